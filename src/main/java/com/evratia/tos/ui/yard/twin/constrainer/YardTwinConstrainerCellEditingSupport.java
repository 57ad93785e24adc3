/*
 * Lets a twin-constrainer grid row be edited in place in two columns: a checkbox for SELECTED and
 * a centred, number-only text field for PRIORITY. The constructor builds the one editor its column
 * needs, and getCellEditor hands that editor to the viewer. getValue loads the row's current value
 * into the editor, and setValue writes the edit back to the row's YardTwinConstrainerUo and
 * refreshes that row. Any other column gets no editor, and exceptions in the constructor, getValue
 * and setValue are printed rather than thrown.
 */
package com.evratia.tos.ui.yard.twin.constrainer;

import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.yard.twin.constrainer.YardTwinConstrainerColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Text;

public class YardTwinConstrainerCellEditingSupport extends EditingSupport {
	
	private static Color modifiedBgColor = new Color(JFaceResources.getResources().getDevice(), new RGB(255, 255, 153));

	
	private CellEditor editor = null;
	private CellEditor textCellEditor = null;
	private COLUMNS columnEnum;
	

	
	public YardTwinConstrainerCellEditingSupport(ColumnViewer viewer, COLUMNS columnEnum) {
		super(viewer);
		
		this.columnEnum = columnEnum;
		
		try {
			switch (columnEnum) {
			case SELECTED: 
				editor = new CheckboxCellEditor();
				break;
			case PRIORITY:
				// The text editor is parented on the viewer's grid, so the viewer must already
				// have its grid when this constructor runs.
				textCellEditor = new TextCellEditor(this.getViewer().getGrid(), SWT.CENTER);
				ValidationUtil.setNumberType((Text) textCellEditor.getControl());			    
				break;
			}
						
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected boolean canEdit(Object element) {		
		return true;
	}

	@Override
	protected CellEditor getCellEditor(Object element) {		
		switch (this.columnEnum) {
		case SELECTED: 
			return this.editor;
		case PRIORITY: 
			return this.textCellEditor;
		default:
			return null;
		}
	}

	@Override
	protected Object getValue(Object element) {
		
		try {
			YardTwinConstrainerUo model = (YardTwinConstrainerUo) element;
			switch (columnEnum) {
			case SELECTED: 
				return model.isSelected();
			case PRIORITY:
				return NullChecker.fixNullString(model.getPriority());
			default:
				return null;
			}            
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		
		try {
			YardTwinConstrainerUo model = (YardTwinConstrainerUo) element;
			
			switch (columnEnum) {
			case SELECTED:
				if(!(value instanceof Boolean)) {
					return;
				}	
				// The passed Boolean only gates the edit and is not stored: the selection is
				// flipped and the update flag is flipped with it, so two edits in a row return
				// both to where they started.
				model.setSelected(!model.isSelected());
				model.setUptFlg(!model.isUptFlg());
				break;
			case PRIORITY:
				String priority = (String) value;
				// An empty or non-numeric string makes Integer.valueOf throw
				// NumberFormatException, which the catch below prints, leaving the priority
				// unchanged and skipping the row refresh.
				model.getConstrainer().setPriority(Integer.valueOf(priority));
				break;
			}			
			// Passing null properties makes the viewer refresh every column of this row, so the
			// checkbox icon and the priority text redraw together.
			this.getViewer().update(element, null);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public TGridViewer getViewer() {
		return (TGridViewer)super.getViewer();
	}
	
	
}
