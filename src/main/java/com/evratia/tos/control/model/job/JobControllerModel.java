/*
 * Holds the per-QC state of the job controller: identity, vessel and voyage, pool, fetching limits
 * and flags, display colours, counters, and nested productivity, job and statistics objects. It is
 * a mutable bean whose setters store values as given, without range checks. Identity is defined by
 * qcId alone through equals and hashCode. As a result, hash-based collections treat two models
 * with the same qcId as one entry, whatever their other fields hold.
 */
package com.evratia.tos.control.model.job;

import com.evratia.tos.control.operation.model.machine.vehicle.ItvStatistics;
import com.evratia.tos.control.operation.model.machine.vehicle.ScStatistics;

import java.io.Serializable;

/**
 * <p>
 * operation - control layer of Operation package
 * <pre>
 *      job controller model
 * </pre>
 *
 * @see JobSummary
 * @see ProductivitySummary
 */
public class JobControllerModel implements Serializable{
    /**
     * This is a fixed serialVersionUID for Java serialization. Serializing an instance also
     * serializes its nested objects, so each non-null nested object has to be serializable or
     * writing fails with NotSerializableException.
     */
    private static final long serialVersionUID = -370541366035340736L;

    /**캐시 생성 시간*/
    private String cacheCreationTime;
    
    /**QC ID*/
    private String qcId;
    
    /**QC 유형*/
    private String qcTp;
    
    /**선박코드*/
    private String vessel;
    /**항차*/
    private String voyage;
    
    /**풀*/
    private String pool;
    /**서브풀*/
    private String subPool;
    /**상태*/
    private String status;
    
    /**ITV 페치 상태*/
    private String itvFetchingStatus;
    /**ITV 페치 최대*/
    private int itvFetchingMax;
    /**ITV페치 최소*/
    private int itvFetchingMin;
    /**페치 결합*/
    private String itvFetchingCombine;
    /**적재 공간 데크*/
    private String itvFetchingLoadableDeck;
    /** 적재 공간 홀드*/
    private String itvFetchingLoadableHold;
    /**생산성 요약*/
    private ProductivitySummary productivitySummary;
    /**작업 요약*/
    private JobSummary jobSummary;
    /** ITV헤더 통계 정보 */
    private ItvStatistics itvStatistics;
    /** SC헤더 통계 정보 */
    private ScStatistics scStatistics;
    /** QC뒷 배경 색*/
    private String qcBColor;
    /** QC앞 배경 색*/
    private String qcFColor;
    /** 로그인되지 않은 건수*/
    private String notLoggedCnt;
    /** QC 가중치 */
    private int qcWeight;
    /** 차량 방향 내용 */
    private String vehDirCtnt;
    /** 무전기 채널 플래그 */
    private String radioChannelFl;
    /** weight Stop */
    private int wstp;
    /** Active Job 대상 건수 */
    private int actJbCnt;
    /** Single/Dual Job Assign 여부 */
    private String asgnDsJbFlg;
    
	/**
	 * The creation time is a String, so no parsing or format check happens when it is set.
	 */
	public String getCacheCreationTime()
	{
		return cacheCreationTime;
	}
	public void setCacheCreationTime(String cacheCreationTime)
	{
		this.cacheCreationTime = cacheCreationTime;
	}
	public String getQcId()
	{
		return qcId;
	}
	/**
	 * Changing qcId changes both hashCode and equals. A model already stored in a HashSet, or used
	 * as a HashMap key, must be removed before its qcId changes and re-added afterwards, or later
	 * lookups miss it.
	 */
	public void setQcId(String qcId)
	{
		this.qcId = qcId;
	}
	public String getQcTp()
	{
		return qcTp;
	}
	public void setQcTp(String qcTp)
	{
		this.qcTp = qcTp;
	}
	public String getVessel()
	{
		return vessel;
	}
	public void setVessel(String vessel)
	{
		this.vessel = vessel;
	}
	public String getVoyage()
	{
		return voyage;
	}
	public void setVoyage(String voyage)
	{
		this.voyage = voyage;
	}
	public String getPool()
	{
		return pool;
	}
	public void setPool(String pool)
	{
		this.pool = pool;
	}
	public String getSubPool()
	{
		return subPool;
	}
	public void setSubPool(String subPool)
	{
		this.subPool = subPool;
	}
	public String getStatus()
	{
		return status;
	}
	public void setStatus(String status)
	{
		this.status = status;
	}
	public String getItvFetchingStatus()
	{
		return itvFetchingStatus;
	}
	public void setItvFetchingStatus(String itvFetchingStatus)
	{
		this.itvFetchingStatus = itvFetchingStatus;
	}
	public int getItvFetchingMax()
	{
		return itvFetchingMax;
	}
	public void setItvFetchingMax(int itvFetchingMax)
	{
		this.itvFetchingMax = itvFetchingMax;
	}
	public int getItvFetchingMin()
	{
		return itvFetchingMin;
	}
	public void setItvFetchingMin(int itvFetchingMin)
	{
		this.itvFetchingMin = itvFetchingMin;
	}
	public String getItvFetchingCombine()
	{
		return itvFetchingCombine;
	}
	public void setItvFetchingCombine(String itvFetchingCombine)
	{
		this.itvFetchingCombine = itvFetchingCombine;
	}
	public String getItvFetchingLoadableDeck()
	{
		return itvFetchingLoadableDeck;
	}
	public void setItvFetchingLoadableDeck(String itvFetchingLoadableDeck)
	{
		this.itvFetchingLoadableDeck = itvFetchingLoadableDeck;
	}
	public String getItvFetchingLoadableHold()
	{
		return itvFetchingLoadableHold;
	}
	public void setItvFetchingLoadableHold(String itvFetchingLoadableHold)
	{
		this.itvFetchingLoadableHold = itvFetchingLoadableHold;
	}
	public ProductivitySummary getProductivitySummary()
	{
		return productivitySummary;
	}
	public void setProductivitySummary(ProductivitySummary productivitySummary)
	{
		this.productivitySummary = productivitySummary;
	}
	public JobSummary getJobSummary()
	{
		return jobSummary;
	}
	public void setJobSummary(JobSummary jobSummary)
	{
		this.jobSummary = jobSummary;
	}
	public ItvStatistics getItvStatistics()
	{
		return itvStatistics;
	}
	public void setItvStatistics(ItvStatistics itvStatistics)
	{
		this.itvStatistics = itvStatistics;
	}
	public ScStatistics getScStatistics()
	{
		return scStatistics;
	}
	public void setScStatistics(ScStatistics scStatistics)
	{
		this.scStatistics = scStatistics;
	}
	public String getQcBColor()
	{
		return qcBColor;
	}
	public void setQcBColor(String qcBColor)
	{
		this.qcBColor = qcBColor;
	}
	public String getQcFColor()
	{
		return qcFColor;
	}
	public void setQcFColor(String qcFColor)
	{
		this.qcFColor = qcFColor;
	}
	/**
	 * notLoggedCnt is stored as a String, unlike int counters such as actJbCnt and wstp, so
	 * callers must parse it before doing arithmetic.
	 */
	public String getNotLoggedCnt()
	{
		return notLoggedCnt;
	}
	public void setNotLoggedCnt(String notLoggedCnt)
	{
		this.notLoggedCnt = notLoggedCnt;
	}
	public int getQcWeight()
	{
		return qcWeight;
	}
	public void setQcWeight(int qcWeight)
	{
		this.qcWeight = qcWeight;
	}
	public String getVehDirCtnt()
	{
		return vehDirCtnt;
	}
	public void setVehDirCtnt(String vehDirCtnt)
	{
		this.vehDirCtnt = vehDirCtnt;
	}
	public String getRadioChannelFl()
	{
		return radioChannelFl;
	}
	public void setRadioChannelFl(String radioChannelFl)
	{
		this.radioChannelFl = radioChannelFl;
	}
	public int getWstp()
	{
		return wstp;
	}
	public void setWstp(int wstp)
	{
		this.wstp = wstp;
	}
	public int getActJbCnt()
	{
		return actJbCnt;
	}
	public void setActJbCnt(int actJbCnt)
	{
		this.actJbCnt = actJbCnt;
	}
	public String getAsgnDsJbFlg()
	{
		return asgnDsJbFlg;
	}
	public void setAsgnDsJbFlg(String asgnDsJbFlg)
	{
		this.asgnDsJbFlg = asgnDsJbFlg;
	}
	/**
	 * Hashes only qcId, matching equals, so the other fields never affect the hash.
	 */
	@Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With a null qcId the result is 31*1+0 = 31; otherwise it is 31 + qcId.hashCode(). For
        // example, "Q1" hashes to 81*31+49 = 2560, giving 2591.
        result = prime * result + ((qcId == null) ? 0 : qcId.hashCode());
        return result;
    }
	@Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Using getClass rather than instanceof means a subclass instance never equals a
        // JobControllerModel, even with the same qcId, which keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        JobControllerModel other = (JobControllerModel) obj;
        // Two models that both have a null qcId are equal, and a null qcId never equals a non-null
        // one. This is consistent with hashCode returning 31 for the null case.
        if (qcId == null)
        {
            if (other.qcId != null)
                return false;
        } else if (!qcId.equals(other.qcId))
            return false;
        // Reaching this point means the qcIds match. Vessel, status, counters and nested summaries
        // are ignored, so equal models can hold different data.
        return true;
    }
}
