/*
 * String keys for shared context entries of an auto coverage run, such as cranes in a block, block
 * workload and target bay.
 */
package com.evratia.tos.control.operation.ayc.coverage.model;

public class AutoCoverageConstants {
	
	/**
	 * Each key's value equals its own name, so no two keys collide.
	 */
	public static final String KEY_AYCS_IN_BLOCK = "KEY_AYCS_IN_BLOCK";
	
	public static final String KEY_BLCK_WORKLOAD = "KEY_BLCK_WORKLOAD";
		
	public static final String KEY_BLCK_INFO = "KEY_BLCK_INFO";
	
	public static final String KEY_HORIZONTAL_ATTRIBUTE = "KEY_HORIZONTAL_ATTRIBUTE";
	
	public static final String KEY_HORIZONTAL_GROUP_ATTRIBUTE = "KEY_HORIZONTAL_GROUP_ATTRIBUTE";
	
	public static final String KEY_ALL_MANUAL_COVERAGE = "KEY_ALL_MANUAL_COVERAGE";
	
	public static final String KEY_TARGETBAY = "KEY_TARGETBAY";
	
	public static final String KEY_BLCK_WORKLOAD_LIST = "KEY_BLCK_WORKLOAD_LIST";
}
