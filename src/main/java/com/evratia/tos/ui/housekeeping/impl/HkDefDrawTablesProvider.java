/*
 * Builds the three editable JFace tables of the housekeeping definition screen: groups, filters
 * and factors. Each public create method follows the same steps. A checkable, full-row-selection
 * viewer fills its grid cell and gets a weighted column layout, the shared table style, a
 * List-reading content provider and a label provider. It then gets columns titled from
 * configuration short names, a cell modifier keyed by those titles, and a per-column cell editor
 * array. The private helpers for one table stay in step by column position.
 */
package com.evratia.tos.ui.housekeeping.impl;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.ui.housekeeping.IHkDefDrawTablesProvider;
import com.evratia.tos.ui.housekeeping.view.define.HkDefFactorCellModifier;
import com.evratia.tos.ui.housekeeping.view.define.HkDefFactorLabelProvider;
import com.evratia.tos.ui.housekeeping.view.define.HkDefFilterCellModifier;
import com.evratia.tos.ui.housekeeping.view.define.HkDefFilterLabelProvider;
import com.evratia.tos.ui.housekeeping.view.define.HkDefGroupCellModifier;
import com.evratia.tos.ui.housekeeping.view.define.HkDefGroupLabelProvider;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class HkDefDrawTablesProvider implements IHkDefDrawTablesProvider {

	@Override
	public TableViewer createHkGroupTable(Composite parent) {
		// SWT.CHECK puts a checkbox in each row's first cell; column 0 gets no cell editor in
		// createGroupCellEditors.
		TableViewer tbvGroup = new TableViewer(parent, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.CHECK);
		Table tbGroup = tbvGroup.getTable();
		tbGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// Layout weight entries pair with columns by position, so its four entries line up with
		// the four columns that createGroupTableColumns adds.
		tbGroup.setLayout(createGroupTableLayout());

		
		CommonTableHandler.setTableStyle(tbGroup);
		attachContentProvider(tbvGroup);
		tbvGroup.setLabelProvider(new HkDefGroupLabelProvider());
		// The same titles array goes to the cell modifier and is set as the column properties, so
		// the property name that a cell edit reports is one of these titles.
		String[] titles = createGroupTableColumns(tbGroup);
		tbvGroup.setCellModifier(new HkDefGroupCellModifier(titles, tbvGroup));
		tbvGroup.setColumnProperties(titles);
		// Editor slots are indexed like columns; a null slot leaves that column without an
		// in-place editor.
		tbvGroup.setCellEditors(createGroupCellEditors(tbGroup));
		
		return tbvGroup;
	}

	@Override
	public TableViewer createHkFilterTable(Composite parent) {
		TableViewer tbvFilter = new TableViewer(parent, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.CHECK);
		Table tbFilter = tbvFilter.getTable();
		tbFilter.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tbFilter.setLayout(createFilterTableLayout());

		
		CommonTableHandler.setTableStyle(tbFilter);		
		attachContentProvider(tbvFilter);
		tbvFilter.setLabelProvider(new HkDefFilterLabelProvider());
		// Filter titles, layout entries and editors each have four positions, matched column for
		// column.
		String[] titles = createFilterTableColumns(tbFilter);
		tbvFilter.setCellModifier(new HkDefFilterCellModifier(titles, tbvFilter));
		tbvFilter.setColumnProperties(titles);
		tbvFilter.setCellEditors(createFilterCellEditors(tbFilter));

		return tbvFilter;
	}

	@Override
	public TableViewer createHkFactorTable(Composite parent) {
		TableViewer tbvFactor = new TableViewer(parent, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.CHECK);
		Table tbFactor = tbvFactor.getTable();
		tbFactor.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tbFactor.setLayout(createFactorTableLayout());


		CommonTableHandler.setTableStyle(tbFactor);		
		attachContentProvider(tbvFactor);
		tbvFactor.setLabelProvider(new HkDefFactorLabelProvider());
		// Five titles, five layout entries and five editor slots line up by index for the factor
		// table.
		String[] titles = createFactorTableColumns(tbFactor);
		tbvFactor.setCellModifier(new HkDefFactorCellModifier(titles, tbvFactor));
		tbvFactor.setColumnProperties(titles);
		tbvFactor.setCellEditors(createFactorCellEditors(tbFactor));

		return tbvFactor;
	}
	
	/**
	 * ColumnWeightData(weight, minimumWidth, resizable) shares the table width in proportion to
	 * weight and keeps each column at least its minimum. With weights 60+80+200+500 = 840, the
	 * last column gets 500/840, about 60% of the width.
	 */
	private TableLayout createGroupTableLayout() {
		TableLayout layout = new TableLayout();
		layout.addColumnData(new ColumnWeightData(60, 60, true));
		layout.addColumnData(new ColumnWeightData(80, 80, true));
		layout.addColumnData(new ColumnWeightData(200, 200, true));
		layout.addColumnData(new ColumnWeightData(500, 500, true));
		return layout;
	}
	
	/**
	 * Weights total 360, so column 1 gets 200/360, about 56% of the width; each minimum in pixels
	 * equals its weight.
	 */
	private TableLayout createFilterTableLayout() {
		TableLayout layout = new TableLayout();
		layout.addColumnData(new ColumnWeightData(40, 40, true));
		layout.addColumnData(new ColumnWeightData(200, 200, true));
		layout.addColumnData(new ColumnWeightData(80, 80, true));
		layout.addColumnData(new ColumnWeightData(40, 40, true));
		return layout;
	}	

	/**
	 * Weights total 610, giving column 1 300/610, roughly half the width.
	 */
	private TableLayout createFactorTableLayout() {
		TableLayout layout = new TableLayout();
		layout.addColumnData(new ColumnWeightData(50, 50, true));
		layout.addColumnData(new ColumnWeightData(300, 300, true));
		layout.addColumnData(new ColumnWeightData(100, 100, true));
		layout.addColumnData(new ColumnWeightData(60, 60, true));
		layout.addColumnData(new ColumnWeightData(100, 100, true));
		return layout;
	}	
	
	/**
	 * Titles are looked up by key through ConfigurationFileHandler, and all three tables use the
	 * same first key. Columns are created at indexes 0 to 3 in order, so each index equals its
	 * append position.
	 */
	private String[] createGroupTableColumns(Table tbGroup) {
		String[] titles = {
				ConfigurationFileHandler.getShortName("H001"),
				ConfigurationFileHandler.getShortName("H030"), 
				ConfigurationFileHandler.getShortName("H031"), 
				ConfigurationFileHandler.getShortName("H032"),
				null
		};
		new TableColumn(tbGroup, SWT.CENTER, 0).setText(titles[0]);
		new TableColumn(tbGroup, SWT.CENTER, 1).setText(titles[1]);
		new TableColumn(tbGroup, SWT.LEFT, 2).setText(titles[2]);
		new TableColumn(tbGroup, SWT.LEFT, 3).setText(titles[3]);
		
		return titles;
	}
	
	/**
	 * Column 1 is left-aligned for longer text; the other three are centered.
	 */
	private String[] createFilterTableColumns(Table tbFilter) {
		String[] titles = {
				ConfigurationFileHandler.getShortName("H001"),
				ConfigurationFileHandler.getShortName("H036"), 
				ConfigurationFileHandler.getShortName("H037"),
				ConfigurationFileHandler.getShortName("H038") 
		};
		new TableColumn(tbFilter, SWT.CENTER, 0).setText(titles[0]);
		new TableColumn(tbFilter, SWT.LEFT, 1).setText(titles[1]);
		new TableColumn(tbFilter, SWT.CENTER, 2).setText(titles[2]);
		new TableColumn(tbFilter, SWT.CENTER, 3).setText(titles[3]);

		return titles;
	}	

	/**
	 * Column 2 is right-aligned, and its text editor in createFactorCellEditors uses the same
	 * alignment.
	 */
	private String[] createFactorTableColumns(Table tbFactor) {
		String[] titles = {
				ConfigurationFileHandler.getShortName("H001"),
				ConfigurationFileHandler.getShortName("H022"), 
				ConfigurationFileHandler.getShortName("H026"), 
				ConfigurationFileHandler.getShortName("H033"),
				ConfigurationFileHandler.getShortName("H035")
		};
		
		new TableColumn(tbFactor, SWT.CENTER, 0).setText(titles[0]);
		new TableColumn(tbFactor, SWT.LEFT, 1).setText(titles[1]);
		new TableColumn(tbFactor, SWT.RIGHT, 2).setText(titles[2]);
		new TableColumn(tbFactor, SWT.CENTER, 3).setText(titles[3]);
		new TableColumn(tbFactor, SWT.CENTER, 4).setText(titles[4]);
		
		return titles;
	}
	
	/**
	 * Column 1 edits as a checkbox and columns 2 and 3 as free text; slot 0 stays null.
	 */
	private CellEditor[] createGroupCellEditors(Table tbGroup) {
		CellEditor[] editors = new CellEditor[4];
		editors[1] = new CheckboxCellEditor(tbGroup, SWT.CENTER);
		editors[2] = new TextCellEditor(tbGroup, SWT.LEFT);
		editors[3] = new TextCellEditor(tbGroup, SWT.LEFT);
		
		return editors;
	}
	
	/**
	 * Only the last two filter columns can be edited, both as checkboxes; slots 0 and 1 stay null,
	 * so those cells are read-only.
	 */
	private CellEditor[] createFilterCellEditors(Table tbFilter) {
		CellEditor[] editors = new CellEditor[4];
		editors[2] = new CheckboxCellEditor(tbFilter, SWT.CENTER);
		editors[3] = new CheckboxCellEditor(tbFilter, SWT.CENTER);
		
		return editors;
	}
	
	/**
	 * Column 2 edits as right-aligned text and columns 3 and 4 as checkboxes; columns 0 and 1 have
	 * no editor.
	 */
	private CellEditor[] createFactorCellEditors(Table tbFactor) {
		CellEditor[] editors = new CellEditor[5];
		editors[2] = new TextCellEditor(tbFactor, SWT.RIGHT);
		editors[3] = new CheckboxCellEditor(tbFactor, SWT.CENTER);
		editors[4] = new CheckboxCellEditor(tbFactor, SWT.CENTER);
		
		return editors;
	}
	
	/**
	 * Each viewer gets its own stateless provider. The input set on the viewer must be a List,
	 * whose elements become the rows in list order. Any other input type fails with
	 * ClassCastException, and null input with NullPointerException. dispose and inputChanged do
	 * nothing because no state is held.
	 */
	private void attachContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {			
			@SuppressWarnings("unchecked")
			@Override
			public Object[] getElements(Object inputElement) { return ((List)inputElement).toArray(); }
			@Override
			public void dispose() { }
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) { }
		});
	}
}
