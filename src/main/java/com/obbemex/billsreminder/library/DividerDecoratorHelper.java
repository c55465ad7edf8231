/*
 * Builds horizontal RecyclerView dividers with the flexible-divider library. Margins come from
 * dimension resources, and visibility depends on each item's view type and the type of the next
 * item. The category decorator shows a divider between consecutive 200005 items and after a 200005
 * item at the end of the list. The other decorator indents dividers under 200007 items and hides
 * them after 200006 and 200008 items and after the last of a run of 200007 items.
 */
package com.obbemex.billsreminder.library;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.obbemex.billsreminder.R;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class DividerDecoratorHelper {

	/**
	 * This help add margin for dividers 
	 */
	public static HorizontalDividerItemDecoration getCategoryListDividerDecorator(Context mContext)
	{
		HorizontalDividerItemDecoration.Builder mBuilder =  new HorizontalDividerItemDecoration.Builder(mContext);
		// Pixel sizes are read once here and captured by the provider, so later resource changes
		// are not picked up by this decoration.
		final int leftDivider = mContext.getResources().getDimensionPixelSize(R.dimen.extra_left_divider_padding);
		final int rightDivider = mContext.getResources().getDimensionPixelSize(R.dimen.extra_right_divider_padding);
		
		mBuilder .marginProvider( new HorizontalDividerItemDecoration.MarginProvider() {
		    @Override
		    public int dividerLeftMargin(int position, RecyclerView parent) {
		    	
		    	return leftDivider;

		    }

		    @Override
		    public int dividerRightMargin(int position, RecyclerView parent) {
		    	
		    	return rightDivider;
		    }
		});
		
		mBuilder.visibilityProvider( new FlexibleDividerDecoration.VisibilityProvider(){

	        @Override
	        public boolean shouldHideDivider(int position, RecyclerView parent) {
	        	
	        	// Returning false means the divider is shown. An unknown position or an empty
	        	// adapter therefore keeps the divider.
	        	if(position == RecyclerView.NO_POSITION || parent.getAdapter().getItemCount() == 0)
	        	{
	        		return false;
	        	}
	        	
	        	if(position == RecyclerView.NO_POSITION)
	        		return false;
	        	
	        	int mType = parent.getAdapter().getItemViewType(position);
	        	int mTypeNext;
	        	
	        	// This is true only when a next item exists. Example: with 5 items, position 4
	        	// gives 5 <= 4, which is false, so the last item skips the run check and falls
	        	// through to the type test.
	        	if(position + 1 <= parent.getAdapter().getItemCount() - 1)
	        	{
		        	mTypeNext  =  parent.getAdapter().getItemViewType(position + 1);
		        	
		        	// hide the divider after the last item of a run of 200005 items
		        	if(mType == 200005 && mTypeNext != 200005)
		        	{
		        		return true;
		        	}
	        	}
	        	
	        	if(mType != 200005)
	        		return true;
        	
        		return false;
	       }	
		});
		
		return mBuilder.build();
	}
	
	public static HorizontalDividerItemDecoration getDividerDecorator(Context mContext)
	{
		HorizontalDividerItemDecoration.Builder mBuilder =  new HorizontalDividerItemDecoration.Builder(mContext);
		// The bigger margin comes from the mini left padding dimension and the smaller one from
		// the right padding dimension.
		final int biggerMargin = mContext.getResources().getDimensionPixelSize(R.dimen.extra_left_divider_mini_padding);
		final int smallerMargin = mContext.getResources().getDimensionPixelSize(R.dimen.extra_right_divider_padding);
		
		mBuilder .marginProvider( new HorizontalDividerItemDecoration.MarginProvider() {
		    
			@Override
		    public int dividerLeftMargin(int position, RecyclerView parent) {
		    	
				if(position == RecyclerView.NO_POSITION)
				{
					return smallerMargin;
				}
				
				int mType = parent.getAdapter().getItemViewType(position);
				
				
				int listSize = parent.getAdapter().getItemCount();
				int currentPosition = (position + 1);
				// This matches the second-to-last item. Example: with 6 items, position 4 gives 5
				// == 5, so a 200007 item there gets the smaller margin instead of the bigger one.
				if((currentPosition) == listSize - 1)
				{
					if(mType == 200007)
						return smallerMargin;
				}
				
				
				if(mType == 200007)	
					return biggerMargin;
				else 
					return smallerMargin;
			}

			/**
			 * Right margin always uses the smaller margin
			 */
		    @Override
		    public int dividerRightMargin(int position, RecyclerView parent) {
		    	
		    	return smallerMargin;
		    }
		});
		
		mBuilder.visibilityProvider( new FlexibleDividerDecoration.VisibilityProvider(){

		        @Override
		        public boolean shouldHideDivider(int position, RecyclerView parent) {
		        	
		        	if(position == RecyclerView.NO_POSITION)
		        		return false;
		        	
		        	int mType = parent.getAdapter().getItemViewType(position);
		        	
		        	int listSize = parent.getAdapter().getItemCount() -1;
					int currentPosition = (position + 1);
					
					int mTypeNext;
		        	
		        	// listSize already has 1 subtracted, so this holds only when position + 1 is a
		        	// valid index.
		        	if(currentPosition <= listSize)
		        	{
			        	mTypeNext  =  parent.getAdapter().getItemViewType(position + 1);
			        	
			        	// hide the divider after the last item of a run of 200007 items
			        	if(mType == 200007 && mTypeNext != 200007)
			        	{
			        		return true;
			        	}
		        	}
		        	
		        	// Any other view type, including a 200007 item inside a run, keeps its
		        	// divider.
		        	if( mType == 200006 || mType == 200008)
		        		return true;
	        	
	        		return false;

	           }	
		});
		
		return mBuilder.build();
	}
}
