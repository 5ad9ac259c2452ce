/*
 * Shows a share menu anchored to the bottom of the screen, sends the message for the chosen
 * platform through a ShareSender, and handles the result once. Callers use share or
 * shareWithCallback, which store the message and callback and then show the dialog. onCreate runs
 * on the first show and builds the sender, the views and the listeners. Tapping a grid item posts
 * the share and dismisses the dialog at once, so the result arrives later through the listener,
 * which toasts the result text and calls the callback only for code 200.
 */
package com.taltatra.wodong.thirdparty;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import cn.taltatra.grpc.base.message.ShareMsg;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

import tm.wodong.R;

/**
 * 三方平台分享弹框
 */
public class ShareDialog extends Dialog {

    private String title;

    private Activity activity;

    private ShareMsg shareMsg;

    private ShareCallback callback;

    /**
     * Set on each item tap and cleared by the first result, so repeated onComplete calls for one
     * share produce a single toast and callback.
     */
    private boolean waitingResult;

    private TextView titleView;

    private Button cancelButton;

    private GridView gridView;

    private ShareSender sender;

    /**
     * 分享回调接口
     */
    public interface ShareCallback {
        /**
         * 分享完毕后操作
         */
        public void onShared(SHARE_MEDIA shareMedia);
    }

    public ShareDialog(Activity context) {
        this(context, context.getString(R.string.share_to));
    }

    public ShareDialog(Activity context, String title) {
        super(context, R.style.GenderDialogTheme);
        this.activity = context;
        this.title = title;
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        // An empty or null title hides the header instead of showing a blank row.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        cancelButton = (Button) findViewById(R.id.btn_cancel);

        gridView = (GridView) findViewById(R.id.gv_third_party);
        gridView.setAdapter(new ShareMenuAdapter(activity));
    }

    private void bindListeners() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {

                waitingResult = true;
                // With ShareMenuAdapter, positions 0, 1 and 2 map to WEIXIN, WEIXIN_CIRCLE and
                // SINA in that order.
                final SHARE_MEDIA media = (SHARE_MEDIA) parent.getAdapter().getItem(position);

                // Uses the message stored by shareWithCallback; because this listener is non-null,
                // the sender does not fall back to its own toast listener.
                sender.share(media, shareMsg, new SocializeListeners.SnsPostListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int code, SocializeEntity entity) {
                        // 只处理一次分享结果
                        if (!waitingResult) {
                            return;
                        }
                        waitingResult = false;

                        // The text comes from ShareCodes, so only code 5027 produces a message.
                        Toast.makeText(activity, ShareCodes.getErrorMessage(code), Toast.LENGTH_SHORT).show();

                        // 200 表示分享成功
                        if (callback != null && code == 200) {
                            callback.onShared(platform);
                        }
                    }

                });
                // Dismisses right after posting; the listener reads the dialog's fields, so the
                // result is still handled after the dialog closes.
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void share(ShareMsg shareMsg) {
        shareWithCallback(shareMsg, null);
    }

    public void shareWithCallback(ShareMsg shareMsg, ShareCallback listener) {
        // A null message stops here, without showing the dialog or changing the stored message and
        // callback.
        if (shareMsg == null) {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
            return;
        }
        this.shareMsg = shareMsg;
        this.callback = listener;

        // The item listener reads shareMsg and callback at tap time, so a later call on the same
        // dialog replaces both.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_menu);

        Window window = getWindow();
        // Reads the default display's pixel width so the window spans the full screen width along
        // the bottom edge.
        DisplayMetrics dmMetrics = new DisplayMetrics();
        WindowManager wManagerWindowManager = window.getWindowManager();
        wManagerWindowManager.getDefaultDisplay().getMetrics(dmMetrics);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = dmMetrics.widthPixels;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.Anim_BottomAppear);

        setCanceledOnTouchOutside(true);

        // Built here rather than in the constructor, so the shared manager is initialized only
        // when the dialog is first shown.
        sender = new ShareSender(activity);
        initViews();
        bindListeners();
    }

}
