/*
 * Copies a section item's title into the header TextView and changes nothing else about the row.
 */
package com.obbemex.billsreminder.list;

import com.obbemex.library.recyclerview.renderer.interfaces.IRenderer;

import java.util.HashMap;

public class SectionRenderer implements IRenderer<SectionRenderViewHolder, RenderSectionItem> {

    @Override
    public void render(SectionRenderViewHolder holder, RenderSectionItem item, HashMap<String, Object> extra) {
        // Throws NullPointerException if the layout had no section_text view, because binding
        // leaves title null in that case.
        holder.title.setText(item.title);
    }
}
