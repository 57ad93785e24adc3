/*
 * Lets a user edit one column of the ISO code grid in place, and the column passed to the
 * constructor picks the editor: a text field with a length limit, a combo box filled from common
 * code lists, or a checkbox. getValue turns a row's stored strings into what that editor expects
 * (text, a combo index or a Boolean), and setValue writes the edited value back. For combos,
 * setValue stores both the code and the visible label. When a value changes, setValue recomputes
 * the special-type flag after length or height edits and rebuilds the system ISO code. It then
 * tints the selected grid row and sets the row's update flag. Exceptions in each step are printed
 * and swallowed.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.define.code.iso.IsoCodeManager;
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

public class IsoCodeCellEditingSupport extends TGridEditingSupport {
	
	/**
	 * Fixed at construction, this column selects the editor kind, the value conversion in getValue
	 * and the write-back branch in setValue.
	 */
	private IsoCodeColumnProvider.COLUMNS column;
	/**
	 * Loaded in the constructor for every column. It supplies the Length combo items and is
	 * searched again in setValue to build the system ISO code.
	 */
	private List<CommonCodeDomain> listLength;
	private List<CommonCodeDomain> listHeight;

	public IsoCodeCellEditingSupport(ColumnViewer viewer, IsoCodeColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;
		
		// Taken from the application context, but used only by the Type and ISO_Group combos.
		CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager)ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");
		List<CommonComboCode> codeTypes = null;
		
		// Both lists are loaded even for text or checkbox columns, because setValue on any column
		// may rebuild the system ISO code and needs both.
		listLength = CodeCache.getCommonCodeList("1019");
		listHeight = CodeCache.getCommonCodeList("1020");
		
		try {
			switch(column) {
				case Iso_Code:
					// The ISO code editor is centered, limited to 4 characters and further
					// constrained by two ValidationUtil helpers.
					createTextEditor( SWT.CENTER );
					( (Text)editor.getControl() ).setTextLimit(4);
					ValidationUtil.setNotSpecialLetters( ( (Text)editor.getControl() ) );
					ValidationUtil.setUpperType( ( (Text)editor.getControl() ) );
					break;
				case Description:
					createTextEditor(SWT.LEFT);
					( (Text)editor.getControl() ).setTextLimit(50);
					break;
				case Type:
					codeTypes = commonComboCodeManager.getListCommonComboCode("ISO_TYPE");
					// getComboItems with true puts a blank item at index 0 for Type and ISO_Group.
					// Length and Height pass false, so their index 0 is the first real code.
					createComboEditor( getComboItems(codeTypes, true) );
					break;
				case Length:
					createComboEditor( getComboItems4CommonCodeDomain(listLength, false) );
					break;
				case Height:
					createComboEditor( getComboItems4CommonCodeDomain(listHeight, false) );
					break;
				case ISO_Group:
					codeTypes = commonComboCodeManager.getListCommonComboCode("ISO_GROUP");
					createComboEditor( getComboItems(codeTypes, true) );
					break;
				case Special_Type:
					createCheckBoxEditor();
					break;
				// Sys_Code gets no editor of its own here; its value is produced by setValue.
				default:
					break;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.EditingSupport#getCellEditor(java.lang.Object)
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			IsoCodeUo isoCodeUo = (IsoCodeUo)element;
			
			// An ISO code can be entered only on new rows: existing rows get null, which blocks
			// editing that cell. Every other column returns the shared editor.
			switch(this.column) {
				case Iso_Code:
					if( isoCodeUo.isNew() )
						return editor;
					else
						return null;
				default:
					return editor;
			}			
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}		
	}
		
	/**
	 * Always true, so the per-row restriction lives in getCellEditor instead.
	 */
	@Override
	protected boolean canEdit(Object element) {		
		return true;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.EditingSupport#getValue(java.lang.Object)
	 */
	@Override
	protected Object getValue(Object element) {			
		try {
			IsoCodeUo isoCodeUo = (IsoCodeUo)element;
			
			switch(this.column) {
				case Iso_Code:
					// fixNullString lets a missing value reach the text editor as a string rather
					// than null.
					return NullChecker.fixNullString( isoCodeUo.getCdcIsocCode() );
				case Description:
					return NullChecker.fixNullString( isoCodeUo.getCdcIsocName() );
				case Type:
					// The stored code is handed to getComboSelectionIndex, which gives the combo
					// index to preselect.
					return getComboSelectionIndex( NullChecker.fixNullString( isoCodeUo.getCdcIsocType() ) );
				case Length:
					return getComboSelectionIndex( NullChecker.fixNullString( isoCodeUo.getCdcIsocLength() ) );
				case Height:
					return getComboSelectionIndex( NullChecker.fixNullString( isoCodeUo.getCdcIsocHeight() ) );
				case ISO_Group:
					return getComboSelectionIndex( NullChecker.fixNullString( isoCodeUo.getCdcIsocGroup() ) );
				case Special_Type:
					// True only when the stored flag is exactly "Y"; null, "N" or anything else
					// shows unchecked.
					return "Y".equals(NullChecker.fixNullString( isoCodeUo.getCdcIsocSpltype()));
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.EditingSupport#setValue(java.lang.Object, java.lang.Object)
	 */
	@Override
	protected void setValue(Object element, Object value) {
		try {
			boolean isModified = false;			
			IsoCodeUo isoCodeUo = (IsoCodeUo)element;
			 
			switch(this.column) {
				case Iso_Code:
					isModified = isModified(isoCodeUo.getCdcIsocCode(), (String)value);
					// The ISO code is stored upper-cased whatever case was typed.
					isoCodeUo.setCdcIsocCode( ((String)value).toUpperCase() );
					break; 
				case Description:
					isModified = isModified(isoCodeUo.getCdcIsocName(), (String)value);
					isoCodeUo.setCdcIsocName( (String)value );
					break;
				case Type:
					// An index of -1 means no combo item was chosen, and the method returns before
					// any change, highlight or viewer refresh.
					if( ((Integer) value).intValue() == -1 ) return;					
					isModified = isModified(isoCodeUo.getCdcIsocType(), getComboSelectionText( ((Integer) value) ));
					// The code comes from getComboSelectionText and the label from the combo item
					// at the same index. The label is saved as the description, which the sorter
					// orders by.
					isoCodeUo.setCdcIsocType( getComboSelectionText( ((Integer) value) ) );					
					isoCodeUo.setCdcIsocTypeDesc( ((Combo)this.editor.getControl()).getItem(((Integer) value).intValue()) );					
					break;
				case Length:
					if( ((Integer) value).intValue() == -1 ) return;					
					isModified = isModified( isoCodeUo.getCdcIsocLength(), getComboSelectionText(((Integer) value)) );
					isoCodeUo.setCdcIsocLength( getComboSelectionText(((Integer) value)) );
					isoCodeUo.setCdcIsocLengthDesc( ((Combo)this.editor.getControl()).getItem( ((Integer) value).intValue()) );
					// Only an actual change recomputes the flag: "Y" if either length or height
					// passes its special-type check, else "N". For example, length 10192 with
					// height 10202 gives "N", while any other non-empty length gives "Y".
					if(isModified == true) {
						if( isSpecialTypeLength(isoCodeUo.getCdcIsocLength()) || isSpecialTypeHeight(isoCodeUo.getCdcIsocHeight()))
							isoCodeUo.setCdcIsocSpltype("Y");
						else
							isoCodeUo.setCdcIsocSpltype("N");
					}
					break;
				case Height:
					if( ((Integer) value).intValue() == -1 ) return;
					isModified = isModified(isoCodeUo.getCdcIsocHeight(), getComboSelectionText(((Integer) value)));
					isoCodeUo.setCdcIsocHeight( getComboSelectionText(((Integer) value)) );
					isoCodeUo.setCdcIsocHeightDesc( ((Combo)this.editor.getControl()).getItem( ((Integer) value).intValue()) );
					if(isModified == true) {
						if( isSpecialTypeLength(isoCodeUo.getCdcIsocLength()) || isSpecialTypeHeight(isoCodeUo.getCdcIsocHeight()))
							isoCodeUo.setCdcIsocSpltype("Y");
						else
							isoCodeUo.setCdcIsocSpltype("N");
					}
					break;
				case ISO_Group:
					if( ((Integer) value).intValue() == -1 ) return;
					isModified = isModified(isoCodeUo.getCdcIsocGroup(), getComboSelectionText(((Integer) value)));
					isoCodeUo.setCdcIsocGroup( getComboSelectionText(((Integer) value)) );
					break;
				case Special_Type:
					// Only a Boolean from the checkbox is applied, mapped true to "Y" and false to
					// "N".
					if( value != null && value instanceof Boolean ) {
						isModified = isModified(isoCodeUo.getCdcIsocSpltype(), (Boolean)value ? "Y" : "N");
						isoCodeUo.setCdcIsocSpltype( (Boolean)value ? "Y" : "N" );
					}
					break;
				default:
					break;
			}
			
			// Rebuild the system ISO code from the length code, height code and ISO type.
			if(isModified) {
				// The system code is rebuilt only when length, height and type are all non-empty;
				// otherwise the previous value stays.
				if( isoCodeUo.getCdcIsocLength() != null && !"".equals(isoCodeUo.getCdcIsocLength()) && 
					isoCodeUo.getCdcIsocHeight() != null && !"".equals(isoCodeUo.getCdcIsocHeight()) &&
					isoCodeUo.getCdcIsocType() != null && !"".equals(isoCodeUo.getCdcIsocType())) 	{
					String cdcIsocSysiso = "";
					
					// The commCode of the length entry whose id matches is appended, then that of
					// the height entry, then the type part from IsoCodeManager. For parts "A", "B"
					// and "CD" the result is "ABCD". A length or height with no matching id adds
					// nothing.
					for( CommonCodeDomain commonCodeDomain: listLength ){
						if(commonCodeDomain.getCommCodeId().equals(isoCodeUo.getCdcIsocLength())) {
							cdcIsocSysiso += commonCodeDomain.getCommCode();
							break;
						}
					}
					for( CommonCodeDomain commonCodeDomain: listHeight ){
						if(commonCodeDomain.getCommCodeId().equals(isoCodeUo.getCdcIsocHeight())) {
							cdcIsocSysiso += commonCodeDomain.getCommCode();
							break;
						}
					}	
					IsoCodeManager isoCodeManager = (IsoCodeManager)ContextFactory.getInstance().ctx.getBean("isoCodeManager");
					String sCdcIsocType = isoCodeManager.getSysIsoType(isoCodeUo.getDelegate());
					cdcIsocSysiso += sCdcIsocType;
					isoCodeUo.setCdcIsocSysiso(cdcIsocSysiso);
				}
				
				// Only the first selected grid item is colored.
				if (this.getViewer().getGrid().getSelection().length > 0) {
					this.getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				
				// The update flag is set only when a value changed, so untouched rows keep their
				// state.
				isoCodeUo.setUptFlg(true);
			}			
			
			// The row is refreshed even when nothing changed, so the cell shows the stored value.
			getViewer().update(element, null);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A null old value counts as "", so null to "" is not a change; the new value is compared as
	 * given.
	 */
	private boolean isModified(String oldValue, String newValue) {
		if( NullChecker.fixNullString(oldValue).equals(newValue)) return false;
		
		return true;
	}	
	
	// false for an empty code or the codes 10192, 10194, 1019L; true otherwise
	private boolean isSpecialTypeLength(String lengthCode) {
		if( NullChecker.isNullOrEmpty(lengthCode) ) return false;
		if( "10192".equals(lengthCode)) return false;
		if( "10194".equals(lengthCode)) return false;
		if( "1019L".equals(lengthCode)) return false;
		
		return true;
	}
	
	// false for an empty code or the codes 10202, 10205; true otherwise
	private boolean isSpecialTypeHeight(String heightCode) {
		if( NullChecker.isNullOrEmpty(heightCode) ) return false;
		if( "10202".equals(heightCode)) return false;
		if( "10205".equals(heightCode)) return false;
		
		return true;
	}	
	
	/**
	 * Builds two parallel rows: row 0 holds the codes and row 1 the labels. With isAll a blank
	 * pair fills index 0 and shifts the rest, so two codes give length 3 with codes at indexes 1
	 * and 2.
	 */
	private String[][] getComboItems(List<CommonComboCode> commonCodes, boolean isAll) {
		String[][] list;
		
		if (isAll) {
			list = new String[2][commonCodes.size() + 1];
			list[0][0] = "";
			list[1][0] = "";
			for (int i = 1; i <= commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i - 1).getCode();
				list[1][i] = commonCodes.get(i - 1).getCodeName();
			}
		} else {
			list = new String[2][commonCodes.size()];
			for (int i = 0; i < commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i).getCode();
				list[1][i] = commonCodes.get(i).getCodeName();
			}
		}
		return list;
	}
	
	/**
	 * Same layout, but the value is commCodeId and the label is "commCode : commCodeName".
	 * setValue stores these ids and matches them against listLength and listHeight.
	 */
	private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> items, boolean isAll) {
		String[][] list;
		
		if (isAll) {
			list = new String[2][items.size() + 1];
			list[0][0] = "";
			list[1][0] = "";
			for (int i = 1; i <= items.size(); i++) {
				list[0][i] = items.get(i - 1).getCommCodeId();
				list[1][i] = items.get(i-1).getCommCode() + " : " + items.get(i-1).getCommCodeName();
			}
		} else {
			list = new String[2][items.size()];
			for (int i = 0; i < items.size(); i++) {
				list[0][i] = items.get(i).getCommCodeId();
				list[1][i] = items.get(i).getCommCode() + " : " + items.get(i).getCommCodeName();
			}
		}
		return list;
	}	
}
