/*
 * Holds five public static String settings, each null until it is assigned.
 */
package com.evratia.tos.pno.rcp.constant;

public class ReportConstants {
	public static String BIRT_HOME ;
	public static String Design_dir;
	public static String Report_data_home;
	public static String Output_pdf_dir;
	public static String Output_html_dir;
}
