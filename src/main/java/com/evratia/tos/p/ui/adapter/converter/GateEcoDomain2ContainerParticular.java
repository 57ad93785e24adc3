/*
 * Converts a GateEcoDomain into a ContainerParticular that carries only the container number;
 * every other field keeps the defaults of a new ContainerParticular.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.gate.model.GateEcoDomain;

public class GateEcoDomain2ContainerParticular extends AbstractContainerParitcularConverter {

	@Override
	protected <T> ContainerParticular getContainer( T object ) {
		GateEcoDomain from = null;
		
		if (object instanceof GateEcoDomain) {
			from = (GateEcoDomain)object;
		}
		
		// Input that is not a GateEcoDomain returns null, which the base converter drops from its
		// result.
		if (from == null) {
			return null;
		}

		ContainerParticular to = new ContainerParticular();

		Container cntr = to.getInventory().getCntr();
		cntr.setCntrNo(from.getContNo());

		return to;
	}
}
