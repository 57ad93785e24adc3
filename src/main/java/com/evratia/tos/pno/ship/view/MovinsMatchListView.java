/*
 * Builds a table that compares, slot by slot, the loading instruction for the active vessel and
 * voyage with the container the loading plan has put there. createPartControl sets up thirteen
 * columns and a Refresh toolbar action, then calls refreshView. refreshView fetches two maps keyed
 * by stowage from a ShipPlanDataHandler and walks the instruction map in sorted key order. It
 * looks up the plan entry under the same key and lets isMatched decide the last column.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

/**
 * MOVINS(Stowage Instruction) 와 적하 계획의 비교 목록.
 * <br>
 * One row per MOVINS slot of the active vessel: the slot's instruction (POD, size, type, commodity,
 * full/empty), the container the loading plan put in that slot, and whether the container matches
 * the instruction ("Y"), differs from it ("N") or the slot is still empty ("").
 */
public class MovinsMatchListView extends ViewPart {
	private static final Logger log = Logger.getLogger(MovinsMatchListView.class);

	public static final String ID = "com.evratia.tos.pno.ship.view.MovinsMatchListView";

	private Table table;

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new GridLayout());

		table = new Table(parent, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCopyListener(table);

		// The thirteen columns follow the order of the text array built in refreshView; adding or
		// moving a column means changing both.
		CommonTableHandler.setGridColumn(table, "Stowage", 70, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "SI POD", 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "SI Size", 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "SI Type", 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "SI Comm.", 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "SI F/E", 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "Container", 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "POD", 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "Size", 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "Type", 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "Comm.", 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "F/E", 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, "Match", 50, SWT.CENTER, false, true);
		CommonTableHandler.tableSorting(table);

		// The toolbar is set up before the first refresh, and the Refresh action reruns the same
		// full reload.
		initializeToolBar();
		refreshView();
	}

	private void initializeToolBar() {
		Action refreshAction = new Action("Refresh") {
			public void run() {
				refreshView();
			}
		};
		CommonIconHandler.setActionIcon("Refresh", refreshAction, 7);
		getViewSite().getActionBars().getToolBarManager().add(refreshAction);
	}

	/**
	 * Reads the MOVINS and the loading plan of the active vessel again and fills the table.
	 */
	public void refreshView() {
		// Rows are cleared first, so the table stays empty when no vessel is active; that early
		// return also skips the status line update.
		table.removeAll();
		if ("".equals(NullChecker.fixNullString(VesselCache.getActiveVessel()))) {
			return;
		}
		try {
			ShipPlanDataHandler handler = new ShipPlanDataHandler();
			ShipPlanDomain param = new ShipPlanDomain();
			param.setVessel(VesselCache.getActiveVessel());
			param.setVoyage(VesselCache.getActiveVoyage());
			// Both queries use the same vessel, voyage and disload "L"; a fresh param object is
			// built for the second one.
			param.setDisload("L");
			HashMap<String, ShipPlanDomain> movinsMap = handler.getListMovinsMap(param);

			param = new ShipPlanDomain();
			param.setVessel(VesselCache.getActiveVessel());
			param.setVoyage(VesselCache.getActiveVoyage());
			param.setDisload("L");
			HashMap<String, ShipPlanDomain> planMap = handler.getShipPlanMap(param);

			// Only stowages present in the instruction map become rows, so plan entries without a
			// matching instruction key are never shown. Keys are sorted in plain String order.
			List<String> stowages = new ArrayList<String>(movinsMap.keySet());
			Collections.sort(stowages);
			for (String stowage : stowages) {
				ShipPlanDomain movins = movinsMap.get(stowage);
				ShipPlanDomain plan = planMap.get(stowage);
				// A slot with no plan entry, or with a plan entry that has no container number,
				// shows an empty container.
				String container = plan == null ? "" : NullChecker.fixNullString(plan.getContNo());

				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(new String[] { stowage,
						NullChecker.fixNullString(movins.getDischport()),
						ContainerUtil.getContSize(movins.getIso()),
						NullChecker.fixNullString(movins.getConttype()),
						NullChecker.fixNullString(movins.getCommodity()),
						NullChecker.fixNullString(movins.getStatus()),
						container,
						plan == null ? "" : NullChecker.fixNullString(plan.getDischport()),
						plan == null ? "" : ContainerUtil.getContSize(plan.getIso()),
						plan == null ? "" : NullChecker.fixNullString(plan.getConttype()),
						plan == null ? "" : NullChecker.fixNullString(plan.getCommodity()),
						plan == null ? "" : NullChecker.fixNullString(plan.getStatus()),
						"".equals(container) ? "" : (isMatched(movins, plan) ? "Y" : "N") });
			}
		} catch (Exception e) {
			// On failure the exception is logged, the rows added so far stay, and the status line
			// is still written below.
			log.error(e);
		}
		CommonTableHandler.writeStatusLineMessage(table, getViewSite());
	}

	/**
	 * A planned container matches its slot's instruction when POD, size, type, commodity and
	 * full/empty are all the same.
	 */
	private boolean isMatched(ShipPlanDomain movins, ShipPlanDomain plan) {
		// Nulls are compared as empty strings, so a null field on one side and an empty one on the
		// other count as equal. Size is compared through ContainerUtil.getContSize of the ISO
		// codes, not through the codes themselves.
		return NullChecker.fixNullString(movins.getDischport()).equals(NullChecker.fixNullString(plan.getDischport()))
				&& ContainerUtil.getContSize(movins.getIso()).equals(ContainerUtil.getContSize(plan.getIso()))
				&& NullChecker.fixNullString(movins.getConttype()).equals(NullChecker.fixNullString(plan.getConttype()))
				&& NullChecker.fixNullString(movins.getCommodity()).equals(NullChecker.fixNullString(plan.getCommodity()))
				&& NullChecker.fixNullString(movins.getStatus()).equals(NullChecker.fixNullString(plan.getStatus()));
	}

	@Override
	public void setFocus() {
		table.setFocus();
	}
}
