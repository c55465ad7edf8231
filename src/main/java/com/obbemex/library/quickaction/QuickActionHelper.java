package com.obbemex.library.quickaction;

import android.content.Context;

public class QuickActionHelper {

	/**
	 * A grid of a fixed set of actions, none checked: the action ids, their title strings and their
	 * icon drawables, in matching order.
	 */
	public static QuickActionGrid getGridFixedNoCheck(Context context, int[] actionIds, int[] titles, int[] icons) {
		return new QuickActionGrid(context, actionIds, titles, icons);
	}
}
