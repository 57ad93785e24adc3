/*
 * Stand-in for com.evratia.opus.cvp.model.vessel.Hatch of the vessel-profile library (com.evratia.opus.cvp),
 * which is not in the tree and is served by no registry. Written from its callers: one hatch and the
 * bays under it (start bay, the centre 40 ft bay start+1, end bay), addressed by bay index.
 */
package com.evratia.opus.cvp.model.vessel;

import java.util.LinkedHashMap;
import java.util.Map;

public class Hatch {

	private final int index;
	private final Map<String, Bay> bays = new LinkedHashMap<String, Bay>();
	private int startBay = -1;
	private int endBay = -1;

	public Hatch(int index) {
		this.index = index;
	}

	public void addBay(Bay bay) {
		bays.put(bay.getBayNo(), bay);
		if (startBay < 0 || bay.getBayIdx() < startBay) startBay = bay.getBayIdx();
		if (bay.getBayIdx() > endBay) endBay = bay.getBayIdx();
	}

	public int getIndex() {
		return index;
	}

	public int getStartBay() {
		return startBay;
	}

	public int getEndBay() {
		return endBay;
	}

	/** The hatch's bays by bay number, in bay order. */
	public Map<String, Bay> getBays() {
		return bays;
	}

	/** The bay of this hatch with the given bay index, or null. */
	public Bay getBay(int bayIdx) {
		for (Bay bay : bays.values()) {
			if (bay.getBayIdx() == bayIdx) return bay;
		}
		return null;
	}

	/** "2" for a hatch of 20 ft bays only, "4" when it has a 40 ft bay. */
	public String getType() {
		for (Bay bay : bays.values()) {
			if (!"20".equals(bay.getBaySize())) return "4";
		}
		return "2";
	}
}
