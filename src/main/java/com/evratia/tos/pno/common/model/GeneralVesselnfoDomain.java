/*
 * Shared singleton holding the current vessel-related selection: a hatch number, a disOrLod code,
 * a vessel status and a raw list of hatch numbers. The getters supply defaults ("1" and "D") when
 * the value is null or empty. The fields are public, so a direct read skips those defaults.
 */
package com.evratia.tos.pno.common.model;

import java.util.ArrayList;

public class GeneralVesselnfoDomain {
	
	public String hatchNo;
	public String disOrLod;
	public String vesselStatus;
	private static GeneralVesselnfoDomain gviInstance;
	public ArrayList hatchNoAry;
	
		
	public static GeneralVesselnfoDomain getInstance(){
		if(gviInstance == null){
			synchronized (GeneralVesselnfoDomain.class) {
				gviInstance = new GeneralVesselnfoDomain();
			}
		}
		return gviInstance;
	}
	
	/**
	 * A null or empty value is replaced by "1" and stored back, so a direct read of hatchNo after
	 * this call also sees "1".
	 */
	public String getHatchNo() {
		if(hatchNo == null || hatchNo.equals("")){
			hatchNo = "1";
		}
		return hatchNo;
	}
	public String getDisOrLod() {
		if(disOrLod == null || disOrLod.equals("")){
			disOrLod = "D";
		}
		return disOrLod;
	}

	
	public void setHatchNo(String hatchNo){
		this.hatchNo = hatchNo;
	}
	
	public void setDisOrLod(String disOrLod){
		this.disOrLod = disOrLod;
	}

	/**
	 * Created on first access. After setHatchNoAry(null), the next call creates a fresh empty
	 * list.
	 */
	public ArrayList getHatchNoAry() {
		if(hatchNoAry == null){
			hatchNoAry = new ArrayList();
		}
		return hatchNoAry;
	}

	public void setHatchNoAry(ArrayList hatchNoAry) {
		this.hatchNoAry = hatchNoAry;
	}
	
	
	
}
