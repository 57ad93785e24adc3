/*
 * Supplies the cell editor, the value read and the value write for one column of the ISO height
 * code grid, chosen by the COLUMNS value given to the constructor. The constructor builds the
 * editor once: a one-character numeric text box for Code, a decimal text box for Height, and a
 * combo filled from common code group "1020" for Sys_Height. getCellEditor hands that editor out,
 * and getValue turns the row's field into the form the editor shows. setValue writes the edited
 * value back into the IsoHeightCodeUo, marks the row changed and refreshes it.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 * <pre>
 * IsoHeightCodeCellEditingSupport.java
 * TGridViewer 에디팅 지원클래스
 *
 *
 */
public class IsoHeightCodeCellEditingSupport extends TGridEditingSupport {
	
	/**
	 * Decides which branch every switch below takes, and stays fixed for the life of this object.
	 */
	private IsoHeightCodeColumnProvider.COLUMNS column;
	
	/**
	 * Filled only for Sys_Height, and the combo items are built from it in list order.
	 */
	private List<CommonCodeDomain> listHeight;
	
	public IsoHeightCodeCellEditingSupport(ColumnViewer viewer, IsoHeightCodeColumnProvider.COLUMNS provider_id) {
		
		super(viewer);
		
		this.column = provider_id;
		
		try {
			
			switch(this.column) {
			
			case Code:
				
				createTextEditor(SWT.CENTER);
				
				((Text) this.editor.getControl()).setTextLimit(1);
				
				ValidationUtil.setNumberType((Text) this.editor.getControl());

				break;
				
			case Height:
				
				createTextEditor(SWT.CENTER);
				
				ValidationUtil.setNumberFloatType((Text) this.editor.getControl());

				break;
				
			case Sys_Height:
				
				this.listHeight = CodeCache.getCommonCodeList("1020");			
				
				// With ispace true the combo gets a blank entry at index 0, so list entry i sits
				// at combo index i+1.
				createComboEditor(getComboItems4CommonCodeDomain(this.listHeight, true));
				
				break;
				
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		
		try {
			
			IsoHeightCodeUo uo = (IsoHeightCodeUo) element;
			
			switch(column) {
			
			case Code:
				
				// Existing rows keep their code: returning null gives no editor, so only rows
				// marked new through setNew can have Code typed in, even though canEdit always
				// answers true.
				if (uo.isNew()) {
				
					return editor;
				}
				
				return null;
				
			default:
				
				return editor;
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
			
			IsoHeightCodeUo uo = (IsoHeightCodeUo)element;
			
			switch(column) {
			
			case Code:
				return NullChecker.fixNullString(uo.getCdcIsohCode());
				
			case Height:
				return NullChecker.fixNullString(uo.getCdcIsohHeight());
				
			case Sys_Height:					
				// Sys_Height is edited through the combo, so the stored id is turned into a
				// selection index rather than returned as text.
				return getComboSelectionIndex(NullChecker.fixNullString(uo.getCdcIsohSysHeight()));
				
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Reached only when the cast or a getter throws.
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		
		try {
			
			boolean isModified = false;
			
			IsoHeightCodeUo uo = (IsoHeightCodeUo)element;
			
			switch(column) {
			
			case Code:
				
				isModified = isModified(uo.getCdcIsohCode(), (String)value);
				
				uo.setCdcIsohCode((String)value);
				
				break;
				
			case Height:
				
				// A value that is not a number throws here, and the catch prints it, so the row is
				// left untouched.
				Float height = Float.parseFloat((String)value);
				
				// Heights above 9.9 are refused before anything is written: "12.5" shows a warning
				// and returns, while "8.6" goes on to be stored as the string typed.
				if(height > 9.9){
					MessageHandler.openMessageChange("WN000", "#usermsg#", "Please check your Height ! ["+ height +"]");
					return;
				}
					
				isModified = isModified(uo.getCdcIsohHeight(), (String)value);
				
				uo.setCdcIsohHeight((String)value);
				
				break;
				
			case Sys_Height:
					
				// -1 means nothing is selected in the combo, so the row is left as it was.
				if((Integer)value == -1) return;
					
				isModified = isModified(uo.getCdcIsohSysHeight(), getComboSelectionText((Integer)value));
				
				// The id and the combo's item text at the same index are stored together, so the
				// label provider can show the description without a lookup.
				uo.setCdcIsohSysHeight(getComboSelectionText((Integer)value)); 
				uo.setCdcIsohSysHeightDesc(((Combo)editor.getControl()).getItem((Integer)value));
				
				break;
				
			}	
			
			// Only a real change colours the selected grid row and sets uptFlg, which the label
			// provider also reads to keep the row yellow after a repaint.
			if (isModified) {
				
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				
				uo.setUptFlg(true);
			}
			
			// Runs even when nothing changed, so the row is always redrawn from the row object.
			getViewer().update(element, null);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 에디팅 시 데이터 변경 여부 반환
	 * @param <b>before</b> 에디팅 전 데이터
	 * @param <b>after</b> 에디팅 후 데이터
	 * @return 변경 여부
	 */
	private boolean isModified(String before, String after) {
		
		// before passes through fixNullString while after is compared as given, and equal strings
		// mean no change.
		if (NullChecker.fixNullString(before).equals(after)) return false;
		else return true;
	}
	
	private String[][] getComboItems(List<CommonComboCode> listCode, boolean ispace) {
		
		String[][] items = null;
		
		if (ispace) {
			
			items = new String[2][listCode.size()+1];
			
			items[0][0] = "";
			items[1][0] = "";
			
			for(int i = 1; i <= listCode.size(); i++) {
				
				items[0][i] = listCode.get(i-1).getCode();
				items[1][i] = listCode.get(i-1).getCodeName();
			}
		}
		else {
			
			items = new String[2][listCode.size()];
			
			for(int i = 0; i < listCode.size(); i++) {
				
				items[0][i] = listCode.get(i).getCode();
				items[1][i] = listCode.get(i).getCodeName();
			}
		}
		
		return items;
	}
	
	private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> listCode, boolean ispace) {
		
		String[][] items = null;
		
		if (ispace) {
			
			items = new String[2][listCode.size()+1];
			
			// A blank first pair lets the combo show an empty choice.
			items[0][0] = "";
			items[1][0] = "";
			
			for(int i = 1; i <= listCode.size(); i++) {
				
				items[0][i] = listCode.get(i-1).getCommCodeId();
				// Row 0 of the array holds ids and row 1 the display text built as code, " : " and
				// name; two codes give arrays of length 3, with both slots at index 0 empty.
				items[1][i] = listCode.get(i-1).getCommCode() + " : " + listCode.get(i-1).getCommCodeName();
			}
		}
		else {
			
			items = new String[2][listCode.size()];
			
			for(int i = 0; i < listCode.size(); i++) {
				
				items[0][i] = listCode.get(i).getCommCodeId();
				items[1][i] = listCode.get(i).getCommCode() + " : " + listCode.get(i).getCommCodeName();
			}
		}
		
		return items;
	}

}
