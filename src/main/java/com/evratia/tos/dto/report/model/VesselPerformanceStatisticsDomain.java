/*
 * Holds one row of vessel performance statistics as a mutable JavaBean. The row has a boxed
 * Integer `no` and String fields for berthing, work, gross, net and shift times, van and teu
 * volumes, gbp, nbp, gp, np, in, out and shf van counts, work quay cranes, a check flag, a user id
 * and move counts. Getters return fields unchanged and setters overwrite them with no checks.
 * Every figure is therefore text formatted before it reaches the row, and consistency between
 * related fields is up to the caller.
 */
package com.evratia.tos.dto.report.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or changing a field alters the serialization identity
 * Java derives. Equality is the identity inherited from Object.
 */
public class VesselPerformanceStatisticsDomain implements Serializable {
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
   * Berthing Time
   */
  private String berthingTime;
  /**
   * Work Time
   */
  private String workTime;
  /**
   * Gross Time
   */
  private String grossTime;
  /**
   * Net Time
   */
  private String netTime;
  /**
   * Van
   */
  private String van;
  /**
   * Teu
   */
  private String teu;
  /**
   * Gbp
   */
  private String gbp;
  /**
   * Nbp
   */
  private String nbp;
  /**
   * G/P
   */
  private String gp;
  /**
   * N/P
   */
  private String np;
  /**
   * In Van
   */
  private String inVan;
  /**
   * Out Van
   */
  private String outVan;
  /**
   * Shf Van
   */
  private String shfVan;
  /**
   * Check Flag
   */
  private String checkFlag;
  /**
   * Vessel Shift Time
   */
  private String vesselShiftTime;
  /**
   * Work Quay Crane
   */
  private String workQuayCrane;
  /**
   * User id
   */
  private String userid;
  /**
   * Single Moves
   */
  private String singleMove;
  /**
   * Twin Moves
   */
  private String twinMoves;
  /**
   * Third Moves
   */
  private String thirdMoves;
  /**
   * Total Moves
   */
  private String totalMoves;

  /**
   * Returns null until setNo is called. Unboxing an unset value into an int throws a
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

  public String getBerthingTime() {
    return berthingTime;
  }

  public void setBerthingTime(String berthingTime) {
    this.berthingTime = berthingTime;
  }

  public String getWorkTime() {
    return workTime;
  }

  public void setWorkTime(String workTime) {
    this.workTime = workTime;
  }

  /**
   * Gross and net time are stored separately. Neither is derived from berthingTime or workTime, so
   * each must be set on its own.
   */
  public String getGrossTime() {
    return grossTime;
  }

  public void setGrossTime(String grossTime) {
    this.grossTime = grossTime;
  }

  public String getNetTime() {
    return netTime;
  }

  public void setNetTime(String netTime) {
    this.netTime = netTime;
  }

  public String getVan() {
    return van;
  }

  public void setVan(String van) {
    this.van = van;
  }

  public String getTeu() {
    return teu;
  }

  public void setTeu(String teu) {
    this.teu = teu;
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

  /**
   * The parameter name nbo does not affect the property. JavaBeans derives the name nbp from the
   * method, and the value lands in the nbp field returned by getNbp.
   */
  public void setNbp(String nbo) {
    this.nbp = nbo;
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
   * inVan, outVan and shfVan are kept apart from van. Nothing here checks that they add up to it,
   * so a change to one leaves the others as they were.
   */
  public String getInVan() {
    return inVan;
  }

  public void setInVan(String inVan) {
    this.inVan = inVan;
  }

  public String getOutVan() {
    return outVan;
  }

  public void setOutVan(String outVan) {
    this.outVan = outVan;
  }

  public String getShfVan() {
    return shfVan;
  }

  public void setShfVan(String shfVan) {
    this.shfVan = shfVan;
  }

  /**
   * Any string, including null, is stored. No allowed values are enforced here.
   */
  public String getCheckFlag() {
    return checkFlag;
  }

  public void setCheckFlag(String checkFlag) {
    this.checkFlag = checkFlag;
  }

  public String getVesselShiftTime() {
    return vesselShiftTime;
  }

  public void setVesselShiftTime(String vesselShiftTime) {
    this.vesselShiftTime = vesselShiftTime;
  }

  public String getWorkQuayCrane() {
    return workQuayCrane;
  }

  public void setWorkQuayCrane(String workQuayCrane) {
    this.workQuayCrane = workQuayCrane;
  }

  /**
   * The property name is userid in lowercase, which is what name-based mappers must use.
   */
  public String getUserid() {
    return userid;
  }

  public void setUserid(String userid) {
    this.userid = userid;
  }

  /**
   * This property is singular, singleMove, while twinMoves, thirdMoves and totalMoves are plural.
   * Name-based mapping must match each spelling exactly, and it differs from the twinMove,
   * thirdMove and totalMove names in the other report rows.
   */
  public String getSingleMove() {
    return singleMove;
  }

  public void setSingleMove(String singleMove) {
    this.singleMove = singleMove;
  }

  public String getTwinMoves() {
    return twinMoves;
  }

  public void setTwinMoves(String twinMoves) {
    this.twinMoves = twinMoves;
  }

  public String getThirdMoves() {
    return thirdMoves;
  }

  public void setThirdMoves(String thirdMoves) {
    this.thirdMoves = thirdMoves;
  }

  /**
   * Not derived from singleMove, twinMoves and thirdMoves. It stays null until setTotalMoves is
   * called and does not follow later changes to them.
   */
  public String getTotalMoves() {
    return totalMoves;
  }

  public void setTotalMoves(String totalMoves) {
    this.totalMoves = totalMoves;
  }
}
