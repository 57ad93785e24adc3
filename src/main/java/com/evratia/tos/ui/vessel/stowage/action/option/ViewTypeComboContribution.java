/*
 * Read-only toolbar combo whose entries are chosen by a bit mask of view types given at
 * construction. Picking an entry maps its label back to the matching bit, stores it and hands it
 * to run, which does nothing here. select does the same from code. Both paths leave the last view
 * type readable through getSelectionItem, which is 0 until one of them runs.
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

public class ViewTypeComboContribution extends ControlContribution {

	public final static String ID = "ViewTypeComboContribution";
	public Combo combo;
	private int mode;
	
	/**
	 * Each view type is a distinct single bit, so several can be OR-ed into one mode and tested
	 * with a mask.
	 */
	public static final int Inbound = 1 << 1;
	public static final int Outbound = 1 << 2;
	public static final int SI = 1 << 3;
	public static final int Current =  1 << 4;

	public static final int ConePlan = 1 << 5;
	
	public static final String STR_INBOUND = "Inbound";
	public static final String STR_OUTBOUND = "Outbound";
	public static final String STR_SI ="Stowage Instruction";
	public static final String STR_CURRENT = "Current";
	
	private int selectionItem;
	
	public ViewTypeComboContribution(int mode) {
		super(ID);
		this.mode = mode;
	}
	
	protected Control createControl(Composite parent) {
		combo = new Combo(parent, SWT.READ_ONLY);
		// Entries are added in a fixed order; for example mode Inbound|Outbound (2|4 = 6) yields
		// just the Inbound and Outbound entries.
		if((mode &  Inbound) == Inbound) 
			combo.add(STR_INBOUND);
		if((mode &  Outbound) == Outbound)
			combo.add(STR_OUTBOUND);
		if((mode &  SI) == SI)
		combo.add(STR_SI);
		if((mode &  Current) == Current)
		combo.add(STR_CURRENT);

		combo.addSelectionListener(selectionListner);
		combo.setSize(500,50);
		return combo;
	}
	
	private SelectionListener selectionListner = new SelectionAdapter(){
		public void widgetSelected(SelectionEvent e) {
			Combo c = (Combo)e.getSource();
			
			if(STR_INBOUND.equals(c.getText())) {
				run(Inbound);
				selectionItem = Inbound;
			}
			
			if(STR_OUTBOUND.equals(c.getText())) {
				run(Outbound);
				selectionItem = Outbound;
			}
			
			if(STR_SI.equals(c.getText())) {
				run(SI);
				selectionItem = SI;
			}
			
			if(STR_CURRENT.equals(c.getText())) {
				selectionItem = Current;
				run(Current);
			}
		}
	};
	
	public void run(int option){
		
	}

	/**
	 * Positions 0 to 3 follow the entry order when all four types are present; a value matching
	 * none of them still becomes the stored selection and is passed to run.
	 */
	public void select(int viewType) {
		
		if(Inbound == viewType)
			combo.select(0);
		else if(Outbound == viewType)
			combo.select(1);
		else if(SI == viewType)
			combo.select(2);
		else if(Current == viewType)
			combo.select(3);
		
		this.selectionItem = viewType;
		run(viewType);
	}

	public Combo getCombo() {
		return combo;
	}

	public int getSelectionItem() {
		return selectionItem;
	}
	
}
