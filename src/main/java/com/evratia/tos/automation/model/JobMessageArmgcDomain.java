package com.evratia.tos.automation.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Unlike the other models here, this class declares no serialVersionUID, so the JVM computes one
 * and any field change breaks compatibility with previously serialized instances.
 */
public class JobMessageArmgcDomain extends OpusDomain implements Serializable {

	/**
	 * All fields are Strings with no validation, so numbers, dates and flags are kept as text and
	 * null means not set.
	 */
	private String armgc;

	/**
	 * Both seqno and msgSeqno exist; they are separate fields and setting one never updates the
	 * other.
	 */
	private String seqno;

	/**
	 * Both contno and cntrNo exist as separate fields; callers must fill the one the consumer
	 * reads.
	 */
	private String contno;

	private String point;

	private String jobtype;

	private String jobstep;

	private String jobid;

	private String sendid;

	private String recvid;

	/**
	 * Date and time are held as two separate Strings with no parsing, so any format is accepted.
	 */
	private String srdate;

	private String srtime;

	private String rvflag;

	private String message;
	
	private String comment;
	
	private String mchnId;
	
	private String msgSeqno;
	
	/**
	 * Both rvflag and rcvSndFlg exist as independent fields; nothing keeps them in step.
	 */
	private String rcvSndFlg;
	
	/**
	 * method
	 */
	private String method;
	
	private String cntrNo;
	
	private String aalpCls;
	
	private String aalpMthd;
	
	private String className;

	/**
	 * @return the armgc
	 */
	public String getArmgc() {
		return armgc;
	}

	/**
	 * @param armgc
	 *            the armgc to set
	 */
	public void setArmgc(String armgc) {
		this.armgc = armgc;
	}

	/**
	 * @return the seqno
	 */
	public String getSeqno() {
		return seqno;
	}

	/**
	 * @param seqno
	 *            the seqno to set
	 */
	public void setSeqno(String seqno) {
		this.seqno = seqno;
	}

	/**
	 * @return the contno
	 */
	public String getContno() {
		return contno;
	}

	/**
	 * @param contno
	 *            the contno to set
	 */
	public void setContno(String contno) {
		this.contno = contno;
	}

	/**
	 * @return the point
	 */
	public String getPoint() {
		return point;
	}

	/**
	 * @param point
	 *            the point to set
	 */
	public void setPoint(String point) {
		this.point = point;
	}

	/**
	 * @return the jobtype
	 */
	public String getJobtype() {
		return jobtype;
	}

	/**
	 * @param jobtype
	 *            the jobtype to set
	 */
	public void setJobtype(String jobtype) {
		this.jobtype = jobtype;
	}

	/**
	 * @return the jobstep
	 */
	public String getJobstep() {
		return jobstep;
	}

	/**
	 * @param jobstep
	 *            the jobstep to set
	 */
	public void setJobstep(String jobstep) {
		this.jobstep = jobstep;
	}

	/**
	 * @return the jobid
	 */
	public String getJobid() {
		return jobid;
	}

	/**
	 * @param jobid
	 *            the jobid to set
	 */
	public void setJobid(String jobid) {
		this.jobid = jobid;
	}

	/**
	 * @return the sendid
	 */
	public String getSendid() {
		return sendid;
	}

	/**
	 * @param sendid
	 *            the sendid to set
	 */
	public void setSendid(String sendid) {
		this.sendid = sendid;
	}

	/**
	 * @return the recvid
	 */
	public String getRecvid() {
		return recvid;
	}

	/**
	 * @param recvid
	 *            the recvid to set
	 */
	public void setRecvid(String recvid) {
		this.recvid = recvid;
	}

	/**
	 * @return the srdate
	 */
	public String getSrdate() {
		return srdate;
	}

	/**
	 * @param srdate
	 *            the srdate to set
	 */
	public void setSrdate(String srdate) {
		this.srdate = srdate;
	}

	/**
	 * @return the srtime
	 */
	public String getSrtime() {
		return srtime;
	}

	/**
	 * @param srtime
	 *            the srtime to set
	 */
	public void setSrtime(String srtime) {
		this.srtime = srtime;
	}

	/**
	 * @return the rvflag
	 */
	public String getRvflag() {
		return rvflag;
	}

	/**
	 * @param rvflag
	 *            the rvflag to set
	 */
	public void setRvflag(String rvflag) {
		this.rvflag = rvflag;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getComment() {
    	return comment;
    }

    public void setComment(String comment) {
    	this.comment = comment;
    }

	public String getMchnId() {
    	return mchnId;
    }

    public void setMchnId(String mchnId) {
    	this.mchnId = mchnId;
    }

    public String getMsgSeqno() {
    	return msgSeqno;
    }

    public void setMsgSeqno(String msgSeqno) {
    	this.msgSeqno = msgSeqno;
    }

    public String getRcvSndFlg() {
    	return rcvSndFlg;
    }

    public void setRcvSndFlg(String rcvSndFlg) {
    	this.rcvSndFlg = rcvSndFlg;
    }
    
    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

	public String getCntrNo() {
    	return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
    	this.cntrNo = cntrNo;
    }

    public String getAalpCls() {
        return aalpCls;
    }

    public void setAalpCls(String aalpCls) {
        this.aalpCls = aalpCls;
    }

    public String getAalpMthd() {
        return aalpMthd;
    }

    public void setAalpMthd(String aalpMthd) {
        this.aalpMthd = aalpMthd;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
	
	
}
