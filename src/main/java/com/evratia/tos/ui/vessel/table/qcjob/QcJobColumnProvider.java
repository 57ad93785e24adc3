/*
 * Defines the columns of the QC job grid. The COLUMNS enum fixes their order and index,
 * createColumn builds them with widths and alignment, and setColumnText fills header captions,
 * some taken from the message handler by title code. QcJobLabelProvider maps a column index back
 * to COLUMNS by ordinal, so the enum, createColumn and the label provider must stay in the same
 * order.
 */
package com.evratia.tos.ui.vessel.table.qcjob;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class QcJobColumnProvider extends TGridColumnProvider {
	/**
	 * Declaration order is the column index, the same order as in createColumn.
	 */
	public static enum COLUMNS {
		PlanSeq
		,Container
		,Location
		,ITV
		,POD
		,Size
		,Type
		,Commodity
		,FM
		,Class
		,IMDG
		,DoorDirection
		,Plug
		,Hold
	}
	
	/**
	 * May be null if the service is not available at construction; setColumnText retries the
	 * lookup.
	 */
	private IMessageHandler message = OpusUIServiceFinder.getService(IMessageHandler.class);	
	
	public QcJobColumnProvider(TGridViewer tableViewer) {
		super(tableViewer);
	}

	@Override
	protected void setColumnText() {
		if(message == null) {
			message = OpusUIServiceFinder.getService(IMessageHandler.class);
			// If the handler still cannot be found, no captions are set in this call.
			if(message == null) return;
		}
			
		// Only these eight columns get captions here; Seq and Door are literal, the others come
		// from message titles, Commodity using the full name and the rest the short name.
		inputColumnText(COLUMNS.PlanSeq, "Seq");
		inputColumnText(COLUMNS.POD, message.getTitle("C023").getShortName());
		inputColumnText(COLUMNS.ITV, message.getTitle("T008").getShortName());
		inputColumnText(COLUMNS.Type, message.getTitle("C004").getShortName());
		inputColumnText(COLUMNS.Commodity, message.getTitle("C003").getFullName());
		inputColumnText(COLUMNS.FM, message.getTitle("C012").getShortName());
		inputColumnText(COLUMNS.IMDG, message.getTitle("C014").getShortName());
		inputColumnText(COLUMNS.DoorDirection, "Door");
	}
	
	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		// Added in COLUMNS declaration order so the item at index i is COLUMNS.values()[i];
		// reordering or inserting here without changing the enum would shift every label lookup.
		columns.add(addColumn(COLUMNS.PlanSeq, 30, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Container, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Location, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ITV, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.POD, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Size, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Type, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Commodity, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.FM, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Class, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.IMDG, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.DoorDirection, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Plug, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Hold, 50, SWT.CENTER));
		return columns;
	}

}
