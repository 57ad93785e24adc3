package com.evratia.tos.yard.boundary;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

/**
 * Write and query side for boundaries, keyed by BigInteger id, cate id and String zone id.
 */
public interface BoundaryManager {

	/**
	 * create boundary
	 * 
	 * @param boundary
	 */
	void createBoundary(Boundary boundary);

	/**
	 * update Boundary
	 * 
	 * @param boundary
	 */
	void updateBoundary(Boundary boundary);

	/**
	 * remove Boundary
	 * 
	 * @param id
	 */
	void removeBoundary(BigInteger id);

	/**
	 * active the boundary
	 * 
	 * @param id
	 */
	void activeBoundary(BigInteger id);

	/**
	 * deactive the boundary
	 * 
	 * @param id
	 */
	void deactiveBoundary(BigInteger id);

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
	 * get boundaries by zone id
	 * 
	 * @param zoneId
	 * @return
	 */
	List<Boundary> getBoundariesByZone(String zoneId);

	/**
	 * get boundaries by zone ids
	 * 
	 * @param zoneIds
	 * @return
	 */
	List<Boundary> getBoundariesByZones(Collection<String> zoneIds);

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
	 * get all boundaries
	 * 
	 * @return
	 */
	List<Boundary> getAllBoundaries();

}
