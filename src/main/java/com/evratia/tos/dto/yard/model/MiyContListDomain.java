/*
 * Holds one row of a movement-in-yard order list, combining fields with cymOlist, jobOdr and
 * cyyCont prefixes and the current and planned position parts. Most fields are read-only. Only the
 * order code and job status can be both changed and read back, and the job order container number
 * can only be written. Dates, times and most numbers are kept as Strings, so ordering and
 * arithmetic need parsing first.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One container of a movement-in-yard order list.
 */
public class MiyContListDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cymOlistContno;
	private String cymOlistCode;
	private String cymOlistPoint;
	private String jobOdrJobstatus;
	/**
	 * cymOlistSeqno, seqno and jobOdrSeqno are Strings, so they sort as text: "10" comes before
	 * "9" unless they are parsed to numbers first.
	 */
	private String cymOlistSeqno;
	private String jobOdrJobtype;
	/**
	 * The current position is split over crntPsnIdxNo1 to crntPsnIdxNo4, matched by planPsnIdxNo1
	 * to planPsnIdxNo4 for the planned position.
	 */
	private String crntPsnIdxNo1;
	private String cyyContClocation;
	private String cyyContPlocation;
	private String cymOlistIso;
	private String cyyOutVvd;
	/**
	 * This is the only numeric sequence field. Being an int, it defaults to 0 when the source held
	 * no value, so 0 cannot be told apart from missing.
	 */
	private int cymOlistMiyplanseq;
	private String jobOdrYtno;
	private String cymOlistOnchdatesum;
	private String seqno;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	private String cyyContOperator;
	private String cyyContStatus;
	private String jobOdrSeqno;
	private String cyyContCommodity;
	private String cyyContDischport;
	private String cymOlistDedicate;
	private String planPsnIdxNo1;
	private String planPsnIdxNo2;
	private String planPsnIdxNo3;
	private String planPsnIdxNo4;
	private String jobOdrArmgc;
	/**
	 * Date and time arrive in two Strings, jobOdrEtwdate and jobOdrEtwtime, and likewise
	 * jobOdrEtcdate and jobOdrEtctime, so a full timestamp needs both joined.
	 */
	private String jobOdrEtwdate;
	private String jobOdrEtwtime;
	private String cymOlistCompdatesum;
	private String jobOdrPoolname;
	private String cyyContType;
	private String jobOdrForeafter;
	private String jobOdrRffa;
	private String jobOdrErrorcode;
	private String jobOdrEtcdate;
	private String jobOdrEtctime;
	/**
	 * jobOdrJobSec and jobOdrRmgSec are ints, 0 when unset.
	 */
	private int jobOdrJobSec;
	private int jobOdrRmgSec;
	private String ytUse;
	/**
	 * Background and foreground colours are kept as Strings, and their format is not checked here.
	 */
	private String podBgcolor;
	private String podFgcolor;
	private String onChassisStatus;
	/**
	 * Has a setter and no getter in this class, so a value written here is read back only through
	 * serialization or reflection.
	 */
	private String jobOdrContno;
	/**
	 * These order list locations sit beside cyyContClocation and cyyContPlocation; the two pairs
	 * are separate fields, and nothing here keeps them equal.
	 */
	private String cymOlistClocation;
	private String cymOlistPlocation;

	public String getCymOlistContno() {
		return cymOlistContno;
	}

	public String getCymOlistCode() {
		return cymOlistCode;
	}

	public void setCymOlistCode(String cymOlistCode) {
		this.cymOlistCode = cymOlistCode;
	}

	public String getCymOlistPoint() {
		return cymOlistPoint;
	}

	public String getJobOdrJobstatus() {
		return jobOdrJobstatus;
	}

	public void setJobOdrJobstatus(String jobOdrJobstatus) {
		this.jobOdrJobstatus = jobOdrJobstatus;
	}

	public String getCymOlistSeqno() {
		return cymOlistSeqno;
	}

	public String getJobOdrJobtype() {
		return jobOdrJobtype;
	}

	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}

	public String getCyyContClocation() {
		return cyyContClocation;
	}

	public String getCyyContPlocation() {
		return cyyContPlocation;
	}

	public String getCymOlistIso() {
		return cymOlistIso;
	}

	public String getCyyOutVvd() {
		return cyyOutVvd;
	}

	public int getCymOlistMiyplanseq() {
		return cymOlistMiyplanseq;
	}

	public String getJobOdrYtno() {
		return jobOdrYtno;
	}

	public String getCymOlistOnchdatesum() {
		return cymOlistOnchdatesum;
	}

	public String getSeqno() {
		return seqno;
	}

	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}

	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}

	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}

	public String getCyyContOperator() {
		return cyyContOperator;
	}

	public String getCyyContStatus() {
		return cyyContStatus;
	}

	public String getJobOdrSeqno() {
		return jobOdrSeqno;
	}

	public String getCyyContCommodity() {
		return cyyContCommodity;
	}

	public String getCyyContDischport() {
		return cyyContDischport;
	}

	public String getCymOlistDedicate() {
		return cymOlistDedicate;
	}

	public String getPlanPsnIdxNo1() {
		return planPsnIdxNo1;
	}

	public String getPlanPsnIdxNo2() {
		return planPsnIdxNo2;
	}

	public String getPlanPsnIdxNo3() {
		return planPsnIdxNo3;
	}

	public String getPlanPsnIdxNo4() {
		return planPsnIdxNo4;
	}

	public String getJobOdrArmgc() {
		return jobOdrArmgc;
	}

	public String getJobOdrEtwdate() {
		return jobOdrEtwdate;
	}

	public String getJobOdrEtwtime() {
		return jobOdrEtwtime;
	}

	public String getCymOlistCompdatesum() {
		return cymOlistCompdatesum;
	}

	public String getJobOdrPoolname() {
		return jobOdrPoolname;
	}

	public String getCyyContType() {
		return cyyContType;
	}

	public String getJobOdrForeafter() {
		return jobOdrForeafter;
	}

	public String getJobOdrRffa() {
		return jobOdrRffa;
	}

	public String getJobOdrErrorcode() {
		return jobOdrErrorcode;
	}

	public String getJobOdrEtcdate() {
		return jobOdrEtcdate;
	}

	public String getJobOdrEtctime() {
		return jobOdrEtctime;
	}

	public int getJobOdrJobSec() {
		return jobOdrJobSec;
	}

	public int getJobOdrRmgSec() {
		return jobOdrRmgSec;
	}

	public String getYtUse() {
		return ytUse;
	}

	public String getPodBgcolor() {
		return podBgcolor;
	}

	public String getPodFgcolor() {
		return podFgcolor;
	}

	public String getOnChassisStatus() {
		return onChassisStatus;
	}

	public void setJobOdrContno(String jobOdrContno) {
		this.jobOdrContno = jobOdrContno;
	}

	public String getCymOlistClocation() {
		return cymOlistClocation;
	}

	public String getCymOlistPlocation() {
		return cymOlistPlocation;
	}
}
