/*
 * Supplies the text, check-box images and colors for each cell of the reefer monitoring table,
 * reading every value from a ReeferMonitoringUo row. Text comes from the row getter picked by the
 * column's COLUMNS constant, while the confirm and air-vent columns show a checked or unchecked
 * image instead. Confirmed rows get a light-blue background. The EDI and set temperature cells
 * turn red when the two temperatures differ by more than the workbench "TempGap" preference.
 * Painting the confirm column also writes the work temperature and work date-time into the row,
 * following the search and edit modes given through the two setters.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;

public class ReeferMonitoringTableLabelProvider extends LabelProvider implements ITableLabelProvider,
        ITableColorProvider {

    /**
     * Edit modes compared against viewEditMode; only SET is tested by name, so PREV and any other
     * value take the pre-temperature branch in setEditColFromPreData.
     */
    public final static String EDIT_MODE_SET = "SET";
    public final static String EDIT_MODE_PREV = "PREV";

    /**
     * Search modes compared against viewSearhMode; TEMP and PLUG each select a branch in
     * setEditColFromPreData, while MON, like any other value, leaves rows untouched.
     */
    public final String MODE_MON = "MON";
    public final String MODE_TEMP = "TEMP";
    public final String MODE_PLUG = "PLUG";

    /**
     * Both start empty, so until the setters are called, painting the confirm column changes no
     * row data.
     */
    private String viewSearhMode = "";
    private String viewEditMode = "";


    /**
     * Confirmed rows get a light-blue background in every column; returning null keeps the table's
     * default color for all other rows.
     */
    public Color getBackground(Object obj, int index) {
        ReeferMonitoringUo data = (ReeferMonitoringUo)obj;

        if(data.isConfirm()){
            return TerminalResources.getColor(ColorConstants.BLUE_LIGHT1);
        }
        return null;
    }
    /**
     * Only the EDI and set temperature columns get a color: red when getTempStyle reports a gap,
     * black otherwise; every other column returns null and keeps the default foreground.
     */
    public Color getForeground(Object obj, int index) {
    	
    	// The allowed gap is read as an int from the workbench preference store on each call;
    	// IPreferenceStore.getInt gives 0 for a key with no value, which makes any difference at
    	// all count as a gap.
    	int tmepGap = PlatformUI.getPreferenceStore().getInt("TempGap");
    	boolean isExistGap = false;
    	Color gapColor = null;
    	
        ReeferMonitoringUo data = (ReeferMonitoringUo)obj;
        // EDI temperature and set temperature columns
        if(index == 9 || index == 11){
            
        	isExistGap = getTempStyle(data.getEdiTemp(), data.getSetTemp(), tmepGap);
			if(isExistGap){
				gapColor = TerminalResources.getColor(ColorConstants.RED_GNRL);				
			}else{
				gapColor = TerminalResources.getColor(ColorConstants.BLACK_GNRL);
			}
        }
        return gapColor;
    }

    /**
     * Returns true when setTemp lies outside the closed range ediTemp ± gapTemp. Example: ediTemp
     * "-18", setTemp "-15", gap 2 give the range -20 to -16, so -15 is outside and the result is
     * true; with gap 3 the range becomes -21 to -15 and the result is false.
     */
    private boolean getTempStyle(String ediTemp, String setTemp, int gapTemp) {
    	
		try {
			
			// An empty value on either side, after NullChecker.fixNullString, counts as no gap.
			if("".equals(NullChecker.fixNullString(ediTemp))
					|| "".equals(NullChecker.fixNullString(setTemp))){
				
				return false;
			}
			
			// A string that does not parse as a double throws here and the catch reports no gap,
			// so non-numeric cells stay black.
			double nTgtTemp = Double.valueOf(ediTemp);
			double nSrcTemp = Double.valueOf(setTemp);
			
			double nMinTemp = 0;
			double nMaxTemp = 0;
			nMinTemp = nTgtTemp - gapTemp;
			nMaxTemp = nTgtTemp + gapTemp;

			// Both bounds are inclusive, so a difference of exactly gapTemp is still within range.
			if(nMinTemp <= nSrcTemp && nSrcTemp <= nMaxTemp){
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		
    	return true;
	}
	/**
	 * The confirm and air-vent columns are drawn as check boxes from isConfirm and isAirVentFlag;
	 * other columns have no image. Painting the confirm cell also passes the row to
	 * setEditColFromPreData, so its work fields are filled or cleared as a side effect of each
	 * repaint.
	 */
	public Image getColumnImage(Object element, int index) {
        ReeferMonitoringUo data = (ReeferMonitoringUo)element;
        if(index == ReeferMonitoringColumnProvider.COLUMNS.confirm.ordinal()){

            if(data.isConfirm()){
                data = setEditColFromPreData(data, true);
                return TerminalResources.getImage(ImageConstants.CPCM_CHECKED);
            }else{
                data = setEditColFromPreData(data, false);
                return TerminalResources.getImage(ImageConstants.CPCM_UNCHECKED);
            }
        }else if(index == ReeferMonitoringColumnProvider.COLUMNS.airVent.ordinal()){

            if(data.isAirVentFlag()){
                return TerminalResources.getImage(ImageConstants.CPCM_CHECKED);
            }else{
                return TerminalResources.getImage(ImageConstants.CPCM_UNCHECKED);
            }
        }

        return null;
    }

    /**
     * Fills or clears the row's work fields according to viewSearhMode, with isSection telling
     * whether the row is confirmed. In TEMP mode an unconfirmed row has workTemp cleared, and a
     * confirmed row with an empty workTemp gets the set temperature when viewEditMode is SET and
     * the pre temperature otherwise. In PLUG mode an unconfirmed row has workTemp and workDateTime
     * cleared, and a confirmed row with an empty workTemp gets the set temperature plus the
     * current date and time. A confirmed row whose workTemp is already filled is left as it is, so
     * later repaints do not overwrite it; other modes change nothing.
     */
    private ReeferMonitoringUo setEditColFromPreData(ReeferMonitoringUo data, boolean isSection){

        try {

            if(viewSearhMode.equals(MODE_TEMP)){
                if(!isSection){
                    data.setWorkTemp("");
                    return data;
                }else{
                    if(!NullChecker.fixNullString(data.getWorkTemp()).equals("")){
                        // null marks a row that was left unchanged.
                        return null;
                    }
                    if(viewEditMode.equals(EDIT_MODE_SET)){
                        data.setWorkTemp(data.getSetTemp());
                    }else{
                        data.setWorkTemp(data.getPreTemp());
                    }

                    return data;
                }
            }else if(viewSearhMode.equals(MODE_PLUG)){
                if(!isSection){
                    data.setWorkTemp("");
                    data.setWorkDateTime("");
                    return data;
                }else{
                    if(NullChecker.fixNullString(data.getWorkTemp()).equals("")){
                        String today = String.valueOf(CommonUtil.getDay(0));
                        // The date part comes from CommonUtil.getDateTimeFormat applied to the
                        // CommonUtil.getDay(0) value.
                        today = CommonUtil.getDateTimeFormat(String.valueOf(CommonUtil.getDay(0)));
                        // The time is zero-filled to six characters and cut to its first four,
                        // which the next line splits two plus two around a colon; for example
                        // 093015 becomes 09:30.
                        String curTime = CommonUtil.zeroFill(CommonUtil.getTime(), 6).substring(0, 4);
                        curTime = curTime.substring(0,2)+":"+curTime.substring(2,4);
                        String curDateTime = today + " " + curTime;

                        data.setWorkTemp(data.getSetTemp());
                        data.setWorkDateTime(curDateTime);
                        return data;
                    }else{
                        return null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



        return data;
    }

    /**
     * Maps the column index to a COLUMNS constant by position, so the index must be below
     * COLUMNS.values().length or the array lookup throws. The No column returns null, and the two
     * check-box columns return an empty string because getColumnImage draws them.
     */
    public String getColumnText(Object obj, int index) {
        ReeferMonitoringUo data = (ReeferMonitoringUo)obj;

        switch(ReeferMonitoringColumnProvider.COLUMNS.values()[index]){
        case No:
            return null;
        case contNo:
            return data.getContNo();
        case contPoint:
            return data.getContPoint();
        case displayJobcode:
            return data.getDisplayJobcode();
        case vvd:
            return data.getVvd();
        case iso:
            return data.getIso();
        case operator:
            return data.getOperator();
        case contStatus:
            return data.getContStatus();
        case clocation:
            return data.getClocation();
        case ediTemp:
            return data.getEdiTemp();
        case ediTempF:
            return data.getEdiTempF();
        case setTemp:
            return data.getSetTemp();
        case setTempF:
            return data.getSetTempF();
        case preDateTime:
            return data.getPreDateTime();
        case preTemp:
            return data.getPreTemp();
        case preTempF:
            return data.getPreTempF();
        case confirm:
            return "";
        case workTemp:
            return data.getWorkTemp();
        case workDateTime:
            return data.getWorkDateTime();
        case airVent:
            return "";
        case airVentRate:
            return data.getAirVentRate();
        case remark:
            return data.getRemark();
        case refRemark:
            return data.getRefRemark();
        }
        return null;
    }
    /**
     * Takes effect on the next repaint of the confirm column; a null value makes each later
     * setEditColFromPreData call fail inside its try block and change nothing.
     */
    public void setViewSearhMode(String viewSearhMode) {
        this.viewSearhMode = viewSearhMode;
    }
    /**
     * Only the value SET is checked; anything else makes TEMP mode copy the pre temperature.
     */
    public void setViewEditMode(String viewEditMode) {
        this.viewEditMode = viewEditMode;
    }

}
