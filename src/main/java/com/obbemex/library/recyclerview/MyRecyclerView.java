/*
 * Keeps one data observer that follows whichever adapter is set. After each adapter, data or
 * empty-view change, it shows either the empty view or the list, never both. Nothing is toggled
 * until an empty view is given.
 */
package com.obbemex.library.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows an empty view instead of itself while its adapter has no items.
 */
public class MyRecyclerView extends RecyclerView {
	private View mEmptyView;

	/**
	 * Only these three events can change the item count; range changes and moves keep it.
	 */
	private final AdapterDataObserver mObserver = new AdapterDataObserver() {
		@Override
		public void onChanged() {
			updateEmptyView();
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			updateEmptyView();
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			updateEmptyView();
		}
	};

	public MyRecyclerView(Context context) {
		super(context);
	}

	public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setAdapter(Adapter adapter) {
		Adapter old = getAdapter();
		if (old != null) {
			// Unregistering from the old adapter stops its later changes from toggling the views.
			old.unregisterAdapterDataObserver(mObserver);
		}
		super.setAdapter(adapter);
		if (adapter != null) {
			adapter.registerAdapterDataObserver(mObserver);
		}
		updateEmptyView();
	}

	public void setEmptyView(View emptyView) {
		mEmptyView = emptyView;
		updateEmptyView();
	}

	private void updateEmptyView() {
		if (mEmptyView != null) {
			// Having no adapter counts as empty.
			boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
			mEmptyView.setVisibility(empty ? VISIBLE : GONE);
			setVisibility(empty ? GONE : VISIBLE);
		}
	}
}
