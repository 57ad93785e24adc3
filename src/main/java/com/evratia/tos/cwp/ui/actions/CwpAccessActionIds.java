package com.evratia.tos.cwp.ui.actions;

/**
 * 크레인 작업계획의 ActionID 열거
 * 
 */
public class CwpAccessActionIds {
	/**
	 * Resource ID used when registering a queue stop time; these are non-final static fields, so
	 * any code can reassign them.
	 */
	public static String QUEUE_REGISTER_STOP_ACT = "QUEUE_REGISTER_STOP_ACT";
	/**
	 * Queue을 상태 변경 시 사용하는 Resource ID
	 */
	public static String QUEUE_ACTIVE_ACT_PLAN = "QUEUE_ACTIVE_ACT_PLAN";
	/**
	 * Queue을 분할 시 사용하는 Resource ID
	 */
	public static String QUEUE_SPLIT_ACT_PLAN = "QUEUE_SPLIT_ACT_PLAN";
	/**
	 * Queue을 교환 시 사용하는 Resource ID
	 */
	public static String QUEUE_EXCHANGE_ACT_PLAN = "QUEUE_EXCHANGE_ACT_PLAN";
	/**
	 * Queue을 재배열 시 사용하는 Resource ID
	 */
	public static String QUEUE_RESEQUENCE_ACT_PLAN = "QUEUE_RESEQUENCE_ACT_PLAN";
	/**
	 * Queue을 배정 시 사용하는 Resource ID
	 */
	public static String CRANE_ASSIGN_ACT_PLAN = "CRANE_ASSIGN_ACT_PLAN";
}
