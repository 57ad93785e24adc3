/*
 * Holds one container's quay work-order record as a set of fields, each read and written through a
 * plain getter and setter that does no checking, defaulting or copying. It also implements
 * IDualCycleEnable, and each getIf method returns the same field as an ordinary getter: dual start
 * point, plan sequence, discharge/load flag, twin/tandem markers, plan status and queue name. So a
 * value written through setPlanseq, setDisload and the like is exactly what code working through
 * that interface reads. Only isUsed (false), pairYardLocationDomain (a new YardLocationDomain) and
 * rowScn (0L) start with explicit values. No method touches more than one field, so accessors can
 * be called in any order.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.core.util.dualsort.IDualCycleEnable;
import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * YardPlan에 있는 장치순서 VO
 */
public class QuayOrderDomain extends OpusDomain implements Serializable, IDualCycleEnable{

	private String contno;		//컨테이너번호
	private String vessel;		//선명
	private String voyage;		//항차
	/**
	 * Returned unchanged by getIfDisLoad, so a value other than D or L reaches the dual-cycle
	 * interface as it was set.
	 */
	private String disload;		//D:양하 L:적하
	private String extjob;
	private String ytRvsFlg;
	private String intjob;	/* J_D, J_L, J_E */
	private String stowage;		//SLOT
	private String deckHold;	//D:ON DECK, H:UNDERDECK
	/**
	 * Primitive int, so a record whose sequence was never set reports 0 from both getPlanseq and
	 * getIfPlanSeq. That cannot be told apart from a real sequence of 0.
	 */
	private int planseq;
	private String yardMachine;	//작업장비명
	private String onchaTime;
	private String location;	//장치 위치(BAY-LINE-ROW)
	private String directFlag;
	private String contClass;	/* N:NORMAL -- E:EMPTY -- S:SPECIAL -- O:OFF-GAUGE -- B:BREAKBULL -- T:TRANSFER */
	private String contIso;
	private String commodity;
	private String contStatus;
	private String operator;
	/**
	 * Like the other int fields here (gcseq, contCount, ladenTravelRange, compElapsedMin,
	 * dualStart), this starts at 0 when never set.
	 */
	private int contPoint;
	private String gcno;
	private int gcseq;
	private String originPort;
	private String finalPort;
	/**
	 * This same string is returned by getIfPlanStatus, and the letters listed are not enforced by
	 * setPlanStatus.
	 */
	private String planStatus;	/* P:PLANNING W:Registed E:COMPLETED F:STS COMPLETED */
	private String imdg;	/* Y = IMDG, 공백 or Y가 아닌 다른것은 IMDG가 아님 */
	private String unno;	/* Y = UNNO */
	private String compDate;
	private String compTime;
	private String regono;
	/**
	 * A double that defaults to 0.0. measWgt further down is a separate String, and nothing in
	 * this class keeps the two in step.
	 */
	private double weight;
	private String temperature;
	private String contType;	/* TWEEN, FEEDERMAX, 
		+ [S] during spot, after spot (for import and empty)
		+ [I] during inbound booking or gate-in action
		+ [O] during outbound load operation or gate-out action
		+ [R] import cargo dual-transaction case
		+ [L] import cargo spot request with hatch-2 in check case */
	private String nextVessel;	/* 멀티작업의 경우 2번선명 */
	private String nextVoyage;	/* 멀티작업의 경우 2번항차 */
	private String overSlot;
	private String overValue;
	private String area;
	private String dischPort;	//CONT_PORT;
	private String nextPod;
	private String userid;		/* 계획작업 USERID */
	/**
	 * Returned by both getQueuename and getIfQueuename. dualQueueName is held in its own field
	 * with its own accessors.
	 */
	private String queuename;	/* API에서 부여한 Queue Name */
	private String mrn;
	private String cornType;	//CORN
	private String damageCode;	//DAMAGE CODE
	private String damageDescription;
	private String damagePart;
	/**
	 * The port, operator and GC background and foreground strings are stored exactly as given,
	 * with no format check.
	 */
	private String portBackground;
	private String portForeground;
	private String operBackground;
	private String operForeground;
	private String gcBackground;
	private String gcForeground;
	private String tallyid;
	private String poolname;
	private String doorDir;
	private String foreAft;
	/**
	 * Returned by getIfTwinTandom, so setTwinTandom changes what the dual-cycle interface sees for
	 * twin or tandem handling.
	 */
	private String twinTandom;
	/**
	 * Returned by getIfTandemRow alongside twinTandom.
	 */
	private String tandemRow;
	private String tandomComplete;
	private int contCount;
	private String firstPlanLocation;
	private String firstPlanMachine;
	
	private String histDate;	// 마지막 이력 변경 날짜
	private String histTime;	// 마지막 이력 변경 시간
	private String histType;	// 마지막 이력 구분
	private String oldPlanStatus;	// 마지막 계획 상태
	private String oldPlanGc;	// 마지막 계획 GC
	private String planDate;	// 계획작업 DATE
	private String planTime;	// 계획작업 TIME
	
	/**
	 * Kept as text and separate from the int planseq; only planseq feeds getIfPlanSeq.
	 */
	private String sequence;
	private String yardJobStatus;		/* flagJob */
	private String blOperator;
	private String estimated;		/* L / U */
	private String indexLocation;	/* ENUM IndexLocation NOT NULL DEFAULT 'H', -- H: HOLD, L: DOOR(LEFT), R: DOOR (RIGHT) */
	private String contGroup;		/* 코드 성분> 
		GENERAL, REEFER, DRY, OVER, WET, GEN, RFR, TANK */
	private String reeferCode;
	private String ytStatus;
	private String handle;
	
	private String nestChk;			/* INCLUDING, EXCLUDING */
	private String nestCont;		/* COMPLETE_RISER, COMPLTE_STICKER */
	/**
	 * Held as a String, so any numeric use needs parsing by the caller.
	 */
	private String mchWorkSeqNo;	/* NUMBER(9) */
	private String outOfListChkFlg;	/* O(예외선), X(일반) */
	private String cntrHldChkFlg;
	/**
	 * Stored as text next to tempUnit and the earlier temperature field; this class does no unit
	 * conversion between them.
	 */
	private String reeferTemp;
	private String tempUnit;		/* C, F */
	
	private String planStowage;
	private String imdgFire;
	/**
	 * Four current index strings, plus the four plan index strings above, are each set and read on
	 * their own; nothing here relates a current value to a plan value.
	 */
	private String crntPsnIdxNo1;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	private String planPsnIdxNo1;
	private String planPsnIdxNo2;
	private String planPsnIdxNo3;
	private String planPsnIdxNo4;
	
	private String cntCond; 		/* GOOD, BAD */
	private String ytAprchLane;		/* 형태> YT_APPOINTED_LANE */
	private String itvApprchLnNo;
	private String ytQuayLane;		/* 형태> YT_QUAY_LANE */
	/**
	 * The accessors are isPairJob and setPairJob, so JavaBeans-based tools see this property as
	 * pairJob.
	 */
	private boolean isPairJob;
	private String scanLocation;
	private String cntrRemark;	// 컨테이너 룰 관련
	private int ladenTravelRange;	// 고적 경로 투입 허용 범위
	private String contGrade;			/* CONT_GRADE; 1:BEST, 2:ACCEPTABLE, SPACE:BAD */
	private String onChassisStatus;
	private int compElapsedMin;	/* 완료경과 */
	private String compDateTime;
	private String prevYtNo;
	/**
	 * Returned by both getDualStart and getIfDualStartPoint; an unset record reports 0.
	 */
	private int dualStart;	/* dual sequence start point 여부 */
	private String bilNo;
	private String dualQueueName;
	/**
	 * Starts false. By JavaBeans naming its property is used (isUsed/setUsed). Nothing in this
	 * class resets it, so a reused object keeps whatever value was last set.
	 */
	private boolean isUsed = false; /* paired 작업 대상자 선별시 체크용 */
	private String measWgt;
	private String internalStowage;
	/**
	 * Starts as an empty YardLocationDomain rather than null, so getPairYardLocationDomain returns
	 * an object until null is passed to the setter.
	 */
	private YardLocationDomain pairYardLocationDomain = new YardLocationDomain(); /* 연관 작업 location */
	private String pairContIso;/* 반출 자동 dual-pairing시 */
	private String errorCd;
	private String jobCode;
	private String ytOnOff;
	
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
	public String getYtStatus() {
		return ytStatus;
	}
	public void setYtStatus(String ytStatus) {
		this.ytStatus = ytStatus;
	}
	public String getReeferCode() {
		return reeferCode;
	}
	public void setReeferCode(String reeferCode) {
		this.reeferCode = reeferCode;
	}
	public String getContGroup() {
		return contGroup;
	}
	public void setContGroup(String contGroup) {
		this.contGroup = contGroup;
	}
	public String getIndexLocation() {
		return indexLocation;
	}
	public void setIndexLocation(String indexLocation) {
		this.indexLocation = indexLocation;
	}
	public String getEstimated() {
		return estimated;
	}
	public void setEstimated(String estimated) {
		this.estimated = estimated;
	}
	public String getGcBackground() {
		return gcBackground;
	}
	public void setGcBackground(String gcBackground) {
		this.gcBackground = gcBackground;
	}
	public String getGcForeground() {
		return gcForeground;
	}
	public void setGcForeground(String gcForeground) {
		this.gcForeground = gcForeground;
	}
	public String getBlOperator() {
		return blOperator;
	}
	public void setBlOperator(String blOperator) {
		this.blOperator = blOperator;
	}
	public String getYardJobStatus() {
		return yardJobStatus;
	}
	public void setYardJobStatus(String yardJobStatus) {
		this.yardJobStatus = yardJobStatus;
	}
	public String getSequence() {
		return sequence;
	}
	public void setSequence(String sequence) {
		this.sequence = sequence;
	}
	public String getPlanDate() {
		return planDate;
	}
	public String getPlanTime() {
		return planTime;
	}
	public void setPlanDate(String planDate) {
		this.planDate = planDate;
	}
	public void setPlanTime(String planTime) {
		this.planTime = planTime;
	}
	public String getOldPlanGc() {
		return oldPlanGc;
	}
	public void setOldPlanGc(String oldPlanGc) {
		this.oldPlanGc = oldPlanGc;
	}
	public String getHistDate() {
		return histDate;
	}
	public String getHistTime() {
		return histTime;
	}
	public String getHistType() {
		return histType;
	}
	public String getOldPlanStatus() {
		return oldPlanStatus;
	}
	public void setHistDate(String histDate) {
		this.histDate = histDate;
	}
	public void setHistTime(String histTime) {
		this.histTime = histTime;
	}
	public void setHistType(String histType) {
		this.histType = histType;
	}
	public void setOldPlanStatus(String oldPlanStatus) {
		this.oldPlanStatus = oldPlanStatus;
	}
	public String getFirstPlanMachine() {
		return firstPlanMachine;
	}
	public void setFirstPlanMachine(String firstPlanMachine) {
		this.firstPlanMachine = firstPlanMachine;
	}
	public String getContno() {
		return contno;
	}
	public String getVessel() {
		return vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public String getDisload() {
		return disload;
	}
	public String getExtjob() {
		return extjob;
	}
	public String getStowage() {
		return stowage;
	}
	public String getDeckHold() {
		return deckHold;
	}
	public int getPlanseq() {
		return planseq;
	}
	public String getYardMachine() {
		return yardMachine;
	}
	public String getOnchaTime() {
		return onchaTime;
	}
	public String getLocation() {
		return location;
	}
	public String getDirectFlag() {
		return directFlag;
	}
	public String getContClass() {
		return contClass;
	}
	public String getContIso() {
		return contIso;
	}
	public String getCommodity() {
		return commodity;
	}
	public String getContStatus() {
		return contStatus;
	}
	public String getOperator() {
		return operator;
	}
	public int getContPoint() {
		return contPoint;
	}
	public String getGcno() {
		return gcno;
	}
	public int getGcseq() {
		return gcseq;
	}
	public String getOriginPort() {
		return originPort;
	}
	public String getFinalPort() {
		return finalPort;
	}
	public String getPlanStatus() {
		return planStatus;
	}
	public String getImdg() {
		return imdg;
	}
	public String getCompDate() {
		return compDate;
	}
	public String getCompTime() {
		return compTime;
	}
	public String getRegono() {
		return regono;
	}
	public double getWeight() {
		return weight;
	}
	public String getTemperature() {
		return temperature;
	}
	public String getContType() {
		return contType;
	}
	public String getNextVessel() {
		return nextVessel;
	}
	public String getNextVoyage() {
		return nextVoyage;
	}
	public String getOverSlot() {
		return overSlot;
	}
	public String getOverValue() {
		return overValue;
	}
	public String getArea() {
		return area;
	}
	public String getDischPort() {
		return dischPort;
	}
	public String getUserid() {
		return userid;
	}
	public String getQueuename() {
		return queuename;
	}
	public String getMrn() {
		return mrn;
	}
	public String getCornType() {
		return cornType;
	}
	public String getDamageCode() {
		return damageCode;
	}
	public String getPortBackground() {
		return portBackground;
	}
	public String getPortForeground() {
		return portForeground;
	}
	public String getOperBackground() {
		return operBackground;
	}
	public String getOperForeground() {
		return operForeground;
	}
	public String getTallyid() {
		return tallyid;
	}
	public String getPoolname() {
		return poolname;
	}
	public String getDoorDir() {
		return doorDir;
	}
	public String getForeAft() {
		return foreAft;
	}
	public String getTwinTandom() {
		return twinTandom;
	}
	public String getTandomComplete() {
		return tandomComplete;
	}
	public int getContCount() {
		return contCount;
	}
	public String getFirstPlanLocation() {
		return firstPlanLocation;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	/**
	 * Also changes what getIfDisLoad returns, since both read this field.
	 */
	public void setDisload(String disload) {
		this.disload = disload;
	}
	public void setExtjob(String extjob) {
		this.extjob = extjob;
	}
	public void setStowage(String stowage) {
		this.stowage = stowage;
	}
	public void setDeckHold(String deckHold) {
		this.deckHold = deckHold;
	}
	/**
	 * Also changes getIfPlanSeq. For example, after setPlanseq(12) both getPlanseq and
	 * getIfPlanSeq return 12.
	 */
	public void setPlanseq(int planseq) {
		this.planseq = planseq;
	}
	public void setYardMachine(String yardMachine) {
		this.yardMachine = yardMachine;
	}
	public void setOnchaTime(String onchaTime) {
		this.onchaTime = onchaTime;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public void setDirectFlag(String directFlag) {
		this.directFlag = directFlag;
	}
	public void setContClass(String contClass) {
		this.contClass = contClass;
	}
	public void setContIso(String contIso) {
		this.contIso = contIso;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public void setContStatus(String contStatus) {
		this.contStatus = contStatus;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public void setContPoint(int contPoint) {
		this.contPoint = contPoint;
	}
	public void setGcno(String gcno) {
		this.gcno = gcno;
	}
	public void setGcseq(int gcseq) {
		this.gcseq = gcseq;
	}
	public void setOriginPort(String originPort) {
		this.originPort = originPort;
	}
	public void setFinalPort(String finalPort) {
		this.finalPort = finalPort;
	}
	/**
	 * Also changes what getIfPlanStatus returns.
	 */
	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}
	public void setCompDate(String compDate) {
		this.compDate = compDate;
	}
	public void setCompTime(String compTime) {
		this.compTime = compTime;
	}
	public void setRegono(String regono) {
		this.regono = regono;
	}
	/**
	 * No range check, so a negative or zero weight is stored as given.
	 */
	public void setWeight(double weight) {
		this.weight = weight;
	}
	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}
	public void setContType(String contType) {
		this.contType = contType;
	}
	public void setNextVessel(String nextVessel) {
		this.nextVessel = nextVessel;
	}
	public void setNextVoyage(String nextVoyage) {
		this.nextVoyage = nextVoyage;
	}
	public void setOverSlot(String overSlot) {
		this.overSlot = overSlot;
	}
	public void setOverValue(String overValue) {
		this.overValue = overValue;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public void setDischPort(String dischPort) {
		this.dischPort = dischPort;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	/**
	 * Also changes what getIfQueuename returns.
	 */
	public void setQueuename(String queuename) {
		this.queuename = queuename;
	}
	public void setMrn(String mrn) {
		this.mrn = mrn;
	}
	public void setCornType(String cornType) {
		this.cornType = cornType;
	}
	public void setDamageCode(String damageCode) {
		this.damageCode = damageCode;
	}
	public void setPortForeground(String portForeground) {
		this.portForeground = portForeground;
	}
	public void setPortBackground(String portBackground) {
		this.portBackground = portBackground;
	}
	public void setOperForeground(String operForeground) {
		this.operForeground = operForeground;
	}
	public void setOperBackground(String operBackground) {
		this.operBackground = operBackground;
	}
	public void setTallyid(String tallyid) {
		this.tallyid = tallyid;
	}
	public void setPoolname(String poolname) {
		this.poolname = poolname;
	}
	public void setDoorDir(String doorDir) {
		this.doorDir = doorDir;
	}
	public void setForeAft(String foreAft) {
		this.foreAft = foreAft;
	}
	/**
	 * Also changes what getIfTwinTandom returns.
	 */
	public void setTwinTandom(String twinTandom) {
		this.twinTandom = twinTandom;
	}
	public void setTandomComplete(String tandomComplete) {
		this.tandomComplete = tandomComplete;
	}
	public void setContCount(int contCount) {
		this.contCount = contCount;
	}
	public void setFirstPlanLocation(String firstPlanLocation) {
		this.firstPlanLocation = firstPlanLocation;
	}
	public String getTandemRow() {
		return tandemRow;
	}
	/**
	 * Also changes what getIfTandemRow returns.
	 */
	public void setTandemRow(String tandemRow) {
		this.tandemRow = tandemRow;
	}
	public String getReeferTemp() {
		return reeferTemp;
	}
	public void setReeferTemp(String reeferTemp) {
		this.reeferTemp = reeferTemp;
	}
	public String getHandle() {
		return handle;
	}
	public void setHandle(String handle) {
		this.handle = handle;
	}
	public String getNestChk() {
		return nestChk;
	}
	public void setNestChk(String nestChk) {
		this.nestChk = nestChk;
	}
	public String getNestCont() {
		return nestCont;
	}
	public void setNestCont(String nestCont) {
		this.nestCont = nestCont;
	}
	public String getMchWorkSeqNo() {
		return mchWorkSeqNo;
	}
	public void setMchWorkSeqNo(String mchWorkSeqNo) {
		this.mchWorkSeqNo = mchWorkSeqNo;
	}
	public String getPlanStowage() {
		return planStowage;
	}
	public void setPlanStowage(String planStowage) {
		this.planStowage = planStowage;
	}

	public String getCntCond() {
		return cntCond;
	}
	public void setCntCond(String cntCond) {
		this.cntCond = cntCond;
	}
	public String getOutOfListChkFlg() {
		return outOfListChkFlg;
	}
	public void setOutOfListChkFlg(String outOfListChkFlg) {
		this.outOfListChkFlg = outOfListChkFlg;
	}
	public String getImdgFire() {
		return imdgFire;
	}
	public void setImdgFire(String imdgFire) {
		this.imdgFire = imdgFire;
	}

	public String getYtAprchLane() {
		return ytAprchLane;
	}
	public void setYtAprchLane(String ytAprchLane) {
		this.ytAprchLane = ytAprchLane;
	}

	/**
	 * Reads the boolean field of the same name; the method and field names match without conflict
	 * because Java keeps them in separate namespaces.
	 */
	public boolean isPairJob() {
		return isPairJob;
	}

	public void setPairJob(boolean isPairJob) {
		this.isPairJob = isPairJob;
	}

	public String getScanLocation() {
		return scanLocation;
	}
	public void setScanLocation(String scanLocation) {
		this.scanLocation = scanLocation;
	}
	public int getLadenTravelRange() {
		return ladenTravelRange;
	}
	public void setLadenTravelRange(int ladenTravelRange) {
		this.ladenTravelRange = ladenTravelRange;
	}
	public String getDamagePart() {
		return damagePart;
	}
	public void setDamagePart(String damagePart) {
		this.damagePart = damagePart;
	}
	public String getDamageDescription() {
		return damageDescription;
	}
	public void setDamageDescription(String damageDescription) {
		this.damageDescription = damageDescription;
	}
	public String getNextPod() {
		return nextPod;
	}
	public void setNextPod(String nextPod) {
		this.nextPod = nextPod;
	}
	public String getCntrHldChkFlg() {
		return cntrHldChkFlg;
	}
	public void setCntrHldChkFlg(String cntrHldChkFlg) {
		this.cntrHldChkFlg = cntrHldChkFlg;
	}
	public String getYtQuayLane() {
		return ytQuayLane;
	}
	public void setYtQuayLane(String ytQuayLane) {
		this.ytQuayLane = ytQuayLane;
	}
	public String getContGrade() {
		return contGrade;
	}
	public void setContGrade(String contGrade) {
		this.contGrade = contGrade;
	}
	public String getOnChassisStatus() {
		return onChassisStatus;
	}
	public void setOnChassisStatus(String onChassisStatus) {
		this.onChassisStatus = onChassisStatus;
	}
	public String getCntrRemark() {
		return cntrRemark;
	}
	public void setCntrRemark(String cntrRemark) {
		this.cntrRemark = cntrRemark;
	}
	public int getCompElapsedMin() {
		return compElapsedMin;
	}
	public void setCompElapsedMin(int compElapsedMin) {
		this.compElapsedMin = compElapsedMin;
	}
	public String getCompDateTime() {
		return compDateTime;
	}
	public void setCompDateTime(String compDateTime) {
		this.compDateTime = compDateTime;
	}
	public String getPrevYtNo() {
		return prevYtNo;
	}
	public void setPrevYtNo(String prevYtNo) {
		this.prevYtNo = prevYtNo;
	}
	
	public int getDualStart() {
		return dualStart;
	}
	/**
	 * Also changes getIfDualStartPoint. For example, setDualStart(1) makes both getters return 1.
	 */
	public void setDualStart(int dualStart) {
		this.dualStart = dualStart;
	}
	public String getDualQueueName() {
		return dualQueueName;
	}
	public void setDualQueueName(String dualQueueName) {
		this.dualQueueName = dualQueueName;
	}

	/**
	 * Same value as getDualStart, passed through unchanged for interface callers.
	 */
	@Override
	public int getIfDualStartPoint() {
		return dualStart;
	}

	/**
	 * Exposes planseq. A record never given a sequence returns 0 here.
	 */
	@Override
	public int getIfPlanSeq() {
		return planseq;
	}

	/**
	 * Exposes disload as stored, including null when unset.
	 */
	@Override
	public String getIfDisLoad() {
		return disload;
	}

	/**
	 * Exposes twinTandom as stored; null when unset.
	 */
	@Override
	public String getIfTwinTandom() {
		return twinTandom;
	}

	/**
	 * Exposes tandemRow as stored; null when unset.
	 */
	@Override
	public String getIfTandemRow() {
		return tandemRow;
	}

	/**
	 * Exposes planStatus as stored; null when unset.
	 */
	@Override
	public String getIfPlanStatus() {
		return planStatus;
	}

	/**
	 * Exposes queuename, the same value getQueuename returns.
	 */
	@Override
	public String getIfQueuename() {
		return queuename;
	}
	
	public String getIfDualQueueName(){
		return dualQueueName;
	}
	
	/**
	 * Returns the flag set by setUsed; false on a new object.
	 */
	public boolean isUsed() {
		return isUsed;
	}
	public void setUsed(boolean isUsed) {
		this.isUsed = isUsed;
	}
	public String getBilNo() {
		return bilNo;
	}
	public void setBilNo(String bilNo) {
		this.bilNo = bilNo;
	}
	public String getUnno() {
		return unno;
	}
	public void setUnno(String unno) {
		this.unno = unno;
	}
	
	public String getIntjob() {
		return intjob;
	}
	public void setIntjob(String intjob) {
		this.intjob = intjob;
	}
	
	/**
	 * Returns the held instance itself, so edits made through the returned object are visible to
	 * every later caller of this getter.
	 */
	public YardLocationDomain getPairYardLocationDomain() {
		return pairYardLocationDomain;
	}

	/**
	 * Stores the given reference. Passing null replaces the default object, and the getter then
	 * returns null.
	 */
	public void setPairYardLocationDomain(YardLocationDomain pairYardLocationDomain) {
		this.pairYardLocationDomain = pairYardLocationDomain;
	}

	public String getPairContIso() {
		return pairContIso;
	}

	public void setPairContIso(String pairContIso) {
		this.pairContIso = pairContIso;
	}

	/**
	 * rowScn is declared just below these accessors. Java field order does not affect them, and
	 * the value is 0L until setRowScn is called.
	 */
	public long getRowScn() {
		return rowScn;
	}
	public void setRowScn(long rowScn) {
		this.rowScn = rowScn;
	}
	/**
	 * Starts at 0L, so an object never given a value reads 0 from getRowScn.
	 */
	private long rowScn = 0L;

	public String getMeasWgt() {
		return measWgt;
	}

	public void setMeasWgt(String measWgt) {
		this.measWgt = measWgt;
	}

	public String getInternalStowage() {
		return internalStowage;
	}

	public void setInternalStowage(String internalStowage) {
		this.internalStowage = internalStowage;
	}

	public String getItvApprchLnNo() {
		return itvApprchLnNo;
	}

	public void setItvApprchLnNo(String itvApprchLnNo) {
		this.itvApprchLnNo = itvApprchLnNo;
	}

	public String getErrorCd() {
	    return errorCd;
	}

	public void setErrorCd(String errorCd) {
	    this.errorCd = errorCd;
	}

	public String getYtOnOff() {
		return ytOnOff;
	}

	public void setYtOnOff(String ytOnOff) {
		this.ytOnOff = ytOnOff;
	}

	public String getJobCode() {
		return jobCode;
	}

	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}
	

	/**
	 * This class declares no setter for ytRvsFlg, so on a newly built object this returns null
	 * until something else assigns it.
	 */
	public String getYtRvsFlg() {
		return ytRvsFlg;
	}
}
