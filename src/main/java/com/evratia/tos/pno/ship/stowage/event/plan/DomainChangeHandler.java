/*
 * Builds, copies and clears the plan records behind ship stowage cells, and converts between ship
 * plan records and yard container records. Most builders take a source ShipPlanDomain and a target
 * DeckHoldFigure. They look the target hatch up in the active vessel profile from VesselCache and
 * derive a job bay and a queue name of the form bay + "D"/"H" + "-" + discharge/load flag. The
 * loading helpers copy a yard container onto a cell's plan and then remove that entry from the
 * shared selected-container list in YardPlanContInfoInstanceDomain, so the next cell is not
 * offered the same entry. Every method that builds or fills a ShipPlanDomain stamps the
 * in-progress-update value from the base configuration, and the class itself keeps no state.
 */
package com.evratia.tos.pno.ship.stowage.event.plan;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.sync.view.ship.CellDisplayHandler;
import com.evratia.tos.app.sync.view.yard.YardCellDisplayHandler;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.ship.model.MovinsProfileDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.util.NullChecker;

/**
 * Holds only static helpers and no fields; all shared state lives in the singletons and caches
 * they call.
 */
public class DomainChangeHandler {
	
	
	/**
	 * Empties the cell's existing plan record in place instead of replacing it, so anything that
	 * holds the same domain object sees the cleared values. Slot fields such as stowage, vessel,
	 * voyage and queue name are not touched. The cell must already have a plan domain.
	 */
	public static void initCell(CellFigure rootCell){
		
		//cell data 초기화
		rootCell.getPlanDomain().setPlanseq("");
		rootCell.getPlanDomain().setContNo("");
		rootCell.getPlanDomain().setPoint("");
		rootCell.getPlanDomain().setClassCode("");
		// The ISO is written back unchanged so the emptied cell keeps its size code.
		// setLoadingDomain(CellFigure) later reads this ISO and passes it to isCompareIso, which
		// would throw on an empty string.
		rootCell.getPlanDomain().setIso(rootCell.getPlanDomain().getIso());
		rootCell.getPlanDomain().setOperator("");
		rootCell.getPlanDomain().setStatus("");
		rootCell.getPlanDomain().setCommodity("");			
		// A container type of exactly "HT" survives the reset; any other value, including null, is
		// cleared to "".
		if(!"HT".equals(rootCell.getPlanDomain().getConttype()))
			rootCell.getPlanDomain().setConttype("");
		rootCell.getPlanDomain().setPlandate("");
		rootCell.getPlanDomain().setPlantime("");
		rootCell.getPlanDomain().setLocation("");	
		// The area is written back unchanged, so it survives the reset like the ISO.
		rootCell.getPlanDomain().setArea(rootCell.getPlanDomain().getArea());
		rootCell.getPlanDomain().setWeight("");
		// A cleared cell ends with plan status "S" and plan mode "R", while the copy builders
		// below set plan mode "P".
		rootCell.getPlanDomain().setPlanStatus("S");
		rootCell.getPlanDomain().setPlanMode("R");
		rootCell.getPlanDomain().setInprogressUpdate(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate());
		
	}	
	
	/**
	 * A non-null cellText acts only as a switch: the cell text is then set to "", and null leaves
	 * the current text as it is.
	 */
	public static void repaintCell(CellFigure cell ,boolean isSelect,String selectMode,String cellText){
		if (cellText != null) {
			cell.setCellText("");
		}
		// In deck/hold view the child figures are removed and the view mode is set back to 0
		// before the repaint, so the repaint draws the cell without them.
		if (cell.isDhView()) {
			cell.getChildren().removeAll(cell.getChildren());
			cell.setViewMode(0);
		}
		cell.repaint();
		// The selection state is pushed to the other views only after the local repaint.
		CellDisplayHandler.selectCellOtherView(cell, isSelect, selectMode);
	}
	/**
	 * Returns a new plan that puts the root plan's container at this cell; rootDomain and the
	 * cell's own plan are only read. Stowage comes from the cell name, deck/hold from dhFigure,
	 * the inner stowage from the cell's type domain, and the job bay from the target hatch. Nearly
	 * all other fields are copied from the root.
	 */
	public static ShipPlanDomain changeTargetDomain(CellFigure cell, ShipPlanDomain rootDomain, DeckHoldFigure dhFigure) {
		String stowage = cell.getName();
		String hatchNo =  dhFigure.getHatchNo();
		// Only the exact text "DECK" maps to "D"; any other value counts as hold "H".
		String deckhold = dhFigure.getDeckOrHold().equals("DECK") ? "D" : "H";
		
		// The root queue is passed through NullChecker.fixNullString before it can be reused as
		// the target queue.
		String rootQueue = NullChecker.fixNullString(rootDomain.getQueuename());
		
		// The hatch number must exist in the active profile's hatch table, because the bay lookups
		// below dereference the result without a check.
		VesselHatchNoInfoDomain hatch  = ((VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo));
		StringBuffer queue = new StringBuffer();
		// The middle bay is used when it is non-empty, otherwise the start bay. Example: middle
		// "03" gives "03", middle "" with start "05" gives "05"; with deck and disload "L" the
		// queue becomes "03D-L".
		queue.append("".equals(NullChecker.fixNullString(hatch.getMiddleBayNo())) ? NullChecker.fixNullString(hatch.getStartBayNo()) : NullChecker.fixNullString(hatch.getMiddleBayNo()));
		queue.append(deckhold);
		queue.append("-");
		queue.append(rootDomain.getDisload());
		
		// keep the root queue when the target stays in the same bay and deck/hold
		String queueName = NullChecker.fixNullString(cell.getPlanDomain().getQueuename());
		// A queue already set on the target cell always wins; these branches run only when it is
		// empty. Example: root job bay "03", target hatch job bay "03", root hold/deck "D" and a
		// deck target reuse the root queue. A hold target in the same bay, or any other bay, gets
		// the computed queue, such as "03H-L".
		if ("".equals(queueName)) {
			if (isSameExtJobBay(dhFigure.getHatchNo(), ((rootDomain).getExtjob()))) {
				if (deckhold.equals(NullChecker.fixNullString(rootDomain.getHoldDeck()))) {
					queueName = rootQueue;
				} else {
					queueName = queue.toString();
				}
			} else {
				queueName = queue.toString();
			}
		}
		
		// A fresh object is built so that the root plan and the target plan never share state.
		ShipPlanDomain targetDomain = new ShipPlanDomain();
		
		targetDomain.setVessel(rootDomain.getVessel());
		targetDomain.setVoyage(rootDomain.getVoyage());
		targetDomain.setDisload(rootDomain.getDisload());
		// The job bay is computed from the target hatch, not copied, so a move to another hatch
		// gets the new bay.
		targetDomain.setExtjob(getExtJobBay(dhFigure.getHatchNo()));
		targetDomain.setStowage(stowage);
		// The plan sequence is carried over, normalized through NullChecker.fixNullString.
		targetDomain.setPlanseq(NullChecker.fixNullString(rootDomain.getPlanseq()));
		targetDomain.setHoldDeck(dhFigure.getName().equals("DECK") ? "D" : "H");
		// The inner stowage comes from the target cell's type domain. The discharge copy below
		// takes it from the root instead.
		targetDomain.setIntstow(cell.getCellTypeDomain().getInstowage());
		targetDomain.setShftstwg(rootDomain.getShftstwg());
		
		targetDomain.setContNo(rootDomain.getContNo());
		targetDomain.setPoint(rootDomain.getPoint());
		targetDomain.setClassCode(rootDomain.getClassCode());
		targetDomain.setIso(rootDomain.getIso());
		targetDomain.setOperator(rootDomain.getOperator());
		targetDomain.setStatus(rootDomain.getStatus());
		targetDomain.setCommodity(rootDomain.getCommodity());
		targetDomain.setConttype(rootDomain.getConttype());
		targetDomain.setOvervalue(rootDomain.getOvervalue());
		targetDomain.setSpecialtype(rootDomain.getSpecialtype());
		targetDomain.setOverslot(rootDomain.getOverslot());
		targetDomain.setNestchk(rootDomain.getNestchk());
		targetDomain.setNestcont(rootDomain.getNestcont());
		targetDomain.setPlandate(rootDomain.getPlandate());
		targetDomain.setPlantime(rootDomain.getPlantime());
		targetDomain.setAllcdate(rootDomain.getAllcdate());
		targetDomain.setAllctime(rootDomain.getAllctime());
		targetDomain.setCompdate(rootDomain.getCompdate());
		targetDomain.setComptime(rootDomain.getComptime());
		targetDomain.setLocation(rootDomain.getLocation());
		targetDomain.setArea(rootDomain.getArea());
		targetDomain.setDischport(rootDomain.getDischport());
		targetDomain.setOrginport(rootDomain.getOrginport());
		targetDomain.setFinalport(rootDomain.getFinalport());
		targetDomain.setPlan_gcno(rootDomain.getPlan_gcno());
		targetDomain.setPlan_gcseq(rootDomain.getPlan_gcseq());
		targetDomain.setActu_gcno(rootDomain.getActu_gcno());
		targetDomain.setWeight(rootDomain.getWeight());
		targetDomain.setTemper(rootDomain.getTemper());
		targetDomain.setHazaimdg(rootDomain.getHazaimdg());
		targetDomain.setHighcube(rootDomain.getHighcube());
		targetDomain.setFoot45(rootDomain.getFoot45());
		targetDomain.setContheight(rootDomain.getContheight());
		targetDomain.setDirect(rootDomain.getDirect());
		targetDomain.setHandle(rootDomain.getHandle());
		targetDomain.setNextvessel(rootDomain.getNextvessel());
		targetDomain.setNextvoyage(rootDomain.getNextvoyage());
		targetDomain.setPlanStatus(rootDomain.getPlanStatus());
		targetDomain.setForeafter(rootDomain.getForeafter());
		targetDomain.setEstjobdate(rootDomain.getEstjobdate());
		targetDomain.setEstjobtime(rootDomain.getEstjobtime());
		targetDomain.setTwintandem(rootDomain.getTwintandem());
		targetDomain.setDualcycle(rootDomain.getDualcycle());
		targetDomain.setDualseq(rootDomain.getDualseq());
		targetDomain.setDualstart(rootDomain.getDualstart());
		// queueName can still be empty here only when the root queue was chosen and was itself
		// empty. In that case the computed queue is used, e.g. "03D-L".
		targetDomain.setQueuename("".equals(queueName) ? queue.toString() : queueName);
		
		targetDomain.setPoolname(rootDomain.getPoolname());
		targetDomain.setLockplan(rootDomain.getLockplan());
		targetDomain.setBloperator(rootDomain.getBloperator());
		targetDomain.setStowageto(rootDomain.getStowageto());
		targetDomain.setUnderseq(rootDomain.getUnderseq());
		targetDomain.setProfile(rootDomain.getProfile());
		targetDomain.setDatamode(rootDomain.getDatamode());
		targetDomain.setBlclass(rootDomain.getBlclass());
		targetDomain.setSbexcept(rootDomain.getSbexcept());
		targetDomain.setTandemrow(rootDomain.getTandemrow());
		targetDomain.setCorntype(rootDomain.getCorntype());
		
		targetDomain.setPortBackcolor(rootDomain.getPortBackcolor());
		targetDomain.setPortForecolor(rootDomain.getPortForecolor());
		targetDomain.setPortNumber(rootDomain.getPortNumber());
		targetDomain.setActiveyn(rootDomain.getActiveyn());
		targetDomain.setQueryType(rootDomain.getQueryType());
		
		// Every copy made here is marked with plan mode "P", whatever the root's mode was.
		targetDomain.setPlanMode("P");
		targetDomain.setFmBackcolor(rootDomain.getFmBackcolor());
		targetDomain.setFmForecolor(rootDomain.getFmForecolor());
		targetDomain.setClsBackcolor(rootDomain.getClsBackcolor());
		targetDomain.setClsForecolor(rootDomain.getClsForecolor());
		targetDomain.setOprBackcolor(rootDomain.getOprBackcolor());
		targetDomain.setOprForecolor(rootDomain.getOprForecolor());
		targetDomain.setCraneBackcolor(rootDomain.getCraneBackcolor());
		targetDomain.setCraneForecolor(rootDomain.getCraneForecolor());
		targetDomain.setWrBackcolor(rootDomain.getWrBackcolor());
		targetDomain.setWrForecolor(rootDomain.getWrForecolor());
		targetDomain.setSizeBackcolor(rootDomain.getSizeBackcolor());
		targetDomain.setSizeForecolor(rootDomain.getSizeForecolor());
		targetDomain.setProductivity(rootDomain.getProductivity());
		
		targetDomain.setOldClassCode(rootDomain.getOldClassCode());
		targetDomain.setHistType(rootDomain.getHistType());
		
		targetDomain.setDamage(rootDomain.getDamage());
		targetDomain.setTandemjob(rootDomain.getTandemjob());
		targetDomain.setEstlocation(rootDomain.getEstlocation());
		
		
		// The stamp comes from the current base configuration, not from the root plan.
		targetDomain.setInprogressUpdate(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate());
		return targetDomain;
	}
	
	// Copies the root plan into a discharge plan at the given stowage
	public static ShipPlanDomain changeTargetDischargingDomain(String stowage, ShipPlanDomain rootDomain, DeckHoldFigure dhFigure) {
		// Unlike changeTargetDomain, the stowage arrives as a plain string, the discharge/load
		// flag is forced to "D", the queue is always recomputed, and the inner stowage is copied
		// from the root.
		String hatchNo =  dhFigure.getHatchNo();
		String deckhold = dhFigure.getDeckOrHold().equals("DECK") ? "D" : "H";
		
		VesselHatchNoInfoDomain hatch  = ((VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo));
		StringBuffer queue = new StringBuffer();
		queue.append("".equals(NullChecker.fixNullString(hatch.getMiddleBayNo())) ? NullChecker.fixNullString(hatch.getStartBayNo()) : NullChecker.fixNullString(hatch.getMiddleBayNo()));
		queue.append(deckhold);
		queue.append("-");
		// The queue always ends in "-D" here, whatever the root's flag; a hold target in job bay
		// "03" gets "03H-D".
		queue.append("D");

		ShipPlanDomain targetDomain = new ShipPlanDomain();
		
		targetDomain.setVessel(rootDomain.getVessel());
		targetDomain.setVoyage(rootDomain.getVoyage());
		// The flag is set to "D" regardless of the root, so a load plan copied through this method
		// becomes a discharge plan.
		targetDomain.setDisload("D");
		targetDomain.setExtjob(getExtJobBay(dhFigure.getHatchNo()));
		targetDomain.setStowage(stowage);
		targetDomain.setPlanseq(NullChecker.fixNullString(rootDomain.getPlanseq()));
		targetDomain.setHoldDeck(dhFigure.getName().equals("DECK") ? "D" : "H");
		targetDomain.setIntstow(rootDomain.getIntstow());
		targetDomain.setShftstwg(rootDomain.getShftstwg());
		
		targetDomain.setContNo(rootDomain.getContNo());
		targetDomain.setPoint(rootDomain.getPoint());
		targetDomain.setClassCode(rootDomain.getClassCode());
		targetDomain.setIso(rootDomain.getIso());
		targetDomain.setOperator(rootDomain.getOperator());
		targetDomain.setStatus(rootDomain.getStatus());
		targetDomain.setCommodity(rootDomain.getCommodity());
		targetDomain.setConttype(rootDomain.getConttype());
		targetDomain.setOvervalue(rootDomain.getOvervalue());
		targetDomain.setSpecialtype(rootDomain.getSpecialtype());
		targetDomain.setOverslot(rootDomain.getOverslot());
		targetDomain.setNestchk(rootDomain.getNestchk());
		targetDomain.setNestcont(rootDomain.getNestcont());
		targetDomain.setPlandate(rootDomain.getPlandate());
		targetDomain.setPlantime(rootDomain.getPlantime());
		targetDomain.setAllcdate(rootDomain.getAllcdate());
		targetDomain.setAllctime(rootDomain.getAllctime());
		targetDomain.setCompdate(rootDomain.getCompdate());
		targetDomain.setComptime(rootDomain.getComptime());
		targetDomain.setLocation(rootDomain.getLocation());
		targetDomain.setArea(rootDomain.getArea());
		targetDomain.setDischport(rootDomain.getDischport());
		targetDomain.setOrginport(rootDomain.getOrginport());
		targetDomain.setFinalport(rootDomain.getFinalport());
		targetDomain.setPlan_gcno(rootDomain.getPlan_gcno());
		targetDomain.setPlan_gcseq(rootDomain.getPlan_gcseq());
		targetDomain.setActu_gcno(rootDomain.getActu_gcno());
		targetDomain.setWeight(rootDomain.getWeight());
		targetDomain.setTemper(rootDomain.getTemper());
		targetDomain.setHazaimdg(rootDomain.getHazaimdg());
		targetDomain.setHighcube(rootDomain.getHighcube());
		targetDomain.setFoot45(rootDomain.getFoot45());
		targetDomain.setContheight(rootDomain.getContheight());
		targetDomain.setDirect(rootDomain.getDirect());
		targetDomain.setHandle(rootDomain.getHandle());
		targetDomain.setNextvessel(rootDomain.getNextvessel());
		targetDomain.setNextvoyage(rootDomain.getNextvoyage());
		targetDomain.setPlanStatus(rootDomain.getPlanStatus());
		targetDomain.setForeafter(rootDomain.getForeafter());
		targetDomain.setEstjobdate(rootDomain.getEstjobdate());
		targetDomain.setEstjobtime(rootDomain.getEstjobtime());
		targetDomain.setTwintandem(rootDomain.getTwintandem());
		targetDomain.setDualcycle(rootDomain.getDualcycle());
		targetDomain.setDualseq(rootDomain.getDualseq());
		targetDomain.setDualstart(rootDomain.getDualstart());
		// The computed queue is used directly; neither the root queue nor any queue on the target
		// is consulted.
		targetDomain.setQueuename(queue.toString());
		targetDomain.setPoolname(rootDomain.getPoolname());
		targetDomain.setLockplan(rootDomain.getLockplan());
		targetDomain.setBloperator(rootDomain.getBloperator());
		targetDomain.setStowageto(rootDomain.getStowageto());
		targetDomain.setUnderseq(rootDomain.getUnderseq());
		targetDomain.setProfile(rootDomain.getProfile());
		targetDomain.setDatamode(rootDomain.getDatamode());
		targetDomain.setBlclass(rootDomain.getBlclass());
		targetDomain.setSbexcept(rootDomain.getSbexcept());
		targetDomain.setTandemrow(rootDomain.getTandemrow());
		targetDomain.setCorntype(rootDomain.getCorntype());
		
		targetDomain.setPortBackcolor(rootDomain.getPortBackcolor());
		targetDomain.setPortForecolor(rootDomain.getPortForecolor());
		targetDomain.setPortNumber(rootDomain.getPortNumber());
		targetDomain.setActiveyn(rootDomain.getActiveyn());
		targetDomain.setQueryType(rootDomain.getQueryType());
		
		// Plan mode is forced to "P" as in the other copy builders.
		targetDomain.setPlanMode("P");
		targetDomain.setFmBackcolor(rootDomain.getFmBackcolor());
		targetDomain.setFmForecolor(rootDomain.getFmForecolor());
		targetDomain.setClsBackcolor(rootDomain.getClsBackcolor());
		targetDomain.setClsForecolor(rootDomain.getClsForecolor());
		targetDomain.setOprBackcolor(rootDomain.getOprBackcolor());
		targetDomain.setOprForecolor(rootDomain.getOprForecolor());
		targetDomain.setCraneBackcolor(rootDomain.getCraneBackcolor());
		targetDomain.setCraneForecolor(rootDomain.getCraneForecolor());
		targetDomain.setWrBackcolor(rootDomain.getWrBackcolor());
		targetDomain.setWrForecolor(rootDomain.getWrForecolor());
		targetDomain.setSizeBackcolor(rootDomain.getSizeBackcolor());
		targetDomain.setSizeForecolor(rootDomain.getSizeForecolor());
		targetDomain.setProductivity(rootDomain.getProductivity());
		
		targetDomain.setOldClassCode(rootDomain.getOldClassCode());
		targetDomain.setHistType(rootDomain.getHistType());
		
		targetDomain.setDamage(rootDomain.getDamage());
		targetDomain.setTandemjob(rootDomain.getTandemjob());
		targetDomain.setEstlocation(rootDomain.getEstlocation());
		
		// The in-progress stamp comes from the current configuration, as in every builder here.
		targetDomain.setInprogressUpdate(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate());
		return targetDomain;
	}
	
	/**
	* <p>In movins load cell set</p>
	* @param  figure the cell to plan
	* @return the new load plan domain
	*/
	public static ShipPlanDomain setPlanDomain(CellFigure figure) {
		// The figure's parent must be a DeckHoldFigure, since it is cast without a check. Values
		// come from the current MovinsProfileDomain singleton, and vessel and voyage come from the
		// active VesselCache entries. Each call appends one more record to the profile's ship
		// array, so calling it twice for one cell adds two records.
		String stowage = figure.getName();
		String hatchNo = ((DeckHoldFigure)figure.getParent()).getHatchNo();
		String deckhold = ((DeckHoldFigure)figure.getParent()).getDeckOrHold().equals("DECK") ? "D" : "H";
		VesselHatchNoInfoDomain hatch  = ((VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo));
		
		StringBuffer queue = new StringBuffer();
		queue.append("".equals(NullChecker.fixNullString(hatch.getMiddleBayNo())) ? NullChecker.fixNullString(hatch.getStartBayNo()) : NullChecker.fixNullString(hatch.getMiddleBayNo()));
		queue.append(deckhold);
		// Every record built here is a load, so the queue always ends in "-L", e.g. "07H-L".
		queue.append("-L");
		
		ShipPlanDomain domain = new ShipPlanDomain();
		domain.setVessel(VesselCache.getActiveVessel());
		domain.setVoyage(VesselCache.getActiveVoyage());
		domain.setDisload("L");
		// The job bay follows the same middle-then-start rule as getExtJobBay, applied to the
		// hatch already looked up.
		domain.setExtjob("".equals(NullChecker.fixNullString(hatch.getMiddleBayNo())) ? NullChecker.fixNullString(hatch.getStartBayNo()) : NullChecker.fixNullString(hatch.getMiddleBayNo()));
		domain.setStowage(stowage);
		domain.setHoldDeck(deckhold);
		domain.setIntstow(figure.getCellTypeDomain().getInstowage());
		domain.setIso(MovinsProfileDomain.getInstance().getIso());
		domain.setCommodity(MovinsProfileDomain.getInstance().getCommodity());
		domain.setConttype(MovinsProfileDomain.getInstance().getType());
		domain.setDischport(MovinsProfileDomain.getInstance().getPod());
		// An empty shift value gives class code "XX"; any other value is upper-cased, so "ab"
		// becomes "AB".
		domain.setClassCode("".equals(MovinsProfileDomain.getInstance().getShift()) ? "XX" : (MovinsProfileDomain.getInstance().getShift()).toUpperCase());
		// The status is normalized and then upper-cased, so "f" becomes "F".
		domain.setStatus((NullChecker.fixNullString(MovinsProfileDomain.getInstance().getStatus())).toUpperCase());
		// The origin port is the terminal's local port from CodeCache, not a profile value.
		domain.setOrginport(CodeCache.getTerminal().getCdsTmnlLocalport());
		domain.setPlanStatus("S");
		domain.setQueuename(queue.toString());
		
		domain.setPortBackcolor(MovinsProfileDomain.getInstance().getPodBcolor());
		domain.setPortForecolor(MovinsProfileDomain.getInstance().getPodFcolor());
		domain.setClsBackcolor(MovinsProfileDomain.getInstance().getClsBcolor());
		domain.setClsForecolor(MovinsProfileDomain.getInstance().getClsFcolor());
		domain.setOvervalue(MovinsProfileDomain.getInstance().getOog());
		domain.setHazaimdg(MovinsProfileDomain.getInstance().getImdg());
		domain.setHandle(NullChecker.fixNullString(MovinsProfileDomain.getInstance().getHandle()).toUpperCase());
		// The plan sequence starts empty on a new load record.
		domain.setPlanseq("");
		domain.setWeight(MovinsProfileDomain.getInstance().getWeight());
		domain.setInprogressUpdate(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate());
		// This is the only builder here that records the updating user's id.
		domain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
		
		// The same instance goes into the shared ship array and back to the caller, so later edits
		// through either reference show in both.
		MovinsProfileDomain.getInstance().getShipAry().add(domain);
		CellDisplayHandler.isNotPlanCellDraw(figure, true);
		return domain;
	}
	
	/**
	* <p>Copies a movins load cell plan to another stowage</p>
	* @param  stowage the target stowage
	* @param  rootDomain the source plan
	* @param  dhFigure the target deck/hold
	* @return the new load plan domain
	*/
	public static ShipPlanDomain changeMovinsTargetDomain(String stowage, ShipPlanDomain rootDomain, DeckHoldFigure dhFigure) {
		// Builds a load record at another stowage from an existing movins plan, copying only a
		// subset of its fields; fields not set here keep the ShipPlanDomain defaults. Vessel and
		// voyage come from the active cache rather than the root, and the new record is not added
		// to the ship array.
		String hatchNo = dhFigure.getHatchNo();
		String deckhold = dhFigure.getDeckOrHold().equals("DECK") ? "D" : "H";
		VesselHatchNoInfoDomain hatch = ((VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo));
		
		StringBuffer queue = new StringBuffer();
		queue.append("".equals(NullChecker.fixNullString(hatch.getMiddleBayNo())) ?  NullChecker.fixNullString(hatch.getStartBayNo()) : NullChecker.fixNullString(hatch.getMiddleBayNo()));
		queue.append(deckhold);
		// The flag is fixed to load, so the queue ends in "-L" as in setPlanDomain.
		queue.append("-L");

		ShipPlanDomain domain = new ShipPlanDomain();
		domain.setVessel(VesselCache.getActiveVessel());
		domain.setVoyage(VesselCache.getActiveVoyage());
		domain.setDisload("L");
		domain.setExtjob("".equals(hatch.getMiddleBayNo()) ? hatch.getStartBayNo() : hatch.getMiddleBayNo());
		domain.setStowage(stowage);
		domain.setHoldDeck(deckhold);
		domain.setIntstow(rootDomain.getIntstow());
		domain.setIso(rootDomain.getIso());
		domain.setCommodity(rootDomain.getCommodity());
		domain.setConttype(rootDomain.getConttype());
		domain.setDischport(rootDomain.getDischport());	
		domain.setClassCode(rootDomain.getClassCode());
		domain.setOrginport(rootDomain.getOrginport());
		domain.setPlanStatus(rootDomain.getPlanStatus());
		// The queue is always the one computed from the target hatch.
		domain.setQueuename(queue.toString());

		domain.setPortBackcolor(rootDomain.getPortBackcolor());
		domain.setPortForecolor(rootDomain.getPortForecolor());
		domain.setClsBackcolor(rootDomain.getClsBackcolor());
		domain.setClsForecolor(rootDomain.getClsForecolor());
		domain.setOverslot(rootDomain.getOverslot());
		domain.setOvervalue(rootDomain.getOvervalue());
		domain.setHazaimdg(rootDomain.getHazaimdg());
		domain.setHandle(rootDomain.getHandle());
		// The plan sequence is cleared rather than copied, so the new record does not reuse the
		// root's sequence.
		domain.setPlanseq("");
		domain.setStatus(rootDomain.getStatus());
		domain.setWeight(rootDomain.getWeight());
		domain.setInprogressUpdate(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate());
		
		domain.setClassCode(rootDomain.getClassCode());
		// The container number and operator are carried over so the copy still names the same
		// container.
		domain.setContNo(rootDomain.getContNo());
		domain.setOperator(rootDomain.getOperator());
		domain.setOrginport(rootDomain.getOrginport());
		domain.setPlanStatus(rootDomain.getPlanStatus());

		return domain;
	}
	

	/**
	* <p>Load Cell set</p>
	* @param  figure the cell to fill from the first matching selected yard container
	*/
	public static void setLoadingDomain(CellFigure figure) {
		// Walks the shared selected-container list in order and fills the cell from the first
		// entry whose discharge port equals the cell's discharge port and whose ISO falls on the
		// same side of the first-character check in isCompareIso. Example: with the cell's ISO
		// starting "4", an entry for the same port whose ISO starts "2" is skipped and the next
		// one starting "4" is used. With no match the cell stays unchanged. The cell's discharge
		// port must be non-null, since equals is called on it.
		for(YardPlanContInfoDomain domain : YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()) {
				if(figure.getPlanDomain().getDischport().equals(domain.getPod())
					&& isCompareIso(figure.getPlanDomain().getIso(),domain.getIso())) {
							
					figure.getPlanDomain().setContNo(domain.getContNo());
					figure.getPlanDomain().setOperator(domain.getContOperator());
					figure.getPlanDomain().setClassCode(domain.getContClass());
					figure.getPlanDomain().setIso(domain.getIso());
					figure.getPlanDomain().setStatus(domain.getContStat());
					figure.getPlanDomain().setCommodity(domain.getCommodity());
					figure.getPlanDomain().setConttype(domain.getContType());
					figure.getPlanDomain().setLocation(domain.getPlanLocation());
					figure.getPlanDomain().setDischport(domain.getPod());
					// The numeric yard weight is stored as text, so 12.5 becomes "12.5".
					figure.getPlanDomain().setWeight(String.valueOf(domain.getWeight()));
					figure.getPlanDomain().setTemper(domain.getEdiTemp());

					figure.getPlanDomain().setOvervalue( NullChecker.fixNullString(domain.getOverValue()));
					// A point of 0 becomes ""; any other value becomes its text form, e.g. 3.0
					// gives "3.0".
					figure.getPlanDomain().setPoint( domain.getPoint()==0 ? "" :String.valueOf(domain.getPoint()) );
					
					// The over value is written on the figure as well as on its plan record.
					figure.setOverValue( NullChecker.fixNullString(domain.getOverValue()));
		
					figure.getPlanDomain().setInprogressUpdate(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate());
					YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(domain);
					// The break ends the loop right after the matched entry is removed from the
					// list being iterated, so at most one container is taken and iteration never
					// continues over the changed list.
					break;
				}
			}
	}
	
	/**
	* <p>Load Cell set</p>
	* @param  figure the cell to fill
	* @param  domain the yard container to load
	*/
	public static void setLoadingDomain(CellFigure figure ,YardPlanContInfoDomain domain) {
		
			// The caller chooses the container, so no port or ISO check is made. Besides the
			// fields copied by the other overload, this one also copies handling, IMDG and the
			// four current position index numbers. It then removes the entry from the selection
			// and refreshes the yard view.
			figure.getPlanDomain().setContNo(domain.getContNo());
			figure.getPlanDomain().setOperator(domain.getContOperator());
			figure.getPlanDomain().setClassCode(domain.getContClass());
			figure.getPlanDomain().setIso(domain.getIso());
			figure.getPlanDomain().setStatus(domain.getContStat());
			figure.getPlanDomain().setCommodity(domain.getCommodity());
			figure.getPlanDomain().setConttype(domain.getContType());
			// Plan location "NY" becomes ""; an empty plan location falls back to the current
			// location, and any other value is kept. Example: plan "" and current "A01" give
			// "A01".
			figure.getPlanDomain().setLocation( "NY".equals(domain.getPlanLocation())? "" :( "".equals(domain.getPlanLocation())? domain.getCurrentLocation() : domain.getPlanLocation()));
			figure.getPlanDomain().setDischport(domain.getPod());
			figure.getPlanDomain().setWeight(String.valueOf(domain.getWeight()));
			figure.getPlanDomain().setTemper(domain.getEdiTemp());

			figure.getPlanDomain().setOvervalue( NullChecker.fixNullString(domain.getOverValue()));
			// Zero points become "", as in the other overload.
			figure.getPlanDomain().setPoint( domain.getPoint()==0 ? "" :String.valueOf(domain.getPoint()) );
			figure.getPlanDomain().setHandle(domain.getHandle());
			figure.getPlanDomain().setHazaimdg(domain.getImdg()); 		
			
			figure.setOverValue( NullChecker.fixNullString(domain.getOverValue()));
			
			figure.getPlanDomain().setInprogressUpdate(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate());
			
			// The four current position indexes are copied only by this overload.
			figure.getPlanDomain().setCrntPsnIdxNo1(domain.getCrntPsnIdxNo1());
			figure.getPlanDomain().setCrntPsnIdxNo2(domain.getCrntPsnIdxNo2());
			figure.getPlanDomain().setCrntPsnIdxNo3(domain.getCrntPsnIdxNo3());
			figure.getPlanDomain().setCrntPsnIdxNo4(domain.getCrntPsnIdxNo4());

			// The entry leaves the shared selection before the yard view is refreshed for it.
			YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(domain);
			YardCellDisplayHandler.loadPlanReSelectedCell(domain);
	}
	
	/**
	* <p>Builds a yard container domain from a ship plan</p>
	* @param  shipDomain the ship plan
	* @return YardPlanContInfoDomain
	*/
	public static YardPlanContInfoDomain setYardDomain(ShipPlanDomain shipDomain) {
		// Creates a new yard container record from a ship plan; the ship record is only read.
		YardPlanContInfoDomain yardDomain = new YardPlanContInfoDomain();
		
		yardDomain.setContNo(shipDomain.getContNo());
		yardDomain.setContOperator(shipDomain.getOperator());
		yardDomain.setContClass(shipDomain.getClassCode());
		yardDomain.setIso(shipDomain.getIso());
		yardDomain.setContStat(shipDomain.getStatus());
		yardDomain.setCommodity(shipDomain.getCommodity());
		yardDomain.setContType(shipDomain.getConttype());
		yardDomain.setPlanLocation(shipDomain.getLocation());
		yardDomain.setPod(shipDomain.getDischport());
		// The ship weight text is parsed and divided by 1000, so "12500" gives 12.5. Text that is
		// not a number makes parseDouble throw NumberFormatException.
		yardDomain.setWeight(Double.parseDouble(NullChecker.fixNullStringToZero(shipDomain.getWeight())) / 1000);
		yardDomain.setEdiTemp(shipDomain.getTemper());
		yardDomain.setOverValue( shipDomain.getOvervalue() );
		// The point text is parsed to a number, so "3.0" gives 3.0.
		yardDomain.setPoint( Double.parseDouble(NullChecker.fixNullStringToZero(shipDomain.getPoint())) );
		yardDomain.setPodBgColor(shipDomain.getPortBackcolor());
		yardDomain.setPodFgColor(shipDomain.getPortForecolor());
		yardDomain.setClassBgColor(shipDomain.getClsBackcolor());
		yardDomain.setClassFgColor(shipDomain.getClsForecolor());
		// The VVD colours and, further down, the lane colours are both taken from the ship's port
		// colours.
		yardDomain.setVvdBgColor(shipDomain.getPortBackcolor());
		yardDomain.setVvdFgColor(shipDomain.getPortForecolor());
		yardDomain.setOperBgColor(shipDomain.getOprBackcolor());
		yardDomain.setOperFgColor(shipDomain.getOprForecolor());
		yardDomain.setFmBgColor(shipDomain.getFmBackcolor());
		yardDomain.setFmFgColor(shipDomain.getFmForecolor());
		yardDomain.setGcBgColor(shipDomain.getCraneBackcolor());
		yardDomain.setGcFgColor(shipDomain.getCraneForecolor());
		yardDomain.setLaneBgColor(shipDomain.getPortBackcolor());
		yardDomain.setLaneFgColor(shipDomain.getPortForecolor());
		yardDomain.setWeightBgColor(shipDomain.getWrBackcolor());
		yardDomain.setWeightFgColor(shipDomain.getWrForecolor());
		yardDomain.setLengthBgColor(shipDomain.getSizeBackcolor());
		yardDomain.setLengthFgColor(shipDomain.getSizeForecolor());			
		
		return yardDomain;
	}
	
	/**
	* <p>Builds the load plan of a shifted container</p>
	* @param  stowage the target stowage
	* @param  disDomain the discharge plan of the container
	* @param  dhFigure the target deck/hold
	* @param  planMode the plan mode
	* @return the new load plan domain
	*/
	public static ShipPlanDomain setShiftLoadDomain(String stowage, ShipPlanDomain disDomain, DeckHoldFigure dhFigure, String planMode) {
		
		// Builds the load record for a container that already has a discharge plan, placing it at
		// a new stowage in the target deck/hold. Most fields are copied from the discharge plan,
		// while the plan sequence, twin/tandem, tandem row and target stowage are cleared.
		String hatchNo = dhFigure.getHatchNo();
		
		ShipPlanDomain loadDomain = new ShipPlanDomain();
		loadDomain.setVessel(disDomain.getVessel());
		loadDomain.setVoyage(disDomain.getVoyage());
		loadDomain.setDisload("L");
		loadDomain.setExtjob(getExtJobBay(hatchNo));
		loadDomain.setStowage(stowage);
		loadDomain.setPlanseq("");
		// Only the exact text "DECK" maps to "D"; anything else counts as hold "H".
		loadDomain.setHoldDeck(dhFigure.getName().equals("DECK") ? "D" : "H");
		loadDomain.setIntstow(disDomain.getIntstow());	
		// The shift stowage records where the container was discharged from, linking the two
		// plans.
		loadDomain.setShftstwg(disDomain.getStowage());
		loadDomain.setContNo(disDomain.getContNo());
		loadDomain.setPoint(disDomain.getPoint());
		loadDomain.setClassCode(disDomain.getClassCode());
		loadDomain.setIso(disDomain.getIso());
		loadDomain.setOperator(disDomain.getOperator());
		loadDomain.setStatus(disDomain.getStatus());
		loadDomain.setCommodity(disDomain.getCommodity()); 
		loadDomain.setConttype(disDomain.getConttype());
		loadDomain.setOvervalue(disDomain.getOvervalue());
		loadDomain.setSpecialtype(disDomain.getSpecialtype());
		loadDomain.setOverslot(disDomain.getOverslot());
		loadDomain.setNestchk(disDomain.getNestchk());
		loadDomain.setNestcont(disDomain.getNestcont());
		loadDomain.setPlandate(disDomain.getPlandate());
		loadDomain.setPlantime(disDomain.getPlantime());
		loadDomain.setAllcdate(disDomain.getAllcdate());
		loadDomain.setAllctime(disDomain.getAllctime());
		loadDomain.setCompdate(disDomain.getCompdate());
		loadDomain.setComptime(disDomain.getComptime());
		loadDomain.setLocation(disDomain.getLocation());
		loadDomain.setArea(disDomain.getArea());
		loadDomain.setDischport(disDomain.getDischport());
		loadDomain.setOrginport(disDomain.getOrginport());
		loadDomain.setFinalport(disDomain.getFinalport());
		loadDomain.setPlan_gcno(disDomain.getPlan_gcno());
		loadDomain.setPlan_gcseq(disDomain.getPlan_gcseq());
		loadDomain.setActu_gcno(disDomain.getActu_gcno());
		loadDomain.setWeight(disDomain.getWeight());
		loadDomain.setTemper(disDomain.getTemper());
		loadDomain.setHazaimdg(disDomain.getHazaimdg());
		loadDomain.setHighcube(disDomain.getHighcube());
		loadDomain.setFoot45(disDomain.getFoot45());
		loadDomain.setContheight(disDomain.getContheight());
		loadDomain.setDirect(disDomain.getDirect());
		loadDomain.setHandle(disDomain.getHandle());
		loadDomain.setNextvessel(disDomain.getNextvessel());
		loadDomain.setNextvoyage(disDomain.getNextvoyage());
		// S1 shift jobs get plan status O
		loadDomain.setPlanStatus("S1".equals(PlanJobDomain.getInstance().getShiftMode()) ? "O" : "P");
		loadDomain.setForeafter(disDomain.getForeafter());
		loadDomain.setEstjobdate(disDomain.getEstjobdate());
		loadDomain.setEstjobtime(disDomain.getEstjobtime());
		// Twin/tandem and tandem row are cleared instead of copied, so the new load record does
		// not inherit the discharge slot's pairing.
		loadDomain.setTwintandem("");
		loadDomain.setTandemrow("");
		loadDomain.setDualcycle(disDomain.getDualcycle());
		loadDomain.setDualseq(disDomain.getDualseq());
		loadDomain.setDualstart(disDomain.getDualstart());
		// The queue is built from this record's own fields; job bay "03", hold "H" and flag "L"
		// give "03H-L", the same format as the other builders.
		loadDomain.setQueuename(new StringBuilder(loadDomain.getExtjob()).append(loadDomain.getHoldDeck()).append("-").append(loadDomain.getDisload()).toString());
		loadDomain.setPoolname(disDomain.getPoolname());
		loadDomain.setLockplan(disDomain.getLockplan());
		loadDomain.setBloperator(disDomain.getBloperator());
		// The target stowage starts empty on the new load record.
		loadDomain.setStowageto("");
		loadDomain.setUnderseq(disDomain.getUnderseq());
		loadDomain.setProfile(disDomain.getProfile());
		loadDomain.setDatamode(disDomain.getDatamode());
		loadDomain.setBlclass(disDomain.getBlclass());
		loadDomain.setSbexcept(disDomain.getSbexcept());
		loadDomain.setCorntype(disDomain.getCorntype());
		
		loadDomain.setPortBackcolor(disDomain.getPortBackcolor());
		loadDomain.setPortForecolor(disDomain.getPortForecolor());
		loadDomain.setPortNumber(disDomain.getPortNumber());
		loadDomain.setActiveyn(disDomain.getActiveyn());
		loadDomain.setQueryType(disDomain.getQueryType());
		// Plan mode is forced to "P" as in the other builders.
		loadDomain.setPlanMode("P");

		loadDomain.setFmBackcolor(disDomain.getFmBackcolor());
		loadDomain.setFmForecolor(disDomain.getFmForecolor());
		loadDomain.setClsBackcolor(disDomain.getClsBackcolor());
		loadDomain.setClsForecolor(disDomain.getClsForecolor());
		loadDomain.setOprBackcolor(disDomain.getOprBackcolor());
		loadDomain.setOprForecolor(disDomain.getOprForecolor());
		loadDomain.setCraneBackcolor(disDomain.getCraneBackcolor());
		loadDomain.setCraneForecolor(disDomain.getCraneForecolor());
		loadDomain.setWrBackcolor(disDomain.getWrBackcolor());
		loadDomain.setWrForecolor(disDomain.getWrForecolor());
		loadDomain.setSizeBackcolor(disDomain.getSizeBackcolor());
		loadDomain.setSizeForecolor(disDomain.getSizeForecolor());
		loadDomain.setProductivity(disDomain.getProductivity());
		
		loadDomain.setOldClassCode(disDomain.getOldClassCode());
		loadDomain.setHistType(disDomain.getHistType());
		// The stamp comes from the current configuration, not from the discharge plan.
		loadDomain.setInprogressUpdate(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate());
		return loadDomain;
	}

	/**
	* <p>Job bay number of a hatch: the middle bay, else the start bay</p>
	* @param  hatchNo the hatch number
	* @return String
	*/
	public static String getExtJobBay(String hatchNo) {
		VesselHatchNoInfoDomain hatch  = ((VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo));
		// Example: middle bay "" with start bay "09" gives "09"; middle bay "10" gives "10"
		// whatever the start bay is.
		return "".equals(NullChecker.fixNullString(hatch.getMiddleBayNo())) ? NullChecker.fixNullString(hatch.getStartBayNo()) : NullChecker.fixNullString(hatch.getMiddleBayNo());
	}
	
	/**
	* <p>Bay No valid check</p>
	* @param  hatchNo the hatch number
	* @param  extJob the job bay to compare
	* @return boolean
	*/
	public static boolean isSameExtJobBay(String hatchNo, String extJob) {
		// The comparison is exact and case-sensitive, so "3" and "03" count as different bays.
		if(getExtJobBay(hatchNo).equals(extJob)) return true;
		else								     return false;
	}

	/**
	* <p>Checks that the ship cell ISO and the yard container ISO are both 20ft or both not</p>
	* @param  shipIso the ship cell ISO
	* @param  yardIso the yard container ISO
	* @return boolean
	*/
	public static boolean isCompareIso(String shipIso, String yardIso) {
		// Only the first character is compared: true when both ISOs start with "2" or neither
		// does. Example: "22G1" against "45G1" gives false. Each argument needs at least one
		// character, since substring on an empty string throws StringIndexOutOfBoundsException.
		if(shipIso.substring(0,1).equals("2")) {
			if(yardIso.substring(0,1).equals("2")) {
				return true;
			} else {
				return false;
			}
		} else {
			if(yardIso.substring(0,1).equals("2")) {
				return false;
			} else {
				return true;
			}
		}
	}
	
	
	/**
	 * Compares the second character of each ISO against "5": true when both have it or neither
	 * does. Example: "45G1" against "42G1" gives false. Each argument needs at least two
	 * characters, or substring throws StringIndexOutOfBoundsException.
	 */
	public static boolean isCompareIso_HC(String shipIso, String yardIso) {
		if(shipIso.substring(1,2).equals("5")) {  // high cube
			if(yardIso.substring(1,2).equals("5")) {
				return true;
			} else {
				return false;
			}
		} else {   // normal container
			if(yardIso.substring(1,2).equals("5")) {
				return false;
			} else {
				return true;
			}
		}

	}
	

}
