/*
 * Pairs a parent id with an own id so that periods can be linked into a tree.
 */
package com.evratia.tos.vessel.etw.periods;

public class PeriodLinkKey {
	String parentId;
	String id;

	public PeriodLinkKey(String parentId, String id) {
		this.parentId = parentId;
		this.id = id;
	}

	/**
	 * True only when this key's own id is non-null and equals the other key's parent id.
	 */
	public boolean isChild(PeriodLinkKey childKey) {
		if (id == null) {
			return false;
		}
		return id.equals(childKey.getParentId());
	}

	public String getParentId(){
		return parentId;
	}
	
	public String getId(){
		return id;
	}
}
