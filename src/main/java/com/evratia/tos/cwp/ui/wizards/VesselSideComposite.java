/*
 * Keeps a GEF vessel-side diagram in step with crane working plan changes. The constructor builds
 * the viewer contents from the assembler and shared context and registers the view with the crane
 * working plan task supporter. changedSubject then routes job-queue and crane-actual-bay
 * notifications for the active voyage into targeted edit-part updates. Edit parts and data are
 * gathered on the calling thread, and model changes plus refreshes are posted to the SWT display
 * thread with asyncExec. refreshData and refresh rebuild the whole diagram instead, and dispose
 * unregisters the listener.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.cwp.ui.data.CraneWorkingPlanDataHandler;
import com.evratia.tos.cwp.ui.data.VesselSideDataHandler;
import com.evratia.tos.cwp.ui.design.VesselSideCraneAssignLabelBuilder;
import com.evratia.tos.cwp.ui.model.VesselSideBayJobVolume;
import com.evratia.tos.cwp.ui.model.VesselSideCraneActualLabel;
import com.evratia.tos.cwp.ui.part.VesselSideBayJobVolumeEditPart;
import com.evratia.tos.cwp.ui.part.VesselSideCraneActualLabelEditPart;
import com.evratia.tos.cwp.ui.part.VesselSideCraneBaseLabelEditPart;
import com.evratia.tos.cwp.ui.part.VesselSideEditPartFactory;
import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.cwp.ui.scheduler.tasks.CraneWorkingPlanTaskSupporter;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.cwp.ui.views.CraneWorkingMenuProvider;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.plan.vesselplan.JobQueueID;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.gef.editparts.BasicEditDomain;
import com.evratia.tos.ui.gef.editparts.BasicScalableRootEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.tools.GefMarqueeSelectionTool;
import com.evratia.tos.ui.gef.viewer.IUIContentAssembler;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.gef.views.GefComposite;
import com.evratia.tos.ui.plan.editparts.EditPartFinder;
import com.evratia.tos.ui.plan.utils.UIContentBuilderUtils;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.IPeriod;
import com.google.common.collect.ImmutableListMultimap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.Tool;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Crane Working Plan View Vessel Side Composite Class.
 */
public class VesselSideComposite extends GefComposite implements IChangedSubjectListener {
	private static final Logger log = LoggerFactory.getLogger(VesselSideComposite.class);
	/**
	 * Used again on every full refresh and searched for the crane assign label builder, so it must
	 * be the same assembler that produced the first contents.
	 */
	private final IUIContentAssembler assembler;
	/**
	 * Shared attribute store that is handed to the assembler and builders; other methods write
	 * fresh data into it before rebuilding.
	 */
	private final IUIContext context;
	/**
	 * Set by findTaskFactory during construction; the listener is added here and removed in
	 * dispose.
	 */
	private IOpusTaskFactory supporter;
	
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
	private final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	/**
	 * Supplies crane working plans and the per-bay and per-job-queue volume data used when
	 * updating after job queue changes.
	 */
	private final VesselSideDataHandler handler = VesselSideDataHandler.getInstance_2();

	public VesselSideComposite(Composite parent, int style, IUIContentAssembler assembler,
			IUIContext context) {
		super(parent, style);
		this.assembler = assembler;
		this.context = context;
		
		// The root edit part, factory, property and edit domain are all installed before
		// setContents, so the assembled model is turned into edit parts with this configuration.
		ScrollingGraphicalViewer viewer = getGraphicalViewer();
		viewer.setRootEditPart(new BasicScalableRootEditPart());
		viewer.setEditPartFactory(new VesselSideEditPartFactory());
		viewer.setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", new CwpProperty());
		
		Tool tool = new GefMarqueeSelectionTool(true);
		BasicEditDomain editDomain = new BasicEditDomain(null);
		editDomain.setActiveTool(tool);
		editDomain.setDefaultTool(tool);
		viewer.setEditDomain(editDomain);
		
		viewer.setContents(assembler.assemble(context));
		viewer.setContextMenu(new CraneWorkingMenuProvider(viewer));
		
		// A CraneWorkingPlanTaskSupporter service must be registered, because the next line calls
		// addListener on whatever findTaskFactory stored.
		this.findTaskFactory();
		this.supporter.addListener(this);
	}
	
	private void findTaskFactory() {
		// Takes the first registered factory that is a CraneWorkingPlanTaskSupporter; if none
		// matches, the field keeps its previous value.
		List<IOpusTaskFactory> supporters = OpusUIServiceFinder.getServices(IOpusTaskFactory.class);
		for (IOpusTaskFactory supporter : supporters) {
			if (supporter instanceof CraneWorkingPlanTaskSupporter) {
				this.supporter = supporter;
				break;
			}
		}
	}
	
	@Override
	public void changedSubject(int subjectID, Object changed) {
		// Drops notifications for other voyages before any cast or lookup; unknown subject IDs
		// also stop here because isMachedVoyageID returns false for them.
		if (changed == null) return;
		if (!this.isMachedVoyageID(subjectID, changed)) return;
		
		switch (subjectID) {
		// The payload is a List of JobQueueID; bay volumes are updated first, then crane assign
		// labels are rebuilt for the same base job queues.
		case IChangedSubjectID.CHANGED_JOB_QUEUE : {
			this.changeJobVolume(changed);
			this.changeCraneAssign(changed);
			break;
		} case IChangedSubjectID.CHANGED_CRANE_ACTUAL_BAY : {
			this.changeCraneActualBay(changed);
			break;
		}
		}
	}
	
	private void changeJobVolume(Object changed) {
		final List<String> extraction = this.extractBaseJobQueues((List<JobQueueID>) changed);
		final Map<String, VesselSideBayJobVolumeEditPart> editPartItems = new TreeMap<String, VesselSideBayJobVolumeEditPart>();
		// Computed once, before posting to the display thread. ImmutableListMultimap.get returns
		// an empty list for a missing key, so a bay with no periods gets a job volume of 0.
		final ImmutableListMultimap<String, IPeriod> jobVolumeItems = handler.getBayVolumeItems(handler.getCraneWorkingPlans());
		
		for (String baseJobQueue : extraction) {
			final List<String> groupJobQueues = this.makeGroupJobQueues(baseJobQueue);
			for (String jobQueue : groupJobQueues) {
				// Each base queue is expanded into its group, and only group members that have a
				// drawn volume edit part are kept; the TreeMap holds one entry per queue ID.
				final VesselSideBayJobVolumeEditPart editPart = (VesselSideBayJobVolumeEditPart) 
						EditPartFinder.findEditPart(getGraphicalViewer(), "VesselSideBayJobVolume_" + jobQueue);
				if (editPart != null) {
					editPartItems.put(jobQueue, editPart);
				}
			}
		}
		
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			
			@Override
			public void run() {
				Iterator<String> itr = editPartItems.keySet().iterator();
				while (itr.hasNext()) {
					final String key = itr.next();
					final VesselSideBayJobVolumeEditPart editPart = editPartItems.get(key);
					
					editPart.getModel().setJobVolume(jobVolumeItems.get(key).size());
					editPart.refresh();
				}
			}
		});
	}
	
	private void changeCraneAssign(Object changed) {
		final List<String> extraction = this.extractBaseJobQueues((List<JobQueueID>) changed);
		final IUIContentBuilder builder = UIContentBuilderUtils.findContentBuilder(assembler, VesselSideCraneAssignLabelBuilder.class);
		final List<CraneWorkingPlan> craneWorkingPlans = handler.getCraneWorkingPlans();
		// Both volume maps are stored in the shared context that is passed to builder.build below,
		// so the rebuilt labels are built from current data.
		context.setAttribute("BAY_VOLUME_ITEMS", handler.getBayVolumeItems(craneWorkingPlans));
		context.setAttribute("JOB_QUEUE_VOLUME_ITEMS", handler.getJobQueueVolumeItems());
		
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			
			@Override
			public void run() {
				for (String baseJobQueue : extraction) {
					final VesselSideCraneBaseLabelEditPart parent = (VesselSideCraneBaseLabelEditPart) 
							EditPartFinder.findEditPart(getGraphicalViewer(), "VesselSideCraneBaseLabel_" + baseJobQueue);
					if (parent != null) {
						// Children are removed and the part refreshed before building, so old
						// assignment labels are dropped from the view before the new ones are
						// added; the second refresh shows the rebuilt children.
						parent.getModel().removeAllChildren();
						parent.refresh();
						builder.build(parent.getModel(), context);
						parent.refresh();
					}
				}
			}
		});
	}
	
	private void changeCraneActualBay(Object changed) {
		// The payload maps a key to its JobQueue; the key is used to find the matching crane
		// actual label edit part.
		final Map<String, JobQueue> changedItems = (Map<String, JobQueue>) changed;
		// Holds every crane actual label in the viewer, not just the changed ones, so each label
		// is reset before the changed ones are drawn again.
		final List<VesselSideCraneActualLabelEditPart> blankEditParts = EditPartFinder.findEditPart(
				getGraphicalViewer(), VesselSideCraneActualLabelEditPart.class);
		final Map<String, VesselSideCraneActualLabelEditPart> redrawEditPartItems = new TreeMap<String, VesselSideCraneActualLabelEditPart>();
		final Map<String, JobQueue> jobQueueItems = new TreeMap<String, JobQueue>();
		
		Iterator<String> itr = changedItems.keySet().iterator();
		while (itr.hasNext()) {
			final String key = itr.next();
			final JobQueue jobQueue = changedItems.get(key);
			final VesselSideCraneActualLabelEditPart editPart = (VesselSideCraneActualLabelEditPart) 
					EditPartFinder.findEditPart(getGraphicalViewer(), "VesselSideCraneActualLabel_" + key);
			if (editPart != null) {
				redrawEditPartItems.put(key, editPart);
				jobQueueItems.put(key, jobQueue);
			}
		}
		
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			
			@Override
			public void run() {
				// Hiding all labels must come before the redraw loop, since blankEditParts also
				// holds the labels being redrawn and a later reset would hide them again.
				for (VesselSideCraneActualLabelEditPart editPart : blankEditParts) {
					final VesselSideCraneActualLabel model = editPart.getModel();
					model.setBackgroundColor(null);
					model.setForegroundColor(null);
					model.setJobQueue(null);
					model.setVisible(false);
					editPart.refresh();
				}
				
				Iterator<String> itr = redrawEditPartItems.keySet().iterator();
				while (itr.hasNext()) {
					final String key = itr.next();
					final VesselSideCraneActualLabelEditPart editPart = redrawEditPartItems.get(key);
					final VesselSideCraneActualLabel model = editPart.getModel();
					final JobQueue jobQueue = jobQueueItems.get(key);
					// Colours come from the code cache entries for the queue's machine ID, so each
					// crane keeps a consistent colour pair.
					model.setBackgroundColor(codeCache.getBackColor("MACHINE_CODE", jobQueue.getMachineID().getId()));
					model.setForegroundColor(codeCache.getForeColor("MACHINE_CODE", jobQueue.getMachineID().getId()));
					model.setJobQueue(jobQueue);
					model.setVisible(true);
					editPart.refresh();
				}
			}
		});
	}
	
	/**
	 * Returns true as soon as one entry belongs to the active voyage, so a mixed batch is
	 * processed in full; an empty list or map returns false.
	 */
	private boolean isMachedVoyageID(int subjectID, Object changed) {
		switch (subjectID) {
		case IChangedSubjectID.CHANGED_JOB_QUEUE : {
			List<JobQueueID> changedList = (List<JobQueueID>) changed;
			for (JobQueueID jobQueue : changedList) {
				if (vesselCache.getActiveVoyageID().equals(jobQueue.getVoyageID())) {
					return true;
				}
			}
			return false;
		} case IChangedSubjectID.CHANGED_CRANE_ACTUAL_BAY : {
			Map<String, JobQueue> changedItems = (Map<String, JobQueue>) changed;
			Iterator<String> itr = changedItems.keySet().iterator();
			while (itr.hasNext()) {
				final JobQueue jobQueue = changedItems.get(itr.next());
				if (vesselCache.getActiveVoyageID().equals(jobQueue.getVoyageID())) {
					return true;
				}
			}
			return false;
		} default :
			return false;
		}
	}
	
	/**
	 * Reduces queue IDs to their first five characters. The TreeMap removes duplicates and sorts
	 * them, so IDs sharing a prefix yield one base entry. Each queue ID needs at least five
	 * characters or substring throws.
	 */
	private List<String> extractBaseJobQueues(List<JobQueueID> models) {
		final Map<String, String> extraction = new TreeMap<String, String>();
		for (JobQueueID model : models) {
			String key = model.getQueueId().substring(0, 5);
			extraction.put(key, key);
		}
		
		return new ArrayList<String>(extraction.values());
	}
	
	/**
	 * Builds the base queue plus one ID per bay from the profile chosen by its first two
	 * characters. For base "12XYZ" and bays numbered 11 and 13, the result is "12XYZ", "11XYZ",
	 * "13XYZ".
	 */
	private List<String> makeGroupJobQueues(String baseJobQueue) {
		final List<String> groupJobQueues = new ArrayList<String>();
		final List<Bay> bays = VesselProfileUtils.getBays(baseJobQueue.substring(0, 2));
		
		groupJobQueues.add(baseJobQueue);
		for (Bay bay : bays) {
			groupJobQueues.add(bay.getBayNo() + baseJobQueue.substring(2, 5));
		}
		
		return groupJobQueues;
	}
	
	public void refreshData() {
		// Loads the current crane working plans into the context under CRANE_WORKING_LIST before
		// refresh assembles new contents from it.
		context.setAttribute("CRANE_WORKING_LIST", 
				CraneWorkingPlanDataHandler.getInstance().getCraneWorkingPlans());
		refresh();
	}
	
	public void refresh() {
		// Assembly runs on the calling thread and only setContents goes to the display thread; an
		// exception from assemble is logged and the current contents stay in place.
		try {
			final UIBasicModel contents = assembler.assemble(context);
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				
				@Override
				public void run() {
					getGraphicalViewer().setContents(contents);
				}
			});
		} catch (Exception e) {
			log.warn(e.getMessage(), e);
		}
	}

	@Override
	public boolean isConcernedSubject(int subjectID) {
		// 0x50000 covers subjects 65536 and 262144
		if (subjectID == (subjectID & (IChangedSubjectID.CHANGED_JOB_QUEUE | IChangedSubjectID.CHANGED_CRANE_ACTUAL_BAY))) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public void dispose() {
		// Removes the listener before the widget is disposed, so later notifications no longer
		// reach this composite.
		this.supporter.removeListener(this);
		super.dispose();
	}
	
	private final Color dsbgColor = ResourceManager.getColor(186, 210, 254);
	private final Color ldbgColor = ResourceManager.getColor(232, 156, 168);
	
	/**
	 * When checked, every volume part is flagged special and coloured by job type only if it has
	 * reefer, OOG or DG containers, otherwise light grey. When unchecked, the flag is cleared and
	 * all parts get their job-type colour again. DS uses dsbgColor and every other type uses
	 * ldbgColor.
	 */
	public void showHideSpecialType(boolean isChecked) {
		List<VesselSideBayJobVolumeEditPart> epList = EditPartFinder.findEditPart(getGraphicalViewer(), VesselSideBayJobVolumeEditPart.class);
		
		for (VesselSideBayJobVolumeEditPart editPart : epList) {
			if (isChecked) {
				editPart.getModel().setSpecial(true);
				if (isSpecialType(editPart.getModel())) {
					editPart.getModel().setBackgroundColor(JobType.DS.equals(editPart.getModel().getJobType()) ? dsbgColor : ldbgColor);
				} else {
					editPart.getModel().setBackgroundColor(ColorConstants.lightGray);
				}
			} else {
				editPart.getModel().setSpecial(false);
				editPart.getModel().setBackgroundColor(JobType.DS.equals(editPart.getModel().getJobType()) ? dsbgColor : ldbgColor);
			}
			
			editPart.refresh();
		}
	}
	
	private boolean isSpecialType(VesselSideBayJobVolume model) {
		// A bay volume counts as special if any one of the three counts is positive; all zero
		// means not special.
		return (model.getReeferCount() > 0 || model.getOogCount() > 0 || model.getDgCount() > 0);
	}
}
