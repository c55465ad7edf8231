package com.obbemex.billsreminder.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbemex.billsreminder.fragments.bill.NBillReminderFragment;

import java.util.List;

/**
 * The pages of the bills tabs: one bill list per page, titled by the matching entry of titles.
 * A state adapter, so the pages of a replaced adapter are removed and the new list's own
 * fragments are shown (unpaid and paid lists share page positions).
 */
public class BillPagerAdapter extends FragmentStatePagerAdapter {
    private List<NBillReminderFragment> mFragments;
    private String[] mTitles;

    public BillPagerAdapter(FragmentManager fm, List<NBillReminderFragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
