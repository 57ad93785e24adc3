package com.evratia.tos.control.operation.ayc.coverage.model;

/**
 * ADC Context key
 */
public class AdcContextkey {

	// dedicate 야드크레인가 해당 bay에서 이 야드크레인이 최초의 작업이냐 
	public final static String ADC_FIRST_JOB_YC = "";
	
	// dedicate 야드크레인가 해당 bay에서 이 야드크레인이 dedicate 등록한 이후 최초의 작업이냐
	public final static String ADC_FIRST_JOB = "";
	
}
