/*
 * Fills and clears the four view fields of a CategoryRenderViewHolder by id. Binding looks each
 * view up optionally and casts it to the field's type. Unbind drops the references so the holder
 * no longer points at the views, and it may run only once per binding.
 */
package com.obbemex.billsreminder.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbemex.billsreminder.R;
import com.obbemex.coloriconpicker.view.CircleImageView;
import com.obbemex.library.texts.FlowLayout;

public class CategoryRenderViewHolder_ViewBinding implements Unbinder {
    private CategoryRenderViewHolder target;

    @UiThread
    public CategoryRenderViewHolder_ViewBinding(CategoryRenderViewHolder target, View source) {
        this.target = target;

        // An optional lookup leaves the field null when the layout lacks that id. The string names
        // the field in the error raised if the view has the wrong type.
        target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findOptionalViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
        target.colorStrip = Utils.findOptionalViewAsType(source, R.id.color_strip, "field 'colorStrip'", CircleImageView.class);
        target.flowLayout = Utils.findOptionalViewAsType(source, R.id.flow, "field 'flowLayout'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryRenderViewHolder target = this.target;
        // Because target is cleared before the fields, a second unbind fails with this exception
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subTitle = null;
        target.colorStrip = null;
        target.flowLayout = null;
    }
}
