/*
 * Holds one row of a housekeeping job log for display in a grid. A row carries the job and
 * container identifiers, the yard position split into block, bay and row, and the scores one
 * service factor contributed. HkJobLogFactorLabelProvider reads it for the factor grid, formats
 * the numeric scores and blanks some of them for summary rows. The filter grid's columns add the
 * service type, filter unit and result. Apart from three fixed overrides, the class has only
 * getters and setters that store values without checks.
 */
package com.evratia.tos.ui.housekeeping.job.log;

import com.evratia.tos.pno.grid.TGridUo;
import com.evratia.tos.yard.housekeeping.HkJobKind;
import com.evratia.tos.yard.housekeeping.HkJobType;
import com.evratia.tos.yard.housekeeping.HkProcessType;

public class HkJobLogUo extends TGridUo {
	private String logid;			// Log Mapping Id
	private HkJobType jobtype;			// House Keeping Job Type
	private HkJobKind jobkind;			// House Keeping Job Kind
	/**
	 * The factor label provider calls name() on this value and compares it with
	 * HkProcessType.Slot, so rows shown there need it set.
	 */
	private HkProcessType processtype;			// House Keeping Process Type
	private String cntrno;			// COntainer No
	/**
	 * The factor label provider passes this, jobrank and factorrank to Integer.toString(int),
	 * which unboxes them, so rows shown in the factor grid need all three set.
	 */
	private Integer cntrpoint;			// COntainer Point
	private Integer jobrank;			// Job Ranking
	private Integer factorrank;			// Service Ranking
	private String servicetype;			// Service Type
	/**
	 * The factor label provider normalises this through NullChecker.fixNullString. It then
	 * compares it with the two summary row markers to decide which score cells stay blank.
	 */
	private String serviceid;			// Service ID
	private String blockIdx;		// Block Index
	private String bayIdx;			// Bay Index
	private String rowIdx;			// Row Index
	/**
	 * Shown with three decimals unless the row is a summary row, e.g. 2.71828 becomes "2.718".
	 */
	private double rawvalue;		// Raw Value
	private double normalizedvalue;	// Normalized Value
	private double weight;			// Weight
	private double totalvalue;		// Total Value
	/**
	 * Appears in the factor grid only for Slot rows whose service id is the coverage summary
	 * marker.
	 */
	private double factorgapvalue;	// Factor Gap Value
	private boolean filtervalue;
	private String groupname;		// Service Group Name
	private String servicename;		// Service Name
	private String location;		// Location
	private String filterunit;		// Filtered Unit
	
	public String getLogid() {
		return logid;
	}
	public void setLogid(String logid) {
		this.logid = logid;
	}
	public HkJobType getJobtype() {
		return jobtype;
	}
	public void setJobtype(HkJobType jobtype) {
		this.jobtype = jobtype;
	}
	public HkJobKind getJobkind() {
		return jobkind;
	}
	public void setJobkind(HkJobKind jobkind) {
		this.jobkind = jobkind;
	}
	public HkProcessType getProcesstype() {
		return processtype;
	}
	public void setProcesstype(HkProcessType processtype) {
		this.processtype = processtype;
	}
	public String getCntrno() {
		return cntrno;
	}
	public void setCntrno(String cntrno) {
		this.cntrno = cntrno;
	}
	public Integer getCntrpoint() {
		return cntrpoint;
	}
	public void setCntrpoint(Integer cntrpoint) {
		this.cntrpoint = cntrpoint;
	}
	public Integer getJobrank() {
		return jobrank;
	}
	public void setJobrank(Integer jobrank) {
		this.jobrank = jobrank;
	}
	public Integer getFactorrank() {
		return factorrank;
	}
	public void setFactorrank(Integer factorrank) {
		this.factorrank = factorrank;
	}
	public String getServicetype() {
		return servicetype;
	}
	public void setServicetype(String servicetype) {
		this.servicetype = servicetype;
	}
	public String getServiceid() {
		return serviceid;
	}
	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}
	public String getBlockIdx() {
		return blockIdx;
	}
	public void setBlockIdx(String blockIdx) {
		this.blockIdx = blockIdx;
	}
	public String getBayIdx() {
		return bayIdx;
	}
	public void setBayIdx(String bayIdx) {
		this.bayIdx = bayIdx;
	}
	public String getRowIdx() {
		return rowIdx;
	}
	public void setRowIdx(String rowIdx) {
		this.rowIdx = rowIdx;
	}
	public double getRawvalue() {
		return rawvalue;
	}
	public void setRawvalue(double rawvalue) {
		this.rawvalue = rawvalue;
	}
	public double getNormalizedvalue() {
		return normalizedvalue;
	}
	public void setNormalizedvalue(double normalizedvalue) {
		this.normalizedvalue = normalizedvalue;
	}
	public double getWeight() {
		return weight;
	}
	public void setWeight(double weight) {
		this.weight = weight;
	}
	public double getTotalvalue() {
		return totalvalue;
	}
	public void setTotalvalue(double totalvalue) {
		this.totalvalue = totalvalue;
	}
	public double getFactorgapvalue() {
		return factorgapvalue;
	}
	public void setFactorgapvalue(double factorgapvalue) {
		this.factorgapvalue = factorgapvalue;
	}
	public String getGroupname() {
		return groupname;
	}
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}
	public String getServicename() {
		return servicename;
	}
	public void setServicename(String servicename) {
		this.servicename = servicename;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	/**
	 * Log rows are read-only, so they never report as checked and setChecked ignores its argument.
	 */
	@Override
	public boolean isChecked() {
		return false;
	}
	@Override
	public void setChecked(boolean checked) {
		
	}
	/**
	 * Rows are never new, because they only show log entries that already exist.
	 */
	@Override
	public boolean isNew() {
		return false;
	}
	public boolean isFiltervalue() {
		return filtervalue;
	}
	public void setFiltervalue(boolean filtervalue) {
		this.filtervalue = filtervalue;
	}
	public String getFilterunit() {
		return filterunit;
	}
	public void setFilterunit(String filterunit) {
		this.filterunit = filterunit;
	}
}
