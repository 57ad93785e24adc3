/*
 * Pushes plan records, keyed by cell name, into the stowage cell figures drawn in open workbench
 * views. The two refresh entry points walk the page's view references, pick each view's canvas,
 * and hand its root figure to redrawCell or redrawCellDeckHoldView. Both walkers descend
 * JobBayFigure, BayFigure, DeckHoldFigure and cell children, and pass every cell that has a record
 * to syncCellFigure. syncCellFigure branches on the cell's view type ("L", "D", "M" or other) to
 * update the plan domain, over-slot marks and drawing, then repaints. The deck/hold walker also
 * refreshes stacking weight, hatch clearance and weight-limit labels, and finally applies a view
 * mode on the UI thread.
 */
package com.evratia.tos.app.sync.data.ship;

import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.opus.sto.tool.StowValidation;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.sync.view.ship.CellDisplayHandler;
import com.evratia.tos.app.sync.view.ship.CellSyncDataHandler;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.stowage.StowageGeneralView;
import com.evratia.tos.pno.ship.stowage.canvas.BayViewCanvas;
import com.evratia.tos.pno.ship.stowage.canvas.DeckHoldViewCanvas;
import com.evratia.tos.pno.ship.stowage.canvas.MonitoringDrawCanvas;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchClearanceFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.LimitWeightFigure;
import com.evratia.tos.pno.ship.view.BayView;
import com.evratia.tos.pno.ship.view.DeckHoldView;
import com.evratia.tos.pno.ship.view.ShipMonitoringBayView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Holds only static methods and a static logger, so calls share no state beyond the figures and
 * caches they touch.
 */
public class BayViewDataSyncHandlerImpl {
	private final static Logger log = Logger.getLogger(BayViewDataSyncHandlerImpl.class);
	/**
	 * 
	 * Method : refreshLoadingPlanData
	 * 설명 : Loading Plan 데이터 갱신
	 * @param page
	 * @param loadAry
	 */
	public static void refreshLoadingPlanData(IWorkbenchPage page, HashMap<String, ShipPlanDomain> loadAry) {
		// getPart(false) does not restore views that were never opened; those return null, fail
		// every instanceof test and are skipped.
		IViewReference[] refs = page.getViewReferences();
		BayViewFigure bayview;
		// One try wraps the whole loop, so an exception in any view stops the remaining views from
		// refreshing and is only logged.
		try {
			for(int i = 0; i < refs.length; i++) {
                IWorkbenchPart part = refs[i].getPart(false);
                if(part instanceof StowageGeneralView) {
                	redrawCell(((StowageGeneralView)part).getDrawBay().getBayCanvas().getRootFigure(), loadAry);
                } else if(part instanceof BayView) {
                	BayViewCanvas bayCanvas = ((BayView)part).getDrawBay().getBayCanvas();
					bayview = bayCanvas.getBayview();
					// Bay views are refreshed only in loading ("L") or Movins ("M") mode, always
					// with view mode 3; a null mode throws here and ends the loop through the
					// catch.
					if(((BayView)part).getDisOrLoad().equals("L")||((BayView)part).getDisOrLoad().equals("M")){
						redrawCellDeckHoldView(bayview, loadAry, 3);
					}
                } else if(part instanceof DeckHoldView) {
                	DeckHoldViewCanvas dhCanvas = ((DeckHoldView)part).getDrawBay().getDhCanvas();
					bayview = dhCanvas.getBayview();
					if(((DeckHoldView)part).getDisLoad().equals("L")||((DeckHoldView)part).getDisLoad().equals("M")){
						redrawCellDeckHoldView(bayview, loadAry, ((DeckHoldView)part).getViewMode());
					}
                }else if(part instanceof ShipMonitoringBayView){
                	// Monitoring views are refreshed through redrawCell with the full record map,
                	// whatever their mode.
                	MonitoringDrawCanvas monitCanvas = ((ShipMonitoringBayView)part).getDrawBay().getBayCanvas();
					bayview = monitCanvas.getBayview();
					if(((ShipMonitoringBayView) part).getDisOrLoad().equals("D")) {
						redrawCell(bayview, loadAry);
					} else {
					    redrawCell(bayview, loadAry);
					}
                }else if(part instanceof ShipMonitoringView){
                	MonitoringDrawCanvas monitCanvas = ((ShipMonitoringView)part).getDrawBay().getBayCanvas();
					bayview = monitCanvas.getBayview();
					redrawCell(bayview, loadAry);
                }
				bayview  = null;
			}
		}catch (Exception e) {log.error(e);}
	}
	
	/**
	 * 
	 * Method : refreshDischargingPlanData
	 * 설명 : Discharting Plan 데이터 갱신
	 * @param page
	 * @param disAry
	 */
	public static void refreshDischargingPlanData(IWorkbenchPage page, HashMap<String, ShipPlanDomain> disAry) {
		// Unlike the loading refresh, there is no try here, so exceptions reach the caller; bay
		// and deck/hold views are refreshed whatever their mode.
		IViewReference[] refs = page.getViewReferences();
		BayViewFigure bayview;
		for (int i = 0; i < refs.length; i++) {
			IWorkbenchPart part = refs[i].getPart(false);
			if(part instanceof StowageGeneralView) {
            	redrawCell(((StowageGeneralView)part).getDrawBay().getBayCanvas().getRootFigure(), disAry);
            } else if(part instanceof BayView) {
            	BayViewCanvas bayCanvas = ((BayView)part).getDrawBay().getBayCanvas();
				bayview = bayCanvas.getBayview();
				redrawCellDeckHoldView(bayview, disAry, 3);
					
            } else if(part instanceof DeckHoldView) {
            	DeckHoldViewCanvas dhCanvas = ((DeckHoldView)part).getDrawBay().getDhCanvas();
				bayview = dhCanvas.getBayview();
				redrawCellDeckHoldView(bayview, disAry, ((DeckHoldView)part).getViewMode());
            }else if(part instanceof ShipMonitoringBayView){
            	MonitoringDrawCanvas monitCanvas = ((ShipMonitoringBayView)part).getDrawBay().getBayCanvas();
				bayview = monitCanvas.getBayview();
				if(((ShipMonitoringBayView) part).getDisOrLoad().equals("D")) {
				redrawCell(bayview, disAry);
				} else {
					redrawCell(bayview, disAry);
				}
			}else if(part instanceof ShipMonitoringView){
				MonitoringDrawCanvas monitCanvas = ((ShipMonitoringView)part).getDrawBay().getBayCanvas();
				bayview = monitCanvas.getBayview();
				redrawCell(bayview, disAry);
			}
			bayview = null;
		}
	}
	
	/**
	 * 
	 * Method : syncCellFigure
	 * 설명 :  Cell Figure 데이터 갱신
	 * @param cell
	 * @param domain
	 */
	public static void syncCellFigure(CellFigure cell, ShipPlanDomain domain, boolean single) {
		//Check Synchronize Key
		if(!ValidationHandler.checkSyncKey(domain, cell)) {
			// A record whose sync key does not match the cell leaves the cell entirely unchanged,
			// not even repainted.
			return;
		}
		
		// Main Sync
		if("L".equals(cell.getViewType())) {
			// The cell's own view type, not the record's disload, picks the branch; a Movins view
			// cell still receives both loading and discharging records.
			syncFigureLoading(cell, domain, single);
		} else if("D".equals(cell.getViewType())) {
			syncFigureDischarging(cell, domain, single);
		} else if("M".equals(cell.getViewType())) {
			syncFigureMovins(cell, domain, single);
		} else {
			syncFigureOther(cell, domain, single);
		}
		
		// After the branch, a cell with no plan or a plan without an ISO code gets every overlay
		// flag switched off, so no markers remain on an empty slot.
		if(cell.getPlanDomain() == null || NullChecker.isNullOrEmpty(cell.getPlanDomain().getIso())) {
			cell.setConeDisplay(false);
			cell.setWeightDisplay(false);
			cell.setInboundDisplay(false);
			cell.setReeferDisplay(false);
			cell.setNonArrivedDisplay(false);
			cell.setHazardousDisplay(false);
			cell.setEmptyCntrDisplay(false);
		}
		
		// Weight limits are recalculated only for loading cells; see syncChangeData.
		syncChangeData(cell, cell.getViewType());
		cell.repaint();
	}

	/**
	 * 
	 * Method : syncFigureLoading
	 * 설명 : Loading Data Sync
	 * @param cell
	 * @param domain
	 * @param single
	 */
	private static void syncFigureLoading(CellFigure cell, ShipPlanDomain domain, boolean single) {
		
		// The instance is needed for the through-cargo drawing; isNotPlanCellDraw is called
		// statically.
		CellSyncDataHandler cdHandler = new CellSyncDataHandler();
		
		// HistType "D" marks the record as a deletion; anything else is applied as an insert or
		// update.
		if("D".equals(domain.getHistType())) {
			if("D".equals(domain.getDisload())) {	// Loading View - Discharting
				
				cell.inputDisPlan(null);
				
				// Deleting an "OT" discharge record empties the cell's domain, redraws its
				// over-slot marks and draws through cargo as off.
				if("OT".equals(domain.getClassCode())) {
					cell.setPlanDomain(null);
					drawOogSlot(cell, domain);
					cdHandler.isNotPlanCellThroughCargoDraw(cell, false);
				}
			} else if("L".equals(domain.getDisload())) { // Loading View - Loading

				// The load plan is cleared when both statuses are "S" or absent, or when
				// planStatus2 is null or empty. Example: planStatus null, planStatus2 "P" keeps
				// the plan, because "P" is neither "S" nor empty.
				if(("S".equals(NullChecker.fixNullOrEmpty(domain.getPlanStatus(), "S"))
						&& "S".equals(NullChecker.fixNullOrEmpty(domain.getPlanStatus2(), "S")))
						|| NullChecker.isNullOrEmpty(domain.getPlanStatus2())) {
					clearPlanDomain(cell);
					cell.inputLoadPlan(null);
				}
				
				// The cell is redrawn after any load-record deletion, whether or not the plan was
				// cleared.
				CellSyncDataHandler.isNotPlanCellDraw(cell, single);
			}
		} else {
			if("D".equals(domain.getDisload())) {
				cell.inputDisPlan(domain);
			} else if ((!"S".equals(domain.getPlanStatus())
					&& !"".equals(NullChecker.fixNullString(domain.getPlanStatus())))
					|| (!"P".equals(domain.getPlanStatus2())
							&& !"O".equals(domain.getPlanStatus2())
							&& !"C".equals(domain.getPlanStatus2()))) {
				cell.setPlanDomain(domain);
				cell.setLoadPlan(domain);
				drawOogSlot(cell, domain);
			}
			
			// "OT" wins over the other class checks: the record becomes the cell's domain and
			// through cargo is drawn as on.
			if("OT".equals(domain.getClassCode())) {	// Over Class Check
				cell.setPlanDomain(domain);
				drawOogSlot(cell, domain);
				cdHandler.isNotPlanCellThroughCargoDraw(cell, true);
			} else if("D".equals(domain.getDisload()) 
					&& ("S1".equals(domain.getClassCode())
					|| "S2".equals(domain.getClassCode()))) {
				// S1/S2 discharge records remove the load plan from the cell.
				clearPlanDomain(cell);
				cell.inputLoadPlan(null);
			} else {
				cdHandler.isNotPlanCellThroughCargoDraw(cell, false);
			}
			
			// Discharge records do not trigger the plan-cell redraw in a loading view.
			if(!"D".equals(domain.getDisload())) {
				CellSyncDataHandler.isNotPlanCellDraw(cell, single);
			}
		}
	}
	
	/**
	 * 
	 * Method : syncFigureMovins
	 * 설명 : Movins Data Sync
	 * @param cell
	 * @param domain
	 * @param single
	 */
	private static void syncFigureMovins(CellFigure cell, ShipPlanDomain domain, boolean single) {
		CellSyncDataHandler cdHandler = new CellSyncDataHandler();
		
		// Discharge records affect only "OT" or S1/S2 cells and then return, skipping all load
		// handling below.
		if("D".equals(domain.getDisload())) {
			if("OT".equals(domain.getClassCode())) {
				if("D".equals(domain.getHistType())) {
					cell.setPlanDomain(null);
				} else {
					cell.setPlanDomain(domain);
				}
				
				drawOogSlot(cell, domain);
				// Through cargo is drawn as on unless the record is a deletion.
				cdHandler.isNotPlanCellThroughCargoDraw(cell, !"D".equals(domain.getHistType()));
			} else if("S1".equals(domain.getClassCode()) || "S2".equals(domain.getClassCode())) {
				clearPlanDomain(cell);
				cell.inputLoadPlan(null);
			}
			
			return;	
		} else {
			if("D".equals(domain.getHistType())) {
				clearPlanDomain(cell);
			} else {				
				// For an insert with a status other than "S", or any status P/O/C, the cell's
				// existing domain is updated in place and forced to "P". This relies on the cell
				// already holding a domain. Example: HistType "I" with status "S" falls to the
				// branch below instead.
				if(("I".equals(domain.getHistType()) && !"S".equals(domain.getPlanStatus())) 
						|| "P".equals(domain.getPlanStatus())
						|| "O".equals(domain.getPlanStatus())
						|| "C".equals(domain.getPlanStatus())) {
					cell.getPlanDomain().setStowage(domain.getStowage());
					cell.getPlanDomain().setDisload(domain.getDisload());
					cell.getPlanDomain().setPlanStatus("P");
				} else if("S".equals(domain.getPlanStatus()) 
						|| NullChecker.isNullOrEmpty(domain.getPlanStatus())) {
					// A status of "S" or none replaces the cell's domain outright and redraws its
					// over-slot marks.
					cell.setPlanDomain(domain);
	                drawOogSlot(cell, domain);
				}
				
				if(!"D".equals(domain.getDisload())) {	
					CellSyncDataHandler.isNotPlanCellDraw(cell, single);
				}
			}
			
		}
		
	}

	/**
	 * 
	 * Method : syncFigureDischarging
	 * 설명 : Discharging Data Sync
	 * @param cell
	 * @param domain
	 * @param single
	 */
	private static void syncFigureDischarging(CellFigure cell, ShipPlanDomain domain,boolean single) {
		
		CellSyncDataHandler cdHandler = new CellSyncDataHandler();
		
		// Deletions remove the load plan for load records; discharge records are cleared only when
		// their status is not "S".
		if("D".equals(domain.getHistType())) {
			if("L".equals(domain.getDisload())){				
				cell.inputLoadPlan(null);
			}else if("D".equals(domain.getDisload())){
				if(!"S".equals(domain.getPlanStatus())){
					clearPlanDomain(cell);
					cell.inputDisPlan(null);
				}
			}
		}else{		
			// Inserts with no status or status "S" are ignored entirely, including the
			// through-cargo drawing.
			if(NullChecker.isNullOrEmpty(domain.getPlanStatus()) || "S".equals(domain.getPlanStatus())){
				return;
			}
			
			// A discharge record becomes both the discharge plan and the cell's domain.
			if("D".equals(domain.getDisload())) {
				cell.inputDisPlan(domain);
				cell.setPlanDomain(domain);
				drawOogSlot(cell, domain);	
			} else {
				if (!"S".equals(NullChecker.fixNullOrEmpty(domain.getPlanStatus(), "S"))) {
					cell.setLoadPlan(domain);
				}
			}
			
			// "OT" records are drawn as through cargo on; all others reach this point as off.
			if("OT".equals(domain.getClassCode())) {
				cell.setPlanDomain(domain);
				drawOogSlot(cell, domain);
				cdHandler.isNotPlanCellThroughCargoDraw(cell, true);
			} else {
				cdHandler.isNotPlanCellThroughCargoDraw(cell, false);
			}
			
			if("D".equals(domain.getDisload())) {
				// When the config hides completed discharges ("N") and the status is "C", the cell
				// is redrawn with single forced false.
				if("N".equals(ContextFactory.getInstance().getBaseConfig().getDischargingCompleteView()) && "C".equals(domain.getPlanStatus())) {
					CellSyncDataHandler.isNotPlanCellDraw(cell, false);
				} else {
					CellSyncDataHandler.isNotPlanCellDraw(cell, single);
				}
			}
		}
		
	}


	/**
	 * 
	 * Method : syncFigureOther
	 * 설명 : Movins, Loading, Discharging 이외의 Sync 처리
	 * @param cell
	 * @param domain
	 * @param single
	 */
	private static void syncFigureOther(CellFigure cell, ShipPlanDomain domain, boolean single) {
		CellSyncDataHandler cdHandler = new CellSyncDataHandler();
		
		// A completed discharge is wiped from the cell and dropped from PlanJobDomain's discharge
		// cell list when the config hides completed discharges; otherwise it is shown as "C".
		if("C".equals(domain.getPlanStatus()) && "D".equals(domain.getDisload())) {
			if("N".equals(ContextFactory.getInstance().getBaseConfig().getDischargingCompleteView())) {
				cell.setPlanDomain(null);
				cell.setOverValue(domain.getOvervalue());
		    	cell.setCellText("");
		    	cell.setBackColor(null);
		    	cell.setSelectCell(false);
				PlanJobDomain.getInstance().removeDisCellAry(cell);
				CellSyncDataHandler.isNotPlanCellDraw(cell, single);
			} else {
				// The update applies only when the record's hist_dt is newer than the cell's; this
				// needs a non-null domain already on the cell.
				if(isChange(cell.getPlanDomain().getHist_dt(), domain.getHist_dt())) {
					cell.setPlanDomain(domain);
					cell.setCellText("C");
					CellSyncDataHandler.isNotPlanCellDraw(cell, single);
				}
			}
		} else if("C".equals(domain.getPlanStatus()) && "L".equals(domain.getDisload())) {
			if(isChange(cell.getPlanDomain().getHist_dt(), domain.getHist_dt())) {
				cell.setPlanDomain(domain);
				// Movins cells show no text when the Movins plan view config is "N"; other cells
				// show "C" for a completed load.
				if("M".equals(cell.getViewType()) 
						&& "N".equals(ContextFactory.getInstance().getBaseConfig().getMovinsPlanView())) {
					cell.setCellText("");
				} else {
					cell.setCellText("C");
				}
			}
		} else if("D".equals(domain.getHistType())) {
			// Deletions clear the domain, text and colour but keep the record's over value on the
			// cell.
			cell.setPlanDomain(null);
			cell.setOverValue(domain.getOvervalue());
	    	cell.setCellText("");
	    	cell.setBackColor(null);
	    	CellSyncDataHandler.isNotPlanCellDraw(cell, single);
		} else {
			
			// Other records show their plan sequence as cell text when newer than the cell's data.
			if(isChange(cell.getPlanDomain().getHist_dt(), domain.getHist_dt())) {
				cell.setPlanDomain(domain);
				if("M".equals(cell.getViewType()) 
						&& "N".equals(ContextFactory.getInstance().getBaseConfig().getMovinsPlanView())) {
					cell.setCellText("");
				} else {
					cell.setCellText(NullChecker.fixNullString(domain.getPlanseq()));
				}
			}
		
		}
		
		// Runs on every path, after any branch-specific redraw.
		CellSyncDataHandler.isNotPlanCellDraw(cell, single);
	}
	
	/**
	 * Expects the cell's parent to be a DeckHoldFigure; any other parent throws
	 * ClassCastException.
	 */
	private static void clearPlanDomain(CellFigure cell) {
		
		// Over-slot marks are erased ("D") with the cell's current code before its domain is
		// dropped.
		SelectCellHandler.drawOverSlotCode((DeckHoldFigure)cell.getParent(),cell,
				"D", cell.getOverSlotCode());
		
		cell.setPlanDomain(null);
		cell.setSelectCell(false);
		
		CellSyncDataHandler cdHandler = new CellSyncDataHandler();
		// The cell is redrawn only when its view type and disload are both "D" or both not "D"; a
		// mismatch, e.g. view "L" with disload "D", leaves the drawing as it was.
		if("D".equals(cell.getViewType()) 
				&& "D".equals(cell.getDisload())) {
			CellSyncDataHandler.isNotPlanCellDraw(cell, false);
		} else if(!"D".equals(cell.getViewType())  
				&& !"D".equals(cell.getDisload())) {
			CellSyncDataHandler.isNotPlanCellDraw(cell, false);
		}
		
	}
	
	/**
	 * Erases earlier over-slot marks with the fixed code 7, then draws ("I") the marks for the
	 * record's values.
	 */
	private static void drawOogSlot(CellFigure cell, ShipPlanDomain domain) {
		//OOG, OOH 플랜에 대해 기존 정보를 삭제하고 다시 그린다.
		SelectCellHandler.drawOverSlotCode((DeckHoldFigure)cell.getParent(),cell,
				"D", 7);
		
		// A null over value returns after the erase, leaving the cell's old over value in place
		// and nothing redrawn.
		if (domain.getOvervalue() == null) return;
		
		// An over value made only of slashes gives way to a non-empty over slot. Example: "//"
		// becomes "" after trim and replace, so the over slot is used.
		if (
			NullChecker.fixNullString(domain.getOvervalue()).trim().replace("/", "").length() == 0
			&& !NullChecker.isNullOrEmpty(domain.getOverslot())
			) {
			cell.setOverValue(domain.getOverslot());
		} else {
			cell.setOverValue(domain.getOvervalue());
		}
		
		//적치중인 OOG, OOH에 대한 정보 표시
		SelectCellHandler.drawOverSlotCode((DeckHoldFigure)cell.getParent(),cell,
				"I", cell.getOverSlotCode());
	}
	
	/*
	 * Synchronize Refresh Cell From domain
	 */
	public static void redrawCell(BayViewFigure bayview, HashMap<String, ShipPlanDomain> disAry) {
		// Only JobBayFigure, BayFigure and DeckHoldFigure layers are descended; other children at
		// any level are ignored.
		List<IFigure> bvcList = bayview.getChildren();
		ShipPlanDomain domain = null;
		boolean single = false;
		try {
			for(IFigure figure : bvcList) {
				if(figure instanceof JobBayFigure) {
					List<IFigure> jcList = figure.getChildren();
					for(IFigure bayFigure : jcList) {
						if(bayFigure instanceof BayFigure) {
							// A bay whose setting is not "S" is treated as single; e.g. "D" gives
							// true. The flag is reset after each bay.
							single = !"S".equals(((BayFigure)bayFigure).getSingleOrDouble());
							List<IFigure> bcList = bayFigure.getChildren();
							for(IFigure dhFigure : bcList) {
								if(dhFigure instanceof DeckHoldFigure) {
									List<IFigure> dhcList = dhFigure.getChildren();
									for(IFigure cell : dhcList) {
										if(cell instanceof CellFigure) {
											// Cells with no entry in the map are left untouched.
											domain = disAry.get(((CellFigure)cell).getName());
											if(domain != null) {
												//Check Synchronize Key
												if(ValidationHandler.checkSyncKey(domain, (CellFigure)cell)) {
													syncCellFigure((CellFigure)cell, domain, single);
												}
											}
										}
									}
									dhcList = null;
								}
							}
							bcList = null;
							single = false;
						}
					}
					jcList = null;
				}
			}
		} catch (Exception e) {
			// One failure stops the rest of the traversal; the last record looked up is logged for
			// context.
			log.error(e+"\t"+String.valueOf(domain));
			LogWriter.errorTracking(BayViewDataSyncHandlerImpl.class, e.getMessage());
		}
		bvcList = null;
		disAry = null;
	}
	
	/**
	 *Synchronize CellFigure OverSlotFigure ( Add, Modify 그리고 Delete )
	 * @param dhFigure 
	 * @param type 
	 */
	private static void syncOverSlot(DeckHoldFigure dhFigure, CellFigure cell, String type) {
		// Passes the type straight through to SelectCellHandler.drawOverSlot.
		SelectCellHandler.drawOverSlot(dhFigure, cell,type);
	}
	
	/**
	 *db 관련 리소스를 필요로 하지 않는다.
	 *캔버스에만 관계가 있다.
	 */
	public static void redrawCellDeckHoldView(BayViewFigure bayview, HashMap<String, ShipPlanDomain> mapAry,int viewMode) {
		// Like redrawCell, but it also refreshes stacking weight, hatch clearance and weight-limit
		// figures, and always syncs cells as single.
		List<IFigure> bvcList = bayview.getChildren();
		ShipPlanDomain domain = null;
		String disload = null;
		List<IFigure> changeList = new ArrayList<IFigure>();
		CellDisplayHandler cdHandler = new CellDisplayHandler();
		String view  = null;
		try {
		for(IFigure figure : bvcList) {
			if(figure instanceof JobBayFigure) {
				// Both disload and disOrLoad come from the job bay's view type.
				disload = ((JobBayFigure)figure).getViewType();
				String hatchNo = ((JobBayFigure)figure).getName();
				String disOrLoad = ((JobBayFigure)figure).getViewType();
				// Hatch info comes from the active vessel profile by the job bay's name and feeds
				// the weight-limit calculation below.
				VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);

				List<IFigure> jcList = figure.getChildren();
				for(IFigure bayFigure : jcList) {
					if(bayFigure instanceof BayFigure) {
						// A BayFigure with another view ID keeps the view code from the previous
						// bay, or null for the first.
						if(((BayFigure)bayFigure).getViewID().equals("com.evratia.tos.pno.ship.view.BayView")){
							view = "B";
						}else if(((BayFigure)bayFigure).getViewID().equals("com.evratia.tos.pno.ship.view.DeckHoldView")) {
							view = "DH";
						}
						String stowage = ((BayFigure)bayFigure).getName();
						List<IFigure> bcList = bayFigure.getChildren();
						for(IFigure dhFigure : bcList) {
							if(dhFigure instanceof DeckHoldFigure) {
								List<IFigure> dhcList = dhFigure.getChildren();
								for(IFigure cell : dhcList) {
									if(cell instanceof CellFigure) {
										domain = mapAry.get(((CellFigure)cell).getName());
										if(domain != null) {
											//Check Synchronize Key
											if(ValidationHandler.checkSyncKey(domain, (CellFigure)cell)) {
												syncCellFigureDeckHoldView((CellFigure)cell, domain, disload, (DeckHoldFigure)dhFigure, changeList);
											}
										}
									}else if(cell instanceof LimitWeightFigure){
										domain = mapAry.get(((LimitWeightFigure)cell).getName());
										
										float stackWeight = 0;
										// Stacking weight is computed only when stowage has at
										// least two characters and the figure name at least four.
										// Example: stowage "12", name "D006" passes "12", "06" and
										// "D".
										if(stowage.length()>1 && ((LimitWeightFigure)cell).getName().length()>3) {
											stackWeight = StowValidation.getStackingWeight(
													stowage.substring(0,2),
													((LimitWeightFigure)cell).getName().substring(2,4),
													((LimitWeightFigure)cell).getName().substring(0,1),
													disOrLoad);
										}
										// The weight is divided by 1000 and shown with one
										// decimal; 23500 becomes "23.5", and unmet length checks
										// show "0.0".
										stackWeight = stackWeight / 1000;
										DecimalFormat df = new DecimalFormat("#0.0");
										((LimitWeightFigure)cell).setStackingWeight(df.format(stackWeight));
										((LimitWeightFigure)cell).repaint();
										
									}else if(cell instanceof HatchClearanceFigure){
										// The stored clearance defaults to 0 when the figure has
										// no clearance domain.
										int cvpHcc = 0;
										if(((HatchClearanceFigure)cell).getHatchClearTypeDomain() !=null)
											cvpHcc = ((HatchClearanceFigure)cell).getHatchClearTypeDomain().getHatchClearTypeValue();
											
										// Needs stowage of at least two characters and a name of
										// at least five; shorter ones throw and end the whole
										// traversal in the catch below.
										int shipHcc = StowValidation.checkHC_Clearance(
														stowage.substring(0,2),
														((HatchClearanceFigure)cell).getName().substring(3,5),
														StowConstConvert.getDisLoad(disOrLoad),
														0,0,
														StowConstConvert.isMovinsMode(disOrLoad));
										
										// A non-negative ship clearance at least the stored value
										// shows the stored value; otherwise the ship value.
										// Example: ship 3, stored 2 gives "2"; ship -1 gives "-1".
										if(shipHcc>=0 && shipHcc>=cvpHcc){
											((HatchClearanceFigure)cell).setHatchValue(Integer.toString(cvpHcc));
										}else{
											((HatchClearanceFigure)cell).setHatchValue(Integer.toString(shipHcc));
										}
										// Negative clearance is drawn in red, anything else in
										// gray.
										if(Integer.parseInt(((HatchClearanceFigure)cell).getHatchValue())<0){
											((HatchClearanceFigure)cell).setForeColor(ColorConstants.red);
										}else{
											((HatchClearanceFigure)cell).setForeColor(ColorConstants.gray);	
										}
										((HatchClearanceFigure)cell).repaint();
									}
								}
								dhcList = null;
								// Weight limits are recalculated per deck/hold after all its
								// children are synced.
								cdHandler.caculateWeightLimit((BayFigure)bayFigure, hatchNoInfo, (DeckHoldFigure)dhFigure, disOrLoad, view);
							}
						}
						bcList = null;
					}
				}
				jcList = null;
				hatchNoInfo = null;
				hatchNo = null;
				disOrLoad = null;
			}
		}
		} catch (Exception e) {
			// The stack trace goes to standard error, not to the class logger.
			e.printStackTrace();
			LogWriter.errorTracking(BayViewDataSyncHandlerImpl.class, e.getMessage());
		}
		bvcList = null;
		mapAry = null;
		// Runs after the traversal, even when the catch above ended it early.
		syncChangeDataDeckHoldView(changeList, viewMode);
	}

	public static void syncCellFigureDeckHoldView(CellFigure cell, ShipPlanDomain domain, String disload, DeckHoldFigure dhFigure, List<IFigure> changeList) {
		// Always passes single=true, so the deck/hold path ignores the bay's single/double
		// setting.
		syncCellFigure(cell, domain, true);
	}
	
	public static void syncChangeData(CellFigure figure, String disOrLoad) {
		// Only a loading cell recalculates its weight limit; "M" passes the test but changes
		// nothing. A null type throws here.
		if(disOrLoad.equals("M") || disOrLoad.equals("L")) {
			CellSyncDataHandler cdHandler = new CellSyncDataHandler();
			if("L".equals(disOrLoad)) {
				cdHandler.caculateWeightLimit(figure);
			}
		}
	}
	
	/**
	 * Loading Plan End Event Status Data Synchronize
	 */
	public static void syncLoadingPlanWeightLimit(final CellFigure figure) {
		// syncExec blocks the caller until the recalculation has run on the UI thread.
		Display display = PlatformUI.getWorkbench().getDisplay();
		display.syncExec(new Runnable() {
			public void run() {
				CellDisplayHandler cdHandler = new CellDisplayHandler();
				cdHandler.caculateWeightLimit(figure);
			}
		});
	}
	
	public static void syncChangeDataDeckHoldView(final List<IFigure> changeList,final int viewMode) {
		Display display = PlatformUI.getWorkbench().getDisplay();
		display.syncExec(new Runnable() {
			public void run() {
				for(IFigure figure : changeList) {
					// Each entry must be a CellFigure with a non-null plan domain, or the cast or
					// lookup throws inside syncExec.
					if(!NullChecker.fixNullString(((CellFigure)figure).getPlanDomain().getStowage()).equals("") &&
						!NullChecker.fixNullString(((CellFigure)figure).getPlanDomain().getHistType()).equals("D")) {
						// Only modes 0, 1 and 2 are applied; the bay view's mode 3 leaves the
						// cell's mode unchanged before the repaint.
						if(viewMode==0){
							((CellFigure)figure).setViewMode(0);
						}else if(viewMode==1){
							((CellFigure)figure).setViewMode(1);
						}else if(viewMode==2){
							((CellFigure)figure).setViewMode(2);	
						}
						((CellFigure)figure).repaint();
							
					} else {
						// Cells with no stowage, or with a deletion record, lose all their child
						// figures.
						figure.getChildren().removeAll(figure.getChildren());
						figure.repaint();
					}
				}
			}
		});
	}

	/**
	 * 
	 * Method : isChange
	 * 설명 : 이전 데이터와 Hist_dt 비교
	 * @param prev
	 * @param next
	 * @return
	 */
	private static boolean isChange(String prev, String next) {
		// Hist_dt values are compared as numbers converted by fixNullStringToZeroDouble; only a
		// strictly larger next counts. Example: "100" to "101" is a change, "101" to "101" is not.
		if(NullChecker.fixNullStringToZeroDouble(prev) < NullChecker.fixNullStringToZeroDouble(next))
			return true;
		else
			return false;
	}
}
