/*
 * Turns BaseIcon items into rounded image cells for a picker. Each cell shows the drawable found
 * by the item's icon identifier, and items of view type 1 also paint the item's color as the
 * background. Selected items get the selected border color at full opacity, and the rest get the
 * plain border color at 26% alpha.
 */
package com.obbemex.coloriconpicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obbemex.coloriconpicker.R;
import com.obbemex.coloriconpicker.model.BaseIcon;
import com.obbemex.coloriconpicker.utils.ResourceUtils;
import com.obbemex.coloriconpicker.view.RatioRoundedImageView;

import java.util.List;

public class ImageIconAdapter extends ArrayAdapter<BaseIcon> {

    private LayoutInflater mInflater;

    @ColorInt
    private int mBorderColor;

    @ColorInt
    private int mBorderSelectedColor;

    public ImageIconAdapter(@NonNull Context context, @NonNull List<BaseIcon> objects) {
        // The layout id is -1 because getView inflates its own layout.
        super(context, -1, objects);
        mInflater = LayoutInflater.from(context);
        mBorderColor = Color.parseColor("#BDBDBD");
        mBorderSelectedColor = Color.parseColor("#00B0FF");
    }

    private @ColorInt
    int color(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    private Drawable drawable(@DrawableRes int drawable) {
        return ContextCompat.getDrawable(getContext(), drawable);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each item and must be 0 or 1 to stay below getViewTypeCount, or list
        // recycling breaks.
        return getItem(position).getViewType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public @NonNull View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final BaseIcon data = getItem(position);
        int id = ResourceUtils.getDrawableIdByIdentifier(getContext(), data.getIconIdentifier());
        // view type 1 is a color swatch
        boolean isColor = data.getViewType() == 1;
        // A recycled view has the same layout, since recycling follows the view type.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_rounded_image, parent, false);
        }
        RatioRoundedImageView image = (RatioRoundedImageView) convertView.findViewById(R.id.icon);
        // The background is cleared first because a recycled cell may still carry an earlier
        // swatch's color. Without this, a non-color cell could show that old color.
        image.setBackground(null);
        image.mutateBackground(isColor);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageDrawable(drawable(id));
        image.setBorderColor(data.isSelected() ? mBorderSelectedColor : mBorderColor);
        // .26f dims unselected cells so the selected one stands out.
        image.setAlpha(data.isSelected() ? 1f : .26f);
        if (isColor) {
            image.setBackgroundColor(data.getColor());
        }
        return convertView;
    }
}
