/*
 * Table-row adapter over an HkFilter: accessors forward to the wrapped filter, while selected is a
 * row-only string flag starting at "N".
 */
package com.evratia.tos.ui.housekeeping.uo;

import com.evratia.tos.yard.housekeeping.config.HkFilter;

public class HkDefFilterUo {
	private HkFilter delegate;
	private String selected;
	
	/**
	 * Stores the passed filter itself, so setter calls below mutate the caller's object.
	 */
	public HkDefFilterUo(HkFilter delegate) {
		this.delegate = delegate;
		this.selected = "N";
	}

	public HkFilter getDelegate() {
		return delegate;
	}
	
	public String getSelected() {
		return selected;
	}
	public void setSelected(String selected) {
		this.selected = selected;
	}
	/**
	 * Reads and writes the delegate's filter name; no separate service-name field is involved.
	 */
	public String getServiceName() {
		return this.delegate.getFilterName();
	}
	
	public void setServiceName(String serviceName) {
		this.delegate.setFilterName(serviceName);
	}
	
	public long getId() {
		return this.delegate.getId();
	}
	
	public void setId(long id) {
		this.delegate.setId(id);
	}

	public String getServiceId() {
		return delegate.getServiceId();
	}
	
	public void setServiceId(String serviceId) {
		this.delegate.setServiceId(serviceId);
	}

	public String getEquationId() {
		return delegate.getEquationId();
	}

	public void setEquationId(String equationId) {
		this.delegate.setEquationId(equationId);
	}

	public boolean isApply() {
		return delegate.isApply();
	}

	public void setApply(boolean isApply) {
		this.delegate.setApply(isApply);
	}

	/**
	 * isCntr and isSlot mirror the delegate's two booleans independently; nothing here keeps them
	 * exclusive.
	 */
	public boolean isCntr() {
		return delegate.isCntr();
	}

	public void setCntr(boolean isCntr) {
		this.delegate.setCntr(isCntr);
	}

	public boolean isSlot() {
		return delegate.isSlot();
	}
	
	public void setSlot(boolean isSlot) {
		this.delegate.setSlot(isSlot);
	}

}
