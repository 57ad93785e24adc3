/*
 * Saves the berthing window's pending edits once the user accepts the save prompt. It walks the QC
 * edit part's child tree, going through a canvas part and three nested area parts down to machine
 * parts, and writes each changed machine through the ship job queue service. It then walks the
 * root schedule model's children and writes changed vessel schedules, crane assignments and
 * bitt-only changes. Vessel and bitt nodes are checked against the berth group first, using an end
 * position from getEndPosition. A failed check returns at once, so nodes written before it stay
 * written, later ones are skipped and the success message is not shown.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.berth.action;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.CanvasModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.AreaModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.MachineModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;
import com.evratia.tos.pno.berthingWindow.view.BerthingWindowView;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.List;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class BerthScheduleSaveAction extends TAction
{

	public static final String	SAVE_ACTION	= "save";

	public BerthScheduleSaveAction()
	{
		super("Save", 1, "BRT_BRT_PLN_SAVE");
		setImageDescriptor(ResourceManager.getImageDescriptor("icons/ship/Save.png"));
		setId(SAVE_ACTION);
		setToolTipText("Save");
	}

	@Override
	public void run()
	{
		// The part comes from the active workbench page, not from a constructor argument, so the
		// save applies to whichever part is active when the action runs.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IWorkbenchPart part = page.getActivePart();
		try
		{
			if(part != null && part instanceof BerthingWindowView)
			{
				// Nothing is written unless the user accepts this confirmation message; declining
				// still goes on to super.run() below.
				if(MessageHandler.openMessageEvent("CN003"))
				{
					BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean(
							"berthVesselVoyageService");
					ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl) ContextFactory.getInstance().ctx.getBean(
							"shipJobQueueService");

					// gantry 순환
					List bittChildren = ((BerthingWindowView) part).getQcEditPart().getChildren();
					// Only machine parts found at exactly this depth (canvas, area, area, area,
					// machine) are visited; a machine part at any other level of the tree is not
					// saved.
					int bcSize = bittChildren.size();
					for(int i = 0; i < bcSize; i++)
					{
						Object o = bittChildren.get(i);
						if(o instanceof CanvasModelPart)
						{
							List cmpChildren = ((CanvasModelPart) o).getChildren();
							int ccSize = cmpChildren.size();
							for(int j = 0; j < ccSize; j++)
							{
								Object o2 = cmpChildren.get(j);
								if(o2 instanceof AreaModelPart)
								{
									List ampChildren2 = ((AreaModelPart) o2).getChildren();
									int acSize2 = ampChildren2.size();
									for(int k = 0; k < acSize2; k++)
									{
										Object o3 = ampChildren2.get(k);
										if(o3 instanceof AreaModelPart)
										{
											List ampChildren3 = ((AreaModelPart) o3).getChildren();
											int acSize3 = ampChildren3.size();
											for(int l = 0; l < acSize3; l++)
											{
												Object o4 = ampChildren3.get(l);
												if(o4 instanceof AreaModelPart)
												{
													List ampChildren4 = ((AreaModelPart) o4).getChildren();
													int acSize4 = ampChildren4.size();
													for(int m = 0; m < acSize4; m++)
													{
														Object o5 = ampChildren4.get(m);
														if(o5 instanceof MachineModelPart)
														{
															MachineModel machineModel = (MachineModel) ((MachineModelPart) o5).getModel();
															// Only machines flagged as changed are sent, each
															// with its own updateMachine call.
															if(machineModel.isChange()) shipJobQueueService.updateMachine(machineModel.getDomain());
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}

					// schedule 변경 순환
					AreaModel areaRoot = ((BerthingWindowView) part).getRootScheduleModel();
					// Only direct children of the root schedule model are examined, and the first
					// matching instanceof branch wins, so the order of the three type checks
					// decides which branch handles a node that matches more than one type.
					List<LayoutNode> updateList = areaRoot.getChildren();
					LayoutNode layoutNode = null;
					int count = updateList.size();
					for(int i = 0; i < count; i++)
					{
						layoutNode = updateList.get(i);
						if(layoutNode instanceof VesselModel)
						{
							VesselModel vesselModel = (VesselModel) layoutNode;
							if(vesselModel.isChange())
							{
								BerthVoyageDomain berthVoyageDomain = vesselModel.getDomain();

								HashMap<String, String> map = new HashMap<String, String>();
								map.put("StartPosition", berthVoyageDomain.getStartpos());
								map.put("EndPosition", getEndPosition(berthVoyageDomain));
								map.put("StemBitt", NullChecker.fixNullStarString(berthVoyageDomain.getStemBitt()));
								map.put("SternBitt", NullChecker.fixNullStarString(berthVoyageDomain.getSternBitt()));

								// A failed berth-group check shows a warning naming the vessel and
								// voyage, then returns from run() with no grid search, no success
								// message and no call to super.run().
								boolean chkBerthGroup = berthVesselVoyageService.checkBerthGroup(map);
								if(chkBerthGroup == false)
								{
									MessageHandler.openMessageChange("WN000", "#usermsg#", "Vessel Position is not valid.\nCheck Berth Group.\n"
											+ berthVoyageDomain.getVessel() + "-" + berthVoyageDomain.getVoyage());
									return;
								}

								// When both bitts come out of fixNullStarString as empty strings,
								// a warning is shown and both offsets are blanked, but the save
								// goes on and the schedule is still written below.
								if(("").equals(NullChecker.fixNullStarString(berthVoyageDomain.getSternBitt()))
										&& ("").equals(NullChecker.fixNullStarString(berthVoyageDomain.getStemBitt())))
								{
									MessageHandler.openMessageChange(
											"WN000",
											"#usermsg#",
											"The start position value is out of the vaild berth range.\nPlease reinput start position and try again.\n"
													+ berthVoyageDomain.getVessel() + "-" + berthVoyageDomain.getVoyage());
									berthVoyageDomain.setSternOffset("");
									berthVoyageDomain.setStemOffset("");
									vesselModel.setDomain(berthVoyageDomain);
								}

								berthVesselVoyageService.updateVvdSchedule(vesselModel.getDomain());
							}
						}
						else if(layoutNode instanceof AssignGCModel)
						{
							AssignGCModel assignGCModel = (AssignGCModel) layoutNode;
							if(assignGCModel.isChange())
							{
								CraneScheduleDomain csd = assignGCModel.getDomain();
								// A crane assignment that fails the duplication check ends the
								// whole save here, and this method shows no message of its own.
								if(!BerthValidationUtil.checkAssignedDuplication(csd))
								{
									return;
								}

								// A crane schedule is written here only when no time overlap is
								// reported. When one is reported, checkAssignTimeOverlap is called
								// with false: a false result searches the grid again and ends the
								// save, while a true result moves on to the next node with no
								// update call here.
								if(BerthValidationUtil.isAssignTimeOverlap(csd))
								{
									if(!BerthValidationUtil.checkAssignTimeOverlap(csd, false))
									{
										((BerthingWindowView) part).searchGrid();
										return;
									}
								}
								else
								{
									shipJobQueueService.updateCraneSchedule(csd);
								}
							}
						}
						else if(layoutNode instanceof VesselBittModel)
						{
							VesselBittModel bittModel = (VesselBittModel) layoutNode;
							// Bitt models are selected by isOnlyBittChange rather than isChange,
							// then go through the same berth-group check, empty-bitt warning and
							// updateVvdSchedule call as vessel models.
							if(bittModel.isOnlyBittChange())
							{
								BerthVoyageDomain berthVoyageDomain = bittModel.getDomain();

								HashMap<String, String> map = new HashMap<String, String>();
								map.put("StartPosition", berthVoyageDomain.getStartpos());
								map.put("EndPosition", getEndPosition(berthVoyageDomain));
								map.put("StemBitt", NullChecker.fixNullStarString(berthVoyageDomain.getStemBitt()));
								map.put("SternBitt", NullChecker.fixNullStarString(berthVoyageDomain.getSternBitt()));

								boolean chkBerthGroup = berthVesselVoyageService.checkBerthGroup(map);
								if(chkBerthGroup == false)
								{
									MessageHandler.openMessageChange("WN000", "#usermsg#", "Vessel Position is not valid.\nCheck Berth Group.\n"
											+ berthVoyageDomain.getVessel() + "-" + berthVoyageDomain.getVoyage());
									return;
								}

								if(("").equals(NullChecker.fixNullStarString(berthVoyageDomain.getSternBitt()))
										&& ("").equals(NullChecker.fixNullStarString(berthVoyageDomain.getStemBitt())))
								{
									MessageHandler.openMessageChange("WN000", "#usermsg#",
											"The start position value is out of the vaild berth range.\nPlease reinput start position and try again.\n"
													+ berthVoyageDomain.getVessel() + "-" + berthVoyageDomain.getVoyage());
									berthVoyageDomain.setSternOffset("");
									berthVoyageDomain.setStemOffset("");
									bittModel.setDomain(berthVoyageDomain);
								}
								berthVesselVoyageService.updateVvdSchedule(bittModel.getDomain());
							}
						}
					}

					((BerthingWindowView) part).searchGrid();
					// Reached only when every node passed its checks; the grid is searched again
					// before the success message is shown.
					MessageHandler.openMessage("IN003");
				}
			}

		}
		catch(Exception e)
		{
			// Any exception thrown inside the try block is printed and shown with its message, and
			// run() then goes on to super.run().
			e.printStackTrace();
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Save failed.\n" + e.getMessage());
		}

		// Reached after a normal finish, a declined prompt, an active part that is not a berthing
		// window, or a caught exception, but not after the early returns inside the loops.
		super.run();
	}

	/**
	 * Derives the vessel's far end by adding its length to the start position or subtracting it,
	 * depending on the configured berth direction and the berth side. Example: with start "100",
	 * length "50" and side "P", the result is "150" when the direction setting equals the compared
	 * value and "50" otherwise; any other side reverses both cases.
	 */
	private String getEndPosition(BerthVoyageDomain berthVoyageDomain)
	{
		int endPosition = 0;

		// berth direction from configuration
		if(("1016LR").equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION)))
		{
			// 좌측
			if("P".equals(berthVoyageDomain.getBerthside()))
			{
				endPosition = NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getStartpos())
						+ NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getVslLength());
			}
			else
			{
				endPosition = NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getStartpos())
						- NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getVslLength());
			}
		}
		else
		{
			// 우측
			if("P".equals(berthVoyageDomain.getBerthside()))
			{
				endPosition = NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getStartpos())
						- NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getVslLength());
			}
			else
			{
				endPosition = NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getStartpos())
						+ NullChecker.fixNullStringToZeroInt(berthVoyageDomain.getVslLength());
			}
		}

		return Integer.toString(endPosition);

	}

}
