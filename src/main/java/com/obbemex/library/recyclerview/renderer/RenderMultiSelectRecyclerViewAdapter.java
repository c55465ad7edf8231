/*
 * Adds selection tracking to RenderRecyclerViewAdapter. Selected adapter positions are kept in a
 * SparseBooleanArray, and each change notifies the affected row. Binding marks a row activated
 * when it is selected and the adapter is in multiple-choice mode. Positions are not shifted when
 * items are inserted or removed, so the selection has to be cleared or rebuilt when the data
 * changes. saveInstanceState and onRestoreInstanceState carry the selection across a Bundle under
 * one key.
 */
package com.obbemex.library.recyclerview.renderer;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;
import com.obbemex.library.recyclerview.renderer.interfaces.IRenderFactory;

import java.util.ArrayList;
import java.util.List;

public class RenderMultiSelectRecyclerViewAdapter extends RenderRecyclerViewAdapter {
    public static final int CHOICE_MODE_MULTIPLE = 2;
    public static final int CHOICE_MODE_SINGLE = 1;
    protected MyViewHolder.ClickListener mListener;
    protected Context mContext;
    /**
     * Through the setters in this class it holds only true entries, since every unselect path
     * deletes the key.
     */
    private SparseBooleanArray selectedItems;

    private int mChoiceMode = CHOICE_MODE_SINGLE;

    /**
     * @param context app context
     * @param items collection of BaseItemRenderer object
     * @param factory factory
     */
    public RenderMultiSelectRecyclerViewAdapter(Context context, List<BaseItemRenderer> items, IRenderFactory factory) {
        super(context, items,factory);
        this.selectedItems = new SparseBooleanArray();
    }

    public void clearSelection(int pos) {

        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        }

        notifyItemChanged(pos);
    }

    public void clearSelections() {
        // Positions are read before clearing so that each formerly selected row can be redrawn.
        List<Integer> selection = getCheckedItemsPositions();
        selectedItems.clear();
        for (Integer i : selection) {
            notifyItemChanged(i);
        }
    }

    public int getCheckedItemCount() {
        return selectedItems.size();
    }

    public long[] getCheckedItemIds() {
        List<Integer> positions = getCheckedItemsPositions();
        long[] ids = new long[positions.size()];
        for (int i = 0; i < ids.length; ++i) {
            ids[i] = getItem(positions.get(i)).getItemId();
        }
        return ids;
    }

    public List<Integer> getCheckedItemsPositions() {
        List<Integer> positions = new ArrayList<>(selectedItems.size());

        for (int i = 0; i < selectedItems.size(); i++) {
            // keyAt walks keys in ascending order. After toggleSelection(3) and then
            // toggleSelection(1), the result is [1, 3].
            positions.add(selectedItems.keyAt(i));
        }

        return positions;
    }

    public SparseBooleanArray getCheckedItemsPositionsArray() {
        return selectedItems;
    }

    protected MyViewHolder.ClickListener getClickListener() {
        return mListener;
    }

    public boolean isSelected(int position) {
        // Builds the full position list on each call, so the cost grows with the size of the
        // selection.
        return getCheckedItemsPositions().contains(position);
    }

    public void onRestoreInstanceState(Bundle state) {
        if (state != null) {
            if (state.containsKey("selectedItems")) {
                // The stored value is cast to SparseBooleanArray and replaces the current
                // selection. No rows are redrawn here.
                selectedItems = (SparseBooleanArray) state.getParcelable("selectedItems");
            }
        }
    }

    public void saveInstanceState(Bundle out) {

        out.putParcelable("selectedItems", new SparseBooleanArrayParcelable(selectedItems));

    }

    public void setChoiceModeMultiple() {
        mChoiceMode = CHOICE_MODE_MULTIPLE;
    }

    public void setChoiceModeSingle() {
        mChoiceMode = CHOICE_MODE_SINGLE;
        // Single mode never shows a row as activated, so the old selection is dropped and those
        // rows are redrawn.
        clearSelections();
    }

    public void setItemChecked(int pos) {
        selectedItems.put(pos, true);
        notifyItemChanged(pos);
    }

    public void setItemChecked(int pos, boolean check) {
        selectedItems.put(pos, check);
        // Writing and then deleting leaves no false entry. setItemChecked(4, false) removes key 4,
        // so getCheckedItemCount drops by one if position 4 was checked.
        if (!check) selectedItems.delete(pos);
        notifyItemChanged(pos);
    }

    public void toggleSelection(int pos) {
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }

        notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(RenderViewHolder<BaseItemRenderer> holder, int position) {
        super.onBindViewHolder(holder, position);
        if (mChoiceMode == CHOICE_MODE_MULTIPLE) {
            holder.itemView.setActivated(selectedItems.get(position, false));
        } else {
            // Single mode resets the activated state, since a recycled view may still carry it
            // from an earlier multiple-mode bind.
            holder.itemView.setActivated(false);
        }
    }
}
