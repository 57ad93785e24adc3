/*
 * Lets the Check column of the zone-link grid toggle whether a yard block row is selected. The
 * three-argument constructor builds a checkbox editor for SELECTED alone, and getCellEditor
 * returns it for that column only, so other columns get no editor. Editing is allowed only while
 * the level composite's current tree model is at tree level 2. setValue refuses to check a block
 * that is already listed under the row's level and shows a warning instead.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.dwelltime.view.DwellTimeZoneLinkColumnProvider.COLUMNS;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;

public class DwellTimeZoneLinkCellEditingSupport extends EditingSupport {

	private CellEditor editor = null;

	private COLUMNS columnEnum;
	private DwellTimeView dwellTimeView;

	/**
	 * Leaves the column and the view unset; the column provider builds instances through the
	 * three-argument constructor.
	 */
	public DwellTimeZoneLinkCellEditingSupport(ColumnViewer viewer) {
		super(viewer);
	}

	public DwellTimeZoneLinkCellEditingSupport(TGridViewer tgv,
			COLUMNS columnEnum,
			DwellTimeView dwellTimeView) {
		super(tgv);
		this.columnEnum = columnEnum;
		this.dwellTimeView = dwellTimeView;
		try {
			switch (columnEnum) {
			case SELECTED:
				editor = new CheckboxCellEditor();
				break;
			default:
				break;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Decides from the grid's state, not from the row: the element is ignored, and the level
	 * composite's current model is read again on each call.
	 */
	protected boolean canEdit(Object element) {

		DwellTimeLevelTreeModel dwellTimeLevelTreeModel = dwellTimeView.getDwellTimeLevelComposite()
				.getCurrentDwellTimeLevelTreeModel();

		if (dwellTimeLevelTreeModel.getTreeLevel() != 2) {
			return false;
		}

		return true;
	}

	protected CellEditor getCellEditor(Object element) {
		switch (columnEnum) {
		case SELECTED:
			return editor;
		default:
			return null;
		}
	}

	protected Object getValue(Object element) {
		try {

			DwellTimeZoneUo model = (DwellTimeZoneUo)element;

			switch (columnEnum) {
			case SELECTED:
				return model.isCheck();
			default:
				return null;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return null;
	}

	protected void setValue(Object element, Object value) {
		try {
			DwellTimeZoneUo model = (DwellTimeZoneUo)element;

			switch (columnEnum) {
			case SELECTED:
				// The incoming value only has to be a Boolean; the new state is the negation of
				// the row's current check, not the value itself.
				if (!(value instanceof Boolean)) {
					return;
				}

				if (!isValid(!model.isCheck(), model.getLevelId(),
						model.getYardBlockDomain().getBlckIdxNo())) {
					
					MessageHandler.openMessageChange("WN000", "#usermsg#",
							"No overlap block in same dwell time level");
					return;
				}

				model.setCheck(!model.isCheck());
				// The update flag is flipped along with the check, so checking and then unchecking
				// a row returns the flag to its starting value.
				model.setUptFlg(!model.getUptFlg());

				break;
			default:
				break;
			}
			// Redraws only this row, so the checkbox shows the toggled state.
			getViewer().update(element, null);

		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	// 동일레벨의 블록겹침 금지
	private boolean isValid(boolean isCheck, long levelId, String blockIndex) {
		// Unchecking never conflicts, so only a move to checked is tested. Example:
		// blocksByLevelId gives ["B1","B2"]; checking a row whose block index is "B2" returns
		// false, and setValue shows the warning.
		if (!isCheck) {
			return true;
		}

		List<String> allBlocks = dwellTimeView.getDwellTimeLevelComposite()
				.blocksByLevelId(levelId);

		if (allBlocks == null || allBlocks.size() == 0) {
			return true;
		}

		for (String block : allBlocks) {
			if (block.equals(blockIndex)) {
				return false;
			}
		}

		return true;
	}
}
