/*
 * Base class that builds the columns of a TGridViewer's grid. Subclasses register header texts in
 * setColumnText and create columns through the addColumn, addSubColumn and addColumnGroup helpers.
 * Every column made by a helper takes its header text from the text map, falling back to the key's
 * toString. Its column index is the enum ordinal, its header renderer uses the grid header font,
 * and its cell renderer uses the same alignment as the header.
 */
package com.evratia.tos.pno.grid;

import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public abstract class TGridColumnProvider {

	private TGridViewer tGridViewer;
	/**
	 * Header texts keyed by the enum constant (or any object) passed to inputColumnText.
	 */
	private HashMap<Object, String> columnTextMap;

	public TGridColumnProvider(TGridViewer tGridViewer) {
		this.tGridViewer = tGridViewer;
		this.columnTextMap = new HashMap<Object, String>();
		// Runs after the map exists so inputColumnText works, but before any subclass constructor
		// body, so overrides must not rely on subclass fields.
		setColumnText();
	}

	public TGridViewer getTGridViewer() {
		return tGridViewer;
	}

	protected abstract void setColumnText();
	protected abstract List<Item> createColumn();
	
	/**
	 * columnIdx is ignored; the index always comes from the enum ordinal in configureColumn.
	 */
	protected TGridColumn addColumn(Enum columnEnum, int columnIdx, int width, int alignment) {
		return addColumn(columnEnum, width, alignment, null);
	}
	
	
	protected TGridColumn addColumn(Enum columnEnum, int width, int alignment, String bgColor, String fgColor) {
		return addColumn(columnEnum, width, alignment, null, bgColor, fgColor);
	}

	protected TGridColumn addColumn(Enum columnEnum, int width, int alignment) {
		return addColumn(columnEnum, width, alignment, null);
	}

	/**
	 * The column is created with SWT.CENTER, but the alignment argument replaces that through
	 * setAlignment in configureColumn.
	 */
	protected TGridColumn addColumn(Enum columnEnum, int width, int alignment, EditingSupport support) {
		return configureColumn(new TGridColumn(getTGridViewer().getGrid(), SWT.CENTER), columnEnum, width, alignment,
				support);
	}
	
	
	protected TGridColumn addColumn(Enum columnEnum, int width, int alignment, EditingSupport support, String bgColor, String fgColor) {
		return configureColumn(new TGridColumn(getTGridViewer().getGrid(), SWT.CENTER), columnEnum, width, alignment,
				support, bgColor, fgColor);
	}
	
	/**
	 * The column is created inside the group, so it is drawn beneath the group header.
	 */
	protected TGridColumn addSubColumn(TGridColumnGroup columnGroup, Enum columnEnum, int width, int alignment) {
		return configureColumn(new TGridColumn(columnGroup, SWT.CENTER), columnEnum, width, alignment, null);
	}
	
	protected TGridColumn addSubColumn(TGridColumnGroup columnGroup, Enum columnEnum, int width, int alignment, EditingSupport support) {
		return configureColumn(new TGridColumn(columnGroup, SWT.CENTER), columnEnum, width, alignment, support);
	}
	

	private TGridColumn configureColumn(TGridColumn grdColumn, Enum columnEnum, int width, int alignment,	EditingSupport support) {

		grdColumn.setText(getColumnText(columnEnum));
		grdColumn.setWidth(width);
		grdColumn.setAlignment(alignment);
		// Ordinal-based index: e.g. the third constant of an enum gets index 2, whatever order
		// columns are added in.
		grdColumn.setColumnIdx(columnEnum.ordinal());
		grdColumn.setVisible(true);
		grdColumn.setEditingSupport(support);
		TColumnRenderer gdCr = new TColumnRenderer();	// column header renderer
		gdCr.setCustomFont(TerminalResources.getFont(FontConstants.GRID_HEADER));
		grdColumn.setCustomedColumnRenderer(gdCr);
		grdColumn.setCellRenderer(new TGridCellRenderer(alignment));
		return grdColumn;
	}
	
	
	/**
	 * Same steps as the other configureColumn, plus header background and foreground colours
	 * looked up by name through TerminalResources.
	 */
	private TGridColumn configureColumn(TGridColumn grdColumn, Enum columnEnum, int width, int alignment,	EditingSupport support, String bgColor, String fgColor) {

		grdColumn.setText(getColumnText(columnEnum));
		grdColumn.setWidth(width);
		grdColumn.setAlignment(alignment);
		grdColumn.setColumnIdx(columnEnum.ordinal());
		grdColumn.setVisible(true);
		grdColumn.setEditingSupport(support);
		TColumnRenderer gdCr = new TColumnRenderer();	// column header renderer
		gdCr.setCustomFont(TerminalResources.getFont(FontConstants.GRID_HEADER));
		gdCr.setCustomBgColor(TerminalResources.getColor(bgColor));
		gdCr.setCustomFgColor(TerminalResources.getColor(fgColor));
		grdColumn.setCustomedColumnRenderer(gdCr);
		grdColumn.setCellRenderer(new TGridCellRenderer(alignment));
		return grdColumn;
	}
	
	/**
	 * Groups get the header font but no colours; subcolumns are added afterwards with
	 * addSubColumn.
	 */
	protected TGridColumnGroup addColumnGroup(String text) {
		TGridColumnGroup grdG = new TGridColumnGroup(getTGridViewer().getGrid(), SWT.NONE);
		grdG.setText(text);

		TColumnGroupRenderer gdGr = new TColumnGroupRenderer();
		gdGr.setCustomFont(TerminalResources.getFont(FontConstants.GRID_HEADER));
		grdG.setCustomedColumnRenderer(gdGr);

		return grdG;
	}


	/**
	 * A later call with the same key replaces the text, but only columns created after that call
	 * see it.
	 */
	protected void inputColumnText(Object key, String text) {
			columnTextMap.put(key, text);
	}

	private String getColumnText(Object key) {
		String columnText = columnTextMap.get(key);
		if(columnText == null)  {
			return key.toString();
		} else {
			return columnText;
		}
	}
}
