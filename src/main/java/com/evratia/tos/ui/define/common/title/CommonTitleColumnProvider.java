/*
 * Defines the four columns of the common title grid, takes their header texts from configured
 * title entries, sets their widths, and attaches a CommonTitleCellEditingSupport to each one.
 */
package com.evratia.tos.ui.define.common.title;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class CommonTitleColumnProvider extends TGridColumnProvider {
  /**
   * The enum order is the column order: the label provider indexes COLUMNS.values() by column
   * index and the sorter switches on positions 0 to 3, so any change here must be matched in
   * createColumn.
   */
  public static enum COLUMNS {
    LANGUAGE,
    CODE,
    LONG_TITLE,
    SHORT_TITLE
  }
  
  public CommonTitleColumnProvider(TGridViewer tGridViewer) {
    super(tGridViewer);
  }
  
  @Override
  protected void setColumnText() {
    inputColumnText(COLUMNS.LANGUAGE, 
        ConfigurationFileHandler.getInstance().getTitleDomain("Y252").getShortName());
    inputColumnText(COLUMNS.CODE, 
        ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
    inputColumnText(COLUMNS.LONG_TITLE, 
        ConfigurationFileHandler.getInstance().getTitleDomain("Y258").getShortName());
    inputColumnText(COLUMNS.SHORT_TITLE, 
        ConfigurationFileHandler.getInstance().getTitleDomain("Y259").getShortName());
  }
  
  @Override
  protected List<Item> createColumn() {
    List<Item> columns
        = new ArrayList<Item>();
    
    // Columns are added in enum order; language and code are 80 pixels wide, and the two titles
    // 300.
    columns.add(addColumnEdit(COLUMNS.LANGUAGE, 80, SWT.LEFT));
    columns.add(addColumnEdit(COLUMNS.CODE, 80, SWT.LEFT));
    columns.add(addColumnEdit(COLUMNS.LONG_TITLE, 300, SWT.LEFT));
    columns.add(addColumnEdit(COLUMNS.SHORT_TITLE, 300, SWT.LEFT));
    
    return columns;
  }
  
  private TGridColumn addColumnEdit(COLUMNS columns, int width, int alignment) {
    return super.addColumn(columns, width, alignment,
        new CommonTitleCellEditingSupport(getTGridViewer(), columns));
  }
}
