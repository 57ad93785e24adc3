/*
 * Adapts one AuditYardPlan into a Model row for the yard plan group grid. Apart from the
 * constructor and the accessors for the plan itself, every getter and setter forwards to the
 * same-named method on the wrapped plan. This class keeps no field values of its own, so every
 * read or write lands on that one object. The label provider and sorter read getCateNm and getPseq
 * from it.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.process.dto.Model;
import com.evratia.tos.audit.yard.plan.AuditYardPlan;

public class AuditYardPlanUo extends Model {
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize against this
	 * class.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * This is the only state here, and whichever plan it points to at the moment is the row's
	 * data.
	 */
	private AuditYardPlan auditYardPlan;
	
	/**
	 * The plan is kept as given, not copied, so this row and any other holder of the same plan see
	 * each other's changes. A null plan is accepted, after which every accessor except
	 * getAuditYardPlan and setAuditYardPlan throws NullPointerException.
	 */
	public AuditYardPlanUo(AuditYardPlan auditYardPlan) {
		this.auditYardPlan = auditYardPlan;
	}

	/**
	 * Hands out the same reference, so changes made on the result show up through this row.
	 */
	public AuditYardPlan getAuditYardPlan() {
		return auditYardPlan;
	}

	/**
	 * Redirects every later getter and setter to the new plan, while values set earlier stay on
	 * the old one.
	 */
	public void setAuditYardPlan(AuditYardPlan auditYardPlan) {
		this.auditYardPlan = auditYardPlan;
	}

	/**
	 * The create and update user id, name and datetime accessors below pass strings straight
	 * through, with no conversion or checks here.
	 */
	public String getCreateUserId() {
		return auditYardPlan.getCreateUserId();
	}

	public void setCreateUserId(String createUserId) {
		this.auditYardPlan.setCreateUserId(createUserId);
	}

	public String getUpdateUserId() {
		return auditYardPlan.getUpdateUserId();
	}

	public void setUpdateUserId(String updateUserId) {
		this.auditYardPlan.setUpdateUserId(updateUserId);
	}

	public String getCreateUserNm() {
		return auditYardPlan.getCreateUserNm();
	}

	public void setCreateUserNm(String createUserNm) {
		this.auditYardPlan.setCreateUserNm(createUserNm);
	}

	public String getUpdateUserNm() {
		return auditYardPlan.getUpdateUserNm();
	}

	public void setUpdateUserNm(String updateUserNm) {
		this.auditYardPlan.setUpdateUserNm(updateUserNm);
	}

	/**
	 * Datetimes are plain strings in this class, so no date parsing or format check happens on get
	 * or set.
	 */
	public String getCreateDateTime() {
		return auditYardPlan.getCreateDateTime();
	}

	public void setCreateDateTime(String createDateTime) {
		this.auditYardPlan.setCreateDateTime(createDateTime);
	}

	public String getUpdateDateTime() {
		return auditYardPlan.getUpdateDateTime();
	}

	public void setUpdateDateTime(String updateDateTime) {
		this.auditYardPlan.setUpdateDateTime(updateDateTime);
	}

	public String getTerminalCode() {
		return auditYardPlan.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		this.auditYardPlan.setTerminalCode(terminalCode);
	}

	/**
	 * crud and cudType are two separate accessor pairs, and setting one through this row calls
	 * only its own plan setter.
	 */
	public String getCrud() {
		return auditYardPlan.getCrud();
	}

	public void setCrud(String crud) {
		this.auditYardPlan.setCrud(crud);
	}

	/**
	 * Every getter returns what the plan returns at call time, so two reads can differ if the plan
	 * changed in between.
	 */
	public String getEventDt() {
		return auditYardPlan.getEventDt();
	}

	public String getCommandId() {
		return auditYardPlan.getCommandId();
	}

	public void setEventDt(String eventDt) {
		this.auditYardPlan.setEventDt(eventDt);
	}

	public void setCommandId(String commandId) {
		this.auditYardPlan.setCommandId(commandId);
	}

	/**
	 * eventSeq is a primitive int here, so setEventSeq cannot hand the plan a null, unlike the
	 * Integer setters further down.
	 */
	public int getEventSeq() {
		return auditYardPlan.getEventSeq();
	}

	public void setEventSeq(int eventSeq) {
		this.auditYardPlan.setEventSeq(eventSeq);
	}

	public String getCudType() {
		return auditYardPlan.getCudType();
	}

	public void setCudType(String cudType) {
		this.auditYardPlan.setCudType(cudType);
	}

	public String getClassCode() {
		return auditYardPlan.getClassCode();
	}

	public void setClassCode(String classCode) {
		this.auditYardPlan.setClassCode(classCode);
	}

	/**
	 * Supplies the Seq column text and sort key. As a String, it is shown and handed to the sorter
	 * exactly as the plan returns it.
	 */
	public String getPseq() {
		return auditYardPlan.getPseq();
	}

	public void setPseq(String pseq) {
		this.auditYardPlan.setPseq(pseq);
	}

	public String getOperator() {
		return auditYardPlan.getOperator();
	}

	public void setOperator(String operator) {
		this.auditYardPlan.setOperator(operator);
	}

	/**
	 * Vessel, voyage, lane and the other fields that follow each map one-to-one to the plan
	 * accessor of the same name.
	 */
	public String getVessel() {
		return auditYardPlan.getVessel();
	}

	public void setVessel(String vessel) {
		this.auditYardPlan.setVessel(vessel);
	}

	public String getVoyage() {
		return auditYardPlan.getVoyage();
	}

	public void setVoyage(String voyage) {
		this.auditYardPlan.setVoyage(voyage);
	}

	public String getLane() {
		return auditYardPlan.getLane();
	}

	public void setLane(String lane) {
		this.auditYardPlan.setLane(lane);
	}

	public String getGcno() {
		return auditYardPlan.getGcno();
	}

	public void setGcno(String gcno) {
		this.auditYardPlan.setGcno(gcno);
	}

	public String getDischport() {
		return auditYardPlan.getDischport();
	}

	public void setDischport(String dischport) {
		this.auditYardPlan.setDischport(dischport);
	}

	public String getIsolength() {
		return auditYardPlan.getIsolength();
	}

	public void setIsolength(String isolength) {
		this.auditYardPlan.setIsolength(isolength);
	}

	public String getWgtfilter() {
		return auditYardPlan.getWgtfilter();
	}

	public void setWgtfilter(String wgtfilter) {
		this.auditYardPlan.setWgtfilter(wgtfilter);
	}

	public String getWgtranktype() {
		return auditYardPlan.getWgtranktype();
	}

	public void setWgtranktype(String wgtranktype) {
		this.auditYardPlan.setWgtranktype(wgtranktype);
	}

	/**
	 * porder, groupindx, priority, cateId, maxtier and restGrp are Integer-typed, so their setters
	 * accept null and pass it to the plan unchanged.
	 */
	public Integer getPorder() {
		return auditYardPlan.getPorder();
	}

	public void setPorder(Integer porder) {
		this.auditYardPlan.setPorder(porder);
	}

	public Integer getGroupindx() {
		return auditYardPlan.getGroupindx();
	}

	public void setGroupindx(Integer groupindx) {
		this.auditYardPlan.setGroupindx(groupindx);
	}

	public String getUsergroup() {
		return auditYardPlan.getUsergroup();
	}

	public void setUsergroup(String usergroup) {
		this.auditYardPlan.setUsergroup(usergroup);
	}

	public Integer getPriority() {
		return auditYardPlan.getPriority();
	}

	public void setPriority(Integer priority) {
		this.auditYardPlan.setPriority(priority);
	}

	public String getHicubic() {
		return auditYardPlan.getHicubic();
	}

	public void setHicubic(String hicubic) {
		this.auditYardPlan.setHicubic(hicubic);
	}

	/**
	 * cateId and cateNm are separate accessors, and nothing here keeps an id and its name in step.
	 */
	public Integer getCateId() {
		return auditYardPlan.getCateId();
	}

	public void setCateId(Integer cateId) {
		this.auditYardPlan.setCateId(cateId);
	}

	/**
	 * Supplies the CATEGORY_NAME column text and sort key in the group grid.
	 */
	public String getCateNm() {
		return auditYardPlan.getCateNm();
	}

	public void setCateNm(String cateNm) {
		this.auditYardPlan.setCateNm(cateNm);
	}

	public String getCateTp() {
		return auditYardPlan.getCateTp();
	}

	public void setCateTp(String cateTp) {
		this.auditYardPlan.setCateTp(cateTp);
	}

	public String getGroupname() {
		return auditYardPlan.getGroupname();
	}

	public void setGroupname(String groupname) {
		this.auditYardPlan.setGroupname(groupname);
	}

	public String getDoropn() {
		return auditYardPlan.getDoropn();
	}

	public void setDoropn(String doropn) {
		this.auditYardPlan.setDoropn(doropn);
	}

	public String getStop() {
		return auditYardPlan.getStop();
	}

	public void setStop(String stop) {
		this.auditYardPlan.setStop(stop);
	}

	public String getOverdim() {
		return auditYardPlan.getOverdim();
	}

	public void setOverdim(String overdim) {
		this.auditYardPlan.setOverdim(overdim);
	}

	public String getConttype() {
		return auditYardPlan.getConttype();
	}

	public void setConttype(String conttype) {
		this.auditYardPlan.setConttype(conttype);
	}

	/**
	 * The remaining string fields are passed through unchanged, and none is parsed, trimmed or
	 * validated in this class.
	 */
	public String getCommodity() {
		return auditYardPlan.getCommodity();
	}

	public void setCommodity(String commodity) {
		this.auditYardPlan.setCommodity(commodity);
	}

	public String getFire() {
		return auditYardPlan.getFire();
	}

	public void setFire(String fire) {
		this.auditYardPlan.setFire(fire);
	}

	public String getImdg() {
		return auditYardPlan.getImdg();
	}

	public void setImdg(String imdg) {
		this.auditYardPlan.setImdg(imdg);
	}

	public String getGrade() {
		return auditYardPlan.getGrade();
	}

	public void setGrade(String grade) {
		this.auditYardPlan.setGrade(grade);
	}

	public String getDamage() {
		return auditYardPlan.getDamage();
	}

	public void setDamage(String damage) {
		this.auditYardPlan.setDamage(damage);
	}

	/**
	 * The Integer return type allows null, so callers that unbox maxtier to int must check first.
	 */
	public Integer getMaxtier() {
		return auditYardPlan.getMaxtier();
	}

	public void setMaxtier(Integer maxtier) {
		this.auditYardPlan.setMaxtier(maxtier);
	}

	public String getBondarea() {
		return auditYardPlan.getBondarea();
	}

	public void setBondarea(String bondarea) {
		this.auditYardPlan.setBondarea(bondarea);
	}

	public String getBookingno() {
		return auditYardPlan.getBookingno();
	}

	public void setBookingno(String bookingno) {
		this.auditYardPlan.setBookingno(bookingno);
	}

	public String getBillno() {
		return auditYardPlan.getBillno();
	}

	public void setBillno(String billno) {
		this.auditYardPlan.setBillno(billno);
	}

	public String getDedication() {
		return auditYardPlan.getDedication();
	}

	public void setDedication(String dedication) {
		this.auditYardPlan.setDedication(dedication);
	}

	public String getContprefix() {
		return auditYardPlan.getContprefix();
	}

	public void setContprefix(String contprefix) {
		this.auditYardPlan.setContprefix(contprefix);
	}

	/**
	 * usefromtime, usetotime and useweekday are strings, and no time or weekday format is checked
	 * here.
	 */
	public String getUsefromtime() {
		return auditYardPlan.getUsefromtime();
	}

	public void setUsefromtime(String usefromtime) {
		this.auditYardPlan.setUsefromtime(usefromtime);
	}

	public String getUsetotime() {
		return auditYardPlan.getUsetotime();
	}

	public void setUsetotime(String usetotime) {
		this.auditYardPlan.setUsetotime(usetotime);
	}

	public String getUseweekday() {
		return auditYardPlan.getUseweekday();
	}

	public void setUseweekday(String useweekday) {
		this.auditYardPlan.setUseweekday(useweekday);
	}

	public String getSpclTp() {
		return auditYardPlan.getSpclTp();
	}

	public void setSpclTp(String spclTp) {
		this.auditYardPlan.setSpclTp(spclTp);
	}

	public String getHoldgroup() {
		return auditYardPlan.getHoldgroup();
	}

	public void setHoldgroup(String holdgroup) {
		this.auditYardPlan.setHoldgroup(holdgroup);
	}

	/**
	 * restGrp is an Integer and restGrpName a String, and this class makes no link between the
	 * two.
	 */
	public Integer getRestGrp() {
		return auditYardPlan.getRestGrp();
	}

	public void setRestGrp(Integer restGrp) {
		this.auditYardPlan.setRestGrp(restGrp);
	}

	public String getRestGrpName() {
		return auditYardPlan.getRestGrpName();
	}

	public void setRestGrpName(String restGrpName) {
		this.auditYardPlan.setRestGrpName(restGrpName);
	}

	public String getTwinMode() {
		return auditYardPlan.getTwinMode();
	}

	public void setTwinMode(String twinMode) {
		this.auditYardPlan.setTwinMode(twinMode);
	}

	public String getTargetLogic() {
		return auditYardPlan.getTargetLogic();
	}

	public void setTargetLogic(String targetLogic) {
		this.auditYardPlan.setTargetLogic(targetLogic);
	}

	/**
	 * The flag accessors from here on take and return String, not boolean, and this class does not
	 * decide which values mean set.
	 */
	public String getNonBndyAlocFlg() {
		return auditYardPlan.getNonBndyAlocFlg();
	}

	public void setNonBndyAlocFlg(String nonBndyAlocFlg) {
		this.auditYardPlan.setNonBndyAlocFlg(nonBndyAlocFlg);
	}

	public String getUseAypFlg() {
		return auditYardPlan.getUseAypFlg();
	}

	public void setUseAypFlg(String useAypFlg) {
		this.auditYardPlan.setUseAypFlg(useAypFlg);
	}

	public String getLaneCodeNotInFlag() {
		return auditYardPlan.getLaneCodeNotInFlag();
	}

	public void setLaneCodeNotInFlag(String laneCodeNotInFlag) {
		this.auditYardPlan.setLaneCodeNotInFlag(laneCodeNotInFlag);
	}

	/**
	 * fromDate and toDate are passed through as strings, and this wrapper does not check that
	 * fromDate comes before toDate.
	 */
	public String getFromDate() {
		return auditYardPlan.getFromDate();
	}

	public void setFromDate(String fromDate) {
		this.auditYardPlan.setFromDate(fromDate);
	}

	public String getToDate() {
		return auditYardPlan.getToDate();
	}

	/**
	 * Like every setter here, this returns nothing and changes only the wrapped plan, not this row
	 * object.
	 */
	public void setToDate(String toDate) {
		this.auditYardPlan.setToDate(toDate);
	}
	
}
