/*
 * Shows one list of bill reminders (pending, overdue or paid, chosen by a report type) and lets
 * the user edit, delete or mark a reminder paid. A cursor loader fetches rows for the current
 * report type, onLoadFinished wraps them in a SimpleCursorAdapter, and mViewBinder formats each
 * row's title icons, amount, date badge and remarks line. displayAccountInfo draws the header
 * totals from the manager's running totals. Changes go through refreshList, which redraws the
 * totals, restarts the loader and tells the host activity through CallBacks. Dialogs share one
 * mDialog slot, and marking paid runs as a chain: an optional account choice, then a date picker
 * whose listener writes the payment.
 */
package com.obbemex.billsreminder.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.LicenseMgr;
import com.obbemex.billsreminder.Local;
import com.obbemex.billsreminder.Messages;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.Text;
import com.obbemex.billsreminder.activities.BillReminderEditActivity;
import com.obbemex.billsreminder.activities.MyActivity;
import com.obbemex.billsreminder.loaders.SQLiteCursorLoader;
import com.obbemex.houseads2.library.store.StoreManager;
import com.norbsoft.typefacehelper.TypefaceHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The host activity must implement CallBacks, which onAttach checks. For non-pro users it must
 * also be a MyActivity, since onActivityResult casts to it to show an interstitial.
 */
public class BillReminderListFragment extends ListFragment
		implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * initLoader in onCreate and restartLoader in refreshList use the same id, so a restart
	 * replaces the running load instead of adding a second one.
	 */
	protected final static int REMINDER_LOADER_ID = 10001 ;

	/**
	 * Request codes for startActivityForResult, matched in onActivityResult; 99999 is used
	 * separately as the MenuDialogFragment target request code.
	 */
	protected static final int ACTIVITY_CREATE = 0;
	protected static final int ACTIVITY_EDIT = 1;
	protected static final int ACTIVITY_USER_SETTINGS = 2;
	
	/**
	 * Action ids counted up from Menu.FIRST; runAction and the MenuDialogFragment result act on
	 * DELETE_ID, MARK_PAID_ID and EDIT_ID.
	 */
	protected static final int CREATE_ID = Menu.FIRST;
	protected static final int DELETE_ID = Menu.FIRST + 1;
	protected static final int ACCOUNTS_ID = Menu.FIRST + 2;
	protected static final int PERIOD_ID = Menu.FIRST + 3;
	protected static final int MANAGE_CATEGORIES_ID = Menu.FIRST + 4;
	protected static final int CHARTS_ID = Menu.FIRST + 5;
	protected static final int MARK_PAID_ID = Menu.FIRST + 6;
	protected static final int EDIT_ID = Menu.FIRST + 7;
	protected static final int USER_SETTINGS_ID = Menu.FIRST + 8;
	protected static final int MANAGE_BUDGETS_ID = Menu.FIRST + 9;
	protected static final int BACKUP_ID = Menu.FIRST + 10;
	protected static final int ABOUT_ID = Menu.FIRST + 11;
	
	/**
	 * Ids for showDialog and onCreateDialog; only the mark-paid account, mark-paid date, delete
	 * and the two list-option ids build a dialog, and any other id yields null.
	 */
	static final int PERIOD_DIALOG_ID = 0;
	static final int CHARTS_DIALOG_ID = 1;
	static final int MARK_PAID_ACCOUNT_DIALOG_ID = 2;
	static final int MARK_PAID_DATE_DIALOG_ID = 3;
	static final int DELETE_DIALOG_ID = 4;
	static final int ABOUT_DIALOG_ID = 5;
	static final int BACKUP_DIALOG_ID = 6;
	static final int UNKNOWN_ERROR_DIALOG_ID = 7;
	static final int BACKUP_DISABLED_DIALOG_ID = 8;
	static final int BACKUP_SUCCESS_DIALOG_ID = 9;
	static final int PURGE_BACKUP_DIALOG_ID = 10;
	static final int IMPORT_DATA_DIALOG_ID = 11;
	static final int CONFIRM_IMPORT_DATA_DIALOG_ID = 12;
	static final int WHATSNEW_DIALOG_ID = 13;
	static final int REGISTRATION_SUCCESS_DIALOG_ID = 14;
	static final int RESTORE_SUCCESS_DIALOG_ID = 15;
	static final int PENDING_LIST_OPTIONS_DIALOG_ID = 16;
	static final int PAID_LIST_OPTIONS_DIALOG_ID = 17;
	
	/**
	 * Values held in mReportType; they choose the loader query, the title, the header total and
	 * whether rows show a payment date.
	 */
	public static final long REPORT_TYPE_PENDING_ID = 0;
	public static final long REPORT_TYPE_OVERDUE_ID = 1;
	public static final long REPORT_TYPE_PAID_ID = 2;			
	
	/**
	 * Inline icons for the title markers, loaded and sized in fillData and turned into ImageSpans
	 * by the view binder.
	 */
	protected Drawable mNoteIcon;
	protected Drawable mRepeatIcon;
	protected Drawable mPhotoIcon;
	protected String mTitle;
	
	private Handler handler;	
	
	protected BillReminderMgr billMgr;
	private View mView;

	/**
	 * Holds the id between choosing delete and pressing OK in the DELETE_DIALOG_ID confirmation.
	 */
	protected long mDeleteId;
	/**
	 * Header total set by displayAccountInfo; a negative value is shown in red with the sign
	 * dropped.
	 */
	protected double mTotal;

	protected String mAccountName;
	/**
	 * Boxed so onCreate can tell a missing saved value (null) from a saved zero; after onCreate
	 * both are non-null.
	 */
	protected Long mCategoryId;
	protected Long mReportType;
		
	protected String mCategoryName = "";
	protected TextView mReportingPeriod;
	
	protected double mStartBalance;
	protected double mEndBalance;
	protected double mCurrentBalance;
	
	/**
	 * Shared by the mark-paid chain: markAsPaid resets the account and date and stores the bill
	 * id, the account dialog fills the account, and mDateSetListener fills the date and calls
	 * markBillPaid.
	 */
	protected long markPaidAccountId;
	protected long markPaidDate;
	protected long markPaidId;
	
	/**
	 * Row id captured in onListItemClick and read by both list-option dialogs.
	 */
	protected long mSelectedId;
	
	protected LicenseMgr mLicense;	
	
	private String IntentName;
	private CallBacks mListener;
	
	/**
	 * Single slot for the dialog most recently shown by showDialog.
	 */
	private Dialog mDialog;
	
	/**
	 * The total value's original text colors, captured once so a red negative total can be
	 * switched back to them.
	 */
	private ColorStateList mTotalColors;
	
	/**
	 * Keys use the same "BillReminderList" prefix as IntentName in onCreate, so onCreate reads
	 * these arguments under the same names it saves state with.
	 */
	public static BillReminderListFragment newInstance( long category_id, long report_type){
		final String launchSource = "BillReminderList";
		
		final BillReminderListFragment f = new BillReminderListFragment();
		final Bundle args = new Bundle();
		
		args.putLong(Common.getIntentName(launchSource, "category_id"), category_id );
		args.putLong(Common.getIntentName(launchSource, "report_type"), report_type );
		
		f.setArguments(args);			

		return f;
	}	
	
	@Override
	public void onAttach(Activity a){
		super.onAttach(a);
	
		// Attaching to an activity that is not a CallBacks fails at once with an exception, so
		// later mListener calls can count on a listener being set.
		if(a instanceof CallBacks){
			mListener = (CallBacks)a;
		}else{
			throw new NullPointerException("Activity Must implement OnChangedListener");
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		

		// A notification can start the host with a mark-paid action and a bill id. The fragment
		// then runs the mark-paid flow and sets isShowPaidAfter, so the date listener switches to
		// the paid list afterwards.
		final Intent intent = getActivity().getIntent();
		if( intent.getAction() != null && 
				intent.getAction().equals("com.obbemex.billreminders.notification.markpaid") ){
			
			// -1 is the default for a missing extra, so an intent without bill_id only clears the
			// action.
			long billId = intent.getLongExtra(Common.getIntentName("BillReminderList", "bill_id"), -1 );
			if( billId != -1 ){
				isShowPaidAfter = true;
				runAction(MARK_PAID_ID, billId);
			}
			
			// Clearing the action stops a later onResume on the same intent from starting the
			// mark-paid flow again.
			getActivity().getIntent().setAction(null);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before the state lookups below, which build their keys from it.
		IntentName = "BillReminderList";
		
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		mTitle = getString(R.string.bills_reminder);			
				
		billMgr = BillReminderMgr.get(getActivity());
		mLicense = new LicenseMgr(getActivity(), billMgr);
		
		// Saved state comes first, so after a recreation the restored category and report type
		// replace the ones given to newInstance.
		mCategoryId = (savedInstanceState == null) ? null : savedInstanceState
				.getLong(Common.getIntentName(IntentName, "category_id"));
		mReportType = (savedInstanceState == null) ? null : savedInstanceState
				.getLong(Common.getIntentName(IntentName, "report_type"));

		if (mCategoryId == null) {
			Bundle extras = getArguments();
			// Bundle.getLong returns 0 for a missing key, so an absent category means 0, and
			// loadAccountInfo skips the name lookup for 0.
			mCategoryId = (extras != null) ? extras.getLong( Common.getIntentName(IntentName, "category_id") ) : 0;
		}
		
		if( mReportType == null) {
			Bundle extras = getArguments();
			// The default is REPORT_TYPE_PENDING_ID either way: no arguments take the constant,
			// and a missing key reads as 0, which is the same value.
			mReportType = (extras != null) ? extras.getLong(Common.getIntentName(IntentName, "report_type")) : REPORT_TYPE_PENDING_ID;
		}
				
		handler = new Handler();
		// The loader starts here, before the view exists; its rows reach the list only through
		// onLoadFinished.
		getLoaderManager().initLoader(REMINDER_LOADER_ID, null, this);
	}	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		mView = inflater.inflate(R.layout.bill_reminder_list, null);
		TypefaceHelper.typeface(mView);
		
		return mView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// fillData and the item click listener are posted to run after this callback returns, not
		// inline.
		handler.post(new Runnable(){
			@Override
			public void run(){
				fillData();
				ListView listView = getListView();
				listView.setOnItemClickListener(BillReminderListFragment.this);
			}
		});
	}
	
	/**
	 * Sets the title and header totals and prepares the marker icons that mViewBinder places into
	 * row titles.
	 */
	protected void fillData() {

		loadAccountInfo();
		displayAccountInfo();
		
		// An ImageSpan draws its drawable within the drawable's bounds, so each icon is given its
		// intrinsic size here.
		mNoteIcon = getActivity().getResources().getDrawable(R.drawable.ic_small_note);
		mNoteIcon.setBounds(0, 0, mNoteIcon.getIntrinsicWidth(), mNoteIcon.getIntrinsicHeight());		
		
		mRepeatIcon = getActivity().getResources().getDrawable(R.drawable.ic_small_reload);
		mRepeatIcon.setBounds(0, 0, mRepeatIcon.getIntrinsicWidth(), mRepeatIcon.getIntrinsicHeight());
		
		mPhotoIcon = getActivity().getResources().getDrawable(R.drawable.ic_small_photo);
		mPhotoIcon.setBounds(0, 0, mPhotoIcon.getIntrinsicWidth(), mPhotoIcon.getIntrinsicHeight());
		
       final ListView lv = (ListView)mView.findViewById(android.R.id.list);
       lv.clearFocus();        
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.bills_menu, menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		
		// Only the add item is handled here; other items go to the framework's handling.
		switch (item.getItemId()) {
		case R.id.add:
			createReminder();
			result = true;
			break;
	
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		
		return result;
	}
	
	/**
	 * Dispatches an action id from the menu dialog result. Delete asks for confirmation first,
	 * mark paid starts the account/date chain, and edit opens the edit screen; other ids are
	 * ignored. The refresh after markAsPaid runs before a date is picked, and mDateSetListener
	 * refreshes again once the payment is written.
	 */
	private void runAction(int menuId, long item_id){
		switch (menuId) {
		case DELETE_ID:
			mDeleteId = item_id;
			showDialog(DELETE_DIALOG_ID);
			break;
		case MARK_PAID_ID:
			markAsPaid(item_id);
			refreshList();
			break;
		case EDIT_ID:
			editReminder(item_id);
			break;
		}		
	}
	
	private void createReminder() {
		Intent i = new Intent(getActivity(), BillReminderEditActivity.class);
		startActivityForResult(i, ACTIVITY_CREATE);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		mSelectedId = id;
		
		if( mReportType.longValue() != REPORT_TYPE_PAID_ID ){
			removeDialog(PENDING_LIST_OPTIONS_DIALOG_ID);
			showDialog(PENDING_LIST_OPTIONS_DIALOG_ID);
		}else{
			removeDialog(PAID_LIST_OPTIONS_DIALOG_ID);
			showDialog(PAID_LIST_OPTIONS_DIALOG_ID);
			
		}
	}
	
	private void refreshList(){
		// Header totals are redrawn at once from the manager. Restarting the loader makes
		// onCreateLoader build a new BillCursorLoader with the current report type. Then the host
		// is told the data changed.
		displayAccountInfo();
		getLoaderManager().restartLoader(REMINDER_LOADER_ID, null, this);
		mListener.onChanged();		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		
		switch (requestCode) {
		case ACTIVITY_CREATE:
			if (resultCode == Activity.RESULT_OK) {
				Messages.showCreatedMsg(getActivity(), getString(R.string.reminder));
				refreshList();
				if(mListener != null){
					mListener.onUpcomingPressed();
				}
			}
			break;
		case ACTIVITY_EDIT:
			if (resultCode == Activity.RESULT_OK) {
				// On RESULT_OK the edit screen is expected to return a "result" extra. "Updated"
				// and "Deleted" show a message, and every OK result refreshes.
				String result = intent.getExtras().getString("result");
				if (result.equals("Updated"))
					Messages.showUpdatedMsg(getActivity(), getString(R.string.reminder));
				if (result.equals("Deleted"))
					Messages.showDeletedMsg(getActivity(), getString(R.string.reminder));
				if (result.equals("Mark Paid"))
					;
				refreshList();
			}
			break;
		case 99999:
			// result of the MenuDialogFragment opened in onItemClick
			if( resultCode == Activity.RESULT_OK ){
				// Both extras default to -1, so a result missing either one is ignored.
				long itemId = intent.getLongExtra("com.obbemex.billreminder.bundle.item_id", -1);
				int id = intent.getIntExtra("com.obbemex.billreminder.bundle.selected_id", -1);
				
				if( itemId != -1 && id != -1 ){
					runAction(id, itemId);				
				}
			}
			break;
		}
		
		// Runs after every result, cancelled ones included, for non-pro users.
		if(!StoreManager.isPro()){
			Activity a = getActivity();
			if( a != null){
				((MyActivity)a).showInterstitial();	
			}
		}
	}

	/**
	 * Picks the title string for the report type; category 0 leaves mCategoryName as it was.
	 */
	private void loadAccountInfo() {

		if (mReportType.equals(REPORT_TYPE_PENDING_ID))
			mTitle = getString(R.string.upcoming_bills);
		else if (mReportType.equals(REPORT_TYPE_OVERDUE_ID))
			mTitle = getString(R.string.overdue_bills);
		else if (mReportType.equals(REPORT_TYPE_PAID_ID))
			mTitle = getString(R.string.paid_bills);

		if (mCategoryId != 0)
			mCategoryName = billMgr.getCategoryById(mCategoryId);
	}
	
	/**
	 * Fills the header from the manager's totals. The overdue box appears only when totalOverdue
	 * is below zero, and it shows that amount with the sign dropped. With totalPending 120 and
	 * totalOverdue -50, the pending view gets mTotal 70 and an overdue box showing 50. The overdue
	 * view uses -50 itself, shown as 50 in red.
	 */
	private void displayAccountInfo() {

		final TextView currentBalanceLabel = (TextView) mView.findViewById(R.id.total_label);
		final TextView overDueAmount = (TextView) mView.findViewById(R.id.overdue_amount);
		final TextView currentBalanceValue = (TextView) mView.findViewById(R.id.total_value);
		final TextView startBalance = (TextView) mView.findViewById(R.id.start_balance);
		final TextView dividerRight = (TextView) mView.findViewById(R.id.divider_right);
		final LinearLayout overDueContainer = (LinearLayout) mView.findViewById(R.id.overdue_container);
		
		// The start balance is always hidden, and the overdue box stays hidden unless a branch
		// below shows it; INVISIBLE keeps its space in the layout.
		startBalance.setVisibility(View.GONE);
		overDueContainer.setVisibility(View.INVISIBLE);
		
		final double totalOverdue = billMgr.getTotalOverdue();
		final double totalPending = billMgr.getTotalPending();
		final double totalPaid = billMgr.getTotalPaid();
		
		// Initialised on demand, because every label and amount below reads the currency.
		if (Common.billsReminderCurrency == null){ 
			Common.init( BillReminderMgr.get(getActivity()) );
		}
		
		
		if (mReportType.equals(REPORT_TYPE_OVERDUE_ID)) {

			mTotal = totalOverdue;

			currentBalanceLabel.setText(getString(R.string.total_past_due) + " ("
							+ Common.billsReminderCurrency.getCurrencyCode() + "):");
			
			dividerRight.setText(getString(R.string.amount_past_due));

		} else if (mReportType.equals(REPORT_TYPE_PENDING_ID)) {

			dividerRight.setText(getString(R.string.amount));

			
			mTotal = totalPending+totalOverdue;

			currentBalanceLabel.setText(getString(R.string.total_payable) + " ("
					+ Common.billsReminderCurrency.getCurrencyCode() + "):");

			if( totalOverdue < 0 ){
				overDueAmount.setText( Common.billsReminderCurrency.formatAmount(-1 * totalOverdue));
				overDueContainer.setVisibility(View.VISIBLE);
			}
			
		} else if (mReportType.equals(REPORT_TYPE_PAID_ID)) {

			dividerRight.setText(getString(R.string.amount));
			mTotal = totalPaid;

			currentBalanceLabel.setText(getString(R.string.total_paid) + " ("
					+ Common.billsReminderCurrency.getCurrencyCode() + "):");
			
			
			if( totalOverdue < 0 ){
				overDueAmount.setText( Common.billsReminderCurrency.formatAmount(-1 * totalOverdue));
				overDueContainer.setVisibility(View.VISIBLE);
			}			
		}

		// Captured on the first call, before any red is applied, so later calls can restore the
		// original colors.
		if (mTotalColors == null) {
			mTotalColors = currentBalanceValue.getTextColors();
		}
		if (mTotal >= 0) {
			currentBalanceValue.setTextColor(mTotalColors);
			currentBalanceValue.setText(Common.billsReminderCurrency.formatAmount(mTotal));			
		} else {
			currentBalanceValue.setTextColor(Color.RED);
			currentBalanceValue.setText(Common.billsReminderCurrency.formatAmount(-1 * mTotal));
		}
		
		// Tapping the overdue box asks the host to switch to the overdue list; the listener is set
		// again on each redraw.
		overDueContainer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(mListener != null){
					mListener.onOverduePressed();
				}
			}
		});
	}
	
	/**
	 * The id must be one that onCreateDialog handles, since its result is shown without a null
	 * check. The new dialog replaces mDialog without dismissing the previous one.
	 */
	public void showDialog(int id){
		mDialog = onCreateDialog(id);
		mDialog.show();
	}
	
	/**
	 * Ignores the id: it dismisses whatever mDialog holds if that dialog is showing, then empties
	 * the slot.
	 */
	public void removeDialog(int id){
		if( mDialog != null && mDialog.isShowing() ){
			mDialog.dismiss();
			mDialog = null;
		}
	}
	
	/**
	 * Builds a fresh dialog on each call from current field values; ids without a case return
	 * null.
	 */
	public Dialog onCreateDialog(int id) {

		Calendar c;
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());		
		
		Dialog result = null;
		switch (id) {
		case MARK_PAID_ACCOUNT_DIALOG_ID:
			// Only accounts in the current currency are listed; markAsPaid skips this dialog when
			// that list is empty.
			final String[] accountList = billMgr.getAccountNameListByCurrency(Common.billsReminderCurrency.getCurrencyCode());
			builder.setTitle(getString(R.string.select_payment_account));
			builder.setItems(accountList, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The chosen account receives the payment; the date picker then marks the bill paid.
					markPaidAccountId = billMgr.getAccountIdByName(accountList[which]);
					showDialog(MARK_PAID_DATE_DIALOG_ID);
				}
			});
			result = builder.create();
			break;

		case MARK_PAID_DATE_DIALOG_ID:
			// The picker opens on today's date, and the chosen date goes to mDateSetListener.
			c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
			
			result = new DatePickerDialog(getActivity(), mDateSetListener, mYear, mMonth, mDay);
			((DatePickerDialog)result).setTitle(R.string.enter_payment_date);
			break;
			
		case DELETE_DIALOG_ID:

			builder.setTitle(getString(R.string.delete));
			builder.setMessage(getString(R.string.the_reminder_will_be_deleted));
			builder.setPositiveButton(getString(R.string.ok),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {

							// The list is refreshed even when deleteReminder returns false; only
							// the message depends on the result.
							if (billMgr.deleteReminder(mDeleteId)) {
								showDeletedMsg();
							}

							refreshList();
						}
					});

			builder.setNegativeButton(getString(R.string.cancel),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
						}
					});

			result = builder.create();
			break;
		case PENDING_LIST_OPTIONS_DIALOG_ID:
			builder.setTitle(getString(R.string.select_option));
			// Positions 0, 1 and 2 here match the item checks in the click handler below, so
			// changing the order of one means changing the other.
			String[] item = {getString(R.string.view_edit_reminder),
									getString(R.string.mark_as_paid),
									getString(R.string.delete_reminder) };
			
			ArrayAdapter<String> mOptions = new ArrayAdapter<String>(getActivity(), R.layout.simple_list_item_1, item );
			builder.setAdapter(mOptions, new DialogInterface.OnClickListener() {
			    @Override
			    public void onClick(DialogInterface dialog, int item) {
			        if( item == 0 ){
			        	editReminder(mSelectedId);
			        }else if( item == 1 ){
			        	markAsPaid(mSelectedId);
			        	refreshList();
			        }else if( item == 2){
			        	mDeleteId = mSelectedId;
			        	showDialog(DELETE_DIALOG_ID);
			        }
			    }
			});
			result = builder.create();
			
			break;
			
		case PAID_LIST_OPTIONS_DIALOG_ID:
			builder.setTitle(getString(R.string.select_option));
			// There are only two options here, so position 1 means delete, while in the pending
			// dialog delete is position 2.
			String[] itemList = {getString(R.string.view_edit_reminder),
									getString(R.string.delete_reminder) };
			
			ArrayAdapter<String> mOptionsAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_list_item_1, itemList );
			builder.setAdapter(mOptionsAdapter, new DialogInterface.OnClickListener() {
			    @Override
			    public void onClick(DialogInterface dialog, int item) {
			        if( item == 0 ){
			        	editReminder(mSelectedId);
			        }else if( item == 1){
			        	mDeleteId = mSelectedId;
			        	showDialog(DELETE_DIALOG_ID);
			        }
			    }
			});
			result = builder.create();			
			break;
		}

		return result;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// Auto-unboxing needs both fields non-null, which onCreate ensures.
		outState.putLong(Common.getIntentName(IntentName, "category_id"), mCategoryId);
		outState.putLong(Common.getIntentName(IntentName, "report_type"), mReportType);
	}

	/**
	 * Implemented by the host activity: onChanged after each refreshList, onOverduePressed from
	 * the overdue box or onClick, onUpcomingPressed after a new reminder is created, and
	 * onPaidPressed after a payment started from a notification.
	 */
	public interface CallBacks{
		void onChanged();
		void onOverduePressed();
		void onUpcomingPressed();
		void onPaidPressed();
	}
	
	/*	Mark Paid	 */
	private int mYear = 0;
    /**
     * onCreateDialog resets these to today, and onDateSet stores the chosen date in them.
     */
    private int mMonth = 0;
    private int mDay = 0;	
    
    /**
     * Starts the mark-paid chain for one bill. The account and date are zeroed first, so a value
     * from an earlier run cannot carry over. If no account shares the current currency, the
     * account step is skipped and markBillPaid receives account id 0.
     */
    protected void markAsPaid(long id) {
    	
    	markPaidAccountId = 0;
    	markPaidDate = 0;
    	markPaidId = id;
    	
    	String[] accountList = billMgr.getAccountNameListByCurrency(Common.billsReminderCurrency.getCurrencyCode());
    	
		if( accountList.length > 0 )
    		showDialog(MARK_PAID_ACCOUNT_DIALOG_ID);
    	else
    		showDialog(MARK_PAID_DATE_DIALOG_ID);
    }	
	   	
    /**
     * Set only by the notification path in onResume, and cleared by mDateSetListener once it has
     * called onPaidPressed.
     */
    private boolean isShowPaidAfter = false;
    
	 // the callback received when the user "sets" the date in the dialog
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, 
                                      int monthOfYear, int dayOfMonth) {
                	mYear = year;
                	mMonth = monthOfYear;
                	mDay = dayOfMonth;
                	
                	// The calendar starts at the current time and only day, month and year are
                	// replaced; getStartOfDay then drops the time of day.
                	Calendar c = Calendar.getInstance();
                	c.set(Calendar.DAY_OF_MONTH, mDay);
                	c.set(Calendar.MONTH, mMonth);
                	c.set(Calendar.YEAR, mYear);
                	
                	markPaidDate = Common.getStartOfDay(c);
                	// A payment dated today is recorded with the current time, while any other
                	// date keeps its start-of-day value.
                	if( Common.getStartOfDay(markPaidDate) == Common.getTodayStart() )
                		markPaidDate = System.currentTimeMillis();
                	
            		boolean status = billMgr.markBillPaid( 
        				markPaidId, 
        				markPaidDate, 
        				markPaidAccountId );
            		
            		if( status )
            			showMsg( billMgr.getMarkPaidMsg(markPaidAccountId) );
            		
            		if( isShowPaidAfter ){
            			if( mListener != null ){
            				mListener.onPaidPressed();
            			}
            			
            			isShowPaidAfter = false;
            		}
            			
            		refreshList();
                }
            };	  
            
    /**
     * Returning true tells SimpleCursorAdapter the view is fully bound, while false lets the
     * adapter write the mapped column as plain text. R.id.text3 has no case, so the adapter first
     * writes the raw due_date into it. The R.id.date case comes later in the to array and then
     * overwrites it.
     */
    private SimpleCursorAdapter.ViewBinder mViewBinder = new SimpleCursorAdapter.ViewBinder() {
		@Override
		public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
			boolean retval = false;
			
			switch (view.getId()) {
			case R.id.remarks: {
				TextView tv = (TextView) view;
				// In the paid list the remarks line shows the payment date in place of remarks.
				if (mReportType.equals(REPORT_TYPE_PAID_ID)) {
					long paymentDate = cursor.getLong(cursor.getColumnIndex("payment_date"));
					tv.setText(getString(R.string.paid_on) + " " + Local.getDateString(paymentDate));
					tv.setVisibility(View.VISIBLE);
					tv.setEnabled(true);
				} else {
					String remarks = cursor.getString(columnIndex);
					if (!remarks.equals("")) {
						// Remarks over 50 characters keep their first 49 plus "...", so a
						// 60-character remark is shown as 52 characters.
						if (remarks.length() > 50)
							remarks = remarks.subSequence(0, 49) + "...";
						tv.setText(remarks);
						tv.setVisibility(View.VISIBLE);
						tv.setEnabled(true);
					} else {
						// no remarks: show how many days until / past the due date
						long dueDate = cursor.getLong(cursor.getColumnIndex("due_date"));
						Calendar.getInstance().setTimeInMillis(dueDate);
						// Both ends are cut to the start of their day, then divided by 86400000 ms
						// (one day) and rounded. A bill due two days ahead gives 172800000 / 86400000 = 2; one
						// due yesterday gives -1.
						long numDays = Math.round((Common.getStartOfDay(dueDate)
								- Common.getStartOfDay(System.currentTimeMillis())) / 86400000.0);
						
						if (numDays == 0) {
							tv.setText(getString(R.string.due_today));
						} else {
							String text;
							// Positive counts use the due-in text and negative counts the past-due
							// text with the sign dropped, with [?numdays] replaced by the count;
							// -3 appears as 3 in the past-due string.
							if (numDays == 1) {
								text = getString(R.string.due_in_x_days);
								text = text.replace("[?numdays]", String.valueOf(numDays));
								tv.setText(text);
							} else if (numDays == -1) {
								text = getString(R.string.x_days_past_due);
								text = text.replace("[?numdays]", String.valueOf(-1 * numDays));
								tv.setText(text);
							} else if (numDays > 0) {
								text = getString(R.string.due_in_x_days);
								text = text.replace("[?numdays]", String.valueOf(numDays));
								tv.setText(text);
							} else if (numDays < 0) {
								text = getString(R.string.x_days_past_due);
								text = text.replace("[?numdays]", String.valueOf(-1 * numDays));
								tv.setText(text);
							}
						}
						tv.setVisibility(View.VISIBLE);
						tv.setEnabled(true);
					}
				}
				retval = true;
				break;
			}
			case R.id.date: {
				LinearLayout ll = (LinearLayout) view;
				// The color column is read as hex digits without "#", and the prefix is added for
				// Color.parseColor.
				String category_color = cursor.getString(cursor.getColumnIndex("color"));
				ll.setBackgroundColor(Color.parseColor("#" + category_color));
				
				TextView text3 = (TextView) ll.findViewById(R.id.text3);
				TextView text4 = (TextView) ll.findViewById(R.id.text4);
				// Element 0 goes upper-cased into text4 and element 1 into text3.
				String[] dateStr = Local.getNewMonthDayDateStringArray(cursor.getLong(columnIndex));
				text4.setText(dateStr[0].toUpperCase());
				text3.setText(dateStr[1]);
				retval = true;
				break;
			}
			case R.id.text1: {
				TextView tv = (TextView) view;
				String title = cursor.getString(cursor.getColumnIndex("title"));
				String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
				long repeatId = cursor.getLong(cursor.getColumnIndex("repeat_id"));
				String photoId = cursor.getString(cursor.getColumnIndex("photo_id"));
				
				// placeholders that are replaced by icons below
				if (repeatId != 0)
					title = title + " [r]";
				if (!remarks.equals(""))
					title = title + " [n]";
				if (photoId != null && !photoId.equals(""))
					title = title + " [p]";
				
				tv.setText(title, TextView.BufferType.SPANNABLE);
				Spannable str = (Spannable) tv.getText();
				// Markers are appended in the order [r], [n], [p], each taking 4 characters with
				// its space, and spans are placed from the end backwards. For "Rent" with a repeat
				// and a note, the text is "Rent [r] [n]" (12 characters). The note icon covers 9
				// to 12, and after stepping back 4 the repeat icon covers 5 to 8.
				int startPos = title.length() - 3;
				int endPos = title.length();
				
				if (photoId != null && !photoId.equals("")) {
					ImageSpan photoIcon = new ImageSpan(mPhotoIcon, ImageSpan.ALIGN_BASELINE);
					str.setSpan(photoIcon, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					startPos -= 4;
					endPos -= 4;
					retval = true;
				}
				if (!remarks.equals("")) {
					ImageSpan noteIcon = new ImageSpan(mNoteIcon, ImageSpan.ALIGN_BASELINE);
					str.setSpan(noteIcon, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					startPos -= 4;
					endPos -= 4;
					retval = true;
				}
				if (repeatId != 0) {
					ImageSpan repeatIcon = new ImageSpan(mRepeatIcon, ImageSpan.ALIGN_BASELINE);
					str.setSpan(repeatIcon, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					retval = true;
				}
				// With no markers, retval stays false and the adapter sets the plain title text
				// itself.
				break;
			}
			case R.id.text2: {
				TextView tv = (TextView) view;
				// Color and strike flag are set on every bind because list rows are reused; a row
				// once drawn red or struck would otherwise keep that look.
				tv.setTextColor(Color.BLACK);
				
				// void transactions are shown struck through
				String status = cursor.getString(cursor.getColumnIndex("status"));
				if (status.equals(Text.TRAN_STATUS_VOID))
					tv.setPaintFlags(tv.getPaintFlags() | 0x10);
				else
					tv.setPaintFlags(tv.getPaintFlags() & ~0x10);
				
				// Negative amounts are shown in red without the sign. Magnitudes of one million or
				// more use the short format, so -2500000 is shown short and -999999 in full.
				double amount = cursor.getDouble(columnIndex);
				if (amount < 0) {
					if (amount <= -1E06)
						tv.setText(Common.billsReminderCurrency.formatAmountShort(-1 * amount));
					else
						tv.setText(Common.billsReminderCurrency.formatAmount(-1 * amount));
					tv.setTextColor(Color.RED);
					retval = true;
					break;
				}
				
				if (amount >= 1E06)
					tv.setText(Common.billsReminderCurrency.formatAmountShort(amount));
				else
					tv.setText(Common.billsReminderCurrency.formatAmount(amount));
				retval = true;
				break;
			}
			default:
				break;
			}
			
			return retval;
		}
	};
            
    protected void showDeletedMsg() {
		Messages.showDeletedMsg(getActivity(), getString(R.string.reminder));

	}
	
	protected void editReminder(long id) {
		Intent i = new Intent(getActivity(), BillReminderEditActivity.class);
		// The edit screen reads the id under the "BillReminderEdit" key, and its result returns
		// under ACTIVITY_EDIT.
		i.putExtra(Common.getIntentName("BillReminderEdit", "_id"), id);
		startActivityForResult(i, ACTIVITY_EDIT);		
	}
	
	protected void showMsg(String msg) {
		Messages.showMsg(getActivity(), msg);
	}

	/**
	 * Builds parallel title and action-id lists for MenuDialogFragment: a pending or overdue row
	 * gets edit, mark paid and delete, and a paid row gets edit and delete. The chosen id comes
	 * back through onActivityResult request 99999 and runAction. The local mTitle list is separate
	 * from the field of that name.
	 */
	private MenuDialogFragment getDialogFragment(long item_id){
		List<String> mTitle = new ArrayList<String>();
		List<Integer> mId = new ArrayList<Integer>();
		
		mTitle.add(getString(R.string.view_edit_reminder));
		mId.add(EDIT_ID);
		
		if( mReportType.longValue() != REPORT_TYPE_PAID_ID ){
			mTitle.add(getString(R.string.mark_as_paid));
			mId.add(MARK_PAID_ID);
		}
		
		mTitle.add(getString(R.string.delete_reminder));
		mId.add(DELETE_ID);
		
		// Boxed Integers are copied into the int array that newInstance takes.
		int[] mIdInt = new int[mId.size()];
		for( int i =0; i<mId.size(); i++){
			mIdInt[i] = mId.get(i);
		}
		
		MenuDialogFragment mFragment = MenuDialogFragment.newInstance( 
				mTitle.toArray(new String[mTitle.size()]), mIdInt, item_id);
		
		return mFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
		
		// The target fragment and request code 99999 send the menu's choice to onActivityResult.
		MenuDialogFragment mMenu = getDialogFragment(id);
		mMenu.setTargetFragment(this, 99999);
		mMenu.show(getFragmentManager(), "");
	}
	
	@Override
	public void onClick(View v) {
		mListener.onOverduePressed();
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// The loader keeps the mReportType it was built with, so a new report type takes effect
		// only through restartLoader.
		return new BillCursorLoader(getActivity(), mReportType);
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		// from and to are parallel arrays: due_date feeds both text3 and the date badge, and the
		// view binder formats each.
		String[] from = { "title", "amount", "due_date", "due_date", "remarks" };
		int[] to = { R.id.text1, R.id.text2, R.id.text3, R.id.date, R.id.remarks };
		
		// A new adapter is built around each loaded cursor instead of swapping the cursor into the
		// old one.
		SimpleCursorAdapter reminders = new SimpleCursorAdapter(getActivity(), R.layout.bill_reminder_row, cursor, from, to);
		setListAdapter(reminders);
		reminders.setViewBinder(mViewBinder);
	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Drops the adapter when the loader resets so the list no longer holds the old cursor.
		setListAdapter(null);
	}
	
	/**
	 * Supplies the cursor for one report type through the loadCursor override, holding only a
	 * Context and the type.
	 */
	private static class BillCursorLoader extends SQLiteCursorLoader {
		private long mReportType;
		
		public BillCursorLoader(Context context, long reportType) {
			super(context);
			mReportType = reportType;
		}
		
		@Override
		protected Cursor loadCursor() {
			// Reaches the manager through getContext(), with no reference back to the fragment.
			return BillReminderMgr.get(getContext()).fetchReminders(mReportType);
		}
	}
}
