/*
 * Concrete icon-and-colour dialog. newInstance packs five values under the keys the base restores,
 * and the adapter turns each icon identifier into a drawable cell. Because MyAdapter is an inner
 * class, getView reads the outer fragment's current selection and colour directly. When the base
 * class calls notifyDataSetChanged after a click or colour change, the grid therefore repaints
 * with the new state.
 */
package com.obbemex.coloriconpicker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.obbemex.coloriconpicker.R;
import com.obbemex.coloriconpicker.model.Icon;
import com.obbemex.coloriconpicker.utils.ResourceUtils;
import com.obbemex.coloriconpicker.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ColorIconPickerFragment extends BaseColorIconPickerFragment {

    public static BaseColorIconPickerFragment newInstance(int defaultColor,
                                                          String selectedIconIdentifier, String[] iconList, String[] colorList, String defaultIconIdentifier) {
        ColorIconPickerFragment fragment = new ColorIconPickerFragment();
        Bundle args = new Bundle();
        // A defaultColor of -1 asks the base to pick a random colour from colorList.
        args.putInt(BaseColorIconPickerFragment.DEFAULT_COLOR, defaultColor);
        args.putString(BaseColorIconPickerFragment.SELECTED_ICON_IDENTIFIER, selectedIconIdentifier);
        args.putString(BaseColorIconPickerFragment.DEFAULT_ICON_IDENTIFIER, defaultIconIdentifier);
        args.putStringArray(BaseColorIconPickerFragment.DEFAULT_ICONS_LIST, iconList);
        args.putStringArray(BaseColorIconPickerFragment.DEFAULT_COLOR_LIST, colorList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ArrayAdapter<Icon> getAdapter(Context context, String[] iconList) {
        return new MyAdapter(context, iconList);
    }

    /**
     * Keeps its own icon list: getCount and getItem are overridden, so the ArrayAdapter's internal
     * list stays empty and the -1 resource passed to super is never inflated.
     */
    public class MyAdapter extends ArrayAdapter<Icon> {

        private final LayoutInflater mInflater;
        private final List<Icon> mIcons = new ArrayList<>();
        private final int mDefaultColor;

        public MyAdapter(Context context, String[] iconIdentifiers) {
            super(context, -1);
            mInflater = LayoutInflater.from(getContext());
            mDefaultColor = ContextCompat.getColor(context, R.color.default_icon_background);

            for (String iconIdentifier : iconIdentifiers) {
                // Resolves each identifier to a drawable id once, when the adapter is built,
                // keeping icons in the order of iconIdentifiers.
                int imageResId = ResourceUtils.getDrawableIdByIdentifier(context, iconIdentifier);
                mIcons.add(new Icon(imageResId, iconIdentifier));
            }
        }

        @Override
        public int getCount() {
            return mIcons.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when given one; the cast assumes color_picker_icon_item's
            // root view is a CircleImageView.
            CircleImageView icon = (CircleImageView) convertView;
            if (icon == null) {
                icon = (CircleImageView) mInflater.inflate(R.layout.color_picker_icon_item, parent, false);
            }

            icon.setImageDrawable(ContextCompat.getDrawable(getContext(), getItem(position).getIcon()));

            // Only the cell at the selected position gets the chosen colour; every other cell is
            // reset to the default background, which clears colours left on recycled views.
            if (mSelectedIconPosition == position) {
                icon.setFillColor(mSelectedColor);
            } else {
                icon.setFillColor(mDefaultColor);
            }
            return icon;
        }

        @Override
        public Icon getItem(int position) {
            return mIcons.get(position);
        }
    }
}
