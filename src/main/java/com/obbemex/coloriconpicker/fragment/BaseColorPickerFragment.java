/*
 * Base class for the colour picker pages. It restores mInitialColor in onCreateView, from saved
 * state or else the arguments. While started, it listens for the subclass's getAction broadcast,
 * stores that broadcast's ARGS_COLOR and calls update. Subclasses report a pick through
 * sendBroadcastData, tagged with getType so the parent dialog can route the colour to the right
 * page.
 */
package com.obbemex.coloriconpicker.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class BaseColorPickerFragment extends Fragment {

    protected abstract void update(Bundle args);
    protected abstract String getAction();
    protected abstract int getType();

    static final int INVALID = -1;
    static final int TYPE_CUSTOM = 1;
    public static final int TYPE_DEFAULT = 2;
    public static final String ACTION_UPDATE_COLOR =
            "com.obbemex.broadcast.updatecolor";
    public static final String ACTION_UPDATE_CUSTOM_COLOR =
            "com.obbemex.broadcast.updatecustomcolor";
    public static final String ARGS_COLOR = "color_picker_initial_color";
    int mInitialColor;

    /**
     * Saved state wins over arguments; at least one must be non-null, or restoreInstance throws.
     */
    private Bundle getSavedBundle(Bundle savedInstanceState) {
        return savedInstanceState == null ? getArguments() : savedInstanceState;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getSavedBundle(savedInstanceState);
        // Restores the colour before the view is created, then leaves view creation to the
        // superclass.
        restoreInstance(bundle);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARGS_COLOR, mInitialColor);
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(getAction());
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                mBroadcastReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * hexColor travels along with the int colour under the parent dialog's keys; getType sets the
     * source type the dialog routes on.
     */
    void sendBroadcastData(int rgb, String hexColor) {
        Intent intent = new Intent(ColorIconPickerFragment.ACTION_UPDATE_SELECTED_COLOR);
        intent.putExtra(ColorIconPickerFragment.SOURCE_TYPE, getType());
        intent.putExtra(ColorIconPickerFragment.SELECTED_INT_COLOR, rgb);
        intent.putExtra(ColorIconPickerFragment.SELECTED_HEX_COLOR, hexColor);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    void restoreInstance(Bundle savedInstanceState) {
        // A missing key yields 0, not INVALID.
        mInitialColor = savedInstanceState.getInt(ARGS_COLOR);
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle args = intent.getExtras();
            // Stores the incoming colour before update runs, so subclasses see the new value in
            // mInitialColor as well as in args.
            mInitialColor = args.getInt(ARGS_COLOR);

            update(args);
        }
    };
}
