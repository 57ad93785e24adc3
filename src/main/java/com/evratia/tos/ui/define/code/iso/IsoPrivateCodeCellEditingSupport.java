/*
 * Provides the cell editors for the ISO private code grid, one instance per column, and moves
 * values between the editor controls and an IsoPrivateCodeUo row. The constructor builds a text or
 * combo editor to suit its column, and JFace then calls getCellEditor, getValue and setValue on
 * that one editor. setValue writes the edited value into the row, marks the row with its update
 * flag when the value differs from the old one, and refreshes the row so the label provider
 * repaints it.
 */
package com.evratia.tos.ui.define.code.iso;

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

/**
 * Iso코드 Editor
 * 
 */
public class IsoPrivateCodeCellEditingSupport extends TGridEditingSupport {
	/**
	 * Decides which editor the constructor builds and which row field each switch below reads or
	 * writes; it is fixed for the life of the instance.
	 */
	private IsoPrivateCodeColumnProvider.COLUMNS column;

	public IsoPrivateCodeCellEditingSupport(ColumnViewer viewer, IsoPrivateCodeColumnProvider.COLUMNS column) {
		super(viewer);

		this.column = column;

		// The combo choices come from the Spring context bean "commonComboCodeManager", looked up
		// once when the editor is built.
		CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager) ContextFactory.getInstance().ctx
				.getBean("commonComboCodeManager");
		List<CommonComboCode> codeTypes = null;

		try {
			switch (column) {
				case Private_Code :
					createTextEditor(SWT.CENTER);
					((Text)this.editor.getControl()).setTextLimit(4);
					ValidationUtil.setNotSpecialLetters((Text) this.editor.getControl());
					break;

				case Iso_Code :
					// The list is built with isAll set, so index 0 of the combo is an empty entry
					// ahead of the codes.
					codeTypes = commonComboCodeManager.getListCommonComboCode("ISO_CODE");
					createComboEditor(getComboItems(codeTypes, true));
					break;

				case Size :
					createTextEditor(SWT.CENTER);
					ValidationUtil.setUpperType((Text)this.editor.getControl());
					break;

				case Type_Description :
					createTextEditor(SWT.LEFT);
					((Text)this.editor.getControl()).setTextLimit(50);
					break;
			}
		} catch (Exception ex) {
			// Failures are printed and not rethrown, so building the grid goes on even if one
			// column's editor could not be set up.
			ex.printStackTrace();
		}

	}

	/**
	 * A null return keeps JFace from opening an editor, so the Private_Code cell of an existing
	 * row stays read-only even though canEdit always returns true.
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			IsoPrivateCodeUo isoPrivateCodeUo = (IsoPrivateCodeUo) element;

			switch (column) {
				case Private_Code :
					// the private code can only be entered on new rows
					if (isoPrivateCodeUo.isNew()) {
						return this.editor;
					}
					return null;

				default :
					return this.editor;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Whether a cell can be edited is decided in getCellEditor, not here.
	 */
	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		try {
			IsoPrivateCodeUo isoPrivateCodeUo = (IsoPrivateCodeUo) element;

			switch (column) {
				case Private_Code :
					return NullChecker.fixNullString(isoPrivateCodeUo.getCdcIsopCode());
				case Iso_Code :
					// The combo editor works with an index, so the stored name is turned into a
					// combo position by the inherited lookup; a null name is passed as an empty
					// string.
					return this.getComboSelectionIndex(NullChecker.fixNullString(isoPrivateCodeUo.getCdcIsopName()));
				case Size :
					return NullChecker.fixNullString(isoPrivateCodeUo.getCdcIsopSize());
				case Type_Description :
					return NullChecker.fixNullString(isoPrivateCodeUo.getCdcIsopDesc());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {
			boolean isModified = false;

			IsoPrivateCodeUo isoPrivateCodeUo = (IsoPrivateCodeUo) element;
			switch (column) {
				case Private_Code :
					// The change check uses the value as typed, and the stored code is then
					// upper-cased.
					isModified = isModified(isoPrivateCodeUo.getCdcIsopCode(), (String)value);
					isoPrivateCodeUo.setCdcIsopCode(((String)value).toUpperCase());
					break;
				case Iso_Code :
					// An index of -1 means no combo entry was picked, so the row is left untouched
					// and not refreshed.
					if (((Integer)value).intValue() == -1) {
						return;
					}
					isModified = isModified(isoPrivateCodeUo.getCdcIsopName(), getComboSelectionText((Integer)value));
					isoPrivateCodeUo.setCdcIsopName(getComboSelectionText((Integer)value));
					// The second name field takes the combo's own item text at the chosen index.
					isoPrivateCodeUo.setCdcIsopName2(((Combo)this.editor.getControl()).getItem((Integer)value));
					break;
				case Size :
					isModified = isModified(isoPrivateCodeUo.getCdcIsopSize(), (String)value);
					isoPrivateCodeUo.setCdcIsopSize((String)value);
					break;
				case Type_Description :
					isModified = isModified(isoPrivateCodeUo.getCdcIsopDesc(), (String)value);
					isoPrivateCodeUo.setCdcIsopDesc((String)value);
					break;
			}

			// A change colors the first selected grid item yellow at once and sets the update
			// flag, which the label provider also turns into a yellow background on later
			// repaints.
			if (isModified) {
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				isoPrivateCodeUo.setUptFlg(true);
			}
			// Refreshes only this row so the grid shows the new value.
			getViewer().update(element, null);		
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 
	 * @param prevdata
	 * @param newdata
	 * @return boolean
	 */
	private boolean isModified(String prevdata, String newdata) {
		// A null previous value counts as an empty string, so for example a null field edited to
		// "" is not counted as a change.
		if (NullChecker.fixNullString(prevdata).equals(newdata)) {
			return false;
		} else
			return true;
	}

	/**
	 * Combo 항목 세팅
	 * 
	 * @param commonTypes
	 * @param isAll
	 * @return String[][]
	 */
	private String[][] getComboItems(List<CommonComboCode> commonTypes, boolean isAll) {
		if (isAll) {
			// Row 0 holds codes and row 1 holds names, with a blank pair in front; for example two
			// codes give arrays of length 3, with the codes at indexes 1 and 2.
			String[][] list = new String[2][commonTypes.size() + 1];
			list[0][0] = "";
			list[1][0] = "";

			for (int i = 1; i <= commonTypes.size(); i++) {
				list[0][i] = commonTypes.get(i - 1).getCode();
				list[1][i] = (commonTypes.get(i - 1)).getCodeName();
			}
			return list;
		} else {
			String[][] list = new String[2][commonTypes.size()];
			for (int i = 0; i < commonTypes.size(); i++) {
				list[0][i] = commonTypes.get(i).getCode();
				list[1][i] = commonTypes.get(i).getCodeName();
			}
			return list;
		}
	}

	/**
	 * CommonCodeDomain 항목 세팅
	 * 
	 * @param items
	 * @param isAll
	 * @return String[][]
	 */
	@SuppressWarnings("unused")
	private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> items, boolean isAll) {
		// Uses the same layout as getComboItems, but the label is the code and name joined by " :
		// " and the key is the code id.
		if (isAll) {
			String[][] list = new String[2][items.size() + 1];
			list[0][0] = "";
			list[1][0] = "";

			for (int i = 1; i <= items.size(); i++) {
				list[0][i] = items.get(i - 1).getCommCodeId();
				list[1][i] = items.get(i - 1).getCommCode() + " : " + items.get(i - 1).getCommCodeName();
			}
			return list;
		} else {
			String[][] list = new String[2][items.size()];
			for (int i = 0; i < items.size(); i++) {
				list[0][i] = items.get(i).getCommCodeId();
				list[1][i] = items.get(i).getCommCode() + " : " + items.get(i).getCommCodeName();
			}
			return list;
		}
	}
}
