/*
 * Presenter for the bill edit screen that only keeps its view through BaseActionsListener plus the
 * context, and defines no actions of its own.
 */
package com.obbemex.billsreminder.fragments.bill;

import android.content.Context;

import com.obbemex.billsreminder.library.mvp.BaseActionsListener;

public class BillEditActionsListener extends BaseActionsListener<IBIllEdit.Views>
        implements IBIllEdit.ActionsListener {
    private Context mContext;

    public BillEditActionsListener(Context context, IBIllEdit.Views views) {
        super(views);
        mContext = context;
    }
}
