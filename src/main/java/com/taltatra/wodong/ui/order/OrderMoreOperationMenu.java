/*
 * Builds a wrap-content popup from a two-entry layout and routes taps to the listener given
 * through setMenuListener.
 */
package com.taltatra.wodong.ui.order;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import tm.wodong.R;

/**
 * The order screen's "more" drop-down: share a voucher or reward the expert. A pick closes the
 * menu, then tells the listener.
 */
public class OrderMoreOperationMenu extends PopupWindow implements View.OnClickListener {

    public interface OnMenuItemClickListener {
        void onShareVoucherClick();

        void onRewardExpertClick();
    }

    private OnMenuItemClickListener menuListener;

    public OrderMoreOperationMenu(Activity activity) {
        super(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_order_more_menu, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, together with outside-touchable and focusable, lets a tap
        // outside the popup or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        contentView.findViewById(R.id.tv_share_voucher).setOnClickListener(this);
        contentView.findViewById(R.id.tv_reward_expert).setOnClickListener(this);
    }

    public void setMenuListener(OnMenuItemClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the menu even when no listener is set or when the listener moves
        // to another screen.
        dismiss();
        if (menuListener == null) {
            return;
        }
        // Entries are matched by view id, so any other view wired to this listener only closes the
        // menu.
        if (v.getId() == R.id.tv_share_voucher) {
            menuListener.onShareVoucherClick();
        } else if (v.getId() == R.id.tv_reward_expert) {
            menuListener.onRewardExpertClick();
        }
    }
}
