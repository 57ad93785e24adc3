/*
 * Stand-in for the find mark of a slot in the stowage library (com.evratia.opus), which is not in the tree
 * and is served by no registry; callers reach it only through StowSlot.getFindItem().
 */
package com.evratia.opus.stowage.imdg.model;

public class FindItem {

	private final int find_mode;
	private final String description;

	public FindItem(int find_mode, String description) {
		this.find_mode = find_mode;
		this.description = description;
	}

	public int getFind_mode() {
		return find_mode;
	}

	public String getDescription() {
		return description;
	}
}
