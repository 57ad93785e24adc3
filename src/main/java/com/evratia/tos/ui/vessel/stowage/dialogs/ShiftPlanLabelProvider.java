/*
 * Supplies cell text, icons, and foreground and background colours for the shift plan grid from a
 * ContainerParticular row and a column index. Each method turns the index into a
 * ShiftPlanColumnProvider.COLUMNS constant by ordinal and switches on it. Colours for class, POD,
 * full/empty and commodity come from the code cache, keyed by a code group and the cell's value.
 * Rows of any other type get no colour, no icon and empty text.
 */
package com.evratia.tos.ui.vessel.stowage.dialogs;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.vessel.utils.VesselUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ShiftPlanLabelProvider extends TGridLabelProvider {
	private static final Logger log = Logger.getLogger(ShiftPlanLabelProvider.class);
	/**
	 * Looked up once per provider instance; every code-based colour lookup goes through it.
	 */
	private ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	
	public Color getForeground(Object element, int columnIndex) {
		// Unlike getColumnText, the colour and image methods catch nothing, so a null inventory,
		// container or travel part propagates out of the call.
		if(!(element instanceof ContainerParticular)) return null;
		ContainerParticular cntrP = (ContainerParticular)element;
		Container cntr = cntrP.getInventory().getCntr();
		
		switch(ShiftPlanColumnProvider.COLUMNS.values()[columnIndex]){
			case Class:
				return this.codeCache.getForeColor("CLASS_CODE", cntr.getTravel().getClassCd());
			case POD:
				return this.codeCache.getForeColor("PORT", cntr.getTravel().getPod());
			case FM:
				// Empty cargo maps to M and loaded cargo to F, the same letters getColumnText
				// shows, so the colour matches the displayed value.
				return this.codeCache.getForeColor("FULL_EMPTY", cntr.getCargo().isEmpty() ? "M" : "F");
			case Commodity:
				return this.codeCache.getForeColor("COMMODITY", cntr.getCargo().getCargoType());
		}
		return null;
	}
	
	public Color getBackground(Object element, int columnIndex) {
		if(!(element instanceof ContainerParticular)) return null;
		ContainerParticular cntrP = (ContainerParticular)element;
		Container cntr = cntrP.getInventory().getCntr();
		
		switch(ShiftPlanColumnProvider.COLUMNS.values()[columnIndex]){
			// This is the only colour not taken from the code cache: light red when the fixed-up
			// target name is empty, otherwise no colour.
			case Location_To:
				// highlight containers that still have no target location
				if("".equals(NullChecker.fixNullString(cntrP.getJob().getToLoc().getName())))
					return ResourceManager.getColor(255,100,100);
				return null;
			case Class:
				return this.codeCache.getBackColor("CLASS_CODE", cntr.getTravel().getClassCd());
			case POD:
				return this.codeCache.getBackColor("PORT", cntr.getTravel().getPod());
			case FM:
				return this.codeCache.getBackColor("FULL_EMPTY", cntr.getCargo().isEmpty() ? "M" : "F");
			case Commodity:
				return this.codeCache.getBackColor("COMMODITY", cntr.getCargo().getCargoType());
		}
		return null;
	}
	
	public Image getColumnImage(Object element, int columnIndex) {
		if(!(element instanceof ContainerParticular)) return null;
		ContainerParticular cntrP = (ContainerParticular)element;
		Container cntr = cntrP.getInventory().getCntr();
		
		switch(ShiftPlanColumnProvider.COLUMNS.values()[columnIndex]){
			// Each listed type code has its own icon. Any other type breaks out to the final
			// return, so the cell gets no image.
			case Type:
				if("RF".equals(cntr.getSpecs().getType()))
					return ResourceManager.getPluginImage("icons/container/Reefer.png");
				else if("OT".equals(cntr.getSpecs().getType()))
					return ResourceManager.getPluginImage("icons/container/opentop_container.png");
				else if("TK".equals(cntr.getSpecs().getType()))
					return ResourceManager.getPluginImage("icons/container/tank_container.png");
				else if("BK".equals(cntr.getSpecs().getType()))
					return ResourceManager.getPluginImage("icons/container/bulk.png");
				else if("GE".equals(cntr.getSpecs().getType()))
					return ResourceManager.getPluginImage("icons/container/general.png");
					break;
			case Commodity:
				String cargoType = cntr.getCargo().getCargoType();
				// R and RH share one icon, and M and MH share another; any other cargo type gets
				// no icon.
				if("R".equals(cargoType) || "RH".equals(cargoType))
					return ResourceManager.getPluginImage("icons/container/refer.png");
				else if("M".equals(cargoType) || "MH".equals(cargoType))
					return ResourceManager.getPluginImage("icons/container/Empty.png");
				else if("H".equals(cargoType))
					return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
				else if("G".equals(cargoType))
					return ResourceManager.getPluginImage("icons/container/general.png");
				break;
		}
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		// Any exception from the getter chains, such as a null part of the container, is logged
		// and turns into an empty cell.
		try {
			if(!(element instanceof ContainerParticular)) return "";
			ContainerParticular cntrP = (ContainerParticular)element;
			Container cntr = cntrP.getInventory().getCntr();
			
			switch(ShiftPlanColumnProvider.COLUMNS.values()[columnIndex]){
				case Container:
					return NullChecker.fixNullString(cntrP.getInventory().getCntr().getCntrNo());
				case Location_From:
					// Both location columns format a raw stowage name through VesselUtil: the from
					// side reads the inventory's original location, the to side reads the job's
					// target.
					return VesselUtil.getStowageFormatted(cntrP.getInventory().getOrgLoc().getName());
				case Location_To:
					return VesselUtil.getStowageFormatted(cntrP.getJob().getToLoc().getName());
				case Class:
					return cntr.getTravel().getClassCd();
				case POD:
					return cntr.getTravel().getPod();
				case Operator:
					return cntr.getSpecs().getOperator();
				case Size:
					return ContainerUtil.getContSize(cntr.getSpecs().getIso());
				case FM:
					return cntr.getCargo().isEmpty() ? "M" : "F";
				case Type:
					return cntr.getSpecs().getType();
				case Commodity:
					return cntr.getCargo().getCargoType();
				case Weight:
					// Rendered with Float.toString, so a weight of 24.5 shows as "24.5" and 20
					// shows as "20.0".
					return Float.toString(cntr.getCargo().getGWeight().getWeightToTon());
				case W_Rank:
					return cntr.getCargo().getGWeight().getWeightRank();
				case IMDG:
					return cntr.getCargo().getImdg();
				case Hold:
					// Flag column: Y when checked, and blank rather than N otherwise.
					return cntr.getCargo().isHoldCheck() ? "Y" : "";
				case OOG_FRONT:
					// Each OOG column prints its side's value with toString, or blank when that
					// side is null, so a non-null zero still prints.
					return cntr.getCargo().getOverDim().getFore() != null ? cntr.getCargo().getOverDim().getFore().toString() : "";
				case OOG_BACK:
					return cntr.getCargo().getOverDim().getBack() != null ? cntr.getCargo().getOverDim().getBack().toString() : "";
				case OOG_LEFT:
					return cntr.getCargo().getOverDim().getLeft() != null ? cntr.getCargo().getOverDim().getLeft().toString() : "";
				case OOG_RIGHT:
					return cntr.getCargo().getOverDim().getRight() != null ? cntr.getCargo().getOverDim().getRight().toString() : "";
				case OOG_TOP:
					return cntr.getCargo().getOverDim().getTop() != null ? cntr.getCargo().getOverDim().getTop().toString() : "";
				default:
					return "";
			}
		} catch (Exception e) {
			log.error(e);
		}
        return "";
	}

}
