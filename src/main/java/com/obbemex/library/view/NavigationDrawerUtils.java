/*
 * Stops a DrawerLayout's right-hand drawer from being opened by an edge swipe. It uses reflection
 * to read the layout's private mRightDragger helper, then sets that helper's private mEdgeSize to
 * zero. Each step depends on the one before, and any reflection failure prints the stack trace and
 * returns early, leaving the drawer as it was.
 */
package com.obbemex.library.view;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;

public class NavigationDrawerUtils {
    public static void disableNavigationRightDragging(DrawerLayout mDrawerLayout) {

        //Disable right dragging
        final String FIELD = "mRightDragger";
        String f1 = FIELD;
        Field f = null;
        try {
            // getDeclaredField searches only the exact runtime class, so passing a DrawerLayout
            // subclass throws NoSuchFieldException and the method returns without a change.
            f = mDrawerLayout.getClass().getDeclaredField(f1);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        // The field is private, so it must be made accessible before f.get can read it.
        f.setAccessible(true);

        f.setAccessible(true);

        ViewDragHelper vdh = null;
        try {
            vdh = (ViewDragHelper) f.get(mDrawerLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }


        final String FIELD2 = "mEdgeSize";
        String f2 = FIELD2;
        Field edgeSizeField = null;

        // If the right dragger is null, edgeSizeField stays null and every later step is skipped.
        if (null != vdh) {
            Class<? extends ViewDragHelper> viewDragHelperClass = vdh.getClass();
            try {
                edgeSizeField = viewDragHelperClass.getDeclaredField(f2);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                return;
            }
        }

        if (null != edgeSizeField) {
            edgeSizeField.setAccessible(true);
        }

        int edgeSize = 0;
        if (null != edgeSizeField) {
            try {
                edgeSize = edgeSizeField.getInt(vdh);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return;
            }
        }

        if (null != edgeSizeField) {
            try {
                // With an edge size of zero the helper has no edge strip along the right side in
                // which to catch a swipe.
                edgeSizeField.setInt(vdh, 0);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
