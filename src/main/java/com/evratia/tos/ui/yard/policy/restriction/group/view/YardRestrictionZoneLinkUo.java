/*
 * Grid row for a yard block that can be linked to a restriction group. Zone id and block name map
 * onto the wrapped YardBlockDomain, where the zone id is the block index number. The group id is
 * kept in a YardRestrictionZoneLink owned by the row, and the checked and update flags are plain
 * fields.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.grid.TGridUo;
import com.evratia.tos.yard.restriction.group.YardRestrictionZoneLink;

public class YardRestrictionZoneLinkUo extends TGridUo {
	private static final long serialVersionUID = 1L;
	private YardRestrictionZoneLink restrictionZoneLink = new YardRestrictionZoneLink();
	private YardBlockDomain delegate;
	private boolean uptFlg;
	private boolean isChecked;
	public YardRestrictionZoneLinkUo(YardBlockDomain delegate) {
		this.delegate = delegate;
	}
	
	public YardBlockDomain getDelegate() {
		return delegate;
	}
	
	/**
	 * Copies the zone id into the link as a string on each call and returns the same link object,
	 * so the group id set earlier through setGroupId is carried along, as the view's save action
	 * relies on.
	 */
	public YardRestrictionZoneLink getYardRestrictionZoneLink() {
		restrictionZoneLink.setZoneId(getZoneId()+"");
		return restrictionZoneLink;
	}
	
	public boolean getUptFlg() {
		return uptFlg;
	}

	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}
	public long getGroupId() {
		return restrictionZoneLink.getGroupId();
	}
	public void setGroupId(long groupId) {
		restrictionZoneLink.setGroupId(groupId);
	}
	public String getZoneId() {
		return delegate.getBlckIdxNo();
	}
	public void setZoneId(String blckIdxNo) {
		delegate.setBlckIdxNo(blckIdxNo);
	}
	
	public String getBlckNm() {
		return delegate.getBlckNm();
	}

	public void setBlckNm(String blckNm) {
		delegate.setBlckNm(blckNm);
	}
	
	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		this.isChecked = checked;
	}
	
	public boolean isNew() {
		return false;
	}
}
