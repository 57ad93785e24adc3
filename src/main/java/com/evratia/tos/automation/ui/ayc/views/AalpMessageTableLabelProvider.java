/*
 * Supplies cell text and background color for the AALP message grid, reading each row as a
 * JobMessageArmgcDomain. Both methods map the column index to a COLUMNS constant by ordinal, so
 * index 4 resolves to message; getBackground colors only that column, by message name, and the
 * foreground and image hooks return null.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.tos.automation.model.JobMessageArmgcDomain;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AalpMessageTableLabelProvider extends LabelProvider implements
		ITableLabelProvider, ITableColorProvider {
	

	/**
	 * Four message names get a fixed color from TerminalResources; any other message, a null
	 * message, and every other column return null, which JFace treats as the default background.
	 * Because equals is called on the string literal, a null message cannot throw here.
	 */
	public Color getBackground(Object element, int columnIndex) {
		JobMessageArmgcDomain jobMessageDomain = (JobMessageArmgcDomain) element;
		switch (AalpMessageColumnProvider.COLUMNS.values()[columnIndex]) {
		case message:
			if("chassisReport".equals(jobMessageDomain.getMessage())){
				return TerminalResources.getColor(ColorConstants.GREEN_LIGHT);
			}else if("jobDoneReport".equals(jobMessageDomain.getMessage())){
				return TerminalResources.getColor(ColorConstants.BLUE_LIGHT1);
			}else if("updateChassis".equals(jobMessageDomain.getMessage())){
				return TerminalResources.getColor(ColorConstants.LIGHT_GRAY);
			}else if("waitingReport".equals(jobMessageDomain.getMessage())){
				return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
			}
		}
		
		return null;
	}
	

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * An index outside 0 to 6 makes values()[columnIndex] throw ArrayIndexOutOfBoundsException
	 * before the switch is reached.
	 */
	public String getColumnText(Object element, int columnIndex) {
		JobMessageArmgcDomain jobMessageDomain = (JobMessageArmgcDomain) element;
		switch (AalpMessageColumnProvider.COLUMNS.values()[columnIndex]) {
		case mchnId:
			return jobMessageDomain.getMchnId();
		case msgSeqno:
			return jobMessageDomain.getMsgSeqno();
		case rcvSndFlg:
			return jobMessageDomain.getRcvSndFlg();
		case method:
			return jobMessageDomain.getMethod();
		case message:
			return jobMessageDomain.getMessage();			
		case cntrNo:
			return jobMessageDomain.getCntrNo();
		case jobtype:
			return jobMessageDomain.getJobtype();
		}

		return null;
	}
}
