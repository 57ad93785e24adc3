/*
 * Provides in-place text editing for one plan-situation column per instance. The constructor
 * builds a text editor sized for its column, getCellEditor decides whether a row may use it,
 * getValue fills the editor, and setValue writes the text back to the row. When an edit changes a
 * value, the row's update flag is set and the first selected grid item turns yellow; the
 * composite's save later collects flagged rows.
 */
package com.evratia.tos.ui.define.code.situation.plan;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class PlanSituationCellEditingSupport extends TGridEditingSupport {
	private PlanSituationColumnProvider.COLUMNS column;
	public PlanSituationCellEditingSupport(ColumnViewer viewer, PlanSituationColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;
		
		try {
			
			switch (column) {
				case Code:
					// 코드
					createTextEditor(SWT.CENTER);
					((Text)editor.getControl()).setTextLimit( 3 );
					// Besides the 3-character limit, ValidationUtil's upper-case and
					// no-special-letter rules are attached to the same Text control.
					ValidationUtil.setUpperType((( Text ) editor.getControl()));					
					ValidationUtil.setNotSpecialLetters((( Text ) editor.getControl()));
					
					break;
					
				case Description:
					// Description
					createTextEditor( SWT.LEFT );
					((Text)editor.getControl()).setTextLimit( 50 );
					break;
					
				case Group:
					// Group
					createTextEditor(SWT.CENTER);
					((Text)editor.getControl()).setTextLimit( 10 );
					
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			
			PlanSituationCodeUo currentSituationCodeUo = (PlanSituationCodeUo) element;
			
			// canEdit always returns true, so editability is decided here: a Code cell gets the
			// editor only on a row flagged new, which makes stored codes read-only; returning null
			// blocks editing.
			switch (column) {
				case Code:
					// 코드
					if (currentSituationCodeUo.isNew()) {
						return editor;
					}
		
					return null;
					
				case Description:
				case Group:
					return editor;
			}
			
			return editor;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	protected boolean canEdit(Object element) {
		return true;
	}
	
	@Override
	protected Object getValue(Object element) {
		try {
			
			PlanSituationCodeUo currentSituationCodeUo = (PlanSituationCodeUo) element;
			
			// Values pass through NullChecker.fixNullString before reaching the Text editor; a
			// column outside the three cases falls through to null.
			switch (column) {
				case Code:
					// 코드
					return NullChecker.fixNullString(currentSituationCodeUo.getCdyPlanCode());
					
				case Description:
					// Description
					return NullChecker.fixNullString(currentSituationCodeUo.getCdyPlanDescription());
					
				case Group:
					// Group
					return NullChecker.fixNullString(currentSituationCodeUo.getCdyPlanGroup());
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	protected void setValue(Object element, Object value) {
		
		try {
			// Stays false unless the edited value differs from the stored one, so retyping the
			// same text leaves the row unflagged, although the setter still runs.
			boolean isModified = false;
			
			PlanSituationCodeUo currentSituationCodeUo = (PlanSituationCodeUo) element;
			
			switch (column) {
				case Code:
					// 코드
					isModified = isModified(currentSituationCodeUo.getCdyPlanCode(), (String) value);
					
					currentSituationCodeUo.setCdyPlanCode(((String) value));
					break;
					
				case Description:
					// Description
					isModified = isModified(currentSituationCodeUo.getCdyPlanDescription(), (String) value);
					
					currentSituationCodeUo.setCdyPlanDescription((String) value);
					break;
					
				case Group:
					// Group
					isModified = isModified(currentSituationCodeUo.getCdyPlanGroup(), (String) value);
					
					currentSituationCodeUo.setCdyPlanGroup((String) value);
					break;
			}
			
			// 업데이트 체크
			if (isModified) {
				// 색상 업데이트
				if (getViewer().getGrid().getSelection().length > 0) {
					// Colours the first selected grid item rather than the edited element's own
					// item, and only when a selection exists.
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				// The flag is set here and never cleared in this class, so a row edited back to
				// its old text is still sent to save.
				currentSituationCodeUo.setUptFlg(true);
			}
			
			// 해당컬럼만 업데이트
			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * @Method Name : isModified
	 * @Method 설명 : 업데이트여부 판단
	 * @param originalValue
	 * @param updateValue
	 */
	private boolean isModified(String originalValue, String updateValue) {
		// The stored value is normalised with fixNullString before equals, while the edited value
		// is compared as given.
		if (NullChecker.fixNullString(originalValue).equals(updateValue)) return false;
		
		return true;
	}
}
