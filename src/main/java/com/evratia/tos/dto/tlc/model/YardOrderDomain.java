/*
 * Holds one yard order record as plain mutable fields: vessel and voyage, locations, job
 * identifiers and status flags, scheduled and actual date and time strings, container attributes,
 * foreground and background string pairs, and numbered position slots. Each setter stores its
 * argument unchanged, and each getter returns the stored field. No method reads another field,
 * validates, parses or derives anything. Fields can be set in any order and any number of times,
 * and the last call wins. The class extends OpusDomain and implements Serializable, so its
 * non-transient fields travel with default Java serialization.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Yard order 정보
 */
public class YardOrderDomain extends OpusDomain implements Serializable {
	
	/**
	 * Changing this value makes instances serialized before the change fail to deserialize, so
	 * keep it fixed unless the serialized form is meant to break on purpose.
	 */
	private static final long serialVersionUID = 1532333503383104611L;

	/**
	 * String fields start as null, so a getter on a String field that was never set returns null,
	 * unlike the int fields, which return 0.
	 */
	private String contno;

	/**
	 * Primitive int fields (point, bnumber, jobid, jobsec, rmgsec, swappingCnt) start at 0. An
	 * unset value cannot be told apart from a real zero.
	 */
	private int point;

	/**
	 * sequence is kept as text, so comparing two values with String.compareTo orders them
	 * character by character: "10" sorts before "9".
	 */
	private String sequence;

	private String vessel;

	private String voyage;

	private String location;

	private String curLocation;
	
	private String directFlag;

	/**
	 * bnumber reads 0 until setBnumber is called, the same as the other int fields.
	 */
	private int bnumber;

	/**
	 * jobid is a 32-bit int, and setJobid takes any int, including negatives, with no range check.
	 */
	private int jobid;

	private String jobtype;

	private String queuename;

	/**
	 * Dates and times are kept as separate strings. This class never combines or checks them, so
	 * callers must keep each date paired with its time.
	 */
	private String etwdate;

	private String etwtime;

	private String etcdate;

	private String etctime;

	/**
	 * jobsec is a plain int with no unit conversion here, so the value read back is exactly the
	 * one set.
	 */
	private int jobsec;

	private String compdate;

	private String comptime;

	private String armgc;

	private String travel;

	/**
	 * rmgsec, like jobsec, is stored and returned as given, with no conversion or limit.
	 */
	private int rmgsec;

	private String lastpos;

	private String poolname;

	private String ytno;

	private String ytstatus;

	private String regono;

	private String twintandem;

	private String dualcycle;

	private String foreaft;

	private String jobstatus;

	private String rffa;

	private String abort;

	private String reorder;

	private String corntype;

	private String errorcode;

	private String firstdone;

	private String rotate;

	private String actdate;

	private String acttime;

	private String contiso;

	private String contstatus;

	private String contclass;

	private String conttype;

	private String specialtype;

	private String commodity;

	/**
	 * These four port fields are independent strings. Setting one never fills or clears another.
	 */
	private String dischport;
	private String finalPort;
	private String nextPort;
	private String operator;

	private String tmlid;

	private String situation;

	private String mrn;

	/**
	 * weight is text, not a number. Any string is accepted, including a non-numeric one or null,
	 * so a caller that needs arithmetic must parse it and handle a parse failure itself.
	 */
	private String weight;

	private String editemp;

	private String gcno;

	/**
	 * Each Foreground/Background pair (port, oper, clss) is two independent strings, and setting a
	 * foreground never touches its background.
	 */
	private String portForeground;

	private String portBackground;

	private String operForeground;

	private String operBackground;

	private String clssForeground;

	private String clssBackground;

	/**
	 * These combined date-time strings are separate from the split date and time fields. Neither
	 * side is derived from the other here.
	 */
	private String procDateTime;

	private String actvDateTime;
	
	private String reeferCode;
	
	private String indexLocation;
	
	private String twistlock;
	
	private String autotype;
	
	/**
	 * histDate, histTime and histMode are stored independently, so setting one leaves the other
	 * two as they were.
	 */
	private String histDate;
	
	private String histTime;
	
	private String histMode;
	
	private String truckJobs;
	
	private String rmgPrior;
	
	/**
	 * Nothing in this class increments swappingCnt. A caller that counts must read it, add one and
	 * pass the new total to setSwappingCnt: for example, read 2, then set 3.
	 */
	private int swappingCnt;
	
	private String dgFireCode;
	
	private String vsbLane;

	private String dedication;
	
	private String multiJob;

	/**
	 * The four job position slots are filled one at a time. Nothing here enforces that they are
	 * set in order or together.
	 */
	private String jobPsnIdxNo1;
	
	private String jobPsnIdxNo2;
	
	private String jobPsnIdxNo3;
	
	private String jobPsnIdxNo4;
	
	/**
	 * ytAprchLane, ytAprchLaneNo, ytLane and vsbLane are separate strings, and no setter copies
	 * one into another.
	 */
	private String ytAprchLane;
	
	private String ytAprchLaneNo;
	
	//stowage
	private String stowage;

	private String ytLane;


	private String onChassisStatus; 

	private String ycTwinFlag;

	/**
	 * The explicit 0 matches the long default. It stays 0 until setRowScn is called, so 0 also
	 * means "not provided".
	 */
	private long rowScn = 0;
	/**
	 * The old position slots mirror jobPsnIdxNo1-4 by number. They are never copied from them
	 * here, so the caller must fill both sets when both are needed.
	 */
	private String oldPsnIdxNo1;

	private String oldPsnIdxNo2;

	private String oldPsnIdxNo3;

	private String oldPsnIdxNo4;

	/**
	 * Adding a field keeps older serialized instances readable as long as serialVersionUID stays
	 * the same. The new field then deserializes as null, 0 or 0L.
	 */
	private String cntrLength;

	private String ytOnOff;

	/**
	 * Getters return the stored String reference. Because String is immutable, a caller cannot
	 * change this object's state through a returned value, only through a setter.
	 */
	public String getStowage() {
		return stowage;
	}

	/**
	 * Passing null clears the field, and no setter refuses null or empty text.
	 */
	public void setStowage(String stowage) {
		this.stowage = stowage;
	}

	public String getTruckJobs() {
		return truckJobs;
	}

	public void setTruckJobs(String truckJobs) {
		this.truckJobs = truckJobs;
	}

	public String getAutotype() {
		return autotype;
	}

	public void setAutotype(String autotype) {
		this.autotype = autotype;
	}

	public String getTwistlock() {
		return twistlock;
	}

	public void setTwistlock(String twistlock) {
		this.twistlock = twistlock;
	}

	public String getIndexLocation() {
		return indexLocation;
	}

	public void setIndexLocation(String indexLocation) {
		this.indexLocation = indexLocation;
	}

	public String getReeferCode() {
		return reeferCode;
	}

	public void setReeferCode(String reeferCode) {
		this.reeferCode = reeferCode;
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
	public String getContno() {
		return contno;
	}
	public int getPoint() {
		return point;
	}
	public String getSequence() {
		return sequence;
	}
	public String getVessel() {
		return vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public String getLocation() {
		return location;
	}
	public String getCurLocation() {
		return curLocation;
	}
	
	public String getDirectFlag() {
		return directFlag;
	}
	public int getBnumber() {
		return bnumber;
	}
	public int getJobid() {
		return jobid;
	}
	public String getJobtype() {
		return jobtype;
	}
	public String getQueuename() {
		return queuename;
	}
	public String getEtwdate() {
		return etwdate;
	}
	public String getEtwtime() {
		return etwtime;
	}
	public String getEtcdate() {
		return etcdate;
	}
	public String getEtctime() {
		return etctime;
	}
	public int getJobsec() {
		return jobsec;
	}
	public String getCompdate() {
		return compdate;
	}
	public String getComptime() {
		return comptime;
	}
	public String getArmgc() {
		return armgc;
	}
	public String getTravel() {
		return travel;
	}
	public int getRmgsec() {
		return rmgsec;
	}
	public String getLastpos() {
		return lastpos;
	}
	public String getPoolname() {
		return poolname;
	}
	public String getYtno() {
		return ytno;
	}
	public String getYtstatus() {
		return ytstatus;
	}
	public String getRegono() {
		return regono;
	}
	public String getTwintandem() {
		return twintandem;
	}
	public String getDualcycle() {
		return dualcycle;
	}
	public String getForeaft() {
		return foreaft;
	}
	public String getJobstatus() {
		return jobstatus;
	}
	public String getRffa() {
		return rffa;
	}
	public String getAbort() {
		return abort;
	}
	public String getReorder() {
		return reorder;
	}
	public String getCorntype() {
		return corntype;
	}
	public String getErrorcode() {
		return errorcode;
	}
	public String getFirstdone() {
		return firstdone;
	}
	public String getRotate() {
		return rotate;
	}
	public String getActdate() {
		return actdate;
	}
	public String getActtime() {
		return acttime;
	}
	public String getContiso() {
		return contiso;
	}
	public String getContstatus() {
		return contstatus;
	}
	public String getContclass() {
		return contclass;
	}
	public String getConttype() {
		return conttype;
	}
	public String getSpecialtype() {
		return specialtype;
	}
	public String getCommodity() {
		return commodity;
	}
	public String getDischport() {
		return dischport;
	}
	public String getOperator() {
		return operator;
	}
	public String getTmlid() {
		return tmlid;
	}
	public String getSituation() {
		return situation;
	}
	public String getMrn() {
		return mrn;
	}
	public String getWeight() {
		return weight;
	}
	public String getEditemp() {
		return editemp;
	}
	public String getGcno() {
		return gcno;
	}
	public String getPortForeground() {
		return portForeground;
	}
	public String getPortBackground() {
		return portBackground;
	}
	public String getOperForeground() {
		return operForeground;
	}
	public String getOperBackground() {
		return operBackground;
	}
	public String getClssForeground() {
		return clssForeground;
	}
	public String getClssBackground() {
		return clssBackground;
	}
	public String getHistDate() {
		return histDate;
	}
	public String getHistTime() {
		return histTime;
	}
	public String getHistMode() {
		return histMode;
	}
	/**
	 * Overwrites any earlier value without keeping the old one, so code that needs the previous
	 * contno must read it before calling.
	 */
	public void setContno(String contno) {
		this.contno = contno;
	}
	/**
	 * Accepts any int, and a negative value is stored as it is.
	 */
	public void setPoint(int point) {
		this.point = point;
	}
	public void setSequence(String sequence) {
		this.sequence = sequence;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public void setCurLocation(String curLocation) {
		this.curLocation = curLocation;
	}
	
	public void setDirectFlag(String directFlag) {
		this.directFlag = directFlag;
	}
	public void setBnumber(int bnumber) {
		this.bnumber = bnumber;
	}
	public void setJobid(int jobid) {
		this.jobid = jobid;
	}
	public void setJobtype(String jobtype) {
		this.jobtype = jobtype;
	}
	public void setQueuename(String queuename) {
		this.queuename = queuename;
	}
	/**
	 * Setting the date leaves etwtime unchanged. After a change to only the date, the pair can
	 * describe a moment that no caller set as a whole.
	 */
	public void setEtwdate(String etwdate) {
		this.etwdate = etwdate;
	}
	public void setEtwtime(String etwtime) {
		this.etwtime = etwtime;
	}
	public void setEtcdate(String etcdate) {
		this.etcdate = etcdate;
	}
	public void setEtctime(String etctime) {
		this.etctime = etctime;
	}
	public void setJobsec(int jobsec) {
		this.jobsec = jobsec;
	}
	public void setCompdate(String compdate) {
		this.compdate = compdate;
	}
	public void setComptime(String comptime) {
		this.comptime = comptime;
	}
	public void setArmgc(String armgc) {
		this.armgc = armgc;
	}
	public void setTravel(String travel) {
		this.travel = travel;
	}
	public void setRmgsec(int rmgsec) {
		this.rmgsec = rmgsec;
	}
	public void setLastpos(String lastpos) {
		this.lastpos = lastpos;
	}
	public void setPoolname(String poolname) {
		this.poolname = poolname;
	}
	public void setYtno(String ytno) {
		this.ytno = ytno;
	}
	public void setYtstatus(String ytstatus) {
		this.ytstatus = ytstatus;
	}
	public void setRegono(String regono) {
		this.regono = regono;
	}
	public void setTwintandem(String twintandem) {
		this.twintandem = twintandem;
	}
	public void setDualcycle(String dualcycle) {
		this.dualcycle = dualcycle;
	}
	public void setForeaft(String foreaft) {
		this.foreaft = foreaft;
	}
	public void setJobstatus(String jobstatus) {
		this.jobstatus = jobstatus;
	}
	public void setRffa(String rffa) {
		this.rffa = rffa;
	}
	public void setAbort(String abort) {
		this.abort = abort;
	}
	public void setReorder(String reorder) {
		this.reorder = reorder;
	}
	public void setCorntype(String corntype) {
		this.corntype = corntype;
	}
	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}
	public void setFirstdone(String firstdone) {
		this.firstdone = firstdone;
	}
	public void setRotate(String rotate) {
		this.rotate = rotate;
	}
	public void setActdate(String actdate) {
		this.actdate = actdate;
	}
	public void setActtime(String acttime) {
		this.acttime = acttime;
	}
	public void setContiso(String contiso) {
		this.contiso = contiso;
	}
	public void setContstatus(String contstatus) {
		this.contstatus = contstatus;
	}
	public void setContclass(String contclass) {
		this.contclass = contclass;
	}
	public void setConttype(String conttype) {
		this.conttype = conttype;
	}
	public void setSpecialtype(String specialtype) {
		this.specialtype = specialtype;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public void setDischport(String dischport) {
		this.dischport = dischport;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public void setTmlid(String tmlid) {
		this.tmlid = tmlid;
	}
	public void setSituation(String situation) {
		this.situation = situation;
	}
	public void setMrn(String mrn) {
		this.mrn = mrn;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public void setEditemp(String editemp) {
		this.editemp = editemp;
	}
	public void setGcno(String gcno) {
		this.gcno = gcno;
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
	public void setClssForeground(String clssForeground) {
		this.clssForeground = clssForeground;
	}
	public void setClssBackground(String clssBackground) {
		this.clssBackground = clssBackground;
	}
	public void setHistDate(String histDate) {
		this.histDate = histDate;
	}
	public void setHistTime(String histTime) {
		this.histTime = histTime;
	}
	public void setHistMode(String histMode) {
		this.histMode = histMode;
	}
	
	public String getRmgPrior() {
		return rmgPrior;
	}
	
	public void setRmgPrior(String rmgPrior) {
		this.rmgPrior = rmgPrior;
	}
	public int getSwappingCnt() {
		return swappingCnt;
	}
	public void setSwappingCnt(int swappingCnt) {
		this.swappingCnt = swappingCnt;
	}
	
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
	/**
	 * @return multiJob
	 */
	public String getMultiJob() {
		return multiJob;
	}
	/**
	 * @param multiJob
	 */
	public void setMultiJob(String multiJob) {
		this.multiJob = multiJob;
	}

	/**
	 * Returns null for any slot never set, so a reader going through slots 1 to 4 must handle null
	 * in any position: for example, slots 1 and 3 set with slot 2 left null.
	 */
	public String getJobPsnIdxNo1() {
		return jobPsnIdxNo1;
	}

	public void setJobPsnIdxNo1(String jobPsnIdxNo1) {
		this.jobPsnIdxNo1 = jobPsnIdxNo1;
	}

	public String getJobPsnIdxNo2() {
		return jobPsnIdxNo2;
	}

	public void setJobPsnIdxNo2(String jobPsnIdxNo2) {
		this.jobPsnIdxNo2 = jobPsnIdxNo2;
	}

	public String getJobPsnIdxNo3() {
		return jobPsnIdxNo3;
	}

	public void setJobPsnIdxNo3(String jobPsnIdxNo3) {
		this.jobPsnIdxNo3 = jobPsnIdxNo3;
	}

	public String getJobPsnIdxNo4() {
		return jobPsnIdxNo4;
	}

	public void setJobPsnIdxNo4(String jobPsnIdxNo4) {
		this.jobPsnIdxNo4 = jobPsnIdxNo4;
	}

	public String getYtAprchLane() {
		return ytAprchLane;
	}

	public void setYtAprchLane(String ytAprchLane) {
		this.ytAprchLane = ytAprchLane;
	}

	public String getYtLane() {
		return ytLane;
	}

	public void setYtLane(String ytLane) {
		this.ytLane = ytLane;
	}

	public String getOnChassisStatus() {
		return onChassisStatus;
	}

	public void setOnChassisStatus(String onChassisStatus) {
		this.onChassisStatus = onChassisStatus;
	}

	public String getYtAprchLaneNo() {
		return ytAprchLaneNo;
	}

	public void setYtAprchLaneNo(String ytAprchLaneNo) {
		this.ytAprchLaneNo = ytAprchLaneNo;
	}

	public String getYcTwinFlag() {
		return ycTwinFlag;
	}

	public void setYcTwinFlag(String ycTwinFlag) {
		this.ycTwinFlag = ycTwinFlag;
	}


	public long getRowScn() {
		return rowScn;
	}

	/**
	 * Replaces the value without comparing it to the previous one, so a smaller number overwrites
	 * a larger one.
	 */
	public void setRowScn(long rowScn) {
		this.rowScn = rowScn;
	}

	/**
	 * Reads only the old slot and does not fall back to jobPsnIdxNo1 when it is null.
	 */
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
	 * cntrLength is text, so a value such as "40" must be parsed by the caller before any numeric
	 * use.
	 */
	public String getCntrLength() {
		return cntrLength;
	}

	public void setCntrLength(String cntrLength) {
		this.cntrLength = cntrLength;
	}

	/**
	 * Returns null until setFinalPort runs and does not fall back to dischport or nextPort.
	 */
	public String getFinalPort() {
		return finalPort;
	}

	public void setFinalPort(String finalPort) {
		this.finalPort = finalPort;
	}

	public String getNextPort() {
		return nextPort;
	}

	public void setNextPort(String nextPort) {
		this.nextPort = nextPort;
	}

	/**
	 * Returns the stored string as given, because no allowed values are checked or mapped anywhere
	 * in this class.
	 */
	public String getYtOnOff() {
		return ytOnOff;
	}

	public void setYtOnOff(String ytOnOff) {
		this.ytOnOff = ytOnOff;
	}

	/** Container grade of the order (CONT_GRADE). */
	private String grade;

	/**
	 * grade is declared after the other accessors, but field position does not affect its start
	 * value: like every other String field, it is null until setGrade is called.
	 */
	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}
}
