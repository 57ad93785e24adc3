/*
 * Declares vessel weight class operations over three model types. Three CllVesselWeightClass
 * queries each take one object of that type and return a list of it, and VesselWeightRank has a
 * list query, ForWeight and ForContainer variants, and two saves that each take an add list and a
 * remove list. applyCllMovinsWeight takes one CllMovinsWeight and returns a List<Object>, so
 * callers must check the element types themselves.
 */
package com.evratia.tos.avp.define;

import com.evratia.tos.avp.define.model.CllMovinsWeight;
import com.evratia.tos.avp.define.model.CllVesselWeightClass;
import com.evratia.tos.avp.define.model.VesselWeightRank;

import java.util.List;

/**
 * Control & Solution 선박중량분류관리
 * 
 * 
 */
public interface IVesselWeightClass {

	public List<CllVesselWeightClass> getCllWeightList(CllVesselWeightClass vesselWeightClass);
	
	public List<CllVesselWeightClass> getCllPodSizeList(CllVesselWeightClass vesselWeightClass);

	public List<CllVesselWeightClass> getCllPodSizeWeightList(CllVesselWeightClass vesselWeightClass);
	
	public List<VesselWeightRank> getVesselWeightRankList(VesselWeightRank vesselWeightRank);
	
	public void saveVesselWeightRank(List<VesselWeightRank> addList, List<VesselWeightRank> removeList);
	
	public void saveInitVesselWeightRank(List<VesselWeightRank> addList, List<VesselWeightRank> removeList);

	public List<VesselWeightRank> getVesselWeightRankListForWeight(VesselWeightRank vesselWeightRank);
	
	public List<VesselWeightRank> getVesselWeightRankListForContainer(VesselWeightRank vesselWeightRank);
	
	public List<Object> applyCllMovinsWeight(CllMovinsWeight cllMovinsWeight);
}
