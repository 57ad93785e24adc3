/*
 * Supplies the per-column cell editors for the operator grid and moves values between each editor
 * and an OperatorUo row. The constructor picks a text, combo or check-box editor for its column.
 * getCellEditor decides per row whether that editor opens, and getValue turns the row field into
 * the editor's form. setValue writes the edited value back; on a change it paints the first
 * selected grid row and sets the row's update flag, then refreshes the row. Combo columns work
 * through index positions built by the two getComboItems helpers.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class OperatorCellEditingSupport extends TGridEditingSupport {

	/**
	 * Fixed at construction and used by every switch below, so one instance serves one column
	 * only.
	 */
	private OperatorColumnProvider.COLUMNS	column	= null;

	public OperatorCellEditingSupport(ColumnViewer viewer, OperatorColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;

		try {
			// Some text columns get a character limit. Operator_Code, NIS_Code and Master_Operator
			// also go through ValidationUtil.setUpperType, and Business_Registration_Number and
			// CCT through setNumberType. Back_Color and Fore_Color fall to default and create no
			// editor.
			switch (column) {
			case Operator_Code:
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit(3);
				ValidationUtil.setUpperType((Text) editor.getControl());
				break;
			case Name:
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit(50);
				break;
			case Level:
				// Level items come from CodeCache under the common code group "1034", with a
				// leading empty entry.
				List<CommonCodeDomain> item = CodeCache.getCommonCodeList("1034");
				createComboEditor(getComboItems4CommonCodeDomain(item, true));
				break;
			case Country:
				// Country items come from the commonComboCodeManager bean of the ContextFactory
				// context for type COUNTRY, again with a leading empty entry.
				CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager) ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");
				List<CommonComboCode> codeTypes = commonComboCodeManager.getListCommonComboCode("COUNTRY");
				createComboEditor(getComboItems(codeTypes, true));
				break;
			case NIS_Code:
			case Master_Operator:
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(3);
				ValidationUtil.setUpperType((Text) editor.getControl());
				break;
			case Address:
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit(100);
				break;
			case Business_Registration_Number:
				createTextEditor(SWT.CENTER);
				ValidationUtil.setNumberType((Text) editor.getControl());
				break;
			case CCT:
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(2);
				ValidationUtil.setNumberType((Text) editor.getControl());
				break;
			case Active:
				createCheckBoxEditor();
				break;
			default:
				break;
			}
		} catch (Exception e) {
			// A failure while building the editor or loading combo items is only printed, and
			// construction still completes.
			e.printStackTrace();
		}
	}

	/**
	 * Returning null keeps the cell from opening an editor; since canEdit always answers true,
	 * edits are gated here. An element that is not an OperatorUo fails the cast, which is caught
	 * and also yields null.
	 */
	protected CellEditor getCellEditor(Object element) {
		try {
			OperatorUo operatorUo = (OperatorUo) element;

			switch (column) {
			case Operator_Code:
				// the operator code can only be entered for new rows
				if (operatorUo.isNew()) return editor;
				return null;

			default:
				return editor;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	// **************************************************
	// ## implemented : EditingSupport
	// **************************************************
	protected boolean canEdit(Object element) {
		return true;
	}

	/**
	 * grid에 보이는 값을 Object Type으로 return 한다.
	 */
	protected Object getValue(Object element) {

		// String fields pass through NullChecker.fixNullString. Level and Country are turned into
		// the combo index of the stored code, and Active into a Boolean that is true only for "Y".
		// Columns not listed here, such as Back_Color, fall through to null.
		try {
			OperatorUo operatorUo = (OperatorUo) element;

			switch (column) {

			case Operator_Code:
				return NullChecker.fixNullString(operatorUo.getCdgOperCode());
			case Name:
				return NullChecker.fixNullString(operatorUo.getCdgOperName());
			case Level:
				return getComboSelectionIndex(NullChecker.fixNullString(operatorUo.getCdgOperLevel()));
			case Country:
				return getComboSelectionIndex(NullChecker.fixNullString(operatorUo.getCdgOperCountry()));
			case NIS_Code:
				return NullChecker.fixNullString(operatorUo.getCdgOperUsercode());
			case Address:
				return NullChecker.fixNullString(operatorUo.getCdgOperAddress());
			case Master_Operator:
				return NullChecker.fixNullString(operatorUo.getCdgOperMaster());
			case Business_Registration_Number:
				return NullChecker.fixNullString(operatorUo.getCdgOperRefno());
			case Active:
				return "Y".equals(NullChecker.fixNullString(operatorUo.getCdgOperActive())) ? true : false;
			case CCT:
				return NullChecker.fixNullString(operatorUo.getCdgOperCct());

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * grid에서 입력받은 값을 bean에 set 한다.
	 * grid 값에 변경이 있으면 updateFlag를 셋팅하여 update로 처리한다.
	 */
	protected void setValue(Object element, Object value) {
		try {
			// Each case checks whether the stored value differs before overwriting it, because the
			// setter runs even when nothing changed.
			boolean isModified = false;
			OperatorUo operatorUo = (OperatorUo) element;
			switch (column) {
			case Operator_Code:
				isModified = isModified(operatorUo.getCdgOperCode(), (String) value);
				operatorUo.setCdgOperCode((String) value);
				break;
			case Name:
				isModified = isModified(operatorUo.getCdgOperName(), (String) value);
				operatorUo.setCdgOperName((String) value);
				break;
			case Level:
				// -1 means no combo entry is chosen; returning here leaves the row untouched and
				// skips the viewer refresh.
				if ((Integer) value == -1) return;
				isModified = isModified(operatorUo.getCdgOperLevel(), getComboSelectionText((Integer) value));
				operatorUo.setCdgOperLevel(getComboSelectionText((Integer) value));
				break;
			case Country:
				if ((Integer) value == -1) return;
				isModified = isModified(operatorUo.getCdgOperCountry(), getComboSelectionText((Integer) value));
				operatorUo.setCdgOperCountry(getComboSelectionText((Integer) value));
				// The description is the combo's displayed item text at the same index as the
				// stored code.
				operatorUo.setCdgOperCountryDesc(((Combo) editor.getControl()).getItem((Integer) value));
				break;
			case NIS_Code:
				isModified = isModified(operatorUo.getCdgOperUsercode(), (String) value);
				operatorUo.setCdgOperUsercode((String) value);
				break;
			case Address:
				isModified = isModified(operatorUo.getCdgOperAddress(), (String) value);
				operatorUo.setCdgOperAddress((String) value);
				break;
			case Master_Operator:
				isModified = isModified(operatorUo.getCdgOperMaster(), (String) value);
				operatorUo.setCdgOperMaster((String) value);
				break;
			case Business_Registration_Number:
				isModified = isModified(operatorUo.getCdgOperRefno(), (String) value);
				operatorUo.setCdgOperRefno((String) value);
				break;
			case Active:
				// Null or non-Boolean values are ignored. true is stored as "Y" and false as "N",
				// the inverse of getValue.
				if (value != null) {
					if (value instanceof Boolean) {
						isModified = isModified(operatorUo.getCdgOperActive(), (Boolean) value == true ? "Y" : "N");
						operatorUo.setCdgOperActive((Boolean) value == true ? "Y" : "N");
					}
				}
				break;
			case CCT:
				isModified = isModified(operatorUo.getCdgOperCct(), (String) value);
				operatorUo.setCdgOperCct((String) value);
				break;
			}
			if (isModified) {
				// This assumes the edited row is the first selected one; with an empty selection no
				// row is coloured.
				if (getViewer().getGrid().getSelection().length > 0)
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				// This class only ever sets the flag and never clears it.
				operatorUo.setUptFlg(true);
			}
			// The row is refreshed after every call that gets this far, modified or not.
			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 값의 변경을 check 한다.
	 */
	private boolean isModified(String oldValue, String newValue) {
		// A null new value never equals the old value and therefore counts as a change.
		if (NullChecker.fixNullString(oldValue).equals(newValue)) return false;
		return true;
	}

	/**
	 * Builds a two-row table for the combo editor, with codes in row 0 and display names in row 1;
	 * column i is the i-th entry. With isAll, an empty code and name come first and shift each
	 * item up one place. For example, three codes give length 4, with the first code at [0][1].
	 */
	private String[][] getComboItems(List<CommonComboCode> commonCodes, boolean isAll) {

		// All 이면 codes.length +1
		if (isAll) {
			String[][] list = new String[2][commonCodes.size() + 1];

			list[0][0] = "";
			list[1][0] = "";
			for (int i = 1; i <= commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i - 1).getCode();
				list[1][i] = commonCodes.get(i - 1).getCodeName();
			}
			return list;
		}

		// 전체 조회시 가변 length row
		String[][] list = new String[2][commonCodes.size()];
		for (int i = 0; i < commonCodes.size(); i++) {
			list[0][i] = commonCodes.get(i).getCode();
			list[1][i] = commonCodes.get(i).getCodeName();
		}
		return list;
	}

	/**
	 * Same layout as getComboItems, reading getCommCode and getCommCodeName from CommonCodeDomain
	 * items.
	 */
	private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> items, boolean isAll) {

		// All 이면 codes.length +1
		if (isAll) {
			String[][] list = new String[2][items.size() + 1];

			list[0][0] = "";
			list[1][0] = "";
			for (int i = 1; i <= items.size(); i++) {
				list[0][i] = items.get(i - 1).getCommCode();
				list[1][i] = items.get(i - 1).getCommCodeName();
			}
			return list;
		}

		// 전체 조회시 가변 length row
		String[][] list = new String[2][items.size()];
		for (int i = 0; i < items.size(); i++) {
			list[0][i] = items.get(i).getCommCode();
			list[1][i] = items.get(i).getCommCodeName();
		}
		return list;
	}
}
