package com.obbemex.billsreminder.fragments.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbemex.billsreminder.R;
import com.obbemex.library.recyclerview.MyRecyclerView;

/**
 * Binds NBillReminderFragment's views to its fields; unbind() clears them and may be called only
 * once.
 */
public class NBillReminderFragment_ViewBinding implements Unbinder {
  private NBillReminderFragment target;

  @UiThread
  public NBillReminderFragment_ViewBinding(NBillReminderFragment target, View source) {
    this.target = target;

    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.totalValue = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'totalValue'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MyRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'empty'", TextView.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NBillReminderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total = null;
    target.totalValue = null;
    target.list = null;
    target.empty = null;
    target.progressContainer = null;
  }
}
