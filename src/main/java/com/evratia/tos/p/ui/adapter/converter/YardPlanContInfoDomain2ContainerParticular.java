/*
 * Returns the ContainerParticular that YardPlanContInfoDomainConverter.getContainer builds from a
 * YardPlanContInfoDomain; input of any other type, or null, returns null without making the call.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.p.adapter.converter.YardPlanContInfoDomainConverter;

/**
 * YardPlanContInfoDomain을  ContainerParticular로 변환
 */
public class YardPlanContInfoDomain2ContainerParticular extends AbstractContainerParitcularConverter {
	
	
	@Override
	protected  <T> ContainerParticular getContainer(T obj){
		YardPlanContInfoDomain fm = null;
		if(obj instanceof YardPlanContInfoDomain) {
			fm =(YardPlanContInfoDomain)obj;
		}
		if(fm == null) return null;
		
		return  YardPlanContInfoDomainConverter.getContainer(fm);
		
	}

}
