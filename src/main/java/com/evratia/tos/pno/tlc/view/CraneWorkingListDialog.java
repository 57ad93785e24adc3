/*
 * Builds and runs an SWT dialog that lists a crane's container work sequence in a grid, with a
 * combo that filters rows by completion. Callers set vessel, voyage and queue through
 * retrieveSequenceListWithCond, and disload directly, and then call open. open builds the widgets,
 * loads rows once and blocks in an event loop until the shell is closed. Each load copies those
 * fields into a DisLoadQuantityDomain query, asks the craneWorkingListService bean for rows and
 * hands the list to the grid viewer, whose providers turn it into cells.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.tlc.control.CraneWorkingListControl;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class CraneWorkingListDialog extends Dialog {

	private TGrid tGrid;
	private TGridViewer tableViewer;

	protected String result;
	protected Shell shell;

	private Table sequenceTable;
	private Combo completedCombo;

	/**
	 * These query conditions are read on every load and must be set before open, because
	 * createContents loads rows immediately.
	 */
	public String cVessel = "";
	public String cVoyage = "";
	public String cCraneNo = "";
	public String cQueueName = "";

	private String viewKey;

	public String queueName = "";
	/**
	 * disload is copied into each query as it stands; retrieveSequenceListWithCond does not set
	 * it, so callers assign it directly.
	 */
	public String disload = "";

	private TableItem itemData;
	
	private Image generalImage;
	private Image twinImage;
	private Image tandemImage;
	private Image linkImage;

	private CraneWorkingListControl craneWorkingListService;

	public CraneWorkingListDialog(Shell parent, int style) {
		super(parent, style);
	}

	public CraneWorkingListDialog(Shell parent) {
		this(parent, 0);
	}

	/**
	 * Blocks the caller by pumping the display's event queue, sleeping when idle, until the shell
	 * is disposed, and then always returns 1.
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return 1;
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE);
		shell.setLayout(new GridLayout(2, false));
		shell.setSize(1000, 500);
		shell.setText("Container Sequence List");

		Group group = new Group(shell, SWT.NONE);
		GridData gd_group = new GridData(820, 33);
		group.setLayoutData(gd_group);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		group.setLayout(gridLayout);

		Label GCLabel = new Label(group, SWT.NONE);
		GCLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		GCLabel.setText("Complete Date");

		completedCombo = new Combo(group, SWT.NONE);
		// The text is set to ALL so that the first load, which runs before any selection, queries
		// with ALL.
		completedCombo.setText("ALL");
		GridData gd_completedCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_completedCombo.widthHint = 68;
		completedCombo.setLayoutData(gd_completedCombo);
		completedCombo.add("ALL");
		completedCombo.add("Y");
		completedCombo.add("N");
		// listenerCombo is already non-null here because field initializers run during
		// construction, before open can be called.
		completedCombo.addSelectionListener(listenerCombo);

		// Replacing the two-column layout with a one-column one stacks the filter group above the
		// list group.
		shell.setLayout(new GridLayout());

		// The service must be fetched before datasetTableSequence runs at the end of this method,
		// since every load calls it.
		craneWorkingListService = (CraneWorkingListControl) ContextFactory.getInstance().ctx
				.getBean("craneWorkingListService");

		Group sequenceMovementsListGroup = new Group(shell, SWT.NONE);
		sequenceMovementsListGroup.setText("Container Sequence List");
		GridData gd_sequenceMovementsListGroup = new GridData(SWT.FILL, SWT.FILL, true, true);
		sequenceMovementsListGroup.setLayoutData(gd_sequenceMovementsListGroup);
		sequenceMovementsListGroup.setLayout(new GridLayout());

		tableViewer = new TGridViewer(sequenceMovementsListGroup, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL,
				"Crane Working List Table");
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);

		// The column provider's order must match the COLUMNS enum, because the label provider maps
		// each column index through values()[index].
		tableViewer.decorateTable(new CraneWorkingListDialogColumnProvider(tableViewer).createColumn(),
				new CraneWorkingListTableContentProvider(), new CraneWorkingListDialogTableLabelProvider(tableViewer));

		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				// Any exception from the lookup or the detail call is caught and dropped, so a
				// failed double-click leaves the dialog as it was.
				try {
					int index = 0;
					index = tableViewer.getGrid().getSelectionIndex();
					// Index -1 means no row is selected. Column 4 is CNTRNo in COLUMNS order
					// (TwinTandem 0, Seq 1, Dl 2, Comm 3), so the container number is read from
					// there and sent with an empty area.
					if (index != -1) {
						GridItem gridItem = tableViewer.getGrid().getItem(index);

						String cContNo = "";
						String cArea = "";
						cContNo = gridItem.getText(4);

						MessageHandler.openContainerDetail(cContNo, cArea);
					}
				} catch (Exception e) {

				}

			}
		});

		// Initial load, using the conditions set before open and the ALL filter.
		datasetTableSequence();

	}

	/**
	 * This listener is attached to completedCombo, so changing the combo selection reloads the
	 * grid.
	 */
	private SelectionListener listenerCombo = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			datasetTableSequence();
		};
	};

	private void datasetTableSequence() {
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();

		param.setVessel(cVessel);
		param.setVoyage(cVoyage);
		param.setQueuename(cQueueName);
		param.setDisload(disload);

		if (("").equals(completedCombo.getText())) {
			param.setCompdatetime("");
		} else {
			param.setCompdatetime("");
		}
		// Whatever the branches above set, the filter that is sent is the combo's text: ALL on the
		// first load, or Y or N after a pick.
		param.setCompdatetime(completedCombo.getText());

		// setInput replaces the whole grid content; a null list gives an empty grid, because the
		// content provider returns an empty array for null.
		ArrayList<DisLoadQuantityDomain> itemList = craneWorkingListService.getgcWorkSequence(param);

		tableViewer.setInput(itemList);

	}

	/**
	 * The key is resolved lazily: when it is empty after NullChecker.fixNullString, it is taken
	 * from WorkbenchDomain once and kept for later calls.
	 */
	public String getViewKey() {
		if (("").equals(NullChecker.fixNullString(this.viewKey))) {
			this.viewKey = WorkbenchDomain.getInstance().getShipListKeySetCount();
		}
		return this.viewKey;
	}

	/**
	 * Button 3 opens the container detail for the trimmed column-4 text of the Table item under
	 * the pointer; button 1 passes the table to ContainerSelectionDisplayHandler.
	 */
	private MouseAdapter rightMouseClk = new MouseAdapter() {
		@Override
		public void mouseUp(MouseEvent e) {
			String cContNo = "";
			String cArea = "";
			if (e.button == 3) {
				cContNo = sequenceTable.getItem(new Point(e.x, e.y)).getText(4).trim();
				MessageHandler.openContainerDetail(cContNo, cArea);
			} else if (e.button == 1) {
				ContainerSelectionDisplayHandler.selectDisplay(sequenceTable);
			}
		}
	};

	/**
	 * Only stores the conditions and does not reload, so call it before open; after that, a reload
	 * happens only when the combo selection changes.
	 */
	public void retrieveSequenceListWithCond(String vessel, String voyage, String craneNo, String queueName) {
		this.cVessel = vessel;
		this.cVoyage = voyage;
		this.cCraneNo = craneNo;
		this.cQueueName = queueName;
	}

}
