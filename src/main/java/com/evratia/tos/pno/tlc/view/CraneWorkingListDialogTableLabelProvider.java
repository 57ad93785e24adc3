/*
 * Supplies each grid cell's text, icon and colours from one DisLoadQuantityDomain row. Every
 * method maps the column index to a COLUMNS constant by ordinal, so it depends on the column
 * provider adding columns in enum order. Cell text comes straight from the row's getters, except
 * the first column, which shows the row's 1-based position in the viewer input. The first column's
 * icon pairs two successive twin or tandem rows by remembering one pending tandem row.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.List;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CraneWorkingListDialogTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider{
	
	/**
	 * The viewer whose input gives each row's number. The last tandem row is kept across calls, so
	 * the link icons depend on the order rows are painted.
	 */
	private TGridViewer viewer;
	/**
	 * Holds the tandem row of the last unmatched twin or tandem row; empty means no such row is
	 * pending.
	 */
	private String tandemRow= "";
	
	public CraneWorkingListDialogTableLabelProvider(TGridViewer viewer) {
		this.viewer = viewer;
	}
	
	@Override
	public Color getBackground(Object element, int index) {
		// Status A colours every cell of the row blue and status P red. Any other status falls
		// through to null, which keeps the default colour.
		DisLoadQuantityDomain order = (DisLoadQuantityDomain) element;
		 if ("A".equals(order.getQueuestatus())) {
				return SWTResourceManager.getColor(SWT.COLOR_BLUE);
			} else if ("P".equals(order.getQueuestatus())) {
				return SWTResourceManager.getColor(SWT.COLOR_RED);
			} 
			
		CraneWorkingListDialogColumnProvider.COLUMNS columnName = CraneWorkingListDialogColumnProvider.COLUMNS.values()[index];
		switch (columnName) {
		 
		default:
				return null;
		}
	}
 
	@Override
	public Color getForeground(Object obj, int i) {
		// Every column returns null here, so the text keeps its default colour.
		DisLoadQuantityDomain domain = (DisLoadQuantityDomain) obj;
		
		CraneWorkingListDialogColumnProvider.COLUMNS columnName = CraneWorkingListDialogColumnProvider.COLUMNS.values()[i];
		switch (columnName) {
		default:
				return null;	
		}
	}

	@Override
	public Image getColumnImage(Object obj, int index) {
		 
		DisLoadQuantityDomain order = (DisLoadQuantityDomain) obj;
		 // The four icons are fetched on every call, but only the TwinTandem case uses them.
		 Image generalImage = ResourceManager.getPluginImage("icons/ship/general_container.png");
		 Image twinImage = ResourceManager.getPluginImage("icons/ship/twin_container1.png"); 
		 Image tandemImage = ResourceManager.getPluginImage("icons/ship/tandem_container1.png"); 
		 Image linkImage = ResourceManager.getPluginImage("icons/ship/twintandem_link.png"); 

		CraneWorkingListDialogColumnProvider.COLUMNS columnName = CraneWorkingListDialogColumnProvider.COLUMNS.values()[index];
		switch (columnName) {
		case TwinTandem:
			// A twin needs flag W and an ISO code starting with 2, so getVspiso must be non-empty
			// on W rows. W with any other prefix gets the general icon. Example: rows with tandem
			// rows 05, 05 get the twin icon and then the link icon, and a third 05 starts a new
			// pair with the twin icon.
			if ("W".equals(order.getVsptwintandem()) && "2".equals(order.getVspiso().substring(0, 1))) {
				if (tandemRow.equals(order.getVsptandemrow())) {
					tandemRow = "";
					return linkImage;
				} else {
					tandemRow = order.getVsptandemrow();
					return twinImage;
				}
			} else if ("M".equals(order.getVsptwintandem())) {
				if (tandemRow.equals(order.getVsptandemrow()))  {
					tandemRow = "";
					return linkImage;
				} else {
					tandemRow = order.getVsptandemrow();
					return tandemImage;
				}
			} else {
				return generalImage;  
			}
		
		case Comm:
			// Commodity R or RH maps to refer.png, M to Empty.png, H or MH to cargo_dg.png, and
			// any other value, null included, to general.png.
			if ("R".equals(order.getVspcommodity()) || "RH".equals(order.getVspcommodity())) {
				return ResourceManager.getPluginImage("icons/container/refer.png");
			} else if ("M".equals(order.getVspcommodity())) {
				return ResourceManager.getPluginImage("icons/container/Empty.png");
			} else if ("H".equals(order.getVspcommodity()) || "MH".equals(order.getVspcommodity())) {
				return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
			} else {
				return ResourceManager.getPluginImage("icons/container/general.png");
			}
		default:
				return null;
		}

		
	}

	@Override
	public String getColumnText(Object object, int index) {
		DisLoadQuantityDomain domain = (DisLoadQuantityDomain) object;
		CraneWorkingListDialogColumnProvider.COLUMNS columnName = CraneWorkingListDialogColumnProvider.COLUMNS.values()[index];
		switch (columnName) {
		case TwinTandem:
			// Row number is not stored in the domain; it is the row's position in the viewer's
			// input, for example 1, 2, 3 on every paint or reload.
			return " " + (((List<?>) viewer.getInput()).indexOf(domain) + 1);
		case Seq:
			return domain.getVspplanseq();
		
		case Dl:
			return domain.getDisload();
		case Comm:
			return domain.getVspcommodity();
		case CNTRNo:
			return domain.getVspcontno();
		case CLocation:
			return domain.getClocation();
		case PLocation:
			return domain.getPlocation();
		case YT:
			return domain.getOdrytno();
		case ISO:
			return domain.getVspiso();
		case POD:
			return domain.getDisport();
		case Stowage:
			return domain.getVspstowage();
		case Shift:
			return domain.getVspshftstwg();
		case Act:
			return domain.getVspactugcno();	
		case itv:
			return domain.getItvNo();	
		case yc:
			return domain.getYcNo();	
		case CompletedDate:
			return domain.getCompdatetime();	
		case InOutDate:
			return domain.getInoutdatetime();	
		case Temp:
			return domain.getVsptemper();	
		case IMDG:
			return domain.getVsphazaimdg();	
		case Class:
			return domain.getVspclass();	
		case FM:
			return domain.getVspstatus();	
		// Error text is always empty, and an index with no case returns null.
		case ErrorMsg:		
			return "";
		default:
				return null;
		}
		
	}
	

}
