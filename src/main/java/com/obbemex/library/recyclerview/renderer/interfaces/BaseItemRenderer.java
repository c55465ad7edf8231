package com.obbemex.library.recyclerview.renderer.interfaces;

/**
 * Subclasses supply the view type and id for one list item; INVALID_ID is the shared value -1.
 */
public abstract class BaseItemRenderer {
    //region members
    public static final int INVALID_ID = -1;
    //endregion

    public BaseItemRenderer() {

    }

    //region abstract methods
    public abstract int getItemViewType();

    public abstract long getItemId();
    //endregion
}
