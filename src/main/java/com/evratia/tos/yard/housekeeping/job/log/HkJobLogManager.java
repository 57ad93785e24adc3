package com.evratia.tos.yard.housekeeping.job.log;

import java.util.Collection;
import java.util.List;

/**
 * HK Scheduling 작업 로그 Manager
 */
public interface HkJobLogManager {
	/**
	 * Single-record and bulk inserts share one record shape, so both paths must fill the same
	 * factor fields.
	 */
	public void createHkJobLog(HkJobLog hkJobLog);
	public void createHkJobLogs(Collection<HkJobLog> hkJobLogs);

	public List<HkJobLog> getAllHkJobLogs();
	/**
	 * The orderby text comes from the caller; its accepted values are defined by the
	 * implementation.
	 */
	public List<HkJobLog> getHkJobLogs4LogIdwithOrderby(String logid, String hkfactortype, String orderby);
	
	/**
	 * 태스크 필터링 대상 조건을 기준으로 조회한다
	 * 
	 * @param logid
	 * @param processtype
	 * @param orderby
	 * @return
	 */
	public List<HkJobLog> getHkJobLogs4Filter(String logid, String processtype, String orderby);
	
}
