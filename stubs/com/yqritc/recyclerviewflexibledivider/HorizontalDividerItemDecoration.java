/*
 * Stand-in for com.yqritc.recyclerviewflexibledivider (recyclerview-flexibledivider library), which
 * no registry serves: a one-pixel-high line under list rows, inset by the margins a provider gives
 * for each position. Only the members this project calls.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

	public interface MarginProvider {
		int dividerLeftMargin(int position, RecyclerView parent);

		int dividerRightMargin(int position, RecyclerView parent);
	}

	private final MarginProvider mMarginProvider;
	private final Paint mPaint = new Paint();
	private final int mSize;

	private HorizontalDividerItemDecoration(Builder builder) {
		super(builder.mVisibilityProvider);
		mMarginProvider = builder.mMarginProvider;
		// The divider here is always a fixed translucent black bar one dp high (at least one
		// pixel), whereas the library, with no paint, color or drawable set, draws the theme's
		// listDivider drawable at that drawable's own height.
		mSize = Math.max(1, Math.round(builder.mContext.getResources().getDisplayMetrics().density));
		mPaint.setColor(0x1F000000);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(0, 0, 0, hasDivider(parent.getChildAdapterPosition(view), parent) ? mSize : 0);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			int position = parent.getChildAdapterPosition(child);
			if (!hasDivider(position, parent)) {
				continue;
			}
			int left = parent.getPaddingLeft();
			int right = parent.getWidth() - parent.getPaddingRight();
			if (mMarginProvider != null) {
				left += mMarginProvider.dividerLeftMargin(position, parent);
				right -= mMarginProvider.dividerRightMargin(position, parent);
			}
			int top = child.getBottom() + Math.round(child.getTranslationY());
			c.drawRect(left, top, right, top + mSize, mPaint);
		}
	}

	public static class Builder {
		private final Context mContext;
		private MarginProvider mMarginProvider;
		private VisibilityProvider mVisibilityProvider;

		public Builder(Context context) {
			mContext = context;
		}

		public Builder marginProvider(MarginProvider provider) {
			mMarginProvider = provider;
			return this;
		}

		public Builder visibilityProvider(VisibilityProvider provider) {
			mVisibilityProvider = provider;
			return this;
		}

		public HorizontalDividerItemDecoration build() {
			return new HorizontalDividerItemDecoration(this);
		}
	}
}
