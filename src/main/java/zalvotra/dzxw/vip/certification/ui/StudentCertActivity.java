/*
 * Student identity certification form. The user picks an identity type in a radio group, types a
 * school and picks a grade from a grid built from the grade string array. Listeners and callbacks
 * store their choices in the shared certInfo through the static access methods. The same methods
 * expose checkCertInfo and addStudentCertInfo to those classes. addStudentCertInfo disables the
 * commit button, shows a loading message and posts studentType, school and grade to
 * submitStudentQualification, whose reply goes to StudentCertCallback.
 */
package zalvotra.dzxw.vip.certification.ui;

import android.util.ArrayMap;
import android.widget.Button;
import android.widget.RadioGroup;

import app.dialog.ContextKt;
import app.dialog.TextUtilsKt;
import com.sanrenxing.core.widget.ClearEditText;
import com.sanrenxing.core.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BaseActivity;
import app.certification.*;
import certification.adapter.EducationAdapter;
import zalvotra.dzxw.vip.certification.data.EducationInfo;
import zalvotra.dzxw.vip.certification.data.StudentCertInfo;
import edu.jalvitro.app.network.managers.NetEngine;
import app.network.RequestBodiesKt;

/**
 * 学生身份认证
 */
public final class StudentCertActivity extends BaseActivity {

    public StudentCertActivity() {
        super(0, 1, null);
    }

    // 供同包回调类读写认证信息、校验及提交
    public static final void accessAddStudentCertInfo(StudentCertActivity activity, StudentCertInfo certInfo) {
        activity.addStudentCertInfo(certInfo);
    }

    public static final boolean accessCheckCertInfo(StudentCertActivity activity, StudentCertInfo certInfo) {
        return activity.checkCertInfo(certInfo);
    }

    public static final void accessSetCertInfo(StudentCertActivity activity, StudentCertInfo certInfo) {
        activity.certInfo = certInfo;
    }

    public static final StudentCertInfo accessGetCertInfo(StudentCertActivity activity) {
        return activity.certInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_cert;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        ((RadioGroup) findView(R.id.rg_id)).setOnCheckedChangeListener(new StudentTypeListener(this));
        ((ClearEditText) findView(R.id.et_school)).addTextChangedListener(new StudentSchoolWatcher(this));
        ((Button) findView(R.id.btn_commit)).setOnClickListener(new StudentSubmitClickListener(this));
    }

    @Override
    public void initData() {
        // The order of the grade array decides the number each grade is given below.
        String[] gradeArray = ContextKt.loadStringArray(this, R.array.grade);
        List<EducationInfo> educationInfoList = new ArrayList<>();
        // Grades are numbered by their position in the array; for three entries A, B and C, the
        // infos get 0, 1 and 2.
        int grade = 0;
        for (String name : gradeArray) {
            educationInfoList.add(new EducationInfo(grade, name));
            grade++;
        }
        // The adapter receives a StudentEducationCallback bound to this activity, which is the
        // only link between a grid selection and the activity.
        educationAdapter = new EducationAdapter(this, new StudentEducationCallback(this), false, 4, null);
        ((NoScrollGridView) findView(R.id.gv_grade)).setAdapter(educationAdapter);
        if (educationAdapter != null) {
            educationAdapter.refreshData(educationInfoList);
        }
    }

    /**
     * 检验学生信息
     */
    private boolean checkCertInfo(StudentCertInfo certInfo) {
        // The checks stop at the first failure, so only one toast appears, and a missing type is
        // reported before a missing grade. The school is never checked, so it may be blank.
        if (TextUtilsKt.isBlankOrNull(certInfo.getStudentType())) {
            ContextKt.showToastRes$default(this, R.string.cert_select_id_tip, 0, 2, null);
            return false;
        }
        if(TextUtilsKt.isBlankOrNull(certInfo.getGrade())){
            ContextKt.showToastRes$default(this, R.string.cert_select_grade_tip, 0, 2, null);
            return false;
        }
        return true;
    }

    /**
     * 提交认证
     */
    private void addStudentCertInfo(StudentCertInfo certInfo) {
        Button btnCommit = (Button) findView(R.id.btn_commit);
        // The button is disabled before the request to block a second submit while one is in
        // flight; this method never re-enables it.
        btnCommit.setEnabled(false);
        String commitInfo = getString(R.string.cert_commit_loading);
        showLoading(commitInfo);
        Map<String, String> paramsMap = new ArrayMap<>();
        // The type is sent as stored. checkCertInfo is what keeps it from being blank, and only
        // when the caller runs that check first.
        paramsMap.put("studentType", certInfo.getStudentType());
        String school = certInfo.getSchool();
        // A null school is sent as an empty string rather than being left out.
        paramsMap.put("school", school == null ? "" : school);
        // A missing grade falls back to "1", though checkCertInfo rejects a blank grade before
        // submitting.
        paramsMap.put("grade", TextUtilsKt.orDefault(certInfo.getGrade(), "1"));
        NetEngine.Companion.getInstance().getApi()
                .submitStudentQualification(RequestBodiesKt.toJsonBody(paramsMap)).enqueue(new StudentCertCallback(this));
    }

    /**
     * 学生认证信息
     */
    public StudentCertInfo certInfo = new StudentCertInfo(null, null, null, 7, null);

    /**
     * 年级选择适配器
     */
    public EducationAdapter educationAdapter;
}
