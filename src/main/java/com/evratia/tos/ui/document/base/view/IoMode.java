/*
 * Grid row states, each tied to an IoModeCode and carrying the icon and background colour that the
 * grid uses for rows in that state. Both are loaded once, when the enum is initialised, and an
 * empty image name or colour gives null, as for R.
 */
package com.evratia.tos.ui.document.base.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.yard.model.IoModeCode;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

public enum IoMode {
	R(IoModeCode.R, "", ""),
	C(IoModeCode.C, "crud_mode_insert.png", ColorConstants.CTL_GREEN1),
	U(IoModeCode.U, "crud_mode_update.png", new RGB(255, 255, 153)),
	D(IoModeCode.D, "crud_mode_delete.png", ColorConstants.PINK),
	ZC(IoModeCode.ZC, "crud_mode_insert_cancel.png", ColorConstants.CTL_GREEN1),
	ZU(IoModeCode.ZU, "crud_mode_update_cancel.png", new RGB(255, 255, 153))
	;
 
	private final IoModeCode modeCode;
	private final Image gridImage;
	private final Color gridBgColor;

	/**
	 * Resolves the colour from a named constant through TerminalResources; image names are
	 * relative to /icons/general/.
	 */
	private IoMode(IoModeCode modeCode, String gridImageFile, String gridBgColorConst) {
		this.modeCode = modeCode;
		if ( null == gridImageFile || "".equals(gridImageFile) ) {
			this.gridImage = null;
		} else {
			this.gridImage = ResourceManager.getPluginImage("/icons/general/" + gridImageFile);
		}
		if ( null == gridBgColorConst || "".equals(gridBgColorConst) ) {
			this.gridBgColor = null;
		} else {
			this.gridBgColor = TerminalResources.getColor(gridBgColorConst);
		}
	}

	/**
	 * Builds the colour from an RGB instead; a null RGB gives no background colour, and U and ZU
	 * share the pale yellow 255,255,153.
	 */
	private IoMode(IoModeCode modeCode, String gridImageFile, RGB gridBgColorRGB) {
		this.modeCode = modeCode;
		if ( null == gridImageFile || "".equals(gridImageFile) ) {
			this.gridImage = null;
		} else {
			this.gridImage = ResourceManager.getPluginImage("/icons/general/" + gridImageFile);
		}
		if ( null != gridBgColorRGB ) {
			this.gridBgColor = ResourceManager.getColor(gridBgColorRGB);
		} else {
			this.gridBgColor = null;
		}
	}

	public IoModeCode getIoModeCode() {
		return modeCode;
	}
 
	public Color getGridBgColor() {
		return gridBgColor;
	}

	public Image getGridImage() {
		return gridImage;
	}
}
