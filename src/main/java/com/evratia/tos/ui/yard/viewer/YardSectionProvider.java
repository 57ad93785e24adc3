/*
 * Builds and keeps up to date a tree of UI models for a yard section view. For each chosen bay it
 * lays out a frame holding tier labels, row labels, a grid of slots, container figures,
 * restriction overlays and a plan strip. For each chosen area it lays out a box listing its yard
 * plans. getContents rebuilds everything through createModel, which loads restrictions, yard
 * plans, machine coverage and inventory and indexes the inventory in an InventoryCategorizer that
 * later lookups depend on. The update and change methods then patch the same rootModel in place
 * and fire propertyChanged on the parents they touch. Models are found again by string ids: a
 * location string for bays and slots, and the container number, or "J:" or "X" plus it, for
 * stacked, job and placeholder figures.
 */
package com.evratia.tos.ui.yard.viewer;

import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.machine.Machine;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIContentProvider;
import com.evratia.tos.ui.plan.Collections.CollectionUtils;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.tos.ui.plan.models.ContainerModel;
import com.evratia.tos.ui.plan.models.RowModel;
import com.evratia.tos.ui.plan.models.SlotModel;
import com.evratia.tos.ui.plan.models.TierModel;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.ui.yard.models.AreaLayerModel;
import com.evratia.tos.ui.yard.models.AreaModel;
import com.evratia.tos.ui.yard.models.DuplicatedSlotModel;
import com.evratia.tos.ui.yard.models.LocationModel;
import com.evratia.tos.ui.yard.models.RestrictorModel;
import com.evratia.tos.ui.yard.models.YardBayModel;
import com.evratia.tos.ui.yard.models.YardPlanLayerModel;
import com.evratia.tos.ui.yard.models.YardPlanModel;
import com.evratia.tos.ui.yard.models.YardRestricterLayerModel;
import com.evratia.tos.ui.yard.utils.BoundaryCollectionHelper;
import com.evratia.tos.ui.yard.utils.BoundaryUtil;
import com.evratia.tos.ui.yard.utils.LayoutUtil;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.tos.yard.IYardInventory;
import com.evratia.tos.yard.IYardLayout;
import com.evratia.tos.yard.IYardPlanner;
import com.evratia.tos.yard.model.Direction;
import com.evratia.tos.yard.model.IBay;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.IRow;
import com.evratia.tos.yard.model.Restrictor;
import com.evratia.tos.yard.model.YardPlanBoundary;
import com.rits.cloning.Cloner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.geometry.Rectangle;

public class YardSectionProvider implements IUIContentProvider {
	
	/**
	 * Service handles are resolved once, when the provider is built. The yard cache supplies
	 * block, bay and row definitions and the config cache supplies the row-order flag. The
	 * inventory, layout and planner services supply containers, restrictions, coverage and yard
	 * plans.
	 */
	private final IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);
	private final IConfigCache configCache = OpusUIServiceFinder.getService(IConfigCache.class);
	private final IYardInventory yardInventory = OpusServiceFinder.getService(IYardInventory.class);
	private final IYardLayout yardLayout = OpusServiceFinder.getService(IYardLayout.class);
	private final IYardPlanner yardPlanner = OpusServiceFinder.getService(IYardPlanner.class);
	/**
	 * Stays null until createModel sees at least one bay location. updateChangedSubject and
	 * isConcernedCntr return false while it is null, and every container lookup below goes through
	 * it.
	 */
	private InventoryCategorizer categorizer = null;
	/**
	 * Yard plans by key. createModel fills it, and updateChangedYardCategoryPlanSubject keeps it
	 * in step and rebuilds the plan helper from its values.
	 */
	private Map<String, YardPlanBoundary> boundaryMap = new HashMap<String, YardPlanBoundary>();
	private List<Machine> coverageList = new ArrayList<Machine>();
	/**
	 * Gap added after each slot, tier or row step. With the value -1 each step is stickerSize - 1,
	 * so with a sticker size of 30 the cells start 29 pixels apart.
	 */
	int slotSpacing = -1;
	/**
	 * Cell edge length in pixels, taken from the sticker layout in createModel. It stays 0 when
	 * only areas are shown.
	 */
	int stickerSize = 0;
	/**
	 * Origin of the slot grid inside a bay frame. Tier labels sit at x 10, slots start 20 pixels
	 * to the right at x 30, and the top tier is at y 50.
	 */
	int x = 10;
	int y = 50;
	
	
	/**
	 * Rebuilds rootModel from scratch. A location with both its first and second index filled
	 * becomes a bay, one with only the first filled becomes an area, and any other location is
	 * dropped. Tier restrictions are appended to the restriction list so that one helper indexes
	 * both kinds.
	 */
	@SuppressWarnings("unchecked")
	private UIBasicModel createModel(List<Location> locs, YardSectionProperties prop) {
		rootModel = new UIBasicModel();
	
		// One flag, read once per build, sets both the row sort order and the seaside side for
		// every bay in this pass.
		boolean isForceAsc = configCache.getBoolean("yard.section.view.row.arrangement.force.accending");
		
		if (locs == null || locs.isEmpty()) return rootModel;
		List<Boundary> restrictorlist = (List<Boundary>)this.yardLayout.getCacheRestrictList(locs);
		this.coverageList = this.yardLayout.getCoverageList();
		
		List<? extends Boundary> topRlist = this.yardLayout.getCacheRestrictTierList(locs);
		restrictorlist.addAll(topRlist);
		
		// Plans are indexed by key so that later plan changes can be matched against them. A key
		// seen again overwrites the earlier entry.
		List<? extends Boundary> yardPlanList = this.yardPlanner.getCacheYardPlanList(locs);
		for(Boundary boundary : yardPlanList) {
			String key = boundary.getKey();
			this.boundaryMap.put(key, (YardPlanBoundary)boundary);
		}
		
		// Separate helpers keep restrictions and yard plans apart. Each is searched per location
		// through getBoundaryListByPSN1.
		BoundaryCollectionHelper boundaryHelper = BoundaryCollectionHelper.createInstance(restrictorlist);
		
		BoundaryCollectionHelper yardBoundaryHelper = BoundaryCollectionHelper.createInstance(yardPlanList);
		
		List<Location> blockBayLoc = new ArrayList<Location>();
		List<Location> areaLocAry = new ArrayList<Location>();
		
		for(Location loc : locs) {
			 if(!StringUtil.isEmpty(loc.getPsnIdxNo1()) && !StringUtil.isEmpty(loc.getPsnIdxNo2())) {
				 blockBayLoc.add(loc);
			 } else if(!StringUtil.isEmpty(loc.getPsnIdxNo1()) && StringUtil.isEmpty(loc.getPsnIdxNo2())){
				 areaLocAry.add(loc);
			 }
		}
		
		if (!blockBayLoc.isEmpty()) {
			// The sticker size is needed before any bay is laid out, because every rectangle below
			// is a multiple of it.
			this.stickerSize = CellDesignerUtil.getLayoutCellSize(prop.getStickerId());
			
			// Inventory for all bays is fetched in one call and shared. Each bay model gets the
			// whole list, and the categorizer built from it answers the per-bay and per-slot
			// queries.
			List<ContainerParticular> inventoryList = yardInventory.getInventoryList(blockBayLoc);

			// The categorizer must exist before the slot loop, because buildSlotModel creates each
			// duplicate-slot model through getDupList, which reads it.
			this.categorizer= new InventoryCategorizer(inventoryList);
			for(Location loc : blockBayLoc) {
				
				// The order of these steps matters. Slots must exist before buildContainer and
				// createRestrictorModel look them up by location id. The frame layout must be set
				// before createYardPlanModel places its strip 115 pixels above the frame bottom.
				YardBayModel bayFrameModel = buildBayFrameModel(inventoryList, loc, isForceAsc);

				buildTierModel(bayFrameModel);
				
				List<IRow> iRows = sortIRows(loc, isForceAsc);
				
				int size = bayFrameModel.getBay().getAvailableTier();
				// The frame grows with the number of rows and tiers. With 6 rows, 5 tiers, sticker
				// 30 and spacing -1, it is 6*29+80 = 254 pixels wide and 5*29+200 = 345 pixels
				// high.
				bayFrameModel.setLayout(new Rectangle(10,10,(iRows.size() * (stickerSize + slotSpacing) )+ 80, (size * (stickerSize + slotSpacing) + 200)));
				buildRowModel(bayFrameModel, iRows);
				buildSlotModel(bayFrameModel, iRows, prop.getTimePerspective());
				buildContainer(loc, prop);
				
				createRestrictorModel(loc, prop, boundaryHelper);
				createYardPlanModel(loc, prop, yardBoundaryHelper);
				
			}
		}
		
		// Areas are laid out once, after all bays, in their own layer added to the root. They get
		// yard plans only, no inventory.
		if (!areaLocAry.isEmpty()) createArea(rootModel, areaLocAry, yardBoundaryHelper);
		
		return rootModel;
	}
	
	/**
	 * Fills the slot grid column by column: each row, in sorted order, is one column, and tiers
	 * run from the highest at the top down to the lowest. A slot location takes the bay's block
	 * id, bay id, row id and a tier index of i - 1. With 5 tiers and sticker 30, the slots from
	 * the top are tiers 4, 3, 2, 1 and 0 at y 50, 79, 108, 137 and 166. Each slot also gets a
	 * duplicate-slot model with the same location and layout.
	 */
	private void buildSlotModel(YardBayModel bayFrameModel, List<IRow> iRows, TimePerspective tp) {
		IBay iBay = bayFrameModel.getBay();
		int avbTier = iBay.getAvailableTier();
		int startX = (x + 20);
		int startY = y;
		
		for(IRow row : iRows) {
			
			for(int i = avbTier; i>0; i--) {
				SlotModel slotModel = new SlotModel();

				slotModel.setLayout(new Rectangle(startX,startY, stickerSize, stickerSize));
				startY = startY + stickerSize + slotSpacing;
				
				Location slotLoc = new Location(Location.YARD);
				slotLoc.setPsnIdxNo1(iBay.getBlockId());
				slotLoc.setPsnIdxNo2(iBay.getId());
				slotLoc.setPsnIdxNo3(row.getId());
				slotLoc.setPsnIdxNo4(String.valueOf(i-1));
				slotModel.setLocation(slotLoc);
				slotModel.setId(slotLoc.toString());				
				bayFrameModel.addChild(slotModel);
				this.createDuplicatedSlotModel(slotModel);
			}
			// The next column starts one step to the right, and y goes back to the top tier.
			startX = startX + stickerSize + slotSpacing;
			startY = y;
		}
		
		
	}
	
	/**
	 * Copies the cached rows before sorting, so the cache's own list keeps its order. Forced
	 * ascending order and the two listed bay/row direction code pairs use comparatorTB; every
	 * other combination uses comparatorBT. createYardPlanModel also calls this, so the plan
	 * strip's rows line up with the slot columns.
	 */
	private List<IRow> sortIRows(Location loc, boolean isForceAsc) {
		List<IRow> iRows = new ArrayList<IRow>(yardCache.getRowList(loc));
		IBlock defBlock = yardCache.getblock(loc);
		String rowDir = defBlock.getRowDirection();
		if(isForceAsc){
			Collections.sort(iRows, CollectionUtils.comparatorTB);
		}else if("1016LR".equals(defBlock.getBayDirection()) && "1017TB".equals(rowDir)){
			Collections.sort(iRows, CollectionUtils.comparatorTB);
		}else if("1016RL".equals(defBlock.getBayDirection()) && "1017BT".equals(rowDir)){
			Collections.sort(iRows, CollectionUtils.comparatorTB);
		}else {
			Collections.sort(iRows, CollectionUtils.comparatorBT);
		}
		return iRows;
	}
	
	/**
	 * Creates the bay frame and sets its seaside side and the machines whose coverage includes it.
	 * It then adds the frame to the root under the bay's location string, which later steps use to
	 * find it.
	 */
	private YardBayModel buildBayFrameModel(List<ContainerParticular> inventories, Location loc, boolean isForceAsc) {
		
		IBay iBay = yardCache.getBay(loc);
		IBlock iBlock = yardCache.getblock(loc);
		YardBayModel bayModel = new YardBayModel();
		bayModel.setId(loc.toString());
		bayModel.setBay(iBay);
		bayModel.setLocation(loc);
		bayModel.setInventories(inventories);

		setSeasidePosition(bayModel, iBlock.getBayDirection(), iBlock.getRowDirection(), isForceAsc);
		setMachineCoverage(bayModel);
		
		this.rootModel.addChild(bayModel);
		
		return bayModel;
	}
	
	/**
	 * Row labels go under the slot grid, one per column, in the same order and x steps as the
	 * slots. The y start is y + tiers * stickerSize, e.g. 50 + 5*30 = 200, and each label is 20
	 * pixels high. A label's id is the bay location with the third index set to the row id.
	 */
	private void buildRowModel(YardBayModel bayModel, List<IRow> iRows) {
		
		int startY = y + (bayModel.getBay().getAvailableTier() * stickerSize);
		int startX = (x + 20);
		
		Location loc = bayModel.getLocation();
		for(IRow row : iRows) {
			RowModel rowModel = new RowModel();
			rowModel.setLayout(new Rectangle(startX,startY, stickerSize, 20));
			Location rowLoc = loc.copy();
			rowLoc.setPsnIdxNo3(row.getId());
			rowModel.setId(rowLoc.toString());
			startX = startX + stickerSize + slotSpacing;
			rowModel.setRow(row.getName());
			
			bayModel.addChild(rowModel);
		}
	}
	
	/**
	 * Tier labels form a 20-pixel column at x 10, numbered from the available tier count down to
	 * 1. Label i sits beside the slots with tier index i - 1.
	 */
	private void buildTierModel(YardBayModel bayModel) {
		int avbTier = bayModel.getBay().getAvailableTier();
		int startY = y;
		int startX = 10;
		int tierWidth = 20;
		
		for(int i = avbTier; i>0; i--) {
			TierModel tierModel = new TierModel();
			tierModel.setLayout(new Rectangle(startX,startY, tierWidth, stickerSize));
			startY = startY + stickerSize + slotSpacing;
			tierModel.setTier(i);			
			bayModel.addChild(tierModel);
		}
		
	}
	
	/**
	 * Adds the container figures for one bay. Stacked figures come from containers now in the bay,
	 * and job figures from containers whose job ends in the bay. Placeholders cover long
	 * containers of the previous bay, both current and planned. The stacking pass runs first; the
	 * job pass then calls updateDuplicatedSlotModel, which reads the display container the
	 * stacking pass set.
	 */
	private void buildContainer(Location loc, YardSectionProperties prop) {

		List<ContainerParticular> currentCntrs = categorizer.getContainerListByCurrentBay(loc);
		createContainerModel(currentCntrs, prop);

		List<ContainerParticular> toCntrs = categorizer.getContainerListByToBay(loc);
		createJobContainerModel(toCntrs, prop);
		
		List<ContainerParticular> occupiedCntrs = categorizer.getContainerListByCurrentBay(loc.getPreviousLocation());
		createOccupiedContainerModel(occupiedCntrs, false, prop.getTimePerspective());

		List<ContainerParticular> occupiedToCntrs = categorizer.getContainerListByToBay(loc.getPreviousLocation());
		createOccupiedContainerModel(occupiedToCntrs, true, prop.getTimePerspective());
		
	}
	
	/**
	 * Places each current container on the slot found by its current location, skipping containers
	 * whose slot is not in the view. A null figure is not added, but the slot's duplicate info is
	 * still refreshed.
	 */
	private void createContainerModel(List<ContainerParticular> currentCntrs, YardSectionProperties prop) {
		
		if (currentCntrs == null) return;
		for(ContainerParticular cntr : currentCntrs) {
			Location slotLoc = cntr.getInventory().getCurLoc();
			SlotModel slot = (SlotModel)this.rootModel.getChild(slotLoc.toString());
			if(slot == null) continue;
			
			ContainerModel cntrModel = createStackingContainerModel(slot, cntr, prop);
			if(cntrModel!= null) {
				slot.getParent().addChild(cntrModel);
			}
			this.updateDuplicatedSlotModel(slot, prop);
		}
	}
	
	/**
	 * Works like createContainerModel but is keyed by each job's target location. A container
	 * heading into this bay therefore gets a job figure on its target slot.
	 */
	private void createJobContainerModel(List<ContainerParticular> cntrs, YardSectionProperties prop) {
		if (cntrs == null) return;
		for(ContainerParticular cntr : cntrs) {
			Location slotLoc = cntr.getJob().getToLoc();
			SlotModel slot = (SlotModel)this.rootModel.getChild(slotLoc.toString());
			if(slot == null) continue;
			ContainerModel cntrModel = createJobContainerModel(slot, cntr, prop.getTimePerspective());
			if(cntrModel!= null) {
				slot.getParent().addChild(cntrModel);
			}
			this.updateDuplicatedSlotModel(slot, prop);
		}
	}
	
	/**
	 * The duplicate-slot model is added beside the slot, with the same location and layout.
	 * Through getDupList it records, for both perspectives, the containers now at the slot and
	 * those planned for it.
	 */
	private void createDuplicatedSlotModel(SlotModel slot) {
		DuplicatedSlotModel dupModel = new DuplicatedSlotModel();
		dupModel.setLocation(slot.getLocation());
		dupModel.setLayout(slot.getLayout());
		
		List<ContainerParticular> dupCntrs = this.getDupList(slot.getLocation(), TimePerspective.CURRENT);
		if(dupCntrs != null) dupModel.addDuplicatedOccupancies(TimePerspective.CURRENT, dupCntrs);
		
		dupCntrs = this.getDupList(slot.getLocation(), TimePerspective.FUTURE);
		if(dupCntrs != null) dupModel.addDuplicatedOccupancies(TimePerspective.FUTURE, dupCntrs);
		
		slot.getParent().addChild(dupModel);
	}
	
	/**
	 * Decides which figures sharing one slot are visible. After the occupancy lists are refreshed,
	 * a stacked figure stays shown if it is the display container or if the same container also
	 * has a job figure; the others are hidden. If no stacked figure stays shown, the display
	 * container is cleared and asked for again, and only the new choice's figure is shown, falling
	 * back to its job figure in the future view. The touched models and the duplicate model are
	 * then notified.
	 */
	private void updateDuplicatedSlotModel(SlotModel slot, YardSectionProperties prop) {
		// Expects the duplicate-slot model created in buildSlotModel to be found under this key on
		// the slot's parent.
		String key = "D:" + slot.getLocation().toString();
		DuplicatedSlotModel dupModel = (DuplicatedSlotModel)slot.getParent().getChild(key);
		
		List<ContainerParticular> dupCntrs = this.getDupList(slot.getLocation(), TimePerspective.CURRENT);
		if(dupCntrs != null) dupModel.addDuplicatedOccupancies(TimePerspective.CURRENT, dupCntrs);
		
		dupCntrs = this.getDupList(slot.getLocation(), TimePerspective.FUTURE);
		if(dupCntrs != null) dupModel.addDuplicatedOccupancies(TimePerspective.FUTURE, dupCntrs);
		
		ContainerParticular dp = dupModel.getDpCntr(prop.getTimePerspective());
		// With no display container there is nothing to reconcile, and the duplicate model is not
		// notified.
		if(dp == null) return;
		
		String dpCntrNo = dp.getInventory().getCntr().getCntrNo();
		boolean isExit = false;
		List<ContainerParticular> dupCntrs1 = dupModel.getDuplicatedOccupancies(prop.getTimePerspective()) ;
		for(ContainerParticular cntr : dupCntrs1) {
			String cntrNo = cntr.getInventory().getCntr().getCntrNo();
			UIBasicModel model = this.rootModel.getChild(cntrNo);
			UIBasicModel jModel = this.rootModel.getChild("J:" + cntrNo);
			// Containers with no figure in this view are skipped.
			if(model == null && jModel == null) {
				continue;
			}else if(model!= null){
				if(cntrNo.equals(dpCntrNo)) {
					isExit = true;
					model.setVisible(true);
				}else {
					if(jModel == null) model.setVisible(false);
					else {
						isExit = true;
						model.setVisible(true);	
					}
					
				}
				model.propertyChanged("test", null, null);
			}
		}		
		
		// Reached only when no stacked figure for the slot was left visible.
		if(isExit == false) {
			dupModel.setDpCntr(null);
			dp = dupModel.getDpCntr(prop.getTimePerspective());
			if(dp == null) {
				dupModel.propertyChanged("UPDATE DUP INFORMATION", null, null);
				return;
			}
			else {
				dpCntrNo = dupModel.getDpCntr(prop.getTimePerspective()).getInventory().getCntr().getCntrNo();
				for(ContainerParticular cntr : dupCntrs1) {
					String cntrNo = cntr.getInventory().getCntr().getCntrNo();
					UIBasicModel model = this.rootModel.getChild(cntrNo);
					if(model == null && prop.getTimePerspective() == TimePerspective.FUTURE) {
						model = this.rootModel.getChild("J:" + cntrNo);
					}
					if(model == null) continue;
					if(cntrNo.equals(dpCntrNo)) {
						model.setVisible(true);
					}else {
						model.setVisible(false);
					}
					model.propertyChanged("UPDATE CNTR INFORMATION", null, null);
				}
				

			}
		}	
		
		dupModel.propertyChanged("UPDATE DUP INFORMATION", null, null);
	}
	
	/**
	 * For each container, the source slot is its job target when isJob is set, otherwise its
	 * current location. A placeholder with id "X" plus the container number is laid over the slot
	 * at the next location and carries an OCCUPY location copying all four indices. That next slot
	 * is then marked occupied.
	 */
	private void createOccupiedContainerModel(List<ContainerParticular> cntrps, boolean isJob, TimePerspective timePerspective) {
		ContainerModel cntrModel = null;
		if(cntrps == null) return;
		for(ContainerParticular cntr: cntrps) {
			Location slotLoc;
			if(isJob) slotLoc = cntr.getJob().getToLoc();
			else slotLoc = cntr.getInventory().getCurLoc();
			
			// a long container in this slot also takes the matching slot of the next bay
			SlotModel slotModel = (SlotModel)rootModel.getChild(slotLoc.getNextLoction().toString());
			
			// The long-container test runs on the source slot, not on the next one being covered.
			if(slotModel != null && isOcuppiedSlot(slotLoc, timePerspective)) {

				cntrModel = new ContainerModel();
				cntrModel.setId("X" + cntr.getInventory().getCntr().getCntrNo() );
				ContainerParticular occuppiedCntr = new ContainerParticular();
				Location ocuppiedLoc = new Location(Location.OCCUPY);
				ocuppiedLoc.setPsnIdxNo1(slotLoc.getPsnIdxNo1());
				ocuppiedLoc.setPsnIdxNo2(slotLoc.getPsnIdxNo2());
				ocuppiedLoc.setPsnIdxNo3(slotLoc.getPsnIdxNo3());
				ocuppiedLoc.setPsnIdxNo4(slotLoc.getPsnIdxNo4());
				occuppiedCntr.getInventory().setCurLoc(ocuppiedLoc);
				cntrModel.setCntrParticular(occuppiedCntr);
				cntrModel.setLayout(slotModel.getLayout());
				slotModel.setOcuupy(true);
				slotModel.getParent().addChild(cntrModel);
			}
		}
	}
	/**
	 * Single-container form used by updateContainerModel. The caller has already found the slot in
	 * the next bay, and loc is the source slot tested for a long container. The touched bay goes
	 * into hSet so it gets a single refresh later.
	 */
	private void createOccupiedContainerModel(ContainerParticular cntr, SlotModel slotModel, Location loc, TimePerspective timePerspective, Set<UIBasicModel> hSet) {
		ContainerModel cntrModel = null;
		Location slotLoc = slotModel.getLocation();
		if(slotModel != null && isOcuppiedSlot(loc, timePerspective)) {
			cntrModel = new ContainerModel();
			cntrModel.setId("X" + cntr.getInventory().getCntr().getCntrNo() );
			ContainerParticular occuppiedCntr = new ContainerParticular();
			Location ocuppiedLoc = new Location(Location.OCCUPY);
			ocuppiedLoc.setPsnIdxNo1(slotLoc.getPsnIdxNo1());
			ocuppiedLoc.setPsnIdxNo2(slotLoc.getPsnIdxNo2());
			ocuppiedLoc.setPsnIdxNo3(slotLoc.getPsnIdxNo3());
			ocuppiedLoc.setPsnIdxNo4(slotLoc.getPsnIdxNo4());
			occuppiedCntr.getInventory().setCurLoc(ocuppiedLoc);
			cntrModel.setCntrParticular(occuppiedCntr);
			cntrModel.setLayout(slotModel.getLayout());
			slotModel.setOcuupy(true);
			slotModel.getParent().addChild(cntrModel);
			
			hSet.add(slotModel.getParent());
		}
	}
	
	/**
	 * Re-adds the figures for one changed container after its old ones were removed. Bay keys are
	 * built from the first two indices of the current and target locations, and the next bay of
	 * each is looked up too, for placeholders. A figure is added only if the categorizer still
	 * lists the container at that slot and no model with the same id exists yet. Each bay that
	 * gains a child goes into hSet, and any exception is printed.
	 */
	private void updateContainerModel(ContainerParticular chg, YardSectionProperties prop, Set<UIBasicModel> hSet) {
		try {
			Location curLoc = chg.getInventory().getCurLoc();
			Location curBay = new Location();
			curBay.setPsnIdxNo1(curLoc.getPsnIdxNo1());
			curBay.setPsnIdxNo2(curLoc.getPsnIdxNo2());
			
			Location toLoc = chg.getJob().getToLoc();
			Location toBay = new Location();
			toBay.setPsnIdxNo1(toLoc.getPsnIdxNo1());
			toBay.setPsnIdxNo2(toLoc.getPsnIdxNo2());
	
			// Locations outside the yard, or in an area block, get no slot figures.
			boolean isValidCurLoc = LayoutUtil.isValidYardLoc(curLoc) && !LayoutUtil.isAreaBlock(curLoc);
			boolean isValidToLoc = LayoutUtil.isValidYardLoc(toLoc) && !LayoutUtil.isAreaBlock(toLoc);			
			
			UIBasicModel cBayModel = this.rootModel.getChild(curBay.toString());
			UIBasicModel cNextBayModel = this.rootModel.getChild(curBay.getNextLoction().toString());
			UIBasicModel tBayModel = this.rootModel.getChild(toBay.toString());
			UIBasicModel tNextBayModel = this.rootModel.getChild(toBay.getNextLoction().toString());
			
			SlotModel slot = null;
			ContainerModel cntrModel = null;
			if(cBayModel != null && isValidCurLoc) {
				slot = (SlotModel)cBayModel.getChild(curLoc.toString());
				if(this.categorizer.isExistsByCurrentLocation(curLoc) && slot != null) {
					cntrModel = this.createStackingContainerModel(slot, chg, prop);
					if(cntrModel!= null && this.rootModel.getChild(cntrModel.getId()) == null) {
						cBayModel.addChild(cntrModel);
						hSet.add(cBayModel);
					}
				}
			}	
			if(cNextBayModel != null && isValidCurLoc) {
				slot = (SlotModel)cNextBayModel.getChild(curLoc.getNextLoction().toString());
				if(slot != null) {
					createOccupiedContainerModel(chg, slot, curLoc, prop.getTimePerspective(), hSet);				
				}				
			}
			SlotModel tSlot = null;
			if(toLoc != null) {
				if(tBayModel != null && isValidToLoc) {
					tSlot = (SlotModel)tBayModel.getChild(toLoc.toString());
					if(this.categorizer.existByToLocation(toLoc) && tSlot != null) {
						cntrModel = createJobContainerModel(tSlot, chg, prop.getTimePerspective());
						if(cntrModel!= null && this.rootModel.getChild(cntrModel.getId()) == null) {
							tBayModel.addChild(cntrModel);
							hSet.add(tBayModel);
						}
					}
				}
				if(tNextBayModel != null && isValidToLoc) {
					tSlot = (SlotModel)tNextBayModel.getChild(toLoc.getNextLoction().toString());
					if(tSlot != null) {
						createOccupiedContainerModel(chg, tSlot, toLoc, prop.getTimePerspective(), hSet);
					}
				}
			}
		}catch(Exception e) {
			e.printStackTrace();
		}

	}
	
	
	/**
	 * Adds each machine from coverageList whose coverage boundary contains the bay location at
	 * level 3.
	 */
	private void setMachineCoverage(YardBayModel bayModel) {
		for(Machine mchn : coverageList) {
			Boundary boundary = mchn.getCoverageBoundary();
			boolean contains = BoundaryCollectionHelper.contains(boundary, bayModel.getLocation(), 3);
			if(contains) bayModel.addMachine(mchn);
		}
	}

	/**
	 * With forced ascending order, the side follows the row direction code: "1017TB" gives LEFT
	 * and anything else gives RIHGT. Otherwise it follows the bay direction: a value equal to
	 * Direction.RIGHT_LEFT gives RIHGT, and anything else gives LEFT.
	 */
	private void setSeasidePosition(YardBayModel bayModel, String bayDirection,
			String rowDir, boolean isForceAsc) {
		
		if(isForceAsc){
			if("1017TB".equals(rowDir)){
				bayModel.setSeaSidePostion(Direction.LEFT);
			}else {
				bayModel.setSeaSidePostion(Direction.RIHGT);
			}			
		}else{
			if(Direction.RIGHT_LEFT.equals(bayDirection))
				bayModel.setSeaSidePostion(Direction.RIHGT);
			else 
				bayModel.setSeaSidePostion(Direction.LEFT);
		}
	}
	
	
	/**
	 * Lays areas out as 120 by 120 boxes in rows of six with 5-pixel gaps. In each row x runs 10,
	 * 135, 260, 385, 510, 635; after the sixth box y moves from 10 to 135 and x returns to 10. The
	 * local x and y shadow the grid-origin fields.
	 */
	private void createArea(UIBasicModel rootModel, List<Location> locs, BoundaryCollectionHelper pHelper) {
		AreaLayerModel layer = new AreaLayerModel();
		layer.setId(AreaLayerModel.class.getName());
		rootModel.addChild(layer);
		
		int x = 10;
		int y = 10;
		int width = 120;
		int height = 120;

		int i = 1;
		for(Location loc : locs) {
			AreaModel area = new AreaModel();
			area.setName(yardCache.getblock(loc).getName());
			area.setId(loc.toString());
			area.setBlock(yardCache.getblock(loc));
			area.setLocation(loc);
			area.setLayout(new Rectangle(x,y,width,height));
			x = x + width + 5;
			createYardPlanModelForArea(area, loc, pHelper);
			layer.addChild(area);
			if(i%6 ==0) {
				y = y + height + 5;
				x =  10;
			}
			i++;
		}
	}
	
	
	/**
	 * Builds the figure for a container stacked in a slot. In the future view it returns null when
	 * the first job's target has a type other than UNDEFINED, and any container with jobs is
	 * marked as flowing OUT. The slot's display container is chosen among all containers at the
	 * slot and stored on its duplicate-slot model. This figure is hidden unless it is that
	 * container, and the slot is marked occupied either way.
	 */
	private ContainerModel createStackingContainerModel(SlotModel slot,
			ContainerParticular cntr, YardSectionProperties prop) {
		if(cntr == null) return null;
		ContainerModel cntrModel = null;
		cntrModel = new ContainerModel();
		cntrModel.setId(cntr.getInventory().getCntr().getCntrNo() );
		List<Job> list = cntr.getJobs();
		if(list != null && !list.isEmpty()) {
			if(prop.getTimePerspective() == TimePerspective.FUTURE) {
				Job job = list.get(0);
				if(job.getToLoc().getLocationType() != Location.UNDEFINED) {
					return null;
				}
			}
			cntrModel.setFlowDirection(FlowDirection.OUT);
		}
		cntrModel.setLayout(slot.getLayout());
		cntrModel.setCntrParticular(cntr);
		
		List<ContainerParticular> cntrs = categorizer.getContainerListByCurrentLocation(slot.getLocation());
		ContainerParticular dpCntr = chooseDisplayContainer(cntrs, prop);
		String key = "D:" + slot.getLocation().toString();
		DuplicatedSlotModel dupModel = (DuplicatedSlotModel)slot.getParent().getChild(key);
		dupModel.setDpCntr(dpCntr);
		if(!dpCntr.equals(cntr)) cntrModel.setVisible(false);
		slot.setOcuupy(true);
		return cntrModel;
	}
	
	/**
	 * Lists every container tied to a slot: those now at it, then those whose job ends at it. In
	 * the future view, a container now at the slot is left out when its job targets a location
	 * whose type is not UNDEFINED. The result is empty, not null, when nothing matches.
	 */
	private List<ContainerParticular> getDupList(Location loc, TimePerspective timePerspective){
		List<ContainerParticular> curList =this.categorizer.getContainerListByCurrentLocation(loc);
		List<ContainerParticular> toList = this.categorizer.getContainerListByToLocation(loc);
		List<ContainerParticular> dupList = new ArrayList<ContainerParticular>();
		if(curList != null) {
			for(ContainerParticular cntrP : curList) {
				List<Job> list = cntrP.getJobs();
				if(list != null && !list.isEmpty() && timePerspective == TimePerspective.FUTURE) {
					Job job = cntrP.getJob();
					if(job.getToLoc().getLocationType() != Location.UNDEFINED) continue;
				}
				dupList.add(cntrP);
			}
		}
		if(toList != null) {
			for(ContainerParticular cntrP : toList) {
				dupList.add(cntrP);
			}
		}
		return dupList;
	}
	
	/**
	 * Picks the one container to show for a slot. The first pass returns the first container that
	 * passes the view's filter, skipping in the future view any whose first job has a defined
	 * target. Otherwise the second loop returns the list's first container on its first step,
	 * whichever branch applies. The result is null only for an empty list.
	 */
	private ContainerParticular chooseDisplayContainer(List<ContainerParticular> curList, YardSectionProperties prop) {
		for(ContainerParticular cntr: curList) {
			if(prop.satisfyFilter(cntr)) {
				List<Job> list = cntr.getJobs();
				if(list != null && !list.isEmpty() && prop.getTimePerspective() == TimePerspective.FUTURE) {
					Job job = list.get(0);
					if(job.getToLoc().getLocationType() != Location.UNDEFINED) continue;
				}
				return cntr;
			}
		}

		for(ContainerParticular cntr : curList) {
			List<Job> list = cntr.getJobs();
			if(list != null && !list.isEmpty() && prop.getTimePerspective() == TimePerspective.FUTURE) {
				Job job = cntr.getJob();
				if(cntr.getInventory().getCurLoc().equals(job.getToLoc())) return cntr;
			}
			return cntr;
		}
		return null;
	}
	
	/**
	 * Builds the figure for a container arriving at a slot. It works on a deep clone, so setting
	 * the dummy flag leaves the categorizer's object unchanged. In the current view the figure is
	 * a 20-pixel strip at the slot's right edge: a slot (30, 50, 30, 30) gives (40, 50, 20, 30).
	 * In the future view it fills the whole slot.
	 */
	private ContainerModel createJobContainerModel(SlotModel slot, ContainerParticular cntrParam, TimePerspective timePerspective) {
		if(cntrParam == null) return null;
		ContainerModel cntrModel = new ContainerModel();
		ContainerParticular cntr = cntrParam;
		
		Cloner cloner = new Cloner();
		cntr = cloner.deepClone(cntrParam);
		List<Job> list = cntr.getJobs();
		if(list != null && !list.isEmpty()) cntrModel.setFlowDirection(FlowDirection.IN);

		cntrModel.setId("J:" + cntr.getInventory().getCntr().getCntrNo() );
		if(timePerspective == TimePerspective.CURRENT) {
			cntrModel.setJob(true);
			cntr.setDummy(true);
			cntrModel.setLayout(new Rectangle(slot.getLayout().x+slot.getLayout().width-20, slot.getLayout().y, 20,  slot.getLayout().height));
		}
		else {
			cntrModel.setJob(false);
			cntr.setDummy(false);
			cntrModel.setLayout(slot.getLayout());
		}
		cntrModel.setCntrParticular(cntr);
		return cntrModel;
	}
	
	/**
	 * Overlays restrictions on a bay, using a layer looked up under "RESTRICTOR_LAYER:" plus the
	 * location, created if absent and sized to the whole frame. For each restriction containing
	 * the bay at level 3, its end points are moved into this bay. An empty start tier becomes "0",
	 * and an empty or too-high end tier is clamped to the top tier index; with 5 tiers, an end
	 * tier of 7 becomes "4". The overlay spans the two end slots and is skipped if either slot is
	 * missing.
	 */
	private void createRestrictorModel(Location loc, YardSectionProperties prop, BoundaryCollectionHelper utils) {
		YardBayModel bayModel = (YardBayModel)this.rootModel.getChild(loc.toString());
		YardRestricterLayerModel restrictorLayer = null;
		String layerKey = "RESTRICTOR_LAYER:" + loc.toString();
		restrictorLayer = (YardRestricterLayerModel)bayModel.getChild(layerKey);
		if(restrictorLayer == null) {
			restrictorLayer = new YardRestricterLayerModel();
			restrictorLayer.setLocation(loc);
			restrictorLayer.setLayout(new Rectangle(0,0,bayModel.getLayout().width ,bayModel.getLayout().height));				
			bayModel.addChild(restrictorLayer);				
		}
		if(utils.getBoundaryListByPSN1(loc) == null) return;
		List<Boundary> list = utils.getBoundaryListByPSN1(loc);
		for(Boundary boundary : list) {	

			if(BoundaryCollectionHelper.contains(boundary, loc, 3)) {
				Location fmLoc = boundary.getFmLoc().copy();
				Location toLoc = boundary.getToLoc().copy();
				fmLoc.setPsnIdxNo2(loc.getPsnIdxNo2());
				toLoc.setPsnIdxNo2(loc.getPsnIdxNo2());
				if(StringUtil.isEmpty(fmLoc.getPsnIdxNo4())) fmLoc.setPsnIdxNo4("0");
				if(StringUtil.isEmpty(toLoc.getPsnIdxNo4()) || bayModel.getBay().getAvailableTier()-1 < toLoc.getPsnIdx4())
					toLoc.setPsnIdxNo4(String.valueOf(bayModel.getBay().getAvailableTier()-1));
				SlotModel frSlot = (SlotModel)bayModel.getChild(fmLoc.toString());
				SlotModel toSlot = (SlotModel)bayModel.getChild(toLoc.toString());
				if(frSlot != null && toSlot != null) {
					Rectangle layout = BoundaryUtil.createBoundary(frSlot.getLayout(), toSlot.getLayout());
					RestrictorModel restrictorModel = new RestrictorModel();
					restrictorModel.setLayout(layout);
					restrictorModel.setName(((Restrictor)boundary).getRemark());
					restrictorModel.setRestrictor((Restrictor)boundary);
					restrictorModel.setViewPoint(1);			
					restrictorLayer.addChild(restrictorModel);
				}
			}
		}
	}
	
	/**
	 * Builds the plan strip at the bottom of a bay: a 115-pixel layer whose row cells repeat the
	 * slot columns, then one 20-pixel bar per yard plan containing the bay. Row cells are added
	 * only when the layer is new, so updateYardPlanModel can call this again to refill the bars
	 * alone. Bars stack at y 5, 27, 49, 71 and 93, and the sixth bar returns to 5. Any exception
	 * is printed.
	 */
	private void createYardPlanModel(Location loc, YardSectionProperties prop, BoundaryCollectionHelper utils) {
			
		try {
			
			UIBasicModel pModel = this.rootModel.getChild(loc.toString());
			String layerKey = "L:" + loc.toString();
			YardPlanLayerModel frameModel = (YardPlanLayerModel)pModel.getChild(layerKey);
			int startY = 0;
			boolean isExistsLayer = false;
			
			
			if(frameModel == null) {
				frameModel = new YardPlanLayerModel();
				frameModel.setLayout(new Rectangle(0,pModel.getLayout().height -115, pModel.getLayout().width,115));
				frameModel.setLocation(loc);
				pModel.addChild(frameModel);
			}else {
				isExistsLayer = true;
			}

			
			if(!isExistsLayer) {
				int startX = x + 20;

				
				boolean isForceAsc = configCache.getBoolean("yard.section.view.row.arrangement.force.accending");
				List<IRow> sortedRows = sortIRows(loc, isForceAsc);
				
				for(IRow row : sortedRows) {
					RowModel rowModel = new RowModel();
					rowModel.setLayout(new Rectangle(startX, 0, (stickerSize + slotSpacing), 115));
					Location rowLoc = loc.copy();
					rowLoc.setPsnIdxNo3(row.getId());
					rowModel.setId(rowLoc.toString());
					startX = startX + stickerSize + slotSpacing;
					rowModel.setRow(row.getName());
					rowModel.setCoordinate(true);
					rowModel.setLocation(rowLoc);
					frameModel.addChild(rowModel);
				}
			}
			if(utils.getBoundaryListByPSN1(loc) == null) return;
			int count = 0;
			for(Boundary boundary : utils.getBoundaryListByPSN1(loc)) {	
				if(BoundaryCollectionHelper.contains(boundary, loc, 3)) {
					Location fmLoc = boundary.getFmLoc().copy();
					Location toLoc = boundary.getToLoc().copy();
					fmLoc.setPsnIdxNo2(loc.getPsnIdxNo2());
					toLoc.setPsnIdxNo2(loc.getPsnIdxNo2());
					// Each end row is found by the bay location with the plan's third index. No
					// bar is drawn unless both end rows are found.
					RowModel frRow = (RowModel)pModel.getChild(fmLoc.toString());
					RowModel toRow = (RowModel)pModel.getChild(toLoc.toString());
					if(frRow != null && toRow != null) {
						Rectangle layout = BoundaryUtil.createBoundary(frRow.getLayout(), toRow.getLayout());
						YardPlanModel planModel = new YardPlanModel();
						YardPlanBoundary yardPlanBoundary = (YardPlanBoundary)boundary;
						
						planModel.setLayout(new Rectangle(layout.x, (startY + 5), layout.width, 20));
						planModel.setName(yardPlanBoundary.getCategoryName());
						planModel.setYardPlan(yardPlanBoundary);
						planModel.setFixedHeight(true);
						planModel.setViewPoint(1);			
						frameModel.addChild(planModel);
						
						startY = startY+planModel.getLayout().height + 2;
						count++;
						if(count %5 == 0) {
							startY = 0;
						}
	
					}
				}
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Gives an area box its plan frame: (0, 35, width, height - 35) shrunk by 3 on each side,
	 * which for a 120 box is (3, 38, 114, 79). Each plan containing the area at level 1 gets a
	 * 15-pixel bar at (6, 15) with width 102. A row model covering the frame, with id "AR:" plus
	 * the area location, is added last.
	 */
	private void createYardPlanModelForArea(UIBasicModel areaModel, Location loc, BoundaryCollectionHelper pHelper) {
		YardPlanLayerModel frameModel = new YardPlanLayerModel();
		Rectangle lLayout = new Rectangle(0,35,areaModel.getLayout().width, areaModel.getLayout().height-35).shrink(3, 3);
		frameModel.setLayout(lLayout );
		frameModel.setBorder(1);
		frameModel.setLocation(loc);
		areaModel.addChild(frameModel);
		Rectangle layout = frameModel.getLayout();
		int cx = layout.x+3;
		int cy = 15;
		
		if(pHelper.getBoundaryListByPSN1(loc) != null){
			for(Boundary boundary : pHelper.getBoundaryListByPSN1(loc)) { 
				if(BoundaryCollectionHelper.contains(boundary, loc, 1)) {
					YardPlanModel planModel = new YardPlanModel();
					YardPlanBoundary yardPlanBoundary = (YardPlanBoundary)boundary;
					
					planModel.setLayout(new Rectangle(cx, cy, lLayout.width - 12, 15));
					planModel.setName(yardPlanBoundary.getCategoryName());
					planModel.setYardPlan(yardPlanBoundary);
					planModel.setFixedHeight(true);
					planModel.setFixedSize(true);
					planModel.setViewPoint(1);			
					frameModel.addChild(planModel);
				}
			}
		}
		
		RowModel rowModel = new RowModel();
		rowModel.setLayout(new Rectangle(0,0,lLayout.width,lLayout.height));
		Location rowLoc = loc.copy();
		rowModel.setId("AR:" + rowLoc.toString());
		rowModel.setCoordinate(true);
		rowModel.setLocation(rowLoc);
		frameModel.addChild(rowModel);
		areaModel.addChild(frameModel);
	}
	
	/**
	 * Refreshes the plans of an area box after a plan change, handling only a location whose root
	 * child is an AreaModel. Existing plan bars are removed from the box's first child, working
	 * from the end so the indexes stay valid. New bars are laid in pairs, with cy going 0, 0, 17,
	 * 17, 34 for the first five.
	 */
	private void updateYardPlanModelForArea(Location loc, BoundaryCollectionHelper pHelper) {
		YardPlanLayerModel frameModel = null; 
		if(!(this.rootModel.getChild(loc.toString()) instanceof AreaModel)) return;
		AreaModel areaModel = (AreaModel)this.rootModel.getChild(loc.toString());
		
		if(!areaModel.getChildren().isEmpty() && areaModel.getChildren().get(0) instanceof YardPlanLayerModel) {
			frameModel = (YardPlanLayerModel)areaModel.getChildren().get(0);
			int lsize = frameModel.getChildren().size();
			for(int j = lsize -1 ;j >= 0; j--) {
				if(frameModel.getChildren().get(j) instanceof YardPlanModel) {
					frameModel.removeChild(frameModel.getChildren().get(j));
				}
			}
		}
	
		Rectangle layout = frameModel.getLayout();
		int cx = layout.x;
		int cy = 0;
		int j = 0;
		if(pHelper.getBoundaryListByPSN1(loc) != null){
			for(Boundary boundary : pHelper.getBoundaryListByPSN1(loc)) {	
				
				if(BoundaryCollectionHelper.contains(boundary, loc, 1)) {
					YardPlanModel planModel = new YardPlanModel();
					YardPlanBoundary yardPlanBoundary = (YardPlanBoundary)boundary;
					cx = layout.x+3;
					
					planModel.setLayout(new Rectangle(cx, cy, layout.width - 12, 15));
					planModel.setName(yardPlanBoundary.getCategoryName());
					planModel.setYardPlan(yardPlanBoundary);
					planModel.setFixedHeight(true);
					planModel.setFixedSize(true);
					planModel.setViewPoint(1);			
					frameModel.addChild(planModel);
					j++;
					if(j %2 == 0) {
						cy = cy+15+2;
					}
				}
			}
		}
	}
	
	/**
	 * Passes straight through to the yard cache; getTreeContents uses it to list the bays of a
	 * block.
	 */
	public List<IBay> getBayList(Location loc) {
		return yardCache.getBayList(loc);
	}
	
	public List<IBlock> getBlockList(){
		return yardCache.getBlockList();
	}

	/**
	 * @category IContentProvider
	 */
	@Override
	public UIBasicModel getContents(Object inputElement) {	
		// The input must be a YardSectionProperties. A null location list leaves an empty root;
		// otherwise createModel replaces the root.
		YardSectionProperties prop = (YardSectionProperties)inputElement;
		List<Location> locList = prop.getLocations();
		rootModel = new UIBasicModel();
		if (locList != null) rootModel = createModel(locList, prop);
		return rootModel;
	}
	
	/**
	 * Root of the whole view; every lookup by id starts here. Each getContents call replaces it.
	 */
	private UIBasicModel rootModel = null;
	
	/**
	 * Builds the selection tree. The "Block" root first holds each block of type "1009B" with its
	 * bays, skipping blocks flagged "N". After them comes one "Area" node holding every other
	 * block. A bay's label joins its two names, e.g. "01 (02)".
	 */
	public LocationModel getTreeContents() {
		LocationModel pModel = new LocationModel();
		pModel.setName("Block");
		List<IBlock> areaList = new ArrayList<IBlock>();
		for(IBlock iBlock : yardCache.getBlockList()) {
			if("N".equals(iBlock.getUseFlag())) continue;
			Location loc = new Location(Location.YARD);
			loc.setPsnIdxNo1(iBlock.getId());		
			LocationModel cModel = new LocationModel();
			String type = iBlock.getType();
			if("1009B".equals(type)) {
				loc.setCategory(LocationCategory.BLCOK);
				cModel.setId(loc.toString());
				cModel.setLocation(loc);
				cModel.setDefine(iBlock);
				cModel.setName(iBlock.getName());
				pModel.addChild(cModel);
				for(IBay iBay :getBayList(loc)) {
					Location loc1 = new Location(Location.YARD);
					loc1.setPsnIdxNo1(iBlock.getId());
					loc1.setPsnIdxNo2(iBay.getId());
					LocationModel bModel = new LocationModel();
					bModel.setLocation(loc1);
					bModel.setId(loc1.toString());
					bModel.setDefine(iBay);
					bModel.setName(iBay.getName20() + " (" + iBay.getName40() + ")");
					cModel.addChild(bModel);
				}
			}else {
				areaList.add(iBlock);
			}
		}
		
		LocationModel aModel = new LocationModel();
		aModel.setName("Area");
		Location aloc = new Location(Location.UNDEFINED);
		aModel.setLocation(aloc);
		
		pModel.addChild(aModel);
		for(IBlock iBlock : areaList) {
			Location loc = new Location(Location.YARD);
			loc.setPsnIdxNo1(iBlock.getId());				
			LocationModel cModel = new LocationModel();
			loc.setCategory(LocationCategory.AREA);
			cModel.setLocation(loc);
			cModel.setId(loc.toString());
			cModel.setDefine(iBlock);
			cModel.setName(iBlock.getName());				
			aModel.addChild(cModel);
		}
		return pModel;
	}
	
	/**
	 * Tells whether a long container, one with length above 20, is tied to a location: length 40
	 * gives true and 20 gives false. Only the first container at the location and the first one
	 * bound for it are checked. In the current view only the container now there counts. In the
	 * future view it counts only if it has no outgoing job, and a container bound for the location
	 * also counts.
	 */
	private  boolean isOcuppiedSlot(Location location, TimePerspective timePerspective) {
		ContainerParticular cntrParti = null;
		
		if(categorizer.isExistsByCurrentLocation(location)) {
			List<ContainerParticular> curList = categorizer.getContainerListByCurrentLocation(location);
			cntrParti = curList.get(0);
		}
		ContainerParticular toCntrParti = null;
		if(categorizer.existByToLocation(location)) {
			List<ContainerParticular> toList = categorizer.getContainerListByToLocation(location);
			toCntrParti = toList.get(0);
		}
		if(timePerspective == TimePerspective.CURRENT) {
			if(categorizer.isExistsByCurrentLocation(location)) {
				float length = cntrParti.getInventory().getCntr().getSpecs().getDim().getLength();
				if(length > 20) {
					return true;
				}
			}
		}else {
			if(categorizer.isExistsByCurrentLocation(location)) {
				float length = cntrParti.getInventory().getCntr().getSpecs().getDim().getLength();
				if(!haveJob(cntrParti) && length > 20) { 
					return true;
				}
			}
			if(categorizer.existByToLocation(location)) {
				float length = toCntrParti.getInventory().getCntr().getSpecs().getDim().getLength();
				if(length > 20) { 
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * True only when the first job has a target whose type is not UNDEFINED. Null or no jobs give
	 * false.
	 */
	private boolean haveJob(ContainerParticular cntrParti) {
		if(cntrParti == null) return false;
		List<Job> list = cntrParti.getJobs();
		if(list != null && !list.isEmpty()) {
			Job job = list.get(0);
			if(job.getToLoc().getLocationType() == Location.UNDEFINED) { 
				return false;
			}else {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Applies a batch of container changes. A change counts if its container is already known, or
	 * if its current or target bay is among the shown bays or the bays just before them. Returns
	 * false for an empty batch, when no model has been built, or when no change counts.
	 */
	public boolean updateChangedSubject(List<ContainerParticular> list, YardSectionProperties prop) {
		
		List<Location> locList = prop.getLocations();
		
		if(list == null || list.isEmpty()) return false;
		
		List<ContainerParticular> filter = new ArrayList<ContainerParticular>();
		for(ContainerParticular chg : list) {
			if(this.categorizer == null)  return false;
			ContainerParticular old= categorizer.getContainerParticular(chg.getInventory().getCntr().getCntrNo());
			if(old == null && !this.isContainsLoc(chg, prop.getLocations()))  {				
				continue;
			}		
	
			filter.add(chg);	

		}
		
		for(ContainerParticular chg : filter) {
			filterContainer(chg, locList);
		}
		if(filter.isEmpty()) return false; 

		// Re-indexing from the categorizer's own list makes the per-location queries used by
		// updateChangedInventory reflect the changes just put or removed.
		categorizer.categorizeInventory(categorizer.getContainerList());
		this.updateChangedInventory(filter, prop);
		return true;
	}
	
	/**
	 * Keeps boundaryMap in step with a batch of yard plan changes, then redraws the plans for
	 * shown locations touched by any change. A change whose crud is "D" is dropped from the map
	 * and a known key is replaced. An unknown key is added only if its plan contains some shown
	 * location at level 3.
	 */
	public void updateChangedYardCategoryPlanSubject(List<? extends Boundary> chglist, YardSectionProperties prop) {
		
		if(chglist == null || chglist.isEmpty()) return;
		
		
		List<Location> locs = prop.getLocations();
		
		for(Boundary boundary : chglist) {
			// The changed entry takes the stored start and end locations, which the containment
			// test at the end uses to find the locations it covered.
			if("D".equals(boundary.getCrud())) {
				Boundary oldBoundary = this.boundaryMap.get(boundary.getKey());
				if(oldBoundary != null) {
					boundary.setFmLoc(oldBoundary.getFmLoc());
					boundary.setToLoc(oldBoundary.getToLoc());
				}
				this.boundaryMap.remove(boundary.getKey());
				continue;
			}
			
			if(this.boundaryMap.containsKey(boundary.getKey()) ) {
				this.boundaryMap.put(boundary.getKey(), (YardPlanBoundary)boundary);
			}else {
				for(Location point :locs) {
					if(BoundaryCollectionHelper.contains(boundary, point, 3)) {
						this.boundaryMap.put(boundary.getKey(), (YardPlanBoundary)boundary);
						break;
					}
				}
			}
		}

		// The helper is rebuilt from the map, so dropped plans vanish and new ones appear.
		List<Boundary> yardPlanList = new ArrayList<Boundary>(this.boundaryMap.values());
		
		BoundaryCollectionHelper bHelper = BoundaryCollectionHelper.createInstance(yardPlanList);
		
		if(locs == null) return;
		for(Location loc : locs) {
			for(Boundary chg : chglist) {
				if(BoundaryCollectionHelper.contains(chg, loc, 3)) {
					updateYardPlanModel(loc, prop, bHelper);
					updateYardPlanModelForArea(loc, bHelper);
				}
			}
		}
	}
	
	/**
	 * Clears the plan bars from the plan layer of every bay under the root and refills each
	 * through createYardPlanModel. The existing layer keeps its row cells, so only the bars are
	 * rebuilt. Children are removed from the end so the indexes stay valid, and listeners are
	 * notified before and after the refill.
	 */
	private void updateYardPlanModel(Location loc, YardSectionProperties prop, BoundaryCollectionHelper pHelper) {
		
		for(UIBasicModel bayModel : this.rootModel.getChildren()) {
			int size = bayModel.getChildren().size();
			YardPlanLayerModel layerModel = null; 
			
			for(int i = size-1; i >= 0; i--) {
				if(bayModel.getChildren().get(i) instanceof YardPlanLayerModel) {
					layerModel = (YardPlanLayerModel)bayModel.getChildren().get(i);
					int lsize = layerModel.getChildren().size();
					for(int j = lsize -1 ;j >= 0; j--) {
						if(layerModel.getChildren().get(j) instanceof YardPlanModel) {
							layerModel.removeChild(layerModel.getChildren().get(j));
						}
					}
				}
			}
			
			if(layerModel != null) {
				layerModel.propertyChanged("refresh children", null, null);
				this.createYardPlanModel(((YardBayModel)bayModel).getLocation(), prop, pHelper);
				layerModel.propertyChanged("refresh children", null, null);
			}
			
		}
	}
	
	
	/**
	 * Applies restriction changes for each shown bay. A change contains the bay if it matches at
	 * level 3, or at level 1 when its crud is "D". A contained "D" change removes the matching
	 * overlays, and any other contained change moves and resizes them to its clamped end slots or
	 * adds a new overlay. A change that no longer contains the bay removes its overlays, and each
	 * touched layer is refreshed once at the end.
	 */
	public void updateChangedRestrictorSubject(List<? extends Boundary> chglist, YardSectionProperties prop) {
		if(chglist == null || chglist.isEmpty()) return;
		
		List<Location> locs = prop.getLocations();
		
		Map<String, UIBasicModel> layerMap = new HashMap<String, UIBasicModel>();
				
		if(locs == null) return;
		
		for(Location loc : locs) {
			// Area locations and locations not shown as bays are skipped.
			if(!(this.rootModel.getChild(loc.toString()) instanceof YardBayModel)) continue;
			YardBayModel bayModel = (YardBayModel)this.rootModel.getChild(loc.toString());
			String layerKey = "RESTRICTOR_LAYER:" + loc.toString();
			YardRestricterLayerModel rlayerModel = (YardRestricterLayerModel)bayModel.getChild(layerKey);
			
			for(Boundary boundary : chglist) {
				Restrictor restrictor = (Restrictor)boundary;
				int level = 3;
				if("D".equals(boundary.getCrud())) level = 1;
				if(BoundaryCollectionHelper.contains(boundary, loc, level)) {
					if("D".equals(boundary.getCrud())){ 
						List<UIBasicModel> children = getSameRestrictModel(rlayerModel, restrictor);
	
						for(UIBasicModel child : children) {
							if(child != null) {
								layerMap.put(child.getParent().getId(), child.getParent());
								child.getParent().removeChild(child);
							}
						}
					}else {
						List<UIBasicModel> children = getSameRestrictModel(rlayerModel, restrictor);
						Location fmLoc = restrictor.getFmLoc().copy();
						Location toLoc = restrictor.getToLoc().copy();
						fmLoc.setPsnIdxNo2(loc.getPsnIdxNo2());
						toLoc.setPsnIdxNo2(loc.getPsnIdxNo2());
						if(StringUtil.isEmpty(fmLoc.getPsnIdxNo4())) fmLoc.setPsnIdxNo4("0");
						if(StringUtil.isEmpty(toLoc.getPsnIdxNo4()) || bayModel.getBay().getAvailableTier()-1 < toLoc.getPsnIdx4())
							toLoc.setPsnIdxNo4(String.valueOf(bayModel.getBay().getAvailableTier()-1));
						if(!children.isEmpty()) {
							for(UIBasicModel child : children) {
								SlotModel frSlot = (SlotModel)bayModel.getChild(fmLoc.toString());
								SlotModel toSlot = (SlotModel)bayModel.getChild(toLoc.toString());
								if(frSlot != null && toSlot != null) {
									Rectangle layout = BoundaryUtil.createBoundary(frSlot.getLayout(), toSlot.getLayout());
									((RestrictorModel)child).setRestrictor(restrictor);
									((RestrictorModel)child).setLayout(layout);
									((RestrictorModel)child).setName(((Restrictor)boundary).getRemark());
									((RestrictorModel)child).setLayoutUpdateRestrict(layout);
									layerMap.put(child.getParent().getId(), child.getParent());
								}else {
									// A missing end slot ends the whole method here, skipping the
									// remaining changes and the refresh loop.
									return;
								}
							}
						}else {
							SlotModel frSlot = (SlotModel)bayModel.getChild(fmLoc.toString());
							SlotModel toSlot = (SlotModel)bayModel.getChild(toLoc.toString());
							if(frSlot != null && toSlot != null) {
								Rectangle layout = BoundaryUtil.createBoundary(frSlot.getLayout(), toSlot.getLayout());
								RestrictorModel restrictorModel = new RestrictorModel();
								restrictorModel.setLayout(layout);
								// The id joins the layer id, the change's own start location, its
								// key and its object type.
								restrictorModel.setId(rlayerModel.getId() + ":" + boundary.getFmLoc() + ":" + ((Restrictor)boundary).getKey() + ":" + ((Restrictor)boundary).getObjectType());
								restrictorModel.setName(((Restrictor)boundary).getRemark());
								restrictorModel.setRestrictor((Restrictor)boundary);
								restrictorModel.setViewPoint(1);			
								rlayerModel.addChild(restrictorModel);

								layerMap.put(rlayerModel.getId(), rlayerModel);
							}else {
								return;
							}
						}
					}
				}else {
					List<UIBasicModel> children= getSameRestrictModel(rlayerModel, restrictor);
					
					for(UIBasicModel child : children) {
						if(child != null) {
							layerMap.put(child.getParent().getId(), child.getParent());
							child.getParent().removeChild(child);
						}
					}
				}
			}
			
		}
    	Iterator<String> iter = layerMap.keySet().iterator();
    	while(iter.hasNext()) {
    		String key = iter.next();
    		((YardRestricterLayerModel)layerMap.get(key)).propertyChanged("refresh children", null, null);
    	}		
	}
	
	/**
	 * Finds overlays for the same restriction by a match key. For object type "1070V" the key
	 * joins the first three indices of the start location with "-", e.g. A, 05, 03 gives
	 * "A-05-03". For other types it is the restriction key, ":" and the first index. The same rule
	 * is applied to both sides, and the result is empty when nothing matches.
	 */
	private List<UIBasicModel> getSameRestrictModel(YardRestricterLayerModel rLayer, Restrictor restrictor) {
		List<UIBasicModel> list = rLayer.getChildren();
		List<UIBasicModel> rlist = new ArrayList<UIBasicModel>();
		for(UIBasicModel model : list) {
			if(model instanceof RestrictorModel) {
				RestrictorModel rModel = (RestrictorModel)model;
				String key = null;
				if("1070V".equals(rModel.getRestrictor().getObjectType())) {
					Location loc = rModel.getRestrictor().getFmLoc();
					key = loc.getPsnIdxNo1() + "-" + loc.getPsnIdxNo2() + "-" + loc.getPsnIdxNo3();
				}else {
					key = rModel.getRestrictor().getKey() + ":" + rModel.getRestrictor().getFmLoc().getPsnIdxNo1();
				}
				String compKey = null;
				if("1070V".equals(restrictor.getObjectType())) {
					Location loc = restrictor.getFmLoc();
					compKey = loc.getPsnIdxNo1() + "-" + loc.getPsnIdxNo2() + "-" + loc.getPsnIdxNo3();
				}else {
					compKey = restrictor.getKey() + ":" + restrictor.getFmLoc().getPsnIdxNo1();
				}
				if(key.equals(compKey)) {
					rlist.add(model);
				}
			}
		}
		return rlist;
	}
	
	/**
	 * Switches the view between current and future. All container figures are removed from each
	 * shown location's model and listeners are refreshed. buildContainer then rebuilds figures for
	 * bay locations only. Slots, rows and plans stay in place.
	 */
	public void changeTimePerspective(Object inputElement) {
		YardSectionProperties prop = (YardSectionProperties)inputElement;
		List<Location> locs = prop.getLocations();
		
		if(this.rootModel!= null) {
			for(Location loc : locs) {
				UIBasicModel bayModel = this.rootModel.getChild(loc.toString());
				int size = bayModel.getChildren().size();
				for(int i = size-1; i >= 0; i--) {
					if(bayModel.getChildren().get(i) instanceof ContainerModel) {
						ContainerModel cntrModel = (ContainerModel)bayModel.getChildren().get(i);
						bayModel.removeChild(cntrModel);
					}
				}
				bayModel.propertyChanged("refresh children", null, null);
			}
			for(Location loc : locs) {
				if(!LayoutUtil.isAreaBlock(loc)) {
					UIBasicModel bayModel = this.rootModel.getChild(loc.toString());
					buildContainer(((YardBayModel)bayModel).getLocation(), prop);
					bayModel.propertyChanged("refresh children", null, null);					
				}
			}
		}
	}
	
	/**
	 * Patches the figures of changed containers in three phases. First, each container's stacked,
	 * job and placeholder figures are removed by their three ids, its old and new slots are
	 * gathered, and the parents are refreshed. Next, updateContainerModel re-adds figures from the
	 * re-indexed categorizer, and the bays it touched are refreshed. Last, each gathered slot
	 * still in view has its duplicate info and figure visibility recomputed; a container that
	 * throws in the first two phases is skipped.
	 */
	public void updateChangedInventory(List<ContainerParticular> chgInvs, YardSectionProperties prop) {
		if(this.rootModel!= null) {
			Set<UIBasicModel> hSet = new HashSet<UIBasicModel>();
			Set<Location> chgSlot = new HashSet<Location>();
			for(ContainerParticular chg : chgInvs) {
				try {
					
					boolean isCurArea = LayoutUtil.isAreaBlock(chg.getInventory().getCurLoc());
					
					if(LayoutUtil.isValidYardLoc(chg.getInventory().getCurLoc()) && !isCurArea) {
						Location loc = chg.getInventory().getCurLoc();
						chgSlot.add(loc);
					}
					
					boolean isToArea = LayoutUtil.isAreaBlock(chg.getJob().getToLoc());
					
	
					
					if(LayoutUtil.isValidYardLoc(chg.getJob().getToLoc()) && !isToArea) {
						Location loc = chg.getJob().getToLoc();
						chgSlot.add(loc);
					}
					
					String cntrKey = chg.getInventory().getCntr().getCntrNo();
					String jobKey = "J:" + cntrKey;
					String occKey = "X" + cntrKey;

					removeContainerModelbyKey(cntrKey, hSet, chgSlot);
					removeContainerModelbyKey(jobKey, hSet, chgSlot);
					removeContainerModelbyKey(occKey, hSet, chgSlot);

				}catch(Exception e) {
				}
			}
			Iterator<UIBasicModel> iter = hSet.iterator();
			while(iter.hasNext()) {
				try {
					UIBasicModel bModel = iter.next();
					bModel.propertyChanged("refresh children", null, null);
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
			// Cleared so the second refresh covers only the bays that gained figures.
			hSet.clear();
			
			for(ContainerParticular chg : chgInvs) {
				try {
					updateContainerModel(chg, prop,  hSet);
				}catch(Exception e) {
					
				}
			}
			
			iter = hSet.iterator();
			while(iter.hasNext()) {
				try {
					UIBasicModel bModel = iter.next();
					bModel.propertyChanged("refresh children", null, null);
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
			
			Iterator<Location> locIter = chgSlot.iterator();
			while(locIter.hasNext()) {
				Location loc = locIter.next();
				SlotModel slotModel = (SlotModel)this.rootModel.getChild(loc.toString());
				if(slotModel != null) {
					updateDuplicatedSlotModel(slotModel, prop);
				}
			}
		}
	}
	
	/**
	 * Removes one figure by id and records its parent for refresh. Before that, the figure's old
	 * current and target slots, when they are valid yard slots outside areas, are added to chgSlot
	 * so their duplicate info is redone.
	 */
	private void removeContainerModelbyKey(String cntrKey, Set<UIBasicModel> hSet, Set<Location> chgSlot) {
		ContainerParticular old = null;
		UIBasicModel cModel = this.rootModel.getChild(cntrKey);
		if(cModel != null) {
			old = ((ContainerModel)cModel).getCntrParticular();
			Location isOldCurLoc = old.getInventory().getCurLoc();
			boolean isVaild = LayoutUtil.isValidYardLoc(isOldCurLoc) && !LayoutUtil.isAreaBlock(isOldCurLoc); 
			if(isVaild) chgSlot.add(old.getInventory().getCurLoc());
			
			Location isOldToLoc = old.getJob().getToLoc();
			isVaild = LayoutUtil.isValidYardLoc(isOldToLoc) && !LayoutUtil.isAreaBlock(isOldToLoc); 
			if(isVaild) chgSlot.add(old.getJob().getToLoc());
		}

		if(cModel != null) {
			hSet.add(cModel.getParent());
			cModel.getParent().removeChild(cModel);
			cModel = this.rootModel.getChild(cntrKey);
		}
	}
	
	/**
	 * Syncs the categorizer's map with one change. A known container is removed when its crud is
	 * "D" or it no longer touches a shown bay; otherwise it is replaced. An unknown container is
	 * added only if it touches a shown bay.
	 */
	private void filterContainer(ContainerParticular chg, List<Location> locList) {
		boolean contains = categorizer.isExistsContainer(chg.getInventory().getCntr().getCntrNo());
		if(contains) {
			if("D".equals(chg.getCrud())){
				categorizer.removeContainerParticular(chg.getInventory().getCntr().getCntrNo());
			}else {
				if(!this.isContainsLoc(chg, locList))
					categorizer.removeContainerParticular(chg.getInventory().getCntr().getCntrNo());
				else
					categorizer.putContainerParticular(chg.getInventory().getCntr().getCntrNo(), chg);	
			}
		}else {
			if(this.isContainsLoc(chg, locList))
				categorizer.putContainerParticular(chg.getInventory().getCntr().getCntrNo(), chg);				
		}
	}

	/**
	 * Matches on the first two indices only, against each shown location and the location before
	 * it, so a container in the bay before a shown one still counts. Either the current or the
	 * target location may match.
	 */
	private boolean isContainsLoc(ContainerParticular chg, List<Location> locList) {
		List<Location> extLocs = new ArrayList<Location>();
		
		for(Location loc : locList) {
			if(!extLocs.contains(loc)) extLocs.add(loc);
			if(!extLocs.contains(loc.getPreviousLocation())) extLocs.add(loc.getPreviousLocation());
		}
		
		Location curLoc = chg.getInventory().getCurLoc();
		Location toLoc = chg.getJob().getToLoc();
		
		for(Location loc : extLocs) {
			if(loc.getPsnIdx1() == curLoc.getPsnIdx1() && loc.getPsnIdx2() == curLoc.getPsnIdx2()) {
				return true;
			}
			
			if(loc.getPsnIdx1() == toLoc.getPsnIdx1() && loc.getPsnIdx2() == toLoc.getPsnIdx2()) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Returns true at the first change whose container is already known or touches a shown bay or
	 * the bay before it. Returns false with no categorizer or no such change.
	 */
	public boolean isConcernedCntr(List<ContainerParticular> list, YardSectionProperties prop) {
		
		for(ContainerParticular chg : list) {
			if(this.categorizer == null) return false;
			ContainerParticular old= categorizer.getContainerParticular(chg.getInventory().getCntr().getCntrNo());
			if(old != null) return true;
			else {
				if(this.isContainsLoc(chg, prop.getLocations())){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Exposes the live categorizer, which is null before the first build that includes bays.
	 */
	public InventoryCategorizer getInventoryHelper() {
		return this.categorizer;
	}
	 
}
