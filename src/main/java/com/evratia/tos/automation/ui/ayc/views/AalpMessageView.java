/*
 * Eclipse view that lets the user filter stored AALP messages for one ARMGC and list them in a
 * grid. createPartControl builds a filter row above the grid, the toolbar search action calls
 * refresh, refresh checks the ARMGC choice and turns the date and time widgets into start and end
 * stamps, and setModel sends these to AalpMessageControl and sets the returned list as grid input.
 * Double-clicking a row opens AalpMessageDialog2 for that JobMessageArmgcDomain.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.automation.ayc.control.AalpMessageControl;
import com.evratia.tos.automation.model.JobMessageArmgcDomain;
import com.evratia.tos.automation.ui.ayc.dialogs.AalpMessageDialog2;
import com.evratia.tos.automation.ui.net.ContextFactory;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class AalpMessageView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.ui.automation.views.AalpMessageView";
	private static final Logger log = Logger.getLogger(AalpMessageView.class);
	private TGrid tGrid;
	private TGridViewer tableViewer;
	private Action searchAction;
	private Combo cboMessageId;
	private Combo cboArmgc;
	private DateTime startDate;
	private DateTime startTime;
	private DateTime endTime;
	private Label tildeLabel;
	private Button chkButton;
	private Text txtJobid;
	/**
	 * Both services are fetched in field initializers, so they are looked up when the view object
	 * is constructed, before createPartControl uses them to fill the ARMGC combo and before any
	 * search.
	 */
	private CommonComboDataControl commonComboDataControl = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataControl");
	private AalpMessageControl aalpMessageControl = OpusServiceFinder.getService(AalpMessageControl.class);

	/**
	 * The three listener flags are combined with bitwise or for the base class;
	 * receiveInternalEvent and receiveMDSEvent do nothing, so of these hooks only refresh has a
	 * body.
	 */
	public AalpMessageView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh
				| TEvent.Listener_MDS);
	}

	@Override
	public void createPartControl(Composite parent) {
		// Base class setup runs first; the one-column GridLayout set afterwards stacks the filter
		// group from createComposite above the grid, which grabs the remaining space.
		super.createPartControl(parent);
		
		parent.setLayout(new GridLayout());
		createComposite(parent);
		tableViewer = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "AALP Message");
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		// decorateTable receives the column items together with the content and label providers;
		// the label provider relies on these columns being created in COLUMNS order.
		tableViewer.decorateTable(
				new AalpMessageColumnProvider(tableViewer).createColumn(),
				new AalpMessageTableContentProvider(), 
				new AalpMessageTableLabelProvider());
		
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			// 상세내용 확인	
			@Override
			public void doubleClick(DoubleClickEvent event) {
				int index = 0;
				index = tableViewer.getGrid().getSelectionIndex();
				// With no selected row the index is -1 and no dialog opens.
				if (index != -1) {
					IStructuredSelection sel = (IStructuredSelection) event.getSelection();
					if (!sel.isEmpty()) {
						JobMessageArmgcDomain domain = (JobMessageArmgcDomain) sel.getFirstElement();
						// Only rows with a non-null message name open the detail dialog, which
						// receives the whole domain object rather than parsed text.
						if (domain.getMessage() != null) {
							AalpMessageDialog2 dialog = new AalpMessageDialog2(tableViewer.getGrid().getShell());
							dialog.setMapAalpMsg(domain);
							dialog.open();
						}
					}
				}
			}
		});
	}
	
	private void createComposite(Composite parent){
		// The nine-column layout has room for all eight filter controls in a single row: ARMGC
		// combo, job id field, message combo, checkbox, date, start time, tilde label and end
		// time.
		Group grpJobid = new Group(parent, SWT.NONE);
		grpJobid.setLayout(new GridLayout(9, false));
		grpJobid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		cboArmgc = new Combo(grpJobid, SWT.NONE); 
		cboArmgc.setSize(100, 50);
		HashMap<String, String> arg = new HashMap<String, String>();
		// The ARMGC combo is filled from getListComboData with sqlType "7" and a second argument
		// of 10; entries that are null or have no code are skipped.
		arg.put("sqlType", "7");
		ArrayList<CommonComboDataDomain> itemList = commonComboDataControl.getListComboData(arg, 10);
		for (int i = 0; i < itemList.size(); i++) {
			CommonComboDataDomain domain = itemList.get(i);
			if(domain != null && domain.getCdCode() != null){
				// Each code is appended after the entries already added.
				cboArmgc.add(itemList.get(i).getCdCode());
			}
		}
		
		txtJobid = new Text(grpJobid, SWT.BORDER);
		txtJobid.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_txtJobid = new GridData(SWT.NONE, SWT.CENTER, false, false);
		txtJobid.setToolTipText("ARMGC JOB ID");
		gd_txtJobid.widthHint = 80;
		txtJobid.setLayoutData(gd_txtJobid);
		
		cboMessageId = new Combo(grpJobid, SWT.NONE);
		GridData gd_cboMessageId = new GridData(SWT.NONE, SWT.CENTER, false, false);
		cboMessageId.setLayoutData(gd_cboMessageId);
		cboMessageId.setToolTipText("AALP Message ID");
		cboMessageId.setSize(150, 150);
		// The first, empty entry is selected below, so by default refresh passes an empty
		// messageId; the combo also accepts typed text, since it is created with SWT.NONE rather
		// than SWT.READ_ONLY.
		cboMessageId.add("");
		cboMessageId.add("nak");
		cboMessageId.add("ack");
		cboMessageId.add("dataPartNak");
		cboMessageId.add("bufferNak");
		cboMessageId.add("methodBusyNak");
		cboMessageId.add("logicalNak");
		cboMessageId.add("blockShuffle");
		cboMessageId.add("pickUpChassis");
		cboMessageId.add("setDownChassis");
		cboMessageId.add("abortJob");
		cboMessageId.add("move");
		cboMessageId.add("park");
		cboMessageId.add("calibrateSensors");
		cboMessageId.add("updateBlockShuffle");
		cboMessageId.add("updateChassis");
		cboMessageId.add("jobBufferRequest");
		cboMessageId.add("jobOrderRequest");
		cboMessageId.add("jobAcceptedReport");
		cboMessageId.add("jobStartedReport");
		cboMessageId.add("jobDoneReport");
		cboMessageId.add("waitingReport");
		cboMessageId.add("transferPosReport");
		cboMessageId.add("blockShuffleReport");
		cboMessageId.add("pickUpChassisReport");
		cboMessageId.add("setDownChassisReport");
		cboMessageId.add("moveReport");
		cboMessageId.add("parkReport");
		cboMessageId.add("calibrateSensorsReport");
		cboMessageId.add("setOperatingMode");
		cboMessageId.add("craneOnOff");
		cboMessageId.add("lightOnOff");
		cboMessageId.add("getCraneStatus");
		cboMessageId.add("getPositionSpeed");
		cboMessageId.add("getSpreaderStatus");
		cboMessageId.add("modifyOperationLimits");
		cboMessageId.add("setObstacle");
		cboMessageId.add("getObstacle");
		cboMessageId.add("getCraneDisturbanceReport");
		cboMessageId.add("positionSpeedReport");
		cboMessageId.add("spreaderReport");
		cboMessageId.add("craneStatusReport");
		cboMessageId.add("obstacleReport");
		cboMessageId.add("craneDisturbanceReport");
		cboMessageId.add("chassisReport");
		cboMessageId.add("writeStack");
		
		cboMessageId.select(0);
		
		chkButton = new Button(grpJobid, SWT.CHECK);
		// Checking the box hides the date, both times and the tilde; refresh reads the same
		// checkbox and then sends empty start and end stamps instead of values built from the
		// hidden fields.
		chkButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(chkButton.getSelection()){
					startDate.setVisible(false);
					startTime.setVisible(false);
					tildeLabel.setVisible(false);
					endTime.setVisible(false);
				}else{
					startDate.setVisible(true);
					startTime.setVisible(true);
					tildeLabel.setVisible(true);
					endTime.setVisible(true);
				}
				
			}
		});
		
		startDate = new DateTime(grpJobid, SWT.NONE);
		// SWT DateTime months run 0 to 11, so the month from DateTimeUtil.getMonth(0) is lowered
		// by one here and refresh adds one back when building the stamp.
		startDate.setMonth(DateTimeUtil.getMonth(0) - 1);
	
		startTime = new DateTime(grpJobid, SWT.TIME | SWT.BORDER);
		startTime.setHours(24);
		GridData gd_startTime = new GridData(SWT.NONE, SWT.CENTER, false, false);
		gd_startTime.widthHint = 110;
		startTime.setLayoutData(gd_startTime);
	
		tildeLabel = new Label(grpJobid, SWT.NONE);
		tildeLabel.setText(" ~ ");
		
		// There is no end date control: refresh combines startDate's day with endTime's clock
		// time, so both stamps share the same date.
		endTime = new DateTime(grpJobid, SWT.TIME | SWT.BORDER);
		GridData gd_endTime = new GridData(SWT.NONE, SWT.CENTER, false, false);
		gd_endTime.widthHint = 110;
		endTime.setLayoutData(gd_endTime);
	}

	/**
	 * Focus puts the current grid row count on the status line through CommonTableHandler.
	 */
	public void setFocus() {
		CommonTableHandler.writeStatusLineMessage(tGrid.getItemCount(), this);
	}
	
	/**
	 * Builds the query parameters and replaces the grid input with the result.
	 */
	public void setModel(String armgc, String jobid, String messageId, String startTime, String endTime) {
		// Keys are armgc, jobid, messageId, startTime and endTime; empty strings are passed
		// through as they are, not removed.
		HashMap<String, String> pram = new HashMap<String, String>();
		pram.put("armgc", armgc);
		pram.put("jobid", jobid);
		pram.put("messageId", messageId);
		pram.put("startTime", startTime);
		pram.put("endTime", endTime);
		
		ArrayList<JobMessageArmgcDomain> aryList = aalpMessageControl.getAalpMessageList(pram);
		// The returned list replaces the whole grid input; AalpMessageTableContentProvider accepts
		// it because it is an ArrayList, and a null result shows an empty grid.
		tableViewer.setInput(aryList);
	}
	
	public void receiveInternalEvent(TEvent event) {

	}

	public void receiveMDSEvent(TEvent tEvent) {

	}
	
	/**
	 * The event argument is not read, which is why the toolbar action passes null.
	 */
	public void refresh(TEvent tEvent) {
		try {
			// An empty ARMGC choice stops the search and calls openMessageChange with "WY032",
			// "#val#" and "ARMGC", leaving the grid with its old rows.
			if (this.cboArmgc.getText() == null || this.cboArmgc.getText().equals("")) {
				MessageHandler.openMessageChange("WY032", "#val#", "ARMGC");
				return;
			}
			
			// Each stamp is year, month, day, hour, minute and second, zero-filled to widths 4, 2,
			// 2, 2, 2 and 2 for 14 characters; a start time of 9:05:00 adds "090500" after the
			// eight date digits.
			StringBuffer startSb = new StringBuffer();
			StringBuffer endSb = new StringBuffer();
			
			// A checked box sends "" for both startTime and endTime to setModel.
			if(this.chkButton.getSelection()){
				startSb.append("");
				endSb.append("");
			}else{
				startSb.append(CommonUtil.zeroFill(this.startDate.getYear(), 4));
				startSb.append(CommonUtil.zeroFill((this.startDate.getMonth()+1), 2));
				startSb.append(CommonUtil.zeroFill(this.startDate.getDay(), 2));
				startSb.append(CommonUtil.zeroFill(this.startTime.getHours(), 2));
				startSb.append(CommonUtil.zeroFill(this.startTime.getMinutes(), 2));
				startSb.append(CommonUtil.zeroFill(this.startTime.getSeconds(), 2));
						
				endSb.append(CommonUtil.zeroFill(this.startDate.getYear(), 4));
				endSb.append(CommonUtil.zeroFill((this.startDate.getMonth()+1), 2));
				endSb.append(CommonUtil.zeroFill(this.startDate.getDay(), 2));
				endSb.append(CommonUtil.zeroFill(this.endTime.getHours(), 2));
				endSb.append(CommonUtil.zeroFill(this.endTime.getMinutes(), 2));
				endSb.append(CommonUtil.zeroFill(this.endTime.getSeconds(), 2));
		
			}
			setModel(this.cboArmgc.getText(), this.txtJobid.getText(), this.cboMessageId.getText(), startSb.toString(), endSb.toString());
					
		} catch (Exception e) {
			log.error("AalpMessageView.refresh", e);
		}
	}
	
	
	

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// The action's caption and id both come from title entry T170 in ConfigurationFileHandler,
		// and running it performs the same search as refresh.
		searchAction = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName(), 1, "DFN_COD_PRT_SCH") {
			public void run() {
				refresh(null);
			}
		};
		searchAction.setId(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName());
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
	}
}
