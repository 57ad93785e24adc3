package com.evratia.tos.cwp.ui.model;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.plan.SpreaderType;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.vessel.etw.periods.CntrMove;
import com.evratia.tos.vessel.etw.periods.CntrMovePeriod;
import com.evratia.tos.vessel.etw.periods.IPeriod;
import com.evratia.util.NullChecker;

import java.util.List;

public class QueueLabel extends QueueJob {
	
	/**
	 * Counts of the remaining containers in a queue, split by size or spreader type and by cargo
	 * kind. They are refilled by caculateCntrMove.
	 */
	private JobQueue jobQueue;
	
	private int remain20;
	private int remain40;
	private int remainTwin;
	private int remainTandem;
	private int remainSi;
	private int remainOog;
	private int remainDg;
	private int remainEmpty;
	private int remainReefer;
	
	/**
	 * @return the jobQueue
	 */
	public JobQueue getJobQueue() {
		return jobQueue;
	}

	/**
	 * @param jobQueue the jobQueue to set
	 */
	public void setJobQueue(JobQueue jobQueue) {
		this.jobQueue = jobQueue;
	}

	/**
	 * @return the remain20
	 */
	public int getRemain20() {
		return remain20;
	}

	/**
	 * @param remain20 the remain20 to set
	 */
	public void setRemain20(int remain20) {
		this.remain20 = remain20;
	}

	/**
	 * @return the remain40
	 */
	public int getRemain40() {
		return remain40;
	}

	/**
	 * @param remain40 the remain40 to set
	 */
	public void setRemain40(int remain40) {
		this.remain40 = remain40;
	}

	/**
	 * @return the remainTwin
	 */
	public int getRemainTwin() {
		return remainTwin;
	}

	/**
	 * @param remainTwin the remainTwin to set
	 */
	public void setRemainTwin(int remainTwin) {
		this.remainTwin = remainTwin;
	}
	
	/**
	 * @return the remainTandem
	 */
	public int getRemainTandem() {
		return remainTandem;
	}

	/**
	 * @param remainTandem the remainTandem to set
	 */
	public void setRemainTandem(int remainTandem) {
		this.remainTandem = remainTandem;
	}

	/**
	 * @return the remainSi
	 */
	public int getRemainSi() {
		return remainSi;
	}

	/**
	 * @param remainSi the remainSi to set
	 */
	public void setRemainSi(int remainSi) {
		this.remainSi = remainSi;
	}

	
	/**
	 * @return the remainOog
	 */
	public int getRemainOog() {
		return remainOog;
	}

	/**
	 * @param remainOog the remainOog to set
	 */
	public void setRemainOog(int remainOog) {
		this.remainOog = remainOog;
	}

	/**
	 * @return the remainDg
	 */
	public int getRemainDg() {
		return remainDg;
	}

	/**
	 * @param remainDg the remainDg to set
	 */
	public void setRemainDg(int remainDg) {
		this.remainDg = remainDg;
	}

	/**
	 * @return the remainEmpty
	 */
	public int getRemainEmpty() {
		return remainEmpty;
	}

	/**
	 * @param remainEmpty the remainEmpty to set
	 */
	public void setRemainEmpty(int remainEmpty) {
		this.remainEmpty = remainEmpty;
	}

	/**
	 * @return the remainReefer
	 */
	public int getRemainReefer() {
		return remainReefer;
	}

	/**
	 * @param remainReefer the remainReefer to set
	 */
	public void setRemainReefer(int remainReefer) {
		this.remainReefer = remainReefer;
	}


	/**
	 * Recounts every remain field from cntrs, ignoring entries that are not CntrMovePeriod. isLoad
	 * makes unsequenced moves count as remainSi.
	 */
	public void caculateCntrMove(List<IPeriod> cntrs, boolean isLoad) {

		// Reset first so that repeated calls replace the counts instead of adding to them.
		remain20 = 0;
		remain40 = 0;
		remainTwin = 0;
		remainTandem = 0;
		remainSi = 0;
		remainOog = 0;
		remainDg = 0;
		remainEmpty = 0;
		remainReefer = 0;
		
		for(IPeriod period : cntrs) {
			
			if(!(period instanceof CntrMovePeriod))
				continue;
			
			CntrMovePeriod cntrPeriod = (CntrMovePeriod)period;
			CntrMove cntr = cntrPeriod.getCntrMove();
			
			// Skips moves without a stowage name, which also guards the substring(0, 2) below.
			if(NullChecker.isNullOrEmpty(cntrPeriod.getCntrMove().getStowage().getName()))
				continue; 
			
			// The first two characters of the stowage name pick the bay. A one-character name
			// throws StringIndexOutOfBoundsException, and moves in an unknown bay are skipped.
			Bay bay = VesselCache.getActiveCvp().getBay((cntrPeriod.getCntrMove().getStowage().getName()).substring(0, 2));
			
			if(bay == null)
				continue;
			
			
			// Each move lands in at most one of these buckets, and the first match wins. When
			// loading, planSeq 0 takes priority over spreader type. A move with no dimension and
			// no twin or tandem spreader is counted nowhere.
			if(isLoad && cntr.getPlanSeq() == 0) {
				remainSi++;
			} else if(cntr.getSpreaderType() == SpreaderType.TWIN) {
				remainTwin++;
			} else if(cntr.getSpreaderType() == SpreaderType.TANDEM) {
				remainTandem++;
			} else if(cntr.getDim() != null
					&& cntr.getDim().getLength() < 40.0F) {
				remain20++;
			} else if(cntr.getDim() != null) {
				remain40++;
			}
		
			// Only one cargo kind is counted per container, in the order OOG, DG, empty, reefer.
			// For example, an empty reefer counts as empty only.
			if(cntr.isOog()) {
				remainOog++;
			} else if(cntr.isDangerCargo()) {
				remainDg++;
			} else if(cntr.isEmpty()) {
				remainEmpty++;
			} else if(cntr.isReeferCargo()) {
				remainReefer++;
			}
			
			// pair
			for(CntrMove cntrPair : cntrPeriod.getCntrMove().getPairs()) {
				
				if(cntrPair.isOog()) {
					remainOog++;
				} else if(cntrPair.isDangerCargo()) {
					remainDg++;
				} else if(cntrPair.isEmpty()) {
					remainEmpty++;
				} else if(cntrPair.isReeferCargo()) {
					remainReefer++;
				}
			}
		}
	}
	
}
