/*
 * Swaps two selected crane-assignment labels. run deep-clones both job queues, exchanges their QC
 * sequence and, when they differ, their crane IDs. excuteProgress then sends the pair to the crane
 * working plan manager inside a modal progress dialog and refreshes the same edit parts with the
 * returned queues.
 */
package com.evratia.tos.cwp.ui.actions;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.service.ICraneWorkingPlanManager;
import com.evratia.tos.cwp.ui.commands.ExchangeQueueCommand;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.plan.tools.PlanAlignmentAction;
import com.rits.cloning.Cloner;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.IWorkbenchPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 
 * 크레인 작업계획 - GC별 퀀액션 - 퀀교체
 * 
 * 리액션 - Progress Dialog를 이용한 진행 표현
 *
 */
public class QueueExchangeAction extends PlanAlignmentAction {

	private static final Logger log = LoggerFactory.getLogger(QueueExchangeAction.class);

	private final ICraneWorkingPlanManager craneWorkingPlanManager = OpusServiceFinder.getService(ICraneWorkingPlanManager.class);

	public QueueExchangeAction(IWorkbenchPart part, int style) {
		super(part, style);
		this.setToolTipText("Queue Exchange");
		this.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon10.png"));
		this.setDisabledImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon15.jpg"));
		this.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon10.png"));
		// Sets the inherited selection cap to 2; run reads the first two selected parts.
		this.setEditPartMax(2);
	}

	public void run() {
		Cloner cloner = new Cloner();

		List<EditPart> objects = this.getSelectedObjects();
		// Deep clones keep the labels' own queues untouched, so if the service call fails the
		// screen still shows the old values.
		JobQueue source = cloner.deepClone(((VesselSideCraneAssignLabel) objects.get(0).getModel()).getJobQueue());
		JobQueue target = cloner.deepClone(((VesselSideCraneAssignLabel) objects.get(1).getModel()).getJobQueue());

		// 퀀순서 교체
		int jobSeq = source.getQcSeq();
		// Example: source seq 3 and target seq 5 become source 5 and target 3.
		source.setQcSeq(target.getQcSeq());
		target.setQcSeq(jobSeq);

		// 크레인 교체
		if (!source.getMachineID().getId().equals(target.getMachineID().getId())) {
			// Crane IDs are swapped only when they differ; equal IDs would end up unchanged
			// anyway.
			String craneNo = source.getMachineID().getId();
			source.getMachineID().setId(target.getMachineID().getId());
			target.getMachineID().setId(craneNo);
		}

		excuteProgress(objects, source, target);
	}

	/**
	 * 퀀교체를 Progress Dialog 안에서 실행하고 결과로 화면을 새로고침한다.
	 * 
	 * @param objects
	 * @param source
	 * @param target
	 */
	private void excuteProgress(List<EditPart> objects, JobQueue source, JobQueue target) {
		try {
			ProgressMonitorDialog dlg = new ProgressMonitorDialog(null);
			// fork=false runs the work on the UI thread, so the refresh can touch edit parts
			// directly; cancelable=false offers no cancel button.
			dlg.run(false, false, new IRunnableWithProgress() {

				public void run(final IProgressMonitor monitor) {
					// Main Focus
					monitor.beginTask("Executing...", 1);
					// API 호출 - 퀀교체
					List<JobQueue> resultOutput = craneWorkingPlanManager.exchangeJobQueue(source, target);

					// Main Focus
					monitor.beginTask("Refresh...", 1);
					// 화면 새로고침.
					ExchangeQueueCommand command = new ExchangeQueueCommand(null);
					// The refresh targets the same two edit parts the swap started from.
					command.setEditParts(objects);
					command.refreshEditPart(resultOutput, false);
				}
			});
		} catch (Exception e) {
			// Any failure, including one the dialog wraps, is only logged; the user sees no error.
			log.warn(e.getMessage(), e);
		}
	}

}
