/*
 * Opens WebViewActivity through its launch helper on a plain Application, then builds the activity
 * from the Intent launch started. The page must load the given URL and show the given title in its
 * toolbar, and clicking the toolbar's right view must open a ShareDialog.
 */
package com.taltatra.wodong.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import cn.taltatra.grpc.base.message.ShareMsg;

import com.taltatra.wodong.thirdparty.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import tm.wodong.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {

    @Test
    public void aBannerPageLoadsItsUrlUnderItsTitleAndSharesItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        ShareMsg msg = ShareMsg.newBuilder().setTitle("活动").setLinkUrl("http://www.appsite.example/a.htm").build();
        // launch only starts an Intent. The shadow application records it, and the test builds the
        // activity from that Intent.
        WebViewActivity.launch(app, "http://www.appsite.example/a.htm", "活动页", msg);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("http://www.appsite.example/a.htm", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("活动页", ((TextView) page.findViewById(R.id.tv_tool_bar_center)).getText().toString());
        // The dialog is found as the latest one shown after the click.
        page.findViewById(R.id.tv_tool_bar_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }
}
