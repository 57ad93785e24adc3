/*
 * Supplies cell text and colors for a table of PreferenceCode rows, picking the column by looking
 * up the column index in MchnStsColorColumnProvider.Columns. The status name is shown in the
 * STATUS and EXAMPLE columns. The BACK_COLOR and FORE_COLOR columns show no text and are instead
 * filled with the row's back or fore color as a swatch, while EXAMPLE combines both colors so the
 * pair can be previewed. Colors are resolved through SWTResourceManager, with a fixed fallback
 * code when the row's value is null or empty. An element that is not a PreferenceCode gets empty
 * text and null colors.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class MchnStsColorLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
	 */
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		if ( !(element instanceof PreferenceCode) ) return "";
		PreferenceCode model = (PreferenceCode) element;
		
		// The index is used as an ordinal of Columns, so the table's column order must match the
		// enum's declaration order; an index past the last constant throws
		// ArrayIndexOutOfBoundsException.
		switch ( MchnStsColorColumnProvider.Columns.values()[columnIndex] ) {
		case STATUS:
			return model.getName();
			
		case BACK_COLOR:
			return "";
			
		case FORE_COLOR:
			return "";
			
		case EXAMPLE:
			return model.getName();
			
		}
		return "";
	}
	

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getForeground(java.lang.Object, int)
	 */
	@Override
	public Color getForeground(Object element, int columnIndex) {
		if ( !(element instanceof PreferenceCode) ) return null;
		PreferenceCode model = (PreferenceCode) element;
		
		switch ( MchnStsColorColumnProvider.Columns.values()[columnIndex] ) {
		case STATUS:
			break;
			
		case BACK_COLOR:
			break;
			
		case FORE_COLOR:
			break;
			
		case EXAMPLE:
			return getForeColor(model);
			
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getBackground(java.lang.Object, int)
	 */
	@Override
	public Color getBackground(Object element, int columnIndex) {
		if ( !(element instanceof PreferenceCode) ) return null;
		PreferenceCode model = (PreferenceCode) element;

		switch ( MchnStsColorColumnProvider.Columns.values()[columnIndex] ) {
		case STATUS:
			break;
			
		case BACK_COLOR:
			return getBackColor(model);
			
		case FORE_COLOR:
			// The FORE_COLOR cell is filled with the foreground color as its background, so the
			// chosen text color is visible as a swatch.
			return getForeColor(model);
			
		case EXAMPLE:
			return getBackColor(model);
		}
		return null;
	}
	
	/**
	 * Background Color.
	 * @param model PreferenceCode
	 * @return Color
	 */
	private Color getBackColor(PreferenceCode model) {
		String color = model.getBackColor();
		if (NullChecker.isNullOrEmpty(color)) {
			return SWTResourceManager.getColor("FFFFFF");
		}
		return SWTResourceManager.getColor(color);
	}

	/**
	 * Foreground Color.
	 * @param model PreferenceCode
	 * @return Color
	 */
	private Color getForeColor(PreferenceCode model) {
		String color = model.getForeColor();
		if (NullChecker.isNullOrEmpty(color)) {
			return SWTResourceManager.getColor("000000");
		}
		return SWTResourceManager.getColor(color);
	}

	
}
