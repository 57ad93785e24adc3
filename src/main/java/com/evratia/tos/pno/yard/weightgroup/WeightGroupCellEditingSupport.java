/*
 * Supplies the cell editors for the weight group grid and writes edits back into WeightGroupUo
 * rows, tracking each row's pending change in its IoMode. One instance serves one column: the
 * constructor builds a single editor of the right kind, getCellEditor decides per row whether that
 * editor is offered, getValue loads the row's value into it and setValue stores the result. A
 * changed field on an R row moves the row to U, and the status column toggles pending changes off
 * and on. After a stored edit the viewer refreshes the row, so the label provider redraws its icon
 * and colour.
 */
package com.evratia.tos.pno.yard.weightgroup;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.yard.weightgroup.WeightGroupColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;

public class WeightGroupCellEditingSupport extends TGridEditingSupport {
	private WeightGroupView view;
	private COLUMNS column = null;
	
	/**
	 * Builds the one editor this column uses: a checkbox for the status column, a left-aligned
	 * text editor for GroupName, and combos filled from the code cache for the rest. POD asks for
	 * the list with a blank first entry, Service_Lane for the one without. Exceptions while
	 * building are printed, not rethrown.
	 */
	public WeightGroupCellEditingSupport(ColumnViewer viewer, COLUMNS idx, WeightGroupView view) {
		super(viewer);
		this.view = view;
		this.column = idx;
		
		try {
			switch (idx) {
				case IoMode:
					createCheckBoxEditor();
					break;
				case Category:
					String[][] weightCategory = getComboItems4WeightCategory();
					createComboEditor(weightCategory);
					break;
				case GroupName:
					super.createTextEditor(SWT.LEFT);
					break;
				case Vessel:
					String[][] shipInfo = getComboItems4VesselDataDomain();
					createComboEditor(shipInfo);
					break;
				case Service_Lane:
					String[][] serviceLane = getComboItems4CommonComboDataDomain("SERVICE_LANE", false);
					createComboEditor(serviceLane);
					break;
				case POD:
					String[][] pod = getComboItems4CommonComboDataDomain("PORT", true);
					createComboEditor(pod);
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gates editing per row, because canEdit always answers true and a null editor is what
	 * disables a cell. The status toggle is offered on every row, the combos are closed on rows
	 * marked D, and GroupName is open only on C rows, so an existing group's name can't be
	 * changed. A failed cast prints the error and disables the cell.
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {
		WeightGroupUo weightGroupUo = null;
		
		try {
			weightGroupUo = (WeightGroupUo) element;
			
			switch (column) {
				case IoMode:
					return editor;
				case Category: 
				case Vessel:
				case Service_Lane:
				case POD:
					if (weightGroupUo.getIoMode() != IoMode.D)
						return editor;
					else
						return null;
				case GroupName:
					if (weightGroupUo.getIoMode() == IoMode.C)
						return editor;
					else
						return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		return editor;
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	/**
	 * Returns what the editor expects: a Boolean for the checkbox, the name text, or a combo
	 * index. For an empty combo field it first clears the combo's text and selection, so nothing
	 * left from the previously edited row shows.
	 */
	@Override
	protected Object getValue(Object element) {
		WeightGroupUo weightGroupUo = null;
		
		try {
			weightGroupUo = (WeightGroupUo) element;
			
			switch (column) {
				case IoMode:
					// A fixed value; setValue toggles the state whatever the checkbox reports.
					return true;
				case Category:
					if ( NullChecker.isNullOrEmpty(weightGroupUo.getCategory()) ) {
						((Combo)editor.getControl()).clearSelection();
						((Combo)editor.getControl()).deselectAll();
						((Combo)editor.getControl()).setText("");
						
						// -1 means no selection, and setValue returns without storing anything
						// when it gets -1.
						return -1;
					} else {
						return getComboSelectionIndex(NullChecker.fixNullString(weightGroupUo.getCategory()));
					}
				case GroupName:
					return NullChecker.fixNullString(weightGroupUo.getGroupName());
				case Vessel:
					if ( NullChecker.isNullOrEmpty(weightGroupUo.getVessel()) ) {
						((Combo)editor.getControl()).clearSelection();
						((Combo)editor.getControl()).deselectAll();
						((Combo)editor.getControl()).setText("");
						
						return -1;
					} else {
						return getComboSelectionIndex(NullChecker.fixNullString(weightGroupUo.getVessel()));
					}
				case Service_Lane:
					if ( NullChecker.isNullOrEmpty(weightGroupUo.getServiceLane()) ) {
						((Combo)editor.getControl()).clearSelection();
						((Combo)editor.getControl()).deselectAll();
						((Combo)editor.getControl()).setText("");
						
						return -1;
					} else {
						return getComboSelectionIndex(NullChecker.fixNullString(weightGroupUo.getServiceLane()));
					}
				case POD:
					if ( NullChecker.isNullOrEmpty(weightGroupUo.getPod()) ) {
						((Combo)editor.getControl()).clearSelection();
						((Combo)editor.getControl()).deselectAll();
						((Combo)editor.getControl()).setText("");
						
						// POD gives 0 instead, because its combo was built with a blank first
						// entry, so index 0 selects that blank item.
						return 0;
					} else {
						return getComboSelectionIndex(NullChecker.fixNullString(weightGroupUo.getPod()));
					}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}

	/**
	 * Stores the editor result and moves the row state. A value that isModified finds unchanged
	 * leaves the state alone, so opening and closing an editor without a change does not turn an R
	 * row into U.
	 */
	@Override
	protected void setValue(Object element, Object value) {
		WeightGroupUo weightGroupUo = null;
		
		try {
			weightGroupUo = (WeightGroupUo) element;
			IoMode ownModeValue = weightGroupUo.getIoMode();
			
			switch (column) {
				case IoMode:
					if ( value == null || !((value instanceof Boolean)) ) {
						break;
					}
					
					// Toggle pairs are C and ZC, and U and ZU, so a pending insert or update can
					// be cancelled and restored by one click each; D goes back to R and then
					// view.updateIoMode() runs, while R stays as it is.
					if (ownModeValue == IoMode.R) {
						// 조회 상태는 변경하지 않음
					} else if (ownModeValue == IoMode.C) {
						weightGroupUo.setIoMode(IoMode.ZC);
					} else if (ownModeValue == IoMode.ZC) {
						weightGroupUo.setIoMode(IoMode.C);
					} else if (ownModeValue == IoMode.C) {
						weightGroupUo.setIoMode(IoMode.ZC);
					} else if (ownModeValue == IoMode.U) {
						weightGroupUo.setIoMode(IoMode.ZU);
					} else if (ownModeValue == IoMode.ZU) {
						weightGroupUo.setIoMode(IoMode.U);
					} else if (ownModeValue == IoMode.D) {
						weightGroupUo.setIoMode(IoMode.R);
						view.updateIoMode();
					}
					break;
				case Category:
					// 콤보 선택 없음
					if ((Integer) value == -1) {
						// Returning here also skips the viewer refresh at the end.
						return;
					}
					
					if (isModified(weightGroupUo.getCategory(), getComboSelectionText((Integer) value))) {
						// Only R rows are promoted to U; a C row stays C because it is still a
						// pending insert.
						if (weightGroupUo.getIoMode() == IoMode.R) {
							weightGroupUo.setIoMode(IoMode.U);
						}
						
						weightGroupUo.setCategory(getComboSelectionText((Integer) value));
					}
					break;
				case GroupName:
					String groupNameValue = (String)value;
					// Names longer than 19 characters are dropped without notice: a 20-character
					// entry leaves the old name in place.
					if (groupNameValue.length() > 19) {
						return;
					}
					
					if (isModified(weightGroupUo.getGroupName(), groupNameValue)) {
						if (weightGroupUo.getIoMode() == IoMode.R) {
							weightGroupUo.setIoMode(IoMode.U);
						}
						
						weightGroupUo.setGroupName(groupNameValue);
					}
					break;
				case Vessel:
					// 콤보 선택 없음
					if ((Integer) value == -1) {
						return;
					}
					
					if (isModified(weightGroupUo.getVessel(), getComboSelectionText((Integer) value))) {
						if (weightGroupUo.getIoMode() == IoMode.R) {
							weightGroupUo.setIoMode(IoMode.U);
						}
						
						weightGroupUo.setVessel(getComboSelectionText((Integer) value));
					}
					break;
				case Service_Lane:
					// 콤보 선택 없음
					if ((Integer) value == -1) {
						return;
					}
					
					if (isModified(weightGroupUo.getServiceLane(), getComboSelectionText((Integer) value))) {
						if (weightGroupUo.getIoMode() == IoMode.R) {
							weightGroupUo.setIoMode(IoMode.U);
						}
						
						weightGroupUo.setServiceLane(getComboSelectionText((Integer) value));
					}
					break;
				case POD:
					// No -1 check here, since getValue never hands the POD combo -1.
					if (isModified(weightGroupUo.getPod(), getComboSelectionText((Integer) value))) {
						if (weightGroupUo.getIoMode() == IoMode.R) {
							weightGroupUo.setIoMode(IoMode.U);
						}
						
						weightGroupUo.setPod(getComboSelectionText((Integer) value));
					}
					break;
			}
			
			// Redraws the row so its text, icon and background follow the new values and state.
			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private boolean isModified(String oldValue, String newValue) {
		if (NullChecker.fixNullString(oldValue).equals(
				NullChecker.fixNullString(newValue))) {
			return false;
		} else {
			return true;
		}
	}
	
	// CommonComboDataDomain
	private String[][] getComboItems4CommonComboDataDomain(String type, boolean isAll) {
		// Builds the combo table: row 0 holds the codes and row 1 the labels shown as "code :
		// name". With isAll a blank entry goes at index 0 and every item moves up by one, so three
		// cached codes give arrays of length 4 with the third code at index 3. A null list from
		// the cache returns null.
		String[][] commonCodeLists = null;
		List<CommonComboDataDomain> commonCodeDomains = CodeCache.getCodeList(type);
		
		if (commonCodeDomains == null) {
			return null;
			
		} else if (isAll) {
			commonCodeLists = new String[2][commonCodeDomains.size() + 1];
			commonCodeLists[0][0] = "";
			commonCodeLists[1][0] = "";
			
			for (int i = 1; i <= commonCodeDomains.size(); i++) {
				commonCodeLists[0][i] = commonCodeDomains.get(i - 1).getCdCode();
				commonCodeLists[1][i] = commonCodeDomains.get(i - 1).getCdCode() + " : " + commonCodeDomains.get(i - 1).getCdName();
			}
		} else {
			commonCodeLists = new String[2][commonCodeDomains.size()];
			
			for (int i = 0; i < commonCodeDomains.size(); i++) {
				commonCodeLists[0][i] = commonCodeDomains.get(i).getCdCode();
				commonCodeLists[1][i] = commonCodeDomains.get(i).getCdCode() + " : " + commonCodeDomains.get(i).getCdName();
			}
		}
		
		return commonCodeLists;
	}
	
	// VesselDataDomain
	private String[][] getComboItems4VesselDataDomain() {
		
		// Same code and label layout as the common-code combos, without a blank entry.
		List<VesselCodeDomain> vesselCodeDomains = CodeCache.getVesselList();
		String[][] commonCodeLists = new String[2][vesselCodeDomains.size()];
		
		for (int i = 0; i < vesselCodeDomains.size(); i++) {
			commonCodeLists[0][i] = vesselCodeDomains.get(i).getCdvVslCode();
			commonCodeLists[1][i] = vesselCodeDomains.get(i).getCdvVslCode() + " : " + vesselCodeDomains.get(i).getCdvVslName();
		}
		return commonCodeLists;
	}
	
	// Weight Category
	private String[][] getComboItems4WeightCategory() {
		
		// Categories come from common code group "1051", the same group the label provider uses to
		// turn a stored code back into its display name.
		List<CommonCodeDomain> commonCodeDomains = CodeCache.getCommonCodeList("1051");
		String[][] commonCodeLists = new String[2][commonCodeDomains.size()];
		
		for (int i = 0; i < commonCodeDomains.size(); i++) {
			commonCodeLists[0][i] = commonCodeDomains.get(i).getCommCode();
			commonCodeLists[1][i] = commonCodeDomains.get(i).getCommCode() + " : " + commonCodeDomains.get(i).getCommCodeDp();
		}
		return commonCodeLists;
	}
	

}
