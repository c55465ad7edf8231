/*
 * Binds a list of BaseItemRenderer items to a RecyclerView. View type and id come from each item,
 * and holders come from the IRenderFactory keyed by that view type. On bind, the item and a shared
 * map of named extras go to the holder's render call. The listener is given to a holder only when
 * it is created, so it should be set before rows are built.
 */
package com.obbemex.library.recyclerview.renderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;
import com.obbemex.library.recyclerview.renderer.interfaces.IRenderFactory;

import java.util.HashMap;
import java.util.List;

public class RenderRecyclerViewAdapter extends RecyclerView.Adapter<RenderViewHolder<BaseItemRenderer>>
{
    private List<BaseItemRenderer> mItems;
    private IRenderFactory mFactory;
    private LayoutInflater mInflater;
    private RenderViewHolder.RenderClickListener mListener;

    /**
     * Named extras passed unchanged to every render call. Edits show only on the next bind of each
     * row.
     */
    private HashMap<String, Object> maps ;

    public RenderRecyclerViewAdapter(Context context, List<BaseItemRenderer> items, IRenderFactory factory) {
        mItems = items;
        mFactory = factory;
        mInflater = LayoutInflater.from(context);
        maps = new HashMap<String, Object>();
    }

    public void add(BaseItemRenderer item) {
        // No notify call is made, so the caller must notify the adapter for the new row to be
        // drawn.
        mItems.add(item);
    }

    public void addExtra(String name , Object object){
        maps.put(name, object);
    }

    public void changeData(List<BaseItemRenderer> items){
        // The given list is stored by reference, so later changes to it are seen by getItemCount
        // and binding.
        mItems = items;
        notifyDataSetChanged();
    }

    public void clear(){
        // Empties the caller's own list, since it is not copied. The adapter is not notified.
        mItems.clear();
    }

    public void clearExtras(){
        maps.clear();
    }

    public BaseItemRenderer getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        return mItems.get(position).getItemId();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getItemViewType();
    }

    public List<BaseItemRenderer> getItems(){
        return mItems;
    }

    public void setListener(RenderViewHolder.RenderClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(RenderViewHolder<BaseItemRenderer> holder, int position) {
        holder.render(mItems.get(position), maps);
    }

    @Override
    public RenderViewHolder<BaseItemRenderer> onCreateViewHolder(ViewGroup parent, int viewType) {
        RenderViewHolder<BaseItemRenderer> holder = mFactory.create(mInflater, parent, viewType);
        if (holder == null) {
            throw new NullPointerException("Unable to create type: " + viewType);
        }
        holder.setListener(mListener);
        return holder;
    }
}
