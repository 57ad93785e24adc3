/*
 * Carries one order as a mutable bean: mostly String fields plus a double and two ints, each
 * exposed by a plain getter and setter that store values without checks. The only behavior is
 * swapOrder, which exchanges assignment data between two instances in place: it always trades
 * ytno, then trades either neighbor and prior or etwdate and etwtime depending on this instance's
 * jobtype. Position-index, lane and the other fields are never touched by the swap, so they stay
 * with their own order.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class YTOrderDomain extends OpusDomain implements Serializable{
	
	private String contno;
	/**
	 * Primitive, so it reads 0.0 until set and cannot hold an absent value; setPoint accepts any
	 * double, including negative, NaN or infinity.
	 */
	private double point;
	private String seqno;
	private String jobtype;
	private String frompos;
	private String topos;
	private String status;
	private String foreafter;
	private String neighbor;
	private String prior;
	private String gcno;
	private String pod;
	private String iso;
	private String commodity;
	private String conttype;
	/**
	 * Primitive int defaulting to 0 when never set, so a zero weight cannot be told apart from a
	 * missing one; setWeight applies no range check.
	 */
	private int weight;
	private String queuename;
	/**
	 * Also a primitive int, so it reads 0 until setGcseq is called.
	 */
	private int gcseq;
	/**
	 * The one field swapOrder exchanges for every jobtype.
	 */
	private String ytno;
	private String machine;
	private String etwdate;
	private String etwtime;
	private String abort;
	private String reorder;
	private String jobstatus;
	private String errorcode;
	private String userid;
	private String program;
	/**
	 * The position-index and lane fields from here to the end of the list are independent Strings
	 * with no method relating them, and swapOrder leaves every one of them with its own order.
	 */
	private String ytToPsnIdxNo1;
	private String ytToPsnIdxNo2;
	private String jobPsnIdxNo1;
	private String jobPsnIdxNo2;
	private String jobPsnIdxNo3;
	private String jobPsnIdxNo4;
	private String ytAprchLane;
	private String ytAprchLaneNo;
	/**
	 * The current position indexes are, like the target ones, copied in and out as given;
	 * swapOrder does not exchange them.
	 */
	private String crntPsnIdxNo1;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	
	
	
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
	
	/**
	 * Stored as given; nothing in this class sets it on failure, swapOrder included.
	 */
	public String getErrorcode() {
		return errorcode;
	}
	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}
	public String getContno() {
		return contno;
	}
	public double getPoint() {
		return point;
	}
	public String getSeqno() {
		return seqno;
	}
	public String getJobtype() {
		return jobtype;
	}
	public String getFrompos() {
		return frompos;
	}
	public String getTopos() {
		return topos;
	}
	public String getStatus() {
		return status;
	}
	public String getForeafter() {
		return foreafter;
	}
	public String getNeighbor() {
		return neighbor;
	}
	public String getPrior() {
		return prior;
	}
	public String getGcno() {
		return gcno;
	}
	public String getPod() {
		return pod;
	}
	public String getIso() {
		return iso;
	}
	public String getCommodity() {
		return commodity;
	}
	public String getConttype() {
		return conttype;
	}
	public int getWeight() {
		return weight;
	}
	public String getQueuename() {
		return queuename;
	}
	public int getGcseq() {
		return gcseq;
	}
	public String getYtno() {
		return ytno;
	}
	public String getMachine() {
		return machine;
	}
	public String getEtwdate() {
		return etwdate;
	}
	public String getEtwtime() {
		return etwtime;
	}
	public String getAbort() {
		return abort;
	}
	public String getReorder() {
		return reorder;
	}
	public String getJobstatus() {
		return jobstatus;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public void setPoint(double point) {
		this.point = point;
	}
	public void setSeqno(String seqno) {
		this.seqno = seqno;
	}
	public void setJobtype(String jobtype) {
		this.jobtype = jobtype;
	}
	public void setFrompos(String frompos) {
		this.frompos = frompos;
	}
	public void setTopos(String topos) {
		this.topos = topos;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setForeafter(String foreafter) {
		this.foreafter = foreafter;
	}
	public void setNeighbor(String neighbor) {
		this.neighbor = neighbor;
	}
	public void setPrior(String prior) {
		this.prior = prior;
	}
	public void setGcno(String gcno) {
		this.gcno = gcno;
	}
	public void setPod(String pod) {
		this.pod = pod;
	}
	public void setIso(String iso) {
		this.iso = iso;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public void setConttype(String conttype) {
		this.conttype = conttype;
	}
	public void setWeight(int weight) {
		this.weight = weight;
	}
	public void setQueuename(String queuename) {
		this.queuename = queuename;
	}
	public void setGcseq(int gcseq) {
		this.gcseq = gcseq;
	}
	public void setYtno(String ytno) {
		this.ytno = ytno;
	}
	public void setMachine(String machine) {
		this.machine = machine;
	}
	public void setEtwdate(String etwdate) {
		this.etwdate = etwdate;
	}
	public void setEtwtime(String etwtime) {
		this.etwtime = etwtime;
	}
	public void setAbort(String abort) {
		this.abort = abort;
	}
	public void setReorder(String reorder) {
		this.reorder = reorder;
	}
	public void setJobstatus(String jobstatus) {
		this.jobstatus = jobstatus;
	}
	
	/**
	 * Swaps assignment data between this order and other in place, so both objects change. The
	 * yard truck number (ytno) is always exchanged. Which other fields move depends on this
	 * order's jobtype only; other's jobtype is never read, so swapping two orders of different
	 * kinds can move fields that mean different things on the other side.
	 */
	public void swapOrder(YTOrderDomain other){
		
		// Save other's ytno before it is overwritten; without the temporary both orders would end
		// with this order's value, e.g. this "A" and other "B" becomes other "A", this "B".
		String tempStr = other.getYtno();
		other.setYtno(this.ytno);
		this.ytno = tempStr;
		
		// Comparison is exact and case-sensitive, and jobtype must be non-null: a null jobtype
		// throws NullPointerException here after ytno has already been exchanged. Any jobtype
		// other than the four listed moves only ytno.
		if(this.jobtype.equals("LD") || this.jobtype.equals("MO")){
			
			// Each pair below uses the same save-then-overwrite order as the ytno exchange; other
			// is written through its setters while this side is assigned directly.
			tempStr = other.getNeighbor();
			other.setNeighbor(this.neighbor);
			this.neighbor = tempStr;
			
			tempStr = other.getPrior();
			other.setPrior(this.prior);
			this.prior = tempStr;
			
		}else if( this.jobtype.equals("DS") || this.jobtype.equals("MI")){
		
			// Date and time move together, so after the swap each order holds the date and time
			// the other had.
			tempStr = other.getEtwdate();
			other.setEtwdate(this.etwdate);
			this.etwdate = tempStr;
			
			tempStr = other.getEtwtime();
			other.setEtwtime(this.etwtime);
			this.etwtime = tempStr;
		}
		
		
	}

	public String getYtToPsnIdxNo1() {
		return ytToPsnIdxNo1;
	}

	public void setYtToPsnIdxNo1(String ytToPsnIdxNo1) {
		this.ytToPsnIdxNo1 = ytToPsnIdxNo1;
	}

	public String getYtToPsnIdxNo2() {
		return ytToPsnIdxNo2;
	}

	public void setYtToPsnIdxNo2(String ytToPsnIdxNo2) {
		this.ytToPsnIdxNo2 = ytToPsnIdxNo2;
	}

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

	/**
	 * Left untouched by swapOrder, so the lane stays with this order even when ytno is traded
	 * away.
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
