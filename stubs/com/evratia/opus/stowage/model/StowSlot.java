/*
 * Stand-in for com.evratia.opus.stowage.model.StowSlot of the stowage library (com.evratia.opus), which is
 * not in the tree and is served by no registry. Written from its callers: one vessel cell in the discharge
 * or load slot table, with the container planned there and the mark of the last search.
 */
package com.evratia.opus.stowage.model;

import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.opus.stowage.imdg.model.FindItem;

public class StowSlot {

	private final Cell cell;
	private StowCntr container;
	private FindItem findItem;

	public StowSlot(Cell cell) {
		this.cell = cell;
	}

	public Cell getCell() {
		return cell;
	}

	public StowCntr getContainer() {
		return container;
	}

	public void setContainer(StowCntr container) {
		this.container = container;
	}

	public FindItem getFindItem() {
		return findItem;
	}

	public void setFindItem(FindItem findItem) {
		this.findItem = findItem;
	}
}
