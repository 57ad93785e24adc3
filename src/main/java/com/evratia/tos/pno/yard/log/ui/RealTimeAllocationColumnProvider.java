/*
 * Defines the ten columns of a grid that lists container allocation log rows. The COLUMNS enum
 * fixes their order, setColumnText attaches a header title to each one, and createColumn builds
 * them with a width and an alignment. An enum constant's ordinal is also the column index that
 * RealTimeAllocationLabelProvider uses to pick the cell value.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class RealTimeAllocationColumnProvider extends TGridColumnProvider {
	/**
	 * Adding or reordering a constant needs the same change in createColumn and in the label
	 * provider's switch, because ordinals map straight to column indexes.
	 */
	public static enum COLUMNS {
		CntrNo,
		Point,
		LogId,
		WTError, 
		WTCate,
		LogError,
		LogCate,
		WTTime,
		LogTime,
		ExcludingPosition;
	}

	public RealTimeAllocationColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.CntrNo,					"Container No"				);
		inputColumnText(COLUMNS.Point,					"Point"						);
		inputColumnText(COLUMNS.LogId,					"Log Id"					);
		inputColumnText(COLUMNS.WTError,				"Error for WT"				);
		inputColumnText(COLUMNS.WTCate,					"G.F for WT"				);
		inputColumnText(COLUMNS.LogError,				"Error for Logging"			);
		inputColumnText(COLUMNS.LogCate,				"G.F for Logging"			);
		inputColumnText(COLUMNS.WTTime,					"Time of WT Allocation"		);
		inputColumnText(COLUMNS.LogTime,				"Time of Logging"			);
		inputColumnText(COLUMNS.ExcludingPosition,		"Excluding Position"		);
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();		
		// Columns are added in enum order, so list position equals ordinal.
		columns.add(addColumn(COLUMNS.CntrNo,			100,	SWT.LEFT));
		// Point is narrow and right-aligned because it shows a single integer.
		columns.add(addColumn(COLUMNS.Point, 			25, 	SWT.RIGHT));
		columns.add(addColumn(COLUMNS.LogId,		 	100,	SWT.CENTER));
		columns.add(addColumn(COLUMNS.WTError, 			200, 	SWT.LEFT));
		columns.add(addColumn(COLUMNS.WTCate, 			200, 	SWT.LEFT));
		columns.add(addColumn(COLUMNS.LogError, 		200, 	SWT.LEFT));
		columns.add(addColumn(COLUMNS.LogCate, 			200, 	SWT.LEFT));
		columns.add(addColumn(COLUMNS.WTTime,			100,	SWT.CENTER));
		columns.add(addColumn(COLUMNS.LogTime,			100,	SWT.CENTER));
		columns.add(addColumn(COLUMNS.ExcludingPosition,200,	SWT.LEFT));
		
		return columns;
	}
}
