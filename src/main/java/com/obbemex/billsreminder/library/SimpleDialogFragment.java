package com.obbemex.billsreminder.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.AlertDialogWrapper;

/**
 * A simple dialog fragment
 */
public class SimpleDialogFragment extends DialogFragment {

    /**
     * Simple dialog interface callbacks
     */
    public interface SimpleDialogCallbacks {
        /**
         * Fired when dialog positive button clicked
         * @param aDialogId the dialog id
         * @param aDialog the the clicked dialog
         */
        public void OnPositiveButtonClick(int aDialogId, DialogInterface aDialog);

        /**
         * Fired when dialog negative button clicked
         * @param aDialogId the dialog id
         * @param aDialog the the clicked dialog
         */
        public void OnNegativeButtonClick(int aDialogId, DialogInterface aDialog);

        /**
         * Fired when dialog list item clicked
         * @param aDialog the the clicked dialog
         * @param aDialogId the dialog id
         * @param which the clicked item position
         */
        public void OnListItemClick(int aDialogId, DialogInterface aDialog, int which);

        /**
         * Fired when dialog list item clicked
         * @param aDialog the the clicked dialog
         * @param aDialogId the dialog id
         * @param item the clicked item value
         */
        public void OnListItemClick(int aDialogId, DialogInterface aDialog, String item);

        /**
         * Fired when dialog cancelled
         * @param aDialogId the dialog id
         * @param aDialog the the clicked dialog
         */
        public void OnCancelled(int aDialogId, DialogInterface aDialog);
    }

    /**
     * The same keys are used for the creation arguments and the saved state, because onCreate
     * reads either bundle with them.
     */
    public static final String EXTRA_TITLE_ID = "com.obbemex.expenseiq.dialogs.extra_title_id";
    public static final String EXTRA_TITLE = "com.obbemex.expenseiq.dialogs.extra_title";
    public static final String EXTRA_MESSAGE_ID = "com.obbemex.expenseiq.dialogs.extra_message_id";
    public static final String EXTRA_MESSAGE = "com.obbemex.expenseiq.dialogs.extra_message";
    public static final String EXTRA_ICON_ID = "com.obbemex.expenseiq.dialogs.extra_icon_id";
    public static final String EXTRA_NEGATIVE_BUTTON = "com.obbemex.expenseiq.dialogs.extra_negative_button";
    public static final String EXTRA_POSITIVE_BUTTON = "com.obbemex.expenseiq.dialogs.extra_positive_button";
    public static final String EXTRA_DIALOG_ID = "com.obbemex.expenseiq.dialogs.extra_dialog_id";
    public static final String EXTRA_OPTION_ARRAY = "com.obbemex.expenseiq.dialogs.extra_array_res_id";

    /**
     * For the int resource fields, -1 means "not set" in onCreateDialog; 0 is not skipped and is
     * passed to the builder as a resource id.
     */
    protected int mTitle;
    protected int mMessage;
    protected int mIconId;
    protected int mNegButton;
    protected int mPosButton;
    protected int mDialogId;

    /**
     * When not null, these override the matching resource ids, because onCreateDialog applies them
     * after the ids.
     */
    protected String mStrMessage;
    protected String mStrTitle;

    protected String[] mOptions;

    protected SimpleDialogCallbacks mCallbacks;

    /**
     * Get simple dialog fragment new instance
     * @param aTitle the dialog title
     * @param aMessage the dialog message
     * @param aPositiveButton the positive button text
     * @param aNegativeButton the negative button text
     * @param aIconId the dialog icon id
     * @param aDialogId the dialog id
     * @param aOptions the dialog options if simple list dialog
     * @return the new fragment
     */
    public static SimpleDialogFragment newInstance(int aTitle, int aMessage, int aPositiveButton, int aNegativeButton, int aIconId, int aDialogId, String[] aOptions) {

        // This overload stores no string title or message, so both string fields stay null and
        // only the resource ids are used.
        SimpleDialogFragment fragment = new SimpleDialogFragment();

        Bundle args = new Bundle();
        args.putInt(EXTRA_TITLE_ID, aTitle);
        args.putInt(EXTRA_MESSAGE_ID, aMessage);
        args.putInt(EXTRA_ICON_ID, aIconId);
        args.putInt(EXTRA_NEGATIVE_BUTTON, aNegativeButton);
        args.putInt(EXTRA_POSITIVE_BUTTON, aPositiveButton);
        args.putInt(EXTRA_DIALOG_ID, aDialogId);
        args.putStringArray(EXTRA_OPTION_ARRAY, aOptions);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Get simple dialog fragment new instance with string parameters
     * @param aTitle the dialog title
     * @param title the dialog title resource id
     * @param aMessage the dialog message
     * @param message the dialog message resource id
     * @param aPositiveButton the positive button text
     * @param aNegativeButton the negative button text
     * @param aIconId the dialog icon id
     * @param aDialogId the dialog id
     * @param aOptions the dialog options if simple list dialog
     * @return the new fragment
     */
    public static SimpleDialogFragment newInstance(
            String aTitle,
            int title,
            String aMessage ,
            int message,
            int aPositiveButton,
            int aNegativeButton,
            int aIconId,
            int aDialogId,
            String[] aOptions) {

        // Pass -1 for an unused id. A non-null string title or message replaces the id version.
        SimpleDialogFragment fragment = new SimpleDialogFragment();

        Bundle args = new Bundle();
        args.putInt(EXTRA_TITLE_ID, title);
        args.putInt(EXTRA_MESSAGE_ID, message);
        args.putInt(EXTRA_ICON_ID, aIconId);
        args.putInt(EXTRA_NEGATIVE_BUTTON, aNegativeButton);
        args.putInt(EXTRA_POSITIVE_BUTTON, aPositiveButton);
        args.putString(EXTRA_TITLE, aTitle);
        args.putString(EXTRA_MESSAGE, aMessage);
        args.putInt(EXTRA_DIALOG_ID, aDialogId);
        args.putStringArray(EXTRA_OPTION_ARRAY, aOptions);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity is checked first. The target fragment is used only when the activity
        // does not implement the callbacks. If neither does, mCallbacks stays null and every click
        // and cancel is dropped.
        if (activity instanceof SimpleDialogCallbacks) {
            mCallbacks = (SimpleDialogCallbacks) activity;
        } else {
            Fragment frag = getTargetFragment();
            if (frag != null && frag instanceof SimpleDialogCallbacks) {
                mCallbacks = (SimpleDialogCallbacks) frag;
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (mCallbacks != null) {
            mCallbacks.OnCancelled(mDialogId, dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle;

        // On recreation the saved state is read instead of the arguments, so values changed
        // through setTitle or setMessage survive.
        if (savedInstanceState == null) {
            bundle = getArguments();
        } else {
            bundle = savedInstanceState;
        }

        // A missing key yields 0 for ints and null for strings and the array.
        mMessage = bundle.getInt(EXTRA_MESSAGE_ID);
        mTitle = bundle.getInt(EXTRA_TITLE_ID);
        mIconId = bundle.getInt(EXTRA_ICON_ID);
        mNegButton = bundle.getInt(EXTRA_NEGATIVE_BUTTON);
        mPosButton = bundle.getInt(EXTRA_POSITIVE_BUTTON);
        mDialogId = bundle.getInt(EXTRA_DIALOG_ID);
        mStrMessage = bundle.getString(EXTRA_MESSAGE);
        mStrTitle = bundle.getString(EXTRA_TITLE);
        mOptions = bundle.getStringArray(EXTRA_OPTION_ARRAY);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(getActivity());

        if (mIconId != -1) {
            builder.setIcon(mIconId);
        }

        if (mTitle != -1) {
            builder.setTitle(mTitle);
        }

        // This runs after the resource title, so a string title wins when both are set.
        if (mStrTitle != null) {
            builder.setTitle(mStrTitle);
        }

        if (mMessage != -1) {
            builder.setMessage(mMessage);
        }

        // This runs after the resource message, so a string message wins when both are set.
        if (mStrMessage != null) {
            builder.setMessage(mStrMessage);
        }

        if (mOptions != null) {
            builder.setItems(mOptions, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mCallbacks != null) {
                        // The index overload is called before the value overload. The value is
                        // read from the same mOptions array the list displays.
                        mCallbacks.OnListItemClick(mDialogId, dialog, which);
                        mCallbacks.OnListItemClick(mDialogId, dialog, mOptions[which]);
                    }
                }
            });
        }

        if (mPosButton != -1) {
            builder.setPositiveButton(mPosButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mCallbacks != null) {
                        mCallbacks.OnPositiveButtonClick(mDialogId, dialog);
                    }
                }
            });
        }

        if (mNegButton != -1) {
            builder.setNegativeButton(mNegButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mCallbacks != null) {
                        mCallbacks.OnNegativeButtonClick(mDialogId, dialog);
                    }
                }
            });
        }

        // Like the button listeners, this reads mCallbacks when the event fires, not when the
        // dialog is built.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mCallbacks != null) {
                    mCallbacks.OnCancelled(mDialogId, dialog);
                }
            }
        });

        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This must write every key onCreate reads, or that field falls back to 0 or null after
        // recreation.
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_TITLE_ID, mTitle);
        outState.putInt(EXTRA_MESSAGE_ID, mMessage);
        outState.putInt(EXTRA_ICON_ID, mIconId);
        outState.putInt(EXTRA_NEGATIVE_BUTTON, mNegButton);
        outState.putInt(EXTRA_POSITIVE_BUTTON, mPosButton);
        outState.putInt(EXTRA_DIALOG_ID, mDialogId);
        outState.putString(EXTRA_TITLE, mStrTitle);
        outState.putString(EXTRA_MESSAGE, mStrMessage);
        outState.putStringArray(EXTRA_OPTION_ARRAY, mOptions);
    }

    /**
     * Set message
     * @param message the dialog message content.
     */
    public void setMessage(String message) {
        // onCreate reassigns this field from its bundle, so a value set before onCreate is
        // replaced. A value set after the dialog is built only shows after recreation.
        this.mStrMessage = message;
    }

    /**
     * Set title
     * @param title the dialog title.
     */
    public void setTitle(String title) {
        this.mStrTitle = title;
    }
}
