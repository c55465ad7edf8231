/*
 * Fragment for creating or editing one category; it acts as the view for CategoryActionsListener.
 * onCreate reads the row id and optional parent name from saved state or from the arguments.
 * onViewCreated fills the parent spinner, sets the title and then has the presenter load the row,
 * which pushes values back through the IView setters. The icon opens a color/icon picker whose
 * result arrives in onPicked. Save validates the name, turns the form into stored values, passes
 * them to the presenter and closes with RESULT_OK; mSelectedColor and mIconIdentifier hold the
 * chosen appearance between these steps.
 */
package com.obbemex.billsreminder.fragments.category;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.DialogMgr;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.ValidateMgr;
import com.obbemex.billsreminder.fragments.base.BaseActionsListenerFragment;
import com.obbemex.billsreminder.library.TypeFaceSpan;
import com.obbemex.coloriconpicker.fragment.BaseColorIconPickerFragment;
import com.obbemex.coloriconpicker.utils.CircleViewHelper;
import com.obbemex.coloriconpicker.utils.ColorIconPickerHelper;
import com.obbemex.coloriconpicker.view.CircleImageView;

public class NCategoryEditFragment extends BaseActionsListenerFragment<ICategory.IActionsListener>
        implements ICategory.IView, BaseColorIconPickerFragment.ColorIconCallbacks{

    /**
     * Request code given to the picker dialog through setTargetFragment.
     */
    private static final int COLOR_PICKER_DIALOG_ID = 0;

    @BindView(R.id.icon_category)
    CircleImageView iconCategory;
    @BindView(R.id.label_category)
    TextView labelCategory;
    @BindView(R.id.name)
    EditText nameText;
    @BindView(R.id.label_transaction_type)
    TextView labelTransactionType;
    @BindView(R.id.label_parent_category)
    TextView labelParentCategory;
    @BindView(R.id.parent)
    Spinner parent;
    @BindView(R.id.description)
    EditText descriptionText;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.rg_transaction_type)
    RadioGroup rgTranType;

    /**
     * 0 for a new category, otherwise the row being edited; it is also used in the unique-name
     * check and when building the parent list.
     */
    private long mRowId;
    /**
     * Name to preselect in the parent spinner, supplied when adding a sub-category; null means no
     * parent.
     */
    private String mParentName;
    private BillReminderMgr mCatMgr;
    private String mIconIdentifier;
    private int mSelectedColor;
    /**
     * Spinner contents: the "no parent" label at index 0, followed by the manager's parent names.
     */
    private String[] mParentSpinnerList;

    /**
     * A name counts as a duplicate only when another row owns it. Id 0 means the name wasn't
     * found, and an id equal to mRowId is this category itself; for example, saving row 5 under
     * its current name returns id 5 and passes.
     */
    private boolean checkUniqueField(Context context, EditText editText, String fieldName) {
        String category = editText.getText().toString().trim();

        long id = mCatMgr.getCategoryIdByName(category);

        if ((id != 0) && (id != mRowId)) {
            DialogMgr.UniqueFieldDialog(context,
                    editText, fieldName).show();

            return false;
        }

        return true;
    }

    private boolean isValidForm() {
        // Checks run in order inside do/while(false) so a failing check can break out; at present
        // only the name is checked.
        boolean isValid = false;

        do {
            isValid = isValidName();
            if (!isValid)
                break;

        } while (false);

        return isValid;

    }

    private boolean isValidName() {
        // Short-circuit: the uniqueness lookup and its dialog run only after the required-field
        // check passes.
        return ValidateMgr.checkRequiredField(getActivity(), nameText,
                getString(R.string.category_name))
                && checkUniqueField(getActivity(), nameText, getString(R.string.category_name));

    }

    public static NCategoryEditFragment newInstance(Bundle bundle){
        NCategoryEditFragment f = new NCategoryEditFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Builds an array one longer than the manager's list with the title first; for example, a
     * title plus two parents gives [title, p1, p2].
     */
    protected String[] getParentCategorySpinnerList(String title) {
        String[] list;
        String[] resultList;

        list = mCatMgr.getParentCategorySpinnerList(mRowId);
        resultList = new String[list.length + 1];
        resultList[0] = title;

        for (int i = 1; i < resultList.length; i++) {
            resultList[i] = list[i - 1];
        }

        return resultList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCatMgr = BillReminderMgr.get(getActivity());

        // With no saved state, the launch arguments supply the same keys, so first start and
        // recreation read one Bundle.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if(savedInstanceState != null){
            // Missing keys leave mRowId at 0 and mParentName null, which means a new top-level
            // category.
            mRowId = savedInstanceState.getLong(Common.getIntentName("CategoryEdit",
                    "_id"));

            mParentName = savedInstanceState.getString(Common.getIntentName("CategoryEdit",
                    "parent_name"));
        }
    }

    @Override
    public ICategory.IActionsListener initializeListener() {
        ICategory.IActionsListener listener = new CategoryActionsListener(getContext(),this);
        return listener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(Common.getIntentName("CategoryEdit",
                "_id"),mRowId);

        outState.putString(Common.getIntentName("CategoryEdit",
                "parent_name"),mParentName);
    }

    /**
     * Selects the spinner item whose text equals mParentName; if none matches, the selection is
     * left unchanged.
     */
    private void initializeParent() {
        if (mParentName == null) {
            parent.setSelection(0);
        } else {
            int count = parent.getAdapter().getCount();
            for (int i = 0; i < count; i++) {
                String itemAtPosition = parent.getItemAtPosition(i).toString();
                if (itemAtPosition.equals(mParentName)) {
                    parent.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Same as the titled overload, but with an empty first entry.
     */
    private String[] getParentCategorySpinnerList() {
        String[] list;
        String[] resultList;

        list = mCatMgr.getParentCategorySpinnerList(mRowId);
        resultList = new String[list.length + 1];
        resultList[0] = "";

        for (int i = 1; i < resultList.length; i++) {
            resultList[i] = list[i - 1];
        }

        return resultList;
    }

    @OnClick({R.id.icon_category, R.id.save, R.id.cancel})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.icon_category:
                // Opens the picker with the current color and icon; the result comes back to
                // onPicked through the target fragment.
                DialogFragment fragment = ColorIconPickerHelper.getColorIconPickerDialog(
                        mSelectedColor,mIconIdentifier,1);
                fragment.setTargetFragment(NCategoryEditFragment.this,COLOR_PICKER_DIALOG_ID);
                fragment.show(getFragmentManager(), "");
                break;
            case R.id.save:
                boolean isValidForm = isValidForm();
                if (isValidForm) {
                    long parent;
                    String categoryName = nameText.getText().toString().trim();
                    String description = descriptionText.getText().toString().trim();
                    // Color is saved as hex text without '#'; for example, opaque red 0xFFFF0000
                    // becomes "ffff0000".
                    String color = Integer.toHexString(mSelectedColor);
                    String type;

                    // Anything not marked as expense is saved as income.
                    if (rgTranType.getCheckedRadioButtonId() == R.id.rb_expense)
                        type = getString(R.string.expense);
                    else
                        type = getString(R.string.income);

                    // The parent is resolved by name. The "no parent" label normally has no
                    // category row, so the lookup returns 0, the value meaning no parent.
                    parent = mCatMgr.getCategoryIdByName(this.parent.getSelectedItem()
                            .toString());

                    mListener.save(mRowId,categoryName,description,type,color,mIconIdentifier,parent);
                    // Reached only after save, so the caller sees RESULT_OK just for stored
                    // changes.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            case R.id.cancel:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ncategory_edit;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        SpannableString str;
        super.onViewCreated(view, savedInstanceState);

        parent.setSelected(false);
        // The list must exist before load runs, because setSelectedParent looks names up in
        // mParentSpinnerList.
        mParentSpinnerList = getParentCategorySpinnerList(getString(R.string.no_parent_category));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.simple_spinner_item, mParentSpinnerList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        parent.setAdapter(adapter);

        // Applies a parent name passed in arguments; for an existing row, load may then replace it
        // with the stored parent.
        initializeParent();

        if (mRowId == 0) {
            str = new SpannableString(getString(R.string.new_category));
        } else {
            save.setText(getString(R.string.update));
            str = new SpannableString(getString(R.string.edit_category));
        }

        str.setSpan(new TypeFaceSpan(getActivity(), "roboto-light",
                R.raw.roboto_light), 0, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(str);

        // Runs last, after the widgets are ready, since load writes into them through the IView
        // setters.
        mListener.load(mRowId);
    }

    @Override
    public void setCategoryName(String name) {
        nameText.setText(name);
    }

    @Override
    public void setCategoryType(int position) {
        // position is a radio button id, so check selects that button.
        rgTranType.check(position);
    }

    @Override
    public void setCategoryDescription(String description) {
        descriptionText.setText(description);
    }

    @Override
    public void requestCategoryNameFocus() {
        nameText.requestFocus();
    }

    @Override
    public void setParentEnabled(boolean isEnabled) {
        parent.setEnabled(isEnabled);
    }

    @Override
    public void setSelectedParent(String parentName) {
        // Finds the parent name's index in the spinner array built in onViewCreated.
        int position = Common.getArrayItemIndex(mParentSpinnerList,parentName);
        parent.setSelection(position);
    }

    @Override
    public void setSelectedColor(int color) {
        // Only stores the color; showCategoryIcon is what draws it.
        mSelectedColor = color;
    }

    @Override
    public void setCategoryIconId(String iconId) {
        mIconIdentifier = iconId;
    }

    @Override
    public void showCategoryIcon(String categoryIconId, int backgroundColor) {
        CircleViewHelper.setCircleImageResource(getContext(),iconCategory,categoryIconId,"bank",backgroundColor);
    }

    @Override
    public void onPicked(int selectedColor, String selectedIcon) {
        mSelectedColor = selectedColor;
        mIconIdentifier = selectedIcon;
        showCategoryIcon(mIconIdentifier,mSelectedColor);
    }
}
