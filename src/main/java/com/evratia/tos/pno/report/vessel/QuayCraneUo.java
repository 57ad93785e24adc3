/*
 * Wraps one quay crane statistics record from the domain layer for display in the grid, and
 * forwards each setter straight to that record. Text getters pass the record's value through
 * NullChecker.fixNullString, while the row number is converted to text. The changed and new flags
 * live only on the wrapper and are not copied into the record. The sorter reads isNew and gives
 * new rows no sort value.
 */
package com.evratia.tos.pno.report.vessel;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.report.model.VesselPerformanceQuayCraneStatisticsDomain;
import com.evratia.util.NullChecker;

/**
 * C/M 가동정보
 */
public class QuayCraneUo extends Model {

    /**
     * This is the record that was passed in, not a copy, so writes through the setters are seen by
     * anyone holding the object returned from getVesselPerformanceQuayCraneStatisticsDomain.
     */
    private VesselPerformanceQuayCraneStatisticsDomain delegate;

    /** 변경 여부 */
    private boolean isChanged;

    /** 새로 추가 여부 */
    private boolean isNew;

    public QuayCraneUo(VesselPerformanceQuayCraneStatisticsDomain dto) {
        delegate = dto;
    }

    public VesselPerformanceQuayCraneStatisticsDomain getVesselPerformanceQuayCraneStatisticsDomain() {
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

    public void setNew(boolean n) {
        isNew = n;
    }

    /**
     * Requires a non-null No, since toString is called on it directly. For example, setNo(7) makes
     * this return "7", which the sorter parses back to the integer 7 so that row numbers sort
     * numerically.
     */
    public String getNo() {
        return delegate.getNo().toString();
    }

    /**
     * Takes an Integer although the getter returns a String; the value is stored in the record as
     * given.
     */
    public void setNo(Integer no) {
        delegate.setNo(no);
    }

    public String getVessel() {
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

    public String getMachine() {
        return NullChecker.fixNullString(delegate.getMachine());
    }

    public void setMachine(String code) {
        delegate.setMachine(code);
    }

    public String getStartDateTime() {
        return NullChecker.fixNullString(delegate.getStartDateTime());
    }

    public void setStartDateTime(String startDateTime) {
        delegate.setStartDateTime(startDateTime);
    }

    public String getEndDateTime() {
        return NullChecker.fixNullString(delegate.getEndDateTime());
    }

    public void setEndDateTime(String endDateTime) {
        delegate.setEndDateTime(endDateTime);
    }

    public String getWorkTime() {
        return NullChecker.fixNullString(delegate.getWorkTime());
    }

    public void setWorkTime(String workTime) {
        delegate.setWorkTime(workTime);
    }

    public String getOutage() {
        return NullChecker.fixNullString(delegate.getOutage());
    }

    public void setOutage(String outage) {
        delegate.setOutage(outage);
    }

    public String getNetTime() {
        return NullChecker.fixNullString(delegate.getNetTime());
    }

    public void setNetTime(String netWorkingTime) {
        delegate.setNetTime(netWorkingTime);
    }

    public String getVan() {
        return NullChecker.fixNullString(delegate.getVan());
    }

    public void setVan(String workVan) {
        delegate.setVan(workVan);
    }

    public String getTeu() {
        return NullChecker.fixNullString(delegate.getTeu());
    }

    public void setTeu(String workTeu) {
        delegate.setTeu(workTeu);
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

    public String getSingleMove() {
        return NullChecker.fixNullString(delegate.getSingleMove());
    }

    public void setSingleMove(String singleMove) {
        delegate.setSingleMove(singleMove);
    }

    public String getTwinMoves() {
        return NullChecker.fixNullString(delegate.getTwinMoves());
    }

    public void setTwinMoves(String twinMoves) {
        delegate.setTwinMoves(twinMoves);
    }

    /**
     * Reads the record's third-move value. Unlike the other move counts, neither the label
     * provider nor the sorter has a column for it.
     */
    public String getThirdMove() {
        return NullChecker.fixNullString(delegate.getThirdMoves());
    }

    public void setThirdMove(String thirdMove) {
        delegate.setThirdMoves(thirdMove);
    }

    public String getTotalMoves() {
        return NullChecker.fixNullString(delegate.getTotalMoves());
    }

    public void setTotalMoves(String totalMoves) {
        delegate.setTotalMoves(totalMoves);
    }
}
