/*
 * Fixed column positions for two tables: an eleven-column master table and a seventeen-column
 * child table, plus two groups of child columns.
 */
package com.evratia.tos.ui.container.bundle.view;

public class ColIdx {
  
  /**
   * Equals the number of master positions below, 0 through 10; adding a column means raising this
   * count.
   */
  public static final int MST_COL_LENGTH = 11;
  
  public static final int MST_CNTR = 0;
  public static final int MST_POINT = 1;
  public static final int MST_NEST = 2;
  public static final int MST_ISO = 3;
  public static final int MST_CLS = 4;
  public static final int MST_FM = 5;
  public static final int MST_COMM = 6;
  public static final int MST_TYPE = 7;
  public static final int MST_LOC = 8;
  public static final int MST_INDT = 9;
  public static final int MST_OUTDT = 10;
  
  /**
   * Child positions start at 1, so column 0 has no named constant, while the count of 17 still
   * covers columns 0 through 16.
   */
  public static final int CHILD_COL_LENGTH = 17;
  
  public static final int CHILD_CHECK = 1;
  public static final int CHILD_CNTR = 2;
  public static final int CHILD_TIER = 3;
  public static final int CHILD_REMARK = 4;
  public static final int CHILD_LOC = 5;
  public static final int CHILD_ISO = 6;
  public static final int CHILD_FM = 7;
  public static final int CHILD_POINT = 8;
  public static final int CHILD_MSTCNTR = 9;
  public static final int CHILD_MSTPOINT = 10;
  public static final int CHILD_BLOCKIDX = 11;
  public static final int CHILD_BAYIDX = 12;
  public static final int CHILD_ROWIDX = 13;
  public static final int CHILD_TIERIDX = 14;
  public static final int CHILD_OLDTIER = 15;
  public static final int CHILD_OLDLOC = 16;
  
  /**
   * Group holding only the check column.
   */
  public static final int[] CHILD_CHECK_COLS = { CHILD_CHECK };
  public static final int[] CHILD_NONEDIT_COLS = { CHILD_CNTR, CHILD_LOC };
}
