/*
 * Builds a work-load screen: a two-column table (Time, Vessel/Voyage) filling the view, with an
 * Execute button right-aligned below it. The table comes from a TableViewer and takes the shared
 * table style and copy listener. No rows are added here, and the button gets no listener in this
 * class.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;

public class WorkLoadEvaluationView extends ViewPart {
	private Table table;
	
	public static final String ID = "com.evratia.tos.pno.ship.view.WorkLoadEvaluationView";

	@Override
	public void createPartControl(Composite parent) {
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.makeColumnsEqualWidth = true;
		parent.setLayout(gridLayout);
		
		// The viewer is used only to create the table; it gets no content provider or input here.
		TableViewer tableViewer = new TableViewer(parent, SWT.BORDER);
		table = tableViewer.getTable();
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCopyListener(table);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		TableColumn tblclmnNewColumn = new TableColumn(table, SWT.NONE);
		tblclmnNewColumn.setWidth(100);
		tblclmnNewColumn.setText("Time");
		
		TableColumn tblclmnVesselvoyage = new TableColumn(table, SWT.NONE);
		tblclmnVesselvoyage.setWidth(100);
		tblclmnVesselvoyage.setText("Vessel/Voyage");
		
		Composite composite = new Composite(parent, SWT.NONE);
		// The button's composite neither grabs space nor fills, so it stays at its natural size at
		// the right edge.
		composite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		GridLayout gl_composite = new GridLayout();
		gl_composite.horizontalSpacing = 10;
		gl_composite.makeColumnsEqualWidth = true;
		composite.setLayout(gl_composite);
		
		Button button = new Button(composite, SWT.NONE);
		// 90 pixels wide, with SWT.DEFAULT leaving the height to the button's default.
		button.setLayoutData(new GridData(90, SWT.DEFAULT));
		CommonIconHandler.setButtonIcon(button, 6);
		button.setText("Execute");
		
		initializeToolBar();
	}

	@Override
	public void setFocus() {
	}
	
	/**
	 * Initialize the toolbar.
	 * @category Initialize the tool bar.
	 */
	private void initializeToolBar() {
		// Only fetches the toolbar manager; no action is added.
		getViewSite().getActionBars().getToolBarManager();
	}

}
