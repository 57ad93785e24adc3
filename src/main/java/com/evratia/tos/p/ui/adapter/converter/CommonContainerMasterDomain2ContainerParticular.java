/*
 * Converts CommonContainerMasterDomain objects into ContainerParticular by handing the field
 * mapping to YardPlanContInfoDomainConverter.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.p.adapter.converter.YardPlanContInfoDomainConverter;

public class CommonContainerMasterDomain2ContainerParticular extends AbstractContainerParitcularConverter {

	@Override
	protected <T> ContainerParticular getContainer( T object ) {
		CommonContainerMasterDomain fm = null;

		if (object instanceof CommonContainerMasterDomain) {
			fm = (CommonContainerMasterDomain)object;
		}

		// Any other type, or null, returns null, so the base converter skips it.
		if (fm == null) {
			return null;
		}
		
		return YardPlanContInfoDomainConverter.getContainer(fm);
	}
}
