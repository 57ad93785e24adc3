/*
 * Fills an SWT Combo, when it is built, with the bay numbers of the active vessel profile from
 * VesselCache, in profile order. Each item's data is keyed by its label and holds the bay number
 * to use.
 */
package com.evratia.tos.app.ui.widget;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * <pre>
 * bayno(2 digit string)을 갖는 combo control
 * </pre>
 * 
 *
 */
public class VesselBayCombo extends Composite {
	private static final Logger log = Logger.getLogger(VesselBayCombo.class);
	
	private Combo combo = null;
	
	public VesselBayCombo(Composite parent, int style) {
		super(parent, style);
		
		this.setLayout(new FillLayout(SWT.HORIZONTAL));	
		
		combo = new Combo(this, SWT.NONE);
		
		// vessel bay fetch
		// a bay following a 40' bay of the same hatch is merged into the previous item
		try {
        	
			// Any failure is caught below and only logged, including a bay array shorter than
			// getTotalBays. The combo then keeps whatever items were already added.
			VesselProfileVo vesselProfile = VesselCache.getActiveProfile();
			int totalBay = vesselProfile.getBasicInfoDomain().getTotalBays();
			// Both trackers start empty, so the first bay can never merge and always becomes a new
			// item.
			String bayNo = "";
			String baySize = "";
    		
			for (int i = 0 ; i < totalBay ; i++){
				
				VesselBayTypeDomain bayTypeDomain = vesselProfile.getBayTypeArray().get(i);
				
				// Only the previous bay is compared. For example, bays 01 and 02 of one hatch,
				// with 01 sized "40", give one item "01(02)" whose data is the hatch's middle bay
				// number.
				if (bayNo.equals(bayTypeDomain.getHatchNo()) && baySize.equals("40")){
					String tempBay = combo.getItem(combo.getItemCount()-1);
					String combineBay = tempBay + "(" + bayTypeDomain.getBayNo() + ")";						
					combo.setItem(combo.getItemCount()-1, combineBay);
					combo.setData(combineBay, bayTypeDomain.getHatchNoInfoDomain().getMiddleBayNo());

				} else {
					combo.add(bayTypeDomain.getBayNo());
						
					combo.setData(bayTypeDomain.getBayNo(), bayTypeDomain.getBayNo());					
				}
				bayNo = bayTypeDomain.getHatchNo();
				baySize = bayTypeDomain.getBaySize();	        				
			}
        	
			combo.select(0);
        	
		} catch(Exception e) {
			log.error(" setBayCombo " + e);
		}
    		
	}
	
	public Combo getCombo() {
		return combo;
	}

	

}
