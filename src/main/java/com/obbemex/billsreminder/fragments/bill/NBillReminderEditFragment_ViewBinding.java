/*
 * Connects the fragment's layout widgets to fields of NBillReminderEditFragment and forwards their
 * events to its handler methods. The constructor finds each view under source by id, checks its
 * type, stores it on the target, and attaches text, selection, touch or click listeners that call
 * back into the target. Views that carry a listener are also kept in private fields, so that
 * unbind can detach exactly what was attached. unbind clears every bound field and listener, and
 * calling it a second time throws.
 */
package com.obbemex.billsreminder.fragments.bill;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbemex.billsreminder.R;

/**
 * Implementing Unbinder lets the fragment keep this object and release all bindings with one
 * unbind call when its view goes away.
 */
public class NBillReminderEditFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound or cleared flag: non-null from construction until unbind, and null
   * afterwards.
   */
  private NBillReminderEditFragment target;

  private View view7f090252;

  /**
   * The watcher object itself is stored because removeTextChangedListener needs the same instance
   * that was added. Spinner, touch and click listeners are removed by setting null, so no listener
   * objects are kept for those.
   */
  private TextWatcher view7f090252TextWatcher;

  private View view7f090084;

  private View view7f0900b7;

  private View view7f090172;

  private View view7f090045;

  private TextWatcher view7f090045TextWatcher;

  private View view7f0901ae;

  private TextWatcher view7f0901aeTextWatcher;

  private View view7f0901b0;

  private View view7f0901af;

  private View view7f0901ac;

  /**
   * The lint suppression covers the touch listeners below, which hand the touch result to the
   * fragment instead of calling performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public NBillReminderEditFragment_ViewBinding(final NBillReminderEditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and the description string is what
    // the library reports in that failure.
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitleText' and method 'afterTitleTextChanged'");
    // castView checks that the found view is an AutoCompleteTextView and fails with the given
    // description if it is not.
    target.mTitleText = Utils.castView(view, R.id.title, "field 'mTitleText'", AutoCompleteTextView.class);
    view7f090252 = view;
    // Only the text after an edit is forwarded to afterTitleTextChanged. The other two callbacks
    // are intentionally empty.
    view7f090252TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTitleTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090252TextWatcher);
    view = Utils.findRequiredView(source, R.id.category, "field 'mCategory' and method 'onCategoryItemSelected'");
    target.mCategory = Utils.castView(view, R.id.category, "field 'mCategory'", Spinner.class);
    view7f090084 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onCategoryItemSelected(Utils.castParam(p0, "onItemSelected", 0, "onCategoryItemSelected", 0, Spinner.class), p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.dateDisplay, "field 'mDateDisplay' and method 'onDateDisplay'");
    target.mDateDisplay = Utils.castView(view, R.id.dateDisplay, "field 'mDateDisplay'", EditText.class);
    view7f0900b7 = view;
    // Whatever onDateDisplay returns is the listener's result, so returning true consumes the
    // touch and the EditText never sees it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onDateDisplay(p0, p1);
      }
    });
    // This panel only gets a field and no listener, so it is not kept for unbind.
    target.mNextDatePanel = Utils.findRequiredViewAsType(source, R.id.next_date, "field 'mNextDatePanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next_date_value, "field 'mNextDate' and method 'onNextDateDisplay'");
    target.mNextDate = Utils.castView(view, R.id.next_date_value, "field 'mNextDate'", EditText.class);
    view7f090172 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onNextDateDisplay(p0, p1);
      }
    });
    target.mAmountLabel = Utils.findRequiredViewAsType(source, R.id.amount_label, "field 'mAmountLabel'", TextView.class);
    // This is the only binding with both a before-edit and an after-edit handler, so the fragment
    // sees the old and new amount text for each edit.
    view = Utils.findRequiredView(source, R.id.amount, "field 'mAmountText', method 'afterAmountTextChanged', and method 'beforeAmountTextChanged'");
    target.mAmountText = Utils.castView(view, R.id.amount, "field 'mAmountText'", AppCompatTextView.class);
    view7f090045 = view;
    view7f090045TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam turns the CharSequence into an Editable and fails if the text is not one. The
        // start, count and after values are dropped.
        target.beforeAmountTextChanged(Utils.castParam(p0, "beforeTextChanged", 0, "beforeAmountTextChanged", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterAmountTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090045TextWatcher);
    target.mTranType = Utils.findRequiredViewAsType(source, R.id.tran_type, "field 'mTranType'", Spinner.class);
    target.mRemindsPeriod = Utils.findRequiredViewAsType(source, R.id.reminds_period, "field 'mRemindsPeriod'", Spinner.class);
    // The repeat panel is stored as a plain View with no type check.
    target.mRepeatsPanel = Utils.findRequiredView(source, R.id.repeat_panel, "field 'mRepeatsPanel'");
    view = Utils.findRequiredView(source, R.id.repeat_x, "field 'mRepeatsX', method 'afterRepeatXTextChanged', and method 'beforeRepeatXTextChanged'");
    target.mRepeatsX = Utils.castView(view, R.id.repeat_x, "field 'mRepeatsX'", EditText.class);
    view7f0901ae = view;
    view7f0901aeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // As with the amount field, only the text is passed to beforeRepeatXTextChanged and the
        // range values are discarded.
        target.beforeRepeatXTextChanged(Utils.castParam(s, "beforeTextChanged", 0, "beforeRepeatXTextChanged", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterRepeatXTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901aeTextWatcher);
    view = Utils.findRequiredView(source, R.id.repeats_period, "field 'mRepeatsPeriod' and method 'onRepeatPeriodItemSelected'");
    target.mRepeatsPeriod = Utils.castView(view, R.id.repeats_period, "field 'mRepeatsPeriod'", Spinner.class);
    view7f0901b0 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onRepeatPeriodItemSelected(Utils.castParam(p0, "onItemSelected", 0, "onRepeatPeriodItemSelected", 0, Spinner.class), p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.mRemarksText = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'mRemarksText'", EditText.class);
    // Both repeat radio buttons call the same onRepeatRadioButtonClicked. The clicked view p0 is
    // what lets the fragment tell yes from no.
    view = Utils.findRequiredView(source, R.id.repeat_yes, "field 'mRepeatYes' and method 'onRepeatRadioButtonClicked'");
    target.mRepeatYes = Utils.castView(view, R.id.repeat_yes, "field 'mRepeatYes'", RadioButton.class);
    view7f0901af = view;
    // DebouncingOnClickListener ignores clicks that follow another click too closely, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeatRadioButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repeat_no, "field 'mRepeatNo' and method 'onRepeatRadioButtonClicked'");
    target.mRepeatNo = Utils.castView(view, R.id.repeat_no, "field 'mRepeatNo'", RadioButton.class);
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeatRadioButtonClicked(p0);
      }
    });
    // The photo button gets no listener here, so any click handling for it must be set elsewhere.
    target.mPhotoButton = Utils.findRequiredViewAsType(source, R.id.photo_button, "field 'mPhotoButton'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the work, so a repeated
    // unbind hits the null check and throws.
    NBillReminderEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the layout. Fragment code that reads
    // these fields after unbind will get null.
    target.mTitleText = null;
    target.mCategory = null;
    target.mDateDisplay = null;
    target.mNextDatePanel = null;
    target.mNextDate = null;
    target.mAmountLabel = null;
    target.mAmountText = null;
    target.mTranType = null;
    target.mRemindsPeriod = null;
    target.mRepeatsPanel = null;
    target.mRepeatsX = null;
    target.mRepeatsPeriod = null;
    target.mRemarksText = null;
    target.mRepeatYes = null;
    target.mRepeatNo = null;
    target.mPhotoButton = null;

    ((TextView) view7f090252).removeTextChangedListener(view7f090252TextWatcher);
    view7f090252TextWatcher = null;
    view7f090252 = null;
    ((AdapterView<?>) view7f090084).setOnItemSelectedListener(null);
    view7f090084 = null;
    view7f0900b7.setOnTouchListener(null);
    view7f0900b7 = null;
    view7f090172.setOnTouchListener(null);
    view7f090172 = null;
    ((TextView) view7f090045).removeTextChangedListener(view7f090045TextWatcher);
    view7f090045TextWatcher = null;
    view7f090045 = null;
    ((TextView) view7f0901ae).removeTextChangedListener(view7f0901aeTextWatcher);
    view7f0901aeTextWatcher = null;
    view7f0901ae = null;
    ((AdapterView<?>) view7f0901b0).setOnItemSelectedListener(null);
    view7f0901b0 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
  }
}
