/*
 * Turns internal UI events into JFace selections. The constructor registers the instance with the
 * internal event handler. Each event whose property name is one of three constants builds a
 * StructuredSelection from its payload: a converted list of yard containers, a ship-plan row
 * filled into a new ContainerParticular by getContainer, or a bay record copied into a
 * YardPlanBoundary. The adapter then installs itself as the selection provider of the active
 * part's site and notifies its registered listeners. The selection, the site, the listener list
 * and the vessel used for stowage conversion are kept between events.
 */
package com.evratia.tos.p.ui.adapter.event;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.Cargo;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.ContainerSpecs;
import com.evratia.tos.container.extension.Travel;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.p.adapter.converter.YardPlanContInfoDomainConverter;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.event.listener.OpusInternalEventListener;
import com.evratia.tos.reefer.Reefer;
import com.evratia.tos.reefer.TemperatureUnit;
import com.evratia.tos.ui.commons.CodeValue;
import com.evratia.tos.ui.vessel.utils.LocationConverter;
import com.evratia.tos.yard.model.YardPlanBoundary;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;

public class ContainerSelectionAdapter implements OpusInternalEventListener, ISelectionProvider {
	
	/**
	 * Event property names compared with TEvent.getPropertyName(); events with any other name
	 * leave the selection unchanged and notify no one.
	 */
	private final String SELECT_YARD_CNTR = "SELECT_YARD_CNTR";
	private final String SELECT_SI_LIST = "SELECT_SI_LIST";
	private final String SELECT_BOUNDARY = "SELECT_BOUNDARY";
	
	private static final Logger log = Logger.getLogger(ContainerSelectionAdapter.class);
	private ISelection selection;
	private ListenerList listeners = new ListenerList();
	
	private IWorkbenchPartSite site;
	/**
	 * Vessel whose layout getContainer uses to turn a stowage string into position indices; it is
	 * set from outside or loaded from VesselCache on demand.
	 */
	private Vessel vessel;
	
	/**
	 * Registering with the singleton handler here means every instance receives internal events
	 * from the moment it is built.
	 */
	public ContainerSelectionAdapter() {
		OpusInternalEventHandler.getInstance().addOpusEventListener(this);
	}
	
	public void setVessel(Vessel vessel) {
		this.vessel = vessel;
	}
	
	@Override
	public void receiveInternalEvent(TEvent event) {
		try {
			if (SELECT_YARD_CNTR.equals(event.getPropertyName())) {
				// The payload is cast to a raw ArrayList and converted as a whole, so selecting
				// several yard containers gives one selection with several elements.
				List<ContainerParticular> models = YardPlanContInfoDomainConverter.getContainer((ArrayList)event.getNewValue());
				selection = new StructuredSelection(models);
			} else if (SELECT_SI_LIST.equals(event.getPropertyName())) {
				// This event carries its ship-plan row in the old value, not the new one; the row
				// is copied into a fresh ContainerParticular.
				ContainerParticular model = getContainer((ShipPlanDomain)event.getOldValue(), new ContainerParticular());
				selection = new StructuredSelection(model);
			} else if (SELECT_BOUNDARY.equals(event.getPropertyName())) {
				YardCypBayDomain bayDomain = (YardCypBayDomain)event.getNewValue();
				// Only class, sequence, both directions and the user ids are copied; every other
				// boundary field keeps the value a new YardPlanBoundary starts with.
				YardPlanBoundary planBoundary = new YardPlanBoundary();
				planBoundary.getCategoryPlan().setClasses(bayDomain.getCypBayClass());
				planBoundary.getCategoryPlan().setSeq(bayDomain.getCypBayPseq());
				planBoundary.getDirection().setHorizontalDirection(bayDomain.getCypBayBaydirection());
				planBoundary.getDirection().setVerticalDirection(bayDomain.getCypBayRowdirection());
				planBoundary.setCreateUserId(bayDomain.getCreateUserId());
				planBoundary.setUpdateUserId(bayDomain.getUpdateUserId());
				selection = new StructuredSelection(planBoundary);
			}
			
			// The site is read again from the active part on every event, so the provider follows
			// whichever part is active when the event arrives.
			if (site != PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart().getSite()) {
				site = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart().getSite();
			}
			
			if (site != null && selection != null) {
				// This check matters because the selection field still holds an earlier value when
				// the event has an unrelated name.
				if (SELECT_YARD_CNTR.equals(event.getPropertyName()) || SELECT_SI_LIST.equals(event.getPropertyName()) || SELECT_BOUNDARY.equals(event.getPropertyName())) {
					// Installing this adapter as the site's provider before notifying makes the
					// workbench read the new selection from here.
					site.setSelectionProvider(this);
					this.setSelection(selection);
				}
			}
		} catch(Exception e) {
			// A failed cast, a conversion error or a missing active window, page or part ends up
			// here; the selection may already have been replaced.
			log.error(e);
		}
		
	}
	
	
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	/**
	 * Returns the stored selection; null when no event has
	 * set one yet.
	 */
	public ISelection getSelection() {
		if (selection==null) return null;
		return this.selection;
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void setSelection(ISelection selection) {
		// The argument goes only into the events sent to the listeners; the stored selection field
		// is set only by receiveInternalEvent.
		Object list[] = listeners.getListeners();
		for (int i=0; i<list.length; i++)
			((ISelectionChangedListener)list[i]).selectionChanged(new SelectionChangedEvent(this, selection));
	}
	
	
	/**
	 * Copies a ship-plan row into the given ContainerParticular and returns that same object. If
	 * any step throws, the stack trace is printed and the partly filled object is returned, with
	 * the steps after the failure not applied.
	 */
	public ContainerParticular getContainer(ShipPlanDomain fm,ContainerParticular to) {
		try {
	        Container cntr = to.getInventory().getCntr();
	        cntr.setCntrNo(fm.getContNo());
	        // A null point becomes "0", giving sequence 0; a non-numeric point throws
	        // NumberFormatException and stops the copy here.
	        int cntrSeq = Integer.parseInt(NullChecker.fixNullStringToZero(fm.getPoint()));
	        cntr.setCntrSeq(cntrSeq);			
	        cntr.setPrototype(true);
	        
	        Cargo cargo = cntr.getCargo();
	        float weight = Float.parseFloat(NullChecker.fixNullStringToZero(fm.getWeight()));
	        cargo.getGWeight().setWeight(weight);
	        cargo.setCargoType(fm.getCommodity());
	        // Only status "F" marks the cargo as full; null, empty or any other status marks it
	        // empty.
	        cargo.setEmpty(!("F".equals(fm.getStatus())));
	        cargo.setImdg(fm.getHazaimdg());
	        cargo.setSpecialType(fm.getSpecialtype());
	        
	        Reefer reefer = cargo.getReefer();
	        float temp = Float.parseFloat(NullChecker.fixNullStringToZero(fm.getTemper()));
	        reefer.getEdiTemp().setTemp(temp);
	        // Temperature null or empty gives 0 with unit UNDEFINED; any other value is taken as Celsius.
	        reefer.getEdiTemp().setUnit(NullChecker.isNullOrEmpty(fm.getTemper())?TemperatureUnit.UNDEFINED:TemperatureUnit.CELSIUS);// fm에서 온도 단위를 판별할 방법이 없다.
	        
	        ContainerSpecs specs = cntr.getSpecs();
	        // Any non-empty nest check value counts as one bundle; null or "" gives 0.
	        specs.setCountBundle(fm.getNestchk()!=null && !fm.getNestchk().equals("")?1:0);// 네스트 count 여부
	        specs.setOperator(fm.getOperator());
	        // FM 에 ISO code가 있으면 그대로 가져오고 없으면 계산하도록 한다
	        specs.setIso(fm.getIso()==null?CodeValue.genIso(fm.getContSize(), fm.getConttype()):fm.getIso());
	        specs.setType(fm.getConttype());

	        Travel travel = cntr.getTravel();
	        travel.setClassCd(fm.getClassCode());
	        travel.getOutVoyage().setVslCd(fm.getVessel());
	        travel.getOutVoyage().setVoySeq(fm.getVoyage());
	        travel.setPod(fm.getDischport());
	        travel.setPol(fm.getOrginport());
	        travel.setFPod(fm.getFinalport());
	        travel.setNPod(fm.getNextport());
	        travel.setPor(fm.getPorPort());
	        
	    	Job job = to.getJob();
	    	// A null job status maps to Undefined; any other value must match an enum constant
	    	// name exactly, or valueOf throws and the rest of the copy is skipped.
	    	JobStatus jobStatus = fm.getJobStaus()==null?JobStatus.Undefined:JobStatus.valueOf(fm.getJobStaus());
	    	job.setJobStatus(jobStatus);
	        job.getQueue().setQueueId(fm.getQueuename());
	        // Every converted row becomes a load job whose target is on the vessel, even when no
	        // stowage is given.
	        job.setJobType(JobType.LD);
	        job.getToLoc().setLocationType(Location.VESSEL);
	        
			// Without a stowage value the target location keeps only its type, with no position
			// indices or name.
			if (fm.getStowage()!=null) {
				// 선박 정보가 없거나 다른 선박이면 캐시에서 다시 가져온다
				if (vessel==null) {
					setVessel(VesselCache.getCvp(fm.getVessel()));
				}else {
					if (!vessel.getVesselCode().equals(fm.getVessel())) {
						setVessel(VesselCache.getCvp(fm.getVessel()));
					}
				}
				// The location name comes from the row itself, while the four indices come from
				// converting the stowage against the vessel's layout.
				Location loc = LocationConverter.stowageToLocation(vessel,fm.getStowage());
				job.getToLoc().setName(fm.getLocation());
				job.getToLoc().setPsnIdxNo1(loc.getPsnIdxNo1());
				job.getToLoc().setPsnIdxNo2(loc.getPsnIdxNo2());
				job.getToLoc().setPsnIdxNo3(loc.getPsnIdxNo3());
				job.getToLoc().setPsnIdxNo4(loc.getPsnIdxNo4());
			}
			
			// Audit fields are copied last, so they stay unset whenever an earlier step throws.
			to.setUpdateUserId(fm.getUpdateUserId());
			to.setUpdateDateTime(fm.getUpdateDateTime());
			to.setCreateUserId(fm.getCreateUserId());
			to.setCreateDateTime(fm.getCreateDateTime());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return to;
	}

}
