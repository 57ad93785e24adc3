/*
 * Looks up a container by number, shows its latest cycle data and status history, and reverses or
 * changes the container's last situation step. refresh checks the number and asks the
 * situationChangeService bean for the highest container point, the container record and the
 * rollback history. It then fills the read-only fields and the history grid, and displayDeletejob
 * uses lastSitu and chkJob to decide which action buttons and location inputs are active.
 * changeSituation later reads the state that refresh stored (contPoint, lastSitu, chkJob,
 * contPointSeq, selectedLoc), so a search must succeed before a change is sent. A target location
 * can be picked in a yard section view, which reports back through propertyChange and sets
 * txtAllocateLocation and selectedLoc.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.control.SituationChangeControl;
import com.evratia.tos.dto.container.model.SituationChangeDomain;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.general.inquirylist.SituationChangeListColumnProvider;
import com.evratia.tos.pno.general.inquirylist.SituationChangeListTableLabelProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.util.NullChecker;
import com.evratia.util.exception.TException;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Implements PropertyChangeListener so the yard section view opened by openYardSectionView can
 * hand the picked location back through propertyChange.
 */
public class SituationChangeView extends TerminalBaseView implements PropertyChangeListener {
	public static final String ID = "com.evratia.tos.pno.general.view.SituationChangeView";

	private static final Logger log = Logger.getLogger(SituationChangeView.class);

	/**
	 * Search input; createControlListener upper-cases every edit, and createPartControl limits it
	 * to 17 characters.
	 */
	private Text txiContNo;
	private Text txtAllocateLocation;
	private Text txtClass;
	private Text txtNewISO;
	private Text txtFM;
	private Text txtCommodity;
	private Text txtOperator;
	private Text txtInVessel;
	private Text txtOutVessel;
	private Text txtPOD;
	private Text txtInMode;
	private Text txtOutMode;
	private Text txtTruckNo;
	private Text txtHold;
	private Text txtCurrSitu;
	private Text txtPlanSitu;
	private Text txtCurrLoc;
	private Text txtXray;
	private Text txtTmlID;
	private Text txtCancelReturn;
	private Text txtChangeSitu;
	private Button btnBlockBayView;
	private Button btnDeleteJob;
	private Button btnStackingJob;
	private Combo cboEqno;
	private Combo cboYtNo;

	/**
	 * Looked up from the application context on each refresh; changeSituation reuses it, and the
	 * buttons that call changeSituation are only enabled after that lookup.
	 */
	private SituationChangeControl changeControl;
	/**
	 * Rows of the rollback history as HashMaps; the grid shows them, and getLastLocationMap scans
	 * them from the end to find the latest allocated position.
	 */
	private ArrayList histList;

	/**
	 * Rollback history sequence from the last search, passed back unchanged in the change request.
	 */
	private int contPointSeq;
	/**
	 * Highest cycle point of the container; 0 means refresh found no cycle and stopped.
	 */
	private int contPoint;
	/**
	 * Value of "virtualval" stored by displayForm; displayDeletejob checks it for "M" and
	 * "1031AP".
	 */
	private String virtualVal;
	/**
	 * Situation code of the last history step; it selects the label, the enabled controls and the
	 * checks in changeSituation.
	 */
	private String lastSitu;
	/**
	 * Never null after a search because it passes through fixNullString; any value other than "Y"
	 * takes the "does not found" (no yard job) paths.
	 */
	private String chkJob;
	private TGrid tgSituList;
	private TGridViewer tvSituList;

	/**
	 * Target position sent with the change. clearData resets it, and it is set either by
	 * setAllocateLocation from history or by propertyChange from the yard view.
	 */
	private Loc selectedLoc;
	/**
	 * Candidate positions handed to the yard section view; setAllocateLocation rebuilds it and may
	 * leave it null.
	 */
	private List<Loc> locs;

	public Text getTxtAllocateLocation() {
		return txtAllocateLocation;
	}

	public void setTxtAllocateLocation(Text txtAllocateLocation) {
		this.txtAllocateLocation = txtAllocateLocation;
	}

	public Text getTxtNewISO() {
		return txtNewISO;
	}

	/**
	 * Called from propertyChange once a position has been picked in the yard view.
	 */
	public void setSelectedLoc(Loc selectedLoc) {
		this.selectedLoc = selectedLoc;
	}

	/**
	 * Registers for internal and refresh events with the base view through the combined flag mask.
	 */
	public SituationChangeView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	/**
	 * Builds four stacked areas on a one-column grid: the search row, the situation change
	 * controls, the container information block and the history grid. The widgets are created in
	 * order, and that order fixes their place in each grid layout.
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		// A single-column GridLayout stacks each group below the previous one.
		parent.setLayout(new GridLayout());

		Group searchGroup = new Group(parent, SWT.NONE);
		GridLayout gl_searchGroup = new GridLayout();
		gl_searchGroup.numColumns = 2;
		searchGroup.setLayout(gl_searchGroup);
		GridData gd_searchGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_searchGroup.widthHint = 1000;
		searchGroup.setLayoutData(gd_searchGroup);

		Label lblContNo = new Label(searchGroup, SWT.RIGHT);
		lblContNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblContNo.setText("Container No.");

		// A mandatory background marks the only field the user must fill before searching.
		txiContNo = new Text(searchGroup, SWT.BORDER | SWT.LEFT | SWT.CENTER);
		txiContNo.setTextLimit(17);
		txiContNo.setBackground(TColor.getMandatoryBackColor());
		GridData gd_txtContNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtContNo.widthHint = 120;
		txiContNo.setLayoutData(gd_txtContNo);

		Group changeGroup = new Group(parent, SWT.NONE);
		changeGroup.setText("Situation Change");
		GridLayout gl_changeGroup = new GridLayout();
		changeGroup.setLayout(gl_changeGroup);
		GridData gd_changeGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_changeGroup.widthHint = 1000;
		changeGroup.setLayoutData(gd_changeGroup);

		Composite locComposite = new Composite(changeGroup, SWT.NONE);
		GridLayout gl_locComposite = new GridLayout();
		// Seven columns keep the location text, block view button, machine label and combo, and
		// ITV label and combo on one row after the Location label.
		gl_locComposite.numColumns = 7;
		gl_locComposite.marginWidth = 0;
		gl_locComposite.marginHeight = 0;
		locComposite.setLayout(gl_locComposite);

		Label lblLocation = new Label(locComposite, SWT.RIGHT);
		lblLocation.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblLocation.setText("Location");

		txtAllocateLocation = new Text(locComposite, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtAllocateLocation = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_txtAllocateLocation.widthHint = 120;
		txtAllocateLocation.setLayoutData(gd_txtAllocateLocation);

		btnBlockBayView = new Button(locComposite, SWT.NONE);
		// The label includes a short name read from configuration under the key "Y065".
		btnBlockBayView.setText("Block " + ConfigurationFileHandler.getShortName("Y065") +" View");
		GridData gd_btnBlockBayView = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_btnBlockBayView.widthHint = 110;
		btnBlockBayView.setLayoutData(gd_btnBlockBayView);
		// Stays disabled until displayDeletejob enables the location inputs through
		// displayLocationInfo.
		btnBlockBayView.setEnabled(false);

		Label lblMachine = new Label(locComposite, SWT.RIGHT);
		lblMachine.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblMachine.setText("Machine");

		// Read-only combo filled by setComboData; an empty first entry means no machine is chosen.
		cboEqno = new Combo(locComposite, SWT.READ_ONLY);
		GridData gd_cboEqno = new GridData(50, SWT.DEFAULT);
		gd_cboEqno.horizontalAlignment = SWT.CENTER;
		cboEqno.setLayoutData(gd_cboEqno);

		Label lblYTNo = new Label(locComposite, SWT.RIGHT);
		lblYTNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblYTNo.setText("ITV No.");

		cboYtNo = new Combo(locComposite, SWT.READ_ONLY);
		GridData gd_cboYtNo = new GridData(50, SWT.DEFAULT);
		gd_cboYtNo.horizontalAlignment = SWT.CENTER;
		cboYtNo.setLayoutData(gd_cboYtNo);

		Composite subComposite = new Composite(changeGroup, SWT.NONE);
		subComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gl_subComposite = new GridLayout();
		gl_subComposite.numColumns = 2;
		gl_subComposite.marginLeft = 2;
		subComposite.setLayout(gl_subComposite);

		// Shows the action text chosen by displayDeletejob, or the reason no action is possible.
		txtChangeSitu = new Text(subComposite, SWT.RIGHT | SWT.BORDER | SWT.READ_ONLY);
		txtChangeSitu.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		GridData gd_txtChangeSitu = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_txtChangeSitu.heightHint = 20;
		gd_txtChangeSitu.widthHint = 550;
		txtChangeSitu.setLayoutData(gd_txtChangeSitu);

		Composite btnComposite = new Composite(subComposite, SWT.NONE);
		btnComposite.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		GridLayout gl_btnComposite = new GridLayout();
		gl_btnComposite.numColumns = 2;
		gl_btnComposite.marginWidth = 0;
		gl_btnComposite.marginHeight = 0;
		btnComposite.setLayout(gl_btnComposite);

		// Labelled "Change"; it runs changeSituation(false) and is enabled only when
		// displayDeletejob finds a change that can be made.
		btnDeleteJob = new Button(btnComposite, SWT.NONE);
		btnDeleteJob.setText("Change");
		GridData gd_btnDeleteJob = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_btnDeleteJob.widthHint = 70;
		btnDeleteJob.setLayoutData(gd_btnDeleteJob);
		btnDeleteJob.setEnabled(false);

		// Hidden by default; displayDeletejob shows it only for GOY and SLY, and it runs
		// changeSituation(true).
		btnStackingJob = new Button(btnComposite, SWT.NONE);
		btnStackingJob.setText("Change And Stacking");
		GridData gd_btnStackingJob = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_btnStackingJob.widthHint = 160;
		btnStackingJob.setLayoutData(gd_btnStackingJob);
		btnStackingJob.setVisible(false);

		Group contInfoGroup = new Group(parent, SWT.NONE);
		contInfoGroup.setText("Container Information");
		GridLayout gl_contInfoGroup = new GridLayout();
		// Six columns give three label/field pairs per row, so the fields fill the block row by
		// row in creation order.
		gl_contInfoGroup.numColumns = 6;
		contInfoGroup.setLayout(gl_contInfoGroup);
		GridData gd_contInfoGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_contInfoGroup.widthHint = 1000;
		contInfoGroup.setLayoutData(gd_contInfoGroup);

		Label lblClass = new Label(contInfoGroup, SWT.RIGHT);
		GridData gd_lblClass = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblClass.widthHint = 100;
		lblClass.setLayoutData(gd_lblClass);
		lblClass.setText("Class");

		txtClass = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtClass = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtClass.widthHint = 140;
		txtClass.setLayoutData(gd_txtClass);

		Label lblInVessel = new Label(contInfoGroup, SWT.RIGHT);
		GridData gd_lblInVessel = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblInVessel.widthHint = 170;
		lblInVessel.setLayoutData(gd_lblInVessel);
		lblInVessel.setText("In Vessel");

		txtInVessel = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtInVessel = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtInVessel.widthHint = 140;
		txtInVessel.setLayoutData(gd_txtInVessel);

		Label lblCSitu = new Label(contInfoGroup, SWT.RIGHT);
		GridData gd_lblCSitu = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblCSitu.widthHint = 170;
		lblCSitu.setLayoutData(gd_lblCSitu);
		lblCSitu.setText("Current Situation");

		txtCurrSitu = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtCurrSitu = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtCurrSitu.widthHint = 140;
		txtCurrSitu.setLayoutData(gd_txtCurrSitu);

		Label lblISO = new Label(contInfoGroup, SWT.RIGHT);
		lblISO.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblISO.setText("ISO");

		txtNewISO = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtNewISO = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtNewISO.widthHint = 140;
		txtNewISO.setLayoutData(gd_txtNewISO);

		Label lblOutVessel = new Label(contInfoGroup, SWT.RIGHT);
		lblOutVessel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblOutVessel.setText("Out Vessel");

		txtOutVessel = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtOutVessel = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtOutVessel.widthHint = 140;
		txtOutVessel.setLayoutData(gd_txtOutVessel);

		Label lblPSitu = new Label(contInfoGroup, SWT.RIGHT);
		lblPSitu.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblPSitu.setText("Plan Situation");

		txtPlanSitu = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtPlanSitu = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtPlanSitu.widthHint = 140;
		txtPlanSitu.setLayoutData(gd_txtPlanSitu);

		Label lblFM = new Label(contInfoGroup, SWT.RIGHT);
		lblFM.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblFM.setText("Full/Empty");

		txtFM = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtFMu = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtFMu.widthHint = 140;
		txtFM.setLayoutData(gd_txtFMu);

		Label lblPOD = new Label(contInfoGroup, SWT.RIGHT);
		lblPOD.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblPOD.setText("POD");

		txtPOD = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtPOD = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtPOD.widthHint = 140;
		txtPOD.setLayoutData(gd_txtPOD);

		Label lblCLoc = new Label(contInfoGroup, SWT.RIGHT);
		lblCLoc.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblCLoc.setText("Location");

		txtCurrLoc = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtCurrLoc = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtCurrLoc.widthHint = 140;
		txtCurrLoc.setLayoutData(gd_txtCurrLoc);

		Label lblComm = new Label(contInfoGroup, SWT.RIGHT);
		lblComm.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblComm.setText("Commodity");

		txtCommodity = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtCommodity = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtCommodity.widthHint = 140;
		txtCommodity.setLayoutData(gd_txtCommodity);

		Label lblInMode = new Label(contInfoGroup, SWT.RIGHT);
		lblInMode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblInMode.setText("In Mode");

		txtInMode = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtInMode = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtInMode.widthHint = 140;
		txtInMode.setLayoutData(gd_txtInMode);

		Label lblXray = new Label(contInfoGroup, SWT.RIGHT);
		lblXray.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblXray.setText("X-Ray");

		txtXray = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtXray = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtXray.widthHint = 140;
		txtXray.setLayoutData(gd_txtXray);

		Label lblOper = new Label(contInfoGroup, SWT.RIGHT);
		lblOper.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblOper.setText("Operator");

		txtOperator = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtOperator = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtOperator.widthHint = 140;
		txtOperator.setLayoutData(gd_txtOperator);

		Label lblOutMode = new Label(contInfoGroup, SWT.RIGHT);
		lblOutMode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblOutMode.setText("Out Mode");

		txtOutMode = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtOutMode = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtOutMode.widthHint = 140;
		txtOutMode.setLayoutData(gd_txtOutMode);

		Label lblTmlId = new Label(contInfoGroup, SWT.RIGHT);
		lblTmlId.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblTmlId.setText("Terminal ID");

		txtTmlID = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtTmlID = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtTmlID.widthHint = 140;
		txtTmlID.setLayoutData(gd_txtTmlID);

		Label lblHold = new Label(contInfoGroup, SWT.RIGHT);
		lblHold.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHold.setText("Hold");

		txtHold = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtHold = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtHold.widthHint = 140;
		txtHold.setLayoutData(gd_txtHold);

		Label lblTruckNo = new Label(contInfoGroup, SWT.RIGHT);
		lblTruckNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblTruckNo.setText("Truck No.");

		txtTruckNo = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtTruckNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtTruckNo.widthHint = 140;
		txtTruckNo.setLayoutData(gd_txtTruckNo);

		Label lblCancel = new Label(contInfoGroup, SWT.RIGHT);
		lblCancel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblCancel.setText("Cancel/Return");

		txtCancelReturn = new Text(contInfoGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtCancelReturn = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtCancelReturn.widthHint = 140;
		txtCancelReturn.setLayoutData(gd_txtCancelReturn);

		// The history grid takes all remaining space; refresh sets histList as its input.
		tvSituList = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		tgSituList = tvSituList.getGrid();

		tgSituList.setColumnScrolling(true);
		tgSituList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgSituList.setLinesVisible(true);
		tgSituList.setHeaderVisible(true);

		// Columns, row extraction and cell text each come from their own provider.
		tvSituList.decorateTable(new SituationChangeListColumnProvider(tvSituList).createColumn(),
				new ContainerInquiryTableContentProvider(), new SituationChangeListTableLabelProvider());

		// Turns off the multi-sort and pivot entries of the grid menu for this list.
		tvSituList.getGridMenu().disMultiSort();
		tvSituList.getGridMenu().disOpenPivot();

		// Both calls need the combos and buttons created above, so they must stay at the end.
		setComboData();
		createControlListener();
	}

	/**
	 * No internal event handling is done by this view.
	 */
	public void receiveInternalEvent(TEvent opusEvent) {
	}

	/**
	 * No handling is done for this event type.
	 */
	public void receiveMDSEvent(TEvent opusEvent) {
	}

	/**
	 * Called by the toolbar search and by refresh events; isRefresh is true, so a container with
	 * no cycle shows WC002.
	 */
	public void refresh(TEvent opusEvent) {
		refresh(opusEvent, true);
	}

	/**
	 * Loads one container and drives the form. Each step stops at the first missing piece with its
	 * own message: a blank number, no cycle point, no container data, a master container, or an
	 * empty history. When isRefresh is false, the missing-cycle message is suppressed;
	 * changeSituation uses this to reload quietly after a change.
	 */
	public void refresh(TEvent opusEvent, boolean isRefresh) {
		// Clearing first means an early return leaves an empty form with the Change button
		// disabled, not data from the previous container.
		clearData();

		// Whitespace alone counts as blank, and focus returns to the field for correction.
		if(NullChecker.isNullOrEmpty(txiContNo.getText().trim())) {
			MessageHandler.openMessage("WY027");
			txiContNo.setFocus();
			return;
		}

		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("contno", txiContNo.getText());

		changeControl = (SituationChangeControl) ContextFactory.getInstance().ctx
				.getBean("situationChangeService");

		try {
			// A result of 0 means the container has no cycle to work on.
			contPoint = changeControl.getMaxCycContainerPoint(txiContNo.getText());

			if (contPoint == 0) {
				if(isRefresh) {
					MessageHandler.openMessage("WC002");
				}
				return;
			}

			// The point is sent as a string, and the container data is read for that cycle only.
			param.put("contpoint", Integer.toString(contPoint));
			HashMap<String, Object> contInfo = changeControl
					.getCycCyyContainerData(param);

			if (contInfo == null || contInfo.size() == 0) {
				MessageHandler.openMessage("WC003");
				return;
			} else {
				// A container with a non-empty "mastercntr" is refused; WC134 names the entered
				// number in place of "#val1#".
				if(!NullChecker.isNullOrEmpty((String) contInfo.get("mastercntr"))) {
					MessageHandler.openMessageChange("WC134", "#val1#", txiContNo.getText());
					return;
				}
			}

			SituationChangeDomain histories = changeControl.getRollbackHistory(param);
			
			if (histories == null) {
				MessageHandler.openMessage("WC004");
				return;
			}

			// get status history
			histList = histories.getHistories();

			if (histList == null || histList.size() == 0) {
				MessageHandler.openMessage("WC004");
				return;
			}

			// These three values are kept for changeSituation and must come from the same history
			// as histList.
			contPointSeq = histories.getRollbackHistorySeq();
			lastSitu = histories.getLastSitu();
			chkJob = NullChecker.fixNullString(histories.getChkJob());

			// displayForm must run before displayDeletejob because it sets virtualVal, which
			// displayDeletejob reads.
			displayForm(contInfo);

			// set data to table
			tvSituList.setInput(histList);

			displayDeletejob(contInfo);

		} catch (TException te) {
			log.warn(te);
			MessageHandler.openMessage("ERROR", te.getMessage(), "ERROR");
		} catch (Exception e) {
			log.warn(e);
			log.error(e.getMessage(), e);
			log.error("SituationChangeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Sends one change for the container found by the last search. When isStacking is true, the
	 * complete situation "YYY" is also requested. Input checks come first, then a confirmation,
	 * then the request; on success the form reloads silently.
	 */
	private void changeSituation(boolean isStacking) {

		// These situations need a target location. SLY needs one only when the class is not "S1",
		// so for example SLY with class "S1" passes without a location.
		if ("GOY".equals(lastSitu) || "GOS".equals(lastSitu)
				|| "XOY".equals(lastSitu) || "XOS".equals(lastSitu)
				|| ("SLY".equals(lastSitu) && !"S1".equals(txtClass.getText()))
				|| "SLG".equals(lastSitu) || "OYS".equals(lastSitu)
				|| "OYY".equals(lastSitu) || "OYG".equals(lastSitu)) {
			if (NullChecker.isNullOrEmpty(txtAllocateLocation.getText())) {
				MessageHandler.openMessageChange("WY032", "#val#", "Location");
				return;
			}
		} else if ("YGY".equals(lastSitu)) {
			if (!ConfigCache.getBoolean("ALLOW_SATUS_GI_CANCEL")) {
				MessageHandler.openMessage("WC135");
				return;
			}
		}

		// A plain change of SLY or OYS also needs an ITV number; the stacking variant skips this
		// check.
		if(!isStacking && ("SLY".equals(lastSitu) || "OYS".equals(lastSitu))) {
			if (NullChecker.isNullOrEmpty(cboYtNo.getText())) {
				MessageHandler.openMessage("EC002");
				return;
			}
		}

		HashMap param = new HashMap();
		param.put("contno", txiContNo.getText());
		param.put("contpoint", contPoint);

		try {
			// Nothing is sent unless the user confirms message CC002.
			if (MessageHandler.openMessageEvent("CC002")) {
			// changeDomain 객채에 셋팅
			SituationChangeDomain changeDomain = new SituationChangeDomain();
			
			if(isStacking)
				changeDomain.setCompleteSitu("YYY");

			changeDomain.setContNo(txiContNo.getText());
			changeDomain.setPoint(contPoint);
			changeDomain.setAllocateLocation(txtAllocateLocation.getText());
			changeDomain.setAllocateEqno(cboEqno.getText());
			changeDomain.setLastSitu(lastSitu);
			changeDomain.setYtno(cboYtNo.getText());
			changeDomain.setRegoNo(txtTruckNo.getText());
			changeDomain.setUserID(UserInfoDomain.getInstance().getUserId());
			changeDomain.setChkJob(chkJob);
			changeDomain.setRollbackHistorySeq(contPointSeq);

			// For an area location only the block is sent; bay, row and tier are added only for a
			// slot position.
			if(selectedLoc != null) {
				changeDomain.setAllocBlock(selectedLoc.getBlock());
				if(!selectedLoc.isArea()) {
					changeDomain.setAllocBay(Integer.toString((selectedLoc.getBay())));
					changeDomain.setAllocRow(Integer.toString((selectedLoc.getRow())));
					changeDomain.setAllocTier(Integer.toString((selectedLoc.getTier())));
				}
			}
			
			// The in-vessel text is "vessel-voyage", optionally followed by ":rotation". For
			// example, "ABC-001:R5" gives vessel "ABC", and with BERTHING_ROTATION on the voyage
			// is "001".
			if(!"".equals(NullChecker.fixNullString(txtInVessel.getText()))) {
				String[] inVvd = txtInVessel.getText().split("-");
				changeDomain.setVessel(inVvd[0]);
				if (ConfigCache.getBoolean(ConfigIds.BERTHING_ROTATION)) {
					if(inVvd[1].indexOf(":") > -1)
						changeDomain.setVoyage(inVvd[1].substring(0, inVvd[1].indexOf(":")));
					else
						changeDomain.setVoyage(inVvd[1]);
				} else {
					changeDomain.setVoyage(inVvd[1]);
				}
			}

			// For situations starting with "SL", the out vessel replaces the vessel and voyage
			// taken from the in vessel above.
			if(lastSitu.startsWith("SL")) {
				if(!"".equals(NullChecker.fixNullString(txtOutVessel.getText()))
						&& !"".equals(NullChecker.fixNullString(txtOutVessel
								.getText()))) {
					String[] outVvd = txtOutVessel.getText().split("-");
					changeDomain.setVessel(outVvd[0]);
					if (ConfigCache.getBoolean(ConfigIds.BERTHING_ROTATION)) {
						if(outVvd[1].indexOf(":") > -1)
							changeDomain.setVoyage(outVvd[1].substring(0, outVvd[1].indexOf(":")));
						else
							changeDomain.setVoyage(outVvd[1]);
					} else {
						changeDomain.setVoyage(outVvd[1]);
					}
				}
			}
			
			// call service
			ResultDataDomain resultDomain = changeControl.situationChange(changeDomain);
			
			// A successful change of an "O" situation reports a job type: OYG gives "GC", OYY
			// gives "MO", and any other code starting with "O", such as OYS, gives "LC".
			if(resultDomain.isSuccess()) {
				if(lastSitu.startsWith("O")) {
					String jobType = "";
					if("OYG".equals(lastSitu)) {
						jobType = "GC";
					} else if ("OYY".equals(lastSitu)) {
						jobType = "MO";
					}else {
						jobType = "LC";
					}
					MessageHandler.openMessageChange("IC007", "#val#", jobType);
				} else {
					MessageHandler.openMessage("IC002");
				}
				// Reloads the same container with isRefresh false, so the form shows the new state
				// without a "not found" message.
				refresh(null, false);
			} else {
				// On failure, the message returned by the service is shown.
				MessageHandler.openMessage("ERROR", resultDomain.getMessageVO().getMsgContent(), "ERROR");
			}
		}
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			log.error("SituationChangeView.deleteJob", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Adds the Search button, which runs refresh(null) and so reports a container with no cycle.
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		TAction searchAction = new TAction("Search", Action.AS_PUSH_BUTTON, "CNT_STS_CHG_SCH") {
			public void run() {
				refresh(null);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
	}

	private void createControlListener() {
		// Upper-cases text as it is typed or pasted, before it reaches the field, so the search
		// always sends an upper-case number.
		txiContNo.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				e.text = e.text.toUpperCase();
			}

		});

		// Each handler catches and logs exceptions so a failure in the action is not passed to the
		// SWT event loop.
		btnDeleteJob.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				try {
					changeSituation(false);
				} catch(Exception e) {
					log.error("SituationChangeView.btnDeleteJob-addSelectionListener", e);
				}
			}
		});

		btnStackingJob.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				try {
					changeSituation(true);
				} catch(Exception e) {
					log.error("SituationChangeView.btnStackingJob-addSelectionListener", e);
				}
			}
		});

		btnBlockBayView.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				try {
					openYardSectionView();
				} catch(Exception e) {
					log.error("SituationChangeView.btnBlockBayView-addSelectionListener", e);
				}
			}
		});
	}

	/**
	 * Fills both combos with an empty first entry and selects it, so index 0 always means no
	 * selection.
	 */
	private void setComboData() {
		cboEqno.add("");
		List<MachineCodeDomain> machineCodeList = CodeCache.getMachineList();
		for (MachineCodeDomain domainMchn : machineCodeList) {
			// Machines of type "YT" and "QC" are excluded from the machine list; ITV numbers come
			// from the MACHINE_YT code list instead.
			if (!"YT".equals(domainMchn.getType()) && !"QC".equals(domainMchn.getType())) {
				cboEqno.add(domainMchn.getCode());
			}
		}
		cboEqno.select(0);

		cboYtNo.add("");
		List<CommonComboDataDomain> ytNoList = CodeCache.getCodeList("MACHINE_YT");
		for (CommonComboDataDomain domain : ytNoList) {
			cboYtNo.add(domain.getCdCode());
		}
		cboYtNo.select(0);
	}

	/**
	 * Resets the form before each search. lastSitu, chkJob and the other search fields are not
	 * reset here, but every path that uses them needs the Change button, which this disables.
	 */
	private void clearData() {
		txtClass.setText("");
		txtNewISO.setText("");
		txtFM.setText("");
		txtCommodity.setText("");
		txtOperator.setText("");
		txtInVessel.setText("");
		txtOutVessel.setText("");
		txtPOD.setText("");
		txtInMode.setText("");
		txtOutMode.setText("");
		txtTruckNo.setText("");
		txtHold.setText("");
		txtCurrSitu.setText("");
		txtPlanSitu.setText("");
		txtCurrLoc.setText("");
		txtXray.setText("");
		txtTmlID.setText("");
		txtCancelReturn.setText("");
		txtChangeSitu.setText("");
		txtAllocateLocation.setText("");
		btnDeleteJob.setEnabled(false);
		btnStackingJob.setVisible(false);
		tvSituList.setInput(new ArrayList());
		cboEqno.select(0);
		cboYtNo.select(0);
		selectedLoc = null;
	}

	/**
	 * Copies the container record into the read-only fields and turns some codes into text;
	 * missing keys show as empty through fixNullString.
	 */
	private void displayForm(HashMap contInfo){
		txtClass.setText(NullChecker.fixNullString((String) contInfo.get("contclass")));
		txtNewISO.setText(NullChecker.fixNullString((String) contInfo.get("newiso")));
		txtFM.setText(NullChecker.fixNullString((String) contInfo.get("status")));
		txtCommodity.setText(NullChecker.fixNullString((String) contInfo.get("commodity")));
		txtOperator.setText(NullChecker.fixNullString((String) contInfo.get("operator")));

		// Shown as vessel and voyage joined by "-". When VVD_COMBO_TYPE is "TerminalVoyage" and
		// the cache has a user voyage, ":" and that voyage are appended; for example, "ABC", "001"
		// and "R5" give "ABC-001:R5".
		if(!NullChecker.isNullOrEmpty((String) contInfo.get("invessel"))) {
			String inVessel = NullChecker.fixNullString((String) contInfo.get("invessel")) + "-"+NullChecker.fixNullString((String) contInfo.get("invoyage"));
			String inRotaionNo = VesselCache.getUserVoyage(inVessel);
			if("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE)) && inRotaionNo != null) {
				inVessel+=":"+inRotaionNo;
			}
			txtInVessel.setText(inVessel);
		}

		if(!NullChecker.isNullOrEmpty((String) contInfo.get("outvessel"))){
			String outVessel = NullChecker.fixNullString((String) contInfo.get("outvessel")) + "-"+NullChecker.fixNullString((String) contInfo.get("outvoyage"));
			String outRotaionNo = VesselCache.getUserVoyage(outVessel);
			if("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE)) && outRotaionNo != null) {
				outVessel+=":"+outRotaionNo;
			}
			txtOutVessel.setText(outVessel);
		}

		txtPOD.setText(NullChecker.fixNullString((String) contInfo.get("pod")));
		txtTruckNo.setText(NullChecker.fixNullString((String) contInfo.get("regono")));
		txtHold.setText(NullChecker.fixNullString((String) contInfo.get("holdcode")));
		txtInMode.setText(NullChecker.fixNullString((String) contInfo.get("inmode")));
		String outMode = NullChecker.fixNullString((String) contInfo.get("outmode"));
		txtOutMode.setText(outMode);

		// When there is no current situation, the out mode is used: "R" shows Gate Out and "S"
		// shows Loaded; any other value leaves the field empty.
		if(NullChecker.isNullOrEmpty((String) contInfo.get("csituation"))) {
			if("R".equals(outMode)) {
				txtCurrSitu.setText("Gate Out");
			} else if("S".equals(outMode)) {
				txtCurrSitu.setText("Loaded");
			}
		} else {
			txtCurrSitu.setText(NullChecker.fixNullString((String) contInfo.get("csituationdesc")));
		}
		
		if(!NullChecker.isNullOrEmpty((String) contInfo.get("psituation"))) {
			txtPlanSitu.setText(NullChecker.fixNullString((String) contInfo.get("psituationdesc")));
		}

		txtCurrLoc.setText(NullChecker.fixNullString((String) contInfo.get("clocation")));

		// Falls back to the planned location when the current one is empty.
		if("".equals(txtCurrLoc.getText())) txtCurrLoc.setText(NullChecker.fixNullString((String) contInfo.get("plocation")));

		// Only XR, XD and XC have a text; any other value leaves the field empty.
		String xray = NullChecker.fixNullString((String) contInfo.get("xray"));
		if("XR".equals(xray)) {
			txtXray.setText("X-Ray Reserved");
		} else if("XD".equals(xray)) {
			txtXray.setText("Gate Out for X-Ray");
		} else if("XC".equals(xray)) {
			txtXray.setText("X-Ray Completed");
		}

		txtTmlID.setText(NullChecker.fixNullString((String) contInfo.get("tmlid")));

		// "C" shows Cancel and "R" shows Return; any other value leaves the field empty.
		String crchk = NullChecker.fixNullString((String) contInfo.get("crchk"));
		if("C".equals(crchk)) {
			txtCancelReturn.setText("Cancel");
		} else if("R".equals(crchk)) {
			txtCancelReturn.setText("Return");
		}

		virtualVal = NullChecker.fixNullString((String) contInfo.get("virtualval"));
	}
	
	/**
	 * Chooses the action text and control states from lastSitu, checked in the order written. It
	 * starts from Change enabled, stacking hidden and location inputs disabled, and each branch
	 * then changes what it needs. The final else disables the change for any situation not listed.
	 */
	private void displayDeletejob(HashMap<String, Object> contInfo) {
		btnDeleteJob.setEnabled(true);
		btnStackingJob.setVisible(false);
		displayLocationInfo(false);

		// Most branches that call displayLocationInfo(true) are the ones where changeSituation
		// requires a location.
		if("GIY".equals(lastSitu)) {
			txtChangeSitu.setText("Truck-In Cancel(Gate-In)");
			displayLocationInfo(true);
		} else if("GIS".equals(lastSitu)) {
			txtChangeSitu.setText("Truck-In Cancel(Direct Loading)");
		} else if("SDG".equals(lastSitu)) {
			txtChangeSitu.setText("Discharging Cancel(Direct Gate-Out)");
		} else if("QYG".equals(lastSitu)) {
			txtChangeSitu.setText("Truck-In Cacel(Gate-Out)");
			displayLocationInfo(true);
		} else if("GOS".equals(lastSitu)) {
			txtChangeSitu.setText("Direct Gate-Out Cancel");
			displayLocationInfo(true);
		} else if("XOS".equals(lastSitu)) {
			txtChangeSitu.setText("X-Ray Gate-Out Cancel(Direct Gate-Out)");
			displayLocationInfo(true);
		} else if("GOY".equals(lastSitu)) {
			txtChangeSitu.setText("Gate-Out Cancel");
			if(!"Y".equals(chkJob)) {
				txtChangeSitu.setText("Stacking Only (Yard job(GO) does not found.)");
				btnDeleteJob.setEnabled(false);
			}
			btnStackingJob.setVisible(true);
			displayLocationInfo(true);
		} else if("XOY".equals(lastSitu)) {
			txtChangeSitu.setText("Gate-Out Cancel For X-Ray");
			displayLocationInfo(true);
		} else if("SDY".equals(lastSitu) && !"S1".equals(lastSitu)) {
			txtChangeSitu.setText("Discharging Cancel");
		} else if("SLY".equals(lastSitu)) {
			txtChangeSitu.setText("Loading Cancel");
			if(!"Y".equals(chkJob)) {
				txtChangeSitu.setText("Stacking Only (Yard job(LD) does not found.)");
				btnDeleteJob.setEnabled(false);
			}
			btnStackingJob.setVisible(true);
			displayLocationInfo(true);
		} else if("SLG".equals(lastSitu)) {
			txtChangeSitu.setText("Direct Loading Cancel");
			displayLocationInfo(true);
		} else if("O".equals(lastSitu.substring(0, 1))) {
			txtChangeSitu.setText("On Chassis Cancel");
			if(!"Y".equals(chkJob)) {
				String jobType = "";
				
				if("OYG".equals(lastSitu)) {
					jobType = "GO";
				} else if("OYS".equals(lastSitu)) {
					jobType = "LD";
				} else if("OYY".equals(lastSitu)) {
					jobType = "MO";
				} 
				txtChangeSitu.setText("Stacking Only (Yard job("+jobType+") does not found.)");
				btnDeleteJob.setEnabled(false);
			}
			btnStackingJob.setVisible(false);
			displayLocationInfo(true);
		} else if("YGY".equals(lastSitu) || "YSY".equals(lastSitu) || "M".equals(virtualVal)
				|| "YGR".equals(lastSitu) || "YSR".equals(lastSitu)) {
			if("1031AP".equals(virtualVal)) {
				txtChangeSitu.setText("Discharging Cancel");
			} else {
				if(!"Y".equals(chkJob)) {
					if("YGY".equals(lastSitu)) {
						txtChangeSitu.setText("Truck-In Cancel(Yard job(GI) does not found.)");
						displayLocationInfo(true);
					} else if("YSY".equals(lastSitu)) {
						txtChangeSitu.setText("Discharging Cancel(Yard job(DS) does not found.)");
					}
				} else {
					txtChangeSitu.setText("Stacking Cancel");
				}
			}
			// The location is cleared and the inputs enabled, but the block view button is then
			// disabled again, so the location can only come from setAllocateLocation.
			txtAllocateLocation.setText("");
			displayLocationInfo(true);
			btnBlockBayView.setEnabled(false);
		} else {
			btnDeleteJob.setEnabled(false);
			btnStackingJob.setVisible(false);
			txtChangeSitu.setText("Can not do the Job Cancel.");
		}

		// The location field is enabled only if a branch called displayLocationInfo(true), and
		// only then is a location preset from history.
		if(txtAllocateLocation.getEnabled()) setAllocateLocation();
	}

	/**
	 * Location text, block view button and both combos are always enabled or disabled together.
	 */
	private void displayLocationInfo(boolean enabled) {
		txtAllocateLocation.setEnabled(enabled);
		btnBlockBayView.setEnabled(enabled);
		cboEqno.setEnabled(enabled);
		cboYtNo.setEnabled(enabled);

	}

	/**
	 * Fills locs, the candidate list handed to the block view, and may preset the location and
	 * machine. Without a yard job (chkJob not "Y") the location is blanked and every block of type
	 * "1009A" is offered with bay, row and tier set to -1, as with a yard job whose history holds
	 * no allocated position. With a yard job the last allocated position from the history is
	 * restored instead.
	 */
	private void setAllocateLocation() {

		// Rebuilt on every call, so candidates from an earlier container are never reused.
		locs = new ArrayList<Loc>();

		if(!"Y".equals(chkJob) || getLastLocationMap() == null) {
			txtAllocateLocation.setText("");

			List<YardBlockDomain> blocks = YardCache.getYardMap().getBlockList();

			for(YardBlockDomain block: blocks) {
				if("1009A".equals(block.getBlockType())) {
					// A bay, row and tier of -1 marks a whole block; openYardSectionView then
					// sends only the block.
					Loc yardLoc = new Loc(block.getBlckIdxNo(), -1, -1, -1);
					locs.add(yardLoc);
				}
			}
			return;

		} else {
			 //get last allocate locaton
			HashMap locMap = getLastLocationMap();

			if(locMap != null) {
				// Each index goes through Integer.parseInt below, so a non-numeric value in the
				// history would throw here.
				String blockIdx = NullChecker.fixNullStringToZero((String)locMap.get("blockIdx"));
				String bayIdx   = NullChecker.fixNullStringToZero((String)locMap.get("bayIdx"));
				String rowIdx   = NullChecker.fixNullStringToZero((String)locMap.get("rowIdx"));
				String tierIdx  = NullChecker.fixNullStringToZero((String)locMap.get("tierIdx"));

				selectedLoc = new Loc(blockIdx, Integer.parseInt(bayIdx), Integer.parseInt(rowIdx), Integer.parseInt(tierIdx));
				String location = NullChecker.fixNullString((String)locMap.get("location"));
				String machineId = NullChecker.fixNullString((String)locMap.get("machine"));

				txtAllocateLocation.setText(location);
				cboEqno.setText(machineId);
				locs.add(selectedLoc);

				// An empty location text from history means no candidate is passed on, and locs
				// becomes null.
				if(NullChecker.isNullOrEmpty(location)) locs = null;

			} else {
				locs = null;
			}
		}
	}

	/**
	 * Returns the newest history row with a non-empty blockIdx, or null if none has one. For
	 * example, with three rows where only rows 0 and 1 have a block, row 1 is returned. refresh
	 * only reaches this after checking that histList is not empty.
	 */
	private HashMap getLastLocationMap() {
		HashMap locMap = new HashMap();
		int histSize = histList.size();

		// Counts down from the list size so the last row is checked first, using index i - 1.
		for (int i = histSize; i > 0; i--) {
			locMap = (HashMap) histList.get(i - 1);
			if(locMap.get("blockIdx") != null && !"".equals(locMap.get("blockIdx")))
				return locMap;
		}

		return null;
	}


	/**
	 * Opens a single yard section view on the candidates in locs, with the first candidate as the
	 * starting location. Each candidate becomes a YARD Location carrying its block, plus its bay
	 * when the bay is not -1. The request type "CHANGED_LOC" matches the property name that
	 * propertyChange accepts.
	 */
	private void openYardSectionView() {
		YardSectionProperties prop = new YardSectionProperties();
		List<Location> locList = new ArrayList<Location>();

		for(Loc yardLoc: locs) {
			Location loc = new Location();
			loc.setLocationType(Location.YARD);
			loc.setPsnIdxNo1(yardLoc == null ? "0" : yardLoc.getBlock());
			if(yardLoc.getBay() != -1)
				loc.setPsnIdxNo2(yardLoc == null ? "0" : Integer.toString(yardLoc.getBay()));
			locList.add(loc);
		}

		prop.setLocations(locList);
		prop.setFirstLoction(locList.get(0));
		prop.setSingleView(true);
		prop.setOpenPallette(false);
		prop.setShowLocationTree(false);
		prop.setRequestType("CHANGED_LOC");
		CommonBayViewOpenHandler.openYardSectionView(prop);

		// Add listener
		prop.addPropertyListener(this);
	}



	/**
	 * Accepts a picked location only when it is a whole block (bay blank) or has both bay and row.
	 * A bay without a row, for example PsnIdxNo2 "12" with PsnIdxNo3 blank, is ignored.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getPropertyName().equals("CHANGED_LOC")) {
			Location loc = (Location) evt.getNewValue();

			if(StringUtil.isBlank(loc.getPsnIdxNo2())
					|| !StringUtil.isBlank(loc.getPsnIdxNo2()) && !StringUtil.isBlank(loc.getPsnIdxNo3())) {
				Loc sLoc = new Loc();
				sLoc.setBlock(loc.getPsnIdxNo1());
				sLoc.setBay(loc.getPsnIdx2());
				sLoc.setRow(loc.getPsnIdx3());
				sLoc.setTier(loc.getPsnIdx4());
				// The yard map formats the display text from the picked indices and the
				// container's ISO, so the text matches the chosen slot.
				String txtLoc = YardCache.getYardMap().getLocation(sLoc, getTxtNewISO().getText());

				getTxtAllocateLocation().setText(txtLoc);
				setSelectedLoc(sLoc);
			}
		}
	}
}
