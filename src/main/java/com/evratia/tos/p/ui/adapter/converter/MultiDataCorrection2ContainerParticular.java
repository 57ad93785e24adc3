/*
 * Builds a ContainerParticular from a MultiDataCorrectionDomainVO but copies only the container
 * number into the inventory container; input of any other type yields null.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.container.model.MultiDataCorrectionDomainVO;

/**
 * MultiDataCorrectionDomainVO를 ContainerParticular로 변환
 */
public class MultiDataCorrection2ContainerParticular extends AbstractContainerParitcularConverter {

	@Override
	protected <T> ContainerParticular getContainer(T obj) {
		MultiDataCorrectionDomainVO from = null;
		if (obj instanceof MultiDataCorrectionDomainVO) {
			from = (MultiDataCorrectionDomainVO) obj;
		}
		// instanceof is false for null as well, so a null argument also returns null here.
		if (from == null)
			return null;
	
		ContainerParticular to = new ContainerParticular();
		to.getInventory().getCntr().setCntrNo(from.getContNo());
		
		return to;
	}
}
