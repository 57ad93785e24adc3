/*
 * Lists job orders in a table and lets the user pick one that belongs to a given armgc, returning
 * the choice through getOrder and isFlagCancel. The caller must call setOrders and setArmgc before
 * open. createContents walks the list to build one row per order, and the OK handler compares each
 * pick against armgc. OK maps the selected row back to the list by index and keeps the order only
 * when its armgc matches. Cancel and the title-bar close leave flagCancel true.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.pno.grid.util.CommonTableHandler;

import java.util.ArrayList;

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
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class DialogOrderList extends Dialog {
	private ArrayList<JobOrderListDomain> orders;
	/**
	 * Result of OK: the selected order when its armgc matches, or null after a mismatch. Otherwise
	 * it keeps whatever setOrder stored.
	 */
	private JobOrderListDomain order;
	private String[] strRes;
	private String armgc;

	protected Shell shell;
	private Table table;

	/**
	 * Starts true, so closing the shell any way other than OK reads as a cancel.
	 */
	private boolean flagCancel = true;

	protected Object result;

	public void setArmgc(String armgc) {
		this.armgc = armgc;
	}
	public String getArmgc() {
		return armgc;
	}

	public JobOrderListDomain getOrder() {
		return order;
	}
	public void setOrder(JobOrderListDomain order) {
		this.order = order;
	}

	public void setFlagCancel(boolean flagCancel) {
		this.flagCancel = flagCancel;
	}
	public boolean isFlagCancel() {
		return flagCancel;
	}

	public ArrayList<JobOrderListDomain> getOrders() {
		return orders;
	}
	public void setOrders(ArrayList<JobOrderListDomain> orders) {
		this.orders = orders;
	}

	public DialogOrderList(Shell parent) {
		this(parent, SWT.NONE);
	}

	public DialogOrderList(Shell parent, int style) {
		super(parent, style);
	}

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
		return result;
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
		shell.setLayout(new GridLayout());
		shell.setSize(1000, 500);
		shell.setText("Select Order");

		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Three columns: a grabbing empty composite comes first and pushes OK and Cancel to the
		// right edge.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		Composite composite_1 = new Composite(composite, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		composite_1.setLayout(new GridLayout());

		Button buttonOK = new Button(composite, SWT.NONE);

		buttonOK.setFont(SWTResourceManager.getFont("", 28, SWT.NORMAL));
		buttonOK.setText("OK");

		Button buttonCancel = new Button(composite, SWT.NONE);
		buttonCancel.setFont(SWTResourceManager.getFont("", 28, SWT.NORMAL));
		GridData gd_buttonCancel = new GridData(SWT.END, SWT.CENTER, false, false);

		buttonCancel.setLayoutData(gd_buttonCancel);
		buttonCancel.setText("Cancel");

		table = new Table(shell, SWT.BORDER);
		table.setFont(SWTResourceManager.getFont("", 28, SWT.NORMAL));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Headers must be loaded before the columns are created. The column order here matches
		// both strRes and the indexes 0 to 5 that updateTableItem writes.
		setStrRes();
		int colIndex = 0;
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 260, SWT.CENTER, false, true);	//container
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 260, SWT.CENTER, true, true);	//license
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, true, true);	//fore/aft
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 300, SWT.CENTER, true, true);	//location
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 150, SWT.CENTER, true, true);	//armg
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, true, true);	//job type

		// Rows are added in list order, so a table index equals the list index used by the OK
		// handler.
		for(JobOrderListDomain order : orders) {
			TableItem itemData = new TableItem(table, SWT.BORDER);
			updateTableItem(itemData, order);
		}

		buttonCancel.addSelectionListener(new SelectionAdapter() {
			@Override public void widgetSelected(SelectionEvent e) {
				flagCancel = true;
				shell.close();
			}
		});
		buttonOK.addSelectionListener(new SelectionAdapter() {
			@Override public void widgetSelected(SelectionEvent e) {
				// A value of -1 means no row is selected; OK then still closes with flagCancel
				// false and order unchanged.
				if(table.getSelectionIndex() > -1) {
					order = orders.get(table.getSelectionIndex());
					// armgc must be set by this point. A different armgc clears the choice and
					// shows message ET004, but the dialog still closes as not cancelled, so
					// callers must check getOrder for null.
					if(!armgc.equals(order.getJobOdrArmgc())) {
						order = null;
						MessageHandler.openMessage("ET004");	// Different ARMG#.
					}
				}
				flagCancel = false; shell.close();
			}
		});
	}

	private void updateTableItem(TableItem itemData, JobOrderListDomain order) {
		itemData.setText(0, order.getJobOdrContno());
		// The second column shows getJobOdrRegono, or getJobOdrYtno when that is empty.
		if(order.getJobOdrRegono().equals("")) {
			itemData.setText(1, order.getJobOdrYtno());
		} else {
			itemData.setText(1, order.getJobOdrRegono());
		}
		itemData.setText(2, convertForeAft(order.getJobOdrForeafter()));
		itemData.setText(3, order.getJobOdrLocation());
		itemData.setText(4, order.getJobOdrArmgc());
		itemData.setText(5, order.getJobOdrJobtype());
	}

	/**
	 * Reads six header titles by code from the configuration; each array index is the column
	 * index.
	 */
	private void setStrRes() {								//insert Header
		strRes = new String[6];
		strRes[0] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(); 	// 	Container
		strRes[1] = ConfigurationFileHandler.getInstance().getTitleDomain("T008").getShortName();	// 	License Plate
		strRes[2] = ConfigurationFileHandler.getInstance().getTitleDomain("T063").getShortName();	// 	Fore/Aft
		strRes[3] = ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName();
		strRes[4] = ConfigurationFileHandler.getInstance().getTitleDomain("T001").getShortName();	// 	ARMGC
		strRes[5] = ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName();
	}

	private String convertForeAft(String foreaft) {
		// Only "A" gives Aft; any other value, including null or empty, gives Fore.
		return ("A".equals(foreaft)) ? "Aft" : "Fore";
	}
}
