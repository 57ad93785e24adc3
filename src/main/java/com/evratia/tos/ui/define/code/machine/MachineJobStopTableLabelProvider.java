/*
 * Supplies the cell images, text and background colour for the machine job stop grid, whose rows
 * are MachineJobStopUo objects. Each column index is turned into a
 * MachineJobStopColumnProvider.COLUMNS constant, so the enum's declaration order must match the
 * grid's column order. Flag columns get a checkbox icon, text columns get the row's string, and
 * rows flagged as updated are painted yellow.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class MachineJobStopTableLabelProvider extends TGridLabelProvider {

	/**
	 * A flag column shows the checked icon only when the flag equals "Y" exactly. Null, empty, "N"
	 * or lower-case "y" all show unchecked. Text columns are not in this switch, so they get no
	 * image.
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		MachineJobStopUo uo = (MachineJobStopUo) element;
		boolean isSel = false;

		switch (MachineJobStopColumnProvider.COLUMNS.values()[columnIndex]) {
		case YT_Fetching :
			isSel = "Y".equals(uo.getCdyMstpYtFtchFlg());
			if (isSel)
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			else
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			
		case NWT :
			isSel = "Y".equals(uo.getExcptFlg());			
			if (isSel)
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			else
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
		case GWT :
			isSel = "Y".equals(uo.getExcptGrossFlg());			
			if (isSel)
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			else
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");			
		case IT :
			isSel = "Y".equals(uo.getIdleTmFlg());
			if (isSel)
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			else
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			
		case EXCPT_GBT_FLG :
			isSel = "Y".equals(uo.getExcptGbtFlg());			
			if (isSel)
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			else
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");		
		
		case EXCPT_NBT_FLG :
			isSel = "Y".equals(uo.getExcptNbtFlg());			
			if (isSel)
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			else
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			
		}
		return null;
	}

	

	/**
	 * Text columns return the wrapper's getter value unchanged, and that value may be null. Flag
	 * columns are not in this switch and keep the empty default, so only their icon shows.
	 */
	public String getColumnText(Object element, int columnIndex) {
		String columnText = "";
		MachineJobStopUo uo = (MachineJobStopUo) element;
		switch (MachineJobStopColumnProvider.COLUMNS.values()[columnIndex]) {
		case Code :
			columnText = uo.getCdyMstpCode();
			break;
		case EQ_Type :
			columnText = uo.getCdyMstpType();
			break;
		case Min_Count :
			columnText = uo.getCdyMstpYtMinCnt();
			break;
		case Description :
			columnText = uo.getCdyMstpDescription();
			break;
		case Group :
			columnText = uo.getCdyMstpGroup();
			break;
		case Stop_Time :
			columnText = uo.getCdyMstpStoptime();
			break;
		}
		return columnText;
	}

	/**
	 * Every column of a row turns yellow while its update flag is set, which marks the rows the
	 * next save will send. Returning null leaves the grid's default colour.
	 */
	public Color getBackground(Object element, int columnIndex) {
		MachineJobStopUo vp = (MachineJobStopUo) element;
		if (vp.isUptFlg())
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		else
			return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
