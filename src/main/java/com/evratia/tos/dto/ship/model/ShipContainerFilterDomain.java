package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Plain bean of filter values for ship containers; no field is checked or defaulted.
 */
public class ShipContainerFilterDomain extends OpusDomain implements Serializable{

	private String	mappClocation;
	private String	blockLocation;
	private String	bayLocation;
	private String	location;
	private String	contNo;
	
	/**
	 * The only primitive field, so it reads as zero when unset, unlike the string fields, which
	 * read as null.
	 */
	private int	contPoint;
	
	private String	contClass;
	private String	contType;
	private String	isoSize;
	private String	fm;
	private String	imdg;
	/**
	 * outVvd and inVvd are strings of their own, not built from inVessel and inVoyage, so the two
	 * forms can disagree.
	 */
	private String	outVvd;
	private String	inVvd;
	private String	pod;
	private String	gcNo;
	private String	operator;
	private String	contCommodity;
	private String	assignedEq;
	private String	bookingNo;
	
	private String	ytNo;
	private String	pol;
	private String	reefStatus;
	private String	specialStow;
	/**
	 * Held as a string, so comparing it with a number needs parsing by the caller.
	 */
	private String	stackingDays;
	private String	contDamage;
	private String	contgrade;
	private String	contOog;
	/**
	 * Sits next to inVvd in meaning but is set on its own; nothing here keeps them in sync.
	 */
	private String	inVessel;
	private String	inVoyage;
	
	

	/**
	 * @return the inVessel
	 */
	public String getInVessel() {
		return inVessel;
	}

	/**
	 * @param inVessel the inVessel to set
	 */
	public void setInVessel(String inVessel) {
		this.inVessel = inVessel;
	}

	/**
	 * @return the inVoyage
	 */
	public String getInVoyage() {
		return inVoyage;
	}

	/**
	 * @param inVoyage the inVoyage to set
	 */
	public void setInVoyage(String inVoyage) {
		this.inVoyage = inVoyage;
	}

	/**
	 * @return the mappClocation
	 */
	public String getMappClocation() {
		return mappClocation;
	}

	/**
	 * @param mappClocation
	 *            the mappClocation to set
	 */
	public void setMappClocation(String mappClocation) {
		this.mappClocation = mappClocation;
	}

	/**
	 * @return the blockLocation
	 */
	public String getBlockLocation() {
		return blockLocation;
	}

	/**
	 * @param blockLocation
	 *            the blockLocation to set
	 */
	public void setBlockLocation(String blockLocation) {
		this.blockLocation = blockLocation;
	}

	/**
	 * @return the bayLocation
	 */
	public String getBayLocation() {
		return bayLocation;
	}

	/**
	 * @param bayLocation
	 *            the bayLocation to set
	 */
	public void setBayLocation(String bayLocation) {
		this.bayLocation = bayLocation;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @param location the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * @return the contNo
	 */
	public String getContNo() {
		return contNo;
	}

	/**
	 * @param contNo
	 *            the contNo to set
	 */
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	/**
	 * @return the contPoint
	 */
	public int getContPoint() {
		return contPoint;
	}

	/**
	 * @param contPoint the contPoint to set
	 */
	public void setContPoint(int contPoint) {
		this.contPoint = contPoint;
	}

	/**
	 * @return the contClass
	 */
	public String getContClass() {
		return contClass;
	}

	/**
	 * @param contClass
	 *            the contClass to set
	 */
	public void setContClass(String contClass) {
		this.contClass = contClass;
	}

	/**
	 * @return the contType
	 */
	public String getContType() {
		return contType;
	}

	/**
	 * @param contType
	 *            the contType to set
	 */
	public void setContType(String contType) {
		this.contType = contType;
	}

	/**
	 * @return the isoSize
	 */
	public String getIsoSize() {
		return isoSize;
	}

	/**
	 * @param isoSize
	 *            the isoSize to set
	 */
	public void setIsoSize(String isoSize) {
		this.isoSize = isoSize;
	}

	/**
	 * @return the fm
	 */
	public String getFm() {
		return fm;
	}

	/**
	 * @param fm
	 *            the fm to set
	 */
	public void setFm(String fm) {
		this.fm = fm;
	}

	/**
	 * @return the imdg
	 */
	public String getImdg() {
		return imdg;
	}

	/**
	 * @param imdg
	 *            the imdg to set
	 */
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	/**
	 * @return the outVvd
	 */
	public String getOutVvd() {
		return outVvd;
	}

	/**
	 * @param outVvd
	 *            the outVvd to set
	 */
	public void setOutVvd(String outVvd) {
		this.outVvd = outVvd;
	}

	/**
	 * @return the pod
	 */
	public String getPod() {
		return pod;
	}

	/**
	 * @param pod
	 *            the pod to set
	 */
	public void setPod(String pod) {
		this.pod = pod;
	}

	/**
	 * @return the gcNo
	 */
	public String getGcNo() {
		return gcNo;
	}

	/**
	 * @param gcNo
	 *            the gcNo to set
	 */
	public void setGcNo(String gcNo) {
		this.gcNo = gcNo;
	}

	/**
	 * @return the operator
	 */
	public String getOperator() {
		return operator;
	}

	/**
	 * @param operator
	 *            the operator to set
	 */
	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * @return the contCommodity
	 */
	public String getContCommodity() {
		return contCommodity;
	}

	/**
	 * @param contCommodity
	 *            the contCommodity to set
	 */
	public void setContCommodity(String contCommodity) {
		this.contCommodity = contCommodity;
	}

	/**
	 * @return the assignedEq
	 */
	public String getAssignedEq() {
		return assignedEq;
	}

	/**
	 * @param assignedEq
	 *            the assignedEq to set
	 */
	public void setAssignedEq(String assignedEq) {
		this.assignedEq = assignedEq;
	}

	/**
	 * @return the bookingNo
	 */
	public String getBookingNo() {
		return bookingNo;
	}

	/**
	 * @param bookingNo
	 *            the bookingNo to set
	 */
	public void setBookingNo(String bookingNo) {
		this.bookingNo = bookingNo;
	}

	/**
	 * @return the ytNo
	 */
	public String getYtNo() {
		return ytNo;
	}

	/**
	 * @param ytNo
	 *            the ytNo to set
	 */
	public void setYtNo(String ytNo) {
		this.ytNo = ytNo;
	}

	/**
	 * @return the pol
	 */
	public String getPol() {
		return pol;
	}

	/**
	 * @param pol
	 *            the pol to set
	 */
	public void setPol(String pol) {
		this.pol = pol;
	}

	/**
	 * @return the reefStatus
	 */
	public String getReefStatus() {
		return reefStatus;
	}

	/**
	 * @param reefStatus
	 *            the reefStatus to set
	 */
	public void setReefStatus(String reefStatus) {
		this.reefStatus = reefStatus;
	}

	/**
	 * @return the specialStow
	 */
	public String getSpecialStow() {
		return specialStow;
	}

	/**
	 * @param specialStow
	 *            the specialStow to set
	 */
	public void setSpecialStow(String specialStow) {
		this.specialStow = specialStow;
	}

	/**
	 * @return the stackingDays
	 */
	public String getStackingDays() {
		return stackingDays;
	}

	/**
	 * @param stackingDays
	 *            the stackingDays to set
	 */
	public void setStackingDays(String stackingDays) {
		this.stackingDays = stackingDays;
	}

	/**
	 * @return the contDamage
	 */
	public String getContDamage() {
		return contDamage;
	}

	/**
	 * @param contDamage
	 *            the contDamage to set
	 */
	public void setContDamage(String contDamage) {
		this.contDamage = contDamage;
	}

	/**
	 * @return the contgrade
	 */
	public String getContgrade() {
		return contgrade;
	}

	/**
	 * @param contgrade
	 *            the contgrade to set
	 */
	public void setContgrade(String contgrade) {
		this.contgrade = contgrade;
	}

	/**
	 * @return the contOog
	 */
	public String getContOog() {
		return contOog;
	}

	/**
	 * @param contOog the contOog to set
	 */
	public void setContOog(String contOog) {
		this.contOog = contOog;
	}

	/**
	 * @return the inVvd
	 */
	public String getInVvd() {
		return inVvd;
	}

	/**
	 * @param inVvd the inVvd to set
	 */
	public void setInVvd(String inVvd) {
		this.inVvd = inVvd;
	}


}
