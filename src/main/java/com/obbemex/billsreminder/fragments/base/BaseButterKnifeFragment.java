/*
 * Adds ButterKnife view binding on top of BaseFragment: the view the parent inflates is bound to
 * this fragment's annotated fields, and the binding is released when that view is destroyed.
 */
package com.obbemex.billsreminder.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseButterKnifeFragment extends BaseFragment{
	private Unbinder binder;

    @Nullable
	@Override
	public View onCreateView(
	        LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
		binder = ButterKnife.bind(this, v);
		return v;
	}

    @Override
    public void onDestroyView() {
        // Unbinds before the parent tears the view down; binder stays null until onCreateView has
        // run.
        if (binder != null)
            binder.unbind();
        super.onDestroyView();
    }
}
