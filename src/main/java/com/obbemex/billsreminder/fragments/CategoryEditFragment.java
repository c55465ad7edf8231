/*
 * Edits one category: row id 0 means a new category, any other id means an existing row. The id
 * comes from saved state first, then from the arguments set by newInstance, and
 * onSaveInstanceState writes it back. onViewCreated wires up the form and the parent spinner, then
 * populateFields fills them from the stored row or a fresh color. Save runs validation, saveState
 * writes through BillReminderMgr, and the host activity gets a result and finishes. The chosen
 * color lives in mSelectedColor; the picker dialog updates it and it is stored as eight hex
 * digits.
 */
package com.obbemex.billsreminder.fragments;

import afzkl.development.colorpickerview.dialog.ColorPickerDialog;
import afzkl.development.colorpickerview.view.ColorPickerView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.DialogMgr;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.ValidateMgr;
import com.obbemex.billsreminder.library.TypeFaceSpan;
import com.norbsoft.typefacehelper.TypefaceHelper;

public class CategoryEditFragment extends Fragment {

    private BillReminderMgr mCatMgr;
    private Long mRowId;
    private EditText mNameText, mDescriptionText;
    private Spinner mType, mParent;
    private TextView mColor;
    /**
     * Starts as white, but populateFields always replaces it with the stored color or a
     * new-category color.
     */
    private int mSelectedColor = Color.WHITE;
    /**
     * Parent choices; index 0 is the empty "no parent" entry added by
     * getParentCategorySpinnerList.
     */
    private String mParentSpinnerList[];

    private View mView;

    private ColorPickerView.OnColorChangedListener mColorChangedListener = new ColorPickerView.OnColorChangedListener() {

        @Override
        public void onColorChanged(int color) {
            mSelectedColor = color;
            Rect r = mColor.getBackground().getBounds();
            r.set(r.left + 10, r.top + 10, r.right - 10, r.bottom - 10);
            mColor.getBackground().setBounds(r);
            mColor.setBackgroundColor(color);
        }

    };

    /**
     * Puts the id under the same key that onCreate and onSaveInstanceState read, so the fragment
     * and its restore path agree.
     */
    public static CategoryEditFragment newInstance(long Id) {

        CategoryEditFragment fragment = new CategoryEditFragment();
        Bundle args = new Bundle();
        args.putLong(Common.getIntentName("CategoryEdit", "_id"), Id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLong returns 0 when the key is absent, so any saved state yields a non-null id. In
        // that case the arguments are skipped, even for a new category.
        mRowId = (savedInstanceState != null) ? Long.valueOf(savedInstanceState.getLong(Common.getIntentName("CategoryEdit", "_id"))) : null;

        if (mRowId == null) {
            Bundle extras = getArguments();
            // With no arguments the id falls back to 0, which selects create mode.
            mRowId = (extras != null) ? extras.getLong(Common.getIntentName("CategoryEdit", "_id")) : (long)0;
        }

        mCatMgr = BillReminderMgr.get(getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.category_edit, null);
        // Applies the fonts installed by MyApplication's TypefaceHelper.init to the whole inflated
        // tree.
        TypefaceHelper.typeface(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mNameText = (EditText) mView.findViewById(R.id.name);
        mDescriptionText = (EditText) mView.findViewById(R.id.description);
        mType = (Spinner) mView.findViewById(R.id.type);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.income_expense, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mType.setAdapter(adapter);
        // The default type is position 1 of income_expense. populateFields later maps a stored
        // income type to 0 and any other type to 1.
        mType.setSelection(1);

        mColor = (TextView) mView.findViewById(R.id.color);
        mColor.setText(getString(R.string.tap_here_to_pick_color));
        mColor.setFocusable(false);


        // ACTION_UP opens the color picker. Returning true consumes every touch event on the
        // swatch, not just the release.
        mColor.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    showDialog(COLOR_PICKER_DIALOG_ID);

                }
                return true;
            }
        });

        mParent = (Spinner) mView.findViewById(R.id.parent);
        mParent.setSelected(false);
        // Must be built before populateFields, which looks up the parent's name in this array to
        // get its spinner position.
        mParentSpinnerList = getParentCategorySpinnerList();
        ArrayAdapter<String> parentAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item, mParentSpinnerList);
        parentAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mParent.setAdapter(parentAdapter);
        mParent.setSelection(0);
        mParent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        Button confirmButton = (Button) mView.findViewById(R.id.save);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // The form is saved and the host closed only when validation passes. A failing
                // check shows its own dialog and leaves the form open.
                if (isValidForm() == true) {
                    saveState();
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });

        Button cancelButton = (Button) mView.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        final SpannableString s;

        // mRowId is unboxed here. Zero gives the "new category" title; any other id relabels Save
        // as Update and uses the edit title.
        if (mRowId == 0) {
            s = new SpannableString(getString(R.string.new_category));
        } else {
            confirmButton.setText(getString(R.string.update));
            s = new SpannableString(getString(R.string.edit_category));
        }

        if (s != null) {
            // The span covers the whole title, so the action bar text uses the light font
            // throughout.
            s.setSpan (new TypeFaceSpan ( getActivity (), "roboto-light" , R.raw.roboto_light),  0 ,  s.length (),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(s);
        }

        // Runs last so that loaded values override the defaults set above, including the type
        // selection and the parent spinner position.
        populateFields();
    }


    /**
     * Delegates to the host activity, which CategoryListFragment starts for a result.
     */
    public void setResult(int id){
        getActivity().setResult(id);
    }

    public void finish(){
        getActivity().finish();
    }


    /**
     * Holds the single dialog this fragment shows. showDialog replaces it, and removeDialog
     * dismisses and clears it only while it is showing.
     */
    private Dialog mDialog;
    static final int COLOR_PICKER_DIALOG_ID = 0;

    /**
     * onCreateDialog returns null for unknown ids, so only COLOR_PICKER_DIALOG_ID can be passed
     * here.
     */
    public void showDialog(int id) {

        mDialog = onCreateDialog(id);
        mDialog.show();
    }

    public void removeDialog(int id) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    private void populateFields() {
        if (mRowId != 0) {
            // The reads below use the cursor at its current position and do not move it first.
            Cursor cursor = mCatMgr.fetchCategory(mRowId);

            mNameText.setText(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            mDescriptionText.setText(cursor.getString(cursor.getColumnIndexOrThrow("description")));

            String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));

            // The stored type is compared with the localized income string. Any other value,
            // including another language's word, selects position 1.
            if (type.equals(getString(R.string.income)))
                mType.setSelection(0);
            else
                mType.setSelection(1);

            // The stored color is hex without '#'. For example, "ff3366cc" becomes "#ff3366cc",
            // which parseColor reads as alpha ff, red 33, green 66, blue cc.
            mSelectedColor = Color.parseColor("#" + cursor.getString(cursor.getColumnIndex("color")));
            mColor.setBackgroundColor(mSelectedColor);


            // A parent_id of 0 means no parent, and the spinner stays on the empty entry at index
            // 0.
            long parentId = cursor.getLong(cursor.getColumnIndexOrThrow("parent_id"));
            // Closed after the last column read; the lookups below go through the manager, not
            // this cursor.
            cursor.close();
            if (parentId != 0) {
                String parentName = mCatMgr.getCategoryById(parentId);
                // The parent's spinner position is found by name, so it depends on the name
                // matching an entry in mParentSpinnerList.
                int pos = Common.getArrayItemIndex(mParentSpinnerList, parentName);
                mParent.setSelection(pos);
            }

            // A category that has sub-categories cannot itself be moved under a parent
            long[] categories = mCatMgr.getSubCategoryIdList(mRowId);
            if (categories.length > 0) {
                mParent.setEnabled(false);
            }
        } else {
            // A new category starts with the manager's suggested color, in the same
            // hex-without-'#' form as stored rows.
            mSelectedColor = Color.parseColor("#" + mCatMgr.getNewCategoryColor());
            mColor.setBackgroundColor(mSelectedColor);
        }
    }

    public Dialog onCreateDialog(int id) {

        Dialog dialog = null;

        switch (id) {

            case COLOR_PICKER_DIALOG_ID:
                dialog = createColorDialog();

                break;
            default:
                dialog = null;
        }

        return dialog;
    }

    public Dialog createColorDialog() {
        // The picker opens on the current color, so cancelling leaves both the swatch and
        // mSelectedColor unchanged.
        final ColorPickerDialog colorDialog = new ColorPickerDialog(getActivity(), mSelectedColor);
        colorDialog.setAlphaSliderVisible(true);

        colorDialog.setTitle(null);
        colorDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        // Only OK copies the picked color back and repaints the swatch; the
                        // negative button does nothing.
                        mSelectedColor = colorDialog.getColor();
                        mColor.setBackgroundColor(mSelectedColor);
                    }
                });

        colorDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        return colorDialog;
    }

    private void saveState() {
        String name = mNameText.getText().toString().trim();
        String description = mDescriptionText.getText().toString().trim();
        String type = mType.getSelectedItem().toString();
        // Writes all 32 bits as eight hex digits, alpha included. Color.WHITE (0xffffffff) becomes
        // "ffffffff", which populateFields parses back after adding "#".
        String color = String.format("%08x", mSelectedColor);
        // The parent is resolved from the selected spinner text, so it is stored by id even though
        // the spinner shows names.
        long parent_id = mCatMgr.getCategoryIdByName(mParent.getSelectedItem().toString());

        // Create or update is chosen by the same zero-id rule used for the titles.
        if (mRowId == 0) {
            mCatMgr.createCategory(name, description, color, type, parent_id);
        } else {
            mCatMgr.updateCategory(mRowId, name, description, color, type, parent_id);
        }
    }

    /**
     * Fails only when the trimmed text names another row. Id 0 means no match, and a match on
     * mRowId means an existing category kept its own name.
     */
    public boolean checkUniqueField(Context context, EditText editText, String fieldname) {
        boolean result = true;
        String text = editText.getText().toString().trim();

        long id = mCatMgr.getCategoryIdByName(text);

        // mRowId is unboxed. For a new category, mRowId 0 never equals a found id, so any existing
        // name fails.
        if ((id != 0) && (id != mRowId)) {
            result = false;

            Dialog dialog = DialogMgr.UniqueFieldDialog(context, editText, fieldname);
            dialog.show();
            editText.requestFocus();
        }

        return result;
    }


    private boolean isValidName() {
        // The required check runs first, and the uniqueness check runs only if it passes, so at
        // most one error dialog appears.
        boolean result = ValidateMgr.checkRequiredField(getActivity(), mNameText, getString(R.string.category_name));

        if (result == true)
            result = checkUniqueField(getActivity(), mNameText, getString(R.string.category_name));

        return result;
    }

    private boolean isValidForm() {
        boolean result = isValidName();

        return result;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the argument key so that onCreate prefers it over the arguments after
        // recreation.
        outState.putLong(Common.getIntentName("CategoryEdit", "_id"), mRowId);
    }

    /**
     * Shifts the manager's list right by one. For example, ["Food", "Rent"] becomes ["", "Food",
     * "Rent"], so the spinner index equals the array index.
     */
    protected String[] getParentCategorySpinnerList() {
        // First entry is empty, meaning "no parent"
        String catArray[] = mCatMgr.getParentCategorySpinnerList(mRowId);
        String catArray2[] = new String[catArray.length + 1];
        catArray2[0] = "";

        for (int i = 1; i < catArray2.length; i++) {
            catArray2[i] = catArray[i - 1];
        }

        return catArray2;
    }
}
