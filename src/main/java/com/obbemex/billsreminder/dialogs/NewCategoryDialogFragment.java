/*
 * Shows a dialog with a name field and a spinner filled from the income_expense array, and reports
 * the typed name and the spinner's chosen text to a host that implements NewCategoryCallBack.
 * onAttach picks the host: the activity first, otherwise the target fragment. onCreateDialog reads
 * the arguments for a preset name and an optional integer type, then wires the save button, the
 * cancel button and cancellation handlers. When a type was supplied, save calls the three-argument
 * callback; otherwise it calls the two-argument one.
 */
package com.obbemex.billsreminder.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.obbemex.billsreminder.R;

public class NewCategoryDialogFragment extends DialogFragment {

	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_TYPE = "type";
    private NewCategoryCallBack mCallbacks;
	/**
	 * -1 means no type argument was given; this value decides which save callback runs.
	 */
	private int mType = -1;

	public interface NewCategoryCallBack{
		void OnCreateCategorySave(int type, String name, String categoryType);
		void OnCreateCategorySave(String name, String categoryType);
		void OnCreateCategoryCancel();
		void OnCreateCategoryNegativeClick();
	}

	public static NewCategoryDialogFragment newInstance(){
		return new NewCategoryDialogFragment();
	}
	
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity takes priority, and the target fragment is checked only when the activity
        // does not implement the interface; if neither does, mCallbacks stays null.
        if(activity instanceof NewCategoryCallBack) mCallbacks = (NewCategoryCallBack) activity;
        else if(getTargetFragment() != null && getTargetFragment() instanceof  NewCategoryCallBack){
            mCallbacks = (NewCategoryCallBack) getTargetFragment();
        }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(getContext());
		ScrollView view = (ScrollView)getActivity().getLayoutInflater().inflate(R.layout.dialog_new_category, null);
		builder.setTitle(getString(R.string.new_category_ellipsis));
		builder.setView(view);
		final EditText categoryName = (EditText)view.findViewById(R.id.name);
		final Spinner categoryType = (Spinner)view.findViewById(R.id.type);
		// The title argument is applied only on first creation, not when the dialog is recreated
		// from saved state. The type is read from the arguments every time.
		final Bundle bundle = getArguments();
		if(savedInstanceState == null){
			if(bundle != null){
				categoryName.setText(bundle.getString(EXTRA_TITLE));
			}
		}
		// A bundle without the EXTRA_TYPE key yields -1, so newInstance(Bundle) with only a title
		// still leads to the two-argument save.
		if(bundle != null) mType = bundle.getInt(EXTRA_TYPE, -1);
		final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.income_expense, R.layout.simple_spinner_dialog_item_inverse);
		adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		categoryType.setAdapter(adapter);
		// Index 1 selects the array's second entry as the default each time the dialog is built.
		categoryType.setSelection(1);
		builder.setPositiveButton(getString(R.string.save), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// The spinner's displayed text is passed as a string, not its position; e.g.
				// choosing the first entry sends that entry's label.
				if(mType != -1) mCallbacks.OnCreateCategorySave(mType, categoryName.getText().toString(), 
						categoryType.getSelectedItem().toString());
				else mCallbacks.OnCreateCategorySave(categoryName.getText().toString(), 
						categoryType.getSelectedItem().toString());
			}
		});
		builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// The negative button and cancellation (below) are reported through separate
				// callbacks, so the host can tell them apart.
				if(mCallbacks != null) mCallbacks.OnCreateCategoryNegativeClick();
				
			}
		});
		
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				if(mCallbacks != null) mCallbacks.OnCreateCategoryCancel();
				
			}
		});
		
		return builder.create();
	}
	
	
	/**
	 * The caller's bundle is used as-is, so it may carry EXTRA_TITLE, EXTRA_TYPE or both.
	 */
	public static NewCategoryDialogFragment newInstance(Bundle arg){
		NewCategoryDialogFragment f = new NewCategoryDialogFragment();
		f.setArguments(arg);
		return f;
	}
	
	/**
	 * Only the type is stored, so the name field starts empty.
	 */
	public static NewCategoryDialogFragment newInstance(int type){
		NewCategoryDialogFragment f = new NewCategoryDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(EXTRA_TYPE, type);
		f.setArguments(bundle);
		return f;
	}
	
}
