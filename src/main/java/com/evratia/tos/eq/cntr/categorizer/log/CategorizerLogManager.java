package com.evratia.tos.eq.cntr.categorizer.log;

import com.evratia.tos.eq.cntr.Cntr;

import java.util.List;

/**
 * <pre>
 * 프로그램 ID	: CategorizerLogManager.java
 * 	카테고리 분류 관련 로그 데이터를 관리한다.
 * </pre>
 */
public interface CategorizerLogManager
{

	/**
	 * 
	 * 	로그 번호로 저장된 카테고리 로그를 조회한다.
	 * @param logId
	 * @return
	 */
	public List<CategorizerLog> getCategorizerLogsByLogId(String logId);
	
	/**
	 * 
	 *	컨테이너의 카테고리 로그를 조회한다.
	 * @param cntr
	 * @return
	 */
	public List<CategorizerLog> getCategorizerLogs(Cntr cntr);
	
	
	/**
	 * 
	 *	컨테이너의 카테고리 로그를 로그 번호로 생성한다.
	 * @param cntr
	 * @param logId
	 */
	public void createCategorizerLogs(Cntr cntr, String logId);
	
}
