package com.evratia.tos.ui.define.code.machine;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class Util {
	
	public static void showWarning(String title, String msg) {
		MessageDialog.openWarning(Display.getDefault().getActiveShell(), title, msg);
	}
	
	/**
	 * @param str : 입력값
	 * @return : 입력값이 없을 경우 공백 반환
	 */
	public static String fixNull(String str) {
		// Turns null into an empty string and returns any other value unchanged.
		return (str == null) ?	""	:	str;
	}
	
	
	/**
	 * boolean 값을 String("Y" 또는  "N") 값으로 변환
	 * @param flg
	 * @return 
	 */
	public static String toYN(boolean flg) {
		return flg ? "Y" : "N";
	}
	
	/**
	 * "Y"로 들어오면 true
	 * @param yn
	 * @return
	 */
	public static boolean toBool(String yn) {
		// Only an exact "Y" gives true; null, lowercase and other values give false.
		return "Y".equals(yn) ? true : false;		
	}

}
