/*
 * Builds and drives the cell editor for one column of the class code grid. The constructor picks
 * the editor for its column. Code gets a two-character text editor that filters to uppercase with
 * no special characters. Description gets a 30-character text editor. Group gets a combo filled
 * from the "CLASS_GROUP" common codes. getCellEditor hands out that editor, except for Code on
 * rows not flagged new. getValue loads the row's field into the editor, and setValue writes it
 * back, flagging the row as updated when it differs. Exceptions are printed and swallowed, so a
 * failure leaves the cell without an editor or unchanged.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.tos.ui.define.code.property.ClassCodeColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * CellEditor 생성 및 Value 설정
 * 
 *
 */
public class ClassCodeCellEditingSupport extends TGridEditingSupport {
	
	/**
	 * Column this instance edits; fixed at construction, it selects the branch in every switch
	 * below.
	 */
	private COLUMNS column;
	
	public ClassCodeCellEditingSupport(ColumnViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		try {
			switch (column) {
			
			case Code :
				createTextEditor(SWT.CENTER);
				((Text)editor.getControl()).setTextLimit(2);
				ValidationUtil.setUpperType((Text)editor.getControl());
				ValidationUtil.setNotSpecialLetters((Text)editor.getControl());
				break;
			case Description :
				createTextEditor(SWT.LEFT);
				((Text)editor.getControl()).setTextLimit(30);
				break;
			case Group :
				// The group list is read once, when the column is built, so the combo keeps those
				// items for the life of this editor.
				CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager) ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");
				List<CommonComboCode> codeTypes =  commonComboCodeManager.getListCommonComboCode("CLASS_GROUP");
				createComboEditor(getComboItems(codeTypes));
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			ClassCodeUo uo = (ClassCodeUo)element;
			switch (column) {
			case Code :
				// Returning null gives no editor, so an existing row's code is read-only and only
				// rows flagged new can have their code typed.
				if(uo.isNew()){
					return this.editor;
				}else{
					return null;
				}
			default:
				return this.editor;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		try {
			ClassCodeUo uo = (ClassCodeUo)element;
			switch (column) {
			case Code :
				return NullChecker.fixNullString(uo.getCdyClssCode());
			case Description :
				return NullChecker.fixNullString(uo.getCdyClssDescription());
			case Group :
				// The combo works with item indexes, so the stored group code is turned into an
				// index; a null group is first replaced by "".
				return getComboSelectionIndex(NullChecker.fixNullString(uo.getCdyClssGroup()));
			default:
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {
			boolean isModified = false;  
			ClassCodeUo uo = (ClassCodeUo)element;
			switch (column) {
			case Code :
				// The comparison must run before the setter, which overwrites the old value.
				isModified = isModified(uo.getCdyClssCode(), (String)value);
				uo.setCdyClssCode((String)value);
				break;
			case Description :
				isModified = isModified(uo.getCdyClssDescription(), (String)value);
				uo.setCdyClssDescription((String)value);
				break;
			case Group :
				// An index of -1 means no combo item is chosen; such a value leaves the group
				// untouched and the row unflagged.
				if (value != null && value instanceof Integer && (Integer)value != -1) {
					isModified = isModified(uo.getCdyClssGroup(), getComboSelectionText((Integer)value));
					uo.setCdyClssGroup(getComboSelectionText((Integer)value));
				}
				break;
			default:
				break;
			}
			if (isModified) {
				// Only the first selected grid item is colored.
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				uo.setUptFlg(true);
			}
			// Refreshes the row so the label provider repaints it with the new text and colors.
			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private boolean isModified(String oldValue, String newValue) {
		// A null old value counts as "", so clearing an empty field is no change; old "A1" with
		// new "A1" gives false, old "A1" with new "B2" gives true.
		if (NullChecker.fixNullString(oldValue).equals(newValue)) return false; 
		return true;
	}
	
	/**
	 * Row 0 holds codes and row 1 names, with a blank entry at index 0; three common codes give
	 * two arrays of length 4, codes at indexes 1 to 3.
	 */
	private String[][] getComboItems(List<CommonComboCode> commonCodes){
//		list[0][i] - value
//		list[1][i] - description
		
		String [][] list = new String[2][commonCodes.size() + 1];
		list[0][0] = "";
		list[1][0] = "";
		
		for (int i = 1; i <= commonCodes.size(); i++) {
			list[0][i] = commonCodes.get(i - 1).getCode();
			list[1][i] = commonCodes.get(i - 1).getCodeName();
		}
		return list;
	}
}
