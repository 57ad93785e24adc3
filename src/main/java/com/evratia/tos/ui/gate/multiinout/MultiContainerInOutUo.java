package com.evratia.tos.ui.gate.multiinout;

import com.evratia.tos.core.model.OpusObject;

/**
 * One grid row of the multi-container in/out screen. Every field is a String, so weights and codes
 * reach the service exactly as pasted, with no parsing or checking here. Fields a pasted row does
 * not reach stay null.
 */
public class MultiContainerInOutUo extends OpusObject {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The in/out code for the row. The screen lists GI (Gate-In), GO (Gate-Out), DS (Discharging),
	 * LD (Loading) and DEL (Delete Container).
	 */
	private String io;
	private String contNo;
	private String location;
	private String contClass;
	private String regoNo;
	/**
	 * The view always sends its own fixed sender id, so a value set here is never passed to the
	 * service.
	 */
	private String senderid;
	private String fm;
	private String imdg;
	private String editemp;
	private String iso;
	private String operator;
	private String vessel;
	private String voyage;
	private String pod;
	private String pol;
	private String fpod;
	/**
	 * This is kept as text. A blank or non-numeric weight is passed through unchanged.
	 */
	private String wgt;
	private String bkNo;
	private String blNo;
	private String sealNo;
	/**
	 * The view sends the logged-in user id separately, so this field is not part of the per-row
	 * request.
	 */
	private String userId;
	/**
	 * This is filled from column 20 of a paste. After processing it is overwritten with the
	 * service's "result" text, so it shows the outcome of the last run for that row.
	 */
	private String msg;

	/**
	 * @return the io
	 */
	public String getIo() {
		return io;
	}

	/**
	 * @param io the io to set
	 */
	public void setIo(String io) {
		this.io = io;
	}

	/**
	 * @return the contNo
	 */
	public String getContNo() {
		return contNo;
	}

	/**
	 * @param contNo the contNo to set
	 */
	public void setContNo(String contNo) {
		this.contNo = contNo;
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
	 * @return the contClass
	 */
	public String getContClass() {
		return contClass;
	}

	/**
	 * @param contClass the contClass to set
	 */
	public void setContClass(String contClass) {
		this.contClass = contClass;
	}

	/**
	 * @return the regoNo
	 */
	public String getRegoNo() {
		return regoNo;
	}

	/**
	 * @param regoNo the regoNo to set
	 */
	public void setRegoNo(String regoNo) {
		this.regoNo = regoNo;
	}

	/**
	 * @return the senderid
	 */
	public String getSenderid() {
		return senderid;
	}

	/**
	 * @param senderid the senderid to set
	 */
	public void setSenderid(String senderid) {
		this.senderid = senderid;
	}

	/**
	 * @return the fm
	 */
	public String getFm() {
		return fm;
	}

	/**
	 * @param fm the fm to set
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
	 * @param imdg the imdg to set
	 */
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	/**
	 * @return the editemp
	 */
	public String getEditemp() {
		return editemp;
	}

	/**
	 * @param editemp the editemp to set
	 */
	public void setEditemp(String editemp) {
		this.editemp = editemp;
	}

	/**
	 * @return the iso
	 */
	public String getIso() {
		return iso;
	}

	/**
	 * @param iso the iso to set
	 */
	public void setIso(String iso) {
		this.iso = iso;
	}

	/**
	 * @return the operator
	 */
	public String getOperator() {
		return operator;
	}

	/**
	 * @param operator the operator to set
	 */
	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * @return the vessel
	 */
	public String getVessel() {
		return vessel;
	}

	/**
	 * @param vessel the vessel to set
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	/**
	 * @return the voyage
	 */
	public String getVoyage() {
		return voyage;
	}

	/**
	 * @param voyage the voyage to set
	 */
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	/**
	 * @return the pod
	 */
	public String getPod() {
		return pod;
	}

	/**
	 * @param pod the pod to set
	 */
	public void setPod(String pod) {
		this.pod = pod;
	}

	/**
	 * @return the pol
	 */
	public String getPol() {
		return pol;
	}

	/**
	 * @param pol the pol to set
	 */
	public void setPol(String pol) {
		this.pol = pol;
	}

	/**
	 * @return the fpod
	 */
	public String getFpod() {
		return fpod;
	}

	/**
	 * @param fpod the fpod to set
	 */
	public void setFpod(String fpod) {
		this.fpod = fpod;
	}

	/**
	 * @return the wgt
	 */
	public String getWgt() {
		return wgt;
	}

	/**
	 * @param wgt the wgt to set
	 */
	public void setWgt(String wgt) {
		this.wgt = wgt;
	}

	/**
	 * @return the bkNo
	 */
	public String getBkNo() {
		return bkNo;
	}

	/**
	 * @param bkNo the bkNo to set
	 */
	public void setBkNo(String bkNo) {
		this.bkNo = bkNo;
	}

	/**
	 * @return the blNo
	 */
	public String getBlNo() {
		return blNo;
	}

	/**
	 * @param blNo the blNo to set
	 */
	public void setBlNo(String blNo) {
		this.blNo = blNo;
	}

	/**
	 * @return the sealNo
	 */
	public String getSealNo() {
		return sealNo;
	}

	/**
	 * @param sealNo the sealNo to set
	 */
	public void setSealNo(String sealNo) {
		this.sealNo = sealNo;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the msg
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * @param msg the msg to set
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}

	
}
