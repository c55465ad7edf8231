package com.obbemex.billsreminder.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Messages;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.fragments.AboutFragment;
import com.obbemex.billsreminder.fragments.DatabaseToolsFragment;
import com.obbemex.billsreminder.fragments.UserSettingsEditFragment;
import com.obbemex.billsreminder.fragments.bill.BillTabsFragment;
import com.obbemex.billsreminder.fragments.category.NCategoryListFragment;
import com.obbemex.billsreminder.promo.GoPremiumActivity;
import com.obbemex.billsreminder.storage.MyDocumentManager;
import com.obbemex.billsreminder.storage.scopedstorage.context.ActivityContextWrapper;
import com.obbemex.houseads2.library.store.StoreManager;
import com.obbemex.library.ads.activities.ExitActivity;
import com.obbemex.library.view.NavigationDrawerUtils;
import com.obbemex.styles.BillThemes;
import com.obbemex.styles.ThemeManager;

/**
 * The main screen: the bills tabs, and a navigation drawer to the categories, settings, database
 * tools and about screens. Main and the splash start it, also for the notification and widget
 * actions.
 */
public class MyMainActivity extends ExitActivity {
	public static final String ACTION_CREATE = "com.obbemex.billreminder.create";
	public static final String ACTION_MARK_PAID = "com.obbemex.billreminders.notification.markpaid";
	public static final String ACTION_VIEW_BILL = "com.obbemex.billreminders.notification.viewbill";
	private static final int REQUEST_EDIT_BILL = 1;

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ThemeManager.setTheme(this, new BillThemes(this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		NavigationDrawerUtils.disableNavigationRightDragging(mDrawerLayout);
		mDrawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.drawer_items)));
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showScreen(position);
				mDrawerLayout.closeDrawer(mDrawerList);
			}
		});
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close);
		mDrawerLayout.addDrawerListener(mDrawerToggle);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		if (savedInstanceState == null) {
			showScreen(0);
			onLaunchAction(getIntent());
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		showScreen(0);
		onLaunchAction(intent);
	}

	/**
	 * The actions Main hands on: create opens the bill editor, the notification's mark-paid marks
	 * the bill paid today and view opens it in the editor. Without a bill id (Main hands on 0) they
	 * do neither, and the bills screen shows the report type's tab.
	 */
	private void onLaunchAction(Intent intent) {
		String action = intent.getAction();
		long billId = intent.getLongExtra(Common.getIntentName("BillReminderList", "bill_id"), -1);
		if (ACTION_CREATE.equals(action)) {
			startActivityForResult(new Intent(this, BillReminderEditActivity.class), REQUEST_EDIT_BILL);
		} else if (ACTION_MARK_PAID.equals(action) && billId > 0) {
			BillReminderMgr mgr = BillReminderMgr.get(this);
			if (mgr.markBillPaid(billId, System.currentTimeMillis(), 0)) {
				Messages.showMsg(this, mgr.getMarkPaidMsg(0));
			}
		} else if (ACTION_VIEW_BILL.equals(action) && billId > 0) {
			Intent edit = new Intent(this, BillReminderEditActivity.class);
			edit.putExtra(Common.getIntentName("BillReminderEdit", "_id"), billId);
			startActivityForResult(edit, REQUEST_EDIT_BILL);
		}
		intent.setAction(null);
	}

	/**
	 * Drawer positions: bills, categories, settings, database tools, about.
	 */
	private void showScreen(int position) {
		Fragment fragment;
		switch (position) {
			case 1: fragment = NCategoryListFragment.newInstance(); break;
			case 2: fragment = UserSettingsEditFragment.newInstance(); break;
			case 3: fragment = DatabaseToolsFragment.newInstance(); break;
			case 4: fragment = AboutFragment.newInstance(false); break;
			default:
				Bundle extras = getIntent().getExtras();
				fragment = BillTabsFragment.newInstance(extras != null ? extras : new Bundle());
		}
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A bill the launch action created or changed: the bills screen loads anew to show it.
		if (requestCode == REQUEST_EDIT_BILL && resultCode == RESULT_OK) {
			showScreen(0);
		}
		if (requestCode == MyDocumentManager.REQUEST_PERMISSION_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			new MyDocumentManager(new ActivityContextWrapper(this)).onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public String getAppName() {
		return getString(R.string.app_name);
	}

	@Override
	public void onRemoveAds() {
		startActivity(new Intent(this, GoPremiumActivity.class));
	}

	@Override
	public boolean showExitDialog() {
		return !StoreManager.isPro();
	}
}
