/*
 * Pairs a layout resource id with the view-holder class that ViewHolderFactory instantiates for
 * it, through that class's public View constructor, after inflating the layout.
 */
package com.obbemex.library.recyclerview.renderer.interfaces;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderLayoutMap<T extends RecyclerView.ViewHolder> {
    @LayoutRes
    private int mLayoutId;
    private Class<T> mClassType;

    public ViewHolderLayoutMap(@LayoutRes int layoutId, Class<T> classType) {
        this.mLayoutId = layoutId;
        this.mClassType = classType;
    }

    public Class<T> getClassType() {
        return mClassType;
    }

    public int getLayoutId() {
        return mLayoutId;
    }
}
