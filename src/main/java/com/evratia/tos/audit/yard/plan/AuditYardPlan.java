/*
 * Holds one row of audit data for a yard plan as a mutable bean. Every field is private and
 * reached only through a getter and setter pair that stores and returns the value unchanged, with
 * no validation, trimming or conversion. The class extends OpusObject, so it can be passed
 * wherever that base type is expected. AuditYardPlanManager takes it as a query argument and
 * returns lists of it. Dates, times, flags and codes are all kept as strings, so format and range
 * checks are left to whatever fills or reads them.
 */
package com.evratia.tos.audit.yard.plan;

import com.evratia.tos.core.model.OpusObject;

public class AuditYardPlan extends OpusObject {
	/**
	 * Fixed serialization version number. Java serialization compares it when reading an object
	 * back, so changing it makes instances written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * eventDt is a plain string like most fields here, so its date format and any ordering between
	 * rows are up to the code that fills it.
	 */
	private String  eventDt              ;     
	/**
	 * A primitive int, unlike the boxed Integer fields in this class and the Integer eventSeq of
	 * AuditYardPlanBay: it starts at 0 and can never be null, so a row whose sequence was never
	 * set reads the same as one set to 0.
	 */
	private int     eventSeq             ;     
	private String  cudType              ;     
	private String  classCode            ;     
	private String  pseq                 ;     
	private String  operator             ;     
	private String  vessel               ;     
	private String  voyage               ;     
	private String  lane                 ;     
	private String  gcno                 ;     
	private String  dischport            ;     
	private String  isolength            ;     
	private String  wgtfilter            ;     
	private String  wgtranktype          ;     
	/**
	 * porder, groupindx, priority, cateId, maxtier and restGrp are boxed Integers that stay null
	 * until set; unboxing one that is null, as in int p = getPriority(), throws
	 * NullPointerException.
	 */
	private Integer porder               ;     
	private Integer groupindx            ;     
	private String  usergroup			 ;     
	private Integer priority             ;     
	private String  hicubic              ;     
	private Integer cateId               ;     
	private String  cateNm               ;     
	private String  cateTp               ;     
	private String  groupname            ;     
	private String  doropn               ;     
	private String  stop                 ;     
	private String  overdim              ;     
	private String  conttype             ;     
	private String  commodity            ;     
	private String  fire                 ;     
	private String  imdg                 ;     
	private String  grade                ;     
	private String  damage               ;     
	private Integer maxtier              ;     
	private String  bondarea             ;     
	private String  bookingno            ;     
	private String  billno               ;     
	private String  dedication           ;     
	private String  contprefix           ;     
	/**
	 * usefromtime, usetotime and useweekday are kept as free text; nothing here parses them or
	 * checks that the from time comes before the to time, so from "2200" with to "0600" is stored
	 * as given.
	 */
	private String  usefromtime          ;     
	private String  usetotime            ;     
	private String  useweekday           ;     
	private String  spclTp               ;
	private String  holdgroup            ;
	private Integer restGrp              ;
	private String  restGrpName          ;
	private String  twinMode          	 ;
	private String  targetLogic          ;
	
	/**
	 * fromDate and toDate sit apart from the usefromtime window and are likewise unchecked
	 * strings; an empty string and null are both accepted and stay distinct.
	 */
	private String fromDate;
	private String toDate;
	
	
	/**
	 * createUserNm and updateUserNm are independent: setting one never touches the other, and
	 * either may be null.
	 */
	private String  createUserNm         ;
	private String  updateUserNm         ;
	
	/**
	 * These three flags are Strings rather than booleans, so they can hold null or any text, and
	 * any yes/no meaning comes from comparisons done outside this class.
	 */
	private String nonBndyAlocFlg;
	private String useAypFlg;
	private String laneCodeNotInFlag;
	
	public String getEventDt() {
		return eventDt;
	}
	public void setEventDt(String eventDt) {
		this.eventDt = eventDt;
	}
	/**
	 * Returns 0 when setEventSeq was never called, never null.
	 */
	public int getEventSeq() {
		return eventSeq;
	}
	/**
	 * Takes an int, so passing a null Integer here auto-unboxes and throws NullPointerException
	 * before the field is touched.
	 */
	public void setEventSeq(int eventSeq) {
		this.eventSeq = eventSeq;
	}
	public String getCudType() {
		return cudType;
	}
	public void setCudType(String cudType) {
		this.cudType = cudType;
	}
	public String getClassCode() {
		return classCode;
	}
	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}
	public String getPseq() {
		return pseq;
	}
	public void setPseq(String pseq) {
		this.pseq = pseq;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getVessel() {
		return vessel;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public String getLane() {
		return lane;
	}
	public void setLane(String lane) {
		this.lane = lane;
	}
	public String getGcno() {
		return gcno;
	}
	public void setGcno(String gcno) {
		this.gcno = gcno;
	}
	public String getDischport() {
		return dischport;
	}
	public void setDischport(String dischport) {
		this.dischport = dischport;
	}
	public String getIsolength() {
		return isolength;
	}
	public void setIsolength(String isolength) {
		this.isolength = isolength;
	}
	public String getWgtfilter() {
		return wgtfilter;
	}
	public void setWgtfilter(String wgtfilter) {
		this.wgtfilter = wgtfilter;
	}
	public String getWgtranktype() {
		return wgtranktype;
	}
	public void setWgtranktype(String wgtranktype) {
		this.wgtranktype = wgtranktype;
	}
	/**
	 * May return null; callers that compare porder values must handle the unset case themselves.
	 */
	public Integer getPorder() {
		return porder;
	}
	public void setPorder(Integer porder) {
		this.porder = porder;
	}
	public Integer getGroupindx() {
		return groupindx;
	}
	public void setGroupindx(Integer groupindx) {
		this.groupindx = groupindx;
	}
	public String getUsergroup() {
		return usergroup;
	}
	public void setUsergroup(String usergroup) {
		this.usergroup = usergroup;
	}
	/**
	 * Same null rule as porder: a plan built without a priority returns null here, not 0.
	 */
	public Integer getPriority() {
		return priority;
	}
	public void setPriority(Integer priority) {
		this.priority = priority;
	}
	public String getHicubic() {
		return hicubic;
	}
	public void setHicubic(String hicubic) {
		this.hicubic = hicubic;
	}
	public Integer getCateId() {
		return cateId;
	}
	public void setCateId(Integer cateId) {
		this.cateId = cateId;
	}
	public String getCateNm() {
		return cateNm;
	}
	public void setCateNm(String cateNm) {
		this.cateNm = cateNm;
	}
	public String getCateTp() {
		return cateTp;
	}
	public void setCateTp(String cateTp) {
		this.cateTp = cateTp;
	}
	public String getGroupname() {
		return groupname;
	}
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}
	public String getDoropn() {
		return doropn;
	}
	public void setDoropn(String doropn) {
		this.doropn = doropn;
	}
	public String getStop() {
		return stop;
	}
	public void setStop(String stop) {
		this.stop = stop;
	}
	public String getOverdim() {
		return overdim;
	}
	public void setOverdim(String overdim) {
		this.overdim = overdim;
	}
	public String getConttype() {
		return conttype;
	}
	public void setConttype(String conttype) {
		this.conttype = conttype;
	}
	public String getCommodity() {
		return commodity;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public String getFire() {
		return fire;
	}
	public void setFire(String fire) {
		this.fire = fire;
	}
	public String getImdg() {
		return imdg;
	}
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}
	public String getGrade() {
		return grade;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public String getDamage() {
		return damage;
	}
	public void setDamage(String damage) {
		this.damage = damage;
	}
	/**
	 * Returns null when unset, so int m = getMaxtier() then throws NullPointerException; check for
	 * null before unboxing.
	 */
	public Integer getMaxtier() {
		return maxtier;
	}
	public void setMaxtier(Integer maxtier) {
		this.maxtier = maxtier;
	}
	public String getBondarea() {
		return bondarea;
	}
	public void setBondarea(String bondarea) {
		this.bondarea = bondarea;
	}
	public String getBookingno() {
		return bookingno;
	}
	public void setBookingno(String bookingno) {
		this.bookingno = bookingno;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getDedication() {
		return dedication;
	}
	public void setDedication(String dedication) {
		this.dedication = dedication;
	}
	public String getContprefix() {
		return contprefix;
	}
	public void setContprefix(String contprefix) {
		this.contprefix = contprefix;
	}
	public String getUsefromtime() {
		return usefromtime;
	}
	public void setUsefromtime(String usefromtime) {
		this.usefromtime = usefromtime;
	}
	public String getUsetotime() {
		return usetotime;
	}
	public void setUsetotime(String usetotime) {
		this.usetotime = usetotime;
	}
	public String getUseweekday() {
		return useweekday;
	}
	public void setUseweekday(String useweekday) {
		this.useweekday = useweekday;
	}
	public String getSpclTp() {
		return spclTp;
	}
	public void setSpclTp(String spclTp) {
		this.spclTp = spclTp;
	}
	public String getHoldgroup() {
		return holdgroup;
	}
	public void setHoldgroup(String holdgroup) {
		this.holdgroup = holdgroup;
	}
	/**
	 * restGrp and restGrpName are set independently; nothing keeps the number and the name in
	 * agreement.
	 */
	public Integer getRestGrp() {
		return restGrp;
	}
	public void setRestGrp(Integer restGrp) {
		this.restGrp = restGrp;
	}
	public String getRestGrpName() {
		return restGrpName;
	}
	public void setRestGrpName(String restGrpName) {
		this.restGrpName = restGrpName;
	}
	
	public String getTwinMode() {
		return twinMode;
	}
	public void setTwinMode(String twinMode) {
		this.twinMode = twinMode;
	}
	public String getTargetLogic() {
		return targetLogic;
	}
	public void setTargetLogic(String targetLogic) {
		this.targetLogic = targetLogic;
	}
	public String getFromDate() {
		return fromDate;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	public String getCreateUserNm() {
		return createUserNm;
	}
	public void setCreateUserNm(String createUserNm) {
		this.createUserNm = createUserNm;
	}
	
	public String getUpdateUserNm() {
		return updateUserNm;
	}
	public void setUpdateUserNm(String updateUserNm) {
		this.updateUserNm = updateUserNm;
	}
	public String getNonBndyAlocFlg() {
		return nonBndyAlocFlg;
	}
	public void setNonBndyAlocFlg(String nonBndyAlocFlg) {
		this.nonBndyAlocFlg = nonBndyAlocFlg;
	}
	public String getUseAypFlg() {
		return useAypFlg;
	}
	public void setUseAypFlg(String useAypFlg) {
		this.useAypFlg = useAypFlg;
	}
	public String getLaneCodeNotInFlag() {
		return laneCodeNotInFlag;
	}
	/**
	 * Stores the value as given, including null; like every setter here it does no validation.
	 */
	public void setLaneCodeNotInFlag(String laneCodeNotInFlag) {
		this.laneCodeNotInFlag = laneCodeNotInFlag;
	}
	
}
