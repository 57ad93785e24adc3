/*
 * Shows a reefer container monitoring screen: filter widgets for job type, vessel and voyage,
 * block, class and plug direction sit above a grid of reefer rows, with Search and Save toolbar
 * actions. The job-type mode in searchOpt picks the RefMonitoringControl query that fills the
 * grid, the save call, the visible columns and the columns drawn as editable. retrieveReeferList
 * fills the shared resultList, and refresh and refreshGrid push it to the grid on the UI thread. A
 * one-second timer counts down and reloads the list from its own thread until Edit Mode is
 * checked. Save gathers rows marked confirm, validates them for the current mode and sends the
 * ones that pass.
 */
package com.evratia.tos.pno.reefer.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.reefer.control.RefMonitoringControl;
import com.evratia.tos.dto.reefer.model.ReeferJobType;
import com.evratia.tos.dto.reefer.model.ReeferMonitoringVO;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.reefer.reeferlist.ReeferMonitoringColumnProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferMonitoringColumnProvider.COLUMNS;
import com.evratia.tos.pno.reefer.reeferlist.ReeferMonitoringSorter;
import com.evratia.tos.pno.reefer.reeferlist.ReeferMonitoringTableContentProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferMonitoringTableLabelProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferMonitoringUo;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class ReeferMonitoringView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.pno.reefer.view.ReeferMonitoringView";
	private static final Logger log = Logger.getLogger(ReeferMonitoringView.class);

	/**
	 * Mode codes kept in searchOpt. They select the query in retrieveReeferList, the save call in
	 * saveReefer and the layout in updateDisplayView.
	 */
	public static final String MODE_MON  = "MON";
	public static final String MODE_TEMP = "TEMP";
	public static final String MODE_PLUG = "PLUG";

	// variable instance
	public Button rdoMonitoring;
	/**
	 * The three job-type radios share one group, so selecting one deselects the others.
	 * createListener reacts only to the one that becomes selected.
	 */
	public Button rdoTempConfirm;
	public Button rdoPlugInOut;

	// common
	private Combo cbxBlock;
	private Combo cbxClass;
	/**
	 * While checked, the refresh timer is cancelled so the grid input is not replaced during
	 * editing.
	 */
	private Button chkEditMode;
	private Button chkAll;
	private Button chkPlugIn;
	private Button chkPlugOut;
	/**
	 * Set and Prev choose which temperature the label provider edits. They are shown only in Temp.
	 * Confirm mode.
	 */
	public Button rdoSet;
	public Button rdoPrev;
	private VvdCombo vvdCombo;

	private Label lblTimerDisplay;

	/**
	 * Last voyage reported by vvdCombo. It stays null until a voyage is chosen, and setSearchParam
	 * then sends empty vessel and voyage values.
	 */
	private VoyageDomain voyDom;

	private Composite monComposite;

	private TGrid tgContList;
	private TGridViewer tvContList;
	/**
	 * Current mode, one of MODE_MON, MODE_TEMP or MODE_PLUG. It is first set in createPartControl
	 * and changed by the job-type radios.
	 */
	private String searchOpt;
	/**
	 * Holds "CUR" or "PREV" according to the temperature radio last selected.
	 */
	private String setTempOpt;
	private ReeferMonitoringTableLabelProvider tablelabelProvider;
	private ReeferMonitoringColumnProvider columnProvider;
	/**
	 * Seconds left before the timer task reloads the list. The timer thread reads and writes it,
	 * and the UI runnable reads it to update the label and to capture search parameters.
	 */
	int intRefreshTime = 0;

	/**
	 * Rows currently shown. retrieveReeferList replaces it, and the grid, Select All and the timer
	 * read it.
	 */
	protected List<ReeferMonitoringUo> resultList;
	Timer timer;

	private ReeferMonitoringChangeJobDialog dialog;
	private Button btnChangeJob;
	private Button btnTempGap;

	/**
	 * Create the view.
	 */
	public ReeferMonitoringView() {
		// The base view is given the internal, refresh and MDS listener flags OR'd together. The
		// matching receive methods in this class have empty bodies.
		super(TEvent.Listener_Internal |
			  TEvent.Listener_Refresh  |
			  TEvent.Listener_MDS);
	}

	/**
	 * Create contributions to the view part.
	 */
	@Override
	public void createPartControl(Composite compositMain) {
		// Widgets are built before the combo data, listeners and mode layout. Each of those later
		// steps uses fields that createForm assigns.
		super.createPartControl(compositMain);
		compositMain.setLayout(new GridLayout(1, false));

		// 화면에 보여질 Form 을 만든다.
		createForm(compositMain);

		// 화면에 들어가는  Combo 에 Data Setting
		setComboData();

		// Listener 설정
		createListener();

		// Calling setSelection does not fire the radio's listener, so searchOpt is set by hand and
		// updateDisplayView is called directly.
		rdoMonitoring.setSelection(true);
		searchOpt = MODE_MON;

		updateDisplayView(searchOpt);

		try {
			// The daemon timer does not keep the JVM alive. Its first tick comes after one second
			// and sees a counter of 0, so the first load happens then.
			timer = new Timer(true);
			intRefreshTime = 0;
			timer.schedule(new ReeferMonitorigTask(), 1000, 1000);

		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	@Override
	public void setFocus() {
		// Display row count
		CommonTableHandler.writeStatusLineMessage(tgContList.getItemCount(), this);
	}

	/**
	 * screen operation
	 * @param compositMain
	 */
	private void createForm(Composite compositMain) {
		// form
		Composite searchComposite = new Composite(compositMain, SWT.NONE);
		// Four columns hold, left to right, the job type, vessel info, refresh and pop-up button
		// groups.
		searchComposite.setLayout(new GridLayout(4, false));
		searchComposite.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, false, 1, 1));

		Group grpJobType = new Group(searchComposite, SWT.NONE);
		grpJobType.setLayout(new GridLayout(1, false));
		grpJobType.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		grpJobType.setText("Job Type");

		Group grpVesselInfo = new Group(searchComposite, SWT.NONE);
		grpVesselInfo.setLayout(new GridLayout(2, false));
		grpVesselInfo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		grpVesselInfo.setText("Vessel Info");

		Group grpRefreshTime = new Group(searchComposite, SWT.NONE);
		grpRefreshTime.setLayout(new GridLayout(1, false));

		Group grpPopUpButton = new Group(searchComposite, SWT.NONE);
		grpPopUpButton.setLayout(new GridLayout(1, false));
		grpPopUpButton.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1));
		grpPopUpButton.setText("");

		// Job type radio buttons
		rdoMonitoring = new Button(grpJobType, SWT.RADIO);
		rdoMonitoring.setText("Monitoring");

		rdoTempConfirm = new Button(grpJobType, SWT.RADIO);
		rdoTempConfirm.setText("Temp. Confirm");

		rdoPlugInOut = new Button(grpJobType, SWT.RADIO);
		rdoPlugInOut.setText("Plug In / Out");

		// VVD area
		Composite vesselLeftComposite = new Composite(grpVesselInfo, SWT.NONE);
		vesselLeftComposite.setLayout(new GridLayout(2, false));

		Label lblVessel = new Label(vesselLeftComposite, SWT.RIGHT);
		lblVessel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblVessel.setText("Vessel");

		// vvdChange stores the chosen voyage in voyDom, which setSearchParam reads later. The
		// combo spans two rows so the Voyage label lines up beside its second part.
		vvdCombo = new VvdCombo(vesselLeftComposite, SWT.LEFT, VvdCombo.Layout.Grid , 140, 140, false){
			@Override
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain){
				voyDom = voyageDomain;
			}
		};
		GridData gd_vvdCombo = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_vvdCombo.verticalSpan = 2;
		vvdCombo.setLayoutData(gd_vvdCombo);
		vvdCombo.setVesselVoyage(null, null);

		Label lblVoyage = new Label(vesselLeftComposite, SWT.RIGHT);
		lblVoyage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblVoyage.setText("Voyage");

		// Plug In  / 	Out
		chkPlugIn = new Button(vesselLeftComposite, SWT.CHECK);
		chkPlugIn.setText("Plug In");
		chkPlugOut = new Button(vesselLeftComposite, SWT.CHECK);
		chkPlugOut.setText("Plug Out");

		Composite vesselRightComposite = new Composite(grpVesselInfo, SWT.NONE);
		vesselRightComposite.setLayout(new GridLayout(2, false));

		// Block
		Label lblNewLabel_2 = new Label(vesselRightComposite, SWT.NONE);
		lblNewLabel_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel_2.setText("Block");

		cbxBlock = new Combo(vesselRightComposite, SWT.NONE);
		cbxBlock.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));

		// Class
		Label lblNewLabel_3 = new Label(vesselRightComposite, SWT.NONE);
		lblNewLabel_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel_3.setText("Class");

		cbxClass = new Combo(vesselRightComposite, SWT.NONE);
		cbxClass.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));

		btnTempGap = new Button(grpPopUpButton,SWT.NONE);
		GridData gd_btnTempGap = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnTempGap.widthHint = 100;
		btnTempGap.setLayoutData(gd_btnTempGap);
		btnTempGap.setText("Temp. Gap");

		btnChangeJob = new Button(grpPopUpButton,SWT.NONE);
		GridData gd_btnChangeJob = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnChangeJob.widthHint = 100;
		btnChangeJob.setLayoutData(gd_btnChangeJob);
		btnChangeJob.setText("Change Job");
		btnChangeJob.setVisible(true);
		// Maps the selected row's job code to the code it can change to: POC to PIW, ROC to RIW,
		// RIW and PIW to POC, PIM to POW, and ROW or POW to PIM. Any other code, or no selected
		// row, returns without opening the dialog.
		btnChangeJob.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int selectionIndex = tvContList.getGrid().getSelectionIndex();
				if(selectionIndex < 0) return;
				ReeferMonitoringUo selectionMonitoring = (ReeferMonitoringUo) tvContList.getElementAt(selectionIndex);
				String beforeJob = selectionMonitoring.getJobCode();
				String afterJob = "";

				if(ReeferJobType.POC.name().equals(beforeJob)) {
					afterJob = ReeferJobType.PIW.name();
				}else if(ReeferJobType.ROC.name().equals(beforeJob)) {
					afterJob = ReeferJobType.RIW.name();
				}else if(ReeferJobType.RIW.name().equals(beforeJob)) {
					afterJob = ReeferJobType.POC.name();
				}else if(ReeferJobType.PIW.name().equals(beforeJob)) {
					afterJob = ReeferJobType.POC.name();
				}else if(ReeferJobType.PIM.name().equals(beforeJob)) {
					afterJob = ReeferJobType.POW.name();
				}else if(ReeferJobType.ROW.name().equals(beforeJob) || ReeferJobType.POW.name().equals(beforeJob)) {
					afterJob = ReeferJobType.PIM.name();
				}else {
					return;
				}

				// Parameters handed to the change-job dialog. They carry the container, its point,
				// the old and new job codes (also given as old and new values), the target table
				// and field, the EDI temperature, the user id and the row remark.
				Map<Object, Object> map = new HashMap<Object, Object>();
				map.put("xContno", selectionMonitoring.getContNo());
				map.put("xPoint", selectionMonitoring.getContPoint());
				map.put("xApp", "ReeferMonitoring[ChangeJob]");
				map.put("xJobCode", beforeJob);
				map.put("xChangeJobCode", afterJob);
				map.put("xOldVal", beforeJob);
				map.put("xNewVal", afterJob);
				map.put("xTable", "CYR_MASTER");
				map.put("xField", "CYR_MASTER:CYR_MAST_JOBCODE");
				map.put("xPiotemp", selectionMonitoring.getEdiTemp());
				map.put("xUserid", UserInfoDomain.getInstance().getUserId());
				map.put("xReason", selectionMonitoring.getRefRemark());
				dialog = new ReeferMonitoringChangeJobDialog(compositMain.getShell(), SWT.NONE, map);
				dialog.open();
			}
		});

		grpRefreshTime.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1 ));

		chkEditMode = new Button(grpRefreshTime, SWT.CHECK);
		chkEditMode.setText("Edit Mode");

		lblTimerDisplay = new Label(grpRefreshTime, SWT.NONE);
		GridData gd_lblTimerDisplay = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1 );
		gd_lblTimerDisplay.widthHint = 140;
		lblTimerDisplay.setLayoutData(gd_lblTimerDisplay);

		chkAll = new Button(grpRefreshTime, SWT.CHECK);
		chkAll.setText("Select All");
		monComposite = new Composite(grpRefreshTime, SWT.NONE);
		monComposite.setLayout(new GridLayout(3, false));

		Label lblTemp = new Label(monComposite, SWT.NONE);
		lblTemp.setText(" [ Temp : ");

		rdoSet = new Button(monComposite, SWT.RADIO);
		rdoSet.setText("Set ");
		rdoSet.setSelection(true);

		rdoPrev = new Button(monComposite, SWT.RADIO);
		rdoPrev.setText("Prev ]");

		// grid area
		Composite listComposite = new Composite(compositMain, SWT.NONE);
		listComposite.setLayout(new GridLayout(1, false));
		listComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		tablelabelProvider = new ReeferMonitoringTableLabelProvider();
		// Grid defaults and providers. decorateTable uses a fresh column provider built once the
		// viewer exists. The sorter and label provider are kept here so the mode listeners can
		// reach the label provider.
		columnProvider = new ReeferMonitoringColumnProvider(tvContList);
		tvContList = new TGridViewer(listComposite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		tgContList = tvContList.getGrid();

		// apply default attribute
		tgContList.setLinesVisible(true);
		tgContList.setHeaderVisible(true);
		tgContList.setColumnScrolling(true);
		tgContList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// The COLUMNS ordinals in updateDisplayView and setEditColumnColor index into the list of
		// columns created here.
		tvContList.decorateTable(new ReeferMonitoringColumnProvider(tvContList).createColumn(),
								 new ReeferMonitoringTableContentProvider(),
								 tablelabelProvider);
		tvContList.setSorter(new ReeferMonitoringSorter(false));
		tvContList.setAutoCounting(false);
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
	}

	/**
	 * Builds the filter map for the list queries from the widgets, so it must run on the UI
	 * thread. Each combo's selected index is turned into a code through the setData keys that
	 * setComboData assigned.
	 */
	public HashMap<String, String> setSearchParam(){
		HashMap<String, String> searchParam = new HashMap<String, String>();

		// With no selected index, typed text is matched to an item through setComboText, but "" is
		// still sent for this search.
		if(cbxClass.getSelectionIndex() > -1) {
			searchParam.put("contClass", cbxClass.getData(String.valueOf(cbxClass.getSelectionIndex())).toString());
		} else {
			setComboText(cbxClass);
			searchParam.put("contClass", "");
		}
		if(cbxBlock.getSelectionIndex() > -1) {
			searchParam.put("block", cbxBlock.getData(String.valueOf(cbxBlock.getSelectionIndex())).toString());
		} else {
			setComboText(cbxBlock);
			searchParam.put("block", "");
		}

		if (voyDom != null) {
			searchParam.put("vessel", voyDom.getVessel());
			searchParam.put("voyage", voyDom.getVoyage());
		} else {
			searchParam.put("vessel", "");
			searchParam.put("voyage", "");
			vvdCombo.vvdChange();
			vvdCombo.clearSelection();
		}

		// Combines the plug checkboxes: both checked gives "INOUT", one checked gives "IN" or
		// "OUT", none gives "".
		String inOut = "";
		if(chkPlugIn.getSelection()) {
			inOut = "IN";
		}

		if(chkPlugOut.getSelection()) {
			inOut += "OUT";
		}
		searchParam.put("inOut", inOut);

		return searchParam;
	}

	/**
	 * Any searchOpt other than MON or TEMP runs the plug in/out query. Each VO is wrapped in a
	 * ReeferMonitoringUo, and the list is stored in resultList as well as returned.
	 */
	private List<ReeferMonitoringUo> retrieveReeferList(HashMap<String, String> searchParam) {
		RefMonitoringControl refMonitoringControl = (RefMonitoringControl)ContextFactory.getInstance().ctx.getBean("refMonitoringService");
		List<ReeferMonitoringVO> reeferVoList = null;
		if(MODE_MON.equals(searchOpt)) {
			reeferVoList = refMonitoringControl.getListMonitoring(searchParam);
		} else if(MODE_TEMP.equals(searchOpt)) {
			reeferVoList = refMonitoringControl.getListMonOrder(searchParam);
		} else {
			reeferVoList = refMonitoringControl.getListPlugInOut(searchParam);
		}

		resultList = new ArrayList<ReeferMonitoringUo>();
	   	 for(ReeferMonitoringVO reeferMonitoringVO: reeferVoList) {
			 resultList.add(new ReeferMonitoringUo(reeferMonitoringVO));
	   	 }
		return resultList;
	}

	/**
	 * The incoming list is cast to ArrayList, so callers must pass one. retrieveReeferList always
	 * builds an ArrayList.
	 */
	public void refresh(List<ReeferMonitoringUo> rList) {
		resultList = (ArrayList) rList;
		this.refreshGrid();
	}

	public void refreshGrid() {
		// refresh is also called from the timer thread, so setInput is posted to the UI thread
		// with asyncExec. It runs later, against whatever resultList holds at that time.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				try {
					tvContList.setInput(resultList);
				} catch (Exception e) {
					e.printStackTrace();
					log.error(e);
				}
			}
		});
	}

	@Override
	public void refresh(TEvent tEvent) {
	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Create the simple toolbar button
		TAction searchAction = new TAction("Search", 1, "CNT_REF_MON_SCH") { //$NON-NLS-1$ //$NON-NLS-2$
			@Override
			public void run() {
				// The search result is written to resultList inside retrieveReeferList, and the
				// next call shows it.
				retrieveReeferList(setSearchParam());
				refresh(resultList);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		TAction saveAction = new TAction("Save", 1, "CNT_REF_MON_SAVE") { //$NON-NLS-1$ //$NON-NLS-2$
			@Override
			public void run() {
				try{
					saveReefer();
				}catch(Exception e){
				}
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
	}

	/**
	 * Class 	Combo ,
	 * Block 	Combo Data setting
	 */
	private void setComboData() {
		// Class Cbx Setting
		List<CommonComboDataDomain> classList = CodeCache.getCodeList("CLASS_CODE");
		// 최초 Blank  Row Add
		cbxClass.add("");
		// Index 0 is a blank entry mapped to "". Item i of the code list becomes combo index i+1
		// with data key "i+1". For example, the third class code is at index 3 under key "3".
		cbxClass.setData("0", "");

		for(int i =0; i < classList.size();i++){

			CommonComboDataDomain domain = classList.get(i);

			cbxClass.add(domain.getCdCodeName());
			cbxClass.setData(new StringBuilder().append(i+1).toString(), domain.getCdCode());
		}

		// Block Cbx Setting
		CommonComboDataControl comboControl = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
        // The block list comes from the common combo service with sqlType "1" and the value 80. It
        // uses the same blank-first key scheme as the class combo.
        HashMap param = new HashMap();
        param.put("sqlType", "1");
        ArrayList<CommonComboDataDomain> operList = comboControl.getListComboData(param, 80);

        // 최초 Blank  Row Add
        cbxBlock.add("");
        cbxBlock.setData("0", "");

         for(int i =0; i < operList.size();i++){

         	CommonComboDataDomain domain = operList.get(i);

         	cbxBlock.add(domain.getCdCodeName());
         	cbxBlock.setData(new StringBuilder().append(i+1).toString(), domain.getCdCode());
         }
	}

	/**
	 * Asks QN002 first and stops on refusal. It then sends only the confirmed rows that passed
	 * validation. On success it shows IN003 and reloads the list. Any exception is logged and
	 * shown as an error dialog.
	 */
	private void saveReefer(){
		boolean chkSave = MessageHandler.openMessageEvent("QN002");
		if(!chkSave) return;

		// select 된 item 을 가져온다.
		ArrayList<ReeferMonitoringVO> aryVo = makeReeferMonitoringVO();

		// Rows that failed validation, or no confirmed rows at all, have already been reported by
		// makeReeferMonitoringVO.
		if(aryVo.size() == 0) return;

		RefMonitoringControl refMonitoringControl = (RefMonitoringControl)ContextFactory.getInstance().ctx.getBean("refMonitoringService");
		try{
			if(MODE_MON.equals(searchOpt)) {
				// In Monitoring mode one valid row with an empty set temperature is enough to stop
				// the whole save with WB032.
				if(isEmptySetTemp(aryVo)) {
					MessageHandler.openMessage("WB032");
					return;
				} else {
					refMonitoringControl.saveMonitoringOnlySetTemp(aryVo);
				}
			} else if(MODE_TEMP.equals(searchOpt)) {
				refMonitoringControl.saveMonitoring(aryVo);
			} else if(MODE_PLUG.equals(searchOpt)) {
				refMonitoringControl.savePlugInOut(aryVo);
			}

			MessageHandler.openMessage("IN003");
			retrieveReeferList(setSearchParam());
			refresh(resultList);

		}catch(Exception e){
			e.printStackTrace();
			log.error("ReeferMonotoringView.saveReefer", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Walks the grid input and keeps rows whose confirm flag is set. Each kept row is stamped with
	 * the current user and validated for the mode. Rows that pass are collected. Messages from
	 * rows that fail are appended to msg and shown together at the end.
	 */
	private ArrayList<ReeferMonitoringVO> makeReeferMonitoringVO() {

		ArrayList<ReeferMonitoringVO> aryVO = new ArrayList<ReeferMonitoringVO>();
		String msg = "";
		String errMsg = "";
		List<String> updList = new ArrayList<String>();
		ArrayList<ReeferMonitoringUo> searchList = (ArrayList<ReeferMonitoringUo>)tvContList.getInput();

		for(ReeferMonitoringUo searchVo : searchList){
			if(searchVo.isConfirm()){
				searchVo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				searchVo.setUserId(UserInfoDomain.getInstance().getUserId());

				if(searchOpt.equals(MODE_MON)) {
					errMsg = validate4ChangedData4Mon(searchVo.getDelegate());
				} else {
					errMsg = validate4ChangedData(searchVo.getDelegate());
				}

				if(!"".equals(errMsg)) {
					msg += errMsg;
				}else{
					aryVO.add(searchVo.getDelegate());
				}
			}
		}

		// If nothing passed, WC007 is placed before any row messages. A dialog therefore appears
		// even when no row was confirmed.
		if(aryVO.size() == 0){
			msg = ConfigurationFileHandler.getInstance().getMessageDomain("WC007").getMsgContent() + "\n" + msg;
		}

		if(!"".equals(msg)){
			MessageHandler.openMessage("Error", msg, "ERROR");
		}

		return aryVO;
	}

	/**
	 * Returns true as soon as any row's set temperature becomes "" after
	 * NullChecker.fixNullStarString.
	 */
	private boolean isEmptySetTemp(ArrayList<ReeferMonitoringVO> ReeferMonitoringList) {
		for(ReeferMonitoringVO ReeferMonitoring : ReeferMonitoringList){
			if("".equals(NullChecker.fixNullStarString(ReeferMonitoring.getSetTemp()))){
				return true;
			}
		}
		return false;
	}

	/***
	 *
	 * Check Validate data from screen
	 * Confirm temperature and work date/time must be valid.
	 *
	 * @param vo data from screen
	 */
	private String validate4ChangedData(ReeferMonitoringVO vo){
		// Validation check
		String errMsg = "";

		String workDate = "";
		String workTime ="";

		// Confirm Temp Validation
		if("".equals(NullChecker.fixNullStarString(vo.getWorkTemp()))){
			errMsg = "Temp Empty";
		}

		// Work date/time validation
		if("".equals(NullChecker.fixNullStarString(vo.getWorkDateTime()))){
			errMsg = "Date Time";
		}else{
			try{
				// Characters 0 to 9 are the date and characters 11 to 15 are the time. Removing
				// the separators gives 8 and 4 digits. A shorter string throws, and the outer
				// catch turns that into WY021.
				workDate = vo.getWorkDateTime().substring(0, 10);
				workTime = vo.getWorkDateTime().substring(11, 16);

				workDate = workDate.replaceAll("-", "");
				workTime = workTime.replaceAll(":", "");

				if(!DateTimeUtil.isWorkTime(workTime)){
					errMsg = ConfigurationFileHandler.getInstance().getMessageDomain("WY021").getMsgContent();
				}

				// With non-lenient parsing, eight digits that name an impossible day or month are
				// rejected instead of rolling over.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
				sdf.setLenient(false);
				try {
					sdf.parse(workDate);
				} catch(ParseException e) {
					errMsg = ConfigurationFileHandler.getInstance().getMessageDomain("WY021").getMsgContent();
				}

			}catch(Exception e){
				errMsg = ConfigurationFileHandler.getInstance().getMessageDomain("WY021").getMsgContent();
			}
		}

		if(!checkValidationTemp(vo.getWorkTemp())) {
			errMsg = ConfigurationFileHandler.getInstance().getMessageDomain("EA065").getMsgContent();
		}

		// The container number goes in front of any error. Work date and time are copied into the
		// VO only when every check passed.
		if(!"".equals(errMsg)){
			errMsg = vo.getContNo() + "\n" + errMsg;
		}else{
			vo.setWorkDate(workDate);
			vo.setWorkTime(workTime);
		}
		vo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
		vo.setUserId(UserInfoDomain.getInstance().getUserId());
		return errMsg;
	}

	/**
	 * Monitoring mode edits only the set temperature, so that is the only value checked here.
	 */
	private String validate4ChangedData4Mon(ReeferMonitoringVO vo){
		// Validation check
		String errMsg = "";

		if(!checkValidationTemp(vo.getSetTemp())) {
			errMsg = ConfigurationFileHandler.getInstance().getMessageDomain("EA065").getMsgContent();
		}

		return errMsg;
	}

	private void createListener(){
		// SWT sends a selection event to the radio losing selection as well as to the one gaining
		// it. The getSelection guard makes only the newly chosen mode reload. Change Job is
		// enabled only in Monitoring mode.
		rdoMonitoring.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(rdoMonitoring.getSelection()){
					btnChangeJob.setEnabled(true);
					tablelabelProvider.setViewSearhMode(MODE_MON);
					searchOpt = MODE_MON;
					updateDisplayView(searchOpt);
					resultList = retrieveReeferList(setSearchParam());
					refresh(resultList);
				}
			}
		});
		rdoTempConfirm.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(rdoTempConfirm.getSelection()){
					btnChangeJob.setEnabled(false);
					tablelabelProvider.setViewSearhMode(MODE_TEMP);
					searchOpt = MODE_TEMP;
					updateDisplayView(searchOpt);
					resultList = retrieveReeferList(setSearchParam());
					refresh(resultList);
				}
			}
		});
		rdoPlugInOut.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(rdoPlugInOut.getSelection()){
					btnChangeJob.setEnabled(false);
					tablelabelProvider.setViewSearhMode(MODE_PLUG);
					searchOpt = MODE_PLUG;
					updateDisplayView(searchOpt);
					resultList = retrieveReeferList(setSearchParam());
					refresh(resultList);
				}
			}
		});

		rdoPrev.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// setTempOpt changes only on selection. The label provider's edit mode is set on
				// every event this radio receives.
				if(rdoPrev.getSelection()) setTempOpt = "PREV";
				tablelabelProvider.setViewEditMode("PREV");
			}
		});

		rdoSet.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(rdoSet.getSelection()) setTempOpt = "CUR";
				tablelabelProvider.setViewEditMode("SET");
			}
		});

		chkEditMode.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(chkEditMode.getSelection()) {
					// A cancelled Timer cannot be scheduled again, so unchecking creates a new
					// Timer and task. The countdown continues from the current intRefreshTime, and
					// the new task starts with an empty searchParam.
					timer.cancel();
				} else {
					timer = new Timer();
					timer.schedule(new ReeferMonitorigTask(), 1000, 1000);
				}
			}
		});

		chkAll.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Sets every loaded row's confirm flag to match the checkbox, then redraws the
				// grid.
				for(int i = 0; i < resultList.size(); i++) {
					resultList.get(i).setConfirm(chkAll.getSelection());
				}
				tvContList.refresh();
			}
		});

		tgContList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Applies only in Monitoring mode. Change Job is enabled just for the seven job
				// codes that its handler can map.
				if(!rdoTempConfirm.getSelection() && !rdoPlugInOut.getSelection()) {
					int selectionIndex = tvContList.getGrid().getSelectionIndex();
					ReeferMonitoringUo selectionMonitoring = (ReeferMonitoringUo) tvContList.getElementAt(selectionIndex);
					String jobCode = selectionMonitoring.getJobCode();

					if(ReeferJobType.POC.name().equals(jobCode) ||
					   ReeferJobType.ROC.name().equals(jobCode) ||
					   ReeferJobType.RIW.name().equals(jobCode) ||
					   ReeferJobType.PIW.name().equals(jobCode) ||
					   ReeferJobType.PIM.name().equals(jobCode) || ReeferJobType.POW.name().equals(jobCode) ||
					   ReeferJobType.ROW.name().equals(jobCode)) {
						btnChangeJob.setEnabled(true);
					}else {
						btnChangeJob.setEnabled(false);
					}
				}
			}
		});

		tgContList.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				ViewerCell doubleClickedCell = tvContList.getCell(new Point(e.x, e.y));
				// Double-clicking a cell in column 1 opens the container detail for that cell's
				// text.
				if (doubleClickedCell != null && doubleClickedCell.getColumnIndex() == 1) {
					MessageHandler.openContainerDetail(doubleClickedCell.getText(), "Y");
				}
			}
		});


		// The Temp. Gap handler is given this view. updateDisplayforTempGap redraws the grid.
		btnTempGap.addSelectionListener(new ReeferMonitoringViewClosure15(this));
	}


	/**
	 * A width of 0 hides a column. Monitoring shows the previous-temperature columns and hides the
	 * work columns. Temp. Confirm shows both sets and titles the work columns "Confirm". Plug
	 * In/Out hides the previous columns and titles the work columns "Curr".
	 */
	private void updateDisplayView(String mode) {
		setEditColumnColor(mode);

		if(mode.equals(MODE_MON)) {
			monComposite.setVisible(false);
			// The plug checkboxes are cleared outside plug mode, so setSearchParam sends "" for
			// inOut there.
			chkPlugIn.setVisible(false);
			chkPlugOut.setVisible(false);
			chkPlugIn.setSelection(false);
			chkPlugOut.setSelection(false);
			tvContList.getColumns().get(COLUMNS.preTemp.ordinal()).setWidth(70);
			tvContList.getColumns().get(COLUMNS.preTempF.ordinal()).setWidth(70);
			tvContList.getColumns().get(COLUMNS.preDateTime.ordinal()).setWidth(100);
			tvContList.getColumns().get(COLUMNS.workTemp.ordinal()).setWidth(0);
			tvContList.getColumns().get(COLUMNS.workDateTime.ordinal()).setWidth(0);
		} else if(mode.equals(MODE_TEMP)) {
			monComposite.setVisible(true);
			chkPlugIn.setVisible(false);
			chkPlugOut.setVisible(false);
			chkPlugIn.setSelection(false);
			chkPlugOut.setSelection(false);
			tvContList.getColumns().get(COLUMNS.preTemp.ordinal()).setWidth(70);
			tvContList.getColumns().get(COLUMNS.preTempF.ordinal()).setWidth(70);
			tvContList.getColumns().get(COLUMNS.preDateTime.ordinal()).setWidth(100);
			tvContList.getColumns().get(COLUMNS.workTemp.ordinal()).setWidth(100);
			tvContList.getColumns().get(COLUMNS.workDateTime.ordinal()).setWidth(100);
			tvContList.getColumns().get(COLUMNS.workTemp.ordinal()).setText("Confirm Temp(C)");
			tvContList.getColumns().get(COLUMNS.workDateTime.ordinal()).setText("Confirm Date/Time");
		} else{
			monComposite.setVisible(false);
			chkPlugIn.setVisible(true);
			chkPlugOut.setVisible(true);
			rdoSet.setSelection(true);
			// Both plug boxes start checked, so plug searches first send "INOUT".
			chkPlugIn.setSelection(true);
			chkPlugOut.setSelection(true);
			tvContList.getColumns().get(COLUMNS.preTemp.ordinal()).setWidth(0);
			tvContList.getColumns().get(COLUMNS.preTempF.ordinal()).setWidth(0);
			tvContList.getColumns().get(COLUMNS.preDateTime.ordinal()).setWidth(0);
			tvContList.getColumns().get(COLUMNS.workTemp.ordinal()).setWidth(100);
			tvContList.getColumns().get(COLUMNS.workDateTime.ordinal()).setWidth(100);
			tvContList.getColumns().get(COLUMNS.workTemp.ordinal()).setText("Curr Temp(C)");
			tvContList.getColumns().get(COLUMNS.workDateTime.ordinal()).setText("Curr Date/Time");
		}
	}

	/**
	 * Red marks editable columns. In Monitoring only the set temperature and confirm columns are
	 * red. Every other mode marks all seven listed columns red.
	 */
	private void setEditColumnColor(String mode) {
		Color editColor = TerminalResources.getColor(ColorConstants.RED_GNRL);
		Color nonEditColor = TerminalResources.getColor(ColorConstants.BLACK_GNRL);

		List<TGridColumn> tgCol = tvContList.getColumns();
		if(mode.equals(MODE_MON)) {
			tgCol.get(COLUMNS.setTemp.ordinal()).getCustomedColumnRenderer().setCustomFgColor(editColor);
			tgCol.get(COLUMNS.confirm.ordinal()).getCustomedColumnRenderer().setCustomFgColor(editColor);
			tgCol.get(COLUMNS.workTemp.ordinal()).getCustomedColumnRenderer().setCustomFgColor(nonEditColor);
			tgCol.get(COLUMNS.workDateTime.ordinal()).getCustomedColumnRenderer().setCustomFgColor(nonEditColor);
			tgCol.get(COLUMNS.airVent.ordinal()).getCustomedColumnRenderer().setCustomFgColor(nonEditColor);
			tgCol.get(COLUMNS.airVentRate.ordinal()).getCustomedColumnRenderer().setCustomFgColor(nonEditColor);
			tgCol.get(COLUMNS.refRemark.ordinal()).getCustomedColumnRenderer().setCustomFgColor(nonEditColor);
		} else {
			tgCol.get(COLUMNS.setTemp.ordinal()).getCustomedColumnRenderer().setCustomFgColor(editColor);
			tgCol.get(COLUMNS.confirm.ordinal()).getCustomedColumnRenderer().setCustomFgColor(editColor);
			tgCol.get(COLUMNS.workTemp.ordinal()).getCustomedColumnRenderer().setCustomFgColor(editColor);
			tgCol.get(COLUMNS.workDateTime.ordinal()).getCustomedColumnRenderer().setCustomFgColor(editColor);
			tgCol.get(COLUMNS.airVent.ordinal()).getCustomedColumnRenderer().setCustomFgColor(editColor);
			tgCol.get(COLUMNS.airVentRate.ordinal()).getCustomedColumnRenderer().setCustomFgColor(editColor);
			tgCol.get(COLUMNS.refRemark.ordinal()).getCustomedColumnRenderer().setCustomFgColor(editColor);
		}
	}

	public String getSearchOpt() {
		return searchOpt;
	}

	@Override
	public void dispose() {
		// The timer is stopped before the widgets are disposed, so no later tick posts work
		// against them.
		timer.cancel();
		super.dispose();
	}

	/**
	 * Runs every second on the timer thread. After a load the counter reads 15 and drops by one
	 * each tick. The tick that finds it at 0 loads with searchParam and resets it to 15.
	 */
	class ReeferMonitorigTask extends TimerTask {
		private HashMap<String, String> searchParam = new HashMap<String, String>();
		@Override
		public void run() {
			// Reload the list every 15 seconds; the search parameters are taken one second before
			if(intRefreshTime == 0){
				try {
					// searchParam holds the map captured on the UI thread. Before the first
					// capture it is the empty map it was created with, so that load runs with no
					// filters.
					resultList = retrieveReeferList(searchParam);
					refresh(resultList);
				} catch (Exception e) {
					log.error(e);
				}
				intRefreshTime = 15;
			}else{
				intRefreshTime = intRefreshTime-1;
			}

			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					try {
						// Widgets may only be read on the UI thread, so the next load's filters
						// are captured here when the counter reads 1.
						if(intRefreshTime == 1) searchParam = setSearchParam();

						lblTimerDisplay.setText("     " + String.valueOf(intRefreshTime) + "Sec (Refresh Time)");

					} catch (Exception e) {
						e.printStackTrace();
						log.error(e);
					}
				}
			});
		}
	}

	/**
	 * Takes the text before the first ':' in the combo, upper-cased and trimmed, and selects the
	 * first item whose own prefix equals it, returning true. Non-matching items clear the text as
	 * the loop passes them. codeValue is computed beforehand, so later comparisons are unaffected.
	 * With no items, or no match, the text ends empty and false is returned.
	 */
	private boolean setComboText(Combo cb) {
		String codeValue = cb.getText().split(":")[0].toUpperCase().trim();
		if(cb.getItemCount() != 0) {
			for(int i = 0; i < cb.getItemCount(); i++) {
				if(codeValue.equals(cb.getItem(i).split(":")[0].trim())) {
					cb.select(i);
					return true;
				} else {
					cb.setText("");
				}
			}
			return false;
		} else {
			cb.setText("");
			return false;
		}
	}

	public void updateDisplayforTempGap() {
		tvContList.refresh();
	}

	/**
	 * Temperature Validation 체크. 항목별로 나열.
	 * Temperature 음수처리로 호출하며, -가 중간에 있는 경우를 걸러낸다.
	 * @param temp
	 * @return
	 */
	private boolean checkValidationTemp(String temp) {
		// 해당 text는 float가 아닙니다.
		if(temp == null || !NumberUtil.isFloat(temp.replace("-", ""))) {
			return false;
		}

		Vector<Integer> tempPosV = StringUtil.getSelectedTextIndex(temp, "-");
		// "-"의 갯수가 2개 이상일 경우.
		if(tempPosV.size() > 1) {
			return false;
		}

		// "-"의 갯수가 1개 이면서, 첫번째 문자가 음수가 아닐 경우.
		if(tempPosV.size() == 1 && tempPosV.get(0) > 0) {
			return false;
		}

		return true;
	}
}
