/*
 * Static helpers that show a short Toast, appending a localized word after a space. For example,
 * showCreatedMsg(ctx, "Bill") shows "Bill" followed by the created string.
 */
package com.obbemex.billsreminder;

import android.content.Context;
import android.widget.Toast;

public class Messages {
	public static void showCreatedMsg(Context ctx, String msg) {
		showMsg(ctx, msg + " " + ctx.getString(R.string.created));
	}

	public static void showDeletedMsg(Context ctx, String msg) {
		showMsg(ctx, msg + " " + ctx.getString(R.string.deleted));
	}

	public static void showMsg(Context ctx, String msg) {
		Toast t = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
		t.show();
	}

	public static void showUpdatedMsg(Context ctx, String msg) {
		showMsg(ctx, msg + " " + ctx.getString(R.string.updated));
	}
}
