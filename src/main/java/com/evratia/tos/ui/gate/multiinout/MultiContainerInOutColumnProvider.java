/*
 * Builds the twenty editable columns of the grid and supplies their header text. createColumn adds
 * one column per COLUMNS value in the enum's declaration order. Each column gets a width, centred
 * alignment and its own editing support bound to that column. setColumnText gives each column a
 * header: some are fixed literals and the rest are looked up through
 * ConfigurationFileHandler.getShortName by code key. The label provider maps a column index back
 * to a COLUMNS value by position, so the add order here must match the enum order.
 */
package com.evratia.tos.ui.gate.multiinout;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MultiContainerInOutColumnProvider extends TGridColumnProvider {
	/**
	 * Declaration order is the column index: ordinal 0 (io) is the first grid column and ordinal
	 * 19 (msg) is the last, and the label provider relies on this through values()[columnIndex].
	 */
	public static enum COLUMNS {
		io, contNo, contClass, operator, iso, fm, vessel, voyage, pod, pol, fpod, imdg, editemp, wgt, bkNo, blNo, sealNo, location, regoNo, msg
	};

	public MultiContainerInOutColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();
		// Widths: msg gets 300, io 80, contClass and fm 50, and every other column 100.
		columns.add(addColumnEdit(COLUMNS.io, 80, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.contNo, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.contClass, 50, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.operator, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.iso, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.fm, 50, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.vessel, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.voyage, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.pod, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.pol, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.fpod, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.imdg, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.editemp, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.wgt, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.bkNo, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.blNo, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.sealNo, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.location, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.regoNo, 100, SWT.CENTER ));
		columns.add(addColumnEdit(COLUMNS.msg, 300, SWT.CENTER ));

		return columns;
	}

	/**
	 * Wraps super.addColumn with a new editing support for this column; colEnum must be a COLUMNS
	 * value, because the cast throws ClassCastException for any other enum.
	 */
	private TGridColumn addColumnEdit(Enum<?> colEnum, int columnWidth,
			int style) {
		return super.addColumn(colEnum, columnWidth, style,
				new MultiContainerInOutCellEditingSupport(getTGridViewer(), (MultiContainerInOutColumnProvider.COLUMNS)colEnum));
	}

	@Override
	protected void setColumnText() {
		// Fixed headers are used for I/O, POD, POL, FPOD, WGT(kg), BK No, BL No and result; every
		// other header comes from getShortName with the listed code.
		inputColumnText(COLUMNS.io, "I/O");
		inputColumnText(COLUMNS.contNo, ConfigurationFileHandler.getShortName("C001"));
		inputColumnText(COLUMNS.contClass, ConfigurationFileHandler.getShortName("C011"));
		inputColumnText(COLUMNS.operator, ConfigurationFileHandler.getShortName("C017"));
		inputColumnText(COLUMNS.iso, ConfigurationFileHandler.getShortName("C049"));
		inputColumnText(COLUMNS.fm, ConfigurationFileHandler.getShortName("C063"));
		inputColumnText(COLUMNS.vessel, ConfigurationFileHandler.getShortName("S001"));
		inputColumnText(COLUMNS.voyage, ConfigurationFileHandler.getShortName("S002"));
		inputColumnText(COLUMNS.pod, "POD");
		inputColumnText(COLUMNS.pol, "POL");
		inputColumnText(COLUMNS.fpod, "FPOD");
		inputColumnText(COLUMNS.imdg, ConfigurationFileHandler.getShortName("T161"));
		inputColumnText(COLUMNS.editemp, ConfigurationFileHandler.getShortName("C034"));
		inputColumnText(COLUMNS.wgt, "WGT(kg)");
		inputColumnText(COLUMNS.bkNo, "BK No");
		inputColumnText(COLUMNS.blNo, "BL No");
		inputColumnText(COLUMNS.sealNo, ConfigurationFileHandler.getShortName("C019"));
		inputColumnText(COLUMNS.location, ConfigurationFileHandler.getShortName("T041"));
		inputColumnText(COLUMNS.regoNo, ConfigurationFileHandler.getShortName("C042"));
		inputColumnText(COLUMNS.msg, "result");
	}
}
