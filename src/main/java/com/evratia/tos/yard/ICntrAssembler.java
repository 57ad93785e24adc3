/*
 * Builds container detail records in three ways: for a list of locations, for given containers
 * matched by ID, or with no input.
 */
package com.evratia.tos.yard;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;

import java.util.List;

public interface ICntrAssembler {
	public List<ContainerParticular> getCntrsByLocs(List<Location> locs);
	public List<ContainerParticular> getCntrsByIDs(List<ContainerParticular> tpcntrs);
	public List<ContainerParticular> makeCntrParticular();
}
