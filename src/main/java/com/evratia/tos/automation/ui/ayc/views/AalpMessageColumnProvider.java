/*
 * Defines the seven columns of the AALP message grid and their header captions. createColumn adds
 * one column per COLUMNS constant with a fixed width and centered alignment, and setColumnText
 * gives each constant its caption through inputColumnText.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class AalpMessageColumnProvider extends TGridColumnProvider {
	/**
	 * The declaration order is the column order: AalpMessageTableLabelProvider turns a grid column
	 * index back into a constant with COLUMNS.values()[columnIndex], so reordering constants or
	 * columns must be done in both places.
	 */
	public enum COLUMNS {
		mchnId, msgSeqno, rcvSndFlg, method, message, cntrNo, jobtype
	};

	public AalpMessageColumnProvider(TGridViewer tableViewer) {
		super(tableViewer);
	}

	public List<Item> createColumn() {
		List<Item> columnList = new ArrayList<Item>();
		columnList.add(this.addColumn(COLUMNS.mchnId, 80, SWT.CENTER));
		columnList.add(this.addColumn(COLUMNS.msgSeqno, 140, SWT.CENTER));
		columnList.add(this.addColumn(COLUMNS.rcvSndFlg, 100, SWT.CENTER));
		columnList.add(this.addColumn(COLUMNS.method, 80, SWT.CENTER));
		columnList.add(this.addColumn(COLUMNS.message, 300, SWT.CENTER));
		columnList.add(this.addColumn(COLUMNS.cntrNo, 100, SWT.CENTER));
		columnList.add(this.addColumn(COLUMNS.jobtype, 80, SWT.CENTER));
		return columnList;
	}

	protected void setColumnText() {
		this.inputColumnText(COLUMNS.mchnId, "Machine");
		this.inputColumnText(COLUMNS.msgSeqno, "Time");
		this.inputColumnText(COLUMNS.rcvSndFlg, "Send/Receive");
		this.inputColumnText(COLUMNS.method, "Method");
		this.inputColumnText(COLUMNS.message, "Message");
		this.inputColumnText(COLUMNS.cntrNo, "Cntr No");
		this.inputColumnText(COLUMNS.jobtype, "JobType");
	}
}
