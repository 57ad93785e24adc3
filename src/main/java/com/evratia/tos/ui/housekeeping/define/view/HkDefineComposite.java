/*
 * Base composite whose constructor immediately calls createPartControl, so subclasses build their
 * widgets during construction; refresh, save, addItems, delete and setTableSelectionListener do
 * nothing unless overridden.
 */
package com.evratia.tos.ui.housekeeping.define.view;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class HkDefineComposite extends Composite {

	public HkDefineComposite(Composite parent, int style) {
		super(parent, style);
		this.createPartControl(style);
	}

	/**
	 * Create contents of the view part.
	 */
	protected void createPartControl(int style) {

	}

	protected void setTableSelectionListener(ViewPart view){
		
	}
	protected void refresh() {
		
	}
	
	protected void save() {
		
	}
	
	protected void addItems(){
		
	}
	
	protected void delete(){
		
	}
}
