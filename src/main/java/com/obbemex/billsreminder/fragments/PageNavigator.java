/*
 * Starts the bill reminder edit activity for a result from the given fragment, so the result
 * returns to that fragment's onActivityResult under requestCode.
 */
package com.obbemex.billsreminder.fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obbemex.billsreminder.activities.BillReminderEditActivity;

public class PageNavigator {

	public void createReminder(Fragment fragment, int requestCode) {
		fragment.startActivityForResult(new Intent(fragment.getContext(), BillReminderEditActivity.class), requestCode);
	}

}
