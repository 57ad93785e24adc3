/*
 * Small converters from booleans and container heights to local flag values.
 */
package com.evratia.tos.eq.cntr.jat3.helper;

import static com.evratia.tos.eq.cntr.CntrHeight.FEET_4;
import static com.evratia.tos.eq.cntr.CntrHeight.FEET_4_3;
import static com.evratia.tos.eq.cntr.CntrHeight.FEET_8;
import static com.evratia.tos.eq.cntr.CntrHeight.FEET_8_6;

import com.evratia.tos.eq.cntr.CntrHeight;

public class EtcConvertor {
	public static String cvtYN(boolean answer){
		return (answer)?"Y":"N";
	}
	
	/**
	 * Returns true for any height not listed below, including FEET_9_6 and null.
	 */
	public static boolean isHicubic(CntrHeight cntrHeight) {
		if (FEET_8 == cntrHeight) return false;
		if (FEET_8_6 == cntrHeight) return false;
		if (FEET_4_3 == cntrHeight) return false;
		if (FEET_4 == cntrHeight) return false;
		
		return true;
	}
	
	public static String cvtFM(boolean answer) {
		// true gives "M" and false gives "F".
		return (answer)?"M":"F";
	}
}
