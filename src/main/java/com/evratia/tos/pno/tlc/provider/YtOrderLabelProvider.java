/*
 * Supplies text and icons for a table showing a yard machine's current container order, one
 * YardMachineInfoDomain per row. Columns 1, 5 and 6 get icons from three path helpers only when a
 * current container number is present, and their text is shown as well. Fonts and colours return
 * null, so the viewer keeps its defaults.
 */
package com.evratia.tos.pno.tlc.provider;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.util.NullChecker;

import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 *  Y/T 작업지시(Order) 상세정보 테이블의 라벨을 제공한다.
 *
 */

public class YtOrderLabelProvider extends LabelProvider implements ITableLabelProvider, ITableFontProvider,	ITableColorProvider {
	
	FontRegistry registry = new FontRegistry();
	
	/**
	 * A null or empty container number leaves every column without an icon.
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		YardMachineInfoDomain yardMachineInfoDomain = (YardMachineInfoDomain) element;
		switch(columnIndex){
		case 1:
			if(!NullChecker.isNullOrEmpty(yardMachineInfoDomain.getCurContno()))
				return ResourceManager.getPluginImage(getOnChasisImage(yardMachineInfoDomain));
			return null;
		case 5:
			if(!NullChecker.isNullOrEmpty(yardMachineInfoDomain.getCurContno()))
				return ResourceManager.getPluginImage(getCommImage(yardMachineInfoDomain.getCurContComm()));
			return null;
		case 6:
			if(!NullChecker.isNullOrEmpty(yardMachineInfoDomain.getCurContno()))
				return ResourceManager.getPluginImage(getTypeImage(yardMachineInfoDomain.getCurContType()));
			return null;
		}
		return null;
	}	
	public String getColumnText(Object element, int columnIndex) {
		String rtnResult = "";
		YardMachineInfoDomain yardMachineInfoDomain = (YardMachineInfoDomain) element;
		switch(columnIndex){
			case 0: return yardMachineInfoDomain.getCurContno(); // CONT NO
			// Brackets are always added, so an empty status shows [] and a null one shows [null].
			case 1: return "[" + yardMachineInfoDomain.getStatus() +"]"; // Status
			case 2: return yardMachineInfoDomain.getPosition(); // Position
			case 3: return yardMachineInfoDomain.getContForeAfter(); // Fore / Aft  			
			case 4: return yardMachineInfoDomain.getCurContIso(); // CONT ISO
			case 5: return yardMachineInfoDomain.getCurContComm(); // CONT COMM
			case 6: return yardMachineInfoDomain.getCurContType(); // CONT TYPE
			case 7: // VESSEL / VOYAGE
				// Joined as vessel-voyage unless the vessel is exactly empty.
				if(!"".equals(yardMachineInfoDomain.getVessel()))
					rtnResult = yardMachineInfoDomain.getVessel() + "-" + yardMachineInfoDomain.getVoyage();
				return rtnResult;
			case 8: return yardMachineInfoDomain.getIdleTime(); // Idle Time
		
		}
		return rtnResult;
	}

	public Font getFont(Object element, int columnIndex) {
	    return null;
	}

	/**
	 * Null lets the viewer use its default colours for every cell.
	 */
	public Color getBackground(Object element, int columnIndex) {
	    return null;
	}

	public Color getForeground(Object element, int columnIndex) {
	    return null;
	}
	
	
	/*
	 *  컨테이너 COMM 속성의 아이콘을 전달한다.
	 */
	private String getCommImage(String code){
		// Uses the same commodity mapping as the monitoring table: R or RH refer, M or MH Empty, H
		// cargo_dg, anything else general.
		String rtnResult = "";
		if("R".equals(code) || "RH".equals(code)) {
			rtnResult = "icons/container/refer.png";
		}
		else if("M".equals(code) || "MH".equals(code)) {
			rtnResult = "icons/container/Empty.png";
		}
		else if("H".equals(code)) {
			rtnResult = "icons/container/cargo_dg.png";
		}
		else {
			rtnResult = "icons/container/general.png";
		}
		return rtnResult;
	}
	
	/*
	 * 컨테이너 TYPE 속성의 아이콘을 전달한다.
	 */
	private String getTypeImage(String code){
		// RF, OT, FR, TK and DB each pick their own icon, for example TK gives tank_container.png;
		// any other code, null included, falls back to the general container icon.
		String rtnResult = "";
		if("RF".equals(code))
			rtnResult = "icons/container/Reefer.png";
		else if("OT".equals(code))
			rtnResult = "icons/container/opentop_container.png";
		else if("FR".equals(code))
			rtnResult = "icons/container/flat_container.png";
		else if("TK".equals(code))
			rtnResult = "icons/container/tank_container.png";
		else if("DB".equals(code))
			rtnResult = "icons/container/bulk.png";
		else
			rtnResult = "icons/container/general.png";
		return rtnResult;
	}
	
	/*
	 *  On Chassis 상태, ISO 크기, Fore/Aft 위치에 맞는 아이콘을 설정한다.
	 */
	private String getOnChasisImage(YardMachineInfoDomain domain){
		// Unlike the count-based choice in YtMonitoringLabelProvider, this one keys on the
		// on-chassis status. Status "1" picks by ISO and fore/aft: an ISO starting with 2 gives
		// icon02 when fore/aft is F and icon03 otherwise, and any other ISO gives icon04. Any
		// other status gives icon05. All three inputs pass through NullChecker.fixNullString
		// before these tests.
		String rtnResult = "";
		String isoCode = NullChecker.fixNullString(domain.getCurContIso());  // ISO
		String foreAfterCode = NullChecker.fixNullString(domain.getContForeAfter());  // Fore / Aft
		String onChassisStatus = NullChecker.fixNullString(domain.getOnChassisStatus()); // On Chassis 상태
		
		if("1".equals(onChassisStatus)){
			if(isoCode.startsWith("2")){
				if("F".equals(foreAfterCode)){ 
					rtnResult = "icons/tlc/icon02.png";
				}else{
					rtnResult = "icons/tlc/icon03.png";
				}
			}else{
				rtnResult = "icons/tlc/icon04.png";
			}
		}else{
			rtnResult = "icons/tlc/icon05.png";
		}
			
		return rtnResult;
	}

}
