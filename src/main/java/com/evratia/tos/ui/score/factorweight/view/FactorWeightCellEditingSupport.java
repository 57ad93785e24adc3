/*
 * Cell editing for the factor weight grid. The constructor picks an editor for its column,
 * getValue feeds that editor from a FactorWeightUo, and setValue writes the edited value back.
 * When setValue detects a change, it sets the row's uptFlg to "Y" and refreshes that row in the
 * viewer; FactorWeightComposite.getChangedFactorWeightUo later collects the rows flagged this way.
 * Weight input first passes isNumeric, which shows a message and drops text that is empty,
 * contains non-digits or is zero.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NullChecker;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * @see org.eclipse.jface.viewers.EditingSupport
 */
public class FactorWeightCellEditingSupport extends TGridEditingSupport {

	/**
	 * Each instance is fixed to a single column, so the column provider creates one instance for
	 * each editable column.
	 */
	private FactorWeightColumnProvider.COLUMNS column;

	public FactorWeightCellEditingSupport(TGridViewer viewer, FactorWeightColumnProvider.COLUMNS column) {
		super(viewer);
		
		this.column = column;
		
		switch(column) {
		case Factor:
			createTextEditor( SWT.LEFT );
			((Text)editor.getControl()).setTextLimit(40);
			break;
		case Weight:
			createTextEditor( SWT.RIGHT );
			((Text)editor.getControl()).setTextLimit(19);
			break;
		case Apply:
			createCheckBoxEditor();
			break;	
		// SubFactor columns get no editor, so the editor field stays as the superclass leaves it.
		default:
			break;
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		FactorWeightUo uo = (FactorWeightUo)element;
		switch(column) {
		case Factor:
			return NullChecker.fixNullString(uo.getFactorName());
		case Weight:
			return NullChecker.fixNullString(uo.getWeight());
		case Apply:
			// Text editors receive a String, while the Apply checkbox editor receives a Boolean.
			return uo.isApply();
		default:
			return null;
		}
		
	}
	
	@Override
	protected void setValue(Object element, Object value) {
		FactorWeightUo uo = (FactorWeightUo)element;
		boolean isModified = false;
		switch(column) {
		case Factor:
			// The old value is compared before it is overwritten, otherwise the change could not
			// be detected.
			isModified = isModified(uo.getFactorName(), (String)value);
			uo.setFactorName((String)value);
			break;			
		case Weight:
			// Rejected weight text leaves the row unchanged and unflagged.
			if(isNumeric((String)value, false)){
				isModified = isModified(uo.getWeight()+"", (String)value);
				uo.setWeight(Long.parseLong((String)value));
			}
			break;
		case Apply:
			boolean chkOrg = uo.isApply();
			// XOR is true only when the checkbox state flips; for example, true ^ false gives
			// true, and true ^ true gives false.
			isModified = chkOrg ^ (Boolean)value;
			uo.setApply((Boolean)value);
			break;
		default:
			break;
		}
		
		// Edits that change nothing leave the flag alone, so a row once set to "Y" stays flagged.
		if(isModified){
			uo.setUptFlg("Y");
			this.getViewer().update(element, null);
		}
		
	}
	
	/** 
	 * @param oldValue Original Value
	 * @param newValue edited value
	 * @return true if the values differ
	 */
	private boolean isModified(String oldValue, String newValue){
		
		// The old value is passed through fixNullString before the comparison. For example, old
		// "Speed" and new "Speed" give false, and old "Speed" and new "Speed2" give true.
		if(NullChecker.fixNullString(oldValue).equals(newValue)){
			return false;
		}else{
			return true;
		}
		
	}
	
	/**
	 * 숫자여부 확인
	 * 
	 * @param str               
	 * @param number True : 0 허용
	 *              <p/>
	 *              False : 0 허용 안함
	 * @return boolean
	 */
	private boolean isNumeric(String str, boolean number) {
		boolean isNumeric = true;
		
		if("".equals(NullChecker.fixNullString(str))) {
			isNumeric = false;
		} else {
			// Stripping every run of digits must leave nothing. "12a" leaves "a" and "-5" leaves
			// "-", so both are rejected, which also rules out negative numbers.
			isNumeric = (str.replaceAll("\\d+","").equals("")) ? true : false;
		}
		
		if ( !isNumeric ) {
			MessageHandler.openMessage( "ED020" );
			return false;
		} else {
			// With number false, zero is refused; "000" parses to 0 and triggers ED021.
			if (!number) {
				if (Long.parseLong(str) == 0) {
					isNumeric = false;
					MessageHandler.openMessage( "ED021" );
					return false;
				}
			}
			
			if(Long.MAX_VALUE < Long.valueOf(str)) {
				return false;
			}
		}
		
		return true;
	}
		
}
