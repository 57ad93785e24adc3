/*
 * Opens a pivot summary from column titles and rows of string cells.
 */
package com.evratia.tos.ui.core.commands;

import java.util.Vector;

public interface IPivotOpenCommand {

	public void openCommonPivotSummary(
			Vector<String> columnTitles, Vector<Vector<String>> data);

}
