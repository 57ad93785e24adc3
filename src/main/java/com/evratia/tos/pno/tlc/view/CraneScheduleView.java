/*
 * Eclipse view for listing, adding, changing and deleting crane schedule rows (crane, start and
 * end date and time, vessel, voyage) in an SWT table. createPartControl builds an input group
 * above the table, wires four actions to the toolbar, fills default dates and times, preselects
 * the active vessel and voyage and runs a search. Clicking a row copies it into the shared
 * craneParam and disables the crane combo; saveData reads that disabled state to choose update
 * over insert. Crane codes starting "QC" go through GCJobDataControl with validation, "VC" codes
 * through the ship job queue service. broadCast and refreshView reload the table from the server.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.mina.ssm.BroadCastable;
import com.evratia.tos.app.mina.ssm.MessageTransport;
import com.evratia.tos.app.sync.refresh.broadcastable.CraneScheduleRefreshable;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.common.sort.SWTTableSorter;
import com.evratia.tos.app.ui.event.TableClipBoardHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.CraneMessageDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rcp.widget.event.DateFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.dialog.DialogMessage;
import com.evratia.tos.pno.ship.qwp.data.GCJobDataControl;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * broadCast reloads only the table, while refreshView re-runs the full search, which also
 * re-enables the crane combo.
 */
public class CraneScheduleView extends ViewPart implements BroadCastable,CraneScheduleRefreshable {

	/**
	 * The four text fields are read by character position: a date must be four digits, separator,
	 * two digits, separator, two digits, and a time two digits, separator, two digits, or the
	 * substring calls in setForSave, setForDelete and setInputControlForTable throw.
	 */
	private Text endTimeText;
	private Text startTimeText;
	private Text endDateText;
	private Text startDateText;
	
	private Group justGroup;
	private Composite tableComposite;
	
	private Label craneLabel;
	private Label startLabel;
	private Label endLabel;
	
	private Combo craneCombo;
	
	private VvdCombo vvdCombo;
	
	private Table craneScheduleTable;
	
	private Action newAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;
	
	/**
	 * Shared request object. setInputControlForTable, setForSave, setForSearch, setForDelete and
	 * openTable fill it, newData blanks it, and the service and GCJobDataControl calls receive it.
	 */
	private  CraneScheduleDomain craneParam = new CraneScheduleDomain();
	
	public static final String ID = "com.evratia.tos.pno.tlc.view.CraneScheduleView"; //$NON-NLS-1$
	
	private final static Logger log = Logger.getLogger(CraneScheduleView.class);
	/**
	 * setVesselCombo adds this value as an extra vessel entry, and setVoyageCombo answers it with
	 * the single voyage VERTUAL_VOYAGE instead of querying the service.
	 */
	private final String VERTUAL_VESSEL = "RHXX";
	private final String VERTUAL_VOYAGE = "001";
	
	public CraneScheduleView() {
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		GridLayout parentLayout = new GridLayout();
		parent.setLayout(parentLayout);
		Composite topComposite = new Composite(parent, SWT.NONE);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_topComposite.heightHint = 459;
		topComposite.setLayoutData(gd_topComposite);
		GridLayout topLayout = new GridLayout();
		topLayout.marginHeight = 0;
		topLayout.marginWidth = 0;
		topComposite.setLayout(topLayout);
		
		// Seven-column grid; the empty Labels created below only fill grid cells so the End row
		// lines up under the Start row.
		justGroup = new Group(topComposite, SWT.NONE);
		GridData gd_justGroup = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		justGroup.setLayoutData(gd_justGroup);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginBottom = -2;
		gridLayout.marginHeight = 2;
		gridLayout.numColumns = 7;
		justGroup.setLayout(gridLayout);

		vvdCombo = new VvdCombo(justGroup, VvdCombo.Layout.Grid, true);

		GridData gd_vesselLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_vesselLabel.verticalSpan = 2;
		vvdCombo.setLayoutData(gd_vesselLabel);
		
		
		
		startLabel = new Label(justGroup, SWT.RIGHT);
		GridData gd_startLabel = new GridData();
		startLabel.setLayoutData(gd_startLabel);
		startLabel.setText("Start");
		
		startDateText = new Text(justGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_startDateText = new GridData(70, SWT.DEFAULT);
		startDateText.setLayoutData(gd_startDateText);
		
		startTimeText = new Text(justGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_startTimeText = new GridData(60, SWT.DEFAULT);
		startTimeText.setLayoutData(gd_startTimeText);
		
		craneLabel = new Label(justGroup, SWT.CENTER);
		GridData gd_craneLabel = new GridData();
		craneLabel.setLayoutData(gd_craneLabel);
		craneLabel.setAlignment(SWT.CENTER);
		craneLabel.setText("Crane");
		
		craneCombo = new Combo(justGroup, SWT.NONE);
		craneCombo.setVisibleItemCount(10);
		GridData gd_craneCombo = new GridData();
		craneCombo.setLayoutData(gd_craneCombo);
		// The item list is loaded before the text limit is set, and index 0 stays a blank entry
		// that checkCrane later matches for empty input.
		setCraneCombo(craneCombo);
		craneCombo.setTextLimit(5);
		// Typed codes are uppercased when the field loses focus; checkCrane uppercases again
		// before its exact match against the combo items.
		craneCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				craneCombo.setText(craneCombo.getText().toUpperCase());
				
			}			
		});
		
		craneCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				selectCraneCombo();
			}
		});
		new Label(justGroup, SWT.NONE);

		
		endLabel = new Label(justGroup, SWT.NONE);

		endLabel.setLayoutData(new GridData());
		endLabel.setText("End");
		
		endDateText = new Text(justGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_endDateText = new GridData(70, SWT.DEFAULT);
		endDateText.setLayoutData(gd_endDateText);
		
		endTimeText = new Text(justGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_endTimeText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_endTimeText.widthHint = 60;
		endTimeText.setLayoutData(gd_endTimeText);
		new Label(justGroup, SWT.NONE);
		new Label(justGroup, SWT.NONE);
		
		tableComposite = new Composite(topComposite, SWT.NONE);
		GridData gd_tableComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tableComposite.widthHint = 687;
		tableComposite.setLayoutData(gd_tableComposite);
		GridLayout tableLayout = new GridLayout();
		tableComposite.setLayout(tableLayout);
		
		TableViewer tableViewer = new TableViewer(tableComposite, SWT.BORDER | SWT.FULL_SELECTION);
		
		craneScheduleTable = tableViewer.getTable();
		CommonTableHandler.setTableStyle(craneScheduleTable);
		CommonTableHandler.addCopyListener(craneScheduleTable);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_table.widthHint = 720;
		gd_table.heightHint = 235;
		craneScheduleTable.setLayoutData(gd_table);
		
		// The seven columns are addressed by index 0 to 6 in setInputControlForTable, openTable,
		// updateGC and updateVC, so adding or reordering a column means changing every one of
		// those index pairs.
		CommonTableHandler.setGridColumn(craneScheduleTable, "Crane", 70, SWT.CENTER, true, true);
		
		CommonTableHandler.setGridColumn(craneScheduleTable, "Start Date", 95, SWT.CENTER, true, true);
		
		CommonTableHandler.setGridColumn(craneScheduleTable, "Start Time", 90, SWT.CENTER, true, true);
		
		CommonTableHandler.setGridColumn(craneScheduleTable, "End Date", 95, SWT.CENTER, true, true);
		
		CommonTableHandler.setGridColumn(craneScheduleTable, "End Time", 90, SWT.CENTER, true, true);
		
		CommonTableHandler.setGridColumn(craneScheduleTable, "Vessel", 150, SWT.CENTER, true, true);
		
		CommonTableHandler.setGridColumn(craneScheduleTable, "Voyage", 110, SWT.CENTER, true, true);
		
		
		new TableClipBoardHandler(craneScheduleTable);
		SWTTableSorter.setTableMultiColumnSort(craneScheduleTable);
		// Multi-column sorting is enabled, but no column is marked as sorted when the view opens.
		craneScheduleTable.setSortColumn(null);
		
		// createActions must run before initializeToolBar, which adds the actions, and before
		// searchAction.run below; setDateTime attaches the key formatters that produce the
		// separators later read by position.
		this.createActions();
		this.initializeToolBar();
		this.initializeMenu();
		this.setDateTime();
		this.tabListInit();
		this.dateTimeInit();
		craneScheduleTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				selectTable();
			}
		});
		
		// The search below only runs when a vessel is set and getVvd is not null, so preselecting
		// the active vessel and voyage here is what fills the table on open.
		vvdCombo.setVesselVoyage(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		
		searchAction.run();
	}

	/**
	 * Copies the selected table row into the input controls and the crane parameter.
	 */
	public void setInputControlForTable() {
		// Runs from the table selection listener, so a row is selected; with no selection the
		// index would be -1 and getItem would throw IllegalArgumentException.
		int selectionIndex = craneScheduleTable.getSelectionIndex();
		
		craneParam.setCraneno(craneScheduleTable.getItem(selectionIndex).getText(0));
		craneParam.setStartdate(craneScheduleTable.getItem(selectionIndex).getText(1));
		craneParam.setStarttime(craneScheduleTable.getItem(selectionIndex).getText(2));
		craneParam.setEnddate(craneScheduleTable.getItem(selectionIndex).getText(3));
		craneParam.setEndtime(craneScheduleTable.getItem(selectionIndex).getText(4));
		craneParam.setVessel(craneScheduleTable.getItem(selectionIndex).getText(5));
		craneParam.setVoyage(craneScheduleTable.getItem(selectionIndex).getText(6));
		// The key fields keep the row's original start in compact form, for example a start date
		// AAAA-BB-CC becomes AAAABBCC and a start time 08:30 becomes 083000; setForSave leaves
		// them as set here while the crane combo is disabled.
		craneParam.setKeydate(craneScheduleTable.getItem(selectionIndex).getText(1).substring(0, 4) + craneScheduleTable.getItem(selectionIndex).getText(1).substring(5, 7) + craneScheduleTable.getItem(selectionIndex).getText(1).substring(8, 10));
		craneParam.setKeytime(craneScheduleTable.getItem(selectionIndex).getText(2).substring(0, 2) + craneScheduleTable.getItem(selectionIndex).getText(2).substring(3, 5) + "00");

		// Selects every combo entry equal to the row's crane without stopping early, so with
		// duplicates the last match ends up selected.
		int nCount = craneCombo.getItemCount();
		for (int i = 0; i < nCount; i++) {
			if(craneParam.getCraneno().equals((craneCombo.getItem(i)))) {
				craneCombo.select(i);
			}
		}
		
		startDateText.setText(craneParam.getStartdate());
		startTimeText.setText(craneParam.getStarttime());
		endDateText.setText(craneParam.getEnddate());
		endTimeText.setText(craneParam.getEndtime());
	}
	
	
	
	public void setFocus() {
		
	}
	private void tabListInit() {
		
		// Tab order for the group; setNextFocus walks this same array to move focus on Enter.
		justGroup.setTabList(new Control[] {
				craneCombo, 
				startDateText, 
				startTimeText, 
				endDateText, 
				endTimeText, 
				vvdCombo});	
	}
	
	private void setDateTime() {
		// The "-" and ":" separators passed here fill the positions that the substring calls skip
		// (characters 4 and 7 of a date, character 2 of a time).
		startDateText.addKeyListener(new DateFormattedKeyAdapter(startDateText, "-"));
		startTimeText.addKeyListener(new TimeFormattedKeyAdapter(startTimeText, ":"));
		endDateText.addKeyListener(new DateFormattedKeyAdapter(endDateText, "-"));
		endTimeText.addKeyListener(new TimeFormattedKeyAdapter(endTimeText, ":"));
	}
	
	private void dateTimeInit() {
		// Start and end dates come from DateTimeUtil.getDay with offsets 0 and 7; both time fields
		// get the same current time.
		startDateText.setText(DateTimeUtil.getDayType(DateTimeUtil.getDay(0), "-"));
		endDateText.setText(DateTimeUtil.getDayType(DateTimeUtil.getDay(7), "-"));
		// getTime yields an integer, padded to six digits and cut to hours and minutes, for
		// example 83015 becomes "083015" and then "08:30".
		String getTm = String.format ("%06d", DateTimeUtil.getTime());
		String time = getTm.substring(0,2) + ":" + getTm.substring(2, 4);
		startTimeText.setText(time);
		endTimeText.setText(time);
	}
	
	private void setCraneCombo(Combo combo) {
		// Index 0 is a blank entry and the machine codes follow from index 1; checkCrane takes its
		// default prefix from index 1, so it needs at least one code from the service.
		combo.removeAll();
		ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
		CraneScheduleDomain craneScheduleDomain = null;
		
		ArrayList itemList = shipJobQueueService.getListMachineCode(craneScheduleDomain);
		combo.add("");
		int nItemSize = itemList.size();
		for (int i = 0; i < nItemSize; i++) {
			craneScheduleDomain = (CraneScheduleDomain)itemList.get(i);
			combo.add(craneScheduleDomain.getMachineCrane());
		}
	}
	
	private void selectCraneCombo() {
		// Choosing any crane whose code starts with "VC" clears the vessel and voyage selection.
		if(craneCombo.getText().startsWith("VC")) {
			vvdCombo.setVesselVoyage("", "");
		}
	}
	
	private void setVesselCombo(Combo combo) {
		// Entries are "code : name" after a blank entry at 0 and VERTUAL_VESSEL at 1; AutoVessel
		// and setVoyageCombo take the part before ":" as the vessel code.
		combo.removeAll();
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		VesselCodeDomain vesselCodeDomain = null;
		
		ArrayList itemList = berthVesselVoyageService.getListVesselCodeName();

		combo.add("");
		
		//Add Virtual vessel.
		combo.add(VERTUAL_VESSEL);
		
		int nItemSize = itemList.size();
		for (int i = 0; i < nItemSize; i++) {
			vesselCodeDomain = (VesselCodeDomain)itemList.get(i);
			combo.add(vesselCodeDomain.getCdvVslCode() + " : " +
					vesselCodeDomain.getCdvVslName());
		}
	}
	
	private void AutoVessel(Combo combo) {
		// Uppercases the typed text, takes the part before ":", and selects the first item from
		// index 1 whose leading characters equal it, for example typed "ab" becomes "AB" and
		// selects an item "ABC : name".
		combo.setText(combo.getText().toUpperCase());
		if(!(combo.getText().equals(""))) {
			int nCount = combo.getItemCount();
			for (int i = 1; i < nCount; i++) {
				if(combo.getText().split(":")[0].trim().equals( combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length()))) {
					combo.select(i);
					return;
				}
			}
		}
	}
	
	private void setNextFocus(KeyEvent e) {
		// Only Enter or keypad Enter moves focus, to the next control in the parent's tab list;
		// the last control in the list keeps the focus.
		if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
			
		{	
			Control control = (Control)e.widget;
			int nLength = control.getParent().getTabList().length;
			
			
			 	for(int i=0;  i<nLength; i++) {
			 		if(control.equals(control.getParent().getTabList()[i])) {
			 			if(i + 1 < control.getParent().getTabList().length) {
			 				control.getParent().getTabList()[i+1].setFocus();
			 			}
			 			return;
			 		}		
			 	}
			
				
				
			
		}
	}
	
	
	
	private void setVoyageCombo(Combo voyage, Combo vessel, Spinner year) {
		
		// For the virtual vessel the voyage list is just VERTUAL_VOYAGE and no service call is
		// made.
		if(VERTUAL_VESSEL.equals(vessel.getText())) {
			voyage.removeAll();
			voyage.add(VERTUAL_VOYAGE);
			voyage.select(0);
			
			return;
		}	
		
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		VoyageDomain voyageDomainParameter = new VoyageDomain();
		// The service gets the vessel code before ":" and the year from the spinner.
		voyageDomainParameter.setVessel(vessel.getText().split(":")[0].trim().toUpperCase());
		voyageDomainParameter.setYear(Integer.toString(year.getSelection())); 
		ArrayList itemList =  berthVesselVoyageService.getListVoyage(voyageDomainParameter);
		VoyageDomain voyageDomain = null;
		
		int systemdatevalue = DateTimeUtil.getDay(0);
		int systemdatetwoday = DateTimeUtil.gapDay(systemdatevalue, 2);
		int estimatedarrive = 0;
		
		voyage.removeAll();
		
		int k = 0;
		int nCount = itemList.size();
		for (int i = 0; i < nCount; i++) {
			voyageDomain = (VoyageDomain)itemList.get(i);
			voyage.add(NullChecker.fixNullString(voyageDomain.getIvoyagein()));
			estimatedarrive = parseIntZero(voyageDomain.getEstarr_date().trim());
			// k becomes the last voyage whose estimated arrival, compared as an integer, lies
			// between today and DateTimeUtil.gapDay(today, 2); if voyages 1 and 3 both fall in the
			// window, 3 is selected because later matches overwrite k, and with no match index 0
			// is selected.
			if( estimatedarrive !=0 && systemdatevalue <= estimatedarrive && estimatedarrive <= systemdatetwoday){
				k = i;
			}
		}
		if(itemList.size() > 0) {
			if(k != 0) {
				voyage.select(k);
			} else {
				voyage.select(0);
			}
		}
	}
	
	private int parseIntZero(String text) {
		// Empty text maps to 0, which the voyage loop treats as no arrival date; other text goes
		// to Integer.parseInt and throws NumberFormatException if it is not numeric.
		if(text.equals("") || text == null) {
			return 0;
		} else {
			return Integer.parseInt(text);
		}
	}
	
	private void setForDelete() {
		// Keys are blanked and the start is taken from the text fields in compact form; crane,
		// vessel and voyage keep the values copied from the selected row.
		craneParam.setKeydate("");
		craneParam.setKeytime("");

		craneParam.setStartdate(startDateText.getText().substring(0, 4) + startDateText.getText().substring(5, 7) + startDateText.getText().substring(8, 10));
		craneParam.setStarttime(startTimeText.getText().substring(0, 2) + startTimeText.getText().substring(3, 5) + "00");
		
	}
	
	private boolean checkCrane() {
		// "%2s" left-pads to at least two characters so the substring(0, 2) calls below cannot
		// fail, for example "5" becomes " 5"; an all-blank entry is then reset to "".
		craneCombo.setText(String.format("%2s", craneCombo.getText()));
		String creanPrefix = NullChecker.fixNullString(craneCombo.getItem(1).substring(0, 2).toUpperCase());
		if(craneCombo.getText().trim().equals("")) {
			craneCombo.setText("");
		} 
		else if(!creanPrefix.equals(craneCombo.getText().substring(0, 2).toUpperCase())&& !"VC".equals(craneCombo.getText().substring(0, 2).toUpperCase())) {
			craneCombo.setText(creanPrefix + craneCombo.getText().trim());
		}
			
		craneCombo.setText(craneCombo.getText().toUpperCase());
		// Only an exact match with an item counts; empty text matches the blank item 0 and returns
		// true, so an empty crane passes this check.
		for(int i = 0; i< craneCombo.getItemCount(); i++) {
			if(craneCombo.getItem(i).equals(craneCombo.getText())) {
				return true;
			}
		}
		
		return false;
	}
	private void setForSave() {
		
		// saveData has already called checkCrane, so this second call works on the already
		// normalised text; if it fails, craneParam is left unchanged.
		boolean checkCraneTF = checkCrane();

		if(checkCraneTF) {
			// An enabled crane combo means a new row, so the keys take the current start; while
			// editing a selected row the keys keep the values from setInputControlForTable, and
			// only startdate and starttime take the edited values.
			if (craneCombo.getEnabled()) {
				craneParam.setKeydate(startDateText.getText().substring(0, 4) + startDateText.getText().substring(5, 7) + startDateText.getText().substring(8, 10));
				craneParam.setKeytime(startTimeText.getText().substring(0, 2) + startTimeText.getText().substring(3, 5) + "00");
			}
			
			craneParam.setCraneno(craneCombo.getText());
			craneParam.setStartdate(startDateText.getText().substring(0, 4) + startDateText.getText().substring(5, 7) + startDateText.getText().substring(8, 10));
			craneParam.setStarttime(startTimeText.getText().substring(0, 2) + startTimeText.getText().substring(3, 5) + "00");
			craneParam.setEnddate(endDateText.getText().substring(0, 4) + endDateText.getText().substring(5, 7) + endDateText.getText().substring(8, 10));
			craneParam.setEndtime(endTimeText.getText().substring(0, 2) + endTimeText.getText().substring(3, 5) + "00");
			craneParam.setVoyage(vvdCombo.getVvd().getVoyage());
			craneParam.setVessel(vvdCombo.getVessel());
		}
		
	}
	
	private void setForSearch() {
		// Keys are blanked so a search is not tied to a previously selected row.
		craneParam.setKeydate("");
		craneParam.setKeytime("");
		craneParam.setVoyage(vvdCombo.getVvd().getVoyage());
		craneParam.setVessel(vvdCombo.getVessel());

	}	
		
	
	private void selectTable() {
		setInputControlForTable();	
		// The disabled combo marks edit mode: saveData then updates instead of inserting, and the
		// crane of the selected row cannot be changed; searchData and newData enable it again.
		craneCombo.setEnabled(false);
	}
	
	private void searchData() {
		setForSearch();
		openTable();
		craneCombo.setEnabled(true);
		
	}
	
	private void deleteData() {
		// With no row selected nothing is deleted.
		if (craneScheduleTable.getSelectionIndex() < 0) {
			return;
		}
		setForDelete();
		// Deletion goes through GCJobDataControl for every crane prefix; the row is then removed
		// locally without a new search, and newData clears the inputs.
		GCJobDataControl gcJobDataControl = new GCJobDataControl(craneParam);
		gcJobDataControl.delete();
		craneScheduleTable.remove(craneScheduleTable.getSelectionIndex());
		newData();
	}
	private void saveData() {
		if (!checkCrane()) {
			MessageHandler.openMessage("", "Invalid crane code.", "WARN");
			return;
		}
		setForSave();
		// Enabled combo means insert and disabled means update; within each, "QC" and "VC"
		// prefixes choose the path, other prefixes and an empty crane save nothing and show no
		// message.
		if(craneCombo.getEnabled()) {
			if (!craneCombo.getText().equals("")) {
				if(craneCombo.getText().substring(0,2).toUpperCase().equals("QC")) {
					insertGC();
				} else if(craneCombo.getText().substring(0,2).toUpperCase().equals("VC")){
					//VC Insert
					insertVC();
				}
			}
		} else {
			if (!craneCombo.getText().equals("")) {
				if(craneCombo.getText().substring(0,2).toUpperCase().equals("QC")) {
					updateGC();
				} else if(craneCombo.getText().substring(0,2).toUpperCase().equals("VC")){
					//VC Update
					updateVC();
				}
			}
		}
		
	}
	
	/**
	 * Resets inputs, the selection and craneParam to a blank new row and clears the status
	 * message; focus goes to the crane combo.
	 */
	private void newData() {
		craneScheduleTable.deselectAll();
		craneCombo.setText("");
		dateTimeInit();
		vvdCombo.setVesselVoyage("", "");
		craneCombo.setFocus();
		craneParam.setKeydate("");
		craneParam.setKeytime("");
		craneParam.setCraneno("");
		craneParam.setStartdate("");
		craneParam.setStarttime("");
		craneParam.setEnddate("");
		craneParam.setEndtime("");
		craneParam.setVessel("");
		craneParam.setVoyage("");
		craneCombo.setEnabled(true);
		craneCombo.setFocus();
		MessageHandler.setStatusMessage("", this);
	}
	
	private void insertVC(){
		CraneMessageDomain craneMessageDomain = new CraneMessageDomain();
		ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
		

		// On success the table is searched again; on failure nothing is shown to the user.
		craneMessageDomain = shipJobQueueService.insertVCSchedule(craneParam);
		
		if (craneMessageDomain.isTF) {
			searchData();
			
		} 
		
	}
	
	private void updateVC(){
		try{
		CraneMessageDomain craneMessageDomain = new CraneMessageDomain();
		ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
		

		craneMessageDomain = shipJobQueueService.updateVCSchedule(craneParam);
		
		// On success only the selected row is rewritten: columns 1 to 4 get the display text with
		// separators, 5 and 6 get craneParam's vessel and voyage, and column 0 is left alone
		// because the crane cannot change in edit mode. Exceptions in this method are swallowed.
		if (craneMessageDomain.isTF) {
			int selectIndex = craneScheduleTable.getSelectionIndex();
			
			craneScheduleTable.getItem(selectIndex).setText(1, startDateText.getText());
			craneScheduleTable.getItem(selectIndex).setText(2, startTimeText.getText());
			craneScheduleTable.getItem(selectIndex).setText(3, endDateText.getText());
			craneScheduleTable.getItem(selectIndex).setText(4, endTimeText.getText());
			craneScheduleTable.getItem(selectIndex).setText(5, craneParam.getVessel());
			craneScheduleTable.getItem(selectIndex).setText(6, craneParam.getVoyage());
			
			// The keys are stored on the table as a whole in display form, not on the row item.
			craneScheduleTable.setData("keydate", startDateText.getText());
			craneScheduleTable.setData("keytime", startTimeText.getText());
			craneScheduleTable.redraw();
		} 
		}catch (Exception e) {
			
		}
	}
	private void insertGC() {
		craneParam.setCraneno(craneCombo.getText());
		GCJobDataControl gcJobDataControl = new GCJobDataControl(craneParam);
		// Validation runs first; the row is inserted and the table re-searched only when the
		// returned message's isTF is set, otherwise its text is shown as a warning.
		DialogMessage dialogMessage = gcJobDataControl.validateGCJob("INSERT");
		
		
		if (dialogMessage.isTF) {
			gcJobDataControl.insert();
			this.searchData();
		} else {
			
			MessageHandler.openMessage("", dialogMessage.getMessage(), "WARN");
		}
		
	}
	
	private void updateGC() {
	
		GCJobDataControl gcJobDataControl = new GCJobDataControl(craneParam);
		// Same row rewrite as updateVC after a validated update, but a failed validation shows the
		// returned message as a warning.
		DialogMessage dialogMessage = gcJobDataControl.validateGCJob("UPDATE");
		
		
		if (dialogMessage.isTF) {
			gcJobDataControl.update();
			
			int selectIndex = craneScheduleTable.getSelectionIndex();
			craneScheduleTable.getItem(selectIndex).setText(1, startDateText.getText());
			craneScheduleTable.getItem(selectIndex).setText(2, startTimeText.getText());
			craneScheduleTable.getItem(selectIndex).setText(3, endDateText.getText());
			craneScheduleTable.getItem(selectIndex).setText(4, endTimeText.getText());
			craneScheduleTable.getItem(selectIndex).setText(5, craneParam.getVessel());
			craneScheduleTable.getItem(selectIndex).setText(6, craneParam.getVoyage());
			
			craneScheduleTable.setData("keydate", startDateText.getText());
			craneScheduleTable.setData("keytime", startTimeText.getText());
		} else {
			
			MessageHandler.openMessage("", dialogMessage.getMessage(), "WARN");
		}
	}
	
	private void openTable() {
		try {
			// craneParam gets the current vessel and voyage, but the query itself receives the
			// freshly created param; exceptions are swallowed, so a failure can leave the table
			// empty or partly filled.
			craneScheduleTable.removeAll();
			CraneScheduleDomain param = new CraneScheduleDomain();
			TableItem itemData;
			craneParam.setVoyage(vvdCombo.getVvd().getVoyage());
			craneParam.setVessel(vvdCombo.getVessel());
			
			ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
			ArrayList<CraneScheduleDomain> itemList = shipJobQueueService.getListCraneSchedule(param);
			
			int nCount = itemList.size();
			for (int i = 0; i < nCount; i++) {
				itemData = new TableItem(craneScheduleTable, SWT.BORDER);
				itemData.setText(0, itemList.get(i).getCraneno());
				// Only the crane column is coloured, from hex strings per row converted by
				// CColor.hexToRgb.
				itemData.setBackground(0, CColor.hexToRgb(itemList.get(i).getBcolor()));
				itemData.setForeground(0, CColor.hexToRgb(itemList.get(i).getFcolor()));
				itemData.setText(1, itemList.get(i).getStartdate());
				itemData.setText(2, itemList.get(i).getStarttime());
				itemData.setText(3, itemList.get(i).getEnddate());
				itemData.setText(4, itemList.get(i).getEndtime());
				itemData.setText(5, itemList.get(i).getVessel());
				itemData.setText(6, itemList.get(i).getVoyage());
			}
			MessageHandler.setStatusMessage("Search Result : " + craneScheduleTable.getItemCount(), this);
		}
		catch (Exception e) {
			
		}
	}
	
	
	/**
	 * Create the actions.
	 */
	private void createActions() {
		searchAction = new Action("Search") {
			public void run() {
				// Search runs only with a vessel chosen and a non-null Vvd, since setForSearch and
				// openTable read getVvd().getVoyage().
				if(!NullChecker.isNullOrEmpty(vvdCombo.getVessel()) && vvdCombo.getVvd() != null) {
					searchData();
				}
			}
		};	

		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Search");
		
		newAction = new Action("New") {
			public void run() {
				newData();
			}
		};
		CommonIconHandler.setActionIcon(newAction, 2);
		newAction.setToolTipText("New(Clear)");
		

		saveAction = new Action("Save") {
			public void run() {
				saveData();
			}
		};
		CommonIconHandler.setActionIcon(saveAction, 4);
		saveAction.setToolTipText("Save");
		

		deleteAction = new Action("Delete") {
			public void run() {
				deleteData();
			}
		};
		CommonIconHandler.setActionIcon(deleteAction, 3);
		deleteAction.setToolTipText("Delete");
		
		// Save and Delete are enabled or disabled through UserGroupMenuHandler under the function
		// name "Crane Schedule Allocation"; Search and New are not checked.
		UserGroupMenuHandler.isEnableFunctionAction("Crane Schedule Allocation",saveAction);
		UserGroupMenuHandler.isEnableFunctionAction("Crane Schedule Allocation",deleteAction);
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Toolbar order is Search, New, Save, Delete.
		IToolBarManager toolBarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(newAction);
		toolBarManager.add(saveAction);
		toolBarManager.add(deleteAction);
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
				.getMenuManager();
	}

	public void broadCast(MessageTransport messageTansport) {
		// Reloads the table only, leaving the inputs and the crane combo's enabled state as they
		// are.
		openTable();
	      
	}

	public String getID() {
		return ID;
	}
	
	private String removeSpliter(String source, String spliter) {
		StringBuffer value = new StringBuffer();
		// Splits on spliter as a regular expression and joins the trimmed pieces, for example "08
		// : 30" with ":" gives "0830".
		for (int i = 0; i < source.split(spliter).length; i++) {
			value.append(source.split(spliter)[i].trim());
		}
		return value.toString();
	}

	public void broadcast_ShipPlan(ArrayList<ShipPlanDomain> shipPlanList) {
		
	}

	public void broadcast_CraneSchedule(
			ArrayList<CraneScheduleDomain> craneScheduleList) {
		
	}
	
	public void refreshView() {
		// Full search, which also re-enables the crane combo and so leaves edit mode.
		this.searchData();
		
	}

}
