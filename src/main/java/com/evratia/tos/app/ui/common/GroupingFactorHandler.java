/*
 * Looks up the yard-plan grouping factor of one container through the algorPrePlanLocationService
 * bean from the application context. The container number is wrapped in a one-element request
 * list. The matching result row is joined as "factor:keySeq:keyClass", with null parts shown as
 * empty text. Null is returned when the service gives no list, no row matches, or any exception
 * occurs.
 */
package com.evratia.tos.app.ui.common;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.yard.control.AlgorPrePlanLocationControl;
import com.evratia.tos.dto.yard.model.AlgorYardPlanUserDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * getGroupingFactor 그루핑 팩터 가져오기
 * </pre>
 */
public class GroupingFactorHandler {

	public static String getGroupingFactor(String cntrNo, String preplanKey, String prevvdName){
		
		AlgorPrePlanLocationControl algorPrePlanLocationService = (AlgorPrePlanLocationControl) ContextFactory.getInstance().ctx.getBean("algorPrePlanLocationService");
		List<AlgorYardPlanUserDomain> planUserDomainList = new ArrayList<AlgorYardPlanUserDomain>();
		
		List<AlgorYardPlanUserDomain> userList = new ArrayList<AlgorYardPlanUserDomain>();
		AlgorYardPlanUserDomain userCont = new AlgorYardPlanUserDomain();
		userCont.setContainerNo(cntrNo);
		userList.add(userCont);
		
		try {
			// The vessel name is only passed on when the plan key is "S". For any other key the
			// service receives null.
			if (!"S".equals(preplanKey))
			{
				prevvdName = null;
			}
			planUserDomainList = algorPrePlanLocationService.getContainerGroupFactor(preplanKey, prevvdName, userList);
			
			if(planUserDomainList == null) return null;
			
			for (AlgorYardPlanUserDomain domain : planUserDomainList) {
				// The service may return several rows, so only the row whose container number
				// equals the requested one is used.
				if(domain.getContainerNo().equals(cntrNo)){
					return new StringBuilder(NullChecker.fixNullString(domain.getYardPlanGroupFactor()))
					.append(":").append(NullChecker.fixNullString(domain.getYardPlanKeySeq()))
					.append(":").append(NullChecker.fixNullString(domain.getYardPlanKeyClass()))
					.toString();
				}
			}	
		} catch (Exception e) {
			
		}
		
		
		return null;
	}
}
