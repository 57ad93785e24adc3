package com.evratia.tos.operation.config.constants;

/**
 * <p><b>功能：</b></p>
 * <p>操作配置常量</p>
 * <p><b>用途：</b></p>
 * <p>存储系统常用的配置常量</p>
 */
public class OperationConfigConstants {

	/** 作业评分参数类型 */
	public static final String CFG_JOB_SCORE = "JOB_SCORE";
	
	/** 机械防碰撞配置之贝位跳数参数类型 */
	public static final String MACHINE_ANTICOLLISION_BAY = "MACHINE_ANTICOLLISION_BAY";
}
