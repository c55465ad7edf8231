/*
 * Adds filtering to the multi-select adapter by keeping a separate copy of the full item list.
 * Building the Filter itself is left to subclasses.
 */
package com.obbemex.library.recyclerview.renderer;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;
import com.obbemex.library.recyclerview.renderer.interfaces.IRenderFactory;

import java.util.ArrayList;
import java.util.List;

public abstract class RenderMultiSelectFilterableRecyclerViewAdapter extends RenderMultiSelectRecyclerViewAdapter implements Filterable {
    protected List<BaseItemRenderer> oItems;

    public RenderMultiSelectFilterableRecyclerViewAdapter(Context context, List<BaseItemRenderer> items, IRenderFactory factory) {
        super(context, items,factory);
        // This is a copy, so add and clear on the list passed in leave oItems unchanged.
        oItems= new ArrayList<BaseItemRenderer>(items);
    }

    @Override
    public void changeData(List<BaseItemRenderer> items) {
        super.changeData(items);
        oItems=new ArrayList<BaseItemRenderer>(items) ;
        notifyDataSetChanged();
    }

    public abstract Filter createFilter();

    @Override
    public Filter getFilter() {
        // A new Filter is built on every call.
        return createFilter();
    }
}
