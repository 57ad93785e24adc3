/*
 * Implements the pivot-open command by passing the column names and row data unchanged to
 * GeneralMenuHandler.openCommonPivotSummary.
 */
package com.evratia.action.general;

import com.evratia.tos.ui.core.commands.IPivotOpenCommand;

import java.util.Vector;

public class PivotOpenCommandImpl implements IPivotOpenCommand{


	@Override
	public void openCommonPivotSummary(Vector<String> columnNames, Vector<Vector<String>> data) {
		GeneralMenuHandler.openCommonPivotSummary(columnNames, data);
	}

}
