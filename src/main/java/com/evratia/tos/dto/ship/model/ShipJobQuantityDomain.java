package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Quantity counts for one job bay key, each set on its own with no checks.
 */
public class ShipJobQuantityDomain extends OpusDomain implements Serializable {

	private String	jobBayKey;
	private int totalQuantity;
	private int otQuantity;
	private int completeQuantity;
	/**
	 * Never worked out from the other counts; it holds whatever was set, so it need not equal
	 * totalQuantity minus completeQuantity.
	 */
	private int remainQuantity;
	/**
	 * @return the jobBayKey
	 */
	public String getJobBayKey() {
		return jobBayKey;
	}
	/**
	 * @return the totalQuantity
	 */
	public int getTotalQuantity() {
		return totalQuantity;
	}
	/**
	 * @return the otQuantity
	 */
	public int getOtQuantity() {
		return otQuantity;
	}
	/**
	 * @return the completeQuantity
	 */
	public int getCompleteQuantity() {
		return completeQuantity;
	}
	/**
	 * @return the remainQuantity
	 */
	public int getRemainQuantity() {
		return remainQuantity;
	}
	/**
	 * @param jobBayKey the jobBayKey to set
	 */
	public void setJobBayKey(String jobBayKey) {
		this.jobBayKey = jobBayKey;
	}
	/**
	 * @param totalQuantity the totalQuantity to set
	 */
	public void setTotalQuantity(int totalQuantity) {
		this.totalQuantity = totalQuantity;
	}
	/**
	 * @param otQuantity the otQuantity to set
	 */
	public void setOtQuantity(int otQuantity) {
		this.otQuantity = otQuantity;
	}
	/**
	 * @param completeQuantity the completeQuantity to set
	 */
	public void setCompleteQuantity(int completeQuantity) {
		this.completeQuantity = completeQuantity;
	}
	/**
	 * @param remainQuantity the remainQuantity to set
	 */
	public void setRemainQuantity(int remainQuantity) {
		this.remainQuantity = remainQuantity;
	}
}
