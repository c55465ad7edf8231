/*
 * Paints a filled circle and then a ring behind the image, centred and sized to the view's shorter
 * side, before the image view draws its icon on top. Both paints start transparent, so only the
 * image shows until a colour is set, and each setter repaints at once.
 */
package com.obbemex.coloriconpicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view drawn on a filled circle with a border; the image (a category icon) sits on top.
 */
public class CircleImageView extends AppCompatImageView {
	private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CircleImageView(Context context) {
		this(context, null);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mFillPaint.setColor(Color.TRANSPARENT);
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		mBorderPaint.setColor(Color.TRANSPARENT);
	}

	public void setFillColor(int color) {
		mFillPaint.setColor(color);
		invalidate();
	}

	public void setBorderColor(int color) {
		mBorderPaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = Math.min(getWidth(), getHeight()) / 2f;
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mFillPaint);
		// A stroke straddles its path, so shrinking the radius by half the 2dp width keeps the
		// whole ring inside the view.
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - mBorderPaint.getStrokeWidth() / 2, mBorderPaint);
		super.onDraw(canvas);
	}
}
