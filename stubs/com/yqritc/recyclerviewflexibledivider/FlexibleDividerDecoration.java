/*
 * Stand-in for com.yqritc.recyclerviewflexibledivider (recyclerview-flexibledivider library), which
 * no registry serves: the base of a divider drawn under list rows, with a provider that hides it
 * for chosen positions. Only the members this project calls.
 */
package com.yqritc.recyclerviewflexibledivider;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

	public interface VisibilityProvider {
		boolean shouldHideDivider(int position, RecyclerView parent);
	}

	protected final VisibilityProvider mVisibilityProvider;

	protected FlexibleDividerDecoration(VisibilityProvider visibilityProvider) {
		mVisibilityProvider = visibilityProvider;
	}

	/** A divider goes under every row but the last, unless the provider hides it. */
	protected boolean hasDivider(int position, RecyclerView parent) {
		return position != RecyclerView.NO_POSITION
				&& position < parent.getAdapter().getItemCount() - 1
				&& (mVisibilityProvider == null || !mVisibilityProvider.shouldHideDivider(position, parent));
	}
}
