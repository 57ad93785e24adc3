/*
 * Holds one row of a crane work report as a mutable JavaBean. The row has a boxed Integer `no` and
 * String fields for vessel, voyage, machine, start and end times, working and outage times, work
 * volumes and move counts. Each getter returns its field unchanged, and each setter overwrites it
 * with no parsing, check or conversion. Values therefore arrive already formatted as text, and any
 * relation between them is left to the code that fills the row.
 */
package com.evratia.tos.dto.report.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes it, and previously serialized instances then fail
 * to deserialize. equals and hashCode are not overridden, so two rows with identical values are
 * distinct in sets and as map keys.
 */
public class GentryCraneDomain implements Serializable {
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
   * Machine
   */
  private String machine;
  /**
   * Start Date Time
   */
  private String startDateTime;
  /**
   * End Date Time
   */
  private String endDateTime;
  /**
   * Work Time
   */
  private String workTime;
  /**
   * Outage
   */
  private String outage;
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
   * GP
   */
  private String gp;
  /**
   * NP
   */
  private String np;
  /**
   * Sinle Move
   */
  private String sinleMove;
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
   * Returns null until setNo is called, because the field is a boxed Integer. A caller that
   * unboxes it into an int gets a NullPointerException on an unset row.
   */
  public Integer getNo() {
    return no;
  }

  /**
   * Accepts null, which clears the row number.
   */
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

  public String getMachine() {
    return machine;
  }

  public void setMachine(String machine) {
    this.machine = machine;
  }

  public String getStartDateTime() {
    return startDateTime;
  }

  public void setStartDateTime(String startDateTime) {
    this.startDateTime = startDateTime;
  }

  public String getEndDateTime() {
    return endDateTime;
  }

  public void setEndDateTime(String endDateTime) {
    this.endDateTime = endDateTime;
  }

  /**
   * Work, outage and net working times are all plain strings here. Nothing computes one from the
   * others or from the start and end times, so each must be set on its own.
   */
  public String getWorkTime() {
    return workTime;
  }

  public void setWorkTime(String workTime) {
    this.workTime = workTime;
  }

  public String getOutage() {
    return outage;
  }

  public void setOutage(String outage) {
    this.outage = outage;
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
   * JavaBeans tools derive the property name sinleMove from this getter and setter pair. Any
   * mapping by name must use exactly that spelling, and renaming either method changes the
   * property they see.
   */
  public String getSinleMove() {
    return sinleMove;
  }

  public void setSinleMove(String sinleMove) {
    this.sinleMove = sinleMove;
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
   * Nothing here derives the total from sinleMove, twinMove and thirdMove. It stays null unless
   * setTotalMove is called, and it keeps its old text if the other move fields change later.
   */
  public String getTotalMove() {
    return totalMove;
  }

  public void setTotalMove(String totalMove) {
    this.totalMove = totalMove;
  }
}
