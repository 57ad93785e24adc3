/*
 * Holds one config group for display: a group id fixed when the row is built, and a count that is
 * set afterwards through setCount.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.process.dto.Model;

/**
 * A config category row: the group id and the number of configs shown under it. Two rows with the
 * same group id are equal, so a new row built from an id finds the cached group in a map.
 */
public class ConfigGroupUo extends Model {

	private String groupId;
	private int count;

	public ConfigGroupUo(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupId() {
		return groupId;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Only groupId takes part, so changing the count never changes equality or the hash, and two
	 * rows with null ids are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ConfigGroupUo)) {
			return false;
		}
		String other = ((ConfigGroupUo) obj).getGroupId();
		return groupId == null ? other == null : groupId.equals(other);
	}

	@Override
	public int hashCode() {
		// A null id hashes to 0, which agrees with equals treating all null ids as the same group.
		return groupId == null ? 0 : groupId.hashCode();
	}
}
