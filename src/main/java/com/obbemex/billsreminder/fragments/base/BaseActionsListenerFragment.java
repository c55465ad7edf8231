/*
 * Base fragment for the MVP setup: during onCreate it asks the subclass for its presenter through
 * initializeListener, keeps it in mListener, and refuses to continue unless the fragment itself
 * implements IBaseView.
 */
package com.obbemex.billsreminder.fragments.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obbemex.billsreminder.library.mvp.IBaseActionsListener;
import com.obbemex.billsreminder.library.mvp.IBaseView;

import java.util.Objects;

/**
 *
 * The class of {@link BaseActionsListenerFragment}
 * contains the presenter of MVP
 *
 */
public abstract class BaseActionsListenerFragment<T extends IBaseActionsListener>
        extends BaseButterKnifeFragment {

    protected T mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null presenter throws NullPointerException with this message, so mListener is non-null
        // in every later lifecycle call.
        mListener = Objects.requireNonNull(initializeListener(), "IActionsListener cannot be null");
        if (!(this instanceof IBaseView)) {
            throw new NullPointerException("Fragment must implements IView");
        }
    }

    public abstract T initializeListener();
}
