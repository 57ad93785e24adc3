package com.evratia.tos.yard.restriction.sys.api;

import java.io.Serializable;
import java.util.Date;

/**
 * Plain serializable bean; every field may be null except isApply.
 */
public class YardRestrictionSystem implements Serializable {

	/**
	 * Fixed at 1, so changing the serialized fields needs a new value to reject older streams.
	 */
	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * A newly constructed instance is applied until setApply(false) is called; deserialization
	 * keeps the stored value instead.
	 */
	private boolean isApply = true;

	private Date creTs;

	private Date updTs;

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the isApply
	 */
	public boolean isApply() {
		return isApply;
	}

	/**
	 * @param isApply the isApply to set
	 */
	public void setApply(boolean isApply) {
		this.isApply = isApply;
	}

	/**
	 * @return the creTs
	 */
	public Date getCreTs() {
		return creTs;
	}

	/**
	 * @param creTs the creTs to set
	 */
	public void setCreTs(Date creTs) {
		this.creTs = creTs;
	}

	/**
	 * @return the updTs
	 */
	public Date getUpdTs() {
		return updTs;
	}

	/**
	 * @param updTs the updTs to set
	 */
	public void setUpdTs(Date updTs) {
		this.updTs = updTs;
	}

	@Override
	public String toString() {
		return "YardRestrictionSystem [id=" + id + ", isApply=" + isApply + ", creTs=" + creTs + ", updTs=" + updTs + "]";
	}

}
