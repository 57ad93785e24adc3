/*
 * Base view that draws a Draw2d figure tree on a double-buffered FigureCanvas. createFigureCavnas
 * builds the canvas, the subclass's root figure, the lightweight system and the context menu. The
 * mouse listener scales screen coordinates by the zoom rate into figure coordinates, then searches
 * the tree recursively for SelectionFigures. Mouse-down stores the hits in clicks and mouse-up
 * stores those in the drag rectangle in draggings, then each calls an overridable hook. The
 * selections list is kept apart from the figures' own selected flags and changes only through the
 * add, remove and set methods.
 */
package com.evratia.tos.app.ui.draw2d;

import com.evratia.action.menu.VesselZoomHandler;
import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.dto.container.model.ContainerDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.common.model.VesselZoomEventDomain;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.ship.stowage.action.StowageMenuManager;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public abstract class Draw2dViewPart extends TViewPart {
	private static final Logger log = Logger.getLogger(Draw2dViewPart.class);
	
	private List<SelectionFigure> selections = new ArrayList<SelectionFigure>();
	private List<SelectionFigure> draggings = new ArrayList<SelectionFigure>();
	private List<SelectionFigure> clicks = new ArrayList<SelectionFigure>();
	private SelectionFigure firstSelection;

	private FigureCanvas figureCanvas;

	protected IFigure rootFigure;

	protected VesselZoomHandler zoomHandler;

	
	public List<SelectionFigure> getSelections() {
		return selections;
	}

	/**
	 * Dispatches on the runtime type; the List branch is an unchecked cast to a list of
	 * SelectionFigure.
	 */
	public void addSelection(Object obj) {
		if(obj instanceof SelectionFigure) 
			addSelection((SelectionFigure)obj);
		else if(obj instanceof List)
			addSelection((List)obj);
		else
			log.error("Wrong param");
	}
 
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// The zoom handler exists only after the toolbar has been initialized.
		zoomHandler = new VesselZoomHandler(this, getId());
	}
	
	public void addSelection(SelectionFigure selection) {
		selections.add(selection);
	}

	public void addSelection(List<SelectionFigure> selections) {
		this.selections.addAll(selections);
	}

	/**
	 * Keeps the caller's list itself, so later add and remove calls change that list.
	 */
	public void setSelections(List<SelectionFigure> selections) {
		this.selections = selections;
	}

	public void removeSelection(Object obj) {
		if(obj instanceof SelectionFigure)
			removeSelection((SelectionFigure)obj);
		else if(obj instanceof List)
			removeSelection((List)obj);	
		else
			log.error("Wrong param");

	}

	public void removeSelection(SelectionFigure selection) {
		selections.remove(selection);
	}

	public void removeSelection(List<SelectionFigure> selections) {
		this.selections.removeAll(selections);
	}

	public SelectionFigure getFirstSelection() {
		return firstSelection;
	}

	public void setFirstSelection(SelectionFigure firstSelection) {
		this.firstSelection = firstSelection;
	}

	/**
	 * Must run before any mouse event, because the listener reads rootFigure, which is set further
	 * down.
	 */
	protected void createFigureCavnas(Composite rootComposite) {
		figureCanvas = new FigureCanvas(rootComposite, SWT.DOUBLE_BUFFERED);
		figureCanvas.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		figureCanvas.setBackground(OpusConstants.CANVAS_BGCOLOR);
		figureCanvas.addMouseListener(mouseListener);
		
		rootFigure = createRootFigure();
		
		LightweightSystem lws = new LightweightSystem(figureCanvas);
		lws.setContents(rootFigure);
		
		StowageMenuManager menuManager = new StowageMenuManager(this);
		// The menu is created against the canvas's parent composite and then attached to the
		// canvas.
		figureCanvas.setMenu(menuManager.createContextMenu(figureCanvas.getParent()));
	}

	public IFigure getRootFigure() {
		return rootFigure;
	}

	abstract protected IFigure createRootFigure();

	public FigureCanvas getFigureCanvas() {
		return figureCanvas;
	}

	/**
	 * Mouse-down position in screen pixels, held until mouse-up to form the drag rectangle.
	 */
	private int downX = 0;
	private int downY = 0;

	private MouseListener mouseListener = new MouseListener() {
		@Override
		public void mouseDoubleClick(MouseEvent event) {
			// A double-click reuses the hits from the preceding mouse-down instead of searching
			// again.
			Draw2dViewPart.this.mouseDoubleClick(Draw2dViewPart.this.clicks);
		}

		@Override
		public void mouseDown(MouseEvent event) {
			downX = event.x;
			downY = event.y;
			// If getZoomRateInt returns 2, the factor is 0.5, so a click at (100,40) tests the
			// point (50,20).
			clicks = getClickedFigures(rootFigure, new Point((int)(event.x*getZoomRate()),(int)(event.y*getZoomRate())));
			Draw2dViewPart.this.mouseDown(clicks);
		}

		@Override
		public void mouseUp(MouseEvent event) {
			// The drag rectangle spans the scaled mouse-down point and the scaled mouse-up point.
			draggings = getDraggedFigures(rootFigure, new Rectangle(new Point((int)(downX*getZoomRate()),(int)(downY*getZoomRate())),new Point((int)(event.x*getZoomRate()),(int)(event.y*getZoomRate()))));
			Draw2dViewPart.this.mouseUp(draggings);
		}
	};
	
	protected void mouseDoubleClick(List<SelectionFigure> selection) {
	}

	protected void mouseDown(List<SelectionFigure> selection) {
	}

	protected void mouseUp(List<SelectionFigure> selection) {
	}

	private double getZoomRate() {
		// Screen coordinates are multiplied by this value to get figure coordinates.
		return 1.0/VesselZoomEventDomain.getInstance().getZoomRateInt();
	}
	
	public List<SelectionFigure> getSelectedFigures() {
		return getSelectedFigures(rootFigure);
	}

	/**
	 * Depth-first search with each parent checked before its children, so a SelectionFigure nested
	 * inside another is returned along with it.
	 */
	private List<SelectionFigure> getSelectedFigures(IFigure parent) {
		List<SelectionFigure> selection = new ArrayList<SelectionFigure>();

		if(parent==null) return selection;

		if(parent.getChildren()!=null)
		{
			for(Object o : parent.getChildren())
			{
				if(o instanceof IFigure)
				{
					if(o instanceof SelectionFigure)
					{
						if(((SelectionFigure)o).isSelected())
						{
							selection.add((SelectionFigure)o);
						}
					}

					selection.addAll(getSelectedFigures((Figure)o));
				}
			}

			return selection;
		}
		else
		{
			return selection;
		}
	}

	private List<SelectionFigure> getDraggedFigures(IFigure parent, Rectangle bound) {
		List<SelectionFigure> draggedFigures = new ArrayList<SelectionFigure>();

		if(parent==null) return draggedFigures;

		if(parent.getChildren()!=null)
		{
			for(Object o : parent.getChildren())
			{
				if(o instanceof IFigure)
				{
					if(o instanceof SelectionFigure)
					{
						// A figure counts if its bounds enclose the rectangle or overlap it at
						// all, so touching the edge of the drag is enough.
						if(((SelectionFigure)o).getBounds().contains(bound)||((SelectionFigure)o).getBounds().intersects(bound))
						{
							draggedFigures.add((SelectionFigure)o);
						}
					}

					draggedFigures.addAll(getDraggedFigures((Figure)o, bound));
				}
			}

			return draggedFigures;
		}
		else
		{
			return draggedFigures;
		}
	}

	private List<SelectionFigure> getClickedFigures(IFigure parent, Point point) {
		List<SelectionFigure> clickedFigures = new ArrayList<SelectionFigure>();

		if(parent==null) return clickedFigures;

		if(parent.getChildren()!=null)
		{
			for(Object o : parent.getChildren())
			{
				if(o instanceof IFigure)
				{
					if(o instanceof SelectionFigure)
					{
						if(((SelectionFigure)o).getBounds().contains(point))
						{
							clickedFigures.add((SelectionFigure)o);
						}
					}

					clickedFigures.addAll(getClickedFigures((Figure)o, point));
				}
			}

			return clickedFigures;
		}
		else
		{
			return clickedFigures;
		}
	}

	/**
	 * Holds the hits from the last mouse-up, and the empty list before any.
	 */
	public List<SelectionFigure> getDraggedFigures() {
		return draggings;
	}
	
	public List<SelectionFigure> getClickedFigures() {
		return clicks;
	}

	/**
	 * Returns the first clicked figure's container that is either not a ShipPlanDomain, or is one
	 * whose stowage, after NullChecker.fixNullString, is non-empty. ShipPlanDomains with empty
	 * stowage are skipped. A figure whose container is null ends the scan with null, because null
	 * fails the instanceof test and is returned at once. The method returns null when nothing
	 * qualifies.
	 */
	public ContainerDomain getClickedContainerDomain ()
	{
		for ( int i = 0 ;  i <  getClickedFigures().size(); i++)
		{
			if (clicks.get(i) instanceof SelectionFigure)
			{
				ContainerDomain cntr = getClickedFigures().get(i).getContainerDomain();
				if ( !(cntr instanceof ShipPlanDomain) )
					return cntr;
				ShipPlanDomain  shipPlanDomain = (ShipPlanDomain)cntr; 
				if(!"".equals(NullChecker.fixNullString(shipPlanDomain.getStowage()))) 
					return shipPlanDomain;
			}
		}
		return null;
		
	}
	
}
