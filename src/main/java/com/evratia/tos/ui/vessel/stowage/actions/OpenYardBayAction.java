/*
 * Opens a yard section view focused on the selected inbound and in-yard containers. run checks
 * each selected container's current location and, when that does not qualify, falls back to its
 * job's destination location. The number of every container with a qualifying location goes into
 * one container-number filter. If no location qualifies, nothing opens. Otherwise the view opens
 * in monitoring mode at zoom 0.30, without the location tree, filtered to those containers.
 */
package com.evratia.tos.ui.vessel.stowage.actions;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.filter.CntrNoFilter;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.ui.plan.views.properties.FilterManager;
import com.evratia.tos.ui.yard.handlers.IYardSectionViewHandler;
import com.evratia.tos.ui.yard.views.YardSectionProperties;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;

public class OpenYardBayAction extends Action {
	private static final Logger log = Logger.getLogger(OpenYardBayAction.class);
	
	public static final String ID = "OpenYardBayAction";
	private static final String text = "Open Yard Bay";
	
	private int viewType = 16;
	
	public OpenYardBayAction(int viewTypeIdx){
		super(text);
		this.setId(ID);
		this.setToolTipText(text);
		this.setImageDescriptor(  ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png"));
		this.setHoverImageDescriptor(  ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png"));
		this.viewType = viewTypeIdx;
	}
	

	public void run() {
		IYardSectionViewHandler yardSectionViewHandler = OpusUIServiceFinder.getService(IYardSectionViewHandler.class);
		
		// Without the yard service the action logs an error and returns without opening anything.
		if(yardSectionViewHandler == null)
		{
			log.error("IYardSectionViewHandler is null");
			return;
		}
		
		// Only the selected inbound and in-yard containers are considered.
		List<ContainerParticular> selections = ContainerSelectionManager.getSelection(ContainerSelectionManager.INBOUND | ContainerSelectionManager.IN_YARD);
		List<Location> curLocs = new ArrayList<Location>();
		YardSectionProperties prop = new YardSectionProperties();
		FilterManager filter = new FilterManager();
		CntrNoFilter cntrNoFilter = new CntrNoFilter();
		List<IFilter> iFilters = new ArrayList<IFilter>();
		Location curLoc;
		JobStatus status = JobStatus.Undefined;
		prop.setLocations(curLocs);
		
		// location type 1: in yard (current), 4: before yard (future)
		for(ContainerParticular cntrP : selections)
		{
			curLoc = cntrP.getInventory().getCurLoc();
			
			// A location qualifies only when its first position index is set and its type is YARD
			// or ON_CHASSIS; otherwise the job's to-location is tried with the same test.
			if(curLoc.getPsnIdxNo1()!= null&& (curLoc.getLocationType() == Location.YARD || curLoc.getLocationType() == Location.ON_CHASSIS))
			{				
				curLocs.add(curLoc);
				cntrNoFilter.addFilterValue(cntrP.getInventory().getCntr().getCntrNo());
			}
			else
			{
				curLoc = cntrP.getJob().getToLoc();
				if(curLoc.getPsnIdxNo1()!= null && (curLoc.getLocationType() == Location.YARD || curLoc.getLocationType() == Location.ON_CHASSIS))
				{
					curLocs.add(curLoc);
					cntrNoFilter.addFilterValue(cntrP.getInventory().getCntr().getCntrNo());
				}
			}
			// The time perspective follows the location checked last, so with several selections
			// the last container decides: a yard location gives CURRENT and a chassis location
			// gives FUTURE. If that location does not qualify, the earlier setting stays.
			if(curLoc.getPsnIdxNo1()!= null&& curLoc.getLocationType() == Location.YARD)
			{
				prop.setTimePerspective(TimePerspective.CURRENT);
			} else if(curLoc.getPsnIdxNo1()!= null && curLoc.getLocationType() == Location.ON_CHASSIS)
			{
				prop.setTimePerspective(TimePerspective.FUTURE);
			}	
			prop.setRequestType("MONITORING");
			status = cntrP.getJob().getJobStatus();
		}
			
		// Returns before opening when no selection had a qualifying location, which includes an
		// empty selection.
		if(curLocs.size() == 0) return;
		// A single number filter carries every qualifying container, so the view shows all of them
		// together.
		iFilters.add(cntrNoFilter);
		filter.setFilters(iFilters);
		prop.setUpFilter(filter);
		prop.setZoomLevel(0.30);
		prop.setShowLocationTree(false);
		yardSectionViewHandler.openYardSectionView(prop);	
	}


	public void setViewType(int viewType) {
		this.viewType = viewType;
	}
	
	
	

}
