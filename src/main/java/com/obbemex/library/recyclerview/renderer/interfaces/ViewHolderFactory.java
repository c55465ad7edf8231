/*
 * Builds RecyclerView view holders by view type: register stores a layout id and holder class per
 * type in one map, and create inflates that layout, then calls the holder class's public
 * single-View constructor reflectively. A type must be registered before create is called with it.
 */
package com.obbemex.library.recyclerview.renderer.interfaces;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Objects;

public class ViewHolderFactory<T extends RecyclerView.ViewHolder> implements IViewHolderFactory<T> {
    private HashMap<Integer, ViewHolderLayoutMap<T>> maps;

    public ViewHolderFactory() {
        maps = new HashMap<>();
    }

    @Override
    public IViewHolderFactory register(int type, ViewHolderLayoutMap<T> viewHolderLayoutMap) {
        // Registering the same type again replaces the earlier mapping.
        maps.put(type, viewHolderLayoutMap);
        return this;
    }

    @Override
    public void remove(int type) {
        maps.remove(type);
    }

    @Override
    public void clear() {
        maps.clear();
    }

    @Override
    @Nullable
    public T create(LayoutInflater inflater, ViewGroup parent, int viewType) {
        T viewHolder = null;
        // An unregistered type throws rather than returning null.
        if(!maps.containsKey(viewType)){
            throw new IllegalArgumentException("Type "+viewType+" must be registered");
        }

        ViewHolderLayoutMap<T> viewHolderLayoutMap = maps.get(viewType);
        // attachToRoot is false because RecyclerView attaches item views to the parent itself.
        final View itemView = inflater.inflate(viewHolderLayoutMap.getLayoutId(), parent, false);
        Objects.requireNonNull(itemView, "layout id cannot be inflated");
        final Class<T> tClass = viewHolderLayoutMap.getClassType();
        try {
            Constructor<T> constructor = tClass.getConstructor(View.class);
            viewHolder = constructor.newInstance(itemView);
        } catch (Exception ex) {
            // Any reflective failure, such as a missing public View constructor, surfaces as
            // IllegalArgumentException carrying the cause's message.
            throw new IllegalArgumentException("Unable to create View holder"+ex.getMessage());
        }
        return viewHolder;
    }
}
