/*
 * Builds the four columns of a container prefix ISO code grid in enum order: number, ISO type,
 * length and height. Widths are 100, 300, 100 and 100, and the first, third and fourth columns are
 * centered. The header text comes from configured title entries looked up by code.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ContainerPrefixISOCodeColumnProvider extends TGridColumnProvider {
	/**
	 * The constants serve as column keys both in addColumn and in inputColumnText. Their order
	 * matches the order in which createColumn adds the columns.
	 */
	public static enum COLUMNS {
		Container_Number, ISO_TYPE, Length, Heigth;
	};
	
	public ContainerPrefixISOCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	/*
	 ***************************************************************
	 * 컬럼 속성 지정시 사용함 수
	 ***************************************************************
	*/
	public List<Item> createColumn() {
		// ISO_TYPE is left-aligned and three times as wide as the other columns.
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(COLUMNS.Container_Number, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ISO_TYPE, 300, SWT.LEFT));
		columns.add(addColumn(COLUMNS.Length, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Heigth, 100, SWT.CENTER));
		
		return columns;
	}
	
	/*
	 ***************************************************************
	 * 컬럼의 명을 Grid 와 Grid Header 에 지정함
	 ***************************************************************
	*/
	@Override
	protected void setColumnText() {
		// Each header is the full name of a title entry fetched from ConfigurationFileHandler,
		// keyed by the code shown.
		inputColumnText(COLUMNS.Container_Number, ConfigurationFileHandler.getInstance().getTitleDomain("Y160").getFullName());
		inputColumnText(COLUMNS.ISO_TYPE, ConfigurationFileHandler.getInstance().getTitleDomain("Y161").getFullName());
		inputColumnText(COLUMNS.Length, ConfigurationFileHandler.getInstance().getTitleDomain("Y117").getFullName());
		inputColumnText(COLUMNS.Heigth, ConfigurationFileHandler.getInstance().getTitleDomain("T102").getFullName());
	}

}
