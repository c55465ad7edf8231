/*
 * Row data for a section header placed mid-list, with a title, a first-row flag and optional text
 * and background colors. INVALID (-99) marks a color that was not supplied. The constructors
 * differ only in which of these values they take. The item always reports view type MID_SECTION
 * with the shared invalid id.
 */
package com.obbemex.billsreminder.list;

import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;

public class RenderMidSectionItem extends BaseItemRenderer {
    /**
     * Sentinel meaning a color was not supplied. It is not final, so any code can change it.
     */
    public static int INVALID = -99;

    public String title;
    public boolean isFirst;
    public int textColor = INVALID;
    public int backgroundColor = INVALID;

    /**
     * Takes a background color only. The text color stays at INVALID.
     */
    public RenderMidSectionItem(String title, boolean isFirst, int backgroundColor) {
        this.title = title;
        this.textColor = INVALID;
        this.backgroundColor = backgroundColor;
        this.isFirst = isFirst;
    }

    /**
     * Title only: both colors are INVALID and the row is not marked first.
     */
    public RenderMidSectionItem(String title) {
        this.title = title;
        this.textColor = INVALID;
        this.backgroundColor = INVALID;
        this.isFirst = false;
    }

    /**
     * Sets both colors and leaves isFirst false.
     */
    public RenderMidSectionItem(String title, int textColor, int backgroundColor) {
        this.title = title;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.isFirst = false;
    }

    public RenderMidSectionItem(String title, int textColor, int backgroundColor, boolean isFirst) {
        this.textColor = INVALID;
        this.backgroundColor = INVALID;

        this.title = title;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.isFirst = isFirst;
    }

    @Override
    public long getItemId() {
        // Returns -1, so these rows have no stable id of their own.
        return ListType.INVALID_ID;
    }

    @Override
    public int getItemViewType() {
        return ListType.MID_SECTION;
    }
}
