/*
 * Edits the CHECK and SEQ cells of HkCandidateUo rows in the two-time grid. The constructor picks
 * a check-box editor or a right-aligned text editor from the column, getValue feeds the editor,
 * and setValue writes the edit back to the row and then refreshes it.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.ui.housekeeping.candidates.HkCandidateUo;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;

public class HkTwoTimeEditingSupporter extends TGridEditingSupport{

	private HkTwoTimeColumnProvider.COLUMN column;

	public HkTwoTimeEditingSupporter(ColumnViewer viewer, HkTwoTimeColumnProvider.COLUMN column){
		super(viewer);
		this.column = column;
		switch (column) {
			case CHECK:
				createCheckBoxEditor();
				break;
			case SEQ:
				createTextEditor(SWT.RIGHT);
				break;
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		HkCandidateUo cUo = (HkCandidateUo)element;
		switch (column) {
			case CHECK:
				return cUo.isChecked();
			case SEQ:
				return NullChecker.fixNullString(cUo.getScsSeq());
		}
		return null;
	}
	
	@Override
	protected void setValue(Object element, Object value) {
		HkCandidateUo uo = (HkCandidateUo) element;

		switch (column) {
			case CHECK:
				// The check box toggles the stored flag and ignores the value passed in.
				uo.setChecked(!uo.isChecked());
				break;
			case SEQ:
				if (!NullChecker.isNullOrEmpty((String)value)) {
					// Non-numeric text is rejected and the previous sequence is kept.
					try {
						uo.setScsSeq(Integer.parseInt(NullChecker.fixNullStringToZero((String)value)));
					} catch (NumberFormatException e) {
						break;
					}
				} else {
					// Clearing the text leaves the row with no sequence.
					uo.setScsSeq(null);
				}
				break;
		}

		// The row is refreshed after every edit, even a rejected number, so the cell redraws from
		// the row's current values.
		getViewer().update(uo,null);
	}
}
