/*
 * Shows the caller's chosen images in a swipeable pager, with a checkbox that adds the current
 * page's path to the selection or removes it, and returns that selection to the caller. launch
 * packs the paths, limit, compression flags and button text into extras, and onCreate reads them
 * back. The pager adapter is built only after the first layout, so it knows the pager's size. The
 * finish button returns RESULT_OK, compressing the images first when compression mode is on and
 * "original" is unticked. Back returns RESULT_CANCELED, and carries the selection when more than
 * one image may be chosen.
 */
package com.taltatra.imageselector.browse;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taltatra.imageselector.R;
import com.taltatra.imageselector.util.ImageSelUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ImageBrowserActivity
 *
 * 提供图片预览界面功能，屏幕中间可以左右滑动预览多张图片，底部是导航条，可以显示图片数量，以及操作图片
 *
 */
public class ImageBrowserActivity extends Activity {
    //默认被勾选的图片(使用该功能的界面调启该Activity时需要把已选的图片list传进来)
    private ArrayList<String> previewImages;
    //被勾选的图片(用于回调选择结果)
    private ArrayList<String> selectImgList = new ArrayList<String>();
    //是否开启压缩模式
    private boolean isCompressMode;
    //是否压缩图片
    private boolean isCompress;
    //最多可以选择多少张图
    private int maxImageNum;
    //“完成”按钮上的文字
    private String finishBtnWord;
    //预览界面中左右滑动部分
    private ViewPager vp_Preview;
    //标题栏中间的标题
    private TextView tv_Title;
    //标题栏中的"返回"按钮
    private TextView btn_Back;
    //标题栏中的"完成"按钮
    private TextView btn_Finish;
    //底部工具栏中的左右滑动图片时用于切换"选中"/"未选中"状态的CheckBox
    private CheckBox cb_Check;
    //底部工具栏中的CheckBox，用于选择是否选中原图
    private CheckBox cb_Original;

    /**
     * 页面启动方法
     * @param activity              需要在该界面调起ImageBrowserActivity的Activity
     * @param requestCode           调启ImageBrowserActivity的请求码
     * @param image                 被勾选的图片
     * @param maxCount              最多能选择多少张图
     * @param compressImage         是否启用选择原图/压缩图功能
     * @param isCompress            如果启用选择原图/压缩图功能，则用于设定CheckBox的初始
     * @param finishButtonWord      标题栏中“完成”按钮上的文字
     */
    public static void launch(Activity activity, int requestCode, ArrayList<String> image, int maxCount, boolean compressImage, boolean isCompress, String finishButtonWord) {
        // These extra keys must match the ones onCreate reads; the caller gets the result in
        // onActivityResult under requestCode.
        Intent intent = new Intent(activity, ImageBrowserActivity.class);
        intent.putStringArrayListExtra("default_selected", image);
        intent.putExtra("max_select_count", maxCount);
        intent.putExtra("compress_image", compressImage);
        intent.putExtra("is_compress", isCompress);
        intent.putExtra("finish_button_word", finishButtonWord);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 页面启动方法
     * @param fragment              需要在该界面调起ImageBrowserActivity
     * @param requestCode           调启ImageBrowserActivity的请求码
     * @param image                 被勾选的图片
     * @param maxCount              最多能选择多少张图
     * @param compressImage         是否启用选择原图/压缩图功能
     * @param isCompress            如果启用选择原图/压缩图功能，则用于设定CheckBox的初始
     * @param finishButtonWord      标题栏中“完成”按钮上的文字
     */
    public static void launch(Fragment fragment, int requestCode, ArrayList<String> image, int maxCount, boolean compressImage, boolean isCompress, String finishButtonWord) {
        // Same as the Activity variant, but the result is delivered to the fragment's
        // onActivityResult.
        Intent intent = new Intent(fragment.getActivity(), ImageBrowserActivity.class);
        intent.putStringArrayListExtra("default_selected", image);
        intent.putExtra("max_select_count", maxCount);
        intent.putExtra("compress_image", compressImage);
        intent.putExtra("is_compress", isCompress);
        intent.putExtra("finish_button_word", finishButtonWord);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);

        //获取传进来的参数
        Intent intent = getIntent();
        previewImages = intent.getStringArrayListExtra("default_selected");
        // With nothing to preview the page closes at once without setResult, so the caller
        // receives RESULT_CANCELED and no data.
        if (previewImages == null || previewImages.isEmpty()) {
            finish();
        } else {
            // The selection starts as a copy of the previews, so every page opens checked;
            // previewImages itself is never modified, which keeps pager positions valid.
            selectImgList.addAll(previewImages);
            // Missing extras default to at most 9 images, compression mode off and compression on.
            maxImageNum = intent.getIntExtra("max_select_count", 9);
            isCompressMode = intent.getBooleanExtra("compress_image", false);
            isCompress = intent.getBooleanExtra("is_compress", true);
            finishBtnWord = intent.getStringExtra("finish_button_word");
            if (TextUtils.isEmpty(finishBtnWord)) {
                finishBtnWord = getString(R.string.finish);
            }

            // Title bar and views must be found before setListener, which attaches listeners to
            // them.
            initTitleBar();
            initViews();
            setListener();
            // Ticking "original" runs its listener, which sets isCompress to false, matching the
            // value already passed in.
            if (isCompressMode && !isCompress) {
                cb_Original.setChecked(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        //backTo()会设置结果并结束页面
        backTo();
    }

    //初始化标题栏
    private void initTitleBar() {
        tv_Title = (TextView) findViewById(R.id.tv_title);
        tv_Title.setText(R.string.preview_img);
        btn_Back = (TextView) findViewById(R.id.btn_back);
        btn_Finish = (TextView) findViewById(R.id.btn_finish);
    }

    //初始化页面中间的view
    private void initViews() {
        vp_Preview = (ViewPager) findViewById(R.id.vp_preview);
        // 10dp in pixels; on a density-3 screen this is a 30px gap between pages.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        vp_Preview.setPageMargin(pageMargin);
        cb_Original = (CheckBox) findViewById(R.id.cb_original);
        cb_Original.setVisibility(isCompressMode ? View.VISIBLE : View.GONE);
        cb_Check = (CheckBox) findViewById(R.id.cb_check);
        // The original-size label starts with the total size of all previewed files.
        cb_Original.setText(getString(R.string.original_img_size, ImageSelUtil.getImagesSize(previewImages)));
        // With multi-select the button shows the word, count and limit, e.g. 3 images of 9; with
        // single select the checkbox is hidden, so the selection cannot be changed here.
        if (maxImageNum > 1) {
            btn_Finish.setText(getString(R.string.finish_num, finishBtnWord, previewImages.size(), maxImageNum));
        } else {
            btn_Finish.setText(finishBtnWord);
            cb_Check.setVisibility(View.GONE);
        }
    }

    //设置页面事件监听
    private void setListener() {

        //点击“回到上一级"按钮，返回上一个页面
        btn_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backTo();
            }
        });

        //点击“完成”按钮，所有结果通知给调用方
        btn_Finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelect();
            }
        });

        //给View树设置一个观察者，该观察者用于监听视图树的结构和视图树中视图的状态改变
        vp_Preview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                // Global layout can fire several times before the listener is removed; the tag
                // ensures the adapter is created only once, with the first real size.
                if (vp_Preview.getTag() == null) {
                    //给vp_preview设置一个tag，防止再次进入if的内部代码
                    vp_Preview.setTag("init");
                    int width = vp_Preview.getWidth();
                    int height = vp_Preview.getHeight();
                    PreViewPagerAdapter adapter = new PreViewPagerAdapter(ImageBrowserActivity.this, previewImages);
                    adapter.setImageSize(width, height);//设置需要预览的图片的size。由于预览图大小就是视图大小，因此传入居中区域大小即可
                    vp_Preview.setAdapter(adapter);
                    // removeOnGlobalLayoutListener exists only from API 16; older versions need
                    // the deprecated name.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        vp_Preview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        vp_Preview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            }
        });

        vp_Preview.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Setting the box fires its change listener, which calls checkImage with the state
                // already held, so the selection is unchanged and only the labels refresh.
                cb_Check.setChecked(selectImgList.contains(previewImages.get(position)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        cb_Check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox has no path of its own; the pager's current item decides which
                // image is toggled.
                checkImage(previewImages.get(vp_Preview.getCurrentItem()), isChecked);
            }
        });


        cb_Original.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A ticked "original" box means the images are returned uncompressed.
                isCompress = !isChecked;
            }
        });

    }

    //完成选择，将结果返回给调用者界面
    private void finishSelect() {
        // Compression runs asynchronously; the result is set and the page closed only in the
        // callback, with the compressed paths replacing the selection.
        if (isCompressMode && isCompress) {
            ImageSelUtil.compressImageListAsync(this, selectImgList, new ImageSelUtil.CompressListener() {
                @Override
                public void compressComplete(ArrayList<String> compressFiles) {
                    ImageBrowserActivity.this.selectImgList = compressFiles;
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("select_result", selectImgList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("select_result", selectImgList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    //对图片进行选中/取消操作
    private void checkImage(final String image, boolean isChecked) {
        // The contains check keeps each path in the list at most once.
        if (isChecked) {
            if (selectImgList.contains(image)) return;
            selectImgList.add(image);
        } else {
            selectImgList.remove(image);
        }
        // Unchecking the last selected image hides the original box, disables finish and drops the
        // count from its text.
        if (selectImgList.isEmpty()) {
            cb_Original.setVisibility(View.GONE);
            btn_Finish.setEnabled(false);
            btn_Finish.setText(finishBtnWord);
        } else {
            // Re-shows the original box that the empty case hid, but only when compression mode is
            // on.
            if (isCompressMode && !cb_Original.isShown()) {
                cb_Original.setVisibility(View.VISIBLE);
            }

            btn_Finish.setEnabled(true);
            // Labels are recomputed from the current selection, so size and count follow every
            // toggle.
            cb_Original.setText(getString(R.string.original_img_size, ImageSelUtil.getImagesSize(selectImgList)));
            btn_Finish.setText(getString(R.string.finish_num, finishBtnWord, selectImgList.size(), maxImageNum));
        }
    }

    //在结束Activity之前先回调选择结果
    private void backTo() {
        // Even on cancel, a multi-select caller receives the current selection and whether
        // compression applies.
        if (maxImageNum > 1) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("select_result", selectImgList);
            // True only when compression mode is on and "original" is unticked.
            intent.putExtra("is_compress", isCompressMode && isCompress);
            setResult(RESULT_CANCELED, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    //图片预览界面的适用器
    private class PreViewPagerAdapter extends PagerAdapter {
        /**
         * imglist is the caller's list itself, so it follows previewImages; it is empty only when
         * null is passed.
         */
        private Context context;
        private List<String> imglist = new ArrayList<>();
        private int imgWidth;
        private int imgHeight;

        public PreViewPagerAdapter(Context context, List<String> imgs) {
            this.context = context;
            if (imgs != null) {
                imglist = imgs;
            }
        }

        /**
         * These sizes only decide whether images load; they are not passed to Glide.
         */
        public void setImageSize(int imgWidth, int imgHeight) {
            this.imgWidth = imgWidth;
            this.imgHeight = imgHeight;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imglist.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(ImageBrowserActivity.this);
            photoView.enable();//支持图片的放缩
            // A page whose size is zero or less stays blank; otherwise Glide scales the file to
            // fit inside the page and fades it in over 300 ms.
            if (imgWidth > 0 && imgHeight > 0) {
                Glide.with(context).load(new File(imglist.get(position))).fitCenter().crossFade(300).into(photoView);
            }
            // The view itself is the page key: isViewFromObject compares by identity, and
            // destroyItem removes the same view.
            container.addView(photoView);
            return photoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
