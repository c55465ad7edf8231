/*
 * A TextView that paints its own rounded, filled rectangle behind its text. setBackgroundColor
 * only stores the color and asks for a redraw. onDraw then paints the rectangle before letting the
 * parent draw the text on top.
 */
package com.obbemex.library.quickaction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BackgroundTextView extends AppCompatTextView {

    public static final int CORNER_SIZE = 6;
    /**
     * Screen density is cached once in init, which all three constructors call, so corner sizes
     * scale with the display.
     */
    private float mDensity;
    private Paint mPaint = new Paint();
    private int mColor = Color.WHITE;

    public BackgroundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackgroundTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public BackgroundTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mDensity = getContext().getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // White is the starting value and works as "not set". Any color other than white is used
        // as is, but white itself, whether default or set, is painted red.
        if (mColor != Color.WHITE)
            mPaint.setColor(mColor);
        else
            mPaint.setColor(Color.RED);

        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The corner radius is 6 dp converted to pixels. At a density of 2.0 it is 12 px.
        int cornerSize = (int) (CORNER_SIZE * mDensity);
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, mPaint);
        // The parent draws after the rectangle, so the text appears over the filled background.
        super.onDraw(canvas);
    }

    @Override
    public void setBackgroundColor(int color) {
        mColor = color;
        invalidate();
    }
}
