/*
 * Renders vessel type code rows. The Code and Description columns show the code and name, and the
 * two color columns show empty text but are painted with the row's colors. Column indexes are
 * mapped through COLUMNS.values(), so they follow the enum order set in
 * VesselTypeCodeColumnProvider. Color strings go through ColorConverter.hexToRgb.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.define.code.vessel.VesselTypeCodeColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class VesselTypeCodeTableLabelProvider extends TGridLabelProvider {
  @Override
  public Image getColumnImage(Object Element, int Column_Index) {
    return null;
  }

  @Override
  public String getColumnText(Object Element, int Column_index) {
    VesselTypeCodeUo vesselTypeCode = (VesselTypeCodeUo) Element;

    // Example: index 1 maps to Description and returns the type name. An index of 4 or more throws
    // ArrayIndexOutOfBoundsException before the switch runs.
    switch (COLUMNS.values()[Column_index]) {
      case Code:
        return vesselTypeCode.getCdvVesselTypeCode();
      case Description:
        return vesselTypeCode.getCdvVesselTypeName();
      case Back_Color:
        return "";
      case Fore_Color:
        return "";
    }
    return null;
  }

  @Override
  public Color getBackground(Object element, int columnIndex) {
    if (!(element instanceof VesselTypeCodeUo)) return null;

    VesselTypeCodeUo domain = (VesselTypeCodeUo) element;

    // Fore_Color cells take the foreground color as their background, while Code and Back_Color
    // cells take the background color, so each color column previews its own value.
    if (COLUMNS.values()[columnIndex] == COLUMNS.Code || COLUMNS.values()[columnIndex] == COLUMNS.Back_Color || COLUMNS.values()[columnIndex] == COLUMNS.Fore_Color) {
      String color =
          COLUMNS.values()[columnIndex] == COLUMNS.Fore_Color ? NullChecker.fixNullString(domain.getCdvVesselTypeFcolor()) : NullChecker.fixNullString(domain.getCdvVesselTypeBcolor());
      return ColorConverter.hexToRgb(color);
    }

    // Other columns are painted yellow while the row is flagged as updated.
    if (domain.isUptFlg()) {
      return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
    } else {
      return null;
    }
  }

  @Override
  public Color getForeground(Object element, int columnIndex) {
    // Only the Code column gets a custom text color, which makes it show both of the row's colors
    // together.
    if (COLUMNS.values()[columnIndex] == COLUMNS.Code) {
      if (!(element instanceof VesselTypeCodeUo)) return null;

      VesselTypeCodeUo domain = (VesselTypeCodeUo) element;
      String color = NullChecker.fixNullString(domain.getCdvVesselTypeFcolor());
      return ColorConverter.hexToRgb(color);

    } else {
      return null;
    }
  }
}
