/*
 * Gives the multi-column sorter of the terminal code grid a comparable value per row and column,
 * taken from TerminalCodeUo, while keeping rows added in the grid out of the ordering.
 */
package com.evratia.tos.ui.define.code.terminal;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class TerminalCodeSorter extends TGridMultiSorter {

    /** Constructs new instance of TerminalCodeSorter */
    public TerminalCodeSorter(boolean useWidget) {
        super(useWidget);
    }

    @Override
    protected Object rewrapCompareValue(TGridColumn column, Model uo) {
    	TerminalCodeUo terminalCodeUo = (TerminalCodeUo) uo;

        // 신규 데이터는 Sort 대상에서 제외 함.
        if (terminalCodeUo.isNew()) {
            return null;
        }

        // Literal indices follow createColumn's order, 0 for NO through 18 for YARD_DIRECT; any
        // other index returns null.
        switch (column.getColumnIdx()) {
        // NO is parsed back to an Integer so it sorts numerically: 9 comes before 10, whereas
        // comparing the strings "9" and "10" would put 10 first. The remaining columns compare the
        // Uo's string values.
        case 0: return Integer.valueOf(terminalCodeUo.getNo());
        case 1: return terminalCodeUo.getCode();
        case 2: return terminalCodeUo.getName();
        case 3: return terminalCodeUo.getBondArea1();
        case 4: return terminalCodeUo.getBondArea2();
        case 5: return terminalCodeUo.getLocalPort();
        case 6: return terminalCodeUo.getYardAreaCode();
        case 7: return terminalCodeUo.getEdiPath();
        case 8: return terminalCodeUo.getCctOverHour();
        case 9: return terminalCodeUo.getAddress();
        case 10: return terminalCodeUo.getXraymode();
        case 11: return terminalCodeUo.getRemarks();
        case 12: return terminalCodeUo.getCustomsid();
        case 13: return terminalCodeUo.getCopinoedi();
        case 14: return terminalCodeUo.getOtheredi();
        case 15: return terminalCodeUo.getEtaTime();
        case 16: return terminalCodeUo.getInCode();
        case 17: return terminalCodeUo.getBerthDirect();
        case 18: return terminalCodeUo.getYardDirect();
        }
        return null;
    }

}
