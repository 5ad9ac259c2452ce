/*
 * Carries the thumbnail's on-screen rectangle as a Serializable value, so a preview can animate
 * out of it; the four values are fixed at construction.
 */
package com.taltatra.imageselector.bean;

import java.io.Serializable;

/**
 * Screen position and size of the thumbnail that a preview opens from.
 */
public class PreViewAnimParam implements Serializable {
    private final int viewX;
    private final int viewY;
    private final int viewWidth;
    private final int viewHeight;

    /**
     * Values are stored unchecked, so a zero width or height is kept as is.
     */
    public PreViewAnimParam(int viewX, int viewY, int viewWidth, int viewHeight) {
        this.viewX = viewX;
        this.viewY = viewY;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    public int getViewX() {
        return viewX;
    }

    public int getViewY() {
        return viewY;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }
}
