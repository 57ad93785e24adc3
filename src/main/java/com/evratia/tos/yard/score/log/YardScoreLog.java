/*
 * Serializable row bean holding one scored value from a yard allocation run, with getters and
 * setters for most fields. Lines that share a logId belong to one run, and YardScoreLogManager
 * returns them together. equationName, factorId and subjectName place the line within the
 * equation, and cntrNo with cntrSeq identify the container that was scored.
 */
package com.evratia.tos.yard.score.log;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

/**
 * One line of a yard allocation score log: for a log id, the score a factor (or, with no factor
 * id, a subject) of an equation gave a container; weight times normalized value is its share.
 */
public class YardScoreLog implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * The row id is a BigInteger, so ids beyond the long range fit.
     */
    private BigInteger id;
    private String logId;
    private String equationName;
    private String factorId;
    private String programName;
    private String subjectName;
    private String cntrNo;
    private int cntrSeq;
    /**
     * These are boxed types, so the weight and both values may be null on a line with no score;
     * unboxing a null in arithmetic throws a NullPointerException.
     */
    private Long weight;
    private Double rawValue;
    private Double normalizedValue;
    /**
     * The creation and update timestamps can only be read through this class, which has no setters
     * for them; the getters return the same Date objects the fields hold.
     */
    private Date creTs;
    private Date updTs;
    
    public BigInteger getId() {
        return id;
    }
    
    public void setId(BigInteger id) {
        this.id = id;
    }
    
    public String getLogId() {
        return logId;
    }
    
    public void setLogId(String logId) {
        this.logId = logId;
    }
    
    public String getEquationName() {
        return equationName;
    }
    
    public void setEquationName(String equationName) {
        this.equationName = equationName;
    }
    
    public String getFactorId() {
        return factorId;
    }
    
    public void setFactorId(String factorId) {
        this.factorId = factorId;
    }
    
    public String getProgramName() {
        return programName;
    }
    
    public void setProgramName(String programName) {
        this.programName = programName;
    }
    
    public String getSubjectName() {
        return subjectName;
    }
    
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
    
    public String getCntrNo() {
        return cntrNo;
    }
    
    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }
    
    public int getCntrSeq() {
        return cntrSeq;
    }
    
    public void setCntrSeq(int cntrSeq) {
        this.cntrSeq = cntrSeq;
    }
    
    public Long getWeight() {
        return weight;
    }
    
    public void setWeight(Long weight) {
        this.weight = weight;
    }
    
    public Double getRawValue() {
        return rawValue;
    }
    
    public void setRawValue(Double rawValue) {
        this.rawValue = rawValue;
    }
    
    public Double getNormalizedValue() {
        return normalizedValue;
    }
    
    public void setNormalizedValue(Double normalizedValue) {
        this.normalizedValue = normalizedValue;
    }
    
    public Date getCreTs() {
        return creTs;
    }
    
    public Date getUpdTs() {
        return updTs;
    }
}
