package com.obbemex.coloriconpicker.adapter;

import android.os.Bundle;

/**
 * A page of TabAdapter that takes the adapter's shared bundle when the pages are refreshed.
 */
public interface IReloadableFragment {
    void reload(Bundle args);
}
