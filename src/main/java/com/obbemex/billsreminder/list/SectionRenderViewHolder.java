/*
 * Wraps a section header view and binds its single title TextView through ButterKnife. It draws
 * with one SectionRenderer shared by all instances, and it reports itself as not clickable.
 */
package com.obbemex.billsreminder.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbemex.billsreminder.R;
import com.obbemex.library.recyclerview.renderer.RenderViewHolder;
import com.obbemex.library.recyclerview.renderer.interfaces.IRenderer;

public class SectionRenderViewHolder extends RenderViewHolder<RenderSectionItem> {

    private static SectionRenderer sRenderModule = new SectionRenderer();

    @BindView(R.id.section_text)
    @Nullable
    public TextView title;

    public SectionRenderViewHolder(View itemView) {
        super(itemView);
        // Fills title through SectionRenderViewHolder_ViewBinding. A layout without a section_text
        // view leaves title null.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public IRenderer createRenderModule() {
        return sRenderModule;
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
