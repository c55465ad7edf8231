/*
 * Shows the add-or-edit form for one bill reminder: it fills the form with defaults, or from the
 * stored bill when an id arrives in the launching intent, and writes it back through
 * BillReminderMgr when Save is picked. Field edits are checked as they happen: a rejected amount
 * or repeat count is put back to its text from before the edit, and a due or next date before
 * tomorrow is refused with an error dialog. The due date, repeat period and repeat count together
 * drive the suggested next occurrence date. Dialogs are created on demand by id through showDialog
 * and onCreateDialog, and photos come back through onActivityResult as an id kept in mPhotoId
 * until the bill is saved. Marking the bill paid and deleting it both close the host activity with
 * a result string.
 */
package com.obbemex.billsreminder.fragments.bill;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.CommonConstants;
import com.obbemex.billsreminder.Local;
import com.obbemex.billsreminder.Messages;
import com.obbemex.billsreminder.PhotoMgr;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.Repeat;
import com.obbemex.billsreminder.UserSettings;
import com.obbemex.billsreminder.ValidateMgr;
import com.obbemex.billsreminder.fragments.base.BaseActionsListenerFragment;
import com.obbemex.billsreminder.library.CameraUtils;
import com.obbemex.billsreminder.library.ImagePickerCompat;
import com.obbemex.billsreminder.storage.FileUtils;
import com.obbemex.billsreminder.storage.PhotoManager;
import com.obbemex.library.calculator.CalculatorDialogFragment;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Implements the Views side of IBIllEdit and hands a BillEditActionsListener to the base class.
 * The loading, checking and saving shown in this class call BillReminderMgr directly.
 */
public class NBillReminderEditFragment
        extends BaseActionsListenerFragment<IBIllEdit.ActionsListener>
        implements IBIllEdit.Views{
    /**
     * Dialog ids are only the keys of the switch in onCreateDialog. showDialog builds a new dialog
     * for the id on every call, and no dialog is cached per id.
     */
    public static final int CATEGORY_NAME_ERROR_DIALOG_ID = 7;
    public static final int NEW_CATEGORY_DIALOG_ID = 8;
    public static final int CALCULATOR_DIALOG_ID = 9;
    public static final int PHOTO_HELP_DIALOG_ID = 10;
    public static final int PAYEE_ERROR_DIALOG_ID = 11;
    public static final int AMOUNT_ERROR_DIALOG_ID = 12;
    public static final int PHOTO_DIALOG_ID = 13;
    /**
     * Request codes for startActivityForResult, a separate numbering from the dialog ids.
     * onActivityResult acts only on this code and ACTIVITY_ATTACH_PHOTO, and only when the result
     * is RESULT_OK.
     */
    protected static final int ACTIVITY_TAKE_PHOTO = 0;
    public static final int DATE_DIALOG_ID = 1;
    public static final int NEXT_DATE_DIALOG_ID = 2;
    public static final int MARK_PAID_DATE_DIALOG_ID = 3;
    public static final int NEXT_DATE_PAST_DATE_ERROR_DIALOG_ID = 4;
    public static final int DUE_DATE_PAST_DATE_ERROR_DIALOG_ID = 5;
    public static final int REPEATS_X_ERROR_DIALOG_ID = 6;
    /**
     * Holds the same value as NEXT_DATE_DIALOG_ID. That causes no clash, because request codes
     * reach onActivityResult and never reach onCreateDialog.
     */
    protected static final int ACTIVITY_ATTACH_PHOTO = 2;

    /**
     * Payee field. saveState refuses to save while it is blank, and each edit can move the
     * category spinner through afterTitleTextChanged.
     */
    @BindView(R.id.title)
    AutoCompleteTextView mTitleText;
    @BindView(R.id.category)
    Spinner mCategory;
    @BindView(R.id.amount_label)
    TextView mAmountLabel;
    /**
     * Holds the amount without a sign. mTranType carries the direction: position 1 makes saveState
     * store the value negated.
     */
    @BindView(R.id.amount)
    AppCompatTextView mAmountText;
    @BindView(R.id.remarks)
    EditText mRemarksText;
    @BindView(R.id.tran_type)
    Spinner mTranType;
    /**
     * The position equals the number of reminder days, and position 0 means no notification.
     * saveState stores the position itself as reminderDays.
     */
    @BindView(R.id.reminds_period)
    Spinner mRemindsPeriod;
    @BindView(R.id.photo_button)
    AppCompatImageView mPhotoButton;

    // For repeats
    @BindView(R.id.dateDisplay)
    EditText mDateDisplay;
    @BindView(R.id.next_date_value)
    EditText mNextDate;
    @BindView(R.id.next_date)
    LinearLayout mNextDatePanel;
    @BindView(R.id.repeat_panel)
    View mRepeatsPanel;
    @BindView(R.id.repeat_no)
    RadioButton mRepeatNo;
    @BindView(R.id.repeat_yes)
    RadioButton mRepeatYes;
    @BindView(R.id.repeats_period)
    Spinner mRepeatsPeriod;
    @BindView(R.id.repeat_x)
    EditText mRepeatsX;

    /**
     * Created in onCreate and used by attachPhoto. Its result comes back to onActivityResult with
     * ACTIVITY_ATTACH_PHOTO.
     */
    private ImagePickerCompat mImagePicker;

    /**
     * Null when no photo id is known yet, "" or "removed" when there is no photo, and otherwise
     * the id of the attached copy. saveState turns null and "removed" into "" before storing.
     */
    private String mPhotoId;
    /**
     * The category names currently in the spinner, in spinner order. getCatItemIndex and the
     * new-category dialog search it for positions, so loadCategorySpinner refreshes it together
     * with the adapter.
     */
    private String[] catArray;
    /**
     * Parts of the next occurrence date, with the month 0-based as Calendar uses it. They are
     * rewritten from the text field each time the next-date picker opens.
     */
    public int mYearNext;
    public int mMonthNext;
    public int mDayNext;

    /**
     * Payment date picked in the mark-paid dialog, month 0-based. The dialog is first opened at
     * today's date.
     */
    private int mPaymentYear = 0;
    private int mPaymentMonth = 0;
    private int mPaymentDay = 0;

    /**
     * Set to mRowId just before the payment date dialog opens. mPaymentDateSetListener then passes
     * it to markBillPaid.
     */
    protected long markPaidTranId;
    protected long markPaidAccountId;
    /**
     * Start of the picked payment day, or the current time when the picked day is today.
     */
    protected long markPaidDate;

    /**
     * Parts of the due date, with the month 0-based. updateDateDisplay turns them into the date
     * field's text.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * 0 means a new bill. A non-zero id makes onViewCreated load the row, decides between
     * createReminder and updateReminder, and shows the mark-paid and delete menu items.
     */
    private long mRowId;
    /**
     * Repeat record id read from the stored row, and passed back unchanged to updateReminder.
     */
    private long mRepeatId;
    private BillReminderMgr billMgr;
    private UserSettings mUserSettings;

    /**
     * Set only by onRepeatRadioButtonClicked. While false, saveState stores repeat, repeatX and
     * nextDate as 0.
     */
    private boolean mRepeats;
    /**
     * Category id saved with the bill. The spinner handler and the new-category dialog keep it in
     * step with the selection.
     */
    private long mCategoryId;

    /**
     * The dialog most recently built by showDialog. Only this one can be dismissed by
     * removeDialog.
     */
    private Dialog mDialog;
    /**
     * Text of the amount or repeat field captured just before an edit, so the after-change handler
     * can put it back. Both fields share it, which works because each field's before-change
     * callback runs just ahead of its own after-change callback.
     */
    private String inputBuffer;

    @Override
    protected int getLayoutId() {
        return R.layout.nbill_reminder_edit;
    }

    @Override
    public IBIllEdit.ActionsListener initializeListener() {
        return new BillEditActionsListener(getContext(), this);
    }

    /**
     * Pattern "0.00" always writes two decimals: 0 becomes "0.00" and 12.5 becomes "12.50".
     */
    private DecimalFormat numFormat;
    /**
     * Builds every adapter and the default values first, then loads the stored bill last, so the
     * stored values overwrite the defaults. It relies on billMgr and mUserSettings, which onCreate
     * sets before the view exists.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayAdapter adapter = new ArrayAdapter(getActivity(),  R.layout.dropdown_item,  billMgr.getAutoCompleteList());
        mTitleText.setAdapter(adapter);

        catArray = billMgr.getCategorySpinnerListWithNew();
        mCategory.setSelected(false);
        adapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item, catArray);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mCategory.setAdapter(adapter);

        // Picks the second-to-last entry of the list. Counting from the end keeps this position
        // correct however many categories exist.
        mCategory.setSelection(catArray.length - 2);  // set to default category

        // Set the due date to be 7 days after today.
        mDateDisplay.setCursorVisible(false);
        mDateDisplay.setFocusable(false);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        updateDateDisplay();

        // The due date field is made non-focusable the same way. Touching either field opens a
        // picker through the OnTouch handlers, and the keyboard never edits the text.
        mNextDate.setSingleLine();
        // Not editable directly; the date is picked from a dialog.
        mNextDate.setCursorVisible(false);
        mNextDate.setFocusable(false);

        // The label carries the currency symbol, so the amount field itself holds only digits.
        mAmountLabel.setText(getString(R.string.amount) + " (" + Common.CURRENCY_SYMBOL + ")");
        numFormat = new DecimalFormat();
        numFormat.applyPattern("0.00");
        mAmountText.setText(numFormat.format(0));

        adapter = ArrayAdapter.createFromResource(getActivity(), R.array.bill_type, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mTranType.setAdapter(adapter);
        // Position 1 is the type that saveState stores as a negative amount, so a new bill starts
        // as an expense.
        mTranType.setSelection(1);


        // Entry i reads "i days before due" and entry 0 means no notification. With 15 entries, 14
        // days is the longest reminder offered.
        String[] remindsPeriod = new String[15];
        for (int i = 0; i < 15; i++) {
            if (i == 0)
                remindsPeriod[i] = getString(R.string.do_not_send_notification);
            else
                remindsPeriod[i] = i +  " " + getString(R.string.days_before_due);
        }

        adapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item, remindsPeriod);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mRemindsPeriod.setAdapter(adapter);
        // The default from the user settings is used as a position directly, so it has to lie
        // between 0 and 14 to match an entry.
        mRemindsPeriod.setSelection((int) mUserSettings.getDefaultReminderDays());

        // mRepeats is still false on a fresh fragment. The panel is normally opened by
        // populateFields or by the repeat radio buttons.
        if (mRepeats)
            mRepeatsPanel.setVisibility(View.VISIBLE);

        adapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.repeat_period));
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mRepeatsPeriod.setAdapter(adapter);

        // Loading runs after all spinners have adapters, because populateFields selects positions
        // in them.
        if (mRowId != 0)
            populateFields();
        // Runs for new bills too, so the button gets its camera icon and click handler even when
        // there is no photo.
        refreshPhotoButton();
    }

    /**
     * Fills the form from the stored bill. The repeat count is set before the next date, because
     * setting the count recomputes the next date.
     */
    private void populateFields() {
        Cursor c = billMgr.fetchReminder(mRowId);
        // A bill deleted after its notification was posted: there is nothing to show.
        if (c.getCount() == 0) {
            c.close();
            getActivity().finish();
            return;
        }
        // Passing false to setText stops the AutoCompleteTextView from filtering, so loading the
        // payee does not pop up the suggestion list.
        mTitleText.setText(c.getString(c.getColumnIndex("title")), false);
        mCategoryId = c.getLong(c.getColumnIndex("category_id"));
        // Looks the category up by its full name in catArray. A name that is not in the list gives
        // -1.
        mCategory.setSelection(getCatItemIndex(billMgr.getCategoryFullNameById(mCategoryId)));
        double amount = c.getDouble(c.getColumnIndex("amount"));
        mAmountText.setText(numFormat.format(Math.abs(amount)));
        // The sign of the stored amount picks the type: a negative amount selects position 1,
        // anything else position 0, and the field shows the absolute value.
        mTranType.setSelection(amount < 0 ? 1 : 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(c.getLong(c.getColumnIndex("due_date")));
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        updateDateDisplay();
        long reminderDays = c.getLong(c.getColumnIndex("reminder_days"));
        // The stored day count is used directly as the spinner position, the same way saveState
        // wrote it.
        mRemindsPeriod.setSelection((int) reminderDays);
        mRemarksText.setText(c.getString(c.getColumnIndex("remarks")));
        // A photo id restored from saved state, including "removed" or a newly captured photo,
        // takes priority over the id in the database.
        if (mPhotoId == null)
            mPhotoId = c.getString(c.getColumnIndex("photo_id"));
        mRepeatId = c.getLong(c.getColumnIndex("repeat_id"));
        // A zero repeat_id means the bill does not repeat, and the repeat controls stay hidden.
        if (mRepeatId != 0) {
            long repeat = c.getLong(c.getColumnIndex("repeat"));
            // Finds the spinner position whose period string maps to the stored repeat type. If
            // several positions match, the last one is kept.
            for (int i = 0; i < Common.strRepeatPeriod.length; i++)
                if (Repeat.getRepeatTypeByString(getActivity(), Common.strRepeatPeriod[i]) == repeat)
                    mRepeatsPeriod.setSelection(i);
            // Calling the click handler directly opens the repeat and next-date panels and sets
            // mRepeats, just as a tap on the button would.
            onRepeatRadioButtonClicked(mRepeatYes);
            mRepeatYes.setChecked(true);
            mRepeatsX.setText(String.valueOf(c.getLong(c.getColumnIndex("repeat_param"))));
            // The displayed next date is the stored next_date passed through Common.dateAdd with
            // reminderDays, which offsets it by the reminder period.
            calendar.setTimeInMillis(Common.dateAdd(c.getLong(c.getColumnIndex("next_date")), reminderDays));
            mYearNext = calendar.get(Calendar.YEAR);
            mMonthNext = calendar.get(Calendar.MONTH);
            mDayNext = calendar.get(Calendar.DAY_OF_MONTH);
            updateNextDateDisplay();
        }
        c.close();
    }

    /**
     * Saves the form as a new bill (mRowId 0) or over the loaded one, then closes with the result
     * "Created" or "Updated". A blank payee shows the required-field dialog and saves nothing.
     * Expense bills are stored as negative amounts.
     */
    private void saveState() {
        // On a blank payee the helper handles the user prompt, and this method returns before
        // anything is read or written.
        if (!ValidateMgr.checkRequiredField(getActivity(), mTitleText, getString(R.string.payee)))
            return;
        String title = mTitleText.getText().toString().trim();
        // Any sign typed into the field is ignored at this point, because the direction comes only
        // from the type spinner on the next line.
        double amount = Common.parseCurrency(mAmountText.getText().toString().trim());
        if (mTranType.getSelectedItemPosition() == 1)
            amount = -amount;
        String remarks = mRemarksText.getText().toString().trim();
        long dueDate = Local.getDateFromString(mDateDisplay.getText().toString().trim());
        // The spinner position is the day count. For example, position 3 yields reminderDays 3.
        long reminderDays = mRemindsPeriod.getSelectedItemPosition();
        long repeat = 0, repeatX = 0, nextDate = 0;
        // The repeat fields are read only when repeating is on. The count has already passed
        // isValidRepeatsX while it was typed, so it parses as a positive long here.
        if (mRepeats) {
            repeat = Repeat.getRepeatTypeByString(getActivity(), Common.strRepeatPeriod[mRepeatsPeriod.getSelectedItemPosition()]);
            repeatX = Long.parseLong(mRepeatsX.getText().toString().trim());
            nextDate = Local.getDateFromString(mNextDate.getText().toString().trim());
        }
        // Maps both "no photo yet" (null) and "removed" to an empty id, so the stored row never
        // holds the removed marker.
        String photoId = (mPhotoId == null || mPhotoId.equals("removed")) ? "" : mPhotoId;
        // The reminder date is the due date shifted back by reminderDays through Common.dateAdd.
        // With reminderDays 3 it lands three days before the due date. A -1 from createReminder,
        // or false from updateReminder, keeps the form open.
        if (mRowId == 0) {
            if (billMgr.createReminder(title, amount, remarks, mCategoryId, dueDate, reminderDays,
                    Common.dateAdd(dueDate, -1 * reminderDays), 0, repeat, repeatX, nextDate, photoId) != -1)
                finishWithResult("Created");
        } else if (billMgr.updateReminder(mRowId, title, amount, remarks, mCategoryId, dueDate, reminderDays,
                Common.dateAdd(dueDate, -1 * reminderDays), mRepeatId, repeat, repeatX, nextDate, photoId)) {
            finishWithResult("Updated");
        }
    }

    /**
     * Returns RESULT_OK with a "result" extra naming the action, here "Created", "Updated" or
     * "Deleted", and closes the host activity.
     */
    private void finishWithResult(String result) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * A new bill can only be saved; a stored one can also be marked paid or deleted.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.bill_edit_menu, menu);
        // Both items are hidden while mRowId is 0, because there is no stored row yet to mark paid
        // or delete.
        menu.findItem(R.id.mark_paid).setVisible(mRowId != 0);
        menu.findItem(R.id.delete).setVisible(mRowId != 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                saveState();
                return true;
            case R.id.mark_paid:
                // Paying starts with the payment-date picker. The bill is actually marked paid in
                // mPaymentDateSetListener, once a date is chosen.
                markPaidTranId = mRowId;
                showDialog(MARK_PAID_DATE_DIALOG_ID);
                return true;
            case R.id.delete:
                // When deleteReminder reports failure, the form stays open and no result is set.
                if (billMgr.deleteReminder(mRowId))
                    finishWithResult("Deleted");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A captured or picked photo is copied into the photo folder with a thumbnail, and the copy's
     * id is attached to the bill when it is saved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, so mPhotoId and the button stay
        // unchanged.
        if (resultCode != Activity.RESULT_OK || (requestCode != ACTIVITY_TAKE_PHOTO && requestCode != ACTIVITY_ATTACH_PHOTO))
            return;
        try {
            // Both paths end at TEMP_PHOTO_PATH. The camera has already written there through
            // EXTRA_OUTPUT, while a picked image is first copied there from its content URI.
            PhotoMgr.createFolders();
            if (requestCode == ACTIVITY_ATTACH_PHOTO)
                FileUtils.copyFile(getActivity().getContentResolver().openInputStream(data.getData()), PhotoMgr.TEMP_PHOTO_PATH);
            // The temporary file becomes a stored attachment whose id replaces mPhotoId. The new
            // id reaches the database only when the bill is saved.
            mPhotoId = new PhotoManager(getActivity()).copyToAttachment(PhotoMgr.TEMP_PHOTO_PATH);
            refreshPhotoButton();
        } catch (Exception e) {
            // Any failure in creating folders, copying or storing is reported with the exception's
            // own message, and mPhotoId keeps its earlier value.
            showMsg(e.getMessage());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the row id and the current photo id, so a captured photo or a removal survives
        // recreation before the bill is saved.
        outState.putLong(Common.getIntentName("BillReminderEdit", "_id"), mRowId);
        outState.putString(Common.getIntentName("BillReminderEdit", "photo_id"), mPhotoId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called, which supplies the save, mark-paid and
        // delete items.
        setHasOptionsMenu(true);

        mImagePicker = new ImagePickerCompat(this);

        // mRowId ends up as the launching intent's id whenever extras exist, and as 0 when they do
        // not. A value read from saved state here is replaced on the next lines.
        mRowId = (savedInstanceState != null) ? savedInstanceState.getLong(Common.getIntentName("BillReminderEdit", "_id")) : 0;
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null)
            mRowId = extras.getLong(Common.getIntentName("BillReminderEdit", "_id"));
        else
            mRowId = 0;

        // Null when there is no saved state. In that case populateFields may load the photo id
        // from the stored row.
        mPhotoId = (savedInstanceState != null) ? savedInstanceState.getString(Common.getIntentName("BillReminderEdit", "photo_id")) : null;

        // billMgr and the user settings are ready before onViewCreated, which uses both to fill
        // the spinners.
        billMgr = BillReminderMgr.get(getActivity());
        mUserSettings = new UserSettings();
        mUserSettings.load(billMgr);
    }

    /**
     * Builds a new dialog on every call. It returns null for CALCULATOR_DIALOG_ID, which shows
     * itself as a fragment, and for unknown ids, so showDialog then shows nothing.
     */
    public Dialog onCreateDialog(int id) {
        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(getActivity());
        final Calendar calendar = Calendar.getInstance();
        switch (id) {
            case DATE_DIALOG_ID:
                // The picker opens at the date currently shown in the field, not at the stored
                // fields, so it matches what the user sees.
                calendar.setTimeInMillis(Local.getDateFromString(mDateDisplay.getText().toString().trim()));
                mDay = calendar.get(Calendar.DAY_OF_MONTH);
                mMonth = calendar.get(Calendar.MONTH);
                mYear = calendar.get(Calendar.YEAR);
                return new DatePickerDialog(getActivity(), mDateSetListener, mYear, mMonth, mDay);
            case NEXT_DATE_DIALOG_ID:
                calendar.setTimeInMillis(Local.getDateFromString(mNextDate.getText().toString().trim()));
                mDayNext = calendar.get(Calendar.DAY_OF_MONTH);
                mMonthNext = calendar.get(Calendar.MONTH);
                mYearNext = calendar.get(Calendar.YEAR);
                return new DatePickerDialog(getActivity(), mNextDateSetListener, mYearNext, mMonthNext, mDayNext);
            case NEXT_DATE_PAST_DATE_ERROR_DIALOG_ID:
                builder.setTitle(getString(R.string.error_with_exclamation));
                builder.setMessage(getString(R.string.please_enter_future_date));
                // Retry reopens the next-date picker. Cancel keeps the previous next date, because
                // the listener returned before changing any field.
                return builder.setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        showDialog(NEXT_DATE_DIALOG_ID);
                    }
                })
                        .setNeutralButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                mNextDate.clearFocus();
                            }
                        }).create();
            case DUE_DATE_PAST_DATE_ERROR_DIALOG_ID:
                builder.setTitle(getString(R.string.error_with_exclamation));
                builder.setMessage(getString(R.string.please_enter_future_date));
                return builder.setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        showDialog(DATE_DIALOG_ID);
                    }
                })
                        .setNeutralButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                mNextDate.clearFocus();
                            }
                        }).create();
            case REPEATS_X_ERROR_DIALOG_ID:
                builder.setTitle(getString(R.string.error_with_exclamation));
                builder.setMessage(getString(R.string.please_enter_a_number_greater_than_0));
                // Retry only closes the dialog. The field already holds the value from before the
                // rejected edit.
                return builder.setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ;
                    }
                }).create();
            case CATEGORY_NAME_ERROR_DIALOG_ID:
                builder.setTitle(getString(R.string.error_with_exclamation));
                builder.setMessage(getString(R.string.category_name_cannot_be_blank));
                return builder.setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        showDialog(NEW_CATEGORY_DIALOG_ID);
                    }
                }).create();
            // Lets the user add a category without leaving the form. A name that already exists is
            // not created again and is simply selected.
            case NEW_CATEGORY_DIALOG_ID: {
                final ScrollView newCategoryLayout = (ScrollView) getActivity().getLayoutInflater().inflate(R.layout.new_category_dialog, null);
                AlertDialogWrapper.Builder alert = new AlertDialogWrapper.Builder(getActivity());
                alert.setTitle(getString(R.string.new_category_ellipsis));
                alert.setView(newCategoryLayout);

                final EditText name = (EditText) newCategoryLayout.findViewById(R.id.name);
                final Spinner categoryType = (Spinner) newCategoryLayout.findViewById(R.id.type);

                ArrayAdapter adapter = ArrayAdapter.createFromResource(getActivity(), R.array.income_expense, R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                categoryType.setAdapter(adapter);
                categoryType.setSelection(1);

                alert.setPositiveButton(getString(R.string.save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A blank name opens the error dialog, whose Retry reopens this dialog.
                        // The spinner stays on the new-category option in the meantime.
                        if (name.getText().toString().trim().equals("")) {
                            showDialog(CATEGORY_NAME_ERROR_DIALOG_ID);
                            return;
                        } else {
                            // getCategoryIdByName returns 0 for an unknown name, and only then is
                            // a category created, with a fresh color, the default icon and the
                            // type chosen in the dialog.
                            if (billMgr.getCategoryIdByName(name.getText().toString().trim()) == 0) // add record if category name is new
                            {
                                String color = billMgr.getNewCategoryColor();
                                billMgr.createCategory(name.getText().toString().trim(), "", color, categoryType.getSelectedItem().toString(), CommonConstants.DEFAULT_ICON_OTHERS_ID, 0);
                            }
                        }

                        // Reloads the list so it includes the new name, then selects it by looking
                        // up the category again by id.
                        loadCategorySpinner();
                        mCategoryId = billMgr.getCategoryIdByName(name.getText().toString().trim());
                        mCategory.setSelection(Common.getArrayItemIndex(catArray, billMgr.getCategoryById(mCategoryId)));
                    }
                });

                // Both Cancel and dismissing the dialog move the spinner back to the category held
                // before the new-category option was picked.
                alert.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mCategory.setSelection(Common.getArrayItemIndex(catArray, billMgr.getCategoryById(mCategoryId)));
                    }
                });

                alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mCategory.setSelection(Common.getArrayItemIndex(catArray, billMgr.getCategoryById(mCategoryId)));
                    }
                });
                return alert.create();
            }
            // The calculator is a DialogFragment that shows itself. It is given the current amount
            // text, the currency's decimal places and symbol, and this fragment as its target
            // under the same id. After the break, onCreateDialog returns null.
            case CALCULATOR_DIALOG_ID: {
                CalculatorDialogFragment calculatorDialog = CalculatorDialogFragment.newInstance(
                        CALCULATOR_DIALOG_ID,
                        mAmountText.getText().toString(),
                        (int) Common.CURRENCY_DECIMAL_PLACES,
                        Common.CURRENCY_SYMBOL);
                calculatorDialog.setTargetFragment(this, CALCULATOR_DIALOG_ID);
                calculatorDialog.show(getFragmentManager(), "");
                break;
            }
            case PHOTO_HELP_DIALOG_ID: {
                ScrollView scrollView = (ScrollView) getActivity().getLayoutInflater().inflate(R.layout.info_dialog, null);
                builder.setView(scrollView);
                builder.setTitle(getString(R.string.help_on_using_photo_feature));
                TextView helpText = (TextView) scrollView.findViewById(R.id.text);
                helpText.setText(getString(R.string.photo_help));
                builder.setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ;
                    }
                });
                return builder.create();
            }
            case PAYEE_ERROR_DIALOG_ID:
                builder.setTitle(getString(R.string.error_with_exclamation));
                builder.setMessage(getString(R.string.payee_item_cannot_be_blank));
                return builder.setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mTitleText.requestFocus();
                    }
                }).create();
            case AMOUNT_ERROR_DIALOG_ID:
                builder.setTitle(getString(R.string.error_with_exclamation));
                builder.setMessage(getString(R.string.amount_must_be_greater_than_or_equal_to_0));
                return builder.setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mAmountText.requestFocus();
                    }
                }).create();

            case MARK_PAID_DATE_DIALOG_ID:
                // The payment picker always opens at today's date rather than at the due date.
                mPaymentYear = calendar.get(Calendar.YEAR);
                mPaymentMonth = calendar.get(Calendar.MONTH);
                mPaymentDay = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dpd = new DatePickerDialog(getActivity(), mPaymentDateSetListener, mPaymentYear, mPaymentMonth, mPaymentDay);
                dpd.setTitle(R.string.enter_payment_date);
                return dpd;

            case PHOTO_DIALOG_ID: {
                // The options offered depend on mPhotoId, and the clicked option is matched by its
                // text. Each branch compares the option with one localized string.
                final String[] photoOptions = PhotoMgr.getPhotoOptions(getActivity(), mPhotoId);
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_list_item_1, photoOptions);

                builder.setTitle(getString(R.string.select_option));
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (photoOptions[item].equals(getString(R.string.view_photo))) {
                            viewPhoto(mPhotoId);
                        } else if (photoOptions[item].equals(getString(R.string.capture_a_new_photo))) {
                            // Without a camera the user only sees a toast, and no activity is
                            // started.
                            if (CameraUtils.isCameraAvailable(getActivity()))
                                capturePhoto();
                            else
                                Toast.makeText(getActivity(), getString(R.string.err_camera_not_found), Toast.LENGTH_LONG).show();
                        } else if (photoOptions[item].equals(getString(R.string.remove_photo))) {
                            removePhoto();
                        } else if (photoOptions[item].equals(getString(R.string.attach_photo))) {
                            attachPhoto();
                        } else if (photoOptions[item].equals(getString(R.string.help))) {
                            showPhotoHelp();
                        }
                    }
                });
                return builder.create();
            }
        }
        return null;
    }


    /**
     * Accepts only dates from tomorrow on. For example, picking today gives the start of today,
     * which is below getTomorrowStart(), so the error dialog opens and mYear, mMonth and mDay keep
     * their old values.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            if (Local.getDateFromString(Local.getDateString(dayOfMonth, monthOfYear, year)) < Common.getTomorrowStart())
            {
                showDialog(DUE_DATE_PAST_DATE_ERROR_DIALOG_ID);
                return;
            }

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            updateDateDisplay();

            // For a new bill, moving the due date recomputes the suggested next date. An existing
            // bill keeps its stored next date.
            if (0 == mRowId) // only do this if it's adding a new bill reminder
               genNextDate();
        }
    };

    /**
     * Uses the same tomorrow-or-later rule as the due date. A rejected pick leaves mYearNext,
     * mMonthNext and mDayNext unchanged.
     */
    private DatePickerDialog.OnDateSetListener mNextDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            if (Local.getDateFromString(Local.getDateString(dayOfMonth, monthOfYear, year)) < Common.getTomorrowStart())
            {
                showDialog(NEXT_DATE_PAST_DATE_ERROR_DIALOG_ID);
                return;
            }

            mYearNext = year;
            mMonthNext = monthOfYear;
            mDayNext = dayOfMonth;
            updateNextDateDisplay();
        }
    };

    /**
     * Marks the bill paid as soon as a date is picked. No past-date check applies here, so any day
     * can be the payment day.
     */
    private DatePickerDialog.OnDateSetListener mPaymentDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mPaymentYear = year;
            mPaymentMonth = monthOfYear;
            mPaymentDay = dayOfMonth;

            Calendar calendar = Calendar.getInstance();
            // The fields are set on a Calendar holding the current time, and getStartOfDay then
            // drops the time of day.
            calendar.set(Calendar.DAY_OF_MONTH, mPaymentDay);
            calendar.set(Calendar.MONTH, mPaymentMonth);
            calendar.set(Calendar.YEAR, mPaymentYear);

            markPaidDate = Common.getStartOfDay(calendar);
            // For a payment dated today, the current time is stored instead of midnight, so the
            // payment keeps the moment it was marked.
            if (Common.getStartOfDay(markPaidDate) == Common.getTodayStart())
                markPaidDate = System.currentTimeMillis();

            // On success, the message from getMarkPaidMsg is shown and the activity closes with
            // "Mark Paid". On failure, the form stays open.
            if (billMgr.markBillPaid(markPaidTranId, markPaidDate, markPaidAccountId)) {
                showMsg(billMgr.getMarkPaidMsg(markPaidAccountId));
                Intent intent = new Intent();
                intent.putExtra("result", "Mark Paid");
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    };

    /**
     * Writes mDay, mMonth and mYear into the field in the format Local uses. The field's text is
     * what saveState and the picker read back.
     */
    private void updateDateDisplay() {
        String dt = Local.getDateString(mDay, mMonth, mYear);
        mDateDisplay.setText(dt);
    }

    private void updateNextDateDisplay() {
        String dt = Local.getDateString(mDayNext, mMonthNext, mYearNext);
        mNextDate.setText(dt);
    }

    /**
     * Computes the next occurrence from the displayed due date, the selected period and the count
     * in the repeat field. It needs a positive count in mRepeatsX, because Long.parseLong throws
     * on blank text.
     */
    private void genNextDate() {
        long dueDate = Local.getDateFromString(mDateDisplay.getText().toString().trim());

        // getSelectedItemId works as an index here because an ArrayAdapter gives each item its
        // position as its id.
        int repeatType = Repeat.getRepeatTypeByString(getActivity(), Common.strRepeatPeriod[(int) mRepeatsPeriod.getSelectedItemId()]);
        long repeatX = Long.parseLong(mRepeatsX.getText().toString().trim());
        long baseDate = dueDate;

        long nextOccurrenceDate = Repeat.getNextOccurrenceDate(
                repeatType,
                repeatX,
                baseDate);

        // When the occurrence after the due date falls on or before the start of today, the base
        // moves to the start of today and the occurrence is computed again, so the suggestion
        // lands in the future.
        if (nextOccurrenceDate <= Common.getStartOfDay(System.currentTimeMillis())) // next date must be after today
        {
            baseDate = Common.getStartOfDay(System.currentTimeMillis());
            nextOccurrenceDate = Repeat.getNextOccurrenceDate(repeatType, repeatX, baseDate);
        }

        Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTimeInMillis(nextOccurrenceDate);
        mDayNext = myCalendar.get(Calendar.DAY_OF_MONTH);
        mMonthNext = myCalendar.get(Calendar.MONTH);
        mYearNext = myCalendar.get(Calendar.YEAR);

        updateNextDateDisplay();
    }

    /**
     * Selecting the new-category entry opens the new-category dialog and changes nothing else. Any
     * other entry sets mCategoryId and sets the type spinner to match the category's type.
     */
    @OnItemSelected(R.id.category)
    public void onCategoryItemSelected(Spinner spinner, int pos, long id) {
        if (mCategory.getSelectedItem().toString().equals(getString(R.string.new_category_menu_option))) {
            // Dismisses a dialog still on screen first, so two dialogs are not stacked.
            removeDialog(NEW_CATEGORY_DIALOG_ID);
            showDialog(NEW_CATEGORY_DIALOG_ID);
        } else {
            mCategoryId = billMgr.getCategoryIdByName(mCategory.getSelectedItem().toString());

            try {
                // An income category selects position 0, and every other type selects position 1,
                // the negative type. Any exception in the lookup, for example a missing category,
                // is printed and leaves the type as it was.
                if (billMgr.getCategoryByName(mCategory.getSelectedItem().toString()).getType().equals(getString(R.string.income)))
                    mTranType.setSelection(0);
                else
                    mTranType.setSelection(1);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Choosing any period opens the next-date panel. For a new bill, or when no next date is
     * shown, the next date is recomputed with the same today fallback as genNextDate.
     */
    @OnItemSelected(R.id.repeats_period)
    public void onRepeatPeriodItemSelected(Spinner spinner, int position, long id) {
        mNextDatePanel.setVisibility(View.VISIBLE);

        // preset next date
        long dueDate = Local.getDateFromString(mDateDisplay.getText().toString().trim());
        if (mRowId == 0 || mNextDate.getText().toString().trim().equals("")) // only for a new record or when no next date is set
        {
            // The id serves as an index into Common.strRepeatPeriod, since ArrayAdapter ids equal
            // positions.
            int repeatType = Repeat.getRepeatTypeByString(getActivity(), Common.strRepeatPeriod[(int) id]);
            long repeatX = Long.parseLong(mRepeatsX.getText().toString().trim());
            long baseDate = dueDate;

            long nextOccurrenceDate = Repeat.getNextOccurrenceDate(
                    repeatType,
                    repeatX,
                    baseDate);

            if (nextOccurrenceDate <= Common.getStartOfDay(System.currentTimeMillis())) // next date must be after today
            {
                baseDate = Common.getStartOfDay(System.currentTimeMillis());
                nextOccurrenceDate = Repeat.getNextOccurrenceDate(repeatType, repeatX, baseDate);
            }

            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTimeInMillis(nextOccurrenceDate);
            mDayNext = myCalendar.get(Calendar.DAY_OF_MONTH);
            mMonthNext = myCalendar.get(Calendar.MONTH);
            mYearNext = myCalendar.get(Calendar.YEAR);

            updateNextDateDisplay();
        }
    }

    /**
     * The two buttons are kept exclusive by hand: each branch unchecks the other button and sets
     * mRepeats, which saveState reads.
     */
    @OnClick({R.id.repeat_no, R.id.repeat_yes})
    public void onRepeatRadioButtonClicked(View view) {
        LinearLayout repeatPanel = (LinearLayout) getView().findViewById(R.id.repeat_panel);
        switch (view.getId()) {
            case R.id.repeat_yes:
                repeatPanel.setVisibility(View.VISIBLE);
                mNextDatePanel.setVisibility(View.VISIBLE);
                // Yes moves focus to the repeat count and selects its text, so the next keystrokes
                // replace the current count.
                mRepeatsX.requestFocus();
                mRepeatsX.selectAll();
                mRepeatNo.setChecked(false);
                mRepeats = true;
                break;
            case R.id.repeat_no:
                repeatPanel.setVisibility(View.GONE);
                mNextDatePanel.setVisibility(View.GONE);
                mRepeatYes.setChecked(false);
                mRepeats = false;
                break;
        }
    }

    /**
     * Opens the due-date picker when the finger lifts and consumes that event. Other touch events
     * return false and pass through.
     */
    @OnTouch(R.id.dateDisplay)
    public boolean onDateDisplay(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            removeDialog(DATE_DIALOG_ID);
            showDialog(DATE_DIALOG_ID);
            return true;
        }
        return false;
    }

    /**
     * The next-date field behaves the same way, opening its own picker.
     */
    @OnTouch(R.id.next_date_value)
    public boolean onNextDateDisplay(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            removeDialog(NEXT_DATE_DIALOG_ID);
            showDialog(NEXT_DATE_DIALOG_ID);
            return true;
        }
        return false;
    }

    @OnTextChanged(value = R.id.title, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTitleTextChanged(Editable s) {
        // Looks up the category tied to the typed payee. An empty name means there is no match,
        // and the spinner stays where it is.
        String catName = billMgr.getCategoryFullNameById(billMgr.getCategoryByTag(s.toString()));

        if (!catName.equals("")) {
            int iSel = getCatItemIndex(catName);
            // Selecting the match also runs onCategoryItemSelected, which updates mCategoryId and
            // the type spinner.
            if (iSel != -1)
                mCategory.setSelection(iSel, true);
        }
    }

    /**
     * Returns the first position whose text equals the name, or -1 when there is none.
     */
    private int getCatItemIndex(String catName) {
        for (int i = 0; i < catArray.length; i++)
            if (catArray[i].equals(catName))
                return i;
        return -1;
    }

    /**
     * Keeps the text from before the edit, for afterAmountTextChanged to restore.
     */
    @OnTextChanged(value = R.id.amount, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void beforeAmountTextChanged(Editable s) {
        inputBuffer = s.toString();
    }

    @OnTextChanged(value = R.id.amount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterAmountTextChanged(Editable s) {
        // A rejected edit is undone and the error dialog opens. For example, clearing "0.00"
        // leaves "", which fails isValidAmount, so "0.00" comes back. Restoring fires the watchers
        // again, with text that passed before.
        if (!isValidAmount()) {
            mAmountText.setText(inputBuffer);
            showDialog(AMOUNT_ERROR_DIALOG_ID);
        }
    }

    @OnTextChanged(value = R.id.repeat_x, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void beforeRepeatXTextChanged(Editable s) {
        inputBuffer = s.toString();
    }

    @OnTextChanged(value = R.id.repeat_x, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterRepeatXTextChanged(Editable s) {
        // A count that is not positive is put back to its text from before the edit. Each accepted
        // count recomputes the next date, for existing bills too.
        if (!isValidRepeatsX()) {
            mRepeatsX.setText(inputBuffer);
            showDialog(REPEATS_X_ERROR_DIALOG_ID);
            mRepeatsX.selectAll();
        } else
            genNextDate();
    }

    /**
     * Rejects blank text, text that parseCurrency cannot read with a NumberFormatException, and
     * negative values. Zero passes.
     */
    private boolean isValidAmount() {
        boolean result = true;

        String value = mAmountText.getText().toString().trim();

        if (value.equals("")) {
            result = false;
        } else {
            try {
                double amt = Common.parseCurrency(value);
                if (amt < 0) {
                    result = false;
                }
            } catch (NumberFormatException e) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Accepts only whole numbers above 0. "0" and "-2" fail the check, and a value too large for a
     * long fails through NumberFormatException.
     */
    private boolean isValidRepeatsX() {
        boolean result = true;

        String value = mRepeatsX.getText().toString().trim();

        if (value.equals("")) {
            result = false;
        } else {
            try {
                long x = Long.parseLong(value);
                if (x > 0) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (NumberFormatException e) {
                result = false;
            }
        }
        return result;
    }

    /**
     * False only for a payee that is blank after trimming.
     */
    private boolean isValidPayee() {
        String value = mTitleText.getText().toString().trim();

        if (value.equals(""))
            return false;
        else
            return true;
    }

    /**
     * Opens the payee error dialog when the payee is blank, and otherwise returns true.
     */
    private boolean isValidForm() {
        if (!isValidPayee()) {
            showDialog(PAYEE_ERROR_DIALOG_ID);
            return false;
        }
        return true;
    }

    /**
     * The camera writes the full-size image straight to TEMP_PHOTO_PATH, and onActivityResult
     * picks it up under ACTIVITY_TAKE_PHOTO.
     */
    protected void capturePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Save full-sized photo to the temp photo path
        PhotoMgr.createFolders();
        File photoFile = new File(PhotoMgr.TEMP_PHOTO_PATH);

        // The file is passed to the camera app as a FileProvider content URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getPhotoUri(photoFile));
        startActivityForResult(intent, ACTIVITY_TAKE_PHOTO);
    }

    /**
     * Rebuilds catArray and the adapter together, so positions found in catArray match the spinner
     * again.
     */
    protected void loadCategorySpinner() {
        catArray = billMgr.getCategorySpinnerListWithNew();
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item, catArray);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mCategory.setAdapter(adapter);
    }

    /**
     * Every state opens the photo options dialog when tapped. Only a real photo gets its
     * thumbnail, the frame background and a long-press handler.
     */
    protected void refreshPhotoButton() {
        if (null != mPhotoId) {
            // "" and "removed" are both shown as no photo, the same way saveState stores them.
            if (mPhotoId.equals("") || mPhotoId.equals("removed")) {
                mPhotoButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_2));
                mPhotoButton.setBackgroundDrawable(null);
                mPhotoButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        removeDialog(PHOTO_DIALOG_ID);
                        showDialog(PHOTO_DIALOG_ID);
                    }
                });
            } else {
                mPhotoButton.setImageBitmap(PhotoMgr.getThumbnail(mPhotoId));
                mPhotoButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.frame));
                mPhotoButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        removeDialog(PHOTO_DIALOG_ID);
                        showDialog(PHOTO_DIALOG_ID);
                    }
                });
                mPhotoButton.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View view) {
                        removeDialog(PHOTO_DIALOG_ID);
                        showDialog(PHOTO_DIALOG_ID);
                        return true;
                    }
                });
            }
        } else {
            mPhotoButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_2));
            mPhotoButton.setBackgroundDrawable(null);
            mPhotoButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    removeDialog(PHOTO_DIALOG_ID);
                    showDialog(PHOTO_DIALOG_ID);
                }
            });
        }
    }

    /**
     * Only marks the photo for removal. The empty id reaches the database, through saveState, only
     * when the bill is saved.
     */
    protected void removePhoto() {
        mPhotoId = "removed";
        refreshPhotoButton();
    }

    /**
     * Stores the new dialog in mDialog, replacing the previous reference. A null from
     * onCreateDialog, as for the calculator, shows nothing.
     */
    public void showDialog(int id) {
        mDialog = onCreateDialog(id);
        if (mDialog != null)
            mDialog.show();
    }

    /**
     * Dismisses mDialog only while it is showing, and then clears the reference.
     */
    public void removeDialog(int id) {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
                mDialog = null;
            }
        }
    }

    /**
     * Opens the full-size photo in an external viewer, which reads it through the FileProvider
     * URI.
     */
    protected void viewPhoto(String photoId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getPhotoUri(new File(PhotoMgr.getPhotoPath(photoId))), "image/jpeg");
        // Lets the viewer read the content URI without the app's file permissions.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * Other apps get the photo files through the app's FileProvider.
     */
    private Uri getPhotoUri(File file) {
        // The authority is the package name followed by ".provider".
        return FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
    }

    /**
     * The picker's result arrives in onActivityResult with ACTIVITY_ATTACH_PHOTO.
     */
    public void attachPhoto() {
        mImagePicker.startPicker(ACTIVITY_ATTACH_PHOTO);
    }

    public void showPhotoHelp() {
        showDialog(PHOTO_HELP_DIALOG_ID);
    }

    /**
     * Used for both the mark-paid message and photo error messages.
     */
    protected void showMsg(String msg) {
        Messages.showMsg(getActivity(), msg);
    }
}
