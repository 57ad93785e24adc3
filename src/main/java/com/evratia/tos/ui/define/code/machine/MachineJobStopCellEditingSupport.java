/*
 * Supplies the cell editor, the shown value and the write-back for one column of the machine job
 * stop grid, chosen by the column enum given at construction. The constructor builds one editor
 * for that column: a text editor, a combo filled from the "MACHINE_TYPE" common codes, or a
 * checkbox. getCellEditor then decides per row whether that editor is offered. getValue turns the
 * row's fields into what the editor expects, and setValue turns the edited value back, flags the
 * row as updated and colours the selected grid row when the value really changed.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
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
import org.eclipse.swt.widgets.Text;

/**
 * Job Stop Code - Cell 에디트 셋팅
 * 
 */
public class MachineJobStopCellEditingSupport extends TGridEditingSupport{

	/**
	 * The column this instance serves; every switch below branches on it, so one instance handles
	 * exactly one column.
	 */
	private MachineJobStopColumnProvider.COLUMNS column;
	
	/***
	 * 생성자
	 * 
	 * @param viewer
	 * @param column
	 */
	public MachineJobStopCellEditingSupport(ColumnViewer viewer, MachineJobStopColumnProvider.COLUMNS column) {
		super(viewer);		
		this.column = column;

		// Any exception during editor setup, such as a failed common code lookup, is printed and
		// swallowed, so the constructor still returns.
		try{
			switch(column){
			case Code:
				// Code cells accept at most four characters, and ValidationUtil's upper-case and
				// no-special-letter rules are attached to the same text control.
				createTextEditor(SWT.CENTER);
				((Text)this.editor.getControl()).setTextLimit(4);
				ValidationUtil.setUpperType(((Text)this.editor.getControl()));
				ValidationUtil.setNotSpecialLetters(((Text)this.editor.getControl()));
				break;
			case EQ_Type:
				// The manager is looked up by bean name from the shared context; getComboItems
				// turns its codes into the code and name rows the combo editor takes.
				CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager)ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");
				List<CommonComboCode> codeTypes =  commonComboCodeManager.getListCommonComboCode("MACHINE_TYPE");
				createComboEditor(getComboItems(codeTypes));
				break;
			// The six flag columns all use a checkbox editor, so getValue hands them Booleans and
			// setValue stores them back as "Y" or "N".
			case YT_Fetching:
			case NWT:
			case GWT:
			case IT:
			case EXCPT_GBT_FLG:
			case EXCPT_NBT_FLG:
				createCheckBoxEditor();
				break;
			case Min_Count:
				// Min count is numeric, right-aligned and limited to two characters, so at most
				// 99.
				createTextEditor(SWT.RIGHT, TEXT_TYPE.NUMBER);
				((Text)this.editor.getControl()).setTextLimit(2);
				break;
			case Description:
				createTextEditor(SWT.LEFT);
				((Text)this.editor.getControl()).setTextLimit(50);
				break;
			case Group:
				createTextEditor(SWT.CENTER);
				break;
			// Stop time is numeric and limited to four characters, so at most 9999.
			case Stop_Time:
				createTextEditor(SWT.RIGHT, TEXT_TYPE.NUMBER);
				((Text)this.editor.getControl()).setTextLimit(4);
				break;
			default:
				createTextEditor(SWT.CENTER);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Returning null means the cell can't be edited for this row, even though canEdit always says
	 * true; the rules depend on the row's equipment type being "QC" and on its other flags.
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {

		try{
			MachineJobStopUo machineJobStopUo =  (MachineJobStopUo)element;
			switch(column){
			// Only rows not yet saved may have their code edited; an existing row's code stays
			// fixed in the grid.
			case Code:
				if(machineJobStopUo.isNew()){
					return editor;
				}else{
					return null;
				}
			case EQ_Type:
				return editor;
			case YT_Fetching:
			case EXCPT_GBT_FLG:	//GBT예외
			case EXCPT_NBT_FLG:	//NBT예외
				if("QC".equals(machineJobStopUo.getCdyMstpType())){
					return editor;
				}else{
					return null;
				}
			case Min_Count:
				// Min count is editable only for QC rows whose YT fetching flag is "N", null or
				// empty; a QC row with the flag "Y" returns null, so ticking YT_Fetching locks
				// Min_Count.
				if("QC".equals(machineJobStopUo.getCdyMstpType())
						&& ("N".equals(machineJobStopUo.getCdyMstpYtFtchFlg()) || "".equals(NullChecker.fixNullString(machineJobStopUo.getCdyMstpYtFtchFlg())))){
					return editor;
				}else{
					return null;
				}
			// NWT and GWT depend on the IT flag, and IT depends on the NWT flag, so once either
			// side is "Y" the other becomes read-only; a null flag also fails the "N" test, so a
			// QC row whose IT flag is unset cannot edit NWT or GWT.
			case NWT:
			case GWT:
				if("QC".equals(machineJobStopUo.getCdyMstpType())){
					if("N".equals(machineJobStopUo.getIdleTmFlg())){
						return editor;
					}else{
						return null;
					}
				}else{
					return null;
				}
			case IT:
				if("QC".equals(machineJobStopUo.getCdyMstpType())){
					if("N".equals(machineJobStopUo.getExcptFlg())){
						return editor;
					}else{
						return null;
					}
				}else{
					return null;
				}
			default:
				return editor;
			}
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Whether a cell can be edited is decided entirely by getCellEditor.
	 */
	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	/**
	 * Text columns get a non-null string, EQ_Type gets an index into the combo items, and flag
	 * columns are true only for exactly "Y".
	 */
	@Override
	protected Object getValue(Object element) {

		try{
			MachineJobStopUo machineJobStopUo =  (MachineJobStopUo)element;
			switch(column){
			case Code:
				return NullChecker.fixNullString(machineJobStopUo.getCdyMstpCode());
			case EQ_Type:
				return getComboSelectionIndex(NullChecker.fixNullString(machineJobStopUo.getCdyMstpType()));
			case YT_Fetching:
				return "Y".equals(NullChecker.fixNullString(machineJobStopUo.getCdyMstpYtFtchFlg()));
			case Min_Count:
				return NullChecker.fixNullString(machineJobStopUo.getCdyMstpYtMinCnt());
			case Description:
				return NullChecker.fixNullString(machineJobStopUo.getCdyMstpDescription());
			case Group:
				return NullChecker.fixNullString(machineJobStopUo.getCdyMstpGroup());
			case Stop_Time:
				return NullChecker.fixNullString(machineJobStopUo.getCdyMstpStoptime());
			case NWT:
				return "Y".equals(NullChecker.fixNullString(machineJobStopUo.getExcptFlg()));
			case GWT:
				return "Y".equals(NullChecker.fixNullString(machineJobStopUo.getExcptGrossFlg()));
			case IT:
				return "Y".equals(NullChecker.fixNullString(machineJobStopUo.getIdleTmFlg()));
			case EXCPT_GBT_FLG:
				return "Y".equals(NullChecker.fixNullString(machineJobStopUo.getExcptGbtFlg()));
			case EXCPT_NBT_FLG:
				return "Y".equals(NullChecker.fixNullString(machineJobStopUo.getExcptNbtFlg()));
			}
			// Every current column returns inside the switch, so this is reached only for an enum
			// constant that has no case here.
			return null;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The old value is compared with the new one before it is written, so the update flag is set
	 * only on a real change; an old null against a new "" counts as unchanged because isModified
	 * treats null as "".
	 */
	@Override
	protected void setValue(Object element, Object value) {

		try{
			boolean isModified = false;
			MachineJobStopUo machineJobStopUo =  (MachineJobStopUo)element;
			switch(column){
			case Code:   
				isModified = isModified(machineJobStopUo.getCdyMstpCode(), (String)value);
				machineJobStopUo.setCdyMstpCode((String)value) ;
				break;
			case EQ_Type:
				// Combo and checkbox values are written only when they have the expected type; any
				// other value leaves the row as it is and isModified false.
				if(value != null && value instanceof Integer){
					// The selected index is mapped back to the stored text through
					// getComboSelectionText.
					isModified = isModified(machineJobStopUo.getCdyMstpType(), getComboSelectionText((Integer)value));
					machineJobStopUo.setCdyMstpType(getComboSelectionText((Integer)value));
				}
				break;
			case YT_Fetching:
				if(value != null && value instanceof Boolean){
					isModified = isModified(machineJobStopUo.getCdyMstpYtFtchFlg(), ((Boolean)value).booleanValue() ? "Y" : "N");
					machineJobStopUo.setCdyMstpYtFtchFlg(((Boolean)value).booleanValue() ? "Y" : "N") ;
				}
				break;
			case Min_Count:
				isModified = isModified(machineJobStopUo.getCdyMstpYtMinCnt(), (String)value);
				machineJobStopUo.setCdyMstpYtMinCnt((String)value) ;
				break;
			case Description:
				isModified = isModified(machineJobStopUo.getCdyMstpDescription(), (String)value);
				machineJobStopUo.setCdyMstpDescription((String)value) ;
				break;
			case Group:
				isModified = isModified(machineJobStopUo.getCdyMstpGroup(), (String)value);
				machineJobStopUo.setCdyMstpGroup((String)value) ;
				break;
			case Stop_Time:
				isModified = isModified(machineJobStopUo.getCdyMstpStoptime(), (String)value);
				machineJobStopUo.setCdyMstpStoptime((String)value) ;
				break;
			case NWT:
				if(value != null && value instanceof Boolean){
					isModified = isModified(machineJobStopUo.getExcptFlg(), ((Boolean)value).booleanValue() ? "Y" : "N");
					machineJobStopUo.setExcptFlg(((Boolean)value).booleanValue() ? "Y" : "N") ;
				}
				break;
			case GWT:
				if(value != null && value instanceof Boolean){
					isModified = isModified(machineJobStopUo.getExcptGrossFlg(), ((Boolean)value).booleanValue() ? "Y" : "N");
					machineJobStopUo.setExcptGrossFlg(((Boolean)value).booleanValue() ? "Y" : "N") ;
				}
				break;
			case IT:
				if(value != null && value instanceof Boolean){
					isModified = isModified(machineJobStopUo.getIdleTmFlg(), ((Boolean)value).booleanValue() ? "Y" : "N");
					machineJobStopUo.setIdleTmFlg(((Boolean)value).booleanValue() ? "Y" : "N") ;
				}
				break;
			case EXCPT_GBT_FLG:
				if(value != null && value instanceof Boolean){
					isModified = isModified(machineJobStopUo.getExcptGbtFlg(), ((Boolean)value).booleanValue() ? "Y" : "N");
					machineJobStopUo.setExcptGbtFlg(((Boolean)value).booleanValue() ? "Y" : "N") ;
				}
				break;
			case EXCPT_NBT_FLG:
				if(value != null && value instanceof Boolean){
					isModified = isModified(machineJobStopUo.getExcptNbtFlg(), ((Boolean)value).booleanValue() ? "Y" : "N");
					machineJobStopUo.setExcptNbtFlg(((Boolean)value).booleanValue() ? "Y" : "N") ;
				}
				break;
			}
			
			// This method only ever sets the update flag to true, so changing a value back to its
			// original still leaves the row flagged.
			if(isModified){
				// Only the first selected grid row is coloured, on the assumption that the row
				// being edited is the one selected; with no selection no row is coloured.
				if(getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				machineJobStopUo.setUptFlg(true);
			}
			
			// Redraws the row so its labels show the new value.
			getViewer().update(element, null);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * A null old value counts as "", while the new value is compared as it is, so a null new value
	 * always counts as modified.
	 */
	private boolean isModified(String oldValue, String newValue){
		if(NullChecker.fixNullString(oldValue).equals(newValue)){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * Builds a two-row array: row 0 holds the codes and row 1 the names, with column i for the
	 * i-th code; two codes give a 2 by 2 array, and an empty list gives two empty rows.
	 */
	private String[][] getComboItems(List<CommonComboCode> commonCodes)
	{
		String[][] list = new String[2][commonCodes.size()];
		
		for(int i = 0; i < commonCodes.size(); i++) {
			list[0][i] = commonCodes.get(i).getCode();
			list[1][i] = commonCodes.get(i).getCodeName();
		}
		
		return list;
	}
	
	@SuppressWarnings("unused")
	private boolean isNumeric(String str){
		
		boolean isNumeric = true;
		if("".equals(Util.fixNull(str))){
			isNumeric = false;
		}else{
			isNumeric = str.replaceAll("\\d+", "").equals("");
		}
		
		if(!isNumeric){
			Util.showWarning("Number type only", "Number type only");	//숫자만 입력 가능합니다.
		}
		return isNumeric;
	}
}
