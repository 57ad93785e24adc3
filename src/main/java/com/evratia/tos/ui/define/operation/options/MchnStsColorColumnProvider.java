/*
 * Defines the four columns of the machine status color grid, with header texts taken from the
 * short names of title codes in ConfigurationFileHandler. createColumn adds the columns in the
 * same order as the Columns enum, so each column's index equals its enum ordinal, which
 * MachineStatusColorPreferenceView relies on when matching clicked cells.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MchnStsColorColumnProvider extends TGridColumnProvider {
	
	public enum Columns{
		STATUS, BACK_COLOR, FORE_COLOR, EXAMPLE}
	
	public MchnStsColorColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	protected void setColumnText(){
		inputColumnText(Columns.STATUS, getHeaderName("T034")); //$NON-NLS-1$
		inputColumnText(Columns.BACK_COLOR, getHeaderName("B035")); //$NON-NLS-1$
		inputColumnText(Columns.FORE_COLOR, getHeaderName("B036")); //$NON-NLS-1$
		inputColumnText(Columns.EXAMPLE, getHeaderName("T083")); //$NON-NLS-1$
	}
	
	private String getHeaderName(String titleCd){
		return ConfigurationFileHandler.getInstance().getTitleDomain(titleCd).getShortName();
	}

	protected List<Item> createColumn(){
		List<Item> columns = new ArrayList<Item>();
		// Each column gets width 100 and centered alignment; reordering these calls would break
		// the index-to-ordinal match.
		columns.add(addColumn(Columns.STATUS, 100, SWT.CENTER));	
		columns.add(addColumn(Columns.BACK_COLOR, 100, SWT.CENTER));	
		columns.add(addColumn(Columns.FORE_COLOR, 100, SWT.CENTER));	
		columns.add(addColumn(Columns.EXAMPLE, 100, SWT.CENTER));	
		
		return columns;
	}
	
	
}
