package com.obbemex.billsreminder.fragments.category;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obbemex.billsreminder.R;
import com.obbemex.library.recyclerview.MyRecyclerView;

/**
 * Binds the list fragment's views. The add button routes to onViewClicked.
 */
public class NCategoryListFragment_ViewBinding implements Unbinder {
  private NCategoryListFragment target;

  private View fabAddView;

  @UiThread
  public NCategoryListFragment_ViewBinding(final NCategoryListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'onViewClicked'");
    target.fabAdd = Utils.castView(view, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", AppCompatTextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", MyRecyclerView.class);
    target.mProgressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'mProgressContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NCategoryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;
    target.mEmpty = null;
    target.mList = null;
    target.mProgressContainer = null;

    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
