/*
 * Feeds a ViewPager from two parallel arrays, fragment classes and tab titles, where the same
 * index describes one page. getItem builds a new fragment from the class name each time the pager
 * asks for a page. The page index goes into the fragment's arguments under ARG_POSITION. Being a
 * FragmentStatePagerAdapter, it lets the pager destroy off-screen pages and restore their saved
 * state.
 */
package com.obbemex.library.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Key under which each created fragment finds its page index in getArguments().
     */
    public static final String ARG_POSITION = "com.obbemex.library.adapter.pager.position";

    /**
     * The page count comes only from frags, so tabsName must be at least as long, or getPageTitle
     * goes out of bounds.
     */
    public MyFragmentPagerAdapter(Context context, FragmentManager fm, Class[] frags, String[] tabsName) {
        super(fm);
        this.context = context;
        mFragmentList = frags;
        mFragmentTitleList = tabsName;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        fragment = Fragment.instantiate(context, mFragmentList[i].getName(), addArgs(i));
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList[position];
    }

    @Override
    public int getCount() {
        return mFragmentList.length;
    }

    private Bundle addArgs(int position) {
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        return args;
    }

    private final Context context;
    // Store the classes of the fragments to display
    private Class[] mFragmentList;
    private String[] mFragmentTitleList;
}
