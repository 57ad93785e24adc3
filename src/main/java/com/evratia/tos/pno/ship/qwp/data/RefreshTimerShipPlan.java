/*
 * Polls every 3 seconds on its own thread and asks ShipJobQueueControl whether the crane schedule,
 * berthing info or ship plan of the active vessel has changed. Each pass copies the active vessel
 * and voyage from VesselCache into three query domains that are reused between passes. The crane
 * check also gets the GC schedules in coverage from VesselDataManager. The loop runs until the
 * thread is interrupted.
 */
package com.evratia.tos.pno.ship.qwp.data;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.vessel.productivity.chart.net.ContextFactory;

import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class RefreshTimerShipPlan implements Runnable{
	private static final Logger log = Logger.getLogger(RefreshTimerShipPlan.class);	
	
	private ShipJobQueueControl shipJobQueueService;
	private CraneScheduleDomain craneScheduleDomain;
	private VoyageDomain voyageDomain;
	private ShipPlanDomain shipPlanDomain;
	private boolean isChangedCraneSchedule = false;
	private boolean isChangedBerthingInfo = false;
	
	public RefreshTimerShipPlan() {
		// The service is fetched by bean name from ContextFactory's context; a bean of another
		// type makes the cast throw.
		shipJobQueueService = (ShipJobQueueControl) ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
		craneScheduleDomain = new CraneScheduleDomain();
		voyageDomain = new VoyageDomain();
		shipPlanDomain = new ShipPlanDomain();
	}
	
	public void run() {
		
		try{
			// An interrupt either fails this test or ends sleep with InterruptedException, which
			// the outer catch takes; both end run.
			while(!Thread.currentThread().isInterrupted()){							
				TimeUnit.MILLISECONDS.sleep(3000);
				
				// Re-read on every pass, so a change of active vessel or voyage takes effect on
				// the next poll.
				craneScheduleDomain.setVessel(VesselCache.getActiveVessel());
				craneScheduleDomain.setVoyage(VesselCache.getActiveVoyage());
				
				voyageDomain.setVessel(VesselCache.getActiveVessel());
				voyageDomain.setVoyage(VesselCache.getActiveVoyage());
				
				shipPlanDomain.setVessel(VesselCache.getActiveVessel());
				shipPlanDomain.setVoyage(VesselCache.getActiveVoyage());
				
				shipJobQueueService.isChagnedCranSchedule(craneScheduleDomain, VesselDataManager.getInstance().getData_gcScheduleInCoverage());				
				shipJobQueueService.isChangedBerthingInfo(voyageDomain);
				shipJobQueueService.isChangedShipPlanData(shipPlanDomain);
			}
		}catch (InterruptedException e){
		     // nothing to do
		}
	}
}
