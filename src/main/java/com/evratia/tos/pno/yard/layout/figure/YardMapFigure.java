/*
 * Root yard-map pane that can be scaled, places its children with a freeform layout, and paints
 * opaquely with no margin. It also holds the currently selected child figure and a list of
 * selected children for other code to read and update.
 */
package com.evratia.tos.pno.yard.layout.figure;

import java.util.ArrayList;

import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;

@SuppressWarnings("all")
public class YardMapFigure extends ScalableFreeformLayeredPane {
	
	private YardActivityFigure selectedChild;
	
    private ArrayList<YardActivityFigure> selectedChildList;
    

	public YardMapFigure() {
		super();
        this.setLayoutManager(new FreeformLayout());
        this.setBorder(new MarginBorder(0));
        this.setOpaque(true);
	}

	public YardActivityFigure getSelectedChild() {
		return selectedChild;
	}

	public void setSelectedChild(YardActivityFigure selectedChild) {
		this.selectedChild = selectedChild;
	}

	public ArrayList<YardActivityFigure> getSelectedChildList() {
    	// Created on first access, so the getter returns a list even after setFilterAry has stored
    	// null.
    	if (this.selectedChildList == null ) this.selectedChildList = new ArrayList<YardActivityFigure>();
		return selectedChildList;
	}

	/**
	 * Replaces the list that getSelectedChildList returns by storing the given list itself.
	 */
	public void setFilterAry(ArrayList<YardActivityFigure> selectedChildList) {
		this.selectedChildList = selectedChildList;
	}
	
}
