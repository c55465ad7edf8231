/*
 * Hosts the bill reminder edit screen as a single-fragment activity. createFragment supplies the
 * fragment, and onCreate applies the bill theme before calling the superclass so the theme is in
 * place first.
 */
package com.obbemex.billsreminder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.obbemex.billsreminder.fragments.bill.NBillReminderEditFragment;
import com.obbemex.styles.BillThemes;
import com.obbemex.styles.ThemeManager;

public class BillReminderEditActivity extends SingleAnalyticsFragmentActivity {

	static {
		// Runs once, when the class is loaded, before any instance is created.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	@Override
	Fragment createFragment() {
		return new NBillReminderEditFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
			// Set the theme
            ThemeManager.setTheme( this, new BillThemes(this) );
			super.onCreate(savedInstanceState);
	}

}
