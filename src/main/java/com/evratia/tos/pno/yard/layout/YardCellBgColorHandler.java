/*
 * Supplies a read-only toolbar combo that picks how yard cell backgrounds are coloured, and
 * applies the choice to the view it was built for. The chosen index is stored per view type in the
 * shared YardPlanJobDomain singleton, so a newly created combo restores it and recolours at once.
 * Bay views are recoloured here by walking root, bay and cell figures, while block views are
 * handed to EventActionHandler.
 */
package com.evratia.tos.pno.yard.layout;

import com.evratia.tos.pno.yard.layout.event.EventActionHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.GrpFactorTreeView;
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
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class YardCellBgColorHandler {
	/**
	 * viewID picks both the stored mode and the recolour path; an ID matching none of the four
	 * known views reads the block plan mode but applies nothing.
	 */
	private String viewID = "";
	/**
	 * viewObj is cast to the view class named by viewID, so the two must match or the cast fails
	 * inside the caught block.
	 */
	private final Object viewObj;
	
	public YardCellBgColorHandler(Object obj , String viewID){
	    this.viewObj = obj;
	    this.viewID = viewID;
	}
	
	public IContributionItem getCombo( Composite parent){
		IContributionItem item = new ControlContribution("combo"){
			protected Control createControl(Composite parent) {
				Combo c = new Combo( parent, SWT.READ_ONLY);
				
				// Item order is the colour mode index that is saved and passed to cells, so Port
				// is 0 and Length is 10; inserting or reordering items shifts the meaning of every
				// stored mode.
				c.add("Port");c.add("VVD");c.add("Class");c.add("Commodity");c.add("Operator");
				c.add("F/M");c.add("G/C Crane");c.add("Service Lane");c.add("Weight Rank (Yard)");
				c.add("Weight Rank (Vessel)");c.add("Length(20,40,45)");
				c.addSelectionListener(listener);
				// The mode stored for this view type is restored (the block detail view shares the
				// block plan's); 99 means no stored mode, so Port is shown.
				int mode = viewID.equals("com.evratia.tos.pno.yard.view.YardBayPlanView") ? YardPlanJobDomain.getInstance().getCellBgColorModeByBayPlan()
						: viewID.equals("com.evratia.tos.pno.yard.view.YardSingleBayPlanView") ? YardPlanJobDomain.getInstance().getCellBgColorModeByBayDetailPlan()
						: YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan();
				if(mode != 99){
					c.select(mode);
				}
                else{
                	c.select(0);
				}
				// Applying the restored index also writes it back to YardPlanJobDomain, so a view
				// built with no stored mode (99) ends up storing 0.
				changeCellColorByOption(c.getSelectionIndex());
				
				return c;
			}
			
		};
		return item;
	}
        
	/**
	 * Each user pick takes the same path as the initial apply, so the stored mode and the painted
	 * cells stay in step.
	 */
	private final SelectionListener listener = new SelectionAdapter() {
        public void widgetSelected(SelectionEvent e) {
        	Combo c = (Combo)e.getSource();
        	changeCellColorByOption(c.getSelectionIndex());
        }
    };
	
    private void changeCellColorByOption(int index){
    	
    	EventActionHandler eventHandler = new EventActionHandler();
    	
    	// Any exception, such as a failed cast of viewObj or a null active page, is printed and
    	// swallowed, so the mode may already be stored while the view is only partly recoloured.
    	try{
    		if(viewID.equals("com.evratia.tos.pno.yard.view.YardBayPlanView")){
    	    	
    			YardPlanJobDomain.getInstance().setCellBgColorModeByBayPlan(index);
    			YardBayPlanView bayView = (YardBayPlanView)viewObj;
    			bayView.setViewIndex(index);
    			
    			changeColorBayView(index);
    			
    		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardSingleBayPlanView")){	
    			
    			YardPlanJobDomain.getInstance().setCellBgColorModeByBayDetailPlan(index);
    			YardSingleBayPlanView singleBayView = (YardSingleBayPlanView)viewObj;
    			singleBayView.setViewIndex(index);
    			
    			changeColorSingleBayView(index);
    			
    		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardBlockPlanView")){
    			YardPlanJobDomain.getInstance().setCellBgColorModeByBlockPlan(index);
    			eventHandler.changeColorBlockView(viewObj, index);
    			
    			// Specific Tree Yard Color Change
    			IWorkbenchPage page =  PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
    			IViewReference[] refs = page.getViewReferences();
    			for (int i = 0; i < refs.length; i++) {
    				IWorkbenchPart part = refs[i].getPart(false);
    				if(part instanceof GrpFactorTreeView){
    					GrpFactorTreeView grp_view = (GrpFactorTreeView)part;
    					grp_view.setYardPlanAreaColor();
    				}
    			}
    			
    		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardBlockPlanDetailView")){
    			
    			// The detail view writes the block plan slot, so a change here is what the block
    			// plan combo restores the next time it is created.
    			YardPlanJobDomain.getInstance().setCellBgColorModeByBlockPlan(index);
    			eventHandler.changeColorBlockDetailView(viewObj, index);
    	    	
    		}
    		
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
    }
    
    /**
     * Every child of the root figure is cast to YardBayFigure, and only the YardCellFigure
     * children of each bay are changed; the filter flag is cleared on each cell visited.
     */
    private void changeColorBayView(int index){
    	YardBayPlanView bayView = (YardBayPlanView)viewObj;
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
					// Cells already in colour mode 11 keep it, because the combo offers only 0 to
					// 10 and so never sets it; the single bay walk below has no such check.
					if(cellFigure.getColorMode() != 11){
						cellFigure.setColorMode(index);
						cellFigure.repaint();
					}
				}
			}
		} 
    }
    
    private void changeColorSingleBayView(int index){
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
					cellFigure.setColorMode(index);
					cellFigure.repaint();
				}
			}
		} 
    }
    
}
