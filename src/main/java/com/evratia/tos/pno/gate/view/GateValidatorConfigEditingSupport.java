/*
 * Supplies text editing for the service description and order sequence columns of the gate
 * validator grid. It reads and writes the row model and flags a row as updated only when the
 * entered text differs from the old value. Order sequence accepts digits only and shows a warning
 * dialog for anything else.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NullChecker;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

public class GateValidatorConfigEditingSupport extends TGridEditingSupport {

	private GateValidatorConfigColumnProvider.COLUMNS column;
	
	public GateValidatorConfigEditingSupport(TGridViewer gridViewer, GateValidatorConfigColumnProvider.COLUMNS column) {
		super(gridViewer);
		this.column = column;
		
		try{
			// Only the two text columns get an editor; any other column is left without one.
			switch(column){
	
			case SERVICE_DESC :
				createTextEditor(SWT.LEFT);
				((Text)editor.getControl()).setTextLimit(200);
				break;
				
			case ORDER_SEQ :
				createTextEditor(SWT.CENTER);
				break;

			default :
				break;
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		GateValidatorMemberUo model = (GateValidatorMemberUo)element;
		switch(column){

		case SERVICE_DESC :
			// Concatenating with "" turns a null value into the text "null".
			return ("" + model.getServiceDesc());
			
		case ORDER_SEQ :
			return ("" + model.getOrderSeq());
			
		default :
			return ("");
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		boolean isModified = false;
		GateValidatorMemberUo model = (GateValidatorMemberUo)element;
		switch(column){

		case SERVICE_DESC :
			// The description is always stored, but the row is flagged only when the text changed.
			isModified = isModified(""+model.getServiceDesc(), (String) value);
			
			model.setServiceDesc((String) value);
			break;			
		case ORDER_SEQ :
			// Non-numeric input is dropped and leaves both the order and the update flag
			// unchanged.
			if(isNumeric((String) value)){
				isModified = isModified(""+model.getOrderSeq(), (String) value);
				model.setOrderSeq(Integer.parseInt((String) value));
			}
			break;
		default :
			break;
		}

		if(isModified){
			model.setUptFlg(true);
			getViewer().update(model, null);
		}
	}
	
	/**
	 * if oldValue is same newValue then return false
	 * @param oldValue
	 * @param newValue
	 * @return
	 */
	private boolean isModified(String oldValue, String newValue){
		if(NullChecker.fixNullString(oldValue).equals(newValue))
				return false;
		else
				return true;
	}

	private boolean isNumeric(String str){
		boolean isNumeric = true;
		
	    if(NullChecker.isNullOrEmpty(str)){
	    	isNumeric = false;
	    }else{
	    	// Removing every digit run leaves an empty string only for pure digits: "12" passes,
	    	// while "-5" and "1.5" fail.
	    	isNumeric = str.replaceAll( "\\d+", "" ).equals( "" );
	    }
	    
	    if(!isNumeric){
			MessageDialog.openWarning(Display.getDefault().getActiveShell(), "Number type only", "Number type only");
	    }
	    
		return isNumeric;
	}
}
