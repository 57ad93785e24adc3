/*
 * Mutable holder for one row of the housekeeping code search list.
 */
package com.evratia.tos.ui.housekeeping.uo;

/**
 * Row of the housekeeping code search list (a block or a machine): its id, its name and whether it
 * is checked.
 */
public class HkSearchCodeUo {
	private String id;
	private String name;
	/**
	 * Starts false, so a new row is unchecked until setSelected(true) is called.
	 */
	private boolean isSelected;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
