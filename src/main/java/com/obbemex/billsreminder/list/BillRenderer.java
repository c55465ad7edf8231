/*
 * Draws one ReminderItem into a BillRenderViewHolder. The title gets a marker for each of repeat,
 * remarks and photo, and each marker is then covered by an icon span. The amount shows as an
 * absolute value, red when negative and in short form from one million. The lower line shows the
 * paid date, the remarks or a due-day count, in that order of priority. Each style is set in both
 * branches because holders are reused for other items.
 */
package com.obbemex.billsreminder.list;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.CommonConstants;
import com.obbemex.billsreminder.Local;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.Text;
import com.obbemex.billsreminder.models.ReminderItem;
import com.obbemex.coloriconpicker.utils.CircleViewHelper;
import com.obbemex.library.recyclerview.renderer.interfaces.IRenderer;

import java.util.Calendar;
import java.util.HashMap;

public class BillRenderer implements IRenderer<BillRenderViewHolder, ReminderItem> {

    /**
     * Taken from the first holder rendered, before any red is applied, and restored for
     * non-negative amounts.
     */
    private ColorStateList mDefaultAmountColors;

    @Override
    public void render(BillRenderViewHolder holder, ReminderItem item, HashMap<String, Object> hashMap) {
        String billName = item.title;
        String remarks = item.remarks;
        long repeatId = item.repeatId;
        String photoId = item.photoId;
        double amount = item.amount;
        String status = item.status;
        long paymentDate = item.paymentDate;
        long dueDate = item.dueDate;
        long report_type = item.reportType;

        // Each marker is a space plus three characters, appended in the order repeat, remarks,
        // photo.
        if (repeatId != 0) {
            billName += " [r]";
        }

        if (!remarks.equals("")) {
            billName += " [n]";
        }

        if (photoId != null && !photoId.equals("")) {
            billName += " [p]";
        }

        holder.text1.setText(billName, TextView.BufferType.SPANNABLE);

        // Replace the trailing markers with icons, last marker first
        Spannable s = (Spannable) holder.text1.getText();
        // start and end cover the last three characters, and stepping back four skips one marker
        // and its space. Example: "Rent [r] [n]" has length 12, so the note icon covers 9 to 12
        // and the repeat icon covers 5 to 8.
        int start = billName.length() - 3;
        int end = billName.length();

        // These checks run in the reverse of the append order, so each span lands on its own
        // marker.
        if (photoId != null && !photoId.equals("")) {
            s.setSpan(new ImageSpan(holder.mPhotoIcon, ImageSpan.ALIGN_BASELINE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start -= 4;
            end -= 4;
        }

        if (!remarks.equals("")) {
            s.setSpan(new ImageSpan(holder.mNoteIcon, ImageSpan.ALIGN_BASELINE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start -= 4;
            end -= 4;
        }

        if (repeatId != 0) {
            s.setSpan(new ImageSpan(holder.mRepeatIcon, ImageSpan.ALIGN_BASELINE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The flag is cleared as well as set, so a reused row does not keep the strike-through of
        // a voided item.
        if (status.equals(Text.TRAN_STATUS_VOID)) {
            holder.text2.setPaintFlags(holder.text2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.text2.setPaintFlags(holder.text2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        if (mDefaultAmountColors == null) {
            mDefaultAmountColors = holder.text2.getTextColors();
        }
        // Example: -2,500,000 shows in red as the short form of 2,500,000.
        if (amount < 0) {
            // negative amount is shown in red
            if (amount <= -1000000) {
                holder.text2.setText(Common.billsReminderCurrency.formatAmountShort((amount * -1.0D)));
            } else {
                holder.text2.setText(Common.billsReminderCurrency.formatAmount(amount * -1.0D));
            }
            holder.text2.setTextColor(Color.RED);
        } else {
            holder.text2.setTextColor(mDefaultAmountColors);
            if (amount >= 1_000_000) {
                holder.text2.setText(Common.billsReminderCurrency.formatAmountShort(amount));
            } else {
                holder.text2.setText(Common.billsReminderCurrency.formatAmount(amount));
            }
        }

        // The income icon is used only when the category type equals the localized income string;
        // an empty or null type keeps the expense icon.
        String defaultIcon = CommonConstants.DEFAULT_ICON_EXPENSE;
        if (!TextUtils.isEmpty(item.categoryType) && item.categoryType.equals(holder.getContext().getString(R.string.income))) {
            defaultIcon = CommonConstants.DEFAULT_ICON_INCOME;
        }

        CircleViewHelper.setImageResource(holder.text1.getContext(), holder.icon, item.categoryIcon, defaultIcon);
        CircleViewHelper.setFillColor(holder.icon, item.category_color);


        // Report type 2 shows the payment date even when the item has remarks.
        if (report_type == 2) {
            holder.remarksText.setText(holder.paid_on + " " + Local.getDateString(paymentDate));
            holder.remarksText.setVisibility(View.VISIBLE);
            holder.remarksText.setEnabled(true);
        } else if (!remarks.equals("")) {
            String newremarks = remarks;
            // Remarks over 50 characters keep the first 49 plus "...", so a 60-character remark
            // shows as 52 characters.
            if (remarks.length() > 50)
                newremarks = remarks.subSequence(0, 49) + "...";
            holder.remarksText.setText(newremarks);
            holder.remarksText.setVisibility(View.VISIBLE);
            holder.remarksText.setEnabled(true);
        } else {

            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(dueDate);
            // Both times are floored to the start of the day and the difference is rounded, as a
            // daylight-saving change can make it an hour off, so the result counts calendar days.
            // Example: due tomorrow at 9:00 with now at 23:00 gives 1.
            long daysOnDue = Math.round((double) (Common.getStartOfDay(dueDate) - Common.getStartOfDay(System.currentTimeMillis())) / (24 * 60 * 60 * 1000));
            // Example: a bill due three days ago gives -3, which fills the past-due template with
            // 3. The ±1 branches fill the same templates as the general ones.
            if (daysOnDue == 0) {
                holder.remarksText.setText(holder.dueToday);
            } else if (daysOnDue == 1) {
                String message = holder.due_in_x_days.replace("[?numdays]", String.valueOf(daysOnDue));
                holder.remarksText.setText(message);
            } else if (daysOnDue == -1) {
                String message = holder.x_days_past_due.replace("[?numdays]", String.valueOf(daysOnDue * -1));
                holder.remarksText.setText(message);
            } else if (daysOnDue > 0) {
                String message = holder.due_in_x_days.replace("[?numdays]", String.valueOf(daysOnDue));
                holder.remarksText.setText(message);
            } else if (daysOnDue < 0) {
                String message = holder.x_days_past_due.replace("[?numdays]", String.valueOf(daysOnDue * -1));
                holder.remarksText.setText(message);
            }
            // Each of the three paths leaves this line visible and enabled.
            holder.remarksText.setVisibility(View.VISIBLE);
            holder.remarksText.setEnabled(true);
        }


    }
}
