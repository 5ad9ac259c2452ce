/*
 * Blurs a snapshot of a view through a builder: with() creates it, radius() and sampling() set the
 * blur, capture() draws the view into a smaller bitmap, and blur() turns that bitmap into a
 * Drawable. capture must run before blur, since blur reads the captured bitmap. The blur is a box
 * filter done as two one-dimensional passes, first along rows and then along columns.
 */
package com.taltatra.wodong.imageblur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Blurs a snapshot of a view: the view is drawn into a bitmap scaled down by the sampling
 * factor, then box-blurred with the given radius.
 */
public class ImageBlur {
    private final Activity activity;
    private int radius = 1;
    private int sampling = 1;
    private Bitmap source;

    private ImageBlur(Activity activity) {
        this.activity = activity;
    }

    public static ImageBlur with(Activity activity) {
        return new ImageBlur(activity);
    }

    public ImageBlur radius(int radius) {
        // A negative radius clamps to 0, which averages each pixel with itself and leaves the
        // image unchanged.
        this.radius = Math.max(0, radius);
        return this;
    }

    public ImageBlur sampling(int sampling) {
        // Kept at 1 or more so the divisions in capture never divide by zero.
        this.sampling = Math.max(1, sampling);
        return this;
    }

    public ImageBlur capture(View view) {
        // E.g. a 1080x1920 view with sampling 4 becomes a 270x480 bitmap; Math.max keeps an
        // unmeasured view at 1x1.
        int width = Math.max(1, view.getWidth() / sampling);
        int height = Math.max(1, view.getHeight() / sampling);
        source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(source);
        // Scaling the canvas by 1/sampling makes the view draw its whole area into the smaller
        // bitmap.
        canvas.scale(1f / sampling, 1f / sampling);
        view.draw(canvas);
        return this;
    }

    public Drawable blur() {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // The inner call blurs each row (lines of width pixels, step 1, rows width apart), and the
        // outer call blurs each column (lines of height pixels, step width, columns 1 apart).
        pixels = pass(pass(pixels, width, height, 1, width), height, width, width, 1);
        Bitmap result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        return new BitmapDrawable(activity.getResources(), result);
    }

    /**
     * One box pass along lines of length n (step along the line), count lines (lineStep apart).
     */
    private int[] pass(int[] in, int n, int count, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0, k = 0;
                // The window is clipped at both ends, so edge pixels average fewer samples, and k
                // counts them, e.g. radius 2 at i = 0 averages 3 pixels.
                for (int j = Math.max(0, i - radius); j <= Math.min(n - 1, i + radius); j++, k++) {
                    int c = in[base + j * step];
                    // The unsigned shift keeps alpha in 0..255 instead of sign-extending it.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                // Each channel, alpha included, is averaged on its own and then packed back into
                // ARGB.
                out[base + i * step] = (a / k) << 24 | (r / k) << 16 | (g / k) << 8 | (b / k);
            }
        }
        return out;
    }
}
