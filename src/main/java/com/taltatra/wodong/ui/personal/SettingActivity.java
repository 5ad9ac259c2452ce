/*
 * Runs the account settings screen: free consultation time, evaluation display, message
 * notifications, cache clearing, the user agreement and logout. onCreate finishes at once when no
 * user is logged in; otherwise it inflates the layout and builds the logout and settings clients.
 * Each onResume rereads the user through refreshView, so changes saved by the sub-screens show on
 * return. Logout and the evaluation toggle are network requests guarded by isRequesting and
 * answered in onSuccess, where base state 1 means success; onFailure rolls the evaluation switch
 * back, and onDestroy unregisters both request ids.
 */
package com.taltatra.wodong.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.taltatra.grpc.login.LoginoutResponse;
import cn.taltatra.grpc.settings.EvaluationDisplayResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.api.user.SettingsApi;
import com.taltatra.wodong.data.UserInfoStore;
import com.taltatra.wodong.login.remote.LoginAuthClient;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.WebViewActivity;
import com.taltatra.wodong.utils.ImageFileUtils;
import com.taltatra.wodong.widget.SwitchButton;

import tm.wodong.R;

public class SettingActivity extends BaseActivity {

    /**
     * Static ids are drawn once when the class loads, so every instance of this screen shares the
     * same two ids.
     */
    private static final int logoutRequestCode = RequestManager.newRequestId();
    private static final int evaluationRequestCode = RequestManager.newRequestId();

    private TextView toolbarTitle;
    private TextView toolbarBackView;
    private Button logoutButton;
    private RelativeLayout notifyLayout;
    private RelativeLayout clearCacheLayout;
    private RelativeLayout protocolLayout;
    private RelativeLayout freeTimeLayout;
    private RelativeLayout evaluationLayout;
    private SwitchButton evaluationSwitch;

    private TextView freeTimeText;
    private TextView cacheSizeLabel;
    /**
     * Cache size in megabytes from the last refreshView; clearCache reads it to decide whether
     * anything needs deleting.
     */
    private double cacheSize;

    private LoginAuthClient logoutApi;
    private SettingsApi evaluationApi;

    private UserInfo currentUser;
    /**
     * Last evaluation-display state confirmed by the server; the switch is compared against it and
     * reset to it on failure, and only onSuccess changes it.
     */
    private boolean evaluationDisplayOn;

    private void toggleEvaluationDisplay(boolean display) {
        if (!RequestManager.getInstance().isRequesting(evaluationRequestCode)) {
            showLoading();
            RequestManager.getInstance().register(this, new int[]{evaluationRequestCode});
            evaluationApi.setEvaluationDisplay(evaluationRequestCode, display);
        }
    }

    /**
     * Runs from onResume; if the application has no user info any more, the screen closes instead
     * of drawing stale values.
     */
    private void refreshView() {
        currentUser = IKnowApplication.getInstance().getUserInfo();
        if (currentUser == null) {
            finish();
            return;
        }
        int freeTime = currentUser.getFreeConsultTime();
        // The free-time row shows only for experts with a non-negative time. For example, an
        // expert with 15 sees it labelled through unit_minute with 15, one with 0 sees it with the
        // close string, and a value of -1 hides it.
        freeTimeLayout.setVisibility(currentUser.isExpert() && freeTime >= 0 ? View.VISIBLE : View.GONE);
        freeTimeText.setText(freeTime > 0 ? getString(R.string.unit_minute, freeTime)
                : getString(R.string.close));
        // 3 = evaluations shown, 2 = hidden; any other value hides the option
        int displayEvaluation = currentUser.getEvaluationDisplay();
        if (displayEvaluation == 2 || displayEvaluation == 3) {
            evaluationLayout.setVisibility(View.VISIBLE);
            evaluationDisplayOn = displayEvaluation == 3;
            evaluationSwitch.setChecked(displayEvaluation == 3);
        } else {
            evaluationLayout.setVisibility(View.GONE);
        }
        // Measured on each resume, so the label reflects files written since the screen was last
        // shown.
        cacheSize = ImageFileUtils.getCacheSizeMb(this);
        cacheSizeLabel.setText(getString(R.string.setting_clear_cache, cacheSize));
    }

    private void requestLogout() {
        if (!RequestManager.getInstance().isRequesting(logoutRequestCode)) {
            RequestManager.getInstance().register(this, new int[]{logoutRequestCode});
            showLoading();
            logoutApi.logout(logoutRequestCode);
        }
    }

    private void clearCache() {
        // Deletion is skipped when the last measurement was zero, but the label is reset to 0.0
        // and the toast is shown either way.
        if (cacheSize > 0) ImageFileUtils.clearAllCache(this);
        cacheSizeLabel.setText(getString(R.string.setting_clear_cache, "0.0"));
        ToastUtils.show(this, "缓存已清除");
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarBackView.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        notifyLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        protocolLayout.setOnClickListener(this);
        freeTimeLayout.setOnClickListener(this);
        // isPressed() limits requests to changes made by touch, so setChecked calls from
        // refreshView and onFailure send nothing. The comparison also drops a touch that lands on
        // the state already confirmed.
        evaluationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isPressed() && isChecked != evaluationDisplayOn) {
                    toggleEvaluationDisplay(isChecked);
                }
            }
        });
    }

    @Override
    protected void findViews() {
        logoutButton = (Button) this.findViewById(R.id.btn_logout);
        notifyLayout = (RelativeLayout) this.findViewById(R.id.ly_set_notify);
        clearCacheLayout = (RelativeLayout) this.findViewById(R.id.ly_set_clear);
        protocolLayout = (RelativeLayout) this.findViewById(R.id.ly_set_protocol);
        freeTimeLayout = (RelativeLayout) findViewById(R.id.ly_set_free_time);
        freeTimeText = (TextView) findViewById(R.id.tv_free_consult_time);
        evaluationLayout = (RelativeLayout) findViewById(R.id.ly_set_evaluation);
        evaluationSwitch = (SwitchButton)  findViewById(R.id.sw_show_evaluation);
        cacheSizeLabel = (TextView) this.findViewById(R.id.tv_label_clearcache);
    }

    @Override
    protected void initData() {
        toolbarTitle = (TextView) findViewById(R.id.tv_tool_bar_center);
        toolbarTitle.setText(R.string.setting);
        toolbarBackView = (TextView) findViewById(R.id.tv_tool_bar_left);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ly_set_free_time:
                startActivity(new Intent(this, SettingFreeTimeActivity.class));
                break;
            case R.id.ly_set_notify:
                Intent i = new Intent(this, SettingMsgNotifyActivity.class);
                startActivity(i);
                break;
            case R.id.ly_set_clear:
                clearCache();
                break;
            case R.id.ly_set_protocol:
                // Opens the user agreement page in the in-app WebViewActivity, with the protocol
                // string as its title.
                WebViewActivity.launch(this, "http://www.service.example/app/agreement.htm",
                        getString(R.string.setting_user_protocol));
                break;
            case R.id.btn_logout:
                requestLogout();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no user is logged in, the layout is never set and the API clients stay null.
        if(!IKnowApplication.getInstance().isLoggedIn()) {
            finish();
        } else {
            setContentView(R.layout.activity_setting);
            logoutApi = new LoginAuthClient();
            evaluationApi = new SettingsApi();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(new int[]{logoutRequestCode, evaluationRequestCode});
    }

    @Override
    public void onFailure(int requestCode, String errorInfo) {
        super.onFailure(requestCode, errorInfo);
        if (requestCode == evaluationRequestCode) {
            // Puts the switch back to the last confirmed state after a failed or rejected
            // evaluation update; other request ids get only the base handling.
            evaluationSwitch.setChecked(evaluationDisplayOn);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshView();
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        super.onSuccess(requestCode, data);
        if (requestCode == logoutRequestCode) {
            LoginoutResponse resp = (LoginoutResponse) data;
            if (resp.getBase().getState() == 1) {
                // On success the session is cleared locally and the screen closes; on a state
                // other than 1, the base onFailure reports the error directly.
                IKnowApplication.getInstance().logoutSilently(this);
                finish();
            } else {
                super.onFailure(requestCode, resp.getBase().getErrorInfo());
            }
        } else if (requestCode == evaluationRequestCode) {
            EvaluationDisplayResponse resp = (EvaluationDisplayResponse) data;
            if (resp.getBase().getState() == 1) {
                // Flipping matches the request, because a request is sent only when the checked
                // state differs from evaluationDisplayOn. For example, with on=false (code 2) and
                // the user switching on, success makes it true and stores 3 in the saved user.
                evaluationDisplayOn = !evaluationDisplayOn;
                currentUser.setEvaluationDisplay(evaluationDisplayOn ? 3 : 2);
                UserInfoStore.save(currentUser);
            } else {
                onFailure(requestCode, resp.getBase().getErrorInfo());
            }
        }
    }
}
