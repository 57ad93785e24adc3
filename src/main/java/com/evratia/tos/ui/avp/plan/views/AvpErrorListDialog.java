/*
 * Builds and runs a resizable 900x450 window, centred on the screen, that lists AVP errors in a
 * NatTable. The constructor copies only AdvancedVesselPlanError entries from the given list into a
 * list of its own, so the caller's list is not kept. open builds the shell, shows it and runs a
 * nested event loop that returns once the shell is disposed. The columns come from a property
 * register of AdvancedVesselPlanError field names, read through AvpErrorColumnPropertyAccessor.
 * Filtering, sorting, a header menu and row numbers are switched on.
 */
package com.evratia.tos.ui.avp.plan.views;

import com.evratia.tos.avp.plan.model.AdvancedVesselPlanError;
import com.evratia.tos.ui.avp.plan.views.accessor.AvpErrorColumnPropertyAccessor;
import com.evratia.tos.ui.avp.plan.views.accessor.AvpErrorFilterConfiguration;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Lists the errors an AVP validation or apply returned (AdvancedVesselPlanError rows; other objects in
 * the list are not shown), with a filter row, until Close.
 */
public class AvpErrorListDialog extends Dialog {

	/** Dialog Shell. */
	private Shell shell;

	/** Error List */
	private List<AdvancedVesselPlanError> errorList = new ArrayList<AdvancedVesselPlanError>();

	/**
	 * 생성자.
	 *
	 * @param parent 부모 Shell.
	 * @param errorList 오류 목록
	 */
	public AvpErrorListDialog(Shell parent, List<Object> errorList) {
		super(parent);
		// A null list gives an empty table rather than a failure; null entries and entries of
		// other types fail instanceof and are skipped.
		if (errorList != null) {
			for (Object error : errorList) {
				if (error instanceof AdvancedVesselPlanError) {
					this.errorList.add((AdvancedVesselPlanError) error);
				}
			}
		}
	}

	/**
	 * Dialog Open. Blocks until the shell is closed.
	 */
	public void open() {
		// createContents must run first because it creates the shell the following lines use; each
		// call to open builds a fresh shell.
		createContents();

		shell.open();
		shell.layout();

		Display display = getParent().getDisplay();
		// While waiting, the loop dispatches UI events and sleeps when none are queued; disposal
		// by Close or the title-bar close ends it.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.BORDER | SWT.RESIZE);

		// Centres on the screen size AWT reports; e.g. a 1920x1080 screen gives location (510,
		// 315).
		Dimension di = Toolkit.getDefaultToolkit().getScreenSize();
		int width = 900;
		int height = 450;
		shell.setSize(width, height);
		shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
		shell.setText("AVP Error List");
		shell.setLayout(new GridLayout(1, false));

		// The bordered table holder grabs all spare space, leaving the Close button only its own
		// height below it.
		Composite tableComposite = new Composite(shell, SWT.BORDER);
		tableComposite.setLayout(new GridLayout(1, false));
		tableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		createErrorListTable(tableComposite);

		// Close only closes the shell, which ends the loop in open; nothing is returned to the
		// caller.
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
	}

	private void createErrorListTable(Composite composite) {
		// Each entry gives the row property the accessor reads, its header text, its alignment and
		// its width in pixels; a property name must match what AvpErrorColumnPropertyAccessor
		// knows.
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		register.addColumnProperty("vessel", "Vessel", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("voyage", "Voyage", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("description", "Description", HorizontalAlignmentEnum.LEFT, 250);
		register.addColumnProperty("queueName", "Queue", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("stowage", "Stowage", HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("cntrNo", "Container No", HorizontalAlignmentEnum.CENTER, 100);
		register.addColumnProperty("pod", "POD", HorizontalAlignmentEnum.CENTER, 50);
		register.addColumnProperty("length", "Size", HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty("height", "Height", HorizontalAlignmentEnum.CENTER, 50);
		register.addColumnProperty("cntrType", "Type", HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty("commodity", "Commodity", HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("fullEmpty", "F/M", HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty("cntrClass", "Class", HorizontalAlignmentEnum.CENTER, 50);
		register.addColumnProperty("oogFront", "OOG Front", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("oogBack", "OOG Back", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("oogLeft", "OOG Left", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("oogRight", "OOG Right", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("oogTop", "OOG Top", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("imdg", "IMDG", HorizontalAlignmentEnum.CENTER, 50);
		register.addColumnProperty("unno", "UN No", HorizontalAlignmentEnum.CENTER, 50);

		// AvpErrorFilterConfiguration is added on top of the switched-on features to set up the
		// filter row.
		NatTableOption ntOption = new NatTableOption();
		ntOption.onFilter();
		ntOption.onSort();
		ntOption.onHeaderMenu();
		ntOption.onDisplayRowNumber();
		ntOption.addConfiguration(new AvpErrorFilterConfiguration());

		// The viewer gets the dialog's own filtered list, so every row it shows is an
		// AdvancedVesselPlanError.
		NatTableViewer<AdvancedVesselPlanError> ntvError = new NatTableViewer<AdvancedVesselPlanError>(composite, errorList,
				new AvpErrorColumnPropertyAccessor(register), ntOption);
		ntvError.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
	}
}
