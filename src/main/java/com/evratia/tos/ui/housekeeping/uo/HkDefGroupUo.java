/*
 * Table-row adapter over an HkGroup: each accessor forwards to the wrapped group, so edits change
 * it in place.
 */
package com.evratia.tos.ui.housekeeping.uo;

import com.evratia.tos.yard.housekeeping.config.HkGroup;

public class HkDefGroupUo {
	private HkGroup delegate;
	/**
	 * A string flag set to "N" on construction and kept only in this wrapper, never copied into
	 * the group.
	 */
	private String selected;
	
	public HkDefGroupUo(HkGroup hkGroup) {
		// Holds the caller's HkGroup by reference rather than building a new one.
		this.delegate = hkGroup;
		this.selected = "N";
	}

	public long getId() {
		return this.delegate.getId();
	}
	
	public void setId(long id) {
		this.delegate.setId(id);
	}
	
	public String getGroupName() {
		return this.delegate.getGroupName();
	}
	
	public void setGroupName(String groupName) {
		this.delegate.setGroupName(groupName);
	}

	public String getGroupDesc() {
		return this.delegate.getGroupDesc();
	}
	
	public void setGroupDesc(String groupDesc) {
		this.delegate.setGroupDesc(groupDesc);
	}

	public boolean isAuto() {
		return this.delegate.isAuto();
	}
	
	public void setAuto(boolean isAuto) {
		this.delegate.setAuto(isAuto);
	}

	/**
	 * Creator and updater ids can be set separately here, unlike the config wrapper, which fills
	 * both from one value.
	 */
	public String getCreUsrId() {
		return delegate.getCreUsrId();
	}
	
	public void setCreUsrId(String creUsrId) {
		this.delegate.setCreUsrId(creUsrId);
	}
	

	public String getUpdUsrId() {
		return delegate.getUpdUsrId();
	}

	public void setUpdUsrId(String updUsrId) {
		this.delegate.setUpdUsrId(updUsrId);
	}

	public String getEquationId() {
		return delegate.getEquationId();
	}

	public void setEquationId(String equationId) {
		this.delegate.setEquationId(equationId);
	}
	
	public String getSelected() {
		return selected;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}
	
	/**
	 * Returns the same group instance that the setters above have been modifying.
	 */
	public HkGroup getDelegate() {
		return delegate;
	}
}
