/*
 * The constructor fills a BillRenderViewHolder's fields from its row view and resources. unbind
 * clears only the four view fields and leaves the drawables and strings set, and a second unbind
 * throws IllegalStateException.
 */
package com.obbemex.billsreminder.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbemex.billsreminder.R;
import com.obbemex.coloriconpicker.view.CircleImageView;

public class BillRenderViewHolder_ViewBinding implements Unbinder {
  private BillRenderViewHolder target;

  @UiThread
  public BillRenderViewHolder_ViewBinding(BillRenderViewHolder target, View source) {
    this.target = target;

    // Optional lookups give null when the id is missing from the layout rather than throwing,
    // which matches the holder's @Nullable fields.
    target.text1 = Utils.findOptionalViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findOptionalViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.remarksText = Utils.findOptionalViewAsType(source, R.id.remarks, "field 'remarksText'", TextView.class);
    target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", CircleImageView.class);

    // Drawables and strings come from the row view's context and its resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mNoteIcon = ContextCompat.getDrawable(context, R.drawable.ic_small_note);
    target.mRepeatIcon = ContextCompat.getDrawable(context, R.drawable.ic_small_reload);
    target.mPhotoIcon = ContextCompat.getDrawable(context, R.drawable.ic_small_photo);
    target.dueToday = res.getString(R.string.due_today);
    target.due_in_x_days = res.getString(R.string.due_in_x_days);
    target.x_days_past_due = res.getString(R.string.x_days_past_due);
    target.paid_on = res.getString(R.string.paid_on);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillRenderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the null check above.
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.remarksText = null;
    target.icon = null;
  }
}
