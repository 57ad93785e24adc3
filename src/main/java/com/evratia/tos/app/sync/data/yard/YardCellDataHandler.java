/*
 * Looks up and clears container information for yard cells addressed by block, bay index, row and
 * tier, joined with hyphens into keys such as "A-05-3-1". The static methods read the maps held by
 * the YardPlanContInfoInstanceDomain singleton, while the "Current" variants take the map from the
 * caller. Lookups try the exact key first, then the key one bay index lower, and most of them
 * ignore a lower-bay container whose ISO code starts with "2". The draw-line checks apply that
 * same ISO test to the lower bay alone. The single-string overloads split a location on hyphens
 * and accept exactly four parts.
 */
package com.evratia.tos.app.sync.data.yard;

import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;

import java.util.ArrayList;
import java.util.HashMap;

public class YardCellDataHandler
{
	/**
	 * get Cell Data Infomation.
	 * @param blockNo
	 * @param bayIdxNo
	 * @param rowNo
	 * @param tierNo
	 * @return
	 */
	public static YardPlanContInfoDomain getContInfoInYard(String blockNo, String bayIdxNo, String rowNo, String tierNo)
	{	
		// Stays null when the map is missing or no key matches.
		YardPlanContInfoDomain contInfoDomain = null;
		
		StringBuffer bufferKey = new StringBuffer();
		bufferKey.append(blockNo).append("-").append(bayIdxNo).append("-").append(rowNo).append("-").append(tierNo);
		
		StringBuffer bufferFrontKey = new StringBuffer();
		// The bay index is parsed as an int, so a non-numeric value throws NumberFormatException
		// and leading zeros vanish: block "A", bay "05", row "3", tier "1" gives the exact key
		// "A-05-3-1" but the lower key "A-4-3-1".
		bufferFrontKey.append(blockNo).append("-").append(Integer.parseInt(bayIdxNo)-1).append("-").append(rowNo).append("-").append(tierNo);
		
		StringBuffer bufferBackKey = new StringBuffer();
		bufferBackKey.append(blockNo).append("-").append(bayIdxNo).append("-").append(rowNo).append("-").append(tierNo);

		if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard() != null) {
			// A present but null value counts as no match, which is how entries cleared by
			// removeContInfoMap are skipped.
			if (YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(bufferKey.toString()) != null) {
				contInfoDomain = YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(bufferKey.toString());
			} else if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(bufferFrontKey.toString()) != null) {
				// The lower-bay entry must have an ISO code of at least one character. If it
				// starts with "2", the result stays null and, because of the else-if chain, the
				// remaining key is not tried.
				if(!"2".equals(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(bufferFrontKey.toString()).getIso().subSequence(0, 1)))
					contInfoDomain = YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(bufferFrontKey.toString());
			}else if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(bufferBackKey.toString()) != null) {
				contInfoDomain = YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(bufferBackKey.toString());
			}
		}
		
		return contInfoDomain;
	}
	
	/**
	 * Same lookup as getContInfoInYard, but on the map the caller passes in; a null map gives
	 * null.
	 */
	public YardPlanContInfoDomain getCurrentContInfoInYard(HashMap<String, YardPlanContInfoDomain> currentContInfoMapInYard, String blockNo, String bayIdxNo, String rowNo, String tierNo) {
		YardPlanContInfoDomain contInfoDomain = null;
		
		StringBuffer bufferKey = new StringBuffer();
		bufferKey.append(blockNo);
		bufferKey.append("-");
		bufferKey.append(bayIdxNo);
		bufferKey.append("-");
		bufferKey.append(rowNo);
		bufferKey.append("-");
		bufferKey.append(tierNo);
		
		StringBuffer bufferFrontKey = new StringBuffer();
		bufferFrontKey.append(blockNo);
		bufferFrontKey.append("-");
		bufferFrontKey.append(Integer.toString((Integer.parseInt(bayIdxNo)-1)));
		bufferFrontKey.append("-");
		bufferFrontKey.append(rowNo);
		bufferFrontKey.append("-");
		bufferFrontKey.append(tierNo);
		
		StringBuffer bufferBackKey = new StringBuffer();
		bufferBackKey.append(blockNo);
		bufferBackKey.append("-");
		bufferBackKey.append(bayIdxNo);
		bufferBackKey.append("-");
		bufferBackKey.append(rowNo);
		bufferBackKey.append("-");
		bufferBackKey.append(tierNo);
		
		if(currentContInfoMapInYard != null) {
				if (currentContInfoMapInYard.get(bufferKey.toString()) != null){	
					contInfoDomain = currentContInfoMapInYard.get(bufferKey.toString());
				}else if(currentContInfoMapInYard.get(bufferFrontKey.toString()) != null){	
					if(!"2".equals(currentContInfoMapInYard.get(bufferFrontKey.toString()).getIso().subSequence(0, 1))) {
						contInfoDomain = currentContInfoMapInYard.get(bufferFrontKey.toString());
					}
				}else if(currentContInfoMapInYard.get(bufferBackKey.toString()) != null){
					contInfoDomain = currentContInfoMapInYard.get(bufferBackKey.toString());
				}
		}
		
		return contInfoDomain;
	}
	
	/**
	 * Returns the list stored in the map itself, not a copy, so changes by the caller show up in
	 * the map; with no match it returns a new empty list.
	 */
	public static ArrayList<YardPlanContInfoDomain> getCurrentPlannedContInfo(HashMap<String, ArrayList<YardPlanContInfoDomain>> currentPlannedContInfoMap, String blockNo, String bayIdxNo, String rowNo, String tierNo) {
		ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = new ArrayList<YardPlanContInfoDomain>();
		
		StringBuffer bufferKey = new StringBuffer();
		bufferKey.append(blockNo).append("-").append(bayIdxNo).append("-").append(rowNo).append("-").append(tierNo);
		
		StringBuffer bufferFrontKey = new StringBuffer();
		bufferFrontKey.append(blockNo).append("-").append(Integer.parseInt(bayIdxNo)-1).append("-").append(rowNo).append("-").append(tierNo);
		
		StringBuffer bufferBackKey = new StringBuffer();
		bufferBackKey.append(blockNo).append("-").append(bayIdxNo).append("-").append(rowNo).append("-").append(tierNo);

		if(currentPlannedContInfoMap != null) {
			if (currentPlannedContInfoMap.get(bufferKey.toString()) != null){
				plannedContInfoDomainArr = currentPlannedContInfoMap.get(bufferKey.toString());
			} else if(currentPlannedContInfoMap.get(bufferFrontKey.toString()) != null){
				// The lower-bay list is taken as soon as any one of its containers has an ISO code
				// not starting with "2"; if all start with "2", the empty list is returned. Every
				// element checked needs a non-null ISO code.
				for(YardPlanContInfoDomain planDom:currentPlannedContInfoMap.get(bufferFrontKey.toString())){
					if(!"2".equals(planDom.getIso().substring(0, 1))){
						plannedContInfoDomainArr = currentPlannedContInfoMap.get(bufferFrontKey.toString());
						
						break;
					}
				}
			}else if(currentPlannedContInfoMap.get(bufferBackKey.toString()) != null){
				plannedContInfoDomainArr = currentPlannedContInfoMap.get(bufferBackKey.toString());
			}
		}
		
		return plannedContInfoDomainArr;
	}
	
	/**
	 * True only when the cell one bay index lower holds a container whose ISO code does not start
	 * with "2"; a null map, a missing entry or such a code give false. Example: bay "05" checks
	 * the entry at bay 4.
	 */
	public static boolean isCurrentDrawLine(HashMap<String, YardPlanContInfoDomain> currentContInfoMapInYard, String blockNo, String bayIdxNo, String rowNo, String tierNo) {
		boolean drawLine = false;
		
		StringBuffer bufferFrontKey = new StringBuffer();
		bufferFrontKey.append(blockNo);
		bufferFrontKey.append("-");
		bufferFrontKey.append(Integer.parseInt(bayIdxNo)-1);
		bufferFrontKey.append("-");
		bufferFrontKey.append(rowNo);
		bufferFrontKey.append("-");
		bufferFrontKey.append(tierNo);

		if(currentContInfoMapInYard != null) {
			YardPlanContInfoDomain yardPlanContInfoDomain = currentContInfoMapInYard.get(bufferFrontKey.toString());
			
			if (yardPlanContInfoDomain != null) {
				if(!"2".equals(yardPlanContInfoDomain.getIso().substring(0, 1))) {
					drawLine = true;
				} else {
					drawLine = false;
				}
			}
		}
		
		return drawLine;
	}
	
	/**
	 * A null location throws; anything that does not split into exactly four parts returns null,
	 * e.g. "A-05-3" or "A-05-3-1-2".
	 */
	public static YardPlanContInfoDomain getContInfoInYard(String location)
	{
		String[] locations = location.split("-");
		
		if (locations != null && locations.length == 4)
		{
			return getContInfoInYard(locations[0], locations[1], locations[2], locations[3]);
		}
		
		return null;
	}
	
	/**
	 * Malformed locations are ignored without any error.
	 */
	public static void removeContInfoInYard(String location)
	{
		String[] locations = location.split("-");
		
		if (locations != null && locations.length == 4)
		{
			removeContInfoMap(locations[0], locations[1], locations[2], locations[3]);
		}
	}
	/**
	 * delete data info
	 * @param blockNo
	 * @param bayIdxNo
	 * @param rowNo
	 * @param tierNo
	 */
	public static void removeContInfoMap(String blockNo, String bayIdxNo, String rowNo, String tierNo)
	{		
		// Entries are overwritten with null rather than removed, so the keys stay in the map and
		// the lookups above treat them as absent. The entry one bay index lower is cleared as
		// well. The yard map must already exist, since it is not checked for null here.
		StringBuffer bufferKey = new StringBuffer();
		bufferKey.append(blockNo).append("-").append(bayIdxNo).append("-").append(rowNo).append("-").append(tierNo);
		
		StringBuffer bufferFrontKey = new StringBuffer();
		bufferFrontKey.append(blockNo).append("-").append(Integer.parseInt(bayIdxNo)-1).append("-").append(rowNo).append("-").append(tierNo);
		
		StringBuffer bufferBackKey = new StringBuffer();
		bufferBackKey.append(blockNo).append("-").append(bayIdxNo).append("-").append(rowNo).append("-").append(tierNo);

		YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().put(bufferFrontKey.toString(), null);
		YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().put(bufferKey.toString(), null);
		YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().put(bufferBackKey.toString(), null);
	}
	
	/**
	 * Reads the singleton's planned map; unlike getCurrentPlannedContInfo, the lower-bay list is
	 * returned without checking ISO codes. A missing map or no match gives a new empty list,
	 * otherwise the map's own list is returned.
	 */
	public static ArrayList<YardPlanContInfoDomain> getPlannedContInfo(String blockNo, String bayIdxNo, String rowNo, String tierNo)
	{
		ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = new ArrayList<YardPlanContInfoDomain>();
		
		StringBuffer bufferKey = new StringBuffer();
		bufferKey.append(blockNo).append("-").append(bayIdxNo).append("-").append(rowNo).append("-").append(tierNo);
		
		StringBuffer bufferFrontKey = new StringBuffer();
		bufferFrontKey.append(blockNo).append("-").append(Integer.parseInt(bayIdxNo)-1).append("-").append(rowNo).append("-").append(tierNo);
		
		StringBuffer bufferBackKey = new StringBuffer();
		bufferBackKey.append(blockNo).append("-").append(bayIdxNo).append("-").append(rowNo).append("-").append(tierNo);
				
		if(YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap() != null) {
			if (YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().get(bufferKey.toString()) != null) {
				plannedContInfoDomainArr = YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().get(bufferKey.toString());
			} else if(YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().get(bufferFrontKey.toString()) != null) {
				plannedContInfoDomainArr = YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().get(bufferFrontKey.toString());
				
			}else if(YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().get(bufferBackKey.toString()) != null) {
				plannedContInfoDomainArr = YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().get(bufferBackKey.toString());
			}
		}
		
		return plannedContInfoDomainArr;
	}
	
	/**
	 * Splits like getContInfoInYard(String), but a malformed location gives an empty list instead
	 * of null.
	 */
	public static ArrayList<YardPlanContInfoDomain> getPlannedContInfo(String location)
	{
		String[] locations = location.split("-");
		
		if (locations != null && locations.length == 4)
		{
			return getPlannedContInfo(locations[0], locations[1], locations[2], locations[3]);
		}
		
		return new ArrayList<YardPlanContInfoDomain>();
	}
	
	/**
	 * Reads the singleton's yard map; otherwise the same test as isCurrentDrawLine.
	 */
	public static boolean isDrawLine(String blockNo, String bayIdxNo, String rowNo, String tierNo) {
		boolean drawLine = false;

		StringBuffer bufferFrontKey = new StringBuffer();
		bufferFrontKey.append(blockNo).append("-").append(Integer.parseInt(bayIdxNo)-1).append("-").append(rowNo).append("-").append(tierNo);
		
		if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard() != null) {
			YardPlanContInfoDomain yardPlanContInfoDomain = YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(bufferFrontKey.toString());
			
			if (yardPlanContInfoDomain != null) {
				if(!"2".equals(yardPlanContInfoDomain.getIso().substring(0, 1))) {
					drawLine = true;
				} else {
					drawLine = false;
				}
			}
		}
		
		return drawLine;
	}

	
	/**
	 * A location not of exactly four parts gives false.
	 */
	public static boolean isDrawLine(String location) {
		String[] locations = location.split("-");
		
		if (locations != null && locations.length == 4)
		{
			return isDrawLine(locations[0], locations[1], locations[2], locations[3]);
		}
		
		return false;
	}
}
