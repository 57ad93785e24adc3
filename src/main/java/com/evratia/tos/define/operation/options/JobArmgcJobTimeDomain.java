package com.evratia.tos.define.operation.options;

import com.evratia.tos.core.model.OpusObject;

/**
 * Job time settings for one terminal, with one string field per job kind from GI to RH.
 */
public class JobArmgcJobTimeDomain extends OpusObject {

	/**
	 * Kept at 1 so serialized instances stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Held in the same object as the terminal code, next to the per-job time values.
	 */
	private String contno;
    /**
     * The key that the JobArmgcJobTimeControl methods select and update by.
     */
    private String tmlCode;
    /**
     * Each job field is a string, so a null or empty value is passed through unchanged and unit or
     * format checks are left to the caller.
     */
    private String jobGI;
    private String jobGO;
    private String jobDS;
    private String jobLD;
    private String jobMI;
    private String jobMO;
    private String jobRH;
    
    
    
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
	 * @return the tmlCode
	 */
	public String getTmlCode() {
		return tmlCode;
	}
	/**
	 * @param tmlCode the tmlCode to set
	 */
	public void setTmlCode(String tmlCode) {
		this.tmlCode = tmlCode;
	}
	
	/**
	 * @return the jobGI
	 */
	public String getJobGI() {
		return jobGI;
	}
	/**
	 * @param jobGI the jobGI to set
	 */
	public void setJobGI(String jobGI) {
		this.jobGI = jobGI;
	}
	/**
	 * @return the jobGO
	 */
	public String getJobGO() {
		return jobGO;
	}
	/**
	 * @param jobGO the jobGO to set
	 */
	public void setJobGO(String jobGO) {
		this.jobGO = jobGO;
	}
	/**
	 * @return the jobDS
	 */
	public String getJobDS() {
		return jobDS;
	}
	/**
	 * @param jobDS the jobDS to set
	 */
	public void setJobDS(String jobDS) {
		this.jobDS = jobDS;
	}
	/**
	 * @return the jobLD
	 */
	public String getJobLD() {
		return jobLD;
	}
	/**
	 * @param jobLD the jobLD to set
	 */
	public void setJobLD(String jobLD) {
		this.jobLD = jobLD;
	}
	/**
	 * @return the jobMI
	 */
	public String getJobMI() {
		return jobMI;
	}
	/**
	 * @param jobMI the jobMI to set
	 */
	public void setJobMI(String jobMI) {
		this.jobMI = jobMI;
	}
	/**
	 * @return the jobMO
	 */
	public String getJobMO() {
		return jobMO;
	}
	/**
	 * @param jobMO the jobMO to set
	 */
	public void setJobMO(String jobMO) {
		this.jobMO = jobMO;
	}
	/**
	 * @return the jobRH
	 */
	public String getJobRH() {
		return jobRH;
	}
	/**
	 * @param jobRH the jobRH to set
	 */
	public void setJobRH(String jobRH) {
		this.jobRH = jobRH;
	}
	
	
	
}
