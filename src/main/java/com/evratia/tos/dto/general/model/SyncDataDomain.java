/*
 * Serves as both request and reply. vessel, voyage, inquiryDate and inquiryTime can only be set,
 * and the three result lists can only be read. The lists start null and have no setters here, so a
 * getter returns null unless the lists were filled on deserialization. Callers should check for
 * null before iterating.
 */
package com.evratia.tos.dto.general.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Asks for the changes since the inquiry date and time (of a vessel voyage) and carries them back.
 */
public class SyncDataDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String vessel;
	private String voyage;
	private String inquiryDate;
	private String inquiryTime;
	/**
	 * Each list holds one kind of change: ship plan rows, job queue rows and crane schedules. The
	 * three lists are filled independently of each other.
	 */
	private ArrayList<ShipPlanDomain> shipPlanList;
	private ArrayList<ShipJobQueueDomain> jobQueueList;
	/**
	 * The spelling craneSchedulList also appears in the getter name getCraneSchedulList. Renaming
	 * either one changes the bean property that serializers see.
	 */
	private ArrayList<CraneScheduleDomain> craneSchedulList;

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public void setInquiryDate(String inquiryDate) {
		this.inquiryDate = inquiryDate;
	}

	public void setInquiryTime(String inquiryTime) {
		this.inquiryTime = inquiryTime;
	}

	public ArrayList<ShipPlanDomain> getShipPlanList() {
		return shipPlanList;
	}

	public ArrayList<ShipJobQueueDomain> getJobQueueList() {
		return jobQueueList;
	}

	public ArrayList<CraneScheduleDomain> getCraneSchedulList() {
		return craneSchedulList;
	}
}
