/*
 * Holds the yard's blocks and block groups and translates between index locations (block index,
 * bay, row and tier numbers) and location names such as "A1-03-05-2". Lookups scan blockList in
 * order and return the first match, so a duplicate index or name always resolves to the earlier
 * block. Bay and row lookups first find the block and then delegate to YardBlockDomain.
 * Name-to-index methods split the name on the separator and choose what to resolve from the number
 * of parts. Tiers shift by one between the two forms: index 0 is name "1".
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.util.NullChecker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The whole yard structure (blocks with their bays and rows, and block groups) with look-ups
 * between index and name locations. A location name is "block-bay-row-tier" in names; the bay name
 * depends on the ISO size (20ft bay name for ISO codes starting with "2", otherwise the 40ft bay
 * name).
 */
public class YardMapDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Passed to String.split, where "-" matches itself; block, bay and row names therefore must
	 * not contain "-", or their parts would be cut apart.
	 */
	private static final String SEPARATOR = "-";

	/**
	 * Starts empty; getBlockList returns this list itself and every lookup reads it, so blocks
	 * added through the getter are seen by all look-ups at once.
	 */
	private List<YardBlockDomain> blockList = new ArrayList<YardBlockDomain>();
	private List<YardBlockGroupDomain> blockGroupList = new ArrayList<YardBlockGroupDomain>();

	public List<YardBlockDomain> getBlockList() {
		return blockList;
	}

	public List<YardBlockGroupDomain> getBlockGroupList() {
		return blockGroupList;
	}

	public YardBlockDomain getBlock(String blockIndex) {
		for (YardBlockDomain block : blockList) {
			// This calls equals on the block's index, so every block in the list needs a non-null
			// index; a null argument simply matches nothing and gives null.
			if (block.getBlckIdxNo().equals(blockIndex)) {
				return block;
			}
		}
		return null;
	}

	/**
	 * Takes a block name or a whole location name; the part before the first separator is the block
	 * name.
	 */
	public YardBlockDomain getBlockByName(String blockName) {
		// "A1-03-05-2" and "A1" both give "A1"; a null argument throws NullPointerException from
		// split.
		String name = blockName.split(SEPARATOR)[0];
		for (YardBlockDomain block : blockList) {
			if (name.equals(block.getBlckNm())) {
				return block;
			}
		}
		return null;
	}

	/**
	 * An unknown block gives an empty list.
	 */
	public List<YardBayDomain> getBayList(String blockIndex) {
		YardBlockDomain block = getBlock(blockIndex);
		// An unknown block gets a fresh list on each call, so writing to that list changes nothing
		// in the map.
		return (block == null) ? new ArrayList<YardBayDomain>() : block.getBayList();
	}

	public List<YardRowDomain> getRowList(String blockIndex) {
		YardBlockDomain block = getBlock(blockIndex);
		return (block == null) ? new ArrayList<YardRowDomain>() : block.getRowList();
	}

	public YardBayDomain getBay(String blockIndex, String bayIndex) {
		YardBlockDomain block = getBlock(blockIndex);
		return (block == null) ? null : block.getBay(bayIndex);
	}

	public YardRowDomain getRow(String blockIndex, String rowIndex) {
		YardBlockDomain block = getBlock(blockIndex);
		return (block == null) ? null : block.getRow(rowIndex);
	}

	public YardBayDomain getBayByName(String blockName, String bayName) {
		YardBlockDomain block = getBlockByName(blockName);
		return (block == null) ? null : block.getBayByName(bayName);
	}

	/**
	 * Takes a location name and looks up its block and bay names.
	 */
	public YardBayDomain getBayByName(String location) {
		String[] names = location.split(SEPARATOR);
		// Needs at least two parts: "A1-03" gives block "A1" and bay "03", while "A1" alone throws
		// ArrayIndexOutOfBoundsException.
		return getBayByName(names[0], names[1]);
	}

	public YardRowDomain getRowByName(String blockName, String rowName) {
		YardBlockDomain block = getBlockByName(blockName);
		return (block == null) ? null : block.getRowByName(rowName);
	}

	/**
	 * Takes a location name and looks up its block and row names.
	 */
	public YardRowDomain getRowByName(String location) {
		String[] names = location.split(SEPARATOR);
		// Needs at least three parts, since the row name is the third: "A1-03-05" gives row "05".
		return getRowByName(names[0], names[2]);
	}

	/**
	 * Location name of the given indexes, or "" when the block, bay or row is unknown. Without a
	 * tier index the name ends at the row; tiers are named from 1 up, as rows are (tier index 0 is
	 * tier "1").
	 */
	public String getLocation(String blockIndex, String bayIndex, String rowIndex, String tierIndex, String iso) {
		YardBlockDomain block = getBlock(blockIndex);
		if (block == null) {
			return "";
		}
		YardBayDomain bay = block.getBay(bayIndex);
		YardRowDomain row = block.getRow(rowIndex);
		if (bay == null || row == null) {
			return "";
		}
		// Example: block "A1" with iso "22G1" (which starts with "2") picks the bay's 20ft name
		// "03", and row "05" then gives "A1-03-05"; a null iso picks the 40ft name.
		StringBuilder location = new StringBuilder(block.getBlckNm()).append(SEPARATOR).append(getBayName(bay, iso))
				.append(SEPARATOR).append(row.getRowName());
		if (tierIndex != null) {
			// Tier index "2" becomes name "3"; a tier that is not a number throws
			// NumberFormatException.
			location.append(SEPARATOR).append(Integer.parseInt(tierIndex) + 1);
		}
		return location.toString();
	}

	public String getLocation(Loc loc, String iso) {
		// Loc.NA_TIER maps to a null tier, so the name stops at the row.
		return getLocation(loc.getBlock(), String.valueOf(loc.getBay()), String.valueOf(loc.getRow()),
				loc.getTier() == Loc.NA_TIER ? null : String.valueOf(loc.getTier()), iso);
	}

	/**
	 * Block and bay name ("block-bay") of the given indexes, or "" when the block or bay is unknown.
	 */
	public String getLocation(String blockIndex, String bayIndex, String iso) {
		YardBlockDomain block = getBlock(blockIndex);
		if (block == null || block.getBay(bayIndex) == null) {
			return "";
		}
		return new StringBuilder(block.getBlckNm()).append(SEPARATOR).append(getBayName(block.getBay(bayIndex), iso))
				.toString();
	}

	/**
	 * Index location of a location name; the parts the name does not have stay unset. Null when the
	 * block, bay or row is unknown.
	 */
	public Loc createLoc2Index(String location) {
		// The number of parts decides what is resolved: "A1" gives only the block index, "A1-03"
		// adds the bay, "A1-03-05" the row, and "A1-03-05-3" tier index 2.
		String[] names = location.split(SEPARATOR);
		YardBlockDomain block = getBlockByName(names[0]);
		if (block == null) {
			return null;
		}
		int bay = Loc.NA_BAY;
		int row = Loc.NA_ROW;
		int tier = Loc.NA_TIER;
		if (names.length >= 2) {
			YardBayDomain yardBay = block.getBayByName(names[1]);
			if (yardBay == null) {
				return null;
			}
			// Bay and row indexes from the yard data must be numeric strings, because they are
			// parsed to int here.
			bay = Integer.parseInt(yardBay.getBayIndex());
		}
		if (names.length >= 3) {
			YardRowDomain yardRow = block.getRowByName(names[2]);
			if (yardRow == null) {
				return null;
			}
			row = Integer.parseInt(yardRow.getRowIndex());
		}
		if (names.length >= 4) tier = Integer.parseInt(names[3]) - 1;
		return new Loc(block.getBlckIdxNo(), bay, row, tier);
	}

	/**
	 * Index location of a location name whose bay name is the one of the given container size
	 * (ContainerUtil.getContSizeHC: "20" reads the 20ft bay names, other sizes the 40ft bay names).
	 * Null when the block, the bay or the row is unknown.
	 */
	public Loc createLoc2Index(String location, String size) {
		String[] names = location.split(SEPARATOR);
		YardBlockDomain block = getBlockByName(names[0]);
		if (block == null || names.length < 2) {
			// An unknown block still goes to the plain version, which then returns null; a
			// block-only name gets a Loc with only the block set.
			return createLoc2Index(location);
		}
		YardBayDomain yardBay = null;
		for (YardBayDomain bay : block.getBayList()) {
			// Only the exact size "20" selects 20ft names; any other value, null included, is
			// compared with the 40ft names, and the first matching bay wins.
			if (names[1].equals("20".equals(size) ? bay.getBay20Name() : bay.getBay40Name())) {
				yardBay = bay;
				break;
			}
		}
		if (yardBay == null) {
			return null;
		}
		int row = Loc.NA_ROW;
		int tier = Loc.NA_TIER;
		if (names.length >= 3) {
			YardRowDomain yardRow = block.getRowByName(names[2]);
			if (yardRow == null) {
				return null;
			}
			row = Integer.parseInt(yardRow.getRowIndex());
		}
		if (names.length >= 4) tier = Integer.parseInt(names[3]) - 1;
		return new Loc(block.getBlckIdxNo(), Integer.parseInt(yardBay.getBayIndex()), row, tier);
	}

	/**
	 * Block and bay index of a "block-bay" name.
	 */
	public LocBlockBay createLocBlockBay(String blockBay) {
		// The name must resolve: an unknown block, bay or row makes createLoc2Index return null,
		// and this call then throws NullPointerException.
		return createLoc2Index(blockBay).toLocBlockBay();
	}

	/**
	 * Index and name location of a whole location name, or null when it is not a slot of this yard
	 * (a plan with no yard location, such as a pre plan, has none).
	 */
	public YardLoc getYardLoc(String location) {
		String[] names = NullChecker.fixNullString(location).split(SEPARATOR);
		// Names with fewer than four parts, such as "A1-03-05", give null here, unlike
		// createLoc2Index; parts after the fourth are ignored.
		if (names.length < 4) {
			return null;
		}
		YardBlockDomain block = getBlockByName(names[0]);
		if (block == null) {
			return null;
		}
		YardBayDomain bay = block.getBayByName(names[1]);
		YardRowDomain row = block.getRowByName(names[2]);
		if (bay == null || row == null) {
			return null;
		}
		// Keeps both forms: "A1-03-05-1" gives tier index 0 alongside the four name parts as
		// written.
		return new YardLoc(block.getBlckIdxNo(), Integer.parseInt(bay.getBayIndex()),
				Integer.parseInt(row.getRowIndex()), Integer.parseInt(names[3]) - 1, names[0], names[1], names[2], names[3]);
	}

	private String getBayName(YardBayDomain bay, String iso) {
		// An iso of "22G1" reads the 20ft bay name; "45G1" and null read the 40ft one.
		return (iso != null && iso.startsWith("2")) ? bay.getBay20Name() : bay.getBay40Name();
	}
}
