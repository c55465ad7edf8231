/*
 * Text view that paints a filled rounded rectangle over its full bounds before drawing the text.
 * setBackgroundColor only records the colour and requests a redraw, without setting the standard
 * background. onDraw fills with that colour, or red until one is set, with the corner radius
 * scaled by screen density.
 */
package com.obbemex.library.texts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BackgroundTextView extends AppCompatTextView {
    private Paint mPaint = new Paint();
    private int mColor = -1;
    private boolean mColorSet;

    public static final int CORNER_SIZE = 6;

    private float mDensity;

    public BackgroundTextView(Context context) {
        super(context);
        init();
    }

    public BackgroundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackgroundTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Density is read once here, so onDraw can convert the corner size to pixels without
        // looking it up each frame.
        mDensity = getContext().getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // Until a colour has been set, the background falls back to red.
        if(mColorSet) {
            mPaint.setColor(mColor);
        }else{
            mPaint.setColor(Color.RED);
        }

        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        RectF rect = new RectF(0,0,width,height);
        // Corner radius is 6 dp in pixels: at density 2.0 this is 12 px, and at 1.5 it is 9 px.
        int size = (int)(CORNER_SIZE*mDensity);
        canvas.drawRoundRect(rect, size, size, mPaint);

        // Calling super after the fill keeps the text drawn on top of it.
        super.onDraw(canvas);
    }

    @Override
    public void setBackgroundColor(int color) {
        mColor = color;
        mColorSet = true;
        invalidate();
    }
}
