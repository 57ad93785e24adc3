package com.evratia.tos.yard.housekeeping.job.log.etw;

import com.evratia.tos.yard.housekeeping.HkSearchItem;
import com.evratia.tos.yard.housekeeping.job.HkJobResult;

import java.util.List;

/**
 * Etw를 계산하기 위한 컨테이너 정보 제공 인터페이스 
 */
public interface HkJobLogEtwOfferer {
	/**
	 * 반출 대상 목록을 제공해 준다.
	 * 
	 * @param hkSearchItem
	 * @return
	 */
	public List<HkJobLogEtw> getJoblogEtwInfos(HkSearchItem hkSearchItem);
	
	/**
	 * 반입 대상 목록을 제공해 준다.
	 * 
	 * @param hkJobLogEtwSections 섹션별 이면 거리 조건을 제시한다.
	 * @return
	 */
	public List<HkJobLogEtw> getJoblogEtwInfos(List<HkJobLogEtwSection> hkJobLogEtwSections);
	
	/**
	 * Third source of ETW rows, built from finished job results rather than from a search item or
	 * sections.
	 */
	public List<HkJobLogEtw> getJoblogEtwInfos4Jobresults(List<HkJobResult> hkJobResults);
}
