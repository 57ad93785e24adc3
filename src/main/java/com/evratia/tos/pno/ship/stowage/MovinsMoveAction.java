/*
 * Builds a check-box action whose state is copied into PlanJobDomain's movins-move flag, broadcast
 * as "MODE_MOVINS_MOVE_BUTTON" with the checked state as payload, after which selected movins
 * cells are released.
 */
package com.evratia.tos.pno.ship.stowage;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.constants.event.VesselEventId;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

public class MovinsMoveAction {
	
	private Action movinsMoveAction;

	public Action getMovinsMove() {
		movinsMoveAction = new Action("Movins Draw Cell Move", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {

				// JFace flips a check-box action's state before run is called, so isChecked
				// already gives the new mode.
				if(movinsMoveAction.isChecked()) {
					PlanJobDomain.getInstance().setMovinsMove(true);
				} else {
					PlanJobDomain.getInstance().setMovinsMove(false);
				}
				
				TEvent tEvent = new TEvent(this, "MODE_MOVINS_MOVE_BUTTON", null, movinsMoveAction.isChecked());
				OpusInternalEventHandler.getInstance(VesselEventId.class).fireOpusEvent(tEvent);
				
				// Releasing after the event clears any cell selection made under the previous
				// mode.
				SelectCellHandler.releaseMovinsCell();
			}
		};
		
		// Sets the icon and the "SI Draw Cell Move" label, and applies the same user group rule as
		// the draw actions.
		CommonIconHandler.setActionIcon("Movins Draw Cell Move", "SI Draw Cell Move", movinsMoveAction, "icons/container/move.png");
		UserGroupMenuHandler.isEnableMenuAndFunction("Stowage Instruction View", movinsMoveAction);
		
		return movinsMoveAction;
	}
}
