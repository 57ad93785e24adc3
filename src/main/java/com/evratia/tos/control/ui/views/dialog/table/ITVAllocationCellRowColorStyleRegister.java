/*
 * Colors a table row by its machine on/off status, for one row model per call. The background and
 * foreground colors are looked up for the model's status, and any row labels the model already has
 * are removed. A fresh "Back_" and a fresh "Fore_" label are then attached to the row, and each
 * label's color is bound in the viewer's config registry through the style configuration.
 */
package com.evratia.tos.control.ui.views.dialog.table;

import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.ui.define.operation.ControlColorUtil;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;
import com.evratia.util.NullChecker;

import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.swt.graphics.Color;

public class ITVAllocationCellRowColorStyleRegister {
	
	private static final Logger log = Logger.getLogger(ITVAllocationCellRowColorStyleRegister.class);

	/**
	 * Status-to-preference map loaded when each instance is created; each call passes it to the
	 * color lookups with the model's raw on/off value.
	 */
	private Map<String, PreferenceCode> mchnOnOffStsColors = ControlColorUtil.getMchnStsPrfColorMap();
	private NatTableViewer<YardMachineInfoDomain> natTableViewer;
	private GenericStyleConfiguration styleConfiguration;
	private NatTable natTable;

	/**
	 * Constructor
	 * 
	 * @param natTableViewer
	 * @param styleConfiguration
	 * @param natTable
	 */
	public ITVAllocationCellRowColorStyleRegister(final NatTableViewer natTableViewer, 
			GenericStyleConfiguration styleConfiguration, 
			final NatTable natTable) {
		this.natTableViewer = natTableViewer;
		this.styleConfiguration = styleConfiguration;
		this.natTable = natTable;
	}

	/**
	 * Registers row labels and colors by the machine on/off status
	 * 
	 * @param model
	 */
	public void setRowLabelByMachineOnOff(final YardMachineInfoDomain model) {
		try {
			String onOff = NullChecker.nvl(model.getOnOff());

			Color backColor = ControlColorUtil.getBackgroundColor(mchnOnOffStsColors, model.getOnOff());
			Color foreColor = ControlColorUtil.getForegroundColor(mchnOnOffStsColors, model.getOnOff());

			// Clears labels from an earlier status first, so a row whose status changed does not
			// keep both its old and new color labels.
			natTableViewer.removeRowLabels(model);
			// The label is "Back_" plus the normalised status, so a status of "S" gives the label
			// "Back_S".
			natTableViewer.registerRowLabel(model, "Back_" + NullChecker.fixNullStringToZero(onOff)); //$NON-NLS-1$
			natTableViewer.registerRowLabel(model, "Fore_" + NullChecker.fixNullStringToZero(onOff)); //$NON-NLS-1$

			styleConfiguration.setColumnHighlightByBackground(natTableViewer.getConfigRegistry(), "Back_" + NullChecker.fixNullStringToZero(onOff), backColor); //$NON-NLS-1$
			styleConfiguration.setColumnHighlightByForeground(natTableViewer.getConfigRegistry(), "Fore_" + NullChecker.fixNullStringToZero(onOff), foreColor); //$NON-NLS-1$
		}catch (Exception e) {
			// Any failure is logged and not rethrown, so the caller goes on even if the row ends
			// up with only some of its labels or colors.
			log.error(e.getMessage(), e);
		}
	}
}
