/*
 * Supplies cell text, check-box images and colours for a grid of yard movement orders, choosing
 * what to show from the column index's position in MovementInYardListColumnProvider.COLUMNS.
 * getColumnImage draws an image only for the CHECKED column, getColumnText maps each column to a
 * domain field with null text replaced, and the colour methods paint every cell white with text
 * that turns dark blue for active rows.
 */
package com.evratia.tos.pno.yard.view.provider;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.yard.model.MovementInYardDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class MovementInYardLabelProvider extends TGridLabelProvider {

	/**
	 * Icons are loaded once per provider instance and reused for every row of the CHECKED column.
	 */
	private Image IMAGE_CHECKED = ResourceManager.getPluginImage("/icons/define/checked.gif");
	private Image IMAGE_UNCHECKED = ResourceManager.getPluginImage("/icons/define/unchecked.gif");
	private static final DecimalFormat df = new DecimalFormat("##0.0");
	
	public Image getColumnImage(Object object, int columnIdx) {
		MovementInYardDomain domain = (MovementInYardDomain) object;
		Image image = null;
		
		// Every column other than CHECKED gets a null image.
		switch (MovementInYardListColumnProvider.COLUMNS.values()[columnIdx]) {
			case CHECKED :
					Boolean chk = domain.isChecked(); 
					
					// A null flag is drawn as unchecked.
					if (chk == null) chk = false;
					
					if (chk) {
						image = IMAGE_CHECKED;
					} else {
						image = IMAGE_UNCHECKED;
					}
					return image;
				
			default : break;
		}
		return image;
	}
	
	public String getColumnText(Object object, int columnIdx) {
		MovementInYardDomain domain = (MovementInYardDomain) object;
		
		switch (MovementInYardListColumnProvider.COLUMNS.values()[columnIdx]) {
			// The CHECKED cell shows only its image, so its text is empty.
			case CHECKED : return "";
			case CYM_ORDER_DESC : return NullChecker.fixNullString(domain.getCymOrderDescription());
			case CYM_ORDER_CD : return NullChecker.fixNullString(domain.getCymOrderCode());
			case CYM_ORDER_PLAN_DATE_SUM : return NullChecker.fixNullString(domain.getCymOrderPlandatesum());
			case CYM_ORDER_HOLD_CHK : return NullChecker.fixNullString(domain.getCymOrderHoldchk());
			case CYM_ORDER_ALL_O_QTY : return NullChecker.fixNullStringToZero(domain.getCymOrderAlloqty());
			// Remaining quantity is total order quantity minus completed quantity, each parsed
			// through fixNullStringToZeroInt; for "10" and "4" this gives "6".
			case LEFT_QTY : 
				int leftQty = NullChecker.fixNullStringToZeroInt(domain.getCymOrderAlloqty()) - NullChecker.fixNullStringToZeroInt(domain.getCymOrderCompqty());
				return String.valueOf(leftQty);
			case PROCESS: return Integer.toString(domain.getProcess());
			case CYM_ORDER_COMP_QTY : return NullChecker.fixNullStringToZero(domain.getCymOrderCompqty());
			case CRANE_NO : return NullChecker.fixNullString(domain.getCraneno());
			case ACTIVE_YN : return NullChecker.fixNullString(domain.getActiveyn());
			// "S" shows Stop, an empty string shows nothing, and any other value, null included,
			// shows Start.
			case YT_FETCHING : return "S".equals(domain.getYtFetching()) ? "Stop" : "".equals(domain.getYtFetching()) ? "" : "Start";
			case YT_MIN : return String.valueOf(domain.getYtmin());
			case YT_MAX : return String.valueOf(domain.getYtmax());
			case BILL_CHECK : return NullChecker.fixNullString(domain.getBillCheck());
			case CYM_ORDER_REMARK : return NullChecker.fixNullString(domain.getCymOrderRemark());
			case CYM_ORDER_DIRECTOR : return NullChecker.fixNullString(domain.getCymOrderDirector());
			case YT_USE : return NullChecker.fixNullString(domain.getYtuse());
			case VITUAL_VESSEL : return NullChecker.fixNullString(domain.getVitualVessel());
			case VITUAL_VOYAGE : return NullChecker.fixNullString(domain.getVitualVoyage());
			case POOL_NAME : return NullChecker.fixNullString(domain.getPoolName());
			case CYM_ORDER_CODE : return NullChecker.fixNullString(domain.getCymOrderCode());
		}				
		// Reached only for a column constant without a case above.
		return null;
	}

	@Override
	public Color getBackground(Object object, int columnIdx) {
		MovementInYardDomain domain = (MovementInYardDomain) object;
		// The background is white whatever the row holds.
		return ColorConverter.getColor("", "FFFFFF");
	}
	
	@Override
	public Color getForeground(Object object, int columnIdx) {
		MovementInYardDomain domain = (MovementInYardDomain) object;
		Color rtnColor = ColorConverter.getColor("", "000000");
		
		// Rows whose active flag is "A" get dark blue text; all others stay black.
		if("A".equals(domain.getActiveyn())) {
			rtnColor = ColorConverter.getColor("", "0000A5");
		}
		
		return rtnColor;
	}
}
