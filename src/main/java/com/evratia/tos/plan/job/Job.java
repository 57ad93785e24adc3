/*
 * Holds the state of one operation job on a container: its type and status, owning queue, current
 * step and step history, source, destination and pair locations, and assorted flags, times and
 * user fields. State is reached only through getters and setters, which store and return
 * references as given. The queue, current step, step list and the three locations start as fresh
 * empty instances, so their getters are non-null until a setter stores null. getJobStatus turns a
 * missing status into Undefined, and getEtw renders the stored date as text through the shared
 * formatter.
 */
package com.evratia.tos.plan.job;

import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.plan.SpreaderType;
import com.evratia.tos.plan.jobqueue.JobQueue;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Operation Job
 * <pre>
 * 동일한 컨테이너에 대해 다수의 Job을 생성할 수 있기에 ContainerID 외에 별도의 Key를 부여한다.
 * </pre>
 * 
 */
public class Job extends OpusObject implements Serializable {
	/**
	 * Used by getEtw to warn when formatting fails, and by main to print the formatted time.
	 */
	private final static Logger log = Logger.getLogger(Job.class);
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Formats the current time under the formatter's lock, the same way getEtw does; the formatter
	 * is set up during class initialization, so it exists before this runs.
	 */
	public static final void main(String[] args) throws Exception {
		Date aTime = new Date();
     
     synchronized (dateFormatter) {
        log.info(dateFormatter.format(aTime));
     }
  }

	/**
	 * Leaves container and jobId null; callers set them afterwards.
	 */
	public Job() {
		
	}
	
	/**
	 * Sets only the container; jobId stays null, so a separate call must give the job its key.
	 */
	public Job(ContainerID container) {
		this.container = container;
	}
	
	private String jobId; // 고유 key
	private ContainerID container; // 컨테이너 고유 ID
	/**
	 * Defaults to Undefined rather than null, so callers can compare it without a null check.
	 */
	private JobType jobType = JobType.Undefined; // Job Type(LD,DS)
	/**
	 * May stay null; getJobStatus substitutes Undefined when it is read.
	 */
	private JobStatus jobStatus; // Job 상태
	private JobQueue queue = new JobQueue();
	/**
	 * The current step is independent of the history list: setStep does not append to steps, and
	 * nothing here keeps the two in sync.
	 */
	private Step step = new Step(); // 진행단계
	private List<Step> steps = new ArrayList<Step>(); // 진행단계별 Job 수행 이력
	private Location frLoc = new Location();
	private Location toLoc = new Location();
	private Location pairLoc = new Location();
	/**
	 * Defaults to 0 until setPlnSeq is called.
	 */
	private int plnSeq;  
	private SpreaderType spreaderType = SpreaderType.SINGLE; // 스프레더 Type
	private boolean isDummy;
	private boolean isManCage;
	private String doorDir; // (N, E, S, W)
	private boolean isReserved; // 예약 설정 여부
	private String priority;
	private boolean isLock;
	private String coneType;
	private FlowDirection flowDirection; // (I, O)
	private String planTime;
	private String completeTime;
	private String lockUserId;
	private boolean isEdiCancelled = false;
	/**
	 * Defaults to an empty string rather than null.
	 */
	private String jobOrderStatus = "";
	/**
	 * Kept as a Date but exposed only as formatted text through getEtw.
	 */
	private Date etw;
	
	
	public JobType getJobType() {
		return jobType;
	}
	public void setJobType(JobType jobType) {
		this.jobType = jobType;
	}
	/**
	 * Reading mutates the field: a null status is replaced by Undefined and stored, so even after
	 * setJobStatus(null) the next read returns Undefined.
	 */
	public JobStatus getJobStatus() {
		if (jobStatus == null){
			jobStatus = JobStatus.Undefined;
		}
		return jobStatus;
	}
	public void setJobStatus(JobStatus jobStatus) {
		this.jobStatus = jobStatus;
	}
	
	public Location getFrLoc() {
		return frLoc;
	}
	public void setFrLoc(Location frLoc) {
		this.frLoc = frLoc;
	}
	public Location getToLoc() {
		return toLoc;
	}
	public void setToLoc(Location toLoc) {
		this.toLoc = toLoc;
	}
	/**
	 * Returns the live list, so callers that add to it change this job's step history directly.
	 */
	public List<Step> getSteps() {
		return steps;
	}
	public void setSteps(List<Step> steps) {
		this.steps = steps;
	}
	
	public JobQueue getQueue() {
		return queue;
	}
	public void setQueue(JobQueue queue) {
		this.queue = queue;
	}
	public Location getPairLoc() {
		return pairLoc;
	}
	public void setPairLoc(Location pairLoc) {
		this.pairLoc = pairLoc;
	}
	

	public Step getStep() {
		return step;
	}
	public void setStep(Step step) {
		this.step = step;
	}
	public int getPlnSeq() {
		return plnSeq;
	}
	public void setPlnSeq(int plnSeq) {
		this.plnSeq = plnSeq;
	}
	
	public SpreaderType getSpreaderType() {
		return spreaderType;
	}
	public void setSpreaderType(SpreaderType spreaderType) {
		this.spreaderType = spreaderType;
	}
	public String getPlanTime() {
		return planTime;
	}
	public void setPlanTime(String planTime) {
		this.planTime = planTime;
	}
	
	public boolean isDummy() {
		return isDummy;
	}
	public void setDummy(boolean isDummy) {
		this.isDummy = isDummy;
	}
	
	public boolean isManCage() {
		return isManCage;
	}
	public void setManCage(boolean isManCage) {
		this.isManCage = isManCage;
	}
	
	

	public String getDoorDir() {
		return doorDir;
	}
	public void setDoorDir(String doorDir) {
		this.doorDir = doorDir;
	}
	public boolean isReserved() {
		return isReserved;
	}
	public void setReserved(boolean isReserved) {
		this.isReserved = isReserved;
	}
	
	
	public String getPriority() {
		return priority;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public boolean isLock() {
		return isLock;
	}
	public void setLock(boolean isLock) {
		this.isLock = isLock;
	}
	
	
	public String getConeType() {
		return coneType;
	}
	public void setConeType(String coneType) {
		this.coneType = coneType;
	}
	public FlowDirection getFlowDirection() {
		return flowDirection;
	}
	public void setFlowDirection(FlowDirection flowDirection) {
		this.flowDirection = flowDirection;
	}
	public String getJobId() {
		return jobId;
	}
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}
	public String getCompleteTime() {
		return completeTime;
	}
	public void setCompleteTime(String completeTime) {
		this.completeTime = completeTime;
	}
	public ContainerID getContainer() {
		return container;
	}
	public void setContainer(ContainerID container) {
		this.container = container;
	}
	public String getLockUserId() {
		return lockUserId;
	}
	public void setLockUserId(String lockUserId) {
		this.lockUserId = lockUserId;
	}
	public boolean isEdiCancelled() {
		return isEdiCancelled;
	}
	public void setEdiCancelled(boolean isEdiCancelled) {
		this.isEdiCancelled = isEdiCancelled;
	}

	/**
	 * SimpleDateFormat is not thread-safe, and this single static instance is shared by every Job
	 * and by main, so each use holds its lock.
	 */
	private final static DateFormat dateFormatter = new SimpleDateFormat("MMM dd HH:mm");
	
	/**
	 * Returns null when no date is set. Otherwise it renders the date in the formatter's month,
	 * day, hour and minute pattern; for example, the 5th of March at 14:07 reads "Mar 05 14:07"
	 * under an English default locale. Any exception is logged at warn level and also yields null,
	 * so callers cannot tell a formatting failure from a missing date.
	 */
	public String getEtw() {
	  try {
	     if (etw == null){
	        return null;
	     }
	     synchronized (dateFormatter) {
	        return dateFormatter.format(etw);
	     }
     } catch (Exception e) {
        log.warn(e);
        return null;
     }
	}
	/**
	 * Stores the given Date reference itself, so later changes to that object show up in getEtw.
	 */
	public void setEtw(Date etw) {
		this.etw = etw;
	}
	public String getJobOrderStatus() {
		return jobOrderStatus;
	}
	public void setJobOrderStatus(String jobOrderStatus) {
		this.jobOrderStatus = jobOrderStatus;
	}
}
