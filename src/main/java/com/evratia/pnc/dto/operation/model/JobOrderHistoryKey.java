package com.evratia.pnc.dto.operation.model;

import java.io.Serializable;

/**
 * Identifying fields of a job history record, inherited by JobOrderHistory. equals and hashCode
 * come from Object, so two keys holding the same five values are separate entries in a map or set.
 */
public class JobOrderHistoryKey implements Serializable{

  /* The Container No */
  private String          jobHistContno;

  /* Start Working Date */
  private String       jobHistDate;

  private Short           jobHistPoint;

  /**
   * Sequence number held as text. Sorted as Strings, "10" comes before "9".
   */
  private String          jobHistSeqno;

  /* Start Working Time */
  private String       jobHistTime;
  
  /**
   * Default Constructor
   */
  public JobOrderHistoryKey() {
  }

  /**
   * @return Returns the jobHistContno.
   */
  public String getJobHistContno() {
    return jobHistContno;
  }
  
  /**
   * @param jobHistContno The jobHistContno to set.
   */
  public void setJobHistContno(String jobHistContno) {
    this.jobHistContno = jobHistContno;
  }
  
  /**
   * @return Returns the jobHistDate.
   */
  public String getJobHistDate() {
    return jobHistDate;
  }
  
  /**
   * @param jobHistDate The jobHistDate to set.
   */
  public void setJobHistDate(String jobHistDate) {
    this.jobHistDate = jobHistDate;
  }
  
  /**
   * @return Returns the jobHistPoint.
   */
  public Short getJobHistPoint() {
    return jobHistPoint;
  }
  
  /**
   * @param jobHistPoint The jobHistPoint to set.
   */
  public void setJobHistPoint(Short jobHistPoint) {
    this.jobHistPoint = jobHistPoint;
  }

  /**
   * @return Returns the jobHistSeqno.
   */
  public String getJobHistSeqno(){
    return jobHistSeqno;
  }

  /**
   * @param jobHistSeqno The jobHistSeqno to set.
   */
  public void setJobHistSeqno(String jobHistSeqno){
    this.jobHistSeqno = jobHistSeqno;
  }

  /**
   * @return Returns the jobHistTime.
   */
  public String getJobHistTime() {
    return jobHistTime;
  }

  /**
   * @param jobHistTime The jobHistTime to set.
   */
  public void setJobHistTime(String jobHistTime) {
    this.jobHistTime = jobHistTime;
  }


}  // public class JobOrderHistoryKey
