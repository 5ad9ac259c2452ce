/*
 * Login screen using a mobile number and an SMS code. Asking for a code sends a request that, on
 * success, starts a 60-second resend countdown and may reveal an invite-code field. submitLogin
 * checks the input and sends the verify request. Both requests go through loginPresenter with
 * fixed request codes, and onSuccess dispatches on which code came back. A successful login builds
 * a UserInfo, logs into the auth service with the returned signature, stores the user, picks the
 * next screen, broadcasts loginEventId and finishes. On start the last user's mobile is prefilled,
 * and a dialog is shown if that user was kicked out.
 */
package com.taltatra.wodong.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.taltatra.grpc.base.login.LoginMemberInfo;
import cn.taltatra.grpc.base.login.Signature;
import cn.taltatra.grpc.login.SendMobileVerifyCodeResponse;
import cn.taltatra.grpc.login.VerifyMobileCodeResponse;

import com.alibaba.wukong.auth.ALoginParam;
import com.alibaba.wukong.auth.AuthService;
import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.StringUtils;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.android.widget.CDialog;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.data.UserInfoStore;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.login.remote.LoginAuthClient;
import com.taltatra.wodong.service.UnEvaluateService;
import com.taltatra.wodong.ui.personal.CompleteProfileActivity;
import com.taltatra.wodong.utils.KeyboardUtils;
import com.taltatra.wodong.utils.PushManager;
import com.taltatra.wodong.widget.TipDialog;

import java.lang.ref.WeakReference;

import tm.wodong.R;

public class LoginActivity extends BaseActivity {

    /**
     * Generated once when the class loads and shared by all instances; onSuccess tells the two
     * responses apart by these values.
     */
    private static final int loginRequestCode = RequestManager.generateRequestCode();
    private static final int sendCodeRequestCode = RequestManager.generateRequestCode();
    /**
     * Public so other screens can react to a completed login; onLoginSuccess dispatches it with a
     * null payload.
     */
    public static final int loginEventId = ActionDispatcher.newActionCode();

    private EditText accountEditText;
    private EditText verCodeEditText;
    private TextView getVerCodeText; // 获取验证码
    private TextView refreshVerCodeText; // 重新刷新验证码
    private EditText inviteCodeEditText;
    private TextView userProtocolText; // 用户协议
    private TextView smsFailText; // 短信验证失败
    private Button loginButton; // 登录
    private CheckBox agreeCheckBox;
    private ImageView logoImage;
    private ImageView closeImage;
    private RelativeLayout mainLayout;
    private LoginAuthClient loginPresenter;
    /**
     * Set from the send-code response and cleared when the typed mobile no longer matches the
     * number the code was sent for.
     */
    private boolean inviteCodeRequired;// 标记是否需要邀请码
    private UserInfo userInfo;

    //登陆状态的数据保存
    private UserInfo cachedUserInfo;

    /**
     * When true, onBackPressed ignores the back key entirely.
     */
    private boolean showEntryAnim; // 是否显示入口动画

    // 获取验证码计时器
    private final int totalCountdown = 60;
    /**
     * Decremented once per tick by updateCountdown and reset to totalCountdown when it reaches 0.
     */
    private int remainingSeconds = totalCountdown;
    /**
     * The handler holds only a weak reference, so queued delayed ticks do not keep a destroyed
     * activity in memory.
     */
    private CountdownHandler countdownHandler = new CountdownHandler(this);

    public static void launch(Context context) {
        launch(context, false);
    }

    public static void launch(Context context, boolean isShowAnim) {
        final Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TOP makes an existing LoginActivity in the task come forward and clears any
        // activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("is_show_anim", isShowAnim);
        context.startActivity(intent);
    }

    /**
     * Builds a fresh UserInfo from the member info and the signature; onLoginSuccess reads this
     * field, so it must run first. The numeric id is stored as a string, and the open id comes
     * from the signature's IM id.
     */
    private void fillUserInfo(LoginMemberInfo memberInfo, Signature signature, int firstLogin) {
        userInfo = new UserInfo();
        userInfo.setMobile(memberInfo.getMobile());
        userInfo.setUserId("" + memberInfo.getId());
        userInfo.setSid(memberInfo.getSid());
        userInfo.setToken(memberInfo.getToken());
        userInfo.setOpenId(signature.getImId());
        userInfo.setRealName(memberInfo.getName());
        userInfo.setNickname(memberInfo.getNickname());
        userInfo.setAvatar(memberInfo.getAvatar());
        userInfo.setTitle(memberInfo.getTitle());
        userInfo.setCompany(memberInfo.getCompany());
        userInfo.setEmail(memberInfo.getEmail());
        userInfo.setFirstLogin(firstLogin);
        userInfo.setMainRegion(memberInfo.getMainRegion());
        userInfo.setSubRegion(memberInfo.getSubRegion());
        userInfo.setIsExpert(memberInfo.getIsExpert());
        userInfo.setExpertGrade(memberInfo.getExpertGrades());
        userInfo.setExpertScore(memberInfo.getScore());
        userInfo.setEvaluationDisplay(memberInfo.getEvaluationDisplay());
        userInfo.setFreeConsultTime(memberInfo.getFreeConsultingTime());
    }

    private void requestLogin(String mobile, String verCode, String inviteCode) {
        showLoading();
        // Registers the code directly, then sends through LoginAuthClient instead of the inherited
        // request helper.
        RequestManager.getInstance().addRequests(this, loginRequestCode);
        loginPresenter.verifyMobileCode(loginRequestCode, mobile, verCode, inviteCode);
    }

    private void restoreLoginState() {
        // loginPresenter is created only here, so requestVerifyCode and submitLogin depend on
        // onCreate having called this method.
        loginPresenter = new LoginAuthClient();
        // 读取用户信息
        cachedUserInfo = UserInfoStore.findLatestUser();
        // With no stored user, nothing is prefilled and no dialog is shown.
        if (cachedUserInfo != null) {
            if (cachedUserInfo.getMobile() != null) {
                accountEditText.setText(cachedUserInfo.getMobile());
                // Puts the caret after the prefilled number.
                accountEditText.setSelection(cachedUserInfo.getMobile().length());
            }
            // 2 表示被踢下线
            if (cachedUserInfo.getLoginState() == UserInfo.LOGIN_STATE_KICKOUT) {
                showKickoutDialog();
            }
        }
    }

    private void showKickoutDialog() {
        final TipDialog dialog = new TipDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.kickout));
        dialog.setSingleButtonText("确定");
        dialog.setListener(new CDialog.OnDialogButtonListener() {
            @Override
            public void onPositiveClick() {
            }

            @Override
            public void onNegativeClick() {
                dialog.dismiss();
                // Writing the un-logged-in state back by sid means the stored record no longer
                // matches the kicked-out check in restoreLoginState.
                if (cachedUserInfo != null) {
                    cachedUserInfo.setLoginState(UserInfo.LOGIN_STATE_UNLOGIN);
                    UserInfoStore.updateAllBySid(cachedUserInfo);
                }
            }
        });
        dialog.show();
    }

    private void playEntryAnimation() {
        // The form and the close button stay hidden until the logo slide ends; the form then fades
        // in.
        mainLayout.setVisibility(View.GONE);
        closeImage.setVisibility(View.GONE);
        logoImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the animation is set up on the first layout pass only, not on
                // every later one.
                logoImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                final View statusBarView = getWindow().findViewById(android.R.id.content);

                // Offset that starts the logo vertically centred in the content area. For example,
                // content height 1800, logo height 200 and top 300 give (1800 - 200) / 2 - 300 =
                // 500, so the logo starts 500px lower and slides up to its place.
                float deltaY = (statusBarView.getHeight() - logoImage.getHeight())  / 2.0f - logoImage.getTop();
                TranslateAnimation animation = new TranslateAnimation(0,0,deltaY,0);
                animation.setDuration(1600);
                // A factor above 1 makes the slide start slowly and speed up towards its end.
                animation.setInterpolator(new AccelerateInterpolator(1.8f));
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        AlphaAnimation animation2 = new AlphaAnimation(0,1);
                        animation2.setDuration(1500);
                        mainLayout.setVisibility(View.VISIBLE);
                        mainLayout.setAnimation(animation2);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
                logoImage.setAnimation(animation);
            }
        });
    }

    private void requestVerifyCode() {
        String mobile = accountEditText.getText().toString();
        // An empty number and a badly formed number each get their own toast, and no request is
        // sent in either case.
        if (!TextUtils.isEmpty(mobile)) {
            if (StringUtils.isMobileNumber(mobile)) {
                showLoading();
                RequestManager.getInstance().addRequests(this, sendCodeRequestCode);
                loginPresenter.sendMobileVerifyCode(sendCodeRequestCode, mobile);
            } else {
                ToastUtils.show(this, R.string.please_input_right_contact_phone);
            }
        } else {
            ToastUtils.show(this, R.string.login_mobile_empty);
        }
    }

    private void submitLogin() {
        KeyboardUtils.hideSoftInput(getCurrentFocus());
        String mobile = accountEditText.getText().toString();
        String verCode = verCodeEditText.getText().toString();
        String inviteCode = inviteCodeEditText.getText().toString();
        if (!TextUtils.isEmpty(mobile)) {
            if (StringUtils.isMobileNumber(mobile)) {
                if (!TextUtils.isEmpty(verCode)) {
                    // Only true when the last send-code response asked for an invite code and the
                    // typed number has not changed since then.
                    if (inviteCodeRequired) {//需要填写邀请码
                        if (!TextUtils.isEmpty(inviteCode)) {
                            requestLogin(mobile, verCode, inviteCode);
                        } else {
                            ToastUtils.show(this, R.string.login_invitecode_empty);
                        }
                    } else {
                        // When no invite code is needed, null is sent rather than whatever the
                        // hidden field holds.
                        requestLogin(mobile, verCode, null);
                    }
                } else {
                    ToastUtils.show(this, R.string.login_vercode_empty);
                }

            } else {
                ToastUtils.show(this, R.string.please_input_right_contact_phone);
            }
        } else {
            ToastUtils.show(this, R.string.login_mobile_empty);
        }
    }

    /**
     * 成功登陆以后的处理：存贮用户数据，跳转到首页
     */
    private void onLoginSuccess() {
        // The user is marked logged in, saved and set globally before push registration and the
        // next screen, which use its sid.
        userInfo.setIsLogin(true);
        userInfo.setLoginDate(System.currentTimeMillis());
        UserInfoStore.save(userInfo);
        IKnowApplication.getInstance().setUserInfo(userInfo);// 将用户的信息写入全局变量中
        PushManager.getInstance().registerPushWithToken(this, userInfo.getSid());
        //首次登陆完善个人信息
        if (userInfo.getFirstLogin() == 1) {
            startActivity(new Intent(LoginActivity.this, CompleteProfileActivity.class));
        } else {
            startService(new Intent(this, UnEvaluateService.class));
            if (!IKnowApplication.getInstance().isActivityOpen(MainActivity.class)) {
                MainActivity.start(this);
            }
        }
        ActionDispatcher.getInstance().dispatch(loginEventId, null);
        // The loading dialog shown in requestLogin is dismissed here, because the login branch of
        // onSuccess skips super.
        dismissLoading();
        finish();
    }


    @Override
    protected void setListeners() {
        // 获取验证码
        getVerCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestVerifyCode();
            }
        });
        // 重新发送验证码
        refreshVerCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestVerifyCode();
            }
        });
        // 登录
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitLogin();
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 同意协议
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The login button is enabled only while the agreement box is checked; its first
                // state comes from the layout.
                loginButton.setEnabled(isChecked);
            }
        });
        // 监听用户输入的手机号
        accountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The field's tag holds the number the code was sent for. Editing it to any other
                // number, or clearing it, hides the field and drops the requirement. Typing the
                // original number again does not bring the field back, because this check runs
                // only while the field is shown.
                if (inviteCodeEditText.isShown()) {
                    Object inviteCodeTag = inviteCodeEditText.getTag();
                    String currentNumber = editable.toString();
                    if (editable.length() == 0 || !currentNumber.equals(inviteCodeTag)) {
                        inviteCodeRequired = false;
                        inviteCodeEditText.setVisibility(View.GONE);
                    }
                }
            }
        });
        // 弹出用户协议
        userProtocolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.launch(LoginActivity.this, "http://www.appsite.example/app/agreement.htm", "用户协议");
            }
        });
        // 短信验证失败解决说明
        smsFailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.launch(LoginActivity.this, "http://www.appsite.example/app/smserr.htm", "");
            }
        });
    }

    @Override
    protected void findViews() {
        accountEditText = (EditText) findViewById(R.id.edit_account);
        verCodeEditText = (EditText) findViewById(R.id.edit_vercode);
        getVerCodeText = (TextView) findViewById(R.id.tv_get_vercode);
        refreshVerCodeText = (TextView) findViewById(R.id.tv_refresh_vercode);
        inviteCodeEditText = (EditText) findViewById(R.id.edit_invitecode);
        userProtocolText = (TextView) findViewById(R.id.tv_user_protocol);
        smsFailText = (TextView) findViewById(R.id.tv_sms_fail);
        loginButton = (Button) findViewById(R.id.btn_login);
        agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree);
        logoImage = (ImageView) findViewById(R.id.iv_logo);
        closeImage = (ImageView) findViewById(R.id.iv_close);
        mainLayout = (RelativeLayout) findViewById(R.id.ly_main);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        PushManager.getInstance().registerPush(this);
        showEntryAnim = getIntent().getBooleanExtra("is_show_anim", false);
        if (showEntryAnim) {
            playEntryAnimation();
        }
        restoreLoginState();
    }

    @Override
    public void finish() {
        super.finish();
        // The fade applies to every finish, including the one after a successful login.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // While the entry animation mode is on, back is ignored; the close button still finishes.
        if (!showEntryAnim) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both fixed codes from RequestManager, whether or not their requests are still
        // pending.
        RequestManager.getInstance().removeRequests(sendCodeRequestCode, loginRequestCode);
        // Removing the queued tick stops the countdown chain after destroy.
        if (countdownHandler.hasMessages(countdownHandler.countdownMessage)) {
            countdownHandler.removeMessages(countdownHandler.countdownMessage);
            countdownHandler = null;
        }
    }

    public void updateCountdown() {
        if (remainingSeconds > 0) {
            // The first tick, at 60, disables the resend view and removes its refresh icon. The
            // text then shows 60, 59 and so on down to 1, one second apart, and the call at 0
            // restores the view.
            if (remainingSeconds == 60) {
                refreshVerCodeText.setEnabled(false);
                refreshVerCodeText.setCompoundDrawables(null, null, null, null);
            }
            // The post-decrement shows the current value and then lowers it by one.
            refreshVerCodeText.setText(getString(R.string.unit_second, String.valueOf(remainingSeconds--)));
            countdownHandler.sendEmptyMessageDelayed(countdownHandler.countdownMessage, 1000);
        } else {
            remainingSeconds = totalCountdown;
            refreshVerCodeText.setEnabled(true);
            refreshVerCodeText.setText("");
            // The icon is restored in the left drawable slot; setCompoundDrawables needs bounds,
            // so they are set from the drawable's minimum size.
            Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_refresh_vercode);
            if (drawableRight != null) {
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                refreshVerCodeText.setCompoundDrawables(drawableRight, null, null, null);
            }
        }
    }

    @Override
    public void onSuccess(int requestCode, Object obj) {
        // The send-code branch calls super, which dismisses loading and drops the code. The login
        // branch only drops the code and leaves the dialog up until onLoginSuccess. In both
        // branches, a state other than 1 goes to onFailure, which shows the error text.
        if (requestCode == sendCodeRequestCode) {
            // 移除请求
            super.onSuccess(requestCode, obj);
            SendMobileVerifyCodeResponse response = (SendMobileVerifyCodeResponse) obj;
            int state = response.getBase().getState();
            if (state == 1) {
                // A needInviteCode value of 1 shows the invite field and tags it with the current
                // number; any other value hides it.
                inviteCodeRequired = (response.getNeedInviteCode() == 1);
                if (inviteCodeRequired) {
                    // 需要邀请码
                    inviteCodeEditText.setTag(accountEditText.getText().toString());
                    inviteCodeEditText.setVisibility(View.VISIBLE);
                } else {
                    inviteCodeEditText.setVisibility(View.GONE);
                }

                // On the first successful send the get-code view is swapped for the code input; on
                // later resends it is already gone, so this is skipped.
                if (getVerCodeText.isShown()) {
                    getVerCodeText.setVisibility(View.GONE);
                    verCodeEditText.setVisibility(View.VISIBLE);
                    verCodeEditText.setFocusable(true);
                    verCodeEditText.requestFocus();
                    KeyboardUtils.showSoftInput(verCodeEditText);
                }
                // 重新刷新计时器
                if (countdownHandler.hasMessages(countdownHandler.countdownMessage)) {
                    countdownHandler.removeMessages(countdownHandler.countdownMessage);
                }
                countdownHandler.sendEmptyMessage(countdownHandler.countdownMessage);
            } else {
                onFailure(requestCode, response.getBase().getErrorInfo());
            }
        } else if (requestCode == loginRequestCode) {
            // 移除请求
            RequestManager.getInstance().removeRequests(requestCode);
            VerifyMobileCodeResponse response = (VerifyMobileCodeResponse) obj;
            if (response.getBase().getState() == 1) {
                LoginMemberInfo loginMemberInfo = response.getLoginMemberInfo();
                Signature signature = response.getSignature();
                int firstLogin = response.getFirstLogin();
                fillUserInfo(loginMemberInfo, signature, firstLogin);
                ALoginParam imLogin = new ALoginParam();
                // The IM id is cast to long, and the timestamp must be a decimal string because
                // Long.valueOf parses it.
                imLogin.openId = (long) signature.getImId();
                imLogin.domain = signature.getDomain();
                imLogin.nonce = signature.getNonce();
                imLogin.timestamp = Long.valueOf(signature.getTimestamp());
                imLogin.signature = signature.getSignature();
                // Called with a null callback, and its result is not awaited before onLoginSuccess
                // runs.
                AuthService.getInstance().login(imLogin, null);
                onLoginSuccess();
            } else {
                onFailure(requestCode, response.getBase().getErrorInfo());
            }
        }
    }

    /**
     * Static, so it holds no hidden reference to the activity; each message is one countdown tick.
     */
    static class CountdownHandler extends Handler {
        public final int countdownMessage = 1000;
        WeakReference<LoginActivity> activityRef;

        public CountdownHandler(LoginActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // countdownMessage is a final int field set from a constant, which makes it a
                // constant expression usable as a case label.
                case countdownMessage:
                    LoginActivity activity = activityRef.get();
                    // Once the activity has been collected, the tick is dropped and no further
                    // tick is scheduled, so the chain ends.
                    if (activity != null) {
                        activity.updateCountdown();
                    }
                    break;
            }
        }
    }
}
