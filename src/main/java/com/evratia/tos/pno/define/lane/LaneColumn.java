/*
 * Column index constants for lane tables: LNE_CMN_0 to LNE_CMN_3 index the lane table's Code,
 * Service, B.Color and F.Color columns, and each group restarts at zero, so an index is only
 * meaningful within its own group.
 */
package com.evratia.tos.pno.define.lane;

public abstract interface LaneColumn {
	
	final int LNE_CMN_0 = 0;
	final int LNE_CMN_1 = 1;
	final int LNE_CMN_2 = 2;
	final int LNE_CMN_3 = 3;
	final int LNE_CMN_4 = 4;
	
	final int LNE_OPR_CMN_0= 0;
	final int LNE_OPR_CMN_1= 1;
	final int LNE_OPR_CMN_2= 2;
	final int LNE_OPR_CMN_3= 3;
	final int LNE_OPR_CMN_4= 4;
	final int LNE_OPR_CMN_5= 5;
	final int LNE_OPR_CMN_6= 6;
	
	final int LNE_PORT_CMN_0= 0;
	final int LNE_PORT_CMN_1= 1;
	final int LNE_PORT_CMN_2= 2;
	final int LNE_PORT_CMN_3= 3;
	final int LNE_PORT_CMN_4= 4;
	final int LNE_PORT_CMN_5= 5;
	final int LNE_PORT_CMN_6= 6;
	
}
