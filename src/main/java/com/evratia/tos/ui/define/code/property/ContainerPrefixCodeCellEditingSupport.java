/*
 * Supplies the per-column cell editors for the container prefix grid and moves values between them
 * and ContainerPrefixCodeUo rows. The constructor builds one editor kind for its column: a
 * four-character uppercase text box for Code, an operator combo for Operator, a check box for
 * Standard and Lease. getValue turns a row field into what the editor shows. setValue writes the
 * edit back, and on a real change flags the row and paints it yellow.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.tos.ui.define.code.property.ContainerPrefixCodeColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class ContainerPrefixCodeCellEditingSupport extends TGridEditingSupport {

	private COLUMNS column;
	
	public ContainerPrefixCodeCellEditingSupport(ColumnViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		try {
			switch (column) {
				case Code :
					super.createTextEditor(SWT.CENTER);
					((Text)editor.getControl()).setTextLimit(4);
					ValidationUtil.setUpperType(((Text)editor.getControl()));
					ValidationUtil.setNotSpecialLetters(((Text)editor.getControl()));
					break;
				case Operator :
					// Operator choices come from the common code list under the key OPERATOR,
					// through a bean looked up by name.
					CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager)ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");
					List<CommonComboCode> codeTypes = commonComboCodeManager.getListCommonComboCode("OPERATOR");
					// Passing true puts an empty choice ahead of the listed operators.
					super.createComboEditor(getComboItems(codeTypes, true));
					break;
				case Standard :
				case Lease :
					super.createCheckBoxEditor();
					break;
				default :
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			ContainerPrefixCodeUo cautionCodeUo = (ContainerPrefixCodeUo)element;
			switch (column) {
				case Code :
					// An existing row's code cannot be changed: returning null gives no editor, so
					// only rows marked new accept a Code edit.
					if(cautionCodeUo.isNew()) {
						return editor;
					} else {
						return null;
					}
				default :
					return editor;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		try {
			ContainerPrefixCodeUo cautionCodeUo = (ContainerPrefixCodeUo)element;
			switch (column) {
				case Code :
					return NullChecker.fixNullString(cautionCodeUo.getCdcPrfxCode());
					
				case Operator :
					// The combo works on indexes, so the stored operator code is turned into its
					// position in the item list.
					return getComboSelectionIndex(NullChecker.fixNullString(cautionCodeUo.getCdcPrfxOperator()));
					
				case Standard :
					// Check boxes get a Boolean: only "Y" counts as checked, and null, empty or
					// any other text shows unchecked.
					return "Y".equals(NullChecker.fixNullString(cautionCodeUo.getCdcPrfxStandard()));
					
				case Lease :
					return "Y".equals(NullChecker.fixNullString(cautionCodeUo.getCdcPrfxLease()));
					
				default :
					return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {
			boolean isModified = false;
			ContainerPrefixCodeUo cautionCodeUo = (ContainerPrefixCodeUo)element;
			switch (column) {
				case Code :
					isModified = isModified(cautionCodeUo.getCdcPrfxCode(), (String)value);
					cautionCodeUo.setCdcPrfxCode((String)value);
					break;
					
				case Operator :
					if(value != null && value instanceof Integer) {
						// Index -1 means no item was chosen; the method returns at once, leaving
						// the row untouched and skipping the refresh at the end.
						if((Integer)value == -1) {
							return;
						}
						isModified = isModified(cautionCodeUo.getCdcPrfxOperator(), getComboSelectionText((Integer)value));
						cautionCodeUo.setCdcPrfxOperator(getComboSelectionText((Integer)value));
						// The description stored is the combo's display text at the chosen index,
						// so the label provider and sorter can show and order by it.
						cautionCodeUo.setCdcPrfxOperatorDesc(((Combo)editor.getControl()).getItem((Integer)value));
					}
					break;
					
				case Standard :
					if(value != null && value instanceof Boolean ) {
						isModified = isModified(cautionCodeUo.getCdcPrfxStandard(), (Boolean)value ? "Y" : "N");
						cautionCodeUo.setCdcPrfxStandard((Boolean)value ? "Y" : "N");
					}
					break;
					
				case Lease :
					if(value != null && value instanceof Boolean ) {
						isModified = isModified(cautionCodeUo.getCdcPrfxLease(), (Boolean)value ? "Y" : "N");
						cautionCodeUo.setCdcPrfxLease((Boolean)value ? "Y" : "N");
					}
					break;
					
				default :
					break;
			}
			// Only a real change marks the row: the first selected grid item turns yellow now, and
			// uptFlg makes the label provider keep that color on later redraws.
			if(isModified) {
				if(getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				cautionCodeUo.setUptFlg(true);
			}
			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A null old value counts as empty: old null with new "" is not a change, while old "" with a
	 * null new value is.
	 */
	private boolean isModified(String oldValue, String newValue) {
		if(NullChecker.fixNullString(oldValue).equals(newValue)) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Builds two parallel rows, codes in row 0 and names in row 1. With isAll, column 0 is blank
	 * in both and the entries shift right: two codes give a 2 by 3 array with codes at columns 1
	 * and 2.
	 */
	private String[][] getComboItems(List<CommonComboCode> commonCodes, boolean isAll) {
		if(isAll) {
			String[][] list = new String[2][commonCodes.size() + 1];
			list[0][0] = "";
			list[1][0] = "";
			for (int i = 1; i <= commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i - 1).getCode();
				list[1][i] = commonCodes.get(i - 1).getCodeName();
			}
			return list;
		} else {
			String[][] list = new String[2][commonCodes.size()];
			for (int i = 0; i < commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i).getCode();
				list[1][i] = commonCodes.get(i).getCodeName();
			}
			return list;
		}
	}
}
