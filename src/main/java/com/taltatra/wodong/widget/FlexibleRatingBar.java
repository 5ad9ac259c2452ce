/*
 * Draws a RatingBar as a row of polygon stars, or ovals, whose fill changes color at the rating
 * position and whose outline color marks reached stars. onMeasure sizes the row and sets radius,
 * and also sets the stroke width when none was given. onDraw builds a two-color shader across the
 * whole view width and builds one star path, scaling and rotating it when a rotation is set. It
 * then moves that same path into each star slot before filling and stroking it. Settings come from
 * constructor defaults, then styled attributes, then the setters, and onDraw reads them on each
 * pass.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import tm.wodong.res.StyleableAttrs;

public class FlexibleRatingBar extends RatingBar {
    /**
     * Backing bitmap of the most recent fill shader; each createRatingShader call replaces it.
     */
    private Bitmap shaderBitmap;
    private final Paint fillPaint;
    private final Paint outlinePaint;
    /**
     * One path reused for every star: onDraw rewinds it, rebuilds it and offsets it into each
     * slot.
     */
    private Path starPath;
    private final RectF starBounds;
    private final Matrix transformMatrix;
    private final float displayDensity;
    private int outlineOnColor;
    private int outlineOffColor;
    private int outlinePressedColor;
    private int fillOnColor;
    private int fillOffColor;
    private int fillPressedOnColor;
    private int fillPressedOffColor;
    private int polygonVertices;
    private int polygonRotation;
    private int strokeWidth;
    /**
     * Ratio of the tip distance to the inner vertex distance; the default 2.2 puts inner points at
     * about 0.45 of the tip distance.
     */
    private float interiorAngleModifier;
    /**
     * Set by onMeasure to the slot size minus the stroke width; createStarPath halves it, so it is
     * the shape's full width.
     */
    private float radius;

    /**
     * Places the filled bitmap on the left and the empty one right after it, in a new bitmap as
     * wide as both and as tall as the filled one; the result is also stored in shaderBitmap.
     */
    private Bitmap combineBitmaps(Bitmap filledBitmap, Bitmap emptyBitmap) {
        this.shaderBitmap = Bitmap.createBitmap(filledBitmap.getWidth() + emptyBitmap.getWidth(), filledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(this.shaderBitmap);
        canvas.drawBitmap(filledBitmap, 0.0F, 0.0F, null);
        canvas.drawBitmap(emptyBitmap, filledBitmap.getWidth(), 0.0F, null);
        return this.shaderBitmap;
    }

    private BitmapShader createRatingShader(int filledColor, int emptyColor) {
        // Pixel x where the color switches: rating times one slot width. With width 250, 5 stars
        // and rating 3.5 this is 175, so 175 px get the filled color and 75 px the empty one.
        int nonZeroWidth = (int)(this.getRating() * this.getWidth() / this.getNumStars());
        // Rating 0 gives 0 and a full rating gives the whole width; either would need a zero-width
        // bitmap, which createBitmap rejects, so both take the single-color branch.
        if(nonZeroWidth > 0 && this.getWidth() - nonZeroWidth > 0) {
            Bitmap filledBitmap = Bitmap.createBitmap(nonZeroWidth, this.getHeight(), Bitmap.Config.ARGB_8888);
            filledBitmap.eraseColor(filledColor);
            Bitmap emptyBitmap = Bitmap.createBitmap(this.getWidth() - nonZeroWidth, this.getHeight(), Bitmap.Config.ARGB_8888);
            emptyBitmap.eraseColor(emptyColor);
            this.shaderBitmap = this.combineBitmaps(filledBitmap, emptyBitmap);
        } else {
            this.shaderBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
            this.shaderBitmap.eraseColor(nonZeroWidth > 0?filledColor:emptyColor);
        }

        // CLAMP repeats the edge colors outside the bitmap; the bitmap lies over view coordinates,
        // so a star that straddles the switch point is only partly filled.
        return new BitmapShader(this.shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }

    private Path createStarPath(float radius, int numberOfVertices) {
        // Zero vertices draws an oval of diameter radius instead of a star.
        if(numberOfVertices == 0) {
            this.starPath.addOval(new RectF(0.0F, 0.0F, radius, radius), Path.Direction.CW);
            this.starPath.close();
            return this.starPath;
        } else {
            // outerRadius is both the tip distance and the centre's x and y, so the star fits a
            // square of side radius at the origin.
            float outerRadius = radius / 2.0F;
            float innerRadius = outerRadius / this.interiorAngleModifier;
            // With 5 vertices the step is 72 degrees, and each inner point sits 36 degrees past
            // its tip.
            float angle = (float)Math.toRadians(360.0F / numberOfVertices);
            float halfAngle = angle / 2.0F;
            this.starPath.setFillType(Path.FillType.EVEN_ODD);
            this.starPath.moveTo(outerRadius, 0.0F);

            // theta 0 puts the first tip straight above the centre at (outerRadius, 0); each pass
            // adds one tip and the inner point after it until a full turn of 2π.
            for(double theta = 0.0D; theta < 6.2831854820251465D; theta += angle) {
                this.starPath.lineTo((float)(outerRadius - outerRadius * Math.sin(theta)), (float)(outerRadius - outerRadius * Math.cos(theta)));
                this.starPath.lineTo((float)(outerRadius - innerRadius * Math.sin(halfAngle + theta)), (float)(outerRadius - innerRadius * Math.cos(halfAngle + theta)));
            }

            this.starPath.close();
            return this.starPath;
        }
    }

    /**
     * Must run after readAttributes, since the stroke width comes from strokeWidth; a negative
     * value there is replaced in onMeasure.
     */
    private void initPaints() {
        this.fillPaint.setAntiAlias(true);
        this.outlinePaint.setStrokeWidth(this.strokeWidth);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        this.outlinePaint.setAntiAlias(true);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Values are read by index, so the styleable array's attribute order must match positions
        // 0 to 9.
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.FlexibleRatingBar , 0, 0);

        try {
            this.outlineOnColor = arr.getInteger(0, Color.rgb(17, 17, 17));
            this.outlineOffColor = arr.getInteger(1, Color.rgb(97, 97, 97));
            this.outlinePressedColor = arr.getInteger(2, Color.rgb(255, 183, 77));
            this.fillOnColor = arr.getInteger(3, Color.rgb(255, 152, 0));
            this.fillOffColor = arr.getInteger(4, 0);
            this.fillPressedOnColor = arr.getInteger(5, Color.rgb(255, 183, 77));
            this.fillPressedOffColor = arr.getInteger(6, 0);
            this.polygonVertices = arr.getInteger(7, 5);
            this.polygonRotation = arr.getInteger(8, 0);
            // -1 when the attribute is absent, which tells onMeasure to derive the stroke from the
            // star size.
            this.strokeWidth = (int)arr.getDimension(9, -1.0F);
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            arr.recycle();
        }

    }

    protected void onDraw(Canvas canvas) {
        // Both shaders are built on every draw, and the pressed state picks which one fills the
        // stars.
        BitmapShader fillBitmap = this.createRatingShader(this.fillOnColor, this.fillOffColor);
        BitmapShader fillPressedBitmap = this.createRatingShader(this.fillPressedOnColor, this.fillPressedOffColor);
        this.fillPaint.setShader(!this.isPressed()?fillBitmap:fillPressedBitmap);
        // Rewinding clears the old contours so createStarPath does not append to the previous
        // geometry.
        this.starPath.rewind();
        this.starPath = this.createStarPath(this.radius, this.polygonVertices);
        // The path is scaled so that its larger side times 1.15 maps to radius, then rotated about
        // the origin. Bounds 75 wide give a scale of 75/86.25 ≈ 0.87.
        if(this.polygonRotation != 0) {
            this.starPath.computeBounds(this.starBounds, true);
            float scaleFactor = Math.max(this.starBounds.height(), this.starBounds.width()) * 1.15F;
            this.transformMatrix.setScale(this.radius / scaleFactor, this.radius / scaleFactor);
            this.transformMatrix.preRotate(this.polygonRotation);
            this.starPath.transform(this.transformMatrix);
        }

        for(int i = 0; i < this.getNumStars(); ++i) {
            // While pressed, every outline uses the pressed color. Otherwise star i is on when i
            // is below the rating, so rating 3.5 turns on stars 0 to 3, including the half-filled
            // one.
            int outlineColor = this.isPressed()?this.outlinePressedColor:(i < this.getRating()?this.outlineOnColor:this.outlineOffColor);
            this.outlinePaint.setColor(outlineColor);
            // Bounds are recomputed on each pass because offset moves the path cumulatively.
            // Subtracting the current centre places it at the centre of slot i, for example x 125
            // for slot 2 of 5 in a 250 px view.
            this.starPath.computeBounds(this.starBounds, true);
            this.starPath.offset((i + 0.5F) * this.getWidth() / this.getNumStars() - this.starBounds.centerX(), this.getHeight() / 2 - this.starBounds.centerY());
            canvas.drawPath(this.starPath, this.fillPaint);
            canvas.drawPath(this.starPath, this.outlinePaint);
        }

    }

    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred width is 50 dp per star; density 2 with 5 stars gives 500 px.
        int desiredWidth = (int)(50.0F * this.displayDensity * this.getNumStars());
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // A width that is not EXACTLY uses the preferred width, capped at the given size for
        // AT_MOST: a 400 px limit gives 400.
        if(widthMode != View.MeasureSpec.EXACTLY) {
            if(widthMode == View.MeasureSpec.AT_MOST) {
                desiredWidth = Math.min(desiredWidth, width);
            }

            width = desiredWidth;
        }

        // Unless the height is fixed, it is one slot width, 400 / 5 = 80, capped for AT_MOST;
        // desiredWidth is reused here to hold the height.
        if(heightMode != View.MeasureSpec.EXACTLY) {
            if(heightMode == View.MeasureSpec.AT_MOST) {
                desiredWidth = Math.min(height, width / this.getNumStars());
            } else {
                desiredWidth = width / this.getNumStars();
            }

            height = desiredWidth;
        }

        // The smaller of the height and the slot width, so each star fits a square inside its
        // slot.
        this.radius = Math.min(height, width / this.getNumStars());
        // The derived stroke is radius / 15, truncated, so 80 gives 5. Once set it is no longer
        // negative, so later measures keep it.
        if(this.strokeWidth < 0) {
            this.strokeWidth = (int)(this.radius / 15.0F);
            this.outlinePaint.setStrokeWidth(this.strokeWidth);
        }

        // Taking the stroke off radius keeps the outline within the slot: 80 - 5 = 75.
        this.radius -= this.strokeWidth;
        this.setMeasuredDimension(width, height);
    }

    /**
     * The color setters only store the value; onDraw reads it on its next pass.
     */
    public void setColorFillOff(int color) {
        this.fillOffColor = color;
    }

    public void setColorFillOn(int color) {
        this.fillOnColor = color;
    }

    public void setColorFillPressedOff(int color) {
        this.fillPressedOffColor = color;
    }

    public void setColorFillPressedOn(int color) {
        this.fillPressedOnColor = color;
    }

    public void setColorOutlineOff(int color) {
        this.outlineOffColor = color;
    }

    public void setColorOutlineOn(int color) {
        this.outlineOnColor = color;
    }

    public void setColorOutlinePressed(int color) {
        this.outlinePressedColor = color;
    }

    /**
     * Larger values pull the inner points toward the centre and make the tips sharper; see
     * createStarPath.
     */
    public void setInteriorAngleModifier(float modifier) {
        this.interiorAngleModifier = modifier;
    }

    public void setPolygonRotation(int degree) {
        this.polygonRotation = degree;
    }

    /**
     * 0 draws ovals instead of stars.
     */
    public void setPolygonVertices(int vertices) {
        this.polygonVertices = vertices;
    }

    /**
     * Only stored. onMeasure subtracts it from radius but updates outlinePaint only when the value
     * is negative.
     */
    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
    }

    public FlexibleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Defaults are set before readAttributes, which replaces colors, vertices, rotation and stroke
     * width with attribute values using the same fallbacks; initPaints then sees the final stroke
     * width.
     */
    public FlexibleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.outlineOnColor = Color.rgb(17, 17, 17);
        this.outlineOffColor = Color.rgb(97, 97, 97);
        this.outlinePressedColor = Color.rgb(255, 183, 77);
        this.fillOnColor = Color.rgb(255, 152, 0);
        this.fillOffColor = 0;
        this.fillPressedOnColor = Color.rgb(255, 183, 77);
        this.fillPressedOffColor = 0;
        this.polygonVertices = 5;
        this.polygonRotation = 0;
        this.fillPaint = new Paint();
        this.outlinePaint = new Paint();
        this.starPath = new Path();
        this.starBounds = new RectF();
        this.transformMatrix = new Matrix();
        this.interiorAngleModifier = 2.2F;
        this.displayDensity = this.getResources().getDisplayMetrics().density;
        this.readAttributes(context, attrs);
        this.initPaints();
    }

    /**
     * Same setup as the two-argument constructor; defStyle goes only to the superclass.
     */
    public FlexibleRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.outlineOnColor = Color.rgb(17, 17, 17);
        this.outlineOffColor = Color.rgb(97, 97, 97);
        this.outlinePressedColor = Color.rgb(255, 183, 77);
        this.fillOnColor = Color.rgb(255, 152, 0);
        this.fillOffColor = 0;
        this.fillPressedOnColor = Color.rgb(255, 183, 77);
        this.fillPressedOffColor = 0;
        this.polygonVertices = 5;
        this.polygonRotation = 0;
        this.fillPaint = new Paint();
        this.outlinePaint = new Paint();
        this.starPath = new Path();
        this.starBounds = new RectF();
        this.transformMatrix = new Matrix();
        this.interiorAngleModifier = 2.2F;
        this.displayDensity = this.getResources().getDisplayMetrics().density;
        this.readAttributes(context, attrs);
        this.initPaints();
    }
}
