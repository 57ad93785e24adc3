/*
 * Shows a table of preadvice summary rows fetched from the preadviceSummaryService bean and lets
 * the user narrow them locally. The toolbar Search action clears the table, refills
 * preadviceSummaryList and the rows through searchData, and only then enables the filter controls.
 * The Filtering button re-renders a subset of that same cached list without fetching again. Both
 * paths build rows through updateTableItem, which passes a key string from one row to the next so
 * that a row repeating the previous row's key is drawn in muted colours. refreshView repeats the
 * fetch for callers outside the view.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.control.PreadviceSummaryControl;
import com.evratia.tos.dto.yard.model.PreadviceSummaryDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class PreadviceSummaryView extends ViewPart {

	/**
	 * Filter controls; all four start disabled and are enabled only by the Search action, so
	 * filtering cannot run before a first search.
	 */
	private Combo inTypeCombo;
	private Combo fmCombo;
	private Button shortageButton;
	private Button filterButton;
	private Label totalLabel;
	
	/**
	 * Last fetched result; filteringDataView reads this list, so a filter works on the data of the
	 * latest search or refresh, not on the rows the table currently shows.
	 */
	ArrayList<PreadviceSummaryDomain> preadviceSummaryList = new ArrayList<PreadviceSummaryDomain>();
	
	/**
	 * Static, so all instances of this view share one viewer and table; refreshView and the search
	 * action act on whichever table createPartControl built last.
	 */
	private static TableViewer preadviceSummaryTableViewer;
	private static Table preadviceSummaryTable;
	
	private TAction searchAction;
	
	public static final String ID = "com.evratia.tos.pno.yard.view.PreadviceSummaryView";
	
	/**
	 * Header texts filled by setStrRes; its 16 entries match, by position, the 16 columns created
	 * in createTableColumn and the 16 cells written by updateTableItem.
	 */
	private String column[];
	
	private static final Logger log = Logger.getLogger(PreadviceSummaryView.class);

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		
		parent.setLayout(new GridLayout());
		
		Group optionGroup = new Group(parent, SWT.NONE);
		optionGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		optionGroup.setText("Filtering Option");
		GridLayout gridLayout = new GridLayout();
		// Seven cells hold the two label and combo pairs, the check box, the button and the total
		// label, so all of them sit on one row.
		gridLayout.numColumns = 7;
		gridLayout.horizontalSpacing = 10;
		optionGroup.setLayout(gridLayout);
		
		Label inTypeLabel = new Label(optionGroup, SWT.NONE);
		inTypeLabel.setText("Terminal-In Type");
		
		// Both combos are SWT.NONE and so editable; filteringDataView trims and upper-cases their
		// text, and any text other than the listed choices acts as ALL.
		inTypeCombo = new Combo(optionGroup, SWT.NONE);
		inTypeCombo.setLayoutData(new GridData(60, SWT.DEFAULT));
		inTypeCombo.setEnabled(false);
		inTypeCombo.add("ALL");
		inTypeCombo.add("TRUCK");
		inTypeCombo.add("RAIL");
		
		Label fmLabel = new Label(optionGroup, SWT.NONE);
		fmLabel.setText("F/M");
		
		fmCombo = new Combo(optionGroup, SWT.NONE);
		fmCombo.setLayoutData(new GridData(60, SWT.DEFAULT));
		fmCombo.setEnabled(false);
		fmCombo.add("ALL");
		fmCombo.add("FULL");
		fmCombo.add("EMPTY");
		
		shortageButton = new Button(optionGroup, SWT.CHECK);
		shortageButton.setText("Display only shortage");
		shortageButton.setEnabled(false);
		
		filterButton = new Button(optionGroup, SWT.NONE);
		// Reacts to mouse release only, so activating the button from the keyboard does not
		// filter.
		filterButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				filteringDataView();
			}
		});
		filterButton.setText("Filtering");
		filterButton.setEnabled(false);
		
		totalLabel = new Label(optionGroup, SWT.RIGHT);
		GridData totalGrid = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// The total label takes the remaining width of the option group's grid.
		totalGrid.widthHint = SWT.DEFAULT;
		totalLabel.setLayoutData(totalGrid);
		totalLabel.setText("Total : 0");
		
		preadviceSummaryTableViewer = new TableViewer(parent, SWT.BORDER | SWT.FULL_SELECTION);
		preadviceSummaryTable = preadviceSummaryTableViewer.getTable();
		GridData gdPreadviceSummaryTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		
		preadviceSummaryTable.setLayoutData(gdPreadviceSummaryTable);
		
		CommonTableHandler.setTableStyle(preadviceSummaryTable);
		CommonTableHandler.addCopyListener(preadviceSummaryTable);
				
		// createActions must run before initializeToolBar adds searchAction, and setStrRes before
		// createTableColumn reads column; swapping either pair would hand a null action to the
		// toolbar or index a null column array.
		createActions();
		initializeToolBar();
		
		setStrRes();
		createTableColumn();
		
		initializeMenu();
	}

	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(preadviceSummaryTable, menuManager);
	}
	
	/**
     * Set String Resource
     */
	private void setStrRes() {
		int cnt = 0;
		column = new String[16];
		column[cnt++] = "Lane";
		// Headers 1 to 10 come from the configuration's title entries by code; the others are
		// fixed text.
		column[cnt++] = ConfigurationFileHandler.getInstance().getTitleDomain("S001").getShortName();
		column[cnt++] = ConfigurationFileHandler.getInstance().getTitleDomain("S002").getShortName();
		column[cnt++] = ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName();
		column[cnt++] = ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName();
		column[cnt++] = ConfigurationFileHandler.getInstance().getTitleDomain("Y010").getShortName();
		column[cnt++] = ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName();
		column[cnt++] = ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName();
		column[cnt++] = ConfigurationFileHandler.getInstance().getTitleDomain("C015").getShortName();
		column[cnt++] = ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName();
		column[cnt++] = ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName();
		column[cnt++] = "T/O Qty.";
		column[cnt++] = "Planned Qty.";
		column[cnt++] = "Remained Qty.";
		column[cnt++] = "2Group";
		column[cnt++] = "GroupingFactor Seq.";
	}
	
	/**
     * Display table column
     */
	private void createTableColumn() {
		int colCnt = 0;
		// Widths are in pixels; columns 8 and 15 get width 0, so they start with no visible width
		// while still holding cell text.
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 0, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 110, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 100, SWT.RIGHT, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 110, SWT.RIGHT, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(preadviceSummaryTable, column[colCnt++], 0, SWT.CENTER, true, true);
		// Sorting is set up only after all 16 columns exist.
		CommonTableHandler.tableSorting(preadviceSummaryTable);
	}
	
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
	}

	private void createActions() {
		// Each run clears the table before searchData and enables the filter controls afterwards,
		// even when searchData has shown an error.
		searchAction = new TAction("Search", 1, "YRD_PAV_MGT_SCH") {
			@Override
			public void run() {
				preadviceSummaryTable.removeAll();
				
				searchData();
				
				inTypeCombo.setEnabled(true);
				fmCombo.setEnabled(true);
				shortageButton.setEnabled(true);
				filterButton.setEnabled(true);
			}
		};
		CommonIconHandler.setActionIcon(searchAction, 1);
		
		searchAction.setToolTipText("Search Information");
	}
	
	/**
	 * Replaces the cached list with a fresh fetch and appends one row per element. On any
	 * exception the error is logged and shown, and the table keeps whatever rows were added
	 * before the failure.
	 */
	private void searchData() {
		// Reset before the fetch so that, if the bean lookup or the service call throws, the list
		// is empty and a later filter shows the no-data message instead of filtering stale rows.
		preadviceSummaryList = new ArrayList<PreadviceSummaryDomain>();
		try {
			PreadviceSummaryControl preadviceSummaryService  = (PreadviceSummaryControl) ContextFactory.getInstance().ctx.getBean("preadviceSummaryService");

			preadviceSummaryList = preadviceSummaryService.getListPreadviceSummary();
			
			TableItem itemData;
			// Key of the previous row; it starts empty, so the first row is compared against an
			// empty key.
			String beforeGF = "";
			
			// Set from the list size before any row is built.
			totalLabel.setText("Total : " + preadviceSummaryList.size());
			
			for(PreadviceSummaryDomain domain : preadviceSummaryList) {
				itemData = new TableItem(preadviceSummaryTable, SWT.CENTER);
				beforeGF = updateTableItem(itemData, domain, beforeGF);
			}
		} catch(Exception e) {
			e.printStackTrace();
			log.error(e);
			MessageDialog.openError(getViewSite().getShell(), "ERROR", "Failed to load the preadvice summary.");
		}
	}
	
	/**
	 * Writes the 16 cells of one row in column order and returns the row's key: the first twelve
	 * field values joined with no separator, each passed through fixNullOrEmpty with "@". If the
	 * key equals beforeGF, the key of the row written just before, the row gets the fixed
	 * background and foreground colours. The quantities and the group cells are not part of the
	 * key, so rows that differ only there are still muted. Callers must pass the returned key into
	 * the next call.
	 */
	private String updateTableItem(TableItem itemData, PreadviceSummaryDomain preadviceDomain, String beforeGF) {
		int colCnt = 0;
		
		StringBuffer strBuff = new StringBuffer();
		
		CommonTableHandler.setTableItem(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getVsbVoyOutService()));
		
		strBuff.append(NullChecker.fixNullOrEmpty(preadviceDomain.getVsbVoyOutService(),"@"));
		
		CommonTableHandler.setTableItem(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getEtgPreVessel()));
		
		strBuff.append(NullChecker.fixNullOrEmpty(preadviceDomain.getEtgPreVessel(),"@"));
		
		// Rotation looked up in VesselCache by vessel and voyage; column 2 shows both, e.g. voyage
		// "012" with rotation "R5" gives "012 : R5".
		String rotaionNo = StringUtil.fixNull(VesselCache.getUserVoyage(NullChecker.fixNullString(preadviceDomain.getEtgPreVessel()),NullChecker.fixNullString(preadviceDomain.getEtgPreVoyage())));
		
		itemData.setText(25, rotaionNo);
		
		CommonTableHandler.setTableItem(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getEtgPreVoyage()) + " : " + rotaionNo);
		
		strBuff.append(NullChecker.fixNullOrEmpty(preadviceDomain.getEtgPreVoyage(),"@"));
		
		// The discharge port cell and the operator cell take their colours from the domain's
		// colour fields.
		CommonTableHandler.setTableItemColor(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getEtgPreDischport()), NullChecker.fixNullString(preadviceDomain.getCdgPortBcolor()), NullChecker.fixNullString(preadviceDomain.getCdgPortFcolor()));
		
		strBuff.append(NullChecker.fixNullOrEmpty(preadviceDomain.getEtgPreDischport(),"@"));
		
		CommonTableHandler.setTableItem(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getIsosize()));
		
		strBuff.append(NullChecker.fixNullOrEmpty(preadviceDomain.getIsosize(),"@"));
		
		CommonTableHandler.setTableItem(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getHicubic()));
		
		strBuff.append(NullChecker.fixNullOrEmpty(preadviceDomain.getHicubic(),"@"));
		
		CommonTableHandler.setTableItemColor(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getEtgPreOperator()), NullChecker.fixNullString(preadviceDomain.getCdgOperBcolor()), NullChecker.fixNullString(preadviceDomain.getCdgOperFcolor()));
		
		strBuff.append(NullChecker.fixNullOrEmpty(preadviceDomain.getEtgPreOperator(),"@"));
		
		CommonTableHandler.setTableItem(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getEtgPreCommodity()));
	
		strBuff.append(NullChecker.fixNullOrEmpty(preadviceDomain.getEtgPreCommodity(),"@"));
		
		CommonTableHandler.setTableItem(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getCyhPreFire()));
		
		strBuff.append(NullChecker.fixNullOrEmpty(preadviceDomain.getCyhPreFire(),"@"));
		
		CommonTableHandler.setTableItem(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getEtgPreConttype()));
		
		strBuff.append(NullChecker.fixNullOrEmpty(preadviceDomain.getEtgPreConttype(),"@"));
		
		CommonTableHandler.setTableItem(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getEtgPreStatus()));
		
		strBuff.append(NullChecker.fixNullOrEmpty(preadviceDomain.getEtgPreStatus(),"@"));
		
		CommonTableHandler.setTableItem(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getContcount()));
		
		strBuff.append(NullChecker.fixNullOrEmpty(preadviceDomain.getContcount(),"@"));
		
		CommonTableHandler.setTableItem(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getValidTotal()));
		
		CommonTableHandler.setTableItem(itemData, colCnt++, NullChecker.fixNullString(preadviceDomain.getRemain()));
		
		// Group text such as "A : 7" splits into "A" and "7" for the last two columns; text with
		// no colon, with two colons, or ending in a colon such as "A:" (split drops the trailing
		// empty part) fills both cells with blanks.
		String group = NullChecker.fixNullString(preadviceDomain.getTowGroupV());
		
		if(group.split(":").length == 2) {
			CommonTableHandler.setTableItem(itemData, colCnt++, group.split(":")[0].trim());
			CommonTableHandler.setTableItem(itemData, colCnt++, group.split(":")[1].trim());
		} else {
			CommonTableHandler.setTableItem(itemData, colCnt++, "");
			CommonTableHandler.setTableItem(itemData, colCnt++, "");
		}
		
		// Only adjacent rows are compared, so two equal rows with another row between them are not
		// muted.
		if(beforeGF.equals(strBuff.toString())) {
			itemData.setBackground(SWTResourceManager.getColor("FFFFFF"));
			itemData.setForeground(SWTResourceManager.getColor("A9A9A9"));
		}
		
		return strBuff.toString();
	}

	@Override
	public void setFocus() {
	}

	/**
	 * Refetches without touching the filter controls, so it neither enables them nor reapplies the
	 * current filter.
	 */
	public void refreshView() {
		
		preadviceSummaryTable.removeAll();
		searchData();
	}
	
	private void filteringDataView() {
		try {
			// Checks the cached list, not the table, so an earlier filter that matched nothing
			// does not block the next one.
			if(preadviceSummaryList.size() <= 0) {
				MessageDialog.openError(getViewSite().getShell(), "ERROR", "The data to filter does not exist!");
				return;
			}
			
			String inType = NullChecker.fixNullString(inTypeCombo.getText()).trim().toUpperCase();
			String fm = NullChecker.fixNullString(fmCombo.getText()).trim().toUpperCase();
			boolean shortage = shortageButton.getSelection();
			String beforeGF = "";
			
			ArrayList<PreadviceSummaryDomain> compare = new ArrayList<PreadviceSummaryDomain>();
			
			for(PreadviceSummaryDomain domain : preadviceSummaryList) {
				// cnt counts passed criteria: each of the three checks adds one when its criterion
				// is off or met, and a row is kept only at 3. Example: shortage on, type RAIL, F/M
				// ALL, service "RRR" and remain "-2" give 3 and the row is kept; remain "5" gives
				// 2 and the row is dropped.
				int cnt = 0;
				if(shortage) {
					// Shortage means a remaining quantity below zero, with the remain text
					// converted by fixNullStringToZeroInt.
					if(NullChecker.fixNullStringToZeroInt(domain.getRemain()) < 0) cnt++;
				} else cnt++;

				if("TRUCK".equals(inType)) {
					// Rows whose service is "RRR" count as rail, and all others count as truck.
					if(!"RRR".equals(domain.getVsbVoyOutService())) cnt++;	
				} else if("RAIL".equals(inType)) {
					if("RRR".equals(domain.getVsbVoyOutService())) cnt++;
				} else cnt++;
				
				if("FULL".equals(fm)) {
					// FULL matches status "F" and EMPTY matches status "M".
					if("F".equals(domain.getEtgPreStatus())) cnt++;
				} else if("EMPTY".equals(fm)) {
					if("M".equals(domain.getEtgPreStatus())) cnt++;
				} else cnt++;
				
				if(cnt == 3) {
					compare.add(domain);
				}
			}
			
			// The table and the total are rebuilt from the matching rows while
			// preadviceSummaryList is left as it is, so a later filter can widen the result again.
			preadviceSummaryTable.removeAll();
			totalLabel.setText("Total : " + compare.size());
			
			for(PreadviceSummaryDomain domain : compare) {
				TableItem itemData = new TableItem(preadviceSummaryTable, SWT.CENTER);
				beforeGF = updateTableItem(itemData, domain, beforeGF);
			}
		} catch(Exception e) {
			e.printStackTrace();
			log.error(e);
		}
	}
}
