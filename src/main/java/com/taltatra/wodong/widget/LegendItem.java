/*
 * A horizontal row holding a label and a content text, inflated from a layout. setLabelWithLink
 * hides the content text and shows the label either as plain text or, when a URL is given, as a
 * single underlined link that opens WebViewActivity.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.wodong.ui.WebViewActivity;

import tm.wodong.R;

public class LegendItem extends LinearLayout {
    private TextView labelView;
    private TextView contentView;

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        this.setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_mylegend, LegendItem.this);
        this.labelView = (TextView)this.findViewById(R.id.tv_label);
        this.contentView = (TextView)this.findViewById(R.id.tv_content);
    }

    /**
     * Empty text leaves the label unchanged, but the content view is still hidden.
     */
    public void setLabelWithLink(final String text, final String url) {
        this.contentView.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(text)) {
            if(!TextUtils.isEmpty(url)) {
                SpannableString span = new SpannableString(text);
                // The span covers the whole text, so any tap on it launches WebViewActivity with
                // url and text.
                span.setSpan(new ClickableSpan() {
                    public void onClick(View widget) {
                        WebViewActivity.launch(LegendItem.this.getContext(), url, text);
                    }

                    // Colors the link from the CL resource and underlines it.
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(LegendItem.this.getContext().getResources().getColor(R.color.CL));
                        ds.setUnderlineText(true);
                    }
                }, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // The transparent highlight stops a tapped link from being tinted.
                // LinkMovementMethod is what routes taps to the ClickableSpan.
                this.labelView.setHighlightColor(Color.TRANSPARENT);
                this.labelView.setMovementMethod(LinkMovementMethod.getInstance());
                this.labelView.setText(span);
            } else {
                this.labelView.setText(text);
            }
        }

    }

    public LegendItem(Context context) {
        super(context);
        this.initView(context, null, 0);
    }
}
