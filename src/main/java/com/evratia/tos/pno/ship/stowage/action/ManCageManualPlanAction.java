/*
 * Marks the selected stowage cells for a man cage plan and saves them in one batch through the
 * ship plan service. The constructor enables the action only when at least one selected cell has a
 * status different from the one it would write. run copies that status into each plannable cell,
 * sends the cells, then clears the selection for the side in view. Subclasses change the written
 * status by overriding getManCageStatus, which both the check and run read.
 */
package com.evratia.tos.pno.ship.stowage.action;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.draw2d.Draw2dViewPart;
import com.evratia.tos.app.ui.draw2d.SelectionFigure;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 위험물콘테이너 중복적재콘테이너 분리적재 Action
 *
 */
public class ManCageManualPlanAction extends StowageSelectionAction {
	
	private static final Logger log = Logger.getLogger(ManCageManualPlanAction.class);
	
	public static final String ID = "ManCageManualPlanAction";
	
	/**
	 * Construct
	 * @param graphicalViewPart
	 */
	public ManCageManualPlanAction(String id, String title, Draw2dViewPart graphicalViewPart) {
		super(id, title, graphicalViewPart);
		
		// The action starts disabled; the first selected cell whose status differs turns it on and
		// ends the scan.
		setEnabled(false);
		if (getSelectedFigures().size() > 0) {
			for (SelectionFigure figure : getSelectedFigures()) {
				if (figure instanceof CellFigure) {
					// 위험물 중복콘테이너 정보 MANCAGE_STATUES 상태가 같으면 비활성화
					ShipPlanDomain spd = ((CellFigure)figure).getPlanDomain();
					// Any status other than "P", null included, counts as "N". For example, with
					// action status "P", cells "P" and null enable the action, because the null
					// cell maps to "N".
					String cellStatus = "P".equals(NullChecker.fixNullString(spd.getManCageStatus())) ? "P" : "N";
					// Java dispatches this call to the subclass override even inside the
					// constructor, so the cancel action compares against "N" here.
					String actionStatus = getManCageStatus();	
																									
					if (!actionStatus.equals(cellStatus)) {
						// 위험물 중복콘테이너 정보 MANCAGE_STATUES 상태가 다를 경우 active
						setEnabled(true);
						break;
					}
				}
			}
		}
	}
	
	public ManCageManualPlanAction(Draw2dViewPart graphicalViewPart) {
		this(ID, "Man cage plan", graphicalViewPart);
		CommonIconHandler.setActionIcon(this.getText() , this, "icons/ship/cage.png");
	}
	
	/**
	 * 중복적재콘테이너 작업 지시
	 */
	@Override
	public void run() {
		super.run();
		
		List<ShipPlanDomain> disChargeList = new ArrayList<ShipPlanDomain>();
		CellFigure cellFigure = null;
		StringBuffer completedList = new StringBuffer();
		ShipPlanDomain cell = null;
		
		if (getSelectedFigures().size() > 0) {
			for (SelectionFigure figure : getSelectedFigures()) {
				if (figure instanceof CellFigure) {
					cellFigure = (CellFigure) figure;
					cell = cellFigure.getPlanDomain();
					
					// Only plan statuses P, A, B and S are updated. Cells with "C" are recorded by
					// stowage, and every other status is ignored.
					if ("P".equals(cell.getPlanStatus()) ||
						"A".equals(cell.getPlanStatus()) ||
						"B".equals(cell.getPlanStatus()) ||
						"S".equals(cell.getPlanStatus())) {
						cell.setManCageStatus(getManCageStatus());
						disChargeList.add(cell);
					} else if ("C".equals(cell.getPlanStatus())) {
						if (completedList.length() != 0) {
							completedList.append(", ");
						}
						completedList.append(cell.getStowage());
					}
				}
				
			}
		}
		
		// 맨케이지 상태 일괄 갱신
		if (disChargeList.size() > 0) {
			ShipPlanControl control = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");
			control.updateManCageManualPlan(disChargeList);
		}
		
		// 선택보조제거
		SelectCellHandler.removeSelect(("D".equals(getGraphicalViewer().getViewType())
				? PlanJobDomain.getInstance().getDisCellAry() 
				: PlanJobDomain.getInstance().getLoadCellAry()));
		
	}
	
	/**
	 * 중복적재콘테이너 정보변경 - P
	 * @return String
	 */
	protected String getManCageStatus() {
		return "P";
	}
}
