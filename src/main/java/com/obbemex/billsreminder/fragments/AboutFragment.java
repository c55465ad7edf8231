/*
 * Shows an about screen, either as a dialog or embedded as a plain view, using the about layout in
 * both modes. In dialog mode, onCreateDialog inflates the layout, titles the dialog with a license
 * status message from LicenseMgr, and fills the view itself. When embedded, onCreateView inflates
 * the layout and onViewCreated fills it, so each mode fills its view through setView once. The
 * show-later flag comes from the arguments and is kept across recreation; the activity becomes the
 * callback target only when it implements CallBacks.
 */
package com.obbemex.billsreminder.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.LicenseMgr;
import com.obbemex.billsreminder.R;

public class AboutFragment extends DialogFragment {

	public static final String EXTRA_SHOW_LATER = "show later button";
	/**
	 * Stays null unless the activity implements CallBacks.
	 */
	private CallBacks mCallbacks;
	private LicenseMgr mLicense;
	private boolean isShowLater;
	
	public interface CallBacks{
		void onUpgradeFullVersion();
		void onShowLaterClick();
		void onDownloadEasyMoney();
	}

	public static AboutFragment newInstance(boolean isLaterButton) {
		Bundle bundle = new Bundle();
		bundle.putBoolean(EXTRA_SHOW_LATER, isLaterButton);
		AboutFragment fragment = new AboutFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	protected void buyFullVersion() {
		Common.buyFullVersionFromMarket(getActivity());
	}

	protected void downloadEasyMoney() {
		Common.downloadEasyMoneyFromMarket(getActivity());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof CallBacks) {
			mCallbacks = (CallBacks) activity;
		} 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			isShowLater = bundle.getBoolean(EXTRA_SHOW_LATER, false);
		}
		// Saved state is read after the arguments, so a value saved before recreation overrides
		// the argument value.
		if (savedInstanceState != null) {
			isShowLater = savedInstanceState.getBoolean(EXTRA_SHOW_LATER,
					false);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// When embedded, no dialog is built and null is returned; onCreateView supplies the layout
		// instead.
		if(getShowsDialog()){
		AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(
				getActivity());
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.about, null);
		mLicense = new LicenseMgr(getActivity(),
				BillReminderMgr.get(getActivity()));
		String message = "";
		// Title choice: an invalid license shows the expired text. A trial shows "trial_version: N
		// days_remaining" while valid, e.g. with 5 days left, trial string + ": 5 " + days string.
		// A lite license shows the upgrade message; anything else shows the full-version text with
		// app_version.
		if (!mLicense.isValid()) {
			message = getString(R.string.trial_version_colon_expired);
		} else if (mLicense.isTrialVersion()) {
			if (mLicense.isValidTrial())
				message = getString(R.string.trial_version) + ": "
						+ mLicense.getTrialDays() + " "
						+ getString(R.string.days_remaining);
			else
				message = getString(R.string.trial_version_colon_expired);
		} else if (mLicense.isLiteVersion()) {
			message = getString(R.string.msg_upgrade_lite_to_pro);
		} else {
			message = getString(R.string.full_version) + ": "
					+ getString(R.string.app_version);

		}
		builder.setTitle(message);
		builder.setView(view);

		// This fills the view here because onCreateView returns null in dialog mode, so
		// onViewCreated never receives this view.
		setView(view);
		return builder.create();
		}else return null;
	}
	
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Returning null in dialog mode keeps the dialog's own inflated view as the only one.
		if(getShowsDialog()) return null;
		return inflater.inflate(R.layout.about, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Skips the action bar changes when detached; the cast below requires an AppCompatActivity
		// host.
		if(getActivity() == null) return;
		ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		// Turns off any custom action bar view and shows the normal title while this screen is
		// visible.
		actionBar.setDisplayShowCustomEnabled(false);
		actionBar.setDisplayShowTitleEnabled(true);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(EXTRA_SHOW_LATER, isShowLater);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if(!getShowsDialog()) setView(view);
	}
	
	protected void setView(View view){
		// Replaces mLicense, including the instance created in onCreateDialog in dialog mode.
		mLicense = new LicenseMgr(getActivity(), BillReminderMgr.get(getActivity()));
		((TextView)view.findViewById(R.id.product_id)).setVisibility(View.GONE);
		((TextView)view.findViewById(R.id.trial)).setVisibility(View.GONE);
		TextView copyright = ((TextView)view.findViewById(R.id.copyright));
		TextView text = (TextView)view.findViewById(R.id.text);
		TextView promoText = (TextView)view.findViewById(R.id.promo_text);
		Button positiveButton = (Button)view.findViewById(R.id.positive);
		Button negativeButton = (Button)view.findViewById(R.id.negative);
		Button laterButton = (Button)view.findViewById(R.id.later);
		ImageView firstImage = (ImageView)view.findViewById(R.id.image1);
		ImageView secondImage = (ImageView)view.findViewById(R.id.image2);
		TextView homeWidgetText = (TextView)view.findViewById(R.id.homeWidgetText);
		TextView lockWidgetText = (TextView)view.findViewById(R.id.lockWidgetText);
		positiveButton.setVisibility(View.GONE);
		negativeButton.setVisibility(View.GONE);
		view.findViewById(R.id.shadow).setVisibility(View.GONE);
		// setPadding takes raw pixels: 10 above and 10 below, none at the sides.
		text.setPadding(0, 10, 0, 10);
		promoText.setVisibility(View.GONE);
		text.setText(getString(R.string.copyright_warning));
		copyright.setText(getString(R.string.copyright_all_rights_reserved));
		Linkify.addLinks(copyright, Linkify.ALL);
	}

}
