package com.evratia.tos.yard.boundary;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

/**
 * Read side for boundaries, with expiry filtering and lookup by id or filter; it has no write
 * calls.
 */
public interface BoundaryOfferer {
	/**
	 * get boundaries by cate id
	 * 
	 * @param cateId
	 * @return
	 */
	List<Boundary> getBoundariesByCate(BigInteger cateId);

	/**
	 * get boundaries by cate ids
	 * 
	 * @param cateIds
	 * @return
	 */
	List<Boundary> getBoundariesByCates(Collection<BigInteger> cateIds);

	/**
	 * get boundaries by zone id & cate id
	 * 
	 * @param zoneId
	 * @param cateId
	 * @return
	 */
	List<Boundary> getBoundariesByZonesCates(Collection<String> zoneId,
			Collection<BigInteger> cateId);

	/**
	 * check if the boundaries effect
	 * 
	 * @param bds
	 * @return
	 */
	List<Boundary> filterExpiredBoundaries(List<Boundary> bds);

	/**
	 * get all boundaries
	 * 
	 * @return
	 */
	Collection<Boundary> getAllBoundaries();

	/**
	 * get boundary by id
	 * 
	 * @param id
	 * @return
	 */
	Boundary getBoundrayById(BigInteger id);

	/**
	 * 
	 * get boundaries by filter
	 * 
	 * @param filter
	 * @return
	 */
	List<Boundary> getBoundraiesByFilter(BoundaryFilter filter);

}
