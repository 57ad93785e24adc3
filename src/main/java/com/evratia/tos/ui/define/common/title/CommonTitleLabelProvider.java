/*
 * Supplies cell text and background colour for the common title grid, reading each field from the
 * row object and highlighting rows that have unsaved changes.
 */
package com.evratia.tos.ui.define.common.title;

import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CommonTitleLabelProvider extends LabelProvider implements
    ITableLabelProvider,
    ITableColorProvider {

  public CommonTitleLabelProvider() {
    super();
  }

  @Override
  public Color getBackground(Object element, int index) {
    CommonTitleUo uo = (CommonTitleUo) element;    
    // The editing support marks a row changed on a real edit, so every cell of an edited row turns
    // yellow.
    if(uo.isChanged()) {
      return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
    }
    return null;
  }

  @Override
  public Color getForeground(Object element, int index) {
    return null;
  }

  @Override
  public Image getColumnImage(Object element, int index) {
    return null;
  }

  @Override
  public String getColumnText(Object element, int index) {
    if (element == null) {
      return null;
    }
    CommonTitleUo uo = (CommonTitleUo) element;
    // The column index is used as the enum ordinal, so index 2 gives LONG_TITLE; this depends on
    // createColumn adding columns in enum order.
    switch (CommonTitleColumnProvider.COLUMNS.values()[index]) {
    case LANGUAGE:
      return uo.getLanguage();
    case CODE:
      return uo.getCode();
    case LONG_TITLE:
      return uo.getLongTitle();
    case SHORT_TITLE:
      return uo.getShortTitle();
    }
    return null;
  }

}
