/*
 * Tests the bills screen by seeding a fresh database through BillReminderMgr, launching with
 * Launcher.home and taking the BillTabsFragment found in content_frame. Pages come from the
 * fragment's pager adapter. Rows are the RecyclerView children whose holder is a
 * BillRenderViewHolder, so other holder types are skipped. idOf looks bills up in the manager's
 * reports, both to set up paid state and to check the outcome. quickAction taps the first row and
 * an item in its action grid. Launcher.settle runs after each step that starts further work,
 * before anything is asserted.
 */
package com.obbemex.billsreminder.fragments.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Launcher;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.activities.MyMainActivity;
import com.obbemex.billsreminder.list.BillRenderViewHolder;

import com.obbemex.billsreminder.NewProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bills screen as the launcher reaches it (Main, splash, MyMainActivity), on its own database. */
@RunWith(RobolectricTestRunner.class)
public class BillTabsFragmentTest {
	/**
	 * The application context. The manager is fetched from it on each use, so it always belongs to
	 * the process restarted before the test.
	 */
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Before
	public void freshDatabase() throws Exception {
		// Restarts the process state before each test, so every test begins with its own empty
		// database.
		NewProcess.start();
	}

	private BillReminderMgr mgr() {
		return BillReminderMgr.get(ctx);
	}

	private void bill(String payee, double amount, int daysFromToday) {
		// Creates a bill with this amount in category 1, due daysFromToday days after the start of
		// today; a negative value makes it overdue. The remaining fields are zero or empty.
		mgr().createReminder(payee, amount, "", 1, Common.dateAdd(Common.getTodayStart(), daysFromToday), 0, 0, 0, 0, 0, 0, "");
	}

	/** The reminder id of the payee's bill in a report (0 upcoming, 1 overdue, 2 paid), 0 if absent. */
	private long idOf(String payee, long reportType) {
		// Scans the report for the title. The first match wins, and the finally block closes the
		// cursor even when a match returns early.
		Cursor c = mgr().fetchReminders(reportType);
		try {
			while (c.moveToNext()) {
				if (payee.equals(c.getString(c.getColumnIndex("title")))) return c.getLong(c.getColumnIndex("_id"));
			}
		} finally {
			c.close();
		}
		return 0;
	}

	private BillTabsFragment startApp() throws Exception {
		MyMainActivity activity = Launcher.home();
		return (BillTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	private NBillReminderFragment page(BillTabsFragment tabs, int position) {
		return (NBillReminderFragment) ((FragmentStatePagerAdapter) tabs.pager.getAdapter()).getItem(position);
	}

	private List<View> billRows(NBillReminderFragment page) {
		List<View> rows = new ArrayList<>();
		for (int i = 0; i < page.list.getChildCount(); i++) {
			RecyclerView.ViewHolder holder = page.list.getChildViewHolder(page.list.getChildAt(i));
			// Only BillRenderViewHolder rows count, so other view types never appear in row lists
			// or payee lists.
			if (holder instanceof BillRenderViewHolder) rows.add(holder.itemView);
		}
		return rows;
	}

	private List<String> payees(NBillReminderFragment page) {
		List<String> payees = new ArrayList<>();
		for (View row : billRows(page)) payees.add(((BillRenderViewHolder) page.list.getChildViewHolder(row)).text1.getText().toString());
		return payees;
	}

	@Test
	public void listsOverdueUpcomingAndPaidBillsWithTotalPayable() throws Exception {
		// Phone is two days late and is paid at once, so it appears only in the paid report. That
		// leaves Rent, three days late, as the one overdue bill and Power, due in three days, as
		// the one upcoming bill.
		bill("Phone", 30, -2);
		mgr().markBillPaid(idOf("Phone", 1), System.currentTimeMillis(), 0);
		bill("Rent", 100.25, -3);
		bill("Power", 50.5, 3);

		BillTabsFragment tabs = startApp();
		assertEquals(ctx.getString(R.string.overdue_bills) + " (1)", tabs.slidingTabs.getTabAt(0).getText().toString());
		assertEquals(Arrays.asList("Rent"), payees(page(tabs, 0)));
		assertEquals(ctx.getString(R.string.upcoming_bills) + " (1)", tabs.slidingTabs.getTabAt(1).getText().toString());
		assertEquals(Arrays.asList("Power"), payees(page(tabs, 1)));
		// The total payable sums unpaid bills only: 100.25 + 50.5 = 150.75, leaving out the paid
		// 30.
		assertEquals(Common.billsReminderCurrency.formatAmount(150.75), tabs.currentBalanceValue.getText().toString());

		((Spinner) tabs.getSupportActionBar().getCustomView()).setSelection(1);
		// After the action bar spinner switches to item 1, tab 0 is expected to become the paid
		// tab, listing Phone.
		Launcher.settle();
		assertEquals(ctx.getString(R.string.paid_bills) + " (1)", tabs.slidingTabs.getTabAt(0).getText().toString());
		assertEquals(Arrays.asList("Phone"), payees(page(tabs, 0)));
	}

	@Test
	public void emptyDatabaseShowsTheEmptyView() throws Exception {
		NBillReminderFragment upcoming = page(startApp(), 1);
		// With no bills, page 1, the upcoming page, shows its empty view.
		assertEquals(View.VISIBLE, upcoming.empty.getVisibility());
	}

	/** Taps the bill's row and the quick action at the position (unpaid lists: edit, mark paid, delete). */
	private void quickAction(NBillReminderFragment page, int action) throws Exception {
		// Always taps the first bill row; each caller has a single bill on the page.
		billRows(page).get(0).performClick();
		Dialog grid = ShadowDialog.getLatestDialog();
		// The quick action dialog's content has a GridView as its first child. The item at the
		// action index is clicked through the GridView's shadow.
		shadowOf((GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(action);
		Launcher.settle();
	}

	@Test
	public void markPaidQuickActionPaysFromTheChosenAccountOnThePickedDate() throws Exception {
		bill("Rent", 80, 2);
		BillTabsFragment tabs = startApp();
		// The account is created after launch. Its id later selects the toast text that
		// getMarkPaidMsg gives for it.
		long wallet = mgr().createAccount("Wallet", "", 0, 0, Common.billsReminderCurrency.getCurrencyCode());

		quickAction(page(tabs, 1), 1);
		// Picks the first entry of the account list dialog, which is expected to be the Wallet
		// account just created.
		shadowOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
		Launcher.settle();
		// The date picker is a dialog fragment in the page's parent fragment manager, not a plain
		// dialog, so it is found by type among the fragments. Its done button confirms the date it
		// opened with.
		DatePickerDialog picker = (DatePickerDialog) page(tabs, 1).getParentFragmentManager().getFragments().stream()
				.filter(f -> f instanceof DatePickerDialog).findFirst().get();
		picker.getDialog().findViewById(com.fourmob.datetimepicker.R.id.done).performClick();
		Launcher.settle();

		// A nonzero id in report 2 means Rent has moved to the paid report.
		assertNotEquals(0, idOf("Rent", 2));
		assertEquals(mgr().getMarkPaidMsg(wallet), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deleteQuickActionRemovesTheBillOnConfirm() throws Exception {
		bill("Rent", 80, 2);
		BillTabsFragment tabs = startApp();

		// Action 2 is delete. Nothing is removed until the confirmation dialog's positive button
		// is clicked.
		quickAction(page(tabs, 1), 2);
		((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
		Launcher.settle();

		// Rent is gone from the upcoming report, and the page falls back to its empty view.
		assertEquals(0, idOf("Rent", 0));
		assertEquals(View.VISIBLE, page(tabs, 1).empty.getVisibility());
	}
}
