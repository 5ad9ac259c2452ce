/*
 * Builds an in-app browser screen from the intent extras that launch writes: a url, a title and,
 * optionally, a share message carried as its serialized bytes. onCreate rebuilds the share message
 * and sets up the title bar. It keeps followed links inside the view and shows the loading
 * container until the page reaches full progress. Back first walks the page history, and the view
 * is destroyed together with the activity.
 */
package com.taltatra.wodong.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.taltatra.wodong.thirdparty.ShareDialog;
import com.taltatra.wodong.widget.CWebView;

import cn.taltatra.grpc.base.message.ShareMsg;
import tm.wodong.R;

/**
 * An in-app web page: the url with the title in the title bar, and a share button when a share
 * message comes with it.
 */
public class WebViewActivity extends Activity implements View.OnClickListener {

    /**
     * Extra keys written by launch and read back in onCreate, so both sides must use the same
     * names.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_SHARE_MSG = "share_msg";

    private CWebView webView;
    private ShareMsg shareMsg;

    public static void launch(Context context, String url, String title) {
        launch(context, url, title, null);
    }

    /**
     * The share message travels as its protobuf bytes from toByteArray and is parsed back with
     * ShareMsg.parser(). With no message, no extra is set and no share button appears.
     */
    public static void launch(Context context, String url, String title, ShareMsg shareMsg) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        if (shareMsg != null) {
            intent.putExtra(EXTRA_SHARE_MSG, shareMsg.toByteArray());
        }
        // Starting an activity from a context that is not an Activity, such as a service or the
        // application, needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        Intent intent = getIntent();
        byte[] share = intent.getByteArrayExtra(EXTRA_SHARE_MSG);
        if (share != null) {
            // Bytes that fail to parse leave shareMsg null, so the page still opens, only without
            // the share button.
            try {
                shareMsg = ShareMsg.parser().parseFrom(share);
            } catch (Exception e) {
                shareMsg = null;
            }
        }
        ((TextView) findViewById(R.id.tv_tool_bar_center)).setText(intent.getStringExtra(EXTRA_TITLE));
        findViewById(R.id.tv_tool_bar_left).setOnClickListener(this);
        TextView shareView = (TextView) findViewById(R.id.tv_tool_bar_right);
        // The right button gets text and a listener only when a message was parsed, so the share
        // case in onClick is reached only with a parsed message.
        if (shareMsg != null) {
            shareView.setText(R.string.web_share);
            shareView.setOnClickListener(this);
        }

        webView = (CWebView) findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The container shows below 100 percent and hides at 100: for example, 40 shows it
                // and 100 hides it.
                webView.loadingContainer.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        String url = intent.getStringExtra(EXTRA_URL);
        // A missing or empty url leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tool_bar_left:
                onBackPressed();
                break;
            case R.id.tv_tool_bar_right:
                new ShareDialog(this).share(shareMsg);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and closes the activity only when there is
        // none. The left title-bar button goes through this same path.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that did not get as far as assigning the view.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
