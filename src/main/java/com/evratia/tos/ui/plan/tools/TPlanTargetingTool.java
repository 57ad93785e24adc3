/*
 * Marquee selection tool that, on button up, also gathers the targetable edit parts under the
 * pointer area and passes them with the earlier selection to the request command found in the
 * viewer's properties. handleButtonUp takes its snapshots before the marquee selection runs,
 * collectTargetable walks the edit part tree, and target checks the property and command types
 * before calling the subclass hooks.
 */
package com.evratia.tos.ui.plan.tools;

import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.gef.tools.GefMarqueeSelectionTool;
import com.evratia.tos.ui.gef.viewer.IRequestType;
import com.evratia.tos.ui.gef.viewer.IViewerPropertyKey;
import com.evratia.tos.ui.yard.actions.IRequestAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.Command;

/**
 * Selects parts with a click or a drag, like the marquee selection tool. A click or drag that takes
 * targetable parts (see BasicEditPart.isTagetable) while the view's properties hold a command hands
 * that command the parts selected before (checked by validateSelections, sorted by
 * sortSelectionObjs) and the targets (sorted by sortTargetingObjs), and runs it.
 */
public abstract class TPlanTargetingTool extends GefMarqueeSelectionTool {

	public TPlanTargetingTool() {
		super();
	}

	public EditPartViewer getViewer() {
		return getCurrentViewer();
	}

	@Override
	protected boolean handleButtonUp(int button) {
		// Read before super.handleButtonUp, which may change the tool state; either drag state
		// counts.
		boolean isDragged = isInState(STATE_DRAG | STATE_DRAG_IN_PROGRESS);
		// Copied, because the viewer's selection can change once the marquee selection is applied.
		List<Object> previous = new ArrayList<Object>(getViewer().getSelectedEditParts());
		Rectangle area = getArea();
		boolean handled = super.handleButtonUp(button);
		if (isDragged) {
			List<Object> targets = new ArrayList<Object>();
			if (getViewer().getContents() != null) {
				collectTargetable(getViewer().getContents(), area, targets);
			}
			if (!targets.isEmpty()) {
				target(previous, targets);
			}
		}
		return handled;
	}

	private void target(List<Object> previous, List<Object> targets) {
		Object property = getViewer().getProperty(IViewerPropertyKey.key);
		// Without a request-type property or an IRequestAction command the gesture stays a plain
		// selection.
		if (!(property instanceof IRequestType)) {
			return;
		}
		Command command = ((IRequestType) property).getCommand();
		if (!(command instanceof IRequestAction)) {
			return;
		}
		// The sort hooks return nothing, so they must reorder the given lists in place before
		// setValue receives them.
		Collection selections = validateSelections(previous);
		sortSelectionObjs(selections);
		sortTargetingObjs(targets);
		((IRequestAction) command).setValue(selections, targets);
		executeCommand(command);
	}

	/**
	 * The rectangle between the press and the pointer; a click gives the pixel under the pointer.
	 */
	private Rectangle getArea() {
		// Example: press at (10, 20), release at (4, 25) gives x 4, y 20, width 7, height 6; the
		// +1 makes both edges inclusive.
		int x = Math.min(getStartLocation().x, getLocation().x);
		int y = Math.min(getStartLocation().y, getLocation().y);
		return new Rectangle(x, y, Math.abs(getLocation().x - getStartLocation().x) + 1,
				Math.abs(getLocation().y - getStartLocation().y) + 1);
	}

	private void collectTargetable(EditPart parent, Rectangle area, List<Object> result) {
		for (Object child : parent.getChildren()) {
			GraphicalEditPart part = (GraphicalEditPart) child;
			// A hidden figure is skipped together with its whole subtree.
			if (!part.getFigure().isShowing()) {
				continue;
			}
			Rectangle bounds = part.getFigure().getBounds().getCopy();
			// Made absolute to match the pointer coordinates the area is built from.
			part.getFigure().translateToAbsolute(bounds);
			if (bounds.intersects(area) && part instanceof BasicEditPart && ((BasicEditPart) part).isTagetable()) {
				result.add(part);
			}
			// Children are searched even when the part itself is not a target, so results come in
			// depth-first order.
			collectTargetable(part, area, result);
		}
	}

	/**
	 * The selected parts the command may take.
	 */
	protected Collection validateSelections(Collection collection) {
		// By default every previously selected part is passed on.
		return collection;
	}

	/**
	 * Puts the selected parts (a List) in the order the command takes them.
	 */
	public abstract void sortSelectionObjs(Collection selectedParts);

	/**
	 * Puts the target parts (a List) in the order the command takes them.
	 */
	public abstract void sortTargetingObjs(Collection targetingParts);
}
