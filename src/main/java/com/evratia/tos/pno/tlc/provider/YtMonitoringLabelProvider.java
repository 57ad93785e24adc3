/*
 * Supplies the text, icons and row colours for a table of yard machines, one YardMachineInfoDomain
 * per row. The viewer asks getColumnText, getColumnImage, getBackground and getForeground for each
 * cell. The colour methods and the ON/OFF text all branch on the same on/off code O, F, S or P.
 * The icon helpers turn container attributes into plugin icon paths that ResourceManager loads.
 */
package com.evratia.tos.pno.tlc.provider;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class YtMonitoringLabelProvider extends LabelProvider implements ITableLabelProvider, ITableFontProvider,ITableColorProvider {
	FontRegistry registry = new FontRegistry();
	
	/**
	 * Column 2 shows the chassis icon for every row, while columns 6 and 7 show an icon only when
	 * a current container number is present; all other columns have none.
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		YardMachineInfoDomain yardMachineInfoDomain = (YardMachineInfoDomain) element;
		switch(columnIndex){
		case 2:
			return ResourceManager.getPluginImage(getOnChasisImage(yardMachineInfoDomain));
		case 6:
			if(!NullChecker.isNullOrEmpty(yardMachineInfoDomain.getCurContno()))
				return ResourceManager.getPluginImage(getImage(yardMachineInfoDomain.getCurContComm()));
			return null;
		case 7:
			if(!NullChecker.isNullOrEmpty(yardMachineInfoDomain.getCurContno()))
				return ResourceManager.getPluginImage(getImage(yardMachineInfoDomain.getCurContType()));
			return null;
		}
		return null;
	}
	
	public String getColumnText(Object element, int columnIndex) {
		String rtnResult = "";
		YardMachineInfoDomain yardMachineInfoDomain = (YardMachineInfoDomain) element;
		switch(columnIndex){
			case 0: return yardMachineInfoDomain.getMachineCode(); // MACHINE ID
			case 1: return getYTOnOff(yardMachineInfoDomain.getOnOff()); // ON,OFF,Standby,Parking
			case 2: // 상태가 존재하는 경우에 표시
				// Only an exact empty string suppresses the brackets; for example, status W gives
				// [W].
				if(!"".equals(yardMachineInfoDomain.getStatus()))
					rtnResult = "[" + yardMachineInfoDomain.getStatus() + "]";
				return rtnResult;
			case 3: return yardMachineInfoDomain.getTopos();
			case 4: // CONT NO [FETCHING COUNT]
				// With container C1 and fetching count 2 the cell reads "C1 [2]"; an empty
				// container number leaves it blank.
				if(!"".equals(yardMachineInfoDomain.getCurContno()))
					rtnResult = yardMachineInfoDomain.getCurContno() + " ["+ yardMachineInfoDomain.getFetchingCnt() +"]";
				return rtnResult;
			case 5: return yardMachineInfoDomain.getCurContIso(); // CONT ISO
			// Text stays empty in columns 6 and 7 because getColumnImage draws those cells as
			// icons.
			case 6: return ""; // CONT COMM
			case 7: return ""; // CONT TYPE
			case 8: // VESSEL / VOYAGE
				// Vessel V and voyage 01 give V-01; only an exactly empty vessel leaves the cell
				// blank.
				if(!"".equals(yardMachineInfoDomain.getVessel()))
					rtnResult = yardMachineInfoDomain.getVessel() + "-" + yardMachineInfoDomain.getVoyage();
				return rtnResult;
			// Date and time are formatted separately, with dot and colon separators, and joined by
			// one space.
			case 9: return DateTimeUtil.getDayTypeStr(yardMachineInfoDomain.getLastdate(), ".") + " " + DateTimeUtil.getTimeTypeStr(yardMachineInfoDomain.getLasttime(), ":"); // LAST WORK TIME
			case 10: return yardMachineInfoDomain.getPoolname(); // POOL ID
			// The driver name is shown only for ON and Standby machines. Any other on/off value,
			// empty or null included, shows no driver name.
			case 11: return  ("O".equals(yardMachineInfoDomain.getOnOff()) || "S".equals(yardMachineInfoDomain.getOnOff()))? yardMachineInfoDomain.getDriver() : ""; //DRIVER NAME			
		
		}
		return rtnResult;
	}

	public Font getFont(Object element, int columnIndex) {
	    return null;
	}

	/**
	 * The on/off code chooses an SWT system colour constant; any other code, null included, keeps
	 * 0. Display.getCurrent() is non-null only on the UI thread, so this must be called there.
	 */
	public Color getBackground(Object element, int columnIndex) {
		YardMachineInfoDomain yardMachineInfoDomain = (YardMachineInfoDomain) element;
		int strColor = 0;
		if("O".equals(yardMachineInfoDomain.getOnOff())){
			strColor = 1;
		}else if("F".equals(yardMachineInfoDomain.getOnOff())){
			strColor = 3;
		}else if("S".equals(yardMachineInfoDomain.getOnOff())){
			strColor = 15;
		} else if("P".equals(yardMachineInfoDomain.getOnOff())){
			strColor = 9;
		}
		
	    return Display.getCurrent().getSystemColor(strColor);
	}

	/**
	 * Uses the same on/off branching as getBackground with its own constants, so a row's text
	 * colour and fill stay paired for each code.
	 */
	public Color getForeground(Object element, int columnIndex) {
		
		YardMachineInfoDomain yardMachineInfoDomain = (YardMachineInfoDomain) element;
		int strColor = 0;
		if("O".equals(yardMachineInfoDomain.getOnOff())){
			strColor = 9;
		}else if("F".equals(yardMachineInfoDomain.getOnOff())){
			strColor = 1;
		}else if("S".equals(yardMachineInfoDomain.getOnOff())){
			strColor = 2;
		} else if("P".equals(yardMachineInfoDomain.getOnOff())){
			strColor = 2;
		}
			
	    return Display.getCurrent().getSystemColor(strColor);
	}
	
	/*
	 *  Y/T ON/OFF 상태 값을 리턴한다.
	 */
	private String getYTOnOff(String strOnOff){
		// Unknown codes, null included, give an empty label.
		String rtnResult = "";
		if("O".equals(strOnOff)){
			rtnResult = "ON";			
		}else if("F".equals(strOnOff)){
			rtnResult = "OFF";
		} else if("S".equals(strOnOff)){
			rtnResult = "Standby";
		} else if("P".equals(strOnOff)){
			rtnResult = "Parking";
		}
		return rtnResult;
	}
	
	/*
	 *  컨테이너 속성의 아이콘을 전달한다.
	 */
	private String getImage(String code){
		// R or RH picks refer.png, M or MH picks Empty.png, H picks cargo_dg.png, and anything
		// else, null included, picks general.png.
		String rtnResult = "";
		if("R".equals(code) || "RH".equals(code))
			rtnResult = "icons/container/refer.png";
		else if("M".equals(code) || "MH".equals(code))
			rtnResult = "icons/container/Empty.png";
		else if("H".equals(code))
			rtnResult = "icons/container/cargo_dg.png";
		else
			rtnResult = "icons/container/general.png";
		return rtnResult;
	}
	
	/*
	 *  컨테이너 갯수, ISO 크기, Fore/Aft 위치에 맞는 아이콘을 설정한다.
	 */
	private String getOnChasisImage(YardMachineInfoDomain domain){
		// Defaults to icon05 unless the container count is exactly "1" or "2". With count "1" the
		// ISO must be non-null: an ISO starting with 2 gives icon02 when fore/aft is F and icon03
		// otherwise, and any other ISO gives icon04. Count "2" gives icon01.
		String onChasisIcon = "icons/tlc/icon05.png";
		if("1".equals(domain.getContCnt())){
			String iso = domain.getCurContIso();
			if(iso.startsWith("2")){
				if("F".equals(domain.getContForeAfter())){
					onChasisIcon = "icons/tlc/icon02.png";
				}else{
					onChasisIcon = "icons/tlc/icon03.png";
				}
			}else{
				onChasisIcon = "icons/tlc/icon04.png";
			}
		}else if("2".equals(domain.getContCnt())){
			onChasisIcon = "icons/tlc/icon01.png";
		}
		return onChasisIcon;
	}

}
