/*
 * Wraps a Service as one row of the twin-constrainer grid and adds the row's selection state, an
 * update flag and a YardTwinConstraintConfigConstrainer that holds its priority. Service id, name
 * and description are read through from the delegate, so those getters need a non-null delegate.
 */
package com.evratia.tos.ui.yard.twin.constrainer;

import com.evratia.process.dto.Model;
import com.evratia.tos.common.service.Service;
import com.evratia.tos.yard.twin.constraintconfig.YardTwinConstraintConfigConstrainer;

public class YardTwinConstrainerUo extends Model{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as a new instance so that getPriority works before setConstrainer is called; the
	 * editing support writes priority edits into this object.
	 */
	private YardTwinConstraintConfigConstrainer constrainer = new YardTwinConstraintConfigConstrainer();
	private Service delegate;
	private boolean isSelected;
	/**
	 * Flipped together with isSelected by the editing support on each checkbox edit.
	 */
	private boolean isUptFlg;
	
	public YardTwinConstrainerUo(Service service) {
		delegate = service;
	}
	
	public void setConstrainer(YardTwinConstraintConfigConstrainer constrainer) {
		this.constrainer = constrainer;
	}
	
	public Service getDelegate() {
		return delegate;
	}

	public void setDelegate(Service delegate) {
		this.delegate = delegate;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	public String getServiceId() {
		return delegate.getServiceId();
	}
	
	public String getServiceName() {
		return delegate.getServiceName();
	}
	
	public String getServiceDesc() {
		return delegate.getServiceDesc();
	}
	
	public Integer getPriority() {
		return constrainer.getPriority();
	}

	public YardTwinConstraintConfigConstrainer getConstrainer() {
		return constrainer;
	}

	public boolean isUptFlg() {
		return isUptFlg;
	}

	public void setUptFlg(boolean isUptFlg) {
		this.isUptFlg = isUptFlg;
	}
	
	
}
