/*
 * Builds the seventeen columns of the one-time candidate grid and sets their headers. The enum
 * constant given to addColumn links each column to the index that a label provider or sorter reads
 * back through COLUMN.values(). Inserting, removing or reordering a constant therefore shifts
 * every later column for them. createColumn sets width and alignment, and setColumnText sets the
 * captions: mostly ConfigurationFileHandler short names looked up by code, with literal English
 * for Mover, Score and Score Gap.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Column layout for the one-time candidate grid; like the two-time grid, with the mover, the score and the score gap.
 */
public class HkOneTimeColumnProvider extends TGridColumnProvider {

	/**
	 * The label provider resolves column indexes through values(), so this order must match the
	 * add order in createColumn.
	 */
	public static enum COLUMN{CHECK,CNTRNO,EQ,LOC,ELOC,VVD,CLS,FM,ISO,SCORE,GAP,MSG,SEQ,LOGID,RANK,CURBAY,ESTBAY};

	public HkOneTimeColumnProvider(TGridViewer tGridViewer){
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> columnList = new ArrayList<Item>();
		// CHECK is added first, so its ordinal is 0. For example, ISO is the ninth column added
		// and has ordinal 8.
		columnList.add(addColumn(COLUMN.CHECK, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMN.CNTRNO, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.EQ, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMN.LOC, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.ELOC, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.VVD, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.CLS, 50, SWT.CENTER));
		columnList.add(addColumn(COLUMN.FM, 50, SWT.CENTER));
		columnList.add(addColumn(COLUMN.ISO, 50, SWT.CENTER));
		// Score, score gap, sequence and log id are right-aligned. The two bay columns are
		// left-aligned, and every other column is centred.
		columnList.add(addColumn(COLUMN.SCORE, 70, SWT.RIGHT));
		columnList.add(addColumn(COLUMN.GAP, 70, SWT.RIGHT));
		columnList.add(addColumn(COLUMN.MSG, 200, SWT.CENTER));
		columnList.add(addColumn(COLUMN.SEQ, 40, SWT.RIGHT));
		columnList.add(addColumn(COLUMN.LOGID, 200, SWT.RIGHT));
		// RANK, CURBAY and ESTBAY are created with width 0, so they take no visible space until
		// widened. They still keep their ordinals 14 to 16.
		columnList.add(addColumn(COLUMN.RANK, 0, SWT.CENTER));
		columnList.add(addColumn(COLUMN.CURBAY, 0, SWT.LEFT));
		columnList.add(addColumn(COLUMN.ESTBAY, 0, SWT.LEFT));
		return columnList;
	}

	@Override
	protected void setColumnText() {
		// Captions are set per constant rather than by position.
		inputColumnText(COLUMN.CHECK, ConfigurationFileHandler.getShortName("H001"));
		inputColumnText(COLUMN.CNTRNO, ConfigurationFileHandler.getShortName("C001"));
		inputColumnText(COLUMN.EQ, "Mover");
		inputColumnText(COLUMN.LOC, ConfigurationFileHandler.getShortName("H004"));
		inputColumnText(COLUMN.ELOC, ConfigurationFileHandler.getShortName("H005"));
		inputColumnText(COLUMN.VVD, ConfigurationFileHandler.getShortName("H006"));
		inputColumnText(COLUMN.CLS, ConfigurationFileHandler.getShortName("H007"));
		inputColumnText(COLUMN.FM, ConfigurationFileHandler.getShortName("H008"));
		inputColumnText(COLUMN.ISO, ConfigurationFileHandler.getShortName("H009"));
		inputColumnText(COLUMN.SCORE, "Score");
		inputColumnText(COLUMN.GAP, "Score Gap");
		inputColumnText(COLUMN.MSG, ConfigurationFileHandler.getShortName("H055"));
		inputColumnText(COLUMN.SEQ, ConfigurationFileHandler.getShortName("B023"));
		inputColumnText(COLUMN.LOGID, ConfigurationFileHandler.getShortName("H077"));
		inputColumnText(COLUMN.RANK, ConfigurationFileHandler.getShortName("H056"));
		inputColumnText(COLUMN.CURBAY, ConfigurationFileHandler.getShortName("H059"));
		inputColumnText(COLUMN.ESTBAY, ConfigurationFileHandler.getShortName("H060"));
	}
}
