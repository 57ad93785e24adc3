/*
 * Supplies the SWT colors used across the screens as static getters that hold no state and can be
 * called in any order. Each getter builds its Color in one of three ways: from fixed RGB numbers
 * through SWTResourceManager.getColor, from a hex string through hexToRgb, or by forwarding to
 * another getter. hexToRgb turns the hex string into comma-separated text with CommonUtil, parses
 * the three parts and passes them to SWTResourceManager. Role-named getters such as selection,
 * loading, GTable and berth states reuse the base palette, so changing a base getter recolors
 * every role that forwards to it.
 */
package com.evratia.tos.pno.rgf;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.util.CommonUtil;

import org.eclipse.swt.graphics.Color;

public class CColor {

	private static CColor cColor = null;

	public static Color getBlack() {
		return SWTResourceManager.getColor(0, 0, 0);
	}

	public static Color getWhite() {
		return SWTResourceManager.getColor(255, 255, 255);
	}

	public static Color getGray() {
		return SWTResourceManager.getColor(200, 200, 200);
	}

	public static Color getRed() {
		return SWTResourceManager.getColor(200, 0, 0);
	}

	public static Color getGreen() {
		return SWTResourceManager.getColor(0, 200, 0);
	}

	public static Color getBlue() {
		return SWTResourceManager.getColor(0, 0, 200);
	}

	public static Color getYellow() {
		return SWTResourceManager.getColor(200, 200, 0);
	}

	/**
	 * White Color를 반환한다.
	 * 
	 * @return
	 */
	public static Color getVacancy() {

		// Uses the same RGB as getWhite but does not call it, so changing getWhite does not change
		// the vacancy color.
		return SWTResourceManager.getColor(255, 255, 255);
	}
	


	public static Color getTierFull() {
		return SWTResourceManager.getColor(100, 100, 255);
	}

	public static Color getDarkGray() {
		return SWTResourceManager.getColor(100, 100, 100);
	}

	public static Color getBrightGray() {
		return SWTResourceManager.getColor(220, 220, 220);
	}

	public static Color getBrightBlue() {
		return SWTResourceManager.getColor(100, 100, 200);
	}

	public static Color getBrightRed() {
		return SWTResourceManager.getColor(200, 100, 100);
	}

	/**
	 * Light gray Blue
	 * 
	 * @return
	 */
	public static Color getToolTip() {
		return SWTResourceManager.getColor(221, 221, 230);
	}

	public static Color getDarkPink() {
		return SWTResourceManager.getColor(255, 128, 128);
	}

	public static Color getViolet() {
		return SWTResourceManager.getColor(181, 165, 249);
	}
	
	public static Color getRoyalBlue() {
		// Hex getters pass six hex digits to hexToRgb. For example, "4169e1" gives 0x41=65,
		// 0x69=105 and 0xe1=225.
		return hexToRgb("4169e1");
	}
	
	public static Color getDarkSlateGray() {
		return hexToRgb("2f4f4f");
	}
	
	public static Color getSlateGray() {
		return hexToRgb("708090");
	}
	
	public static Color getLightSlateGray() {
		return hexToRgb("778899");
	}
	
	public static Color getIndianRed() {
		return hexToRgb("cd5c5c");
	}
	
	public static Color getPalevioletRed() {
		return hexToRgb("db7093");
	}
	public static Color getOrangedRed() {
		return hexToRgb("ff4500");
	}
	public static Color getOrange() {
		return hexToRgb("FFA500");
	}
	
	
	public static Color getTimeAxis() {
		return hexToRgb("D8D8E2");
	}
	
	public static Color getTimeAxisString() {
		return hexToRgb("12123A");
	}
	
	public static Color getBayNumber_20fore() {
		return hexToRgb("EEECED");
	}

	public static Color getBayNumber_40fore() {
		return hexToRgb("FFA924");
	}
	
	public static Color getBayNumber_20back() {
		return hexToRgb("11325D");
	}

	public static Color getBayNumber_40back() {
		return hexToRgb("153A67");
	}
	
	
	/**
	 * These role aliases forward to base getters. Editing getBlack also changes selection, the
	 * default foreground and the GTable header font, all at once.
	 */
	public static Color getSelectionColor() { return CColor.getBlack(); }
	public static Color getDefaultBackColor() { return CColor.getWhite(); }
	public static Color getDefaultForeColor() { return CColor.getBlack(); }

	public static Color getWaitingQueueForeColor() { return CColor.getBrightBlue(); }
	public static Color getWaitingQueueBackColor() { return CColor.getBrightGray(); }
		
    /**
     * Loading resolves to getRed (200,0,0) and discharging to getBlue (0,0,200), so the two stay
     * distinct only while those base getters differ.
     */
    public static Color getLoadingColor() { return CColor.getRed(); }
    public static Color getDischargingColor() { return CColor.getBlue(); }
	
	public static Color hexToRgb(String hexStr)
	{
		// The code below expects the converted text to hold three comma-separated parts that
		// CommonUtil.parseInt turns into the red, green and blue components.
		String hex = CommonUtil.hexToRgb(hexStr);

		String hexs[] = hex.split(",");

		// The components start at zero, so a result that splits into two, four or any count other
		// than three gives black (0,0,0) instead of throwing.
		int r = 0, g = 0, b = 0;

		if( hexs.length == 3 ) 
		{
			r = CommonUtil.parseInt(hexs[0]);
			g = CommonUtil.parseInt(hexs[1]);
			b = CommonUtil.parseInt(hexs[2]);
		}

		// The parsed components are passed on unchecked, so whether they fall within 0 to 255
		// depends on what the conversion produced.
		return SWTResourceManager.getColor(r, g, b);

	}


	/**
	 * GTable에 적용하는 색상
	 * */
	public static Color getGTableGridColor(){ return hexToRgb("ECE9D8"); }
	public static Color getGTableSelectedHeaderBackColor(){ return hexToRgb("FAF8F3"); }
	public static Color getGTableHeaderBackColor(){ return hexToRgb("EBEADB"); }   
	public static Color getGTableHeaderFontColor(){ return CColor.getBlack(); }	
	/**
	 * The three header line shades step darker from first to third (E2DECD, D6D2C2, CBC7B8), so
	 * keep that order if they are retuned.
	 */
	public static Color getGTableHeaderLineFirst() { return hexToRgb("E2DECD"); } 
	public static Color getGTableHeaderLineSecond() { return hexToRgb("D6D2C2"); } 
	public static Color getGTableHeaderLineThird() { return hexToRgb("CBC7B8"); } 		 
	public static Color getGTableItemBackColor() { return CColor.getWhite(); }
	public static Color getGTableSelectedItemBackColor() { return hexToRgb("316AC5"); }
	public static Color getGTableSelectedItemFontColor() { return CColor.getWhite(); }
	public static Color getGTableSelectedItemLineColor() { return hexToRgb("CE953A"); }
	public static Color getGTableHeaderSeperatorFirst() { return hexToRgb("C7C5B2"); }
	public static Color getGTableHeaderSeperatorSecond() { return hexToRgb("FFFFFF"); }
	public static Color getGTableBorder() { return hexToRgb("7F9DB9"); }

	/**
	 * PPH and QLH each have a back, title and border color, and each set is meant to be changed
	 * together.
	 */
	public static Color getPPHBackColor() { return hexToRgb("B6C5FB"); }
	public static Color getQLHBackColor() { return hexToRgb("C7E08F"); }
	public static Color getPPHTitleColor() { return hexToRgb("00317B"); }
	public static Color getQLHTitleColor() { return hexToRgb("386F06"); }
	public static Color getPPHBorderColor() { return hexToRgb("2479BF"); }
	public static Color getQLHBorderColor() { return hexToRgb("83B72B"); }
	
	
	//안벽화면 작업상태별 배경색
	public static Color getBerthPlaned() { return hexToRgb("#9BFC87"); } 
    public static Color getBerthArrived() { return hexToRgb("#FBAF7D"); }
    /**
     * The berth state colors come from mixed sources: hex strings, the getGray alias and, on the
     * next line, direct RGB (180,180,250).
     */
    public static Color getBerthDepartured() { return CColor.getGray(); }
    public static Color getBerthWorking() { return SWTResourceManager.getColor(180, 180, 250); }
}
