/*
 * Builds the vertical and horizontal radio actions over one shared state, the plan direction in
 * the YardPlanJobDomain singleton. Each run toggles that value, and setEnableAction then sets the
 * check marks of both actions from it. As a result at most one is checked, and pressing the
 * checked one leaves both unchecked. The static fields keep only the most recently built action of
 * each kind, so only those two have their marks resynchronised.
 */
package com.evratia.action.menu.yard;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;

import org.eclipse.jface.action.Action;

/**
 * Builds the yard plan direction actions. The plan direction in YardPlanJobDomain holds "V", "H"
 * or "" for none; the yard event handlers read it when an area is planned.
 */
public class YardPlanDirectionHandler {
	/**
	 * Replaced on each getVertical or getHorizontal call. An action built earlier remains wherever
	 * it was added but is no longer updated by setEnableAction.
	 */
	private static Action vertical;
	private static Action horizontal;

	public static Action getVertical(){
		// Pressing the already active direction clears it to "".
		vertical = new Action("Yard Plan Direction : Vertical", Action.AS_RADIO_BUTTON) {
			public void run() {
				if("V".equals(YardPlanJobDomain.getInstance().getPlanDirection())){
					YardPlanJobDomain.getInstance().setPlanDirection("");
				}else{
					YardPlanJobDomain.getInstance().setPlanDirection("V");
				}
				// The click has already changed this action's own mark, so both marks are reset
				// from the stored direction. Example: with "V" stored, pressing vertical stores ""
				// and clears both marks; pressing horizontal next stores "H" and checks horizontal
				// only.
				setEnableAction();
			}
		};

		vertical.setToolTipText("Yard Plan Direction : Vertical");
		CommonIconHandler.setActionIcon("Yard Plan Direction : Vertical", vertical, "icons/ship/vertical.png");

		vertical.setId("com.evratia.yard.plan.direction.vertical");
		vertical.setActionDefinitionId("com.evratia.yard.plan.direction.vertical");
		return vertical;
	}

	public static Action getHorizontal(){
		horizontal = new Action("Yard Plan Direction : Horizontal", Action.AS_RADIO_BUTTON) {
			public void run() {
				if("H".equals(YardPlanJobDomain.getInstance().getPlanDirection())){
					YardPlanJobDomain.getInstance().setPlanDirection("");
				}else{
					YardPlanJobDomain.getInstance().setPlanDirection("H");
				}
				setEnableAction();
			}
		};
		horizontal.setToolTipText("Yard Plan Direction : Horizontal");
		CommonIconHandler.setActionIcon("Yard Plan Direction : Horizontal", horizontal, "icons/ship/horizontal.png");
		horizontal.setId("com.evratia.yard.plan.direction.horizontal");
		horizontal.setActionDefinitionId("com.evratia.yard.plan.direction.horizontal");
		return horizontal;
	}

	private static void setEnableAction(){
		String planDirection = YardPlanJobDomain.getInstance().getPlanDirection();
		// The null checks let one action exist before the other has been built.
		if(vertical != null){
			vertical.setChecked("V".equals(planDirection));
		}
		if(horizontal != null){
			horizontal.setChecked("H".equals(planDirection));
		}
	}
}
