/*
 * Keeps open MIY container list dialogs in step through the shared map in YardPlanJobDomain, which
 * is keyed by strings compared against an order code. Both methods return at once when the map is
 * null or empty.
 */
package com.evratia.tos.pno.yard.logic;

import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.DialogMiyContListView;

public class YardViewEventHandler {

	public void setMiyOrderCodeSync(String code) {

		if(YardPlanJobDomain.getInstance().getMiyListMap() == null || YardPlanJobDomain.getInstance().getMiyListMap().isEmpty() ) {return;}

		for(String keyStr : YardPlanJobDomain.getInstance().getMiyListMap().keySet()) {

			// Every dialog except the one keyed by code gets unCheckRecordingOrder; null entries
			// are skipped.
			if(!keyStr.equals(code)) {
				if(YardPlanJobDomain.getInstance().getMiyListMap().get(keyStr) != null) {
					DialogMiyContListView view = YardPlanJobDomain.getInstance().getMiyListMap().get(keyStr);
					view.unCheckRecordingOrder();
				}				
			}			
		}
	}

	public void setMiyOrderListCodeSync(String code, String olistContNo, String olistPoint, String olistSeqNo) {

		if(YardPlanJobDomain.getInstance().getMiyListMap() == null || YardPlanJobDomain.getInstance().getMiyListMap().isEmpty() ) {return;}

		for(String strKey : YardPlanJobDomain.getInstance().getMiyListMap().keySet()) {

			// The key compared here is code followed by the container number, so code A1 with
			// container X9 matches key A1X9.
			if(!strKey.equals(code+olistContNo)) {
				if(YardPlanJobDomain.getInstance().getMiyListMap().get(strKey) != null) {
					DialogMiyContListView view = YardPlanJobDomain.getInstance().getMiyListMap().get(strKey);
				}				
			}			
		}

	}

}
