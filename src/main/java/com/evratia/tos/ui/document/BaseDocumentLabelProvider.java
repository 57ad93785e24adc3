/*
 * Shared images and colors for label providers that draw document grid rows. Each static final
 * constant is initialized once, when the class is first loaded. After that, every subclass reuses
 * the same Image and Color objects instead of fetching its own. Subclasses choose among these
 * constants when rendering a cell.
 */
package com.evratia.tos.ui.document;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rgf.CColor;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public abstract class  BaseDocumentLabelProvider extends TGridLabelProvider {

    /**
     * Icons for the container and cargo kinds shown in a row, all loaded through ResourceManager
     * by path relative to the plugin.
     */
    protected static final Image IMAGE_BULK = ResourceManager.getPluginImage("icons/container/bulk.png");
    protected static final Image IMAGE_TANK_CONTAINER = ResourceManager.getPluginImage("icons/container/tank_container.png");
    protected static final Image IMAGE_FLAT_CONTAINER = ResourceManager.getPluginImage("icons/container/flat_container.png");
    protected static final Image IMAGE_OPENTOP_CONTAINER = ResourceManager.getPluginImage("icons/container/opentop_container.png");
    protected static final Image IMAGE_REEFER = ResourceManager.getPluginImage("icons/container/Reefer.png");
    protected static final Image IMAGE_GENERAL = ResourceManager.getPluginImage("icons/container/general.png");
    protected static final Image IMAGE_DUMMY = ResourceManager.getPluginImage("icons/container/dummy.png");
    protected static final Image IMAGE_CARGO = ResourceManager.getPluginImage("icons/container/cargo_dg.png");
    /**
     * Checkbox images for the checked state of a row, with paths written with a leading slash
     * unlike the container icons.
     */
    protected static final Image IMAGE_CHECKED = ResourceManager.getPluginImage("/icons/define/checked.gif");
    protected static final Image IMAGE_UNCHECKED = ResourceManager.getPluginImage("/icons/define/unchecked.gif");
    protected static final Image IMAGE_REFER = ResourceManager.getPluginImage("icons/container/refer.png");
    protected static final Image IMAGE_EMPTY = ResourceManager.getPluginImage("icons/container/Empty.png");
    
    /**
     * Colors are read from CColor once at class load, so subclasses share these instances.
     */
    protected static final Color COLOR_YELLOW = CColor.getYellow();
    protected static final Color COLOR_DARKPINK = CColor.getDarkPink();
}
