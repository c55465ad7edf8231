/*
 * Shows the amount in an editable field and, on OK, parses it as an expression with a small
 * recursive-descent parser. sum handles + and -, product handles * and /, and number reads one
 * signed decimal, so * and / bind tighter than + and -. The parser keeps its text and read
 * position in fields that evaluate resets on each call. Text that cannot be parsed shows a toast
 * and sends nothing back.
 */
package com.obbemex.library.calculator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Calculator for an amount: the value can be edited as an expression of numbers with + - * /.
 * OK sends the result, rounded to the given decimal places, to the target fragment's
 * onActivityResult as EXTRA_VALUE.
 */
public class CalculatorDialogFragment extends DialogFragment {

	public static final String EXTRA_ID = "id";
	public static final String EXTRA_VALUE = "value";
	public static final String EXTRA_DECIMAL_PLACES = "decimal_places";
	public static final String EXTRA_SYMBOL = "symbol";

	private String mExpr;
	private int mPos;

	public static CalculatorDialogFragment newInstance(int id, String value, int decimalPlaces, String symbol) {
		CalculatorDialogFragment f = new CalculatorDialogFragment();
		Bundle args = new Bundle();
		args.putInt(EXTRA_ID, id);
		args.putString(EXTRA_VALUE, value);
		args.putInt(EXTRA_DECIMAL_PLACES, decimalPlaces);
		args.putString(EXTRA_SYMBOL, symbol);
		f.setArguments(args);
		return f;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Bundle args = getArguments();
		final EditText input = new EditText(getContext());
		input.setInputType(InputType.TYPE_CLASS_PHONE);
		input.setText(args.getString(EXTRA_VALUE));
		return new AlertDialog.Builder(getContext())
				.setTitle(args.getString(EXTRA_SYMBOL))
				.setView(input)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					String result;
					try {
						// BigDecimal.valueOf goes through the double's shortest decimal form, so
						// 2.675 rounds HALF_UP to 2.68 at two places. A division by zero gives an
						// infinite double, which BigDecimal rejects with a NumberFormatException
						// that lands in the toast.
						result = BigDecimal.valueOf(evaluate(input.getText().toString()))
								.setScale(args.getInt(EXTRA_DECIMAL_PLACES), RoundingMode.HALF_UP).toPlainString();
					} catch (RuntimeException e) {
						Toast.makeText(getContext(), "Invalid expression: " + input.getText(), Toast.LENGTH_LONG).show();
						return;
					}
					if (getTargetFragment() != null)
						getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
								new Intent().putExtra(EXTRA_ID, args.getInt(EXTRA_ID)).putExtra(EXTRA_VALUE, result));
				})
				.setNegativeButton(android.R.string.cancel, null)
				.create();
	}

	private double evaluate(String expr) {
		mExpr = expr.replace(" ", "").replace(',', '.');
		mPos = 0;
		double value = sum();
		// Leftover text means an unparsable character, e.g. "2x" stops after the 2 with one
		// character unread.
		if (mPos != mExpr.length())
			throw new NumberFormatException(expr);
		return value;
	}

	private double sum() {
		double value = product();
		while (mPos < mExpr.length() && (mExpr.charAt(mPos) == '+' || mExpr.charAt(mPos) == '-'))
			value = mExpr.charAt(mPos++) == '+' ? value + product() : value - product();
		return value;
	}

	private double product() {
		double value = number();
		while (mPos < mExpr.length() && (mExpr.charAt(mPos) == '*' || mExpr.charAt(mPos) == '/'))
			value = mExpr.charAt(mPos++) == '*' ? value * number() : value / number();
		return value;
	}

	private double number() {
		int start = mPos;
		// A leading minus belongs to the number, so "5--3" is 5 minus -3, giving 8. An empty or
		// malformed piece, such as the one after "5+" or "1.2.3", makes parseDouble throw.
		if (mPos < mExpr.length() && mExpr.charAt(mPos) == '-')
			mPos++;
		while (mPos < mExpr.length() && (Character.isDigit(mExpr.charAt(mPos)) || mExpr.charAt(mPos) == '.'))
			mPos++;
		return Double.parseDouble(mExpr.substring(start, mPos));
	}
}
