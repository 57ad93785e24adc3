/*
 * Builds the exchange-plan grid with the same columns, widths and alignments as the shift-plan
 * provider. The only difference is that the TO column uses ExchangePlanCellEditingSupport, so the
 * exchange editing rules apply to it. Everything else comes from the parent: header text from
 * setColumnText, and addColumn, addSubColumn and addColumnGroup.
 */
package com.evratia.tos.ui.vessel.stowage.dialogs;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnGroup;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ExchangePlanColumnProvider extends ShiftPlanColumnProvider {

	public ExchangePlanColumnProvider(TGridViewer tGridViewer, Vessel vessel) {
		super(tGridViewer, vessel);
	}
	
	protected List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();

		// Columns appear on screen in the order they are added to this list.
		columns.add(addColumn(COLUMNS.Container, 100, SWT.LEFT ));
		columns.add(addColumn(COLUMNS.Location_From, 100, SWT.CENTER ));
		((List) columns).add(addColumnEdit(COLUMNS.Location_To, 100, SWT.CENTER ));

		columns.add(addColumn(COLUMNS.Class, 45, SWT.CENTER ));
		columns.add(addColumn(COLUMNS.POD, 70, SWT.CENTER ));
		columns.add(addColumn(COLUMNS.Operator, 70, SWT.CENTER ));

		columns.add(addColumn(COLUMNS.Size, 45, SWT.CENTER ));
		columns.add(addColumn(COLUMNS.FM, 45, SWT.CENTER ));
		columns.add(addColumn(COLUMNS.Type, 70, SWT.CENTER ));

		columns.add(addColumn(COLUMNS.Commodity, 80, SWT.CENTER ));
		columns.add(addColumn(COLUMNS.Weight, 45, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.W_Rank, 45, SWT.CENTER ));
		columns.add(addColumn(COLUMNS.IMDG, 45, SWT.CENTER ));

		columns.add(addColumn(COLUMNS.Hold, 45, SWT.CENTER ));

		// The five OOG columns are attached to the group, not to the list. The group itself goes
		// in as the last item.
		TGridColumnGroup oogGroup = addColumnGroup("OOG (Dimension)");

		addSubColumn(oogGroup, COLUMNS.OOG_FRONT, 45, SWT.CENTER );
		addSubColumn(oogGroup, COLUMNS.OOG_BACK, 45, SWT.CENTER );
		addSubColumn(oogGroup, COLUMNS.OOG_LEFT, 45, SWT.CENTER );
		addSubColumn(oogGroup, COLUMNS.OOG_RIGHT, 45, SWT.CENTER );
		addSubColumn(oogGroup, COLUMNS.OOG_TOP, 45, SWT.CENTER );
		
		((List) columns).add(oogGroup);

		return columns;
	}
	
	/**
	 * This private helper is the only place where the exchange editing support is attached. It
	 * must be called only for Location_To, the single column that the editing support makes
	 * editable.
	 */
	private TGridColumn addColumnEdit(COLUMNS column, int width, int alignment) {
		// Each call builds a new editing support, and its constructor registers keyboard and tab
		// activation on the shared viewer.
		return super.addColumn(column, width, alignment, new ExchangePlanCellEditingSupport(getTGridViewer(), column, vessel));
	}

}
