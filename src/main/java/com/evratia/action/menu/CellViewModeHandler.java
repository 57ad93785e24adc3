/*
 * Offers a read-only Standard/Container/Plan combo and, on selection, switches the deck/hold view
 * and its cell figures to that mode. changeViewMode walks the draw2d tree from the job bay through
 * BayFigure and DeckHoldFigure down to CellFigure, clears each cell's child figures, sets its mode
 * and repaints it. viewObj must be a DeckHoldView, or the casts in changeViewMode throw
 * ClassCastException.
 */
package com.evratia.action.menu;

import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.view.DeckHoldView;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CellViewModeHandler {
	private Object viewObj;
		
	private SelectionListener listener = new SelectionAdapter(){
		public void widgetSelected(SelectionEvent e) {
			
			Combo c = (Combo) e.getSource();
			
			changeViewMode(c.getSelectionIndex());
		}		
	};
	
	public CellViewModeHandler(Object obj) {
		this.viewObj = obj;
	}
	
	public IContributionItem getCombo(Composite parent) {
		IContributionItem item = new ControlContribution("combo") {
			protected Control createControl(Composite parent) {
				Combo c = new Combo(parent, SWT.READ_ONLY);
				c.add("Standard");
				c.add("Container");
				c.add("Plan");
				c.addSelectionListener(listener);
				// select does not fire the listener, so showing Standard here does not push a mode
				// to the view.
				c.select(0);
				return c;
			}
		};
		return item;
	}
	
	/**
	 * @Method Name		: changeViewMode
	 * @Description 	: Applies the view mode to every cell figure of the deck/hold view
	 * @param index		: 0. Standard
	 * 						1. Container
	 * 						2. Plan
	 */
	private void changeViewMode(int index)
	{
		((DeckHoldView)viewObj).setViewMode(index);
		
		// Only children of the expected type are followed at each level; any other figures in the
		// bay, deck/hold or cell layers are skipped.
		List<IFigure> jList = ((DeckHoldView)viewObj).getDrawBay().jobBay.getChildren();
		for(IFigure bFigure: jList)
		{
			if(bFigure instanceof BayFigure)
			{
				List<IFigure> bList = bFigure.getChildren();
				for(IFigure dhFigure : bList)
				{
					if(dhFigure instanceof DeckHoldFigure)
					{
						List<IFigure> dhList = dhFigure.getChildren();
						
						for(IFigure cFigure : dhList)
						{
							if(cFigure instanceof CellFigure)
							{
								// Existing child figures are removed before the new mode is set,
								// so each cell starts empty; the size check skips cells that have
								// no children.
								if (cFigure.getChildren().size() > 0) {
									removeChildren((CellFigure)cFigure); 
								}
								
								// An index outside 0 to 2 leaves the cell's mode unchanged, but
								// the cell is still cleared and repainted.
								if(index == 0) {
									((CellFigure)cFigure).setViewMode(0);									
								}else if(index == 1) {
									((CellFigure)cFigure).setViewMode(1);
								}else if(index == 2) {
									((CellFigure)cFigure).setViewMode(2);	
								}
								
								cFigure.repaint();
								
							}
						}
						dhList = null;
					}
				}
				bList = null;
			}
		}
		jList = null;
	}
	
    private void removeChildren(CellFigure figure) {
        figure.getChildren().removeAll(figure.getChildren());
    }
}
