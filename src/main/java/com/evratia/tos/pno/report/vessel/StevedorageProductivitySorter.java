/*
 * Supplies the per-column sort keys that TGridMultiSorter compares for StevedorageProductivityUo
 * rows. The case numbers 0 to 21 follow the COLUMNS ordinals and the label provider's mapping, so
 * both must change together.
 */
package com.evratia.tos.pno.report.vessel;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class StevedorageProductivitySorter extends TGridMultiSorter {

  public StevedorageProductivitySorter(boolean showProgress) {
    super(showProgress);
  }

  @Override
  protected Object rewrapCompareValue(TGridColumn column, Model model) {
    StevedorageProductivityUo uo = (StevedorageProductivityUo)model;
    // A new row yields a null key for every column, whichever column is being sorted.
    if(uo.isNew()) return null;
    switch(column.getColumnIdx()) {
    // The row number text is parsed back into an Integer, e.g. the text 10 becomes the number 10.
    // This column's key is therefore numeric, while every other column keys on the wrapper's
    // string.
    case  0: return Integer.valueOf(uo.getNo());
    case  1: return uo.getConfirm();
    case  2: return uo.getVessel();
    case  3: return uo.getVoyage();
    case  4: return uo.getActualVesselVoyageDirection();
    case  5: return uo.getActualArriveBerthingDateTime();
    case  6: return uo.getActualDepartureDateTime();
    case  7: return uo.getBerthTime();
    case  8: return uo.getCommenceCompletedTime();
    case  9: return uo.getGrossWorkingTime();
    case 10: return uo.getNetWorkingTime();
    case 11: return uo.getGbp();
    case 12: return uo.getNbp();
    case 13: return uo.getGp();
    case 14: return uo.getNp();
    case 15: return uo.getWorkqc();
    case 16: return uo.getSingleMove();
    case 17: return uo.getTwinMove();
    case 18: return uo.getTotalMove();
    case 19: return uo.getWorkVan();
    case 20: return uo.getWorkTeu();
    case 21: return uo.getUserid();
    default:
      return null;
    }
  }
}
