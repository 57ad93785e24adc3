/*
 * Holds one container job together with RFID values, tracking vehicle data, estimated and actual
 * times, grid position and user context, as a mutable Serializable bean extending OpusDomain. Most
 * properties are Strings that start as null. point, jobSec and rmgSec are primitive ints that
 * start at 0, and isUsedJob is a boolean that starts false. Each accessor reads or writes one
 * field directly, with no checks. Fields and methods are declared in several interleaved groups,
 * which has no effect in Java.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * @see OpusDomain
 */
public class RfidInterfaceDomain extends OpusDomain implements Serializable {
	private static final long serialVersionUID = 4742622262610589023L;

	private String contno;
	/**
	 * A primitive int defaults to 0, so an unset point cannot be told apart from one explicitly
	 * set to 0, unlike the String fields, which start as null.
	 */
	private int    point;
	private String seqno;
	private String regono;
	private String ytno;
	private String block;
	private String rfidno;
	private String rfidpos;
	private String jobtype;
	private String jobstatus;
	/**
	 * Dates and times are kept as separate String pairs (etw, etc, and later cur and act); nothing
	 * combines or validates them, so a caller must set both halves of a pair.
	 */
	private String etwDate;
	private String etwTime;
	private String etcDate;
	private String etcTime;
	/**
	 * jobSec and rmgSec are ints as well: they start at 0, and the setters accept negative values
	 * because no range is checked.
	 */
	private int    jobSec;
	private String rmgTravel;
	private int    rmgSec;
	private String location;
	
	// grid location 정보.
	private String terminalID;	// Terminal Id
	private String armgc;			// Block Id
	private String curDate;		// Work Date(현재일자)
	private String curTime;		// Work Time(현재시간)
	/**
	 * foreAft, abort, firstDone and reorder are free Strings; no fixed set of values is enforced,
	 * and each reads null until set.
	 */
	private String foreAft;	
	private String abort;
	private String firstDone;
	private String reorder;
	
	/**
	 * blockIndex, userid and program are declared further down the class; a method body may use a
	 * field declared later, so moving these accessors or fields changes nothing.
	 */
	public String getBlockIndex() {
		return blockIndex;
	}

	public void setBlockIndex(String blockIndex) {
		this.blockIndex = blockIndex;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getProgram() {
		return program;
	}

	public void setProgram(String program) {
		this.program = program;
	}
	// 이벤트발생시간
	private String actDate;
	private String actTime;
	
	/**
	 * actDate and actTime are independent of curDate and curTime; setting one pair does not copy
	 * into or overwrite the other.
	 */
	public String getActDate() {
		return actDate;
	}

	public void setActDate(String actDate) {
		this.actDate = actDate;
	}

	public String getActTime() {
		return actTime;
	}

	public void setActTime(String actTime) {
		this.actTime = actTime;
	}

	public String getAbort() {
		return abort;
	}

	public String getFirstDone() {
		return firstDone;
	}

	public String getReorder() {
		return reorder;
	}

	public void setAbort(String abort) {
		this.abort = abort;
	}

	public void setFirstDone(String firstDone) {
		this.firstDone = firstDone;
	}

	public void setReorder(String reorder) {
		this.reorder = reorder;
	}

	/**
	 * Jargin Read Key
	 */
	private String blockIndex;
	private String userid; 	// Log in Id
	private String program;
	
	public String getContno() {
		return contno;
	}
	
	public int getPoint() {
		return point;
	}
	
	public String getSeqno() {
		return seqno;
	}
	
	public String getRegono() {
		return regono;
	}
	
	public String getYtno() {
		return ytno;
	}
	
	public String getBlock() {
		return block;
	}
	
	public String getRfidno() {
		return rfidno;
	}
	
	public String getRfidpos() {
		return rfidpos;
	}
	
	public String getJobtype() {
		return jobtype;
	}
	
	public String getJobstatus() {
		return jobstatus;
	}
	
	public String getEtwDate() {
		return etwDate;
	}
	
	public String getEtwTime() {
		return etwTime;
	}
	
	public String getEtcDate() {
		return etcDate;
	}
	
	public String getEtcTime() {
		return etcTime;
	}
	
	public int getJobSec() {
		return jobSec;
	}
	
	public String getRmgTravel() {
		return rmgTravel;
	}
	
	public int getRmgSec() {
		return rmgSec;
	}
	
	public String getLocation() {
		return location;
	}
	
	public String getTerminalID() {
		return terminalID;
	}

	public String getArmgc() {
		return armgc;
	}
	
	public String getCurDate() {
		return curDate;
	}

	public String getCurTime() {
		return curTime;
	}

	public String getForeAft() {
		return foreAft;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}
	
	public void setPoint(int point) {
		this.point = point;
	}
	
	public void setSeqno(String seqno) {
		this.seqno = seqno;
	}
	
	public void setRegono(String regono) {
		this.regono = regono;
	}
	
	public void setYtno(String ytno) {
		this.ytno = ytno;
	}
	
	public void setBlock(String block) {
		this.block = block;
	}
	
	public void setRfidno(String rfidno) {
		this.rfidno = rfidno;
	}
	
	public void setRfidpos(String rfidpos) {
		this.rfidpos = rfidpos;
	}
	
	public void setJobtype(String jobtype) {
		this.jobtype = jobtype;
	}
	
	public void setJobstatus(String jobstatus) {
		this.jobstatus = jobstatus;
	}
	
	public void setEtwDate(String etwDate) {
		this.etwDate = etwDate;
	}
	
	public void setEtwTime(String etwTime) {
		this.etwTime = etwTime;
	}
	
	public void setEtcDate(String etcDate) {
		this.etcDate = etcDate;
	}
	
	public void setEtcTime(String etcTime) {
		this.etcTime = etcTime;
	}
	
	public void setJobSec(int jobSec) {
		this.jobSec = jobSec;
	}
	
	public void setRmgTravel(String rmgTravel) {
		this.rmgTravel = rmgTravel;
	}
	
	public void setRmgSec(int rmgSec) {
		this.rmgSec = rmgSec;
	}


	public void setLocation(String location) {
		this.location = location;
	}

	public void setTerminalID(String terminalID) {
		this.terminalID = terminalID;
	}

	public void setArmgc(String armgc) {
		this.armgc = armgc;
	}
	
	public void setCurDate(String curDate) {
		this.curDate = curDate;
	}

	public void setCurTime(String curTime) {
		this.curTime = curTime;
	}
	
	public void setForeAft(String foreAft) {
		this.foreAft = foreAft;
	}

	// 현재위치 정보
	private String crntPsnIdxNo1;
	/**
	 * Four separate position slots; each has its own accessor pair, and none is derived from or
	 * checked against the others.
	 */
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;

	/**
	 * Starts as false. The field and the getter share the name isUsedJob, which Java allows
	 * because fields and methods have separate namespaces. Through isUsedJob() and setUsedJob(),
	 * bean tools see a boolean property named usedJob.
	 */
	private boolean isUsedJob;	
		
	/**
	 * ytAprchLane and ytAprchLaneNo are stored separately; neither setter fills or checks the
	 * other.
	 */
	private String ytAprchLane;
	
	private String ytAprchLaneNo;
	
	private String ytSts;
	
	private String etwCalcCrtrType;
	
	/**
	 * commodity is a plain String like the rest; no list of allowed values is applied when it is
	 * set.
	 */
	private String commodity;
	
	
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
 
 
	  public boolean isUsedJob() {
			return isUsedJob;
		}
		
		public void setUsedJob(boolean isUsedJob) {
			this.isUsedJob = isUsedJob;
		}	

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
		
		public String getYtSts() {
			return ytSts;
		}
		
		public void setYtSts(String ytSts) {
			this.ytSts = ytSts;
		}			

		public String getEtwCalcCrtrType() {
			return etwCalcCrtrType;
		}
		

		public void setEtwCalcCrtrType(String etwCalcCrtrType) {
			this.etwCalcCrtrType = etwCalcCrtrType;
		}

	/**
	 * @return the commodity
	 */
	public String getCommodity() {
		return commodity;
	}

	/**
	 * @param commodity the commodity to set
	 */
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	
}
