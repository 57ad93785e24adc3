/*
 * Carries one job order row as a flat, mutable bean. Each value is stored through its setter and
 * read back through its getter, and no method computes, validates or cross-checks anything. Every
 * accessor touches exactly one field, so related values stay only as consistent as the caller
 * leaves them. The fields fall into groups: job order data under the jobOdr prefix, yard container
 * data under cyyCont, container data under cycCont, ship plan data under vspShp, display colours,
 * history and search keys, and RMG, YT and tandem working values. Instances are Serializable and
 * extend OpusDomain.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * A field that was never set keeps its Java default: null for String, 0 or 0.0 for the numeric
 * types, and false for boolean. A getter cannot tell an unset numeric field from one set to zero.
 */
public class JobOrderListDomain extends OpusDomain implements Serializable {

	/**
	 * Java serialization checks this value when reading a stream. Changing it makes instances
	 * written under the old value fail to deserialize with InvalidClassException. Keep it when
	 * adding fields; change it only when old streams must be rejected.
	 */
	private static final long serialVersionUID = -7800804795134750248L;
	private String qcOdrSts;
	private String ytRvsFlg;

	/**
	 * Status STEP Column
	 */
	private String jobStep; 
	
	/**
	 * Status 상태 Column
	 */
	private String ytOnOff; 	
	
	
	/**
	 * The explicit 0 matches the default a long would get anyway. A fresh instance reports rowScn
	 * 0 until setRowScn is called.
	 */
	private long   rowScn = 0;

	private String vsbLane;
	private String dedication;
	private String multiJob;

	private String jobOdrContno;
	/**
	 * Held as a double rather than text, so whole-number values are exact only up to 2^53
	 * (9007199254740992). It is independent of the String field newPoint; setting one leaves the
	 * other as it was.
	 */
	private double jobOdrPoint;

	private String jobOdrSeqno;

	private String jobOdrVessel;
	private String jobOdrVoyage;
	private String jobOdrLocation;

	private String jobOdrDirect;
	/**
	 * Like jobOdrPoint, this is stored as a double. Integers above 2^53 would be rounded, for
	 * example 9007199254740993 reads back as 9007199254740992.
	 */
	private double jobOdrBnumber;
	/**
	 * The job id is a double, so comparing two ids with == works for whole numbers within 2^53. A
	 * value that has passed through decimal text conversion should be compared after rounding.
	 */
	private double jobOdrJobid;

	private String jobOdrJobtype;
	private String jobOdrQueuename;
	private String jobOdrDualQueuename;
	private String jobOdrDualseq;		// Dual 작업중에 어떤 작업이 먼저 수행되어야 하는지를 나타낸다.
	private String jobOdrDualstart;		// Dual 작업중에 어떤 작업이 먼저 시작해야 하는지를 나타낸다.
	
	private String jobOdrEtwdate;
	private String jobOdrEtwtime;

	private String jobOdrEtcdate;
	private String jobOdrEtctime;

	/**
	 * A numeric duration. Compare with jobOdrYtSec, which holds its seconds as a String.
	 */
	private double jobOdrJobSec;

	private String jobOdrCompdate;
	private String jobOdrComptime;

	private String jobOdrArmgc;
	private String jobOdrRmgTravel;
	/**
	 * Held as a double, so arithmetic on it needs no parsing. That is unlike jobOdrYtSec.
	 */
	private double jobOdrRmgSec;
	private String jobOdrRmgLastpos;

	private String jobOdrPoolname;
	private String jobOdrYtno;
	private String jobOdrYtTravel;
	/**
	 * This is text, unlike the double jobOdrRmgSec and jobOdrJobSec. Code that needs a number must
	 * parse it and handle null or non-numeric content itself.
	 */
	private String jobOdrYtSec;
	private String jobOdrYtTopos;
	private String jobOdrYtLane;
	private String jobOdrYtStatus;
	private String jobOdrYtMessage;
	private String jobOdrYtfetchchk;
	private String jobOdrRegono;
	private String jobOdrRfidno;
	private String jobOdrRfidpos;
	private String jobOdrRfidchk;
	private String jobOdrTwintandem;	//Twin,Tandem,Flat,Select,Normal
	private String jobOdrDualcycle;
	private String jobOdrForeafter;
	private String jobOdrJobstatus;
	private String jobOdrRffa;
	private String jobOdrRmgAbort;
	private String jobOdrYtNeighbor;
	private String jobOdrYtPrior;
	private String jobOdrRmgReodr;
	private String jobOdrYtQstatus;
	private String jobOdrCorntype;
	private String jobOdrErrorcode;
	private String jobOdrYardPlanInfo;

	/**
	 * RMG Tandem 동시 작업시 Row정보
	 */
	private String jobOdrTandemRow;
	
	private String cyyContIso;
	private String cyyContStatus;
	private String cyyContCommodity;
	private String cyyContOperator;
	/**
	 * The container weight is kept as a String, while vspShpWeight is an int. The two are separate
	 * fields, and neither is derived from the other here.
	 */
	private String cyyContWeight;
	private String cyyContDischport;
	private String cyyContClocation;
	private String cyyContCsituation;
	private String cyyContInvessel;
	private String cyyContInvoyage;
	private String cyyContOutvessel;
	private String cyyContOutvoyage;
	private String cyyContClass;

	private String cycContMrn;
	private String cycContNestchk;
	
	private String vspShpGcno;
	private double vspShpPlanseq;
	/**
	 * An int weight, ranging up to 2147483647. It stays 0 until setVspShpWeight is called.
	 */
	private int    vspShpWeight;
	private String userid;
	
	// Hatch VHCL_SEQ
	private String stowage;       
	
	/**
	 * The crntPsnIdxNo fields are declared further down the class. Java lets methods use fields
	 * regardless of declaration order, so moving the declarations does not affect these accessors.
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

	/**
	 * The three cdyYbay values are plain Strings. Whatever flag or code text the caller stores is
	 * returned unchanged.
	 */
	private String cdyYbayPbaymanual;
	private String cdyYbayPbayrf;
	private String cdyYbayPrivate;

	private String cyyContConttype;
	private String cyyContNestchk;
	private String cycContEditemp;

	/**
	 * The colour pairs are stored as given, with no format check. Whatever the caller puts here
	 * must already be in the form the reader expects.
	 */
	private String portBackColor;
	private String portForeColor;
	private String operBackColor;
	private String operForeColor;
	
	
	/**YT가 가지고 있는 컨테이너 개수를 표시 Column*/
	private String truckJobs;
	
	/**
	 * RMG 를 완전히 On하는 Job인지 아니면 on도중 에 ON하는 Job 인지 분서을 용이하게 하기 위해서 Index 정보를 기억한다.
	 */
	private String crntPsnIdxNo1;
	/**
	 * crntPsnIdxNo2 to crntPsnIdxNo4 sit beside crntPsnIdxNo1 as separate values. Setting one
	 * index leaves the other three untouched.
	 */
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	
	
	/**
	 * The truck's container count is returned as text. A caller doing arithmetic must parse it,
	 * and null or non-numeric values need handling there.
	 */
	public String getTruckJobs() {
		return truckJobs;
	}

	public void setTruckJobs(String truckJobs) {
		this.truckJobs = truckJobs;
	}

	/**
	 * The autotype field is declared just below this pair of accessors. The getter returns null
	 * until setAutotype has been called.
	 */
	public String getAutotype() {
		return autotype;
	}

	public void setAutotype(String autotype) {
		this.autotype = autotype;
	}

	/**
	 * FDC Twistlock 상태 정보를 표시하기 위해 추가한 코드 Column
	 */
	private String twistlock;
	
	/**
	 * Auto type column 
	 */
	private String autotype;
	
	public String getTwistlock() {
		return twistlock;
	}

	public void setTwistlock(String twistlock) {
		this.twistlock = twistlock;
	}

	/**
	 * RMG, YC 등의 GATE-1, Gate-9 위치를 나타내는 COLUM
	 */
	private String indexLocation;
	
	public String getIndexLocation() {
		return indexLocation;
	}

	public void setIndexLocation(String indexLocation) {
		this.indexLocation = indexLocation;
	}

	/**
	 * JOB의 작업 옵션을 나타내 주기 위해 jop 작업 옵션 정보 Column
	 */
	private String jobOdrRfcode;
	/**
	 * JOB 접수 작업자 ID
	 */
	private String jobOdrUserid;
	/**
	 * Job Program
	 */
	private String jobOdrProgram;
	
	/**
	 * Job Order Active상태 정보
	 */
	private String activeYn;

	/**
	 * Job 접수 Time
	 */
	private String actvDateTime;
	
	/**
	 * Job 수행 date
	 */
	private String procDateTime;
	
	public String getJobOdrRfcode() {
		return jobOdrRfcode;
	}

	public void setJobOdrRfcode(String jobOdrRfcode) {
		this.jobOdrRfcode = jobOdrRfcode;
	}

	public String getJobOdrUserid() {
		return jobOdrUserid;
	}

	public void setJobOdrUserid(String jobOdrUserid) {
		this.jobOdrUserid = jobOdrUserid;
	}

	public String getJobOdrProgram() {
		return jobOdrProgram;
	}

	public void setJobOdrProgram(String jobOdrProgram) {
		this.jobOdrProgram = jobOdrProgram;
	}

	public String getActvDateTime() {
		return actvDateTime;
	}

	public void setActvDateTime(String actvDateTime) {
		this.actvDateTime = actvDateTime;
	}

	public String getProcDateTime() {
		return procDateTime;
	}

	public void setProcDateTime(String procDateTime) {
		this.procDateTime = procDateTime;
	}

	/**
	 * The twin key is not built inside this class. Whatever key the caller assembled and stored
	 * through setTwinKey is returned as is, so grouping jobs by key depends entirely on the caller
	 * setting the same text on each member.
	 */
	public String getTwinKey() {
		return twinKey;
	}

	public void setTwinKey(String twinKey) {
		this.twinKey = twinKey;
	}
	/**
	 * Tandem JOB의 경우 갱신 및 동일 작업 그룹 이므로 Key를 만들어서 구문하며 그 Tandem 키 데이터
	 */
	private String twinKey;
	
	/**
	 * FLAG에 따라서 BAY_OUT QUEUE나 BAY_IN QUEUE 중 어떤 작업이 먼서 수행된 것인지를 나타내는 COLUMN
	 */
	private String jobOdr1stdone;
	
	
	/**
	 * Returns the stored flag text unchanged; the class does not interpret which queue it names.
	 */
	public String getJobOdr1stdone() {
		return jobOdr1stdone;
	}

	public void setJobOdr1stdone(String jobOdr1stdone) {
		this.jobOdr1stdone = jobOdr1stdone;
	}

	/**
	 * Returns the int weight, which is 0 when never set.
	 */
	public int getVspShpWeight() {
		return vspShpWeight;
	}

	public void setVspShpWeight(int vspShpWeight) {
		this.vspShpWeight = vspShpWeight;
	}
	/**
	 * newContNo and newPoint are held apart from jobOdrContno and jobOdrPoint. Storing a new value
	 * does not overwrite the current one, so a caller that wants a replacement to take effect must
	 * copy it across itself.
	 */
	private String newContNo;
	private String newPoint;
	
	public String getNewContNo() {
		return newContNo;
	}

	public void setNewContNo(String newContNo) {
		this.newContNo = newContNo;
	}

	public String getNewPoint() {
		return newPoint;
	}

	public void setNewPoint(String newPoint) {
		this.newPoint = newPoint;
	}
	
	/*************************************************** 
	 * Column _Job jobOdr ***********
	 ***************************************************/
	public String getJobOdrContno() {
		return jobOdrContno;
	}

	/**
	 * Returns 0.0 when no point was set, the same as a genuine point of 0.
	 */
	public double getJobOdrPoint() {
		return jobOdrPoint;
	}

	public String getJobOdrSeqno() {
		return jobOdrSeqno;
	}

	public String getJobOdrVessel() {
		return jobOdrVessel;
	}

	public String getJobOdrVoyage() {
		return jobOdrVoyage;
	}

	public String getJobOdrLocation() {
		return jobOdrLocation;
	}

	public String getJobOdrDirect() {
		return jobOdrDirect;
	}

	public double getJobOdrBnumber() {
		return jobOdrBnumber;
	}

	/**
	 * Returns 0.0 for an instance whose job id was never set. Code that treats 0 as missing relies
	 * on that default.
	 */
	public double getJobOdrJobid() {
		return jobOdrJobid;
	}

	public String getJobOdrJobtype() {
		return jobOdrJobtype;
	}

	public String getJobOdrQueuename() {
		return jobOdrQueuename;
	}

	public String getJobOdrEtwdate() {
		return jobOdrEtwdate;
	}

	public String getJobOdrEtwtime() {
		return jobOdrEtwtime;
	}

	public String getJobOdrEtcdate() {
		return jobOdrEtcdate;
	}

	public String getJobOdrEtctime() {
		return jobOdrEtctime;
	}

	public double getJobOdrJobSec() {
		return jobOdrJobSec;
	}

	public String getJobOdrCompdate() {
		return jobOdrCompdate;
	}

	public String getJobOdrComptime() {
		return jobOdrComptime;
	}

	public String getJobOdrArmgc() {
		return jobOdrArmgc;
	}

	public String getJobOdrRmgTravel() {
		return jobOdrRmgTravel;
	}

	public double getJobOdrRmgSec() {
		return jobOdrRmgSec;
	}

	public String getJobOdrRmgLastpos() {
		return jobOdrRmgLastpos;
	}

	public String getJobOdrPoolname() {
		return jobOdrPoolname;
	}

	public String getJobOdrYtno() {
		return jobOdrYtno;
	}

	public String getJobOdrYtTravel() {
		return jobOdrYtTravel;
	}

	public String getJobOdrYtSec() {
		return jobOdrYtSec;
	}

	public String getJobOdrYtTopos() {
		return jobOdrYtTopos;
	}

	public String getJobOdrYtLane() {
		return jobOdrYtLane;
	}

	public String getJobOdrYtStatus() {
		return jobOdrYtStatus;
	}

	public String getJobOdrYtMessage() {
		return jobOdrYtMessage;
	}

	public String getJobOdrYtfetchchk() {
		return jobOdrYtfetchchk;
	}

	public String getJobOdrRegono() {
		return jobOdrRegono;
	}

	public String getJobOdrRfidno() {
		return jobOdrRfidno;
	}

	public String getJobOdrRfidpos() {
		return jobOdrRfidpos;
	}

	public String getJobOdrRfidchk() {
		return jobOdrRfidchk;
	}

	/**
	 * Returns the stored string without checking it against the values listed at the field. Any
	 * text, including null, passes through.
	 */
	public String getJobOdrTwintandem() {
		return jobOdrTwintandem;
	}

	public String getJobOdrDualcycle() {
		return jobOdrDualcycle;
	}

	public String getJobOdrForeafter() {
		return jobOdrForeafter;
	}

	public String getJobOdrJobstatus() {
		return jobOdrJobstatus;
	}

	public String getJobOdrRmgAbort() {
		return jobOdrRmgAbort;
	}

	public String getJobOdrYtNeighbor() {
		return jobOdrYtNeighbor;
	}

	public String getJobOdrYtPrior() {
		return jobOdrYtPrior;
	}

	public String getJobOdrRmgReodr() {
		return jobOdrRmgReodr;
	}

	public String getJobOdrYtQstatus() {
		return jobOdrYtQstatus;
	}

	public String getJobOdrCorntype() {
		// Because the getters return the stored String references, and Strings are immutable,
		// callers cannot change this object's state through a returned value.
		return jobOdrCorntype;
	}

	/*************************************************** 
	 * Column _Cyy cyyCont ***********
	 ***************************************************/
	public String getCyyContIso() {
		return cyyContIso;
	}

	public String getCyyContStatus() {
		return cyyContStatus;
	}

	public String getCyyContCommodity() {
		return cyyContCommodity;
	}

	public String getCyyContOperator() {
		return cyyContOperator;
	}

	public String getCyyContWeight() {
		return cyyContWeight;
	}

	public String getCyyContDischport() {
		return cyyContDischport;
	}

	public String getCyyContClocation() {
		return cyyContClocation;
	}

	public String getCyyContCsituation() {
		return cyyContCsituation;
	}

	public String getCyyContInvessel() {
		return cyyContInvessel;
	}

	public String getCyyContInvoyage() {
		return cyyContInvoyage;
	}

	public String getCyyContOutvessel() {
		return cyyContOutvessel;
	}

	public String getCyyContOutvoyage() {
		return cyyContOutvoyage;
	}

	public String getCyyContClass() {
		return cyyContClass;
	}

	/*************************************************** 
	 * Column _Cyc cycCont ***********
	 ***************************************************/
	public String getCycContMrn() {
		return cycContMrn;
	}

	/*************************************************** 
	 * Column _Vsp vspShp ***********
	 ***************************************************/
	public String getVspShpGcno() {
		return vspShpGcno;
	}

	/**
	 * The plan sequence is a double, so ordering by it follows numeric comparison, not text order.
	 * For example, 10.0 sorts after 9.0.
	 */
	public double getVspShpPlanseq() {
		return vspShpPlanseq;
	}

	public String getUserid() {
		return userid;
	}

	public String getCdyYbayPbaymanual() {
		return cdyYbayPbaymanual;
	}

	public String getCdyYbayPbayrf() {
		return cdyYbayPbayrf;
	}

	public String getCdyYbayPrivate() {
		return cdyYbayPrivate;
	}

	public String getJobOdrRffa() {
		return jobOdrRffa;
	}

	public String getCyyContConttype() {
		return cyyContConttype;
	}

	public String getCycContEditemp() {
		return cycContEditemp;
	}

	public String getPortBackColor() {
		return portBackColor;
	}

	public String getPortForeColor() {
		return portForeColor;
	}

	public String getOperBackColor() {
		return operBackColor;
	}

	public String getOperForeColor() {
		return operForeColor;
	}

	public String getJobOdrYardPlanInfo() {
		return jobOdrYardPlanInfo;
	}

	/*************************************************** 
	 * SetMethod _Job jobOdr ***********
	 * 출력용데이
	 ***************************************************/
	public void setJobOdrContno(String jobOdrContno) {
		this.jobOdrContno = jobOdrContno;
	}

	/**
	 * Any double is accepted and stored, including negative values and NaN. No range is enforced
	 * here.
	 */
	public void setJobOdrPoint(double jobOdrPoint) {
		this.jobOdrPoint = jobOdrPoint;
	}

	public void setJobOdrSeqno(String jobOdrSeqno) {
		this.jobOdrSeqno = jobOdrSeqno;
	}

	public void setJobOdrVessel(String jobOdrVessel) {
		this.jobOdrVessel = jobOdrVessel;
	}

	public void setJobOdrVoyage(String jobOdrVoyage) {
		this.jobOdrVoyage = jobOdrVoyage;
	}

	public void setJobOdrLocation(String jobOdrLocation) {
		this.jobOdrLocation = jobOdrLocation;
	}

	public void setJobOdrDirect(String jobOdrDirect) {
		this.jobOdrDirect = jobOdrDirect;
	}

	public void setJobOdrBnumber(double jobOdrBnumber) {
		this.jobOdrBnumber = jobOdrBnumber;
	}

	public void setJobOdrJobid(double jobOdrJobid) {
		this.jobOdrJobid = jobOdrJobid;
	}

	public void setJobOdrJobtype(String jobOdrJobtype) {
		this.jobOdrJobtype = jobOdrJobtype;
	}

	public void setJobOdrQueuename(String jobOdrQueuename) {
		this.jobOdrQueuename = jobOdrQueuename;
	}

	public void setJobOdrEtwdate(String jobOdrEtwdate) {
		this.jobOdrEtwdate = jobOdrEtwdate;
	}

	public void setJobOdrEtwtime(String jobOdrEtwtime) {
		this.jobOdrEtwtime = jobOdrEtwtime;
	}

	public void setJobOdrEtcdate(String jobOdrEtcdate) {
		this.jobOdrEtcdate = jobOdrEtcdate;
	}

	public void setJobOdrEtctime(String jobOdrEtctime) {
		this.jobOdrEtctime = jobOdrEtctime;
	}

	public void setJobOdrJobSec(double jobOdrJobSec) {
		this.jobOdrJobSec = jobOdrJobSec;
	}

	public void setJobOdrCompdate(String jobOdrCompdate) {
		this.jobOdrCompdate = jobOdrCompdate;
	}

	public void setJobOdrComptime(String jobOdrComptime) {
		this.jobOdrComptime = jobOdrComptime;
	}

	public void setJobOdrArmgc(String jobOdrArmgc) {
		this.jobOdrArmgc = jobOdrArmgc;
	}

	public void setJobOdrRmgTravel(String jobOdrRmgTravel) {
		this.jobOdrRmgTravel = jobOdrRmgTravel;
	}

	public void setJobOdrRmgSec(double jobOdrRmgSec) {
		this.jobOdrRmgSec = jobOdrRmgSec;
	}

	public void setJobOdrRmgLastpos(String jobOdrRmgLastpos) {
		this.jobOdrRmgLastpos = jobOdrRmgLastpos;
	}

	public void setJobOdrPoolname(String jobOdrPoolname) {
		this.jobOdrPoolname = jobOdrPoolname;
	}

	public void setJobOdrYtno(String jobOdrYtno) {
		this.jobOdrYtno = jobOdrYtno;
	}

	public void setJobOdrYtTravel(String jobOdrYtTravel) {
		this.jobOdrYtTravel = jobOdrYtTravel;
	}

	public void setJobOdrYtSec(String jobOdrYtSec) {
		this.jobOdrYtSec = jobOdrYtSec;
	}

	public void setJobOdrYtTopos(String jobOdrYtTopos) {
		this.jobOdrYtTopos = jobOdrYtTopos;
	}

	public void setJobOdrYtLane(String jobOdrYtLane) {
		this.jobOdrYtLane = jobOdrYtLane;
	}

	public void setJobOdrYtStatus(String jobOdrYtStatus) {
		this.jobOdrYtStatus = jobOdrYtStatus;
	}

	public void setJobOdrYtMessage(String jobOdrYtMessage) {
		this.jobOdrYtMessage = jobOdrYtMessage;
	}

	public void setJobOdrYtfetchchk(String jobOdrYtfetchchk) {
		this.jobOdrYtfetchchk = jobOdrYtfetchchk;
	}

	public void setJobOdrRegono(String jobOdrRegono) {
		this.jobOdrRegono = jobOdrRegono;
	}

	public void setJobOdrRfidno(String jobOdrRfidno) {
		this.jobOdrRfidno = jobOdrRfidno;
	}

	public void setJobOdrRfidpos(String jobOdrRfidpos) {
		this.jobOdrRfidpos = jobOdrRfidpos;
	}

	public void setJobOdrRfidchk(String jobOdrRfidchk) {
		this.jobOdrRfidchk = jobOdrRfidchk;
	}

	public void setJobOdrTwintandem(String jobOdrTwintandem) {
		this.jobOdrTwintandem = jobOdrTwintandem;
	}

	public void setJobOdrDualcycle(String jobOdrDualcycle) {
		this.jobOdrDualcycle = jobOdrDualcycle;
	}

	public void setJobOdrForeafter(String jobOdrForeafter) {
		this.jobOdrForeafter = jobOdrForeafter;
	}

	public void setJobOdrJobstatus(String jobOdrJobstatus) {
		this.jobOdrJobstatus = jobOdrJobstatus;
	}

	public void setJobOdrRmgAbort(String jobOdrRmgAbort) {
		this.jobOdrRmgAbort = jobOdrRmgAbort;
	}

	public void setJobOdrYtNeighbor(String jobOdrYtNeighbor) {
		this.jobOdrYtNeighbor = jobOdrYtNeighbor;
	}

	public void setJobOdrYtPrior(String jobOdrYtPrior) {
		this.jobOdrYtPrior = jobOdrYtPrior;
	}

	/**
	 * The parameter is spelled jobOdrRmgReorder, but it is stored in jobOdrRmgReodr. The bean
	 * property name follows the method name, jobOdrRmgReodr.
	 */
	public void setJobOdrRmgReodr(String jobOdrRmgReorder) {
		this.jobOdrRmgReodr = jobOdrRmgReorder;
	}

	public void setJobOdrYtQstatus(String jobOdrYtQstatus) {
		this.jobOdrYtQstatus = jobOdrYtQstatus;
	}

	public void setJobOdrCorntype(String jobOdrCorntype) {
		this.jobOdrCorntype = jobOdrCorntype;
	}

	/*************************************************** 
	 * SetMethod _Cyy cyyCont ***********
	 * 출력용데이
	 ***************************************************/
	public void setCyyContIso(String cyyContIso) {
		this.cyyContIso = cyyContIso;
	}

	public void setCyyContStatus(String cyyContStatus) {
		this.cyyContStatus = cyyContStatus;
	}

	public void setCyyContCommodity(String cyyContCommodity) {
		this.cyyContCommodity = cyyContCommodity;
	}

	public void setCyyContOperator(String cyyContOperator) {
		this.cyyContOperator = cyyContOperator;
	}

	public void setCyyContWeight(String cyyContWeight) {
		this.cyyContWeight = cyyContWeight;
	}

	public void setCyyContDischport(String cyyContDischport) {
		this.cyyContDischport = cyyContDischport;
	}

	public void setCyyContClocation(String cyyContClocation) {
		this.cyyContClocation = cyyContClocation;
	}

	public void setCyyContCsituation(String cyyContCsituation) {
		this.cyyContCsituation = cyyContCsituation;
	}

	public void setCyyContInvessel(String cyyContInvessel) {
		this.cyyContInvessel = cyyContInvessel;
	}

	public void setCyyContInvoyage(String cyyContInvoyage) {
		this.cyyContInvoyage = cyyContInvoyage;
	}

	public void setCyyContOutvessel(String cyyContOutvessel) {
		this.cyyContOutvessel = cyyContOutvessel;
	}

	public void setCyyContOutvoyage(String cyyContOutvoyage) {
		this.cyyContOutvoyage = cyyContOutvoyage;
	}

	public void setCyyContClass(String cyyContClass) {
		this.cyyContClass = cyyContClass;
	}

	/*************************************************** 
	 * SetMethod _Cyc cycCont ***********
	 * 출력용데이
	 ***************************************************/
	public void setCycContMrn(String cycContMrn) {
		// Only this one cycCont value has a setter in this block. The other cycCont fields have
		// their accessors further down the class.
		this.cycContMrn = cycContMrn;
	}

	/*************************************************** 
	 * SetMethod _Vsp vspShp ***********
	 * 출력용 데이
	 ***************************************************/
	public void setVspShpGcno(String vspShpGcno) {
		this.vspShpGcno = vspShpGcno;
	}

	/**
	 * Stores the sequence as a double, so a value such as 3 reads back as 3.0.
	 */
	public void setVspShpPlanseq(double vspShpPlanseq) {
		this.vspShpPlanseq = vspShpPlanseq;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setCdyYbayPbaymanual(String cdyYbayPbaymanual) {
		this.cdyYbayPbaymanual = cdyYbayPbaymanual;
	}

	public void setCdyYbayPbayrf(String cdyYbayPbayrf) {
		this.cdyYbayPbayrf = cdyYbayPbayrf;
	}

	public void setCdyYbayPrivate(String cdyYbayPrivate) {
		this.cdyYbayPrivate = cdyYbayPrivate;
	}

	public void setJobOdrRffa(String jobOdrRffa) {
		this.jobOdrRffa = jobOdrRffa;
	}

	public void setCyyContConttype(String cyyContConttype) {
		this.cyyContConttype = cyyContConttype;
	}

	public void setCycContEditemp(String cycContEditemp) {
		this.cycContEditemp = cycContEditemp;
	}

	public void setPortBackColor(String portBackColor) {
		this.portBackColor = portBackColor;
	}

	public void setPortForeColor(String portForeColor) {
		this.portForeColor = portForeColor;
	}

	public void setOperBackColor(String operBackColor) {
		this.operBackColor = operBackColor;
	}

	public void setOperForeColor(String operForeColor) {
		this.operForeColor = operForeColor;
	}

	public void setJobOdrYardPlanInfo(String jobOdrYardPlanInfo) {
		this.jobOdrYardPlanInfo = jobOdrYardPlanInfo;
	}
	
	/**
	 * The history type is stored as free text alongside the history date and time. The three
	 * values are set independently.
	 */
	private String historyType;
	/**RunHistory 현재 일자*/
	private String historyDate;
	/**RunHistory 현재 시간*/
	private String historyTime;
	/**Tosjob, RunHistory 검색일자 */
	private String inquiryDate;
	/**Tosjob, RunHistory 검색시간*/
	private String inuqiryTime;

	public String getHistoryType() {
		return historyType;
	}

	public void setHistoryType(String historyType) {
		this.historyType = historyType;
	}
	
	public String getHistoryDate() {
		return historyDate;
	}

	public void setHistoryDate(String historyDate) {
		this.historyDate = historyDate;
	}

	public String getHistoryTime() {
		return historyTime;
	}

	public void setHistoryTime(String historyTime) {
		this.historyTime = historyTime;
	}

	public String getInquiryDate() {
		return inquiryDate;
	}

	public void setInquiryDate(String inquiryDate) {
		this.inquiryDate = inquiryDate;
	}

	/**
	 * The bean property is named inuqiryTime, matching this getter and its setter. Any column
	 * alias or key mapped onto it by property name must use that spelling.
	 */
	public String getInuqiryTime() {
		return inuqiryTime;
	}

	public void setInuqiryTime(String inuqiryTime) {
		this.inuqiryTime = inuqiryTime;
	}
	
	/**
	 * Accessors for this field appear further down, after cyyContPlocation.
	 */
	private String inprogressUpdate;
	
	/**
	 * FLAT 작업시 ROTATE작업 정보를 DB에 기록하기위한 데이터 Column
	 */
	private String jobOdrGnrotate;
	/**
	 * Stores and returns the rotate information as plain text, without interpreting it.
	 */
	public String getJobOdrGnrotate() {
		return jobOdrGnrotate;
	}
	public void setJobOdrGnrotate(String jobOdrGnrotate) {
		this.jobOdrGnrotate = jobOdrGnrotate;
	}
	
	public String getJobOdrErrorcode() {
		return jobOdrErrorcode;
	}

	public void setJobOdrErrorcode(String jobOdrErrorcode) {
		this.jobOdrErrorcode = jobOdrErrorcode;
	}

	private String cyyContPlocation;
	
	/**
	 * cyyContPlocation is a separate value from cyyContClocation. Setting one does not change the
	 * other.
	 */
	public String getCyyContPlocation() {
		return cyyContPlocation;
	}

	public void setCyyContPlocation(String cyyContPlocation) {
		this.cyyContPlocation = cyyContPlocation;
	}

	
	public String getInprogressUpdate() {
		return inprogressUpdate;
	}

	public void setInprogressUpdate(String inprogressUpdate) {
		this.inprogressUpdate = inprogressUpdate;
	}

	public String getCycContNestchk() {
		return cycContNestchk;
	}

	public void setCycContNestchk(String cycContNestchk) {
		this.cycContNestchk = cycContNestchk;
	}

	public String getCyyContNestchk() {
		return cyyContNestchk;
	}

	public void setCyyContNestchk(String cyyContNestchk) {
		this.cyyContNestchk = cyyContNestchk;
	}
	
	/**
	 * jobOdrRMGPrior and jobOdrRmgPrior, declared further down, are two distinct fields with their
	 * own accessors. JavaBeans introspection names them jobOdrRMGPrior and jobOdrRmgPrior, so a
	 * value set through one pair is not visible through the other.
	 */
	private String jobOdrRMGPrior;
	
	
	public String getJobOdrRMGPrior() {
		return jobOdrRMGPrior;
	}

	public void setJobOdrRMGPrior(String jobOdrRMGPrior) {
		this.jobOdrRMGPrior = jobOdrRMGPrior;
	}

	/**
	 * 중량오더 및 교체 20 오더 검색 추가
	 */
	private int swappingCnt;
	
	/**
	 * Defaults to 0 when never set, so a zero count and an unset count read the same.
	 */
	public int getSwappingCnt() {
		return swappingCnt;
	}

	public void setSwappingCnt(int swappingCnt) {
		this.swappingCnt = swappingCnt;
	}

	private String dgFireCode;
	
	/**
	 * The fire code is stored as text with no validation.
	 */
	public String getDgFireCode() {
		return dgFireCode;
	}

	public void setDgFireCode(String dgFireCode) {
		this.dgFireCode = dgFireCode;
	}

	public String getVsbLane() {
		return vsbLane;
	}

	public void setVsbLane(String vsbLane) {
		this.vsbLane = vsbLane;
	}
	
	public String getDedication() {
		return dedication;
	}

	public void setDedication(String dedication) {
		this.dedication = dedication;
	}
	
	public String getMultiJob() {
		return multiJob;
	}

	public void setMultiJob(String multiJob) {
		this.multiJob = multiJob;
	}
	
	/**
	 * The field behind this pair is declared just below. Null is returned until the crane number
	 * is set.
	 */
	public String getJobQueCraneNo() {
		return jobQueCraneNo;
	}

	public void setJobQueCraneNo(String jobQueCraneNo) {
		this.jobQueCraneNo = jobQueCraneNo;
	}

	private String jobQueCraneNo;

	private String jobOdrRmgPrior;

	/**
	 * Reads the field named jobOdrRmgPrior. This is not the same storage as getJobOdrRMGPrior
	 * above.
	 */
	public String getJobOdrRmgPrior() {
		return jobOdrRmgPrior;
	}

	public void setJobOdrRmgPrior(String jobOdrRmgPrior) {
		this.jobOdrRmgPrior = jobOdrRmgPrior;
	}

	// YT Approach Lane 정보를 나타냅니다.
	public String getYtAprchLane() {
		// ytAprchLane, jobOdrYtAprchLane and ytAprchLaneNo are three separate fields. None is
		// derived from or kept in step with another here.
		return ytAprchLane;
	}

	public void setYtAprchLane(String ytAprchLane) {
		this.ytAprchLane = ytAprchLane;
	}

	// YT Approach Lane 정보를 나타냅니다.
	private String ytAprchLane;

	
	// YT UnLaden Travel Lane 정보를 나타냅니다.
	private int unLadenTravelRange;
	/**
	 * Setting this range does not touch udtUnLdnTrvRng. A caller that wants the range treated as
	 * updated must set both.
	 */
	public int getUnLadenTravelRange() {
		return unLadenTravelRange;
	}

	public void setUnLadenTravelRange(int unLadenTravelRange) {
		this.unLadenTravelRange = unLadenTravelRange;
	}

	// YT Laden Travel Lane 정보를 나타냅니다.
	private int ladenTravelRange;
	/**
	 * Likewise, storing the laden range leaves udtLdnTrvRng unchanged. Both must be set
	 * explicitly.
	 */
	public int getLadenTravelRange() {
		return ladenTravelRange;
	}

	public void setLadenTravelRange(int ladenTravelRange) {
		this.ladenTravelRange = ladenTravelRange;
	}

	// YT UnLaden Travel Range Update Flag
	private boolean udtUnLdnTrvRng;

	/**
	 * Uses the is prefix allowed for boolean getters, so the bean property is udtUnLdnTrvRng. It
	 * reads false until setUdtUnLdnTrvRng(true) is called.
	 */
	public boolean isUdtUnLdnTrvRng() {
		return udtUnLdnTrvRng;
	}

	public void setUdtUnLdnTrvRng(boolean udtUnLdnTrvRng) {
		this.udtUnLdnTrvRng = udtUnLdnTrvRng;
	}

	// YT Laden Travel Range Update Flag
	private boolean udtLdnTrvRng;

	/**
	 * Boolean getter for udtLdnTrvRng, which defaults to false on a new instance.
	 */
	public boolean isUdtLdnTrvRng() {
		return udtLdnTrvRng;
	}

	public void setUdtLdnTrvRng(boolean udtLdnTrvRng) {
		this.udtLdnTrvRng = udtLdnTrvRng;
	}

	/**
	 * Returns the tandem row text exactly as stored.
	 */
	public String getJobOdrTandemRow() {
		return jobOdrTandemRow;
	}

	public void setJobOdrTandemRow(String jobOdrTandemRow) {
		this.jobOdrTandemRow = jobOdrTandemRow;
	}

	// DUAL SEQUENCE
	public String getJobOdrDualseq() {
		// Returns whichever ordering value was stored. The class does not compare it with
		// jobOdrDualstart or check that the two agree.
		return jobOdrDualseq;
	}

	public void setJobOdrDualseq(String jobOdrDualseq) {
		this.jobOdrDualseq = jobOdrDualseq;
	}
	
	// DUAL STARTS
	public String getJobOdrDualstart() {
		return jobOdrDualstart;
	}

	public void setJobOdrDualstart(String jobOdrDualstart) {
		this.jobOdrDualstart = jobOdrDualstart;
	}

	/**
	 * jobOdrDualQueuename is kept separately from jobOdrQueuename. Both must be set when a job
	 * uses two queues.
	 */
	public String getJobOdrDualQueuename() {
		return jobOdrDualQueuename;
	}

	public void setJobOdrDualQueuename(String jobOdrDualQueuename) {
		this.jobOdrDualQueuename = jobOdrDualQueuename;
	}
	
	/**
	 * Previous YT No
	 */
	private String prevYtNo;
	
	/**
	 * The previous YT number is stored independently of jobOdrYtno. Nothing here copies the
	 * current value into it when the YT changes.
	 */
	public String getPrevYtNo() {
		return prevYtNo;
	}

	public void setPrevYtNo(String prevYtNo) {
		this.prevYtNo = prevYtNo;
	}

	private String jobOdrYtAprchLane;

	/**
	 * Reads the job-order approach lane, not ytAprchLane or ytAprchLaneNo.
	 */
	public String getJobOdrYtAprchLane() {
		return jobOdrYtAprchLane;
	}

	public void setJobOdrYtAprchLane(String jobOdrYtAprchLane) {
		this.jobOdrYtAprchLane = jobOdrYtAprchLane;
	}
	
	
	private String ytAprchLaneNo;
	
	private String onChassisStatus;

	/**
	 * A flag held as a String. Any text is accepted; no Y or N check is made.
	 */
	private String maxTandemrowYn;
	
	/**
	 * The container length is text, so comparing lengths numerically needs parsing first.
	 */
	private String cntrLength;
		
	/**
	 * 연속 작업시 시퀀스
	 */
	private int single20Seq;

	/**
	 * single20Cnt and single20Seq are set separately. The class does not check that the sequence
	 * stays within the count; both read 0 when never set.
	 */
	private int single20Cnt;

	public String getOnChassisStatus() {
		return onChassisStatus;
	}

	public void setOnChassisStatus(String onChassisStatus) {
		this.onChassisStatus = onChassisStatus;
	}

	public String getMaxTandemrowYn() {
		return maxTandemrowYn;
	}

	public void setMaxTandemrowYn(String maxTandemrowYn) {
		this.maxTandemrowYn = maxTandemrowYn;
	}

	public String getCntrLength() {
		return cntrLength;
	}

	public void setCntrLength(String cntrLength) {
		this.cntrLength = cntrLength;
	}

	public int getSingle20Seq() {
		return single20Seq;
	}

	public void setSingle20Seq(int single20Seq) {
		this.single20Seq = single20Seq;
	}

	public int getSingle20Cnt() {
		return single20Cnt;
	}

	public void setSingle20Cnt(int single20Cnt) {
		this.single20Cnt = single20Cnt;
	}

	/**
	 * Yard_Plan(STOW PLAN) Status 를 확인하여 FCL 작업
	 * -- Delete(삭제), Opened(오픈), Load Started(작업중), Load Completed(일부완료), Load Confirmed(완료중)
	 */
	private String vspShpPlanStatus;
	
	/**
	 * Returns the stored status text. The statuses listed at the field are not enforced, so any
	 * other string or null can come back.
	 */
	public String getVspShpPlanStatus() {
		return vspShpPlanStatus;
	}

	public void setVspShpPlanStatus(String vspShpPlanStatus) {
		this.vspShpPlanStatus = vspShpPlanStatus;
	}

	/**
	 * The next-port and final-port values each carry their own back and fore colour pair. The
	 * colours are not derived from the port here; the caller sets all three values.
	 */
	private String cycContNextport;
	private String nextportBackColor;
	private String nextportForeColor;
	
	private String cycContFinalport;
	
	private String finalportBackColor;
	private String finalportForeColor;
	
	
	
	public String getCycContNextport() {
		return cycContNextport;
	}

	public void setCycContNextport(String cycContNextport) {
		this.cycContNextport = cycContNextport;
	}

	public String getNextportBackColor() {
		return nextportBackColor;
	}

	public void setNextportBackColor(String nextportBackColor) {
		this.nextportBackColor = nextportBackColor;
	}

	public String getNextportForeColor() {
		return nextportForeColor;
	}

	public void setNextportForeColor(String nextportForeColor) {
		this.nextportForeColor = nextportForeColor;
	}

	public String getCycContFinalport() {
		return cycContFinalport;
	}

	public void setCycContFinalport(String cycContFinalport) {
		this.cycContFinalport = cycContFinalport;
	}

	public String getFinalportBackColor() {
		return finalportBackColor;
	}

	public void setFinalportBackColor(String finalportBackColor) {
		this.finalportBackColor = finalportBackColor;
	}

	public String getFinalportForeColor() {
		return finalportForeColor;
	}

	public void setFinalportForeColor(String finalportForeColor) {
		this.finalportForeColor = finalportForeColor;
	}

	/**
	 * Returns the stored Y/N-style text as given. A null result means it was never set.
	 */
	public String getActiveYn() {
		return activeYn;
	}

	public void setActiveYn(String activeYn) {
		this.activeYn = activeYn;
	}

	public String getYtAprchLaneNo() {
		return ytAprchLaneNo;
	}

	public void setYtAprchLaneNo(String ytAprchLaneNo) {
		this.ytAprchLaneNo = ytAprchLaneNo;
	}

	/**
	 * The oldPsnIdxNo fields mirror crntPsnIdxNo1 to 4 but are filled independently. No method
	 * here copies the current indexes into the old ones, so both sets must be set by the caller.
	 */
	private String oldPsnIdxNo1;
	private String oldPsnIdxNo2;
	private String oldPsnIdxNo3;
	private String oldPsnIdxNo4;
	
	public String getOldPsnIdxNo1() {
		return oldPsnIdxNo1;
	}

	public void setOldPsnIdxNo1(String oldPsnIdxNo1) {
		this.oldPsnIdxNo1 = oldPsnIdxNo1;
	}

	public String getOldPsnIdxNo2() {
		return oldPsnIdxNo2;
	}

	public void setOldPsnIdxNo2(String oldPsnIdxNo2) {
		this.oldPsnIdxNo2 = oldPsnIdxNo2;
	}

	public String getOldPsnIdxNo3() {
		return oldPsnIdxNo3;
	}

	public void setOldPsnIdxNo3(String oldPsnIdxNo3) {
		this.oldPsnIdxNo3 = oldPsnIdxNo3;
	}

	public String getOldPsnIdxNo4() {
		return oldPsnIdxNo4;
	}

	public void setOldPsnIdxNo4(String oldPsnIdxNo4) {
		this.oldPsnIdxNo4 = oldPsnIdxNo4;
	}

	/**
	 * The ycTwin fields are declared further down, after getYtOnOff. Both return null until set.
	 */
	public String getYcTwinFlag() {
		return ycTwinFlag;
	}

	public void setYcTwinFlag(String ycTwinFlag) {
		this.ycTwinFlag = ycTwinFlag;
	}

	public String getYcTwinCntr() {
		return ycTwinCntr;
	}

	public void setYcTwinCntr(String ycTwinCntr) {
		this.ycTwinCntr = ycTwinCntr;
	}

	/**
	 * Returns the long row value, which is 0 unless setRowScn stored something else.
	 */
	public long getRowScn() {
		return rowScn;
	}

	public void setRowScn(long rowScn) {
		this.rowScn = rowScn;
	}

	public String getYtOnOff() {
		return ytOnOff;
	}

	public void setYtOnOff(String ytOnOff) {
		this.ytOnOff = ytOnOff;
	}

	private String ycTwinFlag;
	private String ycTwinCntr;

	/**
	 * The bean property here is vspShpStowage, while the field is named stowage. Mapping by
	 * property name must use vspShpStowage, and mapping by field name must use stowage.
	 */
	public void setVspShpStowage(String stowage) {
		this.stowage = stowage;
	}
	
	public String getVspShpStowage() {
		return stowage;
	}	
	
	
	/**
	 * Returns the stored step text, or null if it was never set.
	 */
	public String getJobStep() {
		return jobStep;
	}

	public void setJobStep(String jobStep) {
		this.jobStep = jobStep;
	}
	

	public void setQcOdrSts(String qcOdrSts) {
		this.qcOdrSts = qcOdrSts;
	}

	public void setYtRvsFlg(String ytRvsFlg) {
		this.ytRvsFlg = ytRvsFlg;
	}

	/** Container grade of the job (CONT_GRADE). */
	private String grade;
	/** Phone number and remark of the driver, shown with a real-time job. */
	private String phoneNo;
	private String remark;

	/**
	 * Returns the stored grade text unchanged.
	 */
	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getRemark() {
		return remark;
	}
}
