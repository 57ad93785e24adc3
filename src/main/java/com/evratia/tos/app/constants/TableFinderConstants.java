package com.evratia.tos.app.constants;

/**
 * Designer로 설정된 Table를 찾을때 반환되는 값.
 *
 */
public class TableFinderConstants {
	
	/**
	 * SWTable 스타일의 테이블이다.
	 */
	public static final int SWTable_TYPE = 0;
	
	/**
	 * CLTTable 스타일의 테이블이다.
	 */
	public static final int CLTTABLE_TYPE = 1;
}
