/*
 * Holds static checks that run before a user places a container.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.Location;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.eq.cntr.jat3.EqId;
import com.evratia.tos.loc.Position;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.yard.utils.LayoutUtil;
import com.evratia.tos.yard.hazardous.validator.HazardousCntrValidator;

/**
 * User Interaction 관련 검증 로직의 집합체.
 */
public class UserInterActionValidatorCollections {
	/**
	 * Returns true in each of these cases: the IMDG segregation config flag is off, the location
	 * is an area block, the hazardous validator accepts the container, or the user confirms the
	 * warning. It returns false only if the user declines.
	 */
	public static boolean validImdgRule(ContainerID  cntr , Location loc) {
		boolean isValid = true;
		
		boolean applyImdgRule = ConfigCache.getBoolean(ConfigIds.IMDG_SEGREGATION_RULE_FLAG);
		
		if(applyImdgRule) {
			 if (!LayoutUtil.isAreaBlock(loc)) {
        		
				EqId eqId = new EqId(cntr.getCntrNo(),cntr.getCntrSeq());
        		// The position takes the location's first three indexes and a fixed 0 for the
        		// fourth.
        		Position position = new Position(loc.getPsnIdxNo1() , loc.getPsnIdx2(),loc.getPsnIdx3(), 0);
        		HazardousCntrValidator hazardousCntrValidator = OpusServiceFinder.getService(HazardousCntrValidator.class);
        		if(!hazardousCntrValidator.validate( eqId.getId() ,position )) {
        			String qmsg= "This position is violated IMO(IMDG) segregation rule. \n\n Do you really want to Continue to do? " ;
        			 
        			// Any answer other than confirm makes the check fail, so the caller should
        			// stop the placement.
        			if (! MessageHandler.openMessageChangeEvent("QN000", "#usermsg#", qmsg)) {
        	        	
        			   isValid = false;
        	        	
        			}
        		}
        	
        	
        	}
		}
		
		return isValid;
	}
}
