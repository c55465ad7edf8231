package com.obbemex.library.recyclerview.renderer.interfaces;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obbemex.library.recyclerview.renderer.RenderViewHolder;

/**
 * View Holder factory.
 * A layout for a view type can be linked with a ViewHolder through register,
 * and the view holder is then built with create.
 */
public interface IRenderViewHolderFactory {
    /**
     * Returns this factory so register calls can be chained.
     */
    IRenderViewHolderFactory register(int type, ViewHolderLayoutMap viewHolderLayoutMap);

    void remove(int type);

    void clear();

    /**
     * Nullable, so callers must handle a null holder for a view type that cannot be built.
     */
    @Nullable
    RenderViewHolder<BaseItemRenderer> create(LayoutInflater inflater, ViewGroup parent, int viewType);
}
