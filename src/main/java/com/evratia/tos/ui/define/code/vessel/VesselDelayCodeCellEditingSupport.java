/*
 * Provides the text cell editor for one column of the vessel delay code grid, picked by the enum
 * given to the constructor. getCellEditor decides for each row whether that editor opens, getValue
 * turns the row's value into editor text, and setValue parses the text back into the row. A
 * changed row is tinted yellow and flagged with setUptFlg, the flag the label provider reads to
 * keep the tint when the row is redrawn.
 */
package com.evratia.tos.ui.define.code.vessel;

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
import org.eclipse.swt.widgets.Text;

public class VesselDelayCodeCellEditingSupport extends TGridEditingSupport {
	private VesselDelayCodeColumnProvider.COLUMNS column;

	public VesselDelayCodeCellEditingSupport(final ColumnViewer viewer, VesselDelayCodeColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;

		try {
			switch (column) {
				case ID :
					// ID input is capped at 2 characters and reason input at 100.
					createTextEditor(SWT.CENTER);
					((Text)editor.getControl()).setTextLimit(2);
					ValidationUtil.setNumberType((Text) editor.getControl());
					break;
					
				case Delay_Reason :
					createTextEditor(SWT.LEFT);
					((Text)editor.getControl()).setTextLimit(100);
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			VesselDelayCodeUo parkIdubUo = (VesselDelayCodeUo)element;
			
			// Returning null offers no editor, so an ID can be typed only into rows marked new,
			// while reason cells are editable on every row.
			switch (column) {
				case ID :
					return (parkIdubUo.isNew() ? editor : null);
			}
			
			return editor;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		// Whether a cell really opens is left to getCellEditor.
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		try {
			VesselDelayCodeUo parkIdubUo = (VesselDelayCodeUo)element;

			switch (column) {
				case ID :
					// A null number is shown as empty text, not as the text "null" that string
					// concatenation would produce.
					return NullChecker.fixNullString(parkIdubUo.getCdvDelayNumber());
					
				case Delay_Reason :
					return NullChecker.fixNullString(parkIdubUo.getCdvDelayCode());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {	
			boolean isModified = false;
			VesselDelayCodeUo cdiDelayTimeCodeUo = (VesselDelayCodeUo)element;
			
			switch (column) {
				case ID :
					// An unset number with empty input is left as it is and nothing is flagged.
					// Otherwise the text is parsed and compared: a stored 5 with input "5" is no
					// change, while input "7" stores 7 and flags the row. Text that does not parse
					// makes parseInt throw, so the catch prints it and the viewer is not
					// refreshed.
					if(cdiDelayTimeCodeUo.getCdvDelayNumber() == null) {
						if(value == null || "".equals((String)value)) {
							return;
						} else {
							isModified = true;
						}
					} else {
						isModified = (cdiDelayTimeCodeUo.getCdvDelayNumber() != Integer.parseInt((String)value));
					}
					if(isModified) {
						cdiDelayTimeCodeUo.setCdvDelayNumber(Integer.parseInt((String)value));						
					}
					break;

				case Delay_Reason :
					isModified = isModified(cdiDelayTimeCodeUo.getCdvDelayCode(), (String)value);
					cdiDelayTimeCodeUo.setCdvDelayCode((String)value);
					break;
			}

			if (isModified) {
				// Tints the first selected grid row at once; the flag set below keeps the tint
				// through the label provider's getBackground.
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources
							.getColor(ColorConstants.YELLO_GNRL));
				}
				cdiDelayTimeCodeUo.setUptFlg(true);
			}

			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean isModified(String oldValue, String newValue) {
		// A null old value counts as empty, so null to "" is no change, while a null new value
		// always counts as a change.
		return NullChecker.fixNullString(oldValue).equals(newValue) ? false : true;
	}

	
	private String[][] getComboItems(List<CommonComboCode> commonCodes, boolean isAll) {

		// Row 0 of the result holds codes and row 1 the matching names. With isAll an empty pair
		// comes first, e.g. three codes give four columns with the codes at 1 to 3.
		if(isAll) {
			// Leading empty entry for an "all" choice
			String[][] list = new String[2][commonCodes.size() + 1];
			list[0][0] = "";					// Key
			list[1][0] = "";					// Value

			for (int i = 1; i <= commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i-1).getCode();			// Key
				list[1][i] = commonCodes.get(i-1).getCodeName();		// Value
			}

			return list;
		} else {
			String[][] list = new String[2][commonCodes.size()];
	
			for (int i = 0; i < commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i).getCode();			// Key
				list[1][i] = commonCodes.get(i).getCodeName();		// Value
			}

			return list;
		}
	}
	
	private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> items, boolean isAll) {

		// Same layout as getComboItems, filled from CommonCodeDomain codes and names.
		if(isAll) {
			// Leading empty entry for an "all" choice
			String[][] list = new String[2][items.size() + 1];
			list[0][0] = "";					// Key
			list[1][0] = "";					// Value

			for (int i = 1; i <= items.size(); i++) {
				list[0][i] = items.get(i-1).getCommCode();			// Key
				list[1][i] = items.get(i-1).getCommCodeName();		// Value
			}

			return list;
		} else {
			String[][] list = new String[2][items.size()];
	
			for (int i = 0; i < items.size(); i++) {
				list[0][i] = items.get(i).getCommCode();				// Key
				list[1][i] = items.get(i).getCommCodeName();		// Value
			}

			return list;
		}
	}

}
