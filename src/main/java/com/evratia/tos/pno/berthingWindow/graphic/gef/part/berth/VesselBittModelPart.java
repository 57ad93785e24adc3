package com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth;

import com.evratia.tos.dto.berth.model.BerthCompareDomain;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.berth.BerthingWindowDrawHandler;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.VesselBittFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;
import com.evratia.tos.pno.berth.view.BerthPlanChartView;
import com.evratia.tos.pno.berthingWindow.view.BerthingWindowView;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * !! @Describe : Berth Window You write the VesselInfo Declarative region
 * Eclipse GEF Application Modeling Part VesselBittModelPart Class
 */
public class VesselBittModelPart extends AbstractGefEditPart
{

	// Berth Number List
	private ArrayList<BerthVoyageDomain> berthNoList = BerthingWindowDrawHandler.getBerthNo();

	/**
	 * Never assigned here, so it stays null in this part.
	 */
	private BerthingWindowDrawHandler drawHandler;

	// zoom level settting
	private double zoom = 0;

	/**
	 * VesselBittModelPart Class
	 * 
	 * @param zoom
	 */
	public VesselBittModelPart( double zoom )
	{
		// Zoom is stored but not passed to the figure, which is built without it.
		this.zoom = zoom;
	}

	/**
	 * create Eclipse GEF Figure
	 */
	protected IFigure createFigure()
	{
		// create VesselBittFigure
		return new VesselBittFigure();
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
		// Get Figure from self()
		VesselBittFigure figure = ( VesselBittFigure )getFigure();

		VesselBittModel model = ( VesselBittModel )getModel();

		figure.setDomain( model.getDomain() );
		figure.setStatus( model.getStatus() );

		figure.setLayout( model.getLayout() );
		
		// Fore and aft bitt text is set after the layout so it draws within the new bounds.
		figure.setInfo(model.getForeAftBitt());
	}

	/**
	 * to Implement the abstract Method by overriding <br>
	 * Object to Return a List of
	 */
	public List<LayoutNode> getModelChildren()
	{
		// Child edit parts mirror the bitt model's own child list.
		return ( ( VesselBittModel )this.getModel() ).getChildren();
	}

	/**
	 * model PropertyChange
	 */
	public void propertyChange( PropertyChangeEvent evt )
	{
		// propertyChange that represents the move
		if ( evt.getPropertyName().equals( "NodeLayout" ) )
		{
			// Only events raised by a VesselBittModel apply the new bounds; others just repaint.
			if ( evt.getSource() instanceof VesselBittModel )
			{
				// Reorganizing
				mouseRelease( ( VesselBittModel )evt.getSource(), ( Rectangle )evt.getOldValue(), ( Rectangle )evt.getNewValue() );
			}

			// Runs for every layout event, whether or not the source was a bitt model.
			refreshVisuals();
		}
	}

	/**
	 * mouseRelease
	 * 
	 * @param model
	 * @param oldRec
	 * @param newRec
	 */
	private void mouseRelease( VesselBittModel model, Rectangle oldRec, Rectangle newRec )
	{
		// Old bounds are unused; the model simply takes the new rectangle, and a null rectangle is
		// passed through as is.
		model.setLayout(newRec);
	}

	/**
	 * setVesselInfo
	 * 
	 * @param moveMeter
	 * @param changeBitt
	 * @param vesselModel
	 * @param vesselDomain
	 */
	private void setVesselInfo( int moveMeter, boolean changeBitt, VesselModel vesselModel, BerthCompareDomain vesselDomain )
	{
		// Empty means no berth matched yet; it is replaced by the vessel's current berth below.
		String berthNo = "";
		vesselDomain.setVessel( vesselModel.getVessel() );
		vesselDomain.setVoyage( vesselModel.getVoyage() );
		int newStartPos;
		int newBrdgPos;

		if ( !changeBitt )
		{
			// Start position and bridge position shift by the same number of metres, e.g. start
			// 200 and bridge 260 moved by 30 become 170 and 230.
			newStartPos = Integer.parseInt( vesselModel.getDomain().getStartpos() ) - moveMeter;
			newBrdgPos = vesselModel.getBrdgPos() - moveMeter;

			for ( int i = 0; i < berthNoList.size(); i++ )
			{
				// Berth bounds are numeric strings; a non-numeric value throws
				// NumberFormatException.
				int brthEnd = Integer.parseInt( berthNoList.get( i ).getBrthEnd() );
				int brthStart = Integer.parseInt( berthNoList.get( i ).getBrthStart() );

				// A berth covers positions above its start up to and including its end, so a
				// bridge exactly on a boundary belongs to the lower berth.
				if ( ( brthStart < newBrdgPos ) && ( newBrdgPos <= brthEnd ) )
				{
					berthNo = berthNoList.get( i ).getBrthNo();
					// First matching berth wins when ranges overlap.
					break;
				}
			}

			if ( "".equals( berthNo ) )
			{
				berthNo = vesselModel.getDomain().getBerthno();
			}
		}
		else
		{
			// When the bitt changes, positions and berth are kept unchanged and moveMeter is
			// ignored.
			newStartPos = Integer.parseInt( vesselModel.getDomain().getStartpos() );
			newBrdgPos = vesselModel.getBrdgPos();
			berthNo = vesselModel.getDomain().getBerthno();
		}

		vesselDomain.setStartPoint( Integer.toString( newStartPos ) );
		vesselDomain.setBridgePos( Integer.toString( newBrdgPos ) );
		vesselDomain.setBerthNo( berthNo );
	}

	/**
	 * berthChartRefresh
	 * 
	 * @throws Exception
	 */
	private void berthChartRefresh() throws Exception
	{
		// Throws NullPointerException if no workbench window or page is active.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] refs = page.getViewReferences();
		BerthingWindowView berthingWindowView;
		IWorkbenchPart part;

		for ( int i = 0; i < refs.length; i++ )
		{
			// false means views not yet instantiated are skipped rather than restored.
			part = refs[i].getPart( false );

			if ( part instanceof BerthingWindowView )
			{
				berthingWindowView = ( BerthingWindowView )part;

				// Every open berth chart view reloads its grid, not only the active one.
				berthingWindowView.searchGrid();
			}
			else if ( part instanceof BerthPlanChartView )
			{
				( ( BerthPlanChartView )part ).searchGrid();
			}
		}
	}
}
