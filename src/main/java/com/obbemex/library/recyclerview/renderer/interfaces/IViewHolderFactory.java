package com.obbemex.library.recyclerview.renderer.interfaces;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View Holder factory.
 * usage:
 * A layout for a view type can be linked with ViewHolder
 * <code>
 * this.viewHolderFactory = new ViewHolderFactory()
 * .register(DummyItemRenderer.TYPE, new ViewHolderLayoutMap(R.layout.dummy_view, DummyViewHolder.class))
 * .register(DummyItemRenderer2.TYPE, new ViewHolderLayoutMap(R.layout.dummy_view_2, DummyViewHolder2.class))
 * .register(DummyItemRenderer3.TYPE, new ViewHolderLayoutMap(R.layout.dummy_view_3, DummyViewHolder3.class));
 * </code>
 * <p>
 * call create method
 * <code>
 * BaseViewHolder baseViewHolder = viewHolderFactory.create(inflater, parent, viewType)
 * </code>
 */
public interface IViewHolderFactory<T extends RecyclerView.ViewHolder> {
    /**
     * Returns this factory so registrations chain as in the usage example; the return type is raw,
     * so T is not carried through the chain.
     */
    IViewHolderFactory register(int type, ViewHolderLayoutMap<T> viewHolderLayoutMap);

    void remove(int type);

    void clear();

    /**
     * Declared nullable; ViewHolderFactory throws instead of returning null.
     */
    @Nullable
    T create(LayoutInflater inflater, ViewGroup parent, int viewType);
}
