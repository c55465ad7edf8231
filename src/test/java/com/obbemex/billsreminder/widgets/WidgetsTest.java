/*
 * Exercises both home-screen widget providers through Robolectric's AppWidgetManager shadow on a
 * fresh database. The list widget's rows come from the RemoteViewsFactory that
 * ReminderWidgetService returns. The test creates that factory, refreshes it with onDataSetChanged
 * and destroys it itself, as no host does so here. The other widget shows fixed text rows in its
 * own layout. The main looper is idled after each bill is added, so widget updates run before the
 * checks. Taps are read back as the intents the application started.
 */
package com.obbemex.billsreminder.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Launcher;
import com.obbemex.billsreminder.R;

import com.obbemex.billsreminder.NewProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

	/**
	 * Serves as the context for the widgets and views, and its shadow queues the activities
	 * started by taps.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	private void addBill(String payee, int inDays) {
		BillReminderMgr mgr = BillReminderMgr.get(app);
		long due = Common.dateAdd(Common.getStartOfDay(System.currentTimeMillis()), inDays);
		// Creates a bill of -10 in the Others category, reminded on its due date. inDays counts
		// from the start of today, so -3 makes the bill overdue.
		mgr.createReminder(payee, -10, "", mgr.getCategoryIdByName("Others"), due, 0, due, 0, 0, 0, 0, "");
		// Idling runs any widget update the new bill triggers; the final checks of the first test
		// rely on it.
		ShadowLooper.idleMainLooper();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Shows the factory's rows in the widget's list the way a home screen does, and taps one. */
	private void tapRow(ListView list, final RemoteViewsService.RemoteViewsFactory factory, int position) {
		// A home screen would fill the list from the factory. Here an ArrayAdapter of
		// factory.getCount() null strings only sets the list's size, and getView asks the factory
		// for each row.
		list.setAdapter(new ArrayAdapter<String>(app, 0, new String[factory.getCount()]) {
			@Override
			public View getView(int p, View convertView, ViewGroup parent) {
				RemoteViews row = factory.getViewAt(p);
				// addFlags is reached through reflection. With the flag set, the applied row's
				// click is handled as a list item's, which lets performItemClick below start its
				// intent.
				ReflectionHelpers.callInstanceMethod(row, "addFlags", ReflectionHelpers.ClassParameter.from(int.class, 2)); // collection child
				return row.apply(app, parent);
			}
		});
		// populateItems lays out the children, so getChildAt(position) returns a real row view.
		shadowOf(list).populateItems();
		list.performItemClick(list.getChildAt(position), position, position);
	}

	@Test
	public void widgetsShowBillsSwitchToOverdueOpenMainAndFollowNewBills() throws Exception {
		NewProcess.start();
		addBill("Rent", 2);
		addBill("Power", 5);
		addBill("Water", -3);
		ShadowAppWidgetManager awm = shadowOf(AppWidgetManager.getInstance(app));
		int listId = awm.createWidget(ReminderWidgetProvider.class, R.layout.widget);
		int rowsId = awm.createWidget(ReminderWidgetBackwardCompatibleProvider.class, R.layout.widget_backward_compatible);
		View list = awm.getViewFor(listId), rows = awm.getViewFor(rowsId);
		Intent svc = new Intent(app, ReminderWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, listId);
		RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(ReminderWidgetService.class).onGetViewFactory(svc);
		factory.onCreate();

		// Rent, due in 2 days, and Power, due in 5, are upcoming, while Water, 3 days late, is
		// overdue. That gives an upcoming count of 2.
		assertEquals("UPCOMING (2)", text(list, R.id.upcoming));
		assertEquals(2, factory.getCount());
		assertEquals("Rent", text(factory.getViewAt(0).apply(app, null), R.id.text1));
		// The fixed-row widget shows Rent and Power in its first two slots and hides the third.
		assertEquals("Power", text(rows, R.id.text1_2));
		assertEquals(View.INVISIBLE, rows.findViewById(R.id.text1_3).getVisibility());

		// Row 1 is Power, the second bill created on the fresh database, hence bill_id 2 and
		// report type 0 (upcoming).
		tapRow((ListView) list.findViewById(R.id.list), factory, 1);
		Intent open = shadowOf(app).getNextStartedActivity();
		assertEquals("com.obbemex.billreminders.notification.viewbill", open.getAction());
		assertEquals("com.obbemex.billsreminder.Main", open.getComponent().getClassName());
		assertEquals(2L, open.getLongExtra(Common.getIntentName("Main", "bill_id"), 0));
		assertEquals(0L, open.getLongExtra(Common.getIntentName("Main", "report_type"), -1));
		list.findViewById(R.id.add).performClick();
		open = shadowOf(app).getNextStartedActivity();
		assertEquals("com.obbemex.billreminder.create", open.getAction());
		assertEquals("com.obbemex.billsreminder.Main", open.getComponent().getClassName());

		// Both widgets switch to overdue. The factory only sees the switch once onDataSetChanged
		// is called, so the test calls it as a host would.
		list.findViewById(R.id.overdue).performClick();
		rows.findViewById(R.id.overdue).performClick();
		ShadowLooper.idleMainLooper();
		factory.onDataSetChanged();
		assertEquals(1, factory.getCount());
		assertEquals("Water", text(factory.getViewAt(0).apply(app, null), R.id.text1));
		assertEquals("Water", text(rows, R.id.text1_1));

		// A fixed row opens the bills screen at its report type's tab (Overdue), with no editor.
		rows.findViewById(R.id.text1_1).performClick();
		// Launcher.follow takes the row's intent through Main into the bills screen. There, pager
		// item 0 must be current and nothing further started, so no editor opens.
		Activity home = Launcher.follow(shadowOf(app).getNextStartedActivity());
		ShadowLooper.idleMainLooper();
		assertEquals(0, ((ViewPager) home.findViewById(R.id.pager)).getCurrentItem());
		assertNull(shadowOf(home).getNextStartedActivity());

		// A new bill due in one day must raise the upcoming count in both widgets without another
		// tap, through the update that creating the bill triggers.
		addBill("Gas", 1);
		assertEquals("UPCOMING (3)", text(list, R.id.upcoming));
		assertEquals("Upcoming (3)", text(rows, R.id.upcoming));
		// Closes the factory that the test created with onCreate.
		factory.onDestroy();
	}

	@Test
	public void theFirstOfTwoWidgetsStillSwitchesToOverdue() throws Exception {
		NewProcess.start();
		addBill("Water", -3);
		ShadowAppWidgetManager awm = shadowOf(AppWidgetManager.getInstance(app));
		// Each provider gets two widgets and only the first is tapped. The switch must therefore
		// reach the tapped widget's id, not only the most recent widget.
		for (Class<? extends AppWidgetProvider> provider : Arrays.asList(ReminderWidgetProvider.class, ReminderWidgetBackwardCompatibleProvider.class)) {
			int layout = provider == ReminderWidgetProvider.class ? R.layout.widget : R.layout.widget_backward_compatible;
			int first = awm.createWidget(provider, layout);
			awm.createWidget(provider, layout);
			awm.getViewFor(first).findViewById(R.id.overdue).performClick();
			ShadowLooper.idleMainLooper();
			// The provider's name is the failure message, so a failure shows which widget type did
			// not switch.
			assertEquals(provider.getName(), View.VISIBLE, awm.getViewFor(first).findViewById(R.id.overdue_indicator).getVisibility());
		}
	}
}
