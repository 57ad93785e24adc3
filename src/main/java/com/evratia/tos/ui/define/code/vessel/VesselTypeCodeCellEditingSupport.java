/*
 * Edits the Code and Description cells of vessel type code rows held as VesselTypeCodeUo wrappers.
 * The constructor builds a text editor suited to the column, getCellEditor decides per row whether
 * that editor may be used, getValue feeds it null-safe text, and setValue writes the typed text
 * back. A changed value sets the row's update flag and colours the selected grid item.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * Cell editing for the vessel type code grid; one instance per column, with the editor built in
 * the constructor according to that column.
 */
public class VesselTypeCodeCellEditingSupport extends TGridEditingSupport {
  private VesselTypeCodeColumnProvider.COLUMNS column;

  public VesselTypeCodeCellEditingSupport(ColumnViewer viewer, VesselTypeCodeColumnProvider.COLUMNS column) {
    super(viewer);

    this.column = column;
    try {
      switch (this.column) {
        case Code:
          // Code cells take one character, forced to upper case and with special letters blocked.
          createTextEditor(SWT.CENTER);
          ((Text) this.editor.getControl()).setTextLimit(1);
          ValidationUtil.setUpperType((Text) this.editor.getControl());
          ValidationUtil.setNotSpecialLetters((Text) this.editor.getControl());
          break;
        case Description:
          createTextEditor(SWT.LEFT);
          ((Text) this.editor.getControl()).setTextLimit(30);
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected CellEditor getCellEditor(Object element) {
    try {
      VesselTypeCodeUo vesselTypeCodeUo = (VesselTypeCodeUo) element;
      switch (this.column) {
        case Code:
          // Rows not marked new get no editor, so an existing code cannot be changed after it is
          // stored; only added rows accept a code.
          if (vesselTypeCodeUo.isNew()) return editor;
          else return null;
        default:
          return editor;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  protected boolean canEdit(Object element) {
    // Editing is allowed here for every row, so the per-row limit on the Code column rests
    // entirely on getCellEditor returning null.
    return true;
  }

  @Override
  protected Object getValue(Object element) {
    try {
      VesselTypeCodeUo vesselTypeCodeUo = (VesselTypeCodeUo) element;

      switch (this.column) {
        case Code:
          return NullChecker.fixNullString(vesselTypeCodeUo.getCdvVesselTypeCode());
        case Description:
          return NullChecker.fixNullString(vesselTypeCodeUo.getCdvVesselTypeName());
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
      VesselTypeCodeUo vesselTypeCodeUo = (VesselTypeCodeUo) element;

      switch (this.column) {
        case Code:
          // The comparison has to run before the setter, since the old value is gone once it is
          // overwritten.
          isModified = isModified(vesselTypeCodeUo.getCdvVesselTypeCode(), (String) value);
          vesselTypeCodeUo.setCdvVesselTypeCode((String) value);
          break;
        case Description:
          isModified = isModified(vesselTypeCodeUo.getCdvVesselTypeName(), (String) value);
          vesselTypeCodeUo.setCdvVesselTypeName((String) value);
          break;
      }

      if (isModified) {
        // Colours the first selected grid item, assuming the edited row is the selected one.
        if (getViewer().getGrid().getSelection().length > 0) {
          getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
        }

        // Only a real change sets the flag, so reopening a cell and leaving the text unchanged
        // does not mark the row.
        vesselTypeCodeUo.setUptFlg(true);
      }

      // The row is redrawn even when nothing changed.
      getViewer().update(element, null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A null old value counts as empty, so typing an empty string into a blank cell is not a
   * modification.
   */
  private boolean isModified(String oldValue, String newValue) {
    // For example, old value null and new "" gives false, while old "A" and new "B" gives true.
    if (NullChecker.fixNullString(oldValue).equals(newValue)) return false;
    return true;
  }
}
