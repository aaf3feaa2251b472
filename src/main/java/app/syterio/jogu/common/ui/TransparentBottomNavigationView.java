/*
 * Bottom navigation bar whose own background is cleared to transparent and replaced by a white
 * rectangle drawn in onDraw. onSizeChanged rebuilds the rectangle path to the view's new bounds,
 * and onDraw fills that path after the superclass has drawn, so the fill follows the current size.
 */
package app.syterio.jogu.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import app.syterio.jogu.common.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class TransparentBottomNavigationView extends BottomNavigationView {

    private Paint paint;

    /**
     * The path is empty until the first onSizeChanged, so a draw before layout paints nothing.
     */
    private Path path;

    public TransparentBottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.bottomNavigationStyle);
    }

    public TransparentBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setColor(Color.WHITE);
        this.path = new Path();
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.path.reset();
        // Covers the whole view, from its top-left corner to width by height.
        this.path.addRect(0f, 0f, width, height, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawPath(this.path, this.paint);
    }

}
