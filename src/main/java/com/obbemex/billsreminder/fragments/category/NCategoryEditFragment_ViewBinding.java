/*
 * Connects NCategoryEditFragment's @BindView fields and its @OnClick handler to views in the
 * inflated layout. The constructor looks up each view by id, failing with a descriptive message if
 * one is missing or of the wrong type. Clicks on the icon, save and cancel views are routed to
 * onViewClicked through a debouncing listener. unbind clears the fragment's fields and the click
 * listeners, and can run only once; a second call throws IllegalStateException.
 */
package com.obbemex.billsreminder.fragments.category;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbemex.billsreminder.R;
import com.obbemex.coloriconpicker.view.CircleImageView;

public class NCategoryEditFragment_ViewBinding implements Unbinder {
  private NCategoryEditFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View iconCategoryView;

  private View saveView;

  private View cancelView;

  @UiThread
  public NCategoryEditFragment_ViewBinding(final NCategoryEditFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_category, "field 'iconCategory' and method 'onViewClicked'");
    target.iconCategory = Utils.castView(view, R.id.icon_category, "field 'iconCategory'", CircleImageView.class);
    iconCategoryView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // doesn't open the picker or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelCategory = Utils.findRequiredViewAsType(source, R.id.label_category, "field 'labelCategory'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameText'", EditText.class);
    target.labelTransactionType = Utils.findRequiredViewAsType(source, R.id.label_transaction_type, "field 'labelTransactionType'", TextView.class);
    target.labelParentCategory = Utils.findRequiredViewAsType(source, R.id.label_parent_category, "field 'labelParentCategory'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", Spinner.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgTranType = Utils.findRequiredViewAsType(source, R.id.rg_transaction_type, "field 'rgTranType'", RadioGroup.class);
    // Cancel is bound only for clicks and has no field on the fragment, so just its View is kept.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NCategoryEditFragment target = this.target;
    // target doubles as the "bound" flag: it is null after the first unbind, so repeated calls
    // fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding references to a destroyed view
    // hierarchy.
    target.iconCategory = null;
    target.labelCategory = null;
    target.nameText = null;
    target.labelTransactionType = null;
    target.labelParentCategory = null;
    target.parent = null;
    target.descriptionText = null;
    target.save = null;
    target.rgTranType = null;

    // Listeners are removed as well, since the anonymous listeners hold the target.
    iconCategoryView.setOnClickListener(null);
    iconCategoryView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
