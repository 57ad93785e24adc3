/*
 * Static helpers that build grid columns and cell editors attached to a viewer's grid. addColumn
 * gives each column the shared header font and colours and an aligned cell renderer;
 * createCellEditor returns a text editor whose input rules follow a value-type constant.
 */
package com.evratia.tos.pno.grid;

import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.nebula.widgets.datechooser.DateChooserComboCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class TGridColumnEditor 
{
	private static final Logger log = Logger.getLogger(TGridColumnEditor.class);

	//create column
	public static TGridColumn addColumn(TGrid grid, int colIdx, String text,
			int width, int align, boolean hidden)
	{
		// SWT.CENTER is the column style whatever align is; align reaches only the cell renderer.
		TGridColumn gColumnStyle = new TGridColumn(grid, SWT.CENTER);
		gColumnStyle.setText(text);		
		gColumnStyle.setWidth(width);
		gColumnStyle.setColumnIdx(colIdx);
		
		// Hidden columns are created invisible rather than skipped, so they keep their place and
		// index.
		if (hidden)	gColumnStyle.setVisible(false);
		
		TColumnRenderer gCloumnRenderer = new TColumnRenderer();
		gCloumnRenderer.setCustomFont(TerminalResources
				.getFont(FontConstants.GRID_HEADER));
		gCloumnRenderer.setCustomBgColor(TerminalResources
				.getColor(ColorConstants.GRID_HEADER_BG));		
		gCloumnRenderer.setCustomFgColor(TerminalResources
				.getColor(ColorConstants.BLACK_GNRL));
		// The header renderer is only stored on the column here.
		gColumnStyle.setCustomedColumnRenderer(gCloumnRenderer);
		
		gColumnStyle.setCellRenderer(new TGridCellRenderer(align));
		return gColumnStyle;
	}
	
	//cell editor, editing support
	public static final int VALUE_TYPE_TEXT = 0;
	public static final int VALUE_TYPE_NUMBER = 1;
	public static final int VALUE_TYPE_FLOAT = 2;
	
	public static CellEditor createCellEditor(TGridViewer viewer,
			int valueType, int textLimit)
	{
		CellEditor editor = new TextCellEditor(viewer.getGrid());
		// TextCellEditor's control is a Text created in its constructor, so the cast holds.
		Text cellText = (Text) editor.getControl();				
		
		// Number and float types attach ValidationUtil's input rules to the editor's Text; the
		// text type gets none.
		if (valueType == VALUE_TYPE_NUMBER) 
			ValidationUtil.setNumberType(cellText);
		else if (valueType == VALUE_TYPE_FLOAT)
			ValidationUtil.setFloatCommaType(cellText);
		
		// A limit of zero or less keeps the Text control's default limit.
		if (textLimit > 0)
			cellText.setTextLimit(textLimit);
		
		return editor;
	}
	
	public static CheckboxCellEditor createCheckboxCellEditor(TGridViewer viewer)
	{
		return new CheckboxCellEditor(viewer.getGrid());
	}
	
	public static ComboBoxCellEditor createComboBoxCellEditor(TGridViewer viewer,
			String[] editorItems, int style)
	{
		return new ComboBoxCellEditor(viewer.getGrid(), editorItems, style);
	}
	
	public static DateChooserComboCellEditor createDateChooserComboCellEditor(TGridViewer viewer)
	{
		return new DateChooserComboCellEditor(viewer.getGrid(), SWT.NONE);
	}
	
}
