/*
 * Cell editing for the Full/Empty code grid, with one instance per column created by
 * FullEmptyCodeColumnProvider. Each instance builds a text editor set up for its column, reads and
 * writes the matching FullEmptyCodeUo property, and marks changed rows. When a value changes, it
 * colours the selected row and sets the row's update flag.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Text;

public class FullEmptyCodeCellEditingSupport extends TGridEditingSupport {

	private FullEmptyCodeColumnProvider.COLUMNS column;
	
	public FullEmptyCodeCellEditingSupport(ColumnViewer viewer, FullEmptyCodeColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;

		// Code gets a centred editor limited to one character, with ValidationUtil's upper-case
		// and no-special-letter settings; Description gets a left-aligned editor of up to 30
		// characters; no text editor is built here for the colour columns.
		try {
			//cell's style decoration by column
			switch (column) {
				case Code:
					createTextEditor(SWT.CENTER);				
					((Text)this.editor.getControl()).setTextLimit(1);
					ValidationUtil.setUpperType((Text)this.editor.getControl());
					ValidationUtil.setNotSpecialLetters((Text)this.editor.getControl());
					break;
				case Description:
					createTextEditor(SWT.LEFT);				
					((Text)this.editor.getControl()).setTextLimit(30);
					break;
			default:
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			FullEmptyCodeUo vo = (FullEmptyCodeUo) element;

			//cell's editable by column
			switch (this.column) {
				case Code:
					return vo.isNew() ? this.editor :null;
				default:
					return this.editor;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	protected boolean canEdit(Object element) {

		//if cell can editable,returns true.
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		try {
			FullEmptyCodeUo vo = (FullEmptyCodeUo) element;

			switch (this.column) {
				case Code: 
					// Values pass through NullChecker.fixNullString before reaching the editor.
					return NullChecker.fixNullString(vo.getCdyFullCode());
	
				case Description: 		
					return NullChecker.fixNullString(vo.getCdyFullDescription());
	
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {
			boolean isUpdate = false;
			FullEmptyCodeUo vo = (FullEmptyCodeUo) element;
			
			switch (this.column) {
				case Code:
					isUpdate = this.isModified(vo.getCdyFullCode(), (String) value);
					vo.setCdyFullCode((String) value);
					break;
				case Description:
					isUpdate = this.isModified(vo.getCdyFullDescription(),(String) value);				
					vo.setCdyFullDescription((String) value);
					break;
				default:
					break;
			}

			// row marking
			if (isUpdate) {
				final Color focal	 = TerminalResources.getColor(ColorConstants.YELLO_GNRL);				
				// Colours the first selected grid item rather than looking up the item that holds
				// element.
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(focal);
				}
				vo.setUptFlg(true);
			}
			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Check wheather cell has been modified.
	 */
	private boolean isModified(String oldValue, String newValue) {
		// Compares the stored value after fixNullString with the edited text; for example, stored
		// "F" and edited "E" gives true.
		if(NullChecker.fixNullString(oldValue).equals(newValue)){
			return false;
		}
		return true;
	}
}
