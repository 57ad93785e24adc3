package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * The warning is suppressed because no serialVersionUID is declared, so the serialized form
 * follows the field list and changes whenever a field is added or removed.
 */
@SuppressWarnings("serial")
public class StowagePrintDomain extends OpusDomain implements Serializable {
	
	/**
	 * Every count below is a String, so totals such as tOT are not summed here and must be parsed
	 * by callers; no value is checked against the others.
	 */
	private String title;
	/**
	 * Fields run in groups of four per size: base, then R, M and F, with 40HC and 45 following the
	 * same pattern.
	 */
	private String s20;
	private String s20R;
	private String s20M;
	private String s20F;
	private String s40;
	private String s40R;
	private String s40M;
	private String s40F;
	private String s40HC;
	private String s40HCR;
	private String s40HCM;
	private String s40HCF;
	private String s45;
	private String s45R;
	private String s45M;
	private String s45F;
	/**
	 * The lowercase leading t makes the accessors gettOT and settOT; renaming the field or its
	 * accessors changes the property name that reflection-based binding sees.
	 */
	private String tOT;
	private String letter;
	private String port;
	private String gcNo;
	private String disLoad;
	private String gcJobCnt;

	/**
	 * The job* fields form a separate group from the printed counts and are carried alongside
	 * them.
	 */
	private String jobVessel;
	private String jobVoyage;
	private String jobCraneNo;
	private String jobSeq;
	private String jobQueueNm;
	
	

	/**
	 * An explicit no-argument constructor is kept so frameworks can create instances reflectively
	 * before calling the setters.
	 */
	public StowagePrintDomain() {}



	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the s20
	 */
	public String getS20() {
		return s20;
	}

	/**
	 * @param s20 the s20 to set
	 */
	public void setS20(String s20) {
		this.s20 = s20;
	}

	/**
	 * @return the s20R
	 */
	public String getS20R() {
		return s20R;
	}

	/**
	 * @param s20r the s20R to set
	 */
	public void setS20R(String s20r) {
		// The parameter differs from the field only in case, so plain assignment without this is
		// correct here; the same holds for the other mixed-case setters.
		s20R = s20r;
	}

	/**
	 * @return the s20M
	 */
	public String getS20M() {
		return s20M;
	}

	/**
	 * @param s20m the s20M to set
	 */
	public void setS20M(String s20m) {
		s20M = s20m;
	}

	/**
	 * @return the s20F
	 */
	public String getS20F() {
		return s20F;
	}

	/**
	 * @param s20f the s20F to set
	 */
	public void setS20F(String s20f) {
		s20F = s20f;
	}

	/**
	 * @return the s40
	 */
	public String getS40() {
		return s40;
	}

	/**
	 * @param s40 the s40 to set
	 */
	public void setS40(String s40) {
		this.s40 = s40;
	}

	/**
	 * @return the s40R
	 */
	public String getS40R() {
		return s40R;
	}

	/**
	 * @param s40r the s40R to set
	 */
	public void setS40R(String s40r) {
		s40R = s40r;
	}

	/**
	 * @return the s40M
	 */
	public String getS40M() {
		return s40M;
	}

	/**
	 * @param s40m the s40M to set
	 */
	public void setS40M(String s40m) {
		s40M = s40m;
	}

	/**
	 * @return the s40F
	 */
	public String getS40F() {
		return s40F;
	}

	/**
	 * @param s40f the s40F to set
	 */
	public void setS40F(String s40f) {
		s40F = s40f;
	}

	/**
	 * @return the s40HC
	 */
	public String getS40HC() {
		return s40HC;
	}

	/**
	 * @param s40hc the s40HC to set
	 */
	public void setS40HC(String s40hc) {
		s40HC = s40hc;
	}

	/**
	 * @return the s40HCR
	 */
	public String getS40HCR() {
		return s40HCR;
	}

	/**
	 * @param s40hcr the s40HCR to set
	 */
	public void setS40HCR(String s40hcr) {
		s40HCR = s40hcr;
	}

	/**
	 * @return the s40HCM
	 */
	public String getS40HCM() {
		return s40HCM;
	}

	/**
	 * @param s40hcm the s40HCM to set
	 */
	public void setS40HCM(String s40hcm) {
		s40HCM = s40hcm;
	}

	/**
	 * @return the s40HCF
	 */
	public String getS40HCF() {
		return s40HCF;
	}

	/**
	 * @param s40hcf the s40HCF to set
	 */
	public void setS40HCF(String s40hcf) {
		s40HCF = s40hcf;
	}

	/**
	 * @return the s45
	 */
	public String getS45() {
		return s45;
	}

	/**
	 * @param s45 the s45 to set
	 */
	public void setS45(String s45) {
		this.s45 = s45;
	}

	/**
	 * @return the s45R
	 */
	public String getS45R() {
		return s45R;
	}

	/**
	 * @param s45r the s45R to set
	 */
	public void setS45R(String s45r) {
		s45R = s45r;
	}

	/**
	 * @return the s45M
	 */
	public String getS45M() {
		return s45M;
	}

	/**
	 * @param s45m the s45M to set
	 */
	public void setS45M(String s45m) {
		s45M = s45m;
	}

	/**
	 * @return the s45F
	 */
	public String getS45F() {
		return s45F;
	}

	/**
	 * @param s45f the s45F to set
	 */
	public void setS45F(String s45f) {
		s45F = s45f;
	}

	/**
	 * @return the tOT
	 */
	public String gettOT() {
		return tOT;
	}

	/**
	 * @param tOT the tOT to set
	 */
	public void settOT(String tOT) {
		this.tOT = tOT;
	}

	/**
	 * @return the letter
	 */
	public String getLetter() {
		return letter;
	}

	/**
	 * @param letter the letter to set
	 */
	public void setLetter(String letter) {
		this.letter = letter;
	}

	/**
	 * @return the port
	 */
	public String getPort() {
		return port;
	}

	/**
	 * @param port the port to set
	 */
	public void setPort(String port) {
		this.port = port;
	}

	/**
	 * @return the gcNo
	 */
	public String getGcNo() {
		return gcNo;
	}

	/**
	 * @param gcNo the gcNo to set
	 */
	public void setGcNo(String gcNo) {
		this.gcNo = gcNo;
	}

	/**
	 * @return the disLoad
	 */
	public String getDisLoad() {
		return disLoad;
	}

	/**
	 * @param disLoad the disLoad to set
	 */
	public void setDisLoad(String disLoad) {
		this.disLoad = disLoad;
	}

	/**
	 * @return the gcJobCnt
	 */
	public String getGcJobCnt() {
		return gcJobCnt;
	}

	/**
	 * @param gcJobCnt the gcJobCnt to set
	 */
	public void setGcJobCnt(String gcJobCnt) {
		this.gcJobCnt = gcJobCnt;
	}

	/**
	 * @return the jobVessel
	 */
	public String getJobVessel() {
		return jobVessel;
	}

	/**
	 * @param jobVessel the jobVessel to set
	 */
	public void setJobVessel(String jobVessel) {
		this.jobVessel = jobVessel;
	}

	/**
	 * @return the jobVoyage
	 */
	public String getJobVoyage() {
		return jobVoyage;
	}

	/**
	 * @param jobVoyage the jobVoyage to set
	 */
	public void setJobVoyage(String jobVoyage) {
		this.jobVoyage = jobVoyage;
	}

	/**
	 * @return the jobCraneNo
	 */
	public String getJobCraneNo() {
		return jobCraneNo;
	}

	/**
	 * @param jobCraneNo the jobCraneNo to set
	 */
	public void setJobCraneNo(String jobCraneNo) {
		this.jobCraneNo = jobCraneNo;
	}

	/**
	 * @return the jobSeq
	 */
	public String getJobSeq() {
		return jobSeq;
	}

	/**
	 * @param jobSeq the jobSeq to set
	 */
	public void setJobSeq(String jobSeq) {
		this.jobSeq = jobSeq;
	}

	/**
	 * @return the jobQueueNm
	 */
	public String getJobQueueNm() {
		return jobQueueNm;
	}

	/**
	 * @param jobQueueNm the jobQueueNm to set
	 */
	public void setJobQueueNm(String jobQueueNm) {
		this.jobQueueNm = jobQueueNm;
	}

	
	
	

	
	

}
