/*
 * Holds the shared icon names and palette for the picker and builds the picker dialog from them.
 * getColorIconPickerDialog passes both arrays, plus "purse" as the default icon name, to
 * ColorIconPickerFragment.newInstance. Both arrays are public, static and non-final, so
 * reassigning or editing them changes every dialog built afterwards.
 */
package com.obbemex.coloriconpicker.utils;

import androidx.fragment.app.DialogFragment;

import com.obbemex.coloriconpicker.fragment.ColorIconPickerFragment;

public class ColorIconPickerHelper {

    /**
     * The only type value that getColorIconPickerDialog accepts.
     */
    public static final int TYPE_CATEGORY = 1;

    /**
     * Names here are resource identifiers, not display labels;
     * ResourceUtils.getDrawableIdByIdentifier resolves such names to drawables and returns 0 for
     * unknown ones. The default "purse" is one of these entries.
     */
    public static String[]  iconList = {"accommodation", "alert", "automobile", "bank", "child_support", "credit_card", "donation", "entertainment", "expense",
                                        "food", "food_02", "gift_received", "gift_given", "groceries", "household", "income", "insurance", "investment",
                                        "medicare", "personal_care", "pets", "piggybank", "safe", "self_improvement", "shopping", "sports",
                                        "tax", "transportation", "utilities", "vacation", "wallet",  "accommodation_02", "accommodation_03",
                                        "automobile_02", "automobile_03", "automobile_04", "beverages_01", "beverages_02", "beverages_03", "beverages_04",
                                        "childsupport_02", "childsupport_03", "childsupport_04", "childsupport_05", "childsupport_06", "entertainment_02",
                                        "entertainment_03", "entertainment_04", "entertainment_05", "entertainment_06", "food_03", "medicare_02",
                                        "medicare_03", "medicare_04", "personalcare_02", "pets_02", "pets_03", "selfimprovement_02", "shopping_02",
                                        "shopping_03", "shopping_04", "shopping_05", "shopping_06", "shopping_07", "shopping_08", "shopping_09",
                                        "sports_02", "sports_03", "transportation_02", "transportation_03", "utilities_02", "vacation_02", "vacation_03",
                                        "bitcoin", "cash", "diamond", "gold", "property", "purse", "shop", "desktop", "dialer", "laptop", "phone",
                                        "smartphone"};

    /**
     * Each entry already carries its '#' prefix, unlike the strings given to ColorUtils.hexToInt
     * and CircleViewHelper.setFillColor, which add '#' themselves.
     */
    public static String[]  colors      = new String[]{ "#FF8A80", "#F44336", "#D32F2F", "#B71C1C", "#C51162", "#F50057", "#FF4081", "#FF80AB", "#CE93D8", "#9C27B0", "#7B1FA2", "#673AB7", "#7C4DFF", "#B388FF", "#8C9EFF", "#536DFE",
                                                        "#3F51B5", "#1976D2", "#2196F3", "#90CAF9", "#80D8FF", "#00B0FF", "#0091EA", "#0097A7", "#00BCD4", "#80DEEA", "#03C19E", "#009688", "#00796B", "#388E3C",
                                                        "#4CAF50", "#A5D6A7", "#AED581", "#8BC34A", "#689F38", "#827717", "#AFB42B", "#CDDC39", "#FFC107", "#FFAB40", "#FF9100", "#FF6D00", "#FF3D00", "#4E342E",
                                                        "#795548", "#A1887F", "#9E9E9E", "#757575", "#424242", "#455A64", "#607D8B", "#90A4AE" };

    /**
     * Any type other than TYPE_CATEGORY falls out of the switch and throws
     * IllegalArgumentException, so there is no null return.
     */
    public static DialogFragment getColorIconPickerDialog(int defaultColor, String selectedIconId, int type) {
        switch (type) {
            case TYPE_CATEGORY:
                return ColorIconPickerFragment.newInstance(defaultColor, selectedIconId, iconList, colors, "purse");
        }
        throw new IllegalArgumentException("Type not found exception");
    }
}
