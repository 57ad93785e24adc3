/*
 * Declares the container inquiry calls, each taking a SearchMultiContainerDomain as its condition.
 * They include one find call per source, schedule and ship-data lookups for one container's
 * details, a remark update, a location check with a duplicate-location lookup, and
 * duplicate-container and revised stowage lookups with an update. Each lookup returns a list of
 * the same domain type it takes. There are two exceptions: selectMultiHazardous returns a single
 * domain, and getInvalidLocationCheck returns string flags.
 */
package com.evratia.tos.dto.general.control;

import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Container inquiry service: finds containers by number in the yard, the bay plans and the
 * booking lists, and gives the schedules and details of one container.
 */
public interface SearchMultiContainerControl {

	// 컨테이너 찾기: 야드, BAPLIE, CLL, Pre-advice, Master, T/L 순서로 조회
	public ArrayList<SearchMultiContainerDomain> selectYardContainerByContainerFind(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> selectBaplieByContainerFind(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> selectCllByContainerFind(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> selectPreadviceByContainerFind(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> selectMasterContainerByContainerFind(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> selectTLByContainerFind(SearchMultiContainerDomain param);
	/**
	 * Unlike the find calls above it, this returns one domain rather than a list.
	 */
	public SearchMultiContainerDomain selectMultiHazardous(SearchMultiContainerDomain param);

	// 컨테이너 상세: 스케줄
	public ArrayList<SearchMultiContainerDomain> getYardSchDetail(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> getLoadNYSchDetail(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> getLoadCompleteSchDetail(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> getDisSchDetail(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> getMasterSchDetail(SearchMultiContainerDomain param);

	// 컨테이너 상세: 선박 자료
	public ArrayList<SearchMultiContainerDomain> getDataOnlyShip(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> getDataMovins(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> getBaplieDetail(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> getPreadviceDetail(SearchMultiContainerDomain param);

	/**
	 * This call returns nothing, so a caller can't read a result from it. Only an exception thrown
	 * by the implementation reports a problem.
	 */
	public void updateCycRemark(SearchMultiContainerDomain param);

	/**
	 * The findings of the location check as "true"/"false" ("isAvailableSlot",
	 * "isInBoundary", ...).
	 */
	public HashMap<String, String> getInvalidLocationCheck(SearchMultiContainerDomain param);
	/**
	 * Takes the same domain type as getInvalidLocationCheck, so the same filled param can be
	 * passed to both calls.
	 */
	public ArrayList<SearchMultiContainerDomain> getDupLocData(SearchMultiContainerDomain param);

	// 중복 컨테이너, revised stowage
	public ArrayList<SearchMultiContainerDomain> getdupContList(SearchMultiContainerDomain param);
	public ArrayList<SearchMultiContainerDomain> getRevisedData(SearchMultiContainerDomain param);
	/**
	 * Like updateCycRemark, this returns nothing, so any outcome is visible only through later
	 * lookups or an exception.
	 */
	public void updateRevisedData(SearchMultiContainerDomain param);
}
