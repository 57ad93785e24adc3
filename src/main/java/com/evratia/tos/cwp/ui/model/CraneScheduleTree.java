package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.cwp.service.IQCCoverage;
import com.evratia.tos.ui.nattable.data.ITreeSupportable;

/**
 * <pre>
 * Crane schedule tree node that delegates to an {@link IQCCoverage}.
 * </pre>
 */
public class CraneScheduleTree implements IQCCoverage, ITreeSupportable<CraneScheduleTree>
{
	/**
	 * The constructor does not check for null, so a null facade makes any forwarded call throw.
	 */
	private IQCCoverage facade;
	
	/**
	 * The parent link lives only in this wrapper, not in the facade. Wrapping the same facade
	 * twice gives two nodes with separate parents.
	 */
	private CraneScheduleTree parent;

	private String treeIdentifier;
	
	/**
	 * @param facade the coverage to delegate to
	 */
	public CraneScheduleTree(IQCCoverage facade) {
		this.facade = facade;
	}

	/**
	 * @param isAvailable the isAvailable to set
	 */
	@Override
	public void setAvailable(boolean isAvailable) {
		this.facade.setAvailable(isAvailable);
	}

	/**
	 * @return the isAvailable
	 */
	@Override
	public boolean isAvailable() {
		return facade.isAvailable();
	}
	
	/**
	 * @return the type
	 */
	@Override
	public String getType() {
		return facade.getType();
	}

	/**
	 * @return the typeDesc
	 */
	@Override
	public String getTypeDesc() {
		return facade.getTypeDesc();
	}
	
	/**
	 * @return the code
	 */
	@Override
	public String getCode() {
		return facade.getCode();
	}
	
	/**
	 * @param code the code to set
	 */
	@Override
	public void setCode(String code) {
		this.facade.setCode(code);;
	}
	
	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		return facade.getName();
	}
	
	/**
	 * @param name the name to set
	 */
	@Override
	public void setName(String name) {
		this.facade.setName(name);
	}
	
	/**
	 * @return the backColor
	 */
	@Override
	public String getBackColor() {
		return facade.getBackColor();
	}
	
	/**
	 * @param backColor the backColor to set
	 */
	@Override
	public void setBackColor(String backColor) {
		this.facade.setBackColor(backColor);
	}
	
	/**
	 * @return the foreColor
	 */
	@Override
	public String getForeColor() {
		return facade.getForeColor();
	}
	
	/**
	 * @param foreColor the foreColor to set
	 */
	@Override
	public void setForeColor(String foreColor) {
		this.facade.setForeColor(foreColor);
	}
	
	/**
	 * @param fromCoverage the fromCoverage to set
	 */
	@Override
	public void setFromCoverage(String fromCoverage) {
		this.facade.setFromCoverage(fromCoverage);
	}
	
	/**
	 * @return the fromCoverage
	 */
	@Override
	public String getFromCoverage() {
		return facade.getFromCoverage();
	}
	
	/**
	 * @param toCoverage the toCoverage to set
	 */
	@Override
	public void setToCoverage(String toCoverage) {
		this.facade.setToCoverage(toCoverage);
	}
	
	/**
	 * @return the toCoverage
	 */
	@Override
	public String getToCoverage() {
		return facade.getToCoverage();
	}
	
	/**
	 * @param startPosition the startPosition to set
	 */
	@Override
	public void setStartPosition(String startPosition) {
		this.facade.setStartPosition(startPosition);;
	}
	
	/**
	 * @return the startPosition
	 */
	@Override
	public String getStartPosition() {
		return facade.getStartPosition();
	}
	
	
	@Override
	public void setTotal(String total) {
		this.facade.setTotal(total);
	}

	@Override
	public String getTotal() {
		return facade.getTotal();
	}
	
	@Override
	public void setComplete(String complete) {
		this.facade.setComplete(complete);
	}

	@Override
	public String getComplete() {
		return facade.getComplete();
	}

	@Override
	public void setRemain(String remain) {
		this.facade.setRemain(remain);
	}
	
	@Override
	public String getRemain() {
		return facade.getRemain();
	}
	
	@Override
	public void setCraneStartDateTime(long craneStartDateTime) {
		this.facade.setCraneStartDateTime(craneStartDateTime);
	}

	@Override
	public long getCraneStartDateTime() {
		return facade.getCraneStartDateTime();
	}

	@Override
	public CraneScheduleTree getParent() {
		return this.parent;
	}

	@Override
	public void setParent(CraneScheduleTree parent) {
		this.parent = parent;
	}

	/**
	 * @return the treeIdentifier
	 */
	public String getTreeIdentifier() {
		return treeIdentifier;
	}

	/**
	 * @param treeIdentifier the treeIdentifier to set
	 */
	public void setTreeIdentifier(String treeIdentifier) {
		this.treeIdentifier = treeIdentifier;
	}

	/**
	 * Always returns null, whatever was passed to setParentTreeIdentifier.
	 */
	public String getParentTreeIdentifier() {
		return null;
	}

	/**
	 * Does nothing; the value is dropped.
	 */
	public void setParentTreeIdentifier(String parentTreeIdentifier) {
	}


	/**
	 * The parameter name says crane start, but the value goes to the schedule start time.
	 */
	@Override
	public void setScheduleStartDateTime(long craneStartDateTime) {
		this.facade.setScheduleStartDateTime(craneStartDateTime);
	}

	@Override
	public long getScheduleStartDateTime() {
		return facade.getScheduleStartDateTime();
	}


	/**
	 * The parameter name says crane start, but the value goes to the schedule end time.
	 */
	@Override
	public void setScheduleEndDateTime(long craneStartDateTime) {
		this.facade.setScheduleEndDateTime(craneStartDateTime);
	}

	@Override
	public long getScheduleEndDateTime() {
		return facade.getScheduleEndDateTime();
	}
	
	/** 
	 * @param dlType the dis/load type, kept in the facade's total
	 */
	public void setDisLoadType(String dlType) {
		// Shares its storage with setTotal and getTotal, so setting either one overwrites the
		// other.
		this.facade.setTotal(dlType);;
	}
	
	/**
	 * @return the dis/load type, read from the facade's total
	 */
	public String getDisLoadType() {
		return facade.getTotal();
	}

	@Override
	public void setPlan(String plan) {
		this.facade.setPlan(plan);
		
	}

	@Override
	public String getPlan() {
		return facade.getPlan();
	}
}
