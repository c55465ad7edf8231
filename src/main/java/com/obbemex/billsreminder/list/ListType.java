/*
 * View type codes for list rows, plus -1 used as the item id of rows that have no stable id.
 */
package com.obbemex.billsreminder.list;

public class ListType {
    public static final int INVALID_ID = -1;

    public static final int CATEGORY = 200005;
    public static final int MID_SECTION = 200006;
    public static final int BILL = 200007;
    public static final int SECTION = 200008;
}
