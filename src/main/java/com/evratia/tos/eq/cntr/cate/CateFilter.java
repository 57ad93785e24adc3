/*
 * Holds one filter record tied to a category through cateId, naming a serviceId and whether the
 * filter is exclusive, plus creation and update timestamps; fields are set through plain setters
 * without checks.
 */
package com.evratia.tos.eq.cntr.cate;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

public class CateFilter implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private BigInteger id;
	private BigInteger cateId;
	private String serviceId;
	private boolean isExclusive;
	private Date creTs;
	private Date updTs;
	
	public CateFilter() {
		// Same as the field's default; a new filter starts non-exclusive.
		this.isExclusive = false;
	}

	public BigInteger getId() {
		return id;
	}

	public void setId(BigInteger id) {
		this.id = id;
	}

	public BigInteger getCateId() {
		return cateId;
	}

	public void setCateId(BigInteger cateId) {
		this.cateId = cateId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public boolean isExclusive() {
		return isExclusive;
	}

	public void setExclusive(boolean isExclusive) {
		this.isExclusive = isExclusive;
	}

	public Date getCreTs() {
		return creTs;
	}

	public Date getUpdTs() {
		return updTs;
	}
	
	@Override
	public String toString() {
		// Labelled FilterInfo rather than the class name, so log text shows that prefix.
		return "FilterInfo [id=" + id
				+ ", cateId=" + cateId
				+ ", creTs=" + creTs
				+ ", updTs=" + updTs
				+ ", serviceId=" + serviceId
				+ ", isExclusive=" + isExclusive
				+ "]";
	}
}
