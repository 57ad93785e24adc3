/*
 * Builds three toolbar actions that all route to movinsDraw with a mode string. "P" draws the
 * cells held in PlanJobDomain's movins cell array into the plan, "R" removes the drawn stowage
 * from those cells, and "RS" only deselects them. Draw and delete fire VesselEventId events around
 * their work and end with release, which clears selection and nulls the shared cell array, ship
 * array and summary on the singletons. The cell array must therefore be filled before an action
 * runs, and each action uses it up.
 */
package com.evratia.tos.pno.ship.stowage;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.opus.sto.control.StowDataHelper;
import com.evratia.tos.app.constants.event.VesselEventId;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ship.CellDisplayHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.ship.model.MovinsProfileDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.event.plan.DomainChangeHandler;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.util.NullChecker;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;

/**
 * Keeps the toolbar so draw mode can read the checked state of the hazardous and reefer view
 * actions; each getter builds a new Action and stores it in its field.
 */
public class MovinsDrawActionHandler {

	private IToolBarManager toolBarManager;
	private Action movinsDraw;
	private Action resetMovins;
	private Action deselectCell;

	public MovinsDrawActionHandler(IToolBarManager toolBarManager) {
		this.toolBarManager = toolBarManager;
	}

	/**
	 * Every call creates a fresh Action with icon index 6, enabled or disabled by the user group
	 * rules for "Stowage Instruction View".
	 */
	public Action getDrawMovinsAction() {
		movinsDraw = new Action("Draw Movins", IAction.AS_UNSPECIFIED) {
			public void run() {
				movinsDraw("P");	
			}
		};
		movinsDraw.setToolTipText("Draw Stowage Instruction");
		CommonIconHandler.setActionIcon(movinsDraw, 6);
		UserGroupMenuHandler.isEnableMenuAndFunction("Stowage Instruction View", movinsDraw);
		return movinsDraw;
	}

	public Action getDelMovinsAction() {
		resetMovins = new Action("Delete Movins", IAction.AS_UNSPECIFIED) {
			public void run() {
				movinsDraw("R");
			}
		};
		resetMovins.setToolTipText("Delete Stowage Instruction");
		CommonIconHandler.setActionIcon("Delete Movins", resetMovins, "icons/ship/resetSeq.png");
		UserGroupMenuHandler.isEnableMenuAndFunction("Stowage Instruction View", resetMovins);
		return resetMovins;
	}

	/**
	 * Deselect leaves drawn stowage in place and only clears the selection and the shared arrays.
	 */
	public Action getDeselectCellAction() {
		deselectCell = new Action("De-Select Stowage", IAction.AS_UNSPECIFIED) {

			public void run() {
				movinsDraw("RS");
			}
		};
		deselectCell.setToolTipText("De-Select Stowage");
		CommonIconHandler.setActionIcon(deselectCell, 8);
		UserGroupMenuHandler.isEnableMenuAndFunction("Stowage Instruction View", deselectCell);
		return deselectCell;
	}

	private void movinsDraw(String mode) {

		if ("RS".equals(mode)) {
			release(mode);
		} else {

			if ("P".equals(mode)) {

				// "SI_DRAWED_CNTR" is fired once before any cell is processed, and "SI_DRAWED"
				// once after all of them.
				TEvent event = new TEvent(this, "SI_DRAWED_CNTR", null, null);
				OpusInternalEventHandler.getInstance(VesselEventId.class).fireOpusEvent(event);

				for(CellFigure cell : PlanJobDomain.getInstance().getMovinsCellAry()) {
					
					// A cell is drawn only if all five checks pass, evaluated left to right;
					// isValidateOOG may open a dialog, so it is reached only for cells that
					// already passed the stowage and planning checks.
					if (ValidationHandler.isValidStowage(cell.getName(),
							MovinsProfileDomain.getInstance().getIso()) && !cell.isNotPlanning() && !cell.isNotDraw() && isValidateOOG(cell)
							&& StowDataHelper.checkDgSegregation(changeDomainMovins2Ship(MovinsProfileDomain.getInstance(), cell.getName()))) {
						
				// A discharge plan of class "OT" skips the cell after the checks, so the QS007
				// dialog may already have appeared for it.
				if (cell.getDisPlan() != null && "OT".equals(cell.getDisPlan().getClassCode())) {
					continue;
				}
						
						// The plan domain must be set here because the commodity tests below read
						// it.
						cell.setPlanDomain(DomainChangeHandler.setPlanDomain(cell));

						// Scans toolbar items for the two view toggles; for example, commodity "H"
						// with hazardousViewAction checked turns on hazardous display and breaks,
						// while an unchecked toggle lets the scan go on.
						if (toolBarManager != null && ("H".equals(cell.getPlanDomain().getCommodity()) || "R".equals(cell.getPlanDomain().getCommodity()))) {
							
							for (int i = 0; i < toolBarManager.getItems().length; i++) {

								if (toolBarManager.getItems()[i] instanceof ActionContributionItem) {
									IAction toolAction = ((ActionContributionItem)toolBarManager.getItems()[i]).getAction();
									if (toolAction != null && "hazardousViewAction".equals(toolAction.getId())) {
										if (toolAction.isChecked() && "H".equals(cell.getPlanDomain().getCommodity())) {
											cell.setHazardousDisplay(true);
											break;
										}	
									} else if (toolAction != null && "reeferViewAction".equals(toolAction.getId())) {
										if (toolAction.isChecked() && "R".equals(cell.getPlanDomain().getCommodity())) {
											cell.setReeferDisplay(true);
											break;
										}
									}
								}
							}
						}
						
						// A positive overslot code draws the overslot marker in "I" mode.
						if (cell.getOverSlotCode() > 0) {
							SelectCellHandler.drawOverSlot((DeckHoldFigure)cell.getParent(), cell, "I");
						}

						// Bay view turns weight display off; deck-hold view resets the view mode
						// to 0.
						if (cell.isBayView()) {
							cell.setWgt(false);
						} else if (cell.isDhView()) { // DeckHold View
							cell.setViewMode(0);
						}

						CellDisplayHandler.isNotPlanCellDraw(cell, true);

						// Registers the container in its slot with count 1, the counterpart of
						// releaseContainer in delete mode.
						StowDataHelper.setContainertoSlot(changeDomainMovins2Ship(MovinsProfileDomain.getInstance(), cell.getName()), 1);
						cell.repaint();
					}
				}
				SelectCellHandler.drawMovins("I");

				event = new TEvent(this, "SI_DRAWED", null, null);
				OpusInternalEventHandler.getInstance(VesselEventId.class).fireOpusEvent(event);

				release(mode);

			} else if ("R".equals(mode)) {
				
				StringBuffer errMsg = new StringBuffer();
				
				for(CellFigure cell : PlanJobDomain.getInstance().getMovinsCellAry()) {

					// Only cells with a stowage value are undone; the others are just repainted.
					if (!"".equals(NullChecker.fixNullString(cell.getPlanDomain().getStowage()))) {
						
						if ("H".equals(cell.getPlanDomain().getCommodity())) {
							cell.setHazardousDisplay(false);
						} else if ("R".equals(cell.getPlanDomain().getCommodity())) {
							cell.setReeferDisplay(false);
						}
						
						// The plan domain goes back to the profile's ship array before it is
						// nulled below, otherwise it would be lost.
						MovinsProfileDomain.getInstance().getShipAry().add(cell.getPlanDomain());

						// Overslot markers are removed in "D" mode for every undone cell, whatever
						// its overslot code.
						SelectCellHandler.drawOverSlot((DeckHoldFigure) cell.getParent(), cell, "D");

						StowConstConvert.releaseContainer(cell.getPlanDomain().getStowage(), 1);
						
						cell.setPlanDomain(null);
						cell.setBackColor(null);

						CellDisplayHandler.isNotPlanCellDraw(cell, false);

						// Bay and deck-hold views hold child figures for the drawn container,
						// which are all removed.
						if (cell.isBayView() || cell.isDhView()) {
							cell.getChildren().removeAll(cell.getChildren());
						}
					}
					cell.repaint();
				}

				// "C" mode redraws the movins view after clearing, where draw mode used "I".
				SelectCellHandler.drawMovins("C");

				TEvent event = new TEvent(this, "SI_DRAWED", null, null);
				OpusInternalEventHandler.getInstance(VesselEventId.class).fireOpusEvent(event);
				release(mode);
				
				if (!"".equals(errMsg.toString())) {
					MessageHandler.openMessageChange("IN000", "#usermsg#", errMsg.toString());
				}
				
				errMsg = null;

			}
		}
	}

	/**
	 * Copies IMDG, commodity, type and ISO from the profile and adds the given stowage, giving one
	 * slot's container for the segregation check and for slot registration.
	 */
	private ShipPlanDomain changeDomainMovins2Ship(MovinsProfileDomain movinsDomain, String stowage) {
		ShipPlanDomain shipDomain = new ShipPlanDomain();
		shipDomain.setHazaimdg(movinsDomain.getImdg());
		shipDomain.setCommodity(movinsDomain.getCommodity());
		shipDomain.setStowage(stowage);
		shipDomain.setConttype(movinsDomain.getType());
		shipDomain.setIso(movinsDomain.getIso());
		return shipDomain;
	}

	/**
	 * A cell near an overslot returns the answer to the QS007 dialog, so the user decides; all
	 * other cells pass.
	 */
	private boolean isValidateOOG(CellFigure cell) {

		if (cell.isNearOverSlot()) {
			return MessageHandler.openMessageEvent("QS007");
		}

		return true;
	}

	/**
	 * Runs last in every mode because it reads the cell array before nulling it; the next draw
	 * needs a newly filled array.
	 */
	private void release(String mode) {

		for(CellFigure cell : PlanJobDomain.getInstance().getMovinsCellAry()) {
			cell.setSelectCell(false);
			cell.repaint();

			CellDisplayHandler.selectCellOtherView(cell, false, "SELECT");
		}

		MovinsProfileDomain.getInstance().setMovinsSummaryDomain(null);
		PlanJobDomain.getInstance().setMovinsCellAry(null);
		MovinsProfileDomain.getInstance().setShipAry(null);
	}
}
