/*
 * ListActivity subclass that adds no behaviour of its own.
 */
package com.obbemex.billsreminder;

import android.app.ListActivity;

public class MyListActivity extends ListActivity {
}
