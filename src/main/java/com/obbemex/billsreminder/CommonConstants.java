/*
 * Holds shared constants: launch and day counts for a prompt, intent action strings for mark-paid,
 * view-bill and create, and default icon names for expense, income and others.
 */
package com.obbemex.billsreminder;

public class CommonConstants {
	
	public static final int LAUNCHES_UNTIL_PROMPT = 7;
	public static final int DAYS_UNTIL_PROMPT = 3;
	
	public static final String ACTION_MARKPAID = "com.obbemex.billreminders.notification.markpaid";
	public static final String ACTION_VIEW_BILL = "com.obbemex.billreminders.notification.viewbill";
	public static final String ACTION_CREATE = "com.obbemex.billreminder.create";
	
	public static String DEFAULT_ICON_EXPENSE = "expense";
	public static String DEFAULT_ICON_INCOME = "income";
	public static String DEFAULT_ICON_OTHERS_ID = "others";

}
