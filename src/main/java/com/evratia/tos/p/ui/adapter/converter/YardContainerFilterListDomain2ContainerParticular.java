/*
 * Passes a YardContainerFilterListDomain to YardPlanContInfoDomainConverter.getContainer and
 * returns that result unchanged; input of any other type, or null, returns null without making the
 * call.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.p.adapter.converter.YardPlanContInfoDomainConverter;

/**
 * YardContainerFilterListDomain을  ContainerParticular로 변환
 */
public class YardContainerFilterListDomain2ContainerParticular extends AbstractContainerParitcularConverter {
	
	@Override
	protected   <T> ContainerParticular getContainer(T obj){
		YardContainerFilterListDomain fm = null;
		if(obj instanceof YardContainerFilterListDomain) {
			fm =(YardContainerFilterListDomain)obj;
		}
		if(fm == null) return null;
		
		return  YardPlanContInfoDomainConverter.getContainer(fm);
		
	}

}
