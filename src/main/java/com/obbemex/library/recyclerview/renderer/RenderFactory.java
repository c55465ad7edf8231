/*
 * Maps integer view types to BaseCreator objects. For a given type it builds a RenderViewHolder by
 * inflating the creator's layout and passing the view to that creator.
 */
package com.obbemex.library.recyclerview.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obbemex.library.recyclerview.renderer.interfaces.BaseCreator;
import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;
import com.obbemex.library.recyclerview.renderer.interfaces.IRenderFactory;

import java.util.HashMap;
import java.util.Objects;

public class RenderFactory implements IRenderFactory {
    private HashMap<Integer, BaseCreator> maps;

    public RenderFactory() {
        maps = new HashMap<Integer,  BaseCreator>();
    }

    @Override
    public void clear() {
        maps.clear();
    }

    @Nullable
    @Override
    public RenderViewHolder<BaseItemRenderer> create(LayoutInflater inflater, ViewGroup parent, int type) {
        // An unregistered type fails here, so a null result from create can only come from the
        // creator itself.
        if (!maps.containsKey(type)) {
            throw new IllegalArgumentException("Type "+type +" must be registered");
        }

        BaseCreator creator = maps.get(type);
        // attachToRoot is false, so parent only supplies layout params and RecyclerView attaches
        // the row itself.
        View view = inflater.inflate(creator.getLayoutId(), parent, false);
        Objects.requireNonNull(view, "layout id cannot be inflated");
        return creator.createInternal(view);
    }

    @Override
    public IRenderFactory register(int type, BaseCreator creator) {
        // A second register for the same type replaces the earlier creator. Returning this allows
        // chained calls such as register(1, a).register(2, b).
        maps.put(type, creator);
        return this;
    }

    @Override
    public void remove(int type) {
        maps.remove(type);
    }
}
