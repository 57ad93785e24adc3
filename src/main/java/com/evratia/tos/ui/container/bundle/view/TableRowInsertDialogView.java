/*
 * Shows a small dialog that asks how many rows to add to a grid, then appends that many rows
 * through the common table handler. open builds the shell, runs its own event loop until the shell
 * is disposed, and then returns the result field. Clicking OK and pressing Enter follow the same
 * path: parse the count, add the rows, close the dialog. Empty or non-integer input leaves the
 * dialog open and adds nothing; Close shuts it without adding rows.
 */
package com.evratia.tos.ui.container.bundle.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class TableRowInsertDialogView extends Dialog {

	/**
	 * Row-count input, created in createContents and read by both the OK listener and the key
	 * listener.
	 */
	private Text text;

	protected Object result;
	protected Shell shell;
	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public TableRowInsertDialogView(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public TableRowInsertDialogView(Shell parent) {
		this(parent, 0);
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open(final CltTable table, final CltTableCommonModel cltModel) {
		// createContents has to run first so that shell exists before it is opened.
		createContents(table,cltModel);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller by pumping display events until a listener closes the shell, which
		// disposes it.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents(final CltTable table, final CltTableCommonModel cltModel) {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		
		Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension di = tk.getScreenSize();
		// Uses the AWT screen size to place the top-left corner 128 px left of and 225 px above
		// the screen midpoint; on a 1920x1080 screen that gives (832, 315).
		shell.setLocation((int)di.getWidth() / 2 - 128, (int)di.getHeight() / 2 - 225);
		
		shell.setSize(271, 130);

		shell.setImage(ResourceManager.getPluginImage("icons/etc/filter.gif"));
		shell.setText("Insert Rows");

		final Composite composite = new Composite(shell, SWT.NONE);
		composite.setBounds(10, 10, 247, 78);

		final Button okButton = new Button(composite, SWT.NONE);
		okButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// Empty input returns early; text that is not an integer is caught below, so
				// neither case closes the dialog.
				if(text.getText().equals("")) return;
				
				int rowCount;
				try {
					rowCount = Integer.parseInt(text.getText());
				} catch (NumberFormatException ex) {
					return;
				}
				// With the three-character limit the count ranges from -99 to 999, and it is
				// passed to the handler without checks.
				CommonCltTableHandler.setTableMultiRowAdd(table, cltModel, rowCount);
				shell.close();
			}
		});
		okButton.setText("OK");
		okButton.setBounds(10, 40, 111, 30);

		final Button closeButton = new Button(composite, SWT.NONE);
		closeButton.setText("Close");
		closeButton.setBounds(127, 40, 111, 30);
		CommonIconHandler.setButtonIcon(closeButton, 14);
		closeButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				shell.close();
			}
		});

		final Label numberOfRowsLabel = new Label(composite, SWT.NONE);
		numberOfRowsLabel.setAlignment(SWT.RIGHT);
		numberOfRowsLabel.setText("Number Of Rows");
		numberOfRowsLabel.setBounds(12, 12, 104, 20);

		text = new Text(composite, SWT.BORDER);
		text.setBounds(127, 7, 110, 25);
		text.setFocus();
		// Three characters cap positive counts at 999.
		text.setTextLimit(3);
		text.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Both Enter keys repeat the OK path, so the count can be confirmed without the
				// mouse.
				if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					if(text.getText().equals("")) return;
					int rowCount;
					try {
						rowCount = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						return;
					}
					CommonCltTableHandler.setTableMultiRowAdd(table, cltModel, rowCount);
					shell.close();
				}
			}
		});
	}
}
