/*
 * Presenter for a single bill screen, holding its view through BaseActionsListener and using the
 * shared BillReminderMgr for account data.
 */
package com.obbemex.billsreminder.fragments.bill;

import android.content.Context;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.library.mvp.BaseActionsListener;

public class BillActionsListener
        extends BaseActionsListener<IBill.IView>
        implements IBill.IActionsListener {
    private Context mContext;
    private BillReminderMgr mgr;

    public BillActionsListener(Context context, IBill.IView view) {
        super(view);
        mContext = context;
        mgr = BillReminderMgr.get(context);
    }

    @Override
    public void editReminder(long aRecno) {
    }

    @Override
    public void markAsPaid() {
        // Looks up account names in the current bills reminder currency; with at least one account
        // the view shows showMarkPaidAccount, with none it shows showMarkPaidDateAccount.
        String[] ca = mgr.getAccountNameListByCurrency(Common.billsReminderCurrency.getCurrencyCode());

        if (ca.length > 0){
            mViewImpl.showMarkPaidAccount();
        } else {
            mViewImpl.showMarkPaidDateAccount();
        }
    }
}
