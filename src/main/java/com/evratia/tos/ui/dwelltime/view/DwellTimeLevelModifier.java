/*
 * Handles in-place editing of the dwell time level grid. canModify allows edits only on tree level
 * 1 rows, for properties col2, col3 and col4. getValue feeds the editors the from time, to time
 * and level name, and modify validates the new value and writes it back. Editing a to time keeps
 * consecutive rows chained: the sibling whose from time equals the old to time gets the new value
 * as its from time, or a new level 1 row is appended when there is no such sibling. Edits that
 * pass the checks end by updating IoMode and refreshing the viewer.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.ui.yard.policy.base.IoMode;

import java.util.List;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.nebula.widgets.grid.GridItem;

public class DwellTimeLevelModifier implements ICellModifier {

	private GridTreeViewer viewer;

	public DwellTimeLevelModifier(GridTreeViewer viewer) {
		this.viewer = viewer;
	}

	public boolean canModify(Object element, String property) {

		DwellTimeLevelTreeModel dwellTimeLevelTreeModel = (DwellTimeLevelTreeModel) element;

		// col1 is never editable, and col2 to col4 are editable only on level 1 rows. Any other
		// property or level is read-only.
		if ("col1".equals(property)) {
			return false;
		}
		if ("col2".equals(property) && dwellTimeLevelTreeModel.getTreeLevel() == 1) {
			return true;
		}
		if ("col3".equals(property) && dwellTimeLevelTreeModel.getTreeLevel() == 1) {
			return true;
		}
		if ("col4".equals(property) && dwellTimeLevelTreeModel.getTreeLevel() == 1) {
			return true;
		}

		return false;
	}

	public Object getValue(Object element, String property) {
		DwellTimeLevelTreeModel dwellTimeLevelTreeModel = (DwellTimeLevelTreeModel) element;
		if ("col2".equals(property)) {
			return dwellTimeLevelTreeModel.getFromTime();
		} else if ("col3".equals(property)) {
			return dwellTimeLevelTreeModel.getToTime();
		} else if ("col4".equals(property)) {
			return dwellTimeLevelTreeModel.getLevelName();
		}
		return null;
	}

	public void modify(Object element, String property, Object value) {

		// The editor may pass the GridItem instead of the model; in that case the item's data is
		// the model.
		if (element instanceof GridItem)
			element = ((GridItem) element).getData();

		String inputValue = (String) value;

		DwellTimeLevelTreeModel dwellTimeLevelTreeModel = (DwellTimeLevelTreeModel) element;

		if ("col3".equals(property)) {

			// The last root row is the reference for clearing. Only a row whose from time equals
			// that row's from time may be given an empty to time.
			int lastIndex = viewer.getGrid().getRootItemCount() - 1;

			DwellTimeLevelTreeModel lastDwellTimeLevelTreeModel = (DwellTimeLevelTreeModel) viewer.getGrid()
					.getRootItem(lastIndex).getData();

			// 더 선행 low data가 없는 최 하위 항목의 경우에는 비우는것이 불가능하다.
			if ("".equals(inputValue) && !lastDwellTimeLevelTreeModel.getFromTime().equals(dwellTimeLevelTreeModel.getFromTime())) {
				MessageHandler.openMessageChange("WN000", "#usermsg#", " Totime should be bigger than fromTime");
				return;
			}
			// An unchanged to time returns early and skips the IoMode update and the refresh.
			if (dwellTimeLevelTreeModel.getToTime().equals(inputValue)) {
				return;
			}
			if (!"".equals(inputValue)) {

				// input totime Check
				Long fromTime = Long.valueOf(dwellTimeLevelTreeModel.getFromTime());
				// Long.valueOf throws NumberFormatException for non-numeric text, which propagates
				// out of modify before anything is changed.
				Long inputTime = Long.valueOf(inputValue);

				// The new to time must be strictly greater than the from time: with from time 10,
				// input 10 is refused and 11 is accepted.
				if (inputTime <= fromTime) {
					MessageHandler.openMessageChange("WN000", "#usermsg#",
							" Totime should be more bigger than fromTime");
					return;
				}

				// The lookup matches on the row's current to time, so it must run before setToTime
				// below overwrites that value.
				DwellTimeLevelTreeModel nextDwellTimeLevelTreeModel = getNextDwellTimeLevelModel(
						dwellTimeLevelTreeModel);

				// 다음 row 의 fromtime 변경
				if (nextDwellTimeLevelTreeModel != null) {
					String nextToTimeStr = nextDwellTimeLevelTreeModel.getToTime();
					// An empty or missing next to time counts as unbounded, so any input passes
					// the check against it.
					Long nextToTime = Long.MAX_VALUE;

					if (nextToTimeStr != null && !"".equals(nextToTimeStr)) {
						nextToTime = Long.valueOf(nextToTimeStr);
					}

					if (nextToTime <= inputTime) {
						MessageHandler.openMessageChange("WN000", "#usermsg#",
								" Totime should be more lower than next totime");
						return;
					}
					// The following row now starts where this one ends, which keeps the ranges
					// contiguous.
					nextDwellTimeLevelTreeModel.setFromTime(inputValue);
					updateIoMode(nextDwellTimeLevelTreeModel);
				}
				// 하위 add
				else {

					DwellTimeLevelTreeModel parent = dwellTimeLevelTreeModel.getParent();

					// With no following row, a new level 1 row in IoMode C is appended under the
					// same parent. It starts at the new to time and has an empty to time, name,
					// weight and blocks.
					DwellTimeLevelTreeModel addedChild = new DwellTimeLevelTreeModel(parent, IoMode.C, 1, 0L, "",
							inputValue, "", 0L, "", "");

					parent.getChild().add(addedChild);

				}
			}

			// This line is reached with an empty input only when clearing passed the check above.
			// In that case no neighbouring row is touched.
			dwellTimeLevelTreeModel.setToTime(inputValue);
		}
		if ("col4".equals(property)) {
			if (dwellTimeLevelTreeModel.getLevelName().equals(inputValue)) {
				return;
			}
			dwellTimeLevelTreeModel.setLevelName((String) value);
		}
		updateIoMode(dwellTimeLevelTreeModel);
		viewer.refresh();
	}

	/**
	 * Scans the siblings under the same parent and returns the first row whose from time equals
	 * this row's to time. Returns null when there is no match or the parent has no children.
	 */
	private DwellTimeLevelTreeModel getNextDwellTimeLevelModel(DwellTimeLevelTreeModel dwellTimeLevelTreeModel) {

		String previousToTime = dwellTimeLevelTreeModel.getToTime();

		List<DwellTimeLevelTreeModel> childs = dwellTimeLevelTreeModel.getParent().getChild();

		if (childs == null || childs.size() == 0)
			return null;

		for (DwellTimeLevelTreeModel child : childs) {
			if (child.getFromTime().equals(previousToTime)) {
				return child;
			}
		}

		return null;
	}

	private void updateIoMode(DwellTimeLevelTreeModel dwellTimeLevelTreeModel) {

		// Rows already in IoMode C keep that mode; any other mode becomes U.
		if (dwellTimeLevelTreeModel.getIoMode() != IoMode.C) {
			dwellTimeLevelTreeModel.setIoMode(IoMode.U);
		}

		// 하위에서 수정된경우에만 어머니에게 수정상태 줌.
		if (dwellTimeLevelTreeModel.getTreeLevel() < 2)
			return;

		DwellTimeLevelTreeModel parent = dwellTimeLevelTreeModel.getParent();

		if (parent.getIoMode() == IoMode.C)
			return;

		parent.setIoMode(IoMode.U);
	}

}
