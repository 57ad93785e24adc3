/*
 * Container-only cache of changed inventory: stores a batch of records, returns them per domain,
 * and reports one highest key with no time type to choose.
 */
package com.evratia.tos.yard;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.common.model.OpusDomain;

import java.util.List;

public interface IChangedYardInventoryCache {
	public void setChangedInvs(List<ContainerParticular> invs);
	public List<ContainerParticular> getChangedInvs(OpusDomain opusDomain);
	public Long getMaxKey();
}
