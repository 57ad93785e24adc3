package com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.TimeFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.TimeModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;

/**
 * !! @Describe : Berth Window You write the DAY Declarative region Eclipse GEF
 * Application Modeling Part TimeModelPart Class
 */
public class TimeModelPart extends AbstractGefEditPart
{
	/**
	 * create Eclipse GEF Figure
	 */
	protected IFigure createFigure()
	{
		// create TimeFigure
		IFigure figure = new TimeFigure();
		// The figure takes no model; all its state is pushed in from refreshVisuals.
		return figure;
	}

	/**
	 * create Eclipse GEF EditPolicy
	 */
	protected void createEditPolicies()
	{
	}

	/**
	 * Part isSelectable
	 */
	public boolean isSelectable()
	{
		// Day header cells cannot be selected, so clicks on them never start a GEF selection or
		// drag.
		return false;
	}

	/**
	 * refresh Eclipse GEF Figure
	 */
	protected void refreshVisuals()
	{
		// Get Figure from self()
		TimeFigure figure = ( TimeFigure )getFigure();
		TimeModel model = ( TimeModel )getModel();

		// model setting -> Figure
		figure.setZoom( model.getZoom() );
		// Zoom is set before date and first-day flags so the figure lays them out at the current
		// scale.
		figure.setDateDay( model.getDate(), model.getDay(), model.getDateDisplayYn() );
		figure.setFirst( model.isFirst(), model.getDateDisplayYn() );
		// Layout is applied last, after the figure's content is set.
		figure.setLayout( model.getLayout() );
	}

	/**
	 * to Implement the abstract Method by overriding <br>
	 * Object to Return a List of
	 */
	@SuppressWarnings( "rawtypes" )
	public List<LayoutNode> getModelChildren()
	{
		// A fresh empty list each call means this part never creates child edit parts.
		return new ArrayList();
	}

	/**
	 * model PropertyChange
	 */
	public void propertyChange( PropertyChangeEvent evt )
	{
		// propertyChange that represents the move
		if ( evt.getPropertyName().equals( "NodeLayout" ) )
		{
			// Only layout changes are handled; other property events are ignored.
			refreshVisuals();
		}
	}
}
