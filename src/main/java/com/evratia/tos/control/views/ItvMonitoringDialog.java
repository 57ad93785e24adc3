/*
 * Lists ITV status rows, either all of them or those of one pool, and holds the caller until the
 * window closes, because the constructor calls open, which runs its own SWT event loop.
 * createContents builds the shell, a header with a pool label and three buttons, and then the
 * grid; building the grid already does the first retrieveItv. Search and a grid double click
 * reload through retrieveItv, which chooses the filtered or the unfiltered manager call from
 * poolCd. Send Message turns the current selection into Machine objects keyed by id and passes
 * them to MachineSendMsgDialog.
 */
package com.evratia.tos.control.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.control.code.IControlCodeManager;
import com.evratia.tos.control.common.table.ControlColumnProvider;
import com.evratia.tos.control.machine.IMachineManager;
import com.evratia.tos.control.machine.table.ItvMntrColumnProvider;
import com.evratia.tos.control.machine.table.ItvMntrLabelProvider;
import com.evratia.tos.control.machine.table.ItvMntrSorter;
import com.evratia.tos.control.operation.model.machine.Machine;
import com.evratia.tos.control.ui.views.machine.MachineSendMsgDialog;
import com.evratia.tos.control.util.MchnMntrCondition;
import com.evratia.tos.control.util.WaitTimeType;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.operation.options.WaitTimeDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * TLC ITV Monitoring Dialog: the status of the ITVs of a pool (all ITVs without a pool). A double
 * click shows the jobs assigned to the ITV (AssignedJob2ItvDialog); Send Message sends a message to
 * the selected ITVs. Like the other control dialogs it opens in its constructor and returns when
 * closed.
 */
public class ItvMonitoringDialog extends Dialog {
	private static final Logger log = Logger.getLogger(ItvMonitoringDialog.class);

	/** 화면명 */
	private static final String MENU_NAME = "ITV Monitoring";

	/** View id given to the message dialog, which then fixes the machine type to ITV. */
	private static final String VIEW_ID = "ItvMonitoringDialog";

	//Ui Component
	private Shell shell;
	/**
	 * The rows are YardMachineInfoDomain objects, so selection handlers read the selected indices
	 * and item data straight from tgItv.
	 */
	private TGridViewer tgvItv;
	private TGrid tgItv;

	/**
	 * Compared with "" in three places: title, pool label and retrieveItv. In each of them an
	 * empty code means no pool filter.
	 */
	private String poolCd;

	/**
	 * Static, so each service is looked up once when the class initialises and is shared by every
	 * instance of this dialog.
	 */
	private static final IMachineManager machineManager
					= OpusServiceFinder.getService(IMachineManager.class);
	private static final IControlCodeManager controlCodeManager
					= OpusServiceFinder.getService(IControlCodeManager.class);

	/**
	 * All ITVs.
	 */
	public ItvMonitoringDialog(Shell parent) {
		// Passes an empty pool code, so it shows all ITVs and, like the other constructor, returns
		// only after the window is closed.
		this(parent, "");
	}

	/**
	 * ITVs of the given pool; an empty pool shows all ITVs.
	 */
	public ItvMonitoringDialog(Shell parent, String poolCd) {
		// The SWT.NONE style goes to the Dialog base only; the shell created later gets its own
		// style flags.
		super(parent, SWT.NONE);

		this.poolCd = NullChecker.nvl(poolCd);
		// open runs the event loop here, so code after a new ItvMonitoringDialog expression runs
		// only once the window has been disposed.
		open();
	}

	private void open() {
		try {
			// Has to run before the loop, because the loop polls shell, which createContents
			// assigns.
			createContents();
			Display display = getParent().getDisplay();

			// readAndDispatch handles pending events and sleep waits when there are none. The loop
			// ends when the shell is disposed, for example by Close or the title bar close box.
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch(Exception e) {
			// A failure while building or running is only logged, so the constructor still returns
			// without throwing.
			log.error(e,e);
		}
	}

	private void createContents() {
		// For example, pool "P1" gives the title "ITV Monitoring [P1]", while an empty pool leaves
		// just MENU_NAME.
		StringBuffer sbTitle = new StringBuffer();
		sbTitle.append(MENU_NAME);
		if (!"".equals(poolCd)) {
			sbTitle.append(" [").append(poolCd).append("]");
		}

		// Child of the parent's shell with title, close and resize trims and no modality flag, so
		// the caller's windows stay usable while the event loop runs.
		shell = new Shell(getParent().getShell(), SWT.TITLE | SWT.CLOSE | SWT.RESIZE);
		shell.setLayout(new GridLayout());
		shell.setSize(1000, 400);
		shell.setText(sbTitle.toString());
		shell.setImage(ResourceManager.getPluginImage("icons/env/Truck.png"));

		// The header is created before the table so that the single-column GridLayout places it on
		// top; createTable also does the first retrieval.
		createTopComposite();
		createTable();

		shell.open();
		shell.layout();
	}

	private void createTopComposite() {
		Composite topCmpst = new Composite(shell, SWT.NONE);
		// Two columns: the pool label on the left and the button group on the right, with a height
		// hint of 30.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(topCmpst);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BOTTOM)
			.grab(true, false).hint(SWT.DEFAULT, 30).applyTo(topCmpst);

		Label poolLable = new Label(topCmpst, SWT.NONE);
		// Shows the short title of code T017, then the pool code, or ALL when no pool is set.
		poolLable.setText(" " + ConfigurationFileHandler.getInstance().getTitleDomain("T017").getShortName()
				+ " : " + ("".equals(poolCd) ? "ALL" : poolCd));
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER)
			.grab(true, true).applyTo(poolLable);
		poolLable.setFont(ControlColumnProvider.DEFAULT_FONT);
		poolLable.setForeground(TerminalResources.getColor(ColorConstants.BLUE_GNRL));

		Composite btnCmpst = new Composite(topCmpst, SWT.NONE);
		// Three columns, one for each button: Send Message, Search and Close.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(btnCmpst);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER)
			.grab(false, true).applyTo(btnCmpst);

		Button sendMsgButton = new Button(btnCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).hint(110, SWT.DEFAULT).applyTo(sendMsgButton);
		CommonIconHandler.setButtonIcon("Send Message", sendMsgButton, "icons/stability/Run.gif");
		sendMsgButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The selection is read at click time, so the message goes to the rows selected
				// then; no selection passes an empty map.
				MachineSendMsgDialog dialog = new MachineSendMsgDialog(shell, getSelectedMachines(), VIEW_ID, poolCd);
				dialog.open();
			}
		});
		// shown only when RDT messaging is enabled, as in the machine monitoring view
		sendMsgButton.setVisible(ConfigCache.getBoolean(ConfigIds.ACTIVATED_RDT_MSG_YN));

		Button searchButton = new Button(btnCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(searchButton);
		CommonIconHandler.setButtonIcon("Search", searchButton, 5);
		searchButton.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Reads the list from the manager again and replaces the grid input.
				retrieveItv();
			}
		});

		Button closeButton = new Button(btnCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(closeButton);
		CommonIconHandler.setButtonIcon("Close", closeButton, 14);
		closeButton.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// close disposes the shell, and that ends the loop in open, which lets the
				// constructor return.
				shell.close();
			}
		});
	}

	private void createTable() {
		Composite tableCmpst = new Composite(shell, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(tableCmpst);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tableCmpst);

		// SWT.MULTI allows several rows to be selected, which getSelectedMachines depends on;
		// MENU_NAME is passed to the viewer as its name.
		tgvItv = new TGridViewer(tableCmpst, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, MENU_NAME);
		tgItv = tgvItv.getGrid();
		tgItv.setColumnScrolling(true);
		tgItv.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgItv.setLinesVisible(true);
		tgItv.setHeaderVisible(true);

		// Idle-time colours are read once, when the dialog is built.
		List<WaitTimeDomain> idleColors = controlCodeManager.retrieveWaitTimeColor(WaitTimeType.IDLE_TIME);

		// The idle-time colours fetched just above go to the label provider, together with the
		// columns and a plain content provider.
		tgvItv.decorateTable(new ItvMntrColumnProvider(tgvItv).createColumn(), new TGridContentProvider(), new ItvMntrLabelProvider(idleColors));
		// The column sorting comes from ItvMntrSorter, and the grid menu entries for multi-column
		// sort and pivot are switched off.
		tgvItv.setSorter(new ItvMntrSorter());
		tgvItv.getGridMenu().disMultiSort();
		tgvItv.getGridMenu().disOpenPivot();

		/* Grid의 Double click 이벤트 : ITV 배정 Job 조회 */
		tgvItv.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				// A negative index is skipped, so a double click with no row selected does
				// nothing.
				int selIdx = tgItv.getSelectionIndex();
				if (selIdx > -1) {
					// The cast holds because the only input this class sets on the grid is the
					// list from retrieveItv.
					YardMachineInfoDomain itv = (YardMachineInfoDomain) tgItv.getItem(selIdx).getData();
					// retrieveItv follows this call, so the list is reloaded once the job dialog
					// call returns.
					new AssignedJob2ItvDialog(shell, itv.getMachineCode());
					retrieveItv();
				}
			}
		});

		// The first load runs before shell.open in createContents, so the window appears with rows
		// already filled.
		retrieveItv();
	}

	/**
	 * ITV 상태 조회 : by pool when a pool is given.
	 */
	private void retrieveItv() {
		List<YardMachineInfoDomain> itvList;
		// An empty pool code reads all ITVs; any other code narrows the list with a single POOL
		// condition.
		if ("".equals(poolCd)) {
			itvList = machineManager.retrieveItvStatusList();
		} else {
			itvList = machineManager.retrieveItvStatusList(new MchnMntrCondition(MchnMntrCondition.Type.POOL, poolCd));
		}
		// The returned list becomes the whole grid input and replaces the previous rows.
		tgvItv.setInput(itvList);
	}

	/**
	 * Selected ITVs keyed by machine id, for the message dialog.
	 */
	private Map<String, Machine> getSelectedMachines() {
		// Keyed by machine code, so two selected rows with the same code become one entry, and the
		// later row wins.
		Map<String, Machine> mchnMap = new HashMap<String, Machine>();

		for (int idx : tgItv.getSelectionIndices()) {
			YardMachineInfoDomain itv = (YardMachineInfoDomain) tgItv.getItem(idx).getData();
			// Only id and type are copied into the new Machine; no other Machine field is set
			// here.
			Machine mchn = new Machine();
			mchn.setId(itv.getMachineCode());
			mchn.setMchnTp(itv.getMachineType());
			mchnMap.put(mchn.getId(), mchn);
		}

		return mchnMap;
	}
}
