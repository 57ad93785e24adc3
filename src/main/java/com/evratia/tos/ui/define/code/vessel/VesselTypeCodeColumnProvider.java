/*
 * Defines the four editable columns of the vessel type code grid and fills their headers from
 * title entries in the configuration file. Each column is bound to a
 * VesselTypeCodeCellEditingSupport created for its COLUMNS value.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class VesselTypeCodeColumnProvider extends TGridColumnProvider {

  /**
   * The constant order must match the order in which createColumn adds columns, because the label
   * provider maps a column index to COLUMNS.values()[index].
   */
  public enum COLUMNS {
    Code, Description, Back_Color, Fore_Color
  }

  public VesselTypeCodeColumnProvider(TGridViewer tGridViewer) {
    super(tGridViewer);
  }


  public List<Item> createColumn() {
    List<Item> columns = new ArrayList<Item>();

    // Widths are given in pixels. Code and both color columns are centered, and Description is
    // left-aligned and twice as wide.
    columns.add(addColumnEdit(COLUMNS.Code, 100, SWT.CENTER));
    columns.add(addColumnEdit(COLUMNS.Description, 200, SWT.LEFT));
    columns.add(addColumnEdit(COLUMNS.Back_Color, 100, SWT.CENTER));
    columns.add(addColumnEdit(COLUMNS.Fore_Color, 100, SWT.CENTER));

    return columns;
  }

  private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
    return super.addColumn(columnEnum, width, alignment, new VesselTypeCodeCellEditingSupport(getTGridViewer(), columnEnum));
  }

  @Override
  protected void setColumnText() {
    // The Code header uses the title entry's short name, while the other three use full names.
    inputColumnText(COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
    inputColumnText(COLUMNS.Description, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
    inputColumnText(COLUMNS.Back_Color, ConfigurationFileHandler.getInstance().getTitleDomain("B035").getFullName());
    inputColumnText(COLUMNS.Fore_Color, ConfigurationFileHandler.getInstance().getTitleDomain("B036").getFullName());
  }

}
