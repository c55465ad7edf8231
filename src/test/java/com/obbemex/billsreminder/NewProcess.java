package com.obbemex.billsreminder;

import android.database.sqlite.SQLiteOpenHelper;

import androidx.core.app.JobIntentService;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app's process singletons (database helper and adapter, bills manager, job enqueuers) outlive a
 * Robolectric test's application: each test drops them, as a new process would. ButterKnife's click
 * debouncing is static too: a click at the end of one test must not swallow the next test's first.
 */
public class NewProcess {

	private static Field field(Class<?> owner, String name) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	public static void start() throws Exception {
		Field helper = field(Class.forName(DbAdapter.class.getName() + "$DatabaseHelper"), "sInstance");
		if (helper.get(null) != null) {
			((SQLiteOpenHelper) helper.get(null)).close();
		}
		helper.set(null, null);
		field(DbAdapter.class, "mDba").set(null, null);
		BillReminderMgr.mBillReminder = null;
		((Map<?, ?>) field(JobIntentService.class, "sClassWorkEnqueuer").get(null)).clear();
		field(DebouncingOnClickListener.class, "enabled").set(null, true);
	}
}
