/*
 * Exposes a YardStatisticsDomain as IStatistics by subclassing it and keeping the original. The
 * constructor copies the zone, the slot figures and the per-category container counts into this
 * object's inherited fields. The zone ID is presented as a yard-type Location through getId. The
 * container-count getters read the held original, while their setters write this object's own
 * inherited fields, so later sets are not visible through those getters.
 */
package com.evratia.tos.p.adapter.model;

import com.evratia.tos.container.Location;
import com.evratia.tos.dto.yard.model.YardStatisticsDomain;
import com.evratia.tos.yard.model.IStatistics;

public class StatisticsAdapter extends YardStatisticsDomain implements IStatistics {

	private static final long		serialVersionUID	= 4515103241234672686L;
	private YardStatisticsDomain	legacyDomain;

	public StatisticsAdapter(YardStatisticsDomain legacyDomain) {
		this.legacyDomain = legacyDomain;

		converterDomain(this.legacyDomain);
	}

	/**
	 * The Location built here only feeds setId, which keeps just psnIdxNo1 as the zone ID; the
	 * location type is not stored.
	 */
	private void converterDomain(YardStatisticsDomain legacyDomain) {
		Location loc = new Location();
		loc.setLocationType(Location.YARD);
		loc.setPsnIdxNo1(legacyDomain.getZoneId());
		this.setId(loc);

		// Slot figures go through the inherited setters with no name mapping.
		this.setOccupancyRate(legacyDomain.getOccupancyRate());
		this.setCapacitySlots(legacyDomain.getCapacitySlots());
		this.setOccupiedSlots(legacyDomain.getOccupiedSlots());
		this.setBalancedSlots(legacyDomain.getBalancedSlots());

		this.setNumberOfContainer(legacyDomain.getNumberOfCntrs());
		this.setExportContainer(legacyDomain.getExportCntrs());
		this.setTslocalContainer(legacyDomain.getTslocalCntrs());
		this.setImportContainer(legacyDomain.getImportCntrs());
		this.setEmptyContainer(legacyDomain.getEmptyCntrs());
		this.setReeferContainer(legacyDomain.getReferCntrs());

	}

	/**
	 * Builds a new Location on each call from the original's zone, so two calls return distinct
	 * but equal-content objects, and a later setId does not change the result.
	 */
	public Location getId() {
		Location loc = new Location();
		loc.setLocationType(Location.YARD);
		loc.setPsnIdxNo1(this.legacyDomain.getZoneId());

		return loc;
	}

	/**
	 * loc must be non-null; only its first position index survives.
	 */
	public void setId(Location loc) {
		this.setZoneId(loc.getPsnIdxNo1());
	}

	public int getNumberOfContainer() {
		return legacyDomain.getNumberOfCntrs();
	}

	public void setNumberOfContainer(int numberOfContainer) {
		this.setNumberOfCntrs(numberOfContainer);
	}

	public int getExportContainer() {
		return legacyDomain.getExportCntrs();
	}

	public void setExportContainer(int exportContainer) {
		this.setExportCntrs(exportContainer);
	}

	public int getTslocalContainer() {
		return legacyDomain.getTslocalCntrs();
	}

	public void setTslocalContainer(int tslocalContainer) {
		this.setTslocalCntrs(tslocalContainer);
	}

	public int getImportContainer() {
		return legacyDomain.getImportCntrs();
	}

	public void setImportContainer(int importContainer) {
		this.setImportCntrs(importContainer);
	}

	public int getEmptyContainer() {
		return legacyDomain.getEmptyCntrs();
	}

	public void setEmptyContainer(int emptyContainer) {
		this.setEmptyCntrs(emptyContainer);
	}

	/**
	 * Reads the original's getReferCntrs, whose spelling differs from the interface name.
	 */
	public int getReeferContainer() {
		return legacyDomain.getReferCntrs();
	}

	public void setReeferContainer(int reeferContainer) {
		this.setReferCntrs(reeferContainer);
	}
}
