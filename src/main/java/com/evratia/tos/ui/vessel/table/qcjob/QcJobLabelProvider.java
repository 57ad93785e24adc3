/*
 * Supplies text, icons and colors for each cell of the QC job grid from a ContainerParticular row.
 * Each method turns the column index into a QcJobColumnProvider.COLUMNS value by ordinal and reads
 * the container reached through the row's inventory. Icons depend on the container type or cargo
 * type, and text on job and container fields. Colors for POD, Commodity, FM and Class come from
 * the code cache, keyed by a code group and the same value the cell shows. Rows of any other type
 * get empty text and no image or color.
 */
package com.evratia.tos.ui.vessel.table.qcjob;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class QcJobLabelProvider extends TGridLabelProvider {
	private static final Logger log = Logger.getLogger(QcJobLabelProvider.class);

	/**
	 * Looked up once when the provider is created and not retried, unlike the column provider's
	 * message handler.
	 */
	private ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	
	// image
	public Image getColumnImage(Object element, int columnIndex) {
		if(element instanceof ContainerParticular == false) {
			return null;
		}
		ContainerParticular cntrP = (ContainerParticular) element;
		Container cntr = cntrP.getInventory().getCntr();
		
		// Ordinal lookup; an index past the last enum constant throws
		// ArrayIndexOutOfBoundsException, which this method does not catch.
		QcJobColumnProvider.COLUMNS column = QcJobColumnProvider.COLUMNS.values()[columnIndex];
		
		// Only Type and Commodity have icons; an unlisted code reaches break and the method
		// returns null.
		switch(column) {
		case Type:
			if("RF".equals(cntr.getSpecs().getType())) {
				return ResourceManager.getPluginImage("icons/container/Reefer.png");
			}
			else if("OT".equals(cntr.getSpecs().getType())) {
				return ResourceManager.getPluginImage("icons/container/opentop_container.png");
			}
			else if("TK".equals(cntr.getSpecs().getType())) {
				return ResourceManager.getPluginImage("icons/container/tank_container.png");
			}
			else if("BK".equals(cntr.getSpecs().getType())) {
				return ResourceManager.getPluginImage("icons/container/bulk.png");
			}
			else if("GE".equals(cntr.getSpecs().getType())) {
				return ResourceManager.getPluginImage("icons/container/general.png");
			}
			break;
		case Commodity:
			String cargoType = cntr.getCargo().getCargoType();
			// Two cargo codes share each of the first two icons, so both R and RH show the reefer
			// icon.
			if("R".equals(cargoType) || "RH".equals(cargoType)) {
				return ResourceManager.getPluginImage("icons/container/refer.png");
			}
			else if("M".equals(cargoType) || "MH".equals(cargoType)) {
				return ResourceManager.getPluginImage("icons/container/Empty.png");
			}
			else if("H".equals(cargoType)) {
				return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
			}
			else if("G".equals(cargoType)) {
				return ResourceManager.getPluginImage("icons/container/general.png");
			}
			break;
		default: break;
		}
		return null;
	}
	
	// text
	public String getColumnText(Object element, int columnIndex) {
		// Any exception, such as a null link in the container chain or a bad column index, is
		// logged and the cell shows empty text.
		try {
			if(element instanceof ContainerParticular == false) {
				return "";
			}
			ContainerParticular cntrP = (ContainerParticular) element;
			Container cntr = cntrP.getInventory().getCntr();
	
			QcJobColumnProvider.COLUMNS column = QcJobColumnProvider.COLUMNS.values()[columnIndex];
			
			switch(column) {
			// Plan sequence shows only when positive; 0 or a negative value gives an empty cell.
			case PlanSeq:		return cntrP.getJob().getPlnSeq() > 0 ? NullChecker.fixNullString(cntrP.getJob().getPlnSeq()) : "";
			case Container:		return NullChecker.fixNullString(cntrP.getInventory().getCntr().getCntrNo());
			case Location:		return NullChecker.fixNullString(cntrP.getJob().getToLoc().getName());
			// ITV, DoorDirection and Plug always render empty text here even though they have
			// columns.
			case ITV:			return "";
			case POD:			return cntr.getTravel().getPod();
			case Type:			return cntr.getSpecs().getType();
			case Size:			return ContainerUtil.getContSize(cntr.getSpecs().getIso());
			case Commodity:		return cntr.getCargo().getCargoType();
			// Empty cargo shows M and anything else F; getForeground and getBackground use the
			// same mapping so the color key matches the text.
			case FM:			return cntr.getCargo().isEmpty() ? "M" : "F";
			case Class:			return cntr.getTravel().getClassCd();
			case IMDG:			return cntr.getCargo().getImdg();
			case DoorDirection:	return "";
			case Plug:			return "";
			// Shows Y when the hold check is set, blank otherwise.
			case Hold:			return cntr.getCargo().isHoldCheck() ? "Y" : "";
			default: break;
			}
			return "";
		} catch (Exception e) {
			log.error(e);
			return "";
		}
	}

	public Color getForeground(Object element, int columnIndex) {
		if(element instanceof ContainerParticular == false) {
			return null;
		}
		ContainerParticular cntrP = (ContainerParticular) element;
		Container cntr = cntrP.getInventory().getCntr();

		QcJobColumnProvider.COLUMNS column = QcJobColumnProvider.COLUMNS.values()[columnIndex];
		
		// Foreground color for four columns is looked up by code group and cell value; other
		// columns return null and keep the default color.
		switch(column) {
		case POD: return codeCache.getForeColor("PORT", cntr.getTravel().getPod());
		case Commodity: return codeCache.getForeColor("COMMODITY", cntr.getCargo().getCargoType());
		case FM: return codeCache.getForeColor("FULL_EMPTY", cntr.getCargo().isEmpty() ? "M" : "F");
		case Class : return codeCache.getForeColor("CLASS_CODE", cntr.getTravel().getClassCd());
		default: break;
		}
		return null;
	}

	public Color getBackground(Object element, int columnIndex) {
		if(element instanceof ContainerParticular == false) {
			return null;
		}
		
		ContainerParticular cntrP = (ContainerParticular) element;
		Container cntr = cntrP.getInventory().getCntr();
		
		QcJobColumnProvider.COLUMNS column = QcJobColumnProvider.COLUMNS.values()[columnIndex];
		
		// Mirrors getForeground with background colors over the same groups and values.
		switch(column) {
		case POD: return codeCache.getBackColor("PORT", cntr.getTravel().getPod());
		case Commodity: return codeCache.getBackColor("COMMODITY", cntr.getCargo().getCargoType());
		case FM: return codeCache.getBackColor("FULL_EMPTY", cntr.getCargo().isEmpty() ? "M" : "F");
		case Class : return codeCache.getBackColor("CLASS_CODE", cntr.getTravel().getClassCd());
		default: break;
		}
		return null;
	}
}
