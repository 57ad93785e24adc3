/*
 * Maps MachineUo rows onto the selected-machine table and turns edits of the check column into row
 * labels that decide the row's colour. The position of each constant in Column is its column
 * index, so 0, 1 and 2 read chk, id and mchnTp.
 */
package com.evratia.tos.control.ui.views.machine.table;

import com.evratia.tos.control.ui.views.machine.MachineUo;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

public class SelectedMachinColumnPropertyAccessor  extends GenericColumnPropertyAccessor<MachineUo> {
	
	public enum Column {
		chk,
		id,
		mchnTp
	}

	public SelectedMachinColumnPropertyAccessor(IColumnPropertyRegister register) {
		super(register);
	}

	@Override
	public Object getDataValue(MachineUo domain, int columnIndex) {
		
		// An index past the last constant throws ArrayIndexOutOfBoundsException before any branch
		// is reached.
		switch (Column.values()[columnIndex]) {
			case chk:
				return (domain.isChk());
			case id:
				return domain.getId();
			case mchnTp:
				return domain.getMchnTp();
			default:	
				return "";
		}
	}
	
	@Override
	public void setDataValue(MachineUo domain, int columnIndex, Object newValue) {
		
        switch (Column.values()[columnIndex]) {
        	case chk:
				// Only the check column is writable. The editor converter supplies "true" or
				// "false", and Boolean.valueOf treats any text except a case-insensitive "true" as
				// false.
				domain.setChk(Boolean.valueOf(newValue.toString()));
				changeBackgroundColor(domain);
				break;
			default:
				break;
        }
        
    }
	
	/**
	 * check box 체크 상태에 따라 row background color 변경
	 * @param domain
	 */
	private void changeBackgroundColor(MachineUo domain) {

		// A checked row carries the label "true", which the style configuration paints yellow,
		// while an unchecked row has all its labels removed.
		getViewer().registerRowLabels(domain, new String[] { String.valueOf(domain.isChk()) });
		if (domain.isChk() == false) {
			getViewer().removeRowLabels(domain);
		}
	}

	public IRowIdAccessor<MachineUo> getRowIdAccessor() {
		return getHashCodeRowIdAccessor();
	}
}
