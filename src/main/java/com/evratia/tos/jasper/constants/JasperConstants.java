package com.evratia.tos.jasper.constants;

public class JasperConstants {
	/**
	 * URL scheme prefix used to locate the report bundle
	 */
	public static String JASPER_REPORTFILE_BUNDLE_PREFIX = "platform:";
	/**
	 * This bundle name is to specify the bundle name 
	 */
	public static String JASPER_REPORTFILE_BUNDLE_NAME = "/plugin/com.evratia.tos.jasper.reportFiles";
	/**
	 * This path is to specify the report files path inside the bundle
	 */
	public static String JASPER_REPORTFILE_PATH = "/reportFiles/";
	/**
	 * Keys of the map used to display the report view
	 */
	public static String JASPER_REPORT_PARAMETER_MAP = "PARAMETER_MAP";
	/**
	 * The three constants concatenated give the report location, e.g.
	 * "platform:/plugin/com.evratia.tos.jasper.reportFiles/reportFiles/" followed by the report name.
	 */
	public static String JASPER_REPORT_DATASOURCE = "DATASOURCE";
	/**
	 * Values stored under these keys must be a parameter map, a JRDataSource and a name whose
	 * toString() gives the report file.
	 */
	public static String JASPER_REPORT_REPORT_NAME = "REPORT_NAME";
	
	
}
