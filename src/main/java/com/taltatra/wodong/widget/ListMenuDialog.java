/*
 * Shows a bottom-anchored dialog from the dialog_list_menu layout with one full-width CButton row
 * for each string in items, plus a cancel button. The rows are built in onCreate, so they exist
 * only after the dialog has been shown once; subclasses reach them through getItemView. Clicking a
 * row dismisses the dialog and then passes the row's index in items to the listener. The cancel
 * button only dismisses.
 */
package com.taltatra.wodong.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import tm.wodong.R;

/**
 * Bottom sheet with one row per menu item and a cancel row; choosing an item reports its index.
 */
public class ListMenuDialog extends Dialog {
    /**
     * Row labels; each array index is the position reported for that row.
     */
    private final String[] items;
    private final MenuItemListener listener;
    private LinearLayout itemsLayout;

    public interface MenuItemListener {
        void onItemSelected(int position);
    }

    public ListMenuDialog(Context context, String[] items, MenuItemListener listener) {
        super(context, R.style.GenderDialogTheme);
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list_menu);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Sets the window width to the display width in pixels, so the sheet spans the screen at
        // its bottom edge.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.Anim_BottomAppear);
        setCanceledOnTouchOutside(true);
        itemsLayout = (LinearLayout) findViewById(R.id.ly_menu_items);
        // Rows are added in array order, so the child index in itemsLayout equals the item's
        // position.
        for (int i = 0; i < items.length; i++) {
            addItem(items[i], i);
        }
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** The row of the item at position, once the dialog has been shown. */
    protected CButton getItemView(int position) {
        // Valid only after onCreate has filled itemsLayout; position is the index in items.
        return (CButton) itemsLayout.getChildAt(position);
    }

    private void addItem(CharSequence text, final int position) {
        CButton item = new CButton(getContext());
        item.setText(text);
        item.setTextColor(getContext().getResources().getColor(R.color.widget_text));
        item.setBackgroundColor(getContext().getResources().getColor(R.color.widget_background));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the listener runs, so a listener that opens another dialog does
                // not have it stacked over this one.
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDimensionPixelSize(R.dimen.widget_row_height));
        // Leaves a one-pixel gap above every row except the first, separating the rows.
        params.topMargin = itemsLayout.getChildCount() > 0 ? 1 : 0;
        itemsLayout.addView(item, params);
    }
}
