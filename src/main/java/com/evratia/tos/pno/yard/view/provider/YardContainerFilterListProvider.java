/*
 * Supplies the text, icons and colors for a JFace table whose rows are
 * YardContainerFilterListDomain objects. Each method casts the row element to that domain and
 * switches on the column index. Text covers columns 1 to 68, column 5 also gets an icon chosen by
 * commodity code, and port columns 14, 15, 32 and 33 get cell colors from the PORT code list in
 * CodeCache. The provider keeps no state and registers no listeners. Any column a method does not
 * handle, column 0 included, yields null, so the viewer shows no text, image or custom color
 * there.
 */
package com.evratia.tos.pno.yard.view.provider;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class YardContainerFilterListProvider  implements ITableLabelProvider, ITableColorProvider {

	
	public void addListener(ILabelProviderListener arg0) {

	}

	
	public void dispose() {

	}

	
	/**
	 * Returning false tells the viewer that no property change affects a label, so cells are
	 * redrawn only when the viewer refreshes the element.
	 */
	public boolean isLabelProperty(Object arg0, String arg1) {
		return false;
	}

	
	public void removeListener(ILabelProviderListener arg0) {

	}

	
	/**
	 * Only column 5 gets an icon and every other column returns null; a row element that is not a
	 * YardContainerFilterListDomain fails the cast with ClassCastException.
	 */
	public Image getColumnImage(Object data, int col) {
		
		YardContainerFilterListDomain domain = (YardContainerFilterListDomain) data;
		Image rtnValue = null;
		
		switch(col) {
			case 5:
				String commdity = NullChecker.fixNullString(domain.getCyyContCommodity());
				// Literal-first equals keeps these tests from throwing on a null code; for example
				// "RH" selects refer.png, "MH" selects Empty.png, "H" selects cargo_dg.png, and
				// any other value, including empty, falls to general.png.
				if("R".equals(commdity) || "RH".equals(commdity)){
					rtnValue = ResourceManager.getPluginImage("icons/container/refer.png");
				} else if("M".equals(commdity) || "MH".equals(commdity)){
					rtnValue = ResourceManager.getPluginImage("icons/container/Empty.png");
				} else if("H".equals(commdity)){
					rtnValue = ResourceManager.getPluginImage("icons/container/cargo_dg.png");
				} else {
					rtnValue = ResourceManager.getPluginImage("icons/container/general.png");
				}
				break;
		}
		
		return rtnValue;
	}
	
	
	/**
	 * Columns 1 to 68 map one-to-one onto domain getters, most of them passed through
	 * fixNullString; the column order here must match the table's column definitions, since the
	 * index is the only link between them.
	 */
	public String getColumnText(Object data, int col) {
		
		YardContainerFilterListDomain domain = (YardContainerFilterListDomain) data;
		
		switch(col) {
			case 1:
				return NullChecker.fixNullString(domain.getCyyContContno());	
				
			case 2:
				return NullChecker.fixNullString(domain.getCyyContClass());	
				
			case 3:
				return NullChecker.fixNullString(domain.getCyyContIso());	
				
			case 4:
				return NullChecker.fixNullString(domain.getCyyContConttype());	
				
			case 5:
				return NullChecker.fixNullString(domain.getCyyContCommodity());	
				
			case 6:
				return NullChecker.fixNullString(domain.getFm());	
				
			case 7:
				return NullChecker.fixNullString(domain.getCyyContOperator());	
				
			case 8:
				return NullChecker.fixNullString(domain.getClocation());	
				
			case 9:
				return NullChecker.fixNullString(domain.getCyyContPlocation());	
				
			case 10:
				return NullChecker.fixNullString(domain.getCyyContCsituation());	
				
			case 11:
				return NullChecker.fixNullString(domain.getCyyContPsituation());	
				
			case 12:
				return NullChecker.fixNullString(domain.getInvvd());		
				
			case 13:
				return NullChecker.fixNullString(domain.getOutvvd());	
				
			case 14:
				return NullChecker.fixNullString(domain.getCyyContDischport());	
				
			case 15:
				return NullChecker.fixNullString(domain.getCycContOriginport());	 
				
			case 16:
				return NullChecker.fixNullString(domain.getVsbVoyOutservice());	
				
			case 17:
				return NullChecker.fixNullString(domain.getAssignedEq());	 
				
			case 18:
				return NullChecker.fixNullString(domain.getYtNo());	 
				
			case 19:
				return NullChecker.fixNullString(domain.getVspShpPlanGcno());	 
				
			case 20:
				return NullChecker.fixNullString(domain.getCycContImdg());	
				
			case 21:
				return NullChecker.fixNullString(domain.getUnNo());	
				
			case 22:
				return NullChecker.fixNullString(domain.getFireCode());	
				
			case 23:
				return NullChecker.fixNullString(domain.getBookingNo());	
				
			case 24:
				return NullChecker.fixNullString(domain.getCycContDamage());	
				
			case 25:
				return NullChecker.fixNullString(domain.getCdyContContgrade());	
				
			case 26:
				return NullChecker.fixNullString(domain.getCdyContOog());	
				
			case 27:
				return NullChecker.fixNullString(domain.getReefStatus());	
				
			case 28:
				return NullChecker.fixNullString(domain.getSpecialStow());	
				
			case 29:
				return NullChecker.fixNullString(domain.getStackingDays());	
				
			case 30:
				return NullChecker.fixNullString(domain.getCompleteTime());	
				
			case 31:
				return NullChecker.fixNullString(domain.getEtwTime());	
				
			case 32:
				return NullChecker.fixNullString(domain.getNpod());	 
				
			case 33:
				return NullChecker.fixNullString(domain.getFpod());	
				
			case 34:
				return NullChecker.fixNullString(domain.getSeal1());	
				
			case 35:
				return NullChecker.fixNullString(domain.getSeal2());	
				
			case 36:
				return NullChecker.fixNullString(domain.getSeal3());	
				
			case 37:
				return NullChecker.fixNullString(domain.getCustseal1());
				
			case 38:
				return NullChecker.fixNullString(domain.getCustseal2());
				
			case 39:
				return NullChecker.fixNullString(domain.getGateIOTime());
				
			case 40:
				return NullChecker.fixNullString(domain.getYardInTime());
				
			case 41:
				return NullChecker.fixNullString(domain.getYardOutTime());
				
			case 42:
				return NullChecker.fixNullString(domain.getNextVessel());
				
			case 43:
				return NullChecker.fixNullString(domain.getStowage());
				
			case 44:
				// Weight is parsed as a float and divided by 1000, so "24500" shows as "24.5"; a
				// null weight is defaulted to "0" and shows "0.0", while non-numeric text makes
				// Float.parseFloat throw NumberFormatException.
				return String.valueOf(Float.parseFloat(NullChecker.nvl(domain.getWeight(), "0"))/1000F);
				
			case 45:
				return NullChecker.fixNullString(domain.getWeightRankVsp());
				
			case 46:
				return NullChecker.fixNullString(domain.getWeightRankYdp());
				
			case 47:
				return NullChecker.fixNullString(domain.getReefType());
				
			case 48:
				return NullChecker.fixNullString(domain.getReefTemp());
				
			case 49:
				return NullChecker.fixNullString(domain.getReefMgSetno());
				
			case 50:
				return NullChecker.fixNullString(domain.getNest_chk());
				
			case 51:
				return NullChecker.fixNullString(domain.getMasterSlave());
				
			case 52:
				return NullChecker.fixNullString(domain.getFrStand());
				
			case 53:
				return NullChecker.fixNullString(domain.getDoBl());
				
			case 54:
				return NullChecker.fixNullString(domain.getHoldCode());
				
			case 55:
				return NullChecker.fixNullString(domain.getDamageInTime());
				
			case 56:
				return NullChecker.fixNullString(domain.getReturnSenderId());
				
			case 57:
				return NullChecker.fixNullString(domain.getRemark());
				
			case 58:
				// Unlike its neighbours, this value is turned into text with String.valueOf rather
				// than fixNullString.
				return String.valueOf(domain.getCyyContPoint());
				
			case 59:
				return NullChecker.fixNullString(domain.getGrpFactor());
				
			case 60:
				// Columns 60 to 62 reuse the inbound, outbound and next-vessel strings of columns
				// 12, 13 and 42, converted through VesselCache.getUserVoyage and then null-fixed
				// with StringUtil.
				return StringUtil.fixNull(VesselCache.getUserVoyage(domain.getInvvd()));
				
			case 61:
				return StringUtil.fixNull(VesselCache.getUserVoyage(domain.getOutvvd()));
				
			case 62:
				return StringUtil.fixNull(VesselCache.getUserVoyage(domain.getNextVessel()));
				
			case 63:
				return NullChecker.fixNullString(domain.getDoorDir());
			case 64:
				return NullChecker.fixNullString(domain.getDoorOpen());
			case 65:
				return NullChecker.fixNullString(domain.getGrpCd());
			case 66: //IN VESSEL NAME
				String inVvdNm = "";
				if(domain.getInvvd()!=null){
					// Everything before the first hyphen is taken as the vessel code, so
					// "ABCD-001" looks up "ABCD"; a value with no hyphen is used whole.
					String inVvdStr = NullChecker.fixNullString(domain.getInvvd().split("-")[0]);
					// getVessel is called twice, once for the null check and once to read the
					// name; an unknown vessel code leaves the name as the empty string.
					if(CodeCache.getVessel(inVvdStr)!=null)	inVvdNm = CodeCache.getVessel(inVvdStr).getCdvVslName();
				}
				return NullChecker.fixNullString(inVvdNm);	
			
			case 67: //OUT VESSEL NAME
				String outVvdNm = "";
				if(domain.getOutvvd()!=null){
					String outVvdStr = NullChecker.fixNullString(domain.getOutvvd().split("-")[0]);
					if(CodeCache.getVessel(outVvdStr)!=null)	outVvdNm = CodeCache.getVessel(outVvdStr).getCdvVslName();
				}
				return NullChecker.fixNullString(outVvdNm);	
			
			case 68://NEXT VESSEL NAME
				String nextVslNm = "";
				if(domain.getNextVessel()!=null){
					String nextStr = NullChecker.fixNullString(domain.getNextVessel().split("-")[0]);
					if(CodeCache.getVessel(nextStr)!=null) nextVslNm = CodeCache.getVessel(nextStr).getCdvVslName();
				}
				return NullChecker.fixNullString(nextVslNm);
		}
		
		// Reached for column 0 and any index outside 1 to 68, and it returns null rather than an
		// empty string.
		return null;
	}

	
	/**
	 * Colors only the four port columns by looking up the port code in the PORT code list and
	 * converting that entry's background color, with "FFFFFF" passed to ColorConverter as the
	 * fallback; every other case returns null so the table's default background applies.
	 */
	public Color getBackground(Object element, int columnIndex) {
		YardContainerFilterListDomain domain = (YardContainerFilterListDomain) element;
		String bcolor = "";
		
		switch (columnIndex) {
		case 14: // D/C Port
			// The empty check runs before the map lookup, and both conditions must hold; a blank
			// or unlisted port breaks out of the switch and falls through to the null return. The
			// PORT map is fetched twice on a hit.
			if(!NullChecker.isNullOrEmpty(domain.getCyyContDischport()) && (CodeCache.getCodeList2Map("PORT").get(domain.getCyyContDischport()) != null)){
				bcolor =CodeCache.getCodeList2Map("PORT").get(domain.getCyyContDischport()).getBcolor();
				return  ColorConverter.getColor(bcolor, "FFFFFF");
			}
			break;
		case 15: // Origin PORT
			// Same rule as the discharge port, applied to the origin port code.
			if(!NullChecker.isNullOrEmpty(domain.getCycContOriginport()) && (CodeCache.getCodeList2Map("PORT").get(domain.getCycContOriginport()) != null)){
				bcolor =CodeCache.getCodeList2Map("PORT").get(domain.getCycContOriginport()).getBcolor();
				return  ColorConverter.getColor(bcolor, "FFFFFF");
			}
		 break; 
		case 32: // N/POD
			// Next port of discharge, colored the same way.
			if(!NullChecker.isNullOrEmpty(domain.getNpod()) && (CodeCache.getCodeList2Map("PORT").get(domain.getNpod()) != null)){
				bcolor =(CodeCache.getCodeList2Map("PORT").get(domain.getNpod())).getBcolor();
				return ColorConverter.getColor(bcolor, "FFFFFF");
			}
			break;
		case 33: // FPOD
			// Final port of discharge, colored the same way.
			if(!NullChecker.isNullOrEmpty(domain.getFpod()) && (CodeCache.getCodeList2Map("PORT").get(domain.getFpod()) != null)){
				bcolor =(CodeCache.getCodeList2Map("PORT").get(domain.getFpod())).getBcolor();
				return ColorConverter.getColor(bcolor, "FFFFFF");
			}
			break;
		}
		
		return null;
		
	}

	
	/**
	 * Mirrors getBackground over the same four columns, reading the entry's foreground color with
	 * "000000" as the fallback. The two case lists must stay in step so a colored cell always gets
	 * a matching background and text color.
	 */
	public Color getForeground(Object element, int columnIndex) {
		YardContainerFilterListDomain domain = (YardContainerFilterListDomain) element;
		String fcolor = "";
		
		switch (columnIndex) {
		case 14: // D/C Port
			// A port missing from the code list leaves the foreground at the table default, just
			// as getBackground leaves the background.
			if(!NullChecker.isNullOrEmpty(domain.getCyyContDischport()) && (CodeCache.getCodeList2Map("PORT").get(domain.getCyyContDischport()) != null)){
				fcolor = CodeCache.getCodeList2Map("PORT").get(domain.getCyyContDischport()).getFcolor();
				return  ColorConverter.getColor(fcolor, "000000");
			}
			break;
		case 15: // Origin PORT
			if(!NullChecker.isNullOrEmpty(domain.getCycContOriginport()) && (CodeCache.getCodeList2Map("PORT").get(domain.getCycContOriginport()) != null)){
				fcolor = CodeCache.getCodeList2Map("PORT").get(domain.getCycContOriginport()).getFcolor();
				return  ColorConverter.getColor(fcolor, "000000");
			}
		 break; 
		case 32: // N/POD
			if(!NullChecker.isNullOrEmpty(domain.getNpod()) && (CodeCache.getCodeList2Map("PORT").get(domain.getNpod()) != null)){
				fcolor = (CodeCache.getCodeList2Map("PORT").get(domain.getNpod())).getFcolor();
				return  ColorConverter.getColor(fcolor, "000000");
			}
			break;
		case 33: // FPOD
			if(!NullChecker.isNullOrEmpty(domain.getFpod()) && (CodeCache.getCodeList2Map("PORT").get(domain.getFpod()) != null)){
				fcolor = (CodeCache.getCodeList2Map("PORT").get(domain.getFpod())).getFcolor();
				return  ColorConverter.getColor(fcolor, "000000");
			}
			break;
		}
		// Non-port columns, and port columns with no code-list entry, return null so the viewer
		// uses its default foreground.
		return null;
	}
}
