package com.obbemex.billsreminder.adapters;

import android.content.Context;
import android.widget.Filter;

import com.obbemex.billsreminder.list.CategoryEntry;
import com.obbemex.library.recyclerview.renderer.RenderMultiSelectFilterableRecyclerViewAdapter;
import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;
import com.obbemex.library.recyclerview.renderer.interfaces.IRenderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Category list adapter. Its filter keeps the categories whose own name or a sub-category's name
 * holds the query (CategoryEntry.isFound); rows of other types stay. An empty query shows all.
 */
public class CategoryRecyclerViewRenderAdapter extends RenderMultiSelectFilterableRecyclerViewAdapter {

    public CategoryRecyclerViewRenderAdapter(Context context, List<BaseItemRenderer> items, IRenderFactory factory) {
        super(context, items, factory);
    }

    @Override
    public Filter createFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString();
                List<BaseItemRenderer> found = new ArrayList<>();
                for (BaseItemRenderer item : oItems) {
                    if (!(item instanceof CategoryEntry) || ((CategoryEntry) item).isFound(query)) {
                        found.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // changeData also replaces the unfiltered copy, which must keep every category.
                List<BaseItemRenderer> all = oItems;
                changeData((List<BaseItemRenderer>) results.values);
                oItems = all;
            }
        };
    }
}
