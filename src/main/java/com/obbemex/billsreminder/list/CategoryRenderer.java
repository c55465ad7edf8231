/*
 * Draws one parent category row: its icon and fill color, its name, and then one of two things.
 * With children it shows a count of sub-categories and one colored, clickable chip per child.
 * Without children it shows a "no sub-categories" text and hides the chip area. A holder may be
 * reused for other items, so each branch resets the flow layout and sets visibility explicitly
 * instead of assuming a fresh view.
 */
package com.obbemex.billsreminder.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.obbemex.billsreminder.CommonConstants;
import com.obbemex.billsreminder.R;
import com.obbemex.coloriconpicker.utils.CircleViewHelper;
import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;
import com.obbemex.library.recyclerview.renderer.interfaces.IRenderer;
import com.obbemex.library.texts.BackgroundTextView;

import java.util.HashMap;
import java.util.List;

public class CategoryRenderer implements IRenderer<CategoryRenderViewHolder, CategoryEntry> {

    @Override
    public void render(CategoryRenderViewHolder holder, final CategoryEntry item, HashMap<String, Object> extra) {
        final Context context = holder.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        List<BaseItemRenderer> items = item.getItems();

        // The default icon handed to CircleViewHelper depends on whether the entry is an expense
        // or an income.
        String def = item.isExpense() ? CommonConstants.DEFAULT_ICON_EXPENSE : CommonConstants.DEFAULT_ICON_INCOME;
        CircleViewHelper.setImageResource(context, holder.colorStrip,
                item.getIconIdentifier(), def);

        holder.colorStrip.setFillColor(item.getColor());

        // This code assumes the holder's four views exist. A layout missing one of them throws
        // NullPointerException.
        int size = items.size();

        if (size > 0) {
            holder.title.setText(item.getCategoryName());
            // The quantity string picks the plural form by size. For example, 3 children give the
            // "other" form formatted with 3, wrapped in parentheses.
            holder.subTitle.setText("(" + context.getResources().getQuantityString(R.plurals.number_of_sub_categories, size, size) + ")");

            // Clears chips left from an earlier item so a reused row does not accumulate them.
            holder.flowLayout.removeAllViews();
            for (int i = 0; i < items.size(); ++i) {
                // Every child must be a CategoryEntry. Any other BaseItemRenderer fails with
                // ClassCastException.
                final CategoryEntry catItem = (CategoryEntry) items.get(i);
                final long catId = catItem.getId();

                BackgroundTextView btv = (BackgroundTextView) inflater.inflate(R.layout.flow_text_view, holder.flowLayout, false);
                btv.setText(catItem.getCategoryName());
                btv.setPadding(holder.padding, 0, holder.padding, 0);
                btv.setBackgroundColor(catItem.getColor());
                holder.flowLayout.addView(btv);
                // Shows the chip area again in case the empty branch hid it on a reused row.
                if (holder.flowLayout.getVisibility() != View.VISIBLE)
                    holder.flowLayout.setVisibility(View.VISIBLE);

                btv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Callbacks are read at click time, so a child with no callbacks ignores
                        // clicks. The captured catId tells the callback which chip was tapped.
                        if (catItem.getmCallbacks() != null)
                            catItem.getmCallbacks().OnChildClick(v, catId);
                    }
                });

            }
        } else {
            holder.title.setText(item.getCategoryName());
            holder.flowLayout.removeAllViews();
            holder.subTitle.setText(R.string.no_sub_categories);

            // GONE makes the empty chip area take no space in the row.
            if (holder.flowLayout.getVisibility() == View.VISIBLE)
                holder.flowLayout.setVisibility(View.GONE);
        }
    }
}
