/*
 * Wraps a StevedorageProductivityDomain so the grid classes can read and write it as strings. Each
 * getter reads the delegate's value and passes it through NullChecker.fixNullString, except getNo,
 * which converts the Integer row number with toString. Each setter writes straight into the
 * delegate, so edits land in the domain object returned by getStevedorageProductivityDomain. Two
 * flags live only in the wrapper: isChanged drives the label provider's background highlight, and
 * isNew makes the sorter return null keys.
 */
package com.evratia.tos.pno.report.vessel;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.report.model.StevedorageProductivityDomain;
import com.evratia.util.NullChecker;

public class StevedorageProductivityUo extends Model {

  /**
   * Must be non-null, because the constructor stores it as given and every accessor dereferences
   * it.
   */
  private StevedorageProductivityDomain delegate;
  /**
   * Not stored in the delegate. It is set through setChanged and read by
   * StevedorageProductivityLabelProvider.getBackground.
   */
  private boolean isChanged;
  /**
   * Also kept only in the wrapper. When it is true, StevedorageProductivitySorter gives this row a
   * null key for every column.
   */
  private boolean isNew;

  public StevedorageProductivityUo(StevedorageProductivityDomain delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns the held delegate itself, which already carries every value written through the
   * setters.
   */
  public StevedorageProductivityDomain getStevedorageProductivityDomain() {
    return delegate;
  }

  public boolean isChanged() {
    return isChanged;
  }

  public void setChanged(boolean isChanged) {
    this.isChanged = isChanged;
  }

  public boolean isNew() {
    return isNew;
  }

  public void setNew(boolean isNew) {
    this.isNew = isNew;
  }


  public String getNo() {
    // The only value getter without fixNullString. If the delegate's number is null, toString
    // throws NullPointerException. The sorter parses this text back with Integer.valueOf.
    return delegate.getNo().toString();
  }

  /**
   * Takes an Integer even though getNo hands out text, so a caller starting from grid text must
   * parse it first.
   */
  public void setNo(Integer no) {
    delegate.setNo(no);
  }

  public String getVessel() {
    // Delegate values pass through NullChecker.fixNullString before reaching the grid, as in every
    // getter below.
    return NullChecker.fixNullString(delegate.getVessel());
  }

  public void setVessel(String vessel) {
    delegate.setVessel(vessel);
  }

  public String getVoyage() {
    return NullChecker.fixNullString(delegate.getVoyage());
  }

  public void setVoyage(String voyage) {
    delegate.setVoyage(voyage);
  }

  public String getInternalVoyageYearNo() {
    return NullChecker.fixNullString(delegate.getInternalVoyageYearNo());
  }

  public void setInternalVoyageYearNo(String internalVoyageYearNo) {
    delegate.setInternalVoyageYearNo(internalVoyageYearNo);
  }

  public String getActualVesselVoyageDirection() {
    return NullChecker.fixNullString(delegate.getActualVesselVoyageDirection());
  }

  public void setActualVesselVoyageDirection(String actualVesselVoyageDirection) {
    delegate.setActualVesselVoyageDirection(actualVesselVoyageDirection);
  }

  public String getHatchCoverQuantity() {
    return NullChecker.fixNullString(delegate.getHatchCoverQuantity());
  }

  public void setHatchCoverQuantity(String hatchCoverQuantity) {
    delegate.setHatchCoverQuantity(hatchCoverQuantity);
  }

  public String getActualArriveBerthingDateTime() {
    return NullChecker.fixNullString(delegate.getActualArriveBerthingDateTime());
  }

  public void setActualArriveBerthingDateTime(String actualArriveBerthingDateTime) {
    delegate.setActualArriveBerthingDateTime(actualArriveBerthingDateTime);
  }

  public String getActualDepartureDateTime() {
    return NullChecker.fixNullString(delegate.getActualDepartureDateTime());
  }

  /**
   * Counterpart of getActualDepartureDateTime; both use the delegate's actualDepartureDateTime
   * value.
   */
  public void setActDepartureDateTime(String actualDepartureDateTime) {
    delegate.setActualDepartureDateTime(actualDepartureDateTime);
  }

  public String getDateTimeGap() {
    return NullChecker.fixNullString(delegate.getDateTimeGap());
  }

  public void setDateTimeGap(String dateTimeGap) {
    delegate.setDateTimeGap(dateTimeGap);
  }

  public String getBerthTime() {
    return NullChecker.fixNullString(delegate.getBerthTime());
  }

  public void setBerthTime(String berthTime) {
    delegate.setBerthTime(berthTime);
  }

  public String getCommenceCompletedTime() {
    return NullChecker.fixNullString(delegate.getCommenceCompletedTime());
  }

  public void setCommenceCompletedTime(String commenceCompletedTime) {
    delegate.setCommenceCompletedTime(commenceCompletedTime);
  }

  public String getGrossWorkingTime() {
    return NullChecker.fixNullString(delegate.getGrossWorkingTime());
  }

  public void setGrossWorkingTime(String grossWorkingTime) {
    delegate.setGrossWorkingTime(grossWorkingTime);
  }

  public String getNetWorkingTime() {
    return NullChecker.fixNullString(delegate.getNetWorkingTime());
  }

  public void setNetWorkingTime(String netWorkingTime) {
    delegate.setNetWorkingTime(netWorkingTime);
  }

  /**
   * Supplies the grid's Total BOX column, and getWorkTeu below supplies the Total TEU column.
   */
  public String getWorkVan() {
    return NullChecker.fixNullString(delegate.getWorkVan());
  }

  public void setWorkVan(String workVan) {
    delegate.setWorkVan(workVan);
  }

  public String getWorkTeu() {
    return NullChecker.fixNullString(delegate.getWorkTeu());
  }

  public void setWorkTeu(String workTeu) {
    delegate.setWorkTeu(workTeu);
  }

  public String getGbp() {
    return NullChecker.fixNullString(delegate.getGbp());
  }

  public void setGbp(String gbp) {
    delegate.setGbp(gbp);
  }

  public String getNbp() {
    return NullChecker.fixNullString(delegate.getNbp());
  }

  public void setNbp(String nbp) {
    delegate.setNbp(nbp);
  }

  public String getGp() {
    return NullChecker.fixNullString(delegate.getGp());
  }

  public void setGp(String gp) {
    delegate.setGp(gp);
  }

  public String getNp() {
    return NullChecker.fixNullString(delegate.getNp());
  }

  public void setNp(String np) {
    delegate.setNp(np);
  }

  public String getWorkqc() {
    return NullChecker.fixNullString(delegate.getWorkqc());
  }

  public void setWorkqc(String workqc) {
    delegate.setWorkqc(workqc);
  }

  public String getStatisticsFlag() {
    return NullChecker.fixNullString(delegate.getStatisticsFlag());
}

  public void setStatisticsFlag(String statisticsFlag) {
    delegate.setStatisticsFlag(statisticsFlag);
  }

  public String getUserid() {
    return NullChecker.fixNullString(delegate.getUserid());
  }

  public void setUserid(String userid) {
    delegate.setUserid(userid);
  }

  public String getSingleMove() {
    return NullChecker.fixNullString(delegate.getSingleMove());
  }

  public void setSingleMove(String singleMove) {
    delegate.setSingleMove(singleMove);
  }

  public String getTwinMove() {
    return NullChecker.fixNullString(delegate.getTwinMove());
  }

  public void setTwinMove(String twinMove) {
    delegate.setTwinMove(twinMove);
  }

  public String getThirdMove() {
    return NullChecker.fixNullString(delegate.getThirdMove());
  }

  public void setThirdMove(String thirdMove) {
    delegate.setThirdMove(thirdMove);
  }
  
  public String getTotalMove() {
    return NullChecker.fixNullString(delegate.getTotalMove());
  }

  public void setTotalMove(String totalMove) {
    delegate.setTotalMove(totalMove);
  }



  public String getConfirm() {
    // The label provider treats only Y as confirmed and rewrites this value to Y or N each time
    // the CONFIRM icon is drawn.
    return NullChecker.fixNullString(delegate.getConfirm());
  }
  
  /**
   * Called from StevedorageProductivityLabelProvider.getColumnImage during rendering, so the
   * delegate's confirm value can change without any user edit.
   */
  public void setConfirm(String confirm) {
    delegate.setConfirm(confirm);
  }
}
