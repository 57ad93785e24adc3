/*
 * Holds one yard machine's state as a serializable bean of mostly String fields plus a few ints,
 * all read and written through plain getters and setters. Two methods carry logic. resetDomain
 * overwrites a fixed subset of fields from another instance and leaves the rest as they were.
 * isProcess derives a flag from the two RFID fields. Nothing here validates, parses or
 * cross-checks values, so every format rule lives with the callers that fill the object.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class YardMachineInfoDomain extends OpusDomain implements Serializable {
    /**
     * A fixed serialVersionUID keeps instances readable across builds that add fields. A new field
     * read from an older stream comes back as null or 0 instead of causing an
     * InvalidClassException, so changing this value breaks stored or remotely exchanged objects.
     */
    private static final long serialVersionUID = 5930011695928690550L;
    private String machineCode;
	/**
	 * resetDomain copies machineCode but never machineCodeNew, so this value survives a reset
	 * unchanged and may end up paired with a different machineCode.
	 */
	private String machineCodeNew;
	private String machineType;
	private String position;
	private String fromCoverage;
	private String toCoverage;
	private String onOff;
	/**
	 * resetDomain copies onOff but not onOffNm, so after a reset the display name keeps its old
	 * value until a caller sets it again.
	 */
	private String onOffNm;
	private String status;
	private String mchnMode;
	private String control;
	private String light;
	private String autotype;
	private String workload;
	private String ytno;
	private String curContno;
	private String errCode;
	private String console;
	/**
	 * hold is not part of resetDomain, so a reset from another instance keeps this machine's
	 * current hold value.
	 */
	private String hold;
	private String topos;
	private String lastdate;
	private String lasttime;
	private String poolname;
	private String fromCable;
	private String toCable;
	private String remark;
	/**
	 * rfiddate and rfidtime are the only inputs to isProcess, and resetDomain copies neither of
	 * them, so a reset never changes what isProcess returns.
	 */
	private String rfiddate;
	private String rfidtime;
	private String curContIso;
	private String curContStatus;
	private String vessel; 
	private String voyage;
	private String curContComm;
	private String curContType;
	private String compPoolname;
	/**
	 * contCnt and fetchingCnt are counts kept as Strings; nothing here checks that they are
	 * numeric, unlike the int totalCount and unassignedCount below.
	 */
	private String contCnt;
	private String contForeAfter;
	private String fetchingCnt;
	/**
	 * cntrPoint is a primitive int, so an instance that was never set reads as 0, and 0 cannot be
	 * told apart from an explicit zero.
	 */
	private int cntrPoint;
	private String cntrLenCd;
	private String driver;
	private String driverId;
	private String driverRlg;
	private String driverRlgNm;
	private String driverAccm;
	private String driverAccmNm;
	private String phnNo;
	/**
	 * mncvSeq, disturbance, religion and accommodation are primitives that default to 0, not null;
	 * code that tests for "unset" must treat 0 as that case.
	 */
	private int mncvSeq;
	private int disturbance;
	private int religion;
	private int accommodation;
	/**
	 * The coverage, machine and cable position index values come in numbered pairs held as
	 * Strings, and none of the ten is copied by resetDomain.
	 */
	private String cvrgFmPsnIdxNo1;
	private String cvrgFmPsnIdxNo2;
	private String cvrgToPsnIdxNo1;
	private String cvrgToPsnIdxNo2;
	private String mchnToPsnIdxNo1;
	private String mchnToPsnIdxNo2;
	private String cblFmPsnIdx1;
	private String cblFmPsnIdx2;
	private String cblToPsnIdx1;
	private String cblToPsnIdx2;
	private String job;
    /**
     * The distance and idle-time values are Strings with no unit or number parsing here;
     * arithmetic on them needs a conversion by the caller.
     */
    private String ladenDistance;
    private String unladenDistance;
    private String idleTime;
    private String frompos;
  //출고시 Chassis 연결상태
    private String onChassisStatus;
    private String stopCode;
    private String workStartDt;     // 작업시작일자
	private String workEndDt;       // 작업종료일자
	/**
	 * No code in this class keeps unassignedCount at or below totalCount; both are set
	 * independently, and a caller can store, say, total 5 and unassigned 7.
	 */
	private int totalCount;         // 전체 수량
	private int unassignedCount;    // 미작업 수량

  //장비 중 YC로 작업시 하역 지시를 들은 QC 번호
    private String qcNo;
    private String ycStatus;
    private String itvStatus;
    private String vslNm; //VVD
    private String asgnDt; //작업지시일자
    //ITT 배차상태
    private String allowedIttMoveFlg;

	public int getDisturbance() {
		return disturbance;
	}
	public void setDisturbance(int disturbance) {
		this.disturbance = disturbance;
	}
	
	public int getMncvSeq() {
		return mncvSeq;
	}
	public void setMncvSeq(int mncvSeq) {
		this.mncvSeq = mncvSeq;
	}
	public String getHold() {return hold;}
	public void setHold(String hold) {this.hold = hold;}
	
	/**
	 * Copies exactly 23 fields from pNew: the machine, position, coverage, on/off, status, mode,
	 * control, light, autotype, workload, ytno, container number, error, console, topos, last date
	 * and time, pool, cable and remark values. Every other field keeps this object's current
	 * value, including driver data, container details, position indexes, RFID values, counts and
	 * hold. For example, resetting machine A from B gives A the position of B but keeps A's
	 * driver. The String references are shared, which is harmless because Strings are immutable. A
	 * null pNew throws NullPointerException on the first getter, before any field changes.
	 */
	public void resetDomain(YardMachineInfoDomain pNew){
		setMachineCode(pNew.getMachineCode());
		setMachineType(pNew.getMachineType());
		setPosition(pNew.getPosition());
		setFromCoverage(pNew.getFromCoverage());
		setToCoverage(pNew.getToCoverage());
		setOnOff(pNew.getOnOff());
		setStatus(pNew.getStatus());
		setMchnMode(pNew.getMchnMode());
		setControl(pNew.getControl());
		setLight(pNew.getLight());
		setAutotype(pNew.getAutotype());
		setWorkload(pNew.getWorkload());
		setYtno(pNew.getYtno());
		setCurContno(pNew.getCurContno());
		setErrCode(pNew.getErrCode());
		setConsole(pNew.getConsole());
		setTopos(pNew.getTopos());
		setLastdate(pNew.getLastdate());
		setLasttime(pNew.getLasttime());
		setPoolname(pNew.getPoolname());
		setFromCable(pNew.getFromCable());
		setToCable(pNew.getToCable());
		setRemark(pNew.getRemark());
	}
	public String getMachineCode() {
		return machineCode;
	}
	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}
	public String getMachineType() {
		return machineType;
	}
	public void setMachineType(String machineType) {
		this.machineType = machineType;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getFromCoverage() {
		return fromCoverage;
	}
	public void setFromCoverage(String fromCoverage) {
		this.fromCoverage = fromCoverage;
	}
	public String getToCoverage() {
		return toCoverage;
	}
	public void setToCoverage(String toCoverage) {
		this.toCoverage = toCoverage;
	}
	public String getOnOff() {
		return onOff;
	}
	public void setOnOff(String onOff) {
		this.onOff = onOff;
	}
	public String getOnOffNm() {
		return onOffNm;
	}
	public void setOnOffNm(String onOffNm) {
		this.onOffNm = onOffNm;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getMchnMode() {
		return mchnMode;
	}
	public void setMchnMode(String mchnMode) {
		this.mchnMode = mchnMode;
	}
	public String getControl() {
		return control;
	}
	public void setControl(String control) {
		this.control = control;
	}
	public String getLight() {
		return light;
	}
	public void setLight(String light) {
		this.light = light;
	}
	public String getAutotype() {
		return autotype;
	}
	public void setAutotype(String autotype) {
		this.autotype = autotype;
	}
	public String getWorkload() {
		return workload;
	}
	public void setWorkload(String workload) {
		this.workload = workload;
	}
	public String getYtno() {
		return ytno;
	}
	public void setYtno(String ytno) {
		this.ytno = ytno;
	}
	public String getCurContno() {
		return curContno;
	}
	public void setCurContno(String curContno) {
		this.curContno = curContno;
	}
	public String getErrCode() {
		return errCode;
	}
	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}
	public String getConsole() {
		return console;
	}
	public void setConsole(String console) {
		this.console = console;
	}
	public String getTopos() {
		return topos;
	}
	public void setTopos(String topos) {
		this.topos = topos;
	}
	public String getLastdate() {
		return lastdate;
	}
	public void setLastdate(String lastdate) {
		this.lastdate = lastdate;
	}
	public String getLasttime() {
		return lasttime;
	}
	public void setLasttime(String lasttime) {
		this.lasttime = lasttime;
	}
	public String getPoolname() {
		return poolname;
	}
	public void setPoolname(String poolname) {
		this.poolname = poolname;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getFromCable() {
		return fromCable;
	}
	public void setFromCable(String fromCable) {
		this.fromCable = fromCable;
	}
	public String getToCable() {
		return toCable;
	}
	public void setToCable(String toCable) {
		this.toCable = toCable;
	}
	public String getRfiddate() {
		return rfiddate;
	}
	public void setRfiddate(String rfiddate) {
		this.rfiddate = rfiddate;
	}
	public String getRfidtime() {
		return rfidtime;
	}
	public void setRfidtime(String rfidtime) {
		this.rfidtime = rfidtime;
	}
	
	/**
	 * Returns false only when both rfidtime and rfiddate are the empty string. Any null, including
	 * a freshly built object where both are null, counts as not empty, so the result is true.
	 * Traced: date "" and time "" gives false; date null and time "" gives true; date "" and any
	 * non-empty time gives true.
	 */
	public boolean isProcess() {
		// Calling equals on the "" literal rather than on the field keeps a null field from
		// throwing. It also makes null fall into the true branch instead of being treated like an
		// empty string.
		if ("".equals(getRfidtime()) && "".equals(getRfiddate() )) {
			return false;
		}
		
		return true;
	}
	public String getDriver() {
		return driver;
	}
	public void setDriver(String driver) {
		this.driver = driver;
	}
	public String getDriverId() {
		return driverId;
	}
	public void setDriverId(String driverId) {
		this.driverId = driverId;
	}
	public String getDriverRlg() {
		return driverRlg;
	}
	public void setDriverRlg(String driverRlg) {
		this.driverRlg = driverRlg;
	}
	public String getDriverRlgNm() {
		return driverRlgNm;
	}
	public void setDriverRlgNm(String driverRlgNm) {
		this.driverRlgNm = driverRlgNm;
	}
	public String getDriverAccm() {
		return driverAccm;
	}
	public void setDriverAccm(String driverAccm) {
		this.driverAccm = driverAccm;
	}
	public String getDriverAccmNm() {
		return driverAccmNm;
	}
	public void setDriverAccmNm(String driverAccmNm) {
		this.driverAccmNm = driverAccmNm;
	}
	public String getPhnNo() {
		return phnNo;
	}
	public void setPhnNo(String phnNo) {
		this.phnNo = phnNo;
	}
	public String getCurContIso() {
		return curContIso;
	}
	public void setCurContIso(String curContIso) {
		this.curContIso = curContIso;
	}
	public String getCurContStatus() {
		return curContStatus;
	}
	public void setCurContStatus(String curContStatus) {
		this.curContStatus = curContStatus;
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
	public String getCurContComm() {
		return curContComm;
	}
	public void setCurContComm(String curContComm) {
		this.curContComm = curContComm;
	}
	public String getCurContType() {
		return curContType;
	}
	public void setCurContType(String curContType) {
		this.curContType = curContType;
	}
	public String getCompPoolname() {
		return compPoolname;
	}
	public void setCompPoolname(String compPoolname) {
		this.compPoolname = compPoolname;
	}
	public String getContCnt() {
		return contCnt;
	}
	public void setContCnt(String contCnt) {
		this.contCnt = contCnt;
	}
	public String getContForeAfter() {
		return contForeAfter;
	}
	public void setContForeAfter(String contForeAfter) {
		this.contForeAfter = contForeAfter;
	}
	public String getFetchingCnt() {
		return fetchingCnt;
	}
	public void setFetchingCnt(String fetchingCnt) {
		this.fetchingCnt = fetchingCnt;
	}
	/**
	 * Getters for the int fields return 0 when the value was never set; no sentinel distinguishes
	 * missing data.
	 */
	public int getCntrPoint() {
		return cntrPoint;
	}
	public void setCntrPoint(int cntrPoint) {
		this.cntrPoint = cntrPoint;
	}
	public String getCntrLenCd() {
		return cntrLenCd;
	}
	public void setCntrLenCd(String cntrLenCd) {
		this.cntrLenCd = cntrLenCd;
	}
	public int getReligion() {
		return religion;
	}
	public void setReligion(int religion) {
		this.religion = religion;
	}
	public int getAccommodation() {
		return accommodation;
	}
	public void setAccommodation(int accommodation) {
		this.accommodation = accommodation;
	}
	public String getCvrgFmPsnIdxNo1() {
		return cvrgFmPsnIdxNo1;
	}
	public void setCvrgFmPsnIdxNo1(String cvrgFmPsnIdxNo1) {
		this.cvrgFmPsnIdxNo1 = cvrgFmPsnIdxNo1;
	}
	public String getCvrgFmPsnIdxNo2() {
		return cvrgFmPsnIdxNo2;
	}
	public void setCvrgFmPsnIdxNo2(String cvrgFmPsnIdxNo2) {
		this.cvrgFmPsnIdxNo2 = cvrgFmPsnIdxNo2;
	}
	public String getCvrgToPsnIdxNo1() {
		return cvrgToPsnIdxNo1;
	}
	public void setCvrgToPsnIdxNo1(String cvrgToPsnIdxNo1) {
		this.cvrgToPsnIdxNo1 = cvrgToPsnIdxNo1;
	}
	public String getCvrgToPsnIdxNo2() {
		return cvrgToPsnIdxNo2;
	}
	public void setCvrgToPsnIdxNo2(String cvrgToPsnIdxNo2) {
		this.cvrgToPsnIdxNo2 = cvrgToPsnIdxNo2;
	}
	public String getMchnToPsnIdxNo1() {
		return mchnToPsnIdxNo1;
	}
	public void setMchnToPsnIdxNo1(String mchnToPsnIdxNo1) {
		this.mchnToPsnIdxNo1 = mchnToPsnIdxNo1;
	}
	public String getMchnToPsnIdxNo2() {
		return mchnToPsnIdxNo2;
	}
	public void setMchnToPsnIdxNo2(String mchnToPsnIdxNo2) {
		this.mchnToPsnIdxNo2 = mchnToPsnIdxNo2;
	}
	public String getCblFmPsnIdx1() {
		return cblFmPsnIdx1;
	}
	public void setCblFmPsnIdx1(String cblFmPsnIdx1) {
		this.cblFmPsnIdx1 = cblFmPsnIdx1;
	}
	public String getCblFmPsnIdx2() {
		return cblFmPsnIdx2;
	}
	public void setCblFmPsnIdx2(String cblFmPsnIdx2) {
		this.cblFmPsnIdx2 = cblFmPsnIdx2;
	}
	public String getCblToPsnIdx1() {
		return cblToPsnIdx1;
	}
	public void setCblToPsnIdx1(String cblToPsnIdx1) {
		this.cblToPsnIdx1 = cblToPsnIdx1;
	}
	public String getCblToPsnIdx2() {
		return cblToPsnIdx2;
	}
	public void setCblToPsnIdx2(String cblToPsnIdx2) {
		this.cblToPsnIdx2 = cblToPsnIdx2;
	}
	public String getJob() {
		return job;
	}
	public void setJob(String job) {
		this.job = job;
	}
	/**
	 * Returned as stored; no unit or number conversion is applied.
	 */
	public String getLadenDistance() {
		return ladenDistance;
	}
	public void setLadenDistance(String ladenDistance) {
		this.ladenDistance = ladenDistance;
	}
	public String getUnladenDistance() {
		return unladenDistance;
	}
	public void setUnladenDistance(String unladenDistance) {
		this.unladenDistance = unladenDistance;
	}
	public String getIdleTime() {
		return idleTime;
	}
	public void setIdleTime(String idleTime) {
		this.idleTime = idleTime;
	}
	/**
	 * machineCodeNew is read and written only through this pair, never by resetDomain.
	 */
	public String getMachineCodeNew() {
		return machineCodeNew;
	}
	public void setMachineCodeNew(String machineCodeNew) {
		this.machineCodeNew = machineCodeNew;
	}
	public String getFrompos() {
		return frompos;
	}
	public void setFrompos(String frompos) {
		this.frompos = frompos;
	}
	public String getOnChassisStatus() {
		return onChassisStatus;
	}
	public void setOnChassisStatus(String onChassisStatus) {
		this.onChassisStatus = onChassisStatus;
	}
	public String getStopCode() {
		return stopCode;
	}
	public void setStopCode(String stopCode) {
		this.stopCode = stopCode;
	}
	
	/**
	 * totalCount and unassignedCount are not derived from any other field in this class; they hold
	 * whatever the last setter stored.
	 */
	public int getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    public int getUnassignedCount() {
        return unassignedCount;
    }
    public void setUnassignedCount(int unassignedCount) {
        this.unassignedCount = unassignedCount;
    }
    
	/**
	 * Start and end dates are plain Strings, and no parsing or start-before-end check happens when
	 * they are set.
	 */
	public String getWorkStartDt() {
		return workStartDt;
	}
	public void setWorkStartDt(String workStartDt) {
		this.workStartDt = workStartDt;
	}
	public String getWorkEndDt() {
		return workEndDt;
	}
	public void setWorkEndDt(String workEndDt) {
		this.workEndDt = workEndDt;
	}
	/**
	 * qcNo is independent of machineType here; the class stores it whatever the machine type is.
	 */
	public String getQcNo() {
        return qcNo;
    }
    public void setQcNo(String qcNo) {
        this.qcNo = qcNo;
    }
    public String getYcStatus() {
        return ycStatus;
    }
    public void setYcStatus(String ycStatus) {
        this.ycStatus = ycStatus;
    }
    public String getItvStatus() {
        return itvStatus;
    }
    public void setItvStatus(String itvStatus) {
        this.itvStatus = itvStatus;
    }
    public String getVslNm() {
        return vslNm;
    }
    public void setVslNm(String vslNm) {
        this.vslNm = vslNm;
    }
    public String getAsgnDt() {
        return asgnDt;
    }
    public void setAsgnDt(String asgnDt) {
        this.asgnDt = asgnDt;
    }
    
    /**
     * The flag is a String, not a boolean, so callers must compare it against whatever code values
     * the rest of the system uses; null is returned when it was never set.
     */
    public String getAllowedIttMoveFlg() {
        return allowedIttMoveFlg;
    }
    public void setAllowedIttMoveFlg(String allowedIttMoveFlg) {
        this.allowedIttMoveFlg = allowedIttMoveFlg;
    }
	
}
