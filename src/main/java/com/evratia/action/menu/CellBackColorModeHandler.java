/*
 * Builds a read-only toolbar combo of cell background colour options and recolours the owning
 * view's cells when the user picks one. getCombo wraps the combo in a ControlContribution. The
 * shared listener hands the selected index to changeCellColorByOption, which passes it to
 * ChangeBackColorHandler.changeColor together with the stored view object and view id. The order
 * in which items are added is therefore the index that handler receives.
 */
package com.evratia.action.menu;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.sync.view.ship.ChangeBackColorHandler;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CellBackColorModeHandler {
	
	private String viewID = "";
	private Object viewObj;
	
	/**
	 * The listener reads the selection index, not the label, so changing a label keeps its meaning
	 * but reordering items changes it.
	 */
	private SelectionListener listener = new SelectionAdapter(){
		public void widgetSelected(SelectionEvent e) {
			
			Combo c = (Combo) e.getSource();
			
			changeCellColorByOption(c.getSelectionIndex());
		}		
	};
	
	public CellBackColorModeHandler(Object obj, String viewId)
	{
		this.viewObj = obj;
		this.viewID = viewId;
	}
	
	public IContributionItem getCombo(Composite parent) {
		IContributionItem item = new ControlContribution("combo") {
			protected Control createControl(Composite parent) {
				Combo c = new Combo(parent, SWT.READ_ONLY);
				// Indexes 0 to 9 take their labels from configuration title domains, some by short
				// name and some by full name; indexes 10 and 11 are fixed text.
				c.add(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
				c.add(ConfigurationFileHandler.getInstance().getTitleDomain("C110").getShortName());
				c.add(ConfigurationFileHandler.getInstance().getTitleDomain("C020").getShortName());
				c.add(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName());
				c.add(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());
				c.add(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
				c.add(ConfigurationFileHandler.getInstance().getTitleDomain("C063").getShortName());
				c.add(ConfigurationFileHandler.getInstance().getTitleDomain("T137").getFullName());
				c.add(ConfigurationFileHandler.getInstance().getTitleDomain("C052").getFullName());
				c.add(ConfigurationFileHandler.getInstance().getTitleDomain("Y081").getFullName());
				c.add("Size(20,40,45,HC)");
				c.add("Priority");
				c.addSelectionListener(listener);
				// SWT sends no selection event for select, so the first option is shown but no
				// recolouring runs until the user chooses.
				c.select(0);
				return c;
			}
		};
		return item;
	}
	
	private void changeCellColorByOption(int index)
	{
		// A new handler is built for every selection, so this class keeps no colour state between
		// changes.
		ChangeBackColorHandler cbcHandler = new ChangeBackColorHandler(viewObj, viewID);
		cbcHandler.changeColor(index);		
	}
	
}
