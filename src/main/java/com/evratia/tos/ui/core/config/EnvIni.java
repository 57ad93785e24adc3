/*
 * Holds the settings of one environment file. It provides the key names and separator that
 * EnvHandler's parser matches against, plus one field per key with a getter and setter. Flag
 * fields start at "N" and language starts at "ENG", so a file that omits a key keeps these
 * defaults; fields without a default stay null. isUpdate and isCvpDownload turn the update and cvp
 * flags into booleans.
 */
package com.evratia.tos.ui.core.config;

public class EnvIni {

	/**
	 * Text that must appear before "=" on a line of an environment file for EnvHandler to set the
	 * active flag; the other KEY constants work the same way for their fields.
	 */
	public static final String KEY_RUN_YN = "active.yn";
	public static final String KEY_WAS_URL = "was.url";
	
	public static final String KEY_UPDATE_YN= "update.yn";
	public static final String KEY_UPDATE_URL = "update.url";
	public static final String KEY_CVP_YN = "cvp.yn";
	public static final String KEY_CVP_URL = "cvp.url";
	public static final String KEY_VMT_TYPE = "vmt.type";
	public static final String KEY_VMT_NO = "vmt.no";
	public static final String KEY_PLC_PORT = "plc.port";
	public static final String KEY_PRINTER_PORT = "printer.port";
	public static final String KEY_LANGUAGE= "language";

	public static final String SEPARATOR =  "=";
	public static final String ENTER = "\r\n";
	/**
	 * EnvHandler compares this against lowercased file names, so "Dev.ENV" is also picked up.
	 */
	public static final String EXTENSION = ".env";
	public static final String PREFIX = "";
	
	private String filePath;
	/**
	 * Set from the file name without its folder and extension, and only when the name pattern
	 * matches.
	 */
	private String environment;
	private String active      = "N";
	private String wasUrl;
	
	private String updateUrl;
	private String updateYn    = "N";
	private String cvpUrl;
	private String cvpYn       = "N";
	private String vmtType;
	private String vmtNo;
	private String plcPort;
	private String printerPort;	
	/**
	 * The default is uppercase, while EnvHandler stores language values read from a file in
	 * lowercase, so callers may see either form.
	 */
	private String language    = "ENG";
	
	public String getEnvironment() {
		return environment;
	}
	public void setEnvironment(String environment) {
		this.environment = environment;
	}
	public String getWasUrl() {
		return wasUrl;
	}
	public void setWasUrl(String wasUrl) {
		this.wasUrl = wasUrl;
	}
	public String getUpdateUrl() {
		return updateUrl;
	}
	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}
	public String getCvpUrl() {
		return cvpUrl;
	}
	public void setCvpUrl(String cvpUrl) {
		this.cvpUrl = cvpUrl;
	}
	public String getActive() {
		return active;
	}
	public void setActive(String active) {
		this.active = active;
	}
	public String getUpdateYn() {
		return updateYn;
	}
	public void setUpdateYn(String updateYn) {
		this.updateYn = updateYn;
	}
	public String getCvpYn() {
		return cvpYn;
	}
	public void setCvpYn(String cvpYn) {
		this.cvpYn = cvpYn;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getVmtType() {
		return vmtType;
	}
	public void setVmtType(String vmtType) {
		this.vmtType = vmtType;
	}
	public String getVmtNo() {
		return vmtNo;
	}
	public void setVmtNo(String vmtNo) {
		this.vmtNo = vmtNo;
	}
	public boolean isUpdate(){
		// Compares against exactly "Y"; EnvHandler has already uppercased values read from a file,
		// so "y" in a file also counts.
		return "Y".equals(updateYn);
	}
	public boolean isCvpDownload(){
		return "Y".equals(cvpYn);
	}
	public String getPlcPort() {
		return plcPort;
	}
	public void setPlcPort(String plcPort) {
		this.plcPort = plcPort;
	}
	public String getPrinterPort() {
		return printerPort;
	}
	public void setPrinterPort(String printerPort) {
		this.printerPort = printerPort;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	
}
