/*
 * Saves the berth chart's pending edits once the user confirms. It looks up two services by bean
 * name, then walks the bitt viewer's edit-part tree and sends each machine flagged as changed.
 * Next it goes through the root schedule model's children in order, writing vessel positions,
 * crane assignments and bitt-only changes, with validation before each write. A completed pass
 * refreshes the grid and shows IN003. Any exception instead shows a warning with the exception
 * message and refreshes the grid.
 */
package com.evratia.graphic.gef.berth.action;

import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.CanvasModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.AreaModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.MachineModelPart;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.berth.view.BerthPlanChartView;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Toolbar save that writes changed machines, vessel positions, crane assignments and bitt-only
 * changes from the chart view.
 */
public class BerthScheduleSaveAction extends Action{
	
	public static final String SAVE_ACTION = "save"; 

	/**
	 * Sets only an icon, id and tooltip, with no text, so the action appears as a toolbar button.
	 */
	public BerthScheduleSaveAction() {
		this.setImageDescriptor(ResourceManager.getImageDescriptor("icons/ship/Save.png"));
		this.setId(SAVE_ACTION);
		this.setToolTipText("Save");
	}
	
	/**
	 * Acts only when the active part is a BerthPlanChartView; for any other part, or none, nothing
	 * is saved.
	 */
	public void run() {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IWorkbenchPart part = page.getActivePart();

		try {
			if(part != null && part instanceof BerthPlanChartView){
				
				// Nothing is written unless the user confirms the CN003 prompt.
				if(MessageHandler.openMessageEvent("CN003")){
					// Both services come from the shared context by bean name and are fetched on
					// each run, only after the user confirms.
					BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) (ContextFactory.getInstance().ctx).getBean("berthVesselVoyageService");
					ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl) (ContextFactory.getInstance().ctx).getBean("shipJobQueueService");
					
					BerthVoyageDomain berthVoyageDomain;
					
					// The children are edit parts, so the machine models are reached through
					// getModel on each MachineModelPart.
					List bittChildren = ((BerthPlanChartView) part).getBittEditPart().getChildren();
					int bcSize = bittChildren.size();
					// Walks bitt canvas, then areas, then machine parts; only machines flagged as
					// changed are sent.
					for (int i = 0; i < bcSize; i++) {
						Object o = bittChildren.get(i);
						if (o instanceof CanvasModelPart) {
							List cmpChildren = ((CanvasModelPart) o).getChildren();
							int ccSize = cmpChildren.size();
							for(int j = 0; j < ccSize; j++){
								Object o2 = cmpChildren.get(j);
								if(o2 instanceof AreaModelPart){
									List ampChildren = ((AreaModelPart) o2).getChildren();
									int acSize = ampChildren.size();
									for(int k = 0; k < acSize; k++){
										Object o3 = ampChildren.get(k);
										if(o3 instanceof MachineModelPart){
											MachineModel machineModel = (MachineModel) ((MachineModelPart) o3).getModel();
											if(machineModel.isChange()){
												// Sends the machine's domain as it stands, which
												// already holds the coverage values set while
												// dragging.
												shipJobQueueService.updateMachine(machineModel.getDomain());
											}
										}
									}
								}
							}
						}
					}
					
					// Nodes are saved in list order, and any early return stops the loop, so nodes
					// before the failing one stay saved while later ones are skipped.
					AreaModel areaRoot = ((BerthPlanChartView) part).getRootScheduleModel();
                    List<LayoutNode> updateList = areaRoot.getChildren();
                    LayoutNode layoutNode = null;
                    int count = updateList.size();
                    for (int i = 0; i < count; i++) {
                        layoutNode = updateList.get(i);
                        if (layoutNode instanceof VesselModel) {
							VesselModel vesselModel = (VesselModel) layoutNode;

							if (vesselModel.isChange()) {
								berthVoyageDomain = vesselModel.getDomain();

								// This map is the only input to the berth group check, and its
								// keys must match what checkBerthGroup reads.
								HashMap<String, String> map = new HashMap<String, String>();
								map.put("StartPosition", berthVoyageDomain.getStartpos());
								// The end position is derived from start position and vessel
								// length rather than read from the domain.
								map.put("EndPosition", getEndPosition(berthVoyageDomain));
								// Null bitts are normalised through fixNullStarString, so the
								// check and the blank test below see the same values.
								map.put("StemBitt", NullChecker.fixNullStarString(berthVoyageDomain.getStemBitt()));
								map.put("SternBitt", NullChecker.fixNullStarString(berthVoyageDomain.getSternBitt()));

								boolean chkBerthGroup = berthVesselVoyageService.checkBerthGroup(map);

								// A position that fails the berth group check aborts the whole
								// remaining save, and the final refresh and IN003 message are
								// skipped.
								if (!chkBerthGroup) {
									MessageHandler.openMessageChange("WN000","#usermsg#","Vessel Position is not valid.\nCheck Berth Group.\n"
													   + berthVoyageDomain.getVessel() + "-" + berthVoyageDomain.getVoyage());
									return;
								}
								// With both bitts blank the user is warned, both offsets are
								// cleared, and the schedule is still updated.
								if("".equals(NullChecker.fixNullStarString(berthVoyageDomain.getSternBitt()))
								   && "".equals(NullChecker.fixNullStarString(berthVoyageDomain.getStemBitt()))){
									MessageHandler.openMessageChange("WN000","#usermsg#","The start position value is out of the vaild berth range.\nPlease reinput start position and try again.\n"
													   + berthVoyageDomain.getVessel() + "-" + berthVoyageDomain.getVoyage());
									// Clearing the offsets changes the same domain object that is
									// sent below, so the blank offsets are written with the
									// schedule.
									berthVoyageDomain.setSternOffset("");
									berthVoyageDomain.setStemOffset("");
									vesselModel.setDomain(berthVoyageDomain);
								}
								// Runs after the blank-bitt branch, so the update always carries
								// any offsets cleared there.
								berthVesselVoyageService.updateVvdSchedule(vesselModel.getDomain());
							}

                        } else if(layoutNode instanceof AssignGCModel){
                        	
                        	// Only assignments flagged as changed are checked, and only they can
                        	// stop the save.
                        	AssignGCModel assignGCModel = (AssignGCModel) layoutNode;
                        	if(assignGCModel.isChange()){
	                        	CraneScheduleDomain csd = assignGCModel.getDomain();
	                        	// A duplicate assignment silently aborts the rest of the save.
	                        	if(!BerthValidationUtil.checkAssignedDuplication(csd)){
	                        		return;
	                        	}
	                        	// Overlapping assignments are not written here; a failed overlap
	                        	// check refreshes the grid and stops the save.
	                        	if(BerthValidationUtil.isAssignTimeOverlap(csd)){
									// When the overlap check passes, this row is neither written
									// nor refreshed here, and the loop goes on to the next node.
									if(!BerthValidationUtil.checkAssignTimeOverlap(csd, false)){
										((BerthPlanChartView) part).searchGrid();
										return;
									}
                        		}else{
                        			// Crane schedule rows are written only when the assignment
                        			// does not overlap another.
                        			shipJobQueueService.updateCraneSchedule(csd);
                        		}
                        	}
                        }else if(layoutNode instanceof VesselBittModel){
                        	// Reached only for nodes that are not VesselModel or AssignGCModel,
                        	// since those branches are tested first.
                        	VesselBittModel bittModel = (VesselBittModel) layoutNode;
                        	// Only bitt-only changes are handled here; the checks and update
                        	// repeat the vessel branch above.
                        	if(bittModel.isOnlyBittChange()){
                           	 	// Reuses the berthVoyageDomain variable from the vessel branch,
                           	 	// and this assignment replaces its value.
                           	 	berthVoyageDomain = bittModel.getDomain();

								HashMap<String, String> map = new HashMap<String, String>();
								map.put("StartPosition", berthVoyageDomain.getStartpos());
								map.put("EndPosition", getEndPosition(berthVoyageDomain));
								map.put("StemBitt", NullChecker.fixNullStarString(berthVoyageDomain.getStemBitt()));
								map.put("SternBitt", NullChecker.fixNullStarString(berthVoyageDomain.getSternBitt()));

								boolean chkBerthGroup = berthVesselVoyageService.checkBerthGroup(map);

								if (!chkBerthGroup) {
									MessageHandler.openMessageChange("WN000","#usermsg#","Vessel Position is not valid.\nCheck Berth Group.\n"
													   + berthVoyageDomain.getVessel() + "-" + berthVoyageDomain.getVoyage());
									// As in the vessel branch, this return skips the remaining
									// nodes, the refresh and IN003.
									return;
								}
								if("".equals(NullChecker.fixNullStarString(berthVoyageDomain.getSternBitt()))
								   && "".equals(NullChecker.fixNullStarString(berthVoyageDomain.getStemBitt()))){
									MessageHandler.openMessageChange("WN000","#usermsg#","The start position value is out of the vaild berth range.\nPlease reinput start position and try again.\n"
													   + berthVoyageDomain.getVessel() + "-" + berthVoyageDomain.getVoyage());
									berthVoyageDomain.setSternOffset("");
									berthVoyageDomain.setStemOffset("");
									bittModel.setDomain(berthVoyageDomain);
								}
								berthVesselVoyageService.updateVvdSchedule(bittModel.getDomain());
                        	}
                        }
                    }
                    ((BerthPlanChartView) part).searchGrid();
                    // Shown only when every node was handled without an early return.
                    MessageHandler.openMessage("IN003");
				}
			}
		} catch (Exception e) {
			// The cast below holds because every statement in the try runs inside the
			// BerthPlanChartView check.
			e.printStackTrace();
			// Writes before the failing call are not undone, so the message tells the user that
			// some changes may already be saved.
			MessageHandler.openMessageChange("WN000","#usermsg#","Save did not complete. Changes before the error may already be saved.\n" + e.getMessage());
			((BerthPlanChartView) part).searchGrid();
		}

		// Reached after a completed save, a declined prompt, another active part or a caught
		// exception; the early returns inside the loop skip it.
		super.run();
	}

	/**
	 * End position is the start plus or minus the vessel length, by berth direction and side; a
	 * missing value counts as 0. For example, start 100 and length 50 give 150 for "P"
	 * left-to-right and 50 for other sides.
	 */
	private String getEndPosition(BerthVoyageDomain berthVoyageDomain) {
		// Starts at 0, and missing start or length values also count as 0, so the result is never
		// empty.
		int endPosition = 0;
    	// Only the exact value "1016LR" selects left-to-right; any other value, including null,
    	// takes the right-to-left branch.
    	if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) { // Left to Right
            if ("P".equals(berthVoyageDomain.getBerthside())) {
            	// On side "P" left-to-right the vessel extends toward larger positions, e.g. start
            	// 200 and length 80 give 280.
            	endPosition = NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getStartpos()) + NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getVslLength());
            } else {
            	endPosition = NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getStartpos()) - NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getVslLength());
            }
        } else { // Right to Left
            if ("P".equals(berthVoyageDomain.getBerthside())) {
            	// Right-to-left reverses the sign, so "P" subtracts: start 200 and length 80 give
            	// 120.
            	endPosition = NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getStartpos()) - NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getVslLength());
            } else {
            	endPosition = NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getStartpos()) + NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getVslLength());
            }
        }
		// The result can be negative, e.g. start 30 and length 50 on a non-"P" side left-to-right
		// give "-20", and it is passed on unchanged.
		return Integer.toString(endPosition);
	}
	
}
