/*
 * The cancel counterpart of the manual man cage plan. It reuses the parent's enablement check and
 * update flow and changes only the status it writes, to "N".
 */
package com.evratia.tos.pno.ship.stowage.action;

import com.evratia.tos.app.ui.draw2d.Draw2dViewPart;

import org.apache.log4j.Logger;

public class ManCageManualCancelAction extends ManCageManualPlanAction {

	public static final String ID = "ManCageManualCancelAction";
	private static final Logger log = Logger.getLogger(ManCageManualCancelAction.class);
	
	public ManCageManualCancelAction(Draw2dViewPart graphicalViewPart) {
		// This goes through the three-argument parent constructor, so no cage icon is set here.
		super(ID, "Man cage cancellation", graphicalViewPart);
	}
	
	/**
	 * 융단 Cancel
	 * @see com.evratia.tos.pno.ship.stowage.action.ManCageManualPlanAction#run()
	 */
	@Override
	public void run() {
		super.run();
	}
	
	/**
	 * 위험물 중복콘테이너 정보 MANCAGE_STATUES P 취소
	 * @see com.evratia.tos.pno.ship.stowage.action.ManCageManualPlanAction#getManCageStatus()
	 */
	protected String getManCageStatus() {
		return "N";
	}
}
