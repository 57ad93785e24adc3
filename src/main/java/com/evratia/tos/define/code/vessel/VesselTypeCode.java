package com.evratia.tos.define.code.vessel;

import com.evratia.tos.core.model.OpusObject;

/**
 *    @packageName       : com.evratia.tos.define.code.vessel
 *    @source name       : VesselTypeCode.java
 */
public class VesselTypeCode extends OpusObject {

	/**
	 * Serialized form is versioned by hand; change this value if fields are removed or retyped,
	 * since stored or remote copies would otherwise fail to deserialize or load with wrong values.
	 */
	private static final long serialVersionUID = 1L;

	private String cdvVesselTypeCode;

	private String cdvVesselTypeName;

	/**
	 * Background Color Code
	 */
	private String cdvVesselTypeBcolor;

	/**
	 * Foreground Color Code
	 */
	private String cdvVesselTypeFcolor;

	/**
	 * These two fields use a vsl prefix, unlike the cdv-prefixed fields of this class.
	 */
	private String vslMta;

	private String vslMtd;

	/**
	 * @return cdvVesselTypeCode
	 */
	public String getCdvVesselTypeCode() {
		return cdvVesselTypeCode;
	}

	/**
	 * @param cdvVesselTypeCode 세팅할 cdvVesselTypeCode
	 */
	public void setCdvVesselTypeCode(String cdvVesselTypeCode) {
		this.cdvVesselTypeCode = cdvVesselTypeCode;
	}

	/**
	 * @return cdvVesselTypeName
	 */
	public String getCdvVesselTypeName() {
		return cdvVesselTypeName;
	}

	/**
	 * @param cdvVesselTypeName 세팅할 cdvVesselTypeName
	 */
	public void setCdvVesselTypeName(String cdvVesselTypeName) {
		this.cdvVesselTypeName = cdvVesselTypeName;
	}

	/**
	 * @return cdvVesselTypeBcolor
	 */
	public String getCdvVesselTypeBcolor() {
		return cdvVesselTypeBcolor;
	}

	/**
	 * @param cdvVesselTypeBcolor 세팅할 cdvVesselTypeBcolor
	 */
	public void setCdvVesselTypeBcolor(String cdvVesselTypeBcolor) {
		this.cdvVesselTypeBcolor = cdvVesselTypeBcolor;
	}

	/**
	 * @return cdvVesselTypeFcolor
	 */
	public String getCdvVesselTypeFcolor() {
		return cdvVesselTypeFcolor;
	}

	/**
	 * @param cdvVesselTypeFcolor 세팅할 cdvVesselTypeFcolor
	 */
	public void setCdvVesselTypeFcolor(String cdvVesselTypeFcolor) {
		this.cdvVesselTypeFcolor = cdvVesselTypeFcolor;
	}

	/**
	 * @return vslMta
	 */
	public String getVslMta() {
		return vslMta;
	}

	/**
	 * @param vslMta 세팅할 vslMta
	 */
	public void setVslMta(String vslMta) {
		this.vslMta = vslMta;
	}

	/**
	 * @return vslMtd
	 */
	public String getVslMtd() {
		return vslMtd;
	}

	/**
	 * @param vslMtd 세팅할 vslMtd
	 */
	public void setVslMtd(String vslMtd) {
		this.vslMtd = vslMtd;
	}

	
	
}
