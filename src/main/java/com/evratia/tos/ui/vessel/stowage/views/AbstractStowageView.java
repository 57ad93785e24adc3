/*
 * Base for the GEF views that draw a vessel's stowage plan. The view's display choices (view type,
 * colour, row display, cell design, commodity overlays, filter and stowage-instruction comparison)
 * live in one VesselStowageProperty object. Each toolbar action built in createActions writes its
 * choice there and then refreshes every graphical viewer. Container and bay-remark data come from
 * VesselDataSyncHandler for the vessel cache's active voyage and are pushed into the edit-part
 * tree. Subclasses supply refreshUI and initializeProperties. The view registers with the vessel
 * task factory when its viewer is created and unregisters in dispose.
 */
package com.evratia.tos.ui.vessel.stowage.views;

import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.opus.sto.control.StowDataHelper;
import com.evratia.opus.stowage.common.StowDataManager;
import com.evratia.opus.stowage.imdg.IMDGSegregator;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.berth.BerthSchedule;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.extension.Cargo;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.designer.ICellZoomManager;
import com.evratia.tos.designer.model.CellZoomGroup;
import com.evratia.tos.designer.model.CellZoomLevel;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.biz.widgets.contribution.ColorComboContribution;
import com.evratia.tos.ui.biz.widgets.contribution.VvdComboContribution;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.container.selection.ContainerFilterManager;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.gef.viewer.IGefTool;
import com.evratia.tos.ui.plan.actions.DropDownAction;
import com.evratia.tos.ui.plan.views.PlanGefView;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.ui.vessel.commands.IVesselPlanCommand;
import com.evratia.tos.ui.vessel.data.VesselDataSyncHandler;
import com.evratia.tos.ui.vessel.handlers.IVesselHandler;
import com.evratia.tos.ui.vessel.scheduler.IVesselRefreshListener;
import com.evratia.tos.ui.vessel.scheduler.VesselTaskFactory;
import com.evratia.tos.ui.vessel.stowage.design.VesselCntrController;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselBasicEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselBayRemarkEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselCntrEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselEditPartFactory;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayRemarkModel;
import com.evratia.tos.ui.vessel.stowage.utils.VesselStowageEditPartFinder;
import com.evratia.tos.ui.vessel.stowage.utils.VesselStowageUtil;
import com.evratia.tos.ui.vessel.views.VesselStowageDataModel;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.IVesselPlanner;
import com.evratia.tos.vessel.model.VesselBayRemark;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Cursors;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * Subclasses fix the view type and layout; this class owns the shared property, the toolbar
 * actions and the data, filter and remark plumbing.
 */
public abstract class AbstractStowageView extends PlanGefView implements IVesselRefreshListener {
		
	private static final Logger				log							= Logger.getLogger(AbstractStowageView.class);	
	
	/**
	 * Display state read and changed by every action and data query; being final, it is always the
	 * instance handed to the constructor.
	 */
	private final VesselStowageProperty		property;
	
	/**
	 * Cell designer id remembered by the layout-based cell view action before it switches, so that
	 * an empty menu id can restore it.
	 */
	protected String						cellDesignId;
	protected ColorComboContribution		colorCombo;
	protected DropDownAction				rowDropDownAction;	
	protected VvdComboContribution			vvdCombo;
	protected Action						refreshAction;
	/**
	 * Built either from the configured VESSEL zoom levels or from a fixed commodity list,
	 * depending on what createActions finds.
	 */
	protected DropDownAction				cellViewAction;
	protected Action						reeferViewAction;
	protected Action						hazardousViewAction;
	protected Action						emptyCntrViewAction;
	protected Action						throughCargoViewAction;
	protected Action						inboundDedicationViewAction;
	protected Action						nonArriveViewAction;
	protected Action						coneTypeViewAction;
	/**
	 * Besides its own toggle, it is re-run by the refresh action so filter marks are recomputed on
	 * freshly built edit parts.
	 */
	protected Action						filterAction;
	protected Action						siCompareAction;
	
	// Required Services
	protected IVesselPlanner				vesselPlanner				= OpusServiceFinder.getService(IVesselPlanner.class);
	/**
	 * Looked up once per instance; the public setters below can replace these instances after
	 * construction.
	 */
	protected IVesselHandler				vesselHandler				= OpusUIServiceFinder.getService(IVesselHandler.class);
	protected IVesselCache					vesselCache					= OpusUIServiceFinder.getService(IVesselCache.class);
	protected IMessageHandler				messageHandler				= OpusUIServiceFinder.getService(IMessageHandler.class);
	protected ICodeCache					codeCache					= OpusUIServiceFinder.getService(ICodeCache.class);
	protected IConfigCache					configCache					= OpusUIServiceFinder.getService(IConfigCache.class);
	/**
	 * Null when no VesselTaskFactory is registered; createGraphicalViewer and dispose call it
	 * directly, so a factory must be in place by then, found here or given through setTaskFactory.
	 */
	protected IOpusTaskFactory				taskFactory					= findVesselTaskFactory();
		
	/**
	 * The property passed here is the object every action and data query in this class works on.
	 */
	public AbstractStowageView(VesselStowageProperty property) {
		super();
		this.property = property;
	}

	/**
	 * The vessel refresh task among the registered task factories (null when it is not registered).
	 */
	private static IOpusTaskFactory findVesselTaskFactory() {
		// Returns the first registered factory that is a VesselTaskFactory, in the order the
		// service finder lists them.
		for (IOpusTaskFactory factory : OpusUIServiceFinder.getServices(IOpusTaskFactory.class)) {
			if (factory instanceof VesselTaskFactory) {
				return factory;
			}
		}
		return null;
	}

	/**
	 * Replaces the vessel cache that getDataModel, the voyage combo and setVoyageID read the
	 * active voyage and vessel from.
	 */
	public void setVesselCache(IVesselCache vesselCache) {
		this.vesselCache = vesselCache;
	}

	public void setMessageHandler(IMessageHandler messageHandler) {
		this.messageHandler = messageHandler;
	}
	
	public void setConfigCache(IConfigCache configCache) {
		this.configCache = configCache;
	}
	
	public void setCodeCache(ICodeCache codeCache) {
		this.codeCache = codeCache;
	}
	
	public void setTaskFactory(IOpusTaskFactory taskFactory) {
		this.taskFactory = taskFactory;
	}	
	
	/**
	 * Registers this view for vessel refresh notifications only once the viewer exists; dispose
	 * removes the same listener.
	 */
	protected void createGraphicalViewer(Composite parent) {
		super.createGraphicalViewer(parent);
		taskFactory.addListener(this);
	}

	@Override
	protected void createActions() {
		super.createActions();
		
		// Reloads the voyage from the data sync handler, lets the subclass rebuild, then re-runs
		// filterAction; filterAction is assigned later in this method, which is fine because this
		// body only runs on user action.
		refreshAction = new Action() {
			public void run() {
				VesselDataSyncHandler.getInstance().refresh(
						new VoyageID(vesselCache.getActiveVesselCode(), vesselCache.getActiveVoyage()));
				refreshUI();
				filterAction.run();
			}
		};
		refreshAction.setText("Refresh");
		refreshAction.setImageDescriptor(Activator.getImageDescriptor("icons/yard/icon_refresh.png"));
		
		// Compares the chosen voyage with the one in property: the vessel particulars are fetched
		// only when the vessel code changed, and data is reloaded only when the vessel or voyage
		// sequence changed. For example, same vessel with another voyage sequence keeps the vessel
		// and reloads.
		vvdCombo = new VvdComboContribution() {
			@Override
			public void run(BerthSchedule vvd) {
				super.run(vvd);
				
				if (vvd != null) {
					boolean isTheSameVessel = false;
					boolean isTheSameVoyage = false;
					// With no voyage in property yet, both flags stay false, so a first selection
					// always loads the vessel and the data.
					if (property.getVoyageID() != null) {
						if (vvd.getVoyageID().getVslCd().equals(property.getVoyageID().getVslCd())) {
							isTheSameVessel = true;
							if (vvd.getVoyageID().getVoySeq().equals(property.getVoyageID().getVoySeq())) {
								isTheSameVoyage = true;
							}
						}
					}
					
					property.setVoyageID(vvd.getVoyageID());
					if(!isTheSameVessel) {
						property.setVessel(vesselCache.getCvp(vvd.getVoyageID().getVslCd()));
					}
					if (!isTheSameVessel || !isTheSameVoyage) {						
						// The reload uses the cache's active voyage id rather than the combo's
						// value.
						VesselDataSyncHandler.getInstance().refresh(vesselCache.getActiveVoyageID());
						refreshUI();	
					}
				}
			}
		};
		vvdCombo.setVisible(false);
		
		// Stores the chosen colour code in property and redraws; no data is reloaded.
		colorCombo = new ColorComboContribution() {
			@Override
			public void run(int color) {
				super.run(color);
				
				property.setColor(color);
				refreshStowageViewer();
			}
		};
		
		// The three arrays are parallel: index i gives the menu text, the id stored in property
		// and the icon of one row display option.
		rowDropDownAction = new DropDownAction(new String[] { "Row Number", "Stacking Wgt(Remain)", "Stacking Wgt(Total)", "Clearance" },
				new String[] { "ROW_ID_NUMBER", "ROW_ID_WEIGHT", "ROW_ID_WEIGHT_TOTAL", "ROW_ID_HATCHCOVER" },
				new String[] { "icons/ship/disp_row.ico", "icons/ship/disp_wgt.ico", "icons/ship/wgt_simulate.ico", "icons/ship/disp_cm.ico" }) {
			@Override
			public void run() {				
				super.run();
				property.setRowDisplayOption(rowDropDownAction.getMenuId());				
				refreshStowageViewer();
			}
		};
		// Called with the option already held in property, so the initial selection follows the
		// saved value.
		rowDropDownAction.run(property.getRowDisplayOption());
		
		// Only the first zoom group named VESSEL is used; if none exists, cellLevels stays empty
		// and the fixed commodity menu below is built instead.
		ICellZoomManager cellZoomLevelManager = OpusServiceFinder.getService(ICellZoomManager.class);
		List<CellZoomLevel> cellLevels = new ArrayList<CellZoomLevel>();
		
		List<CellZoomGroup> groupList = cellZoomLevelManager.findGroup();
		for (CellZoomGroup zoomGroup : groupList) {
			if ("VESSEL".equals(zoomGroup.getName())) {
				cellLevels = cellZoomLevelManager.findLevel(zoomGroup.getId());
				break;
			}
		}
		if (cellLevels.size() > 0) {
			String[] menuTexts = new String[cellLevels.size()];
			String[] menuIds = new String[cellLevels.size()];
			String[] menuImagePaths = new String[] { "icons/yard/colors1.png", "icons/etc/weight.png",
					"icons/container/HI.ico" };
			
			// Menu text and id come from each level's display name and layout id, in the order the
			// manager returned them.
			for (int i = 0, size = cellLevels.size(); i < size; i++) {
				menuTexts[i] = cellLevels.get(i).getDisplayName();
				menuIds[i] = cellLevels.get(i).getLayoutId();
			}
			
			cellViewAction = new DropDownAction(menuTexts, menuIds, menuImagePaths) {
				@Override
				public void run() {
					super.run();
					
					// An empty menu id restores the remembered designer id; otherwise the current
					// id is remembered before the new one is set. Example: property holds X and Y
					// is chosen, so cellDesignId becomes X and property gets Y.
					if (NullChecker.isNullOrEmpty(cellViewAction.getMenuId())) {
						property.setCellDesignerId(cellDesignId);
					} else {
						cellDesignId = property.getCellDesignerId();
						property.setCellDesignerId(cellViewAction.getMenuId());
					}
					
					// The first menu entry (index 0) selects the general cell designer type; any
					// later entry selects the special type.
					if (cellViewAction.getSelection() < 1) {
						property.setCellDesignerType("CELL_DESIGNER");
					} else {
						property.setCellDesignerType("CELL_SPECIAL");
					}
					
					refreshStowageViewer();
				}
			};
			cellViewAction.run(cellViewAction.getMenuId());
		} else {
			// Weight and handling-instruction overlays are exclusive: every non-general id of this
			// menu is removed first, then the chosen one is added unless it is the general entry.
			// Choosing weight while handling is on leaves only weight; reefer and other overlay
			// keys are untouched.
			cellViewAction = new DropDownAction(new String[] { "Cell Design", "Container Weight", "Handling Instruction" },
					new String[] { "COMMODITY_GENERAL", "COMMODITY_WEIGHT", "COMMODITY_HNDL" },
					new String[] { "icons/yard/colors1.png", "icons/etc/weight.png", "icons/container/HI.ico" }) {
				@Override
				public void run() {
					super.run();
					
					for (String menuId : cellViewAction.getMenuIds()) {
						if (!"COMMODITY_GENERAL".equals(menuId)) {
							property.getCommodity().remove(menuId);
						}
					}
					if (!"COMMODITY_GENERAL".equals(cellViewAction.getMenuId())) {
						property.getCommodity().add(cellViewAction.getMenuId());
					}
					
					refreshStowageViewer();
				}
			};
			cellViewAction.run("COMMODITY_GENERAL");
		}
		
		// Each check-box overlay adds or removes only its own commodity key, so several overlays
		// can be on at once.
		reeferViewAction = new Action("Reefer Container View", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				if (reeferViewAction.isChecked()) {
					property.getCommodity().add("COMMODITY_REEFER");
				} else {
					property.getCommodity().remove("COMMODITY_REEFER");
				}
				
				refreshStowageViewer();
			}
		};
		reeferViewAction.setToolTipText("Reefer Container View");
		reeferViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/refer.png"));
		reeferViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/refer.png"));
		reeferViewAction.setId("reeferViewAction");
		
		hazardousViewAction = new Action("Hazardous Container View", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				if (hazardousViewAction.isChecked()) {
					property.getCommodity().add("COMMODITY_HAZARDOUS");
				} else {
					property.getCommodity().remove("COMMODITY_HAZARDOUS");
				}
				
				refreshStowageViewer();
			}
		};
		hazardousViewAction.setToolTipText("Hazardous Container View");
		hazardousViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/Hazardous.png"));
		hazardousViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/Hazardous.png"));
		hazardousViewAction.setId("hazardousViewAction");
		
		emptyCntrViewAction = new Action("Empty Container View", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				if (emptyCntrViewAction.isChecked()) {
					property.getCommodity().add("COMMODITY_EMPTY");
				} else {
					property.getCommodity().remove("COMMODITY_EMPTY");
				}
				
				refreshStowageViewer();
			}
		};
		emptyCntrViewAction.setToolTipText("Empty Container View");
		emptyCntrViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/Empty.png"));
		emptyCntrViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/Empty.png"));
		
		throughCargoViewAction = new Action("Through Cargo View", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				// The flag is inverted: checking this action sets through cargo to not visible.
				property.setThroughCargoVisibile(!throughCargoViewAction.isChecked());
				refreshStowageViewer();
			}
		};
		throughCargoViewAction.setToolTipText("Through Cargo View");
		throughCargoViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/env/OT.png"));
		throughCargoViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/env/OT.png"));
		
		inboundDedicationViewAction = new Action("Inbound Dedication View", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				if (inboundDedicationViewAction.isChecked()) {
					property.getCommodity().add("COMMODITY_INBOUND");
				} else {
					property.getCommodity().remove("COMMODITY_INBOUND");
				}
				
				refreshStowageViewer();
			}
		};
		inboundDedicationViewAction.setToolTipText("Inbound Dedication View");
		inboundDedicationViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/inbound_action.png"));
		inboundDedicationViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/inbound_action.png"));
		
		nonArriveViewAction = new Action("Not Arrived Container View", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				if (nonArriveViewAction.isChecked()) {
					property.getCommodity().add("COMMODITY_NONARRIVE");
				} else {
					property.getCommodity().remove("COMMODITY_NONARRIVE");
				}
				
				refreshStowageViewer();
			}
		};
		nonArriveViewAction.setToolTipText("Not Arrived Container View");
		nonArriveViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/Type.png"));
		nonArriveViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/Type.png"));
		
		coneTypeViewAction = new Action("Cone Type View", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				if (coneTypeViewAction.isChecked()) {
					property.getCommodity().add("COMMODITY_CONE");
				} else {
					property.getCommodity().remove("COMMODITY_CONE");
				}
				
				refreshStowageViewer();
			}
		};
		coneTypeViewAction.setToolTipText("Cone Type View");
		coneTypeViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/cone.png"));
		coneTypeViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/cone.png"));
		
		// Stores the toggle, recomputes each container part's filtered flag, then redraws.
		filterAction = new Action("Filter", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				property.setFilterApplied(filterAction.isChecked());
				applyFilter();
				refreshStowageViewer();
			}
		};
		filterAction.setToolTipText("Filter");
		filterAction.setImageDescriptor(ResourceManager.getImageDescriptor("icons/ship/highlight_stowage.ico"));
		filterAction.setHoverImageDescriptor(ResourceManager.getImageDescriptor("icons/ship/highlight_stowage.ico"));
		filterAction.setChecked(false);
		
		// Stores whether the plan is drawn against the stowage instruction, then redraws.
		siCompareAction = new Action("CompareSI", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				property.setSiCompared(siCompareAction.isChecked());
				refreshStowageViewer();
			}
		};
		siCompareAction.setToolTipText("Compare with Stowage Instruction");
		siCompareAction.setImageDescriptor(ResourceManager.getImageDescriptor("icons/ship/conflict_stat.gif"));
		siCompareAction.setHoverImageDescriptor(ResourceManager.getImageDescriptor("icons/ship/conflict_stat.gif"));
		siCompareAction.setChecked(false);
	}

	/**
	 * Builds container models on the contents part from two lists: the containers for the current
	 * view type and the through cargo. Contents must be a VesselBasicEditPart; null contents do
	 * nothing.
	 */
	protected void inputContainerData(EditPart contents) {
		if (contents == null) {
			return;
		}
		VesselCntrController.buildContainerModel(
				new List[] { getViewContainerList(), getDataModel().getThroughCargo() }, (VesselBasicEditPart) contents);
	}

	/**
	 * Refreshes the contents edit part of every viewer this view holds; all property-changing
	 * actions end here.
	 */
	protected void refreshStowageViewer() {
		for (GraphicalViewer viewer : graphicalViewers) {
			viewer.getRootEditPart().getContents().refresh();
		}
	}

	/**
	 * Builds a new list per call. Inbound gives every inbound container when both the config value
	 * and the user preference allow discharged containers, otherwise only those whose job is not
	 * VCompleted. Outbound and SI give the stowage instruction list followed by the outbound list.
	 * Current gives inbound jobs not VCompleted plus outbound jobs that are VCompleted. Any other
	 * view type gives an empty list.
	 */
	protected List<ContainerParticular> getViewContainerList() {
		List<ContainerParticular> list = new ArrayList<ContainerParticular>();
		if (property.getViewType() == VesselStowageProperty.Inbound) {
			if (configCache.getBoolean(ConfigIds.VESSEL_DISCHARGED_CNTR_VISIBLE)
					&& TPlatformUI.getPreferencesBoolean(ConfigIds.VESSEL_DISCHARGED_CNTR_VISIBLE)) {
				list.addAll(getDataModel().getInboundList());
			} else {
				for (ContainerParticular cntr : getDataModel().getInboundList()) {
					// Each container must have a job, or this dereference throws.
					if (cntr.getJob().getJobStatus() == JobStatus.VCompleted) {
						continue;
					}
					list.add(cntr);
				}

			}
		}

		else if (property.getViewType() == VesselStowageProperty.Outbound) {
			list.addAll(getDataModel().getStowageInstruction());
			list.addAll(getDataModel().getOutboundList());
		}

		else if (property.getViewType() == VesselStowageProperty.SI) {
			list.addAll(getDataModel().getStowageInstruction());
			list.addAll(getDataModel().getOutboundList());
		}

		else if (property.getViewType() == VesselStowageProperty.Current) {
			for (ContainerParticular cntr : getDataModel().getInboundList()) {
				if (cntr.getJob().getJobStatus() != JobStatus.VCompleted) {
					list.add(cntr);
				}
			}
			for (ContainerParticular cntr : getDataModel().getOutboundList()) {
				if (cntr.getJob().getJobStatus() == JobStatus.VCompleted) {
					list.add(cntr);
				}
			}
		}
		return list;
	}

	/**
	 * Keyed by the vessel cache's active voyage, not by the voyage stored in property.
	 */
	public VesselStowageDataModel getDataModel() {
		return VesselDataSyncHandler.getInstance().getDataModel(vesselCache.getActiveVoyageID());
	}

	/**
	 * Runs the segregator once in check mode 2; then, if containers are selected, uses the last
	 * selected one as the target for a slot search across bays 0 to maxBay - 1 in check mode 0.
	 * Exceptions from either run are printed and do not stop the method.
	 */
	private void checkIMDGSegregator() {
		IMDGSegregator segregator = IMDGSegregator.getInstance();
		segregator.setCheckMode(2);

		try {
			segregator.run();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// With nothing selected, only the first run happens.
		if (ContainerSelectionManager.getSelection().size() <= 0) {
			return;
		}

		ContainerParticular fromModel = ContainerSelectionManager.getSelection().get(
				ContainerSelectionManager.getSelection().size() - 1);

		if (property.getViewType() == VesselStowageProperty.Inbound) {
			// Slot type 2 is used for the inbound view and 1 for every other view type.
			IMDGSegregator.setStowSlotType(2);
		} else {
			IMDGSegregator.setStowSlotType(1);
		}

		Cargo cargo = fromModel.getInventory().getCntr().getCargo();
		String imdgClass = cargo.getImdg();
		// Null is treated as empty before measuring; a value longer than three characters keeps
		// only its first three.
		if (NullChecker.fixNullString(imdgClass).length() > 3) {
			imdgClass = imdgClass.substring(0, 3);
		}

		// The SI view always searches on the load side with a blank four-space UN number, while
		// the other views pass the cargo's UN number when it is set.
		if (property.getViewType() == VesselStowageProperty.SI) {

			StowDataHelper.initailFindSlot(StowConstConvert.getDisLoad("L"));
			segregator.setCheckMode(0);
			segregator.setTargetDG(imdgClass, "    ", 0,
					StowDataManager.getInstance().getMyVessel().getDVesselDTO().getMaxBay() - 1, false);
			try {
				segregator.run(null);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			if (property.getViewType() == VesselStowageProperty.Inbound) {
				StowDataHelper.initailFindSlot(StowConstConvert.getDisLoad("D"));
			} else {
				StowDataHelper.initailFindSlot(StowConstConvert.getDisLoad("L"));
			}

			segregator.setCheckMode(0);

			segregator.setTargetDG(imdgClass,
					NullChecker.isNullOrEmpty(cargo.getUnNo()) ? "    " : cargo.getUnNo(), 0, StowDataManager.getInstance().getMyVessel()
							.getDVesselDTO().getMaxBay() - 1, false);

			try {
				segregator.run(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Pushes the containers a command returned into every viewer's models; a null result changes
	 * nothing.
	 */
	protected void syncContainerParticular(List<ContainerParticular> result) {
		if (result == null) {
			return;
		}

		for (GraphicalViewer stowageComposite : graphicalViewers) {
			VesselCntrController.syncContainerModel(result, (VesselBasicEditPart) stowageComposite.getContents());
		}
	}

	/**
	 * Keeps only the selected parts the current command accepts as targets; the new selection is
	 * applied later on the UI thread through asyncExec. The command must be non-null, which
	 * executeVesselCommand checks before calling this.
	 */
	protected void validateTargetSelection() {
		final IVesselPlanCommand command = property.getCommand();
		final List<EditPart> selectionList = getGraphicalViewer().getSelectedEditParts();
		final List<EditPart> newSelection = new ArrayList<EditPart>();
		for (EditPart ep : selectionList) {
			if (command.isTargetSelectable(ep)) {
				newSelection.add(ep);
			}
		}

		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				getGraphicalViewer().setSelection(new StructuredSelection(newSelection));
			}
		});
	}

	/**
	 * Applies a remark update only when its side matches the view: discharge remarks for the
	 * inbound view, load remarks for the outbound or SI view. The key is bay number, disload flag
	 * and deck/hold flag joined as strings; for example bay "03", flag "D" and deck/hold "H" give
	 * "03DH".
	 */
	private void syncRemark(TEvent event) {
		VesselBayRemarkModel eventModel = (VesselBayRemarkModel) event.getNewValue();
		String eventModelKey = eventModel.getBayNumber()
				+ eventModel.getDisloadFlag() + eventModel.getDeckHoldFlag();
		if (("D".equals(eventModel.getDisloadFlag()) && getProperty().getViewType() == VesselStowageProperty.Inbound)
				|| ("L".equals(eventModel.getDisloadFlag()) && (getProperty().getViewType() == VesselStowageProperty.Outbound || getProperty()
						.getViewType() == VesselStowageProperty.SI))) {
			for (GraphicalViewer viewer : getGraphicalViewers()) {
				List<VesselBayRemarkEditPart> editParts = VesselStowageEditPartFinder.findEditParts(viewer
						.getContents().getChildren(), VesselBayRemarkEditPart.class);
				for (VesselBayRemarkEditPart editPart : editParts) {
					VesselBayRemarkModel model = editPart.getModel();
					// The key takes bay and deck/hold from the part but the disload flag from the
					// event, since the view side was already matched above.
					String key = model.getBayNumber() +
							eventModel.getDisloadFlag() + model.getDeckHoldFlag();
					if (eventModelKey.equals(key)) {
						model.setRemark(eventModel.getRemark());
						// Only the first matching part per viewer is updated, then its parent is
						// refreshed to redraw it.
						editPart.getParent().refresh();
						break;
					}
				}

			}

			// The data model's map is updated or given a new entry too, so a later
			// inputBayRemarkData call sees the same remark.
			Map<String, VesselBayRemark> dataModelMap = getDataModel().getRemarkMap();
			VesselBayRemark dataMapModel = dataModelMap.get(eventModelKey);
			if (dataModelMap.containsKey(eventModelKey)) {
				dataMapModel.setRemark(eventModel.getRemark());
			} else {
				dataMapModel = new VesselBayRemark();
				dataMapModel.setVessel(eventModel.getVessel());
				dataMapModel.setVoyage(eventModel.getVoyage());
				dataMapModel.setBayNumber(eventModel.getBayNumber());
				dataMapModel.setDisloadFlag(eventModel.getDisloadFlag());
				dataMapModel.setDeckHoldFlag(eventModel.getDeckHoldFlag());
				dataMapModel.setRemark(eventModel.getRemark());
				dataMapModel.setRemarkType(eventModel.getRemarkType());
				dataModelMap.put(eventModelKey, dataMapModel);
			}
		}
	}
	
	protected EditPartFactory createEditPartFactory() {
		return new VesselEditPartFactory();
	}
	
	/**
	 * Does nothing here; subclasses may override it.
	 */
	public void receiveMDSEvent(TEvent tEvent) { }

	public void refresh(TEvent tEvent) {	}

	/**
	 * Copies stored remarks onto the remark parts under the same bay, disload and deck/hold key;
	 * parts without a stored entry keep their current remark.
	 */
	protected void inputBayRemarkData(EditPart contents) {
		Map<String, VesselBayRemark> resultMap = getDataModel().getRemarkMap();
		List<VesselBayRemarkEditPart> editParts = VesselStowageEditPartFinder.findEditParts(contents.getChildren(),
				VesselBayRemarkEditPart.class);
		for (VesselBayRemarkEditPart editPart : editParts) {
			VesselBayRemarkModel model = editPart.getModel();
			String key = model.getBayNumber() + model.getDisloadFlag()
					+ model.getDeckHoldFlag();
			if (resultMap.containsKey(key)) {
				model.setRemark(resultMap.get(key).getRemark());
			}
		}
	}
	
	/**
	 * The null check covers calls made before createActions. When unchecked, or when the filter
	 * list is null or empty, every part's flag is cleared. Only the SI and outbound views have a
	 * filter source; other views return leaving the flags as they were. Exceptions are logged, not
	 * thrown.
	 */
	private void applyFilter() {
		if (filterAction == null) {
			return;
		}
		if (!filterAction.isChecked()) {
			clearFilter();
			return;
		}

		try {
			List<ContainerParticular> list = null;
			if (property.getViewType() == VesselStowageProperty.SI) {
				list = ContainerFilterManager.getContainers("SELECT_SI_LIST");
			} else if (property.getViewType() == VesselStowageProperty.Outbound) {
				list = ContainerSelectionManager.getContainerParticular(ContainerFilterManager
						.getContainers("SELECT_OUTBOUND_YARD_SUMMARY"));
			} else {
				return;
			}
			if (list == null || list.size() == 0) {
				clearFilter();
				return;
			}

			// The key set is stored in property before the parts are marked, because isFiltered
			// reads it back from property.
			property.setFilterMap(getFilterPropertyMap(list));

			for (GraphicalViewer viewer : getGraphicalViewers()) {
				List<VesselCntrEditPart> cntrEpList = VesselStowageEditPartFinder
						.findEditParts(viewer.getContents().getChildren(), VesselCntrEditPart.class);
				for (VesselCntrEditPart cntrEp : cntrEpList) {
					cntrEp.getModel().setFiltered(
							VesselStowageUtil.isFiltered(property.getFilterMap(), cntrEp, property));
				}
			}

		} catch (Exception e) {
			log.error(e);
		}
	}

	/**
	 * A map from each key to itself is used as a set, so containers with the same filter key
	 * collapse into one entry.
	 */
	private Map<String, String> getFilterPropertyMap(List<ContainerParticular> list) {
		Map<String, String> propertyMap = new HashMap<String, String>();

		for (ContainerParticular cntrP : list) {
			String propertyKey = VesselStowageUtil.getFilterPropertyKey(cntrP, property);
			propertyMap.put(propertyKey, propertyKey);
		}

		return propertyMap;
	}

	/**
	 * Sets the filtered flag to true on every container part in every viewer.
	 */
	private void clearFilter() {
		if (getGraphicalViewers() == null) {
			return;
		}
		for (GraphicalViewer viewer : getGraphicalViewers()) {
			List<VesselCntrEditPart> cntrEpList = VesselStowageEditPartFinder.findEditParts(
					viewer.getContents().getChildren(), VesselCntrEditPart.class);
			for (VesselCntrEditPart cntrEp : cntrEpList) {
				cntrEp.getModel().setFiltered(true);
			}
		}
	}

	/**
	 * Calls initializeProperties if the field is null, then returns the field.
	 */
	public VesselStowageProperty getProperty() {
		if (property == null) {
			initializeProperties();
		}
		return property;
	}

	public VoyageID getVoyageID() {
		return property.getVoyageID();
	}
	
	/**
	 * Same null handling as getProperty; supplies the property object as this view's property.
	 */
	protected Object createViewProperty() {
		if (property == null) {
			initializeProperties();
		}
		return property;
	}

	/**
	 * The viewer is rebuilt when property's vessel code differs from the cache's active vessel;
	 * then property takes the given voyage and the cache's active vessel. A view type of 0
	 * defaults to inbound.
	 */
	protected void setVoyageID(VoyageID voyageID) {
		if (property.getVessel() != null && !property.getVessel().getVesselCode().equals(vesselCache.getActiveCvp().getVesselCode())) {
			initializeGraphicalViewer();
		}
		property.setVoyageID(voyageID);
		property.setVessel(vesselCache.getActiveCvp());

		if (property.getViewType() == 0) {
			property.setViewType(VesselStowageProperty.Inbound);
		}
	}

	/**
	 * Unregisters from the task factory and fires a DISPOSE event with this view as source before
	 * the superclass disposes the view.
	 */
	@Override
	public void dispose() {
		taskFactory.removeListener(this);
		TEvent event = new TEvent(this, "DISPOSE", null, null);
		OpusInternalEventHandler.getInstance().fireOpusEvent(event);
		super.dispose();
	}

	/**
	 * Without a combo the voyage is applied and the UI rebuilt directly, returning true. With a
	 * combo only the combo's vessel and voyage are set, returning false.
	 */
	public boolean changeProperty(VoyageID voyageID) {
		if (vvdCombo == null || vvdCombo.getCombo() == null) {
			setVoyageID(voyageID);
			refreshUI();
			return true;
		} else {
			vvdCombo.getCombo().setVesselVoyage(voyageID.getVslCd(), voyageID.getVoySeq());
		}
		return false;
	}
	
	/**
	 * Returns "R" when the berth schedule's alongside value is "S"; any other value, including
	 * null, gives "L".
	 */
	protected String getHatchArrangingOrder() {
		if ("S".equals(getDataModel().getBerthSchedule().getAlongSide())) {
			return "R";
		}
		return "L";
	}
	
	/**
	 * The superclass handles the event first. Remark updates are applied only once a viewer
	 * exists, and any exception, for example from an unexpected event value type, is logged
	 * instead of thrown.
	 */
	@Override
	public void receiveInternalEvent(TEvent event) {
		super.receiveInternalEvent(event);
		try {
			String preoprtyName = event.getPropertyName();
			if ("UPDATE_REMARK".equals(preoprtyName)) {
				if (getGraphicalViewer() != null) {
					syncRemark(event);
				}
			}
		} catch (Exception e) {
			log.error(e);
		}
	}

	/**
	 * Rebuilds the view's content; called by the refresh action, by the voyage combo after a
	 * reload and by changeProperty.
	 */
	protected abstract void refreshUI();

	/**
	 * Called from getProperty and createViewProperty when property is null.
	 */
	protected abstract void initializeProperties();
	
	protected IAction getAction(String actionId) {
		return getActionRegistry().getAction(actionId);
	}
	
	/**
	 * Enables overlays by view type: inbound allows through cargo and inbound dedication; outbound
	 * allows all but inbound dedication; SI allows only filter and SI compare; current allows only
	 * through cargo. Reefer, hazardous and empty overlays are never changed here. It dereferences
	 * the action fields, so createActions must have run first.
	 */
	protected void updateEnabledCommodityActions() {
		if (property.getViewType() == VesselStowageProperty.Inbound) {
			this.throughCargoViewAction.setEnabled(true);
			this.inboundDedicationViewAction.setEnabled(true);
			this.nonArriveViewAction.setEnabled(false);
			this.coneTypeViewAction.setEnabled(false);
			this.filterAction.setEnabled(false);
			this.siCompareAction.setEnabled(false);
		}
		if (property.getViewType() == VesselStowageProperty.Outbound) {
			this.throughCargoViewAction.setEnabled(true);
			this.inboundDedicationViewAction.setEnabled(false);
			this.nonArriveViewAction.setEnabled(true);
			this.coneTypeViewAction.setEnabled(true);
			this.filterAction.setEnabled(true);
			this.siCompareAction.setEnabled(true);
		}
		if (property.getViewType() == VesselStowageProperty.SI) {
			this.throughCargoViewAction.setEnabled(false);
			this.inboundDedicationViewAction.setEnabled(false);
			this.nonArriveViewAction.setEnabled(false);
			this.coneTypeViewAction.setEnabled(false);
			this.filterAction.setEnabled(true);
			this.siCompareAction.setEnabled(true);
		}
		if (property.getViewType() == VesselStowageProperty.Current) {
			this.throughCargoViewAction.setEnabled(true);
			this.inboundDedicationViewAction.setEnabled(false);
			this.nonArriveViewAction.setEnabled(false);
			this.coneTypeViewAction.setEnabled(false);
			this.filterAction.setEnabled(false);
			this.siCompareAction.setEnabled(false);
		}
	}
	
	/**
	 * A null command returns an empty selection without doing anything. Otherwise the command gets
	 * the tool and runs on the current container selection plus the given selection, the viewers
	 * are synced with its result and the selection is trimmed. Errors are logged and the cursor is
	 * restored in finally. The method then returns null, with the viewer selection updated
	 * asynchronously instead.
	 */
	public ISelection executeVesselCommand(IGefTool tool, StructuredSelection selection) {
		IVesselPlanCommand command = property.getCommand();

		if (command == null) {
			return new StructuredSelection();
		}
		command.setTool(tool);
		if (getGraphicalViewer() != null) {
			getGraphicalViewer().setCursor(Cursors.WAIT);
		}
		try {
			System.currentTimeMillis();
			List<ContainerParticular> result = command.execute(new StructuredSelection(ContainerSelectionManager
					.getSelection()), selection);
			syncContainerParticular(result);
			validateTargetSelection();

		}catch(Exception x) {
			log.error(x);
		} finally {
			if(getGraphicalViewer() != null) {
				getGraphicalViewer().setCursor(Cursors.ARROW);
			}
		}
		return null;
	}
	
}
