/*
 * Lists quay orders for a vessel, voyage and crane, with optional pool, queue, job type and count
 * condition. The condition is kept in seven string fields; the two retrieveQuayOrderListWithCond
 * overloads overwrite them and call refreshView. refreshView writes the fields into the label,
 * queries the quay order service and rebuilds the table through updateTableItem. createPartControl
 * fills only vessel and voyage and loads no rows, so the table stays empty until Search or a
 * retrieve call.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

/**
 * Quay Job Manager: the quay orders of one crane (and pool, queue, job type and count condition)
 * of a vessel. Opened with a secondary id from the job order control and the bay views, which then
 * call retrieveQuayOrderListWithCond; Search and refreshView repeat the last condition.
 */
public class GCJobListView extends ViewPart {

	public static final String ID = "com.evratia.tos.pno.tlc.view.GCJobListView";

	private Table table;
	private Label condLabel;
	private Action searchAction;

	/** Index of the container number column, read by the right click. */
	private static final int INDEX_OF_CONTNO = 4;

	/**
	 * An empty string means no condition for that key; every assignment goes through fixNullString
	 * or split, so these fields never hold null.
	 */
	private String vessel = "";
	private String voyage = "";
	private String craneNo = "";
	private String jobType = "";
	private String queueName = "";
	private String poolName = "";
	private String cntCond = "";

	public GCJobListView() {
	}

	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout());

		condLabel = new Label(container, SWT.NONE);
		condLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		table = new Table(container, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		createGridColumn();

		table.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				// right button opens the container detail of the clicked row
				if (e.button == 3) {
					// getItem returns null when the point is not on a row, so clicks below the
					// last row do nothing.
					TableItem clickedItem = table.getItem(new Point(e.x, e.y));
					if (clickedItem == null) {
						return;
					}
					// The container number is read from column INDEX_OF_CONTNO, which
					// updateTableItem fills, and trimmed before use.
					MessageHandler.openContainerDetail(clickedItem.getText(INDEX_OF_CONTNO).trim(), "");
				}
			}
		});

		// The actions must exist before initializeToolBar adds searchAction to the toolbar.
		createActions();
		initializeToolBar();

		// Opened from the menu the view has no condition yet: Search lists the active vessel.
		vessel = NullChecker.fixNullString(VesselCache.getActiveVessel());
		voyage = NullChecker.fixNullString(VesselCache.getActiveVoyage());
	}

	/**
	 * Column order must match the setText indices in updateTableItem.
	 */
	private void createGridColumn() {
		// Fourteen titles, most of them taken from configured title codes; their order fixes the
		// column order.
		String[] column = new String[14];
		int idx = 0;
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("B029").getShortName(); // SEQ
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T137").getShortName(); // QC
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T017").getShortName(); // POOL
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(); // D/L
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(); // CONTAINER_NO
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName(); // ISO
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("S028").getShortName(); // STOWAGE
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName(); // LOCATION
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T003").getShortName(); // YARD MACHINE
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("S003").getShortName(); // PLAN STATUS
		column[idx++] = "ITV Status";
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T085").getShortName(); // QUEUE
		column[idx++] = "Twin/Tandem";
		column[idx++] = "Complete Date";

		int colIndex = 0;
		// Widths follow the same order as the titles, and colIndex walks the title array in step.
		CommonTableHandler.setGridColumn(table, column[colIndex++], 45, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 40, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 70, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 90, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 70, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 70, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 120, SWT.CENTER, false, true);

		// Sorting, style, copy and container listeners are attached only after all columns exist.
		CommonTableHandler.tableSorting(table);
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCopyListener(table);
		CommonTableHandler.addCntrListener(table);
	}

	private void createActions() {
		searchAction = new Action("Search") {
			public void run() {
				refreshView();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
	}

	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
	}

	/**
	 * Orders of a crane of the active vessel; empty values mean no condition.
	 */
	public void retrieveQuayOrderListWithCond(String craneNo, String jobType, String queueName, String poolName) {
		// The vessel always comes from the active vessel cache here. cntCond is reset, so a count
		// condition from an earlier map call does not carry over.
		this.vessel = NullChecker.fixNullString(VesselCache.getActiveVessel());
		this.voyage = NullChecker.fixNullString(VesselCache.getActiveVoyage());
		this.craneNo = NullChecker.fixNullString(craneNo);
		this.jobType = NullChecker.fixNullString(jobType);
		this.queueName = NullChecker.fixNullString(queueName);
		this.poolName = NullChecker.fixNullString(poolName);
		this.cntCond = "";

		refreshView();
	}

	/**
	 * Orders by the keys poolName, craneNo, jobType, queueName, cntCond (COMPLETE, SINGLE, TWIN,
	 * TANDEM) and vvd ("vessel-voyage"; the active vessel when it is empty).
	 */
	public void retrieveQuayOrderListWithCond(HashMap<String, String> map) {
		// "ABC-001" gives vessel ABC and voyage 001. "ABC", an empty string or a missing key gives
		// one element and falls back to the active vessel. With more than one dash only the first
		// two parts are used, and "-001" gives an empty vessel.
		String[] vvd = NullChecker.fixNullString(map.get("vvd")).split("-");
		if (vvd.length >= 2) {
			this.vessel = vvd[0];
			this.voyage = vvd[1];
		} else {
			this.vessel = NullChecker.fixNullString(VesselCache.getActiveVessel());
			this.voyage = NullChecker.fixNullString(VesselCache.getActiveVoyage());
		}
		// Missing keys read as null and become empty, meaning no condition.
		this.craneNo = NullChecker.fixNullString(map.get("craneNo"));
		this.jobType = NullChecker.fixNullString(map.get("jobType"));
		this.queueName = NullChecker.fixNullString(map.get("queueName"));
		this.poolName = NullChecker.fixNullString(map.get("poolName"));
		this.cntCond = NullChecker.fixNullString(map.get("cntCond"));

		refreshView();
	}

	/**
	 * Reloads the orders of the last condition.
	 */
	public void refreshView() {
		// With vessel V1, voyage 01, crane 101, pool P1 and no queue or count condition, the label
		// reads "V1-01  QC : 101  Pool : P1". The queue and count condition appear only when they
		// are not empty.
		condLabel.setText(vessel + "-" + voyage + "  QC : " + craneNo + "  Pool : " + poolName
				+ ("".equals(queueName) ? "" : "  Queue : " + queueName)
				+ ("".equals(cntCond) ? "" : "  (" + cntCond + ")"));

		QuayOrderControl quayOrderService = (QuayOrderControl) ContextFactory.getInstance().ctx.getBean("quayOrderService");

		QuayOrderDomain qOrder = new QuayOrderDomain();
		qOrder.setVessel(vessel);
		qOrder.setVoyage(voyage);
		qOrder.setGcno(craneNo);
		qOrder.setDisload(jobType);
		qOrder.setQueuename(queueName);
		qOrder.setPoolname(poolName);
		qOrder.setCntCond(cntCond);

		ArrayList<QuayOrderDomain> ordersList = quayOrderService.getListQuayOrderForManager(qOrder);

		// The table is cleared only after the query returns; a null list leaves it empty.
		table.removeAll();
		if (ordersList == null) {
			return;
		}
		for (QuayOrderDomain order : ordersList) {
			updateTableItem(new TableItem(table, SWT.NONE), order);
		}
	}

	private void updateTableItem(TableItem itemData, QuayOrderDomain order) {
		// The indices must match createGridColumn; column 4 is INDEX_OF_CONTNO, which the right
		// click reads.
		itemData.setText(0, Integer.toString(order.getPlanseq()));
		itemData.setText(1, NullChecker.fixNullString(order.getGcno()));
		itemData.setText(2, NullChecker.fixNullString(order.getPoolname()));
		itemData.setText(3, NullChecker.fixNullString(order.getDisload()));
		itemData.setText(INDEX_OF_CONTNO, NullChecker.fixNullString(order.getContno()));
		itemData.setText(5, NullChecker.fixNullString(order.getContIso()));
		itemData.setText(6, NullChecker.fixNullString(order.getStowage()));
		itemData.setText(7, NullChecker.fixNullString(order.getLocation()));
		itemData.setText(8, NullChecker.fixNullString(order.getYardMachine()));
		itemData.setText(9, NullChecker.fixNullString(order.getPlanStatus()));
		itemData.setText(10, NullChecker.fixNullString(order.getYtStatus()));
		itemData.setText(11, NullChecker.fixNullString(order.getQueuename()));
		itemData.setText(12, NullChecker.fixNullString(order.getTwinTandom()));
		// Completion date and time are joined by a space, so an order without either shows a
		// single space.
		itemData.setText(13, NullChecker.fixNullString(order.getCompDate()) + " " + NullChecker.fixNullString(order.getCompTime()));
		// Each row keeps its QuayOrderDomain as data alongside the text it shows.
		itemData.setData(order);
	}

	@Override
	public void setFocus() {
		table.setFocus();
	}
}
