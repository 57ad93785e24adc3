/*
 * Holds one row of a vessel-voyage productivity report as a mutable JavaBean. The row has a boxed
 * Integer `no` and String fields for arrival and departure times, time spans, hatch cover
 * quantity, work volumes, gbp, nbp, gp and np, work quay cranes, move counts, and statisticsFlag,
 * userid and confirm markers. Every accessor simply reads or overwrites one field, so the row
 * performs no calculation or validation. Each value, including numbers and timestamps, is text
 * prepared by whoever fills it.
 */
package com.evratia.tos.dto.report.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set alters the serialization identity
 * derived by Java. equals and hashCode are inherited from Object, so rows compare by identity
 * only.
 */
public class StevedorageProductivityDomain implements Serializable {
  /**
   * 序号
   */
  private Integer no;
  /**
   * Vessel
   */
  private String vessel;
  /**
   * Voyage
   */
  private String voyage;
  /**
   * Internal Voyage Year No
   */
  private String internalVoyageYearNo;
  /**
   * Actual Vessel-Voyage Direction
   */
  private String actualVesselVoyageDirection;
  /**
   * Hatch Cover Quantity
   */
  private String hatchCoverQuantity;
  /**
   * Actual Arrive Berthing DateTime
   */
  private String actualArriveBerthingDateTime;
  /**
   * Actual Departure DateTime
   */
  private String actualDepartureDateTime;
  /**
   * Date Time Gap
   */
  private String dateTimeGap;
  /**
   * Berth Time
   */
  private String berthTime;
  /**
   * Commence Completed Time
   */
  private String commenceCompletedTime;
  /**
   * Gross Working Time
   */
  private String grossWorkingTime;
  /**
   * Net Working Time
   */
  private String netWorkingTime;
  /**
   * Work VAN
   */
  private String workVan;
  /**
   * Work TEU
   */
  private String workTeu;
  /**
   * GBP
   */
  private String gbp;
  /**
   * NBP
   */
  private String nbp;
  /**
   * GP
   */
  private String gp;
  /**
   * NP
   */
  private String np;
  /**
   * Work QC
   */
  private String workqc;
  /**
   * Statistics flag
   */
  private String statisticsFlag;
  /**
   * User id
   */
  private String userid;
  /**
   * Single Move
   */
  private String singleMove;
  /**
   * Twin Move
   */
  private String twinMove;
  /**
   * Third Move
   */
  private String thirdMove;
  /**
   * Total Move
   */
  private String totalMove;

  /**
   * confirm
   */
  private String confirm;

  /**
   * Returns null for a row whose number was never set. Unboxing that result into an int throws a
   * NullPointerException.
   */
  public Integer getNo() {
    return no;
  }

  public void setNo(Integer no) {
    this.no = no;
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

  public String getInternalVoyageYearNo() {
    return internalVoyageYearNo;
  }

  public void setInternalVoyageYearNo(String internalVoyageYearNo) {
    this.internalVoyageYearNo = internalVoyageYearNo;
  }

  public String getActualVesselVoyageDirection() {
    return actualVesselVoyageDirection;
  }

  public void setActualVesselVoyageDirection(String actualVesselVoyageDirection) {
    this.actualVesselVoyageDirection = actualVesselVoyageDirection;
  }

  /**
   * The quantity is held as a String. A caller needing a number must parse it, and null, empty or
   * non-numeric text reaches that caller unchanged.
   */
  public String getHatchCoverQuantity() {
    return hatchCoverQuantity;
  }

  public void setHatchCoverQuantity(String hatchCoverQuantity) {
    this.hatchCoverQuantity = hatchCoverQuantity;
  }

  public String getActualArriveBerthingDateTime() {
    return actualArriveBerthingDateTime;
  }

  public void setActualArriveBerthingDateTime(String actualArriveBerthingDateTime) {
    this.actualArriveBerthingDateTime = actualArriveBerthingDateTime;
  }

  public String getActualDepartureDateTime() {
    return actualDepartureDateTime;
  }

  public void setActualDepartureDateTime(String actualDepartureDateTime) {
    this.actualDepartureDateTime = actualDepartureDateTime;
  }

  /**
   * The gap is not computed from actualArriveBerthingDateTime and actualDepartureDateTime. It
   * holds whatever was last set, so changing either timestamp leaves it stale until setDateTimeGap
   * is called again.
   */
  public String getDateTimeGap() {
    return dateTimeGap;
  }

  public void setDateTimeGap(String dateTimeGap) {
    this.dateTimeGap = dateTimeGap;
  }

  public String getBerthTime() {
    return berthTime;
  }

  public void setBerthTime(String berthTime) {
    this.berthTime = berthTime;
  }

  public String getCommenceCompletedTime() {
    return commenceCompletedTime;
  }

  public void setCommenceCompletedTime(String commenceCompletedTime) {
    this.commenceCompletedTime = commenceCompletedTime;
  }

  /**
   * Gross and net working time are independent fields. Nothing here keeps net no larger than gross
   * or ties either to berthTime or commenceCompletedTime.
   */
  public String getGrossWorkingTime() {
    return grossWorkingTime;
  }

  public void setGrossWorkingTime(String grossWorkingTime) {
    this.grossWorkingTime = grossWorkingTime;
  }

  public String getNetWorkingTime() {
    return netWorkingTime;
  }

  public void setNetWorkingTime(String netWorkingTime) {
    this.netWorkingTime = netWorkingTime;
  }

  public String getWorkVan() {
    return workVan;
  }

  public void setWorkVan(String workVan) {
    this.workVan = workVan;
  }

  public String getWorkTeu() {
    return workTeu;
  }

  public void setWorkTeu(String workTeu) {
    this.workTeu = workTeu;
  }

  public String getGbp() {
    return gbp;
  }

  public void setGbp(String gbp) {
    this.gbp = gbp;
  }

  public String getNbp() {
    return nbp;
  }

  public void setNbp(String nbp) {
    this.nbp = nbp;
  }

  public String getGp() {
    return gp;
  }

  public void setGp(String gp) {
    this.gp = gp;
  }

  public String getNp() {
    return np;
  }

  public void setNp(String np) {
    this.np = np;
  }

  /**
   * The JavaBeans property name is workqc in all lowercase, so mapping by name must match that
   * spelling rather than a camel-cased form.
   */
  public String getWorkqc() {
    return workqc;
  }

  public void setWorkqc(String workqc) {
    this.workqc = workqc;
  }

  /**
   * Any string is accepted, including null. No set of allowed flag values is enforced here.
   */
  public String getStatisticsFlag() {
    return statisticsFlag;
  }

  public void setStatisticsFlag(String statisticsFlag) {
    this.statisticsFlag = statisticsFlag;
  }

  /**
   * The property name is userid in lowercase. Tools that map by property name treat userId as a
   * different key.
   */
  public String getUserid() {
    return userid;
  }

  public void setUserid(String userid) {
    this.userid = userid;
  }

  /**
   * The property here is singleMove, while the crane row class uses sinleMove. Copying between the
   * two by property name therefore leaves this field unset.
   */
  public String getSingleMove() {
    return singleMove;
  }

  public void setSingleMove(String singleMove) {
    this.singleMove = singleMove;
  }

  public String getTwinMove() {
    return twinMove;
  }

  public void setTwinMove(String twinMove) {
    this.twinMove = twinMove;
  }

  public String getThirdMove() {
    return thirdMove;
  }

  public void setThirdMove(String thirdMove) {
    this.thirdMove = thirdMove;
  }

  /**
   * Not derived from singleMove, twinMove and thirdMove. It stays null unless setTotalMove is
   * called.
   */
  public String getTotalMove() {
    return totalMove;
  }

  public void setTotalMove(String totalMove) {
    this.totalMove = totalMove;
  }

  /**
   * Any string, or null, is stored as given, and no other field changes with it.
   */
  public String getConfirm() {
    return confirm;
  }

  public void setConfirm(String confirm) {
    this.confirm = confirm;
  }

}
