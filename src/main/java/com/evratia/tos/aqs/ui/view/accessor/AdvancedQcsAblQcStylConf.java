/*
 * Registers fixed styles for the AqsPeriod grid: a dark gray background for the "gray" label, and
 * bottom-edge status icons for the QC_ON, QC_OFF and QC_BRK labels. The column accessor calls this
 * class's highlight setters at runtime to add per-QC colors.
 */
package com.evratia.tos.aqs.ui.view.accessor;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.aqs.AqsPeriod;
import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.ui.util.CellEdgeEnum;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;

public class AdvancedQcsAblQcStylConf extends GenericStyleConfiguration<AqsPeriod>{
    
    @Override
    public void configureRegistry(IConfigRegistry configRegistry) {
        setColumnHighlightByBackground(configRegistry, "gray", GUIHelper.COLOR_DARK_GRAY);
        
        setCellImage(configRegistry, "QC_ON", CellEdgeEnum.BOTTOM, ResourceManager.getPluginImage("images/ctl/icon/status_plan.ico"), true);
        setCellImage(configRegistry, "QC_OFF", CellEdgeEnum.BOTTOM, ResourceManager.getPluginImage("images/ctl/icon/status_park.ico"), true);
        setCellImage(configRegistry, "QC_BRK", CellEdgeEnum.BOTTOM, ResourceManager.getPluginImage("images/ctl/icon/status_job.ico"), true);
    }
}
