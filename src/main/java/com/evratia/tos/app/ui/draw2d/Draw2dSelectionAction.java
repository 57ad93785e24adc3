/*
 * Action tied to a Draw2dViewPart. It keeps the list of figures that were flagged as selected when
 * the action was constructed.
 */
package com.evratia.tos.app.ui.draw2d;

import com.evratia.tos.pno.rcp.action.TAction;

import java.util.List;

import org.apache.log4j.Logger;

public class Draw2dSelectionAction extends TAction
{
	private static final Logger log = Logger.getLogger(Draw2dSelectionAction.class);

	private Draw2dViewPart graphicalViewer;
	private List<SelectionFigure> selectedFigures;


	public Draw2dSelectionAction(String id, String text, Draw2dViewPart viewPart)
	{
		super(text);
		setId(id);
		setText(text);

		graphicalViewer = viewPart;

		// getSelectedFigures walks the figure tree at this moment, so figures selected after
		// construction are not in this list.
		selectedFigures = getGraphicalViewer().getSelectedFigures();
	}

	public Draw2dViewPart getGraphicalViewer()
	{
		return graphicalViewer;
	}

	public List<SelectionFigure> getSelectedFigures()
	{
		return selectedFigures;
	}

}
