/*
 * Renders Inventory rows for the container grid: the text, icon, foreground and background of each
 * column. The column index is mapped through COLUMNS.values(), so it must follow
 * ContainerColumnProvider's creation order. Colors come from the code cache, keyed by a code group
 * and the row's value. Icons are chosen from the container type or the cargo type. Non-Inventory
 * elements get null or an empty string, and only getColumnText catches exceptions raised while
 * walking the container object graph.
 */
package com.evratia.tos.ui.container.views.selection;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.Inventory;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.container.views.selection.ContainerColumnProvider.COLUMNS;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.biz.ContainerUtil;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ContainerLabelProvider extends TGridLabelProvider {

	private static final Logger log = Logger
			.getLogger(ContainerLabelProvider.class);

	/**
	 * Resolved once at construction and used by both color methods for every colored cell.
	 */
	private ICodeCache codeCache;
	
	public ContainerLabelProvider() {
		codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		
		if (! (element instanceof Inventory)) { return null;}
		
		Inventory inv = (Inventory)element;
		Container container = inv.getCntr();
		
		// Only Class, POD, Operator, FM and Commodity get code-cache colors, and any other column
		// falls through to null. An index past the enum length throws
		// ArrayIndexOutOfBoundsException here.
		switch (COLUMNS.values()[columnIndex]) {
    		// Class
		case Class:
			return codeCache.getForeColor("CLASS_CODE", container.getTravel().getClassCd());
		// POD
		case POD:
			return codeCache.getForeColor("PORT", container.getTravel().getPod());

		// Operator
		case Operator:
			return codeCache.getForeColor("OPERATOR", container.getSpecs().getOperator());

		// FM
		case FM:
			// FM is derived from isEmpty: an empty container looks up "M" and a loaded one looks
			// up "F", the same letters the FM column shows as text.
			return codeCache.getForeColor("FULL_EMPTY", container.getCargo().isEmpty() ? "M" : "F");

		// Commodity
		case Commodity:
			return codeCache.getForeColor("COMMODITY", container.getCargo().getCargoType());
		}
		
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		
		if (! (element instanceof Inventory)) { return null;}
		
		Inventory inv = (Inventory)element;
		Container container = inv.getCntr();

		// Mirrors getForeground with the same code groups and keys, so a cell's foreground and
		// background are looked up from the same code value.
		switch (COLUMNS.values()[columnIndex]) {
		// Class
		case Class:
			return codeCache.getBackColor("CLASS_CODE", container.getTravel().getClassCd());
		// POD
		case POD:
			return codeCache.getBackColor("PORT", container.getTravel().getPod());

		// Operator
		case Operator:
			return codeCache.getBackColor("OPERATOR", container.getSpecs().getOperator());

		// FM
		case FM:
			return codeCache.getBackColor("FULL_EMPTY", container.getCargo().isEmpty() ? "M" : "F");

		// Commodity
		case Commodity:
			return codeCache.getBackColor("COMMODITY", container.getCargo().getCargoType());
		}
		
		return null;
	}
	
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {

		if (! (element instanceof Inventory)) { return null;}
		
		Inventory inv = (Inventory)element;
		Container container = inv.getCntr();
		
		switch (COLUMNS.values()[columnIndex]) {

		// Type
		case Type:
			// Container type codes map to icons; for example, "RF" gives Reefer.png, and a type
			// outside the five listed gives no icon.
			if ("RF".equals(container.getSpecs().getType())) {
				return ResourceManager
						.getPluginImage("icons/container/Reefer.png");
			} else if ("OT".equals(container.getSpecs().getType())) {
				return ResourceManager
						.getPluginImage("icons/container/opentop_container.png");
			} else if ("TK".equals(container.getSpecs().getType())) {
				return ResourceManager
						.getPluginImage("icons/container/tank_container.png");
			} else if ("BK".equals(container.getSpecs().getType())) {
				return ResourceManager
						.getPluginImage("icons/container/bulk.png");
			} else if ("GE".equals(container.getSpecs().getType())) {
				return ResourceManager
						.getPluginImage("icons/container/general.png");
			}
			return null;

		// Commodity
		case Commodity:
			String cargoType = container.getCargo().getCargoType();
			// Commodity icons group the cargo types: "R" and "RH" share one icon, "M" and "MH"
			// share another, and "H" and "G" each have their own. Any other value falls through to
			// null.
			if ("R".equals(cargoType) | "RH".equals(cargoType)) {
				return ResourceManager
						.getPluginImage("icons/container/refer.png");
			} else if ("M".equals(cargoType) || "MH".equals(cargoType)) {
				return ResourceManager
						.getPluginImage("icons/container/Empty.png");
			} else if ("H".equals(cargoType)) {
				return ResourceManager
						.getPluginImage("icons/container/cargo_dg.png");
			} else if ("G".equals(cargoType)) {
				return ResourceManager
						.getPluginImage("icons/container/general.png");
			}
		}

		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Any exception raised while reading nested properties, for example a null voyage or
		// location, is logged, and the cell shows an empty string.
		try {
			if (! (element instanceof Inventory)) { return "";}
			
			Inventory inv = (Inventory)element;
			Container container = inv.getCntr();
			
			switch (COLUMNS.values()[columnIndex]) {
			// Container
			case Container:
				return container.getCntrNo();
			// Point
			case Point:
				// A sequence of 0 shows as blank; for example, 3 becomes "3".
				return container.getCntrSeq() == 0 ? "" : Integer.toString(container.getCntrSeq());
			// In Voyage
			case InVoyage:
				return container.getTravel().getInVoyage().getVoyId();
			// Out Voyage
			case OutVoyage:
				return container.getTravel().getOutVoyage().getVoyId();
			// Location
			case Location:
				return inv.getCurLoc().getName();
			// Class
			case Class:
				return container.getTravel().getClassCd();
			// POD
			case POD:
				return container.getTravel().getPod();
			// Operator
			case Operator:
				return container.getSpecs().getOperator();
			// Size
			case Size:
				// Size is derived from the ISO code by ContainerUtil, not read from a stored
				// field.
				return ContainerUtil.getContSize(container.getSpecs().getIso());
			// FM
			case FM:
				return container.getCargo().isEmpty() ? "M" : "F";
			// Type
			case Type:
				return container.getSpecs().getType();
			// Commodity
			case Commodity:
				return container.getCargo().getCargoType();
			// Weight
			case Weight:
				// Shows the gross weight converted to tons as a float string; for example, 12.5f
				// renders as "12.5".
				return Float.toString(container.getCargo().getGWeight().getWeightToTon());
			// W-Rank
			case W_Rank:
				return container.getCargo().getGWeight().getWeightRank();
			// IMDG
			case IMDG:
				return container.getCargo().getImdg();
			// Hold
			case Hold:
				// Hold shows "Y" when checked and is blank otherwise.
				return container.getCargo().isHoldCheck() ? "Y" : "";

			// OOG
			case OOG_FRONT:
				// Each OOG dimension shows blank when it is null and its toString value otherwise.
				return container.getCargo().getOverDim().getFore() != null ? container.getCargo().getOverDim().getFore().toString() : "";
			case OOG_BACK:
				return container.getCargo().getOverDim().getBack() != null ? container.getCargo().getOverDim().getBack().toString() : "";
			case OOG_LEFT:
				return container.getCargo().getOverDim().getLeft() != null ? container.getCargo().getOverDim().getLeft().toString() : "";
			case OOG_RIGHT:
				return container.getCargo().getOverDim().getRight() != null ? container.getCargo().getOverDim().getRight().toString() : "";
			case OOG_TOP:
				return container.getCargo().getOverDim().getTop() != null ? container.getCargo().getOverDim().getTop().toString() : "";



			}
		} catch (Exception e) {
			log.error(e);
		}

		return "";
	}

}
