/*
 * Clears and fills the input controls of a form composite, with one control per table column.
 * initializeInsertArea resets each child according to its type. printSelectionData copies the
 * selected table row into the children in order, so the order of non-label children must match the
 * table's column order.
 */
package com.evratia.tos.app.ui.common;

import com.evratia.util.NullChecker;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

public class CommonInsertAreaHandler {

	
	/**
	 * Initialize the contents of the control on the screen.
	 * @param comp :Insert area.
	 */
	public static void initializeInsertArea(Composite comp) {
		Control[] controls = comp.getChildren();
		
		String controlSimpleName = "";
		
        for (int i = 0; i < controls.length; i++) {
        	// Types are matched by simple class name, so a subclass with another name keeps its
        	// state, and so does any Label.
        	controlSimpleName = controls[i].getClass().getSimpleName();
        	// Init Text Control
        	if(controlSimpleName.equals("Text")) {
        		((Text) controls[i]).setText("");
        		((Text) controls[i]).setEditable(true);
        	// Init Combo Control
        	} else if(controlSimpleName.equals("Combo")) {
        		((Combo) controls[i]).select(-1);
        		((Combo) controls[i]).setText("");
        	// Init Button Control
        	} else if(controlSimpleName.equals("Button")) {
        		((Button) controls[i]).setSelection(false);
        	// Init List Control
        	} else if(controlSimpleName.equals("List")) {
        		((org.eclipse.swt.widgets.List) controls[i]).deselectAll();
        	}
        }
	}

	/**
	 * When clicking on the data, displays the data of each control.
	 * @param comp :Insert area.
	 * @param table :A table that provides the data to draw.
	 */
	public static void printSelectionData(Composite comp, Table table) {
		// Holds the column index for the next non-label control. It advances for every other
		// child, including buttons and types not handled below.
		int controlsNo = 0;
		Control[] controls = comp.getChildren();
		
		String controlSimpleName = "";
		
		String[] saveValues;
		
        for (int i = 0; i < controls.length; i++) {
        	controlSimpleName = controls[i].getClass().getSimpleName();
        	
        	if(controlSimpleName.equals("Label")) { continue; }
        	
        	// Requires a selected row. With no selection, getSelectionIndex gives -1 and
        	// getItem(-1) throws.
        	if(controlSimpleName.equals("Text")) {        		
        		((Text) controls[i]).setText(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(controlsNo)));        		
    		} else if(controlSimpleName.equals("Combo")) {
    			String saveValue = NullChecker.fixNullStringSpace(table.getItem(table.getSelectionIndex()).getText(controlsNo));
    			
    			String[] comboValues = ((Combo) controls[i]).getItems();
    			((Combo) controls[i]).deselectAll();
    			((Combo) controls[i]).setText("");
    			
    			for(int j = 0, comboValuesLength = comboValues.length; j < comboValuesLength; j++) {
    				// Combo items are expected in the form "code:description". The cell is
    				// compared with the trimmed part before the first colon, so a cell of "A1"
    				// selects an item "A1 : Dock". If several items match, the last select call
    				// decides.
    				if(saveValue.equals(comboValues[j].split(":")[0].trim())) {
    					((Combo) controls[i]).select(j);
    				}	
    			}
    		} else if(controlSimpleName.equals("Button")) {
    			// Buttons only take up a column
    		} else if(controlSimpleName.equals("List")) {
    			((org.eclipse.swt.widgets.List) controls[i]).deselectAll();
    			
    			String saveValue = NullChecker.fixNullStringSpace(table.getItem(table.getSelectionIndex()).getText(controlsNo));
    			// A cell such as "A,B" selects every list item whose code is A or B. The split
    			// parts are compared as they are, without trimming.
    			saveValues = saveValue.split(",");
    			
    			for(int j = 0, saveValuesLength = saveValues.length; j < saveValuesLength; j++) {
    				for(int k = 0; k < ((org.eclipse.swt.widgets.List) controls[i]).getItemCount(); k++) {
    					if(saveValues[j].equals(((org.eclipse.swt.widgets.List) controls[i]).getItems()[k].split(":")[0].trim())) {
    						((org.eclipse.swt.widgets.List) controls[i]).select(k);
    					}
    				}
    			}
    		}
        	controlsNo++;
        }	
	}
}
