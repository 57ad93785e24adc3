/*
 * Adds a vessel code and an update Date to what CvpObject carries; both start null and are read
 * and written only through plain accessors.
 */
package com.evratia.tos.cvp.model;

import java.util.Date;

public class VesselProfileContent extends CvpObject {
    private String vesselCode;
    private Date updateDate;
    
    public String getVesselCode() {
		return vesselCode;
	}

	public void setVesselCode(String vesselCode) {
		this.vesselCode = vesselCode;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	
	
}
