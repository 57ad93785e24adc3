/*
 * Holds one pool code record as a mutable bean of four Strings (poolCode, poolDesc, poolType and
 * assignYn), each read and written through a plain getter and setter with no validation.
 */
package com.evratia.tos.dto.general.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape, and any change to that
 * shape alters it.
 */
public class PoolCodeDomain extends OpusDomain implements Serializable{
	private String poolCode;
	private String poolDesc;
	private String poolType;
	private String assignYn;
	
	public String getPoolCode(){
		return poolCode;
	}
	public String getPoolDesc(){
		return poolDesc;
	}
	public void setPoolCode(String poolCode){
		this.poolCode = poolCode;
	}
	public void setPoolDesc(String poolDesc){
		this.poolDesc = poolDesc;
	}
	public String getPoolType(){
		return poolType;
	}
	public void setPoolType(String poolType){
		this.poolType = poolType;
	}
	
	public String getAssignYn() {
		return assignYn;
	}
	public void setAssignYn(String assignYn) {
		this.assignYn = assignYn;
	}
	
	
}
