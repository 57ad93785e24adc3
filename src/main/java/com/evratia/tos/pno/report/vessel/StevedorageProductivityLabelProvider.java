/*
 * Supplies the text, icon and background of each grid cell for a StevedorageProductivityUo row.
 * The column index is turned into a COLUMNS constant by ordinal, so it depends on the order in
 * which the column provider creates its columns. Text comes from the wrapper's getters, and the
 * CONFIRM column shows only a checked or unchecked icon. Rows whose changed flag is set get a
 * highlight colour in every column. Drawing the CONFIRM icon also writes the normalized flag back
 * into the row.
 */
package com.evratia.tos.pno.report.vessel;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class StevedorageProductivityLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {
  @Override
  public Color getBackground(Object element, int columnIndex) {
    StevedorageProductivityUo uo = (StevedorageProductivityUo) element;

    // The changed flag is held by the wrapper itself. Returning null leaves the default
    // background, so only changed rows get the highlight.
    if (uo.isChanged()) {
      return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
    }

    return null;
  }

  @Override
  public Color getForeground(Object element, int columnIndex) {
    // Null keeps the default text colour for every cell.
    return null;
  }

  @Override
  public Image getColumnImage(Object element, int index) {
    if (element == null) return null;
    StevedorageProductivityUo uo = (StevedorageProductivityUo)element;
    // The index must lie between 0 and 21. values() is indexed by ordinal, so any other index
    // throws ArrayIndexOutOfBoundsException.
    StevedorageProductivityColumnProvider.COLUMNS column = StevedorageProductivityColumnProvider.COLUMNS.values()[index];
    switch (column) {
      case CONFIRM:
        // normalizes the confirm flag to Y/N while picking the checkbox icon
        boolean checked = "Y".equals(uo.getConfirm());
        // Only the exact text Y counts as checked. For example, y, an empty value or N all show
        // the unchecked icon and are stored back as N.
        if (checked) {
          uo.setConfirm("Y");
          return ResourceManager.getPluginImage("/icons/define/checked.gif");
        } else {
          uo.setConfirm("N");
          return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
        }
      default:
        return null;
    }
  }

  @Override
  public String getColumnText(Object element, int index) {
    if (element == null) return null;
    StevedorageProductivityUo uo = (StevedorageProductivityUo)element;
    StevedorageProductivityColumnProvider.COLUMNS column = StevedorageProductivityColumnProvider.COLUMNS.values()[index];
    switch (column) {
      case NO                           : return uo.getNo();
      // Returns no text, so the checkbox icon from getColumnImage is the only content of this
      // cell.
      case CONFIRM                      : return null;
      case VESSEL                       : return uo.getVessel();
      case VOYAGE                       : return uo.getVoyage();
      case ACTUAL_VVD                   : return uo.getActualVesselVoyageDirection();
      case ACTUAL_ARRIVE_BERTHING_DATETIME: return uo.getActualArriveBerthingDateTime();
      case DEPARTURE_DATETIME           : return uo.getActualDepartureDateTime();
      case BERTHING_TIME                : return uo.getBerthTime();
      // Total W.Time is read from getCommenceCompletedTime. Further down, Total BOX is read from
      // getWorkVan.
      case TOTAL_WORKTIME               : return uo.getCommenceCompletedTime();
      case GROSS_WORKTIME               : return uo.getGrossWorkingTime();
      case NET_WORKTIME                 : return uo.getNetWorkingTime();
      case GBP                          : return uo.getGbp();
      case NBP                          : return uo.getNbp();
      case GP                           : return uo.getGp();
      case NP                           : return uo.getNp();
      case WORK_QC                      : return uo.getWorkqc();
      case SINGLE_MOVE                  : return uo.getSingleMove();
      case TWIN_MOVES                   : return uo.getTwinMove();
      case TOTAL_MOVES                  : return uo.getTotalMove();
      case TOTAL_BOX                    : return uo.getWorkVan();
      case TOTAL_TEU                    : return uo.getWorkTeu();
      case USER                         : return uo.getUserid();
      default:
        return null;
    }
  }
}
