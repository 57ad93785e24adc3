/*
 * Exposes MchnMntrStopCodeUo rows as the four columns of the stop-code table, in enum order, and
 * keeps each row's colour in step with its check box. Writing the chk column stores the flag and
 * relabels the row. When the row is checked, it also registers a yellow background for the "true"
 * label in the viewer's style configuration.
 */
package com.evratia.tos.control.ui.views.machine.table;

import com.evratia.tos.control.ui.views.machine.MchnMntrStopCodeUo;
import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;

public class StopCodeColumnPropertyAccessor extends GenericColumnPropertyAccessor<MchnMntrStopCodeUo> {

	public enum Column {
		chk,
		cdyMstpCode,
		cdyMstpType,
		cdyMstpDescription
	}

	public StopCodeColumnPropertyAccessor(IColumnPropertyRegister register) {
		super(register);
	}

	@Override
	public Object getDataValue(MchnMntrStopCodeUo domain, int columnIndex) {
		
		switch (Column.values()[columnIndex]) {
			case chk:
				return (domain.isChk());
			case cdyMstpCode:
				return domain.getCdyMstpCode();	
			case cdyMstpType:
				return domain.getCdyMstpType();	
			case cdyMstpDescription:
				return (domain.getCdyMstpDescription());
			default:
				return "";
		}
	}
	
	@Override
	public void setDataValue(MchnMntrStopCodeUo domain, int columnIndex, Object newValue) {
		
        switch (Column.values()[columnIndex]) {
        	case chk:
				// newValue arrives from the editor converter as "true" or "false"; a null value
				// throws on toString.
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
	private void changeBackgroundColor(MchnMntrStopCodeUo domain) {
		
		// Requires a GenericStyleConfiguration in the viewer's options; if none is found, the
		// checked branch fails on the null reference.
		GenericStyleConfiguration styleConfiguration 
		= getViewer().getOption().findConfiguration(GenericStyleConfiguration.class);

		getViewer().registerRowLabels(domain, new String[] { String.valueOf(domain.isChk()) });
		if (domain.isChk() == false) {
			getViewer().removeRowLabels(domain);
		} else {
			// Runs on every check and registers the same yellow for the label "true" again.
			styleConfiguration.setColumnHighlightByBackground(getViewer().getConfigRegistry(), String.valueOf(domain.isChk()),
					GUIHelper.COLOR_YELLOW);
		}

	}

	public IRowIdAccessor<MchnMntrStopCodeUo> getRowIdAccessor() {
		return getHashCodeRowIdAccessor();
	}
}
