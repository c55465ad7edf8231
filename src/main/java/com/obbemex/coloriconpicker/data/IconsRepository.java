/*
 * Builds the list of icons for an icon chooser. Each identifier in a given array becomes a rounded
 * image icon with one fixed colour, and the account icons, each paired with its own colour, are
 * appended after them. The public two-argument getIcons picks the base identifier array by the
 * default locale. It then moves a requested icon to the front, marks it selected and, for view
 * type 1, gives it the caller's colour.
 */
package com.obbemex.coloriconpicker.data;

import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.obbemex.coloriconpicker.model.BaseIcon;
import com.obbemex.coloriconpicker.model.RoundedImageColorIcon;
import com.obbemex.coloriconpicker.model.RoundedImageIcon;
import com.obbemex.coloriconpicker.utils.ColorUtils;

import java.util.ArrayList;
import java.util.Locale;

public class IconsRepository {

    public static final String PREFIX_IMG = "img";

    /**
     * Pairs ACCOUNT_ICONS and ACCOUNT_ICONS_COLOR by index, so the colour array must be at least
     * as long as the icon array.
     */
    public static ArrayList<BaseIcon> getAccountIcons() {
        ArrayList<BaseIcon> roundedColorIconItems = new ArrayList<>();

        String[] accountIcons = IconsDB.ACCOUNT_ICONS;
        String[] accountIconsColor = IconsDB.ACCOUNT_ICONS_COLOR;
        int length = accountIcons.length;
        for (int i = 0; i < length; i++) {
            roundedColorIconItems.add(new RoundedImageColorIcon(0, accountIcons[i], ColorUtils.parseColor(accountIconsColor[i])));
        }
        return roundedColorIconItems;
    }

    public static ArrayList<BaseIcon> getIconImages(String[] iconsArray) {
        ArrayList<BaseIcon> roundedIconImageItems = new ArrayList<>();
        for (String iconImages : iconsArray) {
            // Every icon from the passed array gets the same colour string, whatever its
            // identifier.
            roundedIconImageItems.add(new RoundedImageIcon(0, iconImages, ColorUtils.parseColor("8BC34A")));
        }
        // Account icons always come after the passed icons.
        roundedIconImageItems.addAll(getAccountIcons());

        return roundedIconImageItems;
    }

    private static final ArrayList<BaseIcon> getIcons() {
        String[] iconsArray = null;
        Locale locasetting = Locale.getDefault();// system default language
        // Only an exact match with Locale.US adds the USA images. For example, IMAGES_ACCOUNT of
        // length 3 and IMAGES_ACCOUNT_USA of length 2 give a 5-slot array, and the second copy
        // starts at index 3.
        if (locasetting.equals(Locale.US)) {
            String[] iconsArray1 = IconsDB.IMAGES_ACCOUNT;
            String[] iconsArray2 = IconsDB.IMAGES_ACCOUNT_USA;
            iconsArray = new String[iconsArray1.length + iconsArray2.length];
            System.arraycopy(iconsArray1, 0, iconsArray, 0, iconsArray1.length);
            System.arraycopy(iconsArray2, 0, iconsArray, iconsArray1.length, iconsArray2.length);
        } else {
            iconsArray = IconsDB.IMAGES_ACCOUNT;
        }

        return getIconImages(iconsArray);
    }

    /**
     * Returns the index of the first icon whose identifier equals item, or -1 when none does.
     */
    private static final int getPositionOfItem(final ArrayList<BaseIcon> icons, final String item) {
        for (int i = 0; i < icons.size(); i++) {
            if (icons.get(i).getIconIdentifier().equals(item)) {
                return i;
            }
        }
        return -1;
    }

    public static final boolean isEmpty(String toFind) {
        return TextUtils.isEmpty(toFind);
    }

    public static final ArrayList<BaseIcon> getIcons(@ColorInt int initialColor, String toFind) {
        final ArrayList<BaseIcon> icons = getIcons();
        // With no identifier to find, the list comes back in its built order and nothing is
        // selected.
        if (isEmpty(toFind)) {
            return icons;
        }

        int foundPosition = getPositionOfItem(icons, toFind);
        boolean itemFound = foundPosition >= 0 && foundPosition < icons.size();

        if (itemFound) {
            // Moves the match to the front: for [A, B, C] and toFind "C", position 2 is removed
            // and reinserted at 0, giving [C, A, B].
            BaseIcon selectedIcon = icons.remove(foundPosition);
            if (selectedIcon != null) {
                icons.add(0, selectedIcon);
                selectedIcon.setSelected(true);

                // Update color
                if (selectedIcon.getViewType() == 1) {
                    selectedIcon.setColor(initialColor);
                }
            }
        }
        return icons;
    }

}
