/*
 * Contract for a factory that maps integer view types to BaseCreator instances; register returns
 * the factory so calls can chain, and create may return null.
 */
package com.obbemex.library.recyclerview.renderer.interfaces;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obbemex.library.recyclerview.renderer.RenderViewHolder;

public interface IRenderFactory {
    IRenderFactory register(int type, BaseCreator baseCreator);

    void remove(int type);

    void clear();

    @Nullable
    RenderViewHolder<BaseItemRenderer> create(LayoutInflater inflater, ViewGroup parent, int viewType);
}
