/*
 * Shows crane productivity figures (GCR and VOR) for the voyage that the vessel cache marks as
 * active, and refreshes them when related planning data changes. The constructor fetches both
 * values once through IQCScheduleManager.getProdGcrVor, turns them into two chart entries and
 * passes them to a ProductivityChartComposite. It then registers itself as a listener on the
 * CraneWorkingPlanTaskSupporter found among the task factories, and unregisters on dispose. On
 * each notification, changedSubject decides whether the change is relevant and, if so, stores the
 * current QC schedules in the UI context under "CRANE_SCHEDULE_LIST". It then queues
 * setProductivityData on the display thread, which re-reads the values into two read-only Text
 * fields.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.cwp.model.VsbBerthDomain;
import com.evratia.tos.cwp.service.CWPStatistics;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.service.QCDisLoadQuantity;
import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.cwp.ui.data.CraneWorkingPlanDataHandler;
import com.evratia.tos.cwp.ui.model.BasicChartConfig;
import com.evratia.tos.cwp.ui.model.BasicChartObject;
import com.evratia.tos.cwp.ui.scheduler.tasks.CraneWorkingPlanTaskSupporter;
import com.evratia.tos.plan.vesselplan.JobQueueID;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.nebula.visualization.xygraph.util.XYGraphMediaFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class CraneProductivityComposite extends Composite implements IChangedSubjectListener{
	
	/**
	 * Both services are looked up at field initialisation, so they are available before the
	 * constructor body runs.
	 */
	private final IQCScheduleManager scheduleManager = OpusServiceFinder.getService(IQCScheduleManager.class);
	
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
	
	/**
	 * Set by findTaskFactory. If no CraneWorkingPlanTaskSupporter is registered it stays null, and
	 * the addListener call in the constructor throws NullPointerException.
	 */
	private IOpusTaskFactory supporter = null;
	
	private ProductivityChartComposite prodChart;
	
	private IUIContext context;

	private Text gcrText;
	private Text vorText;
	
	public CraneProductivityComposite(Composite parent, int style,IUIContext context) {
		super(parent, style);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(this);
		GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, SWT.DEFAULT).applyTo(this);
		
		this.context = context;
		
		// applyTo installs a new GridLayout, which replaces the one set above, so the composite
		// ends up with zero margins and zero spacing.
		GridLayoutFactory.swtDefaults().margins(0, 0).spacing(0, 0).applyTo(this);

		Composite borderComp = new Composite(this, SWT.NONE);
		GridData bData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		borderComp.setLayoutData(bData);
		// Setting the hint after setLayoutData still takes effect, because the control keeps a
		// reference to the same GridData object.
		bData.heightHint = 47;
		borderComp.setLayout(new GridLayout(1, false));
		borderComp.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		GridLayoutFactory.swtDefaults().margins(0, 0).spacing(0, 0).applyTo(borderComp);

		List<VsbBerthDomain> berthPlanBberthDomainList = new ArrayList<VsbBerthDomain>();
		VsbBerthDomain voyageDomainParameter = new VsbBerthDomain();
		VoyageID vId = vesselCache.getActiveVoyageID();
		voyageDomainParameter.setVessel(vId.getVslCd());
		voyageDomainParameter.setVoyage(vId.getVoySeq());
		
		List<BasicChartObject> scoList = new ArrayList<BasicChartObject>();
		
		QCDisLoadQuantity qcQtyDomain = new QCDisLoadQuantity();
		qcQtyDomain.setVessel(vId.getVslCd());
		qcQtyDomain.setVoyage(vId.getVoySeq());
		
		// If this returns null, scoList stays empty and the chart is built with no bars.
		VsbBerthDomain qcProd = scheduleManager.getProdGcrVor(voyageDomainParameter);
		
		if(qcProd != null) {
			String gcrVal = qcProd.getGcr();
			String vorVal = qcProd.getVor();
			
			BasicChartObject sco = new BasicChartObject();
			sco.setLabelName("GCR");
			sco.setDisLoad("DS");
			sco.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(153, 153, 253));
			sco.setBackgroundColor(XYGraphMediaFactory.getInstance().getColor(255, 255, 255));
			// A null value is charted as 0. A number string such as "85" becomes 85, which is
			// drawn against the 100 limit set below. A non-numeric string throws
			// NumberFormatException out of the constructor.
			sco.setChartValue(gcrVal==null?0:Integer.parseInt(gcrVal));
			scoList.add(sco);
			
			sco = new BasicChartObject();
			sco.setLabelName("VOR");
			sco.setDisLoad("DS");
			sco.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(255, 153, 204));
			sco.setBackgroundColor(XYGraphMediaFactory.getInstance().getColor(255, 255, 255));
			sco.setChartValue(vorVal == null?0:Integer.parseInt(vorVal));
			scoList.add(sco);
		}
		BasicChartConfig bcConfig = new BasicChartConfig();
		bcConfig.setGraphicWidth(235);
		bcConfig.setChartList(scoList);
		bcConfig.setMaxLimitInt(100);
		bcConfig.setBarThick(20);
		bcConfig.setLeftBarXPoint(60);
		bcConfig.setLabelWidth(50);
		bcConfig.setBarFillColor(XYGraphMediaFactory.getInstance().getColor(112, 253, 255));
		bcConfig.setBarFillBackColor(XYGraphMediaFactory.getInstance().getColor(255, 102, 0));
		bcConfig.setBarRectangle(true);  
		bcConfig.setBarFillColorFix(true);
		
		prodChart = new ProductivityChartComposite(borderComp,SWT.NONE
										,context
										,bcConfig);
		
		// The GCR and VOR that setProductivityData re-reads on a change.
		gcrText = new Text(this, SWT.READ_ONLY);
		vorText = new Text(this, SWT.READ_ONLY);
		
		findTaskFactory();
		
		// Must follow findTaskFactory, which is what fills supporter.
		this.supporter.addListener(this);

		// Unregistering on dispose stops later notifications from reaching a widget that no longer
		// exists.
		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent event) {
				supporter.removeListener(CraneProductivityComposite.this);
			}
		});
	}

	private void findTaskFactory() {
		List<IOpusTaskFactory> supporters = OpusUIServiceFinder.getServices(IOpusTaskFactory.class);
		for(IOpusTaskFactory supporter : supporters) {
			// The loop does not stop at the first match, so if several supporters match, the last
			// one in the list is kept.
			if(supporter instanceof CraneWorkingPlanTaskSupporter) this.supporter = supporter;
		}
	}

	@Override
	public void changedSubject(final int subjectID, Object changed) {
		boolean isChanged = false;
		
		switch (subjectID) {
		case IChangedSubjectID.CHANGED_JOB_QUEUE:
			List<JobQueueID> jobQueues = (List<JobQueueID>) changed;
			for (JobQueueID jobQueueID : jobQueues) {
				// A single queue belonging to the active voyage is enough to trigger a refresh.
				if (vesselCache.getActiveVoyageID().equals(jobQueueID.getVoyageID())) {
					isChanged = true;
				}
			}
			break;
		case IChangedSubjectID.CHANGED_CRANE_SCHEDULE:
			List<QCSchedulePeriod> changedList = (List<QCSchedulePeriod>) changed;
			for (QCSchedulePeriod qcSchedulePeriod : changedList) {
				// Only periods whose crud code is I, D or U count. Any other code, including null,
				// is ignored.
				if ("I".equals(qcSchedulePeriod.getCrud()) || "D".equals(qcSchedulePeriod.getCrud()) || "U".equals(qcSchedulePeriod.getCrud())) {
					isChanged = true;
				}
			}
			break;
		case IChangedSubjectID.CHANGED_CWP_STATISTICS:
			// changedObject returns its argument unchanged, so this only casts the payload. An
			// empty list triggers no refresh.
			List<CWPStatistics> list = (List<CWPStatistics>)this.changedObject(changed);
			if(!list.isEmpty()) isChanged = true;
			break;
		default:
			break;

		}
		
		if ( !isChanged ) {
			return;
		}
		
		// Runs before the asynchronous refresh is queued, so the context already holds the latest
		// schedules when setProductivityData runs.
		context.setAttribute("CRANE_SCHEDULE_LIST",
				CraneWorkingPlanDataHandler.getInstance()
						.getQcSchedules());
		
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				// Every handled subject leads to the same refresh.
				switch(subjectID) {
				case IChangedSubjectID.CHANGED_JOB_QUEUE:
					setProductivityData();
					break;
				case IChangedSubjectID.CHANGED_CRANE_SCHEDULE:
					setProductivityData();
					break;
				case IChangedSubjectID.CHANGED_CWP_STATISTICS:
					setProductivityData();
					break;
				}
			}
		});
	}
	
	@Override
	public boolean isConcernedSubject(int subjectID) {
		return false;
	}
	
	/**
	 * Queries the values afresh for whichever voyage is active at call time. If the query returns
	 * null, both Text fields keep their previous contents.
	 */
	public void setProductivityData() {
		VsbBerthDomain voyageDomainParameter = new VsbBerthDomain();
		VoyageID vId = vesselCache.getActiveVoyageID();
		voyageDomainParameter.setVessel(vId.getVslCd());
		voyageDomainParameter.setVoyage(vId.getVoySeq());
		
		QCDisLoadQuantity qcQtyDomain = new QCDisLoadQuantity();
		qcQtyDomain.setVessel(vId.getVslCd());
		qcQtyDomain.setVoyage(vId.getVoySeq());
		
		VsbBerthDomain qcProd = scheduleManager.getProdGcrVor(voyageDomainParameter);
		if(qcProd != null) {
			gcrText.setText(NullChecker.fixNullString(qcProd.getGcr()));
			vorText.setText(NullChecker.fixNullString(qcProd.getVor()));
		}
	}
	
	@SuppressWarnings("unchecked")
	private Object changedObject(Object changedObject){
		if(changedObject instanceof Map){
			Map<?,?> map = (Map<?,?>)changedObject;
			return (Map<?,?>)map;
		}else{
			List<?> list = (List<?>)changedObject;
			return (List<?>)list;
		}
	}
}
