/*
 * Makes the view square, clips the image to a rounded rectangle and strokes a border on that same
 * outline. onSizeChanged builds the rectangle and clip path from the size, so both follow resizes.
 * draw clips the background as well only after mutateBackground(true); otherwise the background
 * stays square.
 */
package com.obbemex.coloriconpicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A square image view with rounded corners and a border. With mutateBackground(true) the
 * background, such as a colour swatch, is rounded as well.
 */
public class RatioRoundedImageView extends AppCompatImageView {
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;
    private boolean mMutateBackground;

    public RatioRoundedImageView(Context context) {
        this(context, null);
    }

    public RatioRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 8 * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * density);
        mBorderPaint.setColor(Color.TRANSPARENT);
    }

    public void mutateBackground(boolean mutate) {
        mMutateBackground = mutate;
        invalidate();
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is forced to the measured width, whatever the height spec asked for.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset by half the stroke so the border lies fully inside the view: at density 2 a
        // 100-pixel view gets the rectangle 2,2 to 98,98 with 16-pixel corners.
        float inset = mBorderPaint.getStrokeWidth() / 2;
        mRect.set(inset, inset, w - inset, h - inset);
        mClip.reset();
        mClip.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mMutateBackground) {
            super.draw(canvas);
            return;
        }
        canvas.save();
        canvas.clipPath(mClip);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
        // Drawn after restore so the clip does not cut off the outer half of the stroke.
        canvas.drawRoundRect(mRect, mRadius, mRadius, mBorderPaint);
    }
}
