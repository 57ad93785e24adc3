package com.evratia.tos.define.code.property;

import com.evratia.tos.core.model.OpusObject;

/**
 * desc      : Prefix별 ISO Code
 */
public class ContainerPrefixISOCode  extends OpusObject {
	/**
	 * Kept at 1 so serialized instances stay readable across field changes.
	 */
	private static final long serialVersionUID = 1L;

	
	/* 
	 * cdc_piso_prefix
	 * desc                  : 컨테이너 번호 prefix
	 */
	private String cdcPisoPrefix;      
	
	/* 
	 * cdc_piso_number
	 * desc                  : iso code
	 */
	private String cdcPisoNumber;
	
	/* 
	 * cdc_piso_type
	 * desc                  : iso code type
	 */																							                    
	private String cdcPisoType;
	
	
	/* 
	 * cdc_piso_length
	 * desc                  : iso code length
	 */
	private String cdcPisoLength;
	
	/* 
	 * cdc_piso_height
	 * desc                  : iso code height
	 */
	private String cdcPisoHeight;
	
	/* 
	 * cdc_piso_type_desc
	 * desc                  : iso code type 설명
	 */
	private String cdcPisoTypeDesc;
	
	/* 
	 * cdc_piso_length_desc
	 * desc                  : iso code length 설명
	 */
	private String cdcPisoLengthDesc;
	
	/* 
	 * cdc_piso_height_desc
	 * desc                  : iso code height  설명
	 */
	private String cdcPisoHeightDesc;	
	

	public String getCdcPisoPrefix() {
		return cdcPisoPrefix;
	}

	public void setCdcPisoPrefix(String cdcPisoPrefix) {
		this.cdcPisoPrefix = cdcPisoPrefix;
	}

	public String getCdcPisoNumber() {
		return cdcPisoNumber;
	}

	public void setCdcPisoNumber(String cdcPisoNumber) {
		this.cdcPisoNumber = cdcPisoNumber;
	}

	public String getCdcPisoType() {
		return cdcPisoType;
	}

	public void setCdcPisoType(String cdcPisoType) {
		this.cdcPisoType = cdcPisoType;
	}

	public String getCdcPisoLength() {
		return cdcPisoLength;
	}

	public void setCdcPisoLength(String cdcPisoLength) {
		this.cdcPisoLength = cdcPisoLength;
	}

	public String getCdcPisoHeight() {
		return cdcPisoHeight;
	}

	public void setCdcPisoHeight(String cdcPisoHeight) {
		this.cdcPisoHeight = cdcPisoHeight;
	}

	public String getCdcPisoTypeDesc() {
		return cdcPisoTypeDesc;
	}

	public void setCdcPisoTypeDesc(String cdcPisoTypeDesc) {
		this.cdcPisoTypeDesc = cdcPisoTypeDesc;
	}

	public String getCdcPisoLengthDesc() {
		return cdcPisoLengthDesc;
	}

	public void setCdcPisoLengthDesc(String cdcPisoLengthDesc) {
		this.cdcPisoLengthDesc = cdcPisoLengthDesc;
	}

	public String getCdcPisoHeightDesc() {
		return cdcPisoHeightDesc;
	}

	public void setCdcPisoHeightDesc(String cdcPisoHeightDesc) {
		this.cdcPisoHeightDesc = cdcPisoHeightDesc;
	}
	
}
