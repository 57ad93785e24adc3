/*
 * Draws one vessel's bitt range on the berth plan chart and keeps its bounds in step with the
 * model. The constructor takes bitt positions, bitt labels and berth ranges from static getters on
 * BerthPlanChartDrawHandler. A "NodeLayout" property change writes the new rectangle into the
 * VesselBittModel, and refreshVisuals then copies domain, status, layout and fore/aft bitt info
 * into the figure. Private helpers snap a position to the nearest bitt below or above it and
 * record bitt labels in a BerthCompareDomain according to the "P" alongside side. Others derive
 * start, bridge position and berth number after a move, and make every open BerthPlanChartView
 * search its grid again.
 */
package com.evratia.graphic.gef.part.berth;

import com.evratia.graphic.gef.event.berth.BerthPlanChartDrawHandler;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.VesselBittFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;
import com.evratia.tos.dto.berth.model.BerthCompareDomain;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berth.view.BerthPlanChartView;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class VesselBittModelPart extends AbstractGefEditPart
{
	// class members
	private BerthPlanChartDrawHandler drawHandler;
	
	/**
	 * Maps a bitt position as held in bittList to the label written into the domain's start or end
	 * bitt.
	 */
	private HashMap<Integer, String> intervalBitt;
	/**
	 * Bitt positions scanned by both snapping helpers; both read index 0 before the loop, so the
	 * list must not be empty.
	 */
	private ArrayList<Integer> bittList;
	/**
	 * Berths whose start and end are numeric strings, searched for the berth that contains a
	 * bridge position.
	 */
	private ArrayList<BerthVoyageDomain> berthNoList;
	
	private double zoom;
	
	/**
	 * @param zoom
	 */
	public VesselBittModelPart(double zoom) {
		// All three are fetched once here, at construction, not on each use.
		this.intervalBitt = BerthPlanChartDrawHandler.getIntervalBitt();
		this.bittList = BerthPlanChartDrawHandler.getBittList();
		this.berthNoList = BerthPlanChartDrawHandler.getBerthNo();
		
		this.zoom = zoom;
	}

	// methods

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createFigure()
	 */
	@Override
	protected IFigure createFigure() {
		return new VesselBittFigure();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	@Override
	protected void createEditPolicies() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#refreshVisuals()
	 */
	@Override
	protected void refreshVisuals() {
		VesselBittFigure figure = (VesselBittFigure) getFigure();
		VesselBittModel model = (VesselBittModel) getModel();

		figure.setDomain(model.getDomain());
		figure.setStatus(model.getStatus());
		figure.setLayout(model.getLayout());
		figure.setInfo(model.getForeAftBitt());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	@Override
	public List<LayoutNode> getModelChildren() {
		return ((VesselBittModel) getModel()).getChildren();
	}

	// Property Change Notification

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Only layout changes are handled; the source check guards the cast that mouseRelease
		// needs.
		if (evt.getPropertyName().equals("NodeLayout")) {  
			if (evt.getSource() instanceof VesselBittModel) {
				mouseRelease((VesselBittModel) evt.getSource(), (Rectangle) evt.getOldValue(), (Rectangle) evt.getNewValue());
			}
			
			// The redraw runs for every "NodeLayout" event, even when the source is not a
			// VesselBittModel.
			refreshVisuals();
		}
	}
	
	private void mouseRelease(VesselBittModel model, Rectangle oldRec, Rectangle newRec) {
		// Only the new bounds are stored; refreshVisuals, called right after, passes them to the
		// figure.
		model.setLayout(newRec);		
	}
	
	// snap to the nearest bitt at or below the position
	private int aroundStartBitt(boolean move, int position, VesselModel vesselModel, BerthCompareDomain vesselDomain) {
		String alongSide = vesselModel.getAlongSide();
		
		boolean exist = false;
		// Example: bitts {0,20,40} and position 35 give minGap 35 at first, then bitt 0 (gap 35),
		// then bitt 20 (gap 15); 40 is above 35 and skipped, so bitt 20 and gap 15 result.
		int minGap = Math.abs(position - bittList.get(0));
		int setBitt = 0;
		
		try {
			for(int i=0; i<bittList.size(); i++) {
				if(bittList.get(i) <= position) {
					int tempGap = Math.abs(position - bittList.get(i));
					
					// With "<=", a tie goes to the later bitt in the list.
					if(tempGap <= minGap) {
						exist = true;
						minGap = tempGap;
						setBitt = bittList.get(i);
					}
				}
			}
			
			if(exist) {
				// On the "P" side the snapped bitt becomes the start bitt, on any other side the
				// end bitt; when move is false, the other end is reset from the vessel's stern or
				// stem bitt.
				if("P".equals(alongSide)) {
					vesselDomain.setStartBitt(intervalBitt.get(setBitt));
					
					if(!move) {
						vesselDomain.setEndBitt(vesselModel.getDomain().getSternBitt());
					}
					
					return minGap;
				}
				else
				{	
					vesselDomain.setEndBitt(intervalBitt.get(setBitt));
					
					if(!move) {
						vesselDomain.setStartBitt(vesselModel.getDomain().getStemBitt());
					}
					
					return minGap;
				}
			}
			else
			{
				// No bitt lies at or below the position: without move both ends return to stem and
				// stern, with move both are cleared to empty strings.
				if(!move) {
					vesselDomain.setEndBitt(vesselModel.getDomain().getSternBitt());
					vesselDomain.setStartBitt(vesselModel.getDomain().getStemBitt());					
					
					return minGap;
				}
				else
				{
					vesselDomain.setEndBitt("");
					vesselDomain.setStartBitt("");
					
					return minGap;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return minGap;		
	}
	
	// snap to the nearest bitt at or above the position
	private int aroundEndBitt(boolean move, int position, VesselModel vesselModel, BerthCompareDomain vesselDomain) {
		String alongSide = vesselModel.getAlongSide();
		
		boolean exist = false;
		// Mirror of aroundStartBitt for bitts at or above the position: bitts {0,20,40} and
		// position 25 skip 0 and 20, then take 40 with gap 15 because 15 <= 25.
		int minGap = Math.abs(position - bittList.get(0));
		int setBitt = 0;
		
		try {
			for(int i=0; i<bittList.size(); i++) {
				if(position <= bittList.get(i)) {
					int tempGap = Math.abs(position - bittList.get(i));
					
					if(tempGap <= minGap) {
						exist = true;
						minGap = tempGap;
						setBitt = bittList.get(i);
					}
				}
			}
			
			if(exist) {
				// Here "P" makes the snapped bitt the end bitt, which is the reverse of
				// aroundStartBitt.
				if("P".equals(alongSide)) {
					vesselDomain.setEndBitt(intervalBitt.get(setBitt));
					
					if(!move) {
						vesselDomain.setStartBitt(vesselModel.getDomain().getStemBitt());
					}
					
					return minGap;
				}
				else
				{	
					vesselDomain.setStartBitt(intervalBitt.get(setBitt));
					
					if(!move) {
						vesselDomain.setEndBitt(vesselModel.getDomain().getSternBitt());
					}
					
					return minGap;
				}
			}
			else
			{
				if(!move) {
					vesselDomain.setEndBitt(vesselModel.getDomain().getSternBitt());
					vesselDomain.setStartBitt(vesselModel.getDomain().getStemBitt());					
					
					return minGap;
				}
				else
				{
					vesselDomain.setEndBitt("");
					vesselDomain.setStartBitt("");
					
					return minGap;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return minGap;		
	}
	
	private void setVesselInfo(int moveMeter, boolean changeBitt, VesselModel vesselModel, BerthCompareDomain vesselDomain) {
		String berthNo = "";
		
		vesselDomain.setVessel(vesselModel.getVessel());
		vesselDomain.setVoyage(vesselModel.getVoyage());
		
		int newStartPos;
		int newBrdgPos;
		
		// moveMeter is subtracted: startpos "100" and bridge 150 with moveMeter 30 give 70 and
		// 120; a berth from 100 to 200 matches, because 100 < 120 <= 200.
		if(!changeBitt) {
			newStartPos = Integer.parseInt(vesselModel.getDomain().getStartpos()) - moveMeter;
			newBrdgPos = vesselModel.getBrdgPos() - moveMeter;
			
			for(int i=0; i<berthNoList.size(); i++) {
				int brthEnd = Integer.parseInt(berthNoList.get(i).getBrthEnd());
				int brthStart = Integer.parseInt(berthNoList.get(i).getBrthStart());
				
				// The start is exclusive and the end inclusive, so a bridge exactly on a shared
				// boundary goes to the berth that ends there; the first match wins.
				if(brthStart < newBrdgPos && newBrdgPos <= brthEnd) {
					berthNo = berthNoList.get(i).getBrthNo();
					
					break;
				}
			}
			
			// no berth contains the bridge position, keep the current berth number
			if("".equals(berthNo)) {
				berthNo = vesselModel.getDomain().getBerthno();
			}
		}
		else
		{
			// When changeBitt is true, the positions and the berth are kept unchanged.
			newStartPos = Integer.parseInt(vesselModel.getDomain().getStartpos());
			newBrdgPos = vesselModel.getBrdgPos();
			berthNo = vesselModel.getDomain().getBerthno();
		}
			
		vesselDomain.setStartPoint(Integer.toString(newStartPos));
		vesselDomain.setBridgePos(Integer.toString(newBrdgPos));
		vesselDomain.setBerthNo(berthNo);
	}
	
	// grid refresh
	private void berthChartRefresh() throws Exception {
		// getPart(false) does not restore views that were never created, so only grids of views
		// already built are searched again.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] refs = page.getViewReferences();
		
		for(int i=0; i<refs.length; i++) {
			IWorkbenchPart part = refs[i].getPart(false);
					 
			if(part instanceof BerthPlanChartView) {
				BerthPlanChartView berthPlanChartView = (BerthPlanChartView) part;
				
				berthPlanChartView.searchGrid();			
			}
		}
	}
}
