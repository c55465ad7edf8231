package com.obbemex.houseads2.ui;

import android.content.Context;
import android.widget.ListView;

/**
 * ListView that, when expanded, measures to the full height of its rows, so it shows them all
 * inside a scrolling parent instead of scrolling itself.
 */
public class FixedListView extends ListView {

    private boolean mExpanded = false;

    public FixedListView(Context context) {
        super(context);
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mExpanded) {
            // The largest size a measure spec can carry.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
