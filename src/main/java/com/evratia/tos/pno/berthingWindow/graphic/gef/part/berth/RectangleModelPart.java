package com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.RectangleFigure;
import com.evratia.graphic.gef.model.berth.RectangleModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;

import java.beans.PropertyChangeEvent;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;

/**
 * Edit part for a plain rectangle node; it repaints on layout changes and rebuilds its children
 * when nodes are added or removed.
 */
public class RectangleModelPart extends AbstractGefEditPart
{
	/** 
	* create Eclipse GEF Figure
	*/
	protected IFigure createFigure()
	{
		// create RectangleFigure
		return new RectangleFigure( getModel() );
	}
	
	/**
	 * GefModel get
	 */
	public RectangleModel getModel()
	{
		// Narrows the GEF model to RectangleModel; the cast fails if the part was created for any
		// other model type.
		return ( RectangleModel )super.getModel();
	}	

	/** 
	* create Eclipse GEF EditPolicy
	*/
	protected void createEditPolicies()
	{
	}		
	
	/** 
	* refresh Eclipse GEF Figure
	*/	
	protected void refreshVisuals()
	{
		// Get Figure from createFigure()
		RectangleFigure figure = (RectangleFigure)getFigure();
		
		// model getBackgroundColor get -> setBackgroundColor
		getFigure().setBackgroundColor( getModel().getBackgroundColor() );
		// Foreground is fixed to black; only the background colour follows the model.
		getFigure().setForegroundColor( ColorConstants.black );
		
		// layout constraint setting
		figure.getParent().setConstraint( getFigure(), getModel().getLayout() );
	}	

	/**
	 * model PropertyChange
	 */
	public void propertyChange( PropertyChangeEvent evt )
	{
		// propertyChange that represents the move
		if( evt.getPropertyName().equals( "NodeLayout" ) )
		{
			// Several property names are checked independently, so one event can trigger more than
			// one refresh only if names repeat, which they cannot here.
			refreshVisuals();
		}
		
		// propertyChange that represents the addChild
		if( evt.getPropertyName().equals( "NodeAddChild" ) )
		{	
			// Added and removed children both resync the child edit parts against the model's
			// child list.
			refreshChildren();
		}
		
		// propertyChange that represents the RemoveChild
		if( evt.getPropertyName().equals( "NodeRemoveChild" ) )
		{
			refreshChildren();
		}
	}		
}
