package com.evratia.tos.housekeeping;

import com.evratia.tos.housekeeping.domain.HkMachineDomain;
import com.evratia.tos.housekeeping.domain.YardHkJobLogDomain;
import com.evratia.tos.housekeeping.domain.YardHkJobLogSearchDomain;
import com.evratia.tos.housekeeping.domain.YardHousekeepingDomain;
import com.evratia.tos.housekeeping.domain.YardHousekeepingSearchDomain;
import com.evratia.tos.yard.housekeeping.config.HkDefinition;
import com.evratia.tos.yard.score.log.YardScoreLog;

import java.util.List;

/**
 * <pre>
 * 추천을 통한 Housekeeping을 수행하기 위한 인터페이스
 * </pre>
 * @fileName	   : IHousekeepingSvc.java
 * @title		   : 추천을 통한 Housekeeping을 수행하기 위한 인터페이스
 */
public interface IHousekeepingSvc {

	/**
	 * mover 개수 
	 * @param param
	 * @return
	 */
	public Integer getHkMoverCnt(YardHousekeepingSearchDomain param) throws Exception;
	
	/**
	 * <pre>
	 * Housekeeping 대상 컨테이너 목록을 표시한다.
	 * </pre>
	 * @method_name : searchHkPreviewList
	 * @param param
	 * @return
	 * @throws Exception
	 */
	public List<YardHousekeepingDomain> searchHkPreviewList(YardHousekeepingSearchDomain param) throws Exception;
	
	/**
	 * <pre>
	 * Housekeeping 대상 컨테이너에 대해 Job을 생성한다. 
	 * </pre>
	 * @method_name : createHkOrder
	 * @param params
	 * @param user
	 * @param wkfN4CtrlCd
	 * @param remark
	 * @throws Exception
	 */
	public void createHkOrder(List<YardHousekeepingDomain> params, String user, String wkfN4CtrlCd, String remark) throws Exception;
	
	/**
	 * Freeze Block에 포함된 Block 목록을 조회한다.
	 *
	 * @return
	 */
	public List<String> getBlaneList4Block();

	/**
	 * Mover Equipment List를 조회한다.
	 *
	 * @param machines
	 * @return
	 */
	public List<HkMachineDomain> getMachineList(List<String> machines);

	/**
	 * Removes dummy score log entries; it takes no filter, so what counts as dummy is decided by
	 * the implementation.
	 */
	public void deleteDumyScoreLog();

	/**
	 * Yard Housekeeping Group 목록
	 *
	 * @return
	 */
	public List<HkDefinition> getHkDefinitionAll();

	/**
	 * Yard Housekeeping Group 정보
	 *
	 * @param groupId
	 * @return
	 */
	public HkDefinition getHkDefinitionByGroupId(Long groupId);

	/**
	 * 파라미터 그룹 저장 및 삭제
	 *
	 * @param hkDefs
	 * @throws Exception
	 */
	public void saveHkDefinitionGroups(List<HkDefinition> hkDefs) throws Exception ;

	/**
	 * 파라미터 상세 저장
	 *
	 * @param params
	 * @throws Exception
	 */
	public void saveHkDefinitionDetail(HkDefinition params) throws Exception ;
	
	/**
	 * 파라미터 그룹 삭제시 해당 파라미터 Detail 삭제
	 *
	 * @param groupId
	 * @throws Exception 
	 */
	public void removeHkDefinition(Long groupId) throws Exception;

	/**
	 * Housekeeping 수행이력 목록 조회
	 *
	 * @return
	 */
	public List<YardHkJobLogDomain> getAllAutoHkJobLogs();

	/**
	 * Score Log 목록을 조회한다.
	 *
	 * @param logType
	 * @return
	 */
	public List<YardScoreLog> getAutoHkScoreLogList(String logType);

	/**
	 * 수행된 Housekeeping에 대해 Job log 목록을 조회한다.
	 *
	 * @param params
	 * @return
	 */
	public List<YardHkJobLogDomain> getHkJobLogs(YardHkJobLogSearchDomain params);


}
