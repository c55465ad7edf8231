/*
 * Plain section header row. It holds a title and reports view type SECTION, which REMINDER_LIST
 * maps to SectionCreator. It has no stable id.
 */
package com.obbemex.billsreminder.list;

import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;

public class RenderSectionItem extends BaseItemRenderer {
    public String title;

    public RenderSectionItem(String title) {
        this.title = title;
    }

    @Override
    public long getItemId() {
        return ListType.INVALID_ID;
    }

    @Override
    public int getItemViewType() {
        return ListType.SECTION;
    }
}
