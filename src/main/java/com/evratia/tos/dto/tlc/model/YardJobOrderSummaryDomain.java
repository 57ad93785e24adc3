/*
 * Holds one yard job order summary as plain properties, with no validation, conversion or derived
 * values: each field is a private String whose public getter returns it unchanged and whose setter
 * overwrites it. Fields start null and stay null until their setter is called, including those
 * holding numbers such as weight, temperature, rank, sequence and position indexes, so callers
 * parse and compare them themselves. Several fields have similar names yet are stored separately,
 * such as cntrNo, cont and jobOdrContNo, or jobtype, jobOdrJobType and jobTypeCheck, so setting
 * one never changes another.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class YardJobOrderSummaryDomain extends OpusDomain implements Serializable {

	/**
	 * General job and equipment values, each an opaque String; code that treats values such as
	 * status or jobtype as codes must compare them with equals, and a null means the setter was
	 * never called or was given null.
	 */
	private String location;
	private String eq;
	private String eqposition;
	private String onoff;
	private String control;
	private String gatein;
	private String gateout;
	private String discharge;
	private String load;
	private String movementout;
	private String movementin;
	private String rehandle;
	private String cont;
	private String status;
	private String ytno;
	private String jobtype;

	/**
	 * Container attributes; cntrSize is held separately further down and is not derived here from
	 * cntrIso or cntrType.
	 */
	private String cntrNo;
	private String cntrClass;
	private String cntrIso;
	private String cntrType;
	private String cntrCommodity;
	private String cntrFm;
	private String operator;

	/**
	 * clocation with plocation, and csituation with psituation, are stored as independent pairs;
	 * nothing here checks that both members of a pair are set or agree.
	 */
	private String clocation;
	private String plocation;
	private String csituation;
	private String psituation;
	private String inVvd;
	private String outVvd;
	private String pod;
	/**
	 * block and blockBay are kept apart from yardBlock and blockIndex further down; each is read
	 * and written only through its own accessors.
	 */
	private String block;
	private String blockBay;
	private String cntrSize;
	private String inVessel;
	private String outVessel;
	private String specialType;
	private String bundle;

	private String jobStatus; // Job order 의 추가 정보
	private String yardBlock;
	private String blockIndex;

	/**
	 * The jobOdr fields sit beside earlier fields of similar name, such as jobOdrJobType beside
	 * jobtype and jobOdrJobStatus beside jobStatus, but are stored independently, so a mapper must
	 * fill both sides if readers use both.
	 */
	private String jobOdrJobType;
	private String jobOdrJobStatus;
	private String jobOdrContNo;
	private String jobOdrPoint;
	/**
	 * jobOdrSeqNo is a String, so ordering by it goes by characters, not numbers: "10" sorts
	 * before "9" unless the value is parsed or zero-padded first.
	 */
	private String jobOdrSeqNo;
	/**
	 * Kept as a String with no format enforced; any parsing of it into a date or time happens
	 * outside this class.
	 */
	private String jobOdrEtw;
	/**
	 * The same string-ordering rule applies to cntRank: comparing "2" with "11" as Strings puts
	 * "11" first.
	 */
	private String cntRank;

	private String svcLane;					// service lane
	private String finalPod;				// place of destination
	private String jobTypeCheck;
	private String queueName;
	private String planGcNo;				// plan gc no : 적업 계획된 gc
	private String handle;				// handle_cgo : 양하 콘테이너의 handling
	/**
	 * imdg, isPlanned and oog are Strings rather than booleans, so a check must compare against
	 * the exact stored text and handle null before calling equals on the field.
	 */
	private String imdg;					// dg_class : DG 여부
	/**
	 * The accessor pair is getIsPlanned and setIsPlanned, so JavaBeans-based tools see the
	 * property name isPlanned rather than planned.
	 */
	private String isPlanned;			// 작업 계획 여부
	private String oog;						// xout_size : OOG 여부
	private String stowage;				// yard stowage
	private String temp;					// 냉동/냉장 컨테이너의 온도
	/**
	 * weightTon and temp hold numeric text; converting them throws on null, empty or non-numeric
	 * text, so callers must guard those cases before parsing.
	 */
	private String weightTon;				// 콘테이너의 무게
	/**
	 * Three parallel sets of four position parts follow, crnt, plan and rh, and the suffixes 1 to
	 * 4 line up across the sets; comparing positions means comparing fields with the same suffix,
	 * and as Strings "05" and "5" are unequal under equals even though they are the same number.
	 */
	private String crntPsnIdxNo1;		// 콘테이너가 최종 배치된 블럭내 position index
	private String crntPsnIdxNo2;		// 콘테이너가 최종 배치된 블럭내 bay position index
	private String crntPsnIdxNo3;		// 콘테이너가 최종 배치된 블럭내 row position index
	private String crntPsnIdxNo4;		// 콘테이너가 최종 배치된 블럭내 tier position index
	private String planPsnIdxNo1;	// 콘테이너가 계획된 블럭내 position index
	private String planPsnIdxNo2;	// 콘테이너가 계획된 블럭내 bay position index
	private String planPsnIdxNo3;	// 콘테이너가 계획된 블럭내 row position index
	private String planPsnIdxNo4;	// 콘테이너가 계획된 블럭내 tier position index
	/**
	 * The rh set is written independently of the other two; nothing here clears or updates it when
	 * the current or planned position changes.
	 */
	private String rhPsnIdxNo1;		// 이로잉 작업을 위해서 대피된 position index
	private String rhPsnIdxNo2;		// 이로잉 작업을 위해서 대피된 bay position index
	private String rhPsnIdxNo3;		// 이로잉 작업을 위해서 대피된 row position index
	private String rhPsnIdxNo4;		// 이로잉 작업을 위해서 대피된 tier position index

	private String jobOdrUserid;//로그인한 사용자 아이디
	
	//야드작업 다음 접근위치

	private String ytAprchLane; //10110_t2_v2 ,10101_m2_p2 etc

	/**
	 * Stored separately from ytAprchLane; nothing here derives one from the other, so both must be
	 * set when both are read.
	 */
	private String ytAprchLaneNo; //lane1,lane2 etc

	/**
	 * The accessors below are not in field order; each getter returns the stored reference as is,
	 * and each setter overwrites it and accepts null.
	 */
	public String getJobOdrUserid() {
		return jobOdrUserid;
	}
	public void setJobOdrUserid(String jobOdrUserid) {
		this.jobOdrUserid = jobOdrUserid;
	}

	public String getBlockIndex() {
		return blockIndex;
	}

	public void setBlockIndex(String blockIndex) {
		this.blockIndex = blockIndex;
	}

	public String getLocation() {
		return location;
	}

	public String getEq() {
		return eq;
	}

	public String getEqposition() {
		return eqposition;
	}

	public String getOnoff() {
		return onoff;
	}

	public String getControl() {
		return control;
	}

	public String getGatein() {
		return gatein;
	}

	public String getGateout() {
		return gateout;
	}

	public String getDischarge() {
		return discharge;
	}

	public String getLoad() {
		return load;
	}

	public String getMovementout() {
		return movementout;
	}

	public String getMovementin() {
		return movementin;
	}

	public String getRehandle() {
		return rehandle;
	}

	public String getCont() {
		return cont;
	}

	public String getStatus() {
		return status;
	}

	public String getYtno() {
		return ytno;
	}

	public String getJobtype() {
		return jobtype;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setEq(String eq) {
		this.eq = eq;
	}

	public void setEqposition(String eqposition) {
		this.eqposition = eqposition;
	}

	public void setOnoff(String onoff) {
		this.onoff = onoff;
	}

	public void setControl(String control) {
		this.control = control;
	}

	public void setGatein(String gatein) {
		this.gatein = gatein;
	}

	public void setGateout(String gateout) {
		this.gateout = gateout;
	}

	public void setDischarge(String discharge) {
		this.discharge = discharge;
	}

	public void setLoad(String load) {
		this.load = load;
	}

	public void setMovementout(String movementout) {
		this.movementout = movementout;
	}

	public void setMovementin(String movementin) {
		this.movementin = movementin;
	}

	public void setRehandle(String rehandle) {
		this.rehandle = rehandle;
	}

	public void setCont(String cont) {
		this.cont = cont;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setYtno(String ytno) {
		this.ytno = ytno;
	}

	public void setJobtype(String jobtype) {
		this.jobtype = jobtype;
	}

	public String getYardBlock() {
		return yardBlock;
	}

	public void setYardBlock(String yardBlock) {
		this.yardBlock = yardBlock;
	}

	public String getJobOdrJobType() {
		return jobOdrJobType;
	}

	public void setJobOdrJobType(String jobOdrJobType) {
		this.jobOdrJobType = jobOdrJobType;
	}

	public String getJobOdrJobStatus() {
		return jobOdrJobStatus;
	}

	public void setJobOdrJobStatus(String jobOdrJobStatus) {
		this.jobOdrJobStatus = jobOdrJobStatus;
	}

	public String getJobOdrContNo() {
		return jobOdrContNo;
	}

	public void setJobOdrContNo(String jobOdrContNo) {
		this.jobOdrContNo = jobOdrContNo;
	}

	public String getJobOdrPoint() {
		return jobOdrPoint;
	}

	public void setJobOdrPoint(String jobOdrPoint) {
		this.jobOdrPoint = jobOdrPoint;
	}

	public String getJobOdrSeqNo() {
		return jobOdrSeqNo;
	}

	public void setJobOdrSeqNo(String jobOdrSeqNo) {
		this.jobOdrSeqNo = jobOdrSeqNo;
	}

	public String getJobOdrEtw() {
		return jobOdrEtw;
	}

	public void setJobOdrEtw(String jobOdrEtw) {
		this.jobOdrEtw = jobOdrEtw;
	}

	public String getCntRank() {
		return cntRank;
	}

	public void setCntRank(String cntRank) {
		this.cntRank = cntRank;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getCntrClass() {
		return cntrClass;
	}

	public void setCntrClass(String cntrClass) {
		this.cntrClass = cntrClass;
	}

	public String getCntrIso() {
		return cntrIso;
	}

	public void setCntrIso(String cntrIso) {
		this.cntrIso = cntrIso;
	}

	public String getCntrType() {
		return cntrType;
	}

	public void setCntrType(String cntrType) {
		this.cntrType = cntrType;
	}

	public String getCntrCommodity() {
		return cntrCommodity;
	}

	public void setCntrCommodity(String cntrCommodity) {
		this.cntrCommodity = cntrCommodity;
	}

	public String getCntrFm() {
		return cntrFm;
	}

	public void setCntrFm(String cntrFm) {
		this.cntrFm = cntrFm;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getClocation() {
		return clocation;
	}

	public void setClocation(String clocation) {
		this.clocation = clocation;
	}

	public String getPlocation() {
		return plocation;
	}

	public void setPlocation(String plocation) {
		this.plocation = plocation;
	}

	public String getCsituation() {
		return csituation;
	}

	public void setCsituation(String csituation) {
		this.csituation = csituation;
	}

	public String getPsituation() {
		return psituation;
	}

	public void setPsituation(String psituation) {
		this.psituation = psituation;
	}

	public String getInVvd() {
		return inVvd;
	}

	public void setInVvd(String inVvd) {
		this.inVvd = inVvd;
	}

	public String getOutVvd() {
		return outVvd;
	}

	public void setOutVvd(String outVvd) {
		this.outVvd = outVvd;
	}

	public String getPod() {
		return pod;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public String getBlockBay() {
		return blockBay;
	}

	public void setBlockBay(String blockBay) {
		this.blockBay = blockBay;
	}

	public String getBlock() {
		return block;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	public String getCntrSize() {
		return cntrSize;
	}

	public void setCntrSize(String cntrSize) {
		this.cntrSize = cntrSize;
	}

	public String getInVessel() {
		return inVessel;
	}

	public void setInVessel(String inVessel) {
		this.inVessel = inVessel;
	}

	public String getOutVessel() {
		return outVessel;
	}

	public void setOutVessel(String outVessel) {
		this.outVessel = outVessel;
	}

	public String getBundle() {
		return bundle;
	}

	public void setBundle(String bundle) {
		this.bundle = bundle;
	}

	public String getSpecialType() {
		return specialType;
	}

	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	public String getJobStatus() {
		return jobStatus;
	}

	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}

	public String getSvcLane() {
		return svcLane;
	}

	public void setSvcLane(String svcLane) {
		this.svcLane = svcLane;
	}

	public String getFinalPod() {
		return finalPod;
	}

	public void setFinalPod(String finalPod) {
		this.finalPod = finalPod;
	}

	public String getJobTypeCheck() {
		return jobTypeCheck;
	}

	public void setJobTypeCheck(String jobTypeCheck) {
		this.jobTypeCheck = jobTypeCheck;
	}

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public String getPlanGcNo() {
		return planGcNo;
	}

	public void setPlanGcNo(String planGcNo) {
		this.planGcNo = planGcNo;
	}

	public String getHandle() {
		return handle;
	}

	public void setHandle(String handle) {
		this.handle = handle;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getIsPlanned() {
		return isPlanned;
	}

	public void setIsPlanned(String isPlanned) {
		this.isPlanned = isPlanned;
	}

	public String getOog() {
		return oog;
	}

	public void setOog(String oog) {
		this.oog = oog;
	}

	public String getStowage() {
		return stowage;
	}

	public void setStowage(String stowage) {
		this.stowage = stowage;
	}

	public String getTemp() {
		return temp;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

	public String getWeightTon() {
		return weightTon;
	}

	public void setWeightTon(String weightTon) {
		this.weightTon = weightTon;
	}

	/**
	 * The position-index accessors come grouped by set, each reading or writing one part only, so
	 * updating a full position takes all four setters of that set.
	 */
	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}

	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}

	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}

	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}

	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}

	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}

	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}

	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}

	public String getPlanPsnIdxNo1() {
		return planPsnIdxNo1;
	}

	public void setPlanPsnIdxNo1(String planPsnIdxNo1) {
		this.planPsnIdxNo1 = planPsnIdxNo1;
	}

	public String getPlanPsnIdxNo2() {
		return planPsnIdxNo2;
	}

	public void setPlanPsnIdxNo2(String planPsnIdxNo2) {
		this.planPsnIdxNo2 = planPsnIdxNo2;
	}

	public String getPlanPsnIdxNo3() {
		return planPsnIdxNo3;
	}

	public void setPlanPsnIdxNo3(String planPsnIdxNo3) {
		this.planPsnIdxNo3 = planPsnIdxNo3;
	}

	public String getPlanPsnIdxNo4() {
		return planPsnIdxNo4;
	}

	public void setPlanPsnIdxNo4(String planPsnIdxNo4) {
		this.planPsnIdxNo4 = planPsnIdxNo4;
	}

	public String getRhPsnIdxNo1() {
		return rhPsnIdxNo1;
	}

	public void setRhPsnIdxNo1(String rhPsnIdxNo1) {
		this.rhPsnIdxNo1 = rhPsnIdxNo1;
	}

	public String getRhPsnIdxNo2() {
		return rhPsnIdxNo2;
	}

	public void setRhPsnIdxNo2(String rhPsnIdxNo2) {
		this.rhPsnIdxNo2 = rhPsnIdxNo2;
	}

	public String getRhPsnIdxNo3() {
		return rhPsnIdxNo3;
	}

	public void setRhPsnIdxNo3(String rhPsnIdxNo3) {
		this.rhPsnIdxNo3 = rhPsnIdxNo3;
	}

	public String getRhPsnIdxNo4() {
		return rhPsnIdxNo4;
	}

	public void setRhPsnIdxNo4(String rhPsnIdxNo4) {
		this.rhPsnIdxNo4 = rhPsnIdxNo4;
	}

	/**
	 * The two approach-lane accessors, like the rest, store whatever text or null they are given
	 * without checking it against any lane format.
	 */
	public String getYtAprchLane() {
		return ytAprchLane;
	}

	public void setYtAprchLane(String ytAprchLane) {
		this.ytAprchLane = ytAprchLane;
	}

	public String getYtAprchLaneNo() {
		return ytAprchLaneNo;
	}

	public void setYtAprchLaneNo(String ytAprchLaneNo) {
		this.ytAprchLaneNo = ytAprchLaneNo;
	}

}
