/*
 * Base class for the grid column providers of the control screens. It shares one font from
 * TerminalResources and turns a title code into a column header by asking ConfigurationFileHandler
 * for its short or full name. Subclasses define the columns themselves.
 */
package com.evratia.tos.control.common.table;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Font;

/**
 * Column provider of the control grids: column headers come from the title codes of the
 * configuration file (short or full name).
 */
public abstract class ControlColumnProvider extends TGridColumnProvider {

	/**
	 * Static and public, so the font is looked up once when the class loads and is reused outside
	 * grids, for example by the label in the ITV monitoring dialog.
	 */
	public static final Font DEFAULT_FONT = TerminalResources.getFont(FontConstants.TAHOMA_10_N);

	public ControlColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	protected String getShortName(String titleCd) {
		return ConfigurationFileHandler.getShortName(titleCd);
	}

	protected String getFullName(String titleCd) {
		return ConfigurationFileHandler.getFullName(titleCd);
	}
}
