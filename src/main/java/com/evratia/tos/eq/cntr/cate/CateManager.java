/*
 * Declares the storage operations for categories, their filters and the filters' parameters:
 * single lookups, creation, update and removal by id, plus list queries by type, by owning
 * category or filter, or across all records. Parameters are addressed by a CateFilterParamId key
 * instead of a BigInteger.
 */
package com.evratia.tos.eq.cntr.cate;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

public interface CateManager {
	Cate getCate(BigInteger id);
	void createCate(Cate cate);
	void updateCate(Cate cate);
	void removeCate(BigInteger id);
	List<Cate> getAllCates();
	List<Cate> getCatesByType(CateType cateType);

	CateFilter getCateFilter(BigInteger id);
	void createCateFilter(CateFilter cateFilter);
	void updateCateFilter(CateFilter cateFilter);
	void removeCateFilter(BigInteger id);
	List<CateFilter> getCateFiltersByCate(BigInteger cateId);
	List<CateFilter> getAllCateFilters();

	CateFilterParam getCateFilterParam(CateFilterParamId cateFilterParamId);
	void createCateFilterParam(CateFilterParam cateFilterParam);
	void updateCateFilterParam(CateFilterParam cateFilterParam);
	void removeCateFilterParam(CateFilterParamId cateFilterParamId);
	void removeCateFilterParamsByCateFilter(BigInteger cateFilterId);
	List<CateFilterParam> getCateFilterParamsByCateFilter(BigInteger cateFilterId);
	List<CateFilterParam> getAllCateFilterParams();
	/**
	 * Takes a collection of filter ids, fetching parameters for many filters in one call.
	 */
	List<CateFilterParam> getCateFilterParamsByCateFilters(Collection<BigInteger> cateFilterIds);
}
