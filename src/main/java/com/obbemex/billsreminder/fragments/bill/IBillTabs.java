/*
 * Holds the constants and the view and listener interfaces shared by the tabbed bill screen and
 * its presenter. The view accepts balance text, an animated total, the pager's fragments and
 * titles, a page index and a spinner index; the listener animates the balance, loads data for a
 * bill type and shows account info.
 */
package com.obbemex.billsreminder.fragments.bill;

import com.obbemex.billsreminder.library.mvp.IBaseActionsListener;
import com.obbemex.billsreminder.library.mvp.IBaseView;

import java.util.List;

/**
 * Contract for the main container ( view pager + tabs ) of Upcoming and OverDue Reminder Fragments
 * */
public class IBillTabs {

    /**
     * Internal message code that must not clash with the codes 1 and 2 private to
     * BillTabsFragment.
     */
    public static final int ACTION_LOAD = 3;
    public static final String ACTION_PARENT_RELOAD = "com.obbemex.billsreminder.tabs.reload";
    public static final String ACTION_CHILD_RELOAD = "com.obbemex.billsreminder.childs.reload";
    /**
     * Bill types and report ids are separate numberings: 0 means unpaid as a bill type but pending
     * as a report id.
     */
    public static final long REPORT_TYPE_UNPAID = 0;
    public static final long REPORT_TYPE_PAID = 1;
    /**
     * Report ids arrive in the fragment's arguments; pending and overdue map to unpaid bills, and
     * the paid id maps to paid bills.
     */
    public static final long REPORT_TYPE_PENDING_ID = 0;
    public static final long REPORT_TYPE_OVERDUE_ID = 1;
    public static final long REPORT_TYPE_PAID_ID = 2;

    public interface IView extends IBaseView {

        void setBalanceLabel(String label);

        void setBalanceValue(String balance);

        void animateTotalBalanceValue(double balanceValue);

        void setPagerAdapter(List<NBillReminderFragment> fragmentList, String[] titles);

        void setCurrentPagerItem(int index);

        void setSpinnerSelection(int index);

    }

    public interface IActionsListener extends IBaseActionsListener {

        void animateTotalBalance();

        /**
         * Called with REPORT_TYPE_UNPAID or REPORT_TYPE_PAID.
         */
        void loadData(long billType);

        void displayAccountInfo(long billType);

    }

}
