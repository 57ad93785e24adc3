/*
 * Keeps one cached stowage data model per voyage id and keeps it current. The model is built on
 * first request from the vessel planner, berth planner, remarker and monitor services. Container
 * changes are merged into its inbound, outbound, through-cargo and stowage-instruction lists. Each
 * change is classified, routed to the model of its in or out voyage, then inserted, replaced or
 * removed in each of the four lists by a key that depends on the list. Dispose and voyage-change
 * events drop cached models that no open refresh-listener view still shows, and views read
 * filtered lists through getViewContainerList.
 */
package com.evratia.tos.ui.vessel.data;

import com.evratia.tos.berth.IBerthPlanner;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.event.listener.OpusInternalEventListener;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.core.CommonEventIds;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.scheduler.IVesselRefreshListener;
import com.evratia.tos.ui.vessel.views.VesselStowageDataModel;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.IVesselMonitor;
import com.evratia.tos.vessel.IVesselPlanner;
import com.evratia.tos.vessel.IVesselRemarker;
import com.evratia.tos.vessel.model.QcLocation;
import com.evratia.tos.vessel.utils.VesselUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Each instance registers itself for internal events in its constructor; the shared one is held in
 * the static instance field.
 */
public class VesselDataSyncHandler implements OpusInternalEventListener {

	/**
	 * Used both to choose which model list a container belongs in and to choose the key form for a
	 * list. UNDEFINED matches no list, so such a change can be removed from lists but never added.
	 */
	private enum DataClass {
		UNDEFINED, INBOUND, OUTBOUND, THROUGH_CARGO, STOWAGE_INSTRUCTION
	}

	private IVesselPlanner vesselPlanner = OpusServiceFinder
			.getService(IVesselPlanner.class);
	private IVesselRemarker vesselRemarker = OpusServiceFinder
			.getService(IVesselRemarker.class);
	private IBerthPlanner berthPlanner = OpusServiceFinder
			.getService(IBerthPlanner.class);
	private IVesselMonitor vesselMonitor = OpusServiceFinder
			.getService(IVesselMonitor.class);
	private IConfigCache configCache = OpusUIServiceFinder
			.getService(IConfigCache.class);

	private static final Logger log = Logger
			.getLogger(VesselDataSyncHandler.class);

	private static VesselDataSyncHandler instance = new VesselDataSyncHandler();

	/**
	 * Keyed by VoyageID.getVoyId(), not by the VoyageID object. getDataModel creates entries
	 * lazily, refresh(VoyageID) replaces them, and disposeVesselData removes them.
	 */
	@SuppressWarnings("rawtypes")
	private final Map<String, VesselStowageDataModel> dataMap = new HashMap<String, VesselStowageDataModel>();

	public VesselDataSyncHandler() {
		OpusInternalEventHandler.getInstance().addOpusEventListener(this);
	}

	public static VesselDataSyncHandler getInstance() {
		return instance;
	}

	/**
	 * On a miss the model is built and cached, so later calls for the same voyage id return the
	 * same object, and in-place list edits by the sync methods are seen by every holder.
	 */
	public VesselStowageDataModel getDataModel(VoyageID voyageID) {

		VesselStowageDataModel data = dataMap.get(voyageID.getVoyId());
		if (data == null) {
			data = getInitialData(voyageID);
			dataMap.put(voyageID.getVoyId(), data);
		}

		return data;
	}
	
	/**
	 * Rebuilds and replaces the entry even when one exists; callers still holding the old model
	 * object keep seeing its lists.
	 */
	public void refresh(VoyageID voyageID){
		dataMap.put(voyageID.getVoyId(), getInitialData(voyageID));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private VesselStowageDataModel getInitialData(VoyageID voyageID) {
		VesselStowageDataModel dataModel = new VesselStowageDataModel();

		// The plan map is read by fixed keys that match the DataClass names; a key absent from the
		// map passes null to that setter.
		HashMap<String, List> shipMap = vesselPlanner.getShipPlanMap(voyageID);

		dataModel.setInboundList(shipMap.get("INBOUND"));
		dataModel.setOutboundList(shipMap.get("OUTBOUND"));
		dataModel.setThroughCargo(shipMap.get("THROUGH_CARGO"));
		dataModel.setStowageInstruction(shipMap
				.get("STOWAGE_INSTRUCTION"));
		dataModel.setBerthSchedule(berthPlanner.getBerthSchedule(voyageID));

		dataModel.setRemarkMap(vesselRemarker.getVesselBayRemarks(voyageID));
		dataModel.setQcLocationList(vesselMonitor.getQcLocations(voyageID));

		return dataModel;
	}

	/**
	 * The order of checks matters. A prototype is a stowage instruction even with class code OT,
	 * and OT wins over the load/discharge flag. For example, a real container with class code OT
	 * and flag L classifies as THROUGH_CARGO.
	 */
	private static DataClass getVesselDataClass(ContainerParticular cntrP) {

		if (cntrP.getInventory().getCntr().isPrototype())
			return DataClass.STOWAGE_INSTRUCTION;
		if ("OT".equals(cntrP.getInventory().getCntr().getTravel()
				.getClassCd()))
			return DataClass.THROUGH_CARGO;
		if ("L".equals(VesselUtil.getDisLoad(cntrP)))
			return DataClass.OUTBOUND;
		if ("D".equals(VesselUtil.getDisLoad(cntrP)))
			return DataClass.INBOUND;
		return DataClass.UNDEFINED;
	}

	/**
	 * Stowage instructions and outbound containers map to the outgoing voyage; through cargo,
	 * inbound and UNDEFINED all map to the incoming voyage.
	 */
	public static VoyageID getVoyageIDbyIO(ContainerParticular cntrP) {
		DataClass dataClass = getVesselDataClass(cntrP);
		if (dataClass == DataClass.STOWAGE_INSTRUCTION
				|| dataClass == DataClass.OUTBOUND) {
			return cntrP.getInventory().getCntr().getTravel().getOutVoyage();
		} else
			return cntrP.getInventory().getCntr().getTravel().getInVoyage();
	}

	/**
	 * Container changes go to the cached models of their own voyages, and voyageID is not used for
	 * them. A QcLocation list replaces the model's list wholesale, but only when that voyage is
	 * already cached. Any other type is ignored.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public <T> void refresh(Class<T> t, List changes, VoyageID voyageID) {
		if (ContainerParticular.class.equals(t)) {
			refreshContainerParticular(changes);
		} else if (QcLocation.class.equals(t)) {
			VesselStowageDataModel dataModel = dataMap
					.get(voyageID.getVoyId());
			if (dataModel != null)
				dataModel.setQcLocationList(changes);
		}
	}

	/**
	 * Changes for voyages with no cached model are skipped rather than building one. Every change
	 * is offered to all four lists, so one that changed class leaves its old list and joins its
	 * new one.
	 */
	public void refreshContainerParticular(List<ContainerParticular> changes) {
		if (changes == null)
			return;

		for (ContainerParticular change : changes) {
			VoyageID voyageID = getVoyageIDbyIO(change);
			VesselStowageDataModel dataModel = dataMap.get(voyageID.getVoyId());
			if (dataModel == null)
				continue;
			syncTargetList(change, dataModel.getInboundList(), DataClass.INBOUND);
			syncTargetList(change, dataModel.getOutboundList(),
					DataClass.OUTBOUND);
			syncTargetList(change, dataModel.getThroughCargo(),
					DataClass.THROUGH_CARGO);
			syncTargetList(change, dataModel.getStowageInstruction(),
					DataClass.STOWAGE_INSTRUCTION);
		}
	}

	/**
	 * A delete (crud D) removes the first entry with the same key, whatever its class. Otherwise
	 * the first matching entry is replaced if the change still belongs to this list's class, or
	 * removed if it now belongs elsewhere. With no match, the change is appended only when its
	 * class matches. For example, an INBOUND container reclassified as THROUGH_CARGO is removed
	 * from the inbound list and appended to through cargo, since both lists key on original
	 * location.
	 */
	private void syncTargetList(ContainerParticular source,
			List<ContainerParticular> targetList, DataClass targetClass) {

		DataClass resultClass = getVesselDataClass(source);

		// DELETE action
		if ("D".equals(source.getCrud())) {
			int deletingIndex = -1;
			for (int i = 0; i < targetList.size(); i++) {
				if (getSyncKey(source, targetClass).equals(getSyncKey(targetList.get(i), targetClass))) {
					deletingIndex = i;
					break;
				}
			}

			if (deletingIndex >= 0)
				targetList.remove(deletingIndex);
			return;
		}

		boolean exist = false;
		for (int i = 0; i < targetList.size(); i++) {
			if (!getSyncKey(source, targetClass).equals(getSyncKey(targetList.get(i), targetClass)))
				continue;

			exist = true;
			// The break right after a removal keeps the loop from reading a shifted index.
			if (!resultClass.equals(targetClass))
				targetList.remove(i);
			else
				targetList.set(i, source);
			break;
		}

		if (!exist && resultClass.equals(targetClass))
			targetList.add(source);
	}

	/**
	 * The key takes the form of the list's class, so a change that moved to another class still
	 * finds its old entry. Outbound and stowage instruction lists are keyed by target location plus
	 * a prototype marker. This lets a planned slot and a real container at the same spot stay
	 * distinct. The other lists are keyed by their original location.
	 */
	private static Object getSyncKey(ContainerParticular cntrP, DataClass targetClass) {
		if (DataClass.STOWAGE_INSTRUCTION.equals(targetClass)
				|| DataClass.OUTBOUND.equals(targetClass))
			return cntrP.getJob().getToLoc()
					+ (cntrP.getInventory().getCntr().isPrototype() ? "-Prototye"
							: "Container");
		else
			return cntrP.getInventory().getOrgLoc();
	}

	/**
	 * DISPOSE prunes the cache only when its source is a refresh-listener view, while a voyage
	 * change always prunes. Exceptions are logged and not passed back to the event handler.
	 */
	@Override
	public void receiveInternalEvent(TEvent event) {
		try {
			if ("DISPOSE".equals(event.getPropertyName())) {
				if (event.getSource() instanceof IVesselRefreshListener) {
					disposeVesselData();
				}
			} else if (CommonEventIds.VVD_CHANGED.equals(event
					.getPropertyName())) {
				disposeVesselData();
			}
		} catch (Exception e) {
			log.error(e);
		}
	}

	@SuppressWarnings("unchecked")
	private void disposeVesselData() {
		// Iterating with an explicit iterator lets entries be removed mid-loop without a
		// ConcurrentModificationException on the HashMap.
		Iterator it = dataMap.keySet().iterator();
		while (it.hasNext()) {
			boolean exist = false;

			String voyId = it.next().toString();
			// The active page is looked up again for every cached voyage.
			IWorkbenchPage page = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage();
			IViewReference[] refs = page.getViewReferences();
			for (int i = 0; i < refs.length; i++) {
				// getPart(false) does not create views that are not yet restored, so such views
				// count as not showing their voyage.
				IWorkbenchPart part = refs[i].getPart(false);
				if ((part instanceof IVesselRefreshListener)
						&& voyId.equals(((IVesselRefreshListener) part).getVoyageID().getVoyId())) {
					exist = true;
					break;
				}
			}

			if (!exist) {
				it.remove();
			}
		}
	}

	/**
	 * Returns a new list on each call, filled with the model's own container objects; the model is
	 * built if not cached. A view type matched by no branch yields an empty list.
	 */
	public List<ContainerParticular> getViewContainerList(
			VesselStowageProperty property) {
		List<ContainerParticular> list = new ArrayList<ContainerParticular>();
		VesselStowageDataModel dataModel = getDataModel(property.getVoyageID());

		if (property.getViewType() == VesselStowageProperty.Inbound) {
			// Completed discharges are shown only when both the config setting and the user
			// preference are on. Otherwise inbound containers whose job is VCompleted are left
			// out.
			if (configCache
					.getBoolean(ConfigIds.VESSEL_DISCHARGED_CNTR_VISIBLE)
					&& TPlatformUI
							.getPreferencesBoolean(ConfigIds.VESSEL_DISCHARGED_CNTR_VISIBLE))
				list.addAll(dataModel.getInboundList());
			else {
				for (ContainerParticular cntr : dataModel.getInboundList()) {
					if (cntr.getJob().getJobStatus() == JobStatus.VCompleted)
						continue;
					list.add(cntr);
				}
			}
		} else if (property.getViewType() == VesselStowageProperty.Outbound) {
			list.addAll(dataModel.getStowageInstruction());
			list.addAll(dataModel.getOutboundList());
		}

		else if (property.getViewType() == VesselStowageProperty.SI) {
			list.addAll(dataModel.getStowageInstruction());
			// When MOVINS is visible, the SI view lists stowage instructions only; otherwise
			// outbound containers are appended after them.
			if (!property.isMovinsVisibile()) {
				list.addAll(dataModel.getOutboundList());
			}
		} else if (property.getViewType() == VesselStowageProperty.OutboundExceptSI) {
			list.addAll(dataModel.getOutboundList());
		} else if (property.getViewType() == VesselStowageProperty.SIExceptOutbound)
			list.addAll(dataModel.getStowageInstruction());
		else if (property.getViewType() == VesselStowageProperty.Current) {
			// The Current view combines inbound containers not yet VCompleted with outbound
			// containers already VCompleted.
			for (ContainerParticular cntr : dataModel.getInboundList()) {
				if (cntr.getJob().getJobStatus() != JobStatus.VCompleted)
					list.add(cntr);
			}

			for (ContainerParticular cntr : dataModel.getOutboundList()) {
				if (cntr.getJob().getJobStatus() == JobStatus.VCompleted)
					list.add(cntr);
			}
		}

		return list;
	}
}
