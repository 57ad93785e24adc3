/*
 * Declares one lookup that returns the CntrStack list for a given container and a String-keyed
 * matrix map.
 */
package com.evratia.tos.cvp;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.cvp.model.CntrStack;

import java.util.List;
import java.util.Map;

public interface IVesselInventory {

	List<CntrStack> getCntrStackList(ContainerParticular container, Map<String, Object> matrix);
}
