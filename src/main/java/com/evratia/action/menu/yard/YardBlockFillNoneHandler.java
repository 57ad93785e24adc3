/*
 * Builds a check-box action for either a block plan view or its detail view. Running it walks the
 * whole figure tree of that view's canvas and sets the fill-none flag of every row and container
 * figure to the action's checked state, repainting each one. Which view is used depends on the
 * constructor that created the handler.
 */
package com.evratia.action.menu.yard;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.yard.layout.canvas.YardPlanCanvas;
import com.evratia.tos.pno.yard.layout.figure.YardContainerFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;

import org.eclipse.draw2d.IFigure;
import org.eclipse.jface.action.Action;

/**
 * Toolbar toggle of the block plan views: with "Fill None" on, the rows and containers that hold
 * a top container are painted in the plain plan colour instead of their colour mode.
 */
public class YardBlockFillNoneHandler {

	/**
	 * Only the field set by the chosen constructor is non-null. run uses the plan view when it is
	 * set and the detail view otherwise.
	 */
	private YardBlockPlanView blockPlanView;
	private YardBlockPlanDetailView blockPlanDetailView;

	public YardBlockFillNoneHandler(YardBlockPlanView view) {
		this.blockPlanView = view;
	}

	public YardBlockFillNoneHandler(YardBlockPlanDetailView view) {
		this.blockPlanDetailView = view;
	}

	public Action getFillNone() {
		Action fillNone = new Action("Fill None", Action.AS_CHECK_BOX) {
			public void run() {
				// The canvas is fetched each time run is called, not when the action is built.
				YardPlanCanvas canvas = blockPlanView != null ? blockPlanView.getCanvas() : blockPlanDetailView.getCanvas();
				// Without a canvas or root figure the click only changes the check mark, and no
				// figure is updated.
				if (canvas != null && canvas.getRootFigure() != null) {
					setFillNone(canvas.getRootFigure(), isChecked());
				}
			}
		};
		fillNone.setToolTipText("Fill None");
		CommonIconHandler.setActionIcon("Fill None", fillNone, "icons/yard/fillnone.png");
		return fillNone;
	}

	private void setFillNone(IFigure figure, boolean fillNone) {
		// getChildren yields plain Objects, so each child is type-tested here and cast to IFigure
		// for the recursion.
		for (Object child : figure.getChildren()) {
			if (child instanceof YardRowFigure) {
				((YardRowFigure) child).setFillNone(fillNone);
				((YardRowFigure) child).repaint();
			} else if (child instanceof YardContainerFigure) {
				((YardContainerFigure) child).setFillNone(fillNone);
				((YardContainerFigure) child).repaint();
			}
			// The recursion also enters row and container figures, so figures nested inside a row
			// are reached as well. It goes as deep as the figure tree.
			setFillNone((IFigure) child, fillNone);
		}
	}
}
