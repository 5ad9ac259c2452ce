/*
 * Uploads one image in three requests chained through onSuccess. First the app API returns an
 * Upyun form url, policy and signature. The file is then posted to that url, and Upyun's JSON
 * reply is sent back to the app API, whose answer carries the final image url for the callback.
 * Each step registers this object with RequestManager under its own id and unregisters that id
 * when the step ends. The loading dialog shown at the start is dismissed on final success or on
 * any failure, which also shows a toast.
 */
package com.taltatra.wodong.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.taltatra.grpc.upyun.UploadFileResponse;
import cn.taltatra.grpc.upyun.UpyunCallbackResponse;

import com.taltatra.android.http.RequestHelper;
import com.taltatra.android.http.RequestHelperFactory;
import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;
import com.taltatra.android.request.listener.RequestListener;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.api.user.UploadApi;
import com.taltatra.wodong.bean.UpYunResponse;
import com.taltatra.wodong.widget.LoadingDialog;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 上传图片
 */
public class UploadImage implements ResponseCallback {
    private Context context;
    private File imageFile;
    private final String tag = "UploadImage";

    /**
     * The ids are fixed per instance, so onSuccess can tell the steps apart, and a second upload
     * on the same instance reuses them.
     */
    private final int uploadRequestId = RequestManager.newRequestId();
    private final int callbackRequestId = RequestManager.newRequestId();
    private final int policyRequestId = RequestManager.newRequestId();

    private LoadingDialog loadingDialog;
    private RequestHelper requestHelper;
    private UploadApi apiClient;
    private UploadCallback callback;

    public UploadImage(Context context) {
        this.context = context;
        apiClient = new UploadApi();
        loadingDialog = new LoadingDialog(context);
        requestHelper = RequestHelperFactory.create(0, tag);
    }

    /**
     * Third step. Upyun's return code arrives here as loadPolicy and its extra parameter as
     * callbackText.
     */
    private void sendUploadRequest(int loadPolicy, String retMsg, String filePath, int expire, String sign, String callbackText) {
        RequestManager.getInstance().register(this, new int[]{callbackRequestId});
        apiClient.uploadCallback(callbackRequestId, loadPolicy, retMsg, filePath, expire, sign, callbackText);
    }

    private void uploadToUpyun(String url, String policy, String signature) {
        // Ends the upload under the upload id when the file is missing or any of the three form
        // values is empty.
        if (imageFile == null || !imageFile.exists() || TextUtils.isEmpty(url)
                || TextUtils.isEmpty(policy) || TextUtils.isEmpty(signature))
        {
            onFailure(uploadRequestId, "上传失败");
            return;
        }

        Map<String, Serializable> params = new HashMap<>();
        params.put("policy", policy);
        params.put("signature", signature);
        params.put("file", imageFile);

        // onSuccess's policy branch turns this reply into text and parses it as JSON.
        sendRequest(policyRequestId, url, params, null, null);
    }

    protected void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void cacheData(int requestId, Object data) {

    }

    @Override
    public void onFailure(int requestId, String errMsg) {
        dismissLoading();
        ToastUtils.show(context, errMsg);
        // Unregisters only the failing id; the ids of earlier steps were already unregistered when
        // those steps succeeded.
        RequestManager.getInstance().unregister(new int[]{requestId});
    }

    public <T> void sendRequest(int requestId, String url, Map<String, Serializable> params, RequestListener listener, Class<T> responseType) {
        // Registers only when not yet registered. Sending goes through a new helper tagged "T",
        // not the requestHelper field.
        if (!RequestManager.getInstance().isRegistered(requestId)) {
            RequestManager.getInstance().register(this, new int[]{requestId});
        }
        RequestHelperFactory.create(0, "T").send(requestId, url, params, listener, responseType);
    }

    @Override
    public void onSuccess(int requestId, Object data) {
        if (requestId == uploadRequestId) {
            final UploadFileResponse response = (UploadFileResponse) data;
            // State 1 means success; any other state ends the chain with the server's error text.
            if (response.getBase().getState() != 1) {
                onFailure(requestId, response.getBase().getErrorInfo());
                return;
            }
            uploadToUpyun(response.getUrl(),response.getPolicy(), response.getSignature());
        } else if (requestId == policyRequestId) {
            try {
                JSONObject json = new JSONObject(data.toString());
                UpYunResponse upYunResponse = new UpYunResponse(json);
                int retCode = upYunResponse.getCode();
                String retMsg = upYunResponse.getMessage();
                String filePath = upYunResponse.getUrl();
                int expire = upYunResponse.getTime();
                String sign = upYunResponse.getSign();
                int callbackType = upYunResponse.getExtParam();

                // Continues only on code 200 with message ok and a non-empty path and sign. A JSON
                // parse error also ends in a failure toast.
                if (retCode == 200 && "ok".equals(retMsg) && !TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(sign)) {
                    // callbackType + "" turns the extra parameter into text, so 3 becomes "3".
                    sendUploadRequest(retCode, retMsg, filePath, expire, sign, callbackType + "");
                } else {
                    onFailure(requestId, "上传失败");
                }
            } catch (Exception e) {
                onFailure(requestId, "上传失败");
            }
        } else if (requestId == callbackRequestId) {
            final UpyunCallbackResponse response = (UpyunCallbackResponse) data;
            if (response.getBase().getState() != 1) {
                onFailure(requestId, response.getBase().getErrorInfo());
                return;
            }
            // 图片上传成功
            if (callback != null) {
                callback .onUploaded(response.getImgUrl());
            }
            // The dialog closes only after the callback has run.
            dismissLoading();
        }

        // Reached by every success path that does not return early, including the first two steps
        // after they have started the next request.
        RequestManager.getInstance().unregister(new int[]{requestId});
    }

    /**
     * Shows the dialog and stores the file and callback before the first request, because later
     * steps read them from these fields. type goes to uploadFile: 1 from uploadImage and 2 from
     * uploadImageAlt.
     */
    public void upload(File imageFile, int type, UploadCallback callback) {
        showLoading();
        this.imageFile = imageFile;
        this.callback = callback;
        RequestManager.getInstance().register(this, new int[]{uploadRequestId});
        apiClient.uploadFile(uploadRequestId, type);
    }

    public void uploadImage(File imageFile, UploadCallback callback) {
        upload(imageFile, 1, callback);
    }

    protected void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void uploadImageAlt(File imageFile, UploadCallback callback) {
        upload(imageFile, 2, callback);
    }

    public interface UploadCallback {
        void onUploaded(String imgUrl);
    }
}
