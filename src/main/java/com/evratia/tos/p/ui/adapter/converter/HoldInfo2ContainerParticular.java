/*
 * Converts a HoldInfo record into a ContainerParticular holding the held container's number,
 * operator and ISO code; no other fields are filled.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.ContainerSpecs;
import com.evratia.tos.dto.container.model.HoldInfo;

public class HoldInfo2ContainerParticular extends AbstractContainerParitcularConverter {

	@Override
	protected <T> ContainerParticular getContainer( T object ) {
		HoldInfo from = null;
		
		if (object instanceof HoldInfo) {
			from = (HoldInfo)object;
		}
		
		// Input of any other type, or null, returns null and the base converter drops it.
		if (from == null) {
			return null;
		}

		ContainerParticular to = new ContainerParticular();

		Container cntr = to.getInventory().getCntr();
		cntr.setCntrNo(from.getCycHoldContno());
		
		ContainerSpecs specs = cntr.getSpecs();
		specs.setOperator(from.getCycContOperator());
		specs.setIso(from.getCycContIso());

		return to;
	}
}
