/*
 * Holds one container picked for housekeeping: its number, point, location strings,
 * block/bay/row/tier indices, a reason and a time count, plus an error code that stays null unless
 * one is given. One constructor copies the fields from a container record, one sets every field
 * directly, and one sets only the error code. compareTo orders entries by location, so sorting
 * puts the containers of one block and bay side by side.
 */
package com.evratia.tos.dto.yard.service;

import com.evratia.tos.dto.yard.model.AlgorHouseKeepingContDomain;

import java.io.Serializable;

public class AlgorHouseKeepingStringPair implements Serializable, Comparable<AlgorHouseKeepingStringPair> {

	//////////////////////////////////////////
	/// 
	///    H O U S E    K E E P I N G    R E A L
	///
	//////////////////////////////////////////
	public String contNo;
	public int contPoint;
	public String contLocation;
	public String mapLocation;
	public String houseReason;
	public int contTimeCount;
	public String errorCode = null;  //NULL 이면 성공, 이외 에러코드
	/**
	 * blockIdx, bayIdx, rowIdx and tierIdx are the keys that compareTo uses.
	 */
	public String blockIdx;
	public String bayIdx; 
	public String rowIdx;  
	public String tierIdx;   

	
	/**
	 * Copies location and identity from the container record; contTimeCount is what the
	 * time-factor sums add up.
	 */
	public AlgorHouseKeepingStringPair(AlgorHouseKeepingContDomain cinfo,String houseReason,int contTimeCount){
		this.contNo = cinfo.getContNo();
		this.contPoint = cinfo.getContPoint();
		this.contLocation = cinfo.getLocation();
		this.mapLocation = cinfo.getMapLocation();
		this.houseReason=houseReason;
		this.contTimeCount=contTimeCount;
		this.blockIdx = cinfo.getBlockIdx();
		this.bayIdx = cinfo.getBayIdx();
		this.rowIdx = cinfo.getRowIdx();
		this.tierIdx = cinfo.getTierIdx();
	}
	
	
	/**
	 * Setting errorCode here lets a failed entry still carry the container's identity and
	 * location.
	 */
	public AlgorHouseKeepingStringPair(String contNo
			, int contPoint
			, String contLocation
			, String mapLocation
			, String houseReason
			, int contTimeCount
			, String errorCode
			, String blockIdx
			, String bayIdx
			, String rowIdx
			, String tierIdx){
		this.contNo = contNo;
		this.contPoint = contPoint;
		this.contLocation = contLocation;
		this.mapLocation = mapLocation;
		this.houseReason = houseReason;
		this.contTimeCount = contTimeCount;
		this.errorCode = errorCode;
		this.blockIdx = blockIdx;
		this.bayIdx = bayIdx;
		this.rowIdx = rowIdx;
		this.tierIdx = tierIdx;
	}

	/**
	 * All other fields keep their defaults, null or 0.
	 */
	public AlgorHouseKeepingStringPair(String errorCode){
		this.errorCode=errorCode;
	}

	/**
	 * Each index is compared as a string in the order block, bay, row, tier, so "10" sorts before
	 * "9". All four indices must be non-null on both objects, and the error-only constructor does
	 * not set them.
	 */
	public int compareTo(AlgorHouseKeepingStringPair other) {
		if (!blockIdx.equals(other.blockIdx)) return blockIdx.compareTo(other.blockIdx);
		else if (!bayIdx.equals(other.bayIdx)) return bayIdx.compareTo(other.bayIdx);
		else if (!rowIdx.equals(other.rowIdx)) return rowIdx.compareTo(other.rowIdx);
		else return tierIdx.compareTo(other.tierIdx);
	}

}
