/*
 * Runs a dialog for choosing an icon and a colour together: a grid of icons above a two-page pager
 * of colour pickers. onCreateView first loads the lists, the selected icon and the colour from
 * saved state or from the arguments, then builds the grid and the pager. mSelectedColor and
 * mSelectedIconPosition are shared with the subclass adapter, which reads them to paint the
 * selected cell. While the dialog is started, colour picks that the pages broadcast under
 * ACTION_UPDATE_SELECTED_COLOR are stored, passed on to the pages under the action matching their
 * source, and shown in the grid. Done hands the colour and icon identifier to the callback, if one
 * is set, and closes the dialog.
 */
package com.obbemex.coloriconpicker.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obbemex.coloriconpicker.R;
import com.obbemex.coloriconpicker.model.Icon;
import com.obbemex.coloriconpicker.utils.ScreenUtils;

import java.util.Random;

public abstract class BaseColorIconPickerFragment extends DialogFragment {

    /**
     * Subclasses supply the grid adapter; getItem(position).getIconIdentifier() must match the
     * entries of iconList, as the click handler relies on it.
     */
    public abstract ArrayAdapter<Icon> getAdapter(Context context, String[] iconList);

    private ArrayAdapter<Icon> mIconAdapter;

    public static final String ACTION_UPDATE_SELECTED_COLOR = "color_picker_action_update_selected_color";

    public static final String SOURCE_TYPE = "color_picker_source_type";
    public static final String SELECTED_INT_COLOR = "color_picker_action_selected_color_int";
    public static final String SELECTED_HEX_COLOR = "color_picker_action_selected_color_hex";
    public static final String DEFAULT_COLOR = "color_picker_default_color";
    public static final String SELECTED_ICON_IDENTIFIER = "color_picker_selected_icon_id";
    public static final String DEFAULT_ICON_IDENTIFIER = "color_picker_default_icon_id";

    public static final String DEFAULT_ICONS_LIST = "color_picker_icon_list";
    public static final String DEFAULT_COLOR_LIST = "color_picker_default_color_list";

    private static final int INVALID = -1;
    private static final int DEFAULT_ICON_POSITION_WHEN_NOTHING_FOUND = 0;

    private ColorIconCallbacks mCallback;

    protected int mSelectedColor = Color.BLACK;
    /**
     * Index into mIconList; restoreInstance always replaces INVALID with a real index or 0.
     */
    protected int mSelectedIconPosition = INVALID;

    private String[] mIconList;
    private String[] mColorList;
    private String mSelectionIconIdentifier;
    private String mDefaultIconIdentifier;

    /**
     * Two tab icons, one per pager page; the tab loop in onCreateView indexes this by tab
     * position, so its length must cover getCount.
     */
    public final int[] imageResId = {
            R.drawable.ic_color_lens,
            R.drawable.ic_colorize,
    };

    public interface ColorIconCallbacks {
        void onPicked(int selectedColor, String selectedIconIdentifier);
    }

    /**
     * Returns the index of the first exact match, or INVALID for an empty or null identifier or no
     * match.
     */
    private int getIconIdentifierPosition(String[] iconIdentifiers, String selectedIconIdentifier) {
        if (TextUtils.isEmpty(selectedIconIdentifier)) {
            return INVALID;
        }
        int position = INVALID;
        for (int i = 0, size = iconIdentifiers.length; i < size; i++) {
            if (iconIdentifiers[i].equals(selectedIconIdentifier)) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void restoreInstance(Bundle savedInstanceState) {
        // With no saved state the arguments are read, so they must be set, as newInstance does; a
        // null Bundle here would throw.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;

        mSelectionIconIdentifier = args.getString(SELECTED_ICON_IDENTIFIER);
        mDefaultIconIdentifier = args.getString(DEFAULT_ICON_IDENTIFIER);
        mIconList = args.getStringArray(DEFAULT_ICONS_LIST);
        mColorList = args.getStringArray(DEFAULT_COLOR_LIST);
        // -1 means no colour was given. Opaque white is also -1 (0xFFFFFFFF), so in the arguments it
        // is treated the same way and replaced by a random colour; saved state is kept as is.
        mSelectedColor = args.getInt(DEFAULT_COLOR, -1);

        // Both arrays are required even when empty, since later steps index or size them.
        if (mIconList == null || mColorList == null) {
            throw new NullPointerException("Icon and color List cannot be empty");
        }

        // The position falls back in order: the selected identifier, then the default identifier,
        // then 0. For example, with icons ["a", "b", "c"], a null selection and default "b", the
        // position is 1.
        mSelectedIconPosition =
                getIconIdentifierPosition(mIconList, mSelectionIconIdentifier);
        if (mSelectedIconPosition == INVALID) {
            mSelectedIconPosition =
                    getIconIdentifierPosition(mIconList, mDefaultIconIdentifier);
        }
        if (mSelectedIconPosition == INVALID) {
            mSelectedIconPosition = DEFAULT_ICON_POSITION_WHEN_NOTHING_FOUND;
        }
        // Fills an empty selection from the chosen position, so in the example above it becomes
        // "b". The bounds check covers an empty icon list, where position 0 has no entry.
        if (TextUtils.isEmpty(mSelectionIconIdentifier) && mSelectedIconPosition < mIconList.length) {
            mSelectionIconIdentifier = mIconList[mSelectedIconPosition];
        }
        // Only a fresh dialog draws a random palette colour. An empty colour list makes nextInt
        // throw, and each entry must be a string Color.parseColor accepts.
        if (savedInstanceState == null && mSelectedColor == -1) {
            Random rnd = new Random();
            mSelectedColor = Color.parseColor(mColorList[rnd.nextInt(mColorList.length)]);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The width always fills the screen; the height wraps content in tablet mode and fills the
        // screen otherwise.
        final boolean tabletMode = ScreenUtils.isTabletMode(getActivity());
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                tabletMode ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity is preferred as the callback, then the target fragment; setCallback
        // can replace either choice later.
        if (getActivity() instanceof ColorIconCallbacks) {
            mCallback = (ColorIconCallbacks) activity;
        } else if (getTargetFragment() instanceof ColorIconCallbacks) {
            mCallback = (ColorIconCallbacks) getTargetFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Runs before the dialog's content view is set, which requestFeature requires.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        // Must run before the pager and adapter are built, because both read the lists and the
        // colour it loads.
        restoreInstance(savedInstanceState);

        final View view = inflater.inflate(R.layout.color_picker_main, container, false);

        final GridView mGrid = view.findViewById(R.id.grid);

        final TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        final ViewPager viewPager = view.findViewById(R.id.pager);
        final Button mDoneButton = view.findViewById(R.id.done);

        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        int tintColor = ColorPickerFragment.resolveThemeColor(getContext(), R.attr.md_content_color);
        // The pager has two pages, so the tabs number two and stay within imageResId.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), imageResId[i]);
            DrawableCompat.setTint(drawable, tintColor);
            tabLayout.getTabAt(i).setIcon(drawable);
        }

        mIconAdapter = getAdapter(getContext(), mIconList);
        mGrid.setAdapter(mIconAdapter);
        // Scrolls the grid so that the restored selection is in view.
        mGrid.setSelection(mSelectedIconPosition);

        // The click listener is attached from a posted runnable, so it only takes effect once the
        // main thread reaches that message, after view creation has returned.
        mGrid.post(new Runnable() {
            @Override
            public void run() {
                mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {
                        mSelectedIconPosition = position;
                        mSelectionIconIdentifier = mIconAdapter.getItem(position).getIconIdentifier();

                        // Redraws the grid so the selected fill colour moves to the new cell.
                        mIconAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback the choice is dropped, but the dialog still closes.
                if (mCallback != null) {
                    mCallback.onPicked(mSelectedColor, mSelectionIconIdentifier);
                }

                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writes the same keys restoreInstance reads, so a restored dialog keeps its colour. The
        // colour is not redrawn at random because savedInstanceState is then non-null.
        outState.putInt(DEFAULT_COLOR, mSelectedColor);

        outState.putString(SELECTED_ICON_IDENTIFIER, mSelectionIconIdentifier);
        outState.putString(DEFAULT_ICON_IDENTIFIER, mDefaultIconIdentifier);

        outState.putStringArray(DEFAULT_ICONS_LIST, mIconList);
        outState.putStringArray(DEFAULT_COLOR_LIST, mColorList);
    }

    /**
     * Records a colour sent from a page and passes it on so the pages can update. A pick from the
     * default source goes out under the custom action, and any other source under the plain update
     * action.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle args = intent.getExtras();
            int sourceType = args.getInt(SOURCE_TYPE);
            int rgb = args.getInt(SELECTED_INT_COLOR);
            String hexColor = args.getString(SELECTED_HEX_COLOR);

            mSelectedColor = rgb;
            final String ACTION_NAME = sourceType == BaseColorPickerFragment.TYPE_DEFAULT ?
                    BaseColorPickerFragment.ACTION_UPDATE_CUSTOM_COLOR : BaseColorPickerFragment.ACTION_UPDATE_COLOR;
            Intent sendIntent = new Intent(ACTION_NAME);
            sendIntent.putExtra(BaseColorPickerFragment.ARGS_COLOR, mSelectedColor);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(sendIntent);

            // Repaints the selected icon cell in the new colour.
            mIconAdapter.notifyDataSetChanged();
        }
    };

    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public final int[] imageResId = {
                R.drawable.ic_color_lens,
                R.drawable.ic_colorize,
        };

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int pagePosition) {
            // Each page is created with the colour current at that moment; later changes reach it
            // only through the broadcasts.
            switch (pagePosition) {
                case 0: //DEFAULT
                    return ColorPickerDefaultFragment.newInstance(mSelectedColor, mColorList);
                case 1: //CUSTOM
                    return ColorPickerCustomFragment.newInstance(mSelectedColor);
            }
            // Only positions 0 and 1 exist, matching getCount.
            throw new IllegalArgumentException("Not implemented yet");
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Colour updates are received only between onStart and onStop.
        IntentFilter intentFilter = new IntentFilter(ACTION_UPDATE_SELECTED_COLOR);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                mBroadcastReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(
                mBroadcastReceiver);
    }

    public void setCallback(ColorIconCallbacks color) {
        mCallback = color;
    }
}
