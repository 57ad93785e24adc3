/*
 * Builds and runs a standalone SWT job-order window: main creates the view and calls open, which
 * builds every widget in createContents and then pumps the display's event loop until the shell is
 * disposed. The window holds a six-column table, a Vessel combo, a Voyage combo, a spinner and a
 * group box, all placed with FormLayout attachments. The table's top edge is tied to the group's
 * bottom edge, so the table fills whatever space lies below the group. No data is loaded here;
 * apart from the listeners CommonTableHandler attaches, the table reacts to a mouse-button release
 * by showing a message box.
 */
package com.evratia.view;

import com.evratia.tos.app.ui.common.CommonTableHandler;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class JobOrderView {

	/**
	 * Editable Voyage combo; it is created with SWT.NONE, so the user can type text as well as
	 * pick items.
	 */
	private Combo combo_2;
	/**
	 * Vessel combo; SWT.READ_ONLY limits it to choosing from its item list, which nothing here
	 * fills.
	 */
	private Combo combo;
	private Table table;

	protected Shell shell;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Any exception thrown while building or running the window is printed rather than
		// propagated, so main still returns normally.
		try {
			JobOrderView window = new JobOrderView();
			window.open();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Open the window.
	 */
	public void open() {
		// Display.getDefault creates the display on first use, on the calling thread, which then
		// becomes the UI thread that must run the loop below.
		Display display = Display.getDefault();
		
		// createContents must run first because it assigns shell, which is null until then.
		createContents();
		
		shell.open();
		shell.layout();
		
		// Blocks the caller until the shell is disposed, for example when the user closes the
		// window, reading and dispatching events and sleeping whenever the queue is empty.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/**
	 * Create contents of the window.
	 */
	protected void createContents() {
		shell = new Shell();
		shell.setLayout(new FormLayout());
		shell.setSize(625, 472);
		shell.setText("Job Order");

		TableViewer tableViewer = new TableViewer(shell, SWT.BORDER);
		table = tableViewer.getTable();
		// Any mouse-button release over the table, whether on a row or on empty space, pops up a
		// message box reading clicked; open blocks until it is dismissed.
		table.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				MessageBox messageBox = new MessageBox(shell);
				messageBox.setText("Message Box");
				messageBox.setMessage("clicked");
				messageBox.open();
			}
		});
		
		// The table is anchored 5 pixels in from the left, right and bottom edges; its top is
		// attached later, once the group it hangs below exists.
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(100, -5);
		fd_table.right = new FormAttachment(100, -5);
		fd_table.left = new FormAttachment(0, 5);
		table.setLayoutData(fd_table);
		
		
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCopyListener(table);

		TableColumn Column1 = new TableColumn(table, SWT.CENTER);
		Column1.setAlignment(SWT.CENTER);
		Column1.setWidth(100);
		Column1.setText("Start/Stop");
		
		TableColumn Column2 = new TableColumn(table, SWT.NONE);
		Column2.setWidth(100);
		Column2.setText("Job Manager");
		
		TableColumn Column3 = new TableColumn(table, SWT.NONE);
		Column3.setWidth(100);
		Column3.setText("Active/Deactive");
		
		TableColumn Column4 = new TableColumn(table, SWT.NONE);
		Column4.setWidth(100);
		Column4.setText("Job Container");
		
		TableColumn Column5 = new TableColumn(table, SWT.NONE);
		Column5.setWidth(100);
		Column5.setText("E.T.W");
		
		TableColumn Column6 = new TableColumn(table, SWT.NONE);
		Column6.setWidth(100);
		Column6.setText("E.T.F");
		
		// The Vessel and Voyage rows use fixed offsets from the top-left corner, with captions at
		// x 15 to 55 and combos at x 65 to 165, so they do not move when the window is resized.
		Label vesselLabel = new Label(shell, SWT.SHADOW_NONE | SWT.CENTER);
		vesselLabel.setAlignment(SWT.CENTER);
		FormData fd_vesselLabel = new FormData();
		fd_vesselLabel.bottom = new FormAttachment(0, 35);
		fd_vesselLabel.top = new FormAttachment(0, 20);
		fd_vesselLabel.right = new FormAttachment(0, 55);
		fd_vesselLabel.left = new FormAttachment(0, 15);
		vesselLabel.setLayoutData(fd_vesselLabel);
		vesselLabel.setText("Vessel");
		
		combo = new Combo(shell, SWT.READ_ONLY);
		FormData fd_combo = new FormData();
		fd_combo.bottom = new FormAttachment(0, 41);
		fd_combo.top = new FormAttachment(0, 20);
		fd_combo.right = new FormAttachment(0, 165);
		fd_combo.left = new FormAttachment(0, 65);
		combo.setLayoutData(fd_combo);
		
		Label voyagelLabel = new Label(shell, SWT.CENTER);
		FormData fd_voyagelLabel = new FormData();
		fd_voyagelLabel.bottom = new FormAttachment(0, 70);
		fd_voyagelLabel.top = new FormAttachment(0, 50);
		fd_voyagelLabel.right = new FormAttachment(0, 55);
		fd_voyagelLabel.left = new FormAttachment(0, 15);
		voyagelLabel.setLayoutData(fd_voyagelLabel);
		voyagelLabel.setAlignment(SWT.CENTER);
		voyagelLabel.setText("Voyage");
		
		combo_2 = new Combo(shell, SWT.NONE);
		FormData fd_combo_1 = new FormData();
		fd_combo_1.bottom = new FormAttachment(0, 66);
		fd_combo_1.top = new FormAttachment(0, 45);
		fd_combo_1.right = new FormAttachment(0, 165);
		fd_combo_1.left = new FormAttachment(0, 65);
		combo_2.setLayoutData(fd_combo_1);
		
		Spinner spinner = new Spinner(shell, SWT.BORDER);
		spinner.setLayoutDeferred(true);
		FormData fd_spinner = new FormData();
		fd_spinner.bottom = new FormAttachment(0, 41);
		fd_spinner.top = new FormAttachment(0, 20);
		// Both spinner edges are measured back from the shell's right edge: left at 100% minus 447
		// and right at 100% minus 394. The spinner is therefore always 53 pixels wide and moves
		// when the window is resized horizontally.
		fd_spinner.right = new FormAttachment(100, -394);
		fd_spinner.left = new FormAttachment(100, -447);
		spinner.setLayoutData(fd_spinner);
		
		Group group = new Group(shell, SWT.NONE);
		group.setLayout(new FormLayout());
		// Attaches the table top 5 pixels below the group's bottom edge; the group spans y 5 to
		// 76, so the table starts at y 81 and stretches down to 5 pixels above the bottom edge.
		fd_table.top = new FormAttachment(group, 5, SWT.BOTTOM);
		
		FormData fd_group = new FormData();
		fd_group.left = new FormAttachment(0, 5);
		fd_group.right = new FormAttachment(0, 250);
		fd_group.bottom = new FormAttachment(0, 76);
		fd_group.top = new FormAttachment(0, 5);
		group.setLayoutData(fd_group);
		
	}
}
