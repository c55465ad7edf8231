/*
 * Base for listeners that keep the view they drive, set once at construction.
 */
package com.obbemex.billsreminder.library.mvp;

public abstract class BaseActionsListener<T extends IBaseView> {

    protected T mViewImpl;

    public BaseActionsListener(T viewImpl) {
        mViewImpl = viewImpl;
    }
}
