package com.evratia.tos.yard.competitivegroup.distribution;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.sys.util.Context;

import java.util.Collection;

/**
 * Builds and queries competitive-group distribution data held in a DistributionInfoGroup, indexed
 * both by zone and by group.
 */
public interface CmptGrpDistributionDataManager {
	/***
	 * 주어진 컨테이너들로 경쟁그룹 분포 정보를 구성
	 * @param dimCntrs
	 */
	DistributionInfoGroup buildCompetitiveGroupCntr(Collection<Dim<Cntr>> dimCntrs);
	
	/**
	 * Zone별 분포 정보
	 * @param locId
	 * @param distributionInfoGroup
	 * @return
	 */
	CmptGrpDistributionDataByZone getDistributionInfoByLocId(String locId, DistributionInfoGroup distributionInfoGroup);
	
	/**
	 * 경쟁그룹별 분포 정보
	 * @param groupId
	 * @param distributionInfoGroup
	 * @return
	 */
	CmptGrpDistributionDataByGroup getDistributionInfoByGroupId(CompetitiveGroupId groupId, DistributionInfoGroup distributionInfoGroup);
	
	/**
	 * @param distributionInfoGroup
	 * @return
	 */
	Collection<CmptGrpDistributionDataByZone> getAllDistributionInfoByZone(DistributionInfoGroup distributionInfoGroup);

	/**
	 * Same as the zone variant but returns the per-group views.
	 */
	Collection<CmptGrpDistributionDataByGroup> getAllDistributionInfoByGroup(DistributionInfoGroup distributionInfoGroup);
	/**
	 * 특정 bay에 대한 분포 정보를 갱신
	 * @param dim
	 * @param bayNo
	 * @param websvrCntr
	 * @param distributionInfoGroup
	 */
	void updateDistributionInfo4Bay(Dim<Cntr> dim,int bayNo,Cntr websvrCntr,DistributionInfoGroup distributionInfoGroup);
	
	/**
	 * 대상 컨테이너가 속한 경쟁그룹의 부가 정보
	 * @param cntr
	 * @return
	 */
	CompetitiveGroupInfo getCompetitiveGroupInfo(Cntr cntr);

	/**
	 * Like updateDistributionInfo4Bay, with a stack-detail update for the bay and a context
	 * argument.
	 */
	void updateDistributionInfoNBlockStackDetail4Bay(Dim<Cntr> dim, int blkBay, Cntr cntr,
			DistributionInfoGroup distributionInfoGroup, Context context);
	
}
