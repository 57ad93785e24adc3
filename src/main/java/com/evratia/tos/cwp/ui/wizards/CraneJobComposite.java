/*
 * Shows vessel-side crane assignments in a GEF viewer with marquee selection and keeps them
 * current from job queue change notices. At construction it finds the
 * CraneWorkingPlanTaskSupporter among the registered task factories and subscribes to it, and it
 * unsubscribes on dispose. A notice is handled only when its payload is a job queue list with at
 * least one entry on the active voyage. The volume data in the context is then recomputed, and on
 * the UI thread the children of each affected base label are rebuilt. refreshData instead reloads
 * the crane working list and replaces the whole model.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.cwp.ui.data.CraneWorkingPlanDataHandler;
import com.evratia.tos.cwp.ui.data.VesselSideDataHandler;
import com.evratia.tos.cwp.ui.design.VesselSideCraneAssignLabelBuilder;
import com.evratia.tos.cwp.ui.part.VesselSideCraneBaseLabelEditPart;
import com.evratia.tos.cwp.ui.part.VesselSideEditPartFactory;
import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.cwp.ui.scheduler.tasks.CraneWorkingPlanTaskSupporter;
import com.evratia.tos.plan.vesselplan.JobQueueID;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CraneJobComposite extends GefComposite implements IChangedSubjectListener {

	private static final Logger log = LoggerFactory.getLogger(CraneJobComposite.class);
	private IOpusTaskFactory supporter;
	private final IUIContentAssembler assembler;
	private final IUIContext context;
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
	private final VesselSideDataHandler handler = VesselSideDataHandler.getInstance_2();

	public CraneJobComposite(Composite parent, int style, IUIContentAssembler assembler, IUIContext context) {
		super(parent, style);
		this.assembler = assembler;
		this.context = context;

		ScrollingGraphicalViewer viewer = getGraphicalViewer();
		viewer.setRootEditPart(new BasicScalableRootEditPart());
		viewer.setEditPartFactory(new VesselSideEditPartFactory());
		// The viewer carries a CwpProperty under this property key.
		viewer.setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", new CwpProperty());

		final GefMarqueeSelectionTool gmselectionTool = new GefMarqueeSelectionTool(true);
		final BasicEditDomain editDomain = new BasicEditDomain(null);
		editDomain.setActiveTool(gmselectionTool);
		// Setting the marquee tool as both active and default means the edit domain falls back to
		// it when another tool finishes.
		editDomain.setDefaultTool(gmselectionTool);
		viewer.setEditDomain(editDomain);

		viewer.setContents(assembler.assemble(context));

		// findTaskFactory must run before addListener; if no CraneWorkingPlanTaskSupporter is
		// registered, supporter stays null and addListener throws a NullPointerException.
		findTaskFactory();
		supporter.addListener(this);
	}

	private void findTaskFactory() {
		List<IOpusTaskFactory> supporters = OpusUIServiceFinder.getServices(IOpusTaskFactory.class);
		// The first matching service wins and the search stops there.
		for (IOpusTaskFactory supporter : supporters) {
			if (supporter instanceof CraneWorkingPlanTaskSupporter) {
				this.supporter = supporter;
				return;
			}
		}
	}

	@Override
	public void changedSubject(int subjectID, final Object changed) {
		if (changed == null) {
			return;
		}

		// A notice is handled only when at least one changed job queue belongs to the active
		// voyage, so other voyages' changes are skipped.
		if (!isMachedVoyageID(subjectID, changed)) {
			return;
		}

		switch (subjectID) {
		case IChangedSubjectID.CHANGED_JOB_QUEUE:
			changeCraneAssign(changed);
			break;
		default:
			break;
		}
	}

	private void changeCraneAssign(final Object changed) {
		// For a job queue notice, the payload is used as a list of JobQueueID.
		final List<String> extraction = extractBaseJobQueues((List) changed);
		final IUIContentBuilder builder = UIContentBuilderUtils.findContentBuilder(assembler, VesselSideCraneAssignLabelBuilder.class);

		List<CraneWorkingPlan> craneWorkingPlans = handler.getCraneWorkingPlans();
		// The context attributes are updated before the UI task is queued, so the builder reads
		// the new volume items when it runs.
		context.setAttribute("BAY_VOLUME_ITEMS", handler.getBayVolumeItems(craneWorkingPlans));
		context.setAttribute("JOB_QUEUE_VOLUME_ITEMS", handler.getJobQueueVolumeItems());

		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {

			public void run() {
				EditPart parent;
				for (String baseJobQueue : extraction) {
					// Each base label edit part is found by the id "VesselSideCraneBaseLabel_"
					// plus the five-character base queue; a base with no matching part is skipped.
					parent = EditPartFinder.findEditPart(getGraphicalViewer(),
							"VesselSideCraneBaseLabel_" + baseJobQueue);

					if (parent != null) {
						((VesselSideCraneBaseLabelEditPart) parent).getModel().removeAllChildren();
						((VesselSideCraneBaseLabelEditPart) parent).refresh();
						builder.build(((VesselSideCraneBaseLabelEditPart) parent).getModel(), context);
						((VesselSideCraneBaseLabelEditPart) parent).refresh();
					}
				}
				// The selection is cleared once every affected label has been rebuilt.
				getGraphicalViewer().deselectAll();
			}
		});
	}

	private boolean isMachedVoyageID(int subjectID, Object changed) {

		switch (subjectID) {
		case IChangedSubjectID.CHANGED_JOB_QUEUE:
			List<JobQueueID> changedList = (List<JobQueueID>) changed;
			for (JobQueueID jobQueue : changedList) {
				if (vesselCache.getActiveVoyageID().equals(jobQueue.getVoyageID())) {
					return true;
				}
			}
			// Any other subject ID falls through and returns false, so only job queue notices can
			// match.
			break;
		}
		return false;
	}

	private List<String> extractBaseJobQueues(List<JobQueueID> models) {
		// A TreeMap both removes duplicate prefixes and sorts them: queue ids "ABCDE01", "ABCDE02"
		// and "ABCDF01" give ["ABCDE", "ABCDF"]. A queue id shorter than five characters makes
		// substring throw.
		Map<String, String> extraction = new TreeMap<String, String>();
		String key;
		for (JobQueueID model : models) {
			key = model.getQueueId().substring(0, 5);
			extraction.put(key, key);
		}
		return new ArrayList<String>(extraction.values());
	}

	public void refreshData() {
		context.setAttribute("CRANE_WORKING_LIST", CraneWorkingPlanDataHandler.getInstance().getCraneWorkingPlans());
		// Unlike a job queue notice, this replaces the whole model, not only the affected labels.
		refresh();
	}

	private void refresh() {
		try {

			final UIBasicModel model = assembler.assemble(context);

			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {

				@Override
				public void run() {
					getGraphicalViewer().setContents(model);
				}
			});
		} catch (Exception e) {
			log.warn(e.getMessage(), e);
		}
	}

	@Override
	public boolean isConcernedSubject(int subjectID) {
		// The mask test is true when subjectID has no bits outside CHANGED_JOB_QUEUE, so a
		// subjectID of 0 also passes.
		if (subjectID == (subjectID & IChangedSubjectID.CHANGED_JOB_QUEUE)) {
			return true;
		}
		return false;
	}

	@Override
	public void dispose() {
		// The listener is removed before the widget is disposed, so the supporter holds no
		// reference to a disposed composite.
		supporter.removeListener(this);
		super.dispose();
	}

}
