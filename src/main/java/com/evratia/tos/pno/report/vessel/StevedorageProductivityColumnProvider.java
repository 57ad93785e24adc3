/*
 * Defines the 22 columns of the stevedorage productivity grid and builds them on a TGridViewer.
 * The COLUMNS enum is the index scheme that all the grid classes share. setColumnText gives each
 * constant a header, and createColumn creates the columns in enum order with a width and an
 * alignment. StevedorageProductivityLabelProvider and StevedorageProductivitySorter then turn a
 * column index back into the same position. Every column is built through addColumnEdit, so each
 * one carries a StevedorageProductivityCellEditingSupport tied to the viewer and to its own
 * constant. Adding, removing or reordering a constant means changing all of these places together.
 */
package com.evratia.tos.pno.report.vessel;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class StevedorageProductivityColumnProvider extends TGridColumnProvider {
  /**
   * The declaration order matters. The label provider looks up COLUMNS.values()[index] and the
   * sorter switches on hard-coded indices, so ordinal 0 must stay NO and ordinal 21 must stay
   * USER, matching the order in which createColumn adds the columns.
   */
  public static enum COLUMNS {
    NO,
    CONFIRM,
    VESSEL,
    VOYAGE,
    ACTUAL_VVD,
    ACTUAL_ARRIVE_BERTHING_DATETIME,
    DEPARTURE_DATETIME,
    BERTHING_TIME,
    TOTAL_WORKTIME,
    GROSS_WORKTIME,
    NET_WORKTIME,
    GBP,
    NBP,
    GP,
    NP,
    WORK_QC,    
    SINGLE_MOVE,
    TWIN_MOVES,
    TOTAL_MOVES,
    TOTAL_BOX,
    TOTAL_TEU,
    USER;
  }

  public StevedorageProductivityColumnProvider(TGridViewer tGridViewer) {
    super(tGridViewer);
  }

  /**
   * Registers the header caption for each constant through the inherited inputColumnText. Several
   * captions are abbreviations that differ from the enum names, e.g. ACTUAL_VVD shows as E.Voyage
   * and WORK_QC as W.Q/C.
   */
  protected void setColumnText() {
    inputColumnText(COLUMNS.NO                          , "NO");
    inputColumnText(COLUMNS.CONFIRM                     , "CFM");
    inputColumnText(COLUMNS.VESSEL                      , "Vessel");
    inputColumnText(COLUMNS.VOYAGE                      , "Voyage");
    inputColumnText(COLUMNS.ACTUAL_VVD                  , "E.Voyage");
    inputColumnText(COLUMNS.ACTUAL_ARRIVE_BERTHING_DATETIME, "Berthing D/Time");
    inputColumnText(COLUMNS.DEPARTURE_DATETIME          , "Departure D/Time");
    inputColumnText(COLUMNS.BERTHING_TIME               , "Berthing Time");
    inputColumnText(COLUMNS.TOTAL_WORKTIME              , "Total W.Time");
    inputColumnText(COLUMNS.GROSS_WORKTIME              , "Gross W.Time");
    inputColumnText(COLUMNS.NET_WORKTIME                , "Net W.Time");
    inputColumnText(COLUMNS.GBP                         , "GBP");
    inputColumnText(COLUMNS.NBP                         , "NBP");
    inputColumnText(COLUMNS.GP                          , "GP");
    inputColumnText(COLUMNS.NP                          , "NP");
    inputColumnText(COLUMNS.WORK_QC                     , "W.Q/C");
    inputColumnText(COLUMNS.SINGLE_MOVE                 , "Single Move");
    inputColumnText(COLUMNS.TWIN_MOVES                  , "Twin Moves");
    inputColumnText(COLUMNS.TOTAL_MOVES                 , "Total Moves");
    inputColumnText(COLUMNS.TOTAL_BOX                   , "Total BOX");
    inputColumnText(COLUMNS.TOTAL_TEU                   , "Total TEU");
    inputColumnText(COLUMNS.USER                        , "User");
  }

  /**
   * Returns the created columns in the same order as the enum, so list position, grid column index
   * and ordinal agree, e.g. position 7 is BERTHING_TIME in all three.
   */
  @Override
  protected List<Item> createColumn() {
    List<Item> columns = new ArrayList<Item>();
    // Identifier, flag and date/time columns are centered. From BERTHING_TIME onward the time and
    // count columns are right-aligned, and only USER is left-aligned.
    columns.add(addColumnEdit(COLUMNS.NO                          , 50 , SWT.CENTER ));
    columns.add(addColumnEdit(COLUMNS.CONFIRM                     , 80 , SWT.CENTER ));
    columns.add(addColumnEdit(COLUMNS.VESSEL                      , 50 , SWT.CENTER ));
    columns.add(addColumnEdit(COLUMNS.VOYAGE                      , 50 , SWT.CENTER ));
    columns.add(addColumnEdit(COLUMNS.ACTUAL_VVD                  , 80 , SWT.CENTER ));
    columns.add(addColumnEdit(COLUMNS.ACTUAL_ARRIVE_BERTHING_DATETIME,120 , SWT.CENTER ));
    columns.add(addColumnEdit(COLUMNS.DEPARTURE_DATETIME          ,120 , SWT.CENTER ));
    columns.add(addColumnEdit(COLUMNS.BERTHING_TIME               , 80 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.TOTAL_WORKTIME              , 80 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.GROSS_WORKTIME              , 80 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.NET_WORKTIME                , 80 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.GBP                         , 50 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.NBP                         , 50 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.GP                          , 50 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.NP                          , 50 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.WORK_QC                     , 50 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.SINGLE_MOVE                 , 80 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.TWIN_MOVES                  , 80 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.TOTAL_MOVES                 , 80 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.TOTAL_BOX                   , 80 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.TOTAL_TEU                   , 80 , SWT.RIGHT  ));
    columns.add(addColumnEdit(COLUMNS.USER                        ,100 , SWT.LEFT   ));

    return columns;
  }

  /**
   * Routes every column through super.addColumn with a new
   * StevedorageProductivityCellEditingSupport, built from the provider's viewer and the column's
   * own constant, so each column gets its own editing-support instance.
   */
  private TGridColumn addColumnEdit(COLUMNS columnName, int width, int alignment) {
    return super.addColumn(
                     columnName,
                     width,
                     alignment,
                     new StevedorageProductivityCellEditingSupport(getTGridViewer(), columnName));
  }
}
