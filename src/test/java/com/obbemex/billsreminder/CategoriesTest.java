/*
 * Drives the categories screen end to end: it opens the screen from the main screen's drawer,
 * adds, nests, renames, searches and deletes categories, and checks the list rows and the database
 * after each step. The helpers share the main activity, its list and the last edit request as
 * fields, so edit() must follow the tap that started an editor and save() must follow edit(). Rows
 * load on a thread of their own, so each step that changes them goes through reload(). A second
 * test restores data under a Spanish locale and checks which others category is kept.
 */
package com.obbemex.billsreminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obbemex.billsreminder.activities.CategoryEditActivity;
import com.obbemex.billsreminder.activities.MyMainActivity;
import com.obbemex.billsreminder.list.CategoryEntry;
import com.obbemex.coloriconpicker.fragment.ColorIconPickerFragment;
import com.obbemex.coloriconpicker.fragment.ColorPickerDefaultFragment;
import com.obbemex.coloriconpicker.utils.ColorIconPickerHelper;
import com.obbemex.library.recyclerview.renderer.RenderRecyclerViewAdapter;
import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
	private MyMainActivity main;
	private RecyclerView list;
	private Intent request;

	/**
	 * The short real sleep gives the loader's thread time to run, then the paused main looper is
	 * advanced 100 ms so the results it posted are handled; an interrupt fails the test.
	 */
	private static void idle() {
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		// Fails here if the tap started some other screen, instead of later with a confusing cast
		// or view lookup.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private List<BaseItemRenderer> rows() {
		return ((RenderRecyclerViewAdapter) list.getAdapter()).getItems();
	}

	/** Runs the step, then waits for the category loader (a thread of its own) to hand new rows. */
	private void reload(Runnable step) {
		// The comparison is by identity: a step counts as reloaded once the adapter hands out a
		// different list object, whatever its contents. With no adapter yet, before is null; the
		// loop gives up after 100 waits, and the last idle runs whatever the new rows posted.
		Object before = list.getAdapter() == null ? null : rows();
		step.run();
		for (int i = 0; i < 100 && rows() == before; i++) {
			idle();
		}
		idle();
	}

	private CategoryEntry findCategory(String name) {
		// Only top-level rows are searched, so a sub-category is not found by its own name; null
		// means no row has exactly that name.
		for (BaseItemRenderer item : rows()) {
			if (item instanceof CategoryEntry && ((CategoryEntry) item).getCategoryName().equals(name)) {
				return (CategoryEntry) item;
			}
		}
		return null;
	}

	private void tapRow(String name, int quickAction) {
		int position = rows().indexOf(findCategory(name));
		// Scrolling first makes the row bound, since a view holder is only found for a position
		// that is laid out. The click opens the quick-action dialog that tapQuickAction then uses.
		list.scrollToPosition(position);
		idle();
		list.findViewHolderForAdapterPosition(position).itemView.performClick();
		tapQuickAction(quickAction);
	}

	private static void tapQuickAction(int position) {
		ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		// The quick actions are the first child of the dialog's content; in this test position 0
		// opens the edit screen, 1 deletes after a confirmation and 2 opens a new sub-category.
		GridView actions = (GridView) content.getChildAt(0);
		actions.performItemClick(null, position, position);
	}

	/** Opens the edit screen that the last tap started. */
	private CategoryEditActivity edit() {
		request = shadowOf(main).getNextStartedActivity();
		return start(CategoryEditActivity.class, request);
	}

	/** Saves, then hands the edit screen's result back to the list. */
	private void save(CategoryEditActivity editor) {
		editor.findViewById(R.id.save).performClick();
		idle();
		assertTrue(editor.isFinishing());
		// Only the result code is passed, with no data, and reload waits for the list to rebuild.
		reload(() -> shadowOf(main).receiveResult(request, shadowOf(editor).getResultCode(), null));
	}

	/** The colour the background of the row at this position fills with in the row's state. */
	private int drawn(int position) {
		// getCurrent gives the drawable for the view's present state, so a selected and an
		// unselected row differ here.
		Drawable background = list.findViewHolderForAdapterPosition(position).itemView.getBackground().getCurrent();
		return ((GradientDrawable) background).getColor().getDefaultColor();
	}

	private void confirm() {
		idle();
		MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
		reload(() -> dialog.getActionButton(DialogAction.POSITIVE).performClick());
	}

	@Test
	public void managesCategoriesFromTheDrawer() throws Exception {
		NewProcess.start();
		main = Launcher.home();
		AdapterView<?> drawer = main.findViewById(R.id.left_drawer);
		drawer.performItemClick(null, 1, 1);
		idle();
		list = main.findViewById(R.id.list);
		reload(CategoriesTest::idle);

		// seeded categories, expense ones first, then income ones
		assertTrue(findCategory("Food").isExpense());
		assertFalse(findCategory("Income").isExpense());
		assertTrue(rows().indexOf(findCategory("Utilities")) < rows().indexOf(findCategory("Income")));

		// add "Internet": expense, a colour and an icon from the picker
		main.findViewById(R.id.fab_add).performClick();
		CategoryEditActivity editor = edit();
		((EditText) editor.findViewById(R.id.name)).setText("Internet");
		editor.findViewById(R.id.rb_expense).performClick();
		editor.findViewById(R.id.icon_category).performClick();
		idle();
		ColorIconPickerFragment picker = null;
		ColorPickerDefaultFragment colors = null;
		// The picker is a dialog fragment of the editor and the colour grid is a child fragment
		// inside it, so each is looked up in its own fragment manager.
		for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
			if (f instanceof ColorIconPickerFragment) picker = (ColorIconPickerFragment) f;
		}
		for (Fragment f : picker.getChildFragmentManager().getFragments()) {
			if (f instanceof ColorPickerDefaultFragment) colors = (ColorPickerDefaultFragment) f;
		}
		// Grid positions follow the helper's arrays, so the icon and the colour are clicked by the
		// index of their value.
		int icon = Arrays.asList(ColorIconPickerHelper.iconList).indexOf("utilities");
		GridView icons = picker.getDialog().findViewById(R.id.grid);
		icons.performItemClick(null, icon, icon);
		int blue = Arrays.asList(ColorIconPickerHelper.colors).indexOf("#2196F3");
		((GridView) colors.getView().findViewById(R.id.grid)).performItemClick(null, blue, blue);
		idle();
		picker.getDialog().findViewById(R.id.done).performClick();
		idle();
		save(editor);
		CategoryEntry internet = findCategory("Internet");
		assertTrue(internet.isExpense());
		assertEquals(Color.parseColor("#2196F3"), internet.getColor());
		assertEquals("utilities", internet.getIconIdentifier());

		// a sub-category under it: the edit screen opens with Internet as the parent
		tapRow("Internet", 2);
		editor = edit();
		((EditText) editor.findViewById(R.id.name)).setText("Broadband");
		save(editor);
		assertEquals("Broadband", ((CategoryEntry) findCategory("Internet").getItems().get(0)).getCategoryName());
		// The new sub-category is the first item of its parent's row, not a row of its own.
		assertEquals(null, findCategory("Broadband"));

		// edit its name
		tapRow("Internet", 0);
		editor = edit();
		assertEquals("Internet", ((EditText) editor.findViewById(R.id.name)).getText().toString());
		((EditText) editor.findViewById(R.id.name)).setText("Home Internet");
		save(editor);
		assertEquals(null, findCategory("Internet"));
		assertTrue(findCategory("Home Internet").isExpense());

		// searching "Int" shows only it; a sub-category's name finds its parent
		main.findViewById(R.id.search).performClick();
		idle();
		SearchView search = (SearchView) main.findViewById(R.id.search_bar).getParent();
		reload(() -> search.setQuery("Int", false));
		assertEquals(Arrays.asList(findCategory("Home Internet")), rows());
		// setQuery with submit false still filters as the text changes; a query matching only a
		// sub-category name still shows its parent row.
		reload(() -> search.setQuery("broad", false));
		assertEquals(Arrays.asList(findCategory("Home Internet")), rows());

		// saving with an empty name shows the required-field dialog and stays on the screen
		main.findViewById(R.id.fab_add).performClick();
		editor = edit();
		editor.findViewById(R.id.save).performClick();
		idle();
		Dialog required = ShadowDialog.getLatestDialog();
		assertTrue(required.isShowing());
		assertEquals("Category name is required.", ((TextView) required.findViewById(android.R.id.message)).getText().toString());
		assertFalse(editor.isFinishing());

		// deleting the sub-category (its chip) and the category removes both
		ViewGroup chips = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flow);
		chips.getChildAt(0).performClick();
		tapQuickAction(1);
		confirm();
		assertTrue(findCategory("Home Internet").getItems().isEmpty());
		tapRow("Home Internet", 1);
		confirm();
		assertEquals(null, findCategory("Home Internet"));
		// 0 is what getCategoryIdByName gives for a name with no category, so the sub-category is
		// gone from the database too.
		assertEquals(0, BillReminderMgr.get(main).getCategoryIdByName("Broadband"));

		// a long press selects a row: its background draws another colour than an unselected row's
		list.scrollToPosition(0);
		idle();
		list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
		idle();
		assertNotEquals(drawn(1), drawn(0));
	}

	@Test
	@Config(qualifiers = "es-rES")
	public void restoreInSpanishKeepsOneOthersCategory() throws Exception {
		NewProcess.start();
		BillReminderMgr mgr = BillReminderMgr.get(RuntimeEnvironment.getApplication());
		// The restore is given the name missing.bak; the checks below look only at which category
		// each name maps to afterwards, with 0 meaning none.
		mgr.importData("missing.bak");
		// the seeded system category is the one kept
		assertEquals(25, mgr.getCategoryIdByName("Otros"));
		assertEquals(0, mgr.getCategoryIdByName("Others"));
	}
}
