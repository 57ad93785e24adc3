/*
 * Builds the stowage view's context menu from the target selection of the command held in the
 * viewer's property, not from the viewer's own selection. Container parts add detail,
 * similar-container and yard-bay actions, and a hatch part adds six hatch-open actions. A
 * resequence action follows, but only under the general selection command in the inbound or
 * outbound view. That action is built from the global container selection, filtered to planned
 * jobs of this voyage and kept to one container per pair location.
 */
package com.evratia.tos.ui.vessel.stowage.views;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.designer.ICellDesigner;
import com.evratia.tos.designer.model.CellLayout;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.vessel.stowage.actions.ContainerDetailAction;
import com.evratia.tos.ui.vessel.stowage.actions.HatchOpenAction;
import com.evratia.tos.ui.vessel.stowage.actions.OpenYardBayAction;
import com.evratia.tos.ui.vessel.stowage.actions.ResequencePlanAction;
import com.evratia.tos.ui.vessel.stowage.actions.SimilarContainerAction;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselCntrEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselHatchEditPart;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.utils.VesselUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.StructuredSelection;

public class VesselStowageMenuProvider extends ContextMenuProvider {

	private static final Logger log = Logger.getLogger(VesselStowageMenuProvider.class);

	public void buildContextMenu(IMenuManager menuMng) {

		// The viewer must carry a VesselStowageProperty under this key, or the cast or the later
		// command lookups fail.
		VesselStowageProperty property = (VesselStowageProperty) getViewer()
				.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		StructuredSelection selection = property.getCommand().getTargetSelection();

		// With no target selection the menu stays empty.
		if (selection != null && selection.size() > 0) {
			List editparts = selection.toList();

			VesselHatchEditPart hatchEditPart = null;
			VesselCntrEditPart cntrEp = null;
			// 항상 선택된 리스트를 뒤에서부터 처리한다. 그래야 나중에 선택된 객체부터 처리 가능하다.
			for (int i = editparts.size() - 1; i >= 0; i--) {
				Object selectedObj = editparts.get(i);

				if (selectedObj instanceof VesselHatchEditPart) {
					hatchEditPart = (VesselHatchEditPart) selectedObj;
				}

				if (selectedObj instanceof VesselCntrEditPart) {
					cntrEp = (VesselCntrEditPart) selectedObj;

					// Every selected container gets its own detail entry, in reverse selection
					// order.
					menuMng.add(new ContainerDetailAction(cntrEp.getLocation(), cntrEp.getModel().getCntrParticular()));
				}
			}

			// This separator is added whenever the selection is non-empty, even if no container
			// was found.
			menuMng.add(new Separator());

			// Because the loop runs downward, cntrEp and hatchEditPart end up holding the matching
			// part with the lowest index in the selection list.
			if (cntrEp != null) {

				if (property.getViewType() == VesselStowageProperty.Outbound) {
					SimilarContainerAction sc = new SimilarContainerAction(cntrEp.getModel().getCntrParticular());
					menuMng.add(sc);
				}

				menuMng.add(new OpenYardBayAction(property.getViewType()));
			}

			if (hatchEditPart != null) {
				menuMng.add(new Separator());

				// Each view type (inbound, outbound, SI) makes a separate lookup of the largest layout id.
				menuMng.add(new HatchOpenAction(property, VesselStowageProperty.Inbound,
						hatchEditPart, getLayoutIdMaxSize(property)));
				menuMng.add(new HatchOpenAction(property, VesselStowageProperty.Outbound,
						hatchEditPart, getLayoutIdMaxSize(property)));
				menuMng.add(new HatchOpenAction(property, VesselStowageProperty.SI,
						hatchEditPart, getLayoutIdMaxSize(property)));				

				menuMng.add(new Separator());

                // This second group passes an empty layout id together with the "THREE_BAY" mode
                // instead of a looked-up layout.
                menuMng.add(new HatchOpenAction(property, VesselStowageProperty.Inbound,
                        hatchEditPart, "", "THREE_BAY"));            

				menuMng.add(new HatchOpenAction(property, VesselStowageProperty.Outbound,
						hatchEditPart, "", "THREE_BAY"));
                
				menuMng.add(new HatchOpenAction(property, VesselStowageProperty.SI,
                        hatchEditPart, "", "THREE_BAY"));
			}
			
			
			// Pair Location 별로 하나씩 골라 Resequence 메뉴를 추가한다.
			
			if( !"VESSEL_GENERAL_SELECTION_COMMAND".equals( property.getCommand().getId())) return;
			
			// Resequencing applies only to inbound and outbound views; SI and other view types
			// stop here.
			if( ! (property.getViewType() == VesselStowageProperty.Inbound || property.getViewType() == VesselStowageProperty.Outbound) ) return;
			
			// Keyed by pair location name, so only the first container seen for each name is kept.
			Map<String,Location> pairLocaions = new HashMap();
			List<ContainerParticular> containerParticulars = new ArrayList();		 

			// Reads the shared container selection, which may differ from the edit parts handled
			// above.
			for( ContainerParticular cntr : ContainerSelectionManager.getSelection()){
			
					if( !JobStatus.Planned.equals(cntr.getJob().getJobStatus()) ) continue;

					if( !property.getVoyageID().equals( VesselUtil.getVoyageID(cntr))) continue;

					// Inbound skips load containers and outbound skips discharge containers, so
					// each view resequences only its own direction.
					if( property.getViewType() == VesselStowageProperty.Inbound && "L".equals( VesselUtil.getDisLoad(cntr) )) continue;
					
					if( property.getViewType() == VesselStowageProperty.Outbound && "D".equals( VesselUtil.getDisLoad(cntr))) continue;

					// Containers with an empty pair name are always kept; for names P1, P1, "", ""
					// the list gets the first P1 and both unnamed ones, three in all.
					if( NullChecker.isNullOrEmpty( cntr.getJob().getPairLoc().getName()) ||  !pairLocaions.containsKey( cntr.getJob().getPairLoc().getName())){
						
						containerParticulars.add(cntr);
						
						pairLocaions.put( cntr.getJob().getPairLoc().getName(), cntr.getJob().getPairLoc());
						
					}
			}
         
			menuMng.add(new Separator());
		
			// Added even when every container was filtered out, so the action may receive an empty
			// list.
			menuMng.add(new ResequencePlanAction( containerParticulars));

 		}
	}

	public VesselStowageMenuProvider(GraphicalViewer viewer) {
		super(viewer);
	}

	/**
	 * Asks the cell designer service for the terminal's layouts and returns the id of the largest
	 * one whose display name contains "VESSEL", ignoring case; if none matches, it returns the
	 * empty string.
	 */
	private String getLayoutIdMaxSize(VesselStowageProperty property ){
		
		ICellDesigner cellDesigner = OpusServiceFinder.getService(ICellDesigner.class);
		
		HashMap< String, String> reqeustMap = new HashMap< String, String>();

		reqeustMap.put("terminalCode", property.getTerminalCode());
	
		List< CellLayout> layoutList = cellDesigner.getCellDesignLayoutList(reqeustMap);
	 	
		int maxLyutSize = -1;
		String maxLyutId = "";
		
		for( CellLayout layout : layoutList){
			
			if( !layout.getLyutDpNm().toUpperCase().contains("VESSEL")) continue;
						
			// The strict comparison keeps the earlier layout on ties; for sizes 4, 6, 6 the first
			// size-6 layout wins.
			if( layout.getLyutCellSize() > maxLyutSize)  {
				maxLyutId = layout.getLyutId();
				maxLyutSize = layout.getLyutCellSize();
			}
		}
		
		return maxLyutId;
			
	}
}
