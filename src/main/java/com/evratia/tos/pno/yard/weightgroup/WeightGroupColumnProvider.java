/*
 * Declares the weight group grid's columns, with their titles, widths and alignment, and whether
 * they can be edited. The order of the COLUMNS constants must match the order in which
 * createColumn adds them, because the label provider turns a column index back into a constant
 * with COLUMNS.values()[index]. A provider built without a view yields a read-only grid; with a
 * view each column gets its own WeightGroupCellEditingSupport, which is handed that view.
 */
package com.evratia.tos.pno.yard.weightgroup;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class WeightGroupColumnProvider extends TGridColumnProvider {

	private WeightGroupView view;

	public enum COLUMNS {
		IoMode, 		// 행상태 이미지 표시
		Category, 
		GroupName, 
		Vessel, 
		Service_Lane, 
		POD
	}

	/**
	 * Read-only variant: view stays null, and createColumn then adds every column without editing
	 * support.
	 */
	public WeightGroupColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	public WeightGroupColumnProvider(TGridViewer tGridViewer, WeightGroupView view) {
		super(tGridViewer);
		this.view = view;
	}
	
	@Override
	protected void setColumnText() {
		// Titles are looked up by code in the configuration; Service_Lane and POD take the short
		// name, the others the full name, and IoMode gets no title.
		inputColumnText(COLUMNS.Category,     ConfigurationFileHandler.getInstance().getTitleDomain("C136").getFullName() );
		inputColumnText(COLUMNS.GroupName,     ConfigurationFileHandler.getInstance().getTitleDomain("Y075").getFullName() );
		inputColumnText(COLUMNS.Vessel,        ConfigurationFileHandler.getInstance().getTitleDomain("S001").getFullName() );
		inputColumnText(COLUMNS.Service_Lane,  ConfigurationFileHandler.getInstance().getTitleDomain("C052").getShortName() );
		inputColumnText(COLUMNS.POD,           ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName() );
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		if ( view == null ) { 	
			// view가 없으면 편집 불가 컬럼
			columns.add( addColumn(COLUMNS.IoMode,      0, SWT.CENTER) );
			// The status column above has width 0, so it stays hidden when rows can't be edited;
			// the editable grid gives it 20 pixels for the icon.
			columns.add( addColumn(COLUMNS.Category,     100, SWT.LEFT) );
			columns.add( addColumn(COLUMNS.GroupName,    100, SWT.LEFT) );
			columns.add( addColumn(COLUMNS.Vessel,       100, SWT.LEFT) );
			columns.add( addColumn(COLUMNS.Service_Lane, 150, SWT.LEFT) );
			columns.add( addColumn(COLUMNS.POD,          150, SWT.LEFT) );
		} else {
			// view가 있으면 편집 가능 컬럼
			columns.add( addColumnEdit(COLUMNS.IoMode,      20, SWT.CENTER) );
			columns.add( addColumnEdit(COLUMNS.Category,     100, SWT.LEFT) );
			columns.add( addColumnEdit(COLUMNS.GroupName,    100, SWT.LEFT) );
			columns.add( addColumnEdit(COLUMNS.Vessel,       100, SWT.LEFT) );
			columns.add( addColumnEdit(COLUMNS.Service_Lane, 150, SWT.LEFT) );
			columns.add( addColumnEdit(COLUMNS.POD,          150, SWT.LEFT) );
		}


		return columns;
	}
	
	/**
	 * Each call creates a separate editing support, and with it a separate cell editor, bound to
	 * this column and to view.
	 */
	private TGridColumn addColumnEdit(COLUMNS idx, int width, int align) {
		return super.addColumn(idx, width, align, new WeightGroupCellEditingSupport(getTGridViewer(), idx, view));
	}
	
	private TGridColumn addColumn(COLUMNS idx, int width, int align) {
		return super.addColumn(idx, width, align);
	}
}
