/*
 * Holds one RecyclerView row and forwards taps and long presses on the whole row to an optional
 * ClickListener, together with the row's adapter position.
 */
package com.obbemex.library.recyclerview.renderer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
		View.OnLongClickListener {
	
	private View mView;
	private ClickListener mListener;
	
	public MyViewHolder(View itemView) {
		super(itemView);
		mView = itemView;
	}
	
	public MyViewHolder(View itemView, ClickListener listener) {
		super(itemView);
		
		mView = itemView;
		mListener = listener;

		// isClickable runs during construction, before subclass fields are set, so an override
		// must not depend on them. Only this constructor wires the click handlers.
		if (isClickable()) {
			itemView.setOnClickListener(this);
			itemView.setOnLongClickListener(this);
		}
	}
	
	public ClickListener getListener() {
		return mListener;
	}
	
	public View getView() {
		return mView;
	}
	
	/**
	 * @return true for clickable item. false otherwise
	 */
	protected boolean isClickable() {
		return true;
	}
	
	@Override
	public void onClick(View v) {
		if (mListener != null) {
			mListener.onItemClick(v, getAdapterPosition());
		}
	}
	
	@Override
	public boolean onLongClick(View v) {
		if (mListener != null) {
			// The long click is consumed only if the listener returns true.
			return mListener.onItemLongClick(v, getAdapterPosition());
		}
		return false;
	}
	
	public interface ClickListener {
		void onItemClick(View v);
		
		void onItemClick(View v, int position);
		
		boolean onItemLongClick(View v, int position);
	}
}
