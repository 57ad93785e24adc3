package com.evratia.tos.ui.commons;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.ui.commons.net.ContextFactory;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;

/**
 * <pre>
 * CommonComboHandler.java
 * </pre>
 * 
 */
public class CommonComboHandler {

	/**
	 * 콤보박스 세팅(Code + " : " + "명")
	 * 
	 * @param combo
	 * @param gubun
	 */
	public static void  setComboBox(Combo combo, int gubun) {
		setComboBox(combo, "", "", "", gubun);
	}
	/**
	 * 콤보박스 세팅(Code, 명)
	 * 
	 * @param combo
	 * @param gubun
	 */
	public static void  setComboBox(TableCombo combo, int gubun) {
		setComboBox(combo, "", "", "", gubun);
	}
	/**
	 * 콤보박스 세팅(Code + " : " + "명", 전체)
	 * 
	 * @param combo
	 * @param gubun
	 */
	public static void  setComboBoxAll(Combo combo, int gubun) {
		setComboBoxAll(combo, "", "", "", gubun, true);
	}
	/**
	 * 콤보박스 세팅(Code + " : " + "명", 전체)
	 * 
	 * @param combo
	 * @param gubun
	 * @param chgFont
	 */
	public static void  setComboBoxAll(Combo combo, int gubun, boolean chgFont) {
		setComboBoxAll(combo, "", "", "", gubun, chgFont);
	}
	
	
	/**
	 * 콤보박스 세팅(Code + " : " + "명", 전체)
	 * 
	 * @param combo
	 * @param sqlType
	 * @param gubun
	 */
	public static void  setComboBoxAll(Combo combo, String sqlType, int gubun) {
		setComboBoxAll(combo, sqlType, "", "", gubun, true);
	}
	/**
	 * 콤보박스 세팅(Code + " : " + "명")
	 * 
	 * @param combo
	 * @param sqlType
	 * @param gubun
	 */
	public static void  setComboBox(Combo combo, String sqlType, int gubun) {
		setComboBox(combo, sqlType, "", "", gubun);
	}
	
	/**
	 * 콤보박스 세팅(Code, 명)
	 * 
	 * @param combo
	 * @param sqlType
	 * @param gubun
	 */
	public static void  setComboBox(TableCombo combo, String sqlType, int gubun) {
		setComboBox(combo, sqlType, "", "", gubun);
	}

	/**
	 * 콤보박스 세팅(Code + " : " + "명")
	 * 
	 * @param combo
	 * @param sqlType
	 * @param vessel
	 * @param gubun
	 */
	public static void  setComboBox(Combo combo, String sqlType, String vessel, int gubun) {
		setComboBox(combo, sqlType, vessel, "", gubun);
	}
	/**
	 * 콤보박스 세팅(Code, 명)
	 * 
	 * @param combo
	 * @param sqlType
	 * @param vessel
	 * @param gubun
	 */
	public static void  setComboBox(TableCombo combo, String sqlType, String vessel, int gubun) {
		setComboBox(combo, sqlType, vessel, "", gubun);
	}
	
	
	
	/**
	 * 콤보박스 세팅(Code + " : " + "명")
	 * 
	 * @param combo
	 * @param sqlType
	 * @param vessel
	 * @param voyage
	 * @param gubun
	 */
	public static void  setComboBox(Combo combo, String sqlType, String vessel, String voyage, int gubun) {
		HashMap arg = new HashMap();

		arg.put("sqlType", sqlType);
		arg.put("voyVessel", vessel);
		arg.put("voyVoyage", voyage);

		setComboItem(combo, arg, gubun);
		
	}
	/**
	 * 콤보박스 세팅(Code, 명)
	 * 
	 * @param combo
	 * @param sqlType
	 * @param vessel
	 * @param voyage
	 * @param gubun
	 */
	public static void  setComboBox(TableCombo combo, String sqlType, String vessel, String voyage, int gubun) {
		HashMap arg = new HashMap();

		arg.put("sqlType", sqlType);
		arg.put("voyVessel", vessel);
		arg.put("voyVoyage", voyage);

		setComboItem(combo, arg, gubun);
		
	}
	
	/**
	 * 콤보박스 세팅(Code + " : " + "명", 전체)
	 * 
	 * @param combo
	 * @param sqlType
	 * @param vessel
	 * @param voyage
	 * @param gubun
	 */
	public static void  setComboBoxAll(Combo combo, String sqlType, String vessel, String voyage, int gubun) {
		setComboBoxAll(combo, sqlType, vessel, voyage, gubun,true);
		
	}
	
	/**
	 * 콤보박스 세팅(Code + " : " + "명", 전체)
	 * 
	 * @param combo
	 * @param sqlType
	 * @param vessel
	 * @param voyage
	 * @param gubun
	 * @param chgFont
	 */
	public static void  setComboBoxAll(Combo combo, String sqlType, String vessel, String voyage, int gubun,boolean chgFont) {
		HashMap arg = new HashMap();

		arg.put("sqlType", sqlType);
		arg.put("voyVessel", vessel);
		arg.put("voyVoyage", voyage);

		setComboItemAll(combo, arg, gubun,chgFont);
		
	}
	/**
	 * 콤보박스 라인 by port 조회(전체)
	 * 
	 * @param combo
	 * @param laneCode
	 * @param gubun
	 */
	public static void  setLaneByPortComboBoxAll(Combo combo, String laneCode, int gubun) {
		HashMap arg = new HashMap();

		arg.put("laneCode", laneCode);

		setComboItemAll(combo, arg, gubun,true);
		
	}
	
	//콤보박스 세팅 아이템 (Code + " : " + CodeName)
	public static void  setComboItem(Combo combo, HashMap arg, int gubun) {
		
		// Every fill method fetches rows from the "commonComboDataService" bean with the argument
		// map and gubun selector.
		CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, gubun);
		combo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		// Only this method clears the combo first; the TableCombo, All and NoneDesc variants
		// append to existing items.
		combo.removeAll();
		for (int i = 0; i < ary.size(); i++) {
			combo.add(ary.get(i).getCdCode() + " : " + ary.get(i).getCdName());
			// Data is keyed by code and holds the full label, the reverse of setComboItemAll,
			// which keys by label and holds the code.
			combo.setData(ary.get(i).getCdCode(), ary.get(i).getCdCode() + " : " + ary.get(i).getCdName());
		}
		
	}
	
	//콤보박스 세팅 아이템 (Code, CodeName)
		public static void  setComboItem(TableCombo combo, HashMap arg, int gubun) {
			
			CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, gubun);
			combo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			for (int i = 0; i < ary.size(); i++) {				
				combo.addItem(new String[] {ary.get(i).getCdCode(), ary.get(i).getCdName()},false);
			}		
		}

	
	//콤보박스 세팅 아이템 (빈 항목 + Code + " : " + CodeName)
	public static void  setComboItemAll(Combo combo, HashMap arg, int gubun,boolean chgFont) {
		
		CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, gubun);
		if(chgFont)combo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		// The leading empty item shifts every row index by one compared with setComboItem.
		combo.add("");
		
		for (int i = 0; i < ary.size(); i++) {
			String label = ary.get(i).getCdCode() + " : " + ary.get(i).getCdName();
			String cd    = ary.get(i).getCdCode();
			combo.add(label);
			combo.setData(label, cd);
		}
		
	}
	
	/**
	 * 콤보박스 세팅(Code 또는 CodeName)
	 * 
	 * @param combo
	 * @param gubun
	 * @param codeOrDesc
	 */
	public static void  setComboBoxNoneDesc(Combo combo, int gubun, boolean codeOrDesc) {
		setComboBoxNoneDesc(combo, "", "", "", gubun, codeOrDesc);
	}
	
	
	/**
	 * 콤보박스 세팅(Code 또는 CodeName)
	 * 
	 * @param combo
	 * @param sqlType
	 * @param gubun
	 * @param codeOrDesc
	 */
	public static void  setComboBoxNoneDesc(Combo combo, String sqlType, int gubun, boolean codeOrDesc) {
		setComboBoxNoneDesc(combo, sqlType, "", "", gubun, codeOrDesc);
	}
	
	
	/**
	 * 콤보박스 세팅(Code 또는 CodeName)
	 * 
	 * @param combo
	 * @param sqlType
	 * @param vessel
	 * @param gubun
	 * @param codeOrDesc
	 */
	public static void  setComboBoxNoneDesc(Combo combo, String sqlType, String vessel, int gubun, boolean codeOrDesc) {
		setComboBoxNoneDesc(combo, sqlType, vessel, "", gubun, codeOrDesc);
	}
	
	
	
	
	/**
	 * 콤보박스 세팅(Code 또는 CodeName)
	 * 
	 * @param combo
	 * @param sqlType
	 * @param vessel
	 * @param voyage
	 * @param gubun
	 * @param codeOrDesc
	 */
	public static void  setComboBoxNoneDesc(Combo combo, String sqlType, String vessel, String voyage, int gubun, boolean codeOrDesc) {
		HashMap arg = new HashMap();

		arg.put("sqlType", sqlType);
		arg.put("voyVessel", vessel);
		arg.put("voyVoyage", voyage);

		setComboItemNoneDesc(combo, arg, gubun, codeOrDesc);
		
	}
	
	
	//콤보박스 세팅 아이템 (codeOrDesc 가 true 면 Code, false 면 CodeName)
	public static void  setComboItemNoneDesc(Combo combo, HashMap arg, int gubun, boolean codeOrDesc) {
		
		CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, gubun);
		combo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		for (int i = 0; i < ary.size(); i++) {
			if(codeOrDesc) {
				combo.add(ary.get(i).getCdCode());
			}
			else {
				combo.add(ary.get(i).getCdName());
			}
		}

	}
	
	//콤보박스 텍스트("Code : Name")에서 Code 추출
	public static  String getComboCode(Combo combo) {
		// Expects "Code : Name" text: the code ends one character before the colon, e.g. "AB :
		// Name" gives "AB". Text without a colon gives an empty string.
		if (combo.getText().indexOf(":") < 0) return "";
		return NullChecker.fixNullString(combo.getText().substring(0, combo.getText().indexOf(":") - 1));
	}
	
	
	//콤보박스 텍스트("Code : Name")에서 Name 추출
	public static  String getComboText(Combo combo) {
		// Skips the colon and the following space, e.g. "AB : Name" gives "Name"; with no colon,
		// an empty string comes back.
		if (combo.getText().indexOf(":") < 0) return "";
		return NullChecker.fixNullString(combo.getText().substring(combo.getText().indexOf(":") + 2));
	}
	
	//콤보박스 텍스트 전체
	public static  String getComboFullText(Combo combo) {
		return NullChecker.fixNullString(combo.getText());
	}
	
	//index 항목("Code : Name")에서 Code 추출
	public static  String getComboCode(Combo combo, int index) {
		// Same split as getComboCode(Combo) on the item at index; index out of range or an item
		// without colon throws.
		return NullChecker.fixNullString(combo.getItem(index).substring(0, combo.getItem(index).indexOf(":") - 1));
	}
	
	//index 항목("Code : Name")에서 Name 추출
	public static  String getComboText(Combo combo, int index) {
		return NullChecker.fixNullString(combo.getItem(index).substring(combo.getItem(index).indexOf(":") + 2));
	}
	
	//index 항목 전체
	public static  String getComboFullText(Combo combo, int index) {
		return NullChecker.fixNullString(combo.getItem(index));
	}
	
	//현재 텍스트를 Code, Name, 전체로 나눠 domain 으로 반환
	public static CommonComboDataDomain getComcoData(Combo combo) {
		CommonComboDataDomain commonComboDataDomain = new CommonComboDataDomain();
		commonComboDataDomain.setCdCode(CommonComboHandler.getComboCode(combo));
		commonComboDataDomain.setCdName(CommonComboHandler.getComboText(combo));
		// cdCodeName gets the whole "Code : Name" text, not just the name.
		commonComboDataDomain.setCdCodeName(CommonComboHandler.getComboFullText(combo));
		return commonComboDataDomain;
	}
	
	//index 항목을 Code, Name, 전체로 나눠 domain 으로 반환
	public static CommonComboDataDomain getComcoData(Combo combo, int index) {
		CommonComboDataDomain commonComboDataDomain = new CommonComboDataDomain();
		commonComboDataDomain.setCdCode(CommonComboHandler.getComboCode(combo, index));
		commonComboDataDomain.setCdName(CommonComboHandler.getComboText(combo, index));
		commonComboDataDomain.setCdCodeName(CommonComboHandler.getComboFullText(combo, index));
		return commonComboDataDomain;
	}
	
	/**
	 * <pre>
	 * block 의 bay 목록 세팅 (0: Code + " : " + Name, 1: Code, 2: Name)
	 * </pre>
	 * @param combo
	 * @param ybayBlock
	 * @param codeOrDesc
	 */
	public static void  setListBay(Combo combo, String ybayBlock, int codeOrDesc) {
		HashMap arg = new HashMap();

		arg.put("ybayBlock", ybayBlock);

		CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		// Selector 18 picks the bay list filtered by ybayBlock.
		ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, 18);
		
		combo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		for (int i = 0; i < ary.size(); i++) {
			// Mode 0 adds "Code : Name", 1 the code, 2 the name; any other value adds nothing.
			if(codeOrDesc == 0) {
				combo.add(ary.get(i).getCdCode() + " : " + ary.get(i).getCdName());
			}
			else if(codeOrDesc == 1) {
				combo.add(ary.get(i).getCdCode());
			}
			else if(codeOrDesc == 2) {
				combo.add(ary.get(i).getCdName());
			}
		}
	}
}
