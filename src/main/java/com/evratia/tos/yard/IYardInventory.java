/*
 * Reads yard inventory as container detail lists: by location, only the uppermost containers, and
 * changed containers per domain.
 */
package com.evratia.tos.yard;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.common.model.OpusDomain;

import java.util.List;

public interface IYardInventory {
	public List<ContainerParticular> getInventoryList(List<Location> locs);
	public List<ContainerParticular> getUppermostInventories();
	public List<ContainerParticular> getChangedInventoryList(OpusDomain opusDomain);
	/**
	 * Cache-backed counterpart of getChangedInventoryList, taking the same domain argument.
	 */
	public List<ContainerParticular> getChangedInventoryListCache(OpusDomain opusDomain);
}
