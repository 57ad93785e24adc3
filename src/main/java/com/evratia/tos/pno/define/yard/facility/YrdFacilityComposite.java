/*
 * Builds the facility definition screen on DefineComposite, with a header holding a combo box, a
 * five-column table, and the JFace providers that fill and sort it. initializeControls looks up
 * the yard-define service, and getEachTableData loads rows through that service. The lookup must
 * therefore run before any data load, or the field is still null. Clicking a column header passes
 * the column's index to the shared FacilitySorter and refreshes the viewer. The detail and dialog
 * hooks are empty.
 */
package com.evratia.tos.pno.define.yard.facility;

import com.evratia.pnc.dto.define.control.YardDefineControl;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.pno.define.basic.DefineComposite;
import com.evratia.tos.pno.define.basic.TableContentProvider;
import com.evratia.tos.pno.define.basic.TermObj;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

public class YrdFacilityComposite extends DefineComposite {
	
	private YardDefineControl yrdDfnControl;

	/**
	 * Create the composite.
	 */
	public YrdFacilityComposite(Composite parent, int style) {
		super(parent, style, true, true);
	}

	@Override
	protected void setHeaderComposite() {
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		// A fixed 40-pixel height with no vertical grab keeps the header a thin strip above the
		// table.
		gd_composite.heightHint = 40;
		headerComposite.setLayoutData(gd_composite);
		
		Combo combo = new Combo(headerComposite, SWT.NONE);
		combo.setBounds(10, 10, 136, 23);
	}

	@Override
	protected void initializeControls() {
		// Fetches the service from the application context by bean name; the cast fails if that
		// bean has another type.
		yrdDfnControl = (YardDefineControl)ContextFactory.getInstance().ctx.getBean("yrdDefService");
	}

	@Override
	protected void setTableProvider() {
		tableViewer.setContentProvider(new TableContentProvider());
	    tableViewer.setLabelProvider(new FacilityLabelProvider());
	    // addSorter casts the viewer's sorter back to FacilitySorter on each header click, so
	    // installing a different sorter class breaks those clicks.
	    tableViewer.setSorter(new FacilitySorter());
	}

	@Override
	protected void initializeTableColumns() {

		// Column positions must match the indexes in FacilityLabelProvider.getColumnText (0 is the
		// ID, 4 is the remark), and each index is also what the header click hands to the sorter.
		TableColumn column = new TableColumn(table, SWT.CENTER);
		column.setText("ID No");
		column.setWidth(120);
	    addSorter(column,0);
	    
		column = new TableColumn(table, SWT.CENTER);
		column.setText("ID Name");
		column.setWidth(120);
	    addSorter(column,1);
	    
		column = new TableColumn(table, SWT.CENTER);
		column.setText("Use Flag");
		column.setWidth(120);
	    addSorter(column,2);
	    
		column = new TableColumn(table, SWT.CENTER);
		column.setText("Facility Type");
		column.setWidth(120);
	    addSorter(column,3);
	    
		column = new TableColumn(table, SWT.CENTER);
		column.setText("Remark");
		column.setWidth(120);
	    addSorter(column,4);
	}

	@Override
	protected ArrayList getEachTableData() {
		ArrayList list = new ArrayList();
		// The empty map sends no search parameters.
		HashMap<String,String> param = new HashMap<String,String>();		
		list.addAll(yrdDfnControl.searchYardBlckList(param));
		return list;
	}

	@Override
	protected void openDetailDialog(Shell shell, Object obj, TermObj termObj) {
	}

	@Override
	protected void openDetailComposite(Shell shell, Object obj, TermObj termObj) {
	}
	
	@Override
	protected void OpenDialogAndProcess(Shell shell, TermObj termObj) {
	}

	/**
	 * column is final so the anonymous listener can capture it. Each click sorts by that index and
	 * then refreshes the viewer so the rows are redrawn in the new order.
	 */
	private void addSorter(TableColumn tcolumn, final int column){
		tcolumn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				FacilitySorter sorter = (FacilitySorter) tableViewer.getSorter();
				sorter.doSort(column);
				tableViewer.refresh();
			} 
		});
	}

}
