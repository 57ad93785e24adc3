/*
 * Supplies the icon, text and colors for each cell of a grid whose rows are ShipPlanDomain
 * objects. Every method turns the column index into a SISumColumnProvider.COLUMNS constant by its
 * position in values(), so the grid's column order has to match the enum's declaration order.
 * Counts come from three per-row sums (CLL, yard and SI), and a row whose three sums are all zero
 * is flagged both by the POD text and by orange count cells. Any exception, such as an element
 * that is not a ShipPlanDomain or an index past the enum's length, is logged, and the cell gets
 * null.
 */
package com.evratia.tos.pno.ship.sisum;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class SISumLabelProvider extends TGridLabelProvider {
	private static final Logger log = Logger.getLogger(SISumLabelProvider.class);
	private static ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);

	public Image getColumnImage(Object element, int columnIndex) {
		try {
			ShipPlanDomain bayInfo = (ShipPlanDomain) element;

			// Only Type and Commodity cells get an image. A code not listed in their branches,
			// including null, yields no icon, because each literal sits on the left of equals.
			switch (SISumColumnProvider.COLUMNS.values()[columnIndex]) {
				case Type:
					String type = bayInfo.getConttype();
					
					if("RF".equals(type)){
						return ResourceManager.getPluginImage("icons/container/Reefer.png");
					}else if("OT".equals(type)){
						return ResourceManager.getPluginImage("icons/container/opentop_container.png");
					}else if("FR".equals(type)){
						return ResourceManager.getPluginImage("icons/container/flat_container.png");
					}else if("TK".equals(type)){
						return ResourceManager.getPluginImage("icons/container/tank_container.png");
					}else if("BK".equals(type)){
						return ResourceManager.getPluginImage("icons/container/bulk.png");
					}else if("GE".equals(type)){
						return ResourceManager.getPluginImage("icons/container/general.png");
					}else{
						return null;
					}
					
				case Commodity:
					String commodity = bayInfo.getCommodity();
					
					// Two codes share each of the first two icons: R and RH map to the reefer
					// image, and M and MH map to the empty image.
					if("R".equals(commodity) || "RH".equals(commodity)){
						return ResourceManager.getPluginImage("icons/container/refer.png");
					}else if("M".equals(commodity) || "MH".equals(commodity)){
						return ResourceManager.getPluginImage("icons/container/Empty.png");
					}else if("H".equals(commodity)){
						return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
					}else if("G".equals(commodity)){
						return ResourceManager.getPluginImage("icons/container/general.png");
					}else{
						return null;
					}

				default:
					return null;
			}
		} catch (Exception e) {
			log.error(e);
		}

		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		try {
			ShipPlanDomain bayInfo = (ShipPlanDomain) element;
			
			switch (SISumColumnProvider.COLUMNS.values()[columnIndex]) {
				case POD:
					// POD reads NEW only when the discharge port, after fixNullString, equals the
					// empty string and all three sums are 0. For example, a row with no port and
					// sums 0, 0, 0 shows NEW, while the same row with an SI sum of 2 shows the
					// port value as returned.
					if("".equals(NullChecker.fixNullString(bayInfo.getDischport())) && bayInfo.getSumSiCll() == 0 && bayInfo.getSumSiCyy() == 0 && bayInfo.getSumSiVsp() == 0){
						return "NEW";
					} else{
						return bayInfo.getDischport();
					}
				case Size:
					return bayInfo.getContSize();
				case Type:
					return bayInfo.getConttype();
				case Commodity:
					return bayInfo.getCommodity(); 
				case FM:
					return bayInfo.getStatus();
				case Class:
					return bayInfo.getClassCode();
				case OOG_FRONT:
				// The five OOG columns go through setZeroToEmpty, while the count columns below
				// always print their integer, including 0.
				return NullChecker.setZeroToEmpty(bayInfo.getOverValueFront());
				case OOG_BACK:
					return NullChecker.setZeroToEmpty(bayInfo.getOverValueBack());
				case OOG_LEFT:
					return NullChecker.setZeroToEmpty(bayInfo.getOverValueLeft());
				case OOG_RIGHT:
					return NullChecker.setZeroToEmpty(bayInfo.getOverValueRight());
				case OOG_TOP: 
					return NullChecker.setZeroToEmpty(bayInfo.getOverValueTop());
				case IMDG:
					return NullChecker.fixNullString(bayInfo.getHazaimdg());
				case WEIGHTRANK:
					return NullChecker.fixNullString(bayInfo.getWeightRank());
				case CLL:
					return Integer.toString(bayInfo.getSumSiCll());
				case YARD:
					return Integer.toString(bayInfo.getSumSiCyy());
				case SI:
					return Integer.toString(bayInfo.getSumSiVsp());
				case CLLYARD:
					// The two difference columns are CLL minus yard and CLL minus SI. With CLL 10,
					// yard 7 and SI 12 they show 3 and -2, so a negative value is possible.
					return Integer.toString(bayInfo.getSumSiCll() - bayInfo.getSumSiCyy());
				case CLLSI:
					return Integer.toString(bayInfo.getSumSiCll() - bayInfo.getSumSiVsp());
				default:
					return null;
			}
		} catch (Exception e) {
			log.error(e);
		}

		return null;
	}

	public Color getBackground(Object element, int columnIndex) {
		try {
			ShipPlanDomain bayInfo = (ShipPlanDomain) element;

			switch (SISumColumnProvider.COLUMNS.values()[columnIndex]) {
				case POD:
						// Port, full/empty and class colors are looked up in CodeCache by a
						// category name and the cell's code, with fixNullString applied to the
						// code first.
						return CodeCache.getBackColor("PORT", NullChecker.fixNullString(bayInfo.getDischport()));
				case FM:
					return CodeCache.getBackColor("FULL_EMPTY", NullChecker.fixNullString(bayInfo.getStatus()));
				case Class:
					return CodeCache.getBackColor("CLASS_CODE", NullChecker.fixNullString(bayInfo.getClassCode()));
				case CLL:
				case YARD:
				case SI:
				case CLLYARD:
				case CLLSI:
					// All five count columns share one rule, so a row with no CLL, yard or SI
					// quantity shows orange across all of them. Any nonzero sum gives the
					// mandatory background instead.
					if(bayInfo.getSumSiCll() == 0 && bayInfo.getSumSiCyy() == 0 && bayInfo.getSumSiVsp() == 0){
						return ColorConstants.orange;
					} else {
						return TColor.getMandatoryBackColor();
					}
				default:
					return null;
			}
		} catch (Exception e) {
			log.error(e);
		}

		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		try {
			ShipPlanDomain bayInfo = (ShipPlanDomain) element;

			// Foreground is set only for the three code columns that also get a code-based
			// background, using the same categories; every other column returns null.
			switch (SISumColumnProvider.COLUMNS.values()[columnIndex]) {
				case POD:
					return CodeCache.getForeColor("PORT", NullChecker.fixNullString(bayInfo.getDischport()));
				case FM:
					return CodeCache.getForeColor("FULL_EMPTY", NullChecker.fixNullString(bayInfo.getStatus()));
				case Class:
					return CodeCache.getForeColor("CLASS_CODE", NullChecker.fixNullString(bayInfo.getClassCode()));
				default:
					return null;
			}
		} catch (Exception e) {
			log.error(e);
		}

		return null;
	}

}
