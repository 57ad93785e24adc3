/*
 * Declares what the competitive-group distribution logic takes from its environment: the
 * DistributionInfoGroup held in a server Context, tuning values read as configuration, group
 * capacity, movins history, and building a CompetitiveGroupId from a container. Methods that need
 * server state take a Context, and the configuration getters take no arguments.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import com.evratia.tos.document.historydata.common.IMovinsSummary;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.sys.util.Context;

public interface CompetitiveGroupCommon {
	/**
	 * Each key constant's value is its own name.
	 */
	static final String KEY_PARAM_DIMZONES = "KEY_PARAM_DIMZONES";
	static final String KEY_DISTRIBUTION_INFO_GROUP = "KEY_DISTRIBUTION_INFO_GROUP";
	static final String KEY_MOVINS_SUMMARY = "KEY_MOVINS_SUMMARY";
	
	public DistributionInfoGroup getDistributionInfoGroup(Context svrCntxt);
	
	public int getNumOfYardCrane4QueueConfig();
	
	public int getInterferenceRangeConfig();
	
	/**
	 * 경쟁그룹 분포 통계치 적용대상 관련된 설정값 획득
	 * @return
	 */
	public int getCountingGradeUnitConfig();
	
	public int getLimitOfSameGroupInBlockConfig();
	
	
	public int getLimitOfSameGroupInBayConfig();

	public int getLimitOfSameGroupInAdjacentBayConfig();
	
	public int getAllowableRowCountPerSameGroup();


	public int getAllowableBayCountPerSameGroup();
	
	public int getNumOfBoxes4LittleGroup();
	
	
	public boolean getTierWisesStacking4UnknownGroup();


	public int getAllowJobCount4SmallGroup();
	
	public boolean isAvaiableFactor(Cntr cntr);
	
	
	public int getCapacity4CmptGrp(Context svrCntxt, DistributionInfoGroup info, CompetitiveGroupId key);


	public IMovinsSummary getMovinshistory(Context svrCntxt, String cgkey);


	public CompetitiveGroupId generateCmptGrpKey(Context svrCntxt, Cntr cntr);
	


}
