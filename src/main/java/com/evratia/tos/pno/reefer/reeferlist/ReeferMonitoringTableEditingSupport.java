/*
 * Provides in-cell editing for one reefer monitoring column, chosen by the COLUMNS constant given
 * at construction. The constructor picks the editor control, getValue reads the matching field
 * from the row, and setValue writes it back and then asks the viewer to redraw that row. The
 * temperature, work date/time, air vent rate and reefer remark columns use text editors, while
 * confirm and airVent use checkboxes.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class ReeferMonitoringTableEditingSupport extends TGridEditingSupport {

	private ReeferMonitoringColumnProvider.COLUMNS column;

	public ReeferMonitoringTableEditingSupport(TGridViewer viewer, ReeferMonitoringColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;

		// Constants without a case here, such as setTempF or remark, get no editor from this
		// constructor.
		switch(this.column){
		// Temperature editors accept at most 10 characters and filter keystrokes through a
		// NumberFormattedKeyAdapter built with "minus" and 4.
		case setTemp :
			createTextEditor(SWT.CENTER);
			((Text)editor.getControl()).setTextLimit(10);
			((Text) editor.getControl()).addKeyListener(new NumberFormattedKeyAdapter("minus", 4));
			break;
		case workTemp :
			createTextEditor(SWT.CENTER);
			((Text)editor.getControl()).setTextLimit(10);
			((Text) editor.getControl()).addKeyListener(new NumberFormattedKeyAdapter("minus", 4));
			break;
		case confirm :
			createCheckBoxEditor();
			break;
		case workDateTime :
			createTextEditor(SWT.CENTER);
			break;
		case airVent :
			createCheckBoxEditor();
			break;
		// The air vent rate accepts at most 3 characters and is marked as a number field through
		// ValidationUtil.
		case airVentRate :
			createTextEditor(SWT.CENTER);
			((Text)editor.getControl()).setTextLimit(3);
			ValidationUtil.setNumberType((Text)editor.getControl());
			break;
		case refRemark :
			createTextEditor(SWT.CENTER, TEXT_TYPE.TEXT);
			break;
		}
		

	} 

	@Override
	protected boolean canEdit(Object element) {
		// Every row is editable, so whether a cell can be edited depends only on whether its
		// column was given this support.
		return true;
	}
	@Override
	protected Object getValue(Object element) {
		ReeferMonitoringUo uo = (ReeferMonitoringUo)element;
		switch (this.column) {
		case setTemp :
			return uo.getSetTemp();
		case confirm :
			// Checkbox columns return a boolean and text columns return their stored String. A
			// constant without a case returns an empty string.
			return uo.isConfirm();
		case workTemp :
			return uo.getWorkTemp();
		case workDateTime :
			return uo.getWorkDateTime();
		case airVent :
			return uo.isAirVentFlag();
		case airVentRate :
			return uo.getAirVentRate();
		case refRemark :
			return uo.getRefRemark();
		}
		return "";
	}
	
	@Override
	protected void setValue(Object element, Object value) {
		ReeferMonitoringUo uo = (ReeferMonitoringUo)element;
		switch(this.column){
		case setTemp :
			uo.setSetTemp((String)value);
			break;
		case confirm :
			// Checkbox edits ignore the incoming value and flip the stored flag, so a true flag
			// becomes false and a false flag becomes true.
			if(uo.isConfirm()){
				uo.setConfirm(false);
			}else{
				uo.setConfirm(true);
			}
			break;
		case workTemp :
			uo.setWorkTemp((String)value);
			break;
		case workDateTime :
			uo.setWorkDateTime((String)value);
			break;
		case airVent :
			if(uo.isAirVentFlag()){
				uo.setAirVentFlag(false);
			}else{
				uo.setAirVentFlag(true);
			}
			break;
		case airVentRate :
			uo.setAirVentRate((String)value);
			break;
		case refRemark :
			uo.setRefRemark((String)value);
			break;
			
		}
		// Passing null as the property list redraws every cell of the edited row, including
		// columns that have no editor.
		getViewer().update(uo, null);
	}

}
