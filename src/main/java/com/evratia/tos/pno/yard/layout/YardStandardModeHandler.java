/*
 * Provides a three-entry combo (Current, Planned, Future) that switches how bay cell figures are
 * shown in either the single-bay or the multi-bay plan view. Which view is driven depends on the
 * viewId string passed in. The chosen index is stored in the shared YardPlanJobDomain singleton,
 * so a newly created combo restores the last mode. Applying a mode walks every bay figure under
 * the root, clears each cell's filter, sets the mode and repaints. The single-bay path then
 * redraws the matching open single-bay views.
 */
package com.evratia.tos.pno.yard.layout;

import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;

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

public class YardStandardModeHandler {
	
	private final Object viewObj;
	/**
	 * Compared against fully qualified view class names. Any other id gives a combo whose
	 * selections change nothing.
	 */
	private final String viewId;
	
	public YardStandardModeHandler(Object obj, String viewId) {
		this.viewObj = obj;
		this.viewId = viewId;
	}
	
	public IContributionItem getCombo(Composite parent) {
		//Combo목록
		IContributionItem item = new ControlContribution("combo") {
			protected Control createControl(Composite parent) {				
				Combo combo = new Combo(parent, SWT.READ_ONLY);
				
				combo.add("Current");
				combo.add("Planned");
				combo.add("Future");
				
				combo.addSelectionListener(listener);
				
				// A stored mode other than 99 is shown and also applied to the figures right away,
				// because select sends no selection event. Otherwise the combo just shows Current
				// and nothing is applied.
				if(YardPlanJobDomain.getInstance().getStandardModeByBay() != 99){
					combo.select(YardPlanJobDomain.getInstance().getStandardModeByBay());
					
					if(viewId.equals("com.evratia.tos.pno.yard.view.YardSingleBayPlanView")){
						changeSingleBayViewMode(YardPlanJobDomain.getInstance().getStandardModeByBay());
					}else if(viewId.equals("com.evratia.tos.pno.yard.view.YardBayPlanView")){
						changeViewMode(YardPlanJobDomain.getInstance().getStandardModeByBay());
					}
				}else{
					combo.select(0);
				}
				
				return combo;
			}
		};
		
		return item;
	}
	
	private final SelectionListener listener = new SelectionAdapter() {
		// Switches the view mode of the owning view to the selected entry
		@Override
		public void widgetSelected(SelectionEvent e) {			
			Combo combo = (Combo) e.getSource();
			
			if(viewId.equals("com.evratia.tos.pno.yard.view.YardSingleBayPlanView")){
				changeSingleBayViewMode(combo.getSelectionIndex());
			}else if(viewId.equals("com.evratia.tos.pno.yard.view.YardBayPlanView")){
				changeViewMode(combo.getSelectionIndex());
			}
							
		}
	};	
	

	
	private void changeViewMode(int changeIdx){
	
		// The mode is stored before the figures are updated, so the shared domain and the redrawn
		// cells agree and later combos start from this value.
		YardPlanJobDomain.getInstance().setStandardModeByBay(changeIdx);
		
		YardBayPlanView blockplanview = (YardBayPlanView)this.viewObj;
		
		YardMapFigure galleyFigure = blockplanview.getCanvas().getRootFigure();
		
		int galleyFigureChildSize = galleyFigure.getChildren().size();
		int bayFigureChildSize = 0;
		
		// Assumes every child of the root is a bay figure. Non-cell children inside a bay are
		// skipped by the instanceof check.
		for(int i = 0; i < galleyFigureChildSize; i++){
			YardBayFigure yardBayFigure = (YardBayFigure)galleyFigure.getChildren().get(i);
			
			bayFigureChildSize = yardBayFigure.getChildren().size();
			
			for(int j = 0; j < bayFigureChildSize; j++){
				
				if(yardBayFigure.getChildren().get(j) instanceof YardCellFigure){
					YardCellFigure figure = (YardCellFigure)yardBayFigure.getChildren().get(j);
					// The filter flag is cleared on every cell, so a mode switch always shows all
					// cells unfiltered.
					figure.setFilter(false);					
					figure.setViewModeByPlanned(changeIdx);
					figure.repaint();
				}
			}
		}
		
		refreshOverValueFigureForMulti();
	}
	
	public void changeSingleBayViewMode(int changeIdx){
		
		YardPlanJobDomain.getInstance().setStandardModeByBay(changeIdx);
		
		YardSingleBayPlanView blockplanview = (YardSingleBayPlanView)this.viewObj;
		YardMapFigure galleyFigure = blockplanview.getCanvas().getRootFigure();
						
		
		int galleyFigureChildSize = galleyFigure.getChildren().size();
		int bayFigureChildSize = 0;
		
		for(int i = 0; i < galleyFigureChildSize; i++){
			YardBayFigure yardBayFigure = (YardBayFigure)galleyFigure.getChildren().get(i);
			
			bayFigureChildSize = yardBayFigure.getChildren().size();
			
			for(int j = 0; j < bayFigureChildSize; j++){
				if(yardBayFigure.getChildren().get(j) instanceof YardCellFigure){
					YardCellFigure figure = (YardCellFigure)yardBayFigure.getChildren().get(j);
					figure.setFilter(false);					
					figure.setViewModeByPlanned(changeIdx);
					figure.repaint();
				}
			}
		}
		
		// Runs after the cells are updated so the redrawn single-bay views pick up the new mode.
		refreshOverValueFigure();
	}
	
	/**
	 * Walks every view in the workbench yard view map. Only single-bay views whose id equals the
	 * current YardUtil view id, as a string, get the over_value bay redraw and a title refresh.
	 */
	private void refreshOverValueFigure(){
		Set<String> keys = null;
		String tempKey = null;
		Object parts = null;				
			
		keys =  WorkbenchDomain.getInstance().getYardViewMap().keySet();
		Iterator<String> iterator = keys.iterator();
			
		while (iterator.hasNext()) {
			tempKey =  iterator.next();
			parts =  WorkbenchDomain.getInstance().getYardViewMap().get(tempKey);						
				
			if(parts instanceof YardSingleBayPlanView){																	
				YardSingleBayPlanView tempSingleView  = (YardSingleBayPlanView)parts;												
					
				if(Integer.toString(YardUtil.getViewId()).equals(tempSingleView.getViewId())){														
					tempSingleView.moveDrawBay("over_value");
					tempSingleView.setViewTitle();
				}
			}										
		}
	}
	
	/**
	 * Walks the same workbench view map as refreshOverValueFigure, testing each entry for a
	 * multi-bay plan view.
	 */
	private void refreshOverValueFigureForMulti(){
		Set<String> keys = null;
		String tempKey = null;
		Object parts = null;				
			
		keys =  WorkbenchDomain.getInstance().getYardViewMap().keySet();
		Iterator<String> iterator = keys.iterator();
			
		while (iterator.hasNext()) {
			tempKey =  iterator.next();
			parts =  WorkbenchDomain.getInstance().getYardViewMap().get(tempKey);						
				
			if(parts instanceof YardBayPlanView){
			}										
		}
	}
	
}
