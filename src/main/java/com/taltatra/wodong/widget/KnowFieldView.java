/*
 * Shows a label, a title and a text block that can collapse. Once the text has been laid out and
 * is visible, a layout listener decides one time whether the expand icon is needed. The icon then
 * toggles the text between 6 lines and no limit, swapping its image to match.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tm.wodong.R;

public class KnowFieldView extends RelativeLayout {
    private TextView labelView;
    private TextView titleView;
    private TextView contentView;
    private ImageView spreadIcon;
    private int spreadIconRes = R.mipmap.ic_profile_spread;
    private int shrinkIconRes = R.mipmap.ic_profile_shrink;
    /**
     * false is the collapsed, 6-line state.
     */
    private boolean expanded;

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_knowfield, KnowFieldView.this);
        this.labelView = (TextView)this.findViewById(R.id.tv_label);
        this.titleView = (TextView)this.findViewById(R.id.tv_title);
        this.contentView = (TextView)this.findViewById(R.id.tv_content);
        this.spreadIcon = (ImageView)this.findViewById(R.id.iv_spread);
        // Line counts are only known after a layout pass, so the check waits for the global layout
        // callback.
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The "init" tag makes the check run once per view, so later setContent calls do
                // not repeat it.
                if(KnowFieldView.this.contentView.isShown() && !"init".equals(KnowFieldView.this.contentView.getTag())) {
                    KnowFieldView.this.contentView.setTag("init");
                    Layout currentLayout = KnowFieldView.this.contentView.getLayout();
                    if(currentLayout != null) {
                        // More than 10 lines shows the toggle. Otherwise the line limit is lifted
                        // so all the text shows, and the icon is hidden.
                        if(currentLayout.getLineCount() > 10) {
                            KnowFieldView.this.spreadIcon.setVisibility(View.VISIBLE);
                        } else {
                            KnowFieldView.this.contentView.setMaxLines(Integer.MAX_VALUE);
                            KnowFieldView.this.spreadIcon.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
        this.spreadIcon.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                KnowFieldView.this.expanded = !KnowFieldView.this.expanded;
                // Expanded removes the limit; collapsed shows 6 lines.
                KnowFieldView.this.contentView.setMaxLines(KnowFieldView.this.expanded?Integer.MAX_VALUE:6);
                KnowFieldView.this.spreadIcon.setImageResource(KnowFieldView.this.expanded?KnowFieldView.this.shrinkIconRes:KnowFieldView.this.spreadIconRes);
            }
        });
    }

    public void setContent(String text) {
        this.contentView.setText(text);
    }

    public void setLabel(String text) {
        this.labelView.setText(text);
    }

    public void setTitle(String text) {
        this.titleView.setText(text);
    }

    /**
     * Only a code constructor is present, so the view cannot be inflated from XML attributes.
     */
    public KnowFieldView(Context context) {
        super(context);
        this.initView(context);
    }
}
