package com.evratia.tos.pno.swap.control;

/**
 * Declares only the automatic yard swap; SwapControl declares the same signature, so one class can
 * serve both interfaces with a single method.
 */
public interface AycSwapControl {

	/**
	 * <b>method</b> : yardJobSwapByAuto <br/>
	 * <b>description</b> : 양하작업 스왑（자동） <br/>
	 * <b>paramter</b> : yardCd yard cd <br/>
	 * <b>paramter</b> : userId user id <br/>
	 * <b>return</b> : boolean <br/>
	 */
	boolean yardJobSwapByAuto(String yardCd, String userId);
	
}
