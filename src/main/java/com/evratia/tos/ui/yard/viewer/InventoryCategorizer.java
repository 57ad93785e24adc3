/*
 * Indexes a container list five ways in a single pass: by container number, and by current and
 * planned location, each at cell and at bay level. categorizeInventory clears and rebuilds every
 * map; the put and remove methods change only the container-number map. The lookups then read the
 * maps without rebuilding them.
 */
package com.evratia.tos.ui.yard.viewer;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.plan.job.Job;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorts the inventory of the yard section by container number, by current location and bay, and
 * by the to-location and bay of each container's job. Locations are keyed by their text, e.g.
 * "3-5-2-1"; a bay key is the block and bay part, e.g. "3-5".
 */
public class InventoryCategorizer {

	/**
	 * Keeps insertion order, so getContainerList follows the input order. A duplicate container
	 * number keeps the last particular in the first one's position.
	 */
	private final Map<String, ContainerParticular> byCntrNo = new LinkedHashMap<String, ContainerParticular>();
	/**
	 * Location and bay maps keep every particular, including duplicates of the same container.
	 */
	private final Map<String, List<ContainerParticular>> byCurrentLocation = new HashMap<String, List<ContainerParticular>>();
	private final Map<String, List<ContainerParticular>> byCurrentBay = new HashMap<String, List<ContainerParticular>>();
	private final Map<String, List<ContainerParticular>> byToLocation = new HashMap<String, List<ContainerParticular>>();
	private final Map<String, List<ContainerParticular>> byToBay = new HashMap<String, List<ContainerParticular>>();

	public InventoryCategorizer(List<ContainerParticular> inventoryList) {
		categorizeInventory(inventoryList);
	}

	/**
	 * Rebuilds every grouping from the given list.
	 */
	public void categorizeInventory(List<ContainerParticular> inventoryList) {
		// A null list is treated as empty; the list is copied so the loop works on a fixed
		// snapshot.
		List<ContainerParticular> list = inventoryList == null ? new ArrayList<ContainerParticular>()
				: new ArrayList<ContainerParticular>(inventoryList);
		// All maps are cleared first, so nothing from an earlier list survives a rebuild.
		byCntrNo.clear();
		byCurrentLocation.clear();
		byCurrentBay.clear();
		byToLocation.clear();
		byToBay.clear();
		for (ContainerParticular cp : list) {
			byCntrNo.put(cp.getInventory().getCntr().getCntrNo(), cp);
			Location curLoc = cp.getInventory().getCurLoc();
			if (curLoc != null) {
				add(byCurrentLocation, curLoc.toString(), cp);
				add(byCurrentBay, bayKey(curLoc), cp);
			}
			Job job = cp.getJob();
			// Only containers whose job has a to-location are indexed by planned location and bay.
			if (job != null && job.getToLoc() != null) {
				add(byToLocation, job.getToLoc().toString(), cp);
				add(byToBay, bayKey(job.getToLoc()), cp);
			}
		}
	}

	/**
	 * Creates the key's list on first use, so a key never maps to an empty list.
	 */
	private static void add(Map<String, List<ContainerParticular>> map, String key, ContainerParticular cp) {
		List<ContainerParticular> list = map.get(key);
		if (list == null) {
			list = new ArrayList<ContainerParticular>();
			map.put(key, list);
		}
		list.add(cp);
	}

	private static String bayKey(Location loc) {
		// Joins the first two position indices; a location 3-5-2-1 gives the bay key "3-5".
		return loc.getPsnIdxNo1() + "-" + loc.getPsnIdxNo2();
	}

	public List<ContainerParticular> getContainerList() {
		return new ArrayList<ContainerParticular>(byCntrNo.values());
	}

	public ContainerParticular getContainerParticular(String cntrNo) {
		return byCntrNo.get(cntrNo);
	}

	public boolean isExistsContainer(String cntrNo) {
		return byCntrNo.containsKey(cntrNo);
	}

	/**
	 * Adds or replaces a container; the groupings follow at the next categorizeInventory.
	 */
	public void putContainerParticular(String cntrNo, ContainerParticular cp) {
		byCntrNo.put(cntrNo, cp);
	}

	/**
	 * Removing a container leaves it in the location and bay maps until the next
	 * categorizeInventory.
	 */
	public void removeContainerParticular(String cntrNo) {
		byCntrNo.remove(cntrNo);
	}

	public List<ContainerParticular> getContainerListByCurrentBay(Location bayLoc) {
		// Both a null bay and a bay with no containers give null, not an empty list.
		return bayLoc == null ? null : byCurrentBay.get(bayKey(bayLoc));
	}

	public List<ContainerParticular> getContainerListByToBay(Location bayLoc) {
		return bayLoc == null ? null : byToBay.get(bayKey(bayLoc));
	}

	public List<ContainerParticular> getContainerListByCurrentLocation(Location loc) {
		// Unlike the isExists methods, a null location here throws NullPointerException.
		return byCurrentLocation.get(loc.toString());
	}

	public List<ContainerParticular> getContainerListByToLocation(Location loc) {
		return byToLocation.get(loc.toString());
	}

	public boolean isExistsByCurrentLocation(Location loc) {
		// A null location counts as not present.
		return loc != null && byCurrentLocation.containsKey(loc.toString());
	}

	public boolean existByToLocation(Location loc) {
		return loc != null && byToLocation.containsKey(loc.toString());
	}
}
