/*
 * Handles cell editing for the HR machine team code grid, with one instance per column. The
 * constructor builds a combo editor for Machine_Type, filled from the MACHINE_TYPE common codes,
 * and a text editor for Work_Group and Remarks. Machine_Type and Work_Group cells open an editor
 * only for rows marked new, while Remarks cells always do. setValue writes the edited value into
 * the row. If the value differs from the old one, it sets the update flag and paints the selected
 * grid item yellow.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.onestop.code.HRMachineTeamCodeColumnProvider.COLUMNS;
import com.evratia.tos.ui.onestop.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class HRMachineTeamCodeCellEditingSupport extends TGridEditingSupport {
	
	private COLUMNS column; 
	
	public HRMachineTeamCodeCellEditingSupport(ColumnViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		// Any exception during editor setup is only printed, so the column can be left without a
		// working editor.
		try{
			switch (column) {
			case Machine_Type:
				CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager)ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");
				List<CommonComboCode> lsCommonCombo = commonComboCodeManager.getListCommonComboCode("MACHINE_TYPE");
				createComboEditor(getComboItems(lsCommonCombo));
				break;	
			case Work_Group:
				createTextEditor(SWT.CENTER);
				((Text)editor.getControl()).setTextLimit(2);
				ValidationUtil.setUpperType((Text)editor.getControl());
				break;
				
			case Remarks:
				createTextEditor(SWT.LEFT);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try{
			HRMachineTeamCodeUo uo = (HRMachineTeamCodeUo)element;
		
			switch(column){
			case Machine_Type:
				// Rows that are not new get null, so no editor opens for these two columns.
				if(uo.isNew()){
					return editor;
				}else{
					return null;
				}
				
			case Work_Group:
				if(uo.isNew()){
					return editor;
				}else{
					return null;
				}
				
			}
			
				
		}
		catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
		// Remarks, and any other column, always get the editor.
		return editor;
	}

	@Override
	protected boolean canEdit(Object element) {
	
		
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		try{
		
			HRMachineTeamCodeUo uo = (HRMachineTeamCodeUo)element;
			
			switch(column){		
			case Machine_Type:
				// The combo works with indices, so the stored code is mapped to its selection
				// index. A null code is looked up as an empty string.
				return getComboSelectionIndex(NullChecker.fixNullString(uo.getCdsHrNo()));
			
			case Work_Group:
				return NullChecker.fixNullString(uo.getCdsHrGroup());

			case Remarks:
				return NullChecker.fixNullString(uo.getCdsHrRemarks());
				
			}
			
				
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try{
		
			boolean isModified = false;
			
			HRMachineTeamCodeUo uo = (HRMachineTeamCodeUo)element;
			
			
			switch(column){		
			case Machine_Type:
				// Only an Integer index is accepted. Any other value leaves both the field and the
				// update flag unchanged.
				if(value != null && value instanceof Integer){
					isModified = isModified(uo.getCdsHrNo(), getComboSelectionText((Integer)value));
					uo.setCdsHrNo(getComboSelectionText((Integer)value));
				}
				break;
			case Work_Group:
				isModified = isModified(uo.getCdsHrGroup(), (String)value );
				uo.setCdsHrGroup((String)value);		
				break;
			case Remarks:
				isModified = isModified(uo.getCdsHrRemarks(),(String)value);
				uo.setCdsHrRemarks((String)value);		
				break;
				
			}
			
			if(isModified){
				// The first selected grid item is taken to be the row being edited, and it is
				// recoloured directly.
				if(this.getViewer().getGrid().getSelection().length > 0) {
					this.getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				uo.setUptFlg(true);
			}
			
			
			// The row is redrawn even when nothing changed.
			getViewer().update(element, null);
			
		}
		catch(Exception e){
			e.printStackTrace();
			
		}
	}
	
	
	
	private boolean isModified(String src, String trg){
		// A null source is treated as "". So clearing a null field to "" is not a change, while a
		// null target compared with "" does count as one.
		if(NullChecker.fixNullString(src).equals(trg)){
			return false;
		}else{
			return true;
		}
	}
	
	private String[][] getComboItems(List<CommonComboCode> lsComboCode) {
		
		// Builds a 2 x n array, with codes in row 0 and names in row 1. For example, two common
		// codes give val[0] = {code1, code2} and val[1] = {name1, name2}.
		String[][] val = new String[2][lsComboCode.size()];
		for (int i = 0; i < lsComboCode.size(); i++) {
			val[0][i] = lsComboCode.get(i).getCode();
			val[1][i] = lsComboCode.get(i).getCodeName();
		}
		
		return val;
	}


}
