/*
 * Declares pool operations: listing pool codes, listing ITV entries for one pool code, and
 * assigning ITV pools singly or as a list.
 */
package com.evratia.tos.control.pool;

import com.evratia.tos.dto.general.model.PoolCodeDomain;
import com.evratia.tos.dto.general.model.PoolServiceDomain;

import java.util.List;

public interface IPoolManager {

	public List<PoolCodeDomain> retrievePoolList();

	public List<PoolServiceDomain>  retrieveItvListByPool(String poolCode);
	
	public void assignedItvPool(PoolServiceDomain poolService);

	public void assignedItvPoolList(List<PoolServiceDomain> poolService);

}
