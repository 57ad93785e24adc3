package com.evratia.pnc.dto.operation.model;

/**
 * One job history record. Container, start date and time, point and sequence come from
 * JobOrderHistoryKey; the fields here describe the job itself. Serializable is inherited from the
 * key class, so every field here is part of the serialized form. Neither class declares
 * serialVersionUID, so the JVM derives one from the class shape: adding, removing or retyping a
 * field makes earlier serialized copies unreadable.
 */
public class JobOrderHistory extends JobOrderHistoryKey{
  /* The Vessel */
  private String     jobHistVessel;

  /* Voyage Code */
  private String     jobHistVoyage;

  /* Gate No */
  private String     jobHistLocation;

  /* IE Direction (I/E) */
  private String     jobHistDirect;

  /**
   * Short limits the value to -32768..32767. It is null until set, and unboxing it to short or int
   * while unset throws NullPointerException.
   */
  private Short      jobHistBnumber;

  /* The Job ID */
  private Long       jobHistJobid;

  /* The Job Type, use (LD/DC/SH/DS/RC/2L) */
  private String     jobHistJobtype;

  /* Current Queue Name */
  private String     jobHistQueuename;

  /* Job ETW date */
  private String     jobHistEtwdate;

  /* Job ETW time */
  private String     jobHistEtwtime;

  /* Job ETC date */
  private String     jobHistEtcdate;

  /* Job ETC time */
  private String     jobHistEtctime;

  /* Diff between waiting / assign */
  private Integer    jobHistJobSec;

  /* Job Completion date */
  private String     jobHistCompdate;

  /* Job Completion time */
  private String     jobHistComptime;

  /* RMG number receive job */
  private String     jobHistArmgc;

  /* RMG Travel pos to yard */
  private String     jobHistRmgTravel;

  /* RMG Travel Time from pick-> this */
  private Integer    jobHistRmgSec;

  /* RMG last position */
  private String     jobHistRmgLastpos;

  /* The pool name set by YT, i.e. user P001 & P002 */
  private String     jobHistPoolname;

  /* The YT assign to */
  private String     jobHistYtno;

  /* The YT travel position to completed Done */
  private String     jobHistYtTravel;

  /* The YT travel seconds to completed Done */
  private String     jobHistYtSec;

  /* Job YT to position while travel time */
  private String     jobHistYtTopos;

  /* The YT Lane where assigned */
  private String     jobHistYtLane;

  /* Job YT Status */
  private String     jobHistYtStatus;

  /* Job YT message */
  private String     jobHistYtMessage;

  /* Job YT fetch check */
  private String     jobHistYtfetchchk;

  private String     jobHistRegono;

  /* The RFID no */
  private String     jobHistRfidno;

  /* The RFID position */
  private String     jobHistRfidpos;

  /* The RFID checker */
  private String     jobHistRfidchk;

  /* Job container twin-tandem */
  private String     jobHistTwintandem;

  /* Dual container cycle */
  private String     jobHistDualcycle;

  private String     jobHistForeafter;

  /* Job result (E/N/P/I) */
  private String     jobHistJobstatus;

  /* RTG fetch from yard consider FFA */
  private String     jobHistRffa;

  private String     jobHistRmgAbort;

  /* YT Neighbor String */
  private String     jobHistYtNeighbor;

  /* YT Prior String */
  private String     jobHistYtPrior;

  /* RMG reodr take $D */
  private String     jobHistRmgReodr;

  /* Job YT Queue Status */
  private String     jobHistYtQstatus;

  /* The F20 Corner Type, use D/P F/P */
  private String     jobHistCorntype;

  /* The Job Operation Type, use S/L */
  private String     jobHistType;

  /* Job Error Code (#) */
  private String     jobHistErrorcode;

  /* The Job Start encoded */
  private String     jobHist1stdone;

  /* Call GNS to get the update of the
  current job for resource */
  private String     jobHistGnrotate;

  /**
   * Date and time are kept as separate Strings, as for ETW, ETC and completion. Nothing here
   * checks their format, so comparing them as text orders them correctly only if every writer uses
   * the same fixed-width layout.
   */
  private String     jobHistActvdate;

  /**
   * Read together with jobHistActvdate, since a time alone does not place the event on a day.
   */
  private String     jobHistActvtime;

  /* The Yard Plan information */
  private String     jobHistYardplaninfo;

  /**
   * Default Constructor
   */
  public JobOrderHistory(){
  }

  /**
   * @return Returns the jobHistVessel.
   */
  public String getJobHistVessel(){
    return jobHistVessel;
  }

  /**
   * @param jobHistVessel The jobHistVessel to set.
   */
  public void setJobHistVessel(String jobHistVessel){
    // Like every setter in this class, stores the argument as given, with no trimming, null check
    // or length check. There is only a no-argument constructor, so an instance is filled one
    // setter at a time and may be partly set when read.
    this.jobHistVessel = jobHistVessel;
  }

  /**
   * @return Returns the jobHistVoyage.
   */
  public String getJobHistVoyage(){
    return jobHistVoyage;
  }

  /**
   * @param jobHistVoyage The jobHistVoyage to set.
   */
  public void setJobHistVoyage(String jobHistVoyage){
    this.jobHistVoyage = jobHistVoyage;
  }

  /**
   * @return Returns the jobHistLocation.
   */
  public String getJobHistLocation(){
    return jobHistLocation;
  }

  /**
   * @param jobHistLocation The jobHistLocation to set.
   */
  public void setJobHistLocation(String jobHistLocation){
    this.jobHistLocation = jobHistLocation;
  }

  /**
   * @return Returns the jobHistDirect.
   */
  public String getJobHistDirect(){
    return jobHistDirect;
  }

  /**
   * @param jobHistDirect The jobHistDirect to set.
   */
  public void setJobHistDirect(String jobHistDirect){
    // Any String is accepted. The I/E values in the field comment are not checked here.
    this.jobHistDirect = jobHistDirect;
  }

  /**
   * @return Returns the jobHistBnumber.
   */
  public Short getJobHistBnumber(){
    return jobHistBnumber;
  }

  /**
   * @param jobHistBnumber The jobHistBnumber to set.
   */
  public void setJobHistBnumber(Short jobHistBnumber){
    this.jobHistBnumber = jobHistBnumber;
  }

  /**
   * @return Returns the jobHistJobid.
   */
  public Long getJobHistJobid(){
    // Long is a boxed value: == compares references, which happens to match for cached values such
    // as 100 but can fail for 1000. Use equals. Null when unset.
    return jobHistJobid;
  }

  /**
   * @param jobHistJobid The jobHistJobid to set.
   */
  public void setJobHistJobid(Long jobHistJobid){
    this.jobHistJobid = jobHistJobid;
  }

  /**
   * @return Returns the jobHistJobtype.
   */
  public String getJobHistJobtype(){
    return jobHistJobtype;
  }

  /**
   * @param jobHistJobtype The jobHistJobtype to set.
   */
  public void setJobHistJobtype(String jobHistJobtype){
    // Values outside LD/DC/SH/DS/RC/2L are stored without complaint. Code that branches on this
    // field has to handle other values and null itself.
    this.jobHistJobtype = jobHistJobtype;
  }

  /**
   * @return Returns the jobHistQueuename.
   */
  public String getJobHistQueuename(){
    return jobHistQueuename;
  }

  /**
   * @param jobHistQueuename The jobHistQueuename to set.
   */
  public void setJobHistQueuename(String jobHistQueuename){
    this.jobHistQueuename = jobHistQueuename;
  }

  /**
   * @return Returns the jobHistEtwdate.
   */
  public String getJobHistEtwdate(){
    return jobHistEtwdate;
  }

  /**
   * @param jobHistEtwdate The jobHistEtwdate to set.
   */
  public void setJobHistEtwdate(String jobHistEtwdate){
    this.jobHistEtwdate = jobHistEtwdate;
  }

  /**
   * @return Returns the jobHistEtwtime.
   */
  public String getJobHistEtwtime(){
    return jobHistEtwtime;
  }

  /**
   * @param jobHistEtwtime The jobHistEtwtime to set.
   */
  public void setJobHistEtwtime(String jobHistEtwtime){
    this.jobHistEtwtime = jobHistEtwtime;
  }

  /**
   * @return Returns the jobHistEtcdate.
   */
  public String getJobHistEtcdate(){
    return jobHistEtcdate;
  }

  /**
   * @param jobHistEtcdate The jobHistEtcdate to set.
   */
  public void setJobHistEtcdate(String jobHistEtcdate){
    this.jobHistEtcdate = jobHistEtcdate;
  }

  /**
   * @return Returns the jobHistEtctime.
   */
  public String getJobHistEtctime(){
    return jobHistEtctime;
  }

  /**
   * @param jobHistEtctime The jobHistEtctime to set.
   */
  public void setJobHistEtctime(String jobHistEtctime){
    this.jobHistEtctime = jobHistEtctime;
  }

  /**
   * @return Returns the jobHistJobSec.
   */
  public Integer getJobHistJobSec(){
    // Null until set. Unboxing it to int in arithmetic throws NullPointerException.
    return jobHistJobSec;
  }

  /**
   * @param jobHistJobSec The jobHistJobSec to set.
   */
  public void setJobHistJobSec(Integer jobHistJobSec){
    this.jobHistJobSec = jobHistJobSec;
  }

  /**
   * @return Returns the jobHistCompdate.
   */
  public String getJobHistCompdate(){
    return jobHistCompdate;
  }

  /**
   * @param jobHistCompdate The jobHistCompdate to set.
   */
  public void setJobHistCompdate(String jobHistCompdate){
    this.jobHistCompdate = jobHistCompdate;
  }

  /**
   * @return Returns the jobHistComptime.
   */
  public String getJobHistComptime(){
    return jobHistComptime;
  }

  /**
   * @param jobHistComptime The jobHistComptime to set.
   */
  public void setJobHistComptime(String jobHistComptime){
    this.jobHistComptime = jobHistComptime;
  }

  /**
   * @return Returns the jobHistArmgc.
   */
  public String getJobHistArmgc(){
    return jobHistArmgc;
  }

  /**
   * @param jobHistArmgc The jobHistArmgc to set.
   */
  public void setJobHistArmgc(String jobHistArmgc){
    this.jobHistArmgc = jobHistArmgc;
  }

  /**
   * @return Returns the jobHistRmgTravel.
   */
  public String getJobHistRmgTravel(){
    return jobHistRmgTravel;
  }

  /**
   * @param jobHistRmgTravel The jobHistRmgTravel to set.
   */
  public void setJobHistRmgTravel(String jobHistRmgTravel){
    this.jobHistRmgTravel = jobHistRmgTravel;
  }

  /**
   * @return Returns the jobHistRmgSec.
   */
  public Integer getJobHistRmgSec(){
    // Integer seconds, unlike jobHistYtSec, which is a String. Null when unset.
    return jobHistRmgSec;
  }

  /**
   * @param jobHistRmgSec The jobHistRmgSec to set.
   */
  public void setJobHistRmgSec(Integer jobHistRmgSec){
    this.jobHistRmgSec = jobHistRmgSec;
  }

  /**
   * @return Returns the jobHistRmgLastpos.
   */
  public String getJobHistRmgLastpos(){
    return jobHistRmgLastpos;
  }

  /**
   * @param jobHistRmgLastpos The jobHistRmgLastpos to set.
   */
  public void setJobHistRmgLastpos(String jobHistRmgLastpos){
    this.jobHistRmgLastpos = jobHistRmgLastpos;
  }

  /**
   * @return Returns the jobHistPoolname.
   */
  public String getJobHistPoolname(){
    return jobHistPoolname;
  }

  /**
   * @param jobHistPoolname The jobHistPoolname to set.
   */
  public void setJobHistPoolname(String jobHistPoolname){
    this.jobHistPoolname = jobHistPoolname;
  }

  /**
   * @return Returns the jobHistYtno.
   */
  public String getJobHistYtno(){
    return jobHistYtno;
  }

  /**
   * @param jobHistYtno The jobHistYtno to set.
   */
  public void setJobHistYtno(String jobHistYtno){
    this.jobHistYtno = jobHistYtno;
  }

  /**
   * @return Returns the jobHistYtTravel.
   */
  public String getJobHistYtTravel(){
    return jobHistYtTravel;
  }

  /**
   * @param jobHistYtTravel The jobHistYtTravel to set.
   */
  public void setJobHistYtTravel(String jobHistYtTravel){
    this.jobHistYtTravel = jobHistYtTravel;
  }

  /**
   * @return Returns the jobHistYtSec.
   */
  public String getJobHistYtSec(){
    // Held as a String although the field comment says it counts seconds. Callers must parse it,
    // and an empty or non-numeric value fails at parse time, not here.
    return jobHistYtSec;
  }

  /**
   * @param jobHistYtSec The jobHistYtSec to set.
   */
  public void setJobHistYtSec(String jobHistYtSec){
    this.jobHistYtSec = jobHistYtSec;
  }

  /**
   * @return Returns the jobHistYtTopos.
   */
  public String getJobHistYtTopos(){
    return jobHistYtTopos;
  }

  /**
   * @param jobHistYtTopos The jobHistYtTopos to set.
   */
  public void setJobHistYtTopos(String jobHistYtTopos){
    this.jobHistYtTopos = jobHistYtTopos;
  }

  /**
   * @return Returns the jobHistYtLane.
   */
  public String getJobHistYtLane(){
    return jobHistYtLane;
  }

  /**
   * @param jobHistYtLane The jobHistYtLane to set.
   */
  public void setJobHistYtLane(String jobHistYtLane){
    this.jobHistYtLane = jobHistYtLane;
  }

  /**
   * @return Returns the jobHistYtStatus.
   */
  public String getJobHistYtStatus(){
    return jobHistYtStatus;
  }

  /**
   * @param jobHistYtStatus The jobHistYtStatus to set.
   */
  public void setJobHistYtStatus(String jobHistYtStatus){
    this.jobHistYtStatus = jobHistYtStatus;
  }

  /**
   * @return Returns the jobHistYtMessage.
   */
  public String getJobHistYtMessage(){
    return jobHistYtMessage;
  }

  /**
   * @param jobHistYtMessage The jobHistYtMessage to set.
   */
  public void setJobHistYtMessage(String jobHistYtMessage){
    this.jobHistYtMessage = jobHistYtMessage;
  }

  /**
   * @return Returns the jobHistYtfetchchk.
   */
  public String getJobHistYtfetchchk(){
    return jobHistYtfetchchk;
  }

  /**
   * @param jobHistYtfetchchk The jobHistYtfetchchk to set.
   */
  public void setJobHistYtfetchchk(String jobHistYtfetchchk){
    this.jobHistYtfetchchk = jobHistYtfetchchk;
  }

  /**
   * @return Returns the jobHistRegono.
   */
  public String getJobHistRegono(){
    return jobHistRegono;
  }

  /**
   * @param jobHistRegono The jobHistRegono to set.
   */
  public void setJobHistRegono(String jobHistRegono){
    this.jobHistRegono = jobHistRegono;
  }

  /**
   * @return Returns the jobHistRfidno.
   */
  public String getJobHistRfidno(){
    return jobHistRfidno;
  }

  /**
   * @param jobHistRfidno The jobHistRfidno to set.
   */
  public void setJobHistRfidno(String jobHistRfidno){
    this.jobHistRfidno = jobHistRfidno;
  }

  /**
   * @return Returns the jobHistRfidpos.
   */
  public String getJobHistRfidpos(){
    return jobHistRfidpos;
  }

  /**
   * @param jobHistRfidpos The jobHistRfidpos to set.
   */
  public void setJobHistRfidpos(String jobHistRfidpos){
    this.jobHistRfidpos = jobHistRfidpos;
  }

  /**
   * @return Returns the jobHistRfidchk.
   */
  public String getJobHistRfidchk(){
    return jobHistRfidchk;
  }

  /**
   * @param jobHistRfidchk The jobHistRfidchk to set.
   */
  public void setJobHistRfidchk(String jobHistRfidchk){
    this.jobHistRfidchk = jobHistRfidchk;
  }

  /**
   * @return Returns the jobHistTwintandem.
   */
  public String getJobHistTwintandem(){
    return jobHistTwintandem;
  }

  /**
   * @param jobHistTwintandem The jobHistTwintandem to set.
   */
  public void setJobHistTwintandem(String jobHistTwintandem){
    this.jobHistTwintandem = jobHistTwintandem;
  }

  /**
   * @return Returns the jobHistDualcycle.
   */
  public String getJobHistDualcycle(){
    return jobHistDualcycle;
  }

  /**
   * @param jobHistDualcycle The jobHistDualcycle to set.
   */
  public void setJobHistDualcycle(String jobHistDualcycle){
    this.jobHistDualcycle = jobHistDualcycle;
  }

  /**
   * @return Returns the jobHistForeafter.
   */
  public String getJobHistForeafter(){
    return jobHistForeafter;
  }

  /**
   * @param jobHistForeafter The jobHistForeafter to set.
   */
  public void setJobHistForeafter(String jobHistForeafter){
    this.jobHistForeafter = jobHistForeafter;
  }

  /**
   * @return Returns the jobHistJobstatus.
   */
  public String getJobHistJobstatus(){
    return jobHistJobstatus;
  }

  /**
   * @param jobHistJobstatus The jobHistJobstatus to set.
   */
  public void setJobHistJobstatus(String jobHistJobstatus){
    // The E/N/P/I values in the field comment are not enforced, so any String or null can come
    // back.
    this.jobHistJobstatus = jobHistJobstatus;
  }

  /**
   * @return Returns the jobHistRffa.
   */
  public String getJobHistRffa(){
    return jobHistRffa;
  }

  /**
   * @param jobHistRffa The jobHistRffa to set.
   */
  public void setJobHistRffa(String jobHistRffa){
    this.jobHistRffa = jobHistRffa;
  }

  /**
   * @return Returns the jobHistRmgAbort.
   */
  public String getJobHistRmgAbort(){
    return jobHistRmgAbort;
  }

  /**
   * @param jobHistRmgAbort The jobHistRmgAbort to set.
   */
  public void setJobHistRmgAbort(String jobHistRmgAbort){
    this.jobHistRmgAbort = jobHistRmgAbort;
  }

  /**
   * @return Returns the jobHistYtNeighbor.
   */
  public String getJobHistYtNeighbor(){
    return jobHistYtNeighbor;
  }

  /**
   * @param jobHistYtNeighbor The jobHistYtNeighbor to set.
   */
  public void setJobHistYtNeighbor(String jobHistYtNeighbor){
    this.jobHistYtNeighbor = jobHistYtNeighbor;
  }

  /**
   * @return Returns the jobHistYtPrior.
   */
  public String getJobHistYtPrior(){
    return jobHistYtPrior;
  }

  /**
   * @param jobHistYtPrior The jobHistYtPrior to set.
   */
  public void setJobHistYtPrior(String jobHistYtPrior){
    this.jobHistYtPrior = jobHistYtPrior;
  }

  /**
   * @return Returns the jobHistRmgReodr.
   */
  public String getJobHistRmgReodr(){
    return jobHistRmgReodr;
  }

  /**
   * @param jobHistRmgReodr The jobHistRmgReodr to set.
   */
  public void setJobHistRmgReodr(String jobHistRmgReodr){
    this.jobHistRmgReodr = jobHistRmgReodr;
  }

  /**
   * @return Returns the jobHistYtQstatus.
   */
  public String getJobHistYtQstatus(){
    return jobHistYtQstatus;
  }

  /**
   * @param jobHistYtQstatus The jobHistYtQstatus to set.
   */
  public void setJobHistYtQstatus(String jobHistYtQstatus){
    this.jobHistYtQstatus = jobHistYtQstatus;
  }

  /**
   * @return Returns the jobHistCorntype.
   */
  public String getJobHistCorntype(){
    return jobHistCorntype;
  }

  /**
   * @param jobHistCorntype The jobHistCorntype to set.
   */
  public void setJobHistCorntype(String jobHistCorntype){
    this.jobHistCorntype = jobHistCorntype;
  }

  /**
   * @return Returns the jobHistType.
   */
  public String getJobHistType(){
    return jobHistType;
  }

  /**
   * @param jobHistType The jobHistType to set.
   */
  public void setJobHistType(String jobHistType){
    this.jobHistType = jobHistType;
  }

  /**
   * @return Returns the jobHistErrorcode.
   */
  public String getJobHistErrorcode(){
    return jobHistErrorcode;
  }

  /**
   * @param jobHistErrorcode The jobHistErrorcode to set.
   */
  public void setJobHistErrorcode(String jobHistErrorcode){
    this.jobHistErrorcode = jobHistErrorcode;
  }

  /**
   * @return Returns the jobHist1stdone.
   */
  public String getJobHist1stdone(){
    return jobHist1stdone;
  }

  /**
   * @param jobHist1stdone The jobHist1stdone to set.
   */
  public void setJobHist1stdone(String jobHist1stdone){
    this.jobHist1stdone = jobHist1stdone;
  }

  /**
   * @return Returns the jobHistGnrotate.
   */
  public String getJobHistGnrotate(){
    return jobHistGnrotate;
  }

  /**
   * @param jobHistGnrotate The jobHistGnrotate to set.
   */
  public void setJobHistGnrotate(String jobHistGnrotate){
    this.jobHistGnrotate = jobHistGnrotate;
  }

  /**
   * @return Returns the jobHistActvdate.
   */
  public String getJobHistActvdate(){
    return jobHistActvdate;
  }

  /**
   * @param jobHistActvdate The jobHistActvdate to set.
   */
  public void setJobHistActvdate(String jobHistActvdate){
    this.jobHistActvdate = jobHistActvdate;
  }

  /**
   * @return Returns the jobHistActvtime.
   */
  public String getJobHistActvtime(){
    return jobHistActvtime;
  }

  /**
   * @param jobHistActvtime The jobHistActvtime to set.
   */
  public void setJobHistActvtime(String jobHistActvtime){
    this.jobHistActvtime = jobHistActvtime;
  }

  /**
   * @return Returns the jobHistYardplaninfo.
   */
  public String getJobHistYardplaninfo(){
    return jobHistYardplaninfo;
  }

  /**
   * @param jobHistYardplaninfo The jobHistYardplaninfo to set.
   */
  public void setJobHistYardplaninfo(String jobHistYardplaninfo){
    this.jobHistYardplaninfo = jobHistYardplaninfo;
  }
    
}
