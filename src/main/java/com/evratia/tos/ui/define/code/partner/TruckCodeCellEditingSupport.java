/*
 * Supplies the cell editor and value conversion for one truck-code grid column, chosen by the
 * column passed to the constructor. The constructor builds a checkbox, text, combo or date editor
 * to match that column. Text editors get a length limit and the upper-case setup on some columns,
 * and the combo lists carrier codes. getValue turns TruckCodeUo string fields into editor values,
 * such as yyyyMMdd strings into Date, a carrier code into a combo index, and Hold "Y" into true.
 * setValue converts the value back, writes it to the row and, if it differs from the old value,
 * flags the row updated and colours the selected grid item. Exceptions in each method are printed
 * and swallowed.
 */
package com.evratia.tos.ui.define.code.partner;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.nebula.widgets.datechooser.DateChooserCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class TruckCodeCellEditingSupport extends TGridEditingSupport {
	/**
	 * Fixed per instance; each column gets its own editing support and editor.
	 */
	private TruckCodeColumnProvider.COLUMNS  column;

	public TruckCodeCellEditingSupport(ColumnViewer viewer, TruckCodeColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;
		/** column 별 Editor 를 설정 한다. */
		try{
			switch(column){
			// CHECK BOX
			case Hold: 
				createCheckBoxEditor();
				break;			
			// TEXT
			case Truck_No:
			case EDI_Code:
				createTextEditor(SWT.LEFT);
				((Text)this.editor.getControl()).setTextLimit(30);  // String max len indicate
				// Truck_No and EDI_Code keep the 30 character limit.
				ValidationUtil.setUpperType((Text)this.editor.getControl());
				break;
			case RFID_Code:
				createTextEditor(SWT.LEFT);
				((Text)this.editor.getControl()).setTextLimit(20);  // String max len indicate
				ValidationUtil.setUpperType((Text)this.editor.getControl());
				break;
			case Remark:
				createTextEditor(SWT.LEFT);
				break;
			case Camera_Code:
				createTextEditor(SWT.LEFT);
				((Text)this.editor.getControl()).setTextLimit(10);  // String max len indicate
				ValidationUtil.setUpperType((Text)this.editor.getControl());
				break;

			// COMBO : collection
			case Carrier: 
				// The combo code manager is looked up by bean name from the context held by
				// ContextFactory.
				CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager)ContextFactory.getInstance().ctx.getBean("commonComboCodeManager"); 
				@SuppressWarnings("unchecked") 
				List<CommonComboCode> codeTypes = commonComboCodeManager.getListCommonComboCode("CARRIER");
				// Passing true puts a blank entry first, so combo index 0 is blank and index i is
				// codeTypes entry i-1.
				createComboEditor(getComboItems(codeTypes, true));
				break;
				
			// DATE
			case Last_In_Date: 
			case Last_Out_Date: 
				createDateEditor();
				break;
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try{
			TruckCodeUo truckCodeUo = (TruckCodeUo) element;
			switch(column){
			// key columns : editable only on new rows
			case Truck_No:
			case EDI_Code:
				// Truck_No and EDI_Code can be edited only on rows flagged new. Returning null
				// gives existing rows no editor.
				return truckCodeUo.isNew() ? this.editor : null;
			// other columns : always editable
			default  : return this.editor;
			}
		} catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		// Always true; the per-row limit on key columns is enforced in getCellEditor instead.
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		try{
			TruckCodeUo truckCodeUo = (TruckCodeUo) element;
			switch(column){
			case Truck_No: return NullChecker.fixNullString(truckCodeUo.getCdyTrckCode());
			case EDI_Code: return NullChecker.fixNullString(truckCodeUo.getCdyTrckEdi());
			case RFID_Code : return NullChecker.fixNullString(truckCodeUo.getCdyTrckRfId());
			case Last_In_Date : 
				if(NullChecker.isNullOrEmpty(truckCodeUo.getCdyTrckLastIndate())){
					((DateChooserCombo)this.editor.getControl()).setValue(null);
					return null;
				} else {
					return stringToDatePrcs(NullChecker.fixNullString(truckCodeUo.getCdyTrckLastIndate()));
				}
			case Last_Out_Date : 
				if(NullChecker.isNullOrEmpty(truckCodeUo.getCdyTrckLastOutdate())){
					((DateChooserCombo)this.editor.getControl()).setValue(null);
					return null;
				} else { 
					return stringToDatePrcs(NullChecker.fixNullString(truckCodeUo.getCdyTrckLastOutdate()));
				}
			// The carrier code is turned into its combo index by the base class, which matches it
			// against the items built in the constructor.
			case Carrier : return getComboSelectionIndex(NullChecker.fixNullString(truckCodeUo.getCdyTrckCarrier()));
			// Only "Y" is shown as checked; null, "N" or any other text shows unchecked.
			case Hold : return "Y".equals(NullChecker.fixNullString(truckCodeUo.getCdyTrckHold()));
			case Remark : return NullChecker.fixNullString(truckCodeUo.getCdyTrckRemark());
			case Camera_Code : return NullChecker.fixNullString(truckCodeUo.getCdyTrckCamera());
			}
		} catch (Exception e){
			e.printStackTrace();
		}
		
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try{
			// Stays false for Hold when the value is not a Boolean, so the row is then neither
			// written nor flagged.
			boolean isModified = false;
			TruckCodeUo truckCodeUo = (TruckCodeUo) element;
			switch(column){
			case Truck_No : isModified = isModified(truckCodeUo.getCdyTrckCode(), (String)value);truckCodeUo.setCdyTrckCode((String)value);break;
			case EDI_Code : isModified = isModified(truckCodeUo.getCdyTrckEdi(), (String)value);truckCodeUo.setCdyTrckEdi((String)value);break;
			case RFID_Code : isModified = isModified(truckCodeUo.getCdyTrckRfId(), (String)value);truckCodeUo.setCdyTrckRfId((String)value);break;
			// Dates are stored as yyyyMMdd strings, and a null date becomes "", so clearing an
			// empty date is not counted as a change.
			case Last_In_Date : isModified = isModified(truckCodeUo.getCdyTrckLastIndate(), dateToStringPrcs((Date)value));truckCodeUo.setCdyTrckLastIndate(dateToStringPrcs((Date)value));break;
			case Last_Out_Date : isModified = isModified(truckCodeUo.getCdyTrckLastOutdate(), dateToStringPrcs((Date)value));truckCodeUo.setCdyTrckLastOutdate(dateToStringPrcs((Date)value));break;
			// The combo index is turned back into its code text by the base class before comparing
			// and storing.
			case Carrier : isModified = isModified(truckCodeUo.getCdyTrckCarrier(), getComboSelectionText((Integer)value));truckCodeUo.setCdyTrckCarrier(getComboSelectionText((Integer)value));break; 
			case Hold :
				if(value != null && value instanceof Boolean) {
					isModified = isModified(truckCodeUo.getCdyTrckHold(), ((Boolean)value).booleanValue() ? "Y":"N");
					truckCodeUo.setCdyTrckHold(((Boolean)value).booleanValue() ? "Y":"N");
				}
				break; 
			case Remark : isModified = isModified(truckCodeUo.getCdyTrckRemark(), (String)value);truckCodeUo.setCdyTrckRemark((String)value);break;
			case Camera_Code : isModified = isModified(truckCodeUo.getCdyTrckCamera(), (String)value);truckCodeUo.setCdyTrckCamera((String)value);break;
			}
			
			// 변경된 값에 대하여  변경 색상으로 변환함.
			if(isModified) {
				// Colours the first selected grid item, which is assumed to be the row being
				// edited; with no selection no row is coloured.
				if(getViewer().getGrid().getSelection().length > 0) {
					// Colours the first selected grid item, assumed to be the row being edited;
					// with no selection no row is coloured.
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));  // 변경 입력행 표시
				}
				// Flags the row as updated and redraws it so the new value shows.
				truckCodeUo.setUptFlg(true); 
				getViewer().update(element, null);
			}
		} catch (Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * A null old value counts as "", so null against "" is not a change. A null new value never
	 * equals and so always counts as changed.
	 */
	private boolean isModified(String oldValue, String newValue){
		if(NullChecker.fixNullString(oldValue).equals(newValue)){
		 return false;
		} else {
		 return true;
		}
	}
	
	private String dateToStringPrcs(Date date){
		if(date == null){
			return "";
		} 
		// A new formatter is made on each call, using the same yyyyMMdd pattern that
		// stringToDatePrcs parses.
		SimpleDateFormat transFormat = new SimpleDateFormat("yyyyMMdd");
		return transFormat.format(date);
	}
	
	private Date stringToDatePrcs(String sDate){
		
		if(NullChecker.isNullOrEmpty(sDate)){
			return null;
		}
		Date date = null;
		SimpleDateFormat transFormat = new SimpleDateFormat("yyyyMMdd");
		try {
			// A string that does not parse is printed and yields null, which getValue then hands
			// to the editor.
			date = transFormat.parse(sDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * Row 0 holds codes and row 1 holds names, column by column. With two codes and isAll true,
	 * the arrays have length 3, with "" in column 0 for both rows and the codes at columns 1 and
	 * 2.
	 */
	private String[][] getComboItems(List<CommonComboCode> commonCodes, boolean isAll) {
		if(isAll){
			String[][] list = new String[2][commonCodes.size() + 1];
			list[0][0] = "";
			list[1][0] = "";
	        for (int i = 1; i <= commonCodes.size(); i++)
	        {
	            list[0][i] = commonCodes.get(i - 1).getCode();
	            list[1][i] = commonCodes.get(i - 1).getCodeName();
	        }
	        return list;
	        
		} else {
			String[][] list = new String[2][commonCodes.size()];
			for (int i = 0; i < commonCodes.size(); i++)
	        {
	            list[0][i] = commonCodes.get(i).getCode();
	            list[1][i] = commonCodes.get(i).getCodeName();
	        }
			return list;
		}
    }
	
	
	
}
