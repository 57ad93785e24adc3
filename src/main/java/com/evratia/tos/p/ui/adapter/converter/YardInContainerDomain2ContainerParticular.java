/*
 * Returns what YardPlanContInfoDomainConverter.getYardInContainer builds from a
 * YardInContainerDomain; input of any other type, or null, returns null without making the call.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.p.adapter.converter.YardPlanContInfoDomainConverter;

/**
 * YardInContainerDomain을  ContainerParticular로 변환
 */
public class YardInContainerDomain2ContainerParticular extends AbstractContainerParitcularConverter {
	
	@Override
	protected   <T> ContainerParticular getContainer(T obj){
		YardInContainerDomain fm = null;
		if(obj instanceof YardInContainerDomain) {
			fm =(YardInContainerDomain)obj;
		}
		if(fm == null) return null;
		
		return  YardPlanContInfoDomainConverter.getYardInContainer(fm);
		
	}

}
