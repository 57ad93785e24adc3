/*
 * Declares the TruckCode operations. The list and single lookups take a TruckCode argument, and
 * insert, update and delete work on one record, while batch delete and save take a Collection.
 */
package com.evratia.tos.define.code.partner;

import java.util.Collection;
import java.util.List;

public interface TruckCodeManager {
	
	List<TruckCode> getListTruckCode(TruckCode truckCode);
	
	TruckCode getTruckCode(TruckCode truckCode);
	
	void insertTruckCode(TruckCode truckCode);
	
	void updateTruckCode(TruckCode truckCode);
	
	void deleteTruckCode(TruckCode truckCode);
	
	void deleteTruckCodes(Collection<TruckCode> truckCodes);
	
	void saveTruckCodes(Collection<TruckCode> truckCodes);
}
