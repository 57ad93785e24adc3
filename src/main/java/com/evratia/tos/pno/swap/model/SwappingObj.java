/*
 * Bundles a reference container with its swap targets and the containers awaiting a release
 * decision, so they travel as one value.
 */
package com.evratia.tos.pno.swap.model;

import com.evratia.tos.dto.tlc.model.SwapConditions;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>methodName</b> : SwappingObj <br/>
 * <b>onlyName</b> : SwappingObj <br/>
 * <b>description</b> : swapクラスにこのまま使いたいときに使用するクラス <br/>
 */
public class SwappingObj {

	/**
	 * Fields start empty rather than null, so a getter returns null only after a setter has been
	 * given null.
	 */
	private SwapConditions completeCntr = new SwapConditions();		//基準値コンテナ
	private List<SwapConditions> swapCntrs = new ArrayList<SwapConditions>();	//対象コンテナ
	private List<SwapConditions> releaseCntrs = new ArrayList<SwapConditions>();//引き出し判断が必要なコンテナ記録用
	public SwapConditions getCompleteCntr() {
		return completeCntr;
	}
	public void setCompleteCntr(SwapConditions completeCntr) {
		this.completeCntr = completeCntr;
	}
	/**
	 * Getters return the stored list itself, so a caller's additions change this object.
	 */
	public List<SwapConditions> getSwapCntrs() {
		return swapCntrs;
	}
	public void setSwapCntrs(List<SwapConditions> swapCntrs) {
		this.swapCntrs = swapCntrs;
	}
	public List<SwapConditions> getReleaseCntrs() {
		return releaseCntrs;
	}
	public void setReleaseCntrs(List<SwapConditions> releaseCntrs) {
		this.releaseCntrs = releaseCntrs;
	}
	
}
