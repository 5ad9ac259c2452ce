/*
 * Shows the signed-in member's profile and lets each row be edited, through an edit screen, a
 * gender or area dialog, an image picker, or a Sina/Weixin bind toggle. onCreate takes the
 * UserInfo held by IKnowApplication. populateProfile fills the rows from it and asks MemberApi for
 * fresh data. Each MemberApi and LoginAuthClient call is registered with RequestManager under its
 * own request id, so its reply comes back to onSuccess or onFailure here. The pending fields hold
 * the value a request is saving until its reply arrives. Text and avatar edits are saved to
 * UserInfoStore and dispatched to the MyFragment and UserProfileActivity listeners.
 */
package com.taltatra.wodong.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.taltatra.grpc.auth.BindPlatformAuthResponse;
import cn.taltatra.grpc.auth.UnbindPlatformAuthResponse;
import cn.taltatra.grpc.member.edit.EditMemberGenderResponse;
import cn.taltatra.grpc.member.edit.EditMemberRegionResponse;
import cn.taltatra.grpc.member.edit.MyselfInfo;
import cn.taltatra.grpc.member.edit.MyselfInfoResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.android.widget.CDialog;
import com.taltatra.imageselector.ImageSelectorActivity;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.login.remote.LoginAuthClient;
import com.taltatra.wodong.api.user.MemberApi;
import com.taltatra.wodong.bean.AreaBean;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.data.AddressDatabase;
import com.taltatra.wodong.data.UserInfoStore;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.thirdparty.OauthHelper;
import com.taltatra.wodong.thirdparty.ShareCodes;
import com.taltatra.wodong.thirdparty.ShareManager;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.MyFragment;
import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;
import com.taltatra.wodong.utils.UploadImage;
import com.taltatra.wodong.widget.AreaDialog;
import com.taltatra.wodong.widget.GenderDialog;
import com.taltatra.wodong.widget.RoundedImageView;
import com.taltatra.wodong.widget.TipDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import java.io.File;
import java.util.ArrayList;

import tm.wodong.R;

/**
 * com.taltatra.wodong.ui.personal
 *
 * @className: MyProfileActivity
 *
 * @description: 用户基本资料类 带编辑功能
 *
 */

public class MyProfileActivity extends BaseActivity{


    private TextView toolBarCenter;
    private TextView toolBarLeft;
    private RelativeLayout layoutFace;
    private RelativeLayout layoutName;
    private RelativeLayout layoutNickname;
    private RelativeLayout layoutGender;
    private RelativeLayout layoutCompany;
    private RelativeLayout layoutTitle;
    private RelativeLayout layoutEmail;
    private RelativeLayout layoutLocation;
    private RelativeLayout layoutPersonalSigna;
    private RelativeLayout layoutAbilityDesc;
    private RelativeLayout layoutPricePhone;
    private RelativeLayout layoutPriceIm;

    private RoundedImageView faceImage;
    private TextView tvName;
    private TextView tvNickname;
    private TextView tvGender;
    private TextView tvCompany;
    private TextView tvTitle;
    private TextView tvEmail;
    private TextView tvLocation;
    private TextView tvPersonalSigna;
    private TextView tvPricePhone;
    private TextView tvPriceIm;
    private TextView tvBindSina;
    private TextView tvBindWeixin;
    private ImageView ivArrowName;

    private GenderDialog genderDialog;
    private AreaDialog areaDialog;
    /**
     * Fetched from IKnowApplication in onCreate; if that returns null the activity finishes
     * without setting a layout. Bind flags are changed on this object and then saved.
     */
    private UserInfo userInfo;

    private MemberApi memberService;
    /**
     * Gender type sent by the latest editGender request; onSuccess shows it only after the server
     * reports state 1.
     */
    private int pendingGender;
    /**
     * Province and city chosen in the area dialog, kept until the region request succeeds and then
     * shown and written into the stored UserInfo.
     */
    private AreaBean pendingMainRegion;
    private AreaBean pendingSubRegion;
    private OauthHelper thirdPartyAuth;
    private LoginAuthClient loginAuthClient;
    /**
     * Platform whose bind or unbind request is in flight; while it is non-null, new bind and
     * unbind attempts are blocked, and it is cleared on success or failure.
     */
    private SHARE_MEDIA pendingPlatform;

    /**
     * Per-instance ids that route each kind of reply to its own branch of onSuccess; all five are
     * unregistered in onDestroy.
     */
    private final int profileRequestId = RequestManager.nextRequestId();
    private final int regionRequestId = RequestManager.nextRequestId();
    private final int genderRequestId = RequestManager.nextRequestId();
    private final int bindRequestId = RequestManager.nextRequestId();
    private final int unbindRequestId = RequestManager.nextRequestId();

    /**
     * Request code for the avatar picker; the edit-screen rows use 1000 to 1005 (name, nickname,
     * company, title, email, signature), so each result lands in its own switch case.
     */
    private final int imageSelectRequestCode = 4000;

    @Override
    protected void setListeners() {
        layoutFace.setOnClickListener(this);
        layoutName.setOnClickListener(this);
        layoutNickname.setOnClickListener(this);
        layoutGender.setOnClickListener(this);
        layoutCompany.setOnClickListener(this);
        layoutTitle.setOnClickListener(this);
        layoutEmail.setOnClickListener(this);
        layoutLocation.setOnClickListener(this);
        layoutPersonalSigna.setOnClickListener(this);
        layoutAbilityDesc.setOnClickListener(this);
        layoutPricePhone.setOnClickListener(this);
        layoutPriceIm.setOnClickListener(this);
        tvBindSina.setOnClickListener(this);
        tvBindWeixin.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        layoutFace = (RelativeLayout) findViewById(R.id.ly_face);
        layoutName = (RelativeLayout) findViewById(R.id.ly_name);
        layoutNickname = (RelativeLayout) findViewById(R.id.ly_nickname);
        layoutGender = (RelativeLayout) findViewById(R.id.ly_gender);
        layoutCompany = (RelativeLayout) findViewById(R.id.ly_company);
        layoutTitle = (RelativeLayout) findViewById(R.id.ly_title);
        layoutEmail = (RelativeLayout) findViewById(R.id.ly_email);
        layoutLocation = (RelativeLayout) findViewById(R.id.ly_location);
        layoutPersonalSigna = (RelativeLayout) findViewById(R.id.ly_personalsigna);
        layoutAbilityDesc = (RelativeLayout) findViewById(R.id.ly_abilitydesc);
        layoutPricePhone = (RelativeLayout) findViewById(R.id.ly_pricephone);
        layoutPriceIm = (RelativeLayout) findViewById(R.id.ly_priceim);

        faceImage = (RoundedImageView) findViewById(R.id.iv_face);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvNickname = (TextView) findViewById(R.id.tv_nickname);
        tvGender = (TextView) findViewById(R.id.tv_gender);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvEmail = (TextView) findViewById(R.id.tv_email);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        tvPersonalSigna = (TextView) findViewById(R.id.tv_personalsigna);
        tvPricePhone = (TextView) findViewById(R.id.tv_pricephone);
        tvPriceIm = (TextView) findViewById(R.id.tv_priceim);

        tvBindSina = (TextView) findViewById(R.id.tv_bind_sina);
        tvBindWeixin = (TextView) findViewById(R.id.tv_bind_weixin);

        ivArrowName = (ImageView) findViewById(R.id.iv_arrow_name);

        // Reads the userInfo field, so it depends on onCreate having assigned it; for an expert
        // the name row is disabled and its arrow hidden, so the real name cannot be edited here.
        if (userInfo.isExpert()) {
            layoutName.setEnabled(false);
            ivArrowName.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        toolBarCenter = (TextView) findViewById(R.id.tv_tool_bar_center);
        toolBarCenter.setText(R.string.personal_profile);
        toolBarLeft = (TextView) findViewById(R.id.tv_tool_bar_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwarded before any result check, so the SSO flow started by authorizePlatform gets its
        // callback whatever the result code.
        ShareManager.getInstance().onSsoResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // This local shadows the field; the avatar upload callback below captures this one.
            UserInfo userInfo = IKnowApplication.getInstance().getUserInfo();
            // Edit screens return the new text under the content extra, and the case is picked by
            // the request code used when launching them.
            String content = intent.getStringExtra("content");
            switch (requestCode) {
                case 1000:
                    tvName.setText(content);
                    userInfo.setRealName(content);
                    break;
                case 1001:
                    tvNickname.setText(content);
                    userInfo.setNickname(content);
                    break;
                case 1002:
                    tvCompany.setText(content);
                    userInfo.setCompany(content);
                    break;
                case 1003:
                    tvTitle.setText(content);
                    userInfo.setTitle(content);
                    break;
                case 1004:
                    tvEmail.setText(content);
                    userInfo.setEmail(content);
                    break;
                case 1005:
                    tvPersonalSigna.setText(content);
                    break;
                case imageSelectRequestCode:
                    // 获取返回的图片列表
                    ArrayList<String> path = intent.getStringArrayListExtra("select_result");
                    // Only the first selected path is used; a null or empty list, or an empty
                    // first path, skips the upload.
                    if(path != null && !path.isEmpty() && !TextUtils.isEmpty(path.get(0))){
                        // The upload completes in a callback, so for the avatar the save and the
                        // dispatch happen only in onUploaded, once the new URL exists.
                        new UploadImage(this).uploadImage(new File(path.get(0)), new UploadImage.UploadCallback() {
                            @Override
                            public void onUploaded(String urlPath) {
                                ImageLoader.loadImage(MyProfileActivity.this, urlPath, faceImage, R.drawable.placeholder_small_image);
                                userInfo.setAvatar(urlPath);

                                UserInfoStore.save(userInfo);
                                ActionDispatcher.getInstance().dispatch(MyFragment.userInfoEventId, userInfo);
                                ActionDispatcher.getInstance().dispatch(UserProfileActivity.userInfoTaskId, userInfo);
                            }
                        });
                    }
                    break;
            }
            // Avatar results are left out here because they save and dispatch from the upload
            // callback; every other successful result is saved and sent to both listeners right
            // away.
            if(requestCode != imageSelectRequestCode) {
                UserInfoStore.save(userInfo);
                ActionDispatcher.getInstance().dispatch(MyFragment.userInfoEventId, userInfo);
                ActionDispatcher.getInstance().dispatch(UserProfileActivity.userInfoTaskId, userInfo);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ly_face:
                // Single-image picker; its result comes back through onActivityResult under
                // imageSelectRequestCode.
                ImageSelectorActivity.launch_SingleSelect(this, imageSelectRequestCode, getString(R.string.image_use));
                break;
            case R.id.ly_name:
                // The current label text is passed as the starting value, and code 1000 tells
                // onActivityResult which field the returned text belongs to.
                EditProfileActivity.launch(this, 1000, tvName.getText().toString());
                break;
            case R.id.ly_nickname:
                EditProfileActivity.launch(this, 1001, tvNickname.getText().toString());
                break;
            case R.id.ly_gender:
                showGenderDialog();
                break;
            case R.id.ly_company:
                EditProfileActivity.launch(this, 1002, tvCompany.getText().toString());
                break;
            case R.id.ly_title:
                EditProfileActivity.launch(this, 1003, tvTitle.getText().toString());
                break;
            case R.id.ly_email:
                EditProfileActivity.launch(this, 1004, tvEmail.getText().toString());
                break;
            case R.id.ly_location:
                showAreaDialog();
                break;
            case R.id.ly_personalsigna:
                EditProfileActivity.launch(this, 1005, tvPersonalSigna.getText().toString());
                break;
            // The button toggles: a bound account asks for confirmation before unbinding, and an
            // unbound one starts authorization.
            case R.id.tv_bind_sina:
                if (userInfo.isBindSina()) {
                    confirmUnbind(SHARE_MEDIA.SINA);
                } else {
                    authorizePlatform(SHARE_MEDIA.SINA);
                }
                break;
            case R.id.tv_bind_weixin:
                if (userInfo.isBindWeiXin()) {
                    confirmUnbind(SHARE_MEDIA.WEIXIN);
                } else {
                    authorizePlatform(SHARE_MEDIA.WEIXIN);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no signed-in user the screen closes before any layout is set, so populateProfile is
        // never reached with a null userInfo.
        userInfo = IKnowApplication.getInstance().getUserInfo();
        if (userInfo == null) {
            finish();
        } else {
            setContentView(R.layout.activity_myprofile);
            populateProfile();
        }
    }

    private void populateProfile() {
        // Cached values are shown first; the getMyselfInfo request below later overwrites gender
        // and signature through showMyselfInfo.
        ImageLoader.loadImage(MyProfileActivity.this, userInfo.getAvatar(), faceImage, R.drawable.placeholder_small_image);
        tvName.setText(userInfo.getRealName());
        tvNickname.setText(userInfo.getNickname());
        tvCompany.setText(userInfo.getCompany());
        tvTitle.setText(userInfo.getTitle());
        tvEmail.setText(userInfo.getEmail());
        tvGender.setText(TextFormatUtils.getGenderText(userInfo.getGender()));
        tvPersonalSigna.setText(userInfo.getPersonalSigna());

        // Region ids are turned into names through the local address database; showRegion accepts
        // null for either area.
        AreaBean selectedProvince = AddressDatabase.getInstance(this).getAreaById(userInfo.getMainRegion());
        showRegion(selectedProvince, AddressDatabase.getInstance(this).getAreaById(userInfo.getSubRegion()));

        styleBindButton(tvBindSina, userInfo.isBindSina());
        styleBindButton(tvBindWeixin, userInfo.isBindWeiXin());

        // The service and helper objects are created here, and the gender, region and bind clicks
        // rely on them.
        memberService = new MemberApi();
        // Registering before the call makes the reply go to this activity's onSuccess or
        // onFailure.
        RequestManager.getInstance().register(MyProfileActivity.this, profileRequestId);
        memberService.getMyselfInfo(profileRequestId);
        thirdPartyAuth = new OauthHelper(this);
        loginAuthClient = new LoginAuthClient();
    }

    private void styleBindButton(TextView button, boolean isBind) {
        // Bound gives C2 text, the bind background and a label offering unbind; unbound gives CL
        // text, the unbind background and a label offering bind.
        button.setTextColor(getResources().getColor(isBind ? R.color.C2 : R.color.CL));
        button.setBackgroundResource(isBind ? R.drawable.bg_bind_tp : R.drawable.bg_unbind_tp);
        button.setText(isBind ? R.string.tp_unbind : R.string.tp_bind);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all five request ids this screen registers with RequestManager.
        RequestManager.getInstance().unregister(
                profileRequestId,
                genderRequestId,
                regionRequestId,
                bindRequestId,
                unbindRequestId);
    }

    @Override
    public void onFailure(int requestId, String message) {
        super.onFailure(requestId, message);
        // Clearing the pending platform lets the user retry a bind or unbind; other failures are
        // left to the base class.
        if (requestId == bindRequestId || requestId == unbindRequestId) {
            pendingPlatform = null;
        }
    }

    @Override
    public void onSuccess(int requestId, Object data) {
        super.onSuccess(requestId, data);
        if (requestId == profileRequestId) {
            MyselfInfoResponse response = (MyselfInfoResponse) data;
            // A base state other than 1 counts as failure and goes to onFailure with the server's
            // error text, which for bind and unbind also clears pendingPlatform.
            if (response.getBase().getState() != 1) {
                onFailure(requestId, response.getBase().getErrorInfo());
            } else {
                showMyselfInfo(response.getMyselfInfo());
            }
        } else if (requestId == genderRequestId) {
            EditMemberGenderResponse response = (EditMemberGenderResponse) data;
            if (response.getBase().getState() != 1) {
                onFailure(requestId, response.getBase().getErrorInfo());
            } else {
                // Only the label changes, and its value comes from pendingGender, which was stored
                // when the request was sent.
                tvGender.setText(TextFormatUtils.getGenderText(pendingGender));
            }
        } else if (requestId == regionRequestId) {
            EditMemberRegionResponse response = (EditMemberRegionResponse) data;
            if (response.getBase().getState() != 1) {
                onFailure(requestId, response.getBase().getErrorInfo());
            } else {
                // This also sets tvLocation's tag to the new city id, so picking the same city
                // again is skipped.
                showRegion(pendingMainRegion, pendingSubRegion);
                // The new region ids are written into the UserInfo from IKnowApplication and saved
                // to UserInfoStore.
                UserInfo tmpUserInfo = IKnowApplication.getInstance().getUserInfo();
                tmpUserInfo.setMainRegion(pendingMainRegion.getId());
                tmpUserInfo.setSubRegion(pendingSubRegion.getId());
                UserInfoStore.save(tmpUserInfo);
            }
        } else if (requestId == bindRequestId) {
            BindPlatformAuthResponse response = (BindPlatformAuthResponse) data;
            if (response.getBase().getState() != 1) {
                onFailure(requestId, response.getBase().getErrorInfo());
            } else {
                // The flag to set is chosen by pendingPlatform, which was set when the bind
                // request was sent.
                if (pendingPlatform == SHARE_MEDIA.SINA) {
                    userInfo.setBindSina(true);
                    styleBindButton(tvBindSina, true);
                } else if (pendingPlatform == SHARE_MEDIA.WEIXIN) {
                    userInfo.setBindWeiXin(true);
                    styleBindButton(tvBindWeixin, true);
                }
                UserInfoStore.save(userInfo);
                pendingPlatform = null;
            }
        } else if (requestId == unbindRequestId) {
            UnbindPlatformAuthResponse response = (UnbindPlatformAuthResponse) data;
            if (response.getBase().getState() != 1) {
                onFailure(requestId, response.getBase().getErrorInfo());
            } else {
                if (pendingPlatform == SHARE_MEDIA.SINA) {
                    userInfo.setBindSina(false);
                    styleBindButton(tvBindSina, false);
                } else if (pendingPlatform == SHARE_MEDIA.WEIXIN) {
                    userInfo.setBindWeiXin(false);
                    styleBindButton(tvBindWeixin, false);
                }
                UserInfoStore.save(userInfo);
                pendingPlatform = null;
            }
        }
    }

    private void showGenderDialog() {
        if (genderDialog == null) {
            genderDialog = new GenderDialog(this, new GenderDialog.GenderSelectListener() {
                @Override
                public void onGenderSelected(int type) {
                    // Compares by display text, so choosing the gender already shown sends
                    // nothing.
                    if (TextFormatUtils.getGenderText(type).equals(tvGender.getText().toString())) {
                        return;
                    }
                    // Stored before the request so onSuccess can show the chosen gender.
                    pendingGender = type;
                    saveGender(type);
                }
            });
        }
        // The dialog is built on first use and reused on later clicks.
        genderDialog.show();
    }

    private void saveGender(int type) {
        showLoading();
        RequestManager.getInstance().register(MyProfileActivity.this, genderRequestId);
        memberService.editGender(genderRequestId, type);
    }

    private void showAreaDialog() {
        if (areaDialog == null) {
            areaDialog = new AreaDialog(this, new AreaDialog.OnAreaSelectedListener() {
                @Override
                public void onAreaSelected(AreaBean province, AreaBean city) {
                    // Both levels are required; a selection missing either one is ignored.
                    if (province == null || city == null) {
                        return;
                    }
                    // The tag holds the current city id, or -1, as set by showRegion. For example,
                    // with tag 12 and chosen city 12 this returns without a request.
                    Object cachedCity = tvLocation.getTag();
                    if (cachedCity instanceof Integer && city.getId() == (Integer) cachedCity) {
                        return;
                    }
                    pendingMainRegion = province;
                    pendingSubRegion = city;
                    saveRegion(province.getId(), city.getId());
                }
            });
        }
        // Opens with the stored province and city preselected.
        areaDialog.showWithSelection(userInfo.getMainRegion(), userInfo.getSubRegion());
    }

    private void saveRegion(int provinceId, int cityId) {
        showLoading();
        RequestManager.getInstance().register(MyProfileActivity.this, regionRequestId);
        memberService.editRegion(regionRequestId, provinceId, cityId);
    }

    private void showRegion(AreaBean province, AreaBean city) {
        // Builds the label: province Zhejiang with city Hangzhou gives "Zhejiang Hangzhou", a
        // province alone gives "Zhejiang", a city alone gives "Hangzhou", and neither leaves the
        // label blank.
        String provinceName = (province != null) ? province.getName() : "";
        String cityName = (city != null) ? city.getName() : "";
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
            cityName = provinceName + " " + cityName;
        } else if (!TextUtils.isEmpty(provinceName)) {
            cityName = provinceName;
        }
        tvLocation.setText(cityName);
        // The tag keeps the city id, or -1 when there is no city, for the same-city check in
        // showAreaDialog.
        tvLocation.setTag(city != null ? city.getId() : -1);
    }

    private void showMyselfInfo(MyselfInfo myselfinfo) {
        // Only gender and the brief, which is shown as the signature, come from the server reply;
        // the other rows keep their cached values.
        if (myselfinfo != null) {
            tvGender.setText(TextFormatUtils.getGenderText(myselfinfo.getGender()));
            tvPersonalSigna.setText(myselfinfo.getBrief());
        }
    }

    private void authorizePlatform(final SHARE_MEDIA platform) {
        // A bind or unbind that is already pending blocks a new authorization.
        if (pendingPlatform == null) {
            thirdPartyAuth.authorize(platform, new SocializeListeners.UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA media) {
                }

                @Override
                public void onComplete(Bundle bundle, SHARE_MEDIA media) {
                    showLoading();
                    // Missing keys fall back to defaults, 0 for the expiry, so a missing key does
                    // not stop the flow.
                    String accessToken = bundle.getString("access_token", "");
                    String refreshToken = bundle.getString("refresh_token", "");
                    String openId = bundle.getString("uid", "");
                    int expTime = bundle.getInt("expires_in", 0);
                    // Prevents a second bind request while one runs; pendingPlatform is set before
                    // sending so onSuccess knows which account was bound.
                    if (!RequestManager.getInstance().isRunning(bindRequestId)) {
                        pendingPlatform = platform;
                        RequestManager.getInstance().register(MyProfileActivity.this, bindRequestId);
                        // ShareCodes maps the SDK platform to the code the bind API takes.
                        loginAuthClient.bindPlatform(
                                bindRequestId,
                                ShareCodes.getPlatformCode(platform),
                                accessToken,
                                refreshToken,
                                openId,
                                expTime);
                    }
                }

                @Override
                public void onError(SocializeException e, SHARE_MEDIA media) {
                    // Error and cancel both show a toast and hide the loading indicator;
                    // pendingPlatform was never set on these paths, so binding can be retried.
                    ToastUtils.show(MyProfileActivity.this, "");
                    dismissLoading();
                }

                @Override
                public void onCancel(SHARE_MEDIA media) {
                    ToastUtils.show(MyProfileActivity.this, "");
                    dismissLoading();
                }
            });
        }
    }

    private void confirmUnbind(final SHARE_MEDIA platform) {
        final TipDialog dialog = new TipDialog(this, R.style.DialogTheme);
        dialog.setMessage("");
        // The positive button only closes the dialog; the negative button is the one that goes on
        // to unbind.
        dialog.setListener(new CDialog.OnDialogButtonListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                dialog.dismiss();
                unbindPlatform(platform);
            }
        });
        dialog.show();
    }

    public void unbindPlatform(SHARE_MEDIA platform) {
        // Skips if an unbind is running or any bind or unbind is pending; pendingPlatform is set
        // before the request so onSuccess knows which flag to clear.
        if (!RequestManager.getInstance().isRunning(unbindRequestId) && pendingPlatform == null) {
            showLoading();
            pendingPlatform = platform;
            RequestManager.getInstance().register(MyProfileActivity.this, unbindRequestId);
            loginAuthClient.unbindPlatform(
                    unbindRequestId,
                    ShareCodes.getPlatformCode(platform));
        }
    }

}
