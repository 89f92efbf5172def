/*
 * Drives a form for submitting a certification: school, main and secondary teaching subjects,
 * education level, name, gender, an avatar and several document photos, all gathered into one
 * CertInfo object. initView reads the isCertSuccess extra, disables every input and hides the
 * commit button when it is true, then attaches listeners. initData fills the education grid and
 * fetches any saved CertInfo from the server; showCertInfo copies it onto the views. Submitting
 * validates the form, uploads the photo paths in a fixed order, and then builds the request from
 * the upload results by position.
 */
package zalvotra.dzxw.vip.certification.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.dialog.ContextKt;
import app.dialog.PictureLauncher;
import app.dialog.TextUtilsKt;
import app.dialog.ViewVisibilityKt;
import e.m.b.a.ThemedActivity;
import com.sanrenxing.core.widget.ClearEditText;
import com.sanrenxing.core.widget.NoScrollGridView;
import app.oss.OssManager;
import com.sanrenxing.oss.bean.OssUploadResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BaseActivity;
import zalvotra.dzxw.vip.bean.oss.OssUploadCertImageListParams;
import certification.adapter.EducationAdapter;
import app.certification.*;
import zalvotra.dzxw.vip.certification.data.CertInfo;
import zalvotra.dzxw.vip.certification.data.EducationInfo;
import app.network.RequestBodiesKt;
import edu.jalvitro.app.network.managers.NetEngine;

import static java.util.Arrays.asList;

/**
 * 认证信息填写界面
 */
public final class CertificationInfoActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Created in initData; showCertInfo selects an education position through it and checks it for
     * null first.
     */
    public EducationAdapter adapter;
    /**
     * The form model. The checkbox handler and the school-picker result write into it here,
     * accessSetCertInfo can replace it whole, and validation and submission read from it.
     */
    public CertInfo certInfo = new CertInfo();
    /**
     * Copied from the "isCertSuccess" intent extra, false when absent. When true the form is
     * read-only, and the education adapter is built with !isCertSuccess, so false.
     */
    public boolean isCertSuccess;

    /**
     * Sends an empty parameter map as a JSON body and returns at once. The response is handled
     * asynchronously by CertInfoCallback, which is handed this activity.
     */
    private void requestCertInfo() {
        ThemedActivity.showLoading$default(this, null, 1, null);
        Map<String, String> params = new ArrayMap<>();
        NetEngine.Companion.getInstance().getApi()
                .fetchCertInfo(RequestBodiesKt.toJsonBody(params)).enqueue(new CertInfoCallback(this));
    }

    /**
     * Copies each non-null field of certInfo onto its view. A null field leaves that view as it
     * was, so this only ever adds state to the form and never clears it.
     */
    private void showCertInfo() {

        showSchoolName();

        // 设置教学主科目
        String teachPrimary = certInfo.getTeachPrimary();
        if (teachPrimary != null) {
            RadioGroup rgSubjectMain = (RadioGroup) findView(R.id.rg_subject_main);
            // The default label sits with "1", so any unrecognised code, such as "7", also selects
            // language.
            int checkedRadioId = R.id.rb_language;
            switch (teachPrimary) {
                default:
                case "1":
                    checkedRadioId = R.id.rb_language;
                    break;
                case "2":
                    checkedRadioId = R.id.rb_math;
                    break;
                case "3":
                    checkedRadioId = R.id.rb_english;
                    break;
            }
            // RadioGroup.check also notifies the group's listener, so once initView has attached
            // CertSubjectCheckedListener, that listener sees this selection as well.
            rgSubjectMain.check(checkedRadioId);
        }
        // 设置教学副科目
        String teachSecondary = certInfo.getTeachSecondary();
        if (teachSecondary != null) {
            // A comma-separated list of codes, for example "1,3" checks language and English.
            // Unknown tokens are skipped, and boxes are only ever checked here, never unchecked.
            String[] split = teachSecondary.split(",");
            for (String string : split) {
                switch (string) {
                    case "1":
                        // setChecked fires onCheckedChanged when the state changes, and that
                        // rebuilds teachSecondary in 1,2,3 order. For example, a stored "3,1" ends
                        // up as "1,3".
                        CheckBox cboxLanguage = (CheckBox) findView(R.id.cbox_language);
                        cboxLanguage.setChecked(true);
                        break;
                    case "2":
                        CheckBox cboxMath = (CheckBox) findView(R.id.cbox_math);
                        cboxMath.setChecked(true);
                        break;
                    case "3":
                        CheckBox cboxEnglish = (CheckBox) findView(R.id.cbox_english);
                        cboxEnglish.setChecked(true);
                        break;
                }
            }
        }
        // 设置学历
        String education = certInfo.getEducation();
        if (education != null) {
            // toIntOrNull yields null for non-numeric text, which skips the selection. Otherwise
            // the stored code is treated as 1-based against the 0-based indices built in initData,
            // so "2" selects position 1.
            Integer educationNumber = StringsKt.toIntOrNull(education);
            if (educationNumber != null) {
                if (adapter != null) {
                    adapter.setSelectPosition(educationNumber - 1);
                }
            }
        }
        // 设置姓
        String firstName = certInfo.getFirstName();
        // firstName fills the et_surname field, and lastName fills et_name.
        if (firstName != null) {
            ClearEditText etSurname = (ClearEditText) findView(R.id.et_surname);
            etSurname.setText(firstName);
        }

        // 设置名
        String lastName = certInfo.getLastName();
        if (lastName != null) {
            ClearEditText etName = (ClearEditText) findView(R.id.et_name);
            etName.setText(lastName);
        }
        // 设置性别
        String gender = certInfo.getGender();
        if (gender != null) {
            RadioGroup rgSex = (RadioGroup) findView(R.id.rg_sex);
            // The default label sits with "1", so every gender value except "0" selects rb_man.
            int checkedRadioId = R.id.rb_man;
            switch (gender) {
                default:
                case "1":
                    checkedRadioId = R.id.rb_man;
                    break;
                case "0":
                    checkedRadioId = R.id.rb_woman;
                    break;
            }
            rgSex.check(checkedRadioId);
        }
        // 设置头像
        String headImgURL = certInfo.getAvatar();
        if (headImgURL != null) {
            // Glide loads asynchronously. The image is centre-cropped into the circular view, and
            // R.mipmap.ic_head shows until it arrives.
            Glide.with(this)
                    .load(headImgURL)
                    .apply(((RequestOptions) new RequestOptions().centerCrop()).placeholder(R.mipmap.ic_head))
                    .into((CircleImageView) findView(R.id.iv_head_img));
        }
        // 设置身份证人像面图片
        String cardFaceImgURL = certInfo.getCardFaceImgUrl();
        // The document photos use R.mipmap.ic_upload as a placeholder, so the upload hint stays
        // visible until an image loads.
        if (cardFaceImgURL != null) {
            Glide.with(this)
                    .load(cardFaceImgURL)
                    .apply(((RequestOptions) new RequestOptions().centerCrop()).placeholder(R.mipmap.ic_upload))
                    .into((ImageView) findView(R.id.iv_id_card_positive));
        }
        // 设置身份证国徽面图片
        String cardBackImgURL = certInfo.getCardBackImgUrl();
        if (cardBackImgURL != null) {
            Glide.with(this)
                    .load(cardBackImgURL)
                    .apply(((RequestOptions) new RequestOptions().centerCrop()).placeholder(R.mipmap.ic_upload))
                    .into((ImageView) findView(R.id.iv_id_card_negative));
        }
        // 设置学生证图片
        String studentCardImgURL = certInfo.getStudentCardImgUrl();
        if (studentCardImgURL != null) {
            Glide.with(this)
                    .load(studentCardImgURL)
                    .apply(((RequestOptions) new RequestOptions().centerCrop()).placeholder(R.mipmap.ic_upload))
                    .into((ImageView) findView(R.id.iv_student_card));
        }
        // 设置学信网图片
        String chsiImgURL = certInfo.getChsiImgUrl();
        if (chsiImgURL != null) {
            Glide.with(this)
                    .load(chsiImgURL)
                    .apply(((RequestOptions) new RequestOptions().centerCrop()).placeholder(R.mipmap.ic_upload))
                    .into((ImageView) findView(R.id.iv_student_info_pic));
        }
        // 设置教师资格证图片
        String teacherCertificationImgURL = certInfo.getTeacherCertificationImgUrl();
        if (teacherCertificationImgURL != null) {
            Glide.with(this)
                    .load(teacherCertificationImgURL)
                    .apply(((RequestOptions) new RequestOptions().centerCrop()).placeholder(R.mipmap.ic_upload))
                    .into((ImageView) findView(R.id.iv_teacher_info_card));
        }
    }

    // 设置所在学校
    private void showSchoolName() {
        // An empty or null university shows the prompt string in the hint colour. Otherwise the
        // name is shown in black. This runs both from showCertInfo and after the school picker
        // returns.
        if (TextUtils.isEmpty(certInfo.getUniversity())) {
            TextView tvSelectSchool = (TextView) findView(R.id.tv_select_school);
            tvSelectSchool.setTextColor(ContextKt.resolveColor(this, R.color.color_text_school_tip));
            tvSelectSchool.setText(ContextKt.loadString(this, R.string.cert_select_school));
        } else {
            TextView tvSelectSchool = (TextView) findView(R.id.tv_select_school);
            tvSelectSchool.setTextColor(ContextKt.resolveColor(this, R.color.color_black));
            tvSelectSchool.setText(certInfo.getUniversity());
        }
    }

    /**
     * Listeners are attached whether or not the form is read-only. In read-only mode the disabled
     * views ignore user clicks, so the listeners stay idle.
     */
    @Override
    public void initView() {

        Intent intent = getIntent();
        isCertSuccess = intent.getBooleanExtra("isCertSuccess", false);
        
        // The help link tv_how_to_take_student_info_pic is not disabled, so it stays usable. The
        // education grid's editability is passed to its adapter in initData instead.
        if (isCertSuccess) {

            // 禁用所有的点击事件，不能再次提交认证信息
            TextView tvSelectSchool = (TextView) findView(R.id.tv_select_school);
            tvSelectSchool.setEnabled(false);
            RadioButton rbLanguage = (RadioButton) findView(R.id.rb_language);
            rbLanguage.setEnabled(false);
            RadioButton rbMath = (RadioButton) findView(R.id.rb_math);
            rbMath.setEnabled(false);
            RadioButton rbEnglish = (RadioButton) findView(R.id.rb_english);
            rbEnglish.setEnabled(false);
            CheckBox cboxLanguage = (CheckBox) findView(R.id.cbox_language);
            cboxLanguage.setEnabled(false);
            CheckBox cboxEnglish = (CheckBox) findView(R.id.cbox_english);
            cboxEnglish.setEnabled(false);
            CheckBox cboxMath = (CheckBox) findView(R.id.cbox_math);
            cboxMath.setEnabled(false);
            ClearEditText etSurname = (ClearEditText) findView(R.id.et_surname);
            etSurname.setEnabled(false);
            ClearEditText etName = (ClearEditText) findView(R.id.et_name);
            etName.setEnabled(false);
            RadioButton rbMan = (RadioButton) findView(R.id.rb_man);
            rbMan.setEnabled(false);
            RadioButton rbWoman = (RadioButton) findView(R.id.rb_woman);
            rbWoman.setEnabled(false);
            LinearLayout llSelectHeadImg = (LinearLayout) findView(R.id.ll_select_head_img);
            llSelectHeadImg.setEnabled(false);
            ImageView ivIdCardPositive = (ImageView) findView(R.id.iv_id_card_positive);
            ivIdCardPositive.setEnabled(false);
            ImageView ivIdCardNegative = (ImageView) findView(R.id.iv_id_card_negative);
            ivIdCardNegative.setEnabled(false);
            ImageView ivStudentCard = (ImageView) findView(R.id.iv_student_card);
            ivStudentCard.setEnabled(false);
            ImageView ivStudentInfoPic = (ImageView) findView(R.id.iv_student_info_pic);
            ivStudentInfoPic.setEnabled(false);
            ImageView ivTeacherInfoCard = (ImageView) findView(R.id.iv_teacher_info_card);
            ivTeacherInfoCard.setEnabled(false);

            Button btnCommit = (Button) findView(R.id.btn_commit);
            // Hiding the commit button is what blocks resubmission; disabling the inputs only
            // prevents edits.
            ViewVisibilityKt.hideView(btnCommit);

        }
        

        ((TextView) findView(R.id.tv_select_school)).setOnClickListener(new SchoolSearchClickListener(this));
        ((RadioGroup) findView(R.id.rg_subject_main)).setOnCheckedChangeListener(new CertSubjectCheckedListener(this));
        ((CheckBox) findView(R.id.cbox_language)).setOnCheckedChangeListener(this);
        ((CheckBox) findView(R.id.cbox_english)).setOnCheckedChangeListener(this);
        ((CheckBox) findView(R.id.cbox_math)).setOnCheckedChangeListener(this);
        ((ClearEditText) findView(R.id.et_surname)).addTextChangedListener(new FirstNameWatcher(this));
        ((ClearEditText) findView(R.id.et_name)).addTextChangedListener(new LastNameWatcher(this));
        ((RadioGroup) findView(R.id.rg_sex)).setOnCheckedChangeListener(new GenderCheckedListener(this));
        ((LinearLayout) findView(R.id.ll_select_head_img)).setOnClickListener(new HeadImageClickListener(this));
        ((ImageView) findView(R.id.iv_id_card_positive)).setOnClickListener(new IdCardFrontClickListener(this));
        ((ImageView) findView(R.id.iv_id_card_negative)).setOnClickListener(new IdCardBackClickListener(this));
        ((ImageView) findView(R.id.iv_student_card)).setOnClickListener(new StudentCardClickListener(this));
        ((TextView) findView(R.id.tv_how_to_take_student_info_pic)).setOnClickListener(new CertHelpClickListener(this));
        ((ImageView) findView(R.id.iv_student_info_pic)).setOnClickListener(new StudentInfoPicClickListener(this));
        ((ImageView) findView(R.id.iv_teacher_info_card)).setOnClickListener(new TeacherCertImageClickListener(this));
        ((Button) findView(R.id.btn_commit)).setOnClickListener(new CertSubmitClickListener(this));
    }

    /**
     * Builds an EducationInfo for each string in R.array.education with indices from 0, so three
     * names get 0, 1 and 2. It then installs the adapter and starts the fetch of saved data.
     */
    @Override
    public void initData() {

        // 初始化学历选择器
        String[] educationNames = ContextKt.loadStringArray(this, R.array.education);
        List<EducationInfo> educationInfos = new ArrayList<>();
        int index = 0;
        for (String educationName : educationNames) {
            EducationInfo info = new EducationInfo(index, educationName);
            educationInfos.add(info);
            index++;
        }
        // The adapter receives !isCertSuccess, so a certified user cannot change the education
        // selection.
        adapter = new EducationAdapter(this, new CertEducationCallback(this), !isCertSuccess);
        NoScrollGridView gvEducation = (NoScrollGridView) findView(R.id.gv_education);
        gvEducation.setAdapter(adapter);
        if (adapter != null) {
            adapter.refreshData(educationInfos);
        }

        // 请求认证信息
        requestCertInfo();
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker changes nothing. Each request code
     * routes the returned Intent to a loader for one photo slot, and unknown codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SCHOOL_SELECT:
                    if (data != null) {
                        // getStringExtra gives null when the extra is missing. In that case
                        // showSchoolName shows the prompt again.
                        String schoolName = data.getStringExtra("schoolName");
                        certInfo.setUniversity(schoolName);
                        showSchoolName();
                    }
                    break;
                case REQUEST_HEAD_IMAGE:
                    // PictureLauncher extracts the picked path from data and passes it to the
                    // slot-specific loader, which receives this activity.
                    PictureLauncher.onPickedPath(data, new AvatarImageLoader(this));
                    break;
                case REQUEST_ID_CARD_FRONT:
                    PictureLauncher.onPickedPath(data, new CardFaceImageLoader(this));
                    break;
                case REQUEST_ID_CARD_BACK:
                    PictureLauncher.onPickedPath(data, new CardBackImageLoader(this));
                    break;
                case REQUEST_STUDENT_CARD:
                    PictureLauncher.onPickedPath(data, new StudentCardImageLoader(this));
                    break;
                case REQUEST_STUDENT_INFO_PIC:
                    PictureLauncher.onPickedPath(data, new ChsiImageLoader(this));
                    break;
                case REQUEST_TEACHER_CERT_IMAGE:
                    PictureLauncher.onPickedPath(data, new CardImageUpdater(this));
                    break;
            }
        }
    }

    /**
     * Rebuilds teachSecondary from the current state of all three boxes, whichever box changed.
     * The order is always 1,2,3, and a comma is added only after a previous code. For example,
     * math plus English gives "2,3", and nothing checked gives "".
     */
    @Override
    public void onCheckedChanged(@Nullable CompoundButton buttonView, boolean isChecked) {
        String teachSecondary = "";
        CheckBox cboxLanguage = (CheckBox) findView(R.id.cbox_language);
        if (cboxLanguage.isChecked()) {
            teachSecondary += "1";
        }
        CheckBox cboxMath = (CheckBox) findView(R.id.cbox_math);
        if (cboxMath.isChecked()) {
            if (teachSecondary.length() > 0) {
                teachSecondary += ",2";
            } else {
                teachSecondary += "2";
            }
        }
        CheckBox cboxEnglish = (CheckBox) findView(R.id.cbox_english);
        if (cboxEnglish.isChecked()) {
            if (teachSecondary.length() > 0) {
                teachSecondary += ",3";
            } else {
                teachSecondary += "3";
            }
        }
        // An empty string is stored when no box is checked. checkCertInfo does not look at
        // teachSecondary, so a form with no secondary subject passes validation.
        certInfo.setTeachSecondary(teachSecondary);
    }

    // 检查认证信息
    private boolean checkCertInfo(CertInfo certInfo) {
        if (TextUtilsKt.isBlankOrNull(certInfo.getUniversity())) {
            ContextKt.showToastRes$default(this, R.string.cert_learning_school_tip, 0, 2, null);
            return false;
        }
        if (TextUtilsKt.isBlankOrNull(certInfo.getTeachPrimary())) {
            ContextKt.showToastRes$default(this, R.string.cert_teach_main_subject_tip, 0, 2, null);
            return false;
        }
        if (TextUtilsKt.isBlankOrNull(certInfo.getEducation())) {
            ContextKt.showToastRes$default(this, R.string.cert_education_tip, 0, 2, null);
            return false;
        }
        if (TextUtilsKt.isBlankOrNull(certInfo.getFirstName())) {
            ContextKt.showToastRes$default(this, R.string.cert_surname_input_tip, 0, 2, null);
            return false;
        }
        if (TextUtilsKt.isBlankOrNull(certInfo.getLastName())) {
            ContextKt.showToastRes$default(this, R.string.cert_name_input_tip, 0, 2, null);
            return false;
        }
        if (TextUtilsKt.isBlankOrNull(certInfo.getGender())) {
            ContextKt.showToastRes$default(this, R.string.cert_sex_select_tip, 0, 2, null);
            return false;
        }
        if (TextUtilsKt.isBlankOrNull(certInfo.getAvatar())) {
            ContextKt.showToastRes$default(this, R.string.cert_head_image_select_tip, 0, 2, null);
            return false;
        }
        // Both sides of the ID card share one message, so the user is not told which side is
        // missing.
        if (TextUtilsKt.isBlankOrNull(certInfo.getCardFaceImgUrl())
                || TextUtilsKt.isBlankOrNull(certInfo.getCardBackImgUrl())) {
            ContextKt.showToastRes$default(this, R.string.cert_id_card_select_tip, 0, 2, null);
            return false;
        }
        if (TextUtilsKt.isBlankOrNull(certInfo.getStudentCardImgUrl())) {
            ContextKt.showToastRes$default(this, R.string.cert_upload_student_Id_card_tip, 0, 2, null);
            return false;
        }
        if (TextUtilsKt.isBlankOrNull(certInfo.getChsiImgUrl())) {
            ContextKt.showToastRes$default(this, R.string.cert_student_info_pic_tip, 0, 2, null);
            return false;
        }
        return true;
    }

    // 上传图片
    private void uploadCertImages(CertInfo certInfo) {
        List<String> paths = new ArrayList<>(asList(
                certInfo.getAvatar() == null ? "" : certInfo.getAvatar(),
                certInfo.getCardFaceImgUrl() == null ? "" : certInfo.getCardFaceImgUrl(),
                certInfo.getCardBackImgUrl() == null ? "" : certInfo.getCardBackImgUrl(),
                certInfo.getStudentCardImgUrl() == null ? "" : certInfo.getStudentCardImgUrl(),
                certInfo.getChsiImgUrl() == null ? "" : certInfo.getChsiImgUrl())
        );
        // The teacher certificate is optional, and checkCertInfo does not check it. It is appended
        // only when non-empty, so the list has either five or six entries.
        if (!TextUtils.isEmpty(certInfo.getTeacherCertificationImgUrl())) {
            paths.add(certInfo.getTeacherCertificationImgUrl() == null
                    ? "" : certInfo.getTeacherCertificationImgUrl());
        }
        // When getInstance returns null, no upload starts and CertUploadCallback is never invoked.
        OssManager ossManager = OssManager.Companion.getInstance();
        if (ossManager != null) {
            ossManager.uploadFiles(new OssUploadCertImageListParams(paths), new CertUploadCallback(this, certInfo));
        }
    }

    /**
     * 提交认证信息
     *
     * @param certInfo 提交的认证信息
     */
    private void submitCertInfo(CertInfo certInfo) {
        Button btnCommit = (Button) findView(R.id.btn_commit);
        btnCommit.setEnabled(false);
        // The loading indicator uses the commit-specific string.
        showLoading(getString(R.string.cert_commit_loading));
        uploadCertImages(certInfo);
    }

    // 提交认证信息
    private void submitCertRequest(CertInfo certInfo, List<OssUploadResult> uploadResultList) {
        if (uploadResultList.size() < 5) {
            ContextKt.showToast$default(this, "图片上传出错", 0, 2, null);
            Button btnCommit = (Button) findView(R.id.btn_commit);
            btnCommit.setEnabled(true);
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("university", certInfo.getUniversity());
        // teachGrade is not set anywhere in this class, so "1" is sent whenever the model has no
        // value.
        params.put("teachGrade", TextUtilsKt.orDefault(certInfo.getTeachGrade(), "1"));
        params.put("teachPrimary", certInfo.getTeachPrimary());
        params.put("teachSecondary", certInfo.getTeachSecondary());
        params.put("education", certInfo.getEducation());
        params.put("firstName", certInfo.getFirstName());
        params.put("lastName", certInfo.getLastName());
        params.put("gender", certInfo.getGender());
        // The results are read by position, pairing index 0 to 4 with the required paths in the
        // order uploadCertImages listed them. getFolderAndName supplies the value sent to the
        // server.
        params.put("avatar", uploadResultList.get(0).getFolderAndName());
        params.put("cardFaceImgUrl", uploadResultList.get(1).getFolderAndName());
        params.put("cardBackImgUrl", uploadResultList.get(2).getFolderAndName());
        params.put("studentCardImgUrl", uploadResultList.get(3).getFolderAndName());
        params.put("chsiImgUrl", uploadResultList.get(4).getFolderAndName());
        // A sixth result exists only when a teacher certificate was appended. For example, six
        // results send index 5, while exactly five send an empty string.
        params.put("teacherCertificationImgUrl", uploadResultList.size() > 5
                ? uploadResultList.get(5).getFolderAndName() : "");
        // The submission is asynchronous, and its outcome is handled by CertCommitCallback.
        NetEngine.Companion.getInstance().getApi()
                .submitQualification(RequestBodiesKt.toJsonBody(params)).enqueue(new CertCommitCallback(this));
    }

    /**
     * These static helpers take the activity explicitly, so the listener and callback classes that
     * hold it can call its private methods and read or write its fields.
     */
    public static final void accessSubmitCertInfo(CertificationInfoActivity activity, CertInfo certInfo) {
        activity.submitCertInfo(certInfo);
    }

    public static final boolean accessCheckCertInfo(CertificationInfoActivity activity, CertInfo certInfo) {
        return activity.checkCertInfo(certInfo);
    }

    /**
     * Replaces the whole form model, for example with fetched data. The views change only when
     * showCertInfo runs afterwards.
     */
    public static final void accessSetCertInfo(CertificationInfoActivity activity, CertInfo certInfo) {
        activity.certInfo = certInfo;
    }

    public static final void accessSubmitCertRequest(CertificationInfoActivity activity, CertInfo certInfo,
                                                     List uploadResultList) {
        activity.submitCertRequest(certInfo, uploadResultList);
    }

    public static final boolean accessIsCertSuccess(CertificationInfoActivity activity) {
        return activity.isCertSuccess;
    }

    public static final void accessShowCertInfo(CertificationInfoActivity activity) {
        activity.showCertInfo();
    }

    public static final CertInfo accessGetCertInfo(CertificationInfoActivity activity) {
        return activity.certInfo;
    }

    /**
     * Changes only the flag. Views already disabled or enabled in initView are not updated by
     * this.
     */
    public static final void accessSetCertSuccess(CertificationInfoActivity activity, boolean isCertSuccess) {
        activity.isCertSuccess = isCertSuccess;
    }


    // 请求码
    public static final int REQUEST_HEAD_IMAGE = 1;

    /**
     * Picture request codes 1 to 6 each select one photo slot in onActivityResult, so they must
     * stay distinct from one another and from REQUEST_SCHOOL_SELECT.
     */
    public static final int REQUEST_ID_CARD_FRONT = 2;

    public static final int REQUEST_ID_CARD_BACK = 3;

    public static final int REQUEST_STUDENT_CARD = 4;

    public static final int REQUEST_STUDENT_INFO_PIC = 5;

    public static final int REQUEST_TEACHER_CERT_IMAGE = 6;

    /**
     * The school picker's result arrives under this code and carries the name in the "schoolName"
     * extra.
     */
    public static final int REQUEST_SCHOOL_SELECT = 16;


    /**
     * Companion holds no members; this field is its only instance.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * @return layout
     */
    @Override
    public int contentViewLayoutId() {
        // The layout must contain every view id that findView looks up in this class.
        return R.layout.activity_certification_info;
    }


    public CertificationInfoActivity() {
        super();
    }

    /**
     * Left empty because initView attaches every listener.
     */
    @Override
    public void addListener() {

    }

    /**
     * Maps view id to View, created lazily on the first findView call, and emptied by clearViews.
     */
    public HashMap cachedViews;

    /**
     * Looks up each id once and then serves it from cachedViews. An id that findViewById cannot
     * resolve caches null, and that null entry makes the next call look it up again. Callers cast
     * the result, so the id must match the expected widget type.
     */
    @Override
    public View findView(int viewId) {
        if (cachedViews == null) cachedViews = new HashMap();
        View view = (View) cachedViews.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            cachedViews.put(viewId, view);
        }
        return view;

    }

    @Override
    public void clearViews() {
        // Emptying the cache makes the next findView call query the current hierarchy, so a
        // replaced hierarchy does not hand back stale views.
        if (cachedViews != null) cachedViews.clear();
    }

}
