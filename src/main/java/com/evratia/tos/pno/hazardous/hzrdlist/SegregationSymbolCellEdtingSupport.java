/*
 * Provides in-place editing for one column of the segregation symbol grid. Each instance is bound
 * to one COLUMNS value. Its constructor builds a single centered text editor with a one-character
 * limit and ValidationUtil.setUpperType, and the grid reuses that editor for every row. getValue
 * reads the column's string from the row's SegregationSymbol. setValue writes the edited string
 * back, flags the row as updated and refreshes the grid.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.hazardous.hzrdlist.SegregationRuleCellEdtingSupport.TEXT_TYPE;
import com.evratia.tos.pno.hazardous.hzrdlist.SegregationSymbolColumProvider.COLUMNS;
import com.evratia.tos.pno.hazardous.view.SegregationSymbolUo;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.segregation.rule.SegregationSymbol;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class SegregationSymbolCellEdtingSupport  extends EditingSupport {

	private COLUMNS column;
	private CellEditor editor = null;
	/**
	 * Defaults to TEXT, which adds neither the number filter nor the float filter.
	 */
	protected void createTextEditor( int selection ) {
		createTextEditor(selection, TEXT_TYPE.TEXT);
	}
	
	/**
	 * Each call replaces the editor field, so only the most recently built editor is returned by
	 * getCellEditor.
	 */
	protected void createTextEditor( int selection, TEXT_TYPE inputType ) {
		editor = new TextCellEditor( getViewer().getGrid(), selection );
		if( inputType == TEXT_TYPE.NUMBER ) {
			ValidationUtil.setNumberType((Text)editor.getControl());
		}
		else if( inputType == TEXT_TYPE.FLOAT ){
			ValidationUtil.setNumberFloatType((Text)editor.getControl());
		}
	}
	
	public SegregationSymbolCellEdtingSupport( ColumnViewer viewer, COLUMNS column ) {
		super( viewer );
		this.column = column;
		try {
			// Failures here are printed and not rethrown, so construction still completes.
			createTextEditor(SWT.CENTER) ;
			((Text)editor.getControl()).setTextLimit(1);
			ValidationUtil.setUpperType((Text)editor.getControl());
		}
		catch( Exception e1 ) {
			e1.printStackTrace() ;
		}
	}
	
	@Override
	protected boolean canEdit( Object element ) {
		
		// The admin check runs first, so non-admin users cannot edit any column, Symbol included.
		if( !OpusAdmin.isOpusAdmin() ){
			return false;
		}
		
		switch( column ) {
			// The Symbol column is display-only, so setValue has no branch for it.
			case Symbol: 			return false;
			default:
				return true;
		}	
	}

	@Override
	protected CellEditor getCellEditor( Object element ) {
		return editor;
	}

	@Override
	protected Object getValue( Object element ) {
		
		SegregationSymbolUo segregationSymbolUo = (SegregationSymbolUo) element;
		SegregationSymbol obj = segregationSymbolUo.getSegregationSymbol();
		switch( column ) {
		case Symbol:
			return obj.getSymbol();
		case OpenVsOpen_Bay:
			return obj.getBayValueOT();
		case OpenVsOpen_Row:
			return obj.getRowValueOT();
			
		case OpenVsClose_Bay:
			return obj.getBayValueOTHR();
		case OpenVsClose_Row:
			return obj.getRowValueOTHR();
		case CloseVsClose_Bay:
			return obj.getBayValueGE();
		case CloseVsClose_Row:
			return obj.getRowValueGE();
		}
		return null ;
	}

	@Override
	protected void setValue( Object element, Object value ) {
		SegregationSymbolUo segregationSymbolUo = (SegregationSymbolUo) element;
		SegregationSymbol obj = segregationSymbolUo.getSegregationSymbol();
		// A Symbol value would match no case, yet the row would still be flagged below; canEdit
		// keeps that path from being reached.
		switch(column) {
		case OpenVsOpen_Bay:
			obj.setBayValueOT( (String)value );
			break;
		case OpenVsOpen_Row:
			obj.setRowValueOT( (String)value );
			break;
		case OpenVsClose_Bay:
			obj.setBayValueOTHR( (String)value );
			break;
		case OpenVsClose_Row:
			obj.setRowValueOTHR( (String)value );
			break;
		case CloseVsClose_Bay:
			obj.setBayValueGE( (String)value );
			break;
		case CloseVsClose_Row:
			obj.setRowValueGE( (String)value );
			break;
		}
		
		
		// Marks the row as changed once any editable column has been written, even if the new text
		// equals the old.
		segregationSymbolUo.setUptFlg("Y");
		// Cell and row selections are cleared before the refresh, so no stale highlight stays on
		// the edited row.
		getViewer().getGrid().deselectAll();
		getViewer().getGrid().deselectAllCells();
		getViewer().refresh(true);
	}
	
	/**
	 * Narrows the return type so getGrid() can be called; a viewer that is not a TGridViewer makes
	 * this cast throw ClassCastException.
	 */
	@Override
	public TGridViewer getViewer() {
		return (TGridViewer) super.getViewer() ;
	}
}
