/*
 * Holds the colour as hue, saturation and value in one array shared by drawing, touch and the
 * setters. onSizeChanged lays out a square and a 24dp hue bar inside the padding. onDraw paints
 * both from the array with markers, and a touch rewrites part of the array, repaints and tells the
 * listener. Colours going out are built from HSV, so they are always opaque.
 */
package com.obbemex.coloriconpicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Picks an opaque colour by hue, saturation and value: a saturation/value square on the left
 * (saturation grows to the right, value grows upwards) and a hue bar on the right. A touch moves
 * the marker and reports the colour to the listener.
 */
public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * Gradient stops from the top to the bottom of the hue bar, evenly spaced: hue 360 at the top
     * falls in 60-degree steps to 0 at the bottom, which is red again.
     */
    private static final int[] HUES = {Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN,
            Color.YELLOW, Color.RED};

    private final float[] mHsv = {0f, 1f, 1f};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mSatValRect = new RectF();
    private final RectF mHueRect = new RectF();
    private final float mDensity;
    private OnColorChangedListener mListener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mMarkerPaint.setStyle(Paint.Style.STROKE);
        mMarkerPaint.setStrokeWidth(2 * mDensity);
    }

    public int getColor() {
        return Color.HSVToColor(mHsv);
    }

    /**
     * The colour as "#RRGGBB", e.g. "#FF8A80".
     */
    public String getHexColor() {
        // Masking drops alpha and %06X pads with zeros, so opaque blue 0xFF0000FF gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF & getColor());
    }

    /**
     * Alpha is dropped. With callback true the listener is told, as for a touch.
     */
    public void setColor(int color, boolean callback) {
        Color.colorToHSV(color, mHsv);
        invalidate();
        if (callback && mListener != null) {
            mListener.onColorChanged(getColor());
        }
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    public void removeOnColorChangedListener() {
        mListener = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // E.g. at density 2 with width 400 and no padding, the hue bar spans x 352 to 400 and the
        // square ends at 336.
        float gap = 8 * mDensity, hueWidth = 24 * mDensity;
        mHueRect.set(w - getPaddingRight() - hueWidth, getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        mSatValRect.set(getPaddingLeft(), getPaddingTop(), mHueRect.left - gap, h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF r = mSatValRect;
        // Rebuilt on every draw because its right-hand colour is the current hue at full
        // saturation and value; the black gradient laid over it next darkens the square towards
        // the bottom.
        mPaint.setShader(new LinearGradient(r.left, 0, r.right, 0, Color.WHITE,
                Color.HSVToColor(new float[]{mHsv[0], 1f, 1f}), Shader.TileMode.CLAMP));
        canvas.drawRect(r, mPaint);
        mPaint.setShader(new LinearGradient(0, r.top, 0, r.bottom, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(r, mPaint);
        mPaint.setShader(new LinearGradient(0, mHueRect.top, 0, mHueRect.bottom, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(mHueRect, mPaint);
        mPaint.setShader(null);

        mMarkerPaint.setColor(mHsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        // Saturation maps left to right and value bottom to top; the ring turns white on the
        // darker lower half so it stays visible.
        canvas.drawCircle(r.left + mHsv[1] * r.width(), r.bottom - mHsv[2] * r.height(), 6 * mDensity, mMarkerPaint);
        mMarkerPaint.setColor(Color.BLACK);
        float y = mHueRect.top + (1 - mHsv[0] / 360f) * mHueRect.height();
        canvas.drawLine(mHueRect.left, y, mHueRect.right, y, mMarkerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        // Anything from 4dp left of the hue bar counts as the bar, so a touch in the right half of
        // the gap changes hue. Positions outside either area clamp to the nearest edge; e.g. y at
        // two-thirds of the bar's height gives hue 360 * (1 - 2/3) = 120.
        if (x >= mHueRect.left - 4 * mDensity) {
            mHsv[0] = 360f * (1 - clamp((y - mHueRect.top) / mHueRect.height()));
        } else {
            mHsv[1] = clamp((x - mSatValRect.left) / mSatValRect.width());
            mHsv[2] = 1 - clamp((y - mSatValRect.top) / mSatValRect.height());
        }
        invalidate();
        if (mListener != null) {
            mListener.onColorChanged(getColor());
        }
        return true;
    }

    private static float clamp(float f) {
        return Math.max(0f, Math.min(1f, f));
    }
}
