/*
 * An EditText that shows a clear icon at its right edge while it has text and empties the field
 * when the icon is tapped. A text watcher calls updateClearIcon on every change to add or remove
 * the icon, keeping the other three compound drawables captured at construction. onTouchEvent
 * builds a hit rectangle from the view width, padding and icon width. The text is cleared only
 * when a press and a release both land inside it with no drag out in between.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import tm.wodong.R;

/**
 * 带一叉叉清除按钮的EditText
 */
public class ClearableEditText extends CEditText {

    private Drawable clearIcon; //clear按钮图片对象
    /**
     * Captured once in the constructor; whenever the icon is toggled, these are set again,
     * replacing left, top or bottom drawables set later.
     */
    private Drawable[] compoundDrawables;   //编辑框图片数组
    private boolean clearVisible;   //是否显示clear按钮
    private boolean touchingClear;  //摸下的时候是否在clear按钮上
    private Rect clearBounds;   //clear按钮的属性
    private int clearIconWidth; //clear按钮图片的宽
    /**
     * Padding and icon width are read once at construction, so later padding changes do not move
     * the hit area.
     */
    private int drawablePadding;
    private int paddingRight;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        // Passes the standard edit text style attribute, so an instance built in code is styled
        // like an XML one.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        compoundDrawables = getCompoundDrawables();
        clearIcon = getResources().getDrawable(R.mipmap.ic_edittext_clear);
        if (clearIcon != null) {
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                    clearIcon.getIntrinsicHeight());
            // The icon starts hidden and appears only after a text change reaches updateClearIcon.
            setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                    null, compoundDrawables[3]);
            drawablePadding = getCompoundDrawablePadding();
            paddingRight = getPaddingRight();
            clearIconWidth = clearIcon.getIntrinsicWidth();
            // Registered last, so text set during super construction never toggles the icon.
            addTextChangedListener(new ClearTextWatcher());
        }
    }

    //更新并显示clear按钮
    public void updateClearIcon() {
        if (clearIcon != null) {
            // Hiding runs on every change to empty text; showing happens only on the switch from
            // hidden, because clearVisible skips repeat calls.
            if ("".equals(getText().toString())) {
                setCompoundDrawables(compoundDrawables[0],
                        compoundDrawables[1], null, compoundDrawables[3]);
                clearVisible = false;
            } else {
                if (!clearVisible) {
                    setCompoundDrawables(compoundDrawables[0],
                            compoundDrawables[1], clearIcon,
                            compoundDrawables[3]);
                    clearVisible = true;
                }
            }
        }
    }

    class ClearTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            updateClearIcon();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an icon, touches get plain EditText handling.
        if (clearIcon == null) {
            return super.onTouchEvent(event);
        }
        int dx = (int) event.getX();
        int dy = (int) event.getY();

        if (clearBounds == null || clearBounds.right != getWidth() || clearBounds.bottom != getHeight()) {
            // The hit area runs from the icon's left edge, less the drawable padding, to the right
            // edge at full height. For example, width 600, paddingRight 20, icon 40 and padding 10
            // give a left edge of 530. It is computed on the first touch and again when the size changes.
            clearBounds = new Rect(getWidth() - paddingRight - clearIconWidth - drawablePadding, 0, getWidth(), getHeight());

        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming the down keeps it from EditText's own handling, so a press on the icon
                // does not move the cursor.
                if (clearVisible && clearBounds.contains(dx, dy)) {
                    touchingClear = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging outside cancels the pending clear, even if the finger returns before
                // lifting.
                if (clearVisible && !clearBounds.contains(dx, dy)) {
                    touchingClear = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // setText("") also fires the watcher, which sees empty text and removes the icon;
                // other releases fall through to default and reach super.
                if (clearVisible && touchingClear && clearBounds.contains(dx, dy)) {

                    touchingClear = false;
                    clearVisible = false;
                    setText("");

                    return true;
                }
            default:
                break;
        }

        return super.onTouchEvent(event);
    }
}
