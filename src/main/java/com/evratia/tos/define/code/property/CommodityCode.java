/*
 * Bean for one commodity code: the code and name, back and fore display colours, and an ISO type
 * with its description. All are strings set and read through plain accessors. No field is checked
 * or derived from another, so callers must set the ISO type and its description together.
 */
package com.evratia.tos.define.code.property;

import com.evratia.tos.core.model.OpusObject;

public class CommodityCode extends OpusObject {
	
	/**
	 * Java serialization version id for this bean.
	 */
	private static final long serialVersionUID = 1L;

	/* 
	 * CDC_CMMD_CODE
	 * desc                 : Commodity 코드 값 
	 */	
	private String cdcCmmdCode;
	/* 
	 * CDC_CMMD_NAME
	 * desc                 : Commodity 명칭
	 */
	private String cdcCmmdName;
	/* 
	 * CDC_CMMD_BCOLOR
     * desc                 : Back Color	
	 */
	private String cdcCmmdBcolor;
	/* 
	 * CDC_CMMD_FCOLOR
     * desc                 : Fore Color		
	 */
	private String cdcCmmdFcolor;
	/* 
	 * CDC_CMMD_ISOTYPE
     * desc                 : ISO Type
	 */
	private String cdcCmmdIsotype;
	/* 
	 * CDC_CMMD_ISOTYPE_DESC
	 * desc                 : ISO Type 설명 	
	 */
	private String cdcCmmdIsotypeDesc;
	
	
	
	
	public String getCdcCmmdCode() {
		return cdcCmmdCode;
	}
	public void setCdcCmmdCode(String cdcCmmdCode) {
		this.cdcCmmdCode = cdcCmmdCode;
	}
	public String getCdcCmmdName() {
		return cdcCmmdName;
	}
	public void setCdcCmmdName(String cdcCmmdName) {
		this.cdcCmmdName = cdcCmmdName;
	}
	public String getCdcCmmdBcolor() {
		return cdcCmmdBcolor;
	}
	public void setCdcCmmdBcolor(String cdcCmmdBcolor) {
		this.cdcCmmdBcolor = cdcCmmdBcolor;
	}
	public String getCdcCmmdFcolor() {
		return cdcCmmdFcolor;
	}
	public void setCdcCmmdFcolor(String cdcCmmdFcolor) {
		this.cdcCmmdFcolor = cdcCmmdFcolor;
	}
	/**
	 * Returns the ISO type exactly as stored, or null if never set.
	 */
	public String getCdcCmmdIsotype() {
		return cdcCmmdIsotype;
	}
	public void setCdcCmmdIsotype(String cdcCmmdIsotype) {
		this.cdcCmmdIsotype = cdcCmmdIsotype;
	}
	/**
	 * Returns only the stored text; it is never looked up from cdcCmmdIsotype.
	 */
	public String getCdcCmmdIsotypeDesc() {
		return cdcCmmdIsotypeDesc;
	}
	public void setCdcCmmdIsotypeDesc(String cdcCmmdIsotypeDesc) {
		this.cdcCmmdIsotypeDesc = cdcCmmdIsotypeDesc;
	}

	

}
