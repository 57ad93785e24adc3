package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries yard-plan, group, bay and container filter values between layers as one flat bean, and
 * extends OpusDomain. Nearly every field is a String, including counts, totals, dates and times,
 * so callers must parse them and handle null. The few int fields read as 0 until they are set.
 */
public class YardGrpFactorDomain extends OpusDomain implements Serializable{

	/**
	 * Fixes the serialized form, because the class is Serializable. Adding or removing fields
	 * without changing this value lets older serialized copies still load, with new fields left at
	 * their defaults.
	 */
	private static final long serialVersionUID = -1502824984239117724L;
	
	/**
	 * Holds the one shared object that getInstance hands out. It is separate from objects made
	 * with new, and any field set on it is seen by every caller that uses getInstance.
	 */
	private static YardGrpFactorDomain instance;
	
	/**
	 * Returns the shared object and creates it on the first call. Later calls return that same
	 * object with whatever values earlier callers left in it, and nothing here resets its fields.
	 */
	public static YardGrpFactorDomain getInstance() {
		if (instance == null) {
			synchronized (YardGrpFactorDomain.class) {
				instance = new YardGrpFactorDomain();
			}
		}
		// The returned object is mutable, so a setter called through it changes state for all
		// holders of the shared reference.
		return instance;
	}


	//CYP_PLAN_CLASS : 구분
	private String cypPlanClass;

	//CYP_PLAN_LANE : 항로
	private String cypPlanLane;

	//CYP_PLAN_PORDER : 계획우선순위
	private int cypPlanPorder;

	//CYP_PLAN_PSEQ: 야드plan정보 SEQ
	private String cypPlanPseq;

	//CYY_CONT_CONTNO : 컨테이너 번호
	private String cyyContContno;

	//CYP_PLAN_HOLD : 장치장 블록
	private String cypPlanHold;

	//CYP_PLAN_OPERATOR : 선사
	private String cypPlanOperator;

	//CYP_PLAN_VESSEL : Vessel
	private String cypPlanVessel;

	//CYP_PLAN_VOYAGE : Voyage
	private String cypPlanVoyage;

	//CYP_PLAN_GCNO : 입항 GC코드
	private String cypPlanGcno;

	//CYP_PLAN_OPTION : 오퍼레이션 종류
	private int cypPlanOption;

	//CYP_PLAN_OPTIONCNT :  장치위치가 변경 된 횟수
	private String cypPlanoptioncnt;

	private String twoGroupV;

	private String twoGroupSelV;

	private String filterName;

	/**
	 * These totals are Strings. Adding two of them concatenates the text, for example "3" + "4"
	 * gives "34" and not 7, so parse them before doing arithmetic.
	 */
	private String plannedTotal;
	private String allBayTotal;
	private String validTotal;
	private String stackedTotal;

	//CYP_PLAN_PRIORITY: 컨테이너 중요도
	private String cypPlanPriority;

	//CYP_GRP_GROUPINDX : 그룹 인덱스
	private int cypGrpGroupindx;

	//CYP_GRP_GROUPNAME : 그룹명
	private String cypGrpGroupname;

	//CYP_PLAN_GROUPINDX : 그룹 정보 SEQ
	private String cypPlanGroupindx;

	//CYP_PLAN_DISCHPORT : 양하항 코드
	private String cypPlanDischport;

	private String cdcSizeCode;

	private String cypPlanTargetPseq;
	private String cypBayHold;

	/**
	 * This and sqlType2 are plain strings that this class never reads, so any meaning they have
	 * comes only from the code that sets and checks them.
	 */
	private String sqlType;

	/**
	 * Per-bay counts kept as Strings, alongside the *Total fields above. Nothing here keeps the
	 * two sets consistent.
	 */
	private String bayTotal;
	private String stackedCnt;
	private String plannedCnt;
	private String validCnt;

	// CYP_PLAN_ISOLENGTH : ISO 길이
	private String cypPlanIsolength;

	private String vsbVessel;

	private String vsbVoyage;

	private String vesselVoyageName;

	//CYP_RANK_FILTER: 필터기준
	private String cypRankFilter;

	private String cypRankRanktype;

	private String cypRankSize;

	//CYP_PLAN_WGTFILTER: 필터기준
	private String cypPlanWgtfilter;

	//CYP_PLAN_WGTRANKTYPE : 정렬기준 [DECODE(LEVEL,2,TO_CHAR('Ranktype '||LEVEL))]
	private String cypPlanWgtranktype;

	private String twinFlag;


	//CYP_BAY_CLASS : 장치장 유형
	private String cypBayClass;
	//CYP_BAY_PSEQ : Bay정보 SEQ
	private String cypBayPseq;

	//CYP_BAY_BORDER : Border 번호
	private String cypBayBorder;

	//LOCA_FRONT
	private String locaFront;
	//BAY_INFO
	private String bayInfo;

	private String cypStack;

	private String bayDirection;
	private String rowDirection;


	// 우선순위 CODE
	private String cdCode;
	// 우선순위 NAME
	private String cdName;

	// NAME + CODE
	private String cdCodeName;

	private String terminalId;

	/**
	 * The range and index fields below are all Strings. A From value is never checked against its
	 * To value, so a reversed or empty range is passed on unchanged.
	 */
	private String cypBayBorderNo ;    // Border 번호
	private String blckIdxNo ;                 // 블록
	private String bayRange ;                // Bay Range
	private String rowRange ;                 // Row Range
	/**
	 * Dates and times are stored as text with no format enforced here. Comparing them as strings
	 * orders them correctly only if every producer uses the same fixed-width format.
	 */
	private String expireDate ;              // 만료일자
	private String cypBayTodate ;        
	private String cypBayTotime ;
	private String fmBayIdxNo ;                // From Bay
	private String toBayIdxNo ;                // To Bay
	private String fmRowIdxNo ;                // From Row
	private String toRowIdxNo ;                // To Row
	private String cypBaySourceBorder ;    
	private String cypBayTargetBorder ;

	private String classType;

	private String holdTotal;

	private String drawDirection;

	/**
	 * An int, which reads as 0 when unset. It coexists with the String fields cypPlanMaxtier and
	 * maxTier, and none of the three is derived from the others.
	 */
	private int planMaxTier;

	private String cypPlanHicubic;

	// terminal code
	private String cdsTmnlIntmlcode;

	//장치장 구분 코드
	private String cdyClssBcolor;
	//항로 코드
	private String cdgLaneBcolor;
	//양하항 코드
	private String cdgPortBcolor;
	//사이즈 코드
	private String cdcSizeBcolor;

	//장치장 구분 코드
	private String cdyClssFcolor;
	//항로 코드
	private String cdgLaneFcolor;
	//양하항 코드
	private String cdgPortFcolor;
	//사이즈 코드
	private String cdcSizeFcolor;


	private String cypPlanGroupname;
	private String cypPlanHicue;
	private String cypPlanOverdim	;
	private String cypPlanConttype;
	private String cypPlanCommodity;
	private String cypPlanFire;
	private String cypPlanImdg;
	private String cypPlanGrade;
	private String cypPlanDamage	;
	private String cypPlanMaxtier;
	private String cypPlanBondarea;
	private String cypPlanBookingno;
	private String cypPlanBillno;
	private String cypPlanDedication	;
	private String cypPlanContprefix	;
	private String cypPlanUsefromtime;
	private String cypPlanUsetotime;
	private String cypPlanUseweekday	;
	private String cypPlanOptionplus;
	/**
	 * An int that reads as 0 until it is set.
	 */
	private int cntrPoint;

	private String crntPsnIdxNo1;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;

	private String cyyContClass;
	private String cyyContVessel;
	private String cyyContVoyage;
	private String cyyContIso;
	private String isoSize;
	private String hiCubic;

	private String cycContConttype;
	private String cycContCommodity;
	private String cyhPreFire;
	private String cycContImdg;
	private String cycContContgrade;
	private String cycContDamage;
	private String cycContBookingno;
	private String cycContBillno;
	private String cycContOperator;

	private String cypGrpHicue;
	private String cypGrpConttype;

	private String cypGrpCommodity;
	private String cypGrpFire;
	private String cypGrpImdg;
	private String cypGrpGrade	;
	private String cypGrpDamage;
	private String cypGrpBookingno;
	private String cypGrpBillno	;
	private String cypGrpUsergroup;


	private String cycContStatus;
	private String vsbYoyOutservice;
	private String pol;
	private String inVessel;
	private String oog;
	private String equipment;
	private String yt;
	private String gc;
	private String refferStatus;
	private String specStowage;
	private String stakingDay;
	private String groupingFilter;

	private String planPsnIdxNo1;
	private String planPsnIdxNo2;
	private String planPsnIdxNo3;
	private String planPsnIdxNo4;

	private String planSituation;
	private String completeTime;
	private String etwTime;
	private String currentSituation;
	private String workLoad;
	private String reason;
	private String situationStatus;

	private String existDiv;
	private String rowSeq;

	private String cypTotal;
	private String cypValid;
	private String cypBayBaycount;
	private String maxTier;

	private String laneCode;

	private String siteDiv;

	private String cateId;
	private String cateNm;
	private String cateTp;
	private String specialType;

	/**
	 * Stays null until it is set. Callers that switch on it or call methods on it must check for
	 * null first.
	 */
	private IoModeCode ioModeCode;

	private String cypPlanHoldgroup;

	/**
	 * A boxed Long, so null is distinct from 0 and means that no restrict group has been given.
	 * Unboxing it while it is null throws NullPointerException.
	 */
	private Long restrictGroupId;

	private String sqlType2;

	/**
	 * Starts as an empty list, so the getter returns a non-null list until setCypPlanClassList is
	 * given null.
	 */
	private List<String> cypPlanClassList = new ArrayList<String>();

	private String operatorNotInFlag;

	private String targetLogic;

	private String laneCodeNotInFlag;

	private String nonBndyAlocFlg;

	private String useAypFlg;

	public String getSqlType() {
		return sqlType;
	}



	public void setSqlType(String sqlType) {
		this.sqlType = sqlType;
	}



	public String getSqlType2() {
		return sqlType2;
	}



	public void setSqlType2(String sqlType2) {
		this.sqlType2 = sqlType2;
	}


	/**
	 * @return twoGroupSelV
	 */
	public String getTwoGroupSelV() {
		return twoGroupSelV;
	}

	/**
	 * @param twoGroupSelV twoGroupSelV를 repartee에 저장
	 */
	public void setTwoGroupSelV(String twoGroupSelV) {
		this.twoGroupSelV = twoGroupSelV;
	}

	public String getAllBayTotal() {
		return allBayTotal;
	}



	public void setAllBayTotal(String allBayTotal) {
		this.allBayTotal = allBayTotal;
	}



	/**
	 * @return validTotal
	 */
	public String getValidTotal() {
		return validTotal;
	}

	/**
	 * @param validTotal validTotal를 repartee에 저장
	 */
	public void setValidTotal(String validTotal) {
		this.validTotal = validTotal;
	}

	/**
	 * @return stackedTotal
	 */
	public String getStackedTotal() {
		return stackedTotal;
	}

	/**
	 * @param stackedTotal stackedTotal를 repartee에 저장
	 */
	public void setStackedTotal(String stackedTotal) {
		this.stackedTotal = stackedTotal;
	}

	/**
	 * @return plannedTotal
	 */
	public String getPlannedTotal() {
		return plannedTotal;
	}

	/**
	 * @param plannedTotal plannedTotal를 repartee에 저장
	 */
	public void setPlannedTotal(String plannedTotal) {
		this.plannedTotal = plannedTotal;
	}

	/**
	 * @return cypBayClass
	 */
	public String getCypBayClass() {
		return cypBayClass;
	}

	/**
	 * @param cypBayClass cypBayClass를 repartee에 저장
	 */
	public void setCypBayClass(String cypBayClass) {
		this.cypBayClass = cypBayClass;
	}

	/**
	 * @return cypBayPseq
	 */
	public String getCypBayPseq() {
		return cypBayPseq;
	}

	/**
	 * @param cypBayPseq cypBayPseq를 repartee에 저장
	 */
	public void setCypBayPseq(String cypBayPseq) {
		this.cypBayPseq = cypBayPseq;
	}

	/**
	 * @return cypBayBorder
	 */
	public String getCypBayBorder() {
		return cypBayBorder;
	}

	/**
	 * @param cypBayBorder cypBayBorder를 repartee에 저장
	 */
	public void setCypBayBorder(String cypBayBorder) {
		this.cypBayBorder = cypBayBorder;
	}




	/**
	 * @return locaFront
	 */
	public String getLocaFront() {
		return locaFront;
	}

	/**
	 * @param locaFront locaFront를 repartee에 저장
	 */
	public void setLocaFront(String locaFront) {
		this.locaFront = locaFront;
	}

	/**
	 * @return bayInfo
	 */
	public String getBayInfo() {
		return bayInfo;
	}

	/**
	 * @param bayInfo bayInfo를 repartee에 저장
	 */
	public void setBayInfo(String bayInfo) {
		this.bayInfo = bayInfo;
	}

	/**
	 * @return bayTotal
	 */
	public String getBayTotal() {
		return bayTotal;
	}

	/**
	 * @param bayTotal bayTotal를 repartee에 저장
	 */
	public void setBayTotal(String bayTotal) {
		this.bayTotal = bayTotal;
	}

	/**
	 * @return stackedCnt
	 */
	public String getStackedCnt() {
		return stackedCnt;
	}

	/**
	 * @param stackedCnt stackedCnt를 repartee에 저장
	 */
	public void setStackedCnt(String stackedCnt) {
		this.stackedCnt = stackedCnt;
	}

	/**
	 * @return plannedCnt
	 */
	public String getPlannedCnt() {
		return plannedCnt;
	}

	/**
	 * @param plannedCnt plannedCnt를 repartee에 저장
	 */
	public void setPlannedCnt(String plannedCnt) {
		this.plannedCnt = plannedCnt;
	}

	/**
	 * @return validCnt
	 */
	public String getValidCnt() {
		return validCnt;
	}

	/**
	 * @param validCnt validCnt를 repartee에 저장
	 */
	public void setValidCnt(String validCnt) {
		this.validCnt = validCnt;
	}

	/**
	 * @return cypRankSize
	 */
	public String getCypRankSize() {
		return cypRankSize;
	}

	/**
	 * @param cypRankSize cypRankSize를 repartee에 저장
	 */
	public void setCypRankSize(String cypRankSize) {
		this.cypRankSize = cypRankSize;
	}

	/**
	 * @return cypPlanWgtfilter
	 */
	public String getCypPlanWgtfilter() {
		return cypPlanWgtfilter;
	}

	/**
	 * @param cypPlanWgtfilter cypPlanWgtfilter를 repartee에 저장
	 */
	public void setCypPlanWgtfilter(String cypPlanWgtfilter) {
		this.cypPlanWgtfilter = cypPlanWgtfilter;
	}

	/**
	 * @return cypPlanWgtranktype
	 */
	public String getCypPlanWgtranktype() {
		return cypPlanWgtranktype;
	}

	/**
	 * @param cypPlanWgtranktype cypPlanWgtranktype를 repartee에 저장
	 */
	public void setCypPlanWgtranktype(String cypPlanWgtranktype) {
		this.cypPlanWgtranktype = cypPlanWgtranktype;
	}




	/**
	 * @return cypRankFilter
	 */
	public String getCypRankFilter() {
		return cypRankFilter;
	}

	/**
	 * @param cypRankFilter cypRankFilter를 repartee에 저장
	 */
	public void setCypRankFilter(String cypRankFilter) {
		this.cypRankFilter = cypRankFilter;
	}

	/**
	 * @return cypRankRanktype
	 */
	public String getCypRankRanktype() {
		return cypRankRanktype;
	}

	/**
	 * @param cypRankRanktype cypRankRanktype를 repartee에 저장
	 */
	public void setCypRankRanktype(String cypRankRanktype) {
		this.cypRankRanktype = cypRankRanktype;
	}

	/**
	 * @return cypPlanPseq
	 */
	public String getCypPlanPseq() {
		return cypPlanPseq;
	}

	/**
	 * @param cypPlanPseq cypPlanPseq를 repartee에 저장
	 */
	public void setCypPlanPseq(String cypPlanPseq) {
		this.cypPlanPseq = cypPlanPseq;
	}

	/**
	 * @return cypPlanClass
	 */
	public String getCypPlanClass() {
		return cypPlanClass;
	}

	/**
	 * @param cypPlanClass cypPlanClass를 repartee에 저장
	 */
	public void setCypPlanClass(String cypPlanClass) {
		this.cypPlanClass = cypPlanClass;
	}

	/**
	 * @return cypPlanPorder
	 */
	public int getCypPlanPorder() {
		return cypPlanPorder;
	}

	/**
	 * @param cypPlanPorder cypPlanPorder를 repartee에 저장
	 */
	public void setCypPlanPorder(int cypPlanPorder) {
		this.cypPlanPorder = cypPlanPorder;
	}

	/**
	 * @return cypPlanOption
	 */
	public int getCypPlanOption() {
		return cypPlanOption;
	}

	/**
	 * @param cypPlanOption cypPlanOption를 repartee에 저장
	 */
	public void setCypPlanOption(int cypPlanOption) {
		this.cypPlanOption = cypPlanOption;
	}

	/**
	 * @return cypPlanOperator
	 */
	public String getCypPlanOperator() {
		return cypPlanOperator;
	}

	/**
	 * @param cypPlanOperator cypPlanOperator를 repartee에 저장
	 */
	public void setCypPlanOperator(String cypPlanOperator) {
		this.cypPlanOperator = cypPlanOperator;
	}

	/**
	 * @return cypPlanVessel
	 */
	public String getCypPlanVessel() {
		return cypPlanVessel;
	}

	/**
	 * @param cypPlanVessel cypPlanVessel를 repartee에 저장
	 */
	public void setCypPlanVessel(String cypPlanVessel) {
		this.cypPlanVessel = cypPlanVessel;
	}

	/**
	 * @return cypPlanVoyage
	 */
	public String getCypPlanVoyage() {
		return cypPlanVoyage;
	}

	/**
	 * @param cypPlanVoyage cypPlanVoyage를 repartee에 저장
	 */
	public void setCypPlanVoyage(String cypPlanVoyage) {
		this.cypPlanVoyage = cypPlanVoyage;
	}

	/**
	 * @return cypPlanLane
	 */
	public String getCypPlanLane() {
		return cypPlanLane;
	}

	/**
	 * @param cypPlanLane cypPlanLane를 repartee에 저장
	 */
	public void setCypPlanLane(String cypPlanLane) {
		this.cypPlanLane = cypPlanLane;
	}

	/**
	 * @return cypPlanGcno
	 */
	public String getCypPlanGcno() {
		return cypPlanGcno;
	}

	/**
	 * @param cypPlanGcno cypPlanGcno를 repartee에 저장
	 */
	public void setCypPlanGcno(String cypPlanGcno) {
		this.cypPlanGcno = cypPlanGcno;
	}

	/**
	 * @return cypPlanDischport
	 */
	public String getCypPlanDischport() {
		return cypPlanDischport;
	}

	/**
	 * @param cypPlanDischport cypPlanDischport를 repartee에 저장
	 */
	public void setCypPlanDischport(String cypPlanDischport) {
		this.cypPlanDischport = cypPlanDischport;
	}

	/**
	 * @return cypPlanIsolength
	 */
	public String getCypPlanIsolength() {
		return cypPlanIsolength;
	}

	/**
	 * @param cypPlanIsolength cypPlanIsolength를 repartee에 저장
	 */
	public void setCypPlanIsolength(String cypPlanIsolength) {
		this.cypPlanIsolength = cypPlanIsolength;
	}

	/**
	 * @return cypPlanHold
	 */
	public String getCypPlanHold() {
		return cypPlanHold;
	}

	/**
	 * @param cypPlanHold cypPlanHold를 repartee에 저장
	 */
	public void setCypPlanHold(String cypPlanHold) {
		this.cypPlanHold = cypPlanHold;
	}

	/**
	 * @return cypPlanGroupindx
	 */
	public String getCypPlanGroupindx() {
		return cypPlanGroupindx;
	}

	/**
	 * @param cypPlanGroupindx cypPlanGroupindx를 repartee에 저장
	 */
	public void setCypPlanGroupindx(String cypPlanGroupindx) {
		this.cypPlanGroupindx = cypPlanGroupindx;
	}

	/**
	 * @return twoGroupV
	 */
	public String getTwoGroupV() {
		return twoGroupV;
	}
	/**
	 * @param twoGroupV twoGroupV를 repartee에 저장
	 */
	public void setTwoGroupV(String twoGroupV) {
		this.twoGroupV = twoGroupV;
	}

	/**
	 * @return filterName
	 */
	public String getFilterName() {
		return filterName;
	}
	/**
	 * @param filterName filterName를 repartee에 저장
	 */
	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	/**
	 * @return CYP_GRP_GROUPINDX
	 */
	public int getCypGrpGroupindx() {
		return cypGrpGroupindx;
	}
	/**
	 * @param cypGrpGroupindx CYP_GRP_GROUPINDX를 repartee에 저장
	 */
	public void setCypGrpGroupindx(int cypGrpGroupindx) {
		this.cypGrpGroupindx = cypGrpGroupindx;
	}

	/**
	 * @return CYP_GRP_GROUPNAME
	 */
	public String getCypGrpGroupname() {
		return cypGrpGroupname;
	}
	/**
	 * @param cypGrpGroupname CYP_GRP_GROUPNAME를 repartee에 저장
	 */
	public void setCypGrpGroupname(String cypGrpGroupname) {
		this.cypGrpGroupname = cypGrpGroupname;
	}

	public String getCdcSizeCode() {
		return cdcSizeCode;
	}

	public void setCdcSizeCode(String cdcSizeCode) {
		this.cdcSizeCode = cdcSizeCode;
	}

	public String getCypPlanTargetPseq() {
		return cypPlanTargetPseq;
	}

	public void setCypPlanTargetPseq(String cypPlanTargetPseq) {
		this.cypPlanTargetPseq = cypPlanTargetPseq;
	}

	/**
	 * @return planMaxTier
	 */
	public int getPlanMaxTier() {
		return planMaxTier;
	}
	/**
	 * @param planMaxTier planMaxTier를 repartee에 저장
	 */
	public void setPlanMaxTier(int planMaxTier) {
		this.planMaxTier = planMaxTier;
	}

	/**
	 * @return terminalId
	 */
	public String getTerminalId() {
		return terminalId;
	}
	/**
	 * @param terminalId terminalId를 repartee에 저장
	 */
	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}
	/**
	 * @return cypBayBorderNo
	 */
	public String getCypBayBorderNo() {
		return cypBayBorderNo;
	}


	/**
	 * @param cypBayBorderNo cypBayBorderNo를 repartee에 저장
	 */
	public void setCypBayBorderNo(String cypBayBorderNo) {
		this.cypBayBorderNo = cypBayBorderNo;
	}

	/**
	 * @return bayRange
	 */
	public String getBayRange() {
		return bayRange;
	}


	/**
	 * @param bayRange bayRange를 repartee에 저장
	 */
	public void setBayRange(String bayRange) {
		this.bayRange = bayRange;
	}

	/**
	 * @return rowRange
	 */
	public String getRowRange() {
		return rowRange;
	}


	/**
	 * @param rowRange rowRange를 repartee에 저장
	 */
	public void setRowRange(String rowRange) {
		this.rowRange = rowRange;
	}

	/**
	 * @return expireDate
	 */
	public String getExpireDate() {
		return expireDate;
	}


	/**
	 * @param expireDate expireDate를 repartee에 저장
	 */
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}



	/**
	 * @return cypBayHold
	 */
	public String getCypBayHold() {
		return cypBayHold;
	}



	/**
	 * @param cypBayHold cypBayHold를 repartee에 저장
	 */
	public void setCypBayHold(String cypBayHold) {
		this.cypBayHold = cypBayHold;
	}


	/**
	 * @return cypBayTodate
	 */
	public String getCypBayTodate() {
		return cypBayTodate;
	}



	/**
	 * @param cypBayTodate cypBayTodate를 repartee에 저장
	 */
	public void setCypBayTodate(String cypBayTodate) {
		this.cypBayTodate = cypBayTodate;
	}



	/**
	 * @return cypBayTotime
	 */
	public String getCypBayTotime() {
		return cypBayTotime;
	}



	/**
	 * @param cypBayTotime cypBayTotime를 repartee에 저장
	 */
	public void setCypBayTotime(String cypBayTotime) {
		this.cypBayTotime = cypBayTotime;
	}

	/**
	 * @return fmBayIdxNo
	 */
	public String getFmBayIdxNo() {
		return fmBayIdxNo;
	}

	/**
	 * @param fmBayIdxNo fmBayIdxNo를 repartee에 저장
	 */
	public void setFmBayIdxNo(String fmBayIdxNo) {
		this.fmBayIdxNo = fmBayIdxNo;
	}


	/**
	 * @return toBayIdxNo
	 */
	public String getToBayIdxNo() {
		return toBayIdxNo;
	}

	/**
	 * @param toBayIdxNo toBayIdxNo를 repartee에 저장
	 */
	public void setToBayIdxNo(String toBayIdxNo) {
		this.toBayIdxNo = toBayIdxNo;
	}


	/**
	 * @return fmRowIdxNo
	 */
	public String getFmRowIdxNo() {
		return fmRowIdxNo;
	}

	/**
	 * @param fmRowIdxNo fmRowIdxNo를 repartee에 저장
	 */
	public void setFmRowIdxNo(String fmRowIdxNo) {
		this.fmRowIdxNo = fmRowIdxNo;
	}


	/**
	 * @return toRowIdxNo
	 */
	public String getToRowIdxNo() {
		return toRowIdxNo;
	}

	/**
	 * @param toRowIdxNo toRowIdxNo를 repartee에 저장
	 */
	public void setToRowIdxNo(String toRowIdxNo) {
		this.toRowIdxNo = toRowIdxNo;
	}

	/**
	 * @return cypBaySourceBorder
	 */
	public String getCypBaySourceBorder() {
		return cypBaySourceBorder;
	}

	/**
	 * @param cypBaySourceBorder cypBaySourceBorder를 repartee에 저장
	 */
	public void setCypBaySourceBorder(String cypBaySourceBorder) {
		this.cypBaySourceBorder = cypBaySourceBorder;
	}

	/**
	 * @return cypBayTargetBorder
	 */
	public String getCypBayTargetBorder() {
		return cypBayTargetBorder;
	}

	/**
	 * @param cypBayTargetBorder cypBayTargetBorder를 repartee에 저장
	 */
	public void setCypBayTargetBorder(String cypBayTargetBorder) {
		this.cypBayTargetBorder = cypBayTargetBorder;
	}

	/**
	 * @return bayDirection
	 */
	public String getBayDirection() {
		return bayDirection;
	}

	/**
	 * @param bayDirection bayDirection를 repartee에 저장
	 */
	public void setBayDirection(String bayDirection) {
		this.bayDirection = bayDirection;
	}

	/**
	 * @return rowDirection
	 */
	public String getRowDirection() {
		return rowDirection;
	}

	/**
	 * @param rowDirection rowDirection를 repartee에 저장
	 */
	public void setRowDirection(String rowDirection) {
		this.rowDirection = rowDirection;
	}

	/**
	 * @return vsbVessel
	 */
	public String getVsbVessel() {
		return vsbVessel;
	}

	/**
	 * @param vsbVessel vsbVessel를 repartee에 저장
	 */
	public void setVsbVessel(String vsbVessel) {
		this.vsbVessel = vsbVessel;
	}

	/**
	 * @return vsbVoyage
	 */
	public String getVsbVoyage() {
		return vsbVoyage;
	}

	/**
	 * @param vsbVoyage vsbVoyage를 repartee에 저장
	 */
	public void setVsbVoyage(String vsbVoyage) {
		this.vsbVoyage = vsbVoyage;
	}


	public String getVesselVoyageName() {
		return vesselVoyageName;
	}


	public void setVesselVoyageName(String vesselVoyageName) {
		this.vesselVoyageName = vesselVoyageName;
	}


	public String getClassType() {
		return classType;
	}


	public void setClassType(String classType) {
		this.classType = classType;
	}

	public String getHoldTotal() {
		return holdTotal;
	}



	public void setHoldTotal(String holdTotal) {
		this.holdTotal = holdTotal;
	}



	public String getDrawDirection() {
		return drawDirection;
	}



	public void setDrawDirection(String drawDirection) {
		this.drawDirection = drawDirection;
	}

	public String getCypPlanPriority() {
		return cypPlanPriority;
	}
	/**
	 * @param cypPlanPriority cypPlanPriority를 repartee에 저장
	 */
	public void setCypPlanPriority(String cypPlanPriority) {
		this.cypPlanPriority = cypPlanPriority;
	}

	/**
	 * @return cypPlanHicubic
	 */
	public String getCypPlanHicubic() {
		return cypPlanHicubic;
	}
	/**
	 * @param cypPlanHicubic cypPlanHicubic를 저장
	 */
	public void setCypPlanHicubic(String cypPlanHicubic) {
		this.cypPlanHicubic = cypPlanHicubic;
	}

	/**
	 * @return cdsTmnlIntmlcode
	 */
	public String getCdsTmnlIntmlcode() {
		return cdsTmnlIntmlcode;
	}
	/**
	 * @param cdsTmnlIntmlcode cdsTmnlIntmlcode를 저장
	 */
	public void setCdsTmnlIntmlcode(String cdsTmnlIntmlcode) {
		this.cdsTmnlIntmlcode = cdsTmnlIntmlcode;
	}

	/**
	 * @return cdyClssBcolor
	 */
	public String getCdyClssBcolor() {
		return cdyClssBcolor;
	}
	/**
	 * @param cdyClssBcolor cdyClssBcolor를 저장
	 */
	public void setCdyClssBcolor(String cdyClssBcolor) {
		this.cdyClssBcolor = cdyClssBcolor;
	}

	/**
	 * @return cdgLaneBcolor
	 */
	public String getCdgLaneBcolor() {
		return cdgLaneBcolor;
	}
	/**
	 * @param cdgLaneBcolor cdgLaneBcolor를 저장
	 */
	public void setCdgLaneBcolor(String cdgLaneBcolor) {
		this.cdgLaneBcolor = cdgLaneBcolor;
	}

	/**
	 * @return cdgPortBcolor
	 */
	public String getCdgPortBcolor() {
		return cdgPortBcolor;
	}
	/**
	 * @param cdgPortBcolor cdgPortBcolor를 저장
	 */
	public void setCdgPortBcolor(String cdgPortBcolor) {
		this.cdgPortBcolor = cdgPortBcolor;
	}

	/**
	 * @return cdcSizeBcolor
	 */
	public String getCdcSizeBcolor() {
		return cdcSizeBcolor;
	}
	/**
	 * @param cdcSizeBcolor cdcSizeBcolor를 저장
	 */
	public void setCdcSizeBcolor(String cdcSizeBcolor) {
		this.cdcSizeBcolor = cdcSizeBcolor;
	}

	/**
	 * @return cdyClssFcolor
	 */
	public String getCdyClssFcolor() {
		return cdyClssFcolor;
	}
	/**
	 * @param cdyClssFcolor cdyClssFcolor를 저장
	 */
	public void setCdyClssFcolor(String cdyClssFcolor) {
		this.cdyClssFcolor = cdyClssFcolor;
	}

	/**
	 * @return cdgLaneFcolor
	 */
	public String getCdgLaneFcolor() {
		return cdgLaneFcolor;
	}
	/**
	 * @param cdgLaneFcolor cdgLaneFcolor를 저장
	 */
	public void setCdgLaneFcolor(String cdgLaneFcolor) {
		this.cdgLaneFcolor = cdgLaneFcolor;
	}

	/**
	 * @return cdgPortFcolor
	 */
	public String getCdgPortFcolor() {
		return cdgPortFcolor;
	}
	/**
	 * @param cdgPortFcolor cdgPortFcolor를 저장
	 */
	public void setCdgPortFcolor(String cdgPortFcolor) {
		this.cdgPortFcolor = cdgPortFcolor;
	}

	/**
	 * @return cdcSizeFcolor
	 */
	public String getCdcSizeFcolor() {
		return cdcSizeFcolor;
	}
	/**
	 * @param cdcSizeFcolor cdcSizeFcolor를 저장
	 */
	public void setCdcSizeFcolor(String cdcSizeFcolor) {
		this.cdcSizeFcolor = cdcSizeFcolor;
	}



	/**
	 * @return cypPlanGroupname
	 */
	public String getCypPlanGroupname() {
		return cypPlanGroupname;
	}



	/**
	 * @param cypPlanGroupname cypPlanGroupname를 repartee에 저장
	 */
	public void setCypPlanGroupname(String cypPlanGroupname) {
		this.cypPlanGroupname = cypPlanGroupname;
	}

	/**
	 * @return cypPlanHicue
	 */
	public String getCypPlanHicue() {
		return cypPlanHicue;
	}



	/**
	 * @param cypPlanHicue cypPlanHicue를 repartee에 저장
	 */
	public void setCypPlanHicue(String cypPlanHicue) {
		this.cypPlanHicue = cypPlanHicue;
	}



	/**
	 * @return cypPlanOverdim
	 */
	public String getCypPlanOverdim() {
		return cypPlanOverdim;
	}



	/**
	 * @param cypPlanOverdim cypPlanOverdim를 repartee에 저장
	 */
	public void setCypPlanOverdim(String cypPlanOverdim) {
		this.cypPlanOverdim = cypPlanOverdim;
	}



	/**
	 * @return cypPlanConttype
	 */
	public String getCypPlanConttype() {
		return cypPlanConttype;
	}



	/**
	 * @param cypPlanConttype cypPlanConttype를 repartee에 저장
	 */
	public void setCypPlanConttype(String cypPlanConttype) {
		this.cypPlanConttype = cypPlanConttype;
	}



	/**
	 * @return cypPlanCommodity
	 */
	public String getCypPlanCommodity() {
		return cypPlanCommodity;
	}



	/**
	 * @param cypPlanCommodity cypPlanCommodity를 repartee에 저장
	 */
	public void setCypPlanCommodity(String cypPlanCommodity) {
		this.cypPlanCommodity = cypPlanCommodity;
	}



	/**
	 * @return cypPlanFire
	 */
	public String getCypPlanFire() {
		return cypPlanFire;
	}



	/**
	 * @param cypPlanFire cypPlanFire를 repartee에 저장
	 */
	public void setCypPlanFire(String cypPlanFire) {
		this.cypPlanFire = cypPlanFire;
	}



	/**
	 * @return cypPlanImdg
	 */
	public String getCypPlanImdg() {
		return cypPlanImdg;
	}



	/**
	 * @param cypPlanImdg cypPlanImdg를 repartee에 저장
	 */
	public void setCypPlanImdg(String cypPlanImdg) {
		this.cypPlanImdg = cypPlanImdg;
	}



	/**
	 * @return cypPlanGrade
	 */
	public String getCypPlanGrade() {
		return cypPlanGrade;
	}



	/**
	 * @param cypPlanGrade cypPlanGrade를 repartee에 저장
	 */
	public void setCypPlanGrade(String cypPlanGrade) {
		this.cypPlanGrade = cypPlanGrade;
	}



	/**
	 * @return cypPlanDamage
	 */
	public String getCypPlanDamage() {
		return cypPlanDamage;
	}



	/**
	 * @param cypPlanDamage cypPlanDamage를 repartee에 저장
	 */
	public void setCypPlanDamage(String cypPlanDamage) {
		this.cypPlanDamage = cypPlanDamage;
	}



	/**
	 * @return cypPlanMaxtier
	 */
	public String getCypPlanMaxtier() {
		return cypPlanMaxtier;
	}



	/**
	 * @param cypPlanMaxtier cypPlanMaxtier를 repartee에 저장
	 */
	public void setCypPlanMaxtier(String cypPlanMaxtier) {
		this.cypPlanMaxtier = cypPlanMaxtier;
	}



	/**
	 * @return cypPlanBondarea
	 */
	public String getCypPlanBondarea() {
		return cypPlanBondarea;
	}



	/**
	 * @param cypPlanBondarea cypPlanBondarea를 repartee에 저장
	 */
	public void setCypPlanBondarea(String cypPlanBondarea) {
		this.cypPlanBondarea = cypPlanBondarea;
	}



	/**
	 * @return cypPlanBookingno
	 */
	public String getCypPlanBookingno() {
		return cypPlanBookingno;
	}



	/**
	 * @param cypPlanBookingno cypPlanBookingno를 repartee에 저장
	 */
	public void setCypPlanBookingno(String cypPlanBookingno) {
		this.cypPlanBookingno = cypPlanBookingno;
	}



	/**
	 * @return cypPlanBillno
	 */
	public String getCypPlanBillno() {
		return cypPlanBillno;
	}



	/**
	 * @param cypPlanBillno cypPlanBillno를 repartee에 저장
	 */
	public void setCypPlanBillno(String cypPlanBillno) {
		this.cypPlanBillno = cypPlanBillno;
	}



	/**
	 * @return cypPlanDedication
	 */
	public String getCypPlanDedication() {
		return cypPlanDedication;
	}



	/**
	 * @param cypPlanDedication cypPlanDedication를 repartee에 저장
	 */
	public void setCypPlanDedication(String cypPlanDedication) {
		this.cypPlanDedication = cypPlanDedication;
	}



	/**
	 * @return cypPlanContprefix
	 */
	public String getCypPlanContprefix() {
		return cypPlanContprefix;
	}



	/**
	 * @param cypPlanContprefix cypPlanContprefix를 repartee에 저장
	 */
	public void setCypPlanContprefix(String cypPlanContprefix) {
		this.cypPlanContprefix = cypPlanContprefix;
	}



	/**
	 * @return cypPlanUsefromtime
	 */
	public String getCypPlanUsefromtime() {
		return cypPlanUsefromtime;
	}



	/**
	 * @param cypPlanUsefromtime cypPlanUsefromtime를 repartee에 저장
	 */
	public void setCypPlanUsefromtime(String cypPlanUsefromtime) {
		this.cypPlanUsefromtime = cypPlanUsefromtime;
	}



	/**
	 * @return cypPlanUsetotime
	 */
	public String getCypPlanUsetotime() {
		return cypPlanUsetotime;
	}



	/**
	 * @param cypPlanUsetotime cypPlanUsetotime를 repartee에 저장
	 */
	public void setCypPlanUsetotime(String cypPlanUsetotime) {
		this.cypPlanUsetotime = cypPlanUsetotime;
	}



	/**
	 * @return cypPlanUseweekday
	 */
	public String getCypPlanUseweekday() {
		return cypPlanUseweekday;
	}



	/**
	 * @param cypPlanUseweekday cypPlanUseweekday를 repartee에 저장
	 */
	public void setCypPlanUseweekday(String cypPlanUseweekday) {
		this.cypPlanUseweekday = cypPlanUseweekday;
	}



	/**
	 * @return cypPlanoptioncnt
	 */
	public String getCypPlanoptioncnt() {
		return cypPlanoptioncnt;
	}



	/**
	 * @param cypPlanoptioncnt cypPlanoptioncnt를 repartee에 저장
	 */
	public void setCypPlanoptioncnt(String cypPlanoptioncnt) {
		this.cypPlanoptioncnt = cypPlanoptioncnt;
	}



	/**
	 * @return cypGrpUsergroup
	 */
	public String getCypGrpUsergroup() {
		return cypGrpUsergroup;
	}



	/**
	 * @param cypGrpUsergroup cypGrpUsergroup를 repartee에 저장
	 */
	public void setCypGrpUsergroup(String cypGrpUsergroup) {
		this.cypGrpUsergroup = cypGrpUsergroup;
	}



	/**
	 * @return cypPlanOptionplus
	 */
	public String getCypPlanOptionplus() {
		return cypPlanOptionplus;
	}



	/**
	 * @param cypPlanOptionplus cypPlanOptionplus를 repartee에 저장
	 */
	public void setCypPlanOptionplus(String cypPlanOptionplus) {
		this.cypPlanOptionplus = cypPlanOptionplus;
	}


	/**
	 * @return cyyContContno
	 */
	public String getCyyContContno() {
		return cyyContContno;
	}



	/**
	 * @param cyyContContno cyyContContno를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCyyContContno(String cyyContContno) {
		this.cyyContContno = cyyContContno;
	}



	/**
	 * @return cyyContClass
	 */
	public String getCyyContClass() {
		return cyyContClass;
	}



	/**
	 * @param cyyContClass cyyContClass를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCyyContClass(String cyyContClass) {
		this.cyyContClass = cyyContClass;
	}



	/**
	 * @return cyyContVessel
	 */
	public String getCyyContVessel() {
		return cyyContVessel;
	}



	/**
	 * @param cyyContVessel cyyContVessel를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCyyContVessel(String cyyContVessel) {
		this.cyyContVessel = cyyContVessel;
	}



	/**
	 * @return cyyContVoyage
	 */
	public String getCyyContVoyage() {
		return cyyContVoyage;
	}



	/**
	 * @param cyyContVoyage cyyContVoyage를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCyyContVoyage(String cyyContVoyage) {
		this.cyyContVoyage = cyyContVoyage;
	}



	/**
	 * @return cyyContIso
	 */
	public String getCyyContIso() {
		return cyyContIso;
	}



	/**
	 * @param cyyContIso cyyContIso를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCyyContIso(String cyyContIso) {
		this.cyyContIso = cyyContIso;
	}


	/**
	 * @return cycContConttype
	 */
	public String getCycContConttype() {
		return cycContConttype;
	}



	/**
	 * @param cycContConttype cycContConttype를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCycContConttype(String cycContConttype) {
		this.cycContConttype = cycContConttype;
	}



	/**
	 * @return cycContCommodity
	 */
	public String getCycContCommodity() {
		return cycContCommodity;
	}



	/**
	 * @param cycContCommodity cycContCommodity를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCycContCommodity(String cycContCommodity) {
		this.cycContCommodity = cycContCommodity;
	}



	/**
	 * @return cyhPreFire
	 */
	public String getCyhPreFire() {
		return cyhPreFire;
	}



	/**
	 * @param cyhPreFire cyhPreFire를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCyhPreFire(String cyhPreFire) {
		this.cyhPreFire = cyhPreFire;
	}



	/**
	 * @return cycContImdg
	 */
	public String getCycContImdg() {
		return cycContImdg;
	}



	/**
	 * @param cycContImdg cycContImdg를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCycContImdg(String cycContImdg) {
		this.cycContImdg = cycContImdg;
	}



	/**
	 * @return cycContContgrade
	 */
	public String getCycContContgrade() {
		return cycContContgrade;
	}



	/**
	 * @param cycContContgrade cycContContgrade를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCycContContgrade(String cycContContgrade) {
		this.cycContContgrade = cycContContgrade;
	}



	/**
	 * @return cycContDamage
	 */
	public String getCycContDamage() {
		return cycContDamage;
	}



	/**
	 * @param cycContDamage cycContDamage를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCycContDamage(String cycContDamage) {
		this.cycContDamage = cycContDamage;
	}



	/**
	 * @return cycContBookingno
	 */
	public String getCycContBookingno() {
		return cycContBookingno;
	}



	/**
	 * @param cycContBookingno cycContBookingno를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCycContBookingno(String cycContBookingno) {
		this.cycContBookingno = cycContBookingno;
	}



	/**
	 * @return cycContBillno
	 */
	public String getCycContBillno() {
		return cycContBillno;
	}



	/**
	 * @param cycContBillno cycContBillno를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCycContBillno(String cycContBillno) {
		this.cycContBillno = cycContBillno;
	}



	/**
	 * @return cycContOperator
	 */
	public String getCycContOperator() {
		return cycContOperator;
	}



	/**
	 * @param cycContOperator cycContOperator를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCycContOperator(String cycContOperator) {
		this.cycContOperator = cycContOperator;
	}



	/**
	 * @return cypGrpHicue
	 */
	public String getCypGrpHicue() {
		return cypGrpHicue;
	}



	/**
	 * @param cypGrpHicue cypGrpHicue를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCypGrpHicue(String cypGrpHicue) {
		this.cypGrpHicue = cypGrpHicue;
	}



	/**
	 * @return cypGrpConttype
	 */
	public String getCypGrpConttype() {
		return cypGrpConttype;
	}



	/**
	 * @param cypGrpConttype cypGrpConttype를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCypGrpConttype(String cypGrpConttype) {
		this.cypGrpConttype = cypGrpConttype;
	}



	/**
	 * @return cypGrpCommodity
	 */
	public String getCypGrpCommodity() {
		return cypGrpCommodity;
	}



	/**
	 * @param cypGrpCommodity cypGrpCommodity를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCypGrpCommodity(String cypGrpCommodity) {
		this.cypGrpCommodity = cypGrpCommodity;
	}



	/**
	 * @return cypGrpFire
	 */
	public String getCypGrpFire() {
		return cypGrpFire;
	}



	/**
	 * @param cypGrpFire cypGrpFire를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCypGrpFire(String cypGrpFire) {
		this.cypGrpFire = cypGrpFire;
	}



	/**
	 * @return cypGrpImdg
	 */
	public String getCypGrpImdg() {
		return cypGrpImdg;
	}



	/**
	 * @param cypGrpImdg cypGrpImdg를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCypGrpImdg(String cypGrpImdg) {
		this.cypGrpImdg = cypGrpImdg;
	}



	/**
	 * @return cypGrpGrade
	 */
	public String getCypGrpGrade() {
		return cypGrpGrade;
	}



	/**
	 * @param cypGrpGrade cypGrpGrade를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCypGrpGrade(String cypGrpGrade) {
		this.cypGrpGrade = cypGrpGrade;
	}



	/**
	 * @return cypGrpDamage
	 */
	public String getCypGrpDamage() {
		return cypGrpDamage;
	}



	/**
	 * @param cypGrpDamage cypGrpDamage를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCypGrpDamage(String cypGrpDamage) {
		this.cypGrpDamage = cypGrpDamage;
	}



	/**
	 * @return cypGrpBookingno
	 */
	public String getCypGrpBookingno() {
		return cypGrpBookingno;
	}



	/**
	 * @param cypGrpBookingno cypGrpBookingno를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCypGrpBookingno(String cypGrpBookingno) {
		this.cypGrpBookingno = cypGrpBookingno;
	}



	/**
	 * @return cypGrpBillno
	 */
	public String getCypGrpBillno() {
		return cypGrpBillno;
	}



	/**
	 * @param cypGrpBillno cypGrpBillno를 자바 빈(bean) 규약에 따라 저장한다.
	 */
	public void setCypGrpBillno(String cypGrpBillno) {
		this.cypGrpBillno = cypGrpBillno;
	}

	/**
	 * @return isoSize
	 */
	public String getIsoSize() {
		return isoSize;
	}
	public void setIsoSize(String isoSize) {
		this.isoSize = isoSize;
	}

	/**
	 * @return hiCubic
	 */
	public String getHiCubic() {
		return hiCubic;
	}
	public void setHiCubic(String hiCubic) {
		this.hiCubic = hiCubic;
	}

	/**
	 * @return cycContStatus
	 */
	public String getCycContStatus() {
		return cycContStatus;
	}
	public void setCycContStatus(String cycContStatus) {
		this.cycContStatus = cycContStatus;
	}

	/**
	 * @return vsbYoyOutservice
	 */
	public String getVsbYoyOutservice() {
		return vsbYoyOutservice;
	}
	public void setVsbYoyOutservice(String vsbYoyOutservice) {
		this.vsbYoyOutservice = vsbYoyOutservice;
	}

	/**
	 * @return pol
	 */
	public String getPol() {
		return pol;
	}



	/**
	 * @param pol pol를 repartee에 저장
	 */
	public void setPol(String pol) {
		this.pol = pol;
	}

	/**
	 * @return inVessel
	 */
	public String getInVessel() {
		return inVessel;
	}



	/**
	 * @param inVessel inVessel repartee에 저장
	 */
	public void setInVessel(String inVessel) {
		this.inVessel = inVessel;
	}

	/**
	 * @return oog
	 */
	public String getOog() {
		return oog;
	}



	/**
	 * @param oog oog repartee에 저장
	 */
	public void setOog(String oog) {
		this.oog = oog;
	}

	/**
	 * @return equipment
	 */
	public String getEquipment() {
		return equipment;
	}



	/**
	 * @param equipment equipment repartee에 저장
	 */
	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

	/**
	 * @return yt
	 */
	public String getYt() {
		return yt;
	}



	/**
	 * @param yt yt repartee에 저장
	 */
	public void setYt(String yt) {
		this.yt = yt;
	}

	/**
	 * @return gc
	 */
	public String getGc() {
		return gc;
	}



	/**
	 * @param gc gc repartee에 저장
	 */
	public void setGc(String gc) {
		this.gc = gc;
	}

	/**
	 * @return refferStatus
	 */
	public String getRefferStatus() {
		return refferStatus;
	}



	/**
	 * @param refferStatus refferStatus repartee에 저장
	 */
	public void setRefferStatus(String refferStatus) {
		this.refferStatus = refferStatus;
	}

	/**
	 * @return specStowage
	 */
	public String getSpecStowage() {
		return specStowage;
	}



	/**
	 * @param specStowage specStowage repartee에 저장
	 */
	public void setSpecStowage(String specStowage) {
		this.specStowage = specStowage;
	}

	/**
	 * @return stakingDay
	 */
	public String getStakingDay() {
		return stakingDay;
	}



	/**
	 * @param stakingDay stakingDay repartee에 저장
	 */
	public void setStakingDay(String stakingDay) {
		this.stakingDay = stakingDay;
	}

	/**
	 * @return groupingFilter
	 */
	public String getGroupingFilter() {
		return groupingFilter;
	}



	/**
	 * @param groupingFilter groupingFilter repartee에 저장
	 */
	public void setGroupingFilter(String groupingFilter) {
		this.groupingFilter = groupingFilter;
	}


	/**
	 * @return planSituation
	 */
	public String getPlanSituation() {
		return planSituation;
	}
	/**
	 * @param planSituation planSituation repartee에 저장
	 */
	public void setPlanSituation(String planSituation) {
		this.planSituation = planSituation;
	}

	/**
	 * @return completeTime
	 */
	public String getCompleteTime() {
		return completeTime;
	}


	/**
	 * @param completeTime completeTime repartee에 저장
	 */
	public void setCompleteTime(String completeTime) {
		this.completeTime = completeTime;
	}

	/**
	 * @return etwTime
	 */
	public String getEtwTime() {
		return etwTime;
	}


	/**
	 * @param etwTime etwTime repartee에 저장
	 */
	public void setEtwTime(String etwTime) {
		this.etwTime = etwTime;
	}

	/**
	 * @return reason
	 */
	public String getReason() {
		return reason;
	}


	/**
	 * @param reason reason repartee에 저장
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * @return workLoad
	 */
	public String getWorkLoad() {
		return workLoad;
	}


	/**
	 * @param workLoad workLoad repartee에 저장
	 */
	public void setWorkLoad(String workLoad) {
		this.workLoad = workLoad;
	}

	/**
	 * @return situationStatus
	 */
	public String getSituationStatus() {
		return situationStatus;
	}


	/**
	 * @param situationStatus situationStatus repartee에 저장
	 */
	public void setSituationStatus(String situationStatus) {
		this.situationStatus = situationStatus;
	}

	/**
	 * @return currentSituation
	 */
	public String getCurrentSituation() {
		return currentSituation;
	}


	/**
	 * @param currentSituation currentSituation repartee에 저장
	 */
	public void setCurrentSituation(String currentSituation) {
		this.currentSituation = currentSituation;
	}

	/**
	 * @return existDiv
	 */
	public String getExistDiv(){
		return existDiv;
	}

	/**
	 * @param existDiv existDiv repartee에 저장
	 */
	public void setExistDiv(String existDiv){
		this.existDiv = existDiv;
	}

	/**
	 * @return rowSeq
	 */
	public String getRowSeq(){
		return rowSeq;
	}

	/**
	 * @param rowSeq rowSeq repartee에 저장
	 */
	public void setRowSeq(String rowSeq){
		this.rowSeq = rowSeq;
	}

	/**
	 * @return cypTotal
	 */
	public String getCypTotal(){
		return cypTotal;
	}

	/**
	 * @param cypTotal cypTotal repartee에 저장
	 */
	public void setCypTotal(String cypTotal){
		this.cypTotal = cypTotal;
	}


	/**
	 * @return cypValid
	 */
	public String getCypValid(){
		return cypValid;
	}

	/**
	 * @param cypValid cypValid repartee에 저장
	 */
	public void setCypValid(String cypValid){
		this.cypValid = cypValid;
	}

	/**
	 * @return cypStack
	 */
	public String getCypStack() {
		return cypStack;
	}

	/**
	 * @param cypStack the cypStack to set
	 */
	public void setCypStack(String cypStack) {
		this.cypStack = cypStack;
	}


	/**
	 * @return cypBayBaycount
	 */
	public String getCypBayBaycount() {
		return cypBayBaycount;
	}

	/**
	 * @param cypBayBaycount the cypBayBaycount to set
	 */
	public void setCypBayBaycount(String cypBayBaycount) {
		this.cypBayBaycount = cypBayBaycount;
	}


	/**
	 * @return maxTier
	 */
	public String getMaxTier() {
		return maxTier;
	}

	/**
	 * @param maxTier the maxTier to set
	 */
	public void setMaxTier(String maxTier) {
		this.maxTier = maxTier;
	}

	/**
	 * @return cdCode
	 */
	public String getCdCode() {
		return cdCode;
	}

	/**
	 * @param cdCode the cdCode to set
	 */
	public void setCdCode(String cdCode) {
		this.cdCode = cdCode;
	}

	/**
	 * @return cdName
	 */
	public String getCdName() {
		return cdName;
	}

	/**
	 * @param cdName the cdName to set
	 */
	public void setCdName(String cdName) {
		this.cdName = cdName;
	}

	/**
	 * @return cdCodeName
	 */
	public String getCdCodeName() {
		return cdCodeName;
	}

	/**
	 * @param cdCodeName the cdCodeName to set
	 */
	public void setCdCodeName(String cdCodeName) {
		this.cdCodeName = cdCodeName;
	}

	/**
	 * @return cateId
	 */
	public String getCateId() {
		return cateId;
	}

	/**
	 * @param cateId the cateId to set
	 */
	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	/**
	 * @return cateNm
	 */
	public String getCateNm() {
		return cateNm;
	}

	/**
	 * @param cateNm the cateNm to set
	 */
	public void setCateNm(String cateNm) {
		this.cateNm = cateNm;
	}

	/**
	 * @return cateTp
	 */
	public String getCateTp() {
		return cateTp;
	}

	/**
	 * @param cateTp the cateTp to set
	 */
	public void setCateTp(String cateTp) {
		this.cateTp = cateTp;
	}

	/**
	 * @return specialType
	 */
	public String getSpecialType() {
		return specialType;
	}

	/**
	 * @param specialType the specialType to set
	 */
	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	/**
	 * Separate from cypPlanVessel, cyyContVessel and vsbVessel. Each holds its own value and
	 * setting one leaves the others unchanged.
	 */
	private String vessel;

	private String voyage;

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

	public String getLaneCode() {
		return laneCode;
	}

	public void setLaneCode(String laneCode) {
		this.laneCode = laneCode;
	}

	public String getSiteDiv() {
		return siteDiv;
	}

	public void setSiteDiv(String siteDiv) {
		this.siteDiv = siteDiv;
	}

	/**
	 * @return cntrPoint
	 */
	public int getCntrPoint() {
		return cntrPoint;
	}
	/**
	 * @param cntrPoint cntrPoint를 repartee에 저장
	 */
	public void setCntrPoint(int cntrPoint) {
		this.cntrPoint = cntrPoint;
	}

	/**
	 * @return blckIdxNo
	 */
	public String getBlckIdxNo() {
		return blckIdxNo;
	}
	public void setBlckIdxNo(String blckIdxNo) {
		this.blckIdxNo = blckIdxNo;
	}


	/**
	 * May return null, because the field has no default.
	 */
	public IoModeCode getIoModeCode() {
		return ioModeCode;
	}

	public void setIoModeCode(IoModeCode ioModeCode) {
		this.ioModeCode = ioModeCode;
	}

	public String getCypPlanHoldgroup() {
		return this.cypPlanHoldgroup ;
	}

	public void setCypPlanHoldgroup(String cypPlanHoldgroup) {
		this.cypPlanHoldgroup = cypPlanHoldgroup;
	}




	/**
	 * @return Restrict group ID
	 */
	public Long getRestrictGroupId() {
		// Returns null when no group has been set. Assigning the result to a long will throw in
		// that case.
		return this.restrictGroupId;
	}

	/**
	 * @param restrictGroupId Restrict group ID
	 */
	public void setRestrictGroupId(Long restrictGroupId) {
		this.restrictGroupId = restrictGroupId;
	}


	/**
	 * @return Operator Not-In Flag
	 */
	public String getOperatorNotInFlag() {
		return operatorNotInFlag;
	}

	/**
	 * @param operatorNotInFlag Operator Not-In Flag
	 */
	public void setOperatorNotInFlag(String operatorNotInFlag) {
		this.operatorNotInFlag = operatorNotInFlag;
	}


	/**
	 * Returns the stored list itself, not a copy. Adding to or clearing the result changes this
	 * bean's contents.
	 */
	public List<String> getCypPlanClassList() {
		return cypPlanClassList;
	}

	/**
	 * Stores the caller's list by reference, so later changes the caller makes to it show up here.
	 * Passing null replaces the default empty list with null.
	 */
	public void setCypPlanClassList(List<String> cypPlanClassList) {
		this.cypPlanClassList = cypPlanClassList;
	}



	public void setTwinFlag(String twinFlag) {
		this.twinFlag = twinFlag;
	}


	public String getTwinFlag() {
		return twinFlag;
	}


	public String getTargetLogic() {
		return targetLogic;
	}
	public void setTargetLogic(String targetLogic) {
		this.targetLogic = targetLogic;
	}
	public void setLaneCodeNotInFlag(String laneCodeNotInFlag) {
		this.laneCodeNotInFlag = laneCodeNotInFlag;

	}
	public String getLaneCodeNotInFlag() {
		return laneCodeNotInFlag;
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
}
