/*
 * Defines the fourteen columns of the stacking-rule group grid and builds them. The order of
 * COLUMNS is also the column index order. createColumn adds the columns in that same order, and
 * the label provider and sorter turn an index back into a column with COLUMNS.values()[index], so
 * the enum and createColumn must be reordered together. setColumnText replaces the header text of
 * five columns with names read from configuration title domains. Only the IoMode column gets an
 * editing support.
 */
package com.evratia.tos.ui.yard.policy.stackingrule.group.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * @ClassName : StackingRuleGroupColumnProvider.java
 *
 */
public class StackingRuleGroupColumnProvider extends TGridColumnProvider {

	public enum COLUMNS {
		IoMode,
		Name, 
		Target, 
		Class, 
		Operator, 
		Service_Lane, 
		POD, 
		Size, 
		HC,
		Container_Type, 
		Commodity, 
		IMDG_Code, 
		Grade, 
		Damage
	}

	/**
	 * Passed on to the editing support so an IoMode toggle can notify the view.
	 */
	private StackingRuleGroupView view;
	
	/**
	 * @MethodName : StackingRuleGroupColumnProvider
	 * @param tViewer
	 * @param view
	 */
	public StackingRuleGroupColumnProvider(TGridViewer tViewer,  StackingRuleGroupView view) {
		super(tViewer);
		this.view = view;
	}

	/**
	 * @MethodName : setColumnText
	 */
	protected void setColumnText() {
		// Container_Type, Service_Lane, IMDG_Code and HC take the full name of their title domain,
		// while Target below takes the short name; the other columns keep their default header.
		inputColumnText(COLUMNS.Container_Type , ConfigurationFileHandler.getInstance().getTitleDomain("C004").getFullName());
		inputColumnText(COLUMNS.Service_Lane , ConfigurationFileHandler.getInstance().getTitleDomain("B009").getFullName());
		inputColumnText(COLUMNS.IMDG_Code , ConfigurationFileHandler.getInstance().getTitleDomain("C014").getFullName());
		inputColumnText(COLUMNS.HC , ConfigurationFileHandler.getInstance().getTitleDomain("C053").getFullName());
		inputColumnText(COLUMNS.Target , ConfigurationFileHandler.getInstance().getTitleDomain("Y285").getShortName());
	}

	/**
	 * @MethodName : createColumn
	 */
	protected List<Item> createColumn() {
		List<Item> items = new ArrayList<Item>();
		((List) items).add(addColumnEdit(COLUMNS.IoMode, 20, SWT.CENTER));
		items.add(addColumn(COLUMNS.Name, 200, SWT.LEFT));
		items.add(addColumn(COLUMNS.Target, 150, SWT.LEFT));
		items.add(addColumn(COLUMNS.Class, 150, SWT.LEFT));
		items.add(addColumn(COLUMNS.Operator, 150, SWT.LEFT));
		items.add(addColumn(COLUMNS.Service_Lane, 120, SWT.LEFT));
		items.add(addColumn(COLUMNS.POD, 100, SWT.LEFT));
		items.add(addColumn(COLUMNS.Size, 80, SWT.LEFT));
		items.add(addColumn(COLUMNS.HC, 100, SWT.CENTER));
		items.add(addColumn(COLUMNS.Container_Type, 100, SWT.LEFT));
		items.add(addColumn(COLUMNS.Commodity, 90, SWT.CENTER));
		items.add(addColumn(COLUMNS.IMDG_Code, 100, SWT.LEFT));
		items.add(addColumn(COLUMNS.Grade, 100, SWT.CENTER));
		items.add(addColumn(COLUMNS.Damage, 80, SWT.CENTER));
		return items;
	}
	
	private TGridColumn addColumnEdit(COLUMNS column, int width, int align){
		// Each call builds a new editing support bound to this viewer, this column and the view.
		return super.addColumn(column, width, align, new StackingRuleGroupCellEditingSupport(getTGridViewer(), column, this.view));
	}
}
