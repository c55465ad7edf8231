/*
 * Base for creators that turn an inflated view into a view holder: the constructor reads the
 * holder class from the subclass's generic type argument, and createInternal builds it through
 * that class's public single-View constructor.
 */
package com.obbemex.library.recyclerview.renderer.interfaces;

import android.view.View;

import com.obbemex.library.recyclerview.renderer.RenderViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;

/**
 * Base class for all View holder creators
 */
public abstract class BaseCreator<T extends RenderViewHolder> {
    protected Class<T> tClass;

    public BaseCreator() {
        // This works only when a concrete subclass names a concrete class as the type argument; a
        // raw or still-generic subclass makes a cast here throw ClassCastException.
        final ParameterizedType genericSuperclass = (ParameterizedType) getClass().getGenericSuperclass();
        @SuppressWarnings("unchecked") final Class<T> viewHolderClass =
                (Class<T>) genericSuperclass.getActualTypeArguments()[0];
        tClass = viewHolderClass;
    }

    /**
     * Layout Id to create a view.
     *
     * @return layout id
     */
    public abstract int getLayoutId();

    public abstract T create(View view);

    public T createInternal(View view) {
        T viewHolder = null;

        try {
            Constructor<T> constructor = tClass.getConstructor(View.class);
            viewHolder = constructor.newInstance(view);
        } catch (Exception ex) {
            // Any reflection failure is only printed, so the method then returns null.
            ex.printStackTrace();
        }

        return viewHolder;
    }
}
