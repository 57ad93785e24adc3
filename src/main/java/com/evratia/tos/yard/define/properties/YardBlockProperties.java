/*
 * Plain holder of one block's definition: its ID, transfer point, manual and TC-type flags,
 * vertical and horizontal directions, and itvEntryDir; accessors only, with no validation.
 */
package com.evratia.tos.yard.define.properties;

public class YardBlockProperties {
	private String blockID;
	private TransferPoint tpPoint;
	private boolean isManual;
	/**
	 * Explicitly false; isManual is false by field default too, while every enum and String field
	 * starts null.
	 */
	private boolean isTCType = false;
	private VerticalDirection blockVDir;
	private HorizontalDirection blockHDir;
	private HorizontalDirection itvEntryDir; 
	
	public String getBlockID() {
		return blockID;
	}
	public void setBlockID(String blockID) {
		this.blockID = blockID;
	}
	/**
	 * The field tpPoint is exposed under the name TransferPoint.
	 */
	public TransferPoint getTransferPoint() {
		return tpPoint;
	}
	public void setTransferPoint(TransferPoint tpPoint) {
		this.tpPoint = tpPoint;
	}
	/**
	 * Named getIsManual and setIsManual, so bean introspection sees a property called isManual.
	 */
	public boolean getIsManual() {
		return this.isManual;
	}
	public void setIsManual(boolean isManual) {
		this.isManual = isManual;
	}
	public VerticalDirection getBlockVDir() {
		return blockVDir;
	}
	public void setBlockVDir(VerticalDirection blockVDir) {
		this.blockVDir = blockVDir;
	}
	public HorizontalDirection getBlockHDir() {
		return blockHDir;
	}
	public void setBlockHDir(HorizontalDirection blockHDir) {
		this.blockHDir = blockHDir;
	}
	public HorizontalDirection getItvEntryDir() {
		return itvEntryDir;
	}
	public void setItvEntryDir(HorizontalDirection itvEntryDir) {
		this.itvEntryDir = itvEntryDir;
	}
	
	/**
	 * Because TCType starts with two capitals, bean introspection keeps the property name TCType
	 * as is.
	 */
	public boolean isTCType() {
		return isTCType;
	}
	public void setTCType(boolean isTCType) {
		this.isTCType = isTCType;
	}
	
	
	
	
}
