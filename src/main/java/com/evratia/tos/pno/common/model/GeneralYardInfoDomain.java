/*
 * Shared singleton holding the chosen yard position as four strings: block, bay, row and tier. The
 * accessors have no defaults or checks, so each getter returns null until its setter has run. The
 * fields are public too, so code can read or write them without the accessors.
 */
package com.evratia.tos.pno.common.model;

public class GeneralYardInfoDomain {

	public String yardBlock;
	public String yardBlockBay;
	public String yardBlockBayRow;
	public String yardBlockBayTier;
	private static GeneralYardInfoDomain gyiInstance;
	
	
	/**
	 * Every caller gets the same instance after the first call, so values set by one screen are
	 * seen by every later reader.
	 */
	public static GeneralYardInfoDomain getInstance(){
		if(gyiInstance==null){
			synchronized (GeneralYardInfoDomain.class) {
				gyiInstance = new GeneralYardInfoDomain();
			}
		}
		return gyiInstance;
	}
	public String getYardBlock() {
		return yardBlock;
	}


	public String getYardBlockBay() {
		return yardBlockBay;
	}


	public String getYardBlockBayRow() {
		return yardBlockBayRow;
	}


	public String getYardBlockBayTier() {
		return yardBlockBayTier;
	}


	public void setYardBlock(String yardBlock) {
		this.yardBlock = yardBlock;
	}


	public void setYardBlockBay(String yardBlockBay) {
		this.yardBlockBay = yardBlockBay;
	}


	public void setYardBlockBayRow(String yardBlockBayRow) {
		this.yardBlockBayRow = yardBlockBayRow;
	}


	public void setYardBlockBayTier(String yardBlockBayTier) {
		this.yardBlockBayTier = yardBlockBayTier;
	}




}
