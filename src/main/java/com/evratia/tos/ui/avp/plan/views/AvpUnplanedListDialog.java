/*
 * Opens a resizable 500x500 window, centred on the screen, with two tables of loading containers a
 * plan left unplanned for one vessel and voyage. The server service is looked up once, when the
 * class is first used. createContents builds both tables with the same five columns. It then
 * builds a plan query holding only vessel and voyage and fills each table from its own service
 * call. Each row is a LoadingCntrAssign whose cell text getColumnText picks by column index.
 */
package com.evratia.tos.ui.avp.plan.views;

import com.evratia.tos.avp.plan.IAdvancedVesselPlanning;
import com.evratia.tos.avp.plan.model.AdvancedVesselPlan;
import com.evratia.tos.avp.plan.model.LoadingCntrAssign;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows the loading containers the advanced plan left unplanned for a vessel/voyage: the MOVINS orders
 * not assigned to a slot and the CLL containers not interlocked with the MOVINS.
 */
public class AvpUnplanedListDialog extends Dialog {

	/** TOS Server Service */
	private static final IAdvancedVesselPlanning advancedVesselPlanService = OpusServiceFinder.getService(IAdvancedVesselPlanning.class);

	/**
	 * Header texts; each title's index is the case number getColumnText uses for it, so the two
	 * must change together.
	 */
	private static final String[] TITLES = {"Stowage", "Container No", "POD", "ISO", "Weight"};

	/** Dialog Shell. */
	private Shell shell;

	/**
	 * Vessel and voyage as given to the constructor, copied into the query object when the window
	 * is built.
	 */
	private String strVessel;

	private String strVoyage;

	private TableViewer movinsViewer;

	private TableViewer cllViewer;

	public AvpUnplanedListDialog(Shell parent, String vessel, String voyage) {
		super(parent);
		this.strVessel = vessel;
		this.strVoyage = voyage;
	}

	/**
	 * Dialog Open. Blocks until the shell is closed.
	 */
	public void open() {
		createContents();

		shell.open();
		shell.layout();

		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.BORDER | SWT.RESIZE);

		Dimension di = Toolkit.getDefaultToolkit().getScreenSize();
		int width = 500;
		int height = 500;
		shell.setSize(width, height);
		shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
		shell.setText("Unplanned List");
		shell.setLayout(new GridLayout(1, false));

		// Both groups grab spare vertical space, so the two tables split the height above the
		// Close button.
		movinsViewer = createTable("MOVINS Unplanned");
		cllViewer = createTable("CLL Unplanned");

		Button btnClose = new Button(shell, SWT.CENTER);
		btnClose.setText("Close");
		GridData gd_btnClose = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnClose.widthHint = 65;
		btnClose.setLayoutData(gd_btnClose);
		btnClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.close();
			}
		});

		// The service calls run on the UI thread before shell.open, so the window appears only
		// after both lists return, and a failing call escapes open before anything is shown.
		AdvancedVesselPlan domain = new AdvancedVesselPlan();
		domain.setVessel(strVessel);
		domain.setVoyage(strVoyage);
		movinsViewer.setInput(advancedVesselPlanService.getMovinsUnplanedList(domain));
		cllViewer.setInput(advancedVesselPlanService.getCllUnplanedList(domain));
	}

	private TableViewer createTable(String title) {
		Group group = new Group(shell, SWT.NONE);
		group.setText(title);
		group.setLayout(new GridLayout(1, false));
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		TableViewer viewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		viewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		viewer.setContentProvider(ArrayContentProvider.getInstance());

		for (int inx = 0; inx < TITLES.length; inx++) {
			// The label provider captures this final copy because an anonymous class cannot read
			// the changing loop variable.
			final int column = inx;
			TableViewerColumn viewerColumn = new TableViewerColumn(viewer, SWT.CENTER);
			viewerColumn.getColumn().setText(TITLES[inx]);
			// Container No (index 1) gets 110 pixels, every other column 80.
			viewerColumn.getColumn().setWidth(inx == 1 ? 110 : 80);
			viewerColumn.setLabelProvider(new ColumnLabelProvider() {
				@Override
				public String getText(Object element) {
					// Every element is cast to LoadingCntrAssign, so the service lists must hold
					// only that type.
					return getColumnText((LoadingCntrAssign) element, column);
				}
			});
		}
		return viewer;
	}

	private String getColumnText(LoadingCntrAssign cntr, int column) {
		switch (column) {
		case 0:
			return cntr.getStowage();
		case 1:
			return cntr.getCntrNo();
		case 2:
			return cntr.getPod();
		case 3:
			return cntr.getIso();
		case 4:
			return cntr.getWeight();
		// An index beyond the five titles shows an empty cell.
		default:
			return "";
		}
	}
}
