package com.evratia.tos.ui.vessel.stowage.tools;

import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.gef.tools.GefMarqueeSelectionTool;
import com.evratia.tos.ui.gef.viewer.IMouseMotionDirection;
import com.evratia.tos.ui.vessel.commands.IVesselPlanCommand;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;
import com.evratia.tos.ui.vessel.stowage.utils.VesselStowageEditPartSorter;
import com.evratia.tos.ui.vessel.stowage.views.AbstractStowageView;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import java.util.Collection;
import java.util.List;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.MouseEvent;

/**
 * 마우스 드레그 (multi)로 객체 선택
 *
 */
public class MultiSelectionTool extends GefMarqueeSelectionTool {

	private AbstractStowageView view;

	private ISelection selection = null;

	/**
	 * constructor
	 * @param view
	 */
	public MultiSelectionTool(AbstractStowageView view, boolean isSelectionCommand) {
		super(isSelectionCommand);
		this.view = view;
	}

	@Override
	public void mouseUp(MouseEvent me, EditPartViewer viewer) {
		// Button 3 is the right button; only other buttons record the drag direction, where
		// left to right means "L" and anything else means "R".
		if (this.mouseButton != 3) {
			getProperty().setLeftRightDirection((this.getDirection() == IMouseMotionDirection.DIR_LEFT_RIGHT) ? "L" : "R");
		}
		super.mouseUp(me, viewer);
	}

	/**
	 * Creates the request type based on the property setting contents
	 * @see org.eclipse.gef.tools.AbstractTool#createTargetRequest()
	 */
	protected Request createTargetRequest() {
		// The request type carries the current vessel plan command, so the target edit parts react
		// to that command.
		Request request = new Request();

		request.setType(getProperty().getCommand());
		return request;
	}

	/**
	 * Runs the current vessel plan command's double-click action on the current
	 * container selection and the last tool selection.
	 * @param button
	 * @return false if no command is set
	 */
	public boolean handleDoubleClick(int button) {
		IVesselPlanCommand command = getProperty().getCommand();
		if (command == null) {
			return false;
		}
		// Uses the selection saved by the last executeCurrentCommand; it stays null until that has
		// run.
		command.executeDoubleClick(new StructuredSelection(ContainerSelectionManager.getSelection()), (StructuredSelection)selection);
		return super.handleDoubleClick(button);
	}

	/**
	 * 선택 command execute
	 * @see com.evratia.tos.ui.gef.tools.GefSelectionTool#executeCurrentCommand(org.eclipse.jface.viewers.ISelection, int)
	 */
	protected ISelection executeCurrentCommand(ISelection selection, int button) {
		this.selection = selection;
		return view.executeVesselCommand(this, (StructuredSelection)selection);
	}

	/**
	 * Sorts the selected slots and passes them to the container selection manager
	 * @see com.evratia.tos.ui.gef.tools.GefMarqueeSelectionTool#putSelection(java.util.Collection, java.util.Collection)
	 */
	public void putSelection(Collection selection, Collection deselection) {
		String upDown = "U";
		// View type 2 sorts upward and every other view type sorts downward.
		if (VesselStowageProperty.Inbound != getProperty().getViewType()) {
			upDown = "D";
		}
		// The casts assume both collections are lists of slot edit parts.
		List<AbstractSlotEditPart> epList = VesselStowageEditPartSorter.sortSlot(upDown, getProperty().getHoriVertiDirection(),
				getProperty().getLeftRightDirection(), (List<AbstractSlotEditPart>)selection);
		ContainerSelectionManager.putSelection(this, epList, (List<AbstractSlotEditPart>)deselection);
	}

	/**
	 * get VesselStowageProperty from view
	 * @return
	 */
	private VesselStowageProperty getProperty() {
		return view.getProperty();
	}

}
