/*
 * Codes for the folder, page and action menu kinds.
 */
package com.evratia.tos.pno.define.adm.menu;

public interface MnuConstant {
	
	// Mnu Type Div
	public String MNU_DIV_FOLDER = "M";
	public String MNU_DIV_PAGE = "P";
	public String MNU_DIV_ACTION = "A";
}
