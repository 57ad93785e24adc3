/*
 * Shows the ship job queues of one vessel visit in a ten-column table and lets the user assign
 * cranes to them. The user picks a vessel, year and voyage, and may pick a job type; the Search
 * toolbar action then fills the table, either from VesselDataManager or, for the vessel code
 * "RHXX", from the job plan service's remarshalling queues. Pressing the mouse on a crane cell
 * attaches a popup menu of crane codes, which are loaded once at startup into listCrane. Choosing
 * one relabels every selected row and, except for "RHXX" rows, saves the crane through the ship
 * job queue and job schedule services. A Split/Merge button opens a dialog on one or two selected
 * rows; every handler reads the combos and spinner at the moment it runs.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.tlc.control.JobScheduleControl;
import com.evratia.tos.dto.tlc.model.JobScheduleDomain;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

/**
 * <pre>
 * This is the queue manager related view class.
 * </pre>
 */

public class QueueManagerView extends ViewPart {
	
	private Group groupAction;
	private Group groupFilter;

	private Group groupVVD;
	private Combo comboCrane;
	private Label craneLabel;
	private Combo comboJobType;
	private Label jobTypeLabel;
	private Combo comboVoyage;
	private Spinner spinnerYear;
	private Combo comboVessel;
	private Label vesselLabel;
	/**
	 * Used only to give the year spinner the current year at startup.
	 */
	private Calendar calVVD;
	/**
	 * Shared by the search, the crane popup menu and the Split/Merge button; column 3 holds the
	 * crane and column 8 the vessel code, as filled by setGridData.
	 */
	private Table queueManagerTable;
	/**
	 * Rebuilt on each mouse press over a crane cell, so it always reflects listCrane at that
	 * moment.
	 */
	private Menu menuCrane;
	/**
	 * Filled once by setCraneList with crane codes, followed by "Unassigned" when loading
	 * succeeds; the crane popup menu lists these in the same order.
	 */
	private ArrayList<String> listCrane;
	
	/**
	 * Holds the most recently opened split/merge dialog; each button press replaces it.
	 */
	private QueueForSplitMerge queueForSplitMerge;
	
	/**
	 * Ten header titles from setColumn; index i is the header of table column i.
	 */
	private String[] column;
	
	protected Shell shell;
	private Action searchAction;
	
	/**
	 * Identifier under which the workbench refers to this view.
	 */
	public static final String ID = "com.evratia.tos.pno.tlc.view.QueueManagerView";
	
	private static final Logger log = Logger.getLogger(QueueManagerView.class);
	
	/**
	 * <pre>
	 * Create contents of the view part.
	 * </pre>
	 */
	@Override
	public void createPartControl(final Composite parent) {
		// Single column, so the top bar and the table area stack vertically.
		parent.setLayout(new GridLayout());
		
		listCrane = new ArrayList<String>();
	
		Composite topComposite = new Composite(parent, SWT.NONE);
		// Fixed 48 px high; its three grid columns receive the VVD, filter and action groups in
		// the order those groups are created below.
		GridData gd_topComposite = new GridData (SWT.FILL, SWT.FILL, false, false, 3, 1);
		gd_topComposite.heightHint = 48;
		topComposite.setLayoutData(gd_topComposite);
		GridLayout gridLayout = new GridLayout();
	    gridLayout.marginHeight = 0;
	    gridLayout.marginWidth = 8;
	    gridLayout.numColumns = 3;
	    topComposite.setLayout(gridLayout);

	    calVVD = Calendar.getInstance();
	    groupVVD = new Group(topComposite, SWT.NONE);
	    GridData gd_groupVVD = new GridData (SWT.CENTER, SWT.FILL, false, false);
	    gd_groupVVD.heightHint = 25;
	    gd_groupVVD.widthHint = 305;
	    groupVVD.setLayoutData(gd_groupVVD);
	    GridLayout gridLayout_VVD = new GridLayout();
	    gridLayout_VVD.marginHeight = 0;
	    gridLayout_VVD.numColumns = 4;
	    groupVVD.setLayout(gridLayout_VVD);
	    
		vesselLabel = new Label(groupVVD, SWT.CENTER);	
		vesselLabel.setLayoutData(new GridData());
		vesselLabel.setAlignment(SWT.CENTER);
		vesselLabel.setText("Vessel");
		
		// Holds entries of the form "CODE : NAME"; the handlers take the code as the text before
		// the first ':' and trim it.
		comboVessel = new Combo(groupVVD, SWT.NONE);
		comboVessel.setBackground(TColor.getMandatoryBackColor());
		GridData gd_comboVessel = new GridData(82,SWT.DEFAULT);		
		comboVessel.setLayoutData(gd_comboVessel);
		
		spinnerYear = new Spinner(groupVVD, SWT.BORDER);
		spinnerYear.setLayoutData(new GridData(42, SWT.DEFAULT));
		// Only the last selection stays; the maximum is raised to 5000 before it so a four-digit
		// year is not clamped by the Spinner's default maximum of 100.
		spinnerYear.setSelection(2008);
		spinnerYear.setMaximum(5000);
		spinnerYear.setSelection(calVVD.get(Calendar.YEAR));
		
		// Filled by setVoyageCombo for the chosen vessel and year.
		comboVoyage = new Combo(groupVVD, SWT.NONE);			
		comboVoyage.setBackground(TColor.getMandatoryBackColor());
		GridData gd_comboVoyage = new GridData(43,SWT.DEFAULT);
		comboVoyage.setLayoutData(gd_comboVoyage);
				
		/**
		 * <pre>
		 * This composite contains a table with job queue information.
		 * </pre>
		 */
		Composite tableComposite = new Composite(parent, SWT.NONE);
		tableComposite.setLayout(new GridLayout());
		GridData gd_tableComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableComposite.setLayoutData(gd_tableComposite);
		
		// MULTI lets several rows be selected, which the crane menu and the two-row split/merge
		// case rely on.
		TableViewer tableQueueManager = new TableViewer(tableComposite, SWT.FULL_SELECTION
                | SWT.BORDER | SWT.MULTI);		
		queueManagerTable = tableQueueManager.getTable();
		queueManagerTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));		
		
		GridData gridData_1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData_1.widthHint = 238;
		queueManagerTable.setLayoutData(gridData_1);		
		
		GridData gridData = new GridData(SWT.LEFT, SWT.FILL, true, true);
		gridData.heightHint = 134;
		gridData.widthHint = 556;
		queueManagerTable.setLayoutData(gridData);

		queueManagerTable.setLayoutData(new GridData(465, SWT.DEFAULT));
		
		//Styling Build
		CommonTableHandler.setTableStyle(queueManagerTable);
		CommonTableHandler.addCopyListener(queueManagerTable);
		
		// Each setLayoutData call replaces the one before, so only this GridData applies: the
		// table fills its composite with 238 by 458 hints.
		GridData gd_tableJobQueue = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tableJobQueue.heightHint = 238;
		gd_tableJobQueue.widthHint = 458;
		queueManagerTable.setLayoutData(gd_tableJobQueue);
		
	    // Created after the table composite but parented to topComposite, so it still takes the
	    // second cell of the top bar, after groupVVD.
	    groupFilter = new Group(topComposite, SWT.NONE);
	    GridData gd_groupFilter = new GridData (SWT.FILL, SWT.FILL, false, false);
	    gd_groupFilter.heightHint = 25;
	    gd_groupFilter.widthHint = 315;	
	    
	    groupFilter.setLayoutData(gd_groupFilter);
	    
	    craneLabel = new Label(groupFilter, SWT.RIGHT);	
		craneLabel.setText("Crane");
				
		comboCrane = new Combo(groupFilter, SWT.NONE);
		
		jobTypeLabel = new Label(groupFilter, SWT.RIGHT);	
		jobTypeLabel.setText("Job Type");
				
		// Its text, when not empty, is cut to the first letter by setGridData to filter queues by
		// job type.
		comboJobType = new Combo(groupFilter, SWT.NONE);
		GridLayout gridLayout_Filter = new GridLayout();
		gridLayout_Filter.numColumns = 5;
		gridLayout_Filter.marginHeight = 0;
		groupFilter.setLayout(gridLayout_Filter);
		
		/**
		 * <pre>
		 * This group holds the split/merge button.
		 * </pre>
		 */
		groupAction = new Group(topComposite, SWT.NONE);
		GridData gd_groupAction = new GridData (SWT.FILL, SWT.FILL, false, false);
		gd_groupAction.heightHint = 25;
		gd_groupAction.widthHint = 111;
		groupAction.setLayoutData(gd_groupAction);	
		GridLayout gridLayout_Action = new GridLayout();
		gridLayout_Action.numColumns = 2;
		gridLayout_Action.marginHeight = 0;
		groupAction.setLayout(gridLayout_Action);
		
				
		final Button splitButton = new Button(groupAction, SWT.NONE);
		GridData gd_splitButton = new GridData (SWT.CENTER, SWT.CENTER, true, false);
		splitButton.setLayoutData(gd_splitButton);
		CommonIconHandler.setButtonIcon("Split/Merge", "Split/Merge", splitButton,"icons/tlc/split.png");
	
		// Must run before the columns are created, since it fills the column array read below.
		setColumn();
		int colIndex = 0;
		// Columns in order: row number, queue name, job type, crane, completed quantity, remaining
		// quantity, planned quantity, total quantity, vessel and voyage/year, as setGridData fills
		// them.
		CommonTableHandler.setGridColumn(queueManagerTable, column[colIndex++], 100,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(queueManagerTable, column[colIndex++], 130,  SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(queueManagerTable, column[colIndex++], 120,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(queueManagerTable, column[colIndex++], 100,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(queueManagerTable, column[colIndex++], 100,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(queueManagerTable, column[colIndex++], 100,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(queueManagerTable, column[colIndex++], 100,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(queueManagerTable, column[colIndex++], 100,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(queueManagerTable, column[colIndex++], 100,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(queueManagerTable, column[colIndex++], 100,  SWT.CENTER, false, true);
	
		CommonTableHandler.tableSorting(queueManagerTable);
		
		// Enter in the vessel field moves focus to the voyage combo, which in turn fires focusLost
		// below.
		comboVessel.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					comboVoyage.setFocus();
				}
			}
		});
		
		// Uppercases the typed text, then selects the first item whose leading characters equal
		// the typed code; for example "abc" becomes "ABC" and selects "ABCD : ..." because its
		// first three characters are "ABC". Empty code text selects nothing.
		comboVessel.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				comboVessel.setText(comboVessel.getText().toUpperCase());
				
				for(int i=0;i<comboVessel.getItemCount();i++){
					
					if(comboVessel.getText().split(":")[0].trim().equals(comboVessel.getItem(i).substring(0,comboVessel.getText().split(":")[0].trim().length())) && !"".equals(comboVessel.getText().split(":")[0].trim())){
						// Selecting fires the modify listener, which clears the voyages, so
						// setVoyageCombo must run after it to refill them.
						comboVessel.select(i);
						setVoyageCombo();
						break;
					}
					
				}
			}
		});
		
		comboVessel.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setVoyageCombo();
			}
		});
		
		// Any change of vessel text empties the voyage list, so stale voyages of another vessel
		// never remain selectable.
		comboVessel.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				comboVoyage.removeAll();
			}
		});
	
		// A year change reloads voyages for the current vessel; setVoyageCombo returns at once
		// when the vessel text is empty.
		spinnerYear.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setVoyageCombo();
			}
		});
		
		// With two selected rows both are passed to the dialog; with one the second argument is
		// null; with none or more than two nothing opens. Exceptions from building or opening the
		// dialog are swallowed.
		splitButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					if (queueManagerTable.getSelectionCount() == 2){
						queueForSplitMerge = new QueueForSplitMerge(parent.getShell(), SWT.NONE, queueManagerTable.getItem(queueManagerTable.getSelectionIndices()[0]), queueManagerTable.getItem(queueManagerTable.getSelectionIndices()[1]));
						queueForSplitMerge.open();
					} else if (queueManagerTable.getSelectionCount() == 1 ) {
						queueForSplitMerge = new QueueForSplitMerge(parent.getShell(), SWT.NONE, queueManagerTable.getItem(queueManagerTable.getSelectionIndices()[0]), null);
						queueForSplitMerge.open();
					}
					
				} catch (Exception ex) {}
			}
		});
		
		queueManagerTable.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {}
		
			// Finds the cell under the pointer by testing the bounds of every column in the hit
			// row; if none contains the point, column stays -1.
			public void mouseDown(MouseEvent e) {
				
				final Point point = new Point(e.x, e.y);				
				final TableItem item = queueManagerTable.getItem(point);				
				if (item == null) {
					return;						
				}
				
				int column = -1;
				
				for (int i = 0; i < queueManagerTable.getColumnCount(); i++) {
					Rectangle rect = item.getBounds(i);
					if (rect.contains(point)) {
						column = i;						
					}
				}
				
				// Only the crane column gets the popup; because it is attached on mouse press, a
				// right-click on a crane cell opens it, while a press elsewhere removes it so no
				// menu shows.
				if (column == 3) {
					menuCrane = new Menu(queueManagerTable);
					for (int i = 0; i < listCrane.size(); i++) {						
						final MenuItem itemCrane = new MenuItem(menuCrane, SWT.PUSH);
						itemCrane.setText(listCrane.get(i));
						// Applies the chosen crane to every selected row, not only the row that
						// was clicked.
						itemCrane.addListener(SWT.Selection, new Listener() {
							public void handleEvent(Event event) {
								try{
								String strVessel = comboVessel.getText();
								StringBuffer strBf = new StringBuffer();
							
								strBf.append(comboVoyage.getText());
								strBf.append("/");
								// Voyage key is voyage and year joined by '/', for example voyage
								// "012" with year 2024 gives "012/2024", the same form setGridData
								// uses.
								strBf.append(Integer.toString(spinnerYear.getSelection()));
								
								String strVoyage = strBf.toString();
								
								JobScheduleControl shipJobScheduleService = null;
								
								shipJobScheduleService = (JobScheduleControl) ContextFactory.getInstance().ctx.getBean("jobScheduleService");
								ShipJobQueueControl shipJobQueueService = null;
								shipJobQueueService = (ShipJobQueueControl) ContextFactory.getInstance().ctx.getBean("shipJobQueueService");								
								int nSelectIndices  = queueManagerTable.getSelectionIndices().length;								
								for( int nIndex = 0 ; nIndex < nSelectIndices ; nIndex++) {
									// The cell text changes before the services are called.
									queueManagerTable.getItem(queueManagerTable.getSelectionIndices()[nIndex]).setText(3, ((MenuItem)event.widget).getText());
									
									String strGC = ((MenuItem)event.widget).getText();
									// "Unassigned" is stored as an empty crane code, which
									// setGridData shows again as "Unassigned".
									if( strGC.equals("Unassigned") ) {
										strGC = "";
									}
									
									String strQueueName = queueManagerTable.getItem(queueManagerTable.getSelectionIndices()[nIndex]).getText(1);
									// First letter of the job type text: "Discharging" gives "D",
									// "Loading" gives "L", "Remarshalling" gives "R".
									String strDisLoad = queueManagerTable.getItem(queueManagerTable.getSelectionIndices()[nIndex]).getText(2).substring(0, 1);
									String strShipCheck = queueManagerTable.getItem(queueManagerTable.getSelectionIndices()[nIndex]).getText(8);
									// Rows whose column 8 reads "RHXX" get only the label change
									// and are not saved through the services.
									if( !strShipCheck.equals("RHXX")){
									// updateShipPlanCrane catches its own errors, so the schedule
									// step still runs; an exception from the schedule step aborts
									// the loop and shows the IT004 warning.
									updateShipPlanCrane(shipJobQueueService, strGC, strVessel, strVoyage, strDisLoad, strQueueName);
									controlShipJobQueueSchedule(shipJobQueueService, shipJobScheduleService, strGC, strVessel, strVoyage, strDisLoad, strQueueName);
								}
								}
								}catch(Exception e){
								MessageDomain msgDomain = (MessageDomain) ConfigurationFileHandler.getInstance().getMsgMap().get("IT004");
								MessageDialog.openWarning(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
								}
							}
						});
					}
				queueManagerTable.setMenu(menuCrane);				
				} else {
					queueManagerTable.setMenu(null);
				}
			}
		});
		
		// Startup order: vessels first, then voyages (nothing if no vessel is chosen yet), job
		// types and cranes; createActions must precede initializeToolBar, which adds searchAction.
		createVesselVoyageCombo();
		
		setVoyageCombo();
		
		setJobTypeCombo();
		
		setCraneList();
		
		createActions();
		
		initializeToolBar();
		
		initializeMenu();
		
	}
	
	/**
	 * <pre>
	 * Create the actions.
	 * </pre>
	 */
	private void createActions() {
		
		/**
		 * <pre>
		 * This action refreshes the table.
		 * </pre>
		 */
		this.searchAction = new Action("Search") {
			// Reads the vessel, voyage and year from the widgets at the moment Search is pressed.
			public void run() {
				String strVessel = null;
				String strVoyage = null;
				String strYear = null;
				strVessel = comboVessel.getText();
				strVoyage = comboVoyage.getText();
				strYear = Integer.toString(spinnerYear.getSelection());								
				setGridData(strVessel, strVoyage, strYear);
			}
		};
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Search");	
	}

	/**
	 * <pre>
	 * Initialize the menu bar.
	 * </pre>
	 */
	private void initializeMenu() {		
		// Adds the table recap entries to the view's pull-down menu.
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(queueManagerTable,menuManager);				
	}
	
	/**
	 * <pre>
	 * Initialize the tool bar.
	 * </pre>
	 */
	private void initializeToolBar() {		
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
	}
	
	/**
	 * <pre>
	 * Does nothing; no control takes the focus here.
	 * </pre>
	 */
	@Override
	public void setFocus() {}

	/**
	 * <pre>
	 * Set the column names.
	 * </pre>
	 */
	private void setColumn(){
		// Headers come from the configuration file by title code; their order must match the
		// column indexes written in setGridData.
		column = new String[10];
		column[0] = ConfigurationFileHandler.getInstance().getTitleDomain("T022").getShortName();
		column[1] = ConfigurationFileHandler.getInstance().getTitleDomain("T006").getShortName();
		column[2] = ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName();
		column[3] = ConfigurationFileHandler.getInstance().getTitleDomain("T003").getShortName();
		column[4] = ConfigurationFileHandler.getInstance().getTitleDomain("T024").getShortName();
		column[5] = ConfigurationFileHandler.getInstance().getTitleDomain("T062").getShortName();
		column[6] = ConfigurationFileHandler.getInstance().getTitleDomain("T058").getShortName();
		column[7] = ConfigurationFileHandler.getInstance().getTitleDomain("T023").getShortName();
		column[8] = ConfigurationFileHandler.getInstance().getTitleDomain("S001").getShortName();
		column[9] = ConfigurationFileHandler.getInstance().getTitleDomain("S002").getShortName();		
	}
	
	/**
	 * <pre>
	 * Set the combo box with the visit information.
	 * </pre>
	 */
	private void createVesselVoyageCombo(){
		// Cleared first so repeated calls do not duplicate entries.
		comboVessel.removeAll();
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		ArrayList itemList = berthVesselVoyageService.getListVesselCode();
		int Count = itemList.size();
		
		for(int i=0;i<Count;i++){
			VesselCodeDomain vesselCodeDomain = (VesselCodeDomain)itemList.get(i);
			// Builds the "CODE : NAME" text that other methods split on ':' to recover the code.
			comboVessel.add( vesselCodeDomain.getCdvVslCode() + " : " + vesselCodeDomain.getCdvVslName());
		}
	}

	/**
	 * <pre>
	 * Set the visit information in the combo box.
	 * </pre>
	 */	
	private void setVoyageCombo(){
		
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		VoyageDomain voyageDomainParameter = new VoyageDomain();
		// With no vessel text the voyage combo is left as it is.
		if(!"".equals(comboVessel.getText())){			
			voyageDomainParameter.setVessel(comboVessel.getText().split(":")[0].trim().toUpperCase());
		}else{
			return;
		}
		
		voyageDomainParameter.setYear(Integer.toString(spinnerYear.getSelection()));
		
				
		ArrayList itemList = berthVesselVoyageService.getListVoyage(voyageDomainParameter);
		
		// Today and the day two days later, as integers from DateTimeUtil; each voyage's estimated
		// arrival date is compared with them as plain integers.
		int systemdatevalue = DateTimeUtil.getDay(0);
		int systemdatetwoday = DateTimeUtil.gapDay(systemdatevalue, 2);
	
		comboVoyage.removeAll();
	
		// k ends as the last index whose arrival lies between today and two days later; for
		// arrivals outside, inside, inside, k is 2. With no match k stays 0 and the first voyage
		// is selected.
		int k=0;
		int estimatedarrive =0;
		
		for (int i = 0 ; i < itemList.size();i++){
			VoyageDomain voyageDomain = (VoyageDomain)itemList.get(i);
			comboVoyage.add( NullChecker.fixNullString(voyageDomain.getIvoyagein()));
			// Empty arrival text counts as 0 and never matches; non-numeric text throws from
			// parseIntZero and is not caught here.
			estimatedarrive =parseIntZero(voyageDomain.getEstarr_date().trim()); 
			if(estimatedarrive!=0&&systemdatevalue<=estimatedarrive&&estimatedarrive<=systemdatetwoday)
			{
			k=i;	
			}
		}
		if(itemList.size()>0) {
			
			if(k!=0)
				comboVoyage.select(k);
			else
				comboVoyage.select(0);
			
			// Moves focus to the voyage so the user can confirm or change the preselected voyage.
			comboVoyage.setFocus();
		}
		
		
		
	}
	
	/**
	 * <pre>
	 * Set the job type in the combo box.
	 * </pre>
	 */
	private void setJobTypeCombo(){
		comboJobType.removeAll();
		// The empty first entry means no job type filter in setGridData.
		comboJobType.add("");
		comboJobType.add("Discharging");
		comboJobType.add("Loading");
		comboJobType.add("Remarshalling");
	}
	
	/**
	 * <pre>
	 * Load the crane list used by the crane menu.
	 * </pre>
	 */
	private void setCraneList(){		
		// Asks the combo data service with an empty argument map and the value 10, keeping the
		// codes whose name is "GC" or "VC".
		HashMap arg = null;
		try{
			arg = new HashMap();
			CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, 10);
			int nCount = ary.size();
			for(int i = 0 ; i < nCount ; i++){
				if(ary.get(i).getCdName().equals("GC") || ary.get(i).getCdName().equals("VC")){
					listCrane.add(ary.get(i).getCdCode());
				}				
			}			
			listCrane.add("Unassigned");
		}catch(Exception e){
			MessageDomain msgDomain = (MessageDomain) ConfigurationFileHandler.getInstance().getMsgMap().get("IT005");
			MessageDialog.openWarning(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
		}
	}
	
	/**
	 * <pre>
	 * Populate the table.
	 * </pre>
	 * @param strVessel - vessel
	 * @param strVoyage - voyage
	 * @param strYear - year
	 */
	private void setGridData(String strVessel, String strVoyage, String strYear){
		// Cleared first, so a failure part-way leaves an empty or partial table followed by the
		// IT006 warning.
		queueManagerTable.removeAll();
		int i = 0;
		int nCompletedQty = 0;
		int nPlanQty = 0;
		int nCountShipJobQueueDomain = 0;
		HashMap<String,String> arg = null;
		StringBuffer strBf = null;
		try{
			JobPlanControl jobPlanService = (JobPlanControl) ContextFactory.getInstance().ctx.getBean("jobPlanService");
			JobScheduleControl jobScheduleService = (JobScheduleControl) ContextFactory.getInstance().ctx.getBean("jobScheduleService");
			JobScheduleDomain jobScheduleDomain = new JobScheduleDomain();
			
			ShipJobQueueControl bean = (ShipJobQueueControl) ContextFactory.getInstance().ctx.getBean("shipJobQueueService");		
			ShipJobQueueDomain param = new ShipJobQueueDomain();
			arg = new HashMap<String, String>();
			strBf = new StringBuffer();
			// The vessel code is taken from the combo, replacing the argument; the voyage and year
			// are read from the widgets as well.
			strVessel     = comboVessel.getText().split(":")[0].trim().toUpperCase();
			// Any vessel other than "RHXX" loads ship plan queues; "RHXX" loads remarshalling
			// queues in the else branch.
			if(!"RHXX".equals(strVessel)){
				strBf.append(comboVoyage.getText());
				strBf.append("/");
				strBf.append(Integer.toString(spinnerYear.getSelection()));
							
				arg.put("vessel", strVessel);		
				arg.put("voyage", strBf.toString());
				
				// Filter letter is the first letter of the job type, or empty for no filter.
				arg.put("disload", comboJobType.getText().equals("")? "" : comboJobType.getText().substring(0, 1));
				
				param.setVessel(strVessel);
				param.setVoyage(strBf.toString());
				
				ArrayList<ShipJobQueueDomain> shipJobQueueDomain =  VesselDataManager.getInstance().getData_shipPlanQueueList(strVessel, strBf.toString());
				
				nCountShipJobQueueDomain = shipJobQueueDomain.size();
				for (i = 0 ; i < nCountShipJobQueueDomain ; i++){
					// Rows whose discharge/load code differs from a non-empty filter letter are
					// skipped.
					if(!"".equals(arg.get("disload")) && !arg.get("disload").equals(shipJobQueueDomain.get(i).getDisload())) {
						continue;
					}
					TableItem itemData = new TableItem(queueManagerTable, SWT.BORDER);
					// Row number is the item count after adding, so numbering runs 1, 2, 3 without
					// gaps even when rows are skipped.
					itemData.setText(0, Integer.toString(queueManagerTable.getItemCount()));
					itemData.setText(1, shipJobQueueDomain.get(i).getQueuename());
					 
					// Any code other than "D" is shown as Loading.
					if(shipJobQueueDomain.get(i).getDisload().equals("D")) {
						itemData.setText(2, "Discharging");
					}else {
						itemData.setText(2, "Loading");
					}				
					
					if("".equals(shipJobQueueDomain.get(i).getCraneno())) { 
						itemData.setText(3, "Unassigned");
					} else {
						itemData.setText(3, shipJobQueueDomain.get(i).getCraneno());
						// Crane cell colours come from hex strings stored with the queue.
						itemData.setBackground(3, CColor.hexToRgb(shipJobQueueDomain.get(i).getBcolor()));
						itemData.setForeground(3, CColor.hexToRgb(shipJobQueueDomain.get(i).getFcolor()));
					}		
					// Non-numeric completed quantity throws here and ends the whole search in the
					// warning below.
					nCompletedQty = Integer.parseInt(shipJobQueueDomain.get(i).getCompqty());
					
					itemData.setText(4, shipJobQueueDomain.get(i).getCompqty());
					
					jobScheduleDomain.setJobQueVessel(strVessel);
					jobScheduleDomain.setJobQueVoyage(strBf.toString());
					jobScheduleDomain.setJobQueQueuename(shipJobQueueDomain.get(i).getQueuename());
					// Planned quantity comes from the matching job schedule, with a null value
					// read as 0.
					nPlanQty = NullChecker.fixNullStringToZeroInt(jobScheduleService.getJobSchedule(jobScheduleDomain).getJobQuePlanQty());
					
					itemData.setText(6, Integer.toString(nPlanQty));
					// Remaining is planned minus completed, for example 40 planned and 15
					// completed gives 25; it goes negative when completed exceeds planned.
					itemData.setText(5, Integer.toString((nPlanQty - nCompletedQty)));
					itemData.setText(7, shipJobQueueDomain.get(i).getTotalqty());
					itemData.setText(8, strVessel);
					itemData.setText(9, strBf.toString());
					
					// Rows with no planned quantity are lighter grey; the queue-name cell is
					// coloured again below by the active flag.
					if(nPlanQty == 0) { 						
						itemData.setBackground(CColor.hexToRgb("A0A0A0"));
						itemData.setForeground(CColor.hexToRgb("FFFFFF"));
					} else {
						itemData.setBackground(CColor.hexToRgb("666666"));
						itemData.setForeground(CColor.hexToRgb("FFFFFF"));
					}
					
					// Here a queue counts as active when its flag is "A".
					if("A".equals(NullChecker.fixNullStarString(shipJobQueueDomain.get(i).getActiveyn()))){
						itemData.setBackground(1,
								TPlatformUI
										.getPreferencesColor("QUEUE_ACTIVE_BACKCOLOR_KEY"));
						itemData.setForeground(1,
								TPlatformUI
										.getPreferencesColor("QUEUE_ACTIVE_FORECOLOR_KEY"));
					}else{
						itemData.setBackground(1, TPlatformUI.getPreferencesColor("QUEUE_DEACTIVE_BACKCOLOR_KEY"));
						itemData.setForeground(1, TPlatformUI.getPreferencesColor("QUEUE_DEACTIVE_FORECOLOR_KEY"));
					}
					
				}				
				arg.clear();
			}else{
				// The job plan service is asked only for queues of vessel "RHXX".
				arg.put("jobQueVessel", "RHXX");
				
				// nCountShipJobQueueDomain is still 0 in this branch, so numbering starts at 1.
				int nMIYIndex = nCountShipJobQueueDomain + 1;
			
				ArrayList<JobScheduleDomain> arrMiyJobQueueDomain = new ArrayList<JobScheduleDomain>();   
				arrMiyJobQueueDomain = jobPlanService.getMIYMaintainQueue(arg);
				
				int nCntMIYJobQueueDomain = arrMiyJobQueueDomain.size();
				for (int j = 0; j < nCntMIYJobQueueDomain; j++) {
					TableItem itemData = new TableItem(queueManagerTable, SWT.BORDER);
					itemData.setText(0, Integer.toString(nMIYIndex++));
					itemData.setText(1, arrMiyJobQueueDomain.get(j).getJobQueQueuename());
					// Here a queue counts as active when its flag is "Y", unlike "A" in the other
					// branch.
					if("Y".equals(arrMiyJobQueueDomain.get(j).getJobQueActiveyn())){
						itemData.setBackground(1,
								TPlatformUI
										.getPreferencesColor("QUEUE_ACTIVE_BACKCOLOR_KEY"));
						itemData.setForeground(1,
								TPlatformUI
										.getPreferencesColor("QUEUE_ACTIVE_FORECOLOR_KEY"));
					}else{
						itemData.setBackground(1, TPlatformUI.getPreferencesColor("QUEUE_DEACTIVE_BACKCOLOR_KEY"));
						itemData.setForeground(1, TPlatformUI.getPreferencesColor("QUEUE_DEACTIVE_FORECOLOR_KEY"));
					}
					itemData.setText(2, "Remarshalling");					
					if("".equals(arrMiyJobQueueDomain.get(j).getJobQueCraneno())) {
						itemData.setText(3, "Unassigned");
					} else {						
						itemData.setText(3, arrMiyJobQueueDomain.get(j).getJobQueCraneno());						
					}					
					// Remaining is total minus completed, and the planned column shows the total
					// quantity.
					itemData.setText(4, Integer.toString(arrMiyJobQueueDomain.get(j).getJobQueCompqty()));
					itemData.setText(5, Integer.toString(arrMiyJobQueueDomain.get(j).getJobQueTotalqty() - arrMiyJobQueueDomain.get(j).getJobQueCompqty()));
					itemData.setText(6, Integer.toString(arrMiyJobQueueDomain.get(j).getJobQueTotalqty()));
					itemData.setText(7, Integer.toString(arrMiyJobQueueDomain.get(j).getJobQueTotalqty()));
					
					nCompletedQty = Integer.valueOf(itemData.getText(4));
					nCompletedQty = Integer.valueOf(itemData.getText(6));
					if(nCompletedQty == nPlanQty ) {
						if(nPlanQty == 0) { 
							itemData.setBackground(CColor.hexToRgb("A0A0A0"));
							itemData.setForeground(CColor.hexToRgb("FFFFFF"));
						} else {
							itemData.setBackground(CColor.hexToRgb("666666"));
							itemData.setForeground(CColor.hexToRgb("FFFFFF"));
						}
					}
					// Column 8 set to "RHXX" is what makes the crane menu skip saving these rows.
					itemData.setText(8, "RHXX");
				}				
			}
			// Status line reports how many rows were added.
			MessageHandler.setStatusMessage("Search Result : "+queueManagerTable.getItemCount(), this);
		}catch(Exception e){
			MessageDomain msgDomain = (MessageDomain) ConfigurationFileHandler.getInstance().getMsgMap().get("IT006");
			MessageDialog.openWarning(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
		}
	}
	
	/**
	 * <pre>
	 * Update the crane of a ship plan queue.
	 * </pre>
	 * @param shipJobQueueService
	 * @param strGC - GC
	 * @param strVessel - vessel
	 * @param strVoyage - voyage
	 * @param strDisLoad - type of work
	 * @param strQueueName - queue name
	 */
	private void updateShipPlanCrane(ShipJobQueueControl shipJobQueueService, String strGC, String strVessel, String strVoyage, String strDisLoad , String strQueueName ){
		try {
		// Strips a "CODE : NAME" vessel text down to its uppercased code; errors show the IT007
		// message and are not rethrown.
		shipJobQueueService.updateShipCrane(strGC, strVessel.split(":")[0].trim().toUpperCase(), strVoyage, strDisLoad, strQueueName);	
		}catch (Exception e) {
			MessageHandler.openMessage("IT007");
		}
	}

	/**
	 * <pre>
	 * Insert or update the job schedule of a queue with the given crane.
	 * </pre>
	 * @param shipJobQueueService
	 * @param shipJobScheduleService
	 * @param strGC - GC
	 * @param strVessel - vessel
	 * @param strVoyage - voyage
	 * @param strDisLoad - type of work
	 * @param strQueueName - queue name
	 */
	private void controlShipJobQueueSchedule(ShipJobQueueControl shipJobQueueService, JobScheduleControl shipJobScheduleService, String strGC, String strVessel, String strVoyage, String strDisLoad , String strQueueName ) {
		// Vessel, voyage, queue name and job type form the lookup key for existing schedules.
		JobScheduleDomain jobScheduleDomain = null;	
		jobScheduleDomain = new JobScheduleDomain();
		jobScheduleDomain.setJobQueVessel(strVessel.split(":")[0].trim().toUpperCase());
		jobScheduleDomain.setJobQueVoyage(strVoyage);
		jobScheduleDomain.setJobQueQueuename(strQueueName);
		jobScheduleDomain.setJobQueDisload(strDisLoad);
		// Counted before the crane is set on the domain, so the lookup uses only the key fields
		// set above it.
		int nQueueScheduleCnt = shipJobScheduleService.getListJobSchedule(jobScheduleDomain).size();
		jobScheduleDomain.setJobQueCraneno(strGC);
		
		// No schedule yet: inserts one carrying the new crane.
		if(nQueueScheduleCnt <= 0) {
			shipJobScheduleService.insertJobSchedule(jobScheduleDomain);							
		}else{
			// Existing schedule: copies its values into the domain and writes the new crane into
			// both crane fields before updating.
			JobScheduleDomain jobScheduleDomainReturn = shipJobQueueService.getShipQueueSchedule(jobScheduleDomain);			
			jobScheduleDomain.setJobCraneVessel(jobScheduleDomainReturn.getJobCraneVessel());
			jobScheduleDomain.setJobCraneVoyage(jobScheduleDomainReturn.getJobCraneVoyage());
			jobScheduleDomain.setJobQueQueuename(jobScheduleDomainReturn.getJobQueQueuename());
			jobScheduleDomain.setJobCraneCraneNo(strGC);
			jobScheduleDomain.setJobQueDisload(jobScheduleDomainReturn.getJobQueDisload());
			jobScheduleDomain.setJobQueTotalqty(jobScheduleDomainReturn.getJobQueTotalqty());
			jobScheduleDomain.setJobQueCompqty(jobScheduleDomainReturn.getJobQueCompqty());
			jobScheduleDomain.setJobQuePlndDate(jobScheduleDomainReturn.getJobQuePlndDate());
			jobScheduleDomain.setJobQuePlndTime(jobScheduleDomainReturn.getJobQuePlndTime());
			shipJobScheduleService.updateJobSchedule(jobScheduleDomain);
		}				
	}
	
	// Parses the text as an int; empty text gives 0.
	private int parseIntZero(String text){ 
		// Non-numeric text throws NumberFormatException to the caller.
		if (!text.equals("") && text != null)
			return Integer.parseInt(text); 
		else 
			return 0; 
	}
	
	/**
	 * Reloads the table from the current widget values, the same as the Search action, for callers
	 * outside this view.
	 */
	public void refreshView() {
	
		String strVessel = null;
		String strVoyage = null;
		String strYear = null;
		strVessel = comboVessel.getText();
		strVoyage = comboVoyage.getText();
		strYear = Integer.toString(spinnerYear.getSelection());								
		setGridData(strVessel, strVoyage, strYear);
	
	}
	
		
}
