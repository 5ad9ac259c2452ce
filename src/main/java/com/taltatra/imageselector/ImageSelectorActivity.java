/*
 * Hosts ImageSelectorFragment as an image picker and returns chosen file paths to the caller as a
 * string list under select_result. launch packs the mode, limit, camera flag, preselected paths,
 * compression, clipping and finish-button text into the intent. onCreate reads them, forwards most
 * of them to the fragment in a Bundle, and sets up the finish button. The fragment reports picks
 * through the Callback methods, which update resultList and the finish button's label and enabled
 * state. Results leave through returnImageList, which can compress asynchronously first; with
 * clipping, a picked image goes to ImageClipActivity first and comes back through
 * onActivityResult.
 */
package com.taltatra.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taltatra.imageselector.util.ImageSelUtil;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectorActivity extends FragmentActivity implements ImageSelectorFragment.Callback {
    
    /**
     * onActivityResult recognises the crop screen's result by this request code and ignores other
     * request codes.
     */
    private final int REQUEST_IMAGE_CLIP = 1999;

    // Single choice
    public static final int MODE_SINGLE = 0;
    // Multi choice
    public static final int MODE_MULTI = 1;

    // Max select count，int，默认最大数9
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    // Select mode，默认多选
    public static final String EXTRA_SELECT_MODE = "select_mode";
    // Whether show camera，Default Show
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    // Selection images
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_selected";
    // Result images, ArrayList<String>
    public static final String EXTRA_RESULT = "select_result";
    // Whether compress images, Default false
    public static final String EXTRA_COMPRESS_IMAGE = "compress_image";
    // Whether clip image, Default false
    public static final String EXTRA_CLIP_IMAGE = "is_clip_image";
    // Finish button text
    public static final String EXTRA_BTN_FINISH_WORD = "finish_button_word";

    // Max select count
    private int mDefaultCount;

    // The image select list.
    private ArrayList<String> resultList = new ArrayList<String>();

    // Select mode，default multi mode
    private int selectMode;

    private TextView mFinishButton;

    // 是否压缩
    private boolean isCompress;
    
    // 压缩前是否要进行裁剪
    private boolean isClip;
    // 是否是压缩模式
    private boolean isCompressMode;
    
    private String finishBtnWord;
    
    /**
     * 载入多图选择模式
     * @param from
     * @param requestCode
     * @param finishBtnWord 完成按钮的文字
     */
    public static void launch_MultiSelect(Activity from, int requestCode, 
    		String finishBtnWord) {
    	// Multi-select: up to 9 images, camera shown, no preselection, compression on, clipping
    	// off.
    	launch(from, requestCode, MODE_MULTI, 9, true, null, true, false, finishBtnWord);
    }
    /**
     * 载入单图选择模式
     * @param from
     * @param requestCode
     * @param finishBtnWord 完成按钮的文字
     * 
     */
    public static void launch_SingleSelect(Activity from, int requestCode, 
    		String finishBtnWord) {
    	// Single-select: compression off and clipping on, so a picked image goes to
    	// ImageClipActivity before the result is returned.
    	launch(from, requestCode, MODE_SINGLE, 9, true, null, false, true, finishBtnWord);
    }
    
    /**
     * 
     * @param isClipImage 是否裁剪图片
     */
    public static void launch(Activity from,  int requestCode,
            int selectMode, int maxNum, boolean hasCameraBtn, 
            ArrayList<String> selected, boolean isCompress, boolean isClipImage, 
            String finishBtnWord) {
        Intent intent = new Intent(from, ImageSelectorActivity.class);
        intent.putExtra(EXTRA_SELECT_MODE, selectMode);
        intent.putExtra(EXTRA_SELECT_COUNT, maxNum);
        intent.putExtra(EXTRA_SHOW_CAMERA, hasCameraBtn);
        // Without a list, no preselection extra is added, and onCreate keeps its empty resultList.
        if (selected != null) {
            intent.putExtra(EXTRA_DEFAULT_SELECTED_LIST, selected);
        }
        intent.putExtra(EXTRA_COMPRESS_IMAGE, isCompress);
        intent.putExtra(EXTRA_CLIP_IMAGE, isClipImage);
        intent.putExtra(EXTRA_BTN_FINISH_WORD, finishBtnWord);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * 返回选中的图片，需要时先压缩
     */
    private void returnImageList() {
        // With compression on, the activity finishes only inside the listener, after
        // compressImageListAsync hands back the new paths, which then replace resultList.
        if (isCompress) {    
            ImageSelUtil.compressImageListAsync(this, resultList, new ImageSelUtil.CompressListener() {
                @Override
                public void compressComplete(ArrayList<String> compressImgs) {
                    resultList = compressImgs;
                    Intent data = new Intent();
                    data.putStringArrayListExtra(EXTRA_RESULT, resultList);
                    setResult(RESULT_OK, data);
                    finish();
                }
            });
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_RESULT, resultList);
            setResult(RESULT_OK, data);
            finish();
        }
    }
    
    /**
     * 前往裁剪界面
     * @param img
     */
    private void toClipImage(String img) {
        ImageClipActivity.launch(this, REQUEST_IMAGE_CLIP, img, finishBtnWord);
    }
    
    @Override
    public void isCompress(boolean isCompress) {
        this.isCompress = isCompress;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // A canceled crop also closes the picker, without setting a result here.
        if (requestCode == REQUEST_IMAGE_CLIP) {
            if (resultCode == RESULT_OK) {
                // The crop result replaces the whole list, so only the cropped file's path is
                // returned, and it is compressed first if isCompress is set.
                resultList = data.getStringArrayListExtra(EXTRA_RESULT);
                returnImageList();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCameraShot(File imageFile) {
        // The photo's path is appended; with clipping it is sent to the crop screen, in
        // compression mode the list is returned at once, and otherwise it only stays in the list,
        // without the finish button being updated here.
        if (imageFile != null) {
            resultList.add(imageFile.getAbsolutePath());
            //拍照了
            if (isClip) {
                //前往裁剪界面
                toClipImage(imageFile.getAbsolutePath());
            } else if (isCompressMode) {
                //返回压缩
                returnImageList();
            }
            
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selector);
        Intent intent = getIntent();
        mDefaultCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        selectMode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        boolean isShow = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        isCompress = intent.getBooleanExtra(EXTRA_COMPRESS_IMAGE, false);
        // This keeps the intent's flag as it arrived, since isCompress can later be changed by the
        // fragment's isCompress callback.
        isCompressMode = isCompress;
        isClip = intent.getBooleanExtra(EXTRA_CLIP_IMAGE, false);
        // Example: multi mode with is_clip_image set to true still gives isClip false.
        isClip = selectMode != MODE_MULTI && isClip;//只有单选模式才会进行裁剪的后续流程
        // Preselected paths are used only in multi mode, and a null list leaves the empty one in
        // place.
        if (selectMode == MODE_MULTI && intent.hasExtra(EXTRA_DEFAULT_SELECTED_LIST)) {
            ArrayList<String> tmp = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
            if (tmp != null)
                resultList = tmp;
        }
        //标题栏完成按钮的文字
        finishBtnWord = intent.getStringExtra(EXTRA_BTN_FINISH_WORD);
        if (TextUtils.isEmpty(finishBtnWord))
            finishBtnWord = getString(R.string.finish);
        
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_SELECT_COUNT, mDefaultCount);
        bundle.putInt(EXTRA_SELECT_MODE, selectMode);
        bundle.putBoolean(EXTRA_SHOW_CAMERA, isShow);
        // The fragment receives the compression flag from the intent, not any later value from the
        // isCompress callback.
        bundle.putBoolean(EXTRA_COMPRESS_IMAGE, isCompressMode);
        bundle.putStringArrayList(EXTRA_DEFAULT_SELECTED_LIST, resultList);
        bundle.putString(EXTRA_BTN_FINISH_WORD, finishBtnWord);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.image_grid, Fragment.instantiate(this, ImageSelectorFragment.class.getName(), bundle))
                .commit();

        // 返回
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // 完成
        mFinishButton = (TextView) findViewById(R.id.btn_finish);
        if (selectMode == MODE_SINGLE) {
            mFinishButton.setVisibility(View.GONE);
        }
        // Example: with 2 preselected paths and the default limit of 9, the label is formatted
        // from finish_num with finishBtnWord, 2 and 9, and the button starts enabled.
        if (resultList != null && resultList.size() > 0) {
            // 选中了多幅图片
        	mFinishButton.setText(getString(R.string.finish_num, finishBtnWord, 
        	        resultList.size(), mDefaultCount));
            mFinishButton.setEnabled(true);
        } else {
        	mFinishButton.setText(finishBtnWord);
            mFinishButton.setEnabled(false);
        }
        mFinishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard means tapping the button does nothing while no image is selected.
                if (resultList != null && resultList.size() > 0) {
                    returnImageList();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onImageSelected(String path) {
        // Repeated selections of the same path are ignored, so the count in the label is the
        // number of distinct paths.
        if (!resultList.contains(path)) {
            resultList.add(path);
        }
        // 有图片之后，改变按钮状态
        if (resultList.size() > 0) {
            mFinishButton.setText(getString(R.string.finish_num, finishBtnWord, resultList.size(), mDefaultCount));
            if (!mFinishButton.isEnabled()) {
                mFinishButton.setEnabled(true);
            }
        }
    }

    @Override
    public void onImageUnselected(String path) {
        if (resultList.contains(path)) {
            resultList.remove(path);
        }
        // 当未选择图片时候的状态
        if (resultList.size() == 0) {
            mFinishButton.setText(finishBtnWord);
            mFinishButton.setEnabled(false);
        } else {
            mFinishButton.setText(getString(R.string.finish_num, finishBtnWord, resultList.size(), mDefaultCount));
        }
    }

    @Override
    public void onSingleImageSelected(String path) {
        // The path is appended without a duplicate check; with clipping, the crop screen's result
        // later replaces the list, and otherwise the list is returned as it is.
        resultList.add(path);
        if (isClip) {
            //前往裁剪界面
            toClipImage(path);
        } else {
            returnImageList();
        }
    }
}
