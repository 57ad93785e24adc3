/*
 * Gives the multi-column sorter the value to compare for each title row, picking the field by
 * column position.
 */
package com.evratia.tos.ui.define.common.title;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class CommonTitleSorter  extends TGridMultiSorter{

  public CommonTitleSorter(boolean showProgress) {
    super(showProgress);
  }

  @Override
  protected Object rewrapCompareValue(TGridColumn column, Model model) {
    CommonTitleUo uo = (CommonTitleUo) model;
    // New rows yield null for every column, so their sort position depends on how the base sorter
    // treats null.
    if(uo.isNew()) {
      return null;
    }
    switch (column.getColumnIdx()) {
      case 0:
        return uo.getLanguage();
      case 1:
        return uo.getCode();
      case 2:
        return uo.getLongTitle();
      case 3:
        return uo.getShortTitle();
    }
    return null;
  }
  
}
