/*
 * Supplies the text and background of each grid cell for a HRDriverTeamUo row. Machine type codes
 * are translated into names through the common combo code list loaded once in the constructor. The
 * other columns show the row's raw values, and rows whose update flag is set are painted yellow.
 * No images or foreground colours are supplied.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.onestop.net.ContextFactory;

import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/*************************************************************
 * 라벨프로바이더. 각 셀별 텍스트 및 배경색 맵핑
 ************************************************************/

public class HRDriverTeamTableLabelProvider extends
		TGridLabelProvider {
	private CommonComboCodeManager commonComboCodeManager;
	/**
	 * Fetched once when the provider is built, so codes added afterwards show as empty text until
	 * a new provider is created.
	 */
	private List<CommonComboCode> machineTypeList;	
	
	public HRDriverTeamTableLabelProvider() {	
		super();
		commonComboCodeManager = (CommonComboCodeManager)ContextFactory.getInstance().ctx.getBean("commonComboCodeManager"); 
		machineTypeList = commonComboCodeManager.getListCommonComboCode("MACHINE_TYPE");		
		
	}
	//컬럼 이미지는 사용하지 않음
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		HRDriverTeamUo uo = ((HRDriverTeamUo)element);
		// The index picks a COLUMNS constant by ordinal, so it relies on the enum order matching
		// the column order.
		switch (HRDriverTeamColumnProvider.COLUMNS.values()[columnIndex]) {          		
			// Linear search by code; a null or unknown code shows as an empty string.
			case Machine_Type 	:	 for(CommonComboCode machineType : machineTypeList) {
										if(machineType.getCode().equals(uo.getCdsTmdrHrNo())) {
											return machineType.getCodeName();	
										}
									 }
									 return "";
			case Work_Group  	:	 return uo.getCdsTmdrHrGroup();
			case User_ID  	 	:	 return uo.getCdsTmdrHrId();
			case User_Name   	:	 return uo.getCdsTmdrHrName();							
			default	:	return null;
        }             
	}
	
	//컬럼의 전경색을 설정
	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	//컬럼의 배경색을 설정
	@Override
	public Color getBackground(Object element, int columnIndex) {
		HRDriverTeamUo hrDriverTeamUo = (HRDriverTeamUo)(element);
		// This is the flag the editing support sets on a real change, so the yellow background
		// survives repaints and refreshes.
		if(hrDriverTeamUo.isUptFlg()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);			
		}
		return null;
	}
}
