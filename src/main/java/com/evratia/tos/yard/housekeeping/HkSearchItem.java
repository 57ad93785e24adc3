package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.loc.Position;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Search criteria for one housekeeping run; every field is optional and null unless set.
 */
public class HkSearchItem implements Serializable {

    private HkJobKind jobKind;
    private HkJobType jobType;

    private String jobTarget;
    private Long groupId;
    private Long restrictionId;
    private String targetLogic;

    /**
     * Each setter keeps the caller's list itself, so later changes to that list show through the
     * getter.
     */
    private List<String> vslservice;
    private List<String> outvvd;
    private List<String> fms;
    private List<String> sizes;
    private List<String> types;
    private List<String> fmBlocks;
    private List<String> toBlocks;
    private List<String> movers;
    private List<String> similarAtts;
    /**
     * False by default.
     */
    private boolean consolidation;

    private String cntrNo;
    private String targetMover;

    private String logId;

    /**
     * Zero by default when never set.
     */
    private int rank;

    /**
     * Maps a key string to an earlier position; null until set.
     */
    private Map<String, Position> prePositions;

    private String nowZoneId;

    private Position cntrPosition;

    /**
     * @return the jobKind
     */
    public HkJobKind getJobKind() {
        return jobKind;
    }

    /**
     * @param jobKind set the jobKind
     */
    public void setJobKind(HkJobKind jobKind) {
        this.jobKind = jobKind;
    }

    /**
     * @return the jobType
     */
    public HkJobType getJobType() {
        return jobType;
    }

    /**
     * @param jobType set the jobType
     */
    public void setJobType(HkJobType jobType) {
        this.jobType = jobType;
    }

    /**
     * @return the jobTarget
     */
    public String getJobTarget() {
        return jobTarget;
    }

    /**
     * @param jobTarget set the jobTarget
     */
    public void setJobTarget(String jobTarget) {
        this.jobTarget = jobTarget;
    }

    /**
     * @return the restrictionId
     */
    public Long getRestrictionId() {
        return restrictionId;
    }

    /**
     * @param restrictionId set the restrictionId
     */
    public void setRestrictionId(Long restrictionId) {
        this.restrictionId = restrictionId;
    }

    /**
     * @return the targetLogic
     */
    public String getTargetLogic() {
        return targetLogic;
    }

    /**
     * @param targetLogic set the targetLogic
     */
    public void setTargetLogic(String targetLogic) {
        this.targetLogic = targetLogic;
    }

    /**
     * @return the groupId
     */
    public Long getGroupId() {
        return groupId;
    }

    /**
     * @param groupId set the groupId
     */
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    /**
     * @return the vslservice
     */
    public List<String> getVslservice() {
        return vslservice;
    }

    /**
     * @param vslservice set the vslservice
     */
    public void setVslservice(List<String> vslservice) {
        this.vslservice = vslservice;
    }

    /**
     * @return the outvvd
     */
    public List<String> getOutvvd() {
        return outvvd;
    }

    /**
     * @param outvvd set the outvvd
     */
    public void setOutvvd(List<String> outvvd) {
        this.outvvd = outvvd;
    }

    /**
     * @return the fms
     */
    public List<String> getFms() {
        return fms;
    }

    /**
     * @param fms set the fms
     */
    public void setFms(List<String> fms) {
        this.fms = fms;
    }

    /**
     * @return the sizes
     */
    public List<String> getSizes() {
        return sizes;
    }

    /**
     * @param sizes set the sizes
     */
    public void setSizes(List<String> sizes) {
        this.sizes = sizes;
    }

    /**
     * @return the types
     */
    public List<String> getTypes() {
        return types;
    }

    /**
     * @param types set the types
     */
    public void setTypes(List<String> types) {
        this.types = types;
    }

    /**
     * @return the fmBlocks
     */
    public List<String> getFmBlocks() {
        return fmBlocks;
    }

    /**
     * @param fmBlocks set the fmBlocks
     */
    public void setFmBlocks(List<String> fmBlocks) {
        this.fmBlocks = fmBlocks;
    }

    /**
     * @return the toBlocks
     */
    public List<String> getToBlocks() {
        return toBlocks;
    }

    /**
     * @param toBlocks set the toBlocks
     */
    public void setToBlocks(List<String> toBlocks) {
        this.toBlocks = toBlocks;
    }

    /**
     * @return the movers
     */
    public List<String> getMovers() {
        return movers;
    }

    /**
     * @param movers set the movers
     */
    public void setMovers(List<String> movers) {
        this.movers = movers;
    }

    /**
     * @return the similarAtts
     */
    public List<String> getSimilarAtts() {
        return similarAtts;
    }

    /**
     * @param similarAtts set the similarAtts
     */
    public void setSimilarAtts(List<String> similarAtts) {
        this.similarAtts = similarAtts;
    }

    /**
     * @return the consolidation
     */
    public boolean isConsolidation() {
        return consolidation;
    }

    /**
     * @param consolidation set the consolidation
     */
    public void setConsolidation(boolean consolidation) {
        this.consolidation = consolidation;
    }

    /**
     * @return the cntrNo
     */
    public String getCntrNo() {
        return cntrNo;
    }

    /**
     * @param cntrNo set the cntrNo
     */
    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    /**
     * @return the targetMover
     */
    public String getTargetMover() {
        return targetMover;
    }

    /**
     * @param targetMover set the targetMover
     */
    public void setTargetMover(String targetMover) {
        this.targetMover = targetMover;
    }

    /**
     * @return the logId
     */
    public String getLogId() {
        return logId;
    }

    /**
     * @param logId set the logId
     */
    public void setLogId(String logId) {
        this.logId = logId;
    }

    /**
     * @return the rank
     */
    public int getRank() {
        return rank;
    }

    /**
     * @param rank set the rank
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * @return the prePositions
     */
    public Map<String, Position> getPrePositions() {
        return prePositions;
    }

    /**
     * @param prePositions set the prePositions
     */
    public void setPrePositions(Map<String, Position> prePositions) {
        this.prePositions = prePositions;
    }

    /**
     * @return the nowZoneId
     */
    public String getNowZoneId() {
        return nowZoneId;
    }

    /**
     * @param nowZoneId set the nowZoneId
     */
    public void setNowZoneId(String nowZoneId) {
        this.nowZoneId = nowZoneId;
    }

    /**
     * @return the cntrPosition
     */
    public Position getCntrPosition() {
        return cntrPosition;
    }

    /**
     * @param cntrPosition set the cntrPosition
     */
    public void setCntrPosition(Position cntrPosition) {
        this.cntrPosition = cntrPosition;
    }

}
