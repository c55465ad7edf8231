/*
 * Sets and clears the title field of a SectionRenderViewHolder. The lookup is optional and leaves
 * null if section_text is absent. Unbind nulls the field and may be called only once.
 */
package com.obbemex.billsreminder.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbemex.billsreminder.R;

public class SectionRenderViewHolder_ViewBinding implements Unbinder {
    private SectionRenderViewHolder target;

    @UiThread
    public SectionRenderViewHolder_ViewBinding(SectionRenderViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findOptionalViewAsType(source, R.id.section_text, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SectionRenderViewHolder target = this.target;
        // A second unbind throws because the first unbind already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
