package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Plain bean of job order values, all held as strings, numbers and times included, with no parsing
 * or checks.
 */
public class ShipJobOrderDomain extends OpusDomain implements Serializable {

	
	private String	contno;
	private String	point;
	/**
	 * A string, so sorting on it is lexical: "10" comes before "9".
	 */
	private String	seqno;
	private String	vessel;
	private String voyage;
	private String jobtype;
	private String queuename;
	/**
	 * The date and time halves of each estimate are separate fields; a full timestamp needs both,
	 * and either may be null.
	 */
	private String	etwdate;	
	private String	etwtime;
	private String	etcdate;
	private String	etctime;
	/**
	 * Its getter and setter keep the underscore, so property names built from them keep it too.
	 */
	private String	job_sec;
	private String	twintandem;
	private String	dualcycle;
	/**
	 * @return the contno
	 */
	public String getContno() {
		return contno;
	}
	/**
	 * @param contno the contno to set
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
	 * @param point the point to set
	 */
	public void setPoint(String point) {
		this.point = point;
	}
	/**
	 * @return the seqno
	 */
	public String getSeqno() {
		return seqno;
	}
	/**
	 * @param seqno the seqno to set
	 */
	public void setSeqno(String seqno) {
		this.seqno = seqno;
	}
	/**
	 * @return the vessel
	 */
	public String getVessel() {
		return vessel;
	}
	/**
	 * @param vessel the vessel to set
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	/**
	 * @return the voyage
	 */
	public String getVoyage() {
		return voyage;
	}
	/**
	 * @param voyage the voyage to set
	 */
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	/**
	 * @return the jobtype
	 */
	public String getJobtype() {
		return jobtype;
	}
	/**
	 * @param jobtype the jobtype to set
	 */
	public void setJobtype(String jobtype) {
		this.jobtype = jobtype;
	}
	/**
	 * @return the queuename
	 */
	public String getQueuename() {
		return queuename;
	}
	/**
	 * @param queuename the queuename to set
	 */
	public void setQueuename(String queuename) {
		this.queuename = queuename;
	}
	/**
	 * @return the etwdate
	 */
	public String getEtwdate() {
		return etwdate;
	}
	/**
	 * @param etwdate the etwdate to set
	 */
	public void setEtwdate(String etwdate) {
		this.etwdate = etwdate;
	}
	/**
	 * @return the etwtime
	 */
	public String getEtwtime() {
		return etwtime;
	}
	/**
	 * @param etwtime the etwtime to set
	 */
	public void setEtwtime(String etwtime) {
		this.etwtime = etwtime;
	}
	/**
	 * @return the etcdate
	 */
	public String getEtcdate() {
		return etcdate;
	}
	/**
	 * @param etcdate the etcdate to set
	 */
	public void setEtcdate(String etcdate) {
		this.etcdate = etcdate;
	}
	/**
	 * @return the etctime
	 */
	public String getEtctime() {
		return etctime;
	}
	/**
	 * @param etctime the etctime to set
	 */
	public void setEtctime(String etctime) {
		this.etctime = etctime;
	}
	/**
	 * @return the job_sec
	 */
	public String getJob_sec() {
		return job_sec;
	}
	/**
	 * @param job_sec the job_sec to set
	 */
	public void setJob_sec(String job_sec) {
		this.job_sec = job_sec;
	}
	/**
	 * @return the twintandem
	 */
	public String getTwintandem() {
		return twintandem;
	}
	/**
	 * @param twintandem the twintandem to set
	 */
	public void setTwintandem(String twintandem) {
		this.twintandem = twintandem;
	}
	/**
	 * No doc comment here, unlike the other accessors; it still works as a plain getter and setter
	 * pair.
	 */
	public String getDualcycle() {
		return dualcycle;
	}
	public void setDualcycle(String dualcycle) {
		this.dualcycle = dualcycle;
	}
	  
}
