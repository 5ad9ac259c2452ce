/*
 * Collects optional profile details on the first-time profile screen, sends them in one request,
 * and then opens the main screen. Gender and area are picked through dialogs created on first use,
 * whose callbacks write into fields. The text fields are read only when the user taps next. An
 * avatar picked through the image selector is uploaded at once and saved into the cached user
 * info, separately from the submit. On a successful reply, submitProfile's values are copied into
 * the cached UserInfo, which is then persisted.
 */
package com.taltatra.wodong.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import cn.taltatra.grpc.login.CompleteMemberInfoResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.imageselector.ImageSelectorActivity;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.login.remote.LoginAuthClient;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.bean.AreaBean;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.data.UserInfoStore;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;
import com.taltatra.wodong.utils.UploadImage;
import com.taltatra.wodong.widget.AreaDialog;
import com.taltatra.wodong.widget.CEditText;
import com.taltatra.wodong.widget.CTextView;
import com.taltatra.wodong.widget.GenderDialog;
import com.taltatra.wodong.widget.RoundedImageView;

import java.io.File;
import java.util.ArrayList;

import tm.wodong.R;

/**
 *
 * 完善资料
 */
public class CompleteProfileActivity extends BaseActivity {
    private RoundedImageView avatarView;
    private CEditText nameEdit;
    private CEditText nicknameEdit;
    private CEditText signatureEdit;
    private RelativeLayout genderLayout;
    private CTextView genderText;
    private RelativeLayout locationLayout;
    private CTextView locationText;
    private CTextView titleView;
    private CTextView rightButton;
    private GenderDialog genderDialog;
    private AreaDialog areaDialog;
    private String realName;
    private String nickname;
    private String signature;
    /**
     * A value of -1 means not chosen yet; submitProfile and onSuccess both test these fields
     * against it.
     */
    private int gender = -1;
    private int mainRegionId = -1;
    private int subRegionId = -1;

    private LoginAuthClient profileRequest;
    private final int requestId = RequestManager.nextRequestId();
    /**
     * Marks the image selector's result in onActivityResult.
     */
    private final int imageRequestCode = 4000;

    private void showGenderDialog() {
        // Built once and reused, so later opens keep the same dialog instance.
        if (genderDialog == null) {
            genderDialog = new GenderDialog(this, new GenderDialog.GenderSelectListener() {

                @Override
                public void onGenderSelected(int selectedGender) {
                    genderText.setText(TextFormatUtils.getGenderText(selectedGender));
                    gender = selectedGender;
                }
            });
        }

        genderDialog.show();
    }

    private void showAreaDialog() {
        if (areaDialog == null) {
            areaDialog = new AreaDialog(this, new AreaDialog.OnAreaSelectedListener() {
                @Override
                public void onAreaSelected(AreaBean mainRegion, AreaBean subRegion) {
                    // A selection lacking either region is ignored, and the earlier choice and
                    // label stay as they were.
                    if (mainRegion == null || subRegion == null) {
                        return;
                    }

                    String mainRegionName = mainRegion.getName();
                    String subRegionName = subRegion.getName();
                    // Label rule: both names give "Main Sub", only a main name gives the main
                    // name, and otherwise the sub name is used as is.
                    String region = subRegionName;
                    if (!TextUtils.isEmpty(mainRegionName) && !TextUtils.isEmpty(subRegionName)) {
                        region = mainRegionName + " " + subRegionName;
                    } else if (!TextUtils.isEmpty(mainRegionName)) {
                        region = mainRegionName;
                    }
                    locationText.setText(region);

                    // Both ids are set together, so submitProfile only needs subRegionId to tell
                    // whether an area was picked.
                    mainRegionId = mainRegion.getId();
                    subRegionId = subRegion.getId();
                }

            });
        }
        // Opens on the current choice; before any pick both ids are -1.
        areaDialog.showWithSelection(mainRegionId, subRegionId);
    }

    private void submitProfile() {

        realName = nameEdit.getText().toString().trim();
        nickname = nicknameEdit.getText().toString().trim();
        // The signature is not trimmed, unlike the name and nickname, so a signature of only
        // spaces still counts as filled in.
        signature = signatureEdit.getText().toString();

        // 未填写任何资料时直接进入主页
        if (TextUtils.isEmpty(realName) && TextUtils.isEmpty(nickname) && TextUtils.isEmpty(signature) && gender < 0 && subRegionId < 0) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }

        // Created on first submit and reused for later attempts.
        if (profileRequest == null) {
            profileRequest = new LoginAuthClient();
        }

        showLoading();
        // Registering before the call lets the reply reach onSuccess.
        RequestManager.getInstance().register(this, new int[]{requestId});
        profileRequest.completeMemberInfo(requestId, realName, nickname, signature, gender, mainRegionId, subRegionId);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        rightButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        genderLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        avatarView = (RoundedImageView) findViewById(R.id.iv_face);
        nameEdit = (CEditText) findViewById(R.id.edit_name);
        // Each field's maximum length comes from an integer resource, shared with the single-field
        // editor.
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.len_name))});
        nicknameEdit = (CEditText) findViewById(R.id.edit_nickname);
        nicknameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.len_nickname))});
        signatureEdit = (CEditText) findViewById(R.id.edit_signature);
        signatureEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.len_personal_signature))});
        genderLayout = (RelativeLayout) findViewById(R.id.ly_gender);
        genderText = (CTextView) findViewById(R.id.tv_gender);
        locationLayout = (RelativeLayout) findViewById(R.id.ly_location);
        locationText = (CTextView) findViewById(R.id.tv_location);
    }

    @Override
    protected void initData() {
        titleView = (CTextView) findViewById(R.id.tv_tool_bar_center);
        titleView.setText(R.string.complete_profile);
        // The back button is hidden, so this screen can only be left through the next-step button.
        findViewById(R.id.tv_tool_bar_left).setVisibility(View.GONE);
        rightButton = (CTextView) findViewById(R.id.tv_tool_bar_right);
        rightButton.setText(R.string.next_step);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == imageRequestCode && resultCode == RESULT_OK) {
            // The selector returns paths under "select_result"; only the first is used, and an
            // empty or missing list is ignored.
            ArrayList <String> pathList = data.getStringArrayListExtra("select_result");

            if (pathList == null || pathList.isEmpty()) {
                return;
            }
            // The upload starts right away and does not wait for submit; on success the avatar
            // view and the cached user info are updated and saved.
            new UploadImage(this).uploadImage(new File(pathList.get(0)), new UploadImage.UploadCallback() {
                @Override
                public void onUploaded(String url) {
                    ImageLoader.loadImage(CompleteProfileActivity.this, url, avatarView, R.drawable.placeholder_small_image);

                    UserInfo userInfo = IKnowApplication.getInstance().getUserInfo();
                    userInfo.setAvatar(url);
                    UserInfoStore.save(userInfo);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ly_gender:
                showGenderDialog();
                break;
            case R.id.iv_face:
                // Single-select mode; the result comes back with imageRequestCode.
                ImageSelectorActivity.launch_SingleSelect(this, imageRequestCode, getString(R.string.image_use));
                break;
            case R.id.ly_location:
                showAreaDialog();
                break;
            case R.id.tv_tool_bar_right:
                submitProfile();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completeprofile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delivery of the submit reply once the screen is destroyed.
        RequestManager.getInstance().unregister(new int[]{requestId});
    }

    @Override
    public void onSuccess(int requestId, Object data) {
        super.onSuccess(requestId, data);
        if (requestId == this.requestId) {
            CompleteMemberInfoResponse response = (CompleteMemberInfoResponse) data;
            // On failure the screen stays open with the error shown, so the user can edit and
            // submit again.
            if (response.getBase().getState() != 1) {
                ToastUtils.show(this, response.getBase().getErrorInfo());
                dismissLoading();
            } else {
                // Only the fields the user filled in are copied, so blank inputs leave the cached
                // values unchanged.
                UserInfo userInfo = IKnowApplication.getInstance().getUserInfo();
                if (!TextUtils.isEmpty(realName)) {
                    userInfo.setRealName(realName);
                }
                if (!TextUtils.isEmpty(nickname)) {
                    userInfo.setNickname(nickname);
                }
                // Regions are cached only when both ids are positive, that is, after an area was
                // picked.
                if (mainRegionId > 0 && subRegionId > 0) {
                    userInfo.setMainRegion(mainRegionId);
                    userInfo.setSubRegion(subRegionId);
                }
                if (gender > 0) {
                    userInfo.setGender(gender);
                }
                if(!TextUtils.isEmpty(signature)){
                    userInfo.setPersonalSigna(signature);
                }

                UserInfoStore.save(userInfo);
                // MainActivity is started only if it is not already open, so a second copy is not
                // stacked on top.
                if (!IKnowApplication.getInstance().isActivityOpen(MainActivity.class)) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            }
        }
    }

}
