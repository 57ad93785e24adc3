/*
 * Shows crane job history as a queue chart in a GEF viewer. The constructor seeds the context zoom
 * at 1.0 and builds a CwpProperty from workbench preferences: a guide line type chosen by a
 * boolean flag and a view mode taken from a string setting. It installs this property, a scalable
 * root edit part and the queue chart factory, then assembles the first model. It subscribes to the
 * crane working plan task supporter but reports no interest in any subject, and its handler does
 * nothing. refreshData reloads the history plans into the context and sets a newly assembled
 * model.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.tos.cwp.ui.data.CraneWorkingPlanDataHandler;
import com.evratia.tos.cwp.ui.part.QueueChartEditPartFactory;
import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.cwp.ui.scheduler.tasks.CraneWorkingPlanTaskSupporter;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.gef.editparts.BasicScalableRootEditPart;
import com.evratia.tos.ui.gef.viewer.IUIContentAssembler;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.plan.views.PlanGefComposite;

import java.util.List;

import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class CraneJobHistoryComposite extends PlanGefComposite implements IChangedSubjectListener {

	private final IUIContentAssembler assembler;
	private final IUIContext context;
	private IOpusTaskFactory supporter;

	public CraneJobHistoryComposite(Composite parent, int style, IUIContentAssembler assembler, IUIContext context) {
		super(parent, style);
		this.assembler = assembler;
		this.context = context;

		// The zoom attribute is set before the first assemble call below.
		this.context.setAttribute("TIME_CHART_ZOOM", 1.0);
		ScrollingGraphicalViewer viewer = getGraphicalViewer();

		// ZOOM & ETW 설정 추가..
		CwpProperty property = new CwpProperty();
		IPreferenceStore store = PlatformUI.getPreferenceStore();

		// GuideLine ...
		if (store.getBoolean("CHECK_TOUCHING_GUIDE_LINE")) {
			property.setQueueViewLineType("VIEW_GUIDELINE_CONTINAER");
		} else {
			property.setQueueViewLineType("VIEW_GUIDELINE_NONE");
		}
		// ETW 표시여부
		property.setQueueViewModeType(store.getString("CHECK_DISPLAY_ETW_TYPE"));
		// The property is installed on the viewer before any contents are set.
		getGraphicalViewer().setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", property);

		viewer.setRootEditPart(new BasicScalableRootEditPart());
		viewer.setEditPartFactory(new QueueChartEditPartFactory());
		viewer.setContents(assembler.assemble(context));

		findTaskFactory();
		supporter.addListener(this);
	}

	@Override
	public void dispose() {
		supporter.removeListener(this);
		super.dispose();
	}

	private void findTaskFactory() {
		List<IOpusTaskFactory> supporters = OpusUIServiceFinder.getServices(IOpusTaskFactory.class);
		for (IOpusTaskFactory supporter : supporters) {
			// With no early return, the last matching service found wins; if none matches,
			// supporter stays null and addListener in the constructor throws.
			if (supporter instanceof CraneWorkingPlanTaskSupporter) {
				this.supporter = supporter;
			}
		}
	}

	@Override
	public boolean isConcernedSubject(int subjectID) {
		// Returns false for every subject ID.
		return false;
	}

	@Override
	public void changedSubject(int subjectID, Object changed) {
	}

	public void refreshData() {
		context.setAttribute("CRANE_HISTORY_LIST", CraneWorkingPlanDataHandler.getInstance().getCraneHistoryPlans());
		// The model is set directly on the calling thread, not through asyncExec, so refreshData
		// must be called on the display thread.
		getGraphicalViewer().setContents(assembler.assemble(context));
	}

}
