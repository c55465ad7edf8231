package com.obbemex.billsreminder;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * The validation dialogs of the edit screens. OK closes the dialog and leaves the focus in the
 * field.
 */
public class DialogMgr {

	public static Dialog RequiredFieldDialog(Context context, EditText editText, String fieldLabel) {
		return fieldDialog(context, editText, context.getString(R.string.required_field_message, fieldLabel));
	}

	public static Dialog UniqueFieldDialog(Context context, EditText editText, String fieldLabel) {
		return fieldDialog(context, editText, context.getString(R.string.unique_field_message, fieldLabel));
	}

	private static Dialog fieldDialog(Context context, final EditText editText, String message) {
		return new AlertDialog.Builder(context)
				.setTitle(R.string.warning)
				.setMessage(message)
				.setPositiveButton(R.string.ok, (dialog, which) -> editText.requestFocus())
				.create();
	}
}
