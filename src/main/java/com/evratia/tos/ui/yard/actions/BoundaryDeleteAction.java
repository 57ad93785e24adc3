/*
 * Two yard plan boundary actions, chosen by the style passed to the constructor. Delete runs a
 * CMD_DELETE BoundaryCommand on the first selected YardPlanEditPart. Send-to-back removes and
 * re-adds every other boundary under the selected boundary's parent block, so those boundaries
 * come after it in the child list. Exceptions are printed and swallowed.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.ui.yard.commands.BoundaryCommand;
import com.evratia.tos.ui.yard.editparts.YardBlockEditPart;
import com.evratia.tos.ui.yard.editparts.YardPlanEditPart;
import com.evratia.tos.ui.yard.models.YardPlanModel;
import com.evratia.tos.yard.model.YardPlanBoundary;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class BoundaryDeleteAction extends SelectionAction {

	public static String ID = "com.evratia.tos.ui.plan.actions.BoundaryDeleteAction";
	public int mode = -1;
	public static final int MODE_DEL = -1;
	public static final int MODE_SEND_TO_BACK = 4;

	public BoundaryDeleteAction(IWorkbenchPart part, int style) {
		super(part);
		mode = style;
		// The mode is appended to the id, giving ID + "-1" for delete and ID + "4" for
		// send-to-back, so both variants can be registered at once.
		setId(ID + mode);
		if (mode == MODE_DEL) {
			setText("Delete Boundary");
			setImageDescriptor(Activator.getImageDescriptor("icons/general/crud_mode_delete.png"));
		} else if (mode == MODE_SEND_TO_BACK) {
			setText("Send To Back Boundary");
			setImageDescriptor(Activator.getImageDescriptor("icons/env/apply.png"));
		}
	}

	@Override
	protected boolean calculateEnabled() {
		return true;
	}

	@Override
	public void run() {
		try {
			List list = getSelectedObjects();
			if (mode == MODE_DEL) {
				// If no YardPlanEditPart is selected, this stays null and the command receives
				// null.
				YardPlanEditPart planEditPart = null;
				for (Object obj : list) {
					if (obj instanceof YardPlanEditPart) {
						planEditPart = (YardPlanEditPart) obj;
						break;
					}
				}
				BoundaryCommand cmd = new BoundaryCommand();
				cmd.setValue(planEditPart, null);
				cmd.setRequestType("CMD_DELETE");
				cmd.execute();
			} else if (mode == MODE_SEND_TO_BACK) {
				// Assumes the first selected object is a YardPlanEditPart whose parent is a
				// YardBlockEditPart. An empty selection or another type throws here, and the catch
				// below handles it.
				YardPlanEditPart selectedEp = (YardPlanEditPart) list.get(0);
				YardBlockEditPart blockEp = (YardBlockEditPart) selectedEp.getParent();
				YardPlanModel selectionModel = selectedEp.getModel();

				// The id is resolved through the block model's child lookup, using the selected
				// model's id.
				String selectedModelId = blockEp.getModel().getChild(selectionModel.getId()).getId();

				// re-add every other boundary so the selected one ends up behind them
				int nChildSize = blockEp.getChildren().size();
				// Walks from the last child down to the first, with the child count captured once
				// before the loop.
				for (int i = nChildSize - 1; i >= 0; i--) {
					EditPart editPart = (EditPart) blockEp.getChildren().get(i);
					if (editPart instanceof YardPlanEditPart) {
						String nonSelectedModelId = ((YardPlanEditPart) editPart).getModel().getId();
						if (!selectedModelId.equals(nonSelectedModelId)) {
							YardPlanModel nonSelectedModel = (YardPlanModel) editPart.getModel();

							// The layout and plan boundary are read before removeChild. They are
							// written back afterwards together with the filter name, visibility,
							// alpha 150 and view point 0, so the re-added model keeps its geometry
							// and plan.
							Rectangle newRect = nonSelectedModel.getLayout();
							YardPlanBoundary yardPlanBoundary = nonSelectedModel.getYardPlan();
							blockEp.getModel().removeChild(nonSelectedModel);

							nonSelectedModel.setLayout(newRect);
							nonSelectedModel.setName(yardPlanBoundary.getCategoryPlan().getFilter().getFilterName());
							nonSelectedModel.setVisible(true);
							nonSelectedModel.setYardPlan(yardPlanBoundary);
							nonSelectedModel.setAlpha(150);
							nonSelectedModel.setViewPoint(0);

							blockEp.getModel().addChild(nonSelectedModel);
							// Notifies after each re-add so the block edit part refreshes its
							// children.
							blockEp.getModel().propertyChanged("refresh children", null,
									nonSelectedModel);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
