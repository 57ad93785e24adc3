/*
 * Turns the unregistered crane-time periods selected in the table's context menu into new QC
 * schedules. The run method builds one CraneScheduleDomain per unregistered row and checks its
 * dates and its overlap with the view. After one confirmation it inserts them all and then
 * refreshes the view. The menu item is enabled only while the user is authorized and at least one
 * row is selected.
 */
package com.evratia.tos.aqs.ui.view.accessor;

import com.evratia.tos.app.cache.net.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.aqs.AqsPeriod;
import com.evratia.tos.aqs.ui.view.AdvancedQcsSettingView;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.context.ContextMenuAction;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QcSkdCreateAction extends ContextMenuAction {

	private static final String TEXT = "Create QC Schedule";
	private static final String ID = "VSL_AQS_SET_QC_S";
	/**
	 * The service is fetched from the application context when the action is built and is used
	 * only for the inserts in run.
	 */
	private ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl) ContextFactory.getInstance().ctx
			.getBean("shipJobQueueService");
	private IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);

	private AdvancedQcsSettingView advancedQcsSettingView;
	/**
	 * Stays true until checkAuthority replaces it with the access-control result.
	 */
	private boolean isAuthorized = true;

	public QcSkdCreateAction(AdvancedQcsSettingView advancedQcsSettingView) {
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
		// This only ever disables the item; it never enables it again, and an unauthorized action
		// was already disabled by checkAuthority.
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
			// The unchecked cast assumes every selected row is an AqsPeriod; any other type fails
			// when a row is read, and the catch below reports that as ET200.
			final List<AqsPeriod> selections = (List<AqsPeriod>) natTable.getSelectionModels();
			List<CraneScheduleDomain> listQcSkd = new ArrayList<>();

			for (int i = 0, n = selections.size(); i < n; i++) {
				AqsPeriod model = selections.get(i);

				// Rows that are already registered are skipped without a message; only empty or
				// null registrations get a new schedule.
				if (NullChecker.isNullOrEmpty(model.getRegistered())) {
					CraneScheduleDomain crnSchdDomain = new CraneScheduleDomain();

					crnSchdDomain.setCraneno(model.getQcId());

					String startDate = DateTimeUtil.getDateFormat(new Date(model.getStartTime()), "yyyyMMddHHmmss");
					String endDate = DateTimeUtil.getDateFormat(new Date(model.getEndTime()), "yyyyMMddHHmmss");
					// A negative gap ends the whole run at once, so no row is inserted and the
					// view is not refreshed.
					if(DateTimeUtil.getDateTimeGapLong(startDate, endDate) < 0) {
						MessageHandler.openMessageChange("WN000", "#usermsg#", "Invalid dates!");
						return;
					}

					// The 14-character stamp splits into an 8-character yyyyMMdd date and a
					// 6-character HHmmss time.
					crnSchdDomain.setStartdate(startDate.substring(0, 8));
					crnSchdDomain.setStarttime(startDate.substring(8));
					crnSchdDomain.setEnddate(endDate.substring(0, 8));
					crnSchdDomain.setEndtime(endDate.substring(8));
					crnSchdDomain.setVessel(model.getVoaygeId().getVslCd());
					crnSchdDomain.setVoyage(model.getVoaygeId().getVoySeq());

					crnSchdDomain.setCreateUserId(session.getUserId());
					crnSchdDomain.setCommandId("I");

					// One overlapping row cancels the whole batch, because this return comes
					// before any insert.
					if (!advancedQcsSettingView.checkAssignTimeOverlap(crnSchdDomain)) {
						return;
					}
					listQcSkd.add(crnSchdDomain);
				}
			}

			if (listQcSkd.size() > 0) {
				if (MessageHandler.openMessageEvent("QN000", "#usermsg#",
						"Are you sure to create QC Schedule?")) {
					for (CraneScheduleDomain craneScheduleDomain : listQcSkd) {
						shipJobQueueService.insertCraneSchedule(craneScheduleDomain);
					}
				}
			}

			// The refresh runs after an insert, after a declined confirmation, or when no row
			// qualified, but not after the early returns above.
			advancedQcsSettingView.searchUseableQcTime(true);

		} catch (Exception e) {
			// An exception partway through the insert loop still shows ET200, and the rows
			// inserted before it stay inserted.
			MessageHandler.openMessage("ET200");
		}
	}
}
