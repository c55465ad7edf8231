/*
 * Serves a fixed list of fragments to a pager and holds one Bundle for reloads.
 * notifyDataSetChanged makes the pager call getItemPosition on each live fragment, and that is
 * when any IReloadableFragment receives the current bundle through reload.
 */
package com.obbemex.coloriconpicker.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    private Bundle bundle;
	
    public TabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.bundle = new Bundle();
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public int getCount() {
    	return this.fragments.size();
    }

    @Override
    public Fragment getItem(int index) {
        return this.fragments.get(index);
    }

    @Override
    public int getItemPosition(Object object) {
        // The fragment reloads in place. super returns POSITION_UNCHANGED by default, so the pager
        // keeps the fragment rather than recreating it.
        if (object instanceof IReloadableFragment) {
            ((IReloadableFragment)object).reload(bundle);
        }
        return super.getItemPosition(object);
    }

    /**
     * The bundle is replaced, not merged, and reaches the fragments only on the next
     * getItemPosition pass.
     */
    public void putBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
