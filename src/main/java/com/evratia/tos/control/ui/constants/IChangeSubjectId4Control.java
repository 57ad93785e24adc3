package com.evratia.tos.control.ui.constants;

/**
 * 상태 변경 subject ID 상수
 * 
 *
 */
public interface IChangeSubjectId4Control
{
	/**
	 * TLC 장비 상태 변경 subject ID
	 */
	int CHANGED_MACHINE_STATUS = 1 << 30;
	
	/**
	 * ITV 상태 변경 subject ID
	 */
	int CHANGED_ITV_STATUS = 1 << 31;
	

}
