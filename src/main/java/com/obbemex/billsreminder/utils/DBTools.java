/*
 * Builds SQL fragment strings that test a column or expression for emptiness, pasting each
 * argument in verbatim, so every argument must already be valid SQL.
 */
package com.obbemex.billsreminder.utils;

public class DBTools {

    public static String ifEmptyReturn(String aCase, String aDefValue){
        return "CASE WHEN ("+aCase+") = '' then "+aDefValue+" else ("+aCase+") end";
    }

    public static String isEmpty(String aField){
        return "("+aField+" IS NULL OR TRIM("+aField+") = '' )";
    }

    public static String isNotEmpty(String aField){
        return "("+aField+" IS NOT NULL AND TRIM("+aField+") <> '' )";
    }
}
