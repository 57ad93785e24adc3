package com.evratia.tos.yard.forecasting.uimanager;

/**
 * Outcomes a caller may meet when asking for a YF result.
 */
public enum YFError {
	YF_RUNNING, // YF中
	NO_EXIST_JOB, // 没有job
	OTHER_ERRORS, // 其他错误
	NO_EXIST_PRE_RESULT // 没有之前的结果
}
