/*
 * Shared constants for fill types, a 12-point font size and the dialog modes alert, insert, update
 * and delete.
 */
package com.evratia.tos.pno.rgf;

public class CString {
    
    public static final String FILLTYPE_FILL = "FILL";
    public static final String FILLTYPE_EMPTY = "EMPTY";
    
    public static final int FONTSIZE_12 = 12;

    public static final String DIALOG_ALERT = "ALERT";
    public static final String DIALOG_INSERT = "INSERT";
    public static final String DIALOG_UPDATE = "UPDATE";
    public static final String DIALOG_DELETE = "DELETE";
    
}
