/*
 * Collects the objects that clash at one location, with a count taken from the list; the COVERAGE
 * and BOUNDARY constants name the two object types.
 */
package com.evratia.tos.yard.model;

import com.evratia.tos.container.Location;
import com.evratia.tos.core.model.OpusObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 블록 복사 이동 등록할때 예외가 되는 모델들
 */
public class Overlap extends OpusObject {
	
	private static final long serialVersionUID = 2541350114734850681L;
	
	public final static String COVERAGE = "COVERAGE";
	public final static String BOUNDARY = "BOUNDARY";
	
	private String overlapId;
	/**
	 * Starts as an empty Location, so getLocation returns non-null until setLocation replaces it.
	 */
	private Location location = new Location();
	private int count;
	private String objectType;
	/**
	 * Starts as an empty String rather than null.
	 */
	private String prfTpDirCd = "";

	/**
	 * Typed as Object so models of either type can share one list.
	 */
	private List<Object> overlapModels  = new ArrayList<Object>();
	
	public List<Object> getOverlapModels() {
		return overlapModels;
	}
	public void setOverlapModels(List<Object> overlapModels) {
		this.overlapModels = overlapModels;
	}
	public String getOverlapId() {
		return overlapId;
	}
	public Location getLocation() {
		return location;
	}
	public void setLocation(Location location) {
		this.location = location;
	}
	/**
	 * Count is recomputed from the list on each call, e.g. three models give 3; if the list was
	 * set to null, the last computed value, initially 0, is returned.
	 */
	public int getCount() {
		if (overlapModels != null) {
			count  = overlapModels.size();
		}
		return count;
	}
	public String getObjectType() {
		return objectType;
	}
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
	public String getPrfTpDirCd() {
		return prfTpDirCd;
	}
	public void setPrfTpDirCd(String prfTpDirCd) {
		this.prfTpDirCd = prfTpDirCd;
	}
}
