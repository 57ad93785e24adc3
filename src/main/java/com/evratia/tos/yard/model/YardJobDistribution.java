/*
 * Records how many yard jobs of one JobType fall at one Location, together with a job status, an
 * estimated time and a position type kept as strings, and an existence flag. Three key builders
 * join the job type and location into string keys at different levels of detail: the whole
 * location text, or only the location's first two position indexes, with or without the job type.
 * toString shows only the location. The key builders dereference jobType and loc, so both must be
 * set before they are called.
 */
package com.evratia.tos.yard.model;

import com.evratia.tos.container.Location;
import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.plan.job.JobType;

public class YardJobDistribution extends OpusObject{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -299094810921107503L;
	
	private Location loc;
	private JobType jobType;
	
	private int count;
	private boolean isExist;
	private String jobStatus;
	private String estTime;
	private String posType;
	
	
	public YardJobDistribution(){
		super();
		
	}
	
	public Location getLoc() {
		return loc;
	}
	
	public void setLoc(Location loc) {
		this.loc = loc;
	}
	
	public int getCount() {
		return count;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
	
	public boolean isExist() {
		return isExist;
	}
	
	/**
	 * The setter for the existence flag has the same name as the getter and takes a boolean, so
	 * callers write isExist(true) rather than a set-prefixed call.
	 */
	public void isExist(boolean isExist) {
		this.isExist = isExist;
	}
	
	public JobType getJobType() {
		return jobType;
	}
	
	public void setJobType(JobType jobType) {
		this.jobType = jobType;
	}
	
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		// Only the location is printed; a null location appends the text null instead of failing.
		buff.append(this.getLoc());
		return buff.toString();
	}
	
	public String getId(){
    	StringBuffer buff = new StringBuffer();
    	// Throws NullPointerException if the job type or location is null; the two texts are
    	// joined with no separator.
    	buff.append(this.getJobType().toString());
    	buff.append(this.getLoc().toString());
    	return buff.toString();
    }
	
	public String getIdForBlockBay(){
    	StringBuffer buff = new StringBuffer();
    	buff.append(this.getJobType().toString());
    	buff.append(",");
    	// Example: job type text X with position indexes 3 and 12 yields X,3-12.
    	buff.append(this.getLoc().getPsnIdx1());
    	buff.append("-");
    	buff.append(this.getLoc().getPsnIdx2());
    	return buff.toString();
    }
	
	public String getIdForBlockBayNoneJobType(){
    	StringBuffer buff = new StringBuffer();
    	// Same block-bay key without the job type, so jobs of different types in one bay map to
    	// one key.
    	buff.append(this.getLoc().getPsnIdx1());
    	buff.append("-");
    	buff.append(this.getLoc().getPsnIdx2());
    	return buff.toString();
    }
    
    public String getJobStatus() {
		return jobStatus;
	}
	
	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}
	
	public String getEstTime() {
		return estTime;
	}
	
	public void setEstTime(String estTime) {
		this.estTime = estTime;
	}
	
	public String getPosType() {
		return posType;
	}
	
	public void setPosType(String posType) {
		this.posType = posType;
	}
	
}
