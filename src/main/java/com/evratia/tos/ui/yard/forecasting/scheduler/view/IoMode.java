/*
 * Enumerates the grid row states, pairing each IoModeCode with a row icon and a background colour
 * that are looked up once, when each constant is built at enum initialisation. One constructor
 * resolves the colour by constant name through TerminalResources; the other builds it from an RGB
 * through ResourceManager. The label provider paints each row with getGridBgColor of the row's
 * mode, and cell edits move a row from R to U, so the colour marks edited rows.
 */
package com.evratia.tos.ui.yard.forecasting.scheduler.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.yard.model.IoModeCode;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

public enum IoMode {
    /**
     * R passes empty strings, so its colour is null and its rows keep the grid's default
     * background.
     */
    R(IoModeCode.R, "", ""), C(
        IoModeCode.C, "crud_mode_insert.png", ColorConstants.CTL_GREEN1), U(
        IoModeCode.U, "crud_mode_update.png", new RGB(255, 255, 153)), D(
        IoModeCode.D, "crud_mode_delete.png", ColorConstants.PINK), ZC(
        IoModeCode.ZC, "crud_mode_insert_cancel.png", ColorConstants.CTL_GREEN1), ZU(
        IoModeCode.ZU, "crud_mode_update_cancel.png", new RGB(255, 255, 153)), ;

    private final IoModeCode modeCode;
    private final Image gridImage;
    private final Color gridBgColor;

    IoMode(IoModeCode modeCode, String gridImageFile, String gridBgColorConst) {
        this.modeCode = modeCode;
        if (gridImageFile == null && !"".equals(gridImageFile))
            this.gridImage = null;
        else
            this.gridImage = ResourceManager
                .getPluginImage("/icons/general/" + gridImageFile);

        if (gridBgColorConst == null || "".equals(gridBgColorConst))
            this.gridBgColor = null;
        else
            this.gridBgColor = TerminalResources.getColor(gridBgColorConst);
    }

    IoMode(IoModeCode modeCode, String gridImageFile, RGB gridBgColorRGB) {
        this.modeCode = modeCode;
        if (gridImageFile == null && !"".equals(gridImageFile))
            this.gridImage = null;
        else
            this.gridImage = ResourceManager
                .getPluginImage("/icons/general/" + gridImageFile);

        // A null RGB leaves the colour null, the same result as an empty name in the other
        // constructor.
        if (gridBgColorRGB != null)
            this.gridBgColor = ResourceManager.getColor(gridBgColorRGB);
        else
            this.gridBgColor = null;
    }

    public IoModeCode getIoModeCode() {
        return this.modeCode;
    }

    public Color getGridBgColor() {
        return this.gridBgColor;
    }

    public Image getGridImage() {
        return this.gridImage;
    }
}
