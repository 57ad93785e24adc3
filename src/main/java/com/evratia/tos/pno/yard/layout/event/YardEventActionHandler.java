/*
 * Clears or deletes the plan, coverage and no-work areas drawn on the yard block plan canvases.
 * Both methods walk every workbench view reference. For each YardBlockPlanView or
 * YardBlockPlanDetailView they go down from the canvas root figure, through its block figures, to
 * the area figures inside them. Clearing only resets selection flags, then resets the selection
 * info kept in YardPlanJobDomain and removes the event end figure when one is set. Deleting runs
 * only after a confirmation message returns true; it then passes each selected area's keys to the
 * matching service bean from the application context and empties that figure.
 */
package com.evratia.tos.pno.yard.layout.event;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.control.YardNWBayControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardNWBayDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCoverageAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardNoWorkAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;

import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;

public class YardEventActionHandler  {
	
	/**
	 * Holds the last view part visited. It and the figure fields below are scratch slots
	 * overwritten on each iteration, and they keep whatever was visited last once a call returns.
	 */
	private Object viewObj;
	private YardNoWorkAreaFigure yardNoWorkAreaFigure;
	private YardPlanAreaFigure yardPlanAreaFigure;
	private YardCoverageAreaFigure yardCoverageAreaFigure;
	private YardMapFigure rootFigure;
	private YardBlockFigure yardBlockFigure;

	/**
	 * Sets the selection flag of every plan, coverage and no-work area to false in every open
	 * block plan view and detail view, whatever its previous state, and repaints each one; no
	 * record is deleted and no service is called.
	 */
	public void planUndoActionEvent(){//Undo 기능 구현

		int viewListLength;
		
		// getPart(false) does not create parts that are not yet instantiated, so such references
		// give null, fail both instanceof checks and are skipped.
		IViewReference[] refs = WorkbenchDomain.getInstance().getRefs();	
		viewListLength = refs.length;
		
		for (int i = 0; i < viewListLength; i++){
			final IWorkbenchPart part = refs[i].getPart(false);				
			if (part instanceof YardBlockPlanView) {
				this.viewObj = part;
				YardBlockPlanView yardBlockPlanView = (YardBlockPlanView)this.viewObj;				
				rootFigure = yardBlockPlanView.getCanvas().getRootFigure();
				
				// Every direct child of the root figure is cast to YardBlockFigure, so the root
				// must hold only block figures or a ClassCastException ends the walk.
				for(int u = 0, rootSize  = rootFigure.getChildren().size();u <rootSize;u++){
					yardBlockFigure = (YardBlockFigure)rootFigure.getChildren().get(u);
					for(int j = 0,yardBlockSize  = yardBlockFigure.getChildren().size();j <yardBlockSize;j++){
						// Only the three area types are handled; any other child of a block is
						// passed over without a repaint.
						if(yardBlockFigure.getChildren().get(j) instanceof YardPlanAreaFigure){
							yardPlanAreaFigure = (YardPlanAreaFigure)yardBlockFigure.getChildren().get(j);
							// Both branches set the flag to false, so each area ends unselected
							// whichever branch runs.
							if(yardPlanAreaFigure.isSelection()){
								yardPlanAreaFigure.setSelection(false);
							}else{
								yardPlanAreaFigure.setSelection(false);
							}
							yardPlanAreaFigure.repaint();

						}else if(yardBlockFigure.getChildren().get(j) instanceof YardCoverageAreaFigure){
							yardCoverageAreaFigure = (YardCoverageAreaFigure)yardBlockFigure.getChildren().get(j);
							if(yardCoverageAreaFigure.isSelection()){
								yardCoverageAreaFigure.setSelection(false);
							}else{
								yardCoverageAreaFigure.setSelection(false);
							}
							yardCoverageAreaFigure.repaint();
						}else if(yardBlockFigure.getChildren().get(j) instanceof YardNoWorkAreaFigure){
							yardNoWorkAreaFigure = (YardNoWorkAreaFigure)yardBlockFigure.getChildren().get(j);
							if(yardNoWorkAreaFigure.isSelection()){
								yardNoWorkAreaFigure.setSelection(false);
							}else{
								yardNoWorkAreaFigure.setSelection(false);
							}
							yardNoWorkAreaFigure.repaint();
						}				
					}
				}
				
			}else if (part instanceof YardBlockPlanDetailView) {
				// The detail view is walked exactly like the block plan view above; only the view
				// that supplies the canvas differs.
				this.viewObj = part;
				YardBlockPlanDetailView yardBlockPlanDetailView = (YardBlockPlanDetailView)this.viewObj;				
				rootFigure = yardBlockPlanDetailView.getCanvas().getRootFigure();
				
				for(int u = 0, rootSize  = rootFigure.getChildren().size();u <rootSize;u++){
					yardBlockFigure = (YardBlockFigure)rootFigure.getChildren().get(u);
					for(int j = 0,yardBlockSize  = yardBlockFigure.getChildren().size();j <yardBlockSize;j++){
						if(yardBlockFigure.getChildren().get(j) instanceof YardPlanAreaFigure){
							yardPlanAreaFigure = (YardPlanAreaFigure)yardBlockFigure.getChildren().get(j);
							if(yardPlanAreaFigure.isSelection()){
								yardPlanAreaFigure.setSelection(false);
							}else{
								yardPlanAreaFigure.setSelection(false);
							}
							yardPlanAreaFigure.repaint();

						}else if(yardBlockFigure.getChildren().get(j) instanceof YardCoverageAreaFigure){
							yardCoverageAreaFigure = (YardCoverageAreaFigure)yardBlockFigure.getChildren().get(j);
							if(yardCoverageAreaFigure.isSelection()){
								yardCoverageAreaFigure.setSelection(false);
							}else{
								yardCoverageAreaFigure.setSelection(false);
							}
							yardCoverageAreaFigure.repaint();
						}else if(yardBlockFigure.getChildren().get(j) instanceof YardNoWorkAreaFigure){
							yardNoWorkAreaFigure = (YardNoWorkAreaFigure)yardBlockFigure.getChildren().get(j);
							if(yardNoWorkAreaFigure.isSelection()){
								yardNoWorkAreaFigure.setSelection(false);
							}else{
								yardNoWorkAreaFigure.setSelection(false);
							}
							yardNoWorkAreaFigure.repaint();
						}				
					}
				}				
			} 		
		}
		
		// Runs once, after every view has been walked, to reset the selection info held by the
		// YardPlanJobDomain singleton.
		YardPlanJobDomain.getInstance().initSelectionInfo();
		
		// A new mouse handler is created just to call removeMouseAreaFigure, and that call is made
		// only when the job domain still holds a non-null event end figure.
		YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
		
		if(null != YardPlanJobDomain.getInstance().getEventEndFigure()){
			yardBlockMouseEventHandler.removeMouseAreaFigure(YardPlanJobDomain.getInstance().getEventEndFigure());
		}
		
	}

	
	/**
	 * For each selected area, deletes the stored record behind it, then clears its selection and
	 * removes its child figures; unselected areas are only repainted.
	 */
	public void planDelFigureActionEvent(){//선택된 영역 삭제
		
		int viewListLength;
		IViewReference[] refs = WorkbenchDomain.getInstance().getRefs();
		viewListLength = refs.length;
		
		
		// Nothing is deleted in any view unless MessageHandler.openMessageEvent returns true for
		// this message key.
		if(MessageHandler.openMessageEvent("QN001")){
			for (int i = 0; i < viewListLength; i++){			
				IWorkbenchPart part = refs[i].getPart(false);				
				if (part instanceof YardBlockPlanView) {
					this.viewObj = part;
					YardBlockPlanView yardBlockPlanView = (YardBlockPlanView)this.viewObj;				
					rootFigure = yardBlockPlanView.getCanvas().getRootFigure();
					
					// The child counts are read once before each loop. removeAll below empties an
					// area figure's own children but leaves the area inside its block, so the
					// cached counts stay valid.
					for(int x = 0, rootSize  = rootFigure.getChildren().size();x <rootSize;x++){
						yardBlockFigure = (YardBlockFigure)rootFigure.getChildren().get(x);
						
						for(int j = 0,yardBlockSize  = yardBlockFigure.getChildren().size();j <yardBlockSize;j++){
							
							if(yardBlockFigure.getChildren().get(j) instanceof YardPlanAreaFigure){
								
								yardPlanAreaFigure = (YardPlanAreaFigure)yardBlockFigure.getChildren().get(j);
								
								// The service bean is looked up again for every plan area,
								// selected or not.
								YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
								YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
								
								// A plan area record is keyed by allocated sequence, grouping
								// factor and bay order. deleteCypBay is not wrapped in try, so an
								// exception from it leaves this method, and later areas and views
								// are not processed.
								if(yardPlanAreaFigure.isSelection()){
									yardGrpFactorDomain.setCypBayPseq(yardPlanAreaFigure.getAllocatedSeq());
									yardGrpFactorDomain.setCypBayClass(yardPlanAreaFigure.getAllocatedGrpFactor());
									yardGrpFactorDomain.setCypBayBorder(yardPlanAreaFigure.getAllocatedBayOrder());
									yardGrpFactorService.deleteCypBay(yardGrpFactorDomain);
									// Selection is cleared and children are removed only after
									// deleteCypBay returns, so the figure keeps its content if the
									// delete throws.
									yardPlanAreaFigure.setSelection(false);
									yardPlanAreaFigure.removeAll();
								}
								
								yardPlanAreaFigure.repaint();
								
							}else if(yardBlockFigure.getChildren().get(j) instanceof YardCoverageAreaFigure){
								
								yardCoverageAreaFigure = (YardCoverageAreaFigure)yardBlockFigure.getChildren().get(j);
								
								YardPlanContInfoControl  planService = 
									(YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");			

								YardMachineInfoDomain machineInfoDomain = new YardMachineInfoDomain();
								
								
								// Coverage is keyed by machine code and coverage sequence, with
								// both coverage bounds set to empty strings. A failure is caught
								// and printed; this area stays selected with its children, and the
								// walk goes on with the next child.
								if(yardCoverageAreaFigure.isSelection()){
									try{
										machineInfoDomain.setMachineCode(yardCoverageAreaFigure.getAllocatedMachineCode());
										machineInfoDomain.setMncvSeq(yardCoverageAreaFigure.getMncvSeq());
										machineInfoDomain.setFromCoverage("");
										machineInfoDomain.setToCoverage("");
										planService.deleteMachineCoverage(machineInfoDomain);
										yardCoverageAreaFigure.setSelection(false);
										yardCoverageAreaFigure.removeAll();
									}catch(Exception e){
										e.printStackTrace();
									}
								}

								yardCoverageAreaFigure.repaint();
								
							}else if(yardBlockFigure.getChildren().get(j) instanceof YardNoWorkAreaFigure){
								
								yardNoWorkAreaFigure = (YardNoWorkAreaFigure)yardBlockFigure.getChildren().get(j);
								
								YardNWBayControl  yardNWBayService =
									(YardNWBayControl) ContextFactory.getInstance().ctx.getBean("yardNWBayService");						

								YardNWBayDomain yardNWBayDomain = new YardNWBayDomain();
								
								// A no-work area is keyed by block and by its allocated sequence
								// parsed to int, so "12" becomes 12. A sequence that is not a
								// decimal integer throws NumberFormatException, which is caught
								// like a service failure, and the area stays selected and
								// unchanged.
								if(yardNoWorkAreaFigure.isSelection()){
									
									try{
										yardNWBayDomain.setCdyYbayBlock(yardNoWorkAreaFigure.getAllocatedBlock());
										yardNWBayDomain.setCdyYbaySeq(Integer.parseInt(yardNoWorkAreaFigure.getAllocatedSeq()));
										yardNWBayService.deleteCdyYardNwbay(yardNWBayDomain);
										yardNoWorkAreaFigure.setSelection(false);
										yardNoWorkAreaFigure.removeAll();
									}catch(Exception e){
										e.printStackTrace();
									}
								}
								yardNoWorkAreaFigure.repaint();
								
							}				
						}

					}
					
				}else if (part instanceof YardBlockPlanDetailView) {
					
					// The detail view gets the same confirmation-guarded deletion as the block
					// plan view above, and the same rules about exceptions apply.
					this.viewObj = part;
					YardBlockPlanDetailView yardBlockPlanDetailView = (YardBlockPlanDetailView)this.viewObj;				
					rootFigure = yardBlockPlanDetailView.getCanvas().getRootFigure();
					
					for(int x = 0, rootSize  = rootFigure.getChildren().size();x <rootSize;x++){
						yardBlockFigure = (YardBlockFigure)rootFigure.getChildren().get(x);
						
						for(int j = 0,yardBlockSize  = yardBlockFigure.getChildren().size();j <yardBlockSize;j++){
							
							if(yardBlockFigure.getChildren().get(j) instanceof YardPlanAreaFigure){
								
								yardPlanAreaFigure = (YardPlanAreaFigure)yardBlockFigure.getChildren().get(j);
								
								YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
								YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
								
								if(yardPlanAreaFigure.isSelection()){
									yardGrpFactorDomain.setCypBayPseq(yardPlanAreaFigure.getAllocatedSeq());
									yardGrpFactorDomain.setCypBayClass(yardPlanAreaFigure.getAllocatedGrpFactor());
									yardGrpFactorDomain.setCypBayBorder(yardPlanAreaFigure.getAllocatedBayOrder());
									yardGrpFactorService.deleteCypBay(yardGrpFactorDomain);
									yardPlanAreaFigure.setSelection(false);
									yardPlanAreaFigure.removeAll();
								}
								
								yardPlanAreaFigure.repaint();
								
							}else if(yardBlockFigure.getChildren().get(j) instanceof YardCoverageAreaFigure){
								
								yardCoverageAreaFigure = (YardCoverageAreaFigure)yardBlockFigure.getChildren().get(j);
								
								YardPlanContInfoControl  planService = 
									(YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");			

								YardMachineInfoDomain machineInfoDomain = new YardMachineInfoDomain();
								
								
								if(yardCoverageAreaFigure.isSelection()){
									try{
										machineInfoDomain.setMachineCode(yardCoverageAreaFigure.getAllocatedMachineCode());
										machineInfoDomain.setMncvSeq(yardCoverageAreaFigure.getMncvSeq());
										machineInfoDomain.setFromCoverage("");
										machineInfoDomain.setToCoverage("");
										planService.deleteMachineCoverage(machineInfoDomain);
										yardCoverageAreaFigure.setSelection(false);
										yardCoverageAreaFigure.removeAll();
									}catch(Exception e){
										e.printStackTrace();
									}
								}

								yardCoverageAreaFigure.repaint();
								
							}else if(yardBlockFigure.getChildren().get(j) instanceof YardNoWorkAreaFigure){
								
								yardNoWorkAreaFigure = (YardNoWorkAreaFigure)yardBlockFigure.getChildren().get(j);
								
								YardNWBayControl  yardNWBayService =
									(YardNWBayControl) ContextFactory.getInstance().ctx.getBean("yardNWBayService");						

								YardNWBayDomain yardNWBayDomain = new YardNWBayDomain();
								
								if(yardNoWorkAreaFigure.isSelection()){
									
									try{
										yardNWBayDomain.setCdyYbayBlock(yardNoWorkAreaFigure.getAllocatedBlock());
										yardNWBayDomain.setCdyYbaySeq(Integer.parseInt(yardNoWorkAreaFigure.getAllocatedSeq()));
										yardNWBayService.deleteCdyYardNwbay(yardNWBayDomain);
										yardNoWorkAreaFigure.setSelection(false);
										yardNoWorkAreaFigure.removeAll();
									}catch(Exception e){
										e.printStackTrace();
									}
								}
								yardNoWorkAreaFigure.repaint();
								
							}				
						}

					}
										
										
				} 	
			}
		}
	}
		
}
