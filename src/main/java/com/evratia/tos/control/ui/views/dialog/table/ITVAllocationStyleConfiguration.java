/*
 * Binds a left-edge icon to each of five cell labels in a config registry. The five labels are
 * "Empty", "Center", "Center(20)", "Fore" and "After". A cell carrying one of these labels gets
 * the matching plugin image drawn on its left side.
 */
package com.evratia.tos.control.ui.views.dialog.table;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;

import org.apache.log4j.Logger;
import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.ui.util.CellEdgeEnum;

/**
 * The last argument passed with every image is true; how it changes the painting is set by the
 * base style configuration's setCellImage.
 */
public class ITVAllocationStyleConfiguration
	extends GenericStyleConfiguration<YardMachineInfoDomain> {
	
	private static final Logger log = Logger.getLogger(ITVAllocationStyleConfiguration.class);
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.nebula.widgets.nattable.config.IConfiguration#configureRegistry(org.eclipse.nebula.widgets.nattable.config.IConfigRegistry)
	 */
	@Override
	public void configureRegistry(final IConfigRegistry configRegistry) {

		// Empty Image
		setCellImage(configRegistry, "Empty", CellEdgeEnum.LEFT, ResourceManager.getPluginImage("icons/tlc/icon05.png"), true); //$NON-NLS-1$
		// Center Position Image
		setCellImage(configRegistry, "Center", CellEdgeEnum.LEFT, ResourceManager.getPluginImage("icons/tlc/icon04.png"), true);
		// 20 Length - Center Position Image
		setCellImage(configRegistry, "Center(20)", CellEdgeEnum.LEFT, ResourceManager.getPluginImage("icons/tlc/icon01.png"), true); //$NON-NLS-1$
		// Front Position of 10192(40'Length Ext) & 20 Length 
		setCellImage(configRegistry, "Fore", CellEdgeEnum.LEFT, ResourceManager.getPluginImage("icons/tlc/icon02.png"), true); //$NON-NLS-1$
		// After Position of 10192(40'Length Ext) & 20 Length 
		setCellImage(configRegistry, "After", CellEdgeEnum.LEFT, ResourceManager.getPluginImage("icons/tlc/icon03.png"), true); //$NON-NLS-1$
	}

	
}
