/*
 * Validates form input: checkRequiredField treats text that is empty after trimming as missing,
 * shows DialogMgr's required-field dialog, focuses the field and returns false, else true.
 */
package com.obbemex.billsreminder;

import android.content.Context;
import android.widget.EditText;

public class ValidateMgr {

	/*
	 * This function checks for required fields
	 */
    public static boolean checkRequiredField( Context context, EditText edittext, String fieldLabel ) {
    	
    	boolean result = true;
    	
    	if ( edittext.getText().toString().trim().equals("") ) {
			result = false;
			DialogMgr.RequiredFieldDialog( context, edittext, fieldLabel ).show();
			edittext.requestFocus();
		}
    	
    	return result;
    }
	
}
