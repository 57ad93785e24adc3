/*
 * Provides the cell editor for one column of the common title grid, chosen once in the constructor
 * from the column: a read-only language combo or a length-limited text field. The combo shows code
 * names while the stored value is the code, and each item index is tied to its code through the
 * combo's data. getCellEditor allows the language and code cells to be edited only on new rows.
 * setValue writes edits back to the row object, marking it changed and repainting it only when the
 * value actually differs.
 */
package com.evratia.tos.ui.define.common.title;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TComboCellEditor;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class CommonTitleCellEditingSupport extends TGridEditingSupport {
  private CommonTitleColumnProvider.COLUMNS column;

  public CommonTitleCellEditingSupport(TGridViewer viewer, CommonTitleColumnProvider.COLUMNS column) {
    super(viewer);
    this.column = column;
    ColumnViewerEditorActivationStrategy cveas = new ColumnViewerEditorActivationStrategy(viewer);
    GridViewerEditor.create(viewer, cveas, 30);

    HashMap<String, String> arg = new HashMap<String, String>();
    arg.put("groupId", "1004");
    CommonMessageControl service = OpusServiceFinder.getService(
      CommonMessageControl.class, "defineCommonMessageService");
    ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);

    switch (column) {
      case LANGUAGE:
        createComboEditorReadOnly(setLanguageComboData(itemList));
        break;
      case CODE:
        // Code entries reject special letters, are forced to upper case and hold at most 10
        // characters.
        createTextEditor(SWT.LEFT);
        ((Text)editor.getControl()).setTextLimit(10);
        ValidationUtil.setNotSpecialLetters((Text)editor.getControl());
        ValidationUtil.setUpperType((Text)editor.getControl());
        break;
      case LONG_TITLE:
        createTextEditor(SWT.LEFT);
        ((Text)editor.getControl()).setTextLimit(100);
        break;
      case SHORT_TITLE:
        createTextEditor(SWT.LEFT);
        ((Text)editor.getControl()).setTextLimit(100);
        break;
    }
  }


  private String[][] setLanguageComboData(List<CommonComboDataDomain> list) {

    // Row 0 holds the codes and row 1 the display names at matching indexes; with two entries,
    // items[0][1] is the second code and items[1][1] is its name.
    String[][] items = new String[2][list.size()];
    
    for (int i = 0; i < list.size(); i++) {
      items[0][i] = list.get(i).getCdCode();
      items[1][i] = list.get(i).getCdCodeName();
    }
    return items;
  }

  @Override
  protected CellEditor getCellEditor(Object element) {
    try {
      CommonTitleUo uo = (CommonTitleUo)element;
      switch (column) {
        case LANGUAGE:
        case CODE:
          // Language and code can be edited only on new rows; returning null blocks editing of the
          // cell.
          if (uo.isNew()) {
            return editor;
          }
          return null;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    // The two title columns can be edited on every row.
    return editor;
  }

  @Override
  protected boolean canEdit(Object element) {
    return true;
  }

  @Override
  protected Object getValue(Object element) {
    CommonTitleUo uo = (CommonTitleUo)element;
    switch (column) {
      case LANGUAGE:
        // The combo editor works with item indexes, so the stored language is turned into its
        // index here and back into text in setValue.
        return getComboSelectionIndex(uo.getLanguage());
      case CODE:
        return uo.getCode();
      case LONG_TITLE:
        return uo.getLongTitle();
      case SHORT_TITLE:
        return uo.getShortTitle();
    }
    return null;
  }

  @Override
  protected void setValue(Object element, Object value) {
    CommonTitleUo uo = (CommonTitleUo)element;
    boolean isModified = false;

    // A null value means nothing is written and the row is not flagged.
    if (value == null) {
      return;
    }
    switch (column) {
      case LANGUAGE:
        isModified = isModified(uo.getLanguage(), getComboSelectionText((Integer)value));
        uo.setLanguage(getComboSelectionText((Integer)value));
        break;
      case CODE:
        isModified = isModified(uo.getCode(), (String)value);
        uo.setCode((String)value);
        break;
      case LONG_TITLE:
        isModified = isModified(uo.getLongTitle(), (String)value);
        uo.setLongTitle((String)value);
        break;
      case SHORT_TITLE:
        isModified = isModified(uo.getShortTitle(), (String)value);
        uo.setShortTitle((String)value);
        break;

    }
    // Rows are flagged and repainted only on a real change, which the label provider shows as a
    // yellow background.
    if (isModified) {
      uo.setChanged(true);

      getViewer().update(element, null);
    }
  }

  private boolean isModified(String before, String after) {
    if (before.equals(after)) {
      return false;
    }
    return true;
  }

  private void createComboEditorReadOnly(String[][] items) {

    // Only the names in row 1 are shown, and the read-only style limits input to picking from the
    // list.
    editor = new TComboCellEditor(getViewer().getGrid(), items[1], SWT.READ_ONLY);
    Combo combo = (Combo)editor.getControl();

    // each item index maps to its language code
    for (int i = 0; i < combo.getItemCount(); i++) {
      combo.setData(Integer.toString(i), items[0][i]);
    }

  }

}
