/*
 * Shows the preset palette as a grid of circles built from hex strings, and gives the entry equal
 * to mInitialColor a black border. A click parses the entry, stores it in mInitialColor,
 * broadcasts it through sendBroadcastData and redraws the grid so the border moves. update reads a
 * new color from its Bundle and reselects it through initializeDefaultColor. The adapter reads
 * mColors and mSelectedPosition from the enclosing fragment, so both must be set before the grid
 * draws.
 */
package com.obbemex.coloriconpicker.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obbemex.coloriconpicker.R;
import com.obbemex.coloriconpicker.adapter.IReloadableFragment;
import com.obbemex.coloriconpicker.view.CircleImageView;

public class ColorPickerDefaultFragment extends BaseColorPickerFragment implements IReloadableFragment {

    private static final String ARGS_COLOR = "color_picker_initial_color";
    private static final String ARGS_COLOR_LIST = "color_picker_initial_color_list";

    private ColorAdapter mAdapter;
    private String[] mColors;
    /**
     * -1 means no cell is selected, and every circle gets the default border.
     */
    private int mSelectedPosition = -1;

    /**
     * Scans the whole list without stopping, so with duplicates the last match wins: for
     * {"#FF0000", "#00FF00", "#ff0000"} and 0xFFFF0000, position 2 is selected. With no match it
     * falls back to -1. Needs mAdapter, so it can only run after onCreateView.
     */
    private void initializeDefaultColor() {
        boolean found = false;
        for (int i = 0; i < mColors.length; i++) {
            if (Color.parseColor(mColors[i]) == mInitialColor) {
                mSelectedPosition = i;
                mAdapter.notifyDataSetChanged();
                found = true;
            }
        }
        if (!found) {
            mSelectedPosition = -1;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The list is stored under ARGS_COLOR_LIST, the same key that onSaveInstanceState writes and
     * restoreInstance reads.
     */
    public static ColorPickerDefaultFragment newInstance(int initialColor, String[] colors) {
        ColorPickerDefaultFragment fragment = new ColorPickerDefaultFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_COLOR, initialColor);
        args.putStringArray(ARGS_COLOR_LIST, colors);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.color_picker_default, container, false);

        GridView grid = (GridView) view.findViewById(R.id.grid);
        // getView inflates its own item layout, so the resource id given here is not used by it.
        mAdapter = new ColorAdapter(getContext(), -1, mColors);
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != -1) {
                    String color = (mAdapter.getItem(position));
                    // Keeping mInitialColor in step means a later initializeDefaultColor selects
                    // the same cell.
                    mInitialColor = Color.parseColor(color);
                    sendBroadcastData(Color.parseColor(color), color);
                }
                ColorPickerDefaultFragment.this.mSelectedPosition = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        initializeDefaultColor();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putStringArray(ARGS_COLOR_LIST, mColors);
    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {
        super.restoreInstance(savedInstanceState);
        mColors = savedInstanceState.getStringArray(ARGS_COLOR_LIST);
    }

    @Override
    protected void update(Bundle args) {
        // Bundle.getInt returns 0 when the key is missing; that transparent value is unlikely to
        // match a palette entry, so the selection would clear.
        mInitialColor = args.getInt(ARGS_COLOR);
        initializeDefaultColor();
    }

    @Override
    public String getAction() {
        return "com.obbemex.broadcast.updatecolor";
    }

    @Override
    public int getType() {
        // The receiver in ColorPickerFragment forwards type-2 selections to the custom tab.
        return 2;
    }

    @Override
    public void reload(Bundle args) {

    }

    /**
     * An inner class that reads the enclosing fragment's mColors and mSelectedPosition, so a click
     * or update changes what it draws after notifyDataSetChanged.
     */
    public class ColorAdapter extends ArrayAdapter<String> {

        private final LayoutInflater mInflater;
        private int mDefaultColor = -1;

        public ColorAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
            mInflater = LayoutInflater.from(context);
            mDefaultColor = ContextCompat.getColor(context, R.color.color_border);
        }

        @Override
        public int getCount() {
            return mColors.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when given; the item layout's root must be a CircleImageView
            // because of the cast below.
            final View view = (convertView == null) ? mInflater.inflate(R.layout.color_picker_color_item,
                    parent, false) : convertView;
            String color = mColors[position];
            int intColor = Color.parseColor(color);
            final CircleImageView imageView = (CircleImageView) view;
            imageView.setImageDrawable(new ColorDrawable(intColor));
            // Every branch sets a border, so a recycled view never keeps the black border from the
            // cell it showed before.
            if (mSelectedPosition != -1) {
                if (mSelectedPosition == position) {
                    imageView.setBorderColor(Color.BLACK);
                } else {
                    imageView.setBorderColor(mDefaultColor);
                }
            } else {
                imageView.setBorderColor(mDefaultColor);
            }
            return imageView;
        }
    }
}
