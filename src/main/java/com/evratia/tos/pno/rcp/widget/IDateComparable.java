package com.evratia.tos.pno.rcp.widget;

/**
 * 날자를 비교하는 클래스 
 * 
 */
public interface IDateComparable {

	/**
	 * 비교하는날자 리턴 
	 */
	public long getCompareDate();
	
	/**
	 * 비교 조건 리턴 
	 * 	-1 : 값이크다. 
	 * 	 0 : 작거나 크던 유효하지 않다. 
	 * 	 1 : 값이 작다.
	 * 
	 * @return -1 : 값이크다. 
	 *          0 : 작거나 크던 유효하지 않다. 
	 *          1 : 값이 작다.
	 */
	public int compare();
	
}
