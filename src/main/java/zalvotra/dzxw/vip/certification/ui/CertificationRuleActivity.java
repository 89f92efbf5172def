/*
 * Certification-rules screen. On startup it shows a loading indicator and requests teaching-rule
 * info through fetchExamNotice, and TeachRuleCallback receives the reply. The static access
 * methods let the package's listener and callback classes read and store the CertRuleBean, and
 * trigger readTeacherCertRule, which sends a second request through submitAssessmentStandard to
 * CertRuleCallback. Each of the two video images and the next button gets its own click listener
 * bound to this activity.
 */
package zalvotra.dzxw.vip.certification.ui;

import android.util.ArrayMap;
import android.widget.Button;

import e.m.b.a.ThemedActivity;
import com.sanrenxing.core.widget.RatioImageView;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BaseActivity;
import app.certification.*;
import zalvotra.dzxw.vip.certification.data.CertRuleBean;
import edu.jalvitro.app.network.managers.NetEngine;
import app.network.RequestBodiesKt;

/**
 * 认证规则
 */
public final class CertificationRuleActivity extends BaseActivity {

    /**
     * Null until a callback stores a rule through accessSetCertRule; nothing in this class assigns
     * it directly.
     */
    public CertRuleBean certRule;

    public CertificationRuleActivity() {
        super(0, 1, null);
    }

    // 供同包回调类读写认证规则及发起请求
    public static final CertRuleBean accessGetCertRule(CertificationRuleActivity activity) {
        return activity.certRule;
    }

    public static final void accessReadTeacherCertRule(CertificationRuleActivity activity) {
        activity.readTeacherCertRule();
    }

    public static final void accessSetCertRule(CertificationRuleActivity activity, CertRuleBean certRule) {
        activity.certRule = certRule;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification_rule;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        ((RatioImageView) findView(R.id.iv_video_1)).setOnClickListener(new RuleVideo1ClickListener(this));
        ((RatioImageView) findView(R.id.iv_video_2)).setOnClickListener(new RuleVideo2ClickListener(this));
        ((Button) findView(R.id.btn_next)).setOnClickListener(new NextClickListener(this));
    }

    @Override
    public void initData() {
        getTeachRuleInfo();
    }

    /**
     * 教学认证规则
     */
    private void getTeachRuleInfo() {
        ThemedActivity.showLoading$default(this, null, 1, null);
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        // The parameter map stays empty, so the body is built from no fields. The call is
        // asynchronous and returns before TeachRuleCallback runs.
        NetEngine.Companion.getInstance().getApi()
                .fetchExamNotice(RequestBodiesKt.toJsonBody(paramsMap)).enqueue(new TeachRuleCallback(this));
    }

    /**
     * 教师认证规则
     */
    private void readTeacherCertRule() {
        ThemedActivity.showLoading$default(this, null, 1, null);
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        // The map is empty here as well; the loading indicator shown above is left to
        // CertRuleCallback.
        NetEngine.Companion.getInstance().getApi()
                .submitAssessmentStandard(RequestBodiesKt.toJsonBody(paramsMap)).enqueue(new CertRuleCallback(this));
    }
}
