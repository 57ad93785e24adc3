/*
 * Builds the ten editable columns of the yard permission grid, each with its own editing support
 * bound to one COLUMNS value. An editor starts from the same text the label provider shows, so
 * block, bay and row are edited by name. On commit the name is resolved through the cached yard
 * map into the index stored on the YardPermissionUo. Every accepted edit flags the row "Y" and
 * updates it in the viewer. YardPermissionLabelProvider highlights flagged rows, and
 * YardPermissionComposite.saveProcess sends only flagged rows.
 */
package com.evratia.tos.ui.yard.policy.permission.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Columns of the yard permission grid; declaration order of COLUMNS is the column order. Block,
 * bay and row are edited by name and stored as indexes.
 */
public class YardPermissionColumnProvider extends TGridColumnProvider {

	public enum COLUMNS {
		/**
		 * YardPermissionLabelProvider reads cells through COLUMNS.values()[columnIndex], so this
		 * order must also match the order of createColumn below.
		 */
		BLOCK, STBAY, STROW, STTIER, BAYSIZE, ROWSIZE, TIERSIZE, OUTSIDE, YPGROUP, APPLY
	}

	public YardPermissionColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.BLOCK, "Block");
		inputColumnText(COLUMNS.STBAY, "Start Bay");
		inputColumnText(COLUMNS.STROW, "Start Row");
		inputColumnText(COLUMNS.STTIER, "Start Tier");
		inputColumnText(COLUMNS.BAYSIZE, "Bay Size");
		inputColumnText(COLUMNS.ROWSIZE, "Row Size");
		inputColumnText(COLUMNS.TIERSIZE, "Tier Size");
		inputColumnText(COLUMNS.OUTSIDE, "Outside");
		inputColumnText(COLUMNS.YPGROUP, "Permit Group");
		inputColumnText(COLUMNS.APPLY, "Apply");
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// Widths are in pixels, and every column is created through addColumnEdit, so all ten are
		// editable.
		columns.add(addColumnEdit(COLUMNS.BLOCK, 70, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.STBAY, 70, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.STROW, 70, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.STTIER, 70, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.BAYSIZE, 70, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.ROWSIZE, 70, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.TIERSIZE, 70, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.OUTSIDE, 60, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YPGROUP, 120, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.APPLY, 60, SWT.CENTER));
		return columns;
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		// One editing support per column, so each instance knows which field it reads and writes.
		return super.addColumn(columnEnum, width, alignment, new YardPermissionCellEditingSupport(getTGridViewer(), columnEnum));
	}

	/**
	 * Edits one cell of a permission row; a changed row gets the "Y" update flag.
	 */
	private static class YardPermissionCellEditingSupport extends TGridEditingSupport {

		private final COLUMNS column;

		YardPermissionCellEditingSupport(TGridViewer viewer, COLUMNS column) {
			super(viewer);
			this.column = column;
			// The two flags get check boxes, tier and the three sizes get right-aligned numeric
			// text, and block, bay, row and group fall to plain left-aligned text.
			switch (column) {
			case OUTSIDE:
			case APPLY:
				createCheckBoxEditor();
				break;
			case STTIER:
			case BAYSIZE:
			case ROWSIZE:
			case TIERSIZE:
				createTextEditor(SWT.RIGHT, TEXT_TYPE.NUMBER);
				break;
			default:
				createTextEditor(SWT.LEFT);
			}
		}

		@Override
		protected boolean canEdit(Object element) {
			// Every cell is editable for every row.
			return true;
		}

		@Override
		protected Object getValue(Object element) {
			YardPermissionUo uo = (YardPermissionUo) element;
			switch (column) {
			case BLOCK:
				// The editor shows the block name, not the stored index, so committing without
				// typing resolves back to the same block.
				return YardPermissionLabelProvider.getBlockName(uo);
			case STBAY:
				return YardPermissionLabelProvider.getBayName(uo);
			case STROW:
				return YardPermissionLabelProvider.getRowName(uo);
			case STTIER:
				return String.valueOf(uo.getOffsetTier());
			case BAYSIZE:
				return String.valueOf(uo.getBaySize());
			case ROWSIZE:
				return String.valueOf(uo.getRowSize());
			case TIERSIZE:
				return String.valueOf(uo.getTierSize());
			case OUTSIDE:
				// Check-box columns hand the editor a Boolean, while text columns get Strings.
				return uo.isExclusive();
			case YPGROUP:
				return NullChecker.fixNullString(uo.getParam());
			case APPLY:
				return uo.isApply();
			default:
				return null;
			}
		}

		@Override
		protected void setValue(Object element, Object value) {
			YardPermissionUo uo = (YardPermissionUo) element;
			// A non-String value, such as a check box's Boolean, gives null text, which the flag
			// cases ignore. Typed text is trimmed before lookup.
			String text = value instanceof String ? ((String) value).trim() : null;
			// Resolved from the zone already on the row, so bay and row names are looked up in
			// that block. Changing the block alone leaves the stored bay and row indexes as they
			// were.
			YardBlockDomain block = YardCache.getYardMap().getBlock(uo.getZoneId());
			switch (column) {
			case BLOCK:
				YardBlockDomain named = YardCache.getYardMap().getBlockByName(text);
				// An unknown name returns before the flag and the viewer update, so the row stays
				// unmarked and unchanged.
				if (named == null) {
					return;
				}
				uo.setZoneId(named.getBlckIdxNo());
				break;
			case STBAY:
				YardBayDomain bay = block == null ? null : block.getBayByName(text);
				if (bay == null) {
					return;
				}
				// The bay's index string is parsed to the stored int: a bay named "05" with index
				// "5" stores offsetBay 5.
				uo.setOffsetBay(Integer.parseInt(bay.getBayIndex()));
				break;
			case STROW:
				YardRowDomain row = block == null ? null : block.getRowByName(text);
				if (row == null) {
					return;
				}
				// The row's index string is parsed the same way, and an unknown row name or
				// missing block returns early without flagging.
				uo.setOffsetRow(Integer.parseInt(row.getRowIndex()));
				break;
			case STTIER:
				uo.setOffsetTier(NullChecker.fixNullStringToZeroInt(text));
				break;
			case BAYSIZE:
				uo.setBaySize(NullChecker.fixNullStringToZeroInt(text));
				break;
			case ROWSIZE:
				uo.setRowSize(NullChecker.fixNullStringToZeroInt(text));
				break;
			case TIERSIZE:
				uo.setTierSize(NullChecker.fixNullStringToZeroInt(text));
				break;
			case OUTSIDE:
				// The flag is flipped instead of taken from the value, so each committed check-box
				// edit toggles it exactly once.
				uo.setExclusive(!uo.isExclusive());
				break;
			case YPGROUP:
				// Stored trimmed; a non-String value would store null.
				uo.setParam(text);
				break;
			case APPLY:
				uo.setApply(!uo.isApply());
				break;
			}
			// Runs after every case that did not return early, even when the value did not change.
			// This marks the row for saving and highlights it.
			uo.setUptFlg("Y");
			getViewer().update(element, null);
		}
	}
}
