/*
 * Builds a caret-separated key from a container's stowage attributes and checks whether a filter
 * map holds a value under that key. The key always starts with the voyage id and container length.
 * The SI view type then adds a fixed list of attributes, while other view types add only those
 * switched on in platform preferences. Both isFiltered overloads compute the key this way and
 * report whether the map's value for it is non-null.
 */
package com.evratia.tos.ui.vessel.stowage.utils;

import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselCntrEditPart;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.utils.VesselUtil;
import com.evratia.util.NullChecker;

import java.util.Map;

public class VesselStowageUtil {

	public static String getFilterPropertyKey(ContainerParticular cntrP, VesselStowageProperty property){

		// Returned unchanged only when the length is empty, so all such containers share the key
		// "NONE".
		String returnStr = "NONE";
		Container cntr = cntrP.getInventory().getCntr();

		//POD
		String pod = NullChecker.fixNullString(cntr.getTravel().getPod());
		//SIZE
		String size = NullChecker.fixNullString(cntr.getSpecs().getDim().getLength());
		//CNTR TYPE
		String cntrType = NullChecker.fixNullString(cntr.getSpecs().getType());
		//COMMODITY
		String commodity = NullChecker.fixNullString(cntr.getCargo().getCargoType());
		//FULL/MT
		String fullMt = "M";
		// Full/empty flag: "F" when the cargo is not empty, otherwise "M".
		if(!cntr.getCargo().isEmpty()){
			fullMt = "F";
		}
		//CLASS CD
		String classCd = NullChecker.fixNullString(cntr.getTravel().getClassCd());
		//OOG
		String oog = "";
		// The over-dimension description counts only if characters remain after stripping slashes,
		// so "/" or "//" gives an empty OOG segment.
		if(!"".equals(NullChecker.fixNullString(cntr.getCargo().getOverDim().getDesc()).replaceAll("/", ""))){
			oog = cntr.getCargo().getOverDim().getDesc();
		}
		//IMDG
		String imdg = NullChecker.fixNullString(cntr.getCargo().getImdg());
		//CNTR HEIGHT
		String height = NullChecker.fixNullString(cntr.getSpecs().getDim().getHeight());
		//WEIGHT RANK
		String weightRank = "";
		// Weight rank is used only for a positive gross weight; otherwise its segment stays empty
		// but is still appended when enabled.
		if(cntr.getCargo().getGWeight().getWeight() > 0){
			weightRank = NullChecker.fixNullString(cntr.getCargo().getGWeight().getWeightRank());
		}

		NullChecker.fixNullString(cntr.getCntrNo());

		if("".equals(size)){
			return returnStr;
		}

		// For example, voyage id V1 with length 40 starts the key as "V1^40".
		returnStr = VesselUtil.getVoyageID(cntrP).getVoyId()+"^"+size;


		// Segment order here is fixed, so map keys must be built in exactly this order to match.
		if(VesselStowageProperty.SI == property.getViewType()){
			returnStr = returnStr+"^"+pod+"^"+height+"^"+cntrType+"^"+commodity+"^"+fullMt+"^"+classCd+"^"+oog+"^"+imdg;
			
			if(TPlatformUI.getPreferencesBoolean("USE_STOWAGE_SUMMARY_WEIGHT_RANK")) {
				returnStr = returnStr+"^"+weightRank;
			}
						
		}else{
			
			
			// Each enabled preference appends one segment in this order, so keys built under
			// different preference settings do not match.
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_HEIGHT")){
				returnStr = returnStr+"^"+height;
			}
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_POD")){
				returnStr = returnStr+"^"+pod;
			}
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_CNTR_TYPE")){
				returnStr = returnStr+"^"+cntrType;
			}
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_COMMODITY")){
				returnStr = returnStr+"^"+commodity;
			}
			if(TPlatformUI.getPreferencesBoolean("VALIDATE_MOVINS_CLASS")){
				returnStr = returnStr+"^"+classCd;
			}
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_FULLEMPTY")){
				returnStr = returnStr+"^"+fullMt;
			}
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_IMDG")){
				returnStr = returnStr+"^"+imdg;
			}
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_OOG")){
				returnStr = returnStr+"^"+oog;
			}
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_WEIGHT_RANK")){
				returnStr = returnStr+"^"+weightRank;
			}

		}

		return returnStr;
	}

	public static boolean isFiltered(Map<String, String> propertyMap, VesselCntrEditPart cntrEp, VesselStowageProperty property){

		// A key present in the map with a null value counts as not filtered.
		if(propertyMap.get(getFilterPropertyKey(cntrEp.getContainerParticular(), property)) != null){
			return true;
		}
		return false;
	}

	public static boolean isFiltered(Map<String, String> propertyMap, ContainerParticular cntrp, VesselStowageProperty property){

		if(propertyMap.get(getFilterPropertyKey(cntrp, property)) != null){
			return true;
		}
		return false;
	}
}
