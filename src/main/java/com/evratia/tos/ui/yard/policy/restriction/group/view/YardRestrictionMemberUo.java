/*
 * Grid row for a service that can belong to a restriction group. Service fields are read from and
 * written to the wrapped Service. The group id and warn flag live in a YardRestrictionMember owned
 * by the row, and the checked flag is a plain field. insetOrigin snapshots the checked and warn
 * values so that isModified can later tell whether either has changed.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.tos.common.service.Service;
import com.evratia.tos.common.service.ServiceType;
import com.evratia.tos.pno.grid.TGridUo;
import com.evratia.tos.yard.restriction.group.YardRestrictionMember;

import java.util.Date;

public class YardRestrictionMemberUo extends TGridUo {
	private static final long serialVersionUID = 1L;
	private YardRestrictionMemberUoOrigin origin;
	private YardRestrictionMember member = new YardRestrictionMember();
	private Service delegate;
	private boolean isChecked;
	public YardRestrictionMemberUo(Service delegate) {
		this.delegate = delegate;
	}
	
	/**
	 * With no snapshot taken, the row counts as unmodified; otherwise a change in either flag
	 * makes it modified, e.g. checked false at snapshot and true now gives true.
	 */
	public boolean isModified() {
		if (origin == null)return false;
		
		if (origin.isChecked() == isChecked &&  
				origin.isWarn() == isWarn()) {
			return false;
		}
		
		return true;
	}
	
	public void insetOrigin() {
		origin = new YardRestrictionMemberUoOrigin(isChecked, isWarn());
	}
	public YardRestrictionMemberUoOrigin getOrigin() {
		return origin;
	}
	public Service getDelegate(){
		return delegate;
	}
	
	/**
	 * Copies the current service id into the member on each call and returns the same instance, so
	 * every caller shares one object.
	 */
	public YardRestrictionMember getYardRestrictionMember() {
		member.setServiceId(getServiceId());
		return member;
	}
	
	public long getGroupId() {
		return member.getGroupId();
	}
	public void setGroupId(long groupId) {
		member.setGroupId(groupId);
	}

	public String getServiceId() {
		return delegate.getServiceId();
	}

	public void setServiceId(String serviceId) {
		delegate.setServiceId(serviceId);
	}

	public String getServiceName() {
		return delegate.getServiceName();
	}
	
	public void setServiceName(String serviceName) {
		delegate.setServiceName(serviceName);
	}

	public String getServiceDesc() {
		return delegate.getServiceDesc();
	}

	public void setServiceDesc(String description) {
		delegate.setServiceDesc(description);
	}

	public ServiceType getServiceType() {
		return delegate.getServiceType();
	}
	
	public void setServiceType(ServiceType serviceType) {
		delegate.setServiceType(serviceType);
	}
	
	public boolean isUse() {
		return delegate.isUse();
	}
	
	public void setUse(boolean isUse) {
		delegate.setUse(isUse);
	}
 
	public Date getCreTs() {
		return delegate.getCreTs();
	}

	public Date getUpdTs() {
		return delegate.getUpdTs();
	}
	
	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		this.isChecked = checked;
	}
	
	public boolean isWarn() {
		return member.isWarn();
	}

	public void setWarn(boolean isWarn) {
		member.setWarn(isWarn);
	}
	
	public boolean isNew() {
		return false;
	}
}
