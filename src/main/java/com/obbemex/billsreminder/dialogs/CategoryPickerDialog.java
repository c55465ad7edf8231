package com.obbemex.billsreminder.dialogs;

import android.os.Bundle;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.library.SimpleDialogFragment;

/**
 * A list of the category names to pick from, optionally ending with the new-category entry. The
 * picked name goes to the SimpleDialogCallbacks of the host activity or target fragment under the
 * given dialog id.
 */
public class CategoryPickerDialog extends SimpleDialogFragment {

	public static final String EXTRA_WITH_NEW = "com.obbemex.billsreminder.dialogs.extra_with_new";

	public static CategoryPickerDialog newInstance(int aDialogId, boolean aWithNew) {
		CategoryPickerDialog fragment = new CategoryPickerDialog();
		Bundle args = SimpleDialogFragment.newInstance(R.string.category, -1, -1, R.string.cancel, -1, aDialogId, null).getArguments();
		args.putBoolean(EXTRA_WITH_NEW, aWithNew);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BillReminderMgr mgr = BillReminderMgr.get(getContext());
		mOptions = getArguments().getBoolean(EXTRA_WITH_NEW) ? mgr.getCategorySpinnerListWithNew() : mgr.getCategorySpinnerList();
	}
}
