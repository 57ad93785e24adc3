/*
 * Clears or fills the input controls of a form composite, treating its direct children as a flat
 * row of fields. printSelectionData pairs the n-th non-Label child with column n of the selected
 * table row. Combo and List items are matched on the code before their first colon.
 */
package com.evratia.tos.pno.grid.util;

import com.evratia.util.NullChecker;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

public class CommonInsertAreaHandler {
    /**
     * 운영 입력 Area 초기화
     */  
    public static void initializeInsertArea(Composite composite) {
        // Only direct children are visited; controls inside nested composites are left as they
        // are.
        Control[] controls = composite.getChildren();
        String controlSimpleName = "";
        
        for (int i = 0; i < controls.length; i++) {
            // Dispatch compares the exact simple class name, so a subclass with another name, or
            // any other control type such as Label, is skipped.
            controlSimpleName = controls[i].getClass().getSimpleName();
            if (controlSimpleName.equals("Text")) {
                ((Text) controls[i]).setText("");
                ((Text) controls[i]).setEditable(true);
            } else if (controlSimpleName.equals("Combo")) {
                ((Combo) controls[i]).select(-1);
                ((Combo) controls[i]).setText("");
            } else if (controlSimpleName.equals("Button")) {
                ((Button) controls[i]).setSelection(false);
            } else if (controlSimpleName.equals("List")) {
                ((List) controls[i]).deselectAll();
            }
        }
    }

    /**
     * Fills the input controls from the selected table row; labels take no column.
     */
    public static void printSelectionData(Composite composite, Table table) {
        // Column index in the table row. It advances for every non-Label child, Buttons included,
        // so with children Label, Text, Button, Combo the Text reads column 0 and the Combo reads
        // column 2.
        int controlsNo = 0;
        Control[] controls = composite.getChildren();
        String controlSimpleName = "";

        for (int i = 0; i < controls.length; i++) {
            controlSimpleName = controls[i].getClass().getSimpleName();
            if (!controlSimpleName.equals("Label")) {
                if (controlSimpleName.equals("Text")) {
                    ((Text) controls[i]).setText(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(controlsNo)));
                } else if (controlSimpleName.equals("Combo")) {
                    // Requires a selected row, because getSelectionIndex gives -1 when nothing is
                    // selected and getItem rejects that index. A cell value A01 matches the item
                    // "A01 : Alpha".
                    String saveValue = NullChecker.fixNullStringSpace(table.getItem(table.getSelectionIndex()).getText(controlsNo));
                    String[] comboValues = ((Combo) controls[i]).getItems();
                    ((Combo) controls[i]).deselectAll();
                    ((Combo) controls[i]).setText("");

                    for (int j = 0, comboValuesLength = comboValues.length; j < comboValuesLength; j++) {
                        // With duplicate codes, the last matching item stays selected; with no
                        // match, nothing is selected.
                        if (saveValue.equals(comboValues[j].split(":")[0].trim())) {
                            ((Combo) controls[i]).select(j);
                        }
                    }

                } else if (controlSimpleName.equals("Button")) {

                } else if (controlSimpleName.equals("List")) {
                    ((List) controls[i]).deselectAll();
                    String saveValue = NullChecker.fixNullStringSpace(table.getItem(table.getSelectionIndex()).getText(controlsNo));
                    // The cell holds comma-separated codes that are compared untrimmed, so codes
                    // must follow the commas without spaces: "A01,B02" selects both matching
                    // items.
                    String[] saveValues = saveValue.split(",");

                    for (int j = 0, saveValuesLength = saveValues.length; j < saveValuesLength; j++) {
                        // On a multi-select List each select adds to the selection; on a
                        // single-select List the last match wins.
                        for (int k = 0; k < ((List) controls[i]).getItemCount(); k++) {
                            if (saveValues[j].equals(((List) controls[i]).getItems()[k].split(":")[0].trim())) {
                                ((List) controls[i]).select(k);
                            }
                        }
                    }
                }
                controlsNo++;
            }
        }
    }
}
