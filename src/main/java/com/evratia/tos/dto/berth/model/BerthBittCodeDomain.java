/*
 * Carries one bitt record as a mutable bean built on OpusDomain. Each of its five text fields is
 * set and read through a plain setter and getter pair, with no checks or conversion.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class BerthBittCodeDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed at 1 so serialized instances still match after members change; changing the value
	 * makes previously serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String cdvBittNo;		//cdv_bitt_no		
	/**
	 * Both coordinates are kept as text, so a caller doing arithmetic must parse them first. Every
	 * field stays null until its setter runs.
	 */
	private String cdvBittPositionx;	//cdv_bitt_positionx
	private String cdvBittPositiony; //cdv_bitt_positiony
	private String cdvBittBerthno;	//cdv_bitt_berthno
	private String cdvBittName;		//cdv_bitt_name

	public String getCdvBittNo() {
		return this.cdvBittNo;
	}

	public String getCdvBittPositionx() {
		return this.cdvBittPositionx;
	}

	public String getCdvBittPositiony() {
		return this.cdvBittPositiony;
	}

	public String getCdvBittBerthno() {
		return this.cdvBittBerthno;
	}

	public String getCdvBittName() {
		return this.cdvBittName;
	}

	public void setCdvBittNo(String cdvBittNo) {
		this.cdvBittNo = cdvBittNo;
	}

	public void setCdvBittPositionx(String cdvBittPositionx) {
		this.cdvBittPositionx = cdvBittPositionx;
	}

	public void setCdvBittPositiony(String cdvBittPositiony) {
		this.cdvBittPositiony = cdvBittPositiony;
	}

	public void setCdvBittBerthno(String cdvBittBerthno) {
		this.cdvBittBerthno = cdvBittBerthno;
	}

	public void setCdvBittName(String cdvBittName) {
		this.cdvBittName = cdvBittName;
	}

	

}
