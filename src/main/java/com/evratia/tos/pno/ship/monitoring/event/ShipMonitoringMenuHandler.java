/*
 * Builds the right-click popup menu for a table of quay job orders and runs each menu command
 * against back-end services for the order in the selected row. Each order is identified from row
 * text by container number, point and sequence, and most commands reload the full order through
 * JobOrderListControl before acting on it. The constructor looks up the services. createSubMenu
 * must then be called to build the menu and attach the table listeners. On each right-click,
 * mouseDown enables or disables each item from the order's job status and the ARMG automatic
 * status, and rebuilds the YT pool submenu. Double-clicks open bay views or container details,
 * depending on the column clicked.
 */
package com.evratia.tos.pno.ship.monitoring.event;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.dto.general.model.PoolServiceDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.control.RfidInterfaceControl;
import com.evratia.tos.dto.tlc.control.YTOrderControl;
import com.evratia.tos.dto.tlc.model.ArmgAutomaticStatus;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.common.model.SelectedContainerCollector;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Holds the table, the menu items and the looked-up services. The listener fields read and update
 * these after createSubMenu has run.
 */
public class ShipMonitoringMenuHandler {

	Table table;

	/**
	 * Created on the first double-click that hits a row and reused for every later bay view.
	 */
	private CommonBayViewOpenHandler hndr;
	private Menu menuSub, menuYTPool, menuForeAft;

	private MenuItem itemAbort, itemFix, itemActivate, itemYTPool, itemBypass,
			itemUnbypass, itemSwap, itemYTReady, itemForeAft, itemDoorDir,
			itemRealloc;

	JobOrderListControl jobSvr;
	private RfidInterfaceControl rfSvr;
	YTOrderControl ytSvr;
	private QuayOrderControl qoSvr;
	private YardBlockControl yb;
	private JobPlanControl jobPlanSvc;

	/**
	 * Caches the Fore and After submenu items by label, so repeated right-clicks reuse the same
	 * two items instead of adding duplicates to menuForeAft.
	 */
	private HashMap<String, MenuItem> menuItemMap = new HashMap<String, MenuItem>();

	/**
	 * Indexed with the table's selection index, so it is expected to list orders in the same order
	 * as the table rows. It is set only by the two-argument constructor.
	 */
	private ArrayList<QuayOrderDomain> ordersList;

	/**
	 * Column indexes into each TableItem's text. Every listener reads order keys and display
	 * values through these, so they must match the table's column layout.
	 */
	private static final int INDEX_OF_CONTNO = 2;
	private static final int INDEX_OF_JOBTYPE = 3;
	private static final int INDEX_OF_VESSEL = 4;
	private static final int INDEX_OF_VOYAGE = 5;

	private static final int INDEX_OF_GCNO = 6;
	private static final int INDEX_OF_YTNO = 8;

	private static final int INDEX_OF_LOCATION = 9;

	private static final int INDEX_OF_CONTISO = 15;
	private static final int INDEX_OF_ARMGC = 17;
	private static final int INDEX_OF_STOWAGE = 18;
	private static final int INDEX_OF_CONTPOINT = 26;
	private static final int INDEX_OF_SEQUENCE = 27;

	private static final int INDEX_OF_STATUS = 28;

	/**
	 * constructor
	 * 
	 * @param tp
	 *            the table which this menu will popup for
	 */
	public ShipMonitoringMenuHandler(Table tp) {
		// The single-argument form leaves ordersList unset. Only the Location double-click reads
		// that list.
		initialize(tp);
	}

	/**
	 * constructor for table with bay
	 * 
	 * @param tp
	 *            the table
	 */
	public ShipMonitoringMenuHandler(Table tp,
			ArrayList<QuayOrderDomain> quayOrderDomainList) {
		this.ordersList = quayOrderDomainList;

		initialize(tp);
	}

	/**
	 * Stores the table and fetches each service from the shared application context by bean name.
	 * A name missing from the context makes the constructor fail.
	 */
	private void initialize(Table tp) {
		table = tp;

		jobSvr = (JobOrderListControl) ContextFactory.getInstance().ctx
				.getBean("jobOrderListService");
		rfSvr = (RfidInterfaceControl) ContextFactory.getInstance().ctx
				.getBean("rfidInterfaceService");
		ytSvr = (YTOrderControl) ContextFactory.getInstance().ctx
				.getBean("ytOrderService");
		qoSvr = (QuayOrderControl) ContextFactory.getInstance().ctx
				.getBean("quayOrderService");
		yb = (YardBlockControl) ContextFactory.getInstance().ctx
				.getBean("yardBlockService");
		jobPlanSvc = (JobPlanControl) ContextFactory.getInstance().ctx
				.getBean("jobPlanService");
	}

	
	/**
	 * creating pop up menu for context menu which appears when a user clicks
	 * right button of the mouse.
	 * 
	 */
	public void createSubMenu() {

		// Must run before any mouse or selection event reaches this handler. mouseDown enables,
		// disables and re-parents the items created here, and would meet null fields otherwise.
		menuSub = new Menu(table);

		itemAbort = new MenuItem(menuSub, SWT.PUSH);
		itemAbort.setText("Abort Order");
		itemAbort.addSelectionListener(abortListener);
		// Every item is passed to UserGroupMenuHandler with the function name "Quay Job Manager".
		// mouseDown later sets the enabled state again on each right-click.
		UserGroupMenuHandler.isEnableFunctionMenuItem("Quay Job Manager", itemAbort);

		itemFix = new MenuItem(menuSub, SWT.PUSH);
		itemFix.setText("Fix Order");
		itemFix.addSelectionListener(fixedListener);
		UserGroupMenuHandler.isEnableFunctionMenuItem("Quay Job Manager", itemFix);
		
		new MenuItem(menuSub, SWT.SEPARATOR);

		itemActivate = new MenuItem(menuSub, SWT.PUSH);
		itemActivate.setText("Activate Order");
		itemActivate.addSelectionListener(activateListener);
		UserGroupMenuHandler.isEnableFunctionMenuItem("Quay Job Manager", itemActivate);

		itemBypass = new MenuItem(menuSub, SWT.PUSH);
		itemBypass.setText("Bypass Order");
		itemBypass.addSelectionListener(bypassListener);
		UserGroupMenuHandler.isEnableFunctionMenuItem("Quay Job Manager", itemBypass);
		
		itemUnbypass = new MenuItem(menuSub, SWT.PUSH);
		itemUnbypass.setText("Unbypass Order");
		itemUnbypass.addSelectionListener(unbypassListener);
		UserGroupMenuHandler.isEnableFunctionMenuItem("Quay Job Manager", itemUnbypass);

		new MenuItem(menuSub, SWT.SEPARATOR);

		itemSwap = new MenuItem(menuSub, SWT.CASCADE);
		itemSwap.setText("Swap YT");
		itemSwap.addSelectionListener(swapListener);
		UserGroupMenuHandler.isEnableFunctionMenuItem("Quay Job Manager", itemSwap);

		itemYTPool = new MenuItem(menuSub, SWT.CASCADE);
		itemYTPool.setText("YT Allocation");
		// Starts empty. mouseDown disposes it and builds a fresh pool submenu each time a row is
		// right-clicked.
		menuYTPool = new Menu(itemYTPool);
		UserGroupMenuHandler.isEnableFunctionMenuItem("Quay Job Manager", itemYTPool);

		itemYTReady = new MenuItem(menuSub, SWT.PUSH);
		itemYTReady.setText("YT Ready");
		itemYTReady.addSelectionListener(ytReadyListener);
		UserGroupMenuHandler.isEnableFunctionMenuItem("Quay Job Manager", itemYTReady);

		new MenuItem(menuSub, SWT.SEPARATOR);

		itemForeAft = new MenuItem(menuSub, SWT.CASCADE);
		itemForeAft.setText("Fore/After");
		menuForeAft = new Menu(itemForeAft);
		UserGroupMenuHandler.isEnableFunctionMenuItem("Quay Job Manager", itemForeAft);

		itemDoorDir = new MenuItem(menuSub, SWT.CASCADE);
		itemDoorDir.setText("Door Dir.");
		itemDoorDir.addSelectionListener(doorDirListener);
		UserGroupMenuHandler.isEnableFunctionMenuItem("Quay Job Manager", itemDoorDir);

		itemRealloc = new MenuItem(menuSub, SWT.PUSH);
		itemRealloc.setText("Reallocation");
		itemRealloc.addSelectionListener(reAllocationListener);
		UserGroupMenuHandler.isEnableFunctionMenuItem("Quay Job Manager", itemRealloc);

		// Installs the menu and both listeners on the table, so selection tracking and
		// double-click handling depend on this call too.
		table.setMenu(menuSub);
		table.addSelectionListener(tableListener);
		table.addMouseListener(mouseListener);
	}

	@SuppressWarnings("unused")
	private SelectionListener bayViewListener = new ShipMonitoringMenuHandlerClosure(this);
	
	/**
	 * Reloads the selected order and aborts it only when jobSvr.isAvailableAbort accepts the row's
	 * ARMGC value. Otherwise the user sees a message built as "<contno>[<armgc>] Abort job
	 * failure." plus a hint to check the ARMGC automatic status.
	 */
	private SelectionListener abortListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			StringBuffer msg = null;
			try { 	
				msg = new StringBuffer();
				
				TableItem item = table.getItem(table.getSelectionIndex());	
				
				JobOrderListDomain order = new JobOrderListDomain();				
				order.setJobOdrContno(item.getText(INDEX_OF_CONTNO));
				order.setJobOdrPoint(Double.parseDouble(item.getText(INDEX_OF_CONTPOINT)));
				order.setJobOdrSeqno(item.getText(INDEX_OF_SEQUENCE));

				order = jobSvr.getJobOrderList(order);
				
				// When no order is found, msg stays empty and no message is shown.
				if (order != null) {
					order.setJobOdrRmgAbort("Y");
					order.setJobOdrRmgReodr("");
					order.setJobOdrUserid(UserInfoDomain.getInstance()
							.getUserId());
					order.setJobOdrProgram("GCJobListView.abortOrder");
					// Before the service call, the fetched order is marked with abort flag "Y", an
					// empty re-order value, the user id and a program tag.
					if (jobSvr.isAvailableAbort(item.getText(INDEX_OF_ARMGC))) {
						jobSvr.abortJobOrder(order);
					} else {
						msg.append(item.getText(INDEX_OF_CONTNO));
						msg.append("[");
						msg.append(item.getText(INDEX_OF_ARMGC));
						msg.append("]");
						msg.append(" Abort job failure.\n\n");
						msg.append("Check the automatic status of ARMGC.");
					}
				}
			} catch (Exception ex) {
				// Any exception replaces a partly built message with a fixed error text, so the
				// user still gets a popup. The stack trace goes to the log.
				msg = null;
				msg = new StringBuffer();
				msg.append("Order Bypass Error");
				LogWriter.errorTracking(getClass(),
						"Job Order Abort Error : " + ex.fillInStackTrace());
			}

			// The message dialog appears only when there is something to report. A successful
			// abort leaves msg empty.
			if (!"".equals(msg.toString())) {
				MessageHandler.openMessageChange("IN000", "#usermsg#", msg
						.toString());
			}
		}
	};

	private SelectionListener fixedListener = new ShipMonitoringMenuHandlerClosure3(this);

	/**
	 * Activates the single selected order. On success the row's text turns blue as visual
	 * feedback. The point column is parsed with Integer.parseInt, so a value such as "3.5" throws;
	 * the exception is caught and logged.
	 */
	private SelectionListener activateListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			try {
				TableItem item = table.getItem(table.getSelectionIndex());

				if (rfSvr.activateOrder(item.getText(INDEX_OF_CONTNO),
						Integer.parseInt(item.getText(INDEX_OF_CONTPOINT)), item
								.getText(INDEX_OF_SEQUENCE))) {
					item.setForeground(ColorConstants.blue);
				}
			} catch (Exception ex) {
				LogWriter.errorTracking(getClass(),
						"Job Order Active Error : " + ex.getMessage());
			}
		}
	};

	/**
	 * Bypasses each selected row in its own service call. Any message returned for one row is
	 * shown before the next row is processed.
	 */
	private SelectionListener bypassListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			String msg = null;

			ArrayList<JobOrderListDomain> ary = new ArrayList<JobOrderListDomain>();
			
			for (TableItem item : table.getSelection()) {
				
				// Rows with status "C" or an empty status are skipped. The list ary is cleared
				// for each row, so each bypassJobOrder call receives only that row's order.
				// A failure in parsing or in the service call is not caught
				// here.
				if(!"C".equals(item.getText(INDEX_OF_STATUS)) && !"".equals(item.getText(INDEX_OF_STATUS))){
					ary.clear();
					
					JobOrderListDomain order = new JobOrderListDomain();
					order.setJobOdrContno(item.getText(INDEX_OF_CONTNO));
					order.setJobOdrPoint(Double.parseDouble(item.getText(INDEX_OF_CONTPOINT)));
					order.setJobOdrSeqno(item.getText(INDEX_OF_SEQUENCE));
					order.setJobOdrYtno(item.getText(INDEX_OF_YTNO));
					order.setJobOdrArmgc(item.getText(INDEX_OF_ARMGC));
					order.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
					order.setJobOdrProgram("ShipMonitoring.unBypass");
					
					ary.add(order);
				
					msg = jobSvr.bypassJobOrder(ary);
					if(msg != null) MessageHandler.openMessageChange("IN000", "#usermsg#", msg
							.toString());
				}
				
			}
		}
	};

	/**
	 * Sends every selected row in one list and one unBypassJobOrder call, unlike bypass, which
	 * calls once per row. A parse or service exception aborts the whole batch and is only logged.
	 */
	private SelectionListener unbypassListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			
			String msg = null;
			
			try {
				
				ArrayList<JobOrderListDomain> ary = new ArrayList<JobOrderListDomain>();
				
				for (TableItem item : table.getSelection()) {
					
					JobOrderListDomain order = new JobOrderListDomain();
					
					order.setJobOdrContno(item.getText(INDEX_OF_CONTNO));
					order.setJobOdrPoint(Double.parseDouble(item.getText(INDEX_OF_CONTPOINT)));
					order.setJobOdrSeqno(item.getText(INDEX_OF_SEQUENCE));
					order.setJobOdrYtno(item.getText(INDEX_OF_YTNO));
					order.setJobOdrArmgc(item.getText(INDEX_OF_ARMGC));
					order.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
					
					ary.add(order);
				
				}
				
				msg = jobSvr.unBypassJobOrder(ary);
				if(msg != null) MessageHandler.openMessageChange("IN000", "#usermsg#", msg
						.toString());

			} catch (Exception ex) {
				ex.printStackTrace();				
				LogWriter.errorTracking(getClass(),
						"Job Order Bypass Error : " + ex.getMessage());
				
			}
		}
	};

	private SelectionListener swapListener = new ShipMonitoringMenuHandlerClosure7(this);

	/**
	 * Does nothing when the row has no YT number. Otherwise it asks jobSvr.checkReady first. An
	 * empty answer proceeds at once. A non-empty answer is put in place of #ytno# in confirmation
	 * QT002, and readyOrder runs only if the user confirms. A false result shows message CT001.
	 */
	private SelectionListener ytReadyListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			try {
				TableItem item = table.getItem(table.getSelectionIndex());

				if (!"".equals(item.getText(INDEX_OF_YTNO))) {
					boolean goReady = false;
					boolean resultbool = false;

					String[] chgTarget = { "#ytno#" };
					String[] chgValue = new String[1];

					chgValue[0] = jobSvr.checkReady(item
							.getText(INDEX_OF_YTNO), item
							.getText(INDEX_OF_ARMGC));
					if (!"".equals(chgValue[0])) {
						goReady = MessageHandler.openMessageChangeEvent(
								"QT002", chgTarget, chgValue);
					} else {
						goReady = true;
					}

					if (goReady) {
						resultbool = jobSvr.readyOrder(item
								.getText(INDEX_OF_YTNO), item
								.getText(INDEX_OF_CONTNO), Integer
								.parseInt(item.getText(INDEX_OF_CONTPOINT)),
								item.getText(INDEX_OF_SEQUENCE), UserInfoDomain
										.getInstance().getUserId());

						if (!resultbool) {
							MessageHandler.openMessage("CT001");
						}
					}
				}

			} catch (Exception ex) {
				ex.printStackTrace();

				LogWriter.errorTracking(getClass(),
						"Job Order YT Ready Error : " + ex.getMessage());
			}
		}
	};

	/**
	 * Flips the order's door direction value. "A" becomes "F", and anything else, including null
	 * or empty, becomes "A". The changed order is then saved through changeOrderForForeAfter.
	 */
	private SelectionListener doorDirListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			try {
				TableItem item = table.getItem(table.getSelectionIndex());

				JobOrderListDomain order = new JobOrderListDomain();
				order.setJobOdrContno(item.getText(INDEX_OF_CONTNO));
				order.setJobOdrPoint(Double.parseDouble(item
						.getText(INDEX_OF_CONTPOINT)));
				order.setJobOdrSeqno(item.getText(INDEX_OF_SEQUENCE));

				order = jobSvr.getJobOrderList(order);

				if (order != null) {
					if ("A".equals(order.getJobOdrRffa())) {
						order.setJobOdrRffa("F");
					} else {
						order.setJobOdrRffa("A");
					}
					order.setJobOdrUserid(UserInfoDomain.getInstance()
							.getUserId());

					jobSvr.changeOrderForForeAfter(order);
				}
			} catch (Exception ex) {
				ex.printStackTrace();

				LogWriter.errorTracking(getClass(),
						"Job Order Door Dir Error : " + ex.getMessage());
			}
		}
	};

	/**
	 * Asks the quay order service to reallocate the reloaded order. A null or empty error code
	 * counts as success and writes the returned location and ARMGC into the row. Any other code is
	 * shown as a message.
	 */
	private SelectionListener reAllocationListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			try {
				TableItem item = table.getItem(table.getSelectionIndex());

				JobOrderListDomain order = new JobOrderListDomain();
				order.setJobOdrContno(item.getText(INDEX_OF_CONTNO));
				order.setJobOdrPoint(Double.parseDouble(item
						.getText(INDEX_OF_CONTPOINT)));
				order.setJobOdrSeqno(item.getText(INDEX_OF_SEQUENCE));

				order = jobSvr.getJobOrderList(order);

				if (order != null) {
					order.setJobOdrUserid(UserInfoDomain.getInstance()
							.getUserId());
					order = qoSvr.reallocateOrder(order);

					// NullChecker.fixNullString lets a null error code take the success path.
					if ("".equals(NullChecker.fixNullString(order.getJobOdrErrorcode()))) {
						item.setText(INDEX_OF_LOCATION, order.getIndexLocation());
						item.setText(INDEX_OF_ARMGC, order.getJobOdrArmgc());
					} else {
						MessageHandler.openMessage(order.getJobOdrErrorcode());
					}					
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				LogWriter.errorTracking(getClass(),
						"Job Order Reallocation Error : " + ex.getMessage());
			}
		}
	};

	/**
	 * Shared by the Fore and After submenu items. It tells them apart by the clicked item's label:
	 * "Fore" sets "F", and any other label sets "A".
	 */
	private SelectionListener faListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			try {
				TableItem item = table.getItem(table.getSelectionIndex());

				JobOrderListDomain order = new JobOrderListDomain();
				order.setJobOdrContno(item.getText(INDEX_OF_CONTNO));
				order.setJobOdrPoint(Double.parseDouble(item
						.getText(INDEX_OF_CONTPOINT)));
				order.setJobOdrSeqno(item.getText(INDEX_OF_SEQUENCE));

				order = jobSvr.getJobOrderList(order);

				if (order != null) {
					if ("Fore".equals(((MenuItem) e.widget).getText())) {
						order.setJobOdrForeafter("F");
					} else {
						order.setJobOdrForeafter("A");
					}
					order.setJobOdrUserid(UserInfoDomain.getInstance()
							.getUserId());

					jobSvr.updateJobOrderForChangingForeAft(order);
				}
			} catch (Exception ex) {
				ex.printStackTrace();

				LogWriter.errorTracking(getClass(), "Job Order FA Error : "
						+ ex.getMessage());
			}
		}
	};

	/**
	 * Shared by every item of the YT pool submenu. The clicked item's label is the YT number, and
	 * the "None" entry sends an empty YT number. The map keys read by updateYTOrderForManual are
	 * filled here.
	 */
	private SelectionListener ytListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			try {
				TableItem item = table.getItem(table.getSelectionIndex());
				String strVessel, strVoyage, strJobtype = null;

				HashMap hm = new HashMap();

				hm.put("contno", item.getText(INDEX_OF_CONTNO));
				if (!"None".equals(((MenuItem) e.widget).getText())) {
					hm.put("ytno", ((MenuItem) e.widget).getText());
				} else {
					hm.put("ytno", "");
				}
				hm.put("status", "");
				strJobtype = item.getText(INDEX_OF_JOBTYPE);
				// A job type of "D" is sent as "DS", and every other value, including empty, is
				// sent as "LD".
				if ("D".equals(strJobtype)) {
					strJobtype = "DS";
				} else {
					strJobtype = "LD";
				}
				strVessel = item.getText(INDEX_OF_VESSEL);
				strVoyage = item.getText(INDEX_OF_VOYAGE);

				hm.put("vessel", strVessel);
				hm.put("voyage", strVoyage);
				hm.put("jobtype", strJobtype);
				hm.put("jobOdrUserid", UserInfoDomain.getInstance().getUserId());

				jobSvr.updateYTOrderForManual(hm);

			} catch (Exception ex) {
				ex.printStackTrace();

				LogWriter.errorTracking(getClass(), "Job Order YT Error : "
						+ ex.getMessage());
			}
		}
	};

	/**
	 * By selecting a table item, gather the container data. In the meanwhile,
	 * open details of the container.
	 */
	private SelectionListener tableListener = new SelectionAdapter() {
		// Adds the row's container number to the shared collector on every selection, then
		// refreshes the container display for the table.
		public void widgetSelected(SelectionEvent e) {
			TableItem itemData = (TableItem) e.item;

			// adds the selected container no to the collector
			SelectedContainerCollector.getInstance().addContainer(
					itemData.getText(INDEX_OF_CONTNO));

			// open the status for container
			ContainerSelectionDisplayHandler.selectDisplay(table);
		}
	};

	private MouseAdapter mouseListener = new MouseAdapter() {
		// Finds the column under the pointer by testing each cell's bounds. If no cell contains
		// the point, colIdx stays 0 and the click falls through to the container detail branch.
		public void mouseDoubleClick(MouseEvent e) {
			Point point = new Point(e.x, e.y);
			TableItem item = table.getItem(point);
			
			int colIdx = 0;

			for (int i = 0; item != null && i < table.getColumnCount(); i++) {
				
				if (item.getBounds(i).contains(point)) {
					colIdx = i;
					break;
				}
			}

			if (item != null) {
				if (hndr == null)
					hndr = new CommonBayViewOpenHandler();

				// Stowage column: opens the ship bay view for the row's vessel, voyage, stowage
				// and job type.
				if (colIdx == INDEX_OF_STOWAGE) {

					hndr.openShipBayView(item.getText(INDEX_OF_VESSEL), item
							.getText(INDEX_OF_VOYAGE), item
							.getText(INDEX_OF_STOWAGE), item
							.getText(INDEX_OF_JOBTYPE));

				} else if (colIdx == INDEX_OF_LOCATION) {

					// Location column: the QuayOrderDomain is taken from ordersList at the table's
					// selection index, not at the index of the clicked item.
					QuayOrderDomain quayOrder = ordersList
							.get(table.getSelectionIndex());

					// Only a location with at least one "-" opens a view. The text before the
					// first "-" is looked up as a yard block name, for example "A1" from
					// "A1-03-02".
					String[] locAry = item.getText(INDEX_OF_LOCATION).split(
							"-");

					if (locAry.length > 1) {
						YardBlockDomain ybDomain = YardCache.getYardMap()
								.getBlockByName(locAry[0]);

						// A null second position index counts as 0 and is passed as both bounds.
						// The row range runs from "0" to the block's row maximum minus one, so a
						// row maximum of 6 gives "5".
						int cpin2 = NullChecker
								.fixNullStringToZeroInt(quayOrder
										.getCrntPsnIdxNo2());

						// Job type "D" opens the bay view in plan mode. Any other job type opens
						// the plain single bay view with the same arguments.
						if ("D".equals(item.getText(INDEX_OF_JOBTYPE))) {
							hndr.openSingleBayViewPlanMode(quayOrder
									.getCrntPsnIdxNo1(), cpin2, cpin2, "0",
									Integer.toString(ybDomain.getRowMax() - 1));
						} else {
							hndr.openSingleBayView(quayOrder.getCrntPsnIdxNo1(),
									cpin2, cpin2, "0", Integer
											.toString(ybDomain.getRowMax() - 1));
						}

						// display selected container in bay view
						ContainerSelectionDisplayHandler
								.selectDisplayMultiSearch(table);
					}
				} else {
					MessageHandler.openContainerDetail(item
							.getText(INDEX_OF_CONTNO), item
							.getText(INDEX_OF_JOBTYPE));
				}
			}
		}

		// Sets the enabled state of each menu item before the popup shows. A multi-row selection
		// is checked first, whatever the mouse button. Otherwise only a right-click (button 3) on
		// a row reloads the order and applies the per-status rules below.
		public void mouseDown(MouseEvent e) {
			String strGC = null;
			String strPoolname = new String();

			Point point = new Point(e.x, e.y);
			TableItem item = table.getItem(point);

			// With more than one row selected, only Bypass and Unbypass stay enabled, since those
			// two are the only listeners that loop over table.getSelection(). The YT pool submenu
			// is detached.
			if (table.getSelectionCount() > 1) {
				itemYTPool.setEnabled(false);
				itemYTPool.setMenu(null);
				
				itemYTReady.setEnabled(false);
				itemAbort.setEnabled(false);
				itemFix.setEnabled(false);
				itemActivate.setEnabled(false);				
				
				itemSwap.setEnabled(false);
				itemYTReady.setEnabled(false);
				itemForeAft.setEnabled(false);
				itemDoorDir.setEnabled(false);
				itemRealloc.setEnabled(false);
				
				itemBypass.setEnabled(true);
				itemUnbypass.setEnabled(true);
				
			} else if (e.button == 3) {
				if (item != null) {

					PoolServiceDomain poolServiceDomain = new PoolServiceDomain();

					// retrieve the information of automatic status
					ArmgAutomaticStatus armgAutomaticStatus = null;		
					
					JobOrderListDomain order = new JobOrderListDomain();
					
					order.setJobOdrContno(item.getText(INDEX_OF_CONTNO));
					order.setJobOdrPoint(Double.parseDouble(item.getText(INDEX_OF_CONTPOINT)));
					order.setJobOdrSeqno(item.getText(INDEX_OF_SEQUENCE));

					order = jobSvr.getJobOrderList(order);
					
					// An order with no ARMGC, or a failed status lookup, gets a status of -1 in
					// every field. No rule below matches -1, so Abort, Fix and the P-status Bypass
					// all end up disabled.
					if ("".equals(order.getJobOdrArmgc())) {
						armgAutomaticStatus = new ArmgAutomaticStatus();
						armgAutomaticStatus.setAutomaticstatus(-1);
						armgAutomaticStatus.setDisturbancetype(-1);
						armgAutomaticStatus.setTwistlock(-1);
					} else {
						try {
							armgAutomaticStatus = jobSvr
									.selectArmgAutomaticStatus(order.getJobOdrArmgc());
						} catch (Exception e1) {
							armgAutomaticStatus = new ArmgAutomaticStatus();
							armgAutomaticStatus.setAutomaticstatus(-1);
							armgAutomaticStatus.setDisturbancetype(-1);
							armgAutomaticStatus.setTwistlock(-1);
						}						
					}
					
					itemYTPool.setEnabled(true);

					if ("".equals(item.getText(INDEX_OF_YTNO))) {
						itemYTReady.setEnabled(false);
					} else {
						itemYTReady.setEnabled(true);
					}
					
					// Abort needs job status "P" and an automatic status from 2 to 14 other than
					// 13. For example, 5 enables it, while 1, 13 and 15 disable it.
					if ("P".equals(order.getJobOdrJobstatus())
							 && 1 < armgAutomaticStatus.getAutomaticstatus() 
							 && 15 > armgAutomaticStatus.getAutomaticstatus()
							 && 13 != armgAutomaticStatus.getAutomaticstatus()
							 ) {
						itemAbort.setEnabled(true);
					} else {
						itemAbort.setEnabled(false);
					}
					
					// Fix needs job status "P", automatic status 1 and twistlock 2.
					if ("P".equals(order.getJobOdrJobstatus()) && 1 == armgAutomaticStatus.getAutomaticstatus()
							 && 2 == armgAutomaticStatus.getTwistlock()) {
						itemFix.setEnabled(true);
					} else {
						itemFix.setEnabled(false);
					}
					
					// This is a substring test on "Q B", so status "Q" or "B" enables Activate,
					// and so would an empty status.
					if ("Q B".contains(order.getJobOdrJobstatus())) {
						itemActivate.setEnabled(true);
					} else {
						itemActivate.setEnabled(false);
					}
					
					// Status "B" disables Bypass and enables Unbypass. Status "P" allows Bypass
					// only with automatic status 1 and twistlock 1. Any other status allows
					// Bypass.
					if("B".equals(order.getJobOdrJobstatus())){
						itemBypass.setEnabled(false);
					} else if ("P".equals(order.getJobOdrJobstatus())) {
						if(1 == armgAutomaticStatus.getAutomaticstatus() && 1 == armgAutomaticStatus.getTwistlock() ){
							itemBypass.setEnabled(true);
						} else {
							itemBypass.setEnabled(false);
						}						
					} else {
						itemBypass.setEnabled(true);
					}
					
					if("B".equals(order.getJobOdrJobstatus())){
						itemUnbypass.setEnabled(true);
					} else {
						itemUnbypass.setEnabled(false);						
					}					
					
					// Fore/After is offered only when the row's ISO code starts with "2" and the
					// job status is not contained in "P". That rules out "P" and also an empty
					// status. The two submenu items are created on first use and then taken from
					// menuItemMap.
					if (!"".equals(item.getText(INDEX_OF_CONTISO)) && "2".equals(item.getText(INDEX_OF_CONTISO).substring(0, 1)) && !"P".contains(order.getJobOdrJobstatus())) {
						itemForeAft.setEnabled(true);						

						String[] foreAft = { "Fore", "After" };
						for (int j = 0; j < foreAft.length; j++) {
							MenuItem itemFA = null;
							if (menuItemMap.containsKey(foreAft[j])) {
								itemFA = menuItemMap.get(foreAft[j]);
							} else {
								itemFA = new MenuItem(menuForeAft, SWT.PUSH);
								itemFA.setText(foreAft[j]);
								itemFA.addSelectionListener(faListener);
								menuItemMap.put(foreAft[j], itemFA);
							}
						}
						itemForeAft.setMenu(menuForeAft);
					} else {
						itemForeAft.setMenu(null);
						itemForeAft.setEnabled(false);
					}

					// This overrides the earlier YT Ready decision taken from the table's YT
					// column. The final state comes from the order's own YT number and its job
					// type not being a substring of "GI GO GC RH".
					if (!"".equals(order.getJobOdrYtno()) && !"GI GO GC RH".contains(order.getJobOdrJobtype())) {
						itemYTReady.setEnabled(true);
					} else {
						itemYTReady.setEnabled(false);
					}

					// Door Dir. and Reallocation are enabled for every status except "P".
					if (!"P".equals(order.getJobOdrJobstatus())) {
						itemDoorDir.setEnabled(true);
						itemRealloc.setEnabled(true);
					} else {
						itemDoorDir.setEnabled(false);
						itemRealloc.setEnabled(false);
					}

					// The crane name from the GC column selects a job plan, and its pool name
					// decides which YTs appear in the YT Allocation submenu.
					strGC = item.getText(INDEX_OF_GCNO);
					HashMap hm = new HashMap();
					hm.put("craneName", strGC);
					poolServiceDomain = jobPlanSvc.getJobPlan(hm);

					item.getText(INDEX_OF_YTNO);
					strPoolname = poolServiceDomain.getPoolName();
					
					// The previous pool submenu and its items are disposed before a new one is
					// built, so each right-click lists the YTs of the current row's pool.
					if(menuYTPool != null){
						for(int x = 0;x<menuYTPool.getItemCount();x++)
						{
							MenuItem disItem = menuYTPool.getItem(x);
							disItem.dispose();
							disItem = null;
						}						
					}					

					if (menuYTPool != null && !menuYTPool.isDisposed()) {
						menuYTPool.dispose();
						menuYTPool = null;
					}
					
					// With an empty pool name, no new submenu is built.
					if (!strPoolname.equals("")) {
						itemYTPool.setEnabled(true);

						ArrayList ytPoollist = new ArrayList();
						ytPoollist = jobSvr.getListYtnoForPool("",
								strPoolname);

						if (ytPoollist.size() >= 0) {

							menuYTPool = new Menu(itemYTPool);

							// "None" is put at the head of the list so the user can clear the YT
							// assignment. ytListener turns that label into an empty YT number.
							ytPoollist.add(0, "None");
							for (int i = 0; i < ytPoollist.size(); i++) {
								MenuItem itemYT = null;
								String ytName = (String) ytPoollist.get(i);

								itemYT = new MenuItem(menuYTPool, SWT.PUSH);
								itemYT.setText(ytName);
								itemYT.addSelectionListener(ytListener);
							}
							itemYTPool.setMenu(null);
							itemYTPool.setMenu(menuYTPool);
						} else {
							itemYTPool.setMenu(null);
						}
					}
				}
			}
		}
	};
}
