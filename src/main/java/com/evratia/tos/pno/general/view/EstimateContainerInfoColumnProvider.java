/*
 * Defines the columns of a grid of container estimates: the order of the COLUMNS constants, the
 * header texts and the widths with alignment. Some headers come from ConfigurationFileHandler
 * short names looked up by code, and the others are fixed text. The twin/single column gets width
 * 50 only when the provider is built in twin mode and 0 otherwise. Group key, score log id and
 * category id always get width 0, so they are present but not visible at the default widths.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class EstimateContainerInfoColumnProvider extends TGridColumnProvider {

	/** Define Column Name - Start **/
	public static enum COLUMNS {
		/**
		 * The order of the constants matches the order in which createColumn adds the columns.
		 */
		INDEX, TWIN_SINGLE, CNTRNO, GF, CUR_LOC, PLAN_LOC, ERRORCODE, GRP_KEY, SCORE_LOGID, CATE_ID
	};
	/** Define Column Name - End **/
	private boolean twinMode = false;

	public EstimateContainerInfoColumnProvider(TGridViewer tableViewer, boolean twinMode) {
		super(tableViewer);
		this.twinMode = twinMode;
	}

	/**
	 * The headers for CNTRNO, GF, CUR_LOC and PLAN_LOC are looked up by code, so their text
	 * follows the configuration file.
	 */
	protected void setColumnText() {
		inputColumnText(COLUMNS.INDEX, "");
		inputColumnText(COLUMNS.TWIN_SINGLE, "Twin/Single");
		inputColumnText(COLUMNS.CNTRNO, ConfigurationFileHandler.getShortName("C001"));
		inputColumnText(COLUMNS.GF, ConfigurationFileHandler.getShortName("T097"));
		inputColumnText(COLUMNS.CUR_LOC, ConfigurationFileHandler.getShortName("C027"));
		inputColumnText(COLUMNS.PLAN_LOC, ConfigurationFileHandler.getShortName("T088"));
		inputColumnText(COLUMNS.ERRORCODE, "Error Code");
		inputColumnText(COLUMNS.GRP_KEY, "Grp key");
		inputColumnText(COLUMNS.SCORE_LOGID, "Score LogId");
		inputColumnText(COLUMNS.CATE_ID, "Cate Id");
	}

	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		columns.add(addColumn(COLUMNS.INDEX, 25, SWT.LEFT));
		/**
		 * twin/single column is only shown in twin mode
		 */
		int twinModeSize = 0;
		if (this.twinMode) {
			twinModeSize = 50;
		}
		columns.add(addColumn(COLUMNS.TWIN_SINGLE, twinModeSize, SWT.CENTER));

		columns.add(addColumn(COLUMNS.CNTRNO, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.GF, 200, SWT.LEFT));
		columns.add(addColumn(COLUMNS.CUR_LOC, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.PLAN_LOC, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ERRORCODE, 200, SWT.LEFT));
		// These three columns are added with width 0, so they are present in the grid but not
		// shown at the default widths.
		columns.add(addColumn(COLUMNS.GRP_KEY, 0, SWT.LEFT));
		columns.add(addColumn(COLUMNS.SCORE_LOGID, 0, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.CATE_ID, 0, SWT.RIGHT)); 

		return columns;
	}

}
