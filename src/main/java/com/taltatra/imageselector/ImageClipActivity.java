/*
 * Shows one image in a cropping view and returns the cropped copy to the caller. launch passes the
 * image path and the finish-button text as extras, and onCreate reads them, using the finish
 * string resource when the text is empty. It then loads the image into the ClipImageView. Tapping
 * finish crops the image, saves it to a file through ImageSelUtil, and returns the file's absolute
 * path with RESULT_OK. Back, the back button or a failed save end with RESULT_CANCELED.
 */
package com.taltatra.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatra.imageselector.util.BitmapUtil;
import com.taltatra.imageselector.util.ImageSelUtil;
import com.taltatra.wodong.widget.ClipImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片裁剪Activity
 *
 */
public class ImageClipActivity extends Activity {

    private TextView tv_Title;
    private TextView btn_Back, btn_Finish;
    private ClipImageView iv_ClipImage;
    private String finishBtnWord;

    /**
     * Here select_result carries a single path string, while the returned result uses the same key
     * for an ArrayList of paths.
     */
    public static void launch(Activity from, int requestCode, String img, String finishBtnWord) {
        Intent intent = new Intent(from, ImageClipActivity.class);
        intent.putExtra("select_result", img);
        intent.putExtra("finish_button_word", finishBtnWord);
        from.startActivityForResult(intent, requestCode);
    }

    private void startImageZoom(String path) {
        // BitmapUtil loads the file with 1000 and 1000 as its size arguments; if the bitmap is
        // null, a toast is shown and finish is called instead of setting the bitmap.
        Bitmap bitmap = BitmapUtil.getBitmap(path, 1000, 1000);
        if (bitmap == null) {
            Toast.makeText(this, R.string.img_select_fail, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            iv_ClipImage.setBitmap(bitmap);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_clip);

        final Intent intent = getIntent();
        String img = intent.getStringExtra("select_result");
        finishBtnWord = intent.getStringExtra("finish_button_word");
        if (TextUtils.isEmpty(finishBtnWord)) {
            finishBtnWord = getString(R.string.finish);
        }

        // 初始化控件
        tv_Title = (TextView) findViewById(R.id.tv_title);
        tv_Title.setText(R.string.clip_img);
        btn_Back = (TextView) findViewById(R.id.btn_back);
        btn_Finish = (TextView) findViewById(R.id.btn_finish);
        btn_Finish.setText(finishBtnWord);
        iv_ClipImage = (ClipImageView) findViewById(R.id.iv_clip_image);

        // 设置图片
        startImageZoom(img);

        // 添加监听事件

        btn_Finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clip() supplies the cropped bitmap to save; a null file, or one that does not
                // exist on disk, counts as a failed crop.
                File clipImgFile = ImageSelUtil.createClipImageFile(ImageClipActivity.this, iv_ClipImage.clip());
                if (clipImgFile != null && clipImgFile.exists()) {
                    ArrayList<String> selected = new ArrayList<String>();
                    // Wrapping the single path in a list matches the ArrayList<String> that
                    // ImageSelectorActivity reads from select_result in onActivityResult.
                    selected.add(clipImgFile.getAbsolutePath());
                    Intent data = new Intent();
                    data.putStringArrayListExtra("select_result", selected);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    Toast.makeText(ImageClipActivity.this, R.string.img_clip_fail, Toast.LENGTH_SHORT).show();
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        });

        btn_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
