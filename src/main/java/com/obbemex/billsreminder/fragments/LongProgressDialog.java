/*
 * Shows an indeterminate spinner progress dialog with the init_database message, built in the
 * fragment's own theme.
 */
package com.obbemex.billsreminder.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.obbemex.billsreminder.R;

public class LongProgressDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(getActivity(), getTheme());
		dialog.setIndeterminate(true);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setMessage(getText(R.string.init_database));
		return dialog;
	}

}
