/*
 * Declares, without implementing, the operations that callers use for a voyage's crane schedule:
 * reading its base time and schedule periods, unassigning, sorting and resequencing job queues,
 * adding, changing and removing crane schedules, and reading or updating berth records.
 * Implementing classes supply all behaviour.
 */
package com.bribeno.tos.cwp.service.dao;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.cwp.model.VsbBerthDomain;
import com.evratia.tos.cwp.service.CraneSchedule;
import com.evratia.tos.cwp.service.QCDisLoadQuantity;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

import java.util.List;

public abstract interface IQCScheduleDao {

	public long getBaseTime(VoyageID vy);

	public List<QCSchedulePeriod> getQcSchedules(VoyageID vy);

	public void unAssignQueue(JobQueue jobQueue);

	public List<JobQueue> selectSortQueueList(JobQueue jobQueue);

	public void updateQueueSequence(JobQueue queue);
	
	/**
	 * Overload of the single-queue form that takes a whole list, so a batch of resequenced queues
	 * goes through one call.
	 */
	public void updateQueueSequence(List<JobQueue> updatelist);

	public void registerWaitQueuePlan(JobQueue jobQueue);

	public int insertQcSchedule(CraneSchedule cs);

	public void updateQcSchedule(CraneSchedule cs);
	
	public void deleteQcSchedule(CraneSchedule cs);
	
	public List<CraneSchedule> selectWorkingStatus(VoyageID vs);

	/**
	 * Overload of the voyage-keyed lookup that takes a period object as its filter instead of a
	 * VoyageID.
	 */
	public List<QCSchedulePeriod> getQcSchedules(QCSchedulePeriod param);

	public List<QCDisLoadQuantity> getQcProductivity(QCDisLoadQuantity param);

	public VsbBerthDomain getVsbBerth(VsbBerthDomain vbd);

	public void updateVsbBerth(VsbBerthDomain vbd);

	public VsbBerthDomain getProdGcrVor(VsbBerthDomain vbd);

	public List<QCDisLoadQuantity> getProdGcNotExist(VoyageID vy);
	
	public String getGenerationCheck(VsbBerthDomain vbd);
	
	
}
