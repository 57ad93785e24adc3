/*
 * Lists a block's inventory mismatches and sends one Inventory4Comparison record to the external
 * side.
 */
package com.evratia.tos.external.control.equipment;

import com.evratia.tos.external.model.Inventory4Comparison;

import java.util.List;

/**
 * Container inventory of the external system, compared with the yard inventory.
 */
public interface IfContainerControl {

	/**
	 * The containers of the block whose external inventory differs from the yard inventory.
	 */
	public List<Inventory4Comparison> getMismatchedInventory(String blockName);

	/**
	 * Declared to throw Exception, so callers must handle any checked failure of the update.
	 */
	public void updateExternalInventory(Inventory4Comparison inventory) throws Exception;
}
