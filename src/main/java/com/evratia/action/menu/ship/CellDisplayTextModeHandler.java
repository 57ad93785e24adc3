/*
 * Provides a read-only toolbar combo that chooses what text the stowage cells show, and applies
 * the choice to every cell of the bay view it was built for. The combo's selection listener passes
 * the chosen index to changeCellTextOption. That method sets the option on each cell in the view's
 * figure map and repaints it.
 */
package com.evratia.action.menu.ship;

import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.view.BayView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CellDisplayTextModeHandler {
	
	private String viewID = "";
	private Object viewObj;
	
	public CellDisplayTextModeHandler(Object obj, String viewId) {
		this.viewObj = obj;
		this.viewID = viewId;
	}

	
	
	private SelectionListener listener = new SelectionAdapter() {
        public void widgetSelected(SelectionEvent e) {
                Combo c = (Combo) e.getSource();
                changeCellTextOption(c.getSelectionIndex());
        }
	};
	
	public IContributionItem getCombo(Composite parent){
		   
		   IContributionItem item = new ControlContribution("combo") {
		      // Item order matters: 0 is blank, 1 is container number, 2 is yard location, and the
		      // raw index is what each cell receives, so picking Yard Location sends 2.
		      protected Control createControl(Composite parent) {
		         final Combo c = new Combo(parent,SWT.READ_ONLY);
		         c.add("");
		         c.add("Container No"); 
		         c.add("Yard Location");
		         c.addSelectionListener(listener);
		         c.select(0);
		         return c;
		      }
		   };
	   return item;
	
	}

	private void changeCellTextOption(int index) {
		
		// Starts as an empty map, so for any view id other than BayView the loop below touches no
		// cells.
		HashMap<String,CellFigure> figureMap = new HashMap<String,CellFigure>();
		
		if(viewID.equals("com.evratia.tos.pno.ship.view.BayView")){
			figureMap = ((BayView)viewObj).getFigureMap();
			
		}
		
		Set<String> keys = figureMap.keySet();

		Iterator<String> iterate = keys.iterator();

		
		while(iterate.hasNext()){
			
			CellFigure  cell = figureMap.get(iterate.next());
			cell.setDisplayTextOption(index);
			cell.repaint();
			
		}
		
		
	}
	
}
