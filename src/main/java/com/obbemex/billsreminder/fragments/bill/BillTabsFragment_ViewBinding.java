package com.obbemex.billsreminder.fragments.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obbemex.billsreminder.R;

/**
 * Binds BillTabsFragment's views to its fields and the add button to onAddFabClicked; unbind()
 * undoes it and may be called only once.
 */
public class BillTabsFragment_ViewBinding implements Unbinder {
  private BillTabsFragment target;

  private View viewFabAdd;

  @UiThread
  public BillTabsFragment_ViewBinding(final BillTabsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'onAddFabClicked'");
    target.fabAdd = Utils.castView(view, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
    viewFabAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFabClicked();
      }
    });
    target.headerContainer = Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
    target.currentBalanceLabel = Utils.findRequiredViewAsType(source, R.id.total_label, "field 'currentBalanceLabel'", TextView.class);
    target.currentBalanceValue = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'currentBalanceValue'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillTabsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;
    target.headerContainer = null;
    target.currentBalanceLabel = null;
    target.currentBalanceValue = null;
    target.pager = null;
    target.slidingTabs = null;

    viewFabAdd.setOnClickListener(null);
    viewFabAdd = null;
  }
}
