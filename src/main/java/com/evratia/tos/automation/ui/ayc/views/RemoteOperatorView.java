/*
 * Builds an SWT view part for pairing equipment with a remote console. It has a scrollable left
 * control panel (equipment and console combos, job fields, fore/aft/center buttons, remark,
 * mobile, from/to locations) and a right job-order table with reorder, confirm and optional
 * priority buttons. Every widget listener forwards to the RemoteOperatorLogic made in the
 * constructor, and the public getters give that logic access to the widgets. createPartControl
 * starts a sync timer, builds both panels, then has the logic initialize, load consoles, fill
 * equipment and maybe load job orders. syncDisplay hands a YardWorkingDomain list to the logic on
 * the UI thread, and dispose cancels the timer.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.tlc.model.YardWorkingDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

/**
 * <pre>
 * RTG <-> Remote(Console) Combination View
 * </pre>
 *
 */
public class RemoteOperatorView extends TViewPart {

	public static final String ID = "com.evratia.tos.pno.tlc.view.RemoteOperatorView";

	private Combo comboEquip;
	private Combo comboRemote;
	private Button buttonLight;
	private Button buttonLock;
	private Text textTruck;
	private Button buttonBack;
	private Text textContno;
	private Text textJobtype;
	private Button buttonFore;
	private Button buttonAft;
	private Button buttonCenter;
	private Button buttonRFID;
	private Text txtRemark;
	private Text txtMobile;
	private Text txtFromLoc;
	private Text txtToLoc;
	private Button btnFixOrder;
	private Button btnAbort;

	/**
	 * Job-order table built in createRightListPanel; its current selection index is what the order
	 * and priority buttons pass to the logic.
	 */
	private Table table;

	/**
	 * Parent composite received in createPartControl; it stays null until then and is exposed
	 * through getTopComposite.
	 */
	private Composite comp;

	/**
	 * Created in the constructor with this view, so it already exists when createRightListPanel
	 * asks it for column titles.
	 */
	private RemoteOperatorLogic logic;

	/**
	 * Background timer from startSyncTimer, cancelled in dispose; its thread is not the UI thread,
	 * so each tick posts work through the display.
	 */
	private Timer timer;

	/**
	 * Time in milliseconds of the last sync. It is a boxed Long that the timer runnable unboxes,
	 * so it must be set before the first tick; startSyncTimer sets it right after scheduling, and
	 * the first tick comes 1200 ms later.
	 */
	private Long syncLastDt;

	public RemoteOperatorView() {
		// Passes the internal and refresh event flags to TViewPart when constructing the view.
		super (TEvent.Listener_Internal | TEvent.Listener_Refresh);
		this.logic = new RemoteOperatorLogic(this);
	}

	@Override
	public void createPartControl(Composite parent) {
		// The timer starts before any widget exists, but its work runs through asyncExec on the UI
		// thread. That thread is busy in this method, so no sync can run until the widgets below
		// are built.
		startSyncTimer();

		this.comp = parent;
		// Two unequal columns, filled in creation order: the left control panel, then the right
		// list panel.
		GridLayout glMain = new GridLayout(2, false);
		parent.setLayout(glMain);

		createLeftControlPanel(parent);
		createRightListPanel(parent);

		// The logic calls run in a fixed order: initialize, load consoles, fill equipment, and
		// only then load job orders. A null or empty console ID skips the job-order load.
		logic.initializedSet();
		logic.loadRemote();
		logic.setEquipList();

		String initialConsole = logic.getConsoleID();
		if (initialConsole != null && initialConsole.length() > 0)
			logic.loadingJobOrder(initialConsole);
	}

	/**
	 * [LEFT BOX] Control Panel
	 * @param parent
	 */
	private void createLeftControlPanel(Composite parent) {
		// Fills vertically but grabs no extra width, so the right table takes any spare horizontal
		// space.
		ScrolledComposite scComp = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
		scComp.setExpandHorizontal(true);
		scComp.setExpandVertical(true);

		Composite leftComp = new Composite(scComp, SWT.NONE);
		leftComp.setLayout(new GridLayout(1, false));

		createEquipmentPanel(leftComp);
		createJobInfoPanel(leftComp);
		createPositionPanel(leftComp);
		createRemarkPanel(leftComp);
		createPhonePanel(leftComp);
		createOperationPanel(leftComp);

		scComp.setContent(leftComp);
		// The minimum size is the content's natural size, so scrollbars appear once the view is
		// smaller. It must be computed after all six sub-panels exist.
		scComp.setMinSize(leftComp.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	private void createEquipmentPanel(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		comp.setLayout(new GridLayout(4, false));

		Label lblIcon = new Label(comp, SWT.NONE);
		lblIcon.setImage(ResourceManager.getPluginImage("icons/tlc/TC.png"));

		// Style SWT.NONE leaves this combo editable, so the text passed on selection may have been
		// typed rather than picked.
		comboEquip = new Combo(comp, SWT.NONE);
		comboEquip.setFont(SWTResourceManager.getFont("", 48, SWT.BOLD));
		comboEquip.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		comboEquip.setVisibleItemCount(10);
		comboEquip.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logic.handleEquipSelection(comboEquip.getText());
			}
		});

		buttonLight = new Button(comp, SWT.NONE);
		buttonLight.setImage(ResourceManager.getPluginImage("icons/tlc/lightoff.png"));
		buttonLight.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The light toggle receives the current equipment text, while toggleLock below
				// takes no argument.
				logic.toggleLight(comboEquip.getText());
			}
		});

		buttonLock = new Button(comp, SWT.NONE);
		buttonLock.setImage(ResourceManager.getPluginImage("icons/tlc/lockoff.png"));
		buttonLock.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logic.toggleLock();
			}
		});

		// Read-only, so only listed consoles can be chosen; the whole combo, not its text, goes to
		// the logic.
		comboRemote = new Combo(comp, SWT.READ_ONLY);
		GridData gdRemote = new GridData();
		gdRemote.widthHint = 100;
		comboRemote.setLayoutData(gdRemote);
		comboRemote.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logic.changeRemoteConsole(comboRemote);
			}
		});
	}

	private void createJobInfoPanel(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		comp.setLayout(new GridLayout(3, false));

		Label lblTruck = new Label(comp, SWT.NONE);
		lblTruck.setImage(ResourceManager.getPluginImage("icons/tlc/truck.png"));
		textTruck = new Text(comp, SWT.BORDER);
		textTruck.setFont(SWTResourceManager.getFont("", 40, SWT.BOLD));
		textTruck.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Disabled so the operator cannot edit it; the container number below is read-only
		// instead, and the job type is disabled too.
		textTruck.setEnabled(false);

		buttonBack = new Button(comp, SWT.NONE);
		buttonBack.setImage(ResourceManager.getPluginImage("icons/tlc/putback.png"));
		buttonBack.setToolTipText("Re-order");
		buttonBack.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logic.actionReOrder();
			}
		});

		Label lblCont = new Label(comp, SWT.NONE);
		lblCont.setImage(ResourceManager.getPluginImage("icons/tlc/container.png"));
		textContno = new Text(comp, SWT.BORDER | SWT.READ_ONLY);
		textContno.setFont(SWTResourceManager.getFont("", 38, SWT.BOLD));
		textContno.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		textJobtype = new Text(comp, SWT.BORDER | SWT.CENTER);
		textJobtype.setFont(SWTResourceManager.getFont("", 30, SWT.BOLD));
		GridData gdType = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gdType.widthHint = 60;
		textJobtype.setLayoutData(gdType);
		textJobtype.setEnabled(false);
	}

	private void createPositionPanel(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		// Three columns: icon, a nested group of position buttons, and the RFID button.
		comp.setLayout(new GridLayout(3, false));

		Label lblIcon = new Label(comp, SWT.NONE);
		lblIcon.setImage(ResourceManager.getPluginImage("icons/tlc/foreaft.png"));

		Composite btnGroup = new Composite(comp, SWT.NONE);
		btnGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Equal-width columns with zero margins, so Fore, After and Center get the same size and
		// sit flush in their cell.
		GridLayout glBtns = new GridLayout(3, true);
		glBtns.marginHeight = 0;
		glBtns.marginWidth = 0;
		btnGroup.setLayout(glBtns);

		buttonFore = createPosButton(btnGroup, "Fore", "Change Fore Container Job Order");
		buttonAft = createPosButton(btnGroup, "After", "Change After Container Job Order");
		buttonCenter = createPosButton(btnGroup, "Center", "Change Center Container Job Order");

		buttonFore.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each position button sends a one-letter code: "F" for Fore, "A" for After, "C"
				// for Center.
				logic.changePosition("F");
			}
		});

		buttonAft.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logic.changePosition("A");
			}
		});

		buttonCenter.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logic.changePosition("C");
			}
		});

		buttonRFID = new Button(comp, SWT.NONE);
		buttonRFID.setImage(ResourceManager.getPluginImage("icons/tlc/rfid.png"));
		buttonRFID.setToolTipText("Ready");
		buttonRFID.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logic.actionRFID();
			}
		});
	}

	/**
	 * Gives the three position buttons the same font and fill layout; the caller attaches each
	 * listener afterwards.
	 */
	private Button createPosButton(Composite parent, String text, String toolTipText) {
		Button btn = new Button(parent, SWT.NONE);
		btn.setText(text);
		btn.setToolTipText(toolTipText);
		btn.setFont(SWTResourceManager.getFont("", 31, SWT.BOLD));
		btn.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		return btn;
	}

	/**
	 * Remark Panel
	 * @param parent
	 */
	private void createRemarkPanel(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		comp.setLayout(new GridLayout(2, false));

		Label lblWarn = new Label(comp, SWT.NONE);
		lblWarn.setImage(ResourceManager.getPluginImage("icons/tlc/caution_11.png"));

		txtRemark = new Text(comp, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		txtRemark.setFont(SWTResourceManager.getFont("", 25, SWT.BOLD));
		// Fills the width it is given, and the 80-pixel height hint fixes the multi-line remark's
		// height rather than letting text growth resize it.
		GridData gdRemark = new GridData(SWT.FILL, SWT.FILL, true, false);
		gdRemark.heightHint = 80;
		gdRemark.widthHint = 50;
		txtRemark.setLayoutData(gdRemark);
	}

	/**
	 * Mobile Phone Panel
	 * @param parent
	 */
	private void createPhonePanel(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		comp.setLayout(new GridLayout(2, false));

		Label lblPhone = new Label(comp, SWT.NONE);
		lblPhone.setImage(ResourceManager.getPluginImage("icons/tlc/mobile_1.png"));

		txtMobile = new Text(comp, SWT.BORDER | SWT.READ_ONLY);
		txtMobile.setFont(SWTResourceManager.getFont("", 35, SWT.BOLD));
		txtMobile.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	}

	/**
	 * Operation Panel
	 * @param parent
	 */
	private void createOperationPanel(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		// Three columns per row (label, text, action button), giving a From row with Fix order and
		// a To row with Abort.
		GridLayout gl = new GridLayout(3, false);
		gl.verticalSpacing = 1;
		group.setLayout(gl);

		Label lblFrom = new Label(group, SWT.NONE);
		lblFrom.setText("From Loc.");
		lblFrom.setFont(SWTResourceManager.getFont("", 31, SWT.BOLD));
		txtFromLoc = new Text(group, SWT.BORDER);
		txtFromLoc.setFont(SWTResourceManager.getFont("", 31, SWT.BOLD));
		txtFromLoc.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		btnFixOrder = new Button(group, SWT.PUSH);
		btnFixOrder.setText("Fix order");
		btnFixOrder.setFont(SWTResourceManager.getFont("", 31, SWT.BOLD));
		GridData gdFix = new GridData(SWT.FILL, SWT.FILL, false, false);
		gdFix.widthHint = 190;
		gdFix.heightHint = 20;
		btnFixOrder.setLayoutData(gdFix);
		btnFixOrder.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logic.actionFixOrder();
			}
		});

		Label lblTo = new Label(group, SWT.NONE);
		lblTo.setText("To Loc.");
		lblTo.setFont(SWTResourceManager.getFont("", 31, SWT.BOLD));
		txtToLoc = new Text(group, SWT.BORDER);
		txtToLoc.setFont(SWTResourceManager.getFont("", 31, SWT.BOLD));
		txtToLoc.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		btnAbort = new Button(group, SWT.PUSH);
		btnAbort.setText("Abort");
		btnAbort.setFont(SWTResourceManager.getFont("", 31, SWT.BOLD));
		GridData gdAbort = new GridData(SWT.FILL, SWT.FILL, false, false);
		gdAbort.widthHint = 190;
		gdAbort.heightHint = 20;
		btnAbort.setLayoutData(gdAbort);
		btnAbort.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logic.actionAbortOrder();
			}
		});
	}

	/**
	 * [RIGHT BOX] List Up Panel
	 * @param parent
	 */
	private void createRightListPanel(Composite parent) {
		Composite compManager = new Composite(parent, SWT.NONE);
		compManager.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		compManager.setLayout(new GridLayout(1, false));

		// The TableViewer is used only to create the table; columns are added directly on the
		// table.
		TableViewer taview = new TableViewer(compManager, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		table = taview.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		String[] titles = logic.getTableTitles();
		// Widths are matched to titles by index, so more than seven titles makes widths[i] throw
		// ArrayIndexOutOfBoundsException; fewer titles leave the extra widths unused.
		int[] widths = { 160, 80, 60, 70, 140, 140, 120 };

		for (int i = 0; i < titles.length; i++)
			CommonTableHandler.setGridColumn(table, titles[i], widths[i], SWT.CENTER, true, true);

		Composite compTableCtrl = new Composite(compManager, SWT.NONE);
		// Six equal columns, one per button: four for every user plus two for manager groups.
		compTableCtrl.setLayout(new GridLayout(6, true));
		compTableCtrl.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, true, false));

		// Search button
		createTableButton(compTableCtrl, "Search", "icons/tlc/find.png", new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logic.retrieveJobOrderList();
			}
		});

		// Order Up button
		createTableButton(compTableCtrl, "Order Up", "icons/tlc/up64.png", new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Table.getSelectionIndex returns -1 when no row is selected, and that value is
				// passed on unchanged.
				logic.moveOrderUp(table.getSelectionIndex());
			}
		});

		// Order Down button
		createTableButton(compTableCtrl, "Order Down", "icons/tlc/down64.png", new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logic.moveOrderDown(table.getSelectionIndex());
			}
		});

		// Confirm button
		createTableButton(compTableCtrl, "Confirm", "icons/tlc/save64.png", new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logic.confirmOrderSequence();
			}
		});

		// Manager authorities
		if (Arrays.asList("DUTYMANAGER DISPATCHER SUPERMANAGER IT PLANNER".split(" ")).contains(UserInfoDomain.getInstance().getUserGroup().toUpperCase())) {
			createTableButton(compTableCtrl, "Highest Priority Selection", "icons/tlc/armgcpriorOn.png", new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					logic.prioritySelection(table.getSelectionIndex());
				}
			});
			createTableButton(compTableCtrl, "Highest Priority Cancelation", "icons/tlc/armgcpriorOff.png", new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					logic.priorityCancelation(table.getSelectionIndex());
				}
			});
		}
	}

	/**
	 * Makes an icon-only button whose tooltip is the only text, and attaches the given listener.
	 */
	private void createTableButton(Composite parent, String tooltip, String iconPath, SelectionAdapter listener) {
		Button btn = new Button(parent, SWT.NONE);
		btn.setToolTipText(tooltip);
		btn.setImage(ResourceManager.getPluginImage(iconPath));
		btn.addSelectionListener(listener);
		btn.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
	}

	private void startSyncTimer() {
		timer = new Timer();
		// First tick after 1200 ms, then one every 1500 ms.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						// Skips the sync unless at least 1000 ms have passed since the last one.
						// For example, if a busy UI thread delays two queued runnables until 5000
						// and 5010 ms, the second sees 10 ms and does nothing. The timestamp is
						// updated before syncJobOrder runs.
						if (System.currentTimeMillis() - syncLastDt >= 1000) {
							syncLastDt = System.currentTimeMillis();
							logic.syncJobOrder();
						}
					}
				});
			}
		}, 1200, 1500);
		syncLastDt = System.currentTimeMillis();
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {

	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
	}

	@Override
	public void refresh(TEvent tEvent) {
	}

	@Override
	public void dispose() {
		// Cancelling stops further ticks from queuing syncs against disposed widgets. The null
		// check covers dispose being called before createPartControl.
		if (timer != null) timer.cancel();
		super.dispose();
	}

	@Override
	public void setFocus() {
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
	}

	public Composite getTopComposite() {
		return comp;
	}
	
	/**
	 * These getters return the widget fields, which stay null until createPartControl has built
	 * the panels.
	 */
	public Table getTable() {
		return table;
	}
	
	public Combo getComboEquip(){
		return comboEquip;
	}

	public Combo getComboRemote(){
		return comboRemote;
	}
	
	public Button getButtonLight() {
		return buttonLight;
	}
	
	public Button getButtonLock() {
		return buttonLock;
	}
	
	public Text getTextTruck() {
		return textTruck;
	}
	
	public Text getTextContno() {
		return textContno;
	}
	
	public Text getTextJobtype() {
		return textJobtype;
	}
	
	public Text getTxtRemark() {
		return txtRemark;
	}
	
	public Text getTxtMobile() {
		return txtMobile;
	}
	
	public Text getTxtFromLoc() {
		return txtFromLoc;
	}
	
	public Text getTxtToLoc() {
		return txtToLoc;
	}
	
	public Button getButtonFore() {
		return buttonFore;
	}

	public Button getButtonAft() {
		return buttonAft;
	}
	
	public Button getButtonCenter() {
		return buttonCenter;
	}
	
	public void syncDisplay(Object obj){
		// The cast checks only that obj is an ArrayList; a different type throws
		// ClassCastException here, and element types are not checked.
		final ArrayList<YardWorkingDomain> data = (ArrayList<YardWorkingDomain>)obj;
		// syncExec blocks the calling thread until dataSync has run on the UI thread; if called
		// from the UI thread, it runs at once.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				logic.dataSync(data);
			}
		});
	}
}
