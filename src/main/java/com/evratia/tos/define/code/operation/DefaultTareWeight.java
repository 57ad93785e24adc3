/*
 * Holds one default tare weight row. Its container type, length and height are each a code String
 * paired with a description String, beside a terminal size-type code and name, an Integer number
 * and the weight as a Float. DefaultTareWeightManager returns lists of these rows from its lookups
 * and takes them in save, modify and remove.
 */
package com.evratia.tos.define.code.operation;

import com.evratia.tos.core.model.OpusObject;

public class DefaultTareWeight extends OpusObject {

	/**
	 * Boxed Integer, so an unset number reads as null rather than 0.
	 */
	private Integer no;	
	private String tmlPrivSztpCd;
	private String tmlPrivSztpNm;
	/**
	 * Each code field has a matching Desc field. The setters store both separately, so nothing
	 * here keeps a code and its description in step.
	 */
	private String cntrTp;
	private String cntrTpDesc;
	private String cntrLen;
	private String cntrLenDesc;
	private String cntrHgt;
	private String cntrHgtDesc;
	/**
	 * Boxed Float, so it is null until set. Unboxing a null value to a float throws
	 * NullPointerException.
	 */
	private Float dfltTareWgt;
	
	public Integer getNo() {
		return no;
	}
	public void setNo(Integer no) {
		this.no = no;
	}
	public String getTmlPrivSztpCd() {
		return tmlPrivSztpCd;
	}
	public void setTmlPrivSztpCd(String tmlPrivSztpCd) {
		this.tmlPrivSztpCd = tmlPrivSztpCd;
	}
	public String getTmlPrivSztpNm() {
		return tmlPrivSztpNm;
	}
	public void setTmlPrivSztpNm(String tmlPrivSztpNm) {
		this.tmlPrivSztpNm = tmlPrivSztpNm;
	}
	public String getCntrTp() {
		return cntrTp;
	}
	public void setCntrTp(String cntrTp) {
		this.cntrTp = cntrTp;
	}
	public String getCntrTpDesc() {
		return cntrTpDesc;
	}
	public void setCntrTpDesc(String cntrTpDesc) {
		this.cntrTpDesc = cntrTpDesc;
	}
	public String getCntrLen() {
		return cntrLen;
	}
	public void setCntrLen(String cntrLen) {
		this.cntrLen = cntrLen;
	}
	public String getCntrLenDesc() {
		return cntrLenDesc;
	}
	public void setCntrLenDesc(String cntrLenDesc) {
		this.cntrLenDesc = cntrLenDesc;
	}
	public String getCntrHgt() {
		return cntrHgt;
	}
	public void setCntrHgt(String cntrHgt) {
		this.cntrHgt = cntrHgt;
	}
	public String getCntrHgtDesc() {
		return cntrHgtDesc;
	}
	public void setCntrHgtDesc(String cntrHgtDesc) {
		this.cntrHgtDesc = cntrHgtDesc;
	}
	public Float getDfltTareWgt() {
		return dfltTareWgt;
	}
	public void setDfltTareWgt(Float dfltTareWgt) {
		this.dfltTareWgt = dfltTareWgt;
	}
		
}
