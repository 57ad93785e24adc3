package com.evratia.tos.app.sync.data.ship;

import com.evratia.tos.dto.ship.model.ShipJobQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.HashMap;

/**
 * Ship Launch > BayView 데이터 정보 갱신  
 */
public interface ShipDataSynchronizable
{
	/**
	 * sync data info
	 * @param mapAry - HashMap<String, HashMap<String, ShipPlanDomain>> 
	 * @param mapJobQty - HashMap<String, ShipJobQuantityDomain>
	 */
	public void syncDisplay(HashMap<String, HashMap<String, ShipPlanDomain>> mapAry, HashMap<String, ShipJobQuantityDomain> mapJobQty);
}
