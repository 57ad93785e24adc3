package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.core.model.OpusObject;

/**
 * <pre>
 * Crane schedule tree object.
 * </pre>
 */
public class CraneScheduleObjectTree extends OpusObject {

	/**
	 * Keep this value fixed while the serialized form is meant to stay compatible.
	 */
	private static final long serialVersionUID = 3575439377210594195L;
	
	/**
	 * The parent is final and fixed at construction; null marks a root node.
	 */
	private final CraneScheduleObjectTree parent;
	
	/**
	 * vessel code
	 */
	private String vessel;
	
	/**
	 * vessel voyage code
	 */
	private String voyage;
	
	/**
	 * vessel disload code
	 */
	private String disload;
	
	/**
	 * object id
	 */
	private String objId;
	
	/**
	 * object description
	 */
	private String objDesc;
	
	/**
	 * parent id
	 */
	private String parentId;
	
	/**
	 * total count of conts
	 */
	private String totalCnt;
	
	/**
	 * remain count of conts
	 */
	private String remainCnt;
	
	/**
	 * complete count of conts
	 */
	private String completeCnt;
	
	/**
	 * start date time
	 */
	private long startDateTime;
	
	/**
	 * end date time
	 */
	private long endDateTime;
	
	/**
	 * set check if the plan is having schedule
	 */
	private boolean haveSchedule;
	
	/**
	 * set period date format
	 */
	private String periodDateFormat;
	
	/**
	 * set plan count
	 */
	private String planCnt;
	
	/**
	 * set is collapsed
	 */
	private boolean isCollapsed;
	
	
	
	/**
	 * This short constructor leaves parentId null, not "", and every count and format field unset.
	 */
	public CraneScheduleObjectTree(CraneScheduleObjectTree p, String id, String desc){
		this.parent = p;
		this.objId = id;
		this.objDesc = desc;
	}
	
	/**
	 * Builds a node without times; startDateTime and endDateTime stay 0.
	 */
	public CraneScheduleObjectTree(CraneScheduleObjectTree p, String id, String desc, String ttoalCnt, String remainCnt, String completeCnt, String planCnt, String periodDateFormat, boolean haveSchedule) {
		
		this.parent = p;
		
		// parentId is copied from the parent once, here. Later calls to setObjId on the parent do
		// not update it.
		if(parent != null)
			this.parentId = parent.getObjId();
		else
			this.parentId = "";
		
		
		this.objId = id;
		this.objDesc = desc;
		// The counts are kept as strings exactly as passed, with no parsing or check that total
		// equals remain plus complete.
		this.totalCnt = ttoalCnt;
		this.remainCnt = remainCnt;
		this.completeCnt = completeCnt;
		this.haveSchedule = haveSchedule;
		this.periodDateFormat = periodDateFormat;
		this.planCnt = planCnt;
	}
	
	/**
	 * Same as the constructor above, but also stores the start and end times. The argument order
	 * differs, since the times come before the format and the flag.
	 */
	public CraneScheduleObjectTree(CraneScheduleObjectTree p, String id, String desc, String ttoalCnt, String remainCnt, String completeCnt, String planCnt, long startDateTime, long endDateTime, String perioDateFormat, boolean haveSchedule) {
		
		this.parent = p;
		
		if(parent != null)
			this.parentId = parent.getObjId();
		else
			this.parentId = "";
		
		this.objId = id;
		this.objDesc = desc;
		this.totalCnt = ttoalCnt;
		this.remainCnt = remainCnt;
		this.completeCnt = completeCnt;
		this.startDateTime = startDateTime;
		this.endDateTime = endDateTime;
		this.haveSchedule = haveSchedule;
		this.periodDateFormat = perioDateFormat;
		this.planCnt = planCnt;
	}
	
	/**
	 * @return the parent
	 */
	public CraneScheduleObjectTree getParent() {
		return parent;
	}

	
	/**
	 * @return the vessel
	 */
	public String getVessel() {
		return vessel;
	}

	/**
	 * @param vessel the vessel to set
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	/**
	 * @return the voyage
	 */
	public String getVoyage() {
		return voyage;
	}

	/**
	 * @param voyage the voyage to set
	 */
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	/**
	 * @return the disload
	 */
	public String getDisload() {
		return disload;
	}

	/**
	 * @param disload the disload to set
	 */
	public void setDisload(String disload) {
		this.disload = disload;
	}

	/**
	 * @return the objId
	 */
	public String getObjId() {
		return objId;
	}

	/**
	 * @param objId the objId to set
	 */
	public void setObjId(String objId) {
		this.objId = objId;
	}

	/**
	 * @return the objDesc
	 */
	public String getObjDesc() {
		return objDesc;
	}

	/**
	 * @param objDesc the objDesc to set
	 */
	public void setObjDesc(String objDesc) {
		this.objDesc = objDesc;
	}
	
	/**
	 * @return the totalCnt
	 */
	public String getTotalCnt() {
		return totalCnt;
	}

	/**
	 * @param totalCnt the totalCnt to set
	 */
	public void setTotalCnt(String totalCnt) {
		this.totalCnt = totalCnt;
	}

	/**
	 * @return the remainCnt
	 */
	public String getRemainCnt() {
		return remainCnt;
	}

	/**
	 * @param remainCnt the remainCnt to set
	 */
	public void setRemainCnt(String remainCnt) {
		this.remainCnt = remainCnt;
	}

	/**
	 * @return the completeCnt
	 */
	public String getCompleteCnt() {
		return completeCnt;
	}

	/**
	 * @param completeCnt the completeCnt to set
	 */
	public void setCompleteCnt(String completeCnt) {
		this.completeCnt = completeCnt;
	}

	/**
	 * @return the startDateTime
	 */
	public long getStartDateTime() {
		return startDateTime;
	}

	/**
	 * @param startDateTime the startDateTime to set
	 */
	public void setStartDateTime(long startDateTime) {
		this.startDateTime = startDateTime;
	}

	/**
	 * @return the endDateTime
	 */
	public long getEndDateTime() {
		return endDateTime;
	}

	/**
	 * @param endDateTime the endDateTime to set
	 */
	public void setEndDateTime(long endDateTime) {
		this.endDateTime = endDateTime;
	}

	/**
	 * @return the parentId
	 */
	public String getParentId() {
		return parentId;
	}

	/**
	 * @param parentId the parentId to set
	 */
	public void setParentId(String parentId) {
		// Overrides the value derived in the constructor without checking it against getParent().
		this.parentId = parentId;
	}

	/**
	 * @return the haveSchedule
	 */
	public boolean isHaveSchedule() {
		return haveSchedule;
	}

	/**
	 * @param haveSchedule the haveSchedule to set
	 */
	public void setHaveSchedule(boolean haveSchedule) {
		this.haveSchedule = haveSchedule;
	}

	/**
	 * @return the periodDateFormat
	 */
	public String getPeriodDateFormat() {
		return periodDateFormat;
	}

	/**
	 * @param periodDateFormat the periodDateFormat to set
	 */
	public void setPeriodDateFormat(String periodDateFormat) {
		this.periodDateFormat = periodDateFormat;
	}

	/**
	 * @return the planCnt
	 */
	public String getPlanCnt() {
		return planCnt;
	}

	/**
	 * @param planCnt the planCnt to set
	 */
	public void setPlanCnt(String planCnt) {
		this.planCnt = planCnt;
	}

	/**
	 * @return the isCollapsed
	 */
	public boolean isCollapsed() {
		return isCollapsed;
	}

	/**
	 * @param isCollapsed the isCollapsed to set
	 */
	public void setCollapsed(boolean isCollapsed) {
		this.isCollapsed = isCollapsed;
	}

}
