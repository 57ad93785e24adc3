package com.evratia.action.menu.ship;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;

import org.eclipse.jface.action.Action;

/*******************************************************************************
 * Action Handler 
 * 1-time/2-time shift, container move/exchange
 *  
 * 1. Ship - Plan -ship plan view shift 1,2 menu action handler
 *******************************************************************************/
public class ShipMenuActionHandler {
	/**
	 * The four actions are static and shared; the mode-sync helpers touch all of them, so all four
	 * must be built before any run() fires.
	 */
	private static Action shiftingOne;
	private static Action shiftingTwo;
	private static Action containerMoveAction;
	private static Action containerExchangeAction;
	
	/**
	 ** Main Logic 
	 *[1-Time Shifting] Inbound/Outbound Toolbar Event
	 * @return Action
	 */
	@SuppressWarnings("unused")
	public static Action getShiftOneAction() {
		shiftingOne = new Action("1-Time Shifting", Action.AS_CHECK_BOX) {
			
			public void run() {
				// shift mode 호출시 container move or exchange를 default 값으로 setting한다.
				PlanJobDomain.getInstance().setMoveExchangeMode("");
				// Clearing move/exchange before the shift toggle keeps shift and move/exchange
				// modes from being active together.
				setLoadingContainerEvent();
					
				// The shift mode must be non-null here, since equals is called on it.
				if(PlanJobDomain.getInstance().getShiftMode().equals("S1")) {
					PlanJobDomain.getInstance().setShiftMode("");
				} else {
					PlanJobDomain.getInstance().setShiftMode("S1");
				}
				setShiftJob();
			}
		};
		shiftingOne.setToolTipText("1-Time Shifting");

		CommonIconHandler.setActionIcon("1-Time Shifting", shiftingOne, "icons/etc/1time.png"); // icon
		shiftingOne.setId("com.evratia.ship.shift.one"); //$NON-NLS-1$
		shiftingOne.setActionDefinitionId("com.evratia.ship.shift.one"); //$NON-NLS-1$
	
		if(!UserGroupMenuHandler.isEnableMenu("Inbound View")
				&& !UserGroupMenuHandler.isEnableMenu("Outbound View")){
			UserGroupMenuHandler.isEnableMenuAndFunction(shiftingOne, false);
		}

		return shiftingOne;
	}
	
	/**
	 *[2-Time Shifting] Inbound/Outbound Toolbar Event
	 * @return Action
	 */
	public static Action getShiftTwoAction() {
		// Builds the 2-time shift toggle; it works like the 1-time shift action but with mode
		// "S2".
		shiftingTwo = new Action("2-Time Shifting", Action.AS_CHECK_BOX) {
			
			public void run() {
				// shift mode 호출시 container move or exchange를 default 값으로 setting한다.
				PlanJobDomain.getInstance().setMoveExchangeMode("");
				// Unchecks the move and exchange actions; a NullPointerException follows if either
				// action has not been built yet.
				setLoadingContainerEvent();

				if(PlanJobDomain.getInstance().getShiftMode().equals("S2")) {
					PlanJobDomain.getInstance().setShiftMode("");
				} else {
					PlanJobDomain.getInstance().setShiftMode("S2");
				}
				setShiftJob();
				
			}
		};
		shiftingTwo.setToolTipText("2-Time Shifting");
		CommonIconHandler.setActionIcon("2-Time Shifting", shiftingTwo, "icons/etc/2time.png"); // icon
		shiftingTwo.setId("com.evratia.ship.shift.two"); //$NON-NLS-1$
		shiftingTwo.setActionDefinitionId("com.evratia.ship.shift.two"); //$NON-NLS-1$
	
		if(!UserGroupMenuHandler.isEnableMenu("Inbound View")
				&& !UserGroupMenuHandler.isEnableMenu("Outbound View")){
			UserGroupMenuHandler.isEnableMenuAndFunction(shiftingTwo, false);
		}

		return shiftingTwo;
	}
	
	/**
	 * Sync the check state of both shift actions with the current shift mode.
	 */
	private static void setShiftJob() {
		String shiftMode = PlanJobDomain.getInstance().getShiftMode();
		shiftingOne.setChecked(shiftMode.equals("S1"));
		shiftingTwo.setChecked(shiftMode.equals("S2"));
	}
	
	/**
	 * [ContainerMove] Container Drag & Move
	 * @return Action
	 */
	public static Action getContainerMoveAction() {
		containerMoveAction = new Action("Container Move", Action.AS_CHECK_BOX) { //$NON-NLS-1$
			public void run() {
				// move container 호출시 shift mode를 default 값으로 setting한다.
				PlanJobDomain.getInstance().setShiftMode("");
				// Unchecks both shift actions; they must already be built, or this throws a
				// NullPointerException.
				setShiftJob();
				
				// The constant goes first in this comparison, so a null mode simply counts as not
				// "MV".
				if("MV".equals(PlanJobDomain.getInstance().getMoveExchangeMode())) {
					PlanJobDomain.getInstance().setMoveExchangeMode("");
				} else {
					PlanJobDomain.getInstance().setMoveExchangeMode("MV");
				}
				setLoadingContainerEvent();
				// Any cell selection made under the previous mode is dropped so it does not carry
				// into the new mode.
				SelectCellHandler.removeAllSelection();
			}
		};
		CommonIconHandler.setActionIcon("Container Move", "Container Move", containerMoveAction, "icons/container/move.png"); // icon //$NON-NLS-1$ //$NON-NLS-2$
		containerMoveAction.setId("com.evratia.ship.loading.container.move"); //$NON-NLS-1$
		containerMoveAction.setActionDefinitionId("com.evratia.ship.loading.container.move"); //$NON-NLS-1$
		// Enabled state follows the user group's right to the Outbound View.
		UserGroupMenuHandler.isEnableMenuAndFunction("Outbound View", containerMoveAction); //$NON-NLS-1$
		return containerMoveAction;
	}
	
	/**
	 * [ContainerExchange] Container Drag & Change
	 * @return Action
	 */
	public static Action getContainerExchangeAction() {
		containerExchangeAction = new Action("Container Exchange", Action.AS_CHECK_BOX) { //$NON-NLS-1$
			public void run() {
				// exchange container 호출시 shift mode를 default 값으로 setting한다.
				PlanJobDomain.getInstance().setShiftMode("");
				setShiftJob();
				
				// Pressing this while "EX" is active turns the exchange mode off again.
				if("EX".equals(PlanJobDomain.getInstance().getMoveExchangeMode())) {
					PlanJobDomain.getInstance().setMoveExchangeMode("");
				} else {
					PlanJobDomain.getInstance().setMoveExchangeMode("EX");
				}
				setLoadingContainerEvent();
				SelectCellHandler.removeAllSelection();
			}
		};
		CommonIconHandler.setActionIcon("Container Exchange", "Container Exchange", containerExchangeAction, "icons/container/ContChange10.png"); // icon //$NON-NLS-1$ //$NON-NLS-2$
		containerExchangeAction.setId("com.evratia.ship.loading.container.exchange"); //$NON-NLS-1$
		containerExchangeAction.setActionDefinitionId("com.evratia.ship.loading.container.exchange"); //$NON-NLS-1$
		UserGroupMenuHandler.isEnableMenuAndFunction("Outbound View", containerExchangeAction); //$NON-NLS-1$
		return containerExchangeAction;
	}
	
	/**
	 * Sync the check state of the move/exchange actions with the current mode.
	 */
	private static void setLoadingContainerEvent() {
		// The move/exchange mode must be non-null here, since equals is called on it.
		String contMode = PlanJobDomain.getInstance().getMoveExchangeMode();
		containerMoveAction.setChecked(contMode.equals("MV"));
		containerExchangeAction.setChecked(contMode.equals("EX"));
	}
}
