/*
 * GEF tool that turns a press, an optional drag and a release into a viewer selection.
 * handleButtonDown records the button and enters the drag state. handleDragInProgress tracks the
 * direction and moves the dotted feedback rectangle. handleButtonUp removes the feedback, walks
 * the edit part tree through collectSelectable, sets the selection and then runs the hooks. Key
 * presses only update keyCode, for callers that read it during the gesture.
 */
package com.evratia.tos.ui.gef.tools;

import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.gef.viewer.IGefTool;
import com.evratia.tos.ui.gef.viewer.IMouseMotionDirection;
import com.evratia.tos.ui.gef.viewer.IRequestType;
import com.evratia.tos.ui.gef.viewer.IViewerPropertyKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gef.tools.AbstractTool;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

/**
 * Selects with the mouse: a click takes the edit parts under the pointer, a drag the parts touched
 * by the dragged rectangle, which is shown while dragging. Each part decides whether it can be
 * taken: isSelectable() and, for a BasicEditPart, isSelectable(button). The tool keeps the button,
 * the key held and the horizontal drag direction (IMouseMotionDirection); the direction is known
 * before the button is released.
 * After selecting, putSelection gets the new selection and the parts that left it. A tool made as a
 * selection command then runs executeCurrentCommand on the selection.
 */
public class GefMarqueeSelectionTool extends AbstractTool implements IGefTool {

	/**
	 * Button of the last press. It is set on every button down and kept after release.
	 */
	protected int mouseButton;

	private final boolean isSelectionCommand;
	/**
	 * Reset to left-to-right on each press, so a click with no drag always reports left-to-right.
	 */
	private int direction = IMouseMotionDirection.DIR_LEFT_RIGHT;
	private int keyCode;
	/**
	 * Holds the last selection made. Each release replaces it with a new list, and it stays empty
	 * until then.
	 */
	private List<GraphicalEditPart> firstSelectedEditParts = new ArrayList<GraphicalEditPart>();
	private IFigure marqueeFigure;

	public GefMarqueeSelectionTool() {
		this(false);
	}

	/**
	 * @param isSelectionCommand
	 *            true to run executeCurrentCommand on every selection made with the tool
	 */
	public GefMarqueeSelectionTool(boolean isSelectionCommand) {
		this.isSelectionCommand = isSelectionCommand;
	}

	@Override
	protected String getCommandName() {
		return IRequestType.DEFUALT_REQUEST;
	}

	/**
	 * The request type is the one the viewer property holds when it is an IRequestType, else the
	 * plain selection type.
	 */
	protected Request createTargetRequest() {
		Request request = new Request();
		Object property = getCurrentViewer().getProperty(IViewerPropertyKey.key);
		if (property instanceof IRequestType && ((IRequestType) property).getRequestType() != null) {
			request.setType(((IRequestType) property).getRequestType());
		} else {
			request.setType(getCommandName());
		}
		return request;
	}

	@Override
	protected boolean handleButtonDown(int button) {
		this.mouseButton = button;
		this.direction = IMouseMotionDirection.DIR_LEFT_RIGHT;
		// stateTransition moves only out of STATE_INITIAL. A second press during a drag keeps the
		// drag state, while mouseButton still takes the new button.
		stateTransition(STATE_INITIAL, STATE_DRAG);
		return true;
	}

	@Override
	protected boolean handleDragInProgress() {
		if (isInState(STATE_DRAG | STATE_DRAG_IN_PROGRESS)) {
			// A pointer left of the press point gives right-to-left. Moving back past that point
			// turns the direction back again.
			direction = (getLocation().x < getStartLocation().x) ? IMouseMotionDirection.DIR_RIGHT_LEFT
					: IMouseMotionDirection.DIR_LEFT_RIGHT;
			showMarqueeFeedback();
			// The first move turns the drag into drag-in-progress, and later moves only update the
			// feedback.
			stateTransition(STATE_DRAG, STATE_DRAG_IN_PROGRESS);
		}
		return true;
	}

	@Override
	protected boolean handleButtonUp(int button) {
		// A release with no press seen by this tool does nothing.
		if (isInState(STATE_DRAG | STATE_DRAG_IN_PROGRESS)) {
			eraseMarqueeFeedback();
			performSelection(button);
			stateTransition(STATE_DRAG | STATE_DRAG_IN_PROGRESS, STATE_INITIAL);
		}
		return true;
	}

	@Override
	protected boolean handleKeyDown(KeyEvent e) {
		this.keyCode = e.keyCode;
		return super.handleKeyDown(e);
	}

	@Override
	protected boolean handleKeyUp(KeyEvent e) {
		// Any key release clears keyCode, even while another key is still held.
		this.keyCode = 0;
		return super.handleKeyUp(e);
	}

	@Override
	public void deactivate() {
		// Removes a marquee left behind when the tool is switched away in the middle of a drag.
		eraseMarqueeFeedback();
		super.deactivate();
	}

	private void performSelection(int button) {
		EditPartViewer viewer = getCurrentViewer();
		List<GraphicalEditPart> selected = new ArrayList<GraphicalEditPart>();
		if (viewer.getContents() != null) {
			collectSelectable(viewer.getContents(), getMarqueeRectangle(), button, selected);
		}
		// Works on a copy, so removeAll never changes the viewer's own list of selected parts.
		List<Object> deselected = new ArrayList<Object>(viewer.getSelectedEditParts());
		deselected.removeAll(selected);

		// The new selection replaces the old one outright, and held keys neither add to it nor
		// toggle it.
		viewer.setSelection(new StructuredSelection(selected));
		this.firstSelectedEditParts = selected;
		putSelection(selected, deselected);

		if (isSelectionCommand) {
			// A returned selection replaces the viewer's; null keeps it.
			ISelection remained = executeCurrentCommand(viewer.getSelection(), button);
			if (remained != null) {
				viewer.setSelection(remained);
			}
		}
	}

	/**
	 * Parts below the viewer contents whose figure is showing and touches the area.
	 */
	private void collectSelectable(EditPart parent, Rectangle area, int button, List<GraphicalEditPart> result) {
		// Walks every level. The children of a hidden figure are skipped along with it, while a
		// part that misses the area still has its children checked.
		for (Object child : parent.getChildren()) {
			GraphicalEditPart part = (GraphicalEditPart) child;
			if (!part.getFigure().isShowing()) {
				continue;
			}
			Rectangle bounds = part.getFigure().getBounds().getCopy();
			// Bounds are made absolute so they can be compared with the marquee, which is in
			// viewer coordinates.
			part.getFigure().translateToAbsolute(bounds);
			if (bounds.intersects(area) && isSelectable(part, button)) {
				result.add(part);
			}
			collectSelectable(part, area, button, result);
		}
	}

	private boolean isSelectable(GraphicalEditPart part, int button) {
		if (!part.isSelectable()) {
			return false;
		}
		// Both checks must pass, so a BasicEditPart can refuse one mouse button while taking
		// another.
		return !(part instanceof BasicEditPart) || ((BasicEditPart) part).isSelectable(button);
	}

	/**
	 * Runs the command the first selected part gives for the target request. The request's
	 * extended data holds the selected parts under the request type.
	 * 
	 * @return null, so the selection stays as it is
	 */
	protected ISelection executeCurrentCommand(ISelection selection, int button) {
		List<?> parts = ((IStructuredSelection) selection).toList();
		if (parts.isEmpty()) {
			return null;
		}
		Request request = createTargetRequest();
		// The extended data is keyed by the request type itself, so a command reads the parts with
		// getExtendedData().get(request.getType()).
		request.getExtendedData().put(request.getType(), new ArrayList<Object>(parts));
		// Only the first part is asked for a command, but it receives all the parts through the
		// extended data.
		Command command = ((EditPart) parts.get(0)).getCommand(request);
		if (command != null) {
			// AbstractTool.executeCommand runs the command on the edit domain's command stack, so
			// it can be undone there.
			executeCommand(command);
		}
		return null;
	}

	/**
	 * The rectangle between the press and the pointer, in viewer coordinates; a click gives the one
	 * pixel under the pointer.
	 */
	private Rectangle getMarqueeRectangle() {
		// A press at (10,20) with the pointer at (4,30) gives x 4, y 20, width 7 and height 11.
		// The +1 keeps the end pixel inside.
		int x = Math.min(getStartLocation().x, getLocation().x);
		int y = Math.min(getStartLocation().y, getLocation().y);
		return new Rectangle(x, y, Math.abs(getLocation().x - getStartLocation().x) + 1,
				Math.abs(getLocation().y - getStartLocation().y) + 1);
	}

	private void showMarqueeFeedback() {
		if (marqueeFigure == null) {
			RectangleFigure figure = new RectangleFigure();
			figure.setFill(false);
			figure.setLineStyle(SWT.LINE_DOT);
			figure.setForegroundColor(ColorConstants.black);
			marqueeFigure = figure;
			LayerManager.Helper.find(getCurrentViewer().getRootEditPart()).getLayer(LayerConstants.FEEDBACK_LAYER)
					.add(marqueeFigure);
		}
		Rectangle rect = getMarqueeRectangle();
		// The marquee is in viewer coordinates. It is converted into the coordinates of the
		// feedback figure, whose layer may be scrolled or zoomed.
		marqueeFigure.translateToRelative(rect);
		marqueeFigure.setBounds(rect);
	}

	private void eraseMarqueeFeedback() {
		if (marqueeFigure != null) {
			marqueeFigure.getParent().remove(marqueeFigure);
			// Clearing the field makes the next drag create and add a fresh figure.
			marqueeFigure = null;
		}
	}

	/**
	 * Hook for subclasses that report the selection elsewhere; the viewer selection is already
	 * set.
	 */
	public void putSelection(Collection selection, Collection deselection) {
	}

	public List<GraphicalEditPart> getFirstSelectedEditParts() {
		return firstSelectedEditParts;
	}

	public int getMouseButton() {
		return mouseButton;
	}

	public int getDirection() {
		return direction;
	}

	public int getKeyCode() {
		return keyCode;
	}
}
