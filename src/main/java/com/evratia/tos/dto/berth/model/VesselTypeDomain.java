/*
 * Pairs a vessel type code with a name and BColor and FColor strings as a plain String bean.
 * Nothing here checks the colour strings' format or that the code is set.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class VesselTypeDomain extends OpusDomain implements Serializable {
	/**
	 * Null until set, since no field has a default value.
	 */
	private String cdvVsType;
	private String cdvVsName;
	private String cdvVsBColor;
	private String cdvVsFColor;

	public String getCdvVsType() {
		return cdvVsType;
	}

	public String getCdvVsName() {
		return cdvVsName;
	}

	public String getCdvVsBColor() {
		return cdvVsBColor;
	}

	public String getCdvVsFColor() {
		return cdvVsFColor;
	}

	public void setCdvVsType(String cdvVsType) {
		this.cdvVsType = cdvVsType;
	}

	public void setCdvVsName(String cdvVsName) {
		this.cdvVsName = cdvVsName;
	}

	public void setCdvVsBColor(String cdvVsBColor) {
		this.cdvVsBColor = cdvVsBColor;
	}

	public void setCdvVsFColor(String cdvVsFColor) {
		this.cdvVsFColor = cdvVsFColor;
	}
}
