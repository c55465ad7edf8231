/*
 * Hosts a bill screen with a toolbar spinner, a header and a tabbed ViewPager. The spinner
 * switches between unpaid and paid bills, the pager with tabs shows the pages for the chosen type,
 * and the header shows a total balance with its label. The fragment is the IBillTabs.IView for a
 * BillTabsActionsListener, which receives this fragment and is asked to load data for the current
 * bill type. Spinner changes, returns from the create-reminder screen and reload broadcasts are
 * passed to sendMessage as internal codes, whose cases processInternalMessage handles. The chosen
 * type lives in mBillType: it is derived from the report type in the arguments on first creation,
 * and it is the only value written to the saved state.
 */
package com.obbemex.billsreminder.fragments.bill;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Messages;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.adapters.BillPagerAdapter;
import com.obbemex.billsreminder.fragments.PageNavigator;
import com.obbemex.billsreminder.fragments.base.BaseActionsListenerFragment;
import com.obbemex.billsreminder.library.animation.AnimationHelper;

import java.util.List;

/**
 * Main container ( view pager + tabs ) for Upcoming and OverDue Reminder Fragments
 * */
public class BillTabsFragment extends BaseActionsListenerFragment<IBillTabs.IActionsListener>
        implements IBillTabs.IView {

    /**
     * Request code passed to createReminder and matched again in onActivityResult.
     */
    public static final int ACTIVITY_CREATE = 0;
    /**
     * Bundle keys are built from IntentName through Common.getIntentName: REPORT_TYPE is read from
     * the arguments and BILL_TYPE from the saved state.
     */
    public static final String BILL_TYPE = "bill_type";
    public static final String REPORT_TYPE = "report_type";
    /**
     * These codes share the switch in processInternalMessage with IBillTabs.ACTION_LOAD (3), so
     * all three values must stay distinct.
     */
    private static final int ACTION_CHILD_RELOAD = 1;
    private static final int REFRESH_TABS = 2;

    @BindView(R.id.fab_add)
    FloatingActionButton fabAdd;
    @BindView(R.id.header_container)
    View headerContainer;

    @BindView(R.id.total_label)
    TextView currentBalanceLabel;
    @BindView(R.id.total_value)
    TextView currentBalanceValue;
    /**
     * Not bound by BindView: it is inflated in onViewCreated and set as the action bar's custom
     * view, so it is null before then.
     */
    Spinner mTypeSpinnerToolbar;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;

    private AnimationHelper mAnimationHelper;
    private PageNavigator mPageNavigator;
    private MyArrayAdapter mTitlesAdapter;
    private int mDay, mMonth, mYear;
    /**
     * Page to open first, read only on a fresh creation; after a restore it stays 0 and is not
     * consulted.
     */
    private long mReportType;
    /**
     * Holds REPORT_TYPE_UNPAID (0) or REPORT_TYPE_PAID (1), and drives the spinner entry, header
     * colour, tab labels and loadData.
     */
    private long mBillType;
    private String IntentName;
    /**
     * Set by the first spinner callback, which is otherwise ignored.
     */
    private boolean initializedSpinner = false;

    public static BillTabsFragment newInstance(Bundle bundle) {
        BillTabsFragment fragment = new BillTabsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps a report id to a bill type: pending (0) or overdue (1) gives 0 (unpaid), and anything
     * else, such as paid id 2, gives 1 (paid).
     */
    private int getBillType() {
        return mReportType == IBillTabs.REPORT_TYPE_OVERDUE_ID ||
                mReportType == IBillTabs.REPORT_TYPE_PENDING_ID ? 0 : 1;
    }

    /**
     * Refreshes the spinner titles, asks the presenter to show account info for the current type,
     * then writes live counts into the tabs.
     */
    private void refreshTabsTitle() {
        refreshTitles();
        mListener.displayAccountInfo(mBillType);

        final BillReminderMgr mgr = BillReminderMgr.get(getContext());

        if(mBillType == IBillTabs.REPORT_TYPE_UNPAID){
            TabLayout.Tab upcoming = slidingTabs.getTabAt(0);
            TabLayout.Tab overdue = slidingTabs.getTabAt(1);
            // In unpaid mode tab 0 gets the overdue label and count and tab 1 the upcoming label
            // with the pending count, whatever the local variable names say; the layout expects
            // both tabs to exist.
            String upcomingLabel = getString(R.string.overdue_bills) + " ("+mgr.getNumOverdueBills()+")";
            String overdueLabel = getString(R.string.upcoming_bills) + " ("+mgr.getNumPendingBills()+")";
            upcoming.setText(upcomingLabel);
            overdue.setText(overdueLabel);
        }else {
            TabLayout.Tab paid = slidingTabs.getTabAt(0);
            // In paid mode only tab 0 is relabelled.
            String paidLabel = getString(R.string.paid_bills) + " ("+mgr.getNumPaidBills()+")";
            paid.setText(paidLabel);
        }

    }

    /**
     * The unpaid title sums overdue and pending counts, so 3 overdue and 2 pending give the unpaid
     * label followed by " (5)".
     */
    private void refreshTitles(){
        BillReminderMgr mgr = BillReminderMgr.get(getContext());
        String unpaid = getString(R.string.unpaid_bills_capital) +
                " (" + (mgr.getNumOverdueBills() + mgr.getNumPendingBills()) + ")";
        String paid = getString(R.string.paid_bills).toUpperCase() +
                " (" + (mgr.getNumPaidBills()) + ")";
        // getCount still comes from the array passed to the constructor, so the replacement array
        // must have at least that many entries.
        mTitlesAdapter.changeData(new CharSequence[]{unpaid, paid});
        mTitlesAdapter.notifyDataSetChanged();
    }

    @Override
    public void animateTotalBalanceValue(final double total) {
        post(new Runnable() {
            @Override
            public void run() {
                // Counts the value up from 0 to total in the configured currency, run inside the
                // Runnable handed to post.
                AnimationHelper.AnimateIncreasingNumber(currentBalanceValue, Common.billsReminderCurrency, 0, total);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ACTIVITY_CREATE is handled; the message appears only when the result is OK and the
        // "result" extra equals "Created".
        switch (requestCode) {
            case ACTIVITY_CREATE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle extras = data.getExtras();
                    String result = extras.getString("result");
                    if (result.equals("Created")) {
                        Messages.showCreatedMsg(getContext(), getString(R.string.reminder));
                    }
                }
                // The reload is sent for every ACTIVITY_CREATE result, including a cancelled one.
                sendMessage(ACTION_CHILD_RELOAD);
                break;
        }
    }

    @OnClick(R.id.fab_add)
    public void onAddFabClicked() {
        mPageNavigator.createReminder(this, ACTIVITY_CREATE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before anything else because every bundle key looked up below is built from it.
        IntentName = "BillReminderList";

        super.onCreate(savedInstanceState);

        mPageNavigator = new PageNavigator();
        mAnimationHelper = new AnimationHelper();

        // A fresh start reads the report type from the arguments and derives the bill type from
        // it, while a restore reads only the saved bill type.
        Bundle b = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (savedInstanceState == null) {
            mReportType = b.getLong(Common.getIntentName(IntentName, REPORT_TYPE), 0);
            mBillType = getBillType();
        } else {
            mBillType = b.getLong(Common.getIntentName(IntentName, BILL_TYPE), 0);
        }

    }

    @Override
    protected boolean enableGlobalLayoutCallback() {
        return true;
    }

    @Override
    protected void onGlobalLayoutReady() {
        // Balance animation starts once layout is ready, so the value view has been laid out by
        // then.
        mListener.animateTotalBalance();
    }

    /**
     * The reload receiver is registered only between onResume and onPause; the pages send their
     * reload through their pause handlers, so one asked for while paused arrives after onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterBroadcast(mReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Null-checked here, although onViewCreated uses the action bar without a check.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Re-reads the counts each time the fragment resumes; mTitlesAdapter already exists
        // because onViewCreated runs before onResume.
        refreshTitles();

        registerBroadcast(mReceiver, new IntentFilter(IBillTabs.ACTION_PARENT_RELOAD));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The report type is not saved, which is why onViewCreated picks an initial page only when
        // there is no saved state.
        outState.putLong(Common.getIntentName(IntentName, BILL_TYPE), mBillType);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View view1 = view.findViewById(R.id.elevation);
        // The elevation view is hidden only on Lollipop and later.
        if(view1 != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            view1.setVisibility(View.GONE);
        }

        // Inflated with a null root, so its size comes from the ActionBar.LayoutParams given to
        // setCustomView.
        mTypeSpinnerToolbar = (Spinner) LayoutInflater.from(getContext()).
                inflate(R.layout.bill_type_spinner,null);

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(mTypeSpinnerToolbar,
                new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                        ActionBar.LayoutParams.MATCH_PARENT));

        mTitlesAdapter = new MyArrayAdapter(getActivity(), R.layout.simple_spinner_toolbar_item,
                getResources().getTextArray(R.array.reminder_type));

        mTitlesAdapter.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
        mTypeSpinnerToolbar.setAdapter(mTitlesAdapter);
        // Selection is set before the listener is attached, so the callback that follows is the
        // one initializedSpinner skips.
        mTypeSpinnerToolbar.setSelection(mBillType == IBillTabs.REPORT_TYPE_UNPAID ? 0 : 1);
        mTypeSpinnerToolbar.setOnItemSelectedListener(mOnItemSelectedListener);

        mListener.loadData(mBillType);

        if (savedInstanceState == null) {
            // Overdue and paid ids open page 0; the pending id opens page 1, the upcoming tab in
            // unpaid mode.
            if(mReportType == IBillTabs.REPORT_TYPE_OVERDUE_ID ||
                    mReportType == IBillTabs.REPORT_TYPE_PAID_ID){
                pager.setCurrentItem(0);
            }else if (mReportType == IBillTabs.REPORT_TYPE_PENDING_ID) {
                // Any exception from selecting page 1 is swallowed, so the pager stays on its
                // current page.
                try {
                    pager.setCurrentItem(1);
                } catch (Exception ignored) {

                }
            }
        }

        // Header colour follows the bill type without animation here; spinner changes animate it
        // instead.
        if(mBillType == IBillTabs.REPORT_TYPE_UNPAID){
            headerContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.default_expense_circle));
        }else {
            headerContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.default_income_circle));
        }
    }

    /**
     * Spinner adapter whose labels come from a replaceable titles array rather than the list held
     * by ArrayAdapter.
     */
    private class MyArrayAdapter extends ArrayAdapter<CharSequence>{

        private LayoutInflater mInflater;
        private CharSequence[] titles;

        public MyArrayAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull CharSequence[] objects) {
            super(context, resource, objects);
            titles = objects;
            mInflater = LayoutInflater.from(context);
        }

        public void changeData(CharSequence[] newData){
            titles = newData;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A new row is inflated on every call, ignoring convertView, and its text is read
            // through getItem, so titles set by changeData appear after notifyDataSetChanged.
            convertView = mInflater.inflate(R.layout.simple_dropdown_item_1line, parent, false);
            TextView label = (TextView) convertView.findViewById(android.R.id.text1);
            label.setText(getItem(position));
            return convertView;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            convertView = mInflater.inflate(R.layout.simple_spinner_toolbar_item, parent, false);
            TextView label = (TextView) convertView.findViewById(android.R.id.text1);
            label.setText(getItem(position));
            return convertView;
        }

        @Nullable
        @Override
        public CharSequence getItem(int position) {
            // Reads the array set by changeData, not the list held by the superclass.
            return titles[position];
        }
    }

    @Override
    protected void processInternalMessage(int what, Bundle b) {
        // ACTION_CHILD_RELOAD becomes an IBillTabs.ACTION_CHILD_RELOAD broadcast, REFRESH_TABS
        // relabels the tabs and spinner, and ACTION_LOAD reloads data for mBillType.
        switch (what) {
            case ACTION_CHILD_RELOAD:
                Intent intent = new Intent(IBillTabs.ACTION_CHILD_RELOAD);
                sendBroadcast(intent);
                break;
            case REFRESH_TABS:
                // The tab refresh runs inside a Runnable handed to post, not directly within this
                // call.
                post(new Runnable() {
                    @Override
                    public void run() {
                        refreshTabsTitle();
                    }
                });
                break;
            case IBillTabs.ACTION_LOAD:
                mListener.loadData(mBillType);
                break;
        }
    }

    @Override
    public void setBalanceLabel(String balanceLabel) {
        currentBalanceLabel.setText(balanceLabel);
    }

    @Override
    public void setBalanceValue(String balanceValue) {
        currentBalanceValue.setText(balanceValue);
    }

    @Override
    public void setCurrentPagerItem(int itemIndex) {
        pager.setCurrentItem(itemIndex);
    }

    @Override
    public void setPagerAdapter(List<NBillReminderFragment> fragmentList, String[] titles) {
        // A new adapter on the child fragment manager is built on every call; setupWithViewPager
        // rebuilds the tabs from its titles, and refreshTabsTitle later overwrites them with
        // counts.
        pager.setAdapter(new BillPagerAdapter(getChildFragmentManager(), fragmentList, titles));
        slidingTabs.setupWithViewPager(pager);
    }

    @Override
    public void setSpinnerSelection(int itemIndex) {
        // Guarded because the spinner exists only after onViewCreated.
        if(mTypeSpinnerToolbar != null){
            mTypeSpinnerToolbar.setSelection(itemIndex);
        }
    }

    private AdapterView.OnItemSelectedListener mOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The first callback after setup only marks the spinner as initialized, so the initial
            // selection does not trigger a second load.
            if (!initializedSpinner) {
                initializedSpinner = true;
            } else {
                // Position 0 switches to unpaid with the expense colour and position 1 to paid
                // with the income colour; any other position keeps the type but still reloads.
                if (position == 0) {
                    mBillType = IBillTabs.REPORT_TYPE_UNPAID;
                    mAnimationHelper.animateColorTransition(headerContainer,
                            ContextCompat.getColor(getContext(), R.color.default_expense_circle));
                } else if (position == 1) {
                    mBillType = IBillTabs.REPORT_TYPE_PAID;
                    mAnimationHelper.animateColorTransition(headerContainer,
                            ContextCompat.getColor(getContext(), R.color.default_income_circle));
                }
                sendMessage(IBillTabs.ACTION_LOAD);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Each ACTION_PARENT_RELOAD broadcast received while registered becomes a REFRESH_TABS
     * message.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent i) {
            sendMessage(REFRESH_TABS);
        }
    };

    @Override
    public IBillTabs.IActionsListener initializeListener() {
        // The presenter gets the context and this fragment as its view.
        return new BillTabsActionsListener(getContext(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bill_tabs_layout;
    }
}
