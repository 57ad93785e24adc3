/*
 * Eclipse view that shows equipment-to-heap-zone assignments from both sides. The left table has
 * one row per equipment with its assigned heap zones and a hidden type column. The right table has
 * one row per heap zone with its assigned equipment. Both are loaded from yardBlockService when
 * the view is created. Double-clicking an equipment row opens DialogSaveHeapZone filled from that
 * row; once the dialog is confirmed, the chosen heap zones are saved through
 * yardPlanContInfoService, and both tables are then reloaded.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class HeapZoneMachineView extends TViewPart {
	// begin - for heap zone assign machine

	private TableViewer hzmViewer;
	private Table heapZoneMachineTable;
	private Table heapZoneList;
	private static final Logger log = Logger.getLogger(HeapZoneMachineView.class);
	public static final String ID = "com.evratia.tos.pno.yard.view.HeapZoneMachineView";

	public void createPartControl(final Composite parent) {

		GridLayout gridLayout_1 = new GridLayout();
		// Single-column grid holding only topComposite.
		parent.setLayout(gridLayout_1);

		Composite topComposite = new Composite(parent, SWT.NONE);

		GridData gd_topComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_topComposite.widthHint = 440;
		topComposite.setLayoutData(gd_topComposite);

		GridLayout gridLayout_2 = new GridLayout();
		// Two columns put the equipment table and the heap zone table side by side.
		gridLayout_2.numColumns = 2;
		topComposite.setLayout(gridLayout_2);

		Composite leftComposite = new Composite(topComposite, SWT.NONE);
		GridData gd_leftComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_leftComposite.widthHint = 112;
		gd_leftComposite.heightHint = 301;
		leftComposite.setLayoutData(gd_leftComposite);

		GridLayout gridLayout = new GridLayout();
		leftComposite.setLayout(gridLayout);

		hzmViewer = new TableViewer(leftComposite, SWT.BORDER | SWT.FULL_SELECTION);

		heapZoneMachineTable = hzmViewer.getTable();

		GridData gd_heapZoneMachineTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_heapZoneMachineTable.heightHint = 250;
		gd_heapZoneMachineTable.widthHint = 214;
		heapZoneMachineTable.setLayoutData(gd_heapZoneMachineTable);

		CommonTableHandler.setGridColumn(heapZoneMachineTable, "Equipment", 150, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(heapZoneMachineTable, "Assigned Heap Zone", 150, SWT.LEFT, false, true);
		// A width of 0 hides the type column; its text is still stored in each row and handed to
		// the save dialog.
		CommonTableHandler.setGridColumn(heapZoneMachineTable, "Equipment Type", 0, SWT.LEFT, false, true);

		CommonTableHandler.setTableStyle(heapZoneMachineTable);
		CommonTableHandler.addCopyListener(heapZoneMachineTable);
		// Shared table helpers add styling, copy support and column sorting; the right-hand table
		// gets the same set below.
		CommonTableHandler.tableSorting(heapZoneMachineTable);

		Composite rightComposite = new Composite(topComposite, SWT.NULL);
		GridData gd_rightComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_rightComposite.widthHint = 34;
		rightComposite.setLayoutData(gd_rightComposite);

		GridLayout layout = new GridLayout();
		rightComposite.setLayout(layout);

		final TableViewer heapZoneListVierer = new TableViewer(rightComposite, SWT.BORDER | SWT.FULL_SELECTION);
		heapZoneList = heapZoneListVierer.getTable();
		CommonTableHandler.setTableStyle(heapZoneList);
		GridData gd_heapZoneListVierer = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_heapZoneListVierer.widthHint = 200;
		gd_heapZoneListVierer.heightHint = 200;
		heapZoneList.setLayoutData(gd_heapZoneListVierer);

		CommonTableHandler.setGridColumn(heapZoneList, "Heap Zone", 85, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(heapZoneList, "Assigned Equipment", 300, SWT.LEFT, false, true);

		CommonTableHandler.setTableStyle(heapZoneList);
		CommonTableHandler.addCopyListener(heapZoneList);
		CommonTableHandler.tableSorting(heapZoneList);

		heapZoneMachineTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {

				try {

					int iSel = heapZoneMachineTable.getSelectionIndex();

					// Returns when no row is selected, so a double-click on an empty table does
					// nothing.
					if (heapZoneMachineTable.getSelectionCount() <= 0) {
						return;
					}

					heapZoneMachineTable.getItem(iSel);
					int clickedColumn = 0;

					Point point = new Point(e.x, e.y);
					// The row under the pointer; if the click falls below the last row this is
					// null, and no dialog opens and nothing reloads.
					TableItem tbItem = heapZoneMachineTable.getItem(point);

					if (tbItem != null) {

						int nColCount = heapZoneMachineTable.getColumnCount();

						// Finds which column was clicked; clickedColumn stays 0 if the point lies in
						// no column.
						for (int i = 0; i < nColCount; i++) {
							Rectangle rect = tbItem.getBounds(i);
							if (rect.contains(point)) {
								clickedColumn = i;
								break;
							}
						}

						// The dialog is filled from the clicked row's three cells: equipment code,
						// current heap zone text and hidden equipment type.
						DialogSaveHeapZone dlg = new DialogSaveHeapZone(parent.getShell());

						dlg.setMchnCd(tbItem.getText(0));
						dlg.setYTList(tbItem.getText(1));
						dlg.setMchnType(tbItem.getText(2));

						dlg.open();

						if (dlg.getIsOK()) {

							// Save the heap zones selected in the dialog
							List<YardMachineInfoDomain> heapZoneList = dlg.getSelectedHeapZoneList();

							// An empty selection skips the service call. Inside this block the
							// local list shadows the heapZoneList table field.
							if (heapZoneList.size() > 0) {

								YardPlanContInfoControl planService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
										.getBean("yardPlanContInfoService");
								planService.updateMachineCoverage4HeapZone(heapZoneList);
							}

						}

						// Both tables reload whether the dialog was confirmed or cancelled, so
						// they always reflect the stored assignments after the dialog closes.
						setMachineData();
						setHeapZoneData();
					}
				} catch (Exception ex) {
					// A failure in the dialog, save or reload is only printed; the tables keep
					// whatever rows they held.
					ex.printStackTrace();
				}
			}
		});

		heapZoneListVierer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {

				int iIdx = heapZoneListVierer.getTable().getSelectionIndex();

			}
		});
		// end - heap zone assign machine

		setMachineData();
		// Initial load of both tables when the view is created.
		setHeapZoneData();

		initializeToolBar();
	}

	public void setFocus() {
	}

	private void initializeToolBar() {

	}

	private void setMachineData() {

		int poolCodeListSize = 0;

		YardBlockControl yardBlockService = null;

		ArrayList<YardBlockDomain> yardBlockList = null;

		// Rows are cleared before the fetch, so a failed fetch leaves the table empty rather than
		// showing old data.
		heapZoneMachineTable.removeAll();

		try {

			yardBlockService = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");

			yardBlockList = yardBlockService.getListMachineAssignedHeapZone();

			// A null result counts as zero rows.
			poolCodeListSize = yardBlockList != null ? yardBlockList.size() : 0;

			TableItem root = null;

			for (int iPoolCodeIdx = 0; iPoolCodeIdx < poolCodeListSize; iPoolCodeIdx++) {

				root = new TableItem(heapZoneMachineTable, SWT.NONE);
				// Each cell passes through NullChecker.fixNullString first; SWT's
				// TableItem.setText throws on a null string.
				root.setText(0, NullChecker.fixNullString(yardBlockList.get(iPoolCodeIdx).getYardEquipment()));
				root.setText(1, NullChecker.fixNullString(yardBlockList.get(iPoolCodeIdx).getAssignedHeapZone()));
				root.setText(2, NullChecker.fixNullString(yardBlockList.get(iPoolCodeIdx).getMchnTpCtnt()));
			}

			// Only the assigned-zone column is packed to its content; the type column keeps width
			// 0 and stays hidden.
			heapZoneMachineTable.getColumn(1).pack();

		} catch (Exception e) {
			// Logged through log4j; rows added before the failure stay in the table.
			log.error(e);
		}
	}

	private void setHeapZoneData() {

		// Cleared first, so each call rebuilds the list from the service result.
		heapZoneList.removeAll();

		try {

			YardBlockControl yardBlockService = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");

			List<YardBlockDomain> yardBlockList = yardBlockService.selectListHeapZoneAssignedMachine();

			TableItem root = null;

			for (YardBlockDomain yardBlockDomain : yardBlockList) {

				root = new TableItem(heapZoneList, SWT.NONE);

				root.setText(0, NullChecker.fixNullString(yardBlockDomain.getAssignedHeapZone()));
				root.setText(1, NullChecker.fixNullString(yardBlockDomain.getYardEquipment()));
			}

			// Widens the equipment column to fit the longest assignment text.
			heapZoneList.getColumn(1).pack();

		} catch (Exception e) {
			log.error(e);
		}
	}

	/**
	 * The internal-event, MDS-event, refresh and toolbar hooks are empty; the tables change only
	 * on creation and after a double-click.
	 */
	public void receiveInternalEvent(TEvent tEvent) {
	}

	public void receiveMDSEvent(TEvent tEvent) {
	}

	public void refresh(TEvent tEvent) {
	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
	}

}
