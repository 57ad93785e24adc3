/*
 * Holds one housekeeping scheduling log record. It is a mutable, Serializable bean that keeps the
 * job's identity, the container and its block, bay and row position, and the per-factor scoring
 * numbers in one flat row. Callers fill it through the setters and hand it to HkJobLogManager to
 * store, or receive it back from that manager's queries. The class itself computes nothing, so
 * derived values such as totalvalue are only as consistent as the caller that sets them.
 */
package com.evratia.tos.yard.housekeeping.job.log;

import com.evratia.tos.yard.housekeeping.HkJobKind;
import com.evratia.tos.yard.housekeeping.HkJobType;
import com.evratia.tos.yard.housekeeping.HkProcessType;

import java.io.Serializable;

/**
 * HK Scheduling 작업 수행 로그<br>
 * <ul>
 *  <li>Log를 위한 모든 Factor를 하나의 Record에 저장한다.</li>
 * </ul>
 */
public class HkJobLog implements Serializable {
	/**
	 * Long rather than long, so it stays null until set, and toString prints it as null.
	 */
	private Long id;
	private String logid;
	private HkJobType jobtype;
	private HkJobKind jobkind;
	private HkProcessType processtype;			//HOLD, RESUME 등
	private String equationid;
	/**
	 * jobrank and factorrank are Integer, so unlike the double scoring fields below they can be
	 * null when never set.
	 */
	private Integer jobrank;
	private Integer factorrank;
	private String cntrno;
	/**
	 * Integer, so an unset point is null rather than 0.
	 */
	private Integer cntrpoint;
	private String servicetype;
	private String serviceid;
	/**
	 * Block, bay and row are all kept as strings here, while HkJobLogEtwSection holds the bay as
	 * an int, so moving a position between the two needs a conversion.
	 */
	private String blockIdx;
	private String bayIdx;
	private String rowIdx;
	//Raw Value
	private double rawvalue;
	//정규화 값
	private double normalizedvalue;
	//가중치 값
	private double weight;
	//Normaliz Value * Weight Value
	private double totalvalue;
	//factor별 가중치 * Factor별 Rank 순위
	private double factorgapvalue;
	//태스크 Filering 기준 합계이면 TRUE, 병렬 처리 합계이면 False
	private boolean filtervalue;							
	
	//Org Fields
	private String creuserid;         // Row 생성을 수행한 USER 번호
	private String upduserid;         // Row를 최종적으로 변경한 USER 번호
	/**
	 * The setter keeps the Date instance it is given and the getter returns that same instance, so
	 * a caller that later changes that Date also changes this record.
	 */
	private java.util.Date creTs;      // Row가 생성된 시간
	private String isocode;
	private String serviceName;
	private String filterunit;
	
	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getLogid() { return logid; }
	public void setLogid(String logid) { this.logid = logid; }
	public HkJobType getJobtype() { return jobtype; }
	public void setJobtype(HkJobType jobtype) { this.jobtype = jobtype; }
	public HkJobKind getJobkind() { return jobkind; }
	public void setJobkind(HkJobKind jobkind) { this.jobkind = jobkind; }
	public HkProcessType getProcesstype() { return processtype; }
	public void setProcesstype(HkProcessType processtype) { this.processtype = processtype; }
	public String getEquationid() { return equationid; }
	public void setEquationid(String equationid) { this.equationid = equationid; }
	public Integer getJobrank() { return jobrank; }
	public void setJobrank(Integer jobrank) { this.jobrank = jobrank; }
	public Integer getFactorrank() { return factorrank; }
	public void setFactorrank(Integer factorrank) { this.factorrank = factorrank; }
	public String getCntrno() { return cntrno; }
	public void setCntrno(String cntrno) { this.cntrno = cntrno; }
	public Integer getCntrpoint() { return cntrpoint; }
	public void setCntrpoint(Integer cntrpoint) { this.cntrpoint = cntrpoint; }
	public String getServicetype() { return servicetype; }
	public void setServicetype(String servicetype) { this.servicetype = servicetype; }
	public String getServiceid() { return serviceid; }
	public void setServiceid(String serviceid) { this.serviceid = serviceid; }	
	public String getBlockIdx() { return blockIdx; }
	public void setBlockIdx(String blockIdx) { this.blockIdx = blockIdx; }
	public String getBayIdx() { return bayIdx; }
	public void setBayIdx(String bayIdx) { this.bayIdx = bayIdx; }
	public String getRowIdx() { return rowIdx; }
	public void setRowIdx(String rowIdx) { this.rowIdx = rowIdx; }
	/**
	 * The scoring fields are primitive doubles, so an unset value reads as 0.0 and cannot be told
	 * apart from a real zero score.
	 */
	public double getRawvalue() { return rawvalue; }
	public void setRawvalue(double rawvalue) { this.rawvalue = rawvalue; }
	public double getNormalizedvalue() { return normalizedvalue; }
	public void setNormalizedvalue(double normalizedvalue) { this.normalizedvalue = normalizedvalue; }
	public double getWeight() { return weight; }
	public void setWeight(double weight) { this.weight = weight; }
	public double getTotalvalue() { return totalvalue; }
	public void setTotalvalue(double totalvalue) { this.totalvalue = totalvalue; }	
	public double getFactorgapvalue() { return factorgapvalue; }
	public void setFactorgapvalue(double factorgapvalue) { this.factorgapvalue = factorgapvalue; }
	
	/**
	 * The boolean getter uses the is- prefix, so JavaBeans tooling sees the property as
	 * filtervalue. It defaults to false, which is the parallel-processing case in the field
	 * comment.
	 */
	public boolean isFiltervalue() { return filtervalue; }
	public void setFiltervalue(boolean filtervalue) { this.filtervalue = filtervalue; }
	public String getCreuserid() { return creuserid; }
	public void setCreuserid(String creuserid) { this.creuserid = creuserid; }
	public String getUpduserid() { return upduserid; }
	public void setUpduserid(String upduserid) { this.upduserid = upduserid; }
	public java.util.Date getCreTs() { return creTs; }
	public void setCreTs(java.util.Date creTs) { this.creTs = creTs; }
	public String getIsocode() { return isocode; }
	public void setIsocode(String isocode) { this.isocode = isocode; }
	public String getServiceName() { return serviceName; }
	public void setServiceName(String serviceName) { this.serviceName = serviceName; }	
	public String getFilterunit() { return filterunit; }
	public void setFilterunit(String filterunit) { this.filterunit = filterunit; }	
	
	@Override
	public String toString() {
		// Builds a one-line dump of every field in declaration order. String concatenation prints
		// null references as "null", enums through their toString and creTs through Date.toString.
		return "HkJobLog [id=" + id + ", logid=" + logid + ", jobtype=" + jobtype + ", jobkind=" + jobkind + ", processtype=" + processtype + ", equationid="
				+ equationid + ", jobrank=" + jobrank + ", factorrank=" + factorrank + ", cntrno=" + cntrno + ", cntrpoint=" + cntrpoint
				+ ", servicetype=" + servicetype + ", serviceid=" + serviceid + ", blockIdx=" + blockIdx + ", bayIdx=" + bayIdx +", rowIdx=" + rowIdx 
				+", rawvalue="+ rawvalue+ ", normalizedvalue=" + normalizedvalue + ", weight=" + weight + ", totalvalue=" + totalvalue + ", factorgapvalue=" + factorgapvalue + ", filtervalue=" + filtervalue 
				+ ", creuserid=" + creuserid + ", upduserid=" + upduserid + ", creTs=" + creTs  
				+ ", isocode=" + isocode + ", serviceName=" + serviceName + ", filterunit=" + filterunit 
				+ "]";
	}
}
