/*
 * Supplies the images, text and colours for PoolServiceDomain rows in the pool allocation grid.
 * Each method turns columnIndex into a Columns constant by ordinal, so the enum order CHECK, ITV,
 * POOL must match the column order built in ItvAlocColumnProvider.createColumn. CHECK shows only a
 * checked or unchecked image. ITV text is coloured from the machine's on/off state through a
 * preference colour map read when the provider is built. POOL gets a light blue background while
 * the row is selected, which is the flag ItvAlocEditingSupport toggles.
 */
package com.evratia.tos.control.pool.table;

import com.evratia.tos.control.pool.table.ItvAlocColumnProvider.Columns;
import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.tos.dto.general.model.PoolServiceDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.define.operation.ControlColorUtil;

import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * <ul>
 * <li>Application : Equipment Control</li>
 * <li>Description : This class describes Grid element expression settings(font,background,image 등).</li>
 * <li>Class Name : ItvAlocLabelProvider</li>
 * </ul>
 *
 */
public class ItvAlocLabelProvider extends TGridLabelProvider {

    // ========================================================================================
    // Field
    // ========================================================================================
    private Map<String, PreferenceCode> stateColors = ControlColorUtil.getMchnStsPrfColorMap();

    // ========================================================================================
    // Overriding Methods
    // ========================================================================================
    /**
     * <pre>
     * Overriding method:
     * getColumnImage()
     * </pre>
     *
     * @param element
     * @param columnIndex
     */
    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        // Non-domain elements get no image rather than failing on the cast.
        if (!(element instanceof PoolServiceDomain)) {
            return null;
        }

        PoolServiceDomain model = (PoolServiceDomain) element;

        // columnIndex must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException from
        // this array lookup.
        switch (Columns.values()[columnIndex]) {
        case CHECK:
            // The image follows isSelPool, so a checkbox edit followed by the row refresh in
            // setValue flips it.
            if (model.isSelPool()) {
                return TerminalResources.getImage(ImageConstants.CPCM_CHECKED);
            }
            else {
                return TerminalResources.getImage(ImageConstants.CPCM_UNCHECKED);
            }
        // ITV and POOL show text only, with no image.
        default:
            return null;
        }
    }

    /**
     * <pre>
     * Overriding method:
     * getColumnText()
     * </pre>
     *
     * @param element
     * @param columnIndex
     */
    @Override
    public String getColumnText(Object element, int columnIndex) {
        if (!(element instanceof PoolServiceDomain)) {
            return "";
        }

        PoolServiceDomain model = (PoolServiceDomain) element;

        switch (Columns.values()[columnIndex]) {
        case CHECK:
        	// CHECK returns empty text so the checkbox image is the cell's only content.
        	return "";
        case ITV:
            // The machine code and pool name are returned as stored, without the nvl wrapping used
            // in the editing support.
            return model.getMachineCode();
        case POOL:
            return model.getPoolName();
        default:
            return "";
        }
    }

    /**
     * <pre>
     * Overriding method:
     * getForeground()
     * </pre>
     *
     * @param element
     * @param columnIndex
     */
    @Override
    public Color getForeground(Object element, int columnIndex) {
        if (!(element instanceof PoolServiceDomain)) {
            return null;
        }

        PoolServiceDomain model = (PoolServiceDomain) element;

        switch (Columns.values()[columnIndex]) {
        case ITV:
            // The foreground is looked up in stateColors using the machine's on/off value, so the
            // ITV cell is coloured by the machine's current state.
            return ControlColorUtil.getForegroundColor(stateColors, model.getMachineOnOff());
        case POOL:
        // POOL and any other column keep the grid's default foreground.
        default:
            return null;
        }
    }

    /**
     * <pre>
     * Overriding method:
     * getBackground()
     * </pre>
     *
     * @param element
     * @param columnIndex
     */
    @Override
    public Color getBackground(Object element, int columnIndex) {
        if (!(element instanceof PoolServiceDomain)) {
            return null;
        }

        PoolServiceDomain model = (PoolServiceDomain) element;

        switch (Columns.values()[columnIndex]) {
        case ITV:
            // The ITV background comes from the same state map and on/off key as its foreground,
            // so the two colours stay paired.
            return ControlColorUtil.getBackgroundColor(stateColors, model.getMachineOnOff());
        case POOL:
            // The POOL cell is highlighted while the row is selected; returning null restores the
            // default background once it is unchecked.
            if (model.isSelPool()) {
                return TerminalResources.getColor(ColorConstants.BLUE_LIGHT1);
            }
            return null;
        default:
            return null;
        }
    }
}
