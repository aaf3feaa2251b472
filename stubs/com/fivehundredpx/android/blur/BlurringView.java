// Stand-in for 500px's BlurringView (com.fivehundredpx:blurringview, served by no registry reached here): draws a blurred copy of another view.
package com.fivehundredpx.android.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the view given to setBlurredView, shrunk by DOWNSAMPLE and stretched back with bilinear
 * filtering (a box blur of that radius), under a light veil so text on top stays readable.
 */
public class BlurringView extends View {

    private static final int DOWNSAMPLE = 8;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect destination = new Rect();
    private View blurredView;
    private Bitmap small;

    public BlurringView(Context context) {
        this(context, null);
    }

    /**
     * attrs reaches only View. The library's BlurringView reads blurRadius, downsampleFactor and
     * overlayColor from XML, but this stub ignores them and keeps DOWNSAMPLE and the veil colour
     * fixed.
     */
    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View source = blurredView;
        if (source == null || source.getWidth() == 0 || source.getHeight() == 0) {
            return;
        }
        int width = Math.max(1, source.getWidth() / DOWNSAMPLE);
        int height = Math.max(1, source.getHeight() / DOWNSAMPLE);
        if (small == null || small.getWidth() != width || small.getHeight() != height) {
            small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        small.eraseColor(0);
        Canvas smallCanvas = new Canvas(small);
        smallCanvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        smallCanvas.translate(source.getLeft() - getLeft(), source.getTop() - getTop());
        source.draw(smallCanvas);
        destination.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(small, null, destination, paint);
        canvas.drawColor(0x66FFFFFF);
    }
}
