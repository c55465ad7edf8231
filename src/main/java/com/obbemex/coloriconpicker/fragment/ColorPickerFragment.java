/*
 * Hosts the palette tab and the custom-picker tab in a ViewPager inside a dialog, keeps them in
 * sync and holds the current choice. A tab's selection arrives as a local broadcast on
 * "color_picker_action_update_selected_color". The receiver records it in mSelectedColor and
 * rebroadcasts it to the other tab's action. The receiver is registered in onStart and
 * unregistered in onStop. The Done button hands mSelectedColor to the target fragment's
 * onActivityResult under DEFAULT_COLOR, then dismisses the dialog.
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
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obbemex.coloriconpicker.R;
import com.obbemex.coloriconpicker.adapter.TabAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * <p/>
 * A {@link DialogFragment} provided a grid of predefined colors and a color picker
 * to create a custom color.
 * <p/>
 */
public class ColorPickerFragment extends DialogFragment {

    /**
     * Marks "no color given"; on first creation onCreate replaces it with a random palette entry.
     */
    public static final int INVALID = -1;
    public static final String DEFAULT_COLOR = "color_picker_default_color";
    private static final String DEFAULT_COLOR_LIST = "color_picker_default_color_list";
    /**
     * Tab icons in pager order, palette first and custom second; the tinting loop indexes this by
     * tab position, so it needs at least as many entries as tabs.
     */
    public final int[] imageResId = {R.drawable.ic_color_lens, R.drawable.ic_colorize};
    private TabAdapter mAdapter;
    private int mSelectedColor;
    private String[] mColorList;
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Bundle args = intent.getExtras();
                    int sourceType = args.getInt("color_picker_source_type");
                    int colorInt = args.getInt("color_picker_action_selected_color_int");
                    args.getString("color_picker_action_selected_color_hex");
                    mSelectedColor = colorInt;

                    // Forward the selection to the other tab
                    Intent intentUpdate = new Intent(sourceType == 2 ?
                            "com.obbemex.broadcast.updatecustomcolor" : "com.obbemex.broadcast.updatecolor");
                    // Both tabs' newInstance methods use this key, and
                    // ColorPickerDefaultFragment.update reads it back.
                    intentUpdate.putExtra("color_picker_initial_color", mSelectedColor);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intentUpdate);
                }
            };

    public static ColorPickerFragment newInstance(@ColorInt int initialSelectedColor, String[] colorList) {
        ColorPickerFragment colorPickerFragment = new ColorPickerFragment();
        Bundle args = new Bundle();
        args.putInt(DEFAULT_COLOR, initialSelectedColor);
        args.putStringArray(DEFAULT_COLOR_LIST, colorList);
        colorPickerFragment.setArguments(args);
        return colorPickerFragment;
    }

    /**
     * With resolveRefs true, references are followed, so for a color attribute the returned data
     * is the final ARGB int.
     */
    public static int resolveThemeColor(Context context, @AttrRes int resId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(resId, typedValue, true);
        return typedValue.data;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore savedInstance Data
        boolean restored = savedInstanceState != null;
        // On first creation the values come from newInstance's arguments; after recreation they
        // come from onSaveInstanceState, which uses the same keys.
        savedInstanceState = savedInstanceState == null ? getArguments() : savedInstanceState;
        mColorList = savedInstanceState.getStringArray(DEFAULT_COLOR_LIST);
        mSelectedColor = savedInstanceState.getInt(DEFAULT_COLOR, INVALID);

        // Throws NullPointerException when no list was supplied; an empty array passes here, but
        // nextInt(0) below would throw on it.
        Objects.requireNonNull(mColorList, "Color List cannot be empty");

        //Ensure default color is available
        if (!restored && mSelectedColor == INVALID) {
            mSelectedColor = Color.parseColor(mColorList[new Random().nextInt(mColorList.length)]);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set, which is why it comes
        // before any view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.color_picker, container, false);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
        Button action = (Button) view.findViewById(R.id.done);

        List<Fragment> fragmentList = new ArrayList<>();
        // The order here fixes the tab order, which the imageResId icons follow.
        fragmentList.add(ColorPickerDefaultFragment.newInstance(mSelectedColor, mColorList));
        fragmentList.add(ColorPickerCustomFragment.newInstance(mSelectedColor));

        mAdapter = new TabAdapter(getChildFragmentManager(), fragmentList);
        pager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(pager);

        final int color = resolveThemeColor(getContext(), R.attr.md_content_color);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), imageResId[i]);
            DrawableCompat.setTint(drawable, color);
            tabLayout.getTabAt(i).setIcon(drawable);
        }

        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a target fragment the choice is not delivered, but the dialog still
                // closes.
                if (getTargetFragment() != null) {
                    Intent intent = new Intent();
                    intent.putExtra(DEFAULT_COLOR, mSelectedColor);
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                }
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(DEFAULT_COLOR, mSelectedColor);
        outState.putStringArray(DEFAULT_COLOR_LIST, mColorList);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered in onStart and removed in onStop, so selections are forwarded between tabs
        // only while the dialog is started.
        IntentFilter filter = new IntentFilter("color_picker_action_update_selected_color");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mBroadcastReceiver);
    }
}
