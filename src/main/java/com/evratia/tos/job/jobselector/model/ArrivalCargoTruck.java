package com.evratia.tos.job.jobselector.model;

import java.io.Serializable;

/**
 * Serializable data holder for an arriving cargo truck: its mover, truck number, container
 * location and the estmN2nd value.
 */
public class ArrivalCargoTruck implements Serializable {

	private static final long serialVersionUID = -6936021164162538188L;
	
	private String moverId;
	private String ytNo;
	private String cntrLoc;
	/**
	 * Primitive int, so an unset value reads as 0, not null.
	 */
	private int estmN2nd;
	
	/**
	 * @return the moverId
	 */
	public String getMoverId() {
		return moverId;
	}
	/**
	 * @param moverId the moverId to set
	 */
	public void setMoverId(String moverId) {
		this.moverId = moverId;
	}
	/**
	 * @return the ytNo
	 */
	public String getYtNo() {
		return ytNo;
	}
	/**
	 * @param ytNo the ytNo to set
	 */
	public void setYtNo(String ytNo) {
		this.ytNo = ytNo;
	}
	/**
	 * @return the cntrLoc
	 */
	public String getCntrLoc() {
		return cntrLoc;
	}
	/**
	 * @param cntrLoc the cntrLoc to set
	 */
	public void setCntrLoc(String cntrLoc) {
		this.cntrLoc = cntrLoc;
	}
	/**
	 * @return the estmN2nd
	 */
	public int getEstmN2nd() {
		return estmN2nd;
	}
	/**
	 * @param estmN2nd the estmN2nd to set
	 */
	public void setEstmN2nd(int estmN2nd) {
		this.estmN2nd = estmN2nd;
	}

	
	
}
