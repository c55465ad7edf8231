/*
 * Pairs the section header layout with the holder that wraps it, so a RenderFactory can build
 * SECTION rows. The returned holder binds its title view during construction.
 */
package com.obbemex.billsreminder.list;

import android.view.View;

import com.obbemex.billsreminder.R;
import com.obbemex.library.recyclerview.renderer.interfaces.BaseCreator;

public class SectionCreator extends BaseCreator<SectionRenderViewHolder> {

    @Override
    public SectionRenderViewHolder create(View v) {
        return new SectionRenderViewHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.section;
    }
}
