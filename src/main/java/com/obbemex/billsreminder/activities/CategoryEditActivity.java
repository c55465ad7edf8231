/*
 * Hosts the category edit screen as a single-fragment activity, passing the launching intent's
 * extras to the fragment. Vector support and the bill theme are set on every onCreate, both before
 * the superclass runs.
 */
package com.obbemex.billsreminder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.obbemex.billsreminder.fragments.category.NCategoryEditFragment;
import com.obbemex.styles.BillThemes;
import com.obbemex.styles.ThemeManager;

public class CategoryEditActivity extends SingleAnalyticsFragmentActivity {

	@Override
	Fragment createFragment() {
		// getExtras returns null when the intent carries none, and that null is passed on
		// unchanged.
		Bundle args = getIntent().getExtras();
		return NCategoryEditFragment.newInstance( args );
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

		// Set the theme
		ThemeManager.setTheme( this, new BillThemes(this) );

		super.onCreate(savedInstanceState);
	}

}
