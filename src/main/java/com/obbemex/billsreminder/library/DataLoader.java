package com.obbemex.billsreminder.library;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/**
 * A loader that keeps its last result: a started loader delivers the kept data at once and loads
 * again when its content changed.
 */
public abstract class DataLoader<T> extends AsyncTaskLoader<T> {
	private T mData;

	public DataLoader(Context context) {
		super(context);
	}

	@Override
	protected void onStartLoading() {
		if (mData != null) {
			deliverResult(mData);
		}
		if (takeContentChanged() || mData == null) {
			forceLoad();
		}
	}

	@Override
	public void deliverResult(T data) {
		mData = data;
		if (isStarted()) {
			super.deliverResult(data);
		}
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	protected void onReset() {
		onStopLoading();
		mData = null;
	}
}
