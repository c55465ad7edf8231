/*
 * Plain data holder for one reminder row shown by a recycler renderer; the constructor copies
 * every argument as given, and all fields stay public and mutable.
 */
package com.obbemex.billsreminder.models;

import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;

public class ReminderItem extends BaseItemRenderer {
    public long id;
    public String title;
    public String remarks;
    public long repeatId;
    public String photoId;
    public double amount;
    public String status;
    public String category_color;
    /**
     * date, paymentDate and dueDate are raw long values; nothing here formats them, and dateFormat
     * is only carried along with them.
     */
    public long date;
    public long paymentDate;
    public long dueDate;
    public long reportType;
    public String dateFormat;
    public String categoryIcon;
    public String categoryType;

    public ReminderItem(long id, String title, String remarks, long repeatId, String photoId, double amount, String status, String category_color, long date, long paymentDate, long dueDate, long reportType, String dateFormat, String categoryIcon, String categoryType) {
        this.id = id;
        this.title = title;
        this.remarks = remarks;
        this.repeatId = repeatId;
        this.photoId = photoId;
        this.amount = amount;
        this.status = status;
        this.category_color = category_color;
        this.date = date;
        this.paymentDate = paymentDate;
        this.dueDate = dueDate;
        this.reportType = reportType;
        this.dateFormat = dateFormat;
        this.categoryIcon = categoryIcon;
        this.categoryType = categoryType;
    }

    /**
     * Returns the reminder's own id, so the renderer's item id matches the stored record id.
     */
    @Override
    public long getItemId() {
        return id;
    }

    /**
     * Returns the same fixed constant for every instance, so all reminders share one view type.
     */
    @Override
    public int getItemViewType() {
        return 200007;
    }
}
