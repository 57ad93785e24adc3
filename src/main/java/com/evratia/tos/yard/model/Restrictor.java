/*
 * Boundary subtype for yard restrictions, typed by objectType codes for no-work area, void space,
 * tunnel and driving lane, and carrying a remark and an exptJobType value.
 */
package com.evratia.tos.yard.model;

import com.evratia.tos.container.plan.Boundary;

public class Restrictor extends Boundary {
	
	public static final String NO_WORK_AREA = "1070N";
	public static final String VOID_SPACE = "1070V";
	public static final String TUNNEL = "1070T";
	public static final String DRIVING_LANE = "1070L";
	
	private static final long serialVersionUID = -9144219825240331775L;
	
	private String remark;
	private String objectType;
	private String exptJobType;
	
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getObjectType() {
		return objectType;
	}
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
	
	@Override
	public String toString() {
		// Void spaces print the first three indices of the from-location, e.g. 1-2-3:1070V; other
		// types print the first index, the key, then the type.
		StringBuffer buff = new StringBuffer();
		
		if(VOID_SPACE.equals(objectType)) {
			buff.append( getFmLoc().getPsnIdxNo1() + "-" + getFmLoc().getPsnIdxNo2() + "-" +getFmLoc().getPsnIdxNo3() + ":");
		}else {
			buff.append( getFmLoc().getPsnIdxNo1() + ":");
			buff.append( getKey() + ":");
		}
		
		buff.append(getObjectType());
		return buff.toString();
	}
	
	/**
	 * The accessor pair uses the short name ExptJbTp for the field exptJobType.
	 */
	public void setExptJbTp ( String exptJbTp ) {
		exptJobType = exptJbTp;
	}
	
	public String getExptJbTp() {
		return exptJobType;
		
	}
}
