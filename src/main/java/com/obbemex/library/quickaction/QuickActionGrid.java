/*
 * Wraps a dialog holding one grid row with a column per action. The adapter reads titles and icons
 * at the same position as the action ids, so both arrays must be at least as long as actionIds.
 * Tapping or long-tapping a cell first dismisses the dialog, then passes the position and its
 * action id to the listener if one is set.
 */
package com.obbemex.library.quickaction;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * A grid of actions, each an icon over a title, shown for a tapped row. A tap runs the action; a
 * long tap runs it as the default action.
 */
public class QuickActionGrid {

	public interface OnGridActionItemClickListener {
		void onItemClick(QuickActionGrid source, int pos, int actionId);

		void onItemClickAsDefault(QuickActionGrid source, int pos, int actionId);

		void onClearDefaultAction(QuickActionGrid source);
	}

	private final Dialog mDialog;
	private final int[] mActionIds;
	private OnGridActionItemClickListener mListener;

	public QuickActionGrid(final Context context, int[] actionIds, final int[] titles, final int[] icons) {
		mActionIds = actionIds;
		GridView grid = new GridView(context);
		// One column per action keeps all of them on a single row.
		grid.setNumColumns(actionIds.length);
		grid.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return mActionIds.length;
			}

			@Override
			public Object getItem(int position) {
				return mActionIds[position];
			}

			@Override
			public long getItemId(int position) {
				return mActionIds[position];
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Recycled cells are reused and fully reset, so no text or icon carries over from
				// another position.
				TextView item = convertView != null ? (TextView) convertView : new TextView(context);
				int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
				item.setPadding(padding, padding, padding, padding);
				item.setGravity(android.view.Gravity.CENTER);
				item.setText(titles[position]);
				// The icon goes above the title; an icon id of 0 shows no drawable.
				item.setCompoundDrawablesWithIntrinsicBounds(0, icons[position], 0, 0);
				return item;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dismiss();
				if (mListener != null) mListener.onItemClick(QuickActionGrid.this, position, mActionIds[position]);
			}
		});
		grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				dismiss();
				if (mListener != null) mListener.onItemClickAsDefault(QuickActionGrid.this, position, mActionIds[position]);
				// Returning true consumes the long tap, so the plain click handler does not also
				// fire.
				return true;
			}
		});
		mDialog = new Dialog(context);
		mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		mDialog.setContentView(grid);
		// A touch outside the grid closes it without calling the listener.
		mDialog.setCanceledOnTouchOutside(true);
	}

	public void setOnActionItemClickListener(OnGridActionItemClickListener listener) {
		mListener = listener;
	}

	public void show(View anchor) {
		mDialog.show();
	}

	/**
	 * The flag is the caller's default-action mode; this grid has no default action to clear.
	 */
	public void show(View anchor, boolean hasDefault) {
		show(anchor);
	}

	public void dismiss() {
		mDialog.dismiss();
	}
}
