package com.obbemex.billsreminder.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Launcher;
import com.obbemex.billsreminder.NewProcess;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.activities.MyMainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Opens the app as the launcher does and goes to a drawer screen. */
class Drawer {

	/** A new process's bills manager for this test's application. */
	static BillReminderMgr freshDatabase() throws Exception {
		NewProcess.start();
		return BillReminderMgr.get(RuntimeEnvironment.getApplication());
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Main goes through the splash to the main screen, whose drawer opens the screen at this position. */
	static MyMainActivity open(int position) throws InterruptedException {
		MyMainActivity activity = Launcher.home();
		show(activity, position);
		return activity;
	}

	static void show(MyMainActivity activity, int position) {
		((ListView) activity.findViewById(R.id.left_drawer)).performItemClick(null, position, position);
		idle();
	}

	/** The texts shown on the screen's content. */
	static List<String> texts(MyMainActivity activity) {
		List<String> texts = new ArrayList<>();
		collect(activity.findViewById(R.id.content_frame), texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view instanceof TextView && view.isShown())
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), texts);
	}
}
