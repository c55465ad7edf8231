/*
 * Holds the views, strings and small icon drawables of one bill row, all filled by ButterKnife,
 * and gives every row the same static BillRenderer to draw it. The constructor sizes the three
 * icons so that BillRenderer can place them in the title as image spans.
 */
package com.obbemex.billsreminder.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.models.ReminderItem;
import com.obbemex.coloriconpicker.view.CircleImageView;
import com.obbemex.library.recyclerview.renderer.RenderViewHolder;
import com.obbemex.library.recyclerview.renderer.interfaces.IRenderer;

public class BillRenderViewHolder extends RenderViewHolder<ReminderItem> {
    /**
     * All holders share one renderer, so every row also shares its cached default amount colors.
     */
    private static BillRenderer sRenderModule = new BillRenderer();
    @Nullable
    @BindView(R.id.text1)
    public TextView text1;
    @Nullable
    @BindView(R.id.text2)
    public TextView text2;
    @Nullable
    @BindView(R.id.remarks)
    public TextView remarksText;
    @Nullable
    @BindView(R.id.icon)
    public CircleImageView icon;

    @Nullable
    @BindString(R.string.due_today)
    public String dueToday;
    /**
     * This string and x_days_past_due contain a [?numdays] placeholder, which BillRenderer
     * replaces with a day count.
     */
    @Nullable
    @BindString(R.string.due_in_x_days)
    public String due_in_x_days;
    @Nullable
    @BindString(R.string.x_days_past_due)
    public String x_days_past_due;
    @Nullable
    @BindString(R.string.paid_on)
    public String paid_on;

    @Nullable
    @BindDrawable(R.drawable.ic_small_note)
    public Drawable mNoteIcon;
    @Nullable
    @BindDrawable(R.drawable.ic_small_reload)
    public Drawable mRepeatIcon;
    @Nullable
    @BindDrawable(R.drawable.ic_small_photo)
    public Drawable mPhotoIcon;

    public BillRenderViewHolder(View view) {
        super(view);
        // Must run first, because the drawable fields are null until they are bound.
        ButterKnife.bind(this, view);
        // ImageSpan draws a drawable within its bounds, so each icon gets a square whose side is
        // the icon_size dimension.
        int i = getContext().getResources().getDimensionPixelSize(R.dimen.icon_size);
        mNoteIcon.setBounds(0, 0, i, i);
        mRepeatIcon.setBounds(0, 0, i, i);
        mPhotoIcon.setBounds(0, 0, i, i);
    }

    @Override
    public IRenderer createRenderModule() {
        return sRenderModule;
    }
}
