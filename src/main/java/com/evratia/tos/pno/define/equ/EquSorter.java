/*
 * Gives the order of two machine code rows for a table viewer sort, choosing the field to compare
 * from the column held in the inherited TableViewerSorter state. Most columns pass the two field
 * texts through NullChecker and hand them to the inherited collator. The weight column compares
 * formatted text, and the tolerance and work load columns compare parsed integers. The column must
 * be set on the sorter before sorting, because this method reads it on every call.
 */
package com.evratia.tos.pno.define.equ;

import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

/**
 * Compares two machine code rows by the column currently selected. Columns with no case, such as
 * 5, 6, 23, 26, 27 and 28, always give 0, so rows keep their relative order.
 */
public class EquSorter extends TableViewerSorter {

    /**
     * Gives a negative, zero or positive value as the first row should come before, tie with or
     * come after the second, by comparing just the one field that belongs to the selected column.
     */
    @Override
    public int getSortValue(Object e1, Object e2) {

        // 0 means equal, and it is the default for every column without a case.
        int rc = 0;

        // Both elements must be MachineCodeDomain; anything else throws ClassCastException.
        MachineCodeDomain domain1 = (MachineCodeDomain) e1;
        MachineCodeDomain domain2 = (MachineCodeDomain) e2;

        // The column is read on every comparison, so it must stay the same while a sort runs, or
        // rows would be ordered by mixed keys.
        switch (this.getColumn()) {
            // This case and each plain text case below pass both getter values through
            // NullChecker.fixNullString and let the inherited collator compare the two texts, so
            // the order follows that collator's rules.
            case EquColumn.EQU_COL_0:
                // Equipment Id
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getCode()), NullChecker.fixNullString(domain2.getCode()));
                break;
            case EquColumn.EQU_COL_1:
                // Equipment Type
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getType()), NullChecker.fixNullString(domain2.getType()));
                break;
            case EquColumn.EQU_COL_2:
                // Type Description
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getTypeDesc()), NullChecker.fixNullString(domain2.getTypeDesc()));
                break;
            // Each weight goes through NullChecker.fixNullStringToZeroInt and the inherited
            // dformat, and the two formatted strings are compared as text by the collator. The
            // order is therefore textual: if the format does not pad to equal width, 10 sorts
            // before 9 because the character 1 comes before 9.
            case EquColumn.EQU_COL_3:
                // weight
                rc = this.collator.compare(super.dformat.format(
                    NullChecker.fixNullStringToZeroInt(domain1.getWeight())),
                    super.dformat.format(NullChecker.fixNullStringToZeroInt(domain2.getWeight())));
                break;
            case EquColumn.EQU_COL_4:
                // Equipment Status
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getStatus()), NullChecker.fixNullString(domain2.getStatus()));
                break;
            case EquColumn.EQU_COL_7:
                // Job Status
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getOnoff()), NullChecker.fixNullString(domain2.getOnoff()));
                break;
            case EquColumn.EQU_COL_8:
                // Job Status Time
                String statusTime1 = NullChecker.fixNullString(domain1.getLastdate() + " " + domain1.getLasttime());
                String statusTime2 = NullChecker.fixNullString(domain2.getLastdate() + " " + domain2.getLasttime());
                rc = this.collator.compare(statusTime1, statusTime2);
                break;
            case EquColumn.EQU_COL_9:
                // Worker Id
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getAnumber()), NullChecker.fixNullString(domain2.getAnumber()));
                break;
            case EquColumn.EQU_COL_10:
                // YT Pool Name
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getYtpoolname()), NullChecker.fixNullString(domain2.getYtpoolname()));
                break;
            case EquColumn.EQU_COL_11:
                // Current Position
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getCposition()), NullChecker.fixNullString(domain2.getCposition()));
                break;
            case EquColumn.EQU_COL_12:
                // Target Position
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getTposition()), NullChecker.fixNullString(domain2.getTposition()));
                break;
            case EquColumn.EQU_COL_13:
                // RFID 위치
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getYtrfidpos()), NullChecker.fixNullString(domain2.getYtrfidpos()));
                break;
            case EquColumn.EQU_COL_14:
                // Moving Path Data
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getYtpath()), NullChecker.fixNullString(domain2.getYtpath()));
                break;
            case EquColumn.EQU_COL_15:
                // Material Coverage From
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getFromcvrg()), NullChecker.fixNullString(domain2.getFromcvrg()));
                break;
            case EquColumn.EQU_COL_16:
                // Material Coverage To
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getTocvrg()), NullChecker.fixNullString(domain2.getTocvrg()));
                break;
            case EquColumn.EQU_COL_17:
                // Virtual
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getVirtual()), NullChecker.fixNullString(domain2.getVirtual()));
                break;
            case EquColumn.EQU_COL_18:
                // Auto Type
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getAutoType()), NullChecker.fixNullString(domain2.getAutoType()));
                break;
            case EquColumn.EQU_COL_19:
                // SDItem From Coverage
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getSdfromCvrg()), NullChecker.fixNullString(domain2.getSdfromCvrg()));
                break;
            case EquColumn.EQU_COL_20:
                // SDItem To Coverage
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getSdtoCvrg()), NullChecker.fixNullString(domain2.getSdtoCvrg()));
                break;
            case EquColumn.EQU_COL_21:
                // Console Desc
                rc = this.collator.compare(NullChecker.fixNullString(domain1.getConsle()), NullChecker.fixNullString(domain2.getConsle()));
                break;
            // Here the values are parsed as integers and subtracted, so the order is numeric,
            // unlike the text columns. For example, 5 and 12 give -7, so 5 sorts first. A value
            // that is not a whole number makes Integer.parseInt throw NumberFormatException.
            case EquColumn.EQU_COL_24:
                // ECCT Weight Tolerance
                rc = Integer.parseInt(NullChecker.fixNullStringToZero(domain1.getEcctWgtTol())) - Integer.parseInt(NullChecker.fixNullStringToZero(domain2.getEcctWgtTol()));
                break;
            // Soft work load uses the same parse and subtraction as column 24, with the same
            // numeric order and the same exception for input that is not a number.
            case EquColumn.EQU_COL_25:
                // Soft Work Load
                rc = Integer.parseInt(NullChecker.fixNullStringToZero(domain1.getSftWrkLod())) - Integer.parseInt(NullChecker.fixNullStringToZero(domain2.getSftWrkLod()));
                break;
        }
        // rc is returned unchanged, and this method does no reversal for descending order.
        return rc;
    }

}
