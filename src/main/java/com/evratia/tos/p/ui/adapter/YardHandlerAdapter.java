package com.evratia.tos.p.ui.adapter;

import com.evratia.tos.app.sync.view.yard.YardListDataSyncHandlerImpl;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.tlc.view.JobManagerView;
import com.evratia.tos.pno.yard.view.GrpFactorTreeView;
import com.evratia.tos.pno.yard.view.HeapZoneMachineView;
import com.evratia.tos.ui.yard.handlers.IYardHandler;
import com.evratia.view.ReAllocationMachineDialog;

import org.eclipse.ui.IViewPart;

/**
 * <pre>
 * Yard Plan 관련 기능 인터페이스 매핑
 * </pre>
 *
 * @see {@link IYardHandler}
 */
public class YardHandlerAdapter implements IYardHandler {

	/**
	 * Yard Plan Manager View를 오픈(Call)한다.
	 * 
	 * @param seq
	 *            {@link String}
	 * @param bayClass
	 * 				{@link String}
	 * @param bayOrder
	 *            {@link int }
	 * @see {@link IYardHandler#openYardPlanManager(String, String, int)}
	 */
	public IViewPart openYardPlanManager(String seq, String bayClass, int bayOrder) {
    	YardGrpFactorDomain param = new YardGrpFactorDomain();
    	param.setCypPlanPseq(seq);
    	param.setCypPlanClass(bayClass);
    	// The same bay order value fills both the border and border-number fields.
    	param.setCypBayBorder(Integer.toString(bayOrder));
    	param.setCypBayBorderNo(Integer.toString(bayOrder));
    	
    	// The view is shown with the filter domain first, then linked to the yard map click for
    	// the same seq, class and bay.
    	TViewPart part = (TViewPart) TPlatformUI.showview(GrpFactorTreeView.class, param);
    	// Viewer와 연동처리 요청
    	((GrpFactorTreeView)part).setYardMapClickEvent(seq, bayClass, Integer.toString(bayOrder));
		return part;
	}	

	/**
	 * Heap Zone Allocation Dialog
	 * 
	 * @param psnIdxNo1
	 *            {@link String}
	 * @param planSeq
	 *            {@link int }
	 * @see {@link IYardHandler#openHeapZoneDialog(String, int)}
	 */
	public void openHeapZoneDialog(String psnIdxNo1, int planSeq) {
		// Refreshes the virtual block container list rather than opening a dialog here.
		YardListDataSyncHandlerImpl.refreshVirtualBlockContList(psnIdxNo1, planSeq);
	}

	public void openReAllocationMachine() {
		ReAllocationMachineDialog dialog = new ReAllocationMachineDialog(WorkbenchDomain.getInstance().getShell());
		dialog.open();
	}

	public void openYardJobManagerByMachine(String machineId) {
		// The job manager is queried for this machine with "*" as the second inquiry option.
		TViewPart part = (TViewPart) TPlatformUI.showview(JobManagerView.class, machineId);
		((JobManagerView)part).setInquiryOption(machineId, "*");
		((JobManagerView)part).retrieveJobOrderList(false);
	}	
	
	public void openHeapZoneMachine() {
		TViewPart part = (TViewPart) TPlatformUI.showview(HeapZoneMachineView.class, null);
	}	
	
	public void openYardJobManagerByJobType(String jobType) {
		// Filters by job type with an empty machine id; the job type also serves as the view's
		// secondary key.
		TViewPart part = (TViewPart) TPlatformUI.showview(JobManagerView.class, jobType);
		((JobManagerView)part).setInquiryOption("", jobType);
		((JobManagerView)part).retrieveJobOrderList(false);
	}
}
