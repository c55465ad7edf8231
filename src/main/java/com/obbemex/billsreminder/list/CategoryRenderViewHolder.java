/*
 * Holds the views of one category row and hands drawing to a single CategoryRenderer that every
 * instance shares. The constructor looks up the title, subtitle, color circle and flow layout by
 * id itself. It also converts a fixed padding from density-independent units to pixels once, and
 * the renderer applies that padding to each sub-category chip.
 */
package com.obbemex.billsreminder.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.obbemex.billsreminder.R;
import com.obbemex.coloriconpicker.view.CircleImageView;
import com.obbemex.library.recyclerview.renderer.RenderViewHolder;
import com.obbemex.library.recyclerview.renderer.interfaces.IRenderer;
import com.obbemex.library.texts.FlowLayout;

public class CategoryRenderViewHolder extends RenderViewHolder<CategoryEntry> {

    /**
     * Padding in dp. At density 2.0 it becomes 20 px, and at 2.625 the int cast truncates 26.25 to
     * 26.
     */
    public static final int PADDING = 10;
    /**
     * Static, so every holder of this class returns the same renderer instance.
     */
    private static CategoryRenderer sRenderModule = new CategoryRenderer();
    public final int padding;

    @BindView(R.id.title)
    @Nullable
    public TextView title;

    @BindView(R.id.subtitle)
    @Nullable
    public TextView subTitle;

    @BindView(R.id.color_strip)
    @Nullable
    public CircleImageView colorStrip;

    @BindView(R.id.flow)
    @Nullable
    public FlowLayout flowLayout;

    public CategoryRenderViewHolder(View itemView) {
        super(itemView);

        flowLayout = itemView.findViewById(R.id.flow);
        colorStrip = itemView.findViewById(R.id.color_strip);
        subTitle = itemView.findViewById(R.id.subtitle);
        title = itemView.findViewById(R.id.title);

        // getContext is inherited from RenderViewHolder and supplies the display density for the
        // conversion.
        float density = getContext().getResources().getDisplayMetrics().density;
        padding = (int) (PADDING * density);
    }

    @Override
    public IRenderer createRenderModule() {
        return sRenderModule;
    }
}
