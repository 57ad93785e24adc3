/*
 * Static factory for the plan-method actions of the yard plan views, all acting on the
 * YardPlanJobDomain singleton. Move and resize toggle the shared plan method, and setEnableAction
 * then resets their check marks from it. Undo and delete each hand the work to a new
 * YardEventActionHandler. The two no-work-area check boxes always write a global mode flag. When
 * the active part is the matching bay plan view, they also write a per-view entry keyed by its
 * view id.
 */
package com.evratia.action.menu.yard;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.layout.event.YardEventActionHandler;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Builds the yard plan method actions. The plan method in YardPlanJobDomain holds "M" (move a
 * planned area), "R" (resize it) or "" (draw a new area); the block mouse handlers read it.
 * Undo clears the area selections, delete removes the selected areas. No Work Area Single (Multi)
 * switches the no-work area drawing of the active single (multi) bay plan view, the flag its mouse
 * handler reads (YardUtil.checkNoWorkAreaButton).
 */
public class YardPlanMethodHandler {
	/**
	 * Each getter replaces its field with a new action, so only the latest move and resize actions
	 * are rechecked by setEnableAction.
	 */
	private static Action move;
	private static Action resize;
	private static Action undoAction;
	private static Action deleteAction;
	private static Action noWorkAreaSingle;
	private static Action noWorkAreaMulti;

	public static Action getMove(){
		// Pressing the already active method clears it to "", back to drawing new areas.
		move = new Action("Yard Plan Method : Move", Action.AS_RADIO_BUTTON) {
			public void run() {
				if("M".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
					YardPlanJobDomain.getInstance().setPlanMethod("");
				}else{
					YardPlanJobDomain.getInstance().setPlanMethod("M");
				}
				// Example: with "M" stored, pressing resize stores "R" and leaves only resize
				// checked. Pressing resize again stores "" and clears both marks.
				setEnableAction();
			}
		};
		move.setToolTipText("Yard Plan Method : Move");
		CommonIconHandler.setActionIcon("Yard Plan Method : Move", move, "icons/yard/move.png");
		move.setId("com.evratia.yard.plan.method.move");
		move.setActionDefinitionId("com.evratia.yard.plan.method.move");
		return move;
	}

	public static Action getResize(){
		resize = new Action("Yard Plan Method : Resize", Action.AS_RADIO_BUTTON) {
			public void run() {
				if("R".equals(YardPlanJobDomain.getInstance().getPlanMethod())){
					YardPlanJobDomain.getInstance().setPlanMethod("");
				}else{
					YardPlanJobDomain.getInstance().setPlanMethod("R");
				}
				setEnableAction();
			}
		};
		resize.setToolTipText("Yard Plan Method : Resize");
		CommonIconHandler.setActionIcon("Yard Plan Method : Resize", resize, "icons/yard/resize.png");
		resize.setId("com.evratia.yard.plan.method.resize");
		resize.setActionDefinitionId("com.evratia.yard.plan.method.resize");
		return resize;
	}

	public static Action getUndoAction(){
		undoAction = new Action("Yard Plan : Undo") {
			public void run() {
				// No state from the action is passed, and a new event handler is created on every
				// run.
				new YardEventActionHandler().planUndoActionEvent();
			}
		};
		undoAction.setToolTipText("Yard Plan : Undo");
		CommonIconHandler.setActionIcon("Yard Plan : Undo", undoAction, "icons/yard/undo.png");
		undoAction.setId("com.evratia.yard.plan.method.undo");
		undoAction.setActionDefinitionId("com.evratia.yard.plan.method.undo");
		return undoAction;
	}

	public static Action getDeleteAction(){
		deleteAction = new Action("Yard Plan : Delete") {
			public void run() {
				new YardEventActionHandler().planDelFigureActionEvent();
			}
		};
		deleteAction.setToolTipText("Yard Plan : Delete");
		CommonIconHandler.setActionIcon("Yard Plan : Delete", deleteAction, "icons/yard/delete.png");
		deleteAction.setId("com.evratia.yard.plan.method.delete");
		deleteAction.setActionDefinitionId("com.evratia.yard.plan.method.delete");
		return deleteAction;
	}

	public static Action getNoWorkAreaSingle(){
		noWorkAreaSingle = new Action("No Work Area : Single", Action.AS_CHECK_BOX) {
			public void run() {
				// The global mode is "Y" when the check box reads checked and "" otherwise. It is
				// written whatever part is active.
				YardPlanJobDomain.getInstance().setNoWorkAreaSingleMode(isChecked() ? "Y" : "");
				// The active part of WorkbenchDomain's page decides which view, if any, gets its
				// own entry.
				IWorkbenchPart part = WorkbenchDomain.getInstance().getPage().getActivePart();
				if (part instanceof YardSingleBayPlanView) {
					// The entry is keyed by the view's id, so each single bay view keeps its own
					// flag. Running again for the same view overwrites its entry.
					YardPlanJobDomain.getInstance().getNoWorkAreaMap().put(((YardSingleBayPlanView) part).getViewId(), isChecked());
				}
			}
		};
		noWorkAreaSingle.setToolTipText("No Work Area : Single");
		CommonIconHandler.setActionIcon("No Work Area : Single", noWorkAreaSingle, "icons/etc/server_remove.gif");
		noWorkAreaSingle.setId("com.evratia.yard.plan.method.noWork.single");
		noWorkAreaSingle.setActionDefinitionId("com.evratia.yard.plan.method.noWork.single");
		return noWorkAreaSingle;
	}

	public static Action getNoWorkAreaMulti(){
		noWorkAreaMulti = new Action("No Work Area : Multi", Action.AS_CHECK_BOX) {
			public void run() {
				// Writes to the same map as the single action, so single and multi bay views share
				// one key space of view ids.
				YardPlanJobDomain.getInstance().setNoWorkAreaMultiMode(isChecked() ? "Y" : "");
				IWorkbenchPart part = WorkbenchDomain.getInstance().getPage().getActivePart();
				if (part instanceof YardBayPlanView) {
					YardPlanJobDomain.getInstance().getNoWorkAreaMap().put(((YardBayPlanView) part).getViewId(), isChecked());
				}
			}
		};
		noWorkAreaMulti.setToolTipText("No Work Area : Multi");
		CommonIconHandler.setActionIcon("No Work Area : Multi", noWorkAreaMulti, "icons/etc/server_remove.gif");
		noWorkAreaMulti.setId("com.evratia.yard.plan.method.noWork.multi");
		noWorkAreaMulti.setActionDefinitionId("com.evratia.yard.plan.method.noWork.multi");
		return noWorkAreaMulti;
	}

	/**
	 * Reads the stored method once and sets both marks from it. Undo, delete and the no-work-area
	 * actions are not touched.
	 */
	private static void setEnableAction(){
		String planMethod = YardPlanJobDomain.getInstance().getPlanMethod();
		if(move != null){
			move.setChecked("M".equals(planMethod));
		}
		if(resize != null){
			resize.setChecked("R".equals(planMethod));
		}
	}
}
