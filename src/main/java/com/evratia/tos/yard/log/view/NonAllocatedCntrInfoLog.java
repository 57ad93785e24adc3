/*
 * A serializable row of one container that allocation could not place, as
 * getNonAllocatedCntrInfoLogs returns it. It keeps the log id, the request and response times, two
 * pairs of error code and category, and the excluded stacks in one string. The other reads of
 * YardLogViewManager take a log id, which this row carries.
 */
package com.evratia.tos.yard.log.view;

import java.io.Serializable;

/**
 * A container that allocation could not place: when it was asked and answered, the error codes
 * and categories of the working (wt) and log passes, and the stacks left out.
 */
public class NonAllocatedCntrInfoLog implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String logId;
    private String cntrNo;
    /**
     * A primitive int, 0 when unset; this class does not fix its scale.
     */
    private int point;
    /**
     * Both times are primitive longs with no unit fixed here. The time taken is reponseTime minus
     * requestTime, for example 1500 minus 1200 gives 300 in whatever unit they hold.
     */
    private long requestTime;
    private long reponseTime;
    private String wtErrorCode;
    private String wtCateName;
    private String logErrorCode;
    private String logCateName;
    /**
     * One String, not a list; this class does not split it.
     */
    private String excludingStack;
    
    public String getLogId() {
        return logId;
    }
    
    public void setLogId(String logId) {
        this.logId = logId;
    }
    
    public String getCntrNo() {
        return cntrNo;
    }
    
    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }
    
    public int getPoint() {
        return point;
    }
    
    public void setPoint(int point) {
        this.point = point;
    }
    
    public long getRequestTime() {
        return requestTime;
    }
    
    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
    
    public long getReponseTime() {
        return reponseTime;
    }
    
    public void setReponseTime(long reponseTime) {
        this.reponseTime = reponseTime;
    }
    
    public String getWtErrorCode() {
        return wtErrorCode;
    }
    
    public void setWtErrorCode(String wtErrorCode) {
        this.wtErrorCode = wtErrorCode;
    }
    
    public String getWtCateName() {
        return wtCateName;
    }
    
    public void setWtCateName(String wtCateName) {
        this.wtCateName = wtCateName;
    }
    
    public String getLogErrorCode() {
        return logErrorCode;
    }
    
    public void setLogErrorCode(String logErrorCode) {
        this.logErrorCode = logErrorCode;
    }
    
    public String getLogCateName() {
        return logCateName;
    }
    
    public void setLogCateName(String logCateName) {
        this.logCateName = logCateName;
    }
    
    public String getExcludingStack() {
        return excludingStack;
    }
    
    public void setExcludingStack(String excludingStack) {
        this.excludingStack = excludingStack;
    }
}
