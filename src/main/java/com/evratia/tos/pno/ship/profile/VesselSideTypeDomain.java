/*
 * Holds one side's bay and job layout for a vessel profile: three internal bay numbers as bytes
 * and three external bay labels as strings. It also keeps a job space byte, separate deck and hold
 * tier lists, and flags for whether the deck and the hold are displayed. Every member is a plain
 * field with a getter and a setter, and nothing is derived or checked.
 */
package com.evratia.tos.pno.ship.profile;

import java.util.ArrayList;

public class VesselSideTypeDomain {
	
	// i_bay_1
	private byte intBay1;
	// i_bay_2
	private byte intBay2;
	// i_bay_3
	private byte intBay3;
	// e_bay_1
	private String extBay1;
	// e_bay_2
	private String extBay2;
	// e_bay_3
	private String extBay3;
	// j_space
	private byte jobSpace;
	
	/**
	 * These lists are never created here, so they stay null until a setter runs. The getter and
	 * setter pass the same list object, so changes made through either reference show in this
	 * domain.
	 */
	private ArrayList<VesselJobTierTypeDomain> jobDeckTier;
	private ArrayList<VesselJobTierTypeDomain> jobHoldTier;
	
	// deck displayed
	private boolean deckDisplay;
	// hold displayed
	private boolean holdDisplay;
	
	public byte getIntBay1() {
		return intBay1;
	}
	public byte getIntBay2() {
		return intBay2;
	}
	public byte getIntBay3() {
		return intBay3;
	}
	public String getExtBay1() {
		return extBay1;
	}
	public String getExtBay2() {
		return extBay2;
	}
	public String getExtBay3() {
		return extBay3;
	}
	public byte getJobSpace() {
		return jobSpace;
	}
	public ArrayList<VesselJobTierTypeDomain> getJobDeckTier() {
		return jobDeckTier;
	}
	public ArrayList<VesselJobTierTypeDomain> getJobHoldTier() {
		return jobHoldTier;
	}
	public boolean isDeckDisplay() {
		return deckDisplay;
	}
	public boolean isHoldDisplay() {
		return holdDisplay;
	}
	/**
	 * Bay numbers are bytes, so callers must fit them into -128 to 127 and cast an int before
	 * passing it.
	 */
	public void setIntBay1(byte intBay1) {
		this.intBay1 = intBay1;
	}
	public void setIntBay2(byte intBay2) {
		this.intBay2 = intBay2;
	}
	public void setIntBay3(byte intBay3) {
		this.intBay3 = intBay3;
	}
	public void setExtBay1(String extBay1) {
		this.extBay1 = extBay1;
	}
	public void setExtBay2(String extBay2) {
		this.extBay2 = extBay2;
	}
	public void setExtBay3(String extBay3) {
		this.extBay3 = extBay3;
	}
	public void setJobSpace(byte jobSpace) {
		this.jobSpace = jobSpace;
	}
	public void setJobDeckTier(ArrayList<VesselJobTierTypeDomain> jobDeckTier) {
		this.jobDeckTier = jobDeckTier;
	}
	public void setJobHoldTier(ArrayList<VesselJobTierTypeDomain> jobHoldTier) {
		this.jobHoldTier = jobHoldTier;
	}
	public void setDeckDisplay(boolean deckDisplay) {
		this.deckDisplay = deckDisplay;
	}
	public void setHoldDisplay(boolean holdDisplay) {
		this.holdDisplay = holdDisplay;
	}
}
