/*
 * A serializable bean of one restriction group with a display name, a description and target logic
 * text, plus creation and update timestamps that can be read but not set here. toString leaves the
 * timestamps out, so logs show only the other four fields.
 */
package com.evratia.tos.yard.restriction.group;

import java.io.Serializable;
import java.util.Date;

/**
 * A restriction group: its id, the name shown on screen, a description and the target logic it
 * applies.
 */
public class YardRestrictionGroup implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, 0 when unset.
	 */
	private long id;

	private String displayName;

	private String description;

	private String targetLogic;

	/**
	 * Creation and update timestamps are only carried here; nothing in this class fills them.
	 */
	private Date creTs;
	private Date updTs;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getTargetLogic() {
		return targetLogic;
	}
	public void setTargetLogic(String targetLogic) {
		this.targetLogic = targetLogic;
	}
	/**
	 * The Date objects are returned as held, so a caller that changes one changes the group's
	 * value.
	 */
	public Date getCreTs() {
		return creTs;
	}
	public Date getUpdTs() {
		return updTs;
	}
	@Override
	public String toString() {
		return "YardRestrictionGroup [id=" + id + ", displayName=" + displayName + ", description=" + description + ", targetLogic=" + targetLogic + "]";
	}

}
