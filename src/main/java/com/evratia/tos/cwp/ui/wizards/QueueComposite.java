/*
 * Shows a crane job queue chart in a GEF viewer and keeps it current for the active voyage. The
 * constructor sets up the viewer's display property, edit part factory and first model, built by
 * the assembler from the shared UI context. It can also register with the crane working plan task
 * supporter. Callers and change events store data lists and a zoom factor in the context as
 * attributes, then call refresh. Refresh rebuilds the model on the calling thread and swaps it
 * into the viewer on the UI thread.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.cwp.ui.data.CraneWorkingPlanDataHandler;
import com.evratia.tos.cwp.ui.part.QueueChartEditPartFactory;
import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.cwp.ui.scheduler.tasks.CraneWorkingPlanTaskSupporter;
import com.evratia.tos.plan.vesselplan.JobQueueID;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.gef.editparts.BasicScalableRootEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIContentAssembler;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.plan.views.PlanGefComposite;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <pre>
 * <b>Queue를 표현하는 UI Composite</b><br>
 * </pre>
 */

public class QueueComposite extends PlanGefComposite implements IChangedSubjectListener{

	/**
	 * Logger
	 */
	private static final Logger log = LoggerFactory.getLogger(QueueComposite.class);
	
	/**
	 * vessel cache
	 */
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);

	/**
	 * content assembler
	 */
	private final IUIContentAssembler assembler;

	/**
	 * UI 컨텍스트 , AttributeMap 
	 */
	private final IUIContext context;
	
	/**
	 * The crane working plan task supporter picked by findTaskFactory; the constructor and dispose
	 * use it to add and remove this composite as a change listener.
	 */
	private IOpusTaskFactory supporter;
	
	private Object zoom;

	/**
	 * Queue UI 표현하기 위한 Compenent, 
	 * 
	 * @param parent 부모 Composite
	 * @param style 스타일
	 * @param assembler Assemble
	 * @param context UIContext 
	 * @param property CraneSetting Property
	 * @param useSyncTask 변경 이벤트 수신 여부
	 */
	public QueueComposite(Composite parent, int style,IUIContentAssembler assembler,IUIContext context,CwpProperty property, boolean useSyncTask) {
		super(parent, style);		
		this.assembler = assembler;
		this.context = context;
		// The zoom attribute starts at 1 so the first assembly has a zoom value; refresh(double)
		// and refreshData later overwrite it.
		this.context.setAttribute("TIME_CHART_ZOOM", 1d);
		
		ScrollingGraphicalViewer viewer = getGraphicalViewer();
		// 초기 프로퍼티 값은 Preference 설정을 참고 하여 생성 된다.
		if(property == null) {
			property = new CwpProperty();
			IPreferenceStore store = PlatformUI.getPreferenceStore();
			if(store.getBoolean("CHECK_TOUCHING_GUIDE_LINE"))
				property.setQueueViewLineType("VIEW_GUIDELINE_CONTINAER");
			else
				property.setQueueViewLineType("VIEW_GUIDELINE_NONE");
			property.setQueueViewModeType(store.getString("CHECK_DISPLAY_ETW_TYPE"));
		}
		// The property is stored on the viewer under this key so edit parts can read the display
		// settings; it is set before the contents are created.
		getGraphicalViewer().setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", property);
		viewer.setRootEditPart(new BasicScalableRootEditPart());		
		// The factory must be set before setContents, because GEF builds the edit parts for the
		// assembled model through it.
		viewer.setEditPartFactory(new QueueChartEditPartFactory());
		viewer.setContents(assembler.assemble(context));
		
		// The listener is only added when useSyncTask is true, but dispose removes it every time.
		findTaskFactory();
		if(useSyncTask)
			supporter.addListener(this);
	}
	

	
	/**
	 * @see org.eclipse.swt.widgets.Widget#dispose()
	 */
	@Override
	public void dispose() {
		
		supporter.removeListener(this);
		super.dispose();
	}

	/**
	 * Find craneworkingPlanSupporter
	 */
	private void findTaskFactory() {

		List<IOpusTaskFactory> supporters = OpusUIServiceFinder.getServices(IOpusTaskFactory.class);

		// Every registered task factory is scanned, so if several are
		// CraneWorkingPlanTaskSupporter instances, the last one in the list is kept.
		for (IOpusTaskFactory supporter : supporters) {
			if (supporter instanceof CraneWorkingPlanTaskSupporter)
				this.supporter = supporter;

		}
	}

	/**
	 * UI 컨텍스트에 attribute 을 설정한다.
	 */
	public void setAttribute(String key, Object value) {
		context.setAttribute(key, value);
	}

	/**
	 * UI 컨텍스트에 있는 attribute 을 가져온다.
	 */
	public Object getAttribute(String key) {
		return context.getAttribute(key);
	}
	
	/**
	 * Reloads both lists from the data handler and resets zoom to 1 before rebuilding the chart.
	 */
	public void refreshData() {
		context.setAttribute("CRANE_WORKING_LIST", CraneWorkingPlanDataHandler.getInstance().getCraneWorkingPlans());
		context.setAttribute("CRANE_SCHEDULE_LIST",CraneWorkingPlanDataHandler.getInstance().getQcSchedules());
		context.setAttribute("TIME_CHART_ZOOM", 1d);
		
		refresh();
	}
	/**
	 * Stores the new zoom factor, for example 1.5, so the next assembly scales the chart by it.
	 */
	public void refresh(double zoom) {
		context.setAttribute("TIME_CHART_ZOOM", zoom);		
		refresh();
	}
	/**
	 * 컨텍스트로 모델을 다시 조립하여 viewer 의 내용을 갱신한다.
	 */
	public void refresh() {
		
		try {
			// Assembly runs on the caller's thread, for example a change listener thread. Only
			// setContents is posted to the display thread, through asyncExec.
			final UIBasicModel contents = assembler.assemble(context);
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {				
				public void run() {
					getGraphicalViewer().setContents(contents);					
				}
			});
		} catch (Exception e) {
			// Assembly failures are logged and the viewer keeps its old contents. Errors thrown
			// later inside the posted Runnable are not caught here.
			log.warn(e.getMessage(), e);
		}
	}

	/**
	 * 활성 항차의 Queue 또는 QCSchedule 이 변경 되었을 경우 Queue View 새로고침.
	 */
	@SuppressWarnings("unchecked")
	public void changedSubject(final int subjectID, Object changed) {

		// 같은 VVD 인 경우만 화면 refresh
		boolean isSameVvd = false;
		// A job queue change counts only if at least one changed queue belongs to the active
		// voyage; the loop stops at the first match.
		if (subjectID == IChangedSubjectID.CHANGED_JOB_QUEUE) {
			List<JobQueueID> changedList = (ArrayList<JobQueueID>) changed;
			for (JobQueueID jobQueue : changedList) {
				if(vesselCache.getActiveVoyageID().equals(jobQueue.getVoyageID())) {
					isSameVvd = true;
					break;
				}
			}
		} else if (subjectID == IChangedSubjectID.CHANGED_CRANE_SCHEDULE) {
			List<QCSchedulePeriod> changedList = (ArrayList<QCSchedulePeriod>) changed;			
			for(QCSchedulePeriod schedule : changedList) {
				if(vesselCache.getActiveVoyageID().equals(schedule.getVoaygeId())) {
					isSameVvd = true;
					break;
				}
			}			
			// Returning here keeps the schedule list from being reloaded when no changed schedule
			// is for the active voyage.
			if(!isSameVvd) return;			
			this.context.setAttribute("CRANE_SCHEDULE_LIST",CraneWorkingPlanDataHandler.getInstance().getQcSchedules());
		}
		// Subjects other than the two handled above leave isSameVvd false and end here. Relevant
		// changes always reload the working plan list before refreshing.
		if (!isSameVvd) return;
		this.context.setAttribute("CRANE_WORKING_LIST", CraneWorkingPlanDataHandler.getInstance().getCraneWorkingPlans());		
		refresh();

	}	

	/**
	 * Queue 및 QCSchedule 변경 Subject 만 수신한다.
	 */
	public boolean isConcernedSubject(int subjectID) {
		
		// The check passes only when subjectID has no bits outside the combined mask. Either ID
		// alone or both together passes, and so does 0, since 0 & mask equals 0.
		if( subjectID == (subjectID & (IChangedSubjectID.CHANGED_JOB_QUEUE | IChangedSubjectID.CHANGED_CRANE_SCHEDULE)) ) 
			return true;
		else 
			return false;
	}
}
