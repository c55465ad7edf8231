/*
 * A Fragment that keeps a page position across recreation. On a fresh create it reads the position
 * from its arguments under ARG_PAGE; otherwise it restores it from saved state. It writes the
 * position back under the same key.
 */
package com.obbemex.library.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class CompatFragment extends Fragment {

    public static final String ARG_PAGE = "com.obbemex.library.adapter.pager.position";
    
    private int mPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // A non-null bundle means the fragment is being recreated, so the value saved by
        // onSaveInstanceState takes priority over the arguments.
        if(savedInstanceState != null){
            mPage = savedInstanceState.getInt(ARG_PAGE);
        }else{
        mPage = getArguments().getInt(ARG_PAGE);
    }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_PAGE, mPage);
    }
}
