/*
 * Supplies the icon, text and colors for each cell of a yard container filter grid. Each method
 * casts the row element to YardContainerFilterListDomain and turns the column index into a
 * ContainerFilterListColumnProvider.COLUMNS constant by ordinal, so grid column order has to
 * follow the enum's declaration order. Most text is one domain field with null replaced; vessel
 * name and rotation columns resolve the voyage string through CodeCache or VesselCache. The four
 * port columns take colors from the "PORT" code list in CodeCache, and any column without a case
 * gets null.
 */
package com.evratia.tos.pno.yard.view.provider;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ContainerFilterLabelProvider extends TGridLabelProvider {

	
	/**
	 * Shared by every row: the pattern gives at least one integer digit and exactly one decimal,
	 * so 24.5 prints as "24.5" and 0.75 as "0.8".
	 */
	private final static DecimalFormat df = new DecimalFormat("##0.0");
	
	/**
	 * Only the commodity column gets an icon; every other column falls out of the switch with a
	 * null image.
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		
		// An element of any other type throws ClassCastException here; the same cast is repeated
		// in every method of this provider.
		YardContainerFilterListDomain domain = (YardContainerFilterListDomain) element;
		Image image = null;
		// Column index is used as the enum ordinal, so an index at or past the enum's size throws
		// ArrayIndexOutOfBoundsException.
		switch (ContainerFilterListColumnProvider.COLUMNS.values()[columnIndex]) {
		case CNTR_COMMODITY:
			// Null becomes a non-null string, so the equals checks below never see null, and a
			// missing code ends in the last branch.
			String commdity = NullChecker.fixNullString(domain.getCyyContCommodity());
			// Both "R" and "RH" map to refer.png, both "M" and "MH" to Empty.png, "H" alone to
			// cargo_dg.png, and any other value to general.png.
			if ("R".equals(commdity) || "RH".equals(commdity)) {
				image = ResourceManager.getPluginImage("icons/container/refer.png");
			}else if ("M".equals(commdity) || "MH".equals(commdity)) {
				image = ResourceManager.getPluginImage("icons/container/Empty.png");
			}else if ("H".equals(commdity)) {
				image = ResourceManager.getPluginImage("icons/container/cargo_dg.png");
			}else {
				image = ResourceManager.getPluginImage("icons/container/general.png");
			}			
		}
		return image;
	}

	
	
        /**
         * Returns the display string for one cell; almost every column copies a single getter
         * through fixNullString, while weight, point, vessel name and rotation columns compute
         * their value.
         */
        public String getColumnText(Object element, int columnIndex) {
             YardContainerFilterListDomain domain = (YardContainerFilterListDomain)element;
             switch (ContainerFilterListColumnProvider.COLUMNS.values()[columnIndex])
             {
	     		case CNTR_NO: {return NullChecker.fixNullString(domain.getCyyContContno());}
	     		case CNTR_CLASS: {return NullChecker.fixNullString(domain.getCyyContClass());}
	     		case CNTR_ISO_CD: {return NullChecker.fixNullString(domain.getCyyContIso());}
	     		case CNTR_TYPE: {return NullChecker.fixNullString(domain.getCyyContConttype());}
	     		case CNTR_COMMODITY: {return NullChecker.fixNullString(domain.getCyyContCommodity());}
	     		case CNTR_FM: {return NullChecker.fixNullString(domain.getFm());}
	     		case OPERATOR: {return NullChecker.fixNullString(domain.getCyyContOperator());}
	     		case CLOCATION: {return NullChecker.fixNullString(domain.getClocation());}
	     		case PLOCATION: {return NullChecker.fixNullString(domain.getCyyContPlocation());}
	     		case CSITUATION: {return NullChecker.fixNullString(domain.getCyyContCsituation());}
	     		case PSITUATION: {return NullChecker.fixNullString(domain.getCyyContPsituation());}
	     		case IN_VVD: {return NullChecker.fixNullString(domain.getInvvd());}
	     		// The vessel name columns reuse the voyage field of their row: IN_VSL_NM from
	     		// getInvvd, OUT_VSL_NM from getOutvvd, NXT_VSL_NM from getNextVessel.
	     		case IN_VSL_NM: {return getVesselName(domain.getInvvd());}
	     		case OUT_VVD: {return NullChecker.fixNullString(domain.getOutvvd());}
	     		case OUT_VSL_NM: {return getVesselName(domain.getOutvvd());}
	     		case POD: {return NullChecker.fixNullString(domain.getCyyContDischport());}
	     		case POL: {return NullChecker.fixNullString(domain.getCycContOriginport());}
	     		case SRV_LANE: {return NullChecker.fixNullString(domain.getVsbVoyOutservice());}
	     		case EQ: {return NullChecker.fixNullString(domain.getAssignedEq());}
	     		case YT_NO: {return NullChecker.fixNullString(domain.getYtNo());}
	     		case GC_NO: {return NullChecker.fixNullString(domain.getVspShpPlanGcno());}
	     		case IMDG: {return NullChecker.fixNullString(domain.getCycContImdg());}
	     		case UNNO: {return NullChecker.fixNullString(domain.getUnNo());}	
	     		case FIRE_CODE: { return NullChecker.fixNullString(domain.getFireCode()); }
	     		case BOOKING_NO: {return NullChecker.fixNullString(domain.getBookingNo());}	
	     		case CNTR_DAMAGE: {return NullChecker.fixNullString(domain.getCycContDamage());}
	     		case CNTR_GRADE: {return NullChecker.fixNullString(domain.getCdyContContgrade());}
	     		case CNTR_OOG: {return NullChecker.fixNullString(domain.getCdyContOog());}
	     		case REEFER_STATUS: {return NullChecker.fixNullString(domain.getReefStatus());}
	     		case HANDLING_POSITION: {return NullChecker.fixNullString(domain.getCdyContHandle());}
	     		case STACKING_DAYS: {return NullChecker.fixNullString(domain.getStackingDays());}
	     		case COMPLETE_TIME: {return NullChecker.fixNullString(domain.getCompleteTime());}	
	     		case ETW_TIME: {return NullChecker.fixNullString(domain.getEtwTime());}
	     		case NPOD: {return NullChecker.fixNullString(domain.getNpod());}
	     		case FPOD: {return NullChecker.fixNullString(domain.getFpod());}
	     		case SEAL_NO1: {return NullChecker.fixNullString(domain.getSeal1()); }
	     		case SEAL_NO2: {return NullChecker.fixNullString(domain.getSeal2()); }
	     		case SEAL_NO3: {return NullChecker.fixNullString(domain.getSeal3()); }
	     		case CUST_SEAL_NO1: {return NullChecker.fixNullString(domain.getCustseal1()); }
	     		case CUST_SEAL_NO2: {return NullChecker.fixNullString(domain.getCustseal2()); }
	     		case GATE_IO_TIME: {return NullChecker.fixNullString(domain.getGateIOTime()); }
	     		case YARD_IN_TIME: {return NullChecker.fixNullString(domain.getYardInTime()); }	
	     		case YARD_OUT_TIME: {return NullChecker.fixNullString(domain.getYardOutTime()); }
	     		case NEXT_VESSEL: {return NullChecker.fixNullString(domain.getNextVessel()); }
	     		case NXT_VSL_NM: {return getVesselName(domain.getNextVessel());}
	        	case STOWAGE: {return NullChecker.fixNullString(domain.getStowage()); }
	        	// Weight is parsed as a float and divided by 1000 before formatting, with "0"
	        	// passed to nvl as the fallback for a missing weight; for example "24500" gives
	        	// 24.5 and prints "24.5". A non-numeric weight throws NumberFormatException from
	        	// parseFloat.
	        	case WEIGHT: {return df.format(Float.parseFloat(NullChecker.nvl(domain.getWeight(),"0")) / 1000); }
	        	case WEIGHT_CLASS_VESSEL: {return NullChecker.fixNullString(domain.getWeightRankVsp()); }
	        	case WEIGHT_CLASS_YARD: {return NullChecker.fixNullString(domain.getWeightRankYdp()); }
	        	case REEF_TYPE: {return NullChecker.fixNullString(domain.getReefType()); }
	        	case REEF_TEMP: {return NullChecker.fixNullString(domain.getReefTemp()); }
	        	case REEF_MG_SETNO: {return NullChecker.fixNullString(domain.getReefMgSetno()); }
	     		case NEST_CHK: {return NullChecker.fixNullString(domain.getNest_chk()); }
	     		case IS_MASTER: {return NullChecker.fixNullString(domain.getMasterSlave()); }
	     		case FR_STAND: {return NullChecker.fixNullString(domain.getFrStand()); }
	     		case DO_BL: {return NullChecker.fixNullString(domain.getDoBl()); }
	     		case HOLD_CODE: {return NullChecker.fixNullString(domain.getHoldCode()); }
	     		case DAMAGE_IN_TIME: {return NullChecker.fixNullString(domain.getDamageInTime()); }
	     		case RETURN_SEND_ID: {return NullChecker.fixNullString(domain.getReturnSenderId()); }
	     		case REMARK: {return NullChecker.fixNullString(domain.getRemark()); }
	     		// The only column turned into text with String.valueOf instead of a null-fixing
	     		// helper.
	     		case CONT_POINT: { return String.valueOf(domain.getCyyContPoint()); }
	     		case GRP_FACTOR: {return NullChecker.fixNullString(domain.getGrpFactor()); }
	     		// Rotation columns pass the same voyage strings used by the vessel name columns to
	     		// VesselCache.getUserVoyage and clean the result with StringUtil.fixNull.
	     		case IN_ROT_NO: {return StringUtil.fixNull(VesselCache.getUserVoyage(domain.getInvvd())); }
	     		case OUT_ROT_NO: {return StringUtil.fixNull(VesselCache.getUserVoyage(domain.getOutvvd())); }
	     		case NEXT_ROT_NO: {return StringUtil.fixNull(VesselCache.getUserVoyage(domain.getNextVessel())); }
	     		case DOOR_DIR: {return NullChecker.fixNullString(domain.getDoorDir()); }
	     		case DOOR_OPN: {return NullChecker.fixNullString(domain.getDoorOpen()); }
	        	case GRP_CD_TXT: {return NullChecker.fixNullString(domain.getGrpCd()); }
	        	case MOVE_DIST: {return NullChecker.fixNullString(domain.getMoveDist()); }
             }
             // Reached for any column that has no case above, giving the grid a null label.
             return null;
        }
	


	/**
	 * Takes the part of the voyage before the first "-" as the vessel code, so "ABCD-001-E" looks
	 * up "ABCD" in CodeCache. A null voyage or an unknown vessel code gives "".
	 */
	private String getVesselName(String voyage){
		String vesselCode = "";
		
		if(voyage != null){
			String[] arrVoyage = voyage.split("-");
			
			// String.split drops trailing empty strings, so a voyage of only "-" gives a
			// zero-length array; this check keeps index 0 from throwing.
			if(arrVoyage.length>=1){
				VesselCodeDomain vessel = CodeCache.getVessel(arrVoyage[0]);					
				
				if(vessel != null){
					vesselCode = vessel.getCdvVslName();
				}
			}
		}
		
		// getCdvVslName may return null, so the result is fixed again before returning.
		return NullChecker.fixNullString(vesselCode);
	}
	
	/**
	 * Background color is set only for POD, POL, NPOD and FPOD. A port code is colored only when
	 * it is non-empty and has an entry in the "PORT" code list; otherwise control breaks out and
	 * null is returned.
	 */
	public Color getBackground(Object element, int columnIndex){
		YardContainerFilterListDomain domain = (YardContainerFilterListDomain) element;
		switch (ContainerFilterListColumnProvider.COLUMNS.values()[columnIndex])
        {
			// Port columns take their background color from the PORT code list
       		case POD: 		
       			// The map lookup runs twice: the first call proves the entry exists, so the second
       			// call's getBcolor cannot hit a null entry. "FFFFFF" goes to
       			// ColorConverter.getColor next to the entry's background value.
       			if (!NullChecker.isNullOrEmpty(domain.getCyyContDischport()) && CodeCache.getCodeList2Map("PORT").get(domain.getCyyContDischport()) != null) 
       				return ColorConverter.getColor(CodeCache.getCodeList2Map("PORT").get(domain.getCyyContDischport()).getBcolor(), "FFFFFF");
       			break;
       		case POL: 		
       			if (!NullChecker.isNullOrEmpty(domain.getCycContOriginport()) && CodeCache.getCodeList2Map("PORT").get(domain.getCycContOriginport()) != null) 
       				return ColorConverter.getColor(CodeCache.getCodeList2Map("PORT").get(domain.getCycContOriginport()).getBcolor(), "FFFFFF");
       			break;
       		case NPOD: 		
       			if (!NullChecker.isNullOrEmpty(domain.getNpod()) && CodeCache.getCodeList2Map("PORT").get(domain.getNpod()) != null) 
       				return ColorConverter.getColor(CodeCache.getCodeList2Map("PORT").get(domain.getNpod()).getBcolor(), "FFFFFF");
       			break;
       		case FPOD:
       			if (!NullChecker.isNullOrEmpty(domain.getFpod()) && CodeCache.getCodeList2Map("PORT").get(domain.getFpod()) != null) 
       				return ColorConverter.getColor(CodeCache.getCodeList2Map("PORT").get(domain.getFpod()).getBcolor(), "FFFFFF");
       			break;
       	}
		return null;
	}

	/**
	 * Mirrors getBackground for the same four port columns, but reads the entry's foreground value
	 * with getFcolor and passes "000000" instead of "FFFFFF".
	 */
	public Color getForeground(Object element, int columnIndex)
	{
		YardContainerFilterListDomain domain = (YardContainerFilterListDomain) element;
		switch (ContainerFilterListColumnProvider.COLUMNS.values()[columnIndex])
        {
			// Port columns take their foreground color from the PORT code list
       		case POD: 		
       			// Same guard as the background case: the code must be non-empty and present in the
       			// "PORT" map before getFcolor is read.
       			if (!NullChecker.isNullOrEmpty(domain.getCyyContDischport()) && CodeCache.getCodeList2Map("PORT").get(domain.getCyyContDischport()) != null) 
       				return ColorConverter.getColor(CodeCache.getCodeList2Map("PORT").get(domain.getCyyContDischport()).getFcolor(), "000000");
       			break;
       		case POL: 		
       			if (!NullChecker.isNullOrEmpty(domain.getCycContOriginport()) && CodeCache.getCodeList2Map("PORT").get(domain.getCycContOriginport()) != null) 
       				return ColorConverter.getColor(CodeCache.getCodeList2Map("PORT").get(domain.getCycContOriginport()).getFcolor(), "000000");
       			break;
       		case NPOD: 		
       			if (!NullChecker.isNullOrEmpty(domain.getNpod()) && CodeCache.getCodeList2Map("PORT").get(domain.getNpod()) != null) 
       				return ColorConverter.getColor(CodeCache.getCodeList2Map("PORT").get(domain.getNpod()).getFcolor(), "000000");
       			break;
       		case FPOD: 		
       			if (!NullChecker.isNullOrEmpty(domain.getFpod()) && CodeCache.getCodeList2Map("PORT").get(domain.getFpod()) != null) 
       				return ColorConverter.getColor(CodeCache.getCodeList2Map("PORT").get(domain.getFpod()).getFcolor(), "000000");
       			break;
       	}
		// All other columns, and port codes that are empty or not found, return null.
		return null;
	}
		
}
