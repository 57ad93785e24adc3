/*
 * Supplies a read-only toolbar combo choosing how yard cells are drawn (Standard, Container or
 * Plan) and applies it to a bay plan or single bay plan view. A single view mode is kept in the
 * YardPlanJobDomain singleton for both bay views, so a choice made in either is restored the next
 * time any bay combo is created. Applying a mode stores it first, then walks the root, bay and
 * cell figures to set it on each cell.
 */
package com.evratia.tos.pno.yard.layout;

import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Cell 속성  ------ YARD CELL VIEW MODE
 *
 */
public class YardCellViewModeHandler {
	/**
	 * viewObj must be the view class that viewId names; a mismatch throws ClassCastException out
	 * to the caller.
	 */
	private Object viewObj;
	private String viewId;
	
	
	public YardCellViewModeHandler(Object obj,String viewId){
		viewObj = obj;
		this.viewId = viewId;
	}
	
	public IContributionItem getCombo(Composite parent) {
		IContributionItem item = new ControlContribution("combo") {
			
			@Override
			protected Control createControl(Composite parent) {
				Combo c = new Combo(parent, SWT.READ_ONLY);
				
				// Item position is the view mode index: Standard 0, Container 1, Plan 2.
				c.add("Standard");c.add("Container");c.add("Plan");
				c.addSelectionListener(listener);
				
				// The stored index is selected and re-applied at creation, which also writes it
				// back; for any viewId other than the two bay views the combo shows the mode but
				// changes nothing.
				c.select(YardPlanJobDomain.getInstance().getCellViewModeByBay());
				 if(viewId.equals("com.evratia.tos.pno.yard.view.YardSingleBayPlanView")){
					 changeSingleBayViewMode(YardPlanJobDomain.getInstance().getCellViewModeByBay());
				 }else if(viewId.equals("com.evratia.tos.pno.yard.view.YardBayPlanView")){
					 changeBayViewMode(YardPlanJobDomain.getInstance().getCellViewModeByBay());
				 }
				return c;
			}
		};
		return item;
	}
	
	private SelectionListener listener = new SelectionAdapter() {
        public void widgetSelected(SelectionEvent e) {
        	Combo c = (Combo)e.getSource();
        	if(viewId.equals("com.evratia.tos.pno.yard.view.YardSingleBayPlanView")){
        		changeSingleBayViewMode(c.getSelectionIndex());
        	}else if(viewId.equals("com.evratia.tos.pno.yard.view.YardBayPlanView")){
        		changeBayViewMode(c.getSelectionIndex());
        	}
        }
    };
    
    /**
     * This method is public, so other code can switch the bay plan view mode directly; it stores
     * the index first, so the mode is saved even if the figure walk throws.
     */
    public void changeBayViewMode(int index){    	
    	
    	YardPlanJobDomain.getInstance().setCellViewModeByBay(index);
    	YardBayPlanView bayView = (YardBayPlanView)viewObj;
    	YardMapFigure rootFigure = bayView.getCanvas().getRootFigure();
		int rootFigureChildrenSize = rootFigure.getChildren().size();
		int bayFigureChildrenSize = 0;
		 
		for(int i = 0; i < rootFigureChildrenSize;i++){
			YardBayFigure bayFigure = (YardBayFigure)rootFigure.getChildren().get(i);
			bayFigureChildrenSize = bayFigure.getChildren().size();
			for(int j = 0;j < bayFigureChildrenSize;j++){
				// Only YardCellFigure children get the mode, so other figures in a bay are left
				// alone, and each changed cell also has its filter flag cleared.
				if( bayFigure.getChildren().get(j) instanceof YardCellFigure){
					YardCellFigure cellFigure = (YardCellFigure)bayFigure.getChildren().get(j);
					cellFigure.setFilter(false);
					cellFigure.setViewMode(index);
					cellFigure.repaint();
				}
			}
		}
    }
    
    /**
     * This is the same walk as the bay plan version, run over the single bay view's canvas, and it
     * writes the same shared slot.
     */
    private void changeSingleBayViewMode(int index){    	
    	
    	YardPlanJobDomain.getInstance().setCellViewModeByBay(index);
    	YardSingleBayPlanView bayView = (YardSingleBayPlanView)viewObj;
    	YardMapFigure rootFigure = bayView.getCanvas().getRootFigure();
		int rootFigureChildrenSize = rootFigure.getChildren().size();
		int bayFigureChildrenSize = 0;
		 
		for(int i = 0; i < rootFigureChildrenSize;i++){
			YardBayFigure bayFigure = (YardBayFigure)rootFigure.getChildren().get(i);
			bayFigureChildrenSize = bayFigure.getChildren().size();
			for(int j = 0;j < bayFigureChildrenSize;j++){
				if( bayFigure.getChildren().get(j) instanceof YardCellFigure){
					YardCellFigure cellFigure = (YardCellFigure)bayFigure.getChildren().get(j);
					cellFigure.setFilter(false);
					cellFigure.setViewMode(index);
					cellFigure.repaint();
				}
			}
		}
    }

}
