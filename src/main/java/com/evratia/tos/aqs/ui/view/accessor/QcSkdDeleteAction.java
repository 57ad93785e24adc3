/*
 * Deletes the QC schedules of the registered periods selected in the table's context menu. For
 * each such row it first asks the service for active job queues on that vessel, voyage and crane.
 * A row that has active queues is skipped with an error naming them, and the other rows are still
 * handled. The remaining rows become delete keys of crane number plus start date and time. All of
 * them are deleted after one confirmation, and then the view is refreshed. Enabling follows the
 * same authority and selection rules as the create action.
 */
package com.evratia.tos.aqs.ui.view.accessor;

import com.evratia.tos.app.cache.net.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.aqs.AqsPeriod;
import com.evratia.tos.aqs.ui.view.AdvancedQcsSettingView;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.ui.nattable.context.ContextMenuAction;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

public class QcSkdDeleteAction extends ContextMenuAction {

	private static final String TEXT = "Delete QC Schedule";
	private static final String ID = "VSL_AQS_SET_QC_D";
	/**
	 * Because the field is static, the bean is looked up once when the class loads and is shared
	 * by every instance and by checkActiveQueueSchedule.
	 */
	private static ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl) ContextFactory.getInstance().ctx
			.getBean("shipJobQueueService");

	private AdvancedQcsSettingView advancedQcsSettingView;
	private boolean isAuthorized = true;

	public QcSkdDeleteAction(AdvancedQcsSettingView advancedQcsSettingView) {
		super(TEXT, ID);
		this.advancedQcsSettingView = advancedQcsSettingView;
	}

	@Override
	protected void checkAuthority() {
		isAuthorized = AccessControl.isAuthorized(ID);
		setEnabled(isAuthorized);
	}

	@Override
	public void checkMenuActivation() {
		if (isAuthorized) {
			List<?> selections = natTable.getSelectionModels();
			if (selections == null || selections.isEmpty()) {
				setEnabled(false);
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		try {
			final List<AqsPeriod> selections = (List<AqsPeriod>) natTable.getSelectionModels();
			List<CraneScheduleDomain> listQcSkd = new ArrayList<>();

			for (int i = 0, n = selections.size(); i < n; i++) {
				AqsPeriod model = selections.get(i);

				// Only registered periods have a schedule that can be deleted; unregistered rows
				// are ignored.
				if (!NullChecker.isNullOrEmpty(model.getRegistered())) {
					// Check Active Job Queue management
					ShipJobQueueDomain queueDomain = new ShipJobQueueDomain();
					queueDomain.setVessel(model.getVoaygeId().getVslCd());
					queueDomain.setVoyage(model.getVoaygeId().getVoySeq());
					queueDomain.setCraneno(model.getQcId());
					// When a row has active queues, the error is shown for that row alone and the
					// loop goes on with the next row.
					if(!checkActiveQueueSchedule(queueDomain)){
						continue;
					}

					CraneScheduleDomain craneScheduleDomain = new CraneScheduleDomain();
					// If keyStartTime is shorter than 8 characters, substring throws, and the
					// catch reports it as ET200.
					String keyDateTime = model.getKeyStartTime();

					craneScheduleDomain.setCraneno(model.getQcId());
					craneScheduleDomain.setStartdate(keyDateTime.substring(0, 8));
					craneScheduleDomain.setStarttime(keyDateTime.substring(8));
					// The delete key holds only the crane number and the start date and time, with
					// "D" as the command, where the create action sets "I".
					craneScheduleDomain.setCommandId("D");
					listQcSkd.add(craneScheduleDomain);
				}
			}

			if (listQcSkd.size() > 0) {
				// One confirmation covers every row collected; declining deletes nothing, but the
				// view is still refreshed below.
				if (MessageHandler.openMessageEvent("QN001")) {
					for (CraneScheduleDomain craneScheduleDomain : listQcSkd) {
						shipJobQueueService.deleteCraneSchedule(craneScheduleDomain);
					}
				}
			}

			advancedQcsSettingView.searchUseableQcTime(true);

		} catch (Exception e) {
			MessageHandler.openMessage("ET200");
		}
	}
	
	/**
	 * Returns true when the service reports no active queue for this vessel, voyage and crane.
	 * Otherwise it shows one error that lists every active queue name and returns false.
	 */
	private boolean checkActiveQueueSchedule(ShipJobQueueDomain queueDomain) {
		ArrayList<ShipJobQueueDomain> queueList = shipJobQueueService.getActiveQueueSchedule(queueDomain);
		
		if(queueList.size() > 0){
			StringBuffer queueInfo = new StringBuffer();
			
			for (int inx = 0; inx < queueList.size(); inx++) {
				ShipJobQueueDomain domain = queueList.get(inx);
				// Names are joined with ", ", so two queues A and B read "A, B".
				if(inx == 0){
					queueInfo.append(domain.getQueuename());
				}else{
					queueInfo.append(", " + domain.getQueuename());
				}
			}
			
			MessageHandler.openMessage("ERROR", "Active JobQueue Exist.\n "
					.concat(queueInfo.toString())
					.concat("\nCan not delete QC Schedule."), "ERROR");
			return false;
		}
		
		return true;
	}
}
