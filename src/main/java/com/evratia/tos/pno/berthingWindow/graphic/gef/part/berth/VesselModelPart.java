/*
 * Connects a vessel model to a VesselFigure drawn at a zoom fixed when the part is built, and
 * copies the model's fields onto the figure on each refresh. Model events drive the rest. A layout
 * change moves the same vessel's bitt and assigned-GC models in the active berthing window, then
 * applies the vessel's own layout. Removing an assigned GC child asks the user, checks the crane's
 * job queue, deletes the crane schedule and reloads every open berth chart view. The child is put
 * back if the user declines or the unassign fails.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.VesselMoveEvent;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.VesselFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;
import com.evratia.tos.pno.berth.view.BerthPlanChartView;
import com.evratia.tos.pno.berthingWindow.view.BerthingWindowView;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.util.NullChecker;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class VesselModelPart extends AbstractGefEditPart
{
	/**
	 * Read only by createFigure, so a zoom change needs a new part rather than a refresh.
	 */
	private double zoom = 0;

	public VesselModelPart( double zoom )
	{
		this.zoom = zoom;
	}

	protected IFigure createFigure()
	{
		// create VesselFigure
		return new VesselFigure( zoom );
	}

	// create Eclipse GEF EditPolicy
	protected void createEditPolicies()
	{
	}

	protected void refreshVisuals()
	{
		// Get Figure from self()
		VesselFigure figure = ( VesselFigure )getFigure();

		VesselModel model = ( VesselModel )getModel();
		
		// Builds the lane and operator label, for example out-service "AE1" and operator "OPR"
		// give "AE1 (OPR)".
		StringBuffer sbLaneAndOpr = new StringBuffer();
		sbLaneAndOpr.append( model.getOutService() ).append( " (" ).append( model.getDomain().getOperator() ).append( ")" );

		// set delegate
		figure.setLaneColor( model.getLaneBColor() );
		figure.setLayout( model.getLayout() );
		figure.setBittAry( model.getBittAry() );
		figure.setDomain( model.getDomain(), model.getForeAftBitt() );
		figure.setVessel( model.getVessel() );
		figure.setVoyage( model.getVoyage() );
		// The name is drawn with the bridge position and the lane and operator label built above.
		figure.setName( model.getName(), model.getBrdgPos(), sbLaneAndOpr.toString() );
		figure.setStern( model.getStern() );
		figure.setConfirm( model.getConfirm() );
		figure.setBrdgPos( model.getBrdgPos() );

		// save for drop check
		figure.setModel( model );
	}

	// to Return a List of
	public List<LayoutNode> getModelChildren()
	{
		// refreshChildren builds child parts from this list, so adding or removing an assigned GC
		// here is what the chart shows.
		return ( ( VesselModel )getModel() ).getChildren();
	}

	/**
	 * UnBerthGc Model PropertyChange
	 */
	public void propertyChange( PropertyChangeEvent evt )
	{
		// propertyChange that represents the move
		if ( evt.getPropertyName().equals( "NodeLayout" ) )
		{
			// Only a VesselModel source triggers the follow-along move; the figure is refreshed
			// for any layout event.
			if ( evt.getSource() instanceof VesselModel )
			{
				// Reorganizing
				mouseRelease( ( VesselModel )evt.getSource(), ( Rectangle )evt.getOldValue(), ( Rectangle )evt.getNewValue() );
			}

			refreshVisuals();
		}

		// Rebuilds child parts so a newly added GC gets its own part.
		if ( evt.getPropertyName().equals( "NodeAddChild" ) )
		{
			refreshChildren();
		}

		// gc assign cancel remove event
		if ( evt.getPropertyName().equals( "NodeRemoveChild" ) )
		{
			// Only assigned-GC removals are handled; a model already flagged as deleted is let go
			// without a prompt.
			if ( evt.getOldValue() instanceof AssignGCModel )
			{
				AssignGCModel unAssignModel = ( AssignGCModel )evt.getOldValue();

				if ( !unAssignModel.isDelete() )
				{
					String message = "Would you unassign " + unAssignModel.getMchnCode() + "?";

					// On either "no" or a failed unassign, the same GC model is re-added to the
					// vessel so the chart still shows the assignment.
					if ( MessageHandler.openMessageBtnEvent( "QC UnAssign", message, "QUESTION" ) )
					{
						if ( !unAssignGC( unAssignModel ) )
						{
							// restore child
							( ( VesselModel )evt.getSource() ).addChild( unAssignModel );
						}
					}
					else
					{
						// restore child
						( ( VesselModel )evt.getSource() ).addChild( unAssignModel );
					}
				}
			}
		}
	}

	/**
	 * mouseRelease
	 * 
	 * @param model
	 * @param oldRec
	 * @param newRec
	 */
	private void mouseRelease( VesselModel model, Rectangle oldRec, Rectangle newRec )
	{
		// A null new rectangle marks a rejected move, so the old bounds are put back and nothing
		// else moves.
		if( newRec == null )
		{	
			model.setLayout(oldRec);
			return;
		}
		
		// target vessel model copy (ships uploaded to the drag drop)
		getTargetVesselBittModel( model, oldRec, newRec );
		// The related bitt and GC models are moved first, from the same old and new rectangles,
		// before the vessel takes its new layout.
		model.setLayout(newRec);
	}

	/**
	 * unAssignGC
	 * 
	 * @param unAssignModel
	 */
	private boolean unAssignGC( AssignGCModel unAssignModel )
	{
		// Stays false if the queue check fails or any step throws; true only after delete,
		// quantity update and refresh all finish.
		boolean returnState = false;
		CraneScheduleDomain craneParam = new CraneScheduleDomain();
		craneParam.setCraneno( unAssignModel.getMchnCode() );
		craneParam.setStartdate( unAssignModel.getStartdate() );
		craneParam.setStarttime( unAssignModel.getStarttime() );
		craneParam.setVessel( unAssignModel.getDomain().getVessel() );
		craneParam.setVoyage( unAssignModel.getDomain().getVoyage() );

		try
		{
			// the crane's active job queue decides whether it may be unassigned
			ShipJobQueueDomain queueDomain = new ShipJobQueueDomain();
			queueDomain.setVessel( craneParam.getVessel() );
			queueDomain.setVoyage( craneParam.getVoyage() );
			queueDomain.setCraneno( craneParam.getCraneno() );

			// A failed active-queue check returns before any data is changed, and the caller then
			// restores the child.
			if( !BerthValidationUtil.checkActiveQueueSchedule( queueDomain ) )
			{
				return false;
			}
		
			// The schedule is deleted before the crane quantity is updated, both keyed by crane,
			// vessel and voyage.
			VesselDataManager.getInstance().delete_gcSchedule( craneParam );
			VesselDataManager.getInstance().update_craneQty( craneParam, "D" );
			// refresh
			berthChartRefresh();
			returnState = true;
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		return returnState;
	}

	/**
	 * !! @Describe: moves the vessel's bitt and assigned gc models along with the vessel
	 * 
	 * @param vesselModel
	 */
	private void getTargetVesselBittModel( VesselModel vesselModel, Rectangle oldRec, Rectangle newRec )
	{
		// active Window Part choice
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		// Only the active part is searched; if it is not a BerthingWindowView, no bitt or GC
		// moves.
		IWorkbenchPart part = page.getActivePart();

		try
		{
			if ( ( part != null ) && ( part instanceof BerthingWindowView ) )
			{
				BerthingWindowView berthingWindowView = ( BerthingWindowView )part;
				// area model get
				AreaModel areaRoot = berthingWindowView.getRootScheduleModel();

				// model child search
				List<LayoutNode> updateList = areaRoot.getChildren();
				VesselBittModel bittModel;

				// user Vessel MoveEvent
				AssignGCModel gcModel;
				// Counts matching GCs in list order and is passed as each GC's index, so the first
				// match gets 0 and the second gets 1.
				int gcCnt = 0;
				// real move event
				VesselMoveEvent moveEvt;
				VesselMoveEvent gcMoveEvt;

				// vessel bitt model copy
				for ( int i = 0; i < updateList.size(); i++ )
				{
					// find target bitt
					if ( updateList.get( i ) instanceof VesselBittModel )
					{
						bittModel = ( VesselBittModel )updateList.get( i );

						// Matches on vessel and voyage; fixNullString covers a null value on the
						// bitt side only.
						if ( ( NullChecker.fixNullString( bittModel.getVessel() ).equals( vesselModel.getVessel() ) ) && ( NullChecker.fixNullString( bittModel.getVoyage() ).equals( vesselModel.getVoyage() ) ) )
						{
							// Fresh rectangles per event keep the events from sharing the caller's
							// oldRec and newRec objects.
							Rectangle bittRec = new Rectangle( newRec.x, newRec.y, newRec.width, newRec.height );

							// check duplication vessel schedule and db insert or update
							moveEvt = new VesselMoveEvent( bittModel, new Rectangle( oldRec.x, oldRec.y, oldRec.width, oldRec.height ), bittRec, true );
							// set gef event
							moveEvt.setBerthScheduleBittChange().setLayout( bittRec );
						}
					} // find target gc
					else if ( updateList.get( i ) instanceof AssignGCModel )
					{
						gcModel = ( AssignGCModel )updateList.get( i );

						if ( ( NullChecker.fixNullString( gcModel.getVessel() ).equals( vesselModel.getVessel() ) ) && ( NullChecker.fixNullString( gcModel.getVoyage() ).equals( vesselModel.getVoyage() ) ) )
						{
							Rectangle gcRec = new Rectangle( newRec.x, newRec.y, newRec.width, newRec.height );

							// check duplication vessel schedule and db insert or update
							gcMoveEvt = new VesselMoveEvent( gcModel, vesselModel, new Rectangle( oldRec.x, oldRec.y, oldRec.width, oldRec.height ), gcRec, false, true );

							// set gef event
							gcMoveEvt.setBerthScheduleAssignGcChange( gcCnt, vesselModel.getAlongSide() ).setLayout( gcRec );
							gcCnt++;
						}
					}
				}
			}
		}
		catch ( Exception e )
		{
			// Errors are printed and swallowed, so mouseRelease still applies the vessel's new
			// layout.
			e.printStackTrace();
		}
	}

	/**
	 * berthChartRefresh
	 * 
	 * @throws Exception
	 */
	private void berthChartRefresh() throws Exception
	{
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] refs = page.getViewReferences();
		BerthingWindowView berthingWindowView;
		IWorkbenchPart part;

		// Every open view is reloaded, not just the active one; getPart(false) does not create
		// parts that are not yet instantiated, so those are skipped.
		for ( int i = 0; i < refs.length; i++ )
		{
			part = refs[i].getPart( false );

			if ( part instanceof BerthingWindowView )
			{
				berthingWindowView = ( BerthingWindowView )part;

				berthingWindowView.searchGrid();
			}
			else if ( part instanceof BerthPlanChartView )
			{
				( ( BerthPlanChartView )part ).searchGrid();
			}
		}

		// Shown once, after all views have reloaded.
		MessageHandler.openMessage( "IN003" );
	}
}
