/*
 * Wraps a YardRestrictionGroup so the group list can show and edit it. Id, display name,
 * description and target logic are read and written straight through to the wrapped group, and the
 * creation and update times can only be read. uptFlg is a string kept only on this wrapper.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroup;

import java.util.Date;

public class YardRestrictionGroupUo extends Model {

	private static final long serialVersionUID = 1L;
	
	private YardRestrictionGroup delegate;
	private String uptFlg;
	
	/**
	 * The wrapped group is not checked for null, and every delegating accessor needs it to be set.
	 */
	public YardRestrictionGroupUo(YardRestrictionGroup delegate) {
		this.delegate = delegate;
	}
	
	public YardRestrictionGroup getDelegate(){
		return delegate;
	}

	public String getUptFlg() {
		return uptFlg;
	}
	public void setUptFlg(String uptFlg) {
		this.uptFlg = uptFlg;
	}
	
	public long getId() {
		return delegate.getId();
	}

	public void setId(long id) {
		delegate.setId(id);
	}

	public String getDisplayName() {
		return delegate.getDisplayName();
	}

	public void setDisplayName(String displayName) {
		delegate.setDisplayName(displayName);
	}

	public String getDescription() {
		return delegate.getDescription();
	}

	public void setDescription(String description) {
		delegate.setDescription(description);
	}

	public String getTargetLogic() {
		return delegate.getTargetLogic();
	}

	public void setTargetLogic(String targetLogic) {
		delegate.setTargetLogic(targetLogic);
	}

	public Date getCreTs() {
		return delegate.getCreTs();
	}

	public Date getUpdTs() {
		return delegate.getUpdTs();
	}
}
