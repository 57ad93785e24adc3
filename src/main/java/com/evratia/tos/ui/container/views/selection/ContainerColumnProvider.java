/*
 * Defines the grid columns for a container list. createColumn adds one column for each enum
 * constant from Container through Hold, then an "OOG (Dimension)" group that holds the five OOG
 * sub-columns. setColumnText then sets the headers of some columns from message titles. The enum
 * order must match the order in which the columns are created, because ContainerLabelProvider maps
 * a column index through COLUMNS.values().
 */
package com.evratia.tos.ui.container.views.selection;

import com.evratia.tos.pno.grid.TGridColumnGroup;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ContainerColumnProvider extends TGridColumnProvider {

	/**
	 * Ordinal order is column order; inserting or reordering constants changes which value the
	 * label provider shows in each grid column.
	 */
	public enum COLUMNS {
		Container,
		Point,
		InVoyage,
		OutVoyage,
		Location,
		Class,
		POD,
		Operator,
		Size,
		FM,
		Type,
		Commodity,
		Weight,
		W_Rank,
		IMDG,
		Hold,
		OOG_FRONT,
		OOG_BACK,
		OOG_LEFT,
		OOG_RIGHT,
		OOG_TOP	
	}

	/**
	 * Looked up when the provider is constructed; it can be null if the service is unavailable, so
	 * setColumnText retries the lookup.
	 */
	private IMessageHandler message = OpusUIServiceFinder.getService(IMessageHandler.class);

	public ContainerColumnProvider(TGridViewer numberViewer) {
		super(numberViewer);
	}

	@Override
	protected void setColumnText() {
		if (message == null) {
			message = OpusUIServiceFinder.getService(IMessageHandler.class);
			// If the handler is still missing, no header text is set here.
			if (message == null)
				return;
		}

		
		// Only these twelve columns get explicit headers. Back and Top use fixed English text, and
		// the others come from message titles, some as short names and some as full names.
		inputColumnText(COLUMNS.POD, message.getTitle("C023").getShortName());	
		inputColumnText(COLUMNS.Size, message.getTitle("C008").getShortName());	
		inputColumnText(COLUMNS.Type, message.getTitle("C004").getShortName());	
		inputColumnText(COLUMNS.Commodity, message.getTitle("C003").getFullName());	
		inputColumnText(COLUMNS.FM, message.getTitle("C012").getShortName());	
		inputColumnText(COLUMNS.Class, message.getTitle("C011").getFullName());	
		inputColumnText(COLUMNS.OOG_FRONT, message.getTitle("C096").getFullName());	
		inputColumnText(COLUMNS.OOG_BACK, "Back");	
		inputColumnText(COLUMNS.OOG_LEFT, message.getTitle("T047").getFullName());	
		inputColumnText(COLUMNS.OOG_RIGHT, message.getTitle("C095").getFullName());	
		inputColumnText(COLUMNS.OOG_TOP, "Top");
		inputColumnText(COLUMNS.IMDG, message.getTitle("C014").getShortName());		
	}

	@Override
	protected List<Item> createColumn() {

		List<Item> column = new ArrayList<Item>();

		// Widths are in the units addColumn takes; Weight alone is right-aligned, which suits
		// numeric values.
		column.add(addColumn(COLUMNS.Container, 100, SWT.CENTER));
		column.add(addColumn(COLUMNS.Point, 70, SWT.CENTER));
		column.add(addColumn(COLUMNS.InVoyage, 100, SWT.CENTER));
		column.add(addColumn(COLUMNS.OutVoyage, 100, SWT.CENTER));
		column.add(addColumn(COLUMNS.Location, 100, SWT.CENTER));
		column.add(addColumn(COLUMNS.Class, 45, SWT.CENTER));
		column.add(addColumn(COLUMNS.POD, 70, SWT.CENTER));
		column.add(addColumn(COLUMNS.Operator, 70, SWT.CENTER));
		column.add(addColumn(COLUMNS.Size, 45, SWT.CENTER));
		column.add(addColumn(COLUMNS.FM, 45, SWT.CENTER));
		column.add(addColumn(COLUMNS.Type, 70, SWT.CENTER));
		column.add(addColumn(COLUMNS.Commodity, 80, SWT.CENTER));
		column.add(addColumn(COLUMNS.Weight, 45, SWT.RIGHT));
		column.add(addColumn(COLUMNS.W_Rank, 45, SWT.CENTER));
		column.add(addColumn(COLUMNS.IMDG, 45, SWT.CENTER));
		column.add(addColumn(COLUMNS.Hold, 45, SWT.CENTER));		
		
		// The five OOG sub-columns sit under one group header instead of being top-level columns,
		// and the group is appended to the returned list after the sixteen plain columns.
		TGridColumnGroup group = addColumnGroup("OOG (Dimension)");
		addSubColumn(group, COLUMNS.OOG_FRONT, 45, SWT.CENTER);
		addSubColumn(group, COLUMNS.OOG_BACK, 45, SWT.CENTER);
		addSubColumn(group, COLUMNS.OOG_LEFT, 45, SWT.CENTER);
		addSubColumn(group, COLUMNS.OOG_RIGHT, 45, SWT.CENTER);
		addSubColumn(group, COLUMNS.OOG_TOP, 45, SWT.CENTER);
		((List) column).add(group);
		
		return column;
	}
}
