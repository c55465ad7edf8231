/*
 * Presenter for the bill tabs screen: loadData builds the pager pages and tab titles for a status,
 * then calls displayAccountInfo, which totals that status from BillReminderMgr and shows the label
 * and value. The total stays in mTotal so animateTotalBalance can replay it, so it animates 0
 * until displayAccountInfo has run.
 */
package com.obbemex.billsreminder.fragments.bill;

import android.content.Context;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.library.mvp.BaseActionsListener;

import java.util.ArrayList;
import java.util.List;

public class BillTabsActionsListener extends BaseActionsListener<IBillTabs.IView>
        implements IBillTabs.IActionsListener {
    private Context mContext;
    /**
     * Last total computed by displayAccountInfo, possibly negative; the view is only ever given
     * its absolute value.
     */
    private double mTotal;
    private BillReminderMgr repo;

    public BillTabsActionsListener(Context context, IBillTabs.IView view) {
        super(view);
        repo = BillReminderMgr.get(context);
        mContext = context;
    }

    @Override
    public void animateTotalBalance() {
        mViewImpl.animateTotalBalanceValue((mTotal >= 0) ? mTotal : mTotal * -1);
    }

    @Override
    public void displayAccountInfo(long status) {
        double overdue = repo.getTotalOverdue();
        double pending = repo.getTotalPending();
        double paid = repo.getTotalPaid();

        // Status 0 totals what is still owed, e.g. overdue 30 plus pending 20 gives 50; status 1
        // totals paid bills; any other status keeps the previous total and label.
        if (status == 0){
            mTotal = overdue + pending;
            mViewImpl.setBalanceLabel(mContext.getString(R.string.total_payable) + " (" + Common.billsReminderCurrency.getCurrencyCode() + "):");
        } else if(status == 1){
            mTotal = paid;
            mViewImpl.setBalanceLabel(mContext.getString(R.string.total_paid) + " (" + Common.billsReminderCurrency.getCurrencyCode() + "):");
        }

        mViewImpl.setBalanceValue(Common.billsReminderCurrency.formatAmount((mTotal >= 0) ? mTotal : mTotal * -1));
    }

    @Override
    public void loadData(long status) {
        List<NBillReminderFragment> list = new ArrayList<>();
        // Status 0 shows the newInstance(1) page then the newInstance(0) page, opening on the
        // first only when overdue bills exist; e.g. 0 overdue and 3 pending opens page 1.
        if (status == 0){
            list.add(NBillReminderFragment.newInstance(1));
            list.add(NBillReminderFragment.newInstance(0));
            String[] arr = new String[2];

            long num1 = repo.getNumOverdueBills();
            long num2 = repo.getNumPendingBills();
            arr[0] = mContext.getString(R.string.overdue_bills) + " (" + num1 + ")";
            arr[1] = mContext.getString(R.string.upcoming_bills) + " (" + num2 + ")";
            mViewImpl.setPagerAdapter(list, arr);
            mViewImpl.setCurrentPagerItem((num1 > 0) ? 0 : 1);
        }else {
            // Any non-zero status gets the single newInstance(2) page titled with the paid bill
            // count.
            list.add(NBillReminderFragment.newInstance(2));
            String[] arr = new String[1];

            long num1 = repo.getNumPaidBills();
            arr[0] = mContext.getString(R.string.paid_bills) + " (" + num1 + ")";
            mViewImpl.setPagerAdapter(list, arr);
        }

        displayAccountInfo(status);
    }
}
