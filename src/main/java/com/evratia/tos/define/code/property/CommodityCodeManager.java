/*
 * Maintenance contract for commodity codes: listing all or listing from a given list, fetching one
 * by a sample object, single insert, update and delete, and bulk delete and save over a
 * collection.
 */
package com.evratia.tos.define.code.property;

import java.util.Collection;
import java.util.List;

public interface CommodityCodeManager {

	List<CommodityCode> getListCommodityCode();

	List<CommodityCode> getListCommodityCode(List<CommodityCode> listCommodityCode);

	CommodityCode getCommodityCode(CommodityCode commodityCode);

	void insertCommodityCode(CommodityCode commodityCode);

	void updateCommodityCode(CommodityCode commodityCode);

	void deleteCommodityCode(CommodityCode commodityCode);

	void deleteCommodityCodes(Collection<CommodityCode> collectionCommodityCode);

	void saveCommodityCodes(Collection<CommodityCode> collectionCommodityCode);
	
}
