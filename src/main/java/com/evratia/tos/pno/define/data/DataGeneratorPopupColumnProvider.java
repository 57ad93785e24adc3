/*
 * Defines the eleven centred columns of the popup grid and the header text for each COLUMNS value.
 * createColumn builds the columns in enum order, and setColumnText attaches headers by enum key,
 * so the on-screen header order follows createColumn rather than the order of the header calls.
 */
package com.evratia.tos.pno.define.data;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Column set for the popup grid in DataGeneratorPopupView; none of these columns is editable.
 */
public class DataGeneratorPopupColumnProvider extends TGridColumnProvider {
	

	public DataGeneratorPopupColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	public List<Item> createColumn() {
		// The widths add up to 900 pixels: nine columns at 80 plus CraneSeq and Vessel at 90.
		List<Item> columns	= new ArrayList<Item>();
		// Eleven columns, one per enum value, so each column has its own header.
		columns.add(addColumn(COLUMNS.Crane	, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CraneSeq	, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Queue	, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Vessel	, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Voyage	, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Rotation	, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Plan	, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Complete	, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Remain	, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.BillStatus	, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.DirectChk	, 80, SWT.CENTER));
		return columns;
	}
	
	/**
	 * Headers are set per enum value, one per column.
	 */
	protected void setColumnText() {
		// Because headers attach by key, the grid reads Check, OPR, Cargo, Cntr No, Customs Hold
		// and so on from the left. For example, Queue is built third, so the third column shows
		// Cargo.
		inputColumnText(COLUMNS.Crane	, "Check");	
		inputColumnText(COLUMNS.CraneSeq, 	"OPR");
		inputColumnText(COLUMNS.Vessel		, "Cntr No");
		inputColumnText(COLUMNS.Plan		, "VVD");
		inputColumnText(COLUMNS.Complete,"Size/Type");
		inputColumnText(COLUMNS.Queue, 	"Cargo");
		inputColumnText(COLUMNS.Voyage, 	"Customs Hold");
		inputColumnText(COLUMNS.Rotation,"Carrier Hold" );
		inputColumnText(COLUMNS.Remain, 		"Terminal Hold");
		inputColumnText(COLUMNS.BillStatus, 		"Bill Status");
		inputColumnText(COLUMNS.DirectChk, 		"Direct Chk");
	}
	
	

	public enum COLUMNS{
		Crane,
		CraneSeq,
		Queue,
		Vessel,
		Voyage,
		Rotation,
		Plan,
		Complete,
		Remain,
		BillStatus,
		DirectChk,
	}

}
