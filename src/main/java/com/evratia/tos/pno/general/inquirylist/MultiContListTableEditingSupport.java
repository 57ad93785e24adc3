/*
 * Binds one grid column to a MultiDataCorrectionDomainVO row. The constructor picks a checkbox,
 * combo or text editor for that column. getValue converts the row's field to the editor's form,
 * and setValue writes the edited value back. Combo columns pass an index to the editor but store
 * the code on the row. Any edit other than to Selected also sets the row's save flag to "Y", and
 * the viewer is refreshed after each write.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.container.model.MultiDataCorrectionDomainVO;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.List;

import org.eclipse.swt.SWT;

/**
 * Multi Data Correction Table Editing Support
 * 
 */
public class MultiContListTableEditingSupport extends TGridEditingSupport {

	/**
	 * Fixed at construction, this value decides both the editor kind and which row field getValue
	 * and setValue read or write.
	 */
	private MultiContListColumnProvider.COLUMNS column;
	
	public MultiContListTableEditingSupport( TGridViewer viewer, MultiContListColumnProvider.COLUMNS column) {
		super( viewer );
		this.column = column;
		
		// Columns without a case, such as No or InRotationNo, get no editor from this constructor.
		switch (this.column) {
		case Selected:
			createCheckBoxEditor();
			break;
		case Class:
			createComboEditor(getClassComboItems());
			break;
		case OPR:
			createComboEditor(getComboItems("OPERATOR"));
			break;
		case ISO:
			createComboEditor(getComboItems("CONTAINER_ISO"));
			break;
		case FM:
			createComboEditor(getComboItems("FULL_EMPTY"));
			break;
		// WGT_Ton uses a FLOAT text editor, while the text columns below use TEXT.
		case WGT_Ton:
			createTextEditor( SWT.CENTER, TEXT_TYPE.FLOAT );
			break;
			
		case OutVessel: case OutVoyage: case POD: case Remark: case Remark2: case Remark3: case BIL_NO:
			createTextEditor( SWT.CENTER, TEXT_TYPE.TEXT );
			break;
		default:
			break;
		}
	}
	
	@Override
	protected boolean canEdit(Object element) {
		// This returns true for every row; whether a column is editable depends only on whether
		// the column provider attached an editing support to it.
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		MultiDataCorrectionDomainVO domain = (MultiDataCorrectionDomainVO) element;
		
		switch(column) {
			// The checkbox shows ticked only for an exact "Y"; "N", null or any other value shows
			// unticked.
			case Selected	: return "Y".equals(domain.getSaveYn());
			// Combo items are built from codes, so the index is found by matching the row's stored
			// code against those codes.
			case Class		: return getComboSelectionIndex(domain.getContClass());
			case OPR		: return getComboSelectionIndex(domain.getOperator());
			case ISO		: return getComboSelectionIndex(domain.getIso());
			case FM			: return getComboSelectionIndex(domain.getStatus());
			case WGT_Ton	: return domain.getWgt();
			case OutVessel 	: return domain.getOutVessel();
			case OutVoyage 	: return domain.getOutVoyage();
			case POD		: return domain.getDischPort();
			case Remark		: return domain.getRemark();
			case Remark2	: return domain.getRemark2();
			case Remark3	: return domain.getRemark3();
			case BIL_NO		: return domain.getBlNo();
			default			: return "";
		}
	}

	@Override
	protected void setValue(Object element, Object value) {		
		MultiDataCorrectionDomainVO domain = (MultiDataCorrectionDomainVO)element;

		switch (column) {
			// The Boolean cast relies on the checkbox editor returning a Boolean; the flag is
			// stored as "Y" or "N".
			case Selected	: domain.setSaveYn(((Boolean)value) ? "Y" : "N"); break;
			case Class		: domain.setContClass(getComboSelectionText((Integer)value)); break;	
			case OPR		: domain.setOperator(getComboSelectionText((Integer)value)); break;
			case ISO		: domain.setIso(getComboSelectionText((Integer)value)); break;
			case FM			: domain.setStatus(getComboSelectionText((Integer)value)); break;
			case WGT_Ton	: domain.setWgt((String)value); break;
			// OutVessel and POD are stored upper-cased, so typing "abc1" saves "ABC1"; voyage,
			// remarks and B/L number are stored as typed.
			case OutVessel 	: String vvd = (String)value; domain.setOutVessel(vvd.toUpperCase());  break;
			case OutVoyage 	: domain.setOutVoyage((String)value); break;
			case POD		: domain.setDischPort(((String)value).toUpperCase()); break;
			case Remark		: domain.setRemark((String)value); break;
			case Remark2	: domain.setRemark2((String)value); break;
			case Remark3	: domain.setRemark3((String)value); break;
			case BIL_NO		: domain.setBlNo((String)value); break;
			default			: break;
		}
		
		// Editing any column other than Selected ticks the row for saving. After that,
		// update(domain, null) redraws the row so the new value and the tick appear.
		switch (column) {
			case Selected: break;
			default: domain.setSaveYn("Y"); break;
		}
		
		// data set 후 update 처리
		getViewer().update(domain, null);		
	}
	
	
	/**
	 * Class Code용 Combo Data 셋팅 ("OT" 제외)
	 */
	private String[][] getClassComboItems() {
		// The array is sized one less than the code list so it can hold every code except "OT".
		// For the codes A, OT, B, both rows become [A, B]. Row 0 and row 1 both hold the code
		// itself.
		List<CommonComboDataDomain> codeList = CodeCache.getCodeList("CLASS_CODE");
		String[][] list = new String[2][codeList.size()-1];
		
		int idx = 0;
		for (CommonComboDataDomain domain : codeList) {
			if("OT".equals(domain.getCdCode())) continue;
			
			list[0][idx] = domain.getCdCode();
			list[1][idx] = domain.getCdCode();
			idx++;
		}
		
		return list;
	}
	
	/**
	 * Combo Data 셋팅
	 * @param key
	 * @return comboItems
	 */
	private String[][] getComboItems(String key) {
		// Both rows hold the same code, so the value and the shown text match, and the order
		// follows CodeCache's list for the key.
		List<CommonComboDataDomain> codeList = CodeCache.getCodeList(key);
		String[][] list = new String[2][codeList.size()];
		
		for(int i = 0; i < codeList.size(); i++) {
			list[0][i] = codeList.get(i).getCdCode();
			list[1][i] = codeList.get(i).getCdCode();
		}
		
		return list;
	}
}
