/*
 * Supplies text and colors for the cells of a status color table whose rows are PreferenceCode
 * objects. It turns each column index into a JobStsColorColumnProvider.Columns constant by
 * position, so the table's columns must appear in that enum's declaration order. The two color
 * columns show swatches with no text. The example column shows the status name drawn in its own
 * foreground on its own background.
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

public class JobStsColorLabelProvider extends LabelProvider implements
		ITableLabelProvider, ITableColorProvider{

	@Override
	public Color getForeground(Object element, int columnIndex) {
		if(!(element instanceof PreferenceCode)){
			return null;
		}
		PreferenceCode model = (PreferenceCode)element;
		
		switch (JobStsColorColumnProvider.Columns.values()[columnIndex]) {
		case EXAMPLE:
			return getForeColor(model);
		default:
			return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		if(!(element instanceof PreferenceCode)){
			return null;
		}
		PreferenceCode model = (PreferenceCode)element;
		
		switch (JobStsColorColumnProvider.Columns.values()[columnIndex]) {
		case BACK_COLOR:
			return getBackColor(model);	
		// The foreground-color column is filled with the foreground value, so the swatch shows the
		// text color itself.
		case FORE_COLOR:
			return getForeColor(model);	
		case EXAMPLE:
			return getBackColor(model);	
		default:
			return null;
		}
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if(!(element instanceof PreferenceCode)){
			return "";
		}
		PreferenceCode model = (PreferenceCode)element;
		
		switch (JobStsColorColumnProvider.Columns.values()[columnIndex]) {
		case GROUP:
			return model.getGroupName();
		case STATUS:
			return model.getName();
		case BACK_COLOR:
			return "";
		case FORE_COLOR:
			return "";
		case EXAMPLE:
			return model.getName();
		default:
			return "";
		}
	}
	
	/**
	 * Falls back to a fixed default code when the stored back color is null or empty; getForeColor
	 * does the same with its own default.
	 */
	private Color getBackColor(PreferenceCode model){
		String color = model.getBackColor();
		if(NullChecker.isNullOrEmpty(color)){
			return SWTResourceManager.getColor("FFFFFF");
		}else{
			return SWTResourceManager.getColor(color);
		}
	}
	
	private Color getForeColor(PreferenceCode model){
		String color = model.getForeColor();
		if(NullChecker.isNullOrEmpty(color)){
			return SWTResourceManager.getColor("000000");
		}else{
			return SWTResourceManager.getColor(color);
		}
	}

}
