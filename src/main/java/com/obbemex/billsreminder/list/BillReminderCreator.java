/*
 * Pairs the bill row layout with a factory that wraps a given row view in a BillRenderViewHolder,
 * giving the recycler renderer both pieces.
 */
package com.obbemex.billsreminder.list;

import android.view.View;

import com.obbemex.billsreminder.R;
import com.obbemex.library.recyclerview.renderer.interfaces.BaseCreator;

public class BillReminderCreator extends BaseCreator<BillRenderViewHolder> {
    @Override
    public BillRenderViewHolder create(View v) {
        return new BillRenderViewHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ncard_bill_row;
    }
}
