/*
 * Provides combo cell editors for a grid of HRDriverTeamUo rows, one instance per column. The
 * constructor loads the common combo codes for its column and builds the editor. getCellEditor
 * decides per row whether the editor is offered, getValue turns the row's code into a combo index,
 * and setValue writes the chosen code back and flags the row as updated.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.onestop.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.widgets.Combo;

/**
 *	HR & Driver & Team 컬럼에디팅 구현
 *	 Machine Type : 공통콤보코드 MACHINE_TYPE
 *	 Work Group   : 공통콤보코드 MACHINE_WORK_GROUP
 *	 User ID      : 공통콤보코드 USER
 */
public class HRDriverTeamCellEditingSupport extends TGridEditingSupport {


	private HRDriverTeamColumnProvider.COLUMNS column;
	private CommonComboCodeManager commonComboCodeManager;
	/**
	 * Only the list for this instance's column is loaded; the other two stay null.
	 */
	private List<CommonComboCode> machineTypes;
	private List<CommonComboCode> machineWorkGroupList;
	private List<CommonComboCode> userList;
	private Map<String, String> paramMap;	

	public HRDriverTeamCellEditingSupport(ColumnViewer viewer, HRDriverTeamColumnProvider.COLUMNS column) {
		super(viewer);

		this.column = column;
		commonComboCodeManager = (CommonComboCodeManager)ContextFactory.getInstance().ctx.getBean("commonComboCodeManager"); 
		//콤보 에디팅의 콤보 아이템 생성
		try {
				// Only the three editable columns get a combo editor, and an exception while
				// loading is printed and leaves no editor built.
				switch (column) {		
					case Machine_Type	: 	machineTypes = commonComboCodeManager.getListCommonComboCode("MACHINE_TYPE");
											createComboEditor(getComboItems(machineTypes));
											break;
					case Work_Group		:	machineWorkGroupList = commonComboCodeManager.getListCommonComboCode("MACHINE_WORK_GROUP");
											createComboEditor(getComboItems(machineWorkGroupList));	
											break;
					case User_ID		:	userList = commonComboCodeManager.getListCommonComboCode("USER");
											createComboEditor(getComboItems(userList));
											break;
					default				:	break;												
				}
		} catch (Exception ex) {
			ex.printStackTrace();
		}	
	}


	/*****************************************************
	 * 셀에 에디터를 생성. 행 선택재 선택한 행의 Machine Type 정보에 맞게 다르게 설정
	 *****************************************************/
	@SuppressWarnings("unused")
	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			HRDriverTeamUo hrDriverTeamUo = (HRDriverTeamUo) element;
			switch (column) {
				case Machine_Type:
				// Machine Type and User ID are editable only on new rows; returning null keeps the
				// cell read-only on other rows.
				case User_ID	 :	if(hrDriverTeamUo.isNew())
										return editor;
									return null;
				// The Work Group combo is rebuilt each time it opens, because its items depend on
				// the row's machine type code.
				case Work_Group	 : 	if(hrDriverTeamUo.isNew()) {
										Combo combo = (Combo)editor.getControl();
										combo.deselectAll();
										combo.removeAll();
										combo.setText("");									
										// With no machine type chosen yet, the combo stays empty
										// and no editor is returned.
										if(NullChecker.isNullOrEmpty(hrDriverTeamUo.getCdsTmdrHrNo())) {
											return null;
										} 	
										List<CommonComboCode> workGroupList = new ArrayList<CommonComboCode>();
										// Keeps only the work groups whose etc1 equals the row's
										// machine type code; a row holding M1 lists only entries
										// with etc1 M1.
										for(CommonComboCode wgCode : machineWorkGroupList) {
											if(hrDriverTeamUo.getCdsTmdrHrNo().equals(wgCode.getEtc1())) {
												workGroupList.add(wgCode);	
											}
										}
										String[][] items = getComboItems(workGroupList);
										// Names become the visible items, and each code is stored
										// on the combo under its index as a string key ("0", "1",
										// ...).
										combo.setItems(items[1]);
										for(int i = 0 ; i < items[1].length; i++) {
											combo.setData(Integer.toString(i),  items[0][i]);	
										}
										return editor;
									}
									return null;
			}
			// Columns not handled above get the shared editor.
			return editor;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	/*****************************************************
	 * 콤보 아이템 선택을 위한 콤보인덱스 값 리턴
	 *****************************************************/
	@SuppressWarnings("unused")
	@Override
	protected Object getValue(Object element) {
		try {
			HRDriverTeamUo hrDriverTeamUo = (HRDriverTeamUo) element;
			switch (column) {
				// An empty machine type clears the combo so no choice from another row remains
				// visible.
				case Machine_Type	: 	if(NullChecker.isNullOrEmpty(hrDriverTeamUo.getCdsTmdrHrNo())) {
											((Combo) editor.getControl()).deselectAll();
											((Combo) editor.getControl()).setText("");
										}
									 	return getComboSelectionIndex(NullChecker.fixNullString(hrDriverTeamUo.getCdsTmdrHrNo()));
				case Work_Group	 	: 	return getComboSelectionIndex(NullChecker.fixNullString(hrDriverTeamUo.getCdsTmdrHrGroup()));
				case User_ID		: 	return getComboSelectionIndex(NullChecker.fixNullString(hrDriverTeamUo.getCdsTmdrHrId()));
				default				: 	return null;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/*****************************************************
	 * 선택된 콤보 아이템의 값을 행에 설정
	 *****************************************************/
	@SuppressWarnings("unused")
	@Override
	protected void setValue(Object element, Object value) {
		try {
			boolean isModify = false;
			HRDriverTeamUo hrDriverTeamUo = (HRDriverTeamUo) element;	
			switch (column) {
				// Each change check runs before its setter, so it compares the chosen code against
				// the old one.
				case Machine_Type	: 	if(value!=null && value instanceof Integer) {
											isModify = isModified(hrDriverTeamUo.getCdsTmdrHrNo(), getComboSelectionText((Integer) value));
											hrDriverTeamUo.setCdsTmdrHrNo(getComboSelectionText((Integer) value));
										}
										break;
				case Work_Group	 	: 	isModify = isModified(hrDriverTeamUo.getCdsTmdrHrGroup(), getComboSelectionText((Integer) value));
										hrDriverTeamUo.setCdsTmdrHrGroup(getComboSelectionText((Integer) value));
										break;
				case User_ID		: 	isModify = isModified(hrDriverTeamUo.getCdsTmdrHrId(), getComboSelectionText((Integer) value));
										hrDriverTeamUo.setCdsTmdrHrId(getComboSelectionText((Integer) value));	
										if(!"".equals(((Combo)editor.getControl()).getText())) {
											// The user name is the second ':'-separated segment of
											// the combo text, trimmed; "U1 : Some Name" stores
											// "Some Name".
											hrDriverTeamUo.setCdsTmdrHrName(((Combo)editor.getControl()).getText().split(":")[1].trim());
										}
		            					break;				
				default				:
			}
			
			// A change colours the first selected grid item yellow at once and sets the update
			// flag, which keeps that colour on later repaints through the label provider.
			if(isModify) {
				if(getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				hrDriverTeamUo.setUptFlg(true);
			}	
			getViewer().update(element, null);
		} catch(Exception e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * Only the old value goes through fixNullString before the comparison.
	 */
	private boolean isModified(String beforeValue, String afterValue) {
		if(NullChecker.fixNullString(beforeValue).equals(afterValue)) {
			return false;
		} else {
			return true;
		}
	}


	private String[][] getComboItems(List<CommonComboCode> dataList) {
		// Row 0 holds the codes and row 1 the names at matching positions; two codes give {c1, c2}
		// and {n1, n2}, and an empty list gives two empty arrays.
		String[][] items = new String[2][dataList.size()];		
		for (int i = 0; i < dataList.size(); i++) {
			items[0][i] = dataList.get(i).getCode();
			items[1][i] = dataList.get(i).getCodeName();
		}
		return items;
	}	
}
