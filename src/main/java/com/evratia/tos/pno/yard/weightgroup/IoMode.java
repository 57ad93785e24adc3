/*
 * Maps each row state to the status icon and background colour a grid row shows for it. Each
 * constant loads its image from the plugin's /icons/general/ folder and resolves its colour once,
 * when the enum class initialises, so every row in one state shares the same Image and Color
 * instances. Cancelled states reuse the colour of the state they cancel, and R has no colour, so
 * its rows keep the grid's default background.
 */
package com.evratia.tos.pno.yard.weightgroup;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.yard.model.IoModeCode;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

public enum IoMode {
	
	R(IoModeCode.R, "", ""), // Read
	
	C(IoModeCode.C, "crud_mode_insert.png", ColorConstants.CTL_GREEN1), // Create
	
	U(IoModeCode.U, "crud_mode_update.png", new RGB(255, 255, 153)), // Update
	
	D(IoModeCode.D, "crud_mode_delete.png", ColorConstants.PINK), // Delete
	
	ZC(IoModeCode.ZC, "crud_mode_insert_cancel.png", ColorConstants.CTL_GREEN1), // Create cancelled
	
	ZU(IoModeCode.ZU, "crud_mode_update_cancel.png", new RGB(255, 255, 153)); // Update cancelled

	private final Image gridImage;
	
	private final Color gridBgColor;
	
	private final IoModeCode modeCode;
	
	/**
	 * Takes the colour as a named constant resolved through TerminalResources; a null or empty
	 * name leaves the colour null. R passes two empty strings, so it uses this overload and ends
	 * up with no colour.
	 */
	IoMode(final IoModeCode modeCode, String gridImageFile, String gridBgColorConst) {
		this.modeCode = modeCode;
		
		if (gridImageFile == null && !"".equals(gridImageFile)) {
			this.gridImage = null;
		} else {
			this.gridImage = ResourceManager.getPluginImage("/icons/general/" + gridImageFile);
		}
		
		if (gridBgColorConst == null || "".equals(gridBgColorConst)) {
			this.gridBgColor = null;
		} else {
			this.gridBgColor = TerminalResources.getColor(gridBgColorConst);
		}
	}
	
	/**
	 * Takes the colour as an RGB value registered through ResourceManager; U and ZU both pass
	 * (255, 255, 153), so an update and its cancelled form look the same apart from the icon.
	 */
	IoMode(final IoModeCode modeCode, String gridImageFile, RGB gridBgColorRGB) {
		this.modeCode = modeCode;
		
		if (gridImageFile == null && !"".equals(gridImageFile)) {
			this.gridImage = null;
		} else {
			this.gridImage = ResourceManager.getPluginImage("/icons/general/" + gridImageFile);
		}
		
		if (gridBgColorRGB != null) {
			this.gridBgColor = ResourceManager.getColor(gridBgColorRGB);
		} else {
			this.gridBgColor = null;
		}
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
