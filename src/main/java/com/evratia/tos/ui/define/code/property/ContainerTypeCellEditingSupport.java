/*
 * Supplies the in-grid editors for the container type table, one instance per column. The
 * constructor builds a text, combo or check box editor for its column. getValue turns a
 * ContainerTypeUo field into the value form that editor uses: a string, a combo index or a
 * boolean. setValue writes the edited value back, marks the row as changed and repaints it. A
 * change turns the selected grid row yellow and sets the row's update flag, which the label
 * provider reads to keep the row yellow on later repaints.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.tos.ui.define.code.property.ContainerTypeColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class ContainerTypeCellEditingSupport extends TGridEditingSupport {
	/**
	 * Set once in the constructor. Every switch in this class branches on it, so the editor built
	 * for a column and the value forms used for that column must match.
	 */
	private COLUMNS column;

	public ContainerTypeCellEditingSupport(ColumnViewer viewer, COLUMNS col) {
		super(viewer);
		this.column = col;
		
		try {
			switch (this.column) {

			case Code:
				this.createTextEditor(SWT.CENTER);
				// 글자수제한 text
				((Text) this.editor.getControl()).setTextLimit(2);
				// Upper text
				ValidationUtil.setUpperType((Text) this.editor.getControl());
				// 특수문자 제한
				ValidationUtil.setNotSpecialLetters((Text) this.editor.getControl());
				break;

			case Type_Description:
				this.createTextEditor(SWT.LEFT);
				break;

			case Default_ISO_Type:
				// Loads the ISO_TYPE codes through the combo code manager bean from the shared
				// context. Passing true to getComboItems puts an empty entry at index 0, so the
				// combo offers a blank choice ahead of the loaded codes.
				CommonComboCodeManager comboManager = (CommonComboCodeManager) ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");
				List<CommonComboCode> codes2 = comboManager.getListCommonComboCode("ISO_TYPE");	
				this.createComboEditor(this.getComboItems(codes2, true));
				break;

			case ORDER:
				this.createTextEditor(SWT.CENTER);
				// 글자수제한 text
				((Text) this.editor.getControl()).setTextLimit(2);
				ValidationUtil.setNumberType((Text) this.editor.getControl());
				break;

			case DEF_CNTR_TP_FLG:
				this.createCheckBoxEditor();
				break;
				
			default:
				break;
			}

		} catch (Exception e) {
			// A failure while building the editor is only printed, so the column is left with
			// whatever editor state was reached before the failure.
			e.printStackTrace();
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			CellEditor editor = null;
			ContainerTypeUo containerTypeUo = (ContainerTypeUo) element;

			switch (this.column) {
			case Code:

				// Rows not marked new get no editor, so their Code cell can't be edited. A code
				// can only be typed into rows flagged with setNew(true).
				if ( containerTypeUo.isNew() ) {
					editor = this.editor;
				} else {
					editor = null;
				}
				break;
			default:
				editor = this.editor;
				break;
			}
			
			return editor;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		// Always true here. Whether the Code cell is editable is decided in getCellEditor instead.
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		try {
			ContainerTypeUo containerTypeUo = (ContainerTypeUo) element;
			switch (this.column) {

			case Code:
				return NullChecker.fixNullString(containerTypeUo.getCdcTypeCode());
			case Type_Description:
				return NullChecker.fixNullString(containerTypeUo.getCdcTypeName());
			case Default_ISO_Type:
				// The combo works with positions, so the stored ISO code is turned into its index
				// among the combo items. A null code is passed as the empty string, which is the
				// same text as the blank entry at index 0.
				return this.getComboSelectionIndex(NullChecker.fixNullString(containerTypeUo.getCdcTypeIso()));
			case ORDER:
				return NullChecker.fixNullString(containerTypeUo.getIsoTpSrt());
			case DEF_CNTR_TP_FLG:
				// The flag is stored as "Y"/"N" text. Any other value, including null, gives
				// false, so the check box shows unchecked.
				return "Y".equals(NullChecker.fixNullString(containerTypeUo.getDefCntrTpFlg()));
			default:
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
			ContainerTypeUo containerTypeUo = (ContainerTypeUo) element;
			
			switch (this.column) {
			case Code:
				// The comparison runs before the setter so the old value is still available. A
				// null old value compares as "", so leaving a null field empty counts as no
				// change.
				isModified = isModified(containerTypeUo.getCdcTypeCode(), (String) value);
				containerTypeUo.setCdcTypeCode( (String) value );
				break;
			case Type_Description:
				isModified = isModified(containerTypeUo.getCdcTypeName(), (String) value);
				containerTypeUo.setCdcTypeName( (String) value );
				break;
			case Default_ISO_Type:
				// Only an Integer index is applied. Any other value leaves the row untouched and
				// unmarked.
				if ( value != null && (value instanceof Integer) ) {
					isModified = isModified(containerTypeUo.getCdcTypeIso(), this.getComboSelectionText((Integer) value));
					containerTypeUo.setCdcTypeIso( this.getComboSelectionText((Integer) value) );
					// Stores the code text for the chosen index and, as the description, the
					// combo's displayed item at that same index. Index 0 gives the blank entry for
					// both.
					containerTypeUo.setCdcTypeIsoDesc( ((Combo) this.editor.getControl()).getItem((Integer) value) );
				}
				break;
			case ORDER:
				isModified = isModified(containerTypeUo.getIsoTpSrt(), (String) value);
				containerTypeUo.setIsoTpSrt( (String) value );
				break;
			case DEF_CNTR_TP_FLG:
				if ( value != null && (value instanceof Boolean) ) {
					// The Boolean is turned back into "Y"/"N" before comparing. So unchecking a
					// row whose flag is null counts as a change, because "" differs from "N".
					isModified = isModified(containerTypeUo.getDefCntrTpFlg(), ((Boolean) value) ? "Y" : "N");
					containerTypeUo.setDefCntrTpFlg( ((Boolean) value) ? "Y" : "N" );
				}
				break;
			}

			if( isModified ) {
				// Only the first selected grid item is recoloured right away. Setting uptFlg below
				// makes the label provider's getBackground return the same color on later
				// repaints.
				if (this.getViewer().getGrid().getSelection().length > 0) {
					this.getViewer().getGrid().getSelection()[0].setBackground( TerminalResources.getColor( ColorConstants.YELLO_GNRL ) );
				}
				containerTypeUo.setUptFlg(true);
			}
			
			// Updates a viewer.
			this.getViewer().update(element, null);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null old value is treated as "". A null new value always counts as modified, because
	 * "".equals(null) is false.
	 */
	private boolean isModified(String oldValue, String newValue) {
		if( NullChecker.fixNullString( oldValue ).equals(newValue)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Builds a two-row array: row 0 holds codes and row 1 holds names, with the same column index
	 * for each entry. With isAll true, a blank pair sits at index 0 and the list shifts by one.
	 * For example, three codes give rows of length 4, with code i at index i+1.
	 */
	private String[][] getComboItems(List<CommonComboCode> commonCodes, boolean isAll) {
		String[][] items = null;

		if (isAll) {
			items = new String[2][commonCodes.size() + 1];
			items[0][0] = "";
			items[1][0] = "";

			for (int i = 1; i <= commonCodes.size(); i++) {
				items[0][i] = commonCodes.get(i - 1).getCode();
				items[1][i] = commonCodes.get(i - 1).getCodeName();
			}

		} else {
			items = new String[2][commonCodes.size()];

			for (int i = 0; i < commonCodes.size(); i++) {
				items[0][i] = commonCodes.get(i).getCode();
				items[1][i] = commonCodes.get(i).getCodeName();
			}
		}

		return items;
	}

}
