package tm.wodong.res;

import tm.wodong.R;

/**
 * Attribute arrays of the app's custom views, in the index order the views read them.
 */
public final class StyleableAttrs {
    public static final int[] FlexibleRatingBar = {
            R.attr.outlineOnColor, R.attr.outlineOffColor, R.attr.outlinePressedColor,
            R.attr.fillOnColor, R.attr.fillOffColor, R.attr.fillPressedOnColor,
            R.attr.fillPressedOffColor, R.attr.polygonVertices, R.attr.polygonRotation,
            R.attr.strokeWidth};

    public static final int[] LinearLayoutDivider = {
            R.attr.dividerPaddingStart, R.attr.dividerPaddingEnd};

    private StyleableAttrs() {
    }
}
