/*
 * Selects stowage slots with single clicks, records the pressed mouse button, and after each
 * release passes the viewer's current selection to the view's vessel command. The other IGefTool
 * methods give fixed values: no edit parts, zero direction and key code, and a putSelection that
 * does nothing.
 */
package com.evratia.tos.ui.vessel.stowage.tools;

import com.evratia.tos.ui.gef.viewer.IGefTool;
import com.evratia.tos.ui.vessel.stowage.views.AbstractStowageView;

import java.util.Collection;
import java.util.List;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.MouseEvent;

/**
 * 마우스 드레그 (single)로 객체 선택
 *
 */
public class SingleSelectionTool extends SelectionTool implements IGefTool {

	private AbstractStowageView view;

	public static final int BUTTON_LEFT = 1;
	public static final int BUTTON_RIGHT = 3;

	protected int mouseButton = BUTTON_LEFT;

	/**
	 * constructor
	 * @param view
	 */
	public SingleSelectionTool(AbstractStowageView view) {
		this.view = view;
	}

	/**
	 * mouse button number를 저장
	 * @see org.eclipse.gef.tools.AbstractTool#handleButtonDown(int)
	 */
	@Override
	protected boolean handleButtonDown(int button) {
		// Stored before the superclass handles the press, so getMouseButton already reports this
		// button while the press is processed.
		this.mouseButton = button;
		return super.handleButtonDown(button);
	}

	@Override
	public void mouseUp(MouseEvent e, EditPartViewer viewer) {
		super.mouseUp(e, viewer);
		// Runs after the superclass has handled the release, so the viewer's selection already
		// reflects this click; the selection must be a StructuredSelection.
		view.executeVesselCommand(this, (StructuredSelection)view.getGraphicalViewer().getSelection());
	}

	public void putSelection(Collection selections, Collection deselections) {
	}

	public List<GraphicalEditPart> getFirstSelectedEditParts() {
		return null;
	}

	public int getDirection() {
		return 0;
	}

	public int getKeyCode() {
		return 0;
	}

	@Override
	public int getMouseButton() {
		return mouseButton;
	}

}
