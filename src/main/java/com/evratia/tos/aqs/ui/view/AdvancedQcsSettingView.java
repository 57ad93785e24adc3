/*
 * Screen for setting up and running an automatic quay-crane scheduling calculation for one voyage,
 * then previewing or applying one result group. Choosing a voyage in the combo, or the Search
 * action, fills the system BMPH, the elapsed-hour estimates, the available QC table and the
 * estimated maximum QC count, and clears earlier results. Execute checks the inputs, packs the
 * radio, check and text settings and the checked QC rows into an AqsOption field, and runs the
 * manager in a background Job; its results fill the result grid on the UI thread. Clicking a
 * result row marks its group: Preview opens a queue chart for that group, and Apply sends the
 * matching result set to the manager after checking for active queues and existing plans. Edited
 * QC time rows are saved separately through Save, which first checks date order and schedule
 * overlaps.
 */
package com.evratia.tos.aqs.ui.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.net.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.aqs.AqsOption;
import com.evratia.tos.aqs.AqsPeriod;
import com.evratia.tos.aqs.AqsResultSet;
import com.evratia.tos.aqs.IAdvancedQcsManager;
import com.evratia.tos.aqs.QcsResource;
import com.evratia.tos.aqs.SequencePattern;
import com.evratia.tos.aqs.control.IAdvancedQcsControl;
import com.evratia.tos.aqs.ui.view.accessor.AdvancedQcsAblQcColPropAccsr;
import com.evratia.tos.aqs.ui.view.accessor.AdvancedQcsAblQcColPropAccsr.COLUMNS;
import com.evratia.tos.aqs.ui.view.accessor.AdvancedQcsAblQcEdtConf;
import com.evratia.tos.aqs.ui.view.accessor.AdvancedQcsAblQcStylConf;
import com.evratia.tos.aqs.ui.view.accessor.AdvancedQcsAblQcToolTip;
import com.evratia.tos.aqs.ui.view.accessor.AdvancedQcsSelRsColProvider;
import com.evratia.tos.aqs.ui.view.accessor.AdvancedQcsSelRsLblProvider;
import com.evratia.tos.aqs.ui.view.accessor.QcSkdCreateAction;
import com.evratia.tos.aqs.ui.view.accessor.QcSkdDeleteAction;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.service.ICraneWorkingPlanManager;
import com.evratia.tos.cwp.ui.handlers.IQueueChartViewHandler;
import com.evratia.tos.cwp.ui.model.QueueChartPreview;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.ui.avp.handlers.IAvpViewHandler;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.context.NatTableViewerContextMenuProvider;
import com.evratia.tos.ui.nattable.data.GenericCellConfigLabel;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.vessel.etw.periods.CraneWorkingPeriod;
import com.evratia.tos.vessel.etw.periods.PeriodType;
import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;
import com.evratia.tos.vessel.etw.time.TimeBoard;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.exception.TException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.DefaultToolTip;
import org.eclipse.nebula.widgets.formattedtext.FormattedText;
import org.eclipse.nebula.widgets.formattedtext.NumberFormatter;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Subscribes to internal, refresh and MDS events, but the matching handlers at the end of the
 * class do nothing.
 */
public class AdvancedQcsSettingView extends TerminalBaseView {

	public static final String ID = AdvancedQcsSettingView.class.getName();

	/**
	 * Service handles resolved once in the constructor: four come from service finders, and
	 * shipJobQueueService and configManager come from application context beans looked up by name.
	 */
	private final IAdvancedQcsControl advancedQcsControl;
	private final IAdvancedQcsManager aqsManager;
	/**
	 * Used only by checkAssignTimeOverlap to find crane schedules that overlap an edited one.
	 */
	private final ShipJobQueueControl shipJobQueueService;
	private final IUserSessionHandler session;
	private final ConfigManager configManager;
	private final ICraneWorkingPlanManager craneWorkingPlanManager;

	private Composite parent;
	private VvdCombo vvdCombo;
	private Button btnQcWorkPttn_HWP, btnQcWorkPttn_FDP;
	private Button btnVslWorkDrct_SB, btnVslWorkDrct_BS;
	private Button btnConsiderAsTwin;
	private Button btnEnblQueSplit;
	private Text txtBmphSys;
	private Text txtBmphTgt;
	private Text txtTotWrkHrSys;
	private Text txtTotWrkHrTgt;
	private Text txtMinBoxes;
	private Text txtMaxCntQc;
	private FormattedText formatText;

	private NatTableViewer<AqsPeriod> ntviewer;
	private NatTable natTable;

	private TGrid grid;
	private TGridViewer grdViewer;

	/**
	 * Voyage the screen works on; the combo listener overwrites its vessel and voyage, and every
	 * control query and the execute option read this same object.
	 */
	private VoyageID voyageID = new VoyageID();

	/**
	 * Total box count of the voyage, set by searchBerthMovesPerHr and divided by the system or
	 * target BMPH to get elapsed hours.
	 */
	private int totCntBox;
	/**
	 * Number of checked rows in the available QC table. It must stay in step with the rows' check
	 * flags, because execute validation, the maximum-count prompt and the contiguity test all
	 * compare against it.
	 */
	private int cntChkAvlQc;
	/**
	 * Estimated maximum QC count from the manager; rounded up, it is the limit at which checking
	 * another QC asks for confirmation.
	 */
	private float cntMaxAvlQc;

	/**
	 * Config defaults read once in the constructor, with null turned into a string by fixNull;
	 * used when queue split is re-enabled and when the system BMPH is 0.
	 */
	private String dfltMinBoxesForSplitQue;
	private String dfltBmphTargetVal;
	/**
	 * Result sets of the last execute, assigned on the Job thread and set to null by searchData;
	 * Preview searches it by group id.
	 */
	private List<AqsResultSet> aqsRsts;
	/**
	 * Options of the last execute. createPreviewHeader reads this field, so the preview header
	 * shows the settings of the run that produced the results, not the current widget values.
	 */
	private AqsOption option;

	/**
	 * QC ids that were checked before a reload, used to check the same QCs again when
	 * searchUseableQcTime keeps checks.
	 */
	private Set<String> setChkGrd = new HashSet<String>();

	public AdvancedQcsSettingView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);

		this.advancedQcsControl = OpusServiceFinder.getService(IAdvancedQcsControl.class);
		this.aqsManager = OpusServiceFinder.getService(IAdvancedQcsManager.class);
		this.shipJobQueueService = (ShipJobQueueControl) ContextFactory.getInstance().ctx
				.getBean("shipJobQueueService");
		this.session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
		this.configManager = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");
		this.craneWorkingPlanManager = OpusServiceFinder
				.getService(ICraneWorkingPlanManager.class);
		
		// Both config values are cached in fields here and never read again, so a config change
		// only shows up in a newly created view.
		Config config = configManager.getConfig("DFLT_MIN_BOXES_FOR_SPLIT_QUE");
		this.dfltMinBoxesForSplitQue = StringUtil.fixNull(config.getValue());

		config = configManager.getConfig("DFLT_BMPH_TARGET_VALUE");
		this.dfltBmphTargetVal = StringUtil.fixNull(config.getValue());
	}

	@Override
	public void createPartControl(Composite parent) {
		// Kept so the execute and apply Jobs can show their progress dialog on this shell.
		this.parent = parent;
		super.createPartControl(parent);
		// Two columns: the voyage group spans both, and the settings column sits left of the
		// result view group.
		parent.setLayout(new GridLayout(2, false));

		Group grpVvd = new Group(parent, SWT.NONE);
		GridLayoutFactory.swtDefaults().applyTo(grpVvd);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.TOP).grab(true, false).span(2, 1).applyTo(grpVvd);

		// A voyage choice copies vessel and voyage into voyageID before searchData runs, because
		// every query in searchData reads that field.
		vvdCombo = new VvdCombo(grpVvd) {
			@Override
			public void vvdChange(VoyageDomain vvd, VesselCodeDomain vessel) {
				voyageID.setVslCd(vvd.getVessel());
				voyageID.setVoySeq(vvd.getVoyage());
				searchData();
			}
		};
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, false).applyTo(vvdCombo);

		Composite compSetting = new Composite(parent, SWT.NONE);
		GridLayoutFactory.swtDefaults().applyTo(compSetting);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.FILL).grab(false, true).applyTo(compSetting);

		Font fontHeadTitle = SWTResourceManager.getFont("Arial", 10, SWT.BOLD);

		Group grpItem1 = new Group(compSetting, SWT.NONE);
		grpItem1.setText("QC Work Pattern");
		grpItem1.setFont(fontHeadTitle);
		GridLayoutFactory.swtDefaults().numColumns(4).applyTo(grpItem1);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).grab(true, false).hint(450, 80)
				.applyTo(grpItem1);

		new Label(grpItem1, SWT.NONE);

		Group grpQcWorkPttn = new Group(grpItem1, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(grpQcWorkPttn);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).grab(false, false).hint(200, 50)
				.applyTo(grpQcWorkPttn);

		// The radio pairs start on hatch-wise and bow to stern; chkBfExecuteQcs maps the first
		// pair to the sequence pattern and the second to the reverse flag.
		btnQcWorkPttn_HWP = new Button(grpQcWorkPttn, SWT.RADIO);
		btnQcWorkPttn_HWP.setSelection(true);
		btnQcWorkPttn_HWP.setText("Hatch-wise Planning");
		btnQcWorkPttn_FDP = new Button(grpQcWorkPttn, SWT.RADIO);
		btnQcWorkPttn_FDP.setText("First Discharge Planning");

		new Label(grpItem1, SWT.NONE);

		Group grpVslWorkDrct = new Group(grpItem1, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(grpVslWorkDrct);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).grab(false, false).hint(200, 50)
				.applyTo(grpVslWorkDrct);

		btnVslWorkDrct_BS = new Button(grpVslWorkDrct, SWT.RADIO);
		btnVslWorkDrct_BS.setText("Bow => Stern");
		btnVslWorkDrct_BS.setSelection(true);
		btnVslWorkDrct_SB = new Button(grpVslWorkDrct, SWT.RADIO);
		btnVslWorkDrct_SB.setText("Stern => Bow");

		Group grpItem2 = new Group(compSetting, SWT.NONE);
		grpItem2.setText("BMPH(Productivity)");
		grpItem2.setFont(fontHeadTitle);
		GridLayoutFactory.swtDefaults().numColumns(4).applyTo(grpItem2);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).grab(true, false).hint(450, 70)
				.applyTo(grpItem2);

		Composite compBmph = new Composite(grpItem2, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(compBmph);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).grab(false, false).hint(200, 60)
				.applyTo(compBmph);

		new Label(grpItem2, SWT.NONE);

		Label lblSys = new Label(compBmph, SWT.NONE);
		lblSys.setText("System");
		txtBmphSys = new Text(compBmph, SWT.RIGHT | SWT.READ_ONLY | SWT.BORDER);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).hint(60, 15).applyTo(txtBmphSys);

		new Label(compBmph, SWT.NONE);

		Label lblTgt = new Label(compBmph, SWT.NONE);
		lblTgt.setText("Target");
		// The formatText field is reused: it points at this control only until the minimum boxes
		// field is built further down, and from then on it holds that one.
		formatText = new FormattedText(compBmph, SWT.RIGHT | SWT.BORDER);
		formatText.setFormatter(new NumberFormatter("##0"));
		txtBmphTgt = formatText.getControl();
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, false).hint(60, 15)
				.applyTo(txtBmphTgt);

		// Recomputes the target elapsed time on each key release, so it follows the target BMPH as
		// it is typed.
		txtBmphTgt.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				calcTotWrkHr();
			}
		});

		Text txt = new Text(compBmph, SWT.RIGHT | SWT.READ_ONLY | SWT.BORDER);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).hint(60, 15).applyTo(txt);
		txt.setToolTipText("BMPH target Box ,  This box will be filled through Promis Interface");

		new Label(grpItem2, SWT.NONE);

		Composite compTotHr = new Composite(grpItem2, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(compTotHr);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).grab(false, false).applyTo(compTotHr);

		Label lblHrSys = new Label(compTotHr, SWT.NONE);
		lblHrSys.setText("System Elapsed Time");
		GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.CENTER).grab(false, false).applyTo(lblHrSys);

		// Filled by searchBerthMovesPerHr from total boxes over the system BMPH; the target field
		// next to it is filled by calcTotWrkHr.
		txtTotWrkHrSys = new Text(compTotHr, SWT.RIGHT | SWT.READ_ONLY | SWT.BORDER);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, false).hint(50, 15)
				.applyTo(txtTotWrkHrSys);

		Label lblHrTxt = new Label(compTotHr, SWT.NONE);
		lblHrTxt.setText("Hr");

		Label lblHrTgt = new Label(compTotHr, SWT.NONE);
		lblHrTgt.setText("Target Elapsed Time");
		GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.CENTER).grab(false, false).applyTo(lblHrTgt);

		txtTotWrkHrTgt = new Text(compTotHr, SWT.RIGHT | SWT.READ_ONLY | SWT.BORDER);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, false).hint(50, 15)
				.applyTo(txtTotWrkHrTgt);

		lblHrTxt = new Label(compTotHr, SWT.NONE);
		lblHrTxt.setText("Hr");

		Group grpItem3 = new Group(compSetting, SWT.NONE);
		grpItem3.setText("Queue Split Option");
		grpItem3.setFont(fontHeadTitle);
		GridLayoutFactory.swtDefaults().numColumns(4).spacing(5, 0).applyTo(grpItem3);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).grab(true, false).hint(450, 80)
				.applyTo(grpItem3);

		new Label(grpItem3, SWT.NONE);

		Composite grpConsiderAsTwin = new Composite(grpItem3, SWT.NONE);
		GridLayoutFactory.swtDefaults().spacing(0, 0).margins(5, 1).applyTo(grpConsiderAsTwin);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).span(3, 1).applyTo(grpConsiderAsTwin);

		btnConsiderAsTwin = new Button(grpConsiderAsTwin, SWT.CHECK);
		btnConsiderAsTwin.setText("Default Twin-Plan of 20' on Non-Planned Queue");
		GridDataFactory.swtDefaults().applyTo(btnConsiderAsTwin);

		new Label(grpItem3, SWT.NONE);

		Composite grpEnblQueSplit = new Composite(grpItem3, SWT.NONE);
		GridLayoutFactory.swtDefaults().applyTo(grpEnblQueSplit);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).grab(false, false).hint(200, 55)
				.applyTo(grpEnblQueSplit);

		btnEnblQueSplit = new Button(grpEnblQueSplit, SWT.CHECK);
		btnEnblQueSplit.setSelection(true);
		btnEnblQueSplit.setText("Enable Queue Split");
		// Unchecking disables the minimum boxes field and puts 9999 in it; checking again restores
		// the config default. Execute does not read this checkbox itself; it sends the field's
		// number as the split criterion.
		btnEnblQueSplit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent se) {
				txtMinBoxes.setEnabled(btnEnblQueSplit.getSelection());
				if (!btnEnblQueSplit.getSelection()) {
					txtMinBoxes.setText("9999");
				} else {
					txtMinBoxes.setText(dfltMinBoxesForSplitQue);
				}
			}
		});

		// Opens the separate operation pattern setting view through the AVP view handler service.
		Button btnOpnPtn = new TButton(grpEnblQueSplit, SWT.NONE, "VSL_AQS_SET_OPN");
		btnOpnPtn.setImage(ResourceManager.getImage(ResourceManager.getPluginImageDescriptor("icons/general/summaryOpen.png")));
		btnOpnPtn.setText("Queue Split Pattern Setting");
		btnOpnPtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent se) {
				IAvpViewHandler avpViewHandler = OpusUIServiceFinder
						.getService(IAvpViewHandler.class);
				avpViewHandler.openOperationPatternSettingView();
			}
		});

		new Label(grpItem3, SWT.NONE);

		Composite grpMinBoxes = new Composite(grpItem3, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(grpMinBoxes);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).grab(false, false).applyTo(grpMinBoxes);

		Label lblMinBoxes = new Label(grpMinBoxes, SWT.NONE);
		lblMinBoxes.setText("Minimum boxes for Split Queue");
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).grab(false, false).span(2, 1)
				.applyTo(lblMinBoxes);

		formatText = new FormattedText(grpMinBoxes, SWT.RIGHT | SWT.BORDER);
		formatText.setFormatter(new NumberFormatter("##0"));
		txtMinBoxes = formatText.getControl();
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, false).hint(60, 15)
				.applyTo(txtMinBoxes);
		// Starts at the config default, which matches the checkbox starting checked.
		txtMinBoxes.setText(dfltMinBoxesForSplitQue);
		Label lblCntBox = new Label(grpMinBoxes, SWT.NONE);
		lblCntBox.setText("boxes");

		Group grpItem4 = new Group(compSetting, SWT.NONE);
		grpItem4.setText("Available QC List");
		grpItem4.setFont(fontHeadTitle);
		GridLayoutFactory.swtDefaults().applyTo(grpItem4);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.FILL).grab(false, true).hint(450, 256)
				.applyTo(grpItem4);

		Composite compMaxCntQc = new Composite(grpItem4, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(compMaxCntQc);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.TOP).grab(true, false).applyTo(compMaxCntQc);

		Label lblMaxCntQc = new Label(compMaxCntQc, SWT.NONE);
		lblMaxCntQc.setText("Estimated Max. Number of available QC");

		// Shows the manager's estimated maximum QC count, filled by searchAvailableMaxQC.
		txtMaxCntQc = new Text(compMaxCntQc, SWT.RIGHT | SWT.READ_ONLY | SWT.BORDER);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, false).hint(60, 15)
				.applyTo(txtMaxCntQc);

		Button btnSave = new TButton(compMaxCntQc, SWT.NONE, "VSL_AQS_SET_QC_S");
		GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, false).applyTo(btnSave);
		btnSave.setImage(ResourceManager.getImage(ResourceManager.getPluginImageDescriptor("icons/etc/save.gif")));
		btnSave.setText("Save");
		// Save writes the edited rows of the available QC table as crane schedules.
		btnSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent se) {
				saveCraneSchedule();
			}
		});

		// Both tables are built before the first search at the end of this method, because
		// searchData and its helpers use ntviewer and grdViewer.
		createAvailableQcListTable(grpItem4);

		Composite compBtn = new Composite(compSetting, SWT.NONE);
		GridLayoutFactory.swtDefaults().applyTo(compBtn);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).applyTo(compBtn);

		Button btnExecute = new TButton(compBtn, SWT.NONE, "VSL_AQS_SET_EXE");
		GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.TOP).grab(true, false).applyTo(btnExecute);
		btnExecute.setImage(ResourceManager.getImage(ResourceManager.getPluginImageDescriptor("icons/env/icon_qc.png")));
		btnExecute.setText("Execute");
		// Execute runs the validations and, if all pass, the background calculation.
		btnExecute.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent se) {
				chkBfExecuteQcs();
			}
		});

		Group grpGrid = new Group(parent, SWT.NONE);
		grpGrid.setText("Result View");
		grpGrid.setFont(fontHeadTitle);
		GridLayoutFactory.swtDefaults().applyTo(grpGrid);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(grpGrid);

		createResultViewTable(grpGrid);

		// Runs the combo's change handling, then searches only when a voyage is set, so an empty
		// combo does not raise the WS006 warning from searchData.
		vvdCombo.vvdChange();
		if (!NullChecker.isNullOrEmpty(vvdCombo.getVvd().getVoyage())) {
			searchData();
		}
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		// Search reloads every panel for the current voyage and clears the results.
		Action searchAction = new TAction("Search", Action.AS_PUSH_BUTTON, "VSL_AQS_SET_SCH") {
			public void run() {
				searchData();
			}
		};
		searchAction.setId("Search");
		searchAction
				.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		Action previewAction = new TAction("Pre View", TAction.AS_PUSH_BUTTON, "VSL_AQS_SET_PVW") {
			public void run() {
				// Preview builds crane working plans from the result set whose group id matches
				// the first selected result row and opens the queue chart view with them.
				VoyageID voyageId = new VoyageID(vvdCombo.getVvd().getVessel(), vvdCombo.getVvd().getVoyage());
				StructuredSelection selection = (StructuredSelection) grdViewer.getSelection();
				List<CraneWorkingPlan> cwpList = new ArrayList<CraneWorkingPlan>();
				// Nothing to show before an execute, after a new search, or with no row selected;
				// a group id with no matching result set also returns.
				if (aqsRsts == null || selection.isEmpty()) {
					return;
				}

				AqsResultSet selectAqs = null;
				for (AqsResultSet resultSet : aqsRsts) {
					if (resultSet.getGrpId().equals(((QcsResource) selection.toList().get(0)).getGropuId())) {
						selectAqs = resultSet;
						break;
					}
				}
				if (selectAqs == null) {
					return;
				}
				for (TimeBoard timeBoard : selectAqs.getResults()) {
					String qcId = "";
					// Only QC working periods carry a QC id; every other period is added with an
					// empty QC id.
					if (timeBoard.getPeriodItem().getPeriodType() == PeriodType.QC_WORKING) {
						qcId = ((CraneWorkingPeriod) timeBoard.getPeriodItem()).getQcId();
					}
					cwpList.add(new CraneWorkingPlan(voyageId, qcId, timeBoard));
				}

				IQueueChartViewHandler handler = OpusUIServiceFinder
						.getService(IQueueChartViewHandler.class);
				handler.openView(cwpList, createPreviewHeader(((QcsResource) selection.toList().get(0)).getGropuId()));
			}
		};

		previewAction.setId("Preview");
		previewAction.setImageDescriptor(ResourceManager.getImageDescriptor("icons/etc/zoom.png"));
		toolbarManager.add(previewAction);

		// Apply checks the marked group and then applies it in a Job.
		Action applyAction = new TAction("Apply", TAction.AS_PUSH_BUTTON, "VSL_AQS_SET_APP") {
			public void run() {
				chkBfApplyQcs();
			}
		};
		applyAction.setToolTipText("Apply");
		applyAction.setImageDescriptor(AbstractUIPlugin
				.imageDescriptorFromPlugin("com.evratia.tos.aqs.ui-impl", "/icons/apply.ico"));
		toolbarManager.add(applyAction);

	}

	/**
	 * Builds the two parallel arrays of the preview header from the option field; columns and
	 * values must keep the same order and the same length, seven each.
	 */
	private QueueChartPreview createPreviewHeader(String grdId) {
		QueueChartPreview queueHead = new QueueChartPreview();

		String[] column = new String[] { "Group ID", "Seq-Pattern", "Direction", "BMPH", "Enable Split",
				"Min box for Split", "Avaliable QC" };
		String[] values = new String[] { grdId, option.getPattern().toString(),
				(option.isReverse() ? "Stern >> Bow" : "Bow >> Stern"), String.valueOf(option.getBmph()),
				(option.isEnableSplit() ? "N" : "Y"), String.valueOf(option.getCriteriaVol4split()),
				String.valueOf(option.getAqsPeriods().size()) };

		queueHead.setColumns(column);
		queueHead.setValues(values);

		return queueHead;
	}

	private void createResultViewTable(Composite compParent) {

		// Result grid where choosing any row selects the whole row range of its group.
		grdViewer = new TGridViewer(compParent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI,
				"AdvancedQcsSelectRsTab");
		grid = grdViewer.getGrid();

		grid.setColumnScrolling(true);
		grid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		grid.setLinesVisible(true); // Grid Line 노출 설정
		grid.setHeaderVisible(true);
		grid.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				String grpId = null;
				int selectStrtIdx = -1;
				int selectEndIdx = -1;
				IStructuredSelection selection = (IStructuredSelection) grdViewer.getSelection();
				if (selection.size() > 0) {
					List<Object> listSelObj = Arrays.asList(selection.toArray());
					QcsResource qcsRs = (QcsResource) listSelObj.get(0);
					grpId = qcsRs.getGropuId();
				}
				else {
					return;
				}

				// The input is either the flattened report list set by executeQcs or the empty
				// list set by searchData.
				@SuppressWarnings("unchecked")
				List<QcsResource> listQcsRs = (List<QcsResource>) grdViewer.getInput();
				int n = listQcsRs.size();
				// 선택된 Group Id와 같은 Row 범위를 찾아 선택
				for (int i = 0; i < n; i++) {
					QcsResource domain = listQcsRs.get(i);
					if (grpId.equals(domain.getGropuId())) {
						// Only the group's first row gets chk true, later rows of the same group
						// keep their flag, and rows of every other group are cleared;
						// chkBfApplyQcs depends on this by taking the first checked row as the
						// group marker. Example: group ids A,B,B,C with a B row clicked mark row
						// 1, clear rows 0 and 3, and select rows 1 to 2.
						if (selectStrtIdx < 0) {
							selectStrtIdx = i;
							selectEndIdx = i;
							domain.setChk(true);
						} else {
							selectEndIdx = i;
						}
					} else {
						domain.setChk(false);
					}
				}

				grdViewer.refresh();
				// Selects from the first to the last matching index, so any rows of other groups
				// lying between them are selected too.
				grid.setSelection(selectStrtIdx, selectEndIdx);
			}
		});

		grdViewer.decorateTable(new AdvancedQcsSelRsColProvider(grdViewer).createColumn(), new TGridContentProvider(),
				new AdvancedQcsSelRsLblProvider());
	}

	/**
	 * Available QC table: seven registered columns, status cell labels, style and edit
	 * configurations, a context menu whose create and delete actions are bound to this view, and a
	 * mouse listener that toggles checks.
	 */
	private void createAvailableQcListTable(Composite compParent) {

		// NatTable 구성을 위한 Property Object 생성
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();

		register.addColumnProperty(COLUMNS.CHK.name(), COLUMNS.CHK.title(), HorizontalAlignmentEnum.CENTER, 28);
		register.addColumnProperty(COLUMNS.QC_STS.name(), COLUMNS.QC_STS.title(), HorizontalAlignmentEnum.CENTER, 25);
		register.addColumnProperty(COLUMNS.QC_ID.name(), COLUMNS.QC_ID.title(), HorizontalAlignmentEnum.LEFT, 60);
		register.addColumnProperty(COLUMNS.RANGE.name(), COLUMNS.RANGE.title(), HorizontalAlignmentEnum.CENTER, 50);
		register.addColumnProperty(COLUMNS.STRT_DT.name(), COLUMNS.STRT_DT.title(), HorizontalAlignmentEnum.CENTER, 110);
		register.addColumnProperty(COLUMNS.END_DT.name(), COLUMNS.END_DT.title(), HorizontalAlignmentEnum.CENTER, 110);
		register.addColumnProperty(COLUMNS.REG.name(), COLUMNS.REG.title(), HorizontalAlignmentEnum.CENTER, 40);

		register.setColumnHeaderHeight(10);

		// Registers three cell config labels on the status column, one for each status value.
		register.addCellConfigLabels(COLUMNS.QC_STS.name(), new GenericCellConfigLabel("QC_ON", "ON"));
		register.addCellConfigLabels(COLUMNS.QC_STS.name(), new GenericCellConfigLabel("QC_OFF", "OFF"));
		register.addCellConfigLabels(COLUMNS.QC_STS.name(), new GenericCellConfigLabel("QC_BRK", "BRK"));

		// 업무별 NatTableOption 생성
		NatTableOption option = new NatTableOption();

		option.onContextMenu(true);
		option.onRowOnlySelection();
		option.onSpreadsheetBackground(GUIHelper.COLOR_WHITE, GUIHelper.COLOR_WIDGET_BACKGROUND);
		option.addConfiguration(new AdvancedQcsAblQcStylConf());
		option.addConfiguration(new AdvancedQcsAblQcEdtConf());

		// NatTable Creation
		ntviewer = new NatTableViewer<AqsPeriod>(compParent, new AdvancedQcsAblQcColPropAccsr(register), option);

		// ContextMenuProvider 설정
		NatTableViewerContextMenuProvider nattableContextMenuProvider = new NatTableViewerContextMenuProvider(ntviewer);

		// ContextTableMenuAction 등록
		nattableContextMenuProvider.addContextMenu(new QcSkdCreateAction(this));
		nattableContextMenuProvider.addContextMenu(new QcSkdDeleteAction(this));

		natTable = (NatTable) ntviewer.getControl();
		natTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Only the left button toggles a check; anything above the first row's height plus
				// 10 pixels is treated as the header and ignored.
				if (e.button != 1) {
					return;
				}

				int colPosition = natTable.getColumnPositionByX(e.x);

				// 헤드영역클릭시 return
				int rowHeight = natTable.getRowHeightByPosition(0) + 10;

				if (rowHeight > e.y) {
					return;
				}

				// 정상적인 체크대상 영역클릭
				IStructuredSelection selection = (IStructuredSelection) ntviewer.getSelection();
				Object[] objArr = selection.toArray();
				if (objArr.length > 0) {
					AqsPeriod model = (AqsPeriod) objArr[0];
					// Acts on the first selected row, only in column position 1, and never on rows
					// registered as X.
					if (colPosition == 1 && !"X".equals(model.getRegistered())) {
						setChkInAvailableQcList(model);
					}
				}
			}
		});

		// The tooltip is shown 10 pixels right of and below the pointer.
		DefaultToolTip toolTip = new AdvancedQcsAblQcToolTip(natTable);
		toolTip.activate();
		toolTip.setShift(new Point(10, 10));

	}

	// QC Schedule Data 조회
	private void searchData() {

		// Without a voyage this shows WS006 and leaves everything unchanged.
		if (NullChecker.isNullOrEmpty(vvdCombo.getVvd().getVoyage())) {
			MessageHandler.openMessage("WS006");
			return;
		}

		// Order matters: the BMPH step sets totCntBox, which its target hour calculation needs,
		// and the QC list reload here drops existing checks.
		searchBerthMovesPerHr();

		searchUseableQcTime(false);

		searchAvailableMaxQC();

		// Clears the grid and both copies of the result sets, so Preview and Apply find nothing
		// until the next execute.
		Grid grid = (Grid) grdViewer.getControl();
		grid.removeAll();
		grdViewer.setInput(new ArrayList<QcsResource>());
		grdViewer.setData("AQS", null);
		aqsRsts = null;
	}

	private void searchBerthMovesPerHr() {

		int bmph = advancedQcsControl.getBerthMovesPerHr(voyageID);
		txtBmphSys.setText(String.valueOf(bmph));
		// A system BMPH of 0 makes the target fall back to the config default and the system hours
		// show 0, avoiding a division by zero.
		if (bmph == 0) {
			txtBmphTgt.setText(dfltBmphTargetVal);
		} else {
			txtBmphTgt.setText(String.valueOf(bmph));
		}

		totCntBox = advancedQcsControl.getCntBoxByVvd(voyageID);
		// Hours are rounded to one decimal: 1000 boxes at 30 give 33.333, times 10 rounds to 333,
		// shown as 33.3.
		txtTotWrkHrSys.setText(bmph == 0 ? "0"
				: String.valueOf(Math.round((float) totCntBox / bmph * 10) / 10F));

		// Refreshes the target hours for the new target value and box count.
		calcTotWrkHr();
	}

	/**
	 * Reloads the available QC rows. With maintainedChk true, as after Save, QCs checked before
	 * the reload stay checked; cntChkAvlQc is rebuilt from those re-checks, so after a plain
	 * search it is 0.
	 */
	public void searchUseableQcTime(boolean maintainedChk) {

		setChkGrd.clear();
		if (maintainedChk) {
			List<AqsPeriod> preListAqsPeriod = ntviewer.getModels();
			for (AqsPeriod domain : preListAqsPeriod) {
				if (domain.isChk()) {
					setChkGrd.add(domain.getQcId());
				}
			}
		}
		cntChkAvlQc = 0;

		// 기체결 정보에 따른 grid 구성
		List<AqsPeriod> listUseableQcTime = advancedQcsControl.getUseableQcTime(voyageID);
		// The models are replaced first, and the loop then changes flags on the same domain
		// objects.
		ntviewer.refreshModels(listUseableQcTime);

		natTable = (NatTable) ntviewer.getControl();
		String vslCd = vvdCombo.getVvd().getVessel();
		int n = listUseableQcTime.size();
		for (int i = 0; i < n; i++) {
			AqsPeriod domain = listUseableQcTime.get(i);
			// Registered rows store vessel and voyage text in the table's data under the row index
			// as a string. A row registered O moves the vertical bar to its index times the first
			// row's height and fires a Selection event so the bar's listeners react; with several
			// O rows the last one wins.
			if (!NullChecker.isNullOrEmpty(domain.getRegistered())) {
				VoyageID voyageID = domain.getVoaygeId();
				natTable.setData(Integer.toString(i),
						voyageID.getVslCd() + " " + voyageID.getVoySeq());
				if ("O".equals(domain.getRegistered())) {
					natTable.getVerticalBar().setSelection(i * natTable.getRowHeightByPosition(0));
					natTable.getVerticalBar().notifyListeners(SWT.Selection, new Event());
				}
			}
			// Rows whose vessel differs from the combo's vessel get the gray row label.
			if (!vslCd.equals(domain.getVoaygeId().getVslCd())) {
				ntviewer.registerRowLabel(domain, "gray");
			}
			if (setChkGrd.contains(domain.getQcId())) {
				domain.setChk(true);
				cntChkAvlQc++;
			}
		}

	}

	private void searchAvailableMaxQC() {

		// Queries with a local option that holds only the voyage, leaving the option field
		// untouched; the result is shown with one decimal, for example 3.0.
		AqsOption option = new AqsOption();
		option.setVoyageId(voyageID);
		cntMaxAvlQc = aqsManager.getAvailableMaxQC(option);
		txtMaxCntQc.setText(String.format("%.1f", cntMaxAvlQc));

	}

	private void chkBfExecuteQcs() {

		if (NullChecker.isNullOrEmpty(vvdCombo.getVvd().getVoyage())) {
			MessageHandler.openMessage("WS006");
			return;
		}

		// An empty system BMPH means no search has filled the screen yet.
		if (NullChecker.isNullOrEmpty(txtBmphSys.getText())) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Search data before execute.");
			return;
		}

		if (NullChecker.isNullOrEmpty(txtBmphTgt.getText())) {
			MessageHandler.openMessageChange("WN014", "#val#", "Target BMPH");
			return;
		}

		// At least one QC must be checked.
		if (cntChkAvlQc < 1) {
			MessageHandler.openMessageChange("WY032", "#val#", "available QC");
			return;
		}

		// Gaps between checked QC rows only ask for confirmation.
		if (!isContinuedCheckboxOnGrd() && !MessageHandler.openMessageEvent("CN000", "#usermsg#",
				"Do you want to continue even though selected QC is not continuous?")) {
			return;
		}

		// Stored in the field so the preview header later shows these settings.
		option = new AqsOption();
		option.setVoyageId(voyageID);

		if (btnQcWorkPttn_HWP.getSelection()) {
			option.setPattern(SequencePattern.HATCH_WISE);
		} else {
			option.setPattern(SequencePattern.DISCHARGING_FIRST);
		}

		// Commas are stripped before parsing, so 1,200 becomes 1200; the text is known to be
		// non-empty from the check above.
		option.setBmph(Long.parseLong(txtBmphTgt.getText().replaceAll(",", "")));

		if (btnVslWorkDrct_SB.getSelection()) {
			option.setReverse(true);
		} else {
			option.setReverse(false);
		}

		option.setConsiderAsTwin(btnConsiderAsTwin.getSelection());
		// Empty text becomes 0.
		option.setCriteriaVol4split(NullChecker.fixNullStringToZeroInt(txtMinBoxes.getText()));

		// Only checked rows, in table order, are sent as available periods.
		List<AqsPeriod> listAvablQc = ntviewer.getModels();
		List<AqsPeriod> listSelAvablQc = new ArrayList<AqsPeriod>();
		for (AqsPeriod model : listAvablQc) {
			if (model.isChk()) {
				listSelAvablQc.add(model);
			}
		}
		option.setAqsPeriods(listSelAvablQc);

		// The calculation runs in a Job shown in a progress dialog; executeQcs does its UI work
		// through asyncExec.
		Job job = new Job("Execute Advanced QCS") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				executeQcs(monitor, option);
				return Status.OK_STATUS;
			}
		};

		job.schedule();
		PlatformUI.getWorkbench().getProgressService().showInDialog(parent.getShell(), job);
	}

	private void executeQcs(IProgressMonitor monitor, AqsOption option) {

		// Runs on the Job thread. A TException shows its text, and null or empty results show a
		// not-found hint; otherwise every result set's QC reports are flattened into one list and
		// handed to the UI thread.
		monitor.beginTask("Execute Advanced QCS", IProgressMonitor.UNKNOWN);

		List<QcsResource> list = new ArrayList<QcsResource>();
		try {
			aqsRsts = aqsManager.execute(option);
		} catch (TException e) {
			// monitor.done is called on each exit path.
			monitor.done();
			final String msg = e.getText();
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					MessageHandler.openMessageChangeEvent("E000", "#usermsg#", msg);
				}
			});

			return;
		}

		if (aqsRsts == null || aqsRsts.isEmpty()) {
			monitor.done();
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					MessageHandler.openMessageChangeEvent("CN000", "#usermsg#",
							"The optimal solution has not found.\nYou can try to add additional quay crane or lower BMPH target value");
				}
			});
			return;
		}

		// Reports of all groups go into one list in result set order, and setGridRowSpan then
		// merges the cells of each group's rows.
		for (AqsResultSet aqsResultSet : aqsRsts) {
			list.addAll(aqsResultSet.getQcsReports());
		}

		final List<QcsResource> fList = list;
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				// Input and the AQS data entry are set together, so the apply path reads the same
				// results the grid shows.
				grdViewer.setInput(fList);
				grdViewer.setData("AQS", aqsRsts);
				// setGridRowSpan reads item 0, so it only runs on a non-empty list.
				if (fList.size() > 0) {
					setGridRowSpan();
				}
			}
		});

		monitor.done();
	}

	private void chkBfApplyQcs() {

		@SuppressWarnings("unchecked")
		List<QcsResource> listQcsRs = (List<QcsResource>) grdViewer.getInput();
		QcsResource qcsResource = null;
		Set<String> setChkQcId = new HashSet<String>();
		if (listQcsRs != null) {
			for (QcsResource domain : listQcsRs) {
				// The first checked row marks the chosen group, and each later row with the same
				// group id adds its QC id; other checked rows are ignored.
				if (domain.isChk() && qcsResource == null) {
					qcsResource = domain;
					setChkQcId.add(domain.getQcId());
				} else if (qcsResource != null && qcsResource.getGropuId().equals(domain.getGropuId())) {
					setChkQcId.add(domain.getQcId());
				}
			}
		}

		// No marked row means no group was picked, including the case of no results.
		if (qcsResource == null) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if (!MessageHandler.openMessageChangeEvent("CN005", "#val#", "excute Apply function")) {
			return;
		}

		// Looks at the voyage's existing plans for the group's QCs: an unfinished queue with
		// status A blocks the apply, while plans without one only ask for confirmation.
		List<CraneWorkingPlan> craneWorkingPlans = craneWorkingPlanManager.getCraneWorkingPlans(voyageID);
		boolean existCranePlan = false;
		for (CraneWorkingPlan crane : craneWorkingPlans) {
			if (setChkQcId.contains(crane.getQcId())) {
				existCranePlan = true;
				List<TimeBoard> queues = crane.getTimeBoard().getChildren();
				for (TimeBoard queue : queues) {
					if (queue.getPeriodItem() instanceof VesselQueuePeriod) {
						JobQueue jobQueue = ((VesselQueuePeriod) queue.getPeriodItem()).getJobQueue();
						if (!jobQueue.isCompleted() && "A".equals(jobQueue.getQueueStatus())) {
							MessageHandler.openMessageChange("WN000", "#usermsg#",
									"This QC(" + crane.getQcId() + ") aleardy has active queue");
							return;
						}
					}
				}
			}
		}

		if (existCranePlan
				&& !MessageHandler.openMessageChangeEvent("CN000", "#usermsg#",
						"Do you want to continue even though this QC has been already planned.")) {
			return;
		}

		final QcsResource fQcsResource = qcsResource;
		@SuppressWarnings("unchecked")
		final List<AqsResultSet> aqsRsts = (List<AqsResultSet>) grdViewer.getData("AQS");
		Job job = new Job("Apply Advanced QCS") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				applyQcs(monitor, aqsRsts, fQcsResource);
				return Status.OK_STATUS;
			}
		};

		job.schedule();
		PlatformUI.getWorkbench().getProgressService().showInDialog(parent.getShell(), job);

	}

	private void applyQcs(IProgressMonitor monitor, List<AqsResultSet> aqsRsts, QcsResource qcsResource) {

		// Walks the result sets in order, stamping the session user id on each until the marked
		// group is reached, then applies that one and stops; sets after it are not stamped, and if
		// no group matches nothing is applied.
		monitor.beginTask("Apply Advanced QCS", IProgressMonitor.UNKNOWN);

		for (AqsResultSet aqsResultSet : aqsRsts) {
			String gId = aqsResultSet.getGrpId();
			String cGid = qcsResource.getGropuId();

			aqsResultSet.setCreateUserId(session.getUserId());

			if (gId.equals(cGid)) {
				aqsManager.apply(aqsResultSet);
				break;
			}
		}

		monitor.done();
	}

	private void setGridRowSpan() {

		// Merges cells of columns 0 and 1 over runs of rows with equal column 1 text. The loop
		// runs i from 0 through n, one past the last item; on that extra pass isLast is true, so
		// gridItems[n] is never read thanks to short-circuit evaluation, and only the last run is
		// flushed.
		GridItem[] gridItems = grid.getItems();

		String preGrpId = gridItems[0].getText(1);
		int grpIdStrIdx = 0;
		int grpIdDupCnt = 0;
		int i = 0;
		int n = gridItems.length;
		boolean isLast = false;
		do {
			// group Id 변경 또는 최종 loop에서 처리
			if (isLast || !gridItems[i].getText(1).equals(preGrpId)) {
				// A span of count minus 1 makes the run's first row cover the whole run. Example:
				// A,A,A,B gives a count of 3 at i=3, so row 0 spans 2 more rows; B's run of 1 is
				// flushed on the extra pass and gets no span.
				if (grpIdDupCnt > 1) {
					gridItems[grpIdStrIdx].setRowSpan(0, grpIdDupCnt - 1);
					gridItems[grpIdStrIdx].setRowSpan(1, grpIdDupCnt - 1);
				}

				if (!isLast) { // 마지막 loop가 아닌경우에만 변경Group Id 정보설정
					preGrpId = gridItems[i].getText(1);
				}

				grpIdStrIdx = i;
				grpIdDupCnt = 0;
			}

			grpIdDupCnt++;
			isLast = (i == (n - 1));
		} while (++i <= n);

	}

	private void calcTotWrkHr() {

		// Target hours are total boxes over target BMPH rounded to one decimal, or 0 when the
		// target is empty or 0; for example 450 boxes at 40 give 11.25, 112.5 rounds to 113, shown
		// as 11.3.
		int bmphTgt = NullChecker.fixNullStringToZeroInt(txtBmphTgt.getText().replaceAll(",", ""));
		float totWkHr = bmphTgt == 0 ? 0 : Math.round((float) totCntBox / bmphTgt * 10) / 10F;
		txtTotWrkHrTgt.setText(String.valueOf(totWkHr));

	}

	private void setChkInAvailableQcList(AqsPeriod model) {

		// Toggles one row's check and keeps cntChkAvlQc in step. Checking asks first once the
		// count reaches the rounded-up maximum: with 3.2 the limit is 4, so checking a fifth QC
		// while four are checked asks, and declining changes nothing. Unchecking never asks.
		boolean isChk = !model.isChk();
		if (isChk && (int) Math.ceil(cntMaxAvlQc) <= cntChkAvlQc
				&& !MessageHandler.openMessageEvent("CN000", "#usermsg#",
						"Do you want to continue even though it's exceeded the maximum number?")) {
			return;
		}

		model.setChk(isChk);
		cntChkAvlQc += model.isChk() ? 1 : -1;

		ntviewer.refresh();
	}

	// SAVE 버튼 누를시 호출
	private void saveCraneSchedule() {

		// Closes any open cell editor first, so a value still being typed is included in the
		// modified models. Each modified row becomes a crane schedule; a bad date order or an
		// overlap on any row shows a message and stops the whole save before anything is written.
		ntviewer.closeActiveCellEditor();
		List<CraneScheduleDomain> listQCSkd = new ArrayList<CraneScheduleDomain>();
		List<AqsPeriod> listAqsPeriod = ntviewer.getModifiedModels();
		for (AqsPeriod model : listAqsPeriod) {
			CraneScheduleDomain crnSchdDomain = new CraneScheduleDomain();
			crnSchdDomain.setCraneno(model.getQcId());
	
			// Keyvalue - getKeyStartTime format : yyyyMMddHHmmssS
			String keyDateTime = model.getKeyStartTime();
			String startDate = DateTimeUtil.getDateFormat(new Date(model.getStartTime()), "yyyyMMddHHmmss");
			String endDate = DateTimeUtil.getDateFormat(new Date(model.getEndTime()), "yyyyMMddHHmmss");
			// A negative gap means the end lies before the start.
			if (DateTimeUtil.getDateTimeGapLong(startDate, endDate) < 0) {
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Invalid dates!");
				return;
			}
			// Updates (crud U) identify the existing schedule by a key date and key time cut from
			// the key start time; other rows get the combo's vessel and voyage instead.
			if ("U".equals(model.getCrud())) {
				crnSchdDomain.setKeydate(keyDateTime.substring(0, 8));
				// 키시간 마지막 자리가 0이면 1로 바꿔서 설정
				if (keyDateTime.charAt(13) == '0') {
					crnSchdDomain.setKeytime(keyDateTime.substring(8, 13) + "1");
				} else {
					crnSchdDomain.setKeytime(keyDateTime.substring(8));
				}
			} else {
				crnSchdDomain.setVessel(vvdCombo.getVvd().getVessel());
				crnSchdDomain.setVoyage(vvdCombo.getVvd().getVoyage());
			}
			// Start and end are split into date, the first 8 characters, and time, the last 6,
			// from the yyyyMMddHHmmss text.
			crnSchdDomain.setStartdate(startDate.substring(0, 8));
			crnSchdDomain.setStarttime(startDate.substring(8));
			crnSchdDomain.setEnddate(endDate.substring(0, 8));
			crnSchdDomain.setEndtime(endDate.substring(8));
			crnSchdDomain.setCreateUserId(session.getUserId());
	
			if (!checkAssignTimeOverlap(crnSchdDomain)) {
				return;
			}
			// The row's crud code becomes the command id.
			crnSchdDomain.setCommandId(model.getCrud());
			listQCSkd.add(crnSchdDomain);
		}

		// With no modified rows this shows WC007 and saves nothing.
		if (listQCSkd.size() == 0) {
			MessageHandler.openMessage("WC007");
			return;
		}

		if (!MessageHandler.openMessageEvent("CN003")) {
			return;
		}

		// After saving, the QC table is reloaded with the current checks kept.
		advancedQcsControl.saveCraneScheduleList(listQCSkd);
		searchUseableQcTime(true);

	}

	public boolean checkAssignTimeOverlap(CraneScheduleDomain crnSchdDomain) {

		// Asks the ship job queue service for schedules that overlap the given one. Any result
		// shows an error listing each overlapping vessel-voyage with its start and end date and
		// returns false; an empty list returns true.
		List<CraneScheduleDomain> overlapList = shipJobQueueService.getGcScheduleOverlap(crnSchdDomain);

		if (overlapList.size() > 0) {
			StringBuffer overlapInfo = new StringBuffer();
			for (int inx = 0; inx < overlapList.size(); inx++) {
				CraneScheduleDomain domain = overlapList.get(inx);
				overlapInfo.append("\n " + domain.getVessel() + "-" + domain.getVoyage() + "(Start : "
						+ domain.getStartdate() + ", End : " + domain.getEnddate() + ")");
			}

			MessageHandler.openMessage("ERROR", "QC(" + crnSchdDomain.getCraneno() + ") assign time zone is overlap."
					+ overlapInfo.toString() + "\nCan not edit.", "ERROR");

			return false;
		}

		return true;
	}

	// 체크된 QC가 연속되어 있는지 확인
	private boolean isContinuedCheckboxOnGrd() {

		// Counts the first run of consecutive checked rows and reports whether it holds every
		// checked row, as counted by cntChkAvlQc. Example: checks on rows 1, 2 and 4 give a run of
		// 2 against 3, so false; checks on rows 1 and 2 give true. With no checks both numbers are
		// 0.
		boolean isContinued = false;
		int cntContinuedChkAvlQc = 0;
		boolean isChecked = false;
		List<AqsPeriod> listAqsPeriod = ntviewer.getModels();
		for (AqsPeriod model : listAqsPeriod) {
			if (model.isChk()) {
				if (!isChecked) {
					isChecked = true;
				}
				cntContinuedChkAvlQc++;
			} else if (isChecked) {
				isContinued = cntChkAvlQc == cntContinuedChkAvlQc ? true : false;
				return isContinued;
			}
		}

		isContinued = cntChkAvlQc == cntContinuedChkAvlQc ? true : false;

		return isContinued;
	}

	/**
	 * Events subscribed to in the constructor reach these three handlers and are ignored.
	 */
	@Override
	public void receiveInternalEvent(TEvent e) {

	}

	@Override
	public void receiveMDSEvent(TEvent e) {

	}

	@Override
	public void refresh(TEvent e) {

	}
}
