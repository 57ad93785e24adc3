/*
 * Lists the grid row edit states, pairing each IoModeCode with a row icon and a row background
 * color. The icon and color are resolved once, when each constant is built. One constructor takes
 * a color constant name and resolves it through TerminalResources. The other takes an RGB and
 * resolves it through ResourceManager. Callers read the code, icon and color through the three
 * getters.
 */
package com.evratia.tos.ui.yard.policy.base;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.yard.model.IoModeCode;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

public enum IoMode {
	R(IoModeCode.R, "", ""),			/* Read */

	C(IoModeCode.C, "crud_mode_insert.png", ColorConstants.CTL_GREEN1),		/* Create */
	U(IoModeCode.U, "crud_mode_update.png", new RGB(255, 255, 153)),		/* Update */
	D(IoModeCode.D, "crud_mode_delete.png", ColorConstants.PINK),		/* Delete */

	/**
	 * ZC and ZU reuse the background colors of C and U, and differ from them only by their cancel
	 * icons.
	 */
	ZC(IoModeCode.ZC, "crud_mode_insert_cancel.png", ColorConstants.CTL_GREEN1),	/* update with create State */
	ZU(IoModeCode.ZU, "crud_mode_update_cancel.png", new RGB(255, 255, 153)),	/* update with update State */
	;

	private final IoModeCode modeCode;

	private final Image gridImage;
	private final Color gridBgColor;

	/**
	 * Takes a named color constant; a null or empty name leaves the background color null, as it
	 * does for R.
	 */
	private IoMode(IoModeCode modeCode, String gridImageFile, String gridBgColorConst) {
		this.modeCode = modeCode;

		if (gridImageFile != null || "".equals(gridImageFile)) {
			// Builds the icon path by prefixing the file name, so "crud_mode_insert.png" becomes
			// "/icons/general/crud_mode_insert.png".
			this.gridImage = ResourceManager.getPluginImage("/icons/general/" + gridImageFile);
		} else {
			this.gridImage = null;
		}

		if (gridBgColorConst != null && !"".equals(gridBgColorConst)) {
			this.gridBgColor = TerminalResources.getColor(gridBgColorConst);
		} else {
			this.gridBgColor = null;
		}

	}

	/**
	 * Same as the constructor above, except that a null RGB leaves the background color null.
	 */
	private IoMode(IoModeCode modeCode, String gridImageFile, RGB gridBgColorRGB) {
		this.modeCode = modeCode;

		if (gridImageFile != null || "".equals(gridImageFile)) {
			this.gridImage = ResourceManager.getPluginImage("/icons/general/" + gridImageFile);
		} else {
			this.gridImage = null;
		}

		if (gridBgColorRGB != null) {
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
