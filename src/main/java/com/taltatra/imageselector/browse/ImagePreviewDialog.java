/*
 * A full-screen translucent dialog with the preview layout; its constructor sizes the window to
 * the screen width and to the height below the top of the visible display frame.
 */
package com.taltatra.imageselector.browse;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.taltatra.imageselector.R;

/**
 * ImagePreviewDialog
 *
 * 以Dialog的形式显示图片预览
 *
 */
public class ImagePreviewDialog extends Dialog{
    public ImagePreviewDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics dm = context.getResources().getDisplayMetrics();  // 获取屏幕分辨率
        Rect rect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // E.g. a 1920px screen with a frame top of 72 gives a height of 1848; if the frame top is
        // 0, the dialog takes the whole height.
        lp.height = (dm.heightPixels - rect.top); // 高度
        lp.width = dm.widthPixels; // 宽度
        this.getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_preview_image);
    }
}
