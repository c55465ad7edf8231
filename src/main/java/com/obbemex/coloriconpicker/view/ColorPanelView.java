/*
 * Fills its whole area with one colour, black until setColor is called, and strokes a grey outline
 * over the edges. getColor reads the colour back from the fill paint, so it returns what is drawn.
 */
package com.obbemex.coloriconpicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows one colour as a filled panel with a thin grey border.
 */
public class ColorPanelView extends View {
    private final Paint mColorPaint = new Paint();
    private final Paint mBorderPaint = new Paint();

    public ColorPanelView(Context context) {
        this(context, null);
    }

    public ColorPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mColorPaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // One density-independent pixel, e.g. 3 pixels wide at density 3.
        mBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mBorderPaint.setColor(Color.GRAY);
    }

    public int getColor() {
        return mColorPaint.getColor();
    }

    public void setColor(int color) {
        mColorPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), mColorPaint);
        // Drawn after the fill so the outline stays visible over any colour.
        canvas.drawRect(0, 0, getWidth(), getHeight(), mBorderPaint);
    }
}
