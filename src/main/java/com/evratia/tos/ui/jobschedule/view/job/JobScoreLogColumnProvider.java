/*
 * Defines the ten columns of the score log grid, each named by a COLUMNS constant, and gives them
 * header text, width and alignment. setColumnText looks up each header in the configuration title
 * domains. createColumn adds the columns in the same order as the enum, and
 * JobScoreLogLabelProvider relies on that order when it maps a column index back to a constant
 * through COLUMNS.values().
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class  JobScoreLogColumnProvider extends TGridColumnProvider {

	/**
	 * Declaration order is the column order. Adding, removing or reordering constants must be
	 * matched in createColumn and in the switch in JobScoreLogLabelProvider.
	 */
	public static enum COLUMNS {LogId,EqNo,EqSeq,EquationName,FactorId,NormalizedValue,RawValue,Weight,CalcFactorValue,JobSeqNo}

	public JobScoreLogColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	@Override
	protected void setColumnText() {
		
		super.inputColumnText(COLUMNS.LogId, ConfigurationFileHandler.getInstance().getTitleDomain("D008").getShortName());
		super.inputColumnText(COLUMNS.EqNo,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		super.inputColumnText(COLUMNS.EqSeq, ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
		super.inputColumnText(COLUMNS.EquationName, ConfigurationFileHandler.getInstance().getTitleDomain("B100").getShortName());
		super.inputColumnText(COLUMNS.FactorId,ConfigurationFileHandler.getInstance().getTitleDomain("B101").getShortName());
		super.inputColumnText(COLUMNS.NormalizedValue,ConfigurationFileHandler.getInstance().getTitleDomain("B108").getShortName());
		super.inputColumnText(COLUMNS.RawValue,ConfigurationFileHandler.getInstance().getTitleDomain("B107").getShortName());
		super.inputColumnText(COLUMNS.Weight,ConfigurationFileHandler.getInstance().getTitleDomain("B106").getShortName());
		super.inputColumnText(COLUMNS.CalcFactorValue,ConfigurationFileHandler.getInstance().getTitleDomain("T115").getShortName());
 		// JobSeqNo takes the full name, while every other header takes the short name.
 		super.inputColumnText(COLUMNS.JobSeqNo, ConfigurationFileHandler.getInstance().getTitleDomain("T159").getFullName());
	}
	
	@Override
	protected List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(COLUMNS.LogId, 200, SWT.LEFT));
		columns.add(addColumn(COLUMNS.EqNo, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.EqSeq, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.EquationName, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.FactorId, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.NormalizedValue, 150, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.RawValue, 100, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.Weight, 100, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.CalcFactorValue, 100, SWT.RIGHT));
		// JobSeqNo gets width 0 but keeps its place at the end, matching its position in the enum.
		columns.add(addColumn(COLUMNS.JobSeqNo, 0, SWT.LEFT));
		
		return columns;
	}
	
	/**
	 * Narrows the superclass addColumn to this class's COLUMNS, so only its constants can be
	 * passed.
	 */
	private TGridColumn addColumn(COLUMNS type, int size, int style) {
		return super.addColumn(type, size, style);
	}
}
