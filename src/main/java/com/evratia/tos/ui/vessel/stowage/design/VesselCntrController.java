/*
 * Places container models into a vessel stowage edit-part tree and keeps them in step with
 * container updates. A container's location comes from getLocation, chosen by its job type.
 * VesselStowageDesigner turns that location into a cell or hatch id, which is looked up as a child
 * of the root model and mapped to its slot edit part through the viewer registry. A container
 * model is then added under the slot's deck/hold parent, pair slots are marked occupied, row
 * weight and height tallies are adjusted through caculateRowModel, and the container is registered
 * with StowConstConvert. syncContainerModel adds, updates or removes models for a batch, collects
 * the parents it touched, and refreshes them later on the SWT UI thread.
 */
package com.evratia.tos.ui.vessel.stowage.design;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.container.OverDimensions;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.models.ContainerModel;
import com.evratia.tos.ui.vessel.data.VesselDataSyncHandler;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselBasicEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselBayEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselCntrEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselDeckHoldEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselRowEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselSlotEditPart;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselDeckHoldModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselHatchModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselRowModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselSlotModel;
import com.evratia.tos.ui.vessel.stowage.utils.VesselStowageEditPartFinder;
import com.evratia.tos.ui.vessel.stowage.utils.VesselStowageUtil;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.utils.VesselUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.widgets.Display;

/**
 * Holds only static helpers except findChildModelList; the only shared state is the logger and the
 * config cache resolved once when the class loads.
 */
public class VesselCntrController {

	private static final Logger log = Logger.getLogger(VesselCntrController.class);

	/**
	 * Looked up once at class load; syncContainerModel reads the discharged-container visibility
	 * flag from it.
	 */
	private static IConfigCache configCache = OpusUIServiceFinder.getService(IConfigCache.class);

	/**
	 * Handles the lists in array order; a null element would throw before later lists are
	 * processed.
	 */
	public static void buildContainerModel(List<ContainerParticular>[] cntrLists, VesselBasicEditPart vesslBasicEditpart) {
		for (int i = 0; i < cntrLists.length; i++) {
			buildContainerModel(cntrLists[i], vesslBasicEditpart);
		}
	}

	/**
	 * Each container is placed on its own, so a container skipped inside setContainerModel does
	 * not stop the ones after it.
	 */
	public static void buildContainerModel(List<ContainerParticular> cntrList, VesselBasicEditPart vesslBasicEditpart) {
		for (int i = 0; i < cntrList.size(); i++) {
			setContainerModel(cntrList.get(i), vesslBasicEditpart);
		}
	}

	private static void setContainerModel(ContainerParticular container, VesselBasicEditPart vesslBasicEditpart) {
		// A new designer is built for each container, only to turn the location into a cell or
		// hatch id.
		VesselStowageDesigner vesselBuilder = new VesselStowageDesigner(vesslBasicEditpart.getProperty());

		// Invisible containers leave the model untouched.
		if (!isCntrVisible(vesslBasicEditpart.getProperty(), container)) {
			return;
		}

		Location loc = getLocation(container);
		// UNDEFINED comes back from getLocation when the job type matches none of its cases, so
		// there is no slot to place into.
		if(loc.getLocationType() == Location.UNDEFINED) return;
		String key = vesselBuilder.getCellId(loc);
		// Only containers of type "HT" fall back to a hatch id built from the ISO code when no
		// cell id exists.
		if (key == null && "HT".equals(container.getInventory().getCntr().getSpecs().getType())) {
			key = vesselBuilder.getHatchId(container.getInventory().getCntr().getSpecs().getIso(), loc);
		}

		// A null key or an unregistered slot model yields a null edit part, and the container is
		// then silently dropped.
		VesselSlotModel slotModel = (VesselSlotModel) vesslBasicEditpart.getModel().getChild(key);
		VesselSlotEditPart slotEditPart = (VesselSlotEditPart) vesslBasicEditpart.getViewer().getEditPartRegistry().get(slotModel);
		if (slotEditPart != null) {
			// The old container's tallies are taken off the row before the particular is swapped,
			// and the new ones are added afterwards, so the row never counts both weights.
			if (slotEditPart.hasCntrEditPart()) {
				caculateRowModel(slotEditPart.getCntrEditPart().getModel().getCntrParticular(), (VesselBasicEditPart) slotEditPart.getParent(), false);
				slotEditPart.getCntrEditPart().setCntrParticular(container);
				caculateRowModel(container, (VesselBasicEditPart) slotEditPart.getParent(), true);
			} else {
				// In this branch a new model is added in the deck/hold parent using the slot's
				// layout, and the container is registered with StowConstConvert; the replacement
				// branch above does not register.
				addContainerModel(container, (VesselBasicEditPart) slotEditPart.getParent(), slotEditPart.getModel().getLayout());
				registerContainer(container);
			}
			
			// In THREE_BAY view the pair parts found with 4 and then 8 are marked occupied; if the
			// first is missing, the method returns without looking for the second.
			if( "THREE_BAY".equals(slotEditPart.getProperty().getHatchViewOption())){
				VesselSlotEditPart pairEdit = slotEditPart.getPairEditPart(new Class[]{VesselSlotEditPart.class}, 4 );
				if(pairEdit==null)return;
				pairEdit.getModel().setOccupied(true);
				pairEdit = slotEditPart.getPairEditPart(new Class[]{VesselSlotEditPart.class} , 8);
				if(pairEdit!=null)
				pairEdit.getModel().setOccupied(true);
			}else{
				VesselSlotEditPart pairEdit = slotEditPart.getPairEditPart(new Class[]{VesselSlotEditPart.class});
				
				// A size code of "20" leaves the pair slot free; every other size marks it
				// occupied.
				if(pairEdit!=null && !"20".equals(ContainerUtil.getContSize( container.getInventory().getCntr().getSpecs().getIso())))
					pairEdit.getModel().setOccupied(true);
				
			}
		}

	}
	
	/**
	 * Walks four fixed levels (hatch, bay, deck/hold, children) and casts each level to
	 * VesselBasicEditPart. Container models are removed from the deck/hold models; edit parts are
	 * not refreshed here.
	 */
	public static void removeContainerModel(VesselBasicEditPart vesslBasicEditpart){
		for(int i=0;i<vesslBasicEditpart.getChildren().size();i++){
			VesselBasicEditPart hatchPart=(VesselBasicEditPart) vesslBasicEditpart.getChildren().get(i);
			for(int j=0;j<hatchPart.getChildren().size();j++){
				VesselBasicEditPart bayPart=(VesselBasicEditPart) hatchPart.getChildren().get(j);														
				for(int k=0; k<bayPart.getChildren().size();k++) {
					VesselBasicEditPart deckHoldPart=(VesselBasicEditPart) bayPart.getChildren().get(k);										
					for(int l=0; l<deckHoldPart.getChildren().size();l++) {						
						if(deckHoldPart.getChildren().get(l) instanceof VesselCntrEditPart)							
							deckHoldPart.getModel().removeChild( ((VesselCntrEditPart)deckHoldPart.getChildren().get(l)).getModel());	
					}
				}
			}
		}
	}

	/**
	 * The model id is the location name plus a prototype flag, and the layout is the slot
	 * rectangle, widened for out-of-gauge cargo; row tallies are added after the model is
	 * attached.
	 */
	private static void addContainerModel(ContainerParticular container, VesselBasicEditPart deckHoldEditPart, Rectangle rect) {
		ContainerModel cntrModel = new ContainerModel();
		cntrModel.setCntrParticular(container);
		cntrModel.setLayout(calucateSlotLayout(rect, container));
		cntrModel.setId(createContainerModelId(container));
		deckHoldEditPart.getModel().addChild(cntrModel);

		caculateRowModel(container, deckHoldEditPart, true);
	}

	private static void caculateRowModel(ContainerParticular container, VesselBasicEditPart deckHoldEditPart, boolean isAdd) {
		// "HT" containers never touch row tallies, on add or on remove.
		if( "HT".equals(container.getInventory().getCntr().getSpecs().getType())) return;
		  Location location =getLocation(container);
		  // Height above 8.6 counts as high-cube.
		  boolean isHighcubic = container.getInventory().getCntr().getSpecs().getDim().getHeight()>8.6f? true:false;

		  Bay bay = deckHoldEditPart.getProperty().getVessel().getBay(location.getPsnIdx2());
		  
		  
		  // Tons are scaled by 10 before tallying. For example, 24.5 t becomes 245 on the
		  // container's own row and 122.5 on each neighbour row.
		  float weight = container.getInventory().getCntr().getCargo().getGWeight().getWeightToTon()*10f;
		  repaintRowModel(weight,isHighcubic,deckHoldEditPart, isAdd, location,location);
		  
		  // The pair location copies hatch, row, tier and category, so only the bay index differs
		  // from the container's own location.
		  Location pairLocation = new Location(Location.VESSEL);
		  pairLocation.setPsnIdxNo1(location.getPsnIdxNo1());
		  pairLocation.setPsnIdxNo3(location.getPsnIdxNo3());
		  pairLocation.setPsnIdxNo4(location.getPsnIdxNo4());
		  pairLocation.setCategory(location.getCategory());
		  
		  // the neighbouring bay(s) share half the weight
		  if (bay.getStartBay() == bay.getBayIdx()) {
			  pairLocation.setPsnIdxNo2(String.valueOf(location.getPsnIdx2() + 1));
			  weight = weight/2;
			  repaintRowModel(weight, isHighcubic, ((VesselDeckHoldEditPart)deckHoldEditPart).getPairEditPart(pairLocation), isAdd, location, pairLocation);

		} else if (bay.getEndBay() == bay.getBayIdx()) {
			pairLocation.setPsnIdxNo2(String.valueOf(location.getPsnIdx2() - 1));
			weight = weight/2;
			  repaintRowModel(weight, isHighcubic, ((VesselDeckHoldEditPart)deckHoldEditPart).getPairEditPart(pairLocation), isAdd, location, pairLocation);

		} else if (!(bay.getStartBay() == bay.getBayIdx() || bay.getEndBay() == bay.getBayIdx())) {
			pairLocation.setPsnIdxNo2(String.valueOf(location.getPsnIdx2() - 1));
			weight = weight/2;
			  repaintRowModel(weight, isHighcubic, ((VesselDeckHoldEditPart)deckHoldEditPart).getPairEditPart(pairLocation), isAdd, location, pairLocation);

			
			pairLocation.setPsnIdxNo2(String.valueOf(location.getPsnIdx2() + 1));
			repaintRowModel(weight, isHighcubic, ((VesselDeckHoldEditPart)deckHoldEditPart).getPairEditPart(pairLocation), isAdd, location, pairLocation);

		}
		
	}

	/**
	 * The row is found by pairLocation, but registerTier receives the container's own location. If
	 * no row part is found, nothing is tallied.
	 */
	private static void repaintRowModel(float weight, boolean isHighcubic,VesselBasicEditPart deckHoldEditPart, boolean isAdd,
			Location location, Location pairLocation) {

			  VesselRowEditPart rowEditPart = (VesselRowEditPart)  VesselStowageEditPartFinder.findRowEditPart(deckHoldEditPart,  pairLocation);
			  if(rowEditPart!=null){
				  ((VesselRowModel) rowEditPart.getModel()).registerTier(isAdd,location, weight, isHighcubic);
			  }
	}

	/**
	 * Synchronized on the class, so concurrent batches edit the models one at a time.
	 * slotRefreshMap gathers every parent touched by the batch so that each is refreshed once.
	 */
	public synchronized static void  syncContainerModel(List<ContainerParticular> cntrList, VesselBasicEditPart root) {
	
		HashMap<BasicEditPart,Boolean> slotRefreshMap = new HashMap<BasicEditPart,Boolean>();
		VesselStowageDesigner vesselBuilder = new VesselStowageDesigner(root.getProperty());

		for (ContainerParticular syncCntr : cntrList) {
			// The root's voyage id is dereferenced, so it must be non-null; containers from other
			// voyages are ignored.
			if (!root.getProperty().getVoyageID().equals(VesselDataSyncHandler.getVoyageIDbyIO(syncCntr)))continue;
			// Inbound views keep only discharges ("D"); Outbound and SI views keep only loads
			// ("L"); the Current view lets both pass.
			if ((VesselStowageProperty.Inbound == root.getProperty().getViewType() && !"D".equals(VesselUtil.getDisLoad(syncCntr)))) continue;
			if ((VesselStowageProperty.Outbound == root.getProperty().getViewType() || VesselStowageProperty.SI == root.getProperty().getViewType()) && !"L".equals(VesselUtil.getDisLoad(syncCntr))) continue;
				
			
           // If either the config cache or the user preference turns the flag off, a completed
           // discharge is marked "D" on the passed particular itself, which sends it down the
           // removal branch below.
           if (!configCache.getBoolean(ConfigIds.VESSEL_DISCHARGED_CNTR_VISIBLE) 
        		   || !TPlatformUI.getPreferencesBoolean(ConfigIds.VESSEL_DISCHARGED_CNTR_VISIBLE)) {              
                   if ("D".equals(VesselUtil.getDisLoad(syncCntr))
                           && syncCntr.getJob().getJobStatus() == JobStatus.VCompleted) syncCntr.setCrud("D");
           }

			Location loc = getLocation(syncCntr);
			// A location type of 0 (no usable location) skips this container only. The remaining
			// containers are still processed and the queued refresh is still scheduled.
			if(loc.getLocationType() == Location.UNDEFINED) continue;
			String key = vesselBuilder.getCellId(loc);
			// Unlike setContainerModel, the hatch-id fallback here depends on a fourth index of
			// -1, not on the container type.
			if (key == null && loc.getPsnIdx4()==-1) {
				key = vesselBuilder.getHatchId(syncCntr.getInventory().getCntr().getSpecs().getIso(), loc);
			}

			VesselSlotModel slotModel = (VesselSlotModel) root.getModel().getChild(key);
			VesselSlotEditPart slotEp = (VesselSlotEditPart) root.getViewer().getEditPartRegistry().get(slotModel);

			// Slots that are not shown, or whose parent is not a BasicEditPart, are skipped
			// without being queued for refresh.
			if (slotEp == null || !(slotEp.getParent() instanceof BasicEditPart)) {
				continue;
			}
			BasicEditPart slotParent = (BasicEditPart) slotEp.getParent();
			// Two lookups are made at the container's location among the slot parent's children,
			// differing only in the finder's final flag; the branches below treat the first result
			// as the real container part and the second as the prototype part.
			VesselCntrEditPart cntrEp = findCntrEditPart(slotParent, syncCntr);
			VesselCntrEditPart prototypeEp = VesselStowageEditPartFinder.findEditPart(slotParent.getChildren(), getLocation(syncCntr), new Class[]{VesselCntrEditPart.class} ,true);
        
		
			
			List<VesselSlotEditPart> pairEpList = new ArrayList<VesselSlotEditPart>();
			
			// THREE_BAY uses the default pair plus the one found with 4, whatever the size, which
			// differs from setContainerModel's 4 and 8. Other options take the default pair only
			// for sizes other than "20".
			if( "THREE_BAY".equals(slotEp.getProperty().getHatchViewOption())){
				VesselSlotEditPart pairEp = slotEp.getPairEditPart(new Class[]{VesselSlotEditPart.class} );
				if (pairEp != null)pairEpList.add(pairEp);

				pairEp = slotEp.getPairEditPart(new Class[]{VesselSlotEditPart.class} , 4  );
				if (pairEp != null)pairEpList.add(pairEp);

			}else{
				if(!"20".equals(ContainerUtil.getContSize(syncCntr.getInventory().getCntr().getSpecs().getIso()))){
					VesselSlotEditPart pairEp = slotEp.getPairEditPart(new Class[]{VesselSlotEditPart.class});
					if (pairEp != null)pairEpList.add(pairEp);
				}
			}	

			
			HashMap<BasicEditPart,Boolean> refreshParts = new HashMap<BasicEditPart,Boolean>();
			
			if (!"D".equals(syncCntr.getCrud())&& isCntrVisible(root.getProperty(), syncCntr)) {
					// A prototype adds row tallies only when no real container sits at the
					// location, so the same slot is not counted twice.
					if (isPrototype(syncCntr)) {
						refreshParts = updatePrototypeEp(syncCntr, slotEp, prototypeEp, cntrEp, pairEpList, root.getProperty());
						if(cntrEp==null){
							caculateRowModel(syncCntr,(VesselBasicEditPart) slotParent,true);
						}
					} else {
						refreshParts = updateCntrEp(syncCntr, slotEp, cntrEp, pairEpList, root.getProperty());
						caculateRowModel(syncCntr,(VesselBasicEditPart) slotParent,true);

					}
					registerRefreshPart(slotRefreshMap,refreshParts);
					registerContainer(syncCntr);
			}else if(isRemovable(root.getProperty(),syncCntr)) {
					if (isPrototype(syncCntr)) {
						refreshParts = removeCntrEp(slotParent, prototypeEp, cntrEp==null ? pairEpList : new ArrayList<VesselSlotEditPart>());
						if(cntrEp==null){
							caculateRowModel(syncCntr,(VesselBasicEditPart) slotParent,false);
						}
					} else {
						refreshParts = removeCntrEp(slotParent,cntrEp, prototypeEp==null ? pairEpList : new ArrayList<VesselSlotEditPart>());
						caculateRowModel(syncCntr,(VesselBasicEditPart) slotParent,false);

						if(prototypeEp!=null)caculateRowModel(prototypeEp.getContainerParticular(),(VesselBasicEditPart) slotParent,true);
					}
					registerRefreshPart(slotRefreshMap,refreshParts);
					// Unregisters the location from StowConstConvert for the container's
					// direction.
					StowConstConvert.releaseContainer(getLocation(syncCntr).getName(),StowConstConvert.getDisLoad(VesselUtil.getDisLoad(syncCntr)));
			}
			
			
			// The slot parent is queued even when nothing was changed.
			registerRefreshPart(slotRefreshMap,slotParent);
			
			
		}
		
		// asyncExec returns at once, and the runnable runs later on the UI thread, after the lock
		// is released. Errors raised while scheduling are logged; errors inside run are not caught
		// here.
		try{
		Display.getDefault().asyncExec(new Runnable() {
		    public void run() {
		    	for(BasicEditPart slotParent : slotRefreshMap.keySet()){
		    		// a part the viewer dropped since (a Refresh rebuilds it) is not refreshed
		    		if(slotParent.isActive()) slotParent.refresh();
				}
		    }
		});
		}catch(Exception e){
			log.error(e);
		}
		
	}

	/**
	 * Only the keys are merged; the Boolean values are ignored.
	 */
	private static void registerRefreshPart(HashMap<BasicEditPart, Boolean> slotRefreshMap, HashMap<BasicEditPart, Boolean> editPartMap) {
		for(BasicEditPart editPart:editPartMap.keySet()){
			registerRefreshPart(slotRefreshMap, editPart);
		}
	}

	/**
	 * The map acts as a set: null parts are ignored and duplicates are stored once.
	 */
	private static void registerRefreshPart(HashMap<BasicEditPart, Boolean> slotRefreshMap, BasicEditPart editPart) {
		if(editPart==null)return;
		
		if(slotRefreshMap.get(editPart)==null)
			slotRefreshMap.put(editPart, true);
	}
	
	
	/**
	 * Weight is passed as a string, in tons. Any failure is printed and swallowed so that model
	 * placement continues.
	 */
	private static void registerContainer(ContainerParticular container) {
		try{
			StowConstConvert.registerContainer(
					getLocation(container).getName(), StowConstConvert.getDisLoad(VesselUtil.getDisLoad(container)), NullChecker.fixNullString(Double.valueOf(container.getInventory().getCntr().getCargo().getGWeight().getWeightToTon())), container
							.getInventory().getCntr().getCargo().getImdg(), container.getInventory().getCntr().getCargo().getUnNo(), container.getInventory().getCntr().getSpecs().getIso());
		}catch(Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Searches only the direct children of the slot parent, not deeper levels.
	 */
	private static VesselCntrEditPart findCntrEditPart(BasicEditPart slotParent, ContainerParticular syncCntr) {
		return VesselStowageEditPartFinder.findEditPart(slotParent.getChildren(), getLocation(syncCntr),new Class[]{VesselCntrEditPart.class},false);
	}

	/**
	 * For example, an Inbound view with a load container gives false; a discharge in any view, or
	 * a load outside Inbound, gives true.
	 */
	public static boolean isRemovable(VesselStowageProperty property, ContainerParticular cntrP) {
		boolean isRemovable = true;
		if (VesselStowageProperty.Inbound == property.getViewType()) {
			if ("L".equals(VesselUtil.getDisLoad(cntrP))) isRemovable = false;
		}
		return isRemovable;
	}

	/**
	 * Containers with class "OT" are always visible. Inbound shows only non-prototypes with job
	 * type DS, LC, S1I or S2I. Outbound and SI hide discharges and non-prototypes whose status is
	 * Undefined, and show LD, S1O and S2O. Current shows only containers whose current location is
	 * on the vessel. Every other case gives false.
	 */
	public static boolean isCntrVisible(VesselStowageProperty property, ContainerParticular cntrP) {
		if ("OT".equals(cntrP.getInventory().getCntr().getTravel().getClassCd())) return true;

		if (VesselStowageProperty.Inbound == property.getViewType()) {
			if (isPrototype(cntrP)) {
				return false;
			} else if (JobType.DS == cntrP.getJob().getJobType()
					|| JobType.LC == cntrP.getJob().getJobType()
					|| JobType.S1I == cntrP.getJob().getJobType()
					||JobType.S2I ==  cntrP.getJob().getJobType()) {
				return true;
			}
		} else if (VesselStowageProperty.Outbound == property.getViewType()
				|| VesselStowageProperty.SI == property.getViewType()) {
			if ("D".equals(VesselUtil.getDisLoad(cntrP))) {
				return false;
			} else if( !isPrototype(cntrP) && cntrP.getJob().getJobStatus()==JobStatus.Undefined){
				return false;
			}else if (JobType.LD == cntrP.getJob().getJobType()
					||JobType.S1O ==  cntrP.getJob().getJobType() 
					|| JobType.S2O == cntrP.getJob().getJobType()) {
				return true;
			}	
		} else if (VesselStowageProperty.Current == property.getViewType()) {
			if( Location.VESSEL == cntrP.getInventory().getCurLoc().getLocationType()){
				return true;
			}
		}

		return false;
	}
	
	private static Rectangle calucateSlotLayout(VesselSlotEditPart slotEp, ContainerParticular syncCntr) {
		Rectangle designedLayout = slotEp.getModel().getLayout();
		return calucateSlotLayout(designedLayout, syncCntr);
	}

	/**
	 * For cargo that is not out-of-gauge, the given rectangle object itself is returned, not a
	 * copy.
	 */
	private static Rectangle calucateSlotLayout(Rectangle designedLayout, ContainerParticular syncCntr) {
		if (syncCntr.getInventory().getCntr().getCargo().getOverDim().isOOG()) {
			designedLayout = getExpandLayout(designedLayout, syncCntr.getInventory().getCntr().getCargo().getOverDim());
		}
		return designedLayout;
	}

	private static boolean isPrototype(ContainerParticular cntrP) {
		return cntrP.getInventory().getCntr().isPrototype() ? true : false;
	}

	/**
	 * With no existing part, a new model is appended to the slot parent's children; otherwise the
	 * existing model is reused and its particular is swapped. The returned map holds only pair
	 * parents, so the caller queues the slot parent itself.
	 */
	private static HashMap<BasicEditPart,Boolean> updateCntrEp(ContainerParticular syncCntr, VesselSlotEditPart slotEp, VesselCntrEditPart cntrEp,
			List<VesselSlotEditPart> pairEpList, VesselStowageProperty property) {
		
		HashMap<BasicEditPart,Boolean> parentMap = new HashMap<BasicEditPart,Boolean>();
		ContainerModel cntrModel = null;
		if(cntrEp==null){
			cntrModel = new ContainerModel(createContainerModelId(syncCntr));
			cntrModel.setCntrParticular(syncCntr);
			((BasicEditPart) slotEp.getParent()).getModel().addChild(cntrModel);
		}else{
			cntrModel = cntrEp.getModel();
			cntrEp.setCntrParticular(syncCntr);
		}
		cntrModel.setLayout(calucateSlotLayout(slotEp, syncCntr));
    
		applyFilter(cntrModel, property);

		for (VesselSlotEditPart pairEp : pairEpList) {
			pairEp.getModel().setOccupied(true);
			parentMap.put((BasicEditPart) pairEp.getParent(),true);
		}
		return parentMap;
	}
	
	private static HashMap<BasicEditPart,Boolean> updatePrototypeEp(ContainerParticular syncCntr, VesselSlotEditPart slotEp, VesselCntrEditPart prototypeEp,
			VesselCntrEditPart cntrEp, List<VesselSlotEditPart> pairEpList, VesselStowageProperty property) {
		
		HashMap<BasicEditPart,Boolean> parentMap = new HashMap<BasicEditPart,Boolean>();	
		ContainerModel prototypeModel = null;
		BasicEditPart slotParent =  (BasicEditPart ) slotEp.getParent();
		// The insertion index is taken before the real container's model if there is one, or else
		// just after the slot model. A negative index or an empty list gives 0, and an index past
		// the end becomes size-1. For example, with children [a, slot], the slot at 1 gives 2,
		// which is clamped to 1.
		if(prototypeEp==null){
			prototypeModel = new ContainerModel(createContainerModelId(syncCntr));
			int cntrIndex=0;
			if(cntrEp!=null){
				cntrIndex = slotParent.getModel().getChildren().indexOf(cntrEp.getModel());
			}else if(slotEp!=null){
				cntrIndex = slotParent.getModel().getChildren().indexOf(slotEp.getModel());
				cntrIndex++;
			}
			if(cntrIndex<0 ||  slotParent.getModel().getChildren().size()==0){
				cntrIndex = 0;
			}else{
				if(slotParent.getModel().getChildren().size()<= cntrIndex)
					cntrIndex =  slotParent.getModel().getChildren().size()-1;
			}
			prototypeModel.setCntrParticular(syncCntr);
			slotParent.getModel().addChild(cntrIndex,prototypeModel);
		}else{
			prototypeEp.setCntrParticular(syncCntr);
			prototypeModel = prototypeEp.getModel();
		}
		prototypeModel.setLayout(calucateSlotLayout(slotEp, syncCntr));
		
		applyFilter(prototypeModel, property);
		
		for (VesselSlotEditPart pairEp : pairEpList) {
			pairEp.getModel().setOccupied(true);
			parentMap.put((BasicEditPart) pairEp.getParent(),true);
		}
		
		return parentMap;
		
	}

	
	/**
	 * Only clears the filtered flag, and only when the filter map has no entry for the container's
	 * key; otherwise the flag is left as it is. Exceptions are logged.
	 */
	private static void applyFilter(ContainerModel model, VesselStowageProperty property) {
		try {
            if (!isFitlerTarget(model,property)) return;
			 
			if (property.getFilterMap().get(VesselStowageUtil.getFilterPropertyKey(model.getCntrParticular(),property)) == null) {
				model.setFiltered(false);
			}
		} catch (Exception e) {
			log.error("applyFilter: " + e);
		}
	}
	
	/**
	 * True only while a filter is applied, and then for prototypes in the SI view or
	 * non-prototypes in the Outbound view.
	 */
	private static boolean isFitlerTarget(ContainerModel model , VesselStowageProperty property){
		if(property.isFilterApplied()){
			if(model.getCntrParticular().getInventory().getCntr().isPrototype()){
				if(property.getViewType()==VesselStowageProperty.SI)
					return true;
			}else{
				if(property.getViewType()==VesselStowageProperty.Outbound)
					return true;
			}			
		}
		return false;
	}
 
	
	/**
	 * The slot parent is returned only when removeChild reports a removal; pair slots are freed
	 * and their parents returned in every case.
	 */
	private static HashMap<BasicEditPart,Boolean> removeCntrEp(BasicEditPart slotParent, VesselCntrEditPart cntrEp, List<VesselSlotEditPart> pairEpList) {
		HashMap<BasicEditPart,Boolean> parentMap = new HashMap<BasicEditPart,Boolean>();	
		
		if(cntrEp!=null && slotParent.getModel().removeChild(cntrEp.getModel())){
			parentMap.put(slotParent,true);	
		}
		
		for (VesselSlotEditPart pairEp : pairEpList) {
			pairEp.getModel().setOccupied(false);
			parentMap.put((BasicEditPart)pairEp.getParent(),true);	
		}
	
		return parentMap;
	}

	/**
	 * Returns an empty list for a null part. Slot and bay children are matched on their 20 or 40
	 * id, and all other children on their model id.
	 */
	private ArrayList<VesselBasicEditPart> findChildModelList(String id, VesselBasicEditPart vesslBasicEditpart) {
		ArrayList<VesselBasicEditPart> list = new ArrayList<VesselBasicEditPart>();
		if(vesslBasicEditpart==null) return list;
		for (int i=0 ; i<vesslBasicEditpart.getChildren().size() ; i++) {	
				VesselBasicEditPart basicEditPart=(VesselBasicEditPart)vesslBasicEditpart.getChildren().get(i);
				if( !(vesslBasicEditpart.getChildren().get(i) instanceof VesselSlotEditPart) && !(vesslBasicEditpart.getChildren().get(i) instanceof VesselBayEditPart)){
					if(basicEditPart.getModel().getId().equals(id)){
						list.add(basicEditPart);
					}
				}else{
					VesselSlotModel slotModel = (VesselSlotModel) basicEditPart.getModel();
					if(slotModel.getId20().equals(id)||slotModel.getId40().equals(id)){
						 list.add(basicEditPart);
					 }
				}		
		}	
		return list;
	}


	/**
	 * "OT" containers and inbound job types use the original location; outbound job types use the
	 * job's to-location. Any other job type gets a new UNDEFINED location, which callers treat as
	 * a skip.
	 */
	public static Location getLocation(ContainerParticular cntrParticular) {
		if( "OT".equals(cntrParticular.getInventory().getCntr().getTravel().getClassCd())) return cntrParticular.getInventory().getOrgLoc();
		
		if (JobType.DS == cntrParticular.getJob().getJobType()
				|| JobType.LC == cntrParticular.getJob().getJobType()
				|| JobType.S1I == cntrParticular.getJob().getJobType()
				|| JobType.S2I == cntrParticular.getJob().getJobType()	) {
			return cntrParticular.getInventory().getOrgLoc();
		} else if (JobType.LD == cntrParticular.getJob().getJobType()
				|| JobType.S1O == cntrParticular.getJob().getJobType() 
				|| JobType.S2O == cntrParticular.getJob().getJobType()) {
			return cntrParticular.getJob().getToLoc();
		}
		return new Location(Location.UNDEFINED);
	}



	/**
	 * Depth-first search in child order: container parts are compared by location equality, and
	 * all other children are searched recursively. The first match wins, and null is returned when
	 * nothing matches.
	 */
	public static EditPart  findCntrEditPart(VesselBasicEditPart ep, ContainerParticular cntrParticular){
		if (ep == null || ep.getChildren() == null) return null;
		
		List<VesselBasicEditPart> list= ep.getChildren();
		for(int i=0;i<list.size();i++){
			if(list.get(i) instanceof VesselCntrEditPart)
			{
				if(getLocation(cntrParticular).equals(getLocation(((VesselCntrEditPart)list.get(i)).getModel().getCntrParticular()))){
					return (BasicEditPart) list.get(i);
				}
				
			}else{
			    EditPart re=findCntrEditPart(list.get(i),cntrParticular);			
				if(re!=null) return re;
			}
		}
		return null;
	}

	
	
	/**
	 * Insets are (top, left, bottom, right). Each expand grows the copy by half the width to the
	 * left or half the height upward, and setLocation then resets x, so OverRight effectively
	 * grows to the right. For example, a 40x20 box at (100,50) with OverLeft and OverTop becomes
	 * 60x30 at (80,40). With both sides over, the width doubles. Halves use integer division.
	 */
	private static Rectangle getExpandLayout(Rectangle designedLayout, OverDimensions dim) {
		Rectangle expandLayout = new Rectangle();
		expandLayout.setBounds(designedLayout);

		if (dim.isOverLeft()) {
			expandLayout.expand(new Insets(0, designedLayout.width / 2, 0, 0));
			expandLayout.setLocation(designedLayout.x - designedLayout.width / 2, designedLayout.y).setSize(expandLayout.width, expandLayout.height);
		}

		if (dim.isOverRight()) {
			expandLayout.expand(new Insets(0, designedLayout.width / 2, 0, 0));
			expandLayout.setLocation(designedLayout.x - (dim.isOverLeft() ? designedLayout.width / 2 : 0), designedLayout.y).setSize(expandLayout.width, expandLayout.height);
		}

		if (dim.isOverTop()) {
			expandLayout.expand(new Insets(designedLayout.height / 2, 0, 0, 0));
			expandLayout.setLocation(designedLayout.x - (dim.isOverLeft() ? designedLayout.width / 2 : 0), designedLayout.y - designedLayout.height / 2).setSize(expandLayout.width,
					expandLayout.height);
		}

		return expandLayout;
	}

	/**
	 * The suffix is 1 for a prototype and 0 otherwise, so a prototype and a real container at the
	 * same location get different ids.
	 */
	private static String createContainerModelId(ContainerParticular container) {
		return getLocation(container).getName() + Integer.toString(container.getInventory().getCntr().isPrototype() ? 1 : 0);
	}


	/**
	 * Works on bare models without edit parts: it applies no visibility checks, row tallies, pair
	 * occupancy or registration. Uses the job's from-location; a missing hatch, bay, deck/hold or
	 * cell skips that container. Returns the same vesselModel it was given.
	 */
	public static UIBasicModel buildContainerModel(UIBasicModel vesselModel, List<ContainerParticular> containerModel) {
		for(ContainerParticular container :containerModel){
				Location location = container.getJob().getFrLoc();
				UIBasicModel hatch = getUIBasicModelChildren(vesselModel, String.valueOf(location.getPsnIdx1()),VesselHatchModel.class);
				if (hatch == null) continue;
			UIBasicModel bay = getUIBasicModelChildren(hatch, String.valueOf(location.getPsnIdx2()),VesselBayModel.class);
				if (bay == null) continue;
			UIBasicModel deckHold;
				if (location.getCategory() == LocationCategory.DECK)
			deckHold = getUIBasicModelChildren(bay, "D",VesselDeckHoldModel.class);
				else
			deckHold = getUIBasicModelChildren(bay, "H",VesselDeckHoldModel.class);
				if (deckHold == null) continue;
			UIBasicModel cell = getUIBasicModelChildren(deckHold, location.toString(),VesselSlotModel.class);
				if (cell == null) continue;

			OverDimensions dim = container.getInventory().getCntr().getCargo().getOverDim();
			Rectangle designedLayout = cell.getLayout();

				if (dim.isOOG()) {
				designedLayout = getExpandLayout(designedLayout, dim);
			}
			ContainerModel cntrModel = new ContainerModel();
			cntrModel.setCntrParticular(container);
			cntrModel.setLayout(designedLayout);
				cntrModel.setId(createContainerModelId(container));
			deckHold.addChild(cntrModel);
		}
		return vesselModel;
	}
	
	
	/**
	 * Ids are split on '^', and a child matches if any part equals id and its class is exactly t,
	 * so subclasses never match. For example, "12^14" matches "14". The first match in child order
	 * is returned, or null if none matches.
	 */
	private static UIBasicModel getUIBasicModelChildren(UIBasicModel model, String id,Class t) {
		for (UIBasicModel child : model.getChildren()) {
			String[] keys=child.getId().split("\\^");
			for(int i=0;i<keys.length;i++){
				if (keys[i].equals(id) && child.getClass() == t)
					return child;
			}
		}
		return null;
	}

}
