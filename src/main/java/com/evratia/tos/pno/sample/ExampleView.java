/*
 * Sample terminal view showing common widgets and service calls. The view stacks three parts: an
 * option row (a two-column table combo, three vessel/voyage combos and a port code combo), a row
 * of access-controlled buttons, and a checkable job-order grid that fills the rest. The grid stays
 * empty until refresh loads job orders from the jobOrderListService bean, which the toolbar's
 * Search action triggers. The other toolbar actions read or change the table combo, the grid's
 * check state, vvdCombo1 and vvdCombo2, all reached through fields. Results appear in
 * MessageHandler dialogs or the log.
 */
package com.evratia.tos.pno.sample;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.control.ExampleControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.etw.control.EtwControl;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.exception.TException;

import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class ExampleView extends TerminalBaseView {
	private static final Logger log = Logger.getLogger(ExampleView.class);

	private TGrid tGrid;
	private TGridViewer tableViewer;

	private TableCombo tableCombo;
	private VvdCombo vvdCombo1;
	private VvdCombo vvdCombo2;
	private VvdCombo vvdCombo3;
	private CCombo ccombo;

	public ExampleView() {
		// OR-ing the two listener flags subscribes the view to both internal events and refresh
		// requests.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	@Override
	public void receiveInternalEvent(TEvent opusEvent) {

	}

	/**
	 * Refresh
	 * @param opusEvent
	 */
	@Override
	public void refresh(TEvent opusEvent) {
		// Asks for job orders for twelve fixed job type codes, with an empty machine array, the
		// string "0" and false, and makes the returned list the grid's input. The event argument
		// is ignored, which is why Search can pass null. tableViewer must already have been
		// created by createPartControl.
		JobOrderListControl jobOrderListControl = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
		
		String[] jobType = {"GI", "GO", "GC", "DS", "LD", "LC", "MI", "MO", "RH", "AH", "MV", "PK"};
		
		String[] machine = new String[0];
		List<JobOrderListDomain> jobList = jobOrderListControl.getListJobOrderForManager(machine, jobType, "0", false);
		tableViewer.setInput(jobList);

	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		// One column stacks the option row, the button row and the grid; only the grid's FILL
		// layout data grabs extra space in both directions.
		parent.setLayout(new GridLayout(1, false));

		Composite comp1 = new Composite(parent, SWT.NONE);
		createOptionComposite(comp1);

		Composite comp2 = new Composite(parent, SWT.NONE);
		createButtonComposite(comp2);

		// SWT.CHECK adds the row check boxes that the Search and Recap actions clear and set
		// through checkAll.
		tableViewer = new TGridViewer(parent, (SWT.BORDER | SWT.V_SCROLL
				 | SWT.H_SCROLL | SWT.CHECK), "Job Table");
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		JobColumnProvider jcp = new JobColumnProvider(tableViewer);
		// Columns come from JobColumnProvider, while the content and label providers turn the list
		// passed to setInput in refresh into rows.
		tableViewer.decorateTable(jcp.createColumn(), new JobTableContentProvider(),
				new JobTableLabelProvider());

	}

	/**
	 * Create Option Composite
	 * @param comp
	 */
	private void createOptionComposite(Composite comp) {
		comp.setLayout(new GridLayout(3, false));

		tableCombo = new TableCombo(comp, SWT.BORDER);
		// Header names, widths and images are parallel arrays with one entry per column: two
		// names, two widths of 100 and no images.
		tableCombo.defineColumns(new String[] { "Column1",  "Colmun2" }, new int[] { 100, 100 }, new Image[] { null, null });
		tableCombo.removeAll();

		// Adds thirty rows, each prefixing "00" to the index whatever its digit count: i=3 gives
		// {"003","3"} and i=12 gives {"0012","12"}.
		for (int i = 0; i < 30; i++) {
			tableCombo.addItem(new String[] {"00" +  Integer.toString(i), i + ""}, true);
		}


		vvdCombo1 = new VvdCombo(comp, VvdCombo.Layout.Horizontal) {
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				super.vvdChange(voyageDomain, vesselCodeDomain);
			}
		};
		// vvdCombo2 and vvdCombo3 differ only in the boolean constructor argument. Both show the
		// chosen vessel/voyage after the default handling in super.vvdChange, while vvdCombo1 adds
		// nothing to the default.
		vvdCombo2 = new VvdCombo(comp, VvdCombo.Layout.Grid, true) {
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				super.vvdChange(voyageDomain, vesselCodeDomain);

				MessageHandler.openMessage("Checked Values", voyageDomain.getVessel() + "/" + voyageDomain.getVoyage(), "INFO");
			}
		};
		vvdCombo3 = new VvdCombo(comp, VvdCombo.Layout.Grid, false) {
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				super.vvdChange(voyageDomain, vesselCodeDomain);

				MessageHandler.openMessage("Checked Values", voyageDomain.getVessel() + "/" + voyageDomain.getVoyage(), "INFO");
			}
		};

		Combo combo = new Combo(comp,SWT.NONE);
		CodeCache.getInstance();
		// Fills a plain combo with the display names of the PORT code list, in the order CodeCache
		// returns them.
		for(CommonComboDataDomain data : CodeCache.getCodeList("PORT")){
			combo.add(data.getCdCodeName());
		}
	}

	/**
	 * Create Button Composite
	 * @param comp
	 */
	private void createButtonComposite(Composite comp) {
		comp.setLayout(new GridLayout(4, false));

		TButton exceptionButton = new TButton(comp, SWT.NONE, getId(), AccessControl.WRITE);
		exceptionButton.setText("Exception");
		exceptionButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent arg0) {
			}
			public void widgetSelected(SelectionEvent arg0) {
			}
		});
		// Unlike the other two buttons, this one is registered for its access check by the view
		// class rather than by getId().
		TButton transactionButton = new TButton(comp, SWT.NONE, this.getClass(), AccessControl.WRITE);
		transactionButton.setText("Transaction");
		transactionButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent arg0) {
			}
			// Calls throwException twice, first with false and then with true. Each call has its
			// own try, so the second runs even when the first throws, and each shows either its
			// result or the TException message.
			public void widgetSelected(SelectionEvent arg0) {
				ExampleControl control = (ExampleControl) ContextFactory.getInstance().ctx.getBean("exampleService");
				try {
					String result = control.throwException(false);
					MessageHandler.openMessage(result);
				} catch (TException e) {
					MessageHandler.openMessage(e.getMessage());
				}
				try {
					String result = control.throwException(true);
					MessageHandler.openMessage(result);
				} catch (TException e) {
					MessageHandler.openMessage(e.getMessage());
				}
			}
		});
		TButton showViewButton = new TButton(comp, SWT.NONE, getId(), AccessControl.WRITE);
		showViewButton.setText("Show View");
		showViewButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent arg0) {
			}
			public void widgetSelected(SelectionEvent arg0) {
				showViewButton();
			}
		});
	}

	/**
	 * Logs each yard block from YardCache as a banner followed by its bays' getBay20Name and
	 * getBay40Name values, stopping after three blocks. After those blocks i is 1, 2 and 3, and
	 * the check i > 2 breaks at 3.
	 */
	private void showViewButton() {
		int i = 0;
		Collection<YardBlockDomain> blockList = YardCache.getYardMap().getBlockList();
		for (YardBlockDomain block : blockList) {
			log.info("=====================================================================");
			log.info("=====\t" + block.getBlckNm());
			log.info("=====================================================================");
			for (YardBayDomain bay : block.getBayList()) {
				log.info(block.getBlckNm() + ") " + bay.getBay20Name() + ", " + bay.getBay40Name());
			}

			i++;
			if ( i > 2) {
				// limit.
				break;
			}
		}
	}

	/**
	 * Logs one of two messages depending on the EXAMPLE_SHOW_THE_FUNCTION flag in ConfigCache.
	 */
	protected void configExample() {
		if (ConfigCache.getBoolean(ConfigIds.EXAMPLE_SHOW_THE_FUNCTION)) {
			log.info("Show the function");
		} else {
			log.info("Hid the function");
		}
	}

	/**
	 * Empty, so no control is given focus when the view is activated.
	 */
	@Override
	public void setFocus() {
	}

	@Override
	public void receiveMDSEvent(TEvent opusEvent) {

	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbar) {
		// Search reloads the grid through refresh(null) and then unchecks every row.
		IAction searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, getId(), AccessControl.READ) {
			public void run() {
				refresh(null);
				tableViewer.checkAll(false);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbar.add(searchAction);

		IAction recapAction = null;
		IAction clearAction = null;
		IAction selectAllAction = null;
		IAction saveAction = null;
		// Recap takes its access id from TPlatformUI for the view class rather than from getId().
		// It checks every grid row and then asks the workbench decorator manager to update the
		// decorator with the literal id given.
		recapAction = new TAction("Recap", IAction.AS_PUSH_BUTTON, TPlatformUI.getViewId(this.getClass()), AccessControl.READ) {
			public void run() {
				tableViewer.checkAll(true);
				PlatformUI.getWorkbench().getDecoratorManager().update("fafs");			}
		};
		recapAction.setId("Recap");;
		recapAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SUMM));

		clearAction = new Action("Clear", IAction.AS_PUSH_BUTTON) {
			public void run() {
				// Selects the table combo rows that match this literal text, then flips vvdCombo2
				// between enabled and disabled on each run.
				tableCombo.select("007, 0010 ");


				if(vvdCombo2.isEnabled()){
					vvdCombo2.setEnabled(false);
				}else{
					vvdCombo2.setEnabled(true);
				}
			}
		};
		clearAction.setId("Recap");
		clearAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_CALENDAR_CLEAR));

		selectAllAction = new Action("SelectAll", IAction.AS_PUSH_BUTTON) {
			public void run() {
				tableCombo.selectAll();
			}
		};
		selectAllAction.setId("SelectAll");
		selectAllAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_CHECKED));

		// Joins column 0 of each selected table combo row, one per line; for example, selecting
		// the rows for 7 and 10 gives "007\n0010\n".
		saveAction = new Action("Save", IAction.AS_PUSH_BUTTON) {
			public void run() {
				StringBuilder sb = new StringBuilder();
				
				List<TableItem> selection = tableCombo.getSelection();
				for (TableItem item : selection) {
					sb.append(item.getText(0) + "\n");
				}
				
				MessageHandler.openMessage("Checked Values", sb.toString(), "INFO");
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));

		// Logs the grid's current selection and then shows a message with empty text.
		IAction selectionAction = new Action("Selct", IAction.AS_PUSH_BUTTON) {
			public void run() {
				log.info(tableViewer.getSelection());
				MessageHandler.openMessage("Checked Values", "", "INFO");
			}
		};
		selectionAction.setId("Selection");
		selectionAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_COMMENT));

		IAction etwAction = new Action("ETW", IAction.AS_PUSH_BUTTON) {
			public void run() {
				EtwControl etwControl = (EtwControl) ContextFactory.getInstance().ctx.getBean("etwControl");
				EtwControl etwControl_cache = OpusServiceFinder.getService(EtwControl.class);
				// Only the service from OpusServiceFinder is used; the bean fetched just above
				// goes unused. Nothing is shown if vvdCombo1 has no voyage selected.
				if (vvdCombo1.getVvd() == null) {
					return;
				}
				// The vessel from the combo and the voyage of its selected VVD form the ETW query,
				// and the returned string is shown in a dialog.
				MessageHandler.openMessage("Checked Values", etwControl_cache.getEtw(vvdCombo1.getVessel(), vvdCombo1.getVvd().getVoyage()),"INFO");
			}
		};
		etwAction.setId("ETW");

		etwAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_BTNG_RIGHT));
		// The named separator creates the "Combo" group so the job type combo can be appended into
		// it. The group lands after Search and before the remaining actions.
		toolbar.add(new Separator("Combo"));
		toolbar.appendToGroup("Combo", jobTypeComboTB);
		toolbar.add(recapAction);
		toolbar.add(clearAction);
		toolbar.add(selectAllAction);
		toolbar.add(saveAction);
		toolbar.add(selectionAction);
		toolbar.add(etwAction);

	}

	/**
	 * This field is initialised when the view is constructed. When the toolbar builds its
	 * controls, ControlContribution calls createControl, which returns a combo of six job codes
	 * with the first, "LD", preselected.
	 */
	IContributionItem jobTypeComboTB = new ControlContribution("JobTypeCombo") {
		protected Control createControl(Composite parent) {

			Combo combo = new Combo(parent, SWT.NULL);
			
			combo.add("LD");
			combo.add("DS");
			combo.add("R1");
			combo.add("R2");
				combo.add("GI");
				combo.add("GO");

			
			combo.select(0);
			return combo;
		}
	};


}
