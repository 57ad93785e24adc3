/*
 * Stand-in for com.evratia.opus.cvp.functions.vesselopen.process.CVPReqController of the vessel-profile
 * library (com.evratia.opus.cvp), which is not in the tree and is served by no registry. Written from its
 * callers: opens a .cvp vessel profile (from the server's file content or from a local file) and builds
 * the Vessel model from it. The parsing itself is handed on to the project's own profile reader
 * (com.evratia.tos.pno.ship.profile.io.VesselProfileReadHandler).
 */
package com.evratia.opus.cvp.functions.vesselopen.process;

import com.evratia.opus.cvp.model.DVesselDTO;
import com.evratia.opus.cvp.model.PVesselDTO;
import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.opus.cvp.model.vessel.Hatch;
import com.evratia.opus.cvp.model.vessel.Row;
import com.evratia.opus.cvp.model.vessel.Tier;
import com.evratia.tos.pno.ship.profile.VesselBasicInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselCellTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;
import com.evratia.tos.pno.ship.profile.io.VesselProfileReadHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;

public class CVPReqController {

	private static final Logger log = Logger.getLogger(CVPReqController.class);

	private static final CVPReqController instance = new CVPReqController();

	public static CVPReqController getInstance() {
		return instance;
	}

	/** Builds the vessel from profile file content; null when it can't be read. */
	public Vessel executeProfile(String fileContent) {
		if (fileContent == null) return null;
		try {
			VesselProfileVo profile = new VesselProfileReadHandler().readVesselFileContent(fileContent);
			return buildVessel(profile);
		} catch (IOException e) {
			log.error(e);
		}
		return null;
	}

	/** Builds the vessel from a local profile file; null when it can't be read. */
	public Vessel executeMigration(File file) {
		try {
			return executeProfile(new String(Files.readAllBytes(file.toPath())));
		} catch (IOException e) {
			log.error(e);
			return null;
		}
	}

	/**
	 * The profile gives the bridge and engine positions as the 1-based index of the bay they stand
	 * behind (UtilForWS reads it so); the vessel model holds the index of that bay's hatch, -1 when
	 * they stand before the first bay.
	 */
	private static int hatchOfBay(List<VesselBayTypeDomain> bayTypes, int position) {
		if (position <= 0) return -1;
		return bayTypes.get(position - 1).getHatchNoInfoDomain().getHatchIndex();
	}

	private Vessel buildVessel(VesselProfileVo profile) {
		VesselBasicInfoDomain basic = profile.getBasicInfoDomain();
		List<VesselBayTypeDomain> bayTypes = profile.getBayTypeArray();
		if (bayTypes == null || bayTypes.isEmpty()) return null;

		int deckRows = basic.getMaxDeckRows();
		int holdRows = basic.getMaxHoldRows();
		int deckTiers = basic.getMaxDeckTiers();
		int holdTiers = basic.getMaxHoldTiers();
		int maxRow = Math.max(deckRows, holdRows);
		// the narrower part is centred across the vessel
		int deckOffset = (maxRow - deckRows) / 2;
		int holdOffset = (maxRow - holdRows) / 2;

		List<Hatch> hatches = new ArrayList<Hatch>();
		for (int i = 0; i < profile.getHatchNoAry().size(); i++) {
			hatches.add(new Hatch(i));
		}

		Vessel vessel = new Vessel(basic.getVesselCode(), new DVesselDTO(bayTypes.size(), hatches.size(), deckRows, holdRows,
				deckTiers, holdTiers, hatchOfBay(bayTypes, basic.getBridgePosition()), hatchOfBay(bayTypes, basic.getEnginePosition())),
				new PVesselDTO(basic.getVesselName()));

		for (int bayIdx = 0; bayIdx < bayTypes.size(); bayIdx++) {
			VesselBayTypeDomain bayType = bayTypes.get(bayIdx);
			Bay bay = new Bay(bayIdx, bayType.getBayNo(), bayType.getBaySize(), maxRow, deckTiers, holdTiers);
			bay.setLcg(String.valueOf(bayType.getLcgDeck()), String.valueOf(bayType.getLcgHold()));
			bay.setBayRemark(bayType.getBayRemark());

			for (int i = 0; i < bayType.getDeckRowArray().size(); i++) {
				VesselRowTypeDomain row = bayType.getDeckRowArray().get(i);
				bay.addRow(deckOffset + i, new Row(row.getRowNo(), String.valueOf(row.getWeight()), row.getMoved()), true);
			}
			for (int i = 0; i < bayType.getHoldRowArray().size(); i++) {
				VesselRowTypeDomain row = bayType.getHoldRowArray().get(i);
				bay.addRow(holdOffset + i, new Row(row.getRowNo(), String.valueOf(row.getWeight()), row.getMoved()), false);
			}

			// tiers are indexed from the top: deck tiers first, then hold tiers, each highest tier number first
			int[] deckTierIdx = orderTiers(bayType.getDeckTierArray(), 0);
			int[] holdTierIdx = orderTiers(bayType.getHoldTierArray(), deckTiers);
			addTiers(bay, bayType.getDeckTierArray(), deckTierIdx);
			addTiers(bay, bayType.getHoldTierArray(), holdTierIdx);

			addCells(bay, bayType, bayType.getDeckCellArray(), deckOffset, deckTierIdx);
			addCells(bay, bayType, bayType.getHoldCellArray(), holdOffset, holdTierIdx);

			if (bayType.getHatchClearArray() != null) {
				for (int i = 0; i < bayType.getHatchClearArray().size() && holdOffset + i < maxRow; i++) {
					bay.setHatchCoverClr(holdOffset + i, bayType.getHatchClearArray().get(i).getHatchClearTypeValue());
				}
			}
			setHatchCovers(bay, bayType, maxRow, deckOffset);

			vessel.getImdgRestrictList().add(bayType.getBayNo() + "^" + joinImdg(bayType.getImdg()));
			vessel.getBayList().add(bay);

			int hatchIdx = profile.getHatchNoAry().indexOf(bayType.getHatchNoInfoDomain());
			if (hatchIdx >= 0) hatches.get(hatchIdx).addBay(bay);
		}

		for (Hatch hatch : hatches) {
			for (Bay bay : hatch.getBays().values()) {
				bay.setHatch(hatch.getIndex(), hatch.getStartBay(), hatch.getEndBay());
			}
			vessel.getHatchs().put(String.valueOf(hatch.getIndex()), hatch);
		}
		return vessel;
	}

	/** New tier index of each profile tier position: highest tier number first, from the given base. */
	private int[] orderTiers(final List<VesselTierTypeDomain> tierTypes, int base) {
		int size = tierTypes == null ? 0 : tierTypes.size();
		List<Integer> positions = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) positions.add(i);
		Collections.sort(positions, new Comparator<Integer>() {
			public int compare(Integer a, Integer b) {
				return tierNumber(tierTypes.get(b)) - tierNumber(tierTypes.get(a));
			}
		});
		int[] index = new int[size];
		for (int i = 0; i < size; i++) index[positions.get(i)] = base + i;
		return index;
	}

	private int tierNumber(VesselTierTypeDomain tierType) {
		try {
			return Integer.parseInt(tierType.getTierNo().trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	private void addTiers(Bay bay, List<VesselTierTypeDomain> tierTypes, int[] tierIdx) {
		if (tierTypes == null) return;
		Tier[] ordered = new Tier[tierTypes.size()];
		int base = Integer.MAX_VALUE;
		for (int i = 0; i < tierIdx.length; i++) base = Math.min(base, tierIdx[i]);
		for (int i = 0; i < tierTypes.size(); i++) ordered[tierIdx[i] - base] = new Tier(tierTypes.get(i).getTierNo());
		for (int i = 0; i < ordered.length; i++) bay.addTier(base + i, ordered[i]);
	}

	private void addCells(Bay bay, VesselBayTypeDomain bayType, List<VesselCellTypeDomain> cellTypes, int rowOffset, int[] tierIdx) {
		if (cellTypes == null) return;
		for (VesselCellTypeDomain cellType : cellTypes) {
			int row = rowOffset + cellType.getRowIndex();
			int tier = tierIdx[cellType.getTierIndex()];
			String cellId = cellType.getStowageNo();
			if (cellId == null || cellId.trim().length() == 0) {
				cellId = bay.getBayNo() + (bay.bDeck(tier) ? bay.getDeckRows() : bay.getHoldRows())[row] + bay.getTiers()[tier];
			}
			bay.addCell(new Cell(bay.getBayIdx(), row, tier, cellId.trim(), cellType.getSlotType(), bay.getCellSize(), cellType.getConeType()));
		}
	}

	/** Hatch covers: runs of non-zero hatch flags, four flags (quarter cells) per deck row. */
	private void setHatchCovers(Bay bay, VesselBayTypeDomain bayType, int maxRow, int deckOffset) {
		if (bayType.getHatchArray() == null) return;
		byte[] hatchType = new byte[maxRow * 4];
		for (int i = 0; i < bayType.getHatchArray().size() && deckOffset * 4 + i < hatchType.length; i++) {
			try {
				hatchType[deckOffset * 4 + i] = Byte.parseByte(bayType.getHatchArray().get(i).getFlag().trim());
			} catch (RuntimeException e) {
				hatchType[deckOffset * 4 + i] = 0;
			}
		}
		List<int[]> ranges = bayType.getHatchLocArray();
		int[] pos = new int[ranges == null ? 0 : ranges.size() * 2];
		for (int i = 0; i < pos.length / 2; i++) {
			pos[i * 2] = deckOffset * 4 + ranges.get(i)[0];
			pos[i * 2 + 1] = deckOffset * 4 + ranges.get(i)[1] + 1;
		}
		bay.setHatchCovers(pos, hatchType);
	}

	private String joinImdg(List<?> imdg) {
		StringBuilder sb = new StringBuilder();
		if (imdg == null) return "";
		for (int i = 0; i < imdg.size(); i++) {
			if (i > 0) sb.append("^");
			sb.append(imdg.get(i));
		}
		return sb.toString();
	}
}
