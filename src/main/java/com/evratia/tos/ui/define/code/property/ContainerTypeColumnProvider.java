/*
 * Defines the five grid columns of the container type table, with their order, widths and header
 * titles. The COLUMNS ordinals also serve as column indexes, because the sorter and label provider
 * map an index back through COLUMNS.values()[index]. For that reason createColumn adds the columns
 * in enum order. Each column gets its own ContainerTypeCellEditingSupport bound to its enum
 * constant.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ContainerTypeColumnProvider extends TGridColumnProvider {

	/**
	 * Constant order is the column index order the sorter and label provider rely on. Reordering
	 * or inserting constants without matching createColumn misaligns those lookups.
	 */
	public static enum COLUMNS {
		Code, Type_Description, Default_ISO_Type, ORDER, DEF_CNTR_TP_FLG;
	}

	public ContainerTypeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		columns.add(addColumnEdit(COLUMNS.Code, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Type_Description, 200, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.Default_ISO_Type, 300, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.ORDER, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.DEF_CNTR_TP_FLG, 120, SWT.CENTER));	

		return columns;
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int style) {
		return super.addColumn(columnEnum, width, style, new ContainerTypeCellEditingSupport(this.getTGridViewer(), columnEnum));
	}

	@Override
	protected void setColumnText() {
		// Header titles come from the configuration handler by title-domain key. The Code header
		// uses the short name and all the others use the full name.
		inputColumnText(COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		inputColumnText(COLUMNS.Type_Description, ConfigurationFileHandler.getInstance().getTitleDomain("Y162").getFullName());
		inputColumnText(COLUMNS.Default_ISO_Type, ConfigurationFileHandler.getInstance().getTitleDomain("Y163").getFullName());
		inputColumnText(COLUMNS.ORDER, ConfigurationFileHandler.getInstance().getTitleDomain("Y166").getFullName());
		inputColumnText(COLUMNS.DEF_CNTR_TP_FLG, ConfigurationFileHandler.getInstance().getTitleDomain("Y167").getFullName());		
		
	}

}
