/*
 * Wraps the library date picker so that every picked date is passed on together with an integer
 * type chosen by the caller. newInstance calls initialize, which stores the type and registers the
 * private listener with the base dialog. On a pick, the listener copies the date into the fields
 * and forwards type, day, month and year to the activity or target fragment implementing
 * TypeDateCallBacks. The type is kept across recreation through the saved instance state.
 */
package com.obbemex.billsreminder.dialogs;

import android.app.Activity;
import android.os.Bundle;

import com.fourmob.datetimepicker.date.DatePickerDialog;

public class TypeDatePickerDialog extends DatePickerDialog{

	public interface TypeDateCallBacks{
		
		void onDateSetListener(int type, int dayOfMonth, int monthOfYear, int year);
	}
	
	public static final String EXTRA_TYPE = "com.obbemex.expenseiq.dialogs.extra.type";
	private TypeDateCallBacks mCallbacks;
	private int dayOfMonth;
	private int monthOfYear;
	private int mYear;
	private int mType;
	
	private OnDateSetListener mListener = new OnDateSetListener() {
		
		@Override
		public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
			// The fields are updated before the callback, so they always hold the most recently
			// picked date.
			dayOfMonth = day;
			monthOfYear = month;
			mYear = year;
			if(mCallbacks != null) mCallbacks.onDateSetListener(mType, dayOfMonth, monthOfYear, mYear);
			
		}
	};
	
	
	public static TypeDatePickerDialog newInstance(int aType, int year, int monthOfYear, int dayOfMonth){
		TypeDatePickerDialog datePicker = new TypeDatePickerDialog();
		datePicker.initialize(year, monthOfYear, dayOfMonth, aType);
		return datePicker;
	}
	
	public void initialize(int year, int monthOfYear, int dayOfMonth, int aType){
		mType = aType;
		// Registers mListener as the base dialog's date listener; this is what routes picks back
		// through the type-tagged callback.
		super.initialize(mListener, year, monthOfYear, dayOfMonth, false);
		this.mYear = year;
		this.monthOfYear = monthOfYear;
		this.dayOfMonth = dayOfMonth;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	
		if(activity instanceof TypeDateCallBacks) mCallbacks = (TypeDateCallBacks) activity;
		else if(getTargetFragment() != null && getTargetFragment() instanceof  TypeDateCallBacks){
			mCallbacks = (TypeDateCallBacks) getTargetFragment();
        }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A framework-recreated instance does not go through newInstance/initialize, so the type
		// must come back from the state saved in onSaveInstanceState.
		if(savedInstanceState != null) {
			mType = savedInstanceState.getInt(EXTRA_TYPE);
		}
		
	}
	
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
		outState.putInt(EXTRA_TYPE, mType);
    }
    
    
	
}
