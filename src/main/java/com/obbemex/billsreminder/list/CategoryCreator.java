/*
 * Pairs the category row layout with a factory that wraps a given row view in a
 * CategoryRenderViewHolder for the recycler renderer.
 */
package com.obbemex.billsreminder.list;

import android.view.View;

import com.obbemex.billsreminder.R;
import com.obbemex.library.recyclerview.renderer.interfaces.BaseCreator;

public class CategoryCreator extends BaseCreator<CategoryRenderViewHolder> {
    @Override
    public CategoryRenderViewHolder create(View v) {
        return new CategoryRenderViewHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_category_row;
    }
}
