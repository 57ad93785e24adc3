/*
 * Shows a modal dialog that lists ITVs for one job order and assigns one to it, or clears the
 * assignment. The constructor builds the controls, then runs the SWT event loop until the shell is
 * disposed. The pool combo and the unassigned check box both re-query the machine manager and
 * rebuild the grid. Double-clicking a grid row or pressing the clear button calls doAllocation;
 * when that returns true, the shell closes. doAllocation either goes through the swap service or
 * writes the job order directly, depending on a configuration flag.
 */
package com.evratia.tos.control.ui.views.dialog;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.net.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.control.machine.IMachineManager;
import com.evratia.tos.control.pool.IPoolManager;
import com.evratia.tos.control.ui.views.dialog.table.ITVAllocationCellRowColorStyleRegister;
import com.evratia.tos.control.ui.views.dialog.table.ITVAllocationPropertyAccessor;
import com.evratia.tos.control.ui.views.dialog.table.ITVAllocationStyleConfiguration;
import com.evratia.tos.control.ui.views.job.table.QuayJobThemeConfiguration;
import com.evratia.tos.control.util.MchnMntrCondition;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.general.model.PoolCodeDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.tlc.model.SwapConditions;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.swap.control.SwapControl;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;
import com.evratia.tos.ui.nattable.data.GenericCellConfigLabel;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.nebula.widgets.nattable.ui.action.IMouseClickAction;
import org.eclipse.nebula.widgets.nattable.ui.binding.UiBindingRegistry;
import org.eclipse.nebula.widgets.nattable.ui.matcher.MouseEventMatcher;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Extends the SWT Dialog only for its parent shell; it builds its own Shell and event loop rather
 * than using a result-returning open method.
 */
public class ITVAllocationDialog extends Dialog{

	//Logger
	private static final Logger log = Logger.getLogger(ITVAllocationDialog.class);

	/**
	 * Created in createContents; the event loop in open runs until this shell is disposed, so
	 * closing it ends the dialog.
	 */
	private Shell shell;
	private Combo poolCombo;
	private Button unassignedCheckBox;
	private Button itvNoneButton;
	/**
	 * Pool code to pool entry, filled by setComboData; it must be created before createContents
	 * runs, or that fill fails.
	 */
	private Map<String, PoolCodeDomain> poolMap;

	/**
	 * The job order being edited; its container, ITV, job type, position and pool fill the header,
	 * and doAllocation reads it and, when swap is off, changes it.
	 */
	private JobOrderListDomain jobInfo;

	private NatTableViewer<YardMachineInfoDomain> viewer;
	private static final IMachineManager machineManager = OpusServiceFinder.getService(IMachineManager.class);
	private static final IPoolManager poolManager = OpusServiceFinder.getService(IPoolManager.class);
	private ITVAllocationCellRowColorStyleRegister itvAllocationStyleRegister;
	private ITVAllocationStyleConfiguration styleConfiguration;

	/**
	 * Blocks until the dialog closes, because open runs the event loop. The listener and editor
	 * fields below are already set when open runs: field initializers execute after super returns
	 * and before the rest of this body.
	 */
	public ITVAllocationDialog(Shell parent, int style, JobOrderListDomain jobDomain) {
		super( parent,  style);

		this.jobInfo = jobDomain;

		open();
	}

	/**
	 * Any exception while building or dispatching is logged, not thrown, so a caller returns
	 * normally even if the dialog failed to show.
	 */
	private void open() {


		poolMap = new HashMap<String, PoolCodeDomain>();

		try {
			createContents();

			Display display = getParent().getDisplay();
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		}  catch (Exception e ) {
			log.error(e,e);
		}

	}


	/**
	 * Order matters here. createTable sets both viewer and styleConfiguration, and the row-colour
	 * register needs both, so it is built only after the table. retrieveItvGrid comes last because
	 * registerRowLabel uses that register.
	 */
	private void createContents() {
		//ITV Allocation
		this.shell = new Shell(getParent().getShell(), SWT.APPLICATION_MODAL | SWT.TITLE | SWT.RESIZE );
		this.shell.setLayout(new GridLayout());
		this.shell.setSize(600, 550);

		this.shell.setText(getShortName("C234"));

		createTopComposite();
		createTable(this.shell);
		this.shell.open();
		this.shell.layout();

		this.itvAllocationStyleRegister = new ITVAllocationCellRowColorStyleRegister(viewer, this.styleConfiguration, (NatTable) this.viewer.getControl());
		retrieveItvGrid();
	}

	/**
	 * Builds a read-only header of four label and text pairs, using eight grid columns so all four
	 * fit on one row. It then adds the filter and button row and fills the pool combo.
	 */
	private void createTopComposite() {
		Group topCmpst = new Group(shell, SWT.BORDER);
		topCmpst.setText(getShortName("C235"));
		GridLayoutFactory.fillDefaults().numColumns(8).applyTo(topCmpst);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BOTTOM).grab(true, false).hint(SWT.DEFAULT, 30).applyTo(topCmpst);

		Label contNoLabel = new Label(topCmpst, SWT.RIGHT);
		contNoLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T193").getShortName());

		GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).hint(60, SWT.DEFAULT).applyTo(contNoLabel);

		Text contNoText = new Text(topCmpst, SWT.BORDER | SWT.READ_ONLY);
		contNoText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		contNoText.setText(NullChecker.fixNullString(jobInfo.getJobOdrContno()));


		Label itvNoLabel = new Label(topCmpst, SWT.RIGHT);
		itvNoLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C169").getShortName());

		GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).hint(40, SWT.DEFAULT).applyTo(itvNoLabel);

		Text itvNoText = new Text(topCmpst, SWT.BORDER | SWT.READ_ONLY);
		itvNoText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		itvNoText.setText(NullChecker.fixNullString(jobInfo.getJobOdrYtno()));

		Label jobTypeLabel = new Label(topCmpst, SWT.RIGHT);
		jobTypeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T007").getFullName());

		GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).hint(70, SWT.DEFAULT).applyTo(jobTypeLabel);

		Text jobTypeText = new Text(topCmpst, SWT.BORDER | SWT.READ_ONLY);
		jobTypeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		jobTypeText.setText(NullChecker.fixNullString(jobInfo.getJobOdrJobtype()));

		Label onChassisLabel = new Label(topCmpst, SWT.RIGHT);
		onChassisLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y001").getFullName());

		GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(onChassisLabel);

		Text onChassisText = new Text(topCmpst, SWT.BORDER | SWT.READ_ONLY);
		onChassisText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));

		// Maps the job order's fore/after code to display text: C gives Center, F gives Fore, A
		// gives After. Any other value, including blank, leaves the field empty.
		String strOnChassis = "";
		if ("C".equals(NullChecker.fixNullString(jobInfo.getJobOdrForeafter()))) {
			strOnChassis = "" + "Center";
		}else if ("F".equals(NullChecker.fixNullString(jobInfo.getJobOdrForeafter()))) {
			strOnChassis = "" + "Fore";
		}else if ("A".equals(NullChecker.fixNullString(jobInfo.getJobOdrForeafter()))) {
			strOnChassis = "" + "After";
		}

		onChassisText.setText(strOnChassis);


		Composite middleCmpst = new Composite(shell,SWT.BORDER);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(middleCmpst);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BOTTOM).grab(true, false).hint(SWT.DEFAULT, 40).applyTo(middleCmpst);

		createConditionComposite(middleCmpst);
		createButtonComposite(middleCmpst);

		// setComboData needs poolCombo, which createConditionComposite creates, so it must run
		// after that call.
		setComboData();

		// For job type LC the combo is set to index 0, the blank entry that setComboData adds
		// first. Other job types show the job order's pool name.
		if ("LC".equals(NullChecker.fixNullString(jobInfo.getJobOdrJobtype()))) {
			//blank
			poolCombo.select(0);
		}else {
			poolCombo.setText(NullChecker.fixNullString(jobInfo.getJobOdrPoolname()));
		}

	}

	/**
	 * The combo accepts typed text as well as list picks, because it is created with SWT.NONE
	 * rather than READ_ONLY; retrieveItvList sends whatever text it holds.
	 */
	private void createConditionComposite(Composite parent) {

		Composite condCmpst = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(4).applyTo(condCmpst);
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, true).applyTo(condCmpst);

		Label poolLabel = new Label(condCmpst, SWT.RIGHT);
		poolLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T017").getShortName());
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER).hint(30, SWT.DEFAULT).applyTo(poolLabel);

		poolCombo = new Combo(condCmpst, SWT.NONE);
        GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, false).applyTo(poolCombo);
        GridLayoutFactory.swtDefaults().applyTo(poolCombo);
        poolCombo.addSelectionListener(poolListener);

		Label blankLabel = new Label(condCmpst, SWT.RIGHT);
		blankLabel.setText("");
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER).hint(20, SWT.DEFAULT).applyTo(blankLabel);

		unassignedCheckBox = new Button(condCmpst, SWT.RIGHT | SWT.CHECK);
		unassignedCheckBox.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T021").getShortName());
		GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).applyTo(unassignedCheckBox);
		unassignedCheckBox.addSelectionListener(checkBoxListener);

	}

	/**
	 * Index 0 is always the blank entry, so each pool code sits one position after its place in
	 * the returned list. If a pool code repeats, the combo shows it twice, while poolMap keeps
	 * only the last entry for it.
	 */
	private void setComboData() {
		List<PoolCodeDomain> poolList = poolManager.retrievePoolList();

		poolCombo.add("");

		for(PoolCodeDomain pool : poolList) {
			poolCombo.add(pool.getPoolCode());
			poolCombo.setData(pool);
			poolMap.put(pool.getPoolCode(), pool);
		}
	}

	/**
	 * The clear button calls doAllocation with null. The close button only closes the shell, which
	 * ends the loop in open without changing the job order.
	 */
	private void createButtonComposite(Composite parent) {

		Composite btnCmpst = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(btnCmpst);
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, true).applyTo(btnCmpst);


		itvNoneButton = new Button(btnCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(itvNoneButton);
		CommonIconHandler.setButtonIcon(getShortName("C236"), itvNoneButton, "icons/tlc/yt_fetch.PNG");

		itvNoneButton.addSelectionListener(itvNoneListener);

		Button closeButton = new Button(btnCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(closeButton);
		CommonIconHandler.setButtonIcon(ConfigurationFileHandler.getInstance().getTitleDomain("C103").getShortName(), closeButton, 14);

		closeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				shell.close();
			}

		});
	}

	/**
	 * Each column is bound to a YardMachineInfoDomain property name, which
	 * ITVAllocationPropertyAccessor resolves. The width given is in pixels.
	 */
	private void createTable(Composite parent) {
		Composite gridComposite = new Composite(parent, SWT.BORDER);
		gridComposite.setLayout(new GridLayout( 1, false ) );      

		gridComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).hint(SWT.DEFAULT, 600).grab(true, true).applyTo(gridComposite);

		Label lblLeft = new Label(gridComposite, SWT.NONE);
		lblLeft.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblLeft.setText(getShortName("C168"));

		//----------------------------------------------
		// Column Property
		//----------------------------------------------
		final IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		register.addColumnProperty("poolname"  , getShortName("T017"), HorizontalAlignmentEnum.LEFT, 80);
		register.addColumnProperty("machineCode", getShortName("C169"), HorizontalAlignmentEnum.LEFT, 90);
		register.addColumnProperty("onOffNm"  ,     getShortName("T033"), HorizontalAlignmentEnum.LEFT, 70);   
		register.addColumnProperty("onChassis"  , getShortName("T130"), HorizontalAlignmentEnum.LEFT, 110);               
		register.addColumnProperty("jobType"  , ConfigurationFileHandler.getInstance().getTitleDomain("T007").getFullName(), HorizontalAlignmentEnum.LEFT, 70);
		register.addColumnProperty("stopCode"  , getShortName("Y201"), HorizontalAlignmentEnum.LEFT, 120); 

		// Each entry pairs a label with a cell text of the onChassis column; the last one pairs
		// "Empty" with a blank cell.
		register.addCellConfigLabels("onChassis", new GenericCellConfigLabel("Fore","Fore"));
		register.addCellConfigLabels("onChassis", new GenericCellConfigLabel("After","After"));
		register.addCellConfigLabels("onChassis", new GenericCellConfigLabel("Center(20)","Center(20)"));
		register.addCellConfigLabels("onChassis", new GenericCellConfigLabel("Center","Center"));
		register.addCellConfigLabels("onChassis", new GenericCellConfigLabel("Empty",""));

		// Kept in a field because createContents passes the same instance to the row-colour
		// register after the table exists.
		this.styleConfiguration = new ITVAllocationStyleConfiguration();

		//----------------------------------------------
		// Option
		//----------------------------------------------
		NatTableOption natOpt = new NatTableOption();
		natOpt.onSort();
		natOpt.onFilter();
		// Row-only selection matters here: the double-click action reads the clicked machine from
		// the viewer selection, not from the cell under the mouse.
		natOpt.onRowOnlySelection();
		natOpt.addConfiguration(this.styleConfiguration);
		natOpt.addConfiguration(itvAllocationEditorConfiguration);
		natOpt.onTheme(new QuayJobThemeConfiguration());

		ITVAllocationPropertyAccessor itvAllocationPropertyAccessor = new ITVAllocationPropertyAccessor(register);
		this.viewer = new NatTableViewer<YardMachineInfoDomain>(gridComposite, itvAllocationPropertyAccessor, natOpt);
	}

	/**
	 * The unassigned condition is sent as "0" when the box is ticked and "1" when it is not. A
	 * blank combo sends an empty pool string.
	 */
	private List<YardMachineInfoDomain> retrieveItvList() {

		List<YardMachineInfoDomain> itvList = machineManager.retrieveItvStatusList(new MchnMntrCondition[]{
				new MchnMntrCondition(MchnMntrCondition.Type.POOL, poolCombo.getText()),
				new MchnMntrCondition(MchnMntrCondition.Type.ISUNASSIGNED, unassignedCheckBox.getSelection() ? "0" : "1")
		});

		return itvList;

	}

	/**
	 * The models are replaced first and labelled afterwards, so row colours match the new list. If
	 * the query fails, the error is logged and the grid keeps its old rows; an SWTException is
	 * logged without its stack trace.
	 */
	private void retrieveItvGrid() {
		try {
			this.viewer.refreshModels(retrieveItvList());

			List<YardMachineInfoDomain> list = viewer.getModels();

			for (YardMachineInfoDomain model : list) {
				registerRowLabel(model); 
			}
		} catch (SWTException se) {
			log.error(se);
		} catch (Exception e) {
			log.error(e, e);
		}
	}


	/**
	 * Public, and it catches per model, so one row that fails to get a colour label does not stop
	 * the rest from being labelled.
	 */
	public void registerRowLabel(YardMachineInfoDomain model) {
		try {
			this.itvAllocationStyleRegister.setRowLabelByMachineOnOff(model);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
	}


	/**
	 * A pool choice replaces the grid with a fresh query; the dialog stays open.
	 */
	private SelectionListener poolListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			retrieveItvGrid();
		}	
	};

	private SelectionListener checkBoxListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			retrieveItvGrid();
		}	
	};


	/**
	 * The dialog closes only when doAllocation reports success; after a cancel or a rejection it
	 * stays open for another choice.
	 */
	private SelectionListener itvNoneListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			if (doAllocation(null)) {			
				shell.close();
			}
		}	
	};

	private String getShortName(String titleCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titleCd).getShortName();
	}


	/**
	 * Returns true only when the change was accepted. With swap active, the steps are: validate,
	 * then confirm with the user, then check whether the swap is allowed. If the swap service
	 * lookup returns null, nothing happens and false is returned. Without swap, the job order is
	 * updated directly and true is returned unless the update throws.
	 */
	private boolean doAllocation(String itvNo) {
		boolean isOk = false;
		if (ConfigCache.getBoolean(ConfigIds.ACTIVATED_SWAP_ON_CONTROL_MENU)) {
			String prevItv = null;
			SwapControl swapControl = OpusServiceFinder.getService(SwapControl.class);
			if (swapControl != null) {
				prevItv = jobInfo.getJobOdrYtno();
				SwapConditions targetCntr = new SwapConditions();
				targetCntr.setCntrNo(jobInfo.getJobOdrContno());
				targetCntr.setPoint((int) jobInfo.getJobOdrPoint());
				targetCntr.setJbSeq(jobInfo.getJobOdrSeqno());
				targetCntr.setYtNo(prevItv);
				targetCntr.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				// An empty result means validation passed. Otherwise the code is the message id
				// shown at the end of this branch.
				String errCd = swapControl.validation4ManualSwap(targetCntr, itvNo);
				if (NullChecker.isNullOrEmpty(errCd)) {
					String msg = "Do you want to assign ITV?";
					if (NullChecker.isNullOrEmpty(itvNo)) {
						msg = "Do you want to remove assignment?";
					}
					// Declining the question leaves errCd empty, so the dialog closes no message
					// box and returns false silently.
					if (MessageHandler.openMessageBtnEvent("ITV Swap", msg, "QUESTION")) {
						if (swapControl.isAllowSwap4Manual(targetCntr, itvNo)) {
							isOk = true;
						} else {
							// Sets a fixed message id, so the user is told the swap was refused
							// even though validation passed.
							errCd = "WN040";
						}
					}
				}
				if (!isOk && !NullChecker.isNullOrEmpty(errCd)) {
					MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), errCd);
				}
			}
		} else {
			// The direct path keeps no confirmation step and no validation; the service is fetched
			// by bean name from the application context.
			JobOrderListControl jobSvr = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");

			// Stores the current ITV as the previous one before overwriting it, so the service
			// sees both the old and the new value.
			jobInfo.setPrevYtNo(jobInfo.getJobOdrYtno());

			// Only the literal string "None" is turned into an empty ITV. Any other value is
			// stored as given: for example "T12" stores "T12", and the null sent by the clear
			// button is stored as null.
			if(!"None".equals(itvNo)){
				jobInfo.setJobOdrYtno(itvNo);
			} else {
				jobInfo.setJobOdrYtno("");
			}

			jobInfo.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
			jobInfo.setJobOdrProgram("(ITV Allocation)");

			jobSvr.updateYTNoA4JobManager(jobInfo);   

			isOk = true;
		}
		return isOk;
	}

	/**
	 * Replaces the default table editing with a double-click that allocates the clicked row's ITV
	 * and closes the dialog when that succeeds.
	 */
	private final GenericEditorConfiguration<YardMachineInfoDomain> itvAllocationEditorConfiguration = new GenericEditorConfiguration<YardMachineInfoDomain>() {

		@Override
		public void configureUiBindings(UiBindingRegistry uiBindingRegistry) {

			uiBindingRegistry.registerDoubleClickBinding(new MouseEventMatcher(), 
					new IMouseClickAction() {

				@Override
				public void run(NatTable natTable, MouseEvent event) {
					int rowInx = natTable.getRowPositionByY(event.y);

					// Row position 0 is the column header row, and a click below the last row
					// gives -1. Both are ignored, so only data rows trigger an allocation.
					if (rowInx < 1) {
						return;
					}

					// Takes the machine from the current selection. Row-only selection marks the
					// row on the first click of the double-click, so this is the clicked row.
					YardMachineInfoDomain machineInfo = (YardMachineInfoDomain) ((IStructuredSelection) viewer.getSelection()).getFirstElement();

					if (doAllocation(machineInfo.getMachineCode())) {
						// The table's shell is this dialog's shell, so closing it also ends the
						// loop in open.
						natTable.getShell().close();
					}
				}

				@Override
				public boolean isExclusive() {
					return false;
				}

			});
		}
	};
}
