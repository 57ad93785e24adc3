/*
 * Draws a plan status summary for the active vessel and voyage on a draw2d canvas. At construction
 * and again on relevant changes, createDrawChart asks ICWPStatistics for the summary and places it
 * in a ScheduleVesselInfo figure inside a BasicChartViewFigure. changedSubject reacts only to job
 * queue changes for the active voyage and reruns createDrawChart on the UI thread, into the
 * composite it last drew on. isConcernedSubject returns false for every subject.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.cwp.service.ICWPStatistics;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.service.QCDisLoadQuantity;
import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.cwp.ui.figure.BasicChartViewFigure;
import com.evratia.tos.cwp.ui.figure.ScheduleVesselInfo;
import com.evratia.tos.plan.vesselplan.JobQueueID;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.vessel.IVesselCache;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

/**
 * 활성 항차의 계획 현황을 보여주는 composite.
 */
public class ScheduleVesselComposite extends Composite implements IChangedSubjectListener {

	/**
	 * Static, so all instances share it; each createDrawChart call replaces it with a new figure.
	 */
	private static ScheduleVesselInfo schVessel;
	/**
	 * vessel cache
	 */
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);

	/**
	 * Schedule Manager
	 */
	private static final IQCScheduleManager scheduleManager = OpusServiceFinder.getService(IQCScheduleManager.class);

	/**
	 * Code Cache
	 */
	private final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	
	/**
	 * Remembers the parent used by the last createDrawChart call so later redraws from
	 * changedSubject target it.
	 */
	private Composite locComp;

	/**
	 * @param parent
	 * @param style
	 * @param context
	 */
	public ScheduleVesselComposite(Composite parent, int style, IUIContext context) {

		super(parent, style);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(this);
		// Takes the full width but does not grow vertically, with a preferred height of 80 pixels.
		GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 80).applyTo(this);
		createDrawChart(this);

	}

	public void createDrawChart(Composite pComp) {

		locComp = pComp;
		// Each call creates a new FigureCanvas and LightweightSystem under pComp; earlier canvases
		// are not removed here.
		Canvas canv = new FigureCanvas(pComp, SWT.NONE);
		canv.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		canv.setBackground(OpusConstants.CANVAS_BGCOLOR);
		LightweightSystem lws = new LightweightSystem(canv);

		BasicChartViewFigure viewFigure = new BasicChartViewFigure();
		lws.setContents(viewFigure);

		schVessel = new ScheduleVesselInfo();
		ICWPStatistics craneWorkingPlanManager = OpusServiceFinder.getService(ICWPStatistics.class);


		List<QCDisLoadQuantity> planStatusInfo = new ArrayList<QCDisLoadQuantity>();
		final QCDisLoadQuantity disLoadQuantity =new QCDisLoadQuantity();
		
		disLoadQuantity.setVessel(VesselCache.getActiveVessel());
		disLoadQuantity.setVoyage(VesselCache.getActiveVoyage());
		
		// The query key holds only the active vessel and voyage from VesselCache, so the summary
		// always covers the active voyage.
		planStatusInfo = craneWorkingPlanManager.getPlanStatusSummaryDH(disLoadQuantity);
		
		schVessel.setPlanStatusInfo(planStatusInfo);

		// The figure gets fixed bounds of 250 by 220 pixels, placed at the chart origin.
		schVessel.setBounds(new Rectangle(0, 0, 250, 220));

		viewFigure.add(schVessel);

	}

	@SuppressWarnings("unchecked")
	public void changedSubject(final int subjectID, Object changed) {

		boolean isChanged = false;

		switch (subjectID) {

		case IChangedSubjectID.CHANGED_JOB_QUEUE:
			List<JobQueueID> jobQueues = (List<JobQueueID>) changed;
			// Unlike QueueComposite, this loop has no break, so it checks every changed queue. Any
			// match for the active voyage sets isChanged.
			for (JobQueueID jobQueueID : jobQueues) {
				if (vesselCache.getActiveVoyageID().equals(jobQueueID.getVoyageID())) {
					isChanged = true;
				}
			}
			break;
		default:
			break;
		// do nothing
		}

		if (!isChanged) return;

		// The canvas is rebuilt through asyncExec so widget creation runs on the display thread.
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			
			public void run() {
				switch (subjectID) {
				case IChangedSubjectID.CHANGED_JOB_QUEUE:
					createDrawChart(locComp);
					break;
				default:
					break;
				}

			}
		});
	}

	/**
	 * 수신하는 Subject 없음
	 */
	public boolean isConcernedSubject(int subjectID) {
		// Returns false for every ID, including job queue changes.
		return false;
	}

}
