/*
 * Saves a crane schedule bar that was moved or resized in the crane schedule view. execute takes
 * the first edit part of the change-bounds request and turns its new top and bottom pixel
 * positions into times counted from the root's start time. It builds a CraneSchedule keyed by the
 * period's original start. After an overlap check it asks for confirmation, updates the schedule
 * through the QC schedule manager, and only then applies the new layout to the model.
 */
package com.evratia.tos.cwp.ui.commands;

import com.evratia.tos.cwp.service.CraneSchedule;
import com.evratia.tos.cwp.service.ICranePlanValidation;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.ui.model.CraneScheduleUI;
import com.evratia.tos.cwp.ui.part.CraneScheduleEditPart;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;
import com.evratia.util.NullChecker;

import java.util.Date;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.jface.dialogs.MessageDialog;

public class CraneScheduleChangeCommand extends Command {
	
	private IQCScheduleManager qcScheduleManager = OpusServiceFinder.getService(IQCScheduleManager.class);
	
	private ICranePlanValidation craneValidation = OpusServiceFinder.getService(ICranePlanValidation.class);

	private ChangeBoundsRequest request;

	public CraneScheduleChangeCommand(Request request) {
		this.request = (ChangeBoundsRequest) request;
	}

	@Override
	public void execute() {
		// An empty request does nothing, and otherwise only the first edit part is used.
		if(this.request.getEditParts().size() == 0){
			return;
		}
		
		CraneScheduleEditPart ePart = ((CraneScheduleEditPart)this.request.getEditParts().get(0));
		CraneScheduleUI root = (CraneScheduleUI)ePart.getParent().getModel();
		QCSchedulePeriod period = ((CraneScheduleUI)ePart.getModel()).getQcPeriod();
		
		Rectangle layout = ((CraneScheduleUI)ePart.getModel()).getLayout().getCopy();
		int y = ((CraneScheduleUI)ePart.getModel()).getLayout().y + this.request.getMoveDelta().y;
		// Despite its name, height holds the bar's new bottom edge: old y plus old height plus
		// both deltas.
		int height = ((CraneScheduleUI)ePart.getModel()).getLayout().y 
				+ ((CraneScheduleUI)ePart.getModel()).getLayout().height + this.request.getMoveDelta().y + this.request.getSizeDelta().height;
	
		Long startTime = root.getStartTime();
 		// Each pixel offset is scaled by the fixed factor 36734.695 and truncated to int. For y =
 		// 10 that adds 367346 to startTime.
 		Long craneStart = startTime + ((int) (36734.695f * (y)));
 		Long craneEnd = startTime + ((int) (36734.695f * (height)));
		
 		CraneSchedule craneSchedule = new CraneSchedule();
		
		craneSchedule.setVoyageId(period.getVoaygeId());
		craneSchedule.getMachineId().setId(period.getQcId());
		craneSchedule.setSeqNo(period.getSeqNo());
		
		//modify 하기 위한 key만들기
		craneSchedule.setKeyTime(new Date(period.getStartTime()));
		// A resize keeps the start, which the overlap check needs too.
		craneSchedule.setStartTime(new Date(period.getStartTime()));
		
		if (request.getMoveDelta().y != 0) {
			 craneSchedule.setStartTime(new Date(craneStart));
			 craneSchedule.setEndTime(new Date(craneEnd));
			 // A copy of the model layout is changed here; it is applied only after the save is confirmed.
			 layout.y = layout.y + request.getMoveDelta().y;
		}
		if (request.getSizeDelta().height != 0) {
			// craneEnd already includes any move delta, so a change that both moves and resizes
			// ends at the moved bottom edge.
			craneSchedule.setEndTime(new Date(craneEnd));
			layout.height = layout.height + request.getSizeDelta().height;
		}
		
		//업데이트 할 시간에 다른 셋팅이 없는지 검사
		String message = "";
		//수정시간이 존재할경우만 에러 체크한다.
		if(request.getMoveDelta().y != 0 || request.getSizeDelta().height != 0){
			List<CraneSchedule> list = craneValidation.selectCraneScheduleOverlap(craneSchedule);
			// Only the first overlapping schedule is named, as vessel code and voyage ID, and any
			// overlap blocks the save entirely.
			if(list.size()>0){
				String overlapInfo = list.get(0).getVoyageId().getVslCd()+ "-" + list.get(0).getVoyageId().getVoyId();
				message = "QC assign time zone is overlap."+ overlapInfo + "\nCan not editing.";
			}
		}
		
		if(!NullChecker.isNullOrEmpty(message)){
			MessageDialog.openWarning(null, "Crane Save", message);
			
		}else{
			if(MessageDialog.openConfirm(null, "Crane Save", "Do you save the schedule?")){
				qcScheduleManager.updateQcSchedule(craneSchedule);
				ePart.getModel().setLayout(layout);
				ePart.refresh();
				MessageDialog.openInformation(null, "Crane Save", "Saved");
			}
		}
	}

}
