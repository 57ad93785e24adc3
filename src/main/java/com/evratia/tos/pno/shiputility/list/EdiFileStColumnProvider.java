/*
 * Defines the fourteen columns of the EDI file status and history grid, with widths, alignments
 * and captions. createColumn adds one column per COLUMNS constant in declaration order, and
 * setColumnText gives each its header. EdiFileStTableLabelProvider turns a column index back into
 * a constant through COLUMNS.values(), so a new column must be added to the enum, to both methods
 * here, and to that provider's switch in the same position.
 */
package com.evratia.tos.pno.shiputility.list;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * @서블릿명: EdiFileStColumnProvider
 * @서블릿설명: EDI File 상태 및 이력 정보 COLUMN PROVIDER
 */
public class EdiFileStColumnProvider extends TGridColumnProvider {
	public EdiFileStColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	// Column 정의
	public static enum COLUMNS {
		/**
		 * Ordinal is the column index, from edocid at 0 to contno at 13; the label provider reads
		 * the matching EdiFileStatusDomain getter for each.
		 */
		edocid,
		edocno,
		filename,
		sendid,
		recvid,
		accedate,
		prcsstat,
		statparaKr,
		recvcont,
		vssloper,
		moveflag,
		remarksKr,
		inout,
		contno
	}
	
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		// Only this column passes SWT.NONE instead of an explicit SWT alignment constant.
		columns.add(addColumn(COLUMNS.edocid, 70, SWT.NONE));
		columns.add(addColumn(COLUMNS.edocno, 100, SWT.LEFT));
		columns.add(addColumn(COLUMNS.filename, 200, SWT.LEFT));
		columns.add(addColumn(COLUMNS.sendid, 70, SWT.LEFT));
		columns.add(addColumn(COLUMNS.recvid, 70, SWT.LEFT));
		// Date, status, direction and container-number columns are centered, and the rest are
		// left-aligned.
		columns.add(addColumn(COLUMNS.accedate, 120, SWT.CENTER));
		// Status, operator, move flag and direction are given the narrowest width, 40.
		columns.add(addColumn(COLUMNS.prcsstat, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.statparaKr, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.recvcont, 100, SWT.LEFT));
		columns.add(addColumn(COLUMNS.vssloper, 40, SWT.LEFT));
		columns.add(addColumn(COLUMNS.moveflag, 40, SWT.LEFT));
		columns.add(addColumn(COLUMNS.remarksKr, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.inout, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.contno, 80, SWT.CENTER));

		return columns;
	}

	@Override
	protected void setColumnText() {
		// Captions must be set for every constant so that no header is left empty.
		inputColumnText(COLUMNS.edocid, "MSG");
		inputColumnText(COLUMNS.edocno, "Msg SeqNo");
		inputColumnText(COLUMNS.filename, "File Name");
		inputColumnText(COLUMNS.sendid, "sender");
		inputColumnText(COLUMNS.recvid, "Receiver");
		inputColumnText(COLUMNS.accedate, "Last Access Date/Time");
		inputColumnText(COLUMNS.prcsstat, "ST.");
		inputColumnText(COLUMNS.statparaKr, "Parameter");
		inputColumnText(COLUMNS.recvcont, "Process Count");
		inputColumnText(COLUMNS.vssloper, "Operator");
		inputColumnText(COLUMNS.moveflag, "Move Flag");
		inputColumnText(COLUMNS.remarksKr, "Remarks");
		inputColumnText(COLUMNS.inout, "IO");
		inputColumnText(COLUMNS.contno, "CNTR No.");
	}
}
