/*
 * Helps yard screens fill and select location combos from the yard cache. Block combo items store
 * the block's id under their name, and the select methods search items by that stored data. The
 * bay, row and tier lists look a block up from its index.
 */
package com.evratia.tos.ui.yard.utils;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.yard.model.IBay;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.IRow;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Combo;

/**
 * Block, bay, row and tier choices of the yard composites. A combo item's data is stored under its
 * text: the block, bay or row index.
 */
public class LocationUtil {

	/**
	 * The cache is looked up on every call rather than kept in a field.
	 */
	private static IYardCache getYardCache() {
		return OpusUIServiceFinder.getService(IYardCache.class);
	}

	/**
	 * Adds every yard block by name, with the block index as data.
	 */
	public static void getBlockCombo(Combo combo) {
		for (IBlock iBlock : getYardCache().getBlockList()) {
			combo.add(iBlock.getName());
			// The data is keyed by the item's text, so two blocks with the same name share one
			// key, and the later block's id overwrites the earlier.
			combo.setData(iBlock.getName(), iBlock.getId());
		}
	}

	/**
	 * Selects the item whose data is the block index; the combo is returned for assignment.
	 */
	public static Combo selectionBlockCombo(Combo combo, String blockIndex) {
		return selectByData(combo, blockIndex);
	}

	public static Combo selectionBayCombo(Combo combo, String bayIndex) {
		return selectByData(combo, bayIndex);
	}

	private static Combo selectByData(Combo combo, String index) {
		// Selects the first item whose data text equals the index; for example, stored data 3
		// matches "3". With no match the selection stays as it was.
		for (int i = 0; i < combo.getItemCount(); i++) {
			Object data = combo.getData(combo.getItem(i));
			if (data != null && String.valueOf(data).equals(index)) {
				combo.select(i);
				break;
			}
		}
		return combo;
	}

	public static List<IBay> getBayList(String blockIndex) {
		IBlock iBlock = getYardCache().getblock(LayoutUtil.getBlockLocation(blockIndex, 1));
		// An unknown block gives null here, but an empty list in getRowList.
		return iBlock == null ? null : LayoutUtil.getBayList(iBlock);
	}

	public static List<IRow> getRowList(String blockIndex) {
		IBlock iBlock = getYardCache().getblock(LayoutUtil.getBlockLocation(blockIndex, 1));
		return iBlock == null ? new ArrayList<IRow>() : LayoutUtil.getRowList(iBlock);
	}

	/**
	 * Tiers 1 to the block's maximum tier.
	 */
	public static List<Integer> getTierList(String blockIndex) {
		List<Integer> tiers = new ArrayList<Integer>();
		IBlock iBlock = getYardCache().getblock(LayoutUtil.getBlockLocation(blockIndex, 1));
		if (iBlock != null) {
			// A block with maximum tier 4 gives [1, 2, 3, 4]; a maximum of 0 or an unknown block
			// gives an empty list.
			for (int tier = 1; tier <= iBlock.getMaxTier(); tier++) {
				tiers.add(tier);
			}
		}
		return tiers;
	}

	public static boolean isAreaBlock(Location loc) {
		return LayoutUtil.isAreaBlock(loc);
	}
}
