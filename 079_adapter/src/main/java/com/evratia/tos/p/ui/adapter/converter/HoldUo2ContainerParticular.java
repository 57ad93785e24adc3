package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.ContainerSpecs;
import com.evratia.tos.pno.general.view.HoldListUo;

/**
 * Converts HoldListUo rows, copying the same fields as the HoldInfo converter.
 */
public class HoldUo2ContainerParticular extends AbstractContainerParitcularConverter {

	@Override
	protected <T> ContainerParticular getContainer( T object ) {
		HoldListUo from = null;
		
		if (object instanceof HoldListUo) {
			from = (HoldListUo)object;
		}
		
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
