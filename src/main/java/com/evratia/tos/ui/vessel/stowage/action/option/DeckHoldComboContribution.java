/*
 * Read-only toolbar combo offering Bay, Deck and Hold, each paired with a one-letter code (A, D,
 * H) kept as keyed combo data under its index as a string. A user pick looks the code up, stores
 * it and passes it to run, which is an empty hook here. select moves the combo by code without
 * calling run. getSelectionItem reports the last code picked, starting at A.
 */
package com.evratia.tos.ui.vessel.stowage.action.option;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class DeckHoldComboContribution extends ControlContribution {

	public final static String ID = "DeckHoldComboContribution";
	public Combo combo;
	private String selectionItem;
	
	public DeckHoldComboContribution() {
		super(ID);
	}
	
	protected Control createControl(Composite parent) {
		combo = new Combo(parent, SWT.READ_ONLY);
		combo.add("Bay");
		combo.add("Deck");
		combo.add("Hold");
		combo.setData("0","A");
		combo.setData("1","D");
		combo.setData("2","H");

		combo.addSelectionListener(selectionListner);
		combo.select(0);
		combo.setSize(500,50);
		selectionItem = "A";
		return combo;
	}
	
	private SelectionListener selectionListner = new SelectionAdapter(){
		public void widgetSelected(SelectionEvent e) {
			Combo c = (Combo)e.getSource();
			// The key is the selection index as a string; index 2 becomes key "2", whose data is
			// "H".
			selectionItem = (String) c.getData(Integer.toString(combo.getSelectionIndex()));
			run(selectionItem);
		}
	};
	
	public void run(String selectionItem){
		
	}

	/**
	 * Null or any code other than D and H falls back to Bay; only the visible entry changes,
	 * selectionItem is left as it was.
	 */
	public void select(String deckHold) {
		if("D".equals(deckHold))
			combo.select(1);
		else if("H".equals(deckHold))
			combo.select(2);
		else
			combo.select(0);
		
	}

	public String getSelectionItem() {
		return selectionItem;
	}
	
	
	
}
