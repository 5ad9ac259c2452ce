/*
 * Base for the app's activities. Each instance registers itself with the application's activity
 * list in onCreate and unregisters in onDestroy. onCreate also builds a request helper tagged with
 * the simple class name and creates a loading dialog. setContentView(int) runs the subclass hooks
 * in a fixed order and wires the toolbar back view. The send methods record the request code with
 * the shared RequestManager before sending. onSuccess and onFailure dismiss the dialog and drop
 * the code, and onDestroy cancels all requests under the tag.
 */
package com.taltatra.wodong.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.taltatra.android.http.FileUploader;
import com.taltatra.android.http.RequestHelper;
import com.taltatra.android.http.RequestHelperFactory;
import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.permission.PermissionHelper;
import com.taltatra.wodong.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.Map;

import tm.wodong.R;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, ResponseCallback {

    /**
     * Set in onCreate to the simple class name, so every instance of one subclass gets the same
     * value; it is passed both to the request helper factory and to cancelAll in onDestroy.
     */
    protected String tag;
    private RequestHelper requestHelper;
    private LoadingDialog loadingDialog;

    protected abstract void findViews();


    /**
     * Does nothing once onDestroy has nulled the dialog or when it is not showing, so callbacks
     * may call it freely.
     */
    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected abstract void initData();

    @Override
    public void onClick(View view) {
        // Only the toolbar back view is handled here; a subclass that overrides onClick must call
        // super to keep the back behaviour.
        switch (view.getId()) {
            case R.id.tv_tool_bar_left:// 返回按钮
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration lets other screens ask the application whether a given activity is open, as
        // JumpToAppActivity and LoginActivity do through isActivityOpen.
        IKnowApplication.getInstance().addActivity(this);
        tag = this.getClass().getSimpleName();
        // 初始化网络请求
        requestHelper = RequestHelperFactory.create(0, tag);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // requestHelper exists only after onCreate, and cancelAll uses the same tag the helper was
        // created with.
        requestHelper.cancelAll(tag);
        dismissLoading();
        // With the dialog nulled, any late showLoading or dismissLoading from a callback after
        // destroy becomes a no-op.
        loadingDialog = null;
        IKnowApplication.getInstance().removeActivity(this);
    }

    @Override
    public void onFailure(int requestCode, String errorInfo) {
        dismissLoading();
        ToastUtils.show(this, errorInfo);
        // Dropping the code lets a later send with the same code register this activity again
        // through the hasRequest check.
        RequestManager.getInstance().removeRequests(requestCode);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode,permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onSuccess(int requestCode, Object obj) {
        dismissLoading();
        RequestManager.getInstance().removeRequests(requestCode);
    }

    @Override
    public void cacheData(int requestCode, Object obj) {

    }

    public <T> void sendGetRequest(int requestCode, String url, Map<String, Serializable> params, final Class<T> classType) {
        // The hasRequest check keeps addRequests from being called again for a code that is
        // already tracked, for example when the same request is resent while one is outstanding.
        if (!RequestManager.getInstance().hasRequest(requestCode)) {
            RequestManager.getInstance().addRequests(this, requestCode);
        }
        requestHelper.get(requestCode, url, params, classType);
    }

    public <T> void sendPostRequest(int requestCode, String url, Map<String, Serializable> params, Class<T> classType) {
        if (!RequestManager.getInstance().hasRequest(requestCode)) {
            RequestManager.getInstance().addRequests(this, requestCode);
        }
        requestHelper.post(requestCode, url, params, classType);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // initData runs before findViews, so it must not touch views that findViews looks up;
        // setListeners runs after findViews, so the views already exist. These hooks run only
        // through this int overload of setContentView.
        initData();
        findViews();
        setListeners();
        // Layouts without this id get no back handler; the lookup happens after the subclass hooks
        // have run.
        View leftView = findViewById(R.id.tv_tool_bar_left);
        if (null != leftView) {
            leftView.setOnClickListener(this);
        }
    }

    protected void setListeners() {
    }

    protected void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Same registration as the get and post senders, plus a progress callback handed to the
     * helper's upload.
     */
    public <T> void uploadFile(int requestCode, String url, Map<String, Serializable> params, FileUploader.ProgressCallback callback, final Class<T> classType) {
        if (!RequestManager.getInstance().hasRequest(requestCode)) {
            RequestManager.getInstance().addRequests(this, requestCode);
        }
        requestHelper.upload(requestCode, url, params, callback, classType);
    }
}
