/*
 * Base holder for one row whose drawing is delegated to an IRenderer module created by a subclass.
 * render passes the holder, the item and the adapter's extras map to that module. Taps and long
 * presses on the whole row go to an optional RenderClickListener along with the adapter position.
 */
package com.obbemex.library.recyclerview.renderer;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;
import com.obbemex.library.recyclerview.renderer.interfaces.IRenderer;

import java.util.HashMap;
import java.util.Objects;

public abstract class RenderViewHolder<T extends BaseItemRenderer> extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnLongClickListener {
    protected IRenderer mRenderModule;
    private View mView;
    private RenderClickListener mListener;

    public RenderViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        // createRenderModule and isClickable run inside this constructor, before subclass field
        // initializers. Overrides must not rely on subclass fields, and a null module fails at
        // once here.
        mRenderModule = Objects.requireNonNull(createRenderModule(), "Render Module cannot be null");

        if (isClickable()) {
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }
    }

    public abstract IRenderer createRenderModule();

    public Context getContext() {
        return mView.getContext();
    }

    public View getView() {
        return mView;
    }

    /**
     * @return true for clickable item. false otherwise
     */
    public boolean isClickable() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onItemClick(v, getAdapterPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mListener != null) {
            // The long click is reported as handled whenever a listener is set, whatever the
            // listener returns.
            mListener.onItemLongClick(v, getAdapterPosition());
            return true;
        }
        return false;
    }

    public void render(T data, HashMap<String, Object> maps) {
        mRenderModule.render(this, data, maps);
    }

    public void setListener(RenderClickListener listener) {
        mListener = listener;
    }

    public interface RenderClickListener {
        void onItemClick(View v, int position);

        boolean onItemLongClick(View v, int position);
    }
}
