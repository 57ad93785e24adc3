/*
 * Builds the table of remote services that ContextFactory passes to ApplicationContext. Each entry
 * maps a lookup key to a ServiceInfo that pairs a service id with the interface type. Each call
 * returns a fresh HashMap, so callers may change their copy without affecting others.
 */
package com.evratia.tos.ui.yard.policy.net;

import com.evratia.tos.net.ServiceInfo;
import com.evratia.tos.route.Router;
import com.evratia.tos.yard.boundary.restriction.group.uimanager.YardBoundaryRestrictionUiManager;
import com.evratia.tos.yard.competitivegroup.distribution.BlockStackDetailInfoBuilder;
import com.evratia.tos.yard.competitivegroup.distribution.CmptGrpDistributionDataManager;
import com.evratia.tos.yard.preferzone.service.common.PreferBlockManager;

import java.util.HashMap;
import java.util.Map;

public class HessianServiceIds {

	/**
	 * Shorthand for building a ServiceInfo, which keeps each registration on a single line.
	 */
	private static ServiceInfo h(String id, Class<?> type) {
		return new ServiceInfo(id, type);
	}

	public static Map<String, ServiceInfo> getMap() {
		Map<String, ServiceInfo> serviceMap = new HashMap<String, ServiceInfo>();
		// *ServiceName* Interface 는 복사해서 붙일때 클래스명 변경이 필요함

		/* Yard Boundary Restriction Service */
		serviceMap.put("yardBoundaryRestrictionUiManager", h("YardBoundaryRestrictionUiManager", YardBoundaryRestrictionUiManager.class));
		
		/* Competitive Group Distribution Data Manager*/
		serviceMap.put("cmptGrpDistributionDataManager", h("CmptGrpDistributionDataManager", CmptGrpDistributionDataManager.class));
		
		/*Router Manager*/
		serviceMap.put("router", h("Router", Router.class));
		
		/*Prefer Block Manager*/
		serviceMap.put("preferBlockManager", h("PreferBlockManager", PreferBlockManager.class));
		
		/*Competitive infomation card Manager*/
		serviceMap.put("blockStackDetailInfoBuilder",h("BlockStackDetailInfoBuilder", BlockStackDetailInfoBuilder.class));
		
		// Five services are registered; a lookup for any other key finds no entry in this map.
		return serviceMap;
	}
}
