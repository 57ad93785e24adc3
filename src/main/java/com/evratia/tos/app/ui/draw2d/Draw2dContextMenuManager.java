/*
 * Builds the right-click menu for a Draw2dViewPart. buildContextMenu asks the view for the
 * container under the last mouse-down. If that container is a ShipPlanDomain whose conttype is not
 * "HT", it adds a container-detail action. It then hands the view's dragged figures to the
 * subclass's two-argument buildContextMenu.
 */
package com.evratia.tos.app.ui.draw2d;

import com.evratia.tos.app.ui.action.ContainerDetailOpenAction;
import com.evratia.tos.app.ui.widget.TContextMenuManager;
import com.evratia.tos.dto.container.model.ContainerDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.IFigure;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;

public abstract class Draw2dContextMenuManager extends TContextMenuManager
{
	private static final Logger log = Logger.getLogger(Draw2dContextMenuManager.class);
	private Draw2dViewPart	graphicalViewer;
	private IFigure 		rootFigure;
	private List<SelectionFigure> clickedFigures;


	public Draw2dContextMenuManager(final Draw2dViewPart graphicalViewer)
	{
		this.graphicalViewer = graphicalViewer;
		// The root figure is read once here, so a root figure the view creates or replaces later
		// is not seen by this manager.
		this.rootFigure = graphicalViewer.getRootFigure();
	}


	@Override
	public void buildContextMenu(IMenuManager menuManager)
	{
		// getClickedContainerDomain rescans the clicked figures on every call, so the later calls
		// repeat the same search.
		if (getGraphicalViewer().getClickedContainerDomain() != null )
		{
			ContainerDomain domain = getGraphicalViewer().getClickedContainerDomain();
			// Containers that are not ShipPlanDomain get no detail action.
			if ( domain instanceof ShipPlanDomain)
				if ( !"HT".equals(((ShipPlanDomain)domain).getConttype()) )
				{
					ContainerDetailOpenAction containerDetailAction = new ContainerDetailOpenAction(getGraphicalViewer().getClickedContainerDomain());
					menuManager.add(containerDetailAction);		
				}
		}
			
		// Subclass items are added after the detail action. They receive the figures caught by the
		// last mouse-up drag rectangle.
		buildContextMenu(menuManager, getGraphicalViewer().getDraggedFigures());
	}

	@Override
	public Menu createContextMenu(Control parent)
	{
		return super.createContextMenu(parent);
	}

	/**
	 * Subclasses add their own items for the given figures.
	 */
	abstract public void buildContextMenu(IMenuManager menuManager, List<SelectionFigure> clickedFigures);

	public Draw2dViewPart getGraphicalViewer()
	{
		return graphicalViewer;
	}

	
	protected IFigure getRootFigure()
	{
		return rootFigure;
	}


	protected List<SelectionFigure> getClickedFigures()
	{
		return clickedFigures;
	}

}
