/*
 * Wraps a PreferBlockGroup as a TGridUo row so the group grid can show its id, container class,
 * berth and loading berth; each getter reads straight from the wrapped group.
 */
package com.evratia.tos.ui.yard.policy.preferzone.view;

import com.evratia.tos.pno.grid.TGridUo;
import com.evratia.tos.yard.preferzone.service.common.PreferBlockGroup;

public class PreferZoneGroupUo extends TGridUo {

	private static final long serialVersionUID = 1L;
	
	private PreferBlockGroup delegate;
	
	public PreferZoneGroupUo (PreferBlockGroup delegate) {
		this.delegate = delegate;
	}

	/**
	 * The row has no check state of its own, so it always reports unchecked and setChecked stores
	 * nothing.
	 */
	@Override
	public boolean isChecked() {
		return false;
	}

	@Override
	public void setChecked(boolean checked) {
		
	}

	@Override
	public boolean isNew() {
		return false;
	}

	public long getId() {
		return delegate.getGrpId();
	}

	public String getClassInfo () {
		return delegate.getCntrClass();
	}
	
	public String getBerth() {
		return delegate.getBerth();
	}

	public String getLoadingBerth() {
		return delegate.getLoadingBerth();
	}

}
