/*
 * Holds a block's space figures and container counts by category as plain integers, plus an isRate
 * flag. Callers set each value on its own; nothing here derives one value from another or checks
 * that they agree.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * 
 * Block Statistics Model
 *
 */
public class StatisticsModel extends UIBasicModel{
	private static final long serialVersionUID = -8488288812137230648L;
	/**
	 * All int fields start at zero until they are set.
	 */
	private int totalSpace;
	private int occupiedSpace;
	/**
	 * Stored independently of totalSpace and occupiedSpace, so it is not computed as their
	 * difference here.
	 */
	private int availableSpace;
	private int exportCntrCnt;
	private int tsCntrCnt;
	private int importCntrCnt;
	private int emptyCntrCnt;
	private int reeferCntrCnt;
	
	/**
	 * Defaults to false. Following bean naming for a boolean, its getter is isRate and its setter
	 * is setRate.
	 */
	private boolean isRate = false;
	
	public int getTotalSpace() {
		return totalSpace;
	}
	public void setTotalSpace(int totalSpace) {
		this.totalSpace = totalSpace;
	}
	public int getOccupiedSpace() {
		return occupiedSpace;
	}
	public void setOccupiedSpace(int occupiedSpace) {
		this.occupiedSpace = occupiedSpace;
	}
	public int getAvailableSpace() {
		return availableSpace;
	}
	public void setAvailableSpace(int availableSpace) {
		this.availableSpace = availableSpace;
	}
	public int getExportCntrCnt() {
		return exportCntrCnt;
	}
	public void setExportCntrCnt(int exportCntrCnt) {
		this.exportCntrCnt = exportCntrCnt;
	}
	public int getTsCntrCnt() {
		return tsCntrCnt;
	}
	public void setTsCntrCnt(int tsCntrCnt) {
		this.tsCntrCnt = tsCntrCnt;
	}
	public int getImportCntrCnt() {
		return importCntrCnt;
	}
	public void setImportCntrCnt(int importCntrCnt) {
		this.importCntrCnt = importCntrCnt;
	}
	public int getEmptyCntrCnt() {
		return emptyCntrCnt;
	}
	public void setEmptyCntrCnt(int emptyCntrCnt) {
		this.emptyCntrCnt = emptyCntrCnt;
	}
	public int getReeferCntrCnt() {
		return reeferCntrCnt;
	}
	public void setReeferCntrCnt(int reeferCntrCnt) {
		this.reeferCntrCnt = reeferCntrCnt;
	}
	public boolean isRate() {
		return isRate;
	}
	public void setRate(boolean isRate) {
		this.isRate = isRate;
	}
	
}
