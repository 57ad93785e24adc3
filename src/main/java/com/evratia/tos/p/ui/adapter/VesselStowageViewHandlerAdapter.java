/*
 * Connects vessel stowage actions to workbench dialogs and backend services. Its methods fill
 * domain objects from vessel, container and QC location models, then open a dialog or a detached
 * view, or call a service looked up by bean name through ContextFactory. Resequencing needs the
 * most care. A start-value dialog must be confirmed first. Containers are then numbered in list
 * order until one leaves the first container's position or hold/deck group, and the collected
 * plans are saved with two service calls. The logger is the only state the class keeps.
 */
package com.evratia.tos.p.ui.adapter;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.DetachedWindowsHandler;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.VesselBayRemarkDomain;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.tos.p.adapter.converter.ShipPlanDomainConverter;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.view.VesselBayRemarkDialog;
import com.evratia.tos.pno.tlc.view.GCJobManagerView;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.vessel.handlers.IVesselHandler;
import com.evratia.tos.vessel.model.QcLocation;
import com.evratia.tos.vessel.model.VesselBayRemark;
import com.evratia.view.SequenceStartValueDialog;

import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

/**
 * <pre>
 * 선복도 관련 기능 인터페이스 매핑
 * </pre>
 * @see {@link IVesselHandler}
 */
public class VesselStowageViewHandlerAdapter implements IVesselHandler {

	private static final Logger log = Logger.getLogger(VesselStowageViewHandlerAdapter.class);

	/**
	 * Bay-Tier-Row에 대한 remark정보를 요청한다.
	 */
	public String openRemarkDialog(VesselBayRemark param) {
		// The dialog is parented to the current display's active shell, so this has to run on the
		// SWT UI thread.
		VesselBayRemarkDomain model = new VesselBayRemarkDomain();
		model.setVessel(param.getVessel());
		model.setVoyage(param.getVoyage());
		model.setVslBayNo(param.getBayNumber());
		model.setDsLdDiv(param.getDisloadFlag());
		model.setHoldDeckDiv(param.getDeckHoldFlag());
		model.setRemark(param.getRemark());
		model.setRemarkType(param.getRemarkType());
		VesselBayRemarkDialog dialog = new VesselBayRemarkDialog(Display.getCurrent().getActiveShell(), model);
		dialog.open();
		// Returns the edited remark when close() reports true, and null otherwise.
		if (dialog.close()) {
			return dialog.getRemark();
		}
		return null;
	}

	public void openResequenceDialog(List<ContainerParticular> containerParticulars) {
		if (containerParticulars == null || containerParticulars.size() == 0) {
			return;
		}

		// The first container supplies the vessel, voyage, disload and stowage values shown in the
		// dialog, together with the total number of containers.
		ShipPlanDomain firstDomain = ShipPlanDomainConverter.convert(containerParticulars.get(0), new ShipPlanDomain());

		// Dialog
		SequenceStartValueDialog ssvDialog = new SequenceStartValueDialog(
			WorkbenchDomain.getInstance().getShell());
		ssvDialog.setParams(	firstDomain.getVessel(),
								firstDomain.getVoyage(),
								firstDomain.getDisload(),
								firstDomain.getStowage(),
								containerParticulars.size());
		ssvDialog.open();
		if (!ssvDialog.isOk()) {
			return;
		}
		ShipPlanControl planService = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");

		List<ShipPlanDomain> list = new ArrayList<ShipPlanDomain>();
		// Sequence numbers start at the value the user chose and rise by one for each accepted
		// container. For example, a start of 10 with three matching containers gives plan
		// sequences 10, 11 and 12.
		int maxSeq = ssvDialog.getStartSeq();
		
		String holdDeck = null;
		String psnIdxNo1 = null;

		for (ContainerParticular cntrP: containerParticulars) {
			ShipPlanDomain domain = ShipPlanDomainConverter.convert(cntrP, new ShipPlanDomain());
			// The first container sets the hold/deck value and the position index that every later
			// container must match.
			if (holdDeck == null) {
				holdDeck = domain.getHoldDeck();
			}
			if (psnIdxNo1 == null) {
				// Loading ("L") containers are compared on their job's destination location, and
				// all others on the source location.
				if ("L".equals(domain.getDisload())) {
					psnIdxNo1 = cntrP.getJob().getToLoc().getPsnIdxNo1();
				} else {
					psnIdxNo1 = cntrP.getJob().getFrLoc().getPsnIdxNo1();
				}
			}
			// The loop stops at the first mismatch, so later containers are skipped even if they
			// would match again. For example, positions A, A, B, A give only the first two.
			if ("L".equals(domain.getDisload())) {
				if (!psnIdxNo1.equals(cntrP.getJob().getToLoc().getPsnIdxNo1()) || !holdDeck.equals(domain.getHoldDeck())) {
					break;
				}
			} else {
				if (!psnIdxNo1.equals(cntrP.getJob().getFrLoc().getPsnIdxNo1()) || !holdDeck.equals(domain.getHoldDeck())) {
					break;
				}
			}

			domain.setPlanseq(Integer.toString(maxSeq++));
			domain.setPlanMode("P");
			domain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
			
			list.add(domain);
		}

		// The save runs only when at least one domain was collected, and twin/tandem data is
		// updated before the resequence call.
		if (list.size() > 0) {
			planService.updateTwinTandem(list);
			planService.updateResequence(list, new HashMap<>(), UserInfoDomain.getInstance().getUserId());
		}

		return;
	}

	public List<ContainerParticular> getQcJobList(QcLocation qcLoaction) {
		QuayOrderControl qoSvr = (QuayOrderControl) ContextFactory.getInstance().ctx.getBean("quayOrderService");
		QuayOrderDomain qOrder = new QuayOrderDomain();
		qOrder.setVessel(qcLoaction.getVoyageID().getVslCd());
		qOrder.setVoyage(qcLoaction.getVoyageID().getVoySeq());
		qOrder.setDisload(qcLoaction.getDisload());
		// The order query uses the QC's position index minus one, so index 5 is sent as "4".
		qOrder.setIntjob(Integer.toString(qcLoaction.getPsnIdx1() - 1));
		// Categories other than deck or hold leave the deck/hold field unset.
		if (LocationCategory.DECK.equals(qcLoaction.getCategory())) {
			qOrder.setDeckHold("D");
		} else if (LocationCategory.HOLD.equals(qcLoaction.getCategory())) {
			qOrder.setDeckHold("H");
		}
		qOrder.setGcno(qcLoaction.getMachineID().getId());
		// The quay order list returned for the manager is converted into ContainerParticular
		// objects by the selection manager.
		return ContainerSelectionManager.getContainerParticular(qoSvr.getListQuayOrderForManager(qOrder));
	}

	/**
	 * QC Job List Refresh
	 */
	public void openJobManagerVVD(JobQueue jobQueue) {
		WorkbenchDomain wb = WorkbenchDomain.getInstance();
        IWorkbenchPage page = wb.getPage();
        try {
            IWorkbenchPart part = null;
            DetachedWindowsHandler window = new DetachedWindowsHandler();
            //Create dimension view Position
            Toolkit tk = Toolkit.getDefaultToolkit();
            tk.getScreenSize();
            // The detached window has a fixed size of 900 by 600 at position 100,100, whatever the
            // screen size.
            int width = 900;
            int height = 600;

            int x = 100;
            int y = 100;
            org.eclipse.swt.graphics.Rectangle bound = new org.eclipse.swt.graphics.Rectangle(x < 0 ? 0 : x, y, width, height);
            window.setIncreaseId();
            window.showWindows("com.evratia.tos.pno.tlc.view.GCJobManagerView", bound);

            // The newly shown window is taken to be the active part. It is cast to
            // GCJobManagerView and asked to load the sequence list for the queue's vessel, voyage,
            // machine and queue id. Any failure, including a failed cast, is only logged.
            part = page.getActivePart();
            ((GCJobManagerView) part).retrieveSequenceListWithCond(	jobQueue.getVoyageID().getVslCd(),
            														jobQueue.getVoyageID().getVoySeq(),
            														jobQueue.getMachineID().getId(),
            														jobQueue.getQueueId());

        } catch (Exception e) {
        	log.error(e);
        }
	}
}
