/*
 * Base fragment that inflates the layout given by getLayoutId, can report once when that layout is
 * first laid out, and routes internal messages through a MyPauseHandler. The handler is created in
 * onCreate and restored from saved state, and its callback forwards each message to
 * processInternalMessage. onResume hands it the activity and resumes it, onPause pauses it, and
 * onDestroy detaches both callback and activity. The other helpers wrap the host activity for
 * finishing, results, broadcasts and action bar colours, and each calls getActivity(), so the
 * fragment must be attached.
 */
package com.obbemex.billsreminder.fragments.base;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.obbemex.billsreminder.library.ActionbarAnimationHelper;
import com.obbemex.billsreminder.utils.MyPauseHandler;

public abstract class BaseFragment extends Fragment {
	private MyPauseHandler handler;
	/**
	 * Passes what and data unchanged to processInternalMessage, which subclasses override.
	 */
	private MyPauseHandler.MyPauseHandlerCallback mCallback = new MyPauseHandler.MyPauseHandlerCallback() {
		@Override
		public void processMessage(int what, Bundle data) {
			processInternalMessage(what, data);
		}
	};

	private void _sendMessage(int request, Bundle aBundle){
		// The request code becomes Message.what, arg1 and arg2 stay 0, and a non-null bundle goes
		// into the message data.
		Message message = handler.obtainMessage(request, 0, 0);
		if (aBundle != null)
			message.setData(aBundle);
		handler.sendMessage(message);
	}


	private void setGlobalLayoutListenerCallback(final View view){
		view.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						ViewTreeObserver obs = view.getViewTreeObserver();

						// Removing the listener first makes onGlobalLayoutReady run once per
						// inflated view; removeOnGlobalLayoutListener exists only from API 16, so
						// older releases use the older method name.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
							obs.removeGlobalOnLayoutListener(this);
						else
							obs.removeOnGlobalLayoutListener(this);

						onGlobalLayoutReady();
					}
				});
	}

	@LayoutRes
	protected abstract int getLayoutId();

	protected boolean enableGlobalLayoutCallback(){
		return false;
	}

	protected void onGlobalLayoutReady(){
	}

	protected void processInternalMessage(int what, Bundle bundle) {
	}

	public void finish() {
		getActivity().finish();
	}

	public ActionBar getSupportActionBar() {
		return ((AppCompatActivity) getActivity()).getSupportActionBar();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each fragment instance gets its own handler, and saved state is restored into it before
		// the callback is attached.
		handler = new MyPauseHandler();

		if (savedInstanceState != null)
			handler.onRestoreInstance(savedInstanceState);

		handler.setCallback(mCallback);
	}

    @Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(getLayoutId(), container, false);

		// Off by default; a subclass returns true to get onGlobalLayoutReady after the first
		// layout pass.
		if (enableGlobalLayoutCallback())
			setGlobalLayoutListenerCallback(v);

		return v;
	}

	@Override
	public void onDestroy() {
		// Clearing the callback and activity drops the handler's references to this fragment and
		// its host.
		handler.setCallback(null);
		handler.setActivity(null);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		handler.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		handler.setActivity(getActivity());
		handler.resume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		handler.onSaveInstanceState(outState);
	}

	protected void post(Runnable runnable){
		handler.post(runnable);
	}

	protected void postDelayed(Runnable runnable, long delay) {
		handler.postDelayed(runnable, delay);
	}

	protected void registerBroadcast(BroadcastReceiver receiver, IntentFilter filter){
		getActivity().registerReceiver(receiver, filter);
	}

	protected void sendBroadcast(Intent broadcast){
		getActivity().sendBroadcast(broadcast);
	}

	protected void sendMessage(int request) {
		_sendMessage(request, null);
	}

	protected void sendMessage(int request, Bundle aBundle) {
		_sendMessage(request, aBundle);
	}

	public void setActionBarBackgroundColor(@ColorRes int resId, @ColorRes int statusBarResId,
											@ColorRes int backArrowResId) {
		ActionBar ab = getSupportActionBar();

		// With no action bar nothing is changed, including the status bar.
		if (ab != null) {
			ActionbarAnimationHelper anim  = ActionbarAnimationHelper.getInstance(getActivity());
			anim.animateColorTransition(ab, ContextCompat.getColor(getContext(), resId));
			anim.setBackButtonColor2(getSupportActionBar(), ContextCompat.getColor(getContext(), backArrowResId));
			anim.animateStatusTransition(getActivity(), ContextCompat.getColor(getContext(), statusBarResId));
			ActivityCompat.invalidateOptionsMenu(getActivity());
		}
	}

	public void setResult(int resultId){
		getActivity().setResult(resultId);
	}

	protected void unregisterBroadcast(BroadcastReceiver receiver){
		getActivity().unregisterReceiver(receiver);
	}
}
