/*
 * Shows the custom-color tab: a ColorPickerView with an old-color panel, a new-color panel and a
 * hex text field. When the picker reports a change, the new panel and hex field update and the
 * color goes out through sendBroadcastData. Tapping the old panel reverts to mInitialColor, and
 * tapping the hex field opens a dialog that accepts up to six hex digits. All of these go through
 * setInitialColor, which needs the views that onCreateView looks up. update re-applies
 * mInitialColor with the picker listener detached.
 */
package com.obbemex.coloriconpicker.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.obbemex.coloriconpicker.R;
import com.obbemex.coloriconpicker.adapter.IReloadableFragment;
import com.obbemex.coloriconpicker.view.ColorPanelView;
import com.obbemex.coloriconpicker.view.ColorPickerView;

public class ColorPickerCustomFragment extends BaseColorPickerFragment implements ColorPickerView.OnColorChangedListener, IReloadableFragment {

    private static final String HEX_COLOR = "color_picker_custom_hex_color";

    private ColorPickerView mColorPickerView;
    private ColorPanelView mOldColorPanelView;
    private ColorPanelView mNewColorPanelView;
    /**
     * Last hex text read back from the picker; the hex field is reset to it when a dialog entry
     * does not parse.
     */
    private String mHexColor;
    private EditText mColorValue;

    /**
     * Any exception from Color.parseColor counts as invalid, so the result is simply whether the
     * string parses.
     */
    private boolean isValidColor(String color) {
        try {
            Color.parseColor(color);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The key matches the extra that ColorPickerFragment's receiver puts into its update intents.
     */
    public static ColorPickerCustomFragment newInstance(int initialColor) {
        Bundle args = new Bundle();
        args.putInt("color_picker_initial_color", initialColor);
        ColorPickerCustomFragment fragment = new ColorPickerCustomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * cp also moves the picker and ocp also sets the old panel, while the new panel and hex field
     * always change. The hex text is read back from the picker, so with cp false the picker must
     * already hold the color. onColorChanged passes (false, false) because the picker moved
     * itself, and the old-panel click passes (true, false) so the old panel keeps the original.
     */
    private void setInitialColor(int color, boolean cp, boolean ocp) {
        if (cp) {
            mColorPickerView.setColor(color, true);
        }
        if (ocp) {
            mOldColorPanelView.setColor(color);
        }
        mNewColorPanelView.setColor(color);
        // Assigning mHexColor here keeps it equal to what the field shows.
        mColorValue.setText(mHexColor = mColorPickerView.getHexColor());
    }

    @Override
    public void onColorChanged(int color) {
        setInitialColor(color, false, false);

        sendBroadcastData(mColorPickerView.getColor(), mColorPickerView.getHexColor());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.color_picker_custom, container, false);

        mColorPickerView = (ColorPickerView) view.findViewById(R.id.colorpickerview__color_picker_view);
        mOldColorPanelView = (ColorPanelView) view.findViewById(R.id.colorpickerview__color_panel_old);
        mNewColorPanelView = (ColorPanelView) view.findViewById(R.id.colorpickerview__color_panel_new);
        mColorValue = (EditText) view.findViewById(R.id.color_value);

        // Must follow the findViewById calls, since setInitialColor uses all four views; the
        // listener is attached afterwards, so this first setColor cannot reach onColorChanged.
        setInitialColor(mInitialColor, true, true);

        mOldColorPanelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInitialColor(mInitialColor, true, false);
            }
        });
        mColorPickerView.setOnColorChangedListener(this);

        mColorValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(getActivity());
                builder.setTitle(R.string.enter_color_code);
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View view = inflater.inflate(R.layout.input_layout, null);
                final EditText editText = (EditText) view.findViewById(R.id.input);
                editText.setHint(R.string.input_color_hint);
                // Filters run in order: keep hex digits only, upper-case them, then cap at six
                // characters.
                editText.setFilters(new InputFilter[] {
                        new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                                // The builder is edited in place from the end backwards so each
                                // deletion leaves the indices still to visit unchanged; for "1G2",
                                // index 2 is kept, then G at index 1 is deleted.
                                if ((source instanceof SpannableStringBuilder)) {
                                    SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder)source;
                                    for (int i = end - 1; i >= start; i--) {
                                        char currentChar = source.charAt(i);
                                        if ((!Character.isDigit(currentChar)) && ("ABCDEFabcdef".indexOf(currentChar) == -1)) {
                                            sourceAsSpannableBuilder.delete(i, i + 1);
                                        }
                                    }
                                    return source;
                                } else {
                                    // Other sources are copied without the non-hex characters, so
                                    // a pasted "#ff00aa" becomes "ff00aa" before AllCaps turns it
                                    // into "FF00AA".
                                    StringBuilder filteredStringBuilder = new StringBuilder();
                                    for (int i = start; i < end; i++) {
                                        char currentChar = source.charAt(i);
                                        if ((Character.isDigit(currentChar)) || ("ABCDEFabcdef".indexOf(currentChar) != -1)) {
                                            filteredStringBuilder.append(currentChar);
                                        }
                                    }
                                    return filteredStringBuilder.toString();
                                }
                            }
                        },
                        new InputFilter.AllCaps(),
                        new InputFilter.LengthFilter(6)
                });
                builder.setView(editText);
                builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = editText.getText().toString();
                        // Entries shorter than six characters are ignored and the field is left as
                        // it was; with LengthFilter(6), only exactly six digits get through, e.g.
                        // "FF0000" becomes "#FF0000", which parses to opaque red 0xFFFF0000.
                        if (value.length() >= 6) {
                            String color = "#" + value;
                            if (isValidColor(color)) {
                                setInitialColor(Color.parseColor(color), true, false);
                            } else {
                                mColorValue.setText(mHexColor);
                            }
                        }
                    }
                });
                builder.show();
            }
        });

        return view;
    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {
        super.restoreInstance(savedInstanceState);
        // INVALID is replaced with Color.BLACK so the picker always gets a concrete color.
        mInitialColor = mInitialColor == ColorPickerFragment.INVALID ? Color.BLACK : mInitialColor;
        mHexColor = savedInstanceState.getString(HEX_COLOR);
    }

    @Override
    protected void update(Bundle args) {
        // Detaching the listener keeps any change callback from the picker away from
        // onColorChanged and sendBroadcastData while the color is re-applied; it is reattached
        // afterwards.
        mColorPickerView.removeOnColorChangedListener();
        setInitialColor(mInitialColor, true, true);
        mColorPickerView.setOnColorChangedListener(this);
    }

    @Override
    public int getType() {
        // ColorPickerFragment's receiver treats any type other than 2 as coming from this tab and
        // forwards the color to the palette tab.
        return 1;
    }

    @Override
    public String getAction() {
        // The same action ColorPickerFragment sends to when the palette tab (type 2) reports a
        // selection.
        return "com.obbemex.broadcast.updatecustomcolor";
    }

    /**
     * Has no body, so calls through IReloadableFragment change nothing here.
     */
    @Override
    public void reload(Bundle args) {

    }
}
