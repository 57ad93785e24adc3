/*
 * Renders MachineCodeDomain rows for the equipment table, giving each EquColumn index its text,
 * font and colors. Two code lists passed to the constructor turn spreader type and access type
 * codes into display names by linear search. Colors are hex strings on the domain, converted with
 * ColorConverter.hexToRgb. Only columns 0, 5 and 6 are colored, and columns 5 and 6 carry no text,
 * so those cells show just a fill color. An element of any other type gets null text and colors.
 */
package com.evratia.tos.pno.define.equ;

import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class EquLabelProvider extends TableLabelProvider {

    /**
     * Both lists are stored as passed in, not copied. They are scanned each time column 23 or 27
     * is drawn.
     */
    private List<CommonCodeDomain> spreaderTypeCodes = null;
    private List<CommonCodeDomain> accessTypeCodes = null;

    public EquLabelProvider(List<CommonCodeDomain> spreaderTypeCodes, List<CommonCodeDomain> accessTypeCodes) {
        this.spreaderTypeCodes = spreaderTypeCodes;
        this.accessTypeCodes = accessTypeCodes;
    }

    @Override
    public Font getFont(Object element, int columnIndex) {
        // Columns 0 and 1 use the TAHOMA_9_B font; every other column uses TAHOMA_9_N.
        return (columnIndex == EquColumn.EQU_COL_0 || columnIndex == EquColumn.EQU_COL_1) ? TerminalResources
            .getFont(FontConstants.TAHOMA_9_B) : TerminalResources.getFont(FontConstants.TAHOMA_9_N);
    }

    @Override
    public Color getBackground(Object element, int columnIndex) {

        // Column 6 is filled with the row's foreground color string, while columns 0 and 5 use the
        // background string. So column 5 shows bcolor and column 6 shows fcolor as a fill.
        if (columnIndex != EquColumn.EQU_COL_0 && columnIndex != EquColumn.EQU_COL_5 && columnIndex != EquColumn.EQU_COL_6)
            return null;

        if (!(element instanceof MachineCodeDomain)) {
            return null;
        }

        MachineCodeDomain domain = (MachineCodeDomain) element;

        // Both color strings pass through NullChecker.fixNullString before conversion, so hexToRgb
        // is never handed a raw null from the domain.
        String color = (columnIndex == EquColumn.EQU_COL_6) ? NullChecker.fixNullString(domain.getFcolor())
            : NullChecker.fixNullString(domain.getBcolor());

        return ColorConverter.hexToRgb(color);
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {

        // Only the code column draws its text in fcolor, on top of the bcolor background that
        // getBackground gives the same cell.
        if (columnIndex != EquColumn.EQU_COL_0) {
            return null;
        }

        if (!(element instanceof MachineCodeDomain)) {
            return null;
        }

        MachineCodeDomain domain = (MachineCodeDomain) element;

        String color = NullChecker.fixNullString(domain.getFcolor());

        return ColorConverter.hexToRgb(color);
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {

        if (!(element instanceof MachineCodeDomain)) {
            return null;
        }

        MachineCodeDomain domain = (MachineCodeDomain) element;

        switch (columnIndex) {
            case EquColumn.EQU_COL_0:
                return NullChecker.fixNullString(domain.getCode());
            case EquColumn.EQU_COL_1:
                return NullChecker.fixNullString(domain.getType());
            case EquColumn.EQU_COL_2:
                return NullChecker.fixNullString(domain.getTypeDesc());
            case EquColumn.EQU_COL_3:
                return NullChecker.fixNullString(domain.getWeight());
            case EquColumn.EQU_COL_4:
                return NullChecker.fixNullString(domain.getStatus());
            case EquColumn.EQU_COL_5:
                // Columns 5 and 6 return empty text so that only the background set in
                // getBackground is visible.
                return "";
            case EquColumn.EQU_COL_6:
                return "";
            case EquColumn.EQU_COL_7:
                return NullChecker.fixNullString(domain.getOnoff());
            case EquColumn.EQU_COL_8:
                // The date and time fields are joined into one display string by the inherited
                // getDateFormat. Column 13 does the same with the RFID pair.
                return getDateFormat(domain.getLastdate(), domain.getLasttime());
            case EquColumn.EQU_COL_9:
                return NullChecker.fixNullString(domain.getAnumber());
            case EquColumn.EQU_COL_10:
                return NullChecker.fixNullString(domain.getYtpoolname());
            case EquColumn.EQU_COL_11:
                return NullChecker.fixNullString(domain.getCposition());
            case EquColumn.EQU_COL_12:
                return NullChecker.fixNullString(domain.getTposition());
            case EquColumn.EQU_COL_13:
                return getDateFormat(domain.getYtrfiddate(), domain.getYtrfidtime());
            case EquColumn.EQU_COL_14:
                return NullChecker.fixNullString(domain.getYtpath());
            case EquColumn.EQU_COL_15:
                return NullChecker.fixNullString(domain.getFromcvrg());
            case EquColumn.EQU_COL_16:
                return NullChecker.fixNullString(domain.getTocvrg());
            case EquColumn.EQU_COL_17:
                return NullChecker.fixNullString(domain.getVirtual());
            case EquColumn.EQU_COL_18:
                return NullChecker.fixNullString(domain.getAutoType());
            case EquColumn.EQU_COL_19:
                return NullChecker.fixNullString(domain.getSdfromCvrg());
            case EquColumn.EQU_COL_20:
                return NullChecker.fixNullString(domain.getSdtoCvrg());
            case EquColumn.EQU_COL_21:
                return NullChecker.fixNullString(domain.getConsle());
            case EquColumn.EQU_COL_22:
                return NullChecker.fixNullString(domain.getActJobCnt());
            case EquColumn.EQU_COL_23:
                // Show the spreader type name for the machine's spreader type code
                for (CommonCodeDomain commonCodeDomain : spreaderTypeCodes) {
                    // The first list entry whose id equals the machine's code wins. If no entry
                    // matches, the loop ends and the cell is blank.
                    if (commonCodeDomain.getCommCodeId().equals(domain.getSprType())) {
                        return commonCodeDomain.getCommCodeName();
                    }
                }
                return "";
            case EquColumn.EQU_COL_24:
                return NullChecker.fixNullString(domain.getEcctWgtTol());
            case EquColumn.EQU_COL_25:
                return NullChecker.fixNullString(domain.getSftWrkLod());
            case EquColumn.EQU_COL_26:
                return NullChecker.fixNullString(domain.getRemark());
            case EquColumn.EQU_COL_27:
                // Show the access type name for the machine's access type code
                for (CommonCodeDomain commonCodeDomain : accessTypeCodes) {
                    // An access type code with no entry in accessTypeCodes falls through to an
                    // empty cell.
                    if (commonCodeDomain.getCommCodeId().equals(domain.getAccessType())) {
                        return commonCodeDomain.getCommCodeName();
                    }
                }
                return "";
            case EquColumn.EQU_COL_28:
                // Only a positive bay value is shown. For example, 3 gives "3", while 0 or a
                // negative value gives an empty cell.
                return domain.getAnticolBay() > 0 ? String.valueOf(domain.getAnticolBay()) : "";
            default:
                // Any index outside 0–28 shows empty text rather than null.
                return "";
        }
    }

}
