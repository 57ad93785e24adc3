/*
 * Defines the twenty-eight columns of the AYC working grid, each keyed by a COLUMNS constant, and
 * gives each a fixed width, centered alignment and an English header. createColumn builds the
 * column items through the inherited addColumn and returns them in the same order the constants
 * are declared. setColumnText attaches header text by constant. AycWorkingTableLabelProvider turns
 * a column index back into a constant with COLUMNS.values(), so the declaration order here and the
 * add order in createColumn must stay in step.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Columns of the AYC working table. Each column is added with its name (enum),
 * width and alignment.
 */
public class AycWorkingColumnProvider extends TGridColumnProvider {
	/**
	 * Declaration order sets each constant's ordinal, which the label provider uses as the grid
	 * column index; inserting, removing or reordering a constant shifts every later column unless
	 * createColumn and the label provider's switch are changed to match.
	 */
	public enum COLUMNS {
		mchnId, opMod, autoSts, crnCtrl, cntrNo, distbTp, crnWt, cnslCnn, cnslUsrLvl, actBlck, actBay, actRow, actHgt, twlckSts, sprSz, lgt, firAlm, windAlm, manItvtn, tpsMod, chssTmOut, vehDtt, bufjb, sprRpe, land, qcPsn, trlPsn, skew
		;
	}

	public AycWorkingColumnProvider(TGridViewer parent) {
		super(parent);
	}

	/**
	 * Adds one column per constant in declaration order, so the item at list position i
	 * corresponds to COLUMNS.values()[i]; for example the sixth item, index 5, is distbTp at width
	 * 170.
	 */
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(COLUMNS.mchnId, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.opMod, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.autoSts, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.crnCtrl, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.cntrNo, 180, SWT.CENTER));
		columns.add(addColumn(COLUMNS.distbTp, 170, SWT.CENTER));
		columns.add(addColumn(COLUMNS.crnWt, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.cnslCnn, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.cnslUsrLvl, 170, SWT.CENTER));
		columns.add(addColumn(COLUMNS.actBlck, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.actBay, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.actRow, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.actHgt, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.twlckSts, 170, SWT.CENTER));
		columns.add(addColumn(COLUMNS.sprSz, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.lgt, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.firAlm, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.windAlm, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.manItvtn, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.tpsMod, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.chssTmOut, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.vehDtt, 160, SWT.CENTER));
		columns.add(addColumn(COLUMNS.bufjb, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.sprRpe, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.land, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.qcPsn, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.trlPsn, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.skew, 120, SWT.CENTER));
		return columns;
	}

	/**
	 * Sets the header text of each column.
	 */
	@Override
	protected void setColumnText() {
		// Each title is paired with its COLUMNS constant, so a column added to the enum and to
		// createColumn also needs a line here to get a header.
		inputColumnText(COLUMNS.mchnId, 			"Machine");
        inputColumnText(COLUMNS.opMod, 				"Operation mode");
        inputColumnText(COLUMNS.autoSts, 			"Automatic status");
        inputColumnText(COLUMNS.crnCtrl, 			"Crane control");
        inputColumnText(COLUMNS.cntrNo, 			"Container");
        inputColumnText(COLUMNS.distbTp, 			"Disturbance Type");
        inputColumnText(COLUMNS.crnWt, 				"Crane Waiting");
        inputColumnText(COLUMNS.cnslCnn, 			"Console connected");
        inputColumnText(COLUMNS.cnslUsrLvl, 		"Console user level");
        inputColumnText(COLUMNS.actBlck, 			"Block");
        inputColumnText(COLUMNS.actBay, 			"Bay");
        inputColumnText(COLUMNS.actRow, 			"Row");
        inputColumnText(COLUMNS.actHgt, 			"Height");
        inputColumnText(COLUMNS.twlckSts, 			"Twistlock status");
        inputColumnText(COLUMNS.sprSz, 				"Spreader");
        inputColumnText(COLUMNS.lgt, 				"Light");
        inputColumnText(COLUMNS.firAlm, 			"Fire Alram");
        inputColumnText(COLUMNS.windAlm, 			"Wind Alram");
        inputColumnText(COLUMNS.manItvtn, 			"Man Intervention");
        inputColumnText(COLUMNS.tpsMod, 			"TPS mode");
        inputColumnText(COLUMNS.chssTmOut, 	"Chassis Timeout");
        inputColumnText(COLUMNS.vehDtt, 	"Vehicle Detected");
        inputColumnText(COLUMNS.bufjb, 		"Buffered Jobs");
        inputColumnText(COLUMNS.sprRpe, 			"Slack rope");
        inputColumnText(COLUMNS.land, 				"Landed");
        inputColumnText(COLUMNS.qcPsn, 				"Crane position");
        inputColumnText(COLUMNS.trlPsn, 			"Trolley position");
        inputColumnText(COLUMNS.skew, 				"Skew");
	}
}
