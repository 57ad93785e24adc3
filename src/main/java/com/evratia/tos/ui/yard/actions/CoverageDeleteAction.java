/*
 * Deletes a machine coverage or sends it to the back, chosen by the constructor style. Delete runs
 * a CMD_DELETE CoverageCommand for every CoverageEditPart in the viewer whose model id matches the
 * first selected coverage. Send-to-back removes and re-adds every other coverage with the same
 * starting block index under the selected coverage's parent block. Exceptions are printed and
 * swallowed.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.ui.plan.editparts.EditPartFinder;
import com.evratia.tos.ui.yard.commands.CoverageCommand;
import com.evratia.tos.ui.yard.editparts.CoverageEditPart;
import com.evratia.tos.ui.yard.editparts.YardBlockEditPart;
import com.evratia.tos.ui.yard.models.CoverageModel;

import java.util.List;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class CoverageDeleteAction extends SelectionAction {

	public static String ID = "com.evratia.tos.ui.plan.actions.CoverageDeleteAction";
	public int mode = -1;
	public static final int MODE_DEL = -1;
	public static final int MODE_SEND_TO_BACK = 4;

	public CoverageDeleteAction(IWorkbenchPart part, int style) {
		super(part);
		mode = style;
		// The id is ID + "-1" for delete and ID + "4" for send-to-back; only delete gets an icon.
		setId(ID + style);
		if (mode == MODE_DEL) {
			setText("Delete Coverage");
			setImageDescriptor(Activator.getImageDescriptor("icons/general/crud_mode_delete.png"));
		} else if (mode == MODE_SEND_TO_BACK) {
			setText("Send To Back Coverage");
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
				// Only the first selected object is used, and it must be a CoverageEditPart or the
				// cast throws into the catch below.
				CoverageEditPart selectedEp = (CoverageEditPart) list.get(0);
				String selectedModelId = selectedEp.getModel().getId();

				List<CoverageEditPart> epList = EditPartFinder.findEditPart((GraphicalViewer) selectedEp.getViewer(),
						CoverageEditPart.class);
				CoverageCommand command = null;
				// A fresh command is built and executed for each edit part sharing the selected
				// model's id, so every edit part of that coverage is deleted.
				for (CoverageEditPart ep : epList) {
					if (selectedModelId.equals(ep.getModel().getId())) {
						command = new CoverageCommand();
						command.setValue(ep, null);
						command.setRequestType("CMD_DELETE");
						command.execute();
					}
				}
			} else if (mode == MODE_SEND_TO_BACK) {
				CoverageEditPart selectedEp = (CoverageEditPart) list.get(0);
				YardBlockEditPart blockEp = (YardBlockEditPart) selectedEp.getParent();
				CoverageModel selectedModel = selectedEp.getModel();
				String selectedModelId = selectedModel.getId();
				// This is the block index from the from-location of the machine's coverage
				// boundary. Only coverages with the same index are re-added below.
				String selectedBlockIndex = selectedModel.getMacine().getCoverageBoundary().getFmLoc().getPsnIdxNo1();

				// re-add the other coverages of the same block so the selected one ends up behind them
				List<CoverageEditPart> epList = EditPartFinder.findEditPart((GraphicalViewer) blockEp.getViewer(),
						CoverageEditPart.class);
				// The search covers the whole viewer, so the block index test is what limits the
				// reordering to one block.
				for (CoverageEditPart ep : epList) {
					String nonSelectedModelId = ep.getModel().getId();
					if (selectedBlockIndex.equals(ep.getModel().getMacine().getCoverageBoundary().getFmLoc().getPsnIdxNo1())) {
						if (!selectedModelId.equals(nonSelectedModelId)) {
							CoverageModel nonSelectedModel = ep.getModel();
							blockEp.getModel().removeChild(nonSelectedModel);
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
