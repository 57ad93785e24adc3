/*
 * Polls vessel planning and monitoring services on a timer and hands the results to registered
 * refresh listeners as TEvent lists. Each run first fetches container sync data and pushes it into
 * VesselDataSyncHandler. When VESSEL_HISTORY_SCN_USE is on, that fetch asks only for rows past the
 * highest ROW_SCN seen so far. The run then walks the listeners and queries job-queue history and
 * related monitor data for each change of voyage. Two cursors, clientScn and queueInquiryDateTime,
 * persist between runs so later polls ask for newer data. The factory returns itself as the
 * TimerTask to schedule and holds the delay and period values.
 */
package com.evratia.tos.ui.vessel.scheduler;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.vessel.data.VesselDataSyncHandler;
import com.evratia.tos.vessel.IVesselMonitor;
import com.evratia.tos.vessel.IVesselPlanner;
import com.evratia.tos.vessel.model.QcLocation;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;

public class VesselTaskFactory extends TimerTask implements IOpusTaskFactory {

	private static final Logger log = Logger.getLogger(VesselTaskFactory.class);
	
	/**
	 * Copy-on-write, so listeners can be added or removed from other threads while run iterates
	 * over them without a ConcurrentModificationException.
	 */
	public List<IVesselRefreshListener> vesselRefreshListeners = new CopyOnWriteArrayList<IVesselRefreshListener>();
	
	/**
	 * Services are looked up when the instance is created; setVesselPlanner can replace the
	 * planner afterwards.
	 */
	private IVesselPlanner			vesselPlanner = OpusServiceFinder.getService(IVesselPlanner.class);
	private IVesselMonitor			vesselMonitor = OpusServiceFinder.getService(IVesselMonitor.class);
	private IConfigCache			configCache = OpusUIServiceFinder.getService(IConfigCache.class);
	
	/** 실행 주기. [ms] */
	private int period;
	
	/** 최초의 지연시간. [ms] */
	private int delay;
	
	/**
	 * Latest job-queue update time seen so far, compared as a string and passed to
	 * getJobQueueHistory; starts null.
	 */
	private String queueInquiryDateTime;
	
	/**
	 * Highest ROW_SCN from the last non-empty container poll; starts at 0 and is used only when
	 * VESSEL_HISTORY_SCN_USE is on.
	 */
	private Long clientScn = 0L;
	
	public void setVesselPlanner(IVesselPlanner vesselPlanner) {
		this.vesselPlanner = vesselPlanner;
	}
	
	public VesselTaskFactory() {
		log.info("VesselTaskFactory");
		// Polled at the rate of the monitoring views' timers (first after 1000 ms, then every 3000 ms).
		setDelay(1000);
		setPeriod(3000);
	}
	
	public int getDelay() {
		return delay;
	}
	
	public int getPeriod() {
		return period;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}
	
	public void setPeriod(int period) {
		this.period = period;
	}
	
	@Override
	public void addListener(EventListener listener) {
		// Only IVesselRefreshListener instances are kept; any other listener type is silently
		// ignored, and removeListener follows the same rule.
		if(listener instanceof IVesselRefreshListener)
			vesselRefreshListeners.add((IVesselRefreshListener) listener);
	}
	
	@Override
	public void removeListener(EventListener listener) {
		if(listener instanceof IVesselRefreshListener)
			vesselRefreshListeners.remove((IVesselRefreshListener) listener);
	}
	
	@Override
	public void run() {
		// With no listeners nothing is queried, so neither cursor advances.
		if(vesselRefreshListeners == null || vesselRefreshListeners.isEmpty()) return;
		
		try {
			List<TEvent> eventList = new ArrayList<TEvent>();
			List<ContainerParticular> cntrHistory;
			
			// 컨테이너 데이터 조회
			if(configCache.getBoolean("VESSEL_HISTORY_SCN_USE")) {
				cntrHistory = vesselPlanner.getVesselSyncData(clientScn);
			}
			else {
				cntrHistory = vesselPlanner.getVesselSyncData();
			}
			
			if(cntrHistory != null && cntrHistory.size() > 0) {
				eventList.add(new TEvent("EVENT_CNTR", null, cntrHistory));
				// The SCN cursor moves only when rows came back; an empty poll keeps the old
				// value.
				clientScn = findMaxSCN(cntrHistory); // ROW_SCN이 최대인 컨테이너를 탐색
			}
			
			// Called even when the poll returned null or an empty list.
			VesselDataSyncHandler.getInstance().refresh(ContainerParticular.class, cntrHistory, null);
			
			VoyageID voyageID = new VoyageID();
			// Captured once, so every voyage in this run queries from the same time even though
			// the loop below advances queueInquiryDateTime.
			String inquiryDateTime = queueInquiryDateTime;
			// eventList is shared across listeners, so each listener receives the container event
			// plus the queue events added for every voyage handled before it in this run.
			for(IVesselRefreshListener listener : vesselRefreshListeners) {
				List<JobQueue>	jobQueueHistory = null;
				List<QcLocation>	qcLocation = null;
				
				// 작업큐 히스토리 데이터 조회
				if (!NullChecker.fixNullString(listener
						.getVoyageID().getVoyId()).equals(voyageID.getVoyId())) {
					voyageID = listener.getVoyageID();
					jobQueueHistory = vesselPlanner.getJobQueueHistory(listener
							.getVoyageID(), inquiryDateTime);

					if (jobQueueHistory != null && jobQueueHistory.size() > 0) {
						qcLocation = vesselMonitor.getQcLocations(voyageID);
						eventList.add(new TEvent("EVENT_QUEUE", null,
								jobQueueHistory));
						eventList.add(new TEvent("EVENT_QUEUE", null,
								vesselMonitor.getQhl(voyageID)));
						eventList.add(new TEvent("EVENT_QUEUE", null,
								vesselMonitor.getPph(voyageID)));
						eventList.add(new TEvent("EVENT_QUEUE", null,
								vesselMonitor.getQcJobStatusList(voyageID))); // Job 상태 리스트 조회
						eventList.add(new TEvent("EVENT_QUEUE", null,
								qcLocation));
						eventList.add(new TEvent("EVENT_QUEUE", null,
								vesselMonitor.getDeckHoldJobQuantity(voyageID))); // Hold별 Job 수량 정보 조회
						eventList.add(new TEvent("EVENT_QUEUE", null,
								vesselPlanner.getJobQueueList(voyageID)));
						
						// QC locations are both sent as an event and pushed into the sync handler
						// keyed by this voyage.
						if (qcLocation != null && qcLocation.size() > 0) {
							eventList.add(new TEvent("EVENT_QC_LOCATION",
									null, qcLocation));
								
							VesselDataSyncHandler.getInstance().refresh(
									QcLocation.class, qcLocation, voyageID);
						}
					
						// Advances the cursor to the greatest update time by lexicographic string
						// comparison, so the time strings must sort in time order.
						for (JobQueue jobQueue : jobQueueHistory) {
							if (NullChecker.fixNullString(queueInquiryDateTime)
									.compareTo(jobQueue.getUpdateDateTime()) < 0)
								queueInquiryDateTime = jobQueue
										.getUpdateDateTime();
						}
					}
				}
				
				listener.refreshVesselData(eventList);
			}
			
		} catch(Exception e) {
			// Exceptions are logged and swallowed; an exception escaping a TimerTask's run would
			// end the java.util.Timer thread and every later poll.
			e.printStackTrace();
			log.error(e);
		}
	}
	
	/**
	 * 모니터링중인 Vessel의 조회된 데이터중, 최대 ROW_SCN을 갖는 데이터를 탐색 
	 * @param cntrList
	 * @return MaxSCN
	 */
	private long findMaxSCN(List<ContainerParticular> cntrList) {
		// Starts at 0, so an empty list would give 0; row SCNs 5, 9, 7 give 9.
		long maxScn = 0;
		
		for(ContainerParticular cntr : cntrList) {
			maxScn = Math.max(cntr.getRowScn(), maxScn);
		}
		return maxScn;
	}

	@Override
	public TimerTask getTimerTask() {
		// Returns this instance, so scheduling the task schedules the factory together with its
		// listener list and cursors.
		return this;
	}
	
}
