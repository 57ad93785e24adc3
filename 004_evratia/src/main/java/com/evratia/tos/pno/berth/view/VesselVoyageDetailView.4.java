package com.evratia.tos.pno.berth.view;

import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.BerthBittCodeDomain;
import com.evratia.tos.dto.berth.model.ConsortiumCodeDomain;
import com.evratia.tos.dto.berth.model.LaneCodeDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.util.NullChecker;
import java.util.ArrayList;
import java.util.HashMap;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.ui.part.ViewPart;

public class VesselVoyageDetailView extends ViewPart {

	private Combo consortiumCombo;
	private Combo outServiceCombo;
	private Combo inServiceCombo;
	private Combo bittNoCombo;	
	private Combo cmbWrkDlay;	
	private Combo cmbDepDlay;

	/**
	* 작업지연 사유
	**/
	private void setWrkDlayRsnCombo(){
		
		HashMap<String, String> arg = new HashMap<String, String>();
		arg.put("sqlType", "WORK");
		
		CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		// The work and departure delay combos pass the same code index and differ only in the
		// sqlType value.
		int cxlRsnIdx	= 2004;			//CXL사유 테이블의 코드값
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, cxlRsnIdx);
		String[] cxlRsnCodes = new String[itemList.size()];

		for(int i = 0; i < itemList.size(); i++){
			cxlRsnCodes[i] = (itemList.get(i)).getCdCodeName();
		}
		
	
		// setItems replaces any existing items, so no removeAll is needed; an empty result leaves
		// the combo empty.
		cmbWrkDlay.setItems(cxlRsnCodes);
	}
	
	/**
	* 출항지연 사유
	**/
	private void setDepDlayRsnCombo(){
		
		HashMap<String, String> arg = new HashMap<String, String>();
		arg.put("sqlType", "DEPA");
		
		CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		int cxlRsnIdx	= 2004;			//CXL사유 테이블의 코드값
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, cxlRsnIdx);
		String[] cxlRsnCodes = new String[itemList.size()];

		for(int i = 0; i < itemList.size(); i++){
			cxlRsnCodes[i] = (itemList.get(i)).getCdCodeName();
		}
		
	
		cmbDepDlay.setItems(cxlRsnCodes);
	}

	/**
	 * 출입서비스 선사 Setting
	 */
	private void setServiceCombo() {
	    BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
	    
	    
	    ArrayList<LaneCodeDomain> itemList = berthShipCodeService.getListLaneCode();
	    
	    // Both service combos are cleared and then filled from the same list, so the in and out
	    // combos always hold the same entries in the same order.
	    inServiceCombo.removeAll();
	    outServiceCombo.removeAll();
	    
	    for (LaneCodeDomain laneCodeDomain : itemList) {
	        inServiceCombo.add(laneCodeDomain.getCdgLaneCode()+ " : " +laneCodeDomain.getCdgLaneName());
	        outServiceCombo.add(laneCodeDomain.getCdgLaneCode()+ " : " +laneCodeDomain.getCdgLaneName());
        }	    
	}
	
	/**
	 * 공동체 Combobox Setting
	 */
	private void setConsortiumCombo() {
	    BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
	    
	    consortiumCombo.removeAll();
	    
	    ArrayList<ConsortiumCodeDomain> itemList = berthShipCodeService.getListConsortiumCode();

	    for (ConsortiumCodeDomain consortiumCodeDomain : itemList) {
	        consortiumCombo.add(consortiumCodeDomain.getCdgCnsrCode() + " : " + consortiumCodeDomain.getCdgCnsrDefinition());
        }
	}
	
	
	/**
	 * Bitt No(접안장소)
	 */
	private void setBittNoCombo() {
        BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
	    
	    // Existing items are cleared first so that repeated calls do not append duplicates.
	    bittNoCombo.removeAll();
	    
	    ArrayList<BerthBittCodeDomain> itemList = berthVesselVoyageService.selectBerthBittCodeList(null);
	    String displayBittName = "";
	    for (int inx=0; inx < itemList.size(); inx++) {
	        BerthBittCodeDomain bittNoCodeDomain = itemList.get(inx);
	        
	        // The display name falls back to the bitt number when the bitt name is null or empty,
	        // so every entry has a visible label.
	        displayBittName = "".equals(NullChecker.fixNullString(bittNoCodeDomain.getCdvBittName())) ? NullChecker.fixNullString(bittNoCodeDomain.getCdvBittNo()) : NullChecker.fixNullString(bittNoCodeDomain.getCdvBittName()); 
	        
	        // Entries without a berth number omit the trailing "(berth)" part; for example, a bitt
	        // with name B1 at position 120 on berth 3 shows "B1 : 120 (3)".
	        if( "".equals(NullChecker.fixNullString(bittNoCodeDomain.getCdvBittBerthno())) ){
	        	bittNoCombo.add(displayBittName + " : " + bittNoCodeDomain.getCdvBittPositionx());
	        }else{
	        	bittNoCombo.add(displayBittName + " : " + bittNoCodeDomain.getCdvBittPositionx() + " (" + bittNoCodeDomain.getCdvBittBerthno() + ")");
	        }
	        
	        // 항목 index별로 Bitt No.(접안장소코드)를 저장
	        bittNoCombo.setData(inx+"", NullChecker.fixNullString(bittNoCodeDomain.getCdvBittNo())); 
        }
	}
}
