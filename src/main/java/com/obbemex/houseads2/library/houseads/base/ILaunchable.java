package com.obbemex.houseads2.library.houseads.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Something that counts app launches and decides when a house ad is shown.
 */
public interface ILaunchable {

    /**
     * True once the user asked not to be shown the ad again.
     */
    boolean isShown();

    void launch();

    void loadSetting(Context context) throws Exception;

    void reset();

    void setDontShow(boolean isTrue);

    void setSharedPreferences(SharedPreferences prefs);
}
