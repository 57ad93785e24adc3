/*
 * Builds the rule grid's columns for one attribute type and gives the editable columns their cell
 * editors. createColumn adds one column per enum constant, in the enum's order. It gives width 0
 * to the key columns and, unless the type is "DS", to the shape image and colour columns. Each of
 * the four editable columns gets an AttributeEditingSupport. It reads a
 * CellLayoutObjectAttributeUo row into its editor and writes the edited value back, flagging the
 * row as changed.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Columns of the dynamic shape / dynamic label rule grid. The key columns are hidden; a rule shows
 * its symbol, value, display (a shape for "DS", a text for a label rule) and description. Only the
 * "DS" grid shows the shape image and the font, back and line colours, which DynamicShapeDialog
 * edits on a click in columns 12, 13 and 14.
 */
public class DynamicShapeColumnProvider extends TGridColumnProvider {

	/** column list */
	public static enum COLUMNS {
		/**
		 * Declared in the order createColumn adds the columns, so a column's position equals its
		 * ordinal; for example FgColor is 12 and LineColor is 14.
		 */
		TmlCd, LyutId, ObjId, ObjSeq, AttrType, AttrId, AttrSeq, AttrSymbol, AttrValue, AttrDpNm, ShapeImage, AttrDesc, FgColor, BgColor, LineColor
	}

	/**
	 * The attribute type of every row in this grid; only "DS" turns on the shape columns and the
	 * shape-list editor.
	 */
	private final String attrType;

	public DynamicShapeColumnProvider(TGridViewer viewer, String attrType) {
		super(viewer);
		this.attrType = attrType;
	}

	@Override
	public List<Item> createColumn() {
		boolean isShape = "DS".equals(attrType);
		List<Item> columns = new ArrayList<Item>();
		// A width of 0 hides a column but keeps its position, so the indexes stay the same for
		// both rule types.
		columns.add(addColumn(COLUMNS.TmlCd, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.LyutId, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ObjId, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ObjSeq, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.AttrType, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.AttrId, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.AttrSeq, 0, SWT.CENTER));
		// Only these four columns are built through addColumnEdit; the others have no editing
		// support and cannot be edited in the grid.
		columns.add(addColumnEdit(COLUMNS.AttrSymbol, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.AttrValue, 150, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.AttrDpNm, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.ShapeImage, isShape ? 30 : 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.AttrDesc, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.FgColor, isShape ? 40 : 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.BgColor, isShape ? 40 : 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.LineColor, isShape ? 40 : 0, SWT.CENTER));
		return columns;
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		// Each editable column gets its own editing support, and so its own cell editor.
		return super.addColumn(columnEnum, width, alignment, new AttributeEditingSupport(getTGridViewer(), columnEnum, attrType));
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.TmlCd, "Terminal Code");
		inputColumnText(COLUMNS.LyutId, "Layout ID");
		inputColumnText(COLUMNS.ObjId, "Object ID");
		inputColumnText(COLUMNS.ObjSeq, "Object Seq");
		inputColumnText(COLUMNS.AttrType, "Type");
		inputColumnText(COLUMNS.AttrId, "Attribute ID");
		inputColumnText(COLUMNS.AttrSeq, "Seq");
		inputColumnText(COLUMNS.AttrSymbol, "Symbol");
		inputColumnText(COLUMNS.AttrValue, "Attribute Value");
		inputColumnText(COLUMNS.AttrDpNm, "Attribute Display");
		inputColumnText(COLUMNS.ShapeImage, "");
		inputColumnText(COLUMNS.AttrDesc, "Description");
		inputColumnText(COLUMNS.FgColor, "Font");
		inputColumnText(COLUMNS.BgColor, "Back");
		inputColumnText(COLUMNS.LineColor, "Line");
	}

	/**
	 * Edits a rule: the symbol from the symbol list, the display of a shape rule from the shape
	 * list, every other column as text. A changed value marks the row changed.
	 */
	private static class AttributeEditingSupport extends TGridEditingSupport {

		private final COLUMNS column;

		/**
		 * The display of a shape rule is a shape code id chosen from the shape list.
		 */
		private final boolean isShapeDisplay;

		AttributeEditingSupport(ColumnViewer viewer, COLUMNS column, String attrType) {
			super(viewer);
			this.column = column;
			// True only for the display column of a "DS" grid; a label rule's display stays plain
			// text.
			this.isShapeDisplay = column == COLUMNS.AttrDpNm && "DS".equals(attrType);
			if (column == COLUMNS.AttrSymbol) {
				createComboEditor(CellDesignerUtil.getSymbolItemList(), true);
			} else if (isShapeDisplay) {
				createTableComboEditorWithImage(CellDesignerUtil.getItemList());
			} else {
				createTextEditor(SWT.LEFT);
			}
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			// The one editor built in the constructor serves every row.
			return editor;
		}

		@Override
		protected boolean canEdit(Object element) {
			// Every row is editable; which columns can be edited depends only on which columns
			// have this support.
			return true;
		}

		@Override
		protected Object getValue(Object element) {
			CellLayoutObjectAttributeUo uo = (CellLayoutObjectAttributeUo) element;
			switch (column) {
			case AttrSymbol:
				// The combo works with an index, so the stored symbol is turned into its position
				// in the symbol list.
				return Integer.valueOf(getComboSelectionIndex(NullChecker.fixNullString(uo.getAttrSymbol())));
			case AttrValue:
				return NullChecker.fixNullString(uo.getAttrValue());
			case AttrDpNm:
				if (isShapeDisplay) {
					// The table combo also works with an index, so the stored shape code id is
					// turned into its row position.
					return Integer.valueOf(getTableComboSelectionIndex(NullChecker.fixNullString(uo.getAttrDpNm())));
				}
				return NullChecker.fixNullString(uo.getAttrDpNm());
			case AttrDesc:
				return NullChecker.fixNullString(uo.getAttrDesc());
			default:
				// All four edited columns are handled above; the default only covers the enum's
				// other constants.
				return null;
			}
		}

		@Override
		protected void setValue(Object element, Object value) {
			CellLayoutObjectAttributeUo uo = (CellLayoutObjectAttributeUo) element;
			String before;
			String after;
			switch (column) {
			case AttrSymbol:
				before = uo.getAttrSymbol();
				// The combo index is turned back into the symbol text stored on the row.
				after = getComboSelectionText(((Integer) value).intValue());
				uo.setAttrSymbol(after);
				break;
			case AttrValue:
				before = uo.getAttrValue();
				after = (String) value;
				uo.setAttrValue(after);
				break;
			case AttrDpNm:
				before = uo.getAttrDpNm();
				if (isShapeDisplay) {
					int index = ((Integer) value).intValue();
					// A negative index means no row was picked and keeps the old value. Otherwise
					// the data of the picked table item is stored; index 2, for example, stores
					// item 2's data.
					after = index < 0 ? before : (String) ((TableCombo) editor.getControl()).getTable().getItem(index).getData();
				} else {
					after = (String) value;
				}
				uo.setAttrDpNm(after);
				break;
			case AttrDesc:
				before = uo.getAttrDesc();
				after = (String) value;
				uo.setAttrDesc(after);
				break;
			default:
				// Returns without refreshing the row or touching its flag.
				return;
			}
			// Only a difference between the two values, compared after NullChecker.fixNullString,
			// marks the row changed; entering the same text again leaves the flag as it was.
			if (!NullChecker.fixNullString(before).equals(NullChecker.fixNullString(after))) {
				// The flag is only ever set here and never cleared, so changing a value back by
				// hand still leaves the row marked.
				uo.setChanged(true);
			}
			// A null property list makes the viewer refresh the whole row, so the new value shows
			// at once.
			getViewer().update(element, null);
		}
	}
}
