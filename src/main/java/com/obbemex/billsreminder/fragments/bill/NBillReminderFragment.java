/*
 * Shows the bill reminders of one report type (pending, overdue or paid), grouped under due-date
 * headers, with that type's total above the list. The report type is read in onCreate and then
 * picks the loader id, the total query and the quick actions offered. A background loader turns
 * the reminders cursor into section and reminder rows, and onLoadFinished hands them to the
 * adapter. restartLoader reruns the loader and posts a total refresh after deletes, mark-paid,
 * editor results and reload broadcasts. Tapping a row stores its id and opens a quick-action grid
 * that setAction routes to delete confirmation, the editor, or the mark-paid flow.
 */
package com.obbemex.billsreminder.fragments.bill;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Messages;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.activities.BillReminderEditActivity;
import com.obbemex.billsreminder.dialogs.CategoryPickerDialog;
import com.obbemex.billsreminder.fragments.base.BaseActionsListenerFragment;
import com.obbemex.billsreminder.library.DataLoader;
import com.obbemex.billsreminder.library.DividerDecoratorHelper;
import com.obbemex.billsreminder.library.SimpleDialogFragment;
import com.obbemex.billsreminder.list.RenderFactoryManager;
import com.obbemex.billsreminder.list.RenderSectionItem;
import com.obbemex.billsreminder.models.ReminderItem;
import com.obbemex.library.quickaction.QuickActionGrid;
import com.obbemex.library.quickaction.QuickActionHelper;
import com.obbemex.library.recyclerview.MyRecyclerView;
import com.obbemex.library.recyclerview.renderer.RenderMultiSelectRecyclerViewAdapter;
import com.obbemex.library.recyclerview.renderer.RenderViewHolder;
import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class NBillReminderFragment extends BaseActionsListenerFragment<IBill.IActionsListener> implements IBill.IView,
        LoaderManager.LoaderCallbacks<ArrayList<BaseItemRenderer>>, RenderViewHolder.RenderClickListener, SimpleDialogFragment.SimpleDialogCallbacks

{
    /**
     * Request code for the editor activity, matched again in onActivityResult.
     */
    public static final int ACTIVITY_EDIT = 1;
    /**
     * Dialog ids become the dialogs' target request codes and come back through the
     * SimpleDialogFragment callbacks, which compare them against these constants to decide what to
     * do.
     */
    public static final int DELETE_DIALOG_ID = 1;
    public static final int MARK_PAID_ACCOUNT_DIALOG_ID = 2;
    public static final int MARK_PAID_DATE_DIALOG_ID = 3;
    /**
     * Action ids of the quick-action grid, dispatched by setAction.
     */
    public static final int EDIT_ID = 4;
    public static final int DELETE_ID = 5;
    public static final int MARK_PAID_ID = 6;
    /**
     * Values stored under REPORT_TYPE. getLoaderId maps any value other than pending or overdue to
     * the paid loader, while the loader itself builds an empty list for any value outside these
     * three.
     */
    public static final long REPORT_TYPE_PENDING_ID = 0L;
    public static final long REPORT_TYPE_OVERDUE_ID = 1L;
    public static final long REPORT_TYPE_PAID_ID = 2L;
    public static final String REPORT_TYPE = "report_type";
    /**
     * Message code posted by restartLoader and handled in processInternalMessage.
     */
    private static final int REFRESH_TOTAL = 2121;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.total_value)
    TextView totalValue;
    @BindView(R.id.list)
    MyRecyclerView list;
    @BindView(android.R.id.empty)
    TextView empty;
    @BindView(R.id.progress_container)
    LinearLayout progressContainer;
    /**
     * State carried across the mark-paid steps: setAction sets the bill id and clears the other
     * two, the account dialog fills the account id, and the date picker fills the date before
     * calling markBillPaid.
     */
    protected long markPaidAccountId;
    protected long markPaidDate;
    protected long markPaidId;
    private BillReminderMgr db;
    /**
     * Despite the name, this holds the id of the last tapped row for every action, because the
     * quick-action listener passes it to setAction whatever action was picked.
     */
    private long mDeleteId;
    private QuickActionGrid mQuickAction;

    /**
     * Set in onCreate from the arguments or saved state, and written back in onSaveInstanceState.
     */
    private long mReportType;

    /**
     * One loader id per report type, chosen by getLoaderId.
     */
    private static final int REMINDER_LOADER_PENDING_ID = 1;
    private static final int REMINDER_LOADER_OVERDUE_ID = 2;
    private static final int REMINDER_LOADER_PAID_ID = 3;

    /**
     * Milliseconds showContent waits before switching between the progress view and the list.
     */
    private static final long DELAY = 200L;
    private RenderMultiSelectRecyclerViewAdapter mAdapter;
    /**
     * Initial date for the date picker, reset to today each time the mark-paid date dialog opens.
     */
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    private static final int CATEGORY_DIALOG_ID = 4;
    /**
     * Registered in onStart and unregistered in onStop, so reload broadcasts only rerun the loader
     * while the fragment is started.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context arg0, Intent arg1)
        {
            restartLoader();
        }
    };

    /**
     * For example, an overdue report (type 1) gives loader id 2, and a paid report (type 2) gives
     * loader id 3.
     */
    private int getLoaderId()
    {
        if (mReportType == REPORT_TYPE_PENDING_ID) {
            return REMINDER_LOADER_PENDING_ID;
        } else if (mReportType == REPORT_TYPE_OVERDUE_ID) {
            return REMINDER_LOADER_OVERDUE_ID;
        }
        return REMINDER_LOADER_PAID_ID;
    }

    /**
     * onCreate reads the type back from these arguments when there is no saved state.
     */
    public static NBillReminderFragment newInstance(long reportType)
    {
        Bundle bundle = new Bundle();
        bundle.putLong(REPORT_TYPE, reportType);
        NBillReminderFragment fragment = new NBillReminderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_bill_overdue;
    }

    private void prepareQuickAction()
    {
        // Paid reminders get two actions (edit, delete), and the others get three, with
        // mark-as-paid between them.
        int[] actions;
        int[] titles;
        int[] icons;

        if (mReportType == REPORT_TYPE_PAID_ID) {
            actions = new int[]{EDIT_ID, DELETE_ID};
            titles = new int[]{R.string.view_edit_reminder, R.string.delete_reminder};
            icons = new int[]{R.drawable.btn_action_edit, R.drawable.btn_action_delete};
        } else {
            actions = new int[]{EDIT_ID, MARK_PAID_ID, DELETE_ID};
            titles = new int[]{R.string.view_edit_reminder, R.string.mark_as_paid, R.string.delete_reminder};
            icons = new int[]{R.drawable.btn_action_edit, R.drawable.btn_action_markpaid, R.drawable.btn_action_delete};
        }

        mQuickAction = QuickActionHelper.getGridFixedNoCheck(getContext(), actions, titles, icons);
        // Plain and default clicks both run the chosen action on the row stored by onItemClick,
        // and clearing a default needs no work here.
        mQuickAction.setOnActionItemClickListener(new QuickActionGrid.OnGridActionItemClickListener() {
            @Override
            public void onItemClick(QuickActionGrid source, int pos, int actionId)
            {
                setAction(actionId, mDeleteId);
            }

            @Override
            public void onItemClickAsDefault(QuickActionGrid source, int pos, int actionId)
            {
                setAction(actionId, mDeleteId);
            }

            @Override
            public void onClearDefaultAction(QuickActionGrid source)
            {
            }
        });
    }

    /**
     * Picks the label and the sum by report type; the overdue label is uppercased and ends with a
     * colon. It needs db from onCreate and the bound views, so it is first called from
     * onViewCreated.
     */
    private void refreshTotal()
    {
        String displayText;
        double value;

        if (mReportType == REPORT_TYPE_OVERDUE_ID) {
            displayText = getString(R.string.total_overdue, Common.BILLS_REMINDER_CURRENCY).toUpperCase();
            displayText = displayText + ":";
            value = db.getTotalOverdue();
        } else if (mReportType == REPORT_TYPE_PAID_ID) {
            displayText = getString(R.string.total_paid) + " (" + Common.BILLS_REMINDER_CURRENCY + "): ";
            value = db.getTotalPaid();
        } else {
            displayText = getString(R.string.total_payable) + " (" + Common.BILLS_REMINDER_CURRENCY + "): ";
            value = db.getTotalPending();
        }

        total.setText(displayText);
        totalValue.setText(Common.billsReminderCurrency.formatAmount(value) + "");
    }

    /**
     * The date case shows its own picker and leaves sdp null. The other cases build a
     * SimpleDialogFragment that targets this fragment, so its button and list callbacks return
     * here with the same id.
     */
    private void showDialog(int id)
    {
        SimpleDialogFragment sdp = null;
        switch (id) {
            case CATEGORY_DIALOG_ID:
                CategoryPickerDialog.newInstance(CATEGORY_DIALOG_ID, false);
                sdp = SimpleDialogFragment.newInstance(R.string.delete, R.string.the_reminder_will_be_deleted, R.string.ok, R.string.cancel, R.drawable.ic_warning, id, null);
                break;

            case MARK_PAID_DATE_DIALOG_ID:
                // Resets the picker's starting date to today, whatever date was chosen last time.
                Calendar cal = Calendar.getInstance();
                mYear = cal.get(Calendar.YEAR);
                mMonth = cal.get(Calendar.MONTH);
                mDay = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dateDlg = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth)
                    {
                        mYear = year;
                        mMonth = monthOfYear;
                        mDay = dayOfMonth;

                        // The calendar starts at the current time and only its date fields are
                        // replaced; getStartOfDay then drops the time of day.
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.DAY_OF_MONTH, mDay);
                        cal.set(Calendar.MONTH, mMonth);
                        cal.set(Calendar.YEAR, mYear);

                        markPaidDate = Common.getStartOfDay(cal);
                        // Paid today: keep the current time instead of midnight
                        if (Common.getStartOfDay(markPaidDate) == Common.getTodayStart()) {
                            markPaidDate = System.currentTimeMillis();
                        }
                        // The success message appears only when markBillPaid returns true, but the
                        // list and total are reloaded either way.
                        if (db.markBillPaid(markPaidId, markPaidDate, markPaidAccountId)) {
                            showMsg(db.getMarkPaidMsg(markPaidAccountId));
                        }
                        restartLoader();
                    }
                }, mYear, mMonth, mDay);

                dateDlg.show(getFragmentManager(), "");
                break;

            case DELETE_DIALOG_ID:
                sdp = SimpleDialogFragment.newInstance(R.string.delete, R.string.the_reminder_will_be_deleted, R.string.ok, R.string.cancel, R.drawable.ic_warning, id, null);
                break;
            case MARK_PAID_ACCOUNT_DIALOG_ID:
                // Lists the names of accounts in the current currency; the chosen name comes back
                // through the string overload of OnListItemClick.
                sdp = SimpleDialogFragment.newInstance(R.string.select_payment_account, -1, -1, -1, -1, id, db.getAccountNameListByCurrency(Common.billsReminderCurrency.getCurrencyCode()));
                break;
        }
        if (sdp != null) {
            sdp.setTargetFragment(this, id);
            sdp.show(getFragmentManager(), "");
        }
    }

    @Override
    public void OnCancelled(int aDialogId, DialogInterface aDialod)
    {
    }

    @Override
    public void OnListItemClick(int aDialogId, DialogInterface aDialog, int mWhich)
    {
    }

    @Override
    public void OnPositiveButtonClick(int aDialogId, DialogInterface aDialog)
    {
        // Only the delete dialog acts on its positive button, and it deletes the row stored by the
        // last tap.
        if (aDialogId == DELETE_DIALOG_ID) {
            if (db.deleteReminder(mDeleteId)) {
                showDeletedMsg();
                restartLoader();
            }
        }
    }

    @Override
    public void OnNegativeButtonClick(int aDialogId, DialogInterface aDialog)
    {
    }

    @Override
    public void OnListItemClick(int id, DialogInterface dialog, String mAccountName)
    {
        // The chosen account receives the payment; the date picker then marks the bill paid.
        if (id == MARK_PAID_ACCOUNT_DIALOG_ID) {
            // Turns the picked name back into an account id before the date step, which uses that
            // id when it marks the bill paid.
            markPaidAccountId = db.getAccountIdByName(mAccountName);
            showDialog(MARK_PAID_DATE_DIALOG_ID);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // On RESULT_OK the editor is expected to return a "result" extra. Created, Updated and
        // Deleted show a message and reload, Mark Paid only reloads, and any other value does
        // nothing.
        if (requestCode == ACTIVITY_EDIT && resultCode == Activity.RESULT_OK) {
            String result = intent.getExtras().getString("result");

            if (result.equals("Created")) {
                Messages.showCreatedMsg(getContext(), getString(R.string.reminder));
                restartLoader();
            }

            if (result.equals("Updated")) {
                Messages.showUpdatedMsg(getContext(), getString(R.string.reminder));
                restartLoader();
            }

            if (result.equals("Deleted")) {
                Messages.showDeletedMsg(getContext(), getString(R.string.reminder));
                restartLoader();
            }

            if (result.equals("Mark Paid")) {
                restartLoader();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments so the type survives recreation; both use the same
        // key.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        mReportType = bundle.getLong(REPORT_TYPE);
        db = BillReminderMgr.get(getContext());
    }

    @Override
    public Loader<ArrayList<BaseItemRenderer>> onCreateLoader(int id, Bundle args)
    {
        // Shows the progress view each time a new load starts.
        showContent(false);
        return new BillCursorLoader(getContext(), mReportType);
    }

    /**
     * Shows the quick actions for the clicked reminder.
     */
    @Override
    public void onItemClick(View view, int position)
    {
        // A row's id is taken from the adapter, and setAction rejects an id of 0 with a toast.
        mDeleteId = list.getAdapter().getItemId(position);
        mQuickAction.show(view, false);
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<BaseItemRenderer>> arg0)
    {
        // Empties the adapter so it keeps no rows from the loader's old data.
        if (mAdapter != null) {
            mAdapter.changeData(Collections.<BaseItemRenderer>emptyList());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putLong(REPORT_TYPE, mReportType);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // initLoader reuses an existing loader with this id and delivers its last result instead
        // of loading again; only restartLoader forces a fresh query.
        getLoaderManager().initLoader(getLoaderId(), null, this);
        IntentFilter Filter = new IntentFilter("com.obbemex.billsreminder.childs.reload");
        registerBroadcast(mReceiver, Filter);
    }

    @Override
    public void onStop()
    {
        unregisterBroadcast(mReceiver);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up here and not in onCreate because the bound views exist only after the
        // view is created; prepareQuickAction also relies on mReportType set in onCreate.
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        list.setEmptyView(empty);
        refreshTotal();
        mAdapter = new RenderMultiSelectRecyclerViewAdapter(getContext(), Collections.<BaseItemRenderer>emptyList(), RenderFactoryManager.getRenderFactory(RenderFactoryManager.FactoryType.REMINDER_LIST));
        mAdapter.setListener(this);
        list.addItemDecoration(DividerDecoratorHelper.getDividerDecorator(getContext()));
        list.setAdapter(mAdapter);
        prepareQuickAction();
    }

    @Override
    protected void processInternalMessage(int what, Bundle data)
    {
        super.processInternalMessage(what, data);
        if (what == REFRESH_TOTAL) {
            refreshTotal();
            if (total != null) {
                total.setSelected(true);
            }
            // After the total refresh, the tabs are told to reload too.
            Intent broadCastIntent = new Intent("com.obbemex.billsreminder.tabs.reload");
            sendBroadcast(broadCastIntent);
        }
    }

    @Override
    public void restartLoader()
    {
        // The total is refreshed through the message queue and not directly. Its handler
        // null-checks the bound view, which may already be gone when the message runs.
        // The tabs' reload is sent from there too, so a reload asked for while paused (an editor's
        // result) reaches the tabs once they resume and listen.
        sendMessage(REFRESH_TOTAL);
        getLoaderManager().restartLoader(getLoaderId(), null, this);
    }

    protected void setAction(int actionId, long id)
    {
        // An id of 0 is treated as no selection, so no action runs.
        if (id == 0) {
            Toast.makeText(getContext(), "Invalid Id", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (actionId) {
            case MARK_PAID_ID:
                // Clears the account and date so that values from an earlier mark-paid cannot be
                // reused for this bill.
                markPaidAccountId = 0;
                markPaidDate = 0;
                markPaidId = id;
                mListener.markAsPaid();
                break;

            case DELETE_ID:
                mDeleteId = id;
                showDeleteDialogConfirmation();
                break;

            case EDIT_ID:
                showEditReminderActivity(id);
                break;
        }
    }

    @Override
    public void showContent(boolean isSucess)
    {
        if (isSucess) {
            // Both branches post after DELAY and null-check progressContainer, because the views
            // may already be unbound when the runnable runs.
            this.postDelayed(new Runnable() {
                public void run()
                {
                    if (progressContainer != null) {
                        progressContainer.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                    }
                }
            }, DELAY);
        } else {
            this.postDelayed(new Runnable() {
                public void run()
                {
                    if (progressContainer != null) {
                        progressContainer.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    }
                }
            }, DELAY);
        }
    }

    @Override
    public void showDeleteDialogConfirmation()
    {
        showDialog(DELETE_DIALOG_ID);
    }

    @Override
    public void showDeletedMsg()
    {
        Messages.showDeletedMsg(getContext(), getString(R.string.reminder));
    }

    @Override
    public void showEditReminderActivity(long id)
    {
        // The editor receives the reminder id under a key built by Common.getIntentName, and its
        // result returns to onActivityResult with ACTIVITY_EDIT.
        Intent reminderAdd = new Intent(getActivity(), BillReminderEditActivity.class);
        reminderAdd.putExtra(Common.getIntentName("BillReminderEdit", "_id"), id);
        startActivityForResult(reminderAdd, ACTIVITY_EDIT);
    }

    @Override
    public void showMarkPaidAccount()
    {
        showDialog(MARK_PAID_ACCOUNT_DIALOG_ID);
    }

    @Override
    public void showMarkPaidDateAccount()
    {
        showDialog(MARK_PAID_DATE_DIALOG_ID);
    }

    @Override
    public void showMsg(String msg)
    {
        Messages.showMsg(getActivity(), msg);
    }

    @Override
    public boolean onItemLongClick(View view, int position)
    {
        return false;
    }

    @Override
    public IBill.IActionsListener initializeListener()
    {
        return new BillActionsListener(getContext(), this);
    }

    @Override
    public void onLoadFinished(Loader<ArrayList<BaseItemRenderer>> loader, ArrayList<BaseItemRenderer> data)
    {
        // Swaps in the new rows and replaces the progress view with the list.
        mAdapter.changeData(data);
        showContent(true);
    }

    /**
     * A static nested class, so it holds no reference to the fragment; it gets its own
     * BillReminderMgr from the context.
     */
    private static class BillCursorLoader extends DataLoader<ArrayList<BaseItemRenderer>>
    {
        private long mReportType;
        private BillReminderMgr mDb;

        public BillCursorLoader(Context context, long reportType)
        {
            super(context);
            mReportType = reportType;
            mDb = BillReminderMgr.get(context);
        }

        @Override
        public ArrayList<BaseItemRenderer> loadInBackground()
        {
            ArrayList<BaseItemRenderer> items = new ArrayList<>();

            // Any other report type produces an empty list without querying.
            if (mReportType == REPORT_TYPE_OVERDUE_ID || mReportType == REPORT_TYPE_PENDING_ID || mReportType == REPORT_TYPE_PAID_ID) {
                String lastSectionTitle = null;
                // Created on each load, with the pattern day, short month, year in the default
                // locale; the same formatter builds both the section titles and the row date
                // strings.
                SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
                String dateString;

                // Headers come from comparing each row with the previous title only, so rows must
                // arrive sorted by due date. For example, rows dated 3 Jan, 3 Jan and 5 Jan give a
                // header, two rows, a header, then one row; an unsorted 3 Jan after 5 Jan would
                // add a second 3 Jan header.
                Cursor res = mDb.fetchReminders(mReportType);
                try {
                    for (res.moveToFirst(); !res.isAfterLast(); res.moveToNext()) {
                        long id = res.getLong(res.getColumnIndex("_id"));

                        String title = res.getString(res.getColumnIndex("title"));
                        String remarks = res.getString(res.getColumnIndex("remarks"));

                        long repeatId = res.getLong(res.getColumnIndex("crepeat_id"));
                        String photoId = res.getString(res.getColumnIndex("photo_id"));
                        double amount = res.getDouble(res.getColumnIndex("amount"));

                        String status = res.getString(res.getColumnIndex("status"));
                        String color = res.getString(res.getColumnIndex("color"));
                        String icon = res.getString(res.getColumnIndex("icon"));
                        String type = res.getString(res.getColumnIndex("type"));

                        final long dueDate = res.getLong(res.getColumnIndex("due_date"));
                        long paymentDate = 0;
                        // Payment date is read only for paid reports and stays 0 otherwise.
                        if (mReportType == REPORT_TYPE_PAID_ID) {
                            paymentDate = res.getLong(res.getColumnIndex("payment_date"));
                        }

                        // Start a new section whenever the due date changes
                        if (lastSectionTitle == null) {
                            lastSectionTitle = formatter.format(new Date(dueDate));
                            items.add(new RenderSectionItem(lastSectionTitle));
                        } else {
                            String sectionTitle = formatter.format(new Date(dueDate));
                            if (!lastSectionTitle.equals(sectionTitle)) {
                                lastSectionTitle = sectionTitle;
                                items.add(new RenderSectionItem(lastSectionTitle));
                            }
                        }

                        // If formatting throws, the row keeps "N/A" as its date text.
                        dateString = "N/A";
                        long _duedb = res.getLong(res.getColumnIndex("due_date"));
                        try {
                            dateString = formatter.format(dueDate);
                        } catch (Exception ignored) {
                        }
                        items.add(new ReminderItem(id, title, remarks, repeatId, photoId, amount, status, color, dueDate, paymentDate, _duedb, mReportType, dateString, icon, type));
                    }
                } finally {
                    // Closes the cursor even when a column read throws partway through the loop.
                    res.close();
                }
            }
            return items;
        }
    }
}
