/*
 * Holds one entry of a combo list: a code, display names, colours, sizes and container-type
 * fields, all kept as strings. It also implements ICode by mapping getCode/setCode onto cdCode,
 * getName/setName onto cdCodeName, and the back and fore colour accessors onto bcolor and fcolor,
 * so both sets of accessors share the same fields.
 */
package com.evratia.tos.dto.common.model;

import com.evratia.tos.code.models.ICode;

public class CommonComboDataDomain extends OpusDomain implements ICode{
	
	private static final long serialVersionUID = 593816419013947303L;
	/**
	 * The display and size strings start empty rather than null, while defCntrTpFlg, contType,
	 * cdCodeGroup and updDt start null until set.
	 */
	private String cdCode			= "";
	private String cdName			= "";
	private String cdCodeName 		= "";
	private String cdName2			= "";
	private String bcolor           = "";
	private String fcolor           = "";
	private String length           = "";
	private String height           = "";	
	private String defCntrTpFlg;    // ISO TYPE Size/Height  default 
	private String contType; 	    // CONTAINER TYPE CONT_TYPE.CNT_TYPE LIST
	private String cdCodeGroup;
	private String updDt;
 


	public CommonComboDataDomain() {		
	}	
	
	/**
	 * Builds the combined label as code, then " : ", then name; for example code "A" and name
	 * "Apple" give "A : Apple". Later calls to setCdCode or setCdName do not rebuild cdCodeName.
	 */
	public CommonComboDataDomain(String code, String name) {
		this();
		cdCode = code;
		cdName = name;
		cdCodeName = code + " : " + cdName;
	}
	
	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}
	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}
	
	public String getBcolor() {
		return bcolor;
	}

	public void setBcolor(String bcolor) {
		this.bcolor = bcolor;
	}
	
	public String getFcolor() {
		return fcolor;
	}

	public void setFcolor(String fcolor) {
		this.fcolor = fcolor;
	}
	
	public String getCdCode() {
		return cdCode;
	}
	public void setCdCode(String cdCode) {
		this.cdCode = cdCode;
	}
	public String getCdName() {
		return cdName;
	}
	public void setCdName(String cdName) {
		this.cdName = cdName;
	}
	
	public String getCdCodeName() {
		return cdCodeName;
	}
	
	public void setCdCodeName(String cdCodeName) {
		this.cdCodeName = cdCodeName;
	}
	
	public String getCdName2() {
		return cdName2;
	}
	
	public void setCdName2(String cdName2) {
		this.cdName2 = cdName2;
	}
	

	public String getDefCntrTpFlg() {
		return defCntrTpFlg;
	}

	public void setDefCntrTpFlg(String defCntrTpFlg) {
		this.defCntrTpFlg = defCntrTpFlg;
	}

	public String getContType() {
		return contType;
	}

	public void setContType(String contType) {
		this.contType = contType;
	}

	/**
	 * Delegates to the cdCode accessors, so ICode callers and direct callers read and write the
	 * same value.
	 */
	public String getCode() {
		return getCdCode();
	}

	public void setCode(String code) {
		setCdCode(code);
	}

	/**
	 * Returns the combined code-and-name label rather than cdName, and setName overwrites only
	 * that label, leaving cdCode and cdName as they were.
	 */
	public String getName() {
		return getCdCodeName();
	}

	public void setName(String name) {
		setCdCodeName(name);
	}
	
	public String getBackColor() {
		return getBcolor();
	}

	public void setBackColor(String backColor) {
		setBcolor(backColor);
	}

	public String getForeColor() {
		return getFcolor();
	}

	public void setForeColor(String foreColor) {
		setFcolor(foreColor);
	}

	public String getCdCodeGroup() {
		return cdCodeGroup;
	}
	public void setCdCodeGroup(String cdCodeGroup) {
		this.cdCodeGroup = cdCodeGroup;
	}

	public String getUpdDt() {
		return updDt;
	}

	public void setUpdDt(String updDt) {
		this.updDt = updDt;
	}
    
    
    
}
