/*
 * Lets the user search for a school by keyword and return the chosen name to the calling screen.
 * The search-box watcher and the callback classes reach searchSchool and updateSchoolList through
 * the static access methods. searchSchool posts the keyword to fetchUniversityList, and
 * SchoolSearchCallback receives the reply. The first list update attaches the empty view and
 * creates the adapter. Tapping a row returns its univName under the extra "schoolName" with
 * RESULT_OK and finishes. The inflated empty view carries an edit field and a confirm button,
 * whose listener is handed that field.
 */
package zalvotra.dzxw.vip.certification.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import e.m.b.a.ThemedActivity;
import com.sanrenxing.core.widget.ClearEditText;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BaseActivity;
import app.certification.*;
import certification.adapter.SchoolNameAdapter;
import zalvotra.dzxw.vip.certification.data.SchoolInfo;
import edu.jalvitro.app.network.managers.NetEngine;
import app.network.RequestBodiesKt;

/**
 * 搜索学校
 */
public final class SearchSchoolActivity extends BaseActivity implements SchoolNameAdapter.OnItemClickListener {

    public SearchSchoolActivity() {
        super(0, 1, null);
    }

    // 供同包回调类发起搜索、刷新列表
    public static final void accessSearchSchool(SearchSchoolActivity activity, String keyWord) {
        activity.searchSchool(keyWord);
    }

    public static final void accessUpdateSchoolList(SearchSchoolActivity activity, List<SchoolInfo> schoolList) {
        activity.updateSchoolList(schoolList);
    }

    // mask 第 1 位为 1 时使用空列表
    public static void accessUpdateSchoolListDefault(SearchSchoolActivity activity, List<SchoolInfo> schoolList, int mask, Object marker) {
        // The marker argument is never read. For example, mask 0 passes schoolList through
        // unchanged.
        activity.updateSchoolList((mask & 1) != 0 ? CollectionsKt.<SchoolInfo>emptyList() : schoolList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_school;
    }

    @Override
    public void initViews() {
        initToolbar();
    }

    @Override
    public void initListeners() {
        ((ImageView) findView(R.id.iv_back)).setOnClickListener(new BackClickListener(this));
        ((TextView) findView(R.id.tv_title_right)).setOnClickListener(new RightTitleClickListener(this));
        ((ClearEditText) findView(R.id.et_search)).addTextChangedListener(new SearchTextWatcher(this));
        // Inflated with no parent. updateSchoolList later adds it to the list's parent, because a
        // ListView can only show an empty view that sits in the layout.
        emptyView = View.inflate(this, R.layout.layout_search_empty, null);
        // Both lookups tolerate a null emptyView. The confirm listener is given the school-name
        // field even when that field is null.
        EditText etSchoolName = emptyView == null ? null : (EditText) emptyView.findViewById(R.id.et_school_name);
        Button btnConfirmAdd = emptyView == null ? null : (Button) emptyView.findViewById(R.id.btn_confirm_add);
        if (btnConfirmAdd != null) {
            btnConfirmAdd.setOnClickListener(new ConfirmAddClickListener(this, etSchoolName));
        }
        ((ListView) findView(R.id.lv_school)).setDividerHeight(0);
    }

    @Override
    public void initData() {

    }

    /**
     * 搜索学校
     */
    private void searchSchool(String keyWord) {
        ThemedActivity.showLoading$default(this, null, 1, null);
        Map<String, String> paramsMap = new LinkedHashMap<>();
        // The keyword is sent exactly as received; this method does no trimming and no empty
        // check.
        paramsMap.put("keyWord", keyWord);
        NetEngine.Companion.getInstance().getApi()
                .fetchUniversityList(RequestBodiesKt.toJsonBody(paramsMap)).enqueue(new SchoolSearchCallback(this));
    }

    /**
     * 刷新数据
     */
    private void updateSchoolList(List<SchoolInfo> schoolList) {
        // The adapter is null only before the first update, so the empty view is added and
        // registered just once. If the list's parent is not a ViewGroup, the view is still set as
        // the empty view but is never added to the layout.
        if (schoolNameAdapter == null) {
            ViewParent parent = ((ListView) findView(R.id.lv_school)).getParent();
            ViewGroup viewGroup = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.addView(emptyView);
            }
            ((ListView) findView(R.id.lv_school)).setEmptyView(emptyView);
            schoolNameAdapter = new SchoolNameAdapter(this, this);
            ((ListView) findView(R.id.lv_school)).setAdapter(schoolNameAdapter);
        }
        // This check always passes at this point. Whenever the adapter ends up with no rows, the
        // ListView shows emptyView instead.
        if (schoolNameAdapter != null) {
            schoolNameAdapter.refreshData(schoolList);
        }
    }


    @Override
    public void onItemClick(SchoolInfo entity) {
        // A null entity is ignored and the screen stays open.
        if (entity != null) {
            Intent intent = new Intent();
            // Only the school's name is returned; the caller reads it from the extra "schoolName".
            intent.putExtra("schoolName", entity.getUnivName());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 搜索学校列表适配器
     */
    public SchoolNameAdapter schoolNameAdapter;

    /**
     * 搜索空view
     */
    public View emptyView;
}
