/*
 * Adapts a list of BaseItemRenderer items to a RecyclerView. Each item reports its own view type
 * and id, and the IRenderFactory builds a RenderViewHolder for each view type. Binding hands the
 * item, plus a shared name-to-object map of extras, to the holder's render call. The click
 * listener is passed to a holder only when that holder is created, so setListener should run
 * before the list first lays out rows.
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

public class AsyncRenderRecyclerViewAdapter extends RecyclerView.Adapter<RenderViewHolder<BaseItemRenderer>>
{
    private List<BaseItemRenderer> mItems;
    private IRenderFactory mFactory;
    private LayoutInflater mInflater;
    private RenderViewHolder.RenderClickListener mListener;

    /**
     * Extras shared by every bind. A change here reaches the views only when they are bound again.
     */
    private HashMap<String, Object> maps ;

    public AsyncRenderRecyclerViewAdapter(Context context, List<BaseItemRenderer> items, IRenderFactory factory) {
        mItems = items;
        mFactory = factory;
        mInflater = LayoutInflater.from(context);
        maps = new HashMap<String, Object>();
    }

    public void add(BaseItemRenderer item) {
        // The adapter is not notified here, so the caller must call a notify method for the new
        // row to appear.
        mItems.add(item);
    }

    public void addExtra(String name , Object object){
        maps.put(name, object);
    }

    public void changeData(List<BaseItemRenderer> items){
        // Keeps the caller's list itself, not a copy, so later edits to that list change what the
        // adapter reads.
        mItems = items;
        notifyDataSetChanged();
    }

    public void clear(){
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
