/*
 * Lets the user crop an image from the camera or the gallery and upload it as a new avatar, then
 * returns the stored image URL to the caller. onCreate checks the intent extras, then either
 * restores a saved path or starts the camera or the gallery. onActivityResult turns the result
 * into imageFile, and showImage puts a reduced bitmap into the clip view. Tapping the right
 * toolbar button saves the crop to a temp JPEG and starts three requests in a chain: fetch upload
 * credentials, post the file to UpYun, then report UpYun's reply back through uploadCallback. Each
 * stage's reply is told apart by its own request id, and any failure dismisses the loading
 * indicator.
 */
package com.taltatra.wodong.ui.personal;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.taltatra.grpc.upyun.UploadFileResponse;
import cn.taltatra.grpc.upyun.UpyunCallbackResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.api.user.UploadApi;
import com.taltatra.wodong.bean.UpYunResponse;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.imageselector.util.BitmapUtil;
import com.taltatra.wodong.utils.ImageFileUtils;
import com.taltatra.wodong.utils.Logger;
import com.taltatra.wodong.widget.CTextView;
import com.taltatra.wodong.widget.ClipImageView;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import tm.wodong.R;

/**
 *
 * 剪切图片
 */
public class ClipImageActivity extends BaseActivity {
    private RelativeLayout clipLayout;
    private ClipImageView clipView;
    private CTextView titleView;
    private CTextView rightButton;
    private File imageFile;   //拍照或者从图库获取的图片文件对象
    private File croppedFile;  //剪切后文件对象
    private Bitmap bitmap;  //缩小的原图
    /**
     * Created in initFromIntent only after both extras pass their checks, so the upload methods
     * expect it to exist.
     */
    private UploadApi uploadRequest;
    /**
     * The three ids tag the three upload stages, so onSuccess and onFailure can tell whose reply
     * arrived; all three are unregistered in onDestroy.
     */
    private final int imageRequestId = RequestManager.nextRequestId();
    private final int callbackRequestId = RequestManager.nextRequestId();
    private final int uploadRequestId = RequestManager.nextRequestId();
    /**
     * initFromIntent finishes the activity for any value other than 2000, so cropAndSave normally
     * takes its tempFace branch.
     */
    private int clipType;
    private int sourceType;

    @Override
    protected void setListeners() {
        super.setListeners();
        // rightButton is assigned in initData, so this relies on initData having run before
        // setListeners.
        rightButton.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        clipLayout = (RelativeLayout) findViewById(R.id.ly_clipimage);
        clipView = (ClipImageView) findViewById(R.id.iv_clipimage);
    }

    @Override
    protected void initData() {
        titleView = (CTextView) findViewById(R.id.tv_tool_bar_center);
        titleView.setText("截取图片");
        rightButton = (CTextView) findViewById(R.id.tv_tool_bar_right);
        rightButton.setText("使用");
    }

    /**
     * Runs from onCreate after the layout is set; any bad extra logs an error and finishes the
     * activity before a picker is launched.
     */
    private void initFromIntent(Bundle savedInstanceState) {
        Intent intent = getIntent();
        clipType = intent.getIntExtra("type", -1);
        if (clipType != 2000) {  // 2000: 剪切头像
            Log.e(tag, "type error");
            finish();
            return;
        }

        // 3000: 拍照, 3001: 图库
        sourceType = intent.getIntExtra("getSource", -1);
        if (sourceType != 3000 && sourceType != 3001) {
            Log.e(tag, "getSource error");
            finish();
            return;
        }

        // Created before the restore branch, which returns early, so a recreated activity can
        // still upload.
        uploadRequest = new UploadApi();

        // 重建时恢复已保存的图片路径
        if (savedInstanceState != null) {

            // Returning after a restored path stops a recreated activity from opening the camera
            // or gallery a second time.
            String filePath = savedInstanceState.getString("filepath");
            if (!TextUtils.isEmpty(filePath)) {
                imageFile = new File(filePath);
                showImage(imageFile);
                return;
            }
        }

        if (sourceType == 3000) {
            // The target path is chosen here, before the camera runs, so onSaveInstanceState must
            // keep it for onActivityResult to find the photo if the activity is recreated
            // meanwhile.
            imageFile = new File(ImageFileUtils.getImageDir(this), ImageFileUtils.createPhotoFileName());
            Intent imageCaptureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

            // The camera writes the full-size photo straight to imageFile, so the result Intent is
            // not read for this request code.
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
            startActivityForResult(imageCaptureIntent, 3000);
        } else if (sourceType == 3001) {
            // A gallery pick returns only a content URI; onActivityResult resolves it to a file
            // path.
            Intent localIntent = new Intent();
            localIntent.setAction(Intent.ACTION_PICK);
            localIntent.setType("image/*");
            startActivityForResult(localIntent, 3001);
        }

    }

    /**
     * Returns silently when the file is missing, so callers check existence first when they need
     * an error shown.
     */
    private void showImage(File imageFile) {
        if (imageFile == null || !imageFile.exists()) {
            return;
        }
        clipLayout.setVisibility(View.VISIBLE);
        // 1000 and 1000 are the size limits handed to BitmapUtil. The clip view works on this
        // reduced copy, not the full file.
        bitmap = BitmapUtil.getBitmap(imageFile.getAbsolutePath(), 1000, 1000);

        // A failed decode shows a toast but leaves the activity open with an empty clip view.
        if (bitmap == null) {

            Toast.makeText(getApplicationContext(), "图片获取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        clipView.setBitmap(bitmap);
    }

    /**
     * Posts the cropped file as a form with the server-issued policy and signature; if any piece
     * is missing, the chain ends here with the loading indicator dismissed.
     */
    private void uploadToUpyun(String url, String policy, String signature) {
        if (croppedFile != null && croppedFile.exists() && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(policy) && !TextUtils.isEmpty(signature)) {
            Map <String, Serializable> params = new HashMap <String, Serializable>();
            params.put("policy", policy);
            params.put("signature", signature);
            params.put("file", croppedFile);

            // The reply comes back through onSuccess or onFailure under uploadRequestId.
            uploadFile(uploadRequestId, url, params, null, null);
        } else {
            dismissLoading();
            showUploadError();
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_tool_bar_right:
                cropAndSave();
                break;
            default:
                break;
        }
    }

    /**
     * Registering comes before the call so that the reply is routed to this activity.
     */
    private void requestUploadSign() {
        RequestManager.getInstance().register(this, new int[]{imageRequestId});
        uploadRequest.uploadFile(imageRequestId,1);
    }

    /**
     * Sends UpYun's reply fields back to the app server, which answers with the final image URL.
     */
    private void requestCallback(int statusCode, String message, String url, int time, String sign, String extParams) {
        RequestManager.getInstance().register(this, new int[]{callbackRequestId});
        uploadRequest.uploadCallback(callbackRequestId, statusCode, message, url, time, sign, extParams);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clipimage);
        // The layout must be set before this call, because a restored path goes straight to
        // showImage, which uses the clip views.
        initFromIntent(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters every stage id, so replies arriving after the activity is gone are not
        // delivered to it.
        RequestManager.getInstance().unregister(new int[]{imageRequestId, uploadRequestId, callbackRequestId});
    }

    @Override
    public void onFailure(int requestId, String error) {
        // Only the UpYun post is handled here; failures of the credential and callback stages are
        // left to BaseActivity.
        if (requestId == uploadRequestId) {
            dismissLoading();
            showUploadError();
        } else {
            super.onFailure(requestId, error);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) {
            // Read back by initFromIntent so a recreated activity reuses the same photo or picked
            // file.
            outState.putString("filepath", imageFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3001) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // Only a URI with an authority is queried for the DATA column; otherwise imageFile
                // keeps its earlier value, which is null on a fresh start and leads to
                // showLoadError.
                if (!TextUtils.isEmpty(uri.getAuthority())) {
                    Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null) {
                        try {
                            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            if (cursor.moveToFirst() && columnIndex >= 0) {
                                String imagePath = cursor.getString(columnIndex);
                                if (!TextUtils.isEmpty(imagePath)) {
                                    imageFile = new File(imagePath);
                                }
                            }
                        } finally {
                            // Closing in finally releases the cursor even if reading the column
                            // throws.
                            cursor.close();
                        }
                    }
                }

                if (imageFile != null && imageFile.exists()) {
                    showImage(imageFile);
                } else {
                    showLoadError();
                }
            } else {
                // Cancelling the gallery closes the activity without a result.
                finish();
            }
        } else if (requestCode == 3000) {
            if (resultCode == RESULT_OK) {
                if (imageFile != null && imageFile.exists()) {
                    showImage(imageFile);
                    ImageFileUtils.scanMedia(imageFile);
                } else {
                    showLoadError();
                }
            } else {
                // A cancelled capture may still have left a file at the preset path, so it is
                // removed before finishing.
                if (imageFile != null && imageFile.exists()) {
                    imageFile.delete();
                }
                finish();
            }
        }
    }

    /**
     * 裁剪图片
     */
    private void cropAndSave() {
        // A null crop does nothing: no loading is shown and no file is written.
        Bitmap clipBitmap = clipView.clip();
        if (clipBitmap != null) {
            showLoading();
            if (clipType == 2000) {
                // The fixed name means each crop overwrites the previous temp file.
                croppedFile = new File(ImageFileUtils.getImagesTmpDir(this), "tempFace.jpeg");
            } else {
                croppedFile = new File(ImageFileUtils.getImagesTmpDir(this), "tempImage.jpeg");
            }
            boolean flag = ImageFileUtils.saveBitmap(clipBitmap, croppedFile);

            // The credential request starts only once the JPEG is on disk, because uploadToUpyun
            // checks that croppedFile exists.
            if (flag) {
                requestUploadSign();
            } else {
                dismissLoading();
                ToastUtils.show(this, "图片截取失败");
            }
        }

    }

    private void showLoadError() {
        ToastUtils.show(this, "获取图片失败");
        finish();
    }

    private void showUploadError() {
        ToastUtils.show(this, "上传失败");
    }

    @Override
    public void onSuccess(int requestId, Object data) {
        if (requestId == imageRequestId) {
            UploadFileResponse response = (UploadFileResponse) data;
            // A base state other than 1 marks a server-side failure; its error text is shown and
            // the chain stops.
            if (response.getBase().getState() != 1) {
                dismissLoading();
                ToastUtils.show(this, response.getBase().getErrorInfo());
                return;
            }
            uploadToUpyun(response.getUrl(), response.getPolicy(), response.getSignature());
        } else if (requestId == uploadRequestId) {
            try {
                // The UpYun reply arrives as text and is parsed as JSON; a parse or field error
                // falls into the catch and ends the chain.
                JSONObject json = new JSONObject(data.toString());
                UpYunResponse upYunResponse = new UpYunResponse(json);

                int statusCode = upYunResponse.getCode();
                String message = upYunResponse.getMessage();
                String url = upYunResponse.getUrl();
                int time = upYunResponse.getTime();
                String sign = upYunResponse.getSign();
                int extParams = upYunResponse.getExtParam();

                // All four checks must hold before the callback is sent: code 200, message "ok",
                // and a non-empty url and sign.
                if (statusCode == 200 && "ok".equals(message) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(sign)) {
                    // The int ext param is sent as a string; 5 becomes "5".
                    requestCallback(statusCode, message, url, time, sign, "" + extParams);
                } else {
                    dismissLoading();
                    showUploadError();
                }
            } catch (Exception e) {
                dismissLoading();
                showUploadError();
            }

        } else if (requestId == callbackRequestId) {
            UpyunCallbackResponse callbackResponse = (UpyunCallbackResponse) data;
            if (callbackResponse.getBase().getState() != 1) {
                dismissLoading();
                ToastUtils.show(this, callbackResponse.getBase().getErrorInfo());
                return;
            }
            Logger.logError(tag, "SuccessImageUrl==" + callbackResponse.getImgUrl());
            // The caller reads the final URL from the "url" extra.
            setResult(RESULT_OK, new Intent().putExtra("url", callbackResponse.getImgUrl()));
            finish();
        }
        // Drops the handled id from the manager after a reply has been processed.
        RequestManager.getInstance().unregister(new int[]{requestId});
    }

}
