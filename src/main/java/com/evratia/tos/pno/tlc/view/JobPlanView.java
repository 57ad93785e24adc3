/*
 * Builds an Eclipse view that lists, for the vessel and voyage chosen in a VvdCombo, each crane's
 * job queue with its state, fetch mode, pool and YT limits, and lets the user act on the checked
 * rows. createPartControl lays out the widgets and defines eleven columns from configuration
 * titles. It then wires double-click cell editing and the button handlers, sets the combo from
 * VesselCache and runs the search action, which fills the table through setGridData. Each handler
 * reads fixed columns of the checked rows (crane 0, queue 1, pool 6) and calls Spring beans looked
 * up by name from ContextFactory. The table items are the only state the handlers share, so the
 * column order from setColumn and setGridData must match the indexes they read. After an update
 * they rewrite the touched cells and colours instead of reloading the grid.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.tlc.model.JobPlanDomain;
import com.evratia.tos.dto.tlc.model.JobPoolEventDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.nebula.widgets.ctabletree.CTableTreeItem;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * 
 * JobOrder 수행을 위한 stage 정보를 조회하고 JobQue를 ACTIVE 로 처리할수 있는 로직이 적용된 화면
 *
 */
public class JobPlanView extends ViewPart {

	/**
	 * The three groups sit side by side in topComposite with absolute bounds (x 5, 420 and 720),
	 * so resizing one means shifting the others by hand.
	 */
	private Group				groupActionFetch			;
	private Group				groupActionActive			;
	private Group				groupVVD            		;	
	/**
	 * Stops YT fetching for the checked rows by sending pool flag "S" and showing "Stop" in column
	 * 5.
	 */
	private Button ytFetchingNon          ;
	private Button activeButtonDeactive         ;

	private Button ytFetchingButton       ;
	private Button activeButton           ;

	private Label vesselLabel          ;
	/**
	 * The viewer wraps jobQueueTable; only the raw Table is used afterwards, and items are built
	 * directly rather than through a content provider.
	 */
	private TableViewer tableJobQueue         ;
	private Table jobQueueTable         ;
	/**
	 * Source of vessel, voyage and year for every query and update; the handlers call getVvd()
	 * without a null check, so a voyage must be selected before they run.
	 */
	private VvdCombo vvdCombo;
	public static String ID = JobPlanView.class.getName();

	/**
	 * Eleven header titles filled by setColumn; index i here is table column i everywhere else in
	 * the class.
	 */
	private String[] column;

	protected Shell		shell	;
	private Action searchAction;
	private Action actionSave;

	/**
	 * Handlers log only the exception message here, after printing the stack trace to standard
	 * error.
	 */
	private static final Logger log = Logger.getLogger(JobPlanView.class);


	public JobPlanView() {
	}

	
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// The parent uses a one-column grid, so the top bar, the select-all row and the table
		// stack vertically in creation order.
		GridLayout gridLayoutParent = new GridLayout();
		parent.setLayout(gridLayoutParent);

		Composite topComposite = new Composite(parent, SWT.NONE);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.FILL, true, false);
		// Fixed height of 48 fits the 45-pixel-high groups placed at y 3 inside this composite.
		gd_topComposite.heightHint = 48;
		topComposite.setLayoutData(gd_topComposite);
		
		// topComposite has no layout, so every child is placed with setBounds instead of layout
		// data.
		groupVVD = new Group(topComposite, SWT.NONE);
		groupVVD.setBounds(5, 3, 410, 45);

		vvdCombo = new VvdCombo(groupVVD, VvdCombo.Layout.Horizontal);
		vvdCombo.setBounds(3, 15, 400, 24);
		
		groupActionActive = new Group(topComposite, SWT.NONE);
		groupActionActive.setBounds(420, 3, 298, 45);
		
		activeButton = new Button(groupActionActive, SWT.NONE);
		activeButton.setBounds(12, 13, 127, 26);

		// Both the active and deactive buttons, and both fetch buttons, are enabled or disabled by
		// the user group rights for the "JobOrder Plan" function.
		CommonIconHandler.setButtonIcon("JobQueue Active", "JobQueue Active", activeButton, "icons/tlc/active.ico");
		UserGroupMenuHandler.isEnableFunctionButton("JobOrder Plan", activeButton);

		// middleComposite gets no layout data, so the grid layout sizes it from its child group's
		// bounds.
		final Composite middleComposite = new Composite(parent, SWT.NONE);

		Group group = new Group(middleComposite, SWT.NONE);
		group.setBounds(5, 0, 186, 32);
		final Button selectAllCheckButton = new Button(group, SWT.CHECK);
		selectAllCheckButton.setBounds(5, 11, 134, 16);
		selectAllCheckButton.setText("Select All");		
		
		// Holds the table; grabs vertical space but not horizontal, with a width hint of 893.
		Composite composite = new Composite(parent, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, false, true);
		gd_composite.widthHint = 893;
		gd_composite.heightHint = 262;
		composite.setLayoutData(gd_composite);
		composite.setLayout(new GridLayout());

		// SWT.CHECK gives each row a check box; every action button works only on checked rows,
		// not on the highlighted selection.
		tableJobQueue = new TableViewer(composite,  SWT.CHECK | SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		jobQueueTable = tableJobQueue.getTable();
		CommonTableHandler.setTableStyle(jobQueueTable);
		CommonTableHandler.addCopyListener(jobQueueTable);

		GridData gd_tableJobQueue = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tableJobQueue.heightHint = 193;
		gd_tableJobQueue.widthHint = 458;
		jobQueueTable.setLayoutData(gd_tableJobQueue);

		// Created here, after the table, but placed at x 144 in the same group as activeButton, so
		// it appears to its right.
		activeButtonDeactive = new Button(groupActionActive, SWT.NONE);
		activeButtonDeactive.setBounds(144, 13, 144, 26);

		CommonIconHandler.setButtonIcon("JobQueue Deactive", "JobQueue Deactive", activeButtonDeactive, "icons/tlc/deactive.ico");
		UserGroupMenuHandler.isEnableFunctionButton("JobOrder Plan", activeButtonDeactive);
		groupVVD.setTabList(new Control[]{vvdCombo});
		
		// Placed last at x 720, after the VVD group (ends at 415) and the active group (ends at
		// 718).
		groupActionFetch = new Group(topComposite, SWT.NONE);
		groupActionFetch.setBounds(720, 3, 355, 45);

		ytFetchingNon = new Button(groupActionFetch, SWT.NONE);
		ytFetchingNon.setBounds(182, 13, 163, 26);
		ytFetchingNon.setText("button");

		CommonIconHandler.setButtonIcon("YT Fetching (Stop)", "YT Fetching (Stop)", ytFetchingNon, "icons/tlc/yt_fetch_non.PNG");
		UserGroupMenuHandler.isEnableFunctionButton("JobOrder Plan", ytFetchingNon);

		ytFetchingButton = new Button(groupActionFetch, SWT.NONE);
		ytFetchingButton.setBounds(10, 13, 163, 26);
		
		CommonIconHandler.setButtonIcon("YT Fetching (Start)", "YT Fetching (Start)", ytFetchingButton, "icons/tlc/yt_fetch.PNG");
		UserGroupMenuHandler.isEnableFunctionButton("JobOrder Plan", ytFetchingButton);
		
		// Must run before the column loop below, which indexes the column array.
		setColumn();

		// Creates the columns in array order with fixed widths; columns 9 and 10 get no values
		// from setGridData and are only filled by the double-click editor.
		int colIndex = 0;
		CommonTableHandler.setGridColumn(jobQueueTable, column[colIndex++], 90,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(jobQueueTable, column[colIndex++], 95, SWT.LEFT
				, false, true);
		CommonTableHandler.setGridColumn(jobQueueTable, column[colIndex++], 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(jobQueueTable, column[colIndex++], 170, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(jobQueueTable, column[colIndex++], 170, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(jobQueueTable, column[colIndex++], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(jobQueueTable, column[colIndex++], 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(jobQueueTable, column[colIndex++], 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(jobQueueTable, column[colIndex++], 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(jobQueueTable, column[colIndex++], 90, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(jobQueueTable, column[colIndex++], 120, SWT.CENTER, false, true);
		// After sorting is attached, setSortColumn(null) clears the sort indicator so no column
		// looks sorted on first display.
		CommonTableHandler.tableSorting(jobQueueTable);
		jobQueueTable.setSortColumn(null);
		
		jobQueueTable.addMouseListener(new MouseAdapter() {
			
			public void mouseDown(MouseEvent e) {
				Point point = new Point(e.x, e.y);
				TableItem item = jobQueueTable.getItem(point);
				
				if (item == null) {
					return;
				}

				int column = -1;
				Rectangle rect = null;
				int nQueueCount = jobQueueTable.getColumnCount();
				for (int i = 0; i < nQueueCount; i++) {
					rect = item.getBounds(i);
					if (rect.contains(point)) {
						column = i;
						break;
					}
				}
			}
			// Double-click opens an inline numeric editor over the clicked cell, but only for
			// columns 7 to 10.
			public void mouseDoubleClick(MouseEvent e) {
				Point point = new Point(e.x, e.y);
				final TableItem item = jobQueueTable.getItem(point);
				if (item == null) {
					return;
				}
				
				// Finds the clicked column by testing the point against each cell's bounds; it
				// stays -1 if the point falls outside every cell, which the check below rejects.
				int column = -1;
				int nQueueCount = jobQueueTable.getColumnCount();
				for (int i = 0; i < nQueueCount; i++) {
					Rectangle rect = item.getBounds(i);
					if (rect.contains(point)) {
						column = i;
						break;
					}
				}
				
				// Columns 0 to 6 hold data loaded from the plan and are read-only here.
				if (column != 7 && column != 8 && column != 9 && column != 10)  {
					return;
				}

				// The Text is a child of the table and is disposed by the listener when editing
				// ends, so a new one is created per double-click.
				final Text text = new Text(jobQueueTable, SWT.CENTER);
				Listener textListener;
				text.setText(item.getText(column));

				text.selectAll();
				text.setFocus();
				text.pack();
				// grabHorizontal stretches the editor to the full cell width; the editor is bound
				// to this item and column.
				final TableEditor maxYTEditor = new TableEditor(jobQueueTable);
				maxYTEditor.verticalAlignment = SWT.CENTER;
				maxYTEditor.horizontalAlignment = SWT.CENTER;
				maxYTEditor.grabHorizontal = true;
				//table에 editor를 설정합니다.
				maxYTEditor.setEditor(text, item, column);
				// Copied into a final local so the anonymous listener can use the column index.
				final int selectedColumn = column;
				//textListener를 생성합니다.
				textListener = new Listener() {
					// One listener serves both focus loss and traversal, so leaving the cell and
					// pressing Return save in the same way.
					public void handleEvent(final Event ee) {
						switch (ee.type) {
							case SWT.FocusOut:
									// Non-numeric text blanks the cell and skips the server call;
									// numeric text is written to the cell and then sent.
									if (!StringHandler.isNumeric(text.getText())) {
										item.setText(selectedColumn, "");
									} else {
										item.setText(selectedColumn, text.getText());
										// The row is identified on the server by crane number
										// (column 0) and trimmed pool name (column 6); a null pool
										// name is turned into a string by fixNullString first.
										String strJobQueCraneNo = item.getText(0);
										String strJobPoolName = item.getText(6);

										HashMap hm = new HashMap();
										hm.put("jobQueCraneNo", strJobQueCraneNo);
										hm.put("jobPoolName", NullChecker.fixNullString(strJobPoolName).trim());

										// Only columns 7 and 8 add a YT value to the map: 7 as
										// jobPoolYTMax, 8 as jobPoolYTMin; for columns 9 and 10
										// the map carries only the two identifying keys.
										if (selectedColumn == 7 ) {
											hm.put("jobPoolYTMax", text.getText());
										} 
										if (selectedColumn == 8 ) {
											hm.put("jobPoolYTMin", text.getText());
										}

										// The bean is fetched on every commit rather than held in
										// a field.
										JobPlanControl jobPlanService = null;
										jobPlanService = (JobPlanControl) ContextFactory.getInstance().ctx.getBean("jobPlanService");
										jobPlanService.updateJobPoolPlan(hm);
									}
									text.dispose();
								
								break;
								
							// Traverse covers Return and Escape; other traversal keys leave the
							// editor open.
							case SWT.Traverse:
								switch (ee.detail) {
									// Return saves like FocusOut and then, having no break, falls
									// through to the Escape case, which disposes the editor and
									// sets doit false so the key does not also move focus.
									case SWT.TRAVERSE_RETURN:
										if (!StringHandler.isNumeric(text.getText())) {
											item.setText(selectedColumn, "");
										} else {
											item.setText(selectedColumn, text.getText());
											String strJobQueCraneNo = item.getText(0);
											String strJobPoolName = item.getText(6);
											
											HashMap hm = new HashMap();
											hm.put("jobQueCraneNo", strJobQueCraneNo);
											hm.put("jobPoolName", NullChecker.fixNullString(strJobPoolName).trim());
											
											
											if (selectedColumn == 7 ) {
												hm.put("jobPoolYTMax", text.getText());
											} 
											if (selectedColumn == 8 ) {
												hm.put("jobPoolYTMin", text.getText());
											}
											
											JobPlanControl jobPlanService = null;
											jobPlanService = (JobPlanControl) ContextFactory.getInstance().ctx.getBean("jobPlanService");
											jobPlanService.updateJobPoolPlan(hm);
											
										}
									// Escape alone disposes the editor without writing the cell,
									// so the old text stays.
									case SWT.TRAVERSE_ESCAPE:
										text.dispose();
										ee.doit = false;
										break;
									default:
										break;
								}

								break;
						}
					}
				};

				// Both event types are routed to the same listener so the text is handled
				// whichever way editing ends.
				text.addListener(SWT.FocusOut, textListener);
				text.addListener(SWT.Traverse, textListener);
			}
		});
		
		// The button's own label is the toggle state: "Select All" checks every row and relabels
		// to "Deselect All", and the other label does the reverse.
		selectAllCheckButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int nTableCount = jobQueueTable.getItemCount();
				
				if (nTableCount > 0) {
					// With an empty table nothing changes, not even the label, so the label can
					// get out of step with the rows after a reload.
					if (selectAllCheckButton.getText().equals("Select All")) {
						selectAllCheckButton.setText("Deselect All");
						for (int i = 0; i < nTableCount; i++) {
							jobQueueTable.getItem(i).setChecked(true);
						}
					} else {
						selectAllCheckButton.setText("Select All");
						for (int i = 0; i < nTableCount; i++) {
							jobQueueTable.getItem(i).setChecked(false);
						}							
					}
				} else {
					return;
				}
			}
		});
		
		// Activates the checked queues: looks up each row's machine type, builds JobPlanDomain
		// entries, then runs either the QC or the VC path, and finally recolours the rows.
		activeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				// Holds the row count; the loops below walk every row by index.
				int selectedIndexCount = 0;
				int i = 0;
				String strUserId = null;
				
				// arrInt keeps the table index of each checked row so its cells can be updated
				// after the server calls.
				ArrayList<Integer> arrInt = new ArrayList<Integer>();
				HashMap<String, String> hm  = new HashMap<String, String>();
				// Starts as an empty map so that, when no row is checked, result.get("type") is
				// null and neither activation path runs.
				HashMap result = new HashMap();

				
				JobPlanControl jobPlanService = null;
				jobPlanService = (JobPlanControl) ContextFactory.getInstance().ctx.getBean("jobPlanService");
				ShipJobQueueControl shipJobQueueService = null;
				shipJobQueueService = (ShipJobQueueControl) ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
				
				ArrayList<JobPlanDomain> arrJobPlanDomain = new ArrayList<JobPlanDomain>();
				JobPlanDomain jobPlanDomain = null;
				JobPoolEventDomain jobPoolEventDomain = new JobPoolEventDomain();
				
				String strCrane = new String();
				String strVessel = null;
				String strVoyage = null;
				String strQueueName = null;
				String strCraneNo = null;
				String strJobPoolYtMax = new String();
				
				// The user id is passed to the activation services along with the domain list.
				strUserId = UserInfoDomain.getInstance().getUserId();
				
				// The combo vessel text is split on ":" and the first part trimmed before use, so
				// "V1 : NAME" is sent as "V1".
				strVessel = vvdCombo.getVessel();
				strVoyage = vvdCombo.getVvd().getVoyage();
				
				selectedIndexCount = jobQueueTable.getItemCount();
				
				// Each checked row adds its index to arrInt; it adds a domain entry only when the
				// machine type is "QC" or "VC".
				for (i = 0; i < selectedIndexCount; i++) {
					if (jobQueueTable.getItem(i).getChecked() == true) {
						
						jobPlanDomain = new JobPlanDomain();
						
						arrInt.add(i);
						
						strQueueName = jobQueueTable.getItem(i).getText(1);
						
						jobPlanDomain.setJobQueVessel(strVessel.split(":")[0].trim());
						jobPlanDomain.setJobQueVoyage(strVoyage);
						
						strCraneNo = jobQueueTable.getItem(i).getText(0);
						
						jobPlanDomain.setJobQueCraneNo(strCraneNo);
						jobPlanDomain.setJobQueName(strQueueName);
						jobPlanDomain.setJobPoolName(NullChecker.fixNullString(jobQueueTable.getItem(i).getText(6)));
						

						// The shared map is filled with the crane as "machine" for the status
						// lookup and cleared at the end of each row, so later uses start empty.
						strCrane = jobQueueTable.getItem(i).getText(0);
						hm.put("machine", strCrane);
						
						// Reassigned per checked row, so the QC or VC path below is chosen by the
						// type returned for the last checked row.
						result = jobPlanService.getMachineStatus(hm);
						
						// A null status ends the whole handler at once, before any server update
						// and without the final recolouring.
						if (result == null) {
							return;
						}
						
						// For a QC crane the discharge/load type comes from the character
						// StringHandler.getIndexStr returns for position 5 of the queue name: "D"
						// gives "DS", anything else "LD".
						if ("QC".equals(result.get("type"))) {
							if ("D".equals(StringHandler.getIndexStr(strQueueName, 5))) {
								jobPlanDomain.setVspShpDisLoad("DS");
								
							} else {
								jobPlanDomain.setVspShpDisLoad("LD");
							}
							
							arrJobPlanDomain.add(jobPlanDomain);
						} else if ("VC".equals(result.get("type"))) {
							// VC rows are added without a discharge/load type.
							arrJobPlanDomain.add(jobPlanDomain);
						}
						
						hm.clear();
					}
				}
				
				// Parameter for assignGCForActive; its queue name is overwritten for each row in
				// the loop below.
				ShipPlanDomain shipPlanParam = new ShipPlanDomain();
				shipPlanParam.setVessel(strVessel.split(":")[0].trim());
				shipPlanParam.setVoyage(strVoyage);
				
				
				// QC path: assign per queue, set the ship queues active as one call, then update
				// plan, queue flag and pool event row by row.
				if ("QC".equals(result.get("type"))) {
					try {
						if (arrJobPlanDomain == null || arrJobPlanDomain.size() < 1) {
							return;
						}
						
						// Walks arrInt and arrJobPlanDomain with the same index, so entry n of
						// each describes the same row.
						for (int nIndex = 0; nIndex < arrInt.size(); nIndex++) {
							shipPlanParam.setQueuename(arrJobPlanDomain.get(nIndex).getJobQueName());
							shipJobQueueService.assignGCForActive(shipPlanParam);
						}
						
						// Row-level updates below run only when this call returns true; otherwise
						// the table and server flags are left as they were.
						boolean bFlag = jobPlanService.setShipQueueActive(arrJobPlanDomain, strUserId);
						
						if (bFlag) {
							for (int nIndex = 0; nIndex < arrInt.size(); nIndex++) {
								// Column 2 shows "A" at once; its colour is not changed here, only
								// on the next reload in setGridData.
								jobQueueTable.getItem(arrInt.get(nIndex).intValue()).setText(2, "A");
								
								// The map is refilled with the keys the two update calls read and
								// cleared after them for the next row.
								hm.put("vessel", strVessel.split(":")[0].trim());
								hm.put("voyage", strVoyage);
								hm.put("queue", arrJobPlanDomain.get(nIndex).getJobQueName());
								hm.put("activeyn", "A");
								
								jobPlanService.updateVspShipPlanstForActiveDeactive(hm);
								jobPlanService.updateJobQueueActiveYN(hm);
								
								// A single JobPoolEventDomain instance is reused; every field is
								// set again before each insert.
								hm.clear();
						        
						        
						     // Event 남기기		        
						        jobPoolEventDomain.setCraneno(jobQueueTable.getItem(arrInt.get(nIndex).intValue()).getText(0));
						        // Pool and YT max/min come from the table cells (columns 6, 7 and
						        // 8), so values typed in the editor are logged too.
						        jobPoolEventDomain.setPool(jobQueueTable.getItem(arrInt.get(nIndex).intValue()).getText(6));
						        jobPoolEventDomain.setQueuename(arrJobPlanDomain.get(nIndex).getJobQueName());
						        jobPoolEventDomain.setVessel(strVessel.split(":")[0].trim());
						        jobPoolEventDomain.setVoyage(strVoyage);
						        jobPoolEventDomain.setYtmax(jobQueueTable.getItem(arrInt.get(nIndex).intValue()).getText(7));
						        jobPoolEventDomain.setYtmin(jobQueueTable.getItem(arrInt.get(nIndex).intValue()).getText(8));
						        jobPlanService.insertPoolEvent(jobPoolEventDomain);
							}
						}
					} catch(RuntimeException e1) {
						// A runtime failure stops the remaining rows; rows already processed keep
						// their updates.
						e1.printStackTrace();
					}
				} else if ("VC".equals(result.get("type"))) {
					// VC path: one setMIYQueueActive call for the list, then the queue flag per
					// row; no ship plan or pool event update is made here.
					try {
						if (arrJobPlanDomain == null || arrJobPlanDomain.size() < 1) {
							return;
						}
						
						boolean bFlag = jobPlanService.setMIYQueueActive(arrJobPlanDomain, strUserId);
						
						if (bFlag) {
							for (int nIndex = 0; nIndex < arrInt.size(); nIndex++) {
								jobQueueTable.getItem(arrInt.get(nIndex).intValue()).setText(2, "A");
								
								hm.put("vessel", strVessel.split(":")[0].trim());
								hm.put("voyage", strVoyage);
								hm.put("queue", arrJobPlanDomain.get(nIndex).getJobQueName());
								hm.put("activeyn", "A");
								jobPlanService.updateJobQueueActiveYN(hm);
								
								// VC rows are unchecked here, so the final loop below paints them
								// white rather than with the mandatory colour.
								jobQueueTable.getItem(arrInt.get(nIndex).intValue()).setChecked(false);
								
								hm.clear();
							}
						}					
					} catch(RuntimeException e1) {
						e1.printStackTrace();
					}
				}
				

				// Runs after either path: rows still checked are unchecked and marked with the
				// mandatory background, all others are reset to white.
				for (i = 0; i < selectedIndexCount; i++) {
					if (jobQueueTable.getItem(i).getChecked() == true) {
						jobQueueTable.getItem(i).setChecked(false);
						jobQueueTable.getItem(i).setBackground(TColor.getMandatoryBackColor());
					} else {
						jobQueueTable.getItem(i).setBackground(SWTResourceManager.getColor(255, 255, 255));
					}
				}
			}
		});		

		// This handler uses a selection listener, so it runs only on a real button selection. YT
		// fetch stop is wired the same way.
		activeButtonDeactive.addSelectionListener(new SelectionAdapter() {
			// Deactivates each checked queue: sets its job type, deletes its job order list
			// entries, flags it "D" and records a pool event.
			public void widgetSelected(SelectionEvent e) {
				int selectedIndexCount = 0;
				int i = 0;
				// One map is reused for every checked row and cleared at the end of each one.
				HashMap<String, String> hm  = new HashMap<String, String>();
				
				JobOrderListControl jobOrderListService = null;
				jobOrderListService = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
				JobPlanControl jobPlanService = null;
				jobPlanService = (JobPlanControl) ContextFactory.getInstance().ctx.getBean("jobPlanService");
				JobPoolEventDomain jobPoolEventDomain = new JobPoolEventDomain();
				
				String strVessel = null;
				String strVoyage = null;
				
				strVessel = vvdCombo.getVessel();
				strVoyage = vvdCombo.getVvd().getVoyage();
				
				// The whole row loop is inside one try, so an exception on one row skips all rows
				// after it.
				try {
					selectedIndexCount = jobQueueTable.getItemCount();
					
					for (i = 0; i < selectedIndexCount; i++) {
						if (jobQueueTable.getItem(i).getChecked() == true) {
							// Queue name comes from column 1 and the flag sent is "D".
							hm.put("vessel", strVessel.split(":")[0].trim());
							hm.put("voyage", strVoyage);
							hm.put("queue", jobQueueTable.getItem(i).getText(1));
							hm.put("activeyn", "D");
							
							// The fifth character of the queue name picks the job type: "D" gives
							// "DS" and "L" gives "LD", both also updating the ship plan; anything
							// else gives "MO" with no ship plan update. A name shorter than five
							// characters throws and ends the loop in the catch.
							if ("D".equals(jobQueueTable.getItem(i).getText(1).substring(4, 5))) {
								hm.put("jobtype", "DS");
								jobPlanService.updateVspShipPlanstForActiveDeactive(hm);
							} else if ("L".equals(jobQueueTable.getItem(i).getText(1).substring(4, 5))) {
								hm.put("jobtype", "LD");
								jobPlanService.updateVspShipPlanstForActiveDeactive(hm);
							} else {
								hm.put("jobtype", "MO");
							}
							// The job order list entries for the queue are removed before the
							// queue itself is flagged deactive.
							jobOrderListService.deleteJobOrderListQueue(hm);
							
							// Same map as the delete call, so the flag update sees vessel, voyage,
							// queue, activeyn and jobtype.
							jobPlanService.updateJobQueueActiveYN(hm);
							
							
//							Event 남기기
								
							jobPoolEventDomain.setCraneno(jobQueueTable.getItem(i).getText(0));
							// The event records the row's pool and current YT max/min cells,
							// matching what the activation path records.
							jobPoolEventDomain.setPool(jobQueueTable.getItem(i).getText(6));
							jobPoolEventDomain.setQueuename(jobQueueTable.getItem(i).getText(1));
							jobPoolEventDomain.setVessel(strVessel.split(":")[0].trim());
							jobPoolEventDomain.setVoyage(strVoyage);
							jobPoolEventDomain.setYtmax(jobQueueTable.getItem(i).getText(7));
							jobPoolEventDomain.setYtmin(jobQueueTable.getItem(i).getText(8));
							jobPlanService.insertPoolEvent(jobPoolEventDomain);
							// Column 2 shows "D" and the row is unchecked and given the mandatory
							// background, while unchecked rows go white.
							jobQueueTable.getItem(i).setText(2,"D");
							jobQueueTable.getItem(i).setChecked(false);
							jobQueueTable.getItem(i).setBackground(TColor.getMandatoryBackColor());

							hm.clear();
						} else {
							jobQueueTable.getItem(i).setBackground(SWTResourceManager.getColor(255, 255, 255));
						}
					}
				}catch(RuntimeException ex) {
					// The stack trace goes to standard error and only the message is logged.
					ex.printStackTrace();
					log.error(ex.getMessage());
				}
				
			}
		});

		// Starts YT fetching for each checked row by sending pool flag "A" keyed by crane and pool
		// name.
		ytFetchingButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				int selectedIndexCount = 0;
				int i = 0;
				// The same map is overwritten for each row; its three keys are always set again,
				// so no clear is needed.
				HashMap hm  = new HashMap();
				ArrayList<Integer> arrInt = new ArrayList<Integer>();
				
				JobPlanControl jobPlanService = null;
				jobPlanService = (JobPlanControl) ContextFactory.getInstance().ctx.getBean("jobPlanService");
				try {
					selectedIndexCount = jobQueueTable.getItemCount();
					
					// Server updates happen row by row inside the loop; column 5 is changed only
					// afterwards, so a failure part way leaves every label as it was.
					for (i = 0; i < selectedIndexCount; i++) {
						if (jobQueueTable.getItem(i).getChecked() == true) {
							arrInt.add(i);
							
							hm.put("jobQueCraneNo", jobQueueTable.getItem(i).getText(0));
							hm.put("jobPoolName", NullChecker.fixNullString(jobQueueTable.getItem(i).getText(6)));
							hm.put("jobPoolStopStart", "A");
							
							jobPlanService.updateJobPoolPlan(hm);
						}
					}
					
					// Column 5 text "Start" matches what setGridData shows for any flag other than
					// "S".
					for (int nIndex = 0; nIndex < arrInt.size(); nIndex++) {
						jobQueueTable.getItem(arrInt.get(nIndex).intValue()).setText(5,"Start");
					}
	
				} catch(RuntimeException ex) {
					ex.printStackTrace();
					log.error(ex.getMessage());
				}
				
			}
		});

		// Same steps as the start handler, but with flag "S" and label "Stop".
		ytFetchingNon.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int selectedIndexCount = 0;
				int i = 0;
				HashMap hm  = new HashMap();
				ArrayList<Integer> arrInt = new ArrayList<Integer>();
				
				JobPlanControl jobPlanService = null;
				jobPlanService = (JobPlanControl) ContextFactory.getInstance().ctx.getBean("jobPlanService");

				try {
					
					selectedIndexCount = jobQueueTable.getItemCount();
					
					for (i = 0; i < selectedIndexCount; i++) {
						if (jobQueueTable.getItem(i).getChecked() == true) {
							arrInt.add(i);
							
							hm.put("jobQueCraneNo", jobQueueTable.getItem(i).getText(0));
							hm.put("jobPoolName", NullChecker.fixNullString(jobQueueTable.getItem(i).getText(6)));
							hm.put("jobPoolStopStart", "S");
							
							jobPlanService.updateJobPoolPlan(hm);
						}
					}
					
					// "Stop" is the label setGridData shows when the loaded flag is "S", so the
					// cell agrees with a later reload.
					for (int nIndex = 0; nIndex < arrInt.size(); nIndex++) {
						jobQueueTable.getItem(arrInt.get(nIndex).intValue()).setText(5,"Stop");
					}
	
				} catch(RuntimeException ex) {
					ex.printStackTrace();
					log.error(ex.getMessage());
				}
			}
		});

		// Clears the combo first; the cache values set a few lines below then become the combo's
		// selection.
		setVoyageCombo();
		new TableFinderEventAdapter(jobQueueTable);
		createActions();
		initializeToolBar();
		initializeMenu();
		
		
		// Needs the combo filled by the line above and the actions from createActions, because the
		// search run next reads the combo and searchAction must exist.
		vvdCombo.setVesselVoyage(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		// Runs the first search as soon as the view opens, so the table shows the cached active
		// voyage with no user action.
		searchAction.run();
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
		// Searches only when the combo has a non-empty vessel and a non-null voyage; otherwise the
		// table is left as it is.
		searchAction = new Action("Search") {
			public void run() {

				String strVessel = null;
				String strVoyage = null;
				String strYear = null;

				if (!NullChecker.isNullOrEmpty(vvdCombo.getVessel()) && vvdCombo.getVvd() !=null){
					strVessel = vvdCombo.getVessel();
					strVoyage = vvdCombo.getVvd().getVoyage();
					strYear = vvdCombo.getVvd().getYear();
					setGridData(strVessel, strVoyage, strYear);
				}
			}
		};
		// Index 1 picks the shared icon set by CommonIconHandler for this action.
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Search");
		
		// The Save action's state is controlled by the same "JobOrder Plan" user rights as the
		// buttons.
		actionSave = new Action("Save") {
			public void run() {
				int selectedIndexCount = 0;
				int i = 0;
				HashMap<String, String> hm = new HashMap<String, String>();
				
				try {
					selectedIndexCount = jobQueueTable.getItemCount();
					
					for (i = 0; i < selectedIndexCount; i++) {
					}
				} catch(RuntimeException ex) {
					ex.printStackTrace();
					log.error(ex.getMessage());
				}
			}
		};
		// Icon is loaded from the plugin path given here.
		actionSave.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/save.gif"));
		actionSave.setToolTipText("Save");
		UserGroupMenuHandler.isEnableFunctionAction("JobOrder Plan", actionSave);		
	}

	/**
	 * Adds the shared recap entries for jobQueueTable to the view menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(jobQueueTable, menuManager);
	}

	/**
	 * Focus is not moved anywhere when the view is activated.
	 */
	@Override
	public void setFocus() {
		
	}

	/**
	 * Search and Save are the only toolbar items; both must be built by createActions first.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(actionSave);
	}

	/**
	 * Each column title is the short name of a configuration title code; array position is the
	 * table column index used by every handler.
	 */
	private void setColumn() {
		column = new String[11];

		column[0] = ConfigurationFileHandler.getInstance().getTitleDomain("T030").getShortName();
		column[1] = ConfigurationFileHandler.getInstance().getTitleDomain("T006").getShortName();
		column[2] = ConfigurationFileHandler.getInstance().getTitleDomain("T011").getShortName();
		column[3] = ConfigurationFileHandler.getInstance().getTitleDomain("T012").getShortName();
		column[4] = ConfigurationFileHandler.getInstance().getTitleDomain("T013").getShortName();
		column[5] = ConfigurationFileHandler.getInstance().getTitleDomain("T025").getShortName();
		column[6] = ConfigurationFileHandler.getInstance().getTitleDomain("T017").getShortName();
		column[7] = ConfigurationFileHandler.getInstance().getTitleDomain("T026").getShortName();
		column[8] = ConfigurationFileHandler.getInstance().getTitleDomain("T027").getShortName();
		column[9] = ConfigurationFileHandler.getInstance().getTitleDomain("T028").getShortName();
		column[10] = ConfigurationFileHandler.getInstance().getTitleDomain("T029").getShortName();
	}	
	
	/**
	 * Queries the voyage list for the combo's current vessel and checks each voyage's estimated
	 * arrival against a window from today to two days later.
	 */
	private void setVoyageCombo() {
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		VoyageDomain voyageDomainParameter = new VoyageDomain();
		voyageDomainParameter.setVessel(vvdCombo.getVessel());
		
		// The combo vessel is read before the combo is cleared on the next lines.
		ArrayList itemList = berthVesselVoyageService.getListVoyage(voyageDomainParameter);
		VoyageDomain voyageDomain;
		int nDefault = 0;
		// Today and today plus two are kept as integers in the same form DateTimeUtil returns, so
		// the window test is a plain numeric comparison.
		int systemdatevalue = DateTimeUtil.getDay(0);
		int systemdatetwoday = DateTimeUtil.gapDay(systemdatevalue, 2);
		
		// Clears the combo, leaving setting the selection to the caller.
		vvdCombo.setVesselVoyage("", "");
		
		int estimatedarrive = 0;
		
		int nCount = itemList.size();
		for (int i = 0; i < nCount; i++) {
			voyageDomain = (VoyageDomain) itemList.get(i);
			
			// An empty arrival date parses to 0 and that voyage is skipped; non-numeric text
			// throws NumberFormatException.
			estimatedarrive = parseIntZero(voyageDomain.getEstarr_date().trim());
			
			if (estimatedarrive == 0) {
				continue;
			}
			
			// When several voyages fall in the window, nDefault keeps the index of the last one.
			if (systemdatevalue <= estimatedarrive && estimatedarrive <= systemdatetwoday) {
				nDefault = i;
			}
		}
		
	}

	/**
	 * Rebuilds the table from the server: clears all rows, then loads ship queues or, for vessel
	 * "RHXX", a different list, filling columns 0 to 8 of each row.
	 */
	private void setGridData(String strVessel, String strVoyage, String strYear) {
		HashMap<String, String> hm  = new HashMap();
		String strComboVessel = null;
		JobPlanDomain jobPlanDomain = null;
		ArrayList<JobPlanDomain> arrJobPlanDomain = null;
		JobPlanControl jobPlanService = null;
		StringBuffer strBf = new StringBuffer();
		TableItem tbItemRoot = null;
		String strBcolor = null;
		String strFcolor = null;
		int nCntArrJobPlan = 0;
		
		// Rows are removed before the query, so a failed query leaves the table empty.
		jobQueueTable.removeAll();
		
		try {
			jobPlanService = (JobPlanControl) ContextFactory.getInstance().ctx.getBean("jobPlanService");
			jobPlanDomain = new JobPlanDomain();
			strComboVessel = vvdCombo.getVessel();
			
			// The vessel code is taken from the combo; any vessel other than "RHXX" uses the ship
			// plan query with the voyage as given.
			if (!("RHXX").equals(strComboVessel)) {
				
				jobPlanDomain.setJobQueVessel(strComboVessel);
				strBf.append(strVoyage);
				jobPlanDomain.setJobQueVoyage(strBf.toString());
				
				// Each returned domain becomes one row in list order.
				arrJobPlanDomain = jobPlanService.getJobPlanShipListNew(jobPlanDomain);
				
				
				nCntArrJobPlan = arrJobPlanDomain.size();
				
				for (int i = 0; i < nCntArrJobPlan; i++) {
					tbItemRoot = new TableItem(jobQueueTable, SWT.LEFT);
					tbItemRoot.setText(0, arrJobPlanDomain.get(i).getCraneName());
					strBcolor = arrJobPlanDomain.get(i).getBcolor();
					strFcolor = arrJobPlanDomain.get(i).getFcolor();
					// Crane cell colours come from hex strings in the domain, converted by
					// CColor.hexToRgb.
					tbItemRoot.setBackground(0, CColor.hexToRgb(strBcolor));
					tbItemRoot.setForeground(0, CColor.hexToRgb(strFcolor));
					tbItemRoot.setText(1, arrJobPlanDomain.get(i).getJobQueName());
					tbItemRoot.setText(2, arrJobPlanDomain.get(i).getJobQueActiveYn());
					
					// 색상지정
					if ( "A".equals(arrJobPlanDomain.get(i).getJobQueActiveYn())) {
						// Column 2 is coloured with the active colours when the flag is "A" and
						// with the deactive colours for anything else, including null.
						tbItemRoot.setBackground(2, TPlatformUI.getPreferencesColor("QUEUE_ACTIVE_BACKCOLOR_KEY"));
						tbItemRoot.setForeground(2, TPlatformUI.getPreferencesColor("QUEUE_ACTIVE_FORECOLOR_KEY"));
					} else {
						tbItemRoot.setBackground(2, TPlatformUI.getPreferencesColor("QUEUE_DEACTIVE_BACKCOLOR_KEY"));
						tbItemRoot.setForeground(2, TPlatformUI.getPreferencesColor("QUEUE_DEACTIVE_FORECOLOR_KEY"));
					}
					// Start and end cells join date and time with one space; null parts become the
					// text "null".
					tbItemRoot.setText(3, arrJobPlanDomain.get(i).getJobCraneStartDate() + " " + arrJobPlanDomain.get(i).getJobCraneStartTime());
					tbItemRoot.setText(4, arrJobPlanDomain.get(i).getJobCraneEndDate() + " " + arrJobPlanDomain.get(i).getJobCraneEndTime());
					// "S" after trimming shows "Stop" and any other value "Start"; a null flag
					// throws and lands in the catch.
					if (arrJobPlanDomain.get(i).getJobPoolStopStart().trim().equals("S")) {
						tbItemRoot.setText(5, "Stop");
					} else {
						tbItemRoot.setText(5, "Start");
					}
					tbItemRoot.setText(6, arrJobPlanDomain.get(i).getJobPoolName());
					// YT max and min fill columns 7 and 8, the ones the double-click editor writes
					// back.
					tbItemRoot.setText(7, arrJobPlanDomain.get(i).getJobPoolYTMax());
					tbItemRoot.setText(8, arrJobPlanDomain.get(i).getJobPoolYTMin());
				}
			} else {
				// For "RHXX" the voyage sent is "001/" followed by the year, so year 24 gives
				// "001/24".
				jobPlanDomain.setJobQueVessel("RHXX");
				strBf.append("001");
				strBf.append("/");
				strBf.append(strYear);
				jobPlanDomain.setJobQueVoyage(strBf.toString());
				
				// Rows are built as in the ship branch, except column 2 always shows "A" or "D":
				// any flag other than "A" is shown as "D".
				arrJobPlanDomain = jobPlanService.getJobPlanMIYListNew(jobPlanDomain);
				
				nCntArrJobPlan = arrJobPlanDomain.size();
				
				for (int i = 0; i < nCntArrJobPlan; i++) {
					
					tbItemRoot = new TableItem(jobQueueTable, SWT.LEFT);
					tbItemRoot.setText(0, arrJobPlanDomain.get(i).getCraneName());
					strBcolor = arrJobPlanDomain.get(i).getBcolor();
					strFcolor = arrJobPlanDomain.get(i).getFcolor();
					tbItemRoot.setBackground(0, CColor.hexToRgb(strBcolor));
					tbItemRoot.setForeground(0, CColor.hexToRgb(strFcolor));
					tbItemRoot.setText(1, arrJobPlanDomain.get(i).getJobQueName());
					if ("A".equals(arrJobPlanDomain.get(i).getJobQueActiveYn())) {
						tbItemRoot.setText(2, "A");
						// 색상지정
						tbItemRoot.setBackground(2, TPlatformUI.getPreferencesColor("QUEUE_ACTIVE_BACKCOLOR_KEY"));
						tbItemRoot.setForeground(2, TPlatformUI.getPreferencesColor("QUEUE_ACTIVE_FORECOLOR_KEY"));
					} else {
						tbItemRoot.setText(2, "D");
						// 색상지정
						tbItemRoot.setBackground(2, TPlatformUI.getPreferencesColor("QUEUE_DEACTIVE_BACKCOLOR_KEY"));
						tbItemRoot.setForeground(2, TPlatformUI.getPreferencesColor("QUEUE_DEACTIVE_FORECOLOR_KEY"));
					}
					tbItemRoot.setText(3, arrJobPlanDomain.get(i).getJobCraneStartDate() + " " + arrJobPlanDomain.get(i).getJobCraneStartTime());
					tbItemRoot.setText(4, arrJobPlanDomain.get(i).getJobCraneEndDate() + " " + arrJobPlanDomain.get(i).getJobCraneEndTime());
					if (arrJobPlanDomain.get(i).getJobPoolStopStart().trim().equals("S")) {
						tbItemRoot.setText(5, "Stop");
					} else {
						tbItemRoot.setText(5, "Start");
					}
					tbItemRoot.setText(6, arrJobPlanDomain.get(i).getJobPoolName());
					tbItemRoot.setText(7, arrJobPlanDomain.get(i).getJobPoolYTMax());
					tbItemRoot.setText(8, arrJobPlanDomain.get(i).getJobPoolYTMin());					
				}
			}
			// The status line shows the number of rows loaded.
			MessageHandler.setStatusMessage("Search Result : " + jobQueueTable.getItemCount(), this);
		} catch (Exception ex) {
            // Any exception, including a null list or a null flag during row building, is logged
            // and shown as the IT003 warning, and rows built before the failure stay in the table.
            log.error(ex);
            
            MessageDomain msgDomain = (MessageDomain)ConfigurationFileHandler.getInstance().getMsgMap().get("IT003");
            MessageDialog.openWarning(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
            return;
        }
	}
	
	/**
	 * Turns a trimmed date string into an int for the arrival window test, with empty text mapped
	 * to 0 so the caller can skip it.
	 */
	private int parseIntZero(String text) {
		if (text.equals("") || text == null) {
			return 0;
		}
		// Non-digit text throws NumberFormatException out of setVoyageCombo.
		return Integer.parseInt(text);
	}
	
	/**
	 * Expands a tree item after expanding all of its ancestors, so the item becomes visible; items
	 * already expanded or null end the recursion.
	 */
	private void expandItem(CTableTreeItem item) {
	    if ((item == null) || item.getExpanded()) {
	      return;
	    }
	    // Recursing first expands from the root down, so each parent is open before its child.
	    expandItem(item.getParentItem());
	    item.setExpanded(true);
	    // Expanding by code does not fire SWT.Expand on its own, so the event is sent to the
	    // item's listeners by hand.
	    Event event = new Event();
	    event.item = item;
	    item.notifyListeners(SWT.Expand, event);
	  }
	
	/**
	 * Reloads the table for the combo's current selection; unlike searchAction it does not check
	 * for an empty vessel or a null voyage first.
	 */
	public void refreshView(){
		String strVessel = null;
		String strVoyage = null;
		String strYear = null;

		strVessel = vvdCombo.getVessel();
		strVoyage = vvdCombo.getVvd().getVoyage();
		strYear = vvdCombo.getVvd().getYear();
		setGridData(strVessel, strVoyage, strYear);
		
	}
}
