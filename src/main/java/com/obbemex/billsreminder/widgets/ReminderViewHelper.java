/*
 * Renders reminder data into RemoteViews for the widgets. setReminderRow reads the cursor's
 * current row and fills in a title, an amount colored by its sign, a colored date block with three
 * date parts, and either the remarks or a count of days until or past due. Both the list factory
 * and the fixed-row provider call it, each passing its own view ids. drawableToBitmap turns any
 * Drawable into a Bitmap and reuses a BitmapDrawable's own bitmap when it has one.
 */
package com.obbemex.billsreminder.widgets;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Local;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.Text;

import java.util.Calendar;

public class ReminderViewHelper {

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Intrinsic size is -1 for drawables with no size of their own, and createBitmap throws
        // for a width or height of zero or less.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
        }

        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the canvas, or the drawable draws at whatever bounds it had
        // before, which may be empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void setReminderRow(Context mContext, RemoteViews rv, Cursor mCursor,
                                      int idText1, int idText2, int idText3, int idText4, int idText5,
                                      int idDate, int idRemarks) {
        // Common.init runs before Common.billsReminderCurrency is used for the amount below.
        Common.init(BillReminderMgr.get(mContext));

        // Lookups by column name need the cursor positioned on a row that has these columns;
        // getColumnIndex returns -1 for a missing one.
        String text1 = mCursor.getString(mCursor.getColumnIndex("title"));
        String text2 = mCursor.getString(mCursor.getColumnIndex("remarks"));
        mCursor.getString(mCursor.getColumnIndex("photo_id"));
        String color = mCursor.getString(mCursor.getColumnIndex("color"));
        String statusId = mCursor.getString(mCursor.getColumnIndex("status"));
        double amount = mCursor.getDouble(mCursor.getColumnIndex("amount"));
        long reminderDate = mCursor.getLong(mCursor.getColumnIndex("due_date"));
        long myReminderDate = mCursor.getLong(mCursor.getColumnIndex("due_date"));
        mCursor.getLong(mCursor.getColumnIndex("repeat_id"));

        rv.setTextViewText(idText1, text1);

        rv.setTextColor(idText2, Color.BLACK);

        // statusId must not be null here. A void status strikes the amount through, and any other
        // status sets the paint flags to 0.
        if (statusId.equals(Text.TRAN_STATUS_VOID)) {
            rv.setInt(idText2, "setPaintFlags", Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            rv.setInt(idText2, "setPaintFlags", 0);
        }

        // Negative amounts are shown as positive in the expense color, and magnitudes of one
        // million or more use the short format. For example, -2500000 shows
        // formatAmountShort(2500000), and -250 shows formatAmount(250).
        if (amount < 0.0) {
            if (amount <= -1000000.00 ) {
                rv.setTextViewText(idText2, Common.billsReminderCurrency.formatAmountShort(amount * -1));
            } else {
                rv.setTextViewText(idText2, Common.billsReminderCurrency.formatAmount(amount * -1));
            }
            rv.setTextColor(idText2, ContextCompat.getColor(mContext, R.color.default_expense_circle));
        } else {
            if (amount >= 1000000.00) {
                rv.setTextViewText(idText2, Common.billsReminderCurrency.formatAmountShort(amount));
            } else {
                rv.setTextViewText(idText2, Common.billsReminderCurrency.formatAmount(amount));
            }
            rv.setTextColor(idText2, ContextCompat.getColor(mContext, R.color.default_income_circle));
        }

        // The stored color is hex without the leading hash, for example "FF8800" becomes
        // "#FF8800"; Color.parseColor throws on a malformed value.
        rv.setInt(idDate, "setBackgroundColor", Color.parseColor("#" + color));

        // Date parts 0, 1 and 2 go to text5, text3 and text4, and parts 0 and 2 are upper-cased.
        String[] dateData = Local.getNewMonthDayDescStringArray(reminderDate);
        rv.setTextViewText(idText4, dateData[2].toUpperCase());
        rv.setTextViewText(idText3, dateData[1]);
        rv.setTextViewText(idText5, dateData[0].toUpperCase());

        // Remarks take priority over the due count, and text2 must not be null. Remarks longer
        // than 50 characters keep their first 49 and gain "...", so the result is 52 characters.
        if(!text2.equals("")) {

            if(text2.length() > 50){
                text2 = text2.subSequence(0,49)+"...";
            }
            rv.setTextViewText(idRemarks, text2);
            rv.setViewVisibility(idRemarks, View.VISIBLE);
        } else {

            final Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(myReminderDate);
            // Both times are moved to the start of the day, and the difference is rounded to whole
            // days, as a daylight-saving change can make it an hour off. For
            // example, due tomorrow gives 86400000 / 86400000 = 1, and due yesterday gives -1.
            final long remainingDays = Math.round((double) (Common.getStartOfDay(myReminderDate) - Common.getStartOfDay(System.currentTimeMillis())) / 86400000);

            // Positive counts read as due in N days, and negative ones as N days past due with the
            // sign dropped; for example, -3 shows 3.
            if (remainingDays == 0) {
                rv.setTextViewText(idRemarks, mContext.getString(R.string.due_today));
            } else if (remainingDays == 1) {
                rv.setTextViewText(idRemarks, mContext.getString(R.string.due_in_x_days).replace("[?numdays]", String.valueOf(remainingDays)));
            } else if (remainingDays == -1) {
                rv.setTextViewText(idRemarks, mContext.getString(R.string.x_days_past_due).replace("[?numdays]", String.valueOf(remainingDays * -1)));
            } else if (remainingDays > 0) {
                rv.setTextViewText(idRemarks, mContext.getString(R.string.due_in_x_days).replace("[?numdays]", String.valueOf(remainingDays)));
            } else if (remainingDays < 0) {
                rv.setTextViewText(idRemarks, mContext.getString(R.string.x_days_past_due).replace("[?numdays]", String.valueOf(remainingDays * -1)));
            }

            rv.setViewVisibility(idRemarks, View.VISIBLE);
        }
    }
}
