/*
 * Keeps ship stowage cell figures consistent across the open stowage views and recalculates the
 * stacking weight shown against each row and tier. Cells are reached through a fixed figure tree
 * (bay view, job bay, bay, deck/hold, cell), and a cell name carries its bay in characters 0–1,
 * its row in 2–3 and its tier from 4 on. The static methods find matching cells in every open
 * workbench part and copy selection, plan data or cleared shift data onto them. The instance
 * methods sum container weights in a deck/hold figure and update its limit-weight labels. Every
 * repaint goes through the display's syncExec.
 */
package com.evratia.tos.app.sync.view.ship;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.dto.ship.model.StackingWeightDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;
import com.evratia.tos.pno.ship.stowage.canvas.BayViewCanvas;
import com.evratia.tos.pno.ship.stowage.canvas.DeckHoldViewCanvas;
import com.evratia.tos.pno.ship.stowage.canvas.MonitoringDrawCanvas;
import com.evratia.tos.pno.ship.stowage.canvas.StowageViewCanvas;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellNumberFigure;
import com.evratia.tos.pno.ship.stowage.figure.ContainerInfoFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchClearanceFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.LimitWeightFigure;
import com.evratia.tos.pno.ship.view.BayView;
import com.evratia.tos.pno.ship.view.DeckHoldView;
import com.evratia.tos.pno.ship.view.DischargingGeneralView;
import com.evratia.tos.pno.ship.view.LoadingGeneralView;
import com.evratia.tos.pno.ship.view.MovinsDrawView;
import com.evratia.tos.pno.ship.view.ShipMonitoringBayView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class CellDisplayHandler {

	/**
	 * Shared class logger.
	 */
	private static final Logger log = Logger.getLogger(CellDisplayHandler.class);

	/**
	 * Sets the not-planning flag on the cells that share this cell's row and tier in the paired
	 * bays of the same job bay, as listed by the vessel's hatch-number profile. Only cells outside
	 * the deck/hold view are affected.
	 */
	@SuppressWarnings("unused")
	public static void isNotPlanCellDraw(CellFigure cf, boolean notPlan) {

		// With no stowage on the plan, the paired cells are set back to plannable whatever notPlan
		// was passed in.
		if ( "".equals( NullChecker.fixNullString( cf.getPlanDomain().getStowage() ) ) ) {
			notPlan = false;
		}

		// For a cell named "030682" the bay is "03", so the row and tier suffix "0682" is appended
		// to the paired bay numbers.
		String bayNo = cf.getName().substring(0, 2);
		// Walks up the fixed parent chain cell → deck/hold → bay → job bay; any other parent type
		// fails the cast.
		JobBayFigure jb = (JobBayFigure) ((BayFigure) ((DeckHoldFigure) cf.getParent()).getParent()).getParent();
		List<IFigure> jc = jb.getChildren();
		String drawRT = cf.getName();
		String notRTF = null;
		String notRTB = null;
		// An even bay pairs with two odd bays (start and end), and an odd bay pairs with the
		// single middle bay.
		int size = Integer.parseInt( bayNo ) % 2 == 0 ? 4 : 2;

		// The hatch info is looked up in the active vessel profile, keyed by the job bay's name.
		VesselHatchNoInfoDomain vhiInfo = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get( jb.getName() );

		if ( size == 2 ) {
			// Odd bay: target cell is middleBayNo + row/tier, e.g. middle bay "02" with "0682"
			// gives "020682".
			if ( !"".equals( NullChecker.fixNullString( vhiInfo.getMiddleBayNo() ) ) ) {
				notRTF = NullChecker.fixNullString( vhiInfo.getMiddleBayNo() ) + drawRT.substring(2);
			}
		} else if ( size == 4 ) {
			// Even bay: front and back targets are built from the start and end bay numbers;
			// either stays null when the profile has no value, and then it matches no cell.
			if ( !"".equals( NullChecker.fixNullString( vhiInfo.getStartBayNo() ) ) ) {
				notRTF = NullChecker.fixNullString( vhiInfo.getStartBayNo() ) + drawRT.substring(2);
			}

			if ( !"".equals( NullChecker.fixNullString( vhiInfo.getEndBayNo() ) ) ) {
				notRTB = NullChecker.fixNullString( vhiInfo.getEndBayNo() ) + drawRT.substring(2);
			}
		}

		if (!cf.isDhView()) {

        	for ( IFigure jci :  jc ) {

    			// Only bays of the opposite parity are searched, so the clicked bay's own cells
    			// are never changed.
    			if ( jci instanceof BayFigure && isTargetBay( bayNo, (BayFigure)jci ) ) {

    				List<IFigure> bc = jci.getChildren();

            		for ( IFigure bci : bc ) {

            			if ( bci instanceof DeckHoldFigure ) {

                			List<IFigure> dhc = bci.getChildren();

                			for ( IFigure dhci : dhc ) {

                				if ( dhci instanceof CellFigure ) {

                					String cellId = ( (CellFigure)dhci ).getName();

                					if ( size == 2 ) {
                						// In the single-pair case the flag is set without a
                						// repaint here.
                						if ( cellId.equals( notRTF ) ) {
                							( (CellFigure)dhci ).setNotPlanning( notPlan );
                						}
                					} else if ( size == 4 ) {
                						// In the two-pair case each matched cell is repainted at
                						// once.
                						if ( cellId.equals( notRTF ) || cellId.equals( notRTB ) ) {
                							( (CellFigure)dhci ).setNotPlanning( notPlan );
                							repaintCellFigure((CellFigure)dhci);
                						}
                					}
                				}
                			}

                		}
            		}
    			}
        	}

		}
	}

	// An even (40ft) bay targets the odd (20ft) bays and vice versa
	private static boolean isTargetBay( final String constBayNo, final BayFigure figure ) {

		// Bay names must be numeric; Integer.parseInt throws NumberFormatException otherwise.
		if ( Integer.parseInt( constBayNo ) % 2 == 0 ) {

			if ( Integer.parseInt( figure.getName() ) % 2 != 0 ) {
				return true;
			} else {
				return false;
			}
		} else {

			if ( Integer.parseInt( figure.getName() ) % 2 == 0 ) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Undoes a shifting plan on a cell whose class code is S1 or S2; other class codes only cause
	 * a repaint. The action depends on the cell's disload: "L" clears the cell itself, while "D"
	 * searches the other views for the cell at the shift stowage.
	 */
	public static void removeShiftingInfo(CellFigure cell) {

		String disload = cell.getDisload();

		// The class code is normalised through fixNullString before being compared with S1 and S2.
		if ( NullChecker.fixNullString( cell.getPlanDomain().getClassCode() ).equals("S1") || NullChecker.fixNullString( cell.getPlanDomain().getClassCode() ).equals("S2") ) {

			if ( "L".equals(disload) ) {

				// S1 loading: the cell loses its plan, colour and text, and its paired cells are
				// made plannable again.
				if ( NullChecker.fixNullString( cell.getPlanDomain().getClassCode() ).equals("S1") ) {
					cell.setPlanDomain(null);
					cell.setBackColor(null);
					cell.setForeColor(ColorConstants.black);
					cell.setCellText("");

					// setPlanDomain(null) leaves an empty plan domain, which isNotPlanCellDraw
					// reads.
					isNotPlanCellDraw( cell, false );

				} else {

					// S2 loading keeps the plan object but resets its fields to the shifted state.
					removeShiftInfoOfCellFigure(cell);
				}

			} else if ( "D".equals(disload) ) {

				// The class code (S1 or S2) is passed on as the shift mode that
				// removeShiftingContainerInfo branches on.
				removeShiftingInfoByDischarging( cell, cell.getPlanDomain().getClassCode() );
			}
		}

		// Runs for every outcome, including cells that are not S1 or S2.
		repaintCellFigure(cell);
	}

	/**
	 * Applies the shift removal to the cell at the plan's shift stowage in every open view that
	 * has a bay figure tree. Parts that are not instantiated come back from getPart(false) as null
	 * and fail every instanceof test, so they are skipped.
	 */
	public static void removeShiftingInfoByDischarging(CellFigure cell, String shiftMode) {

		// The shift stowage names the target cell, not the cell passed in.
		String stowage = cell.getPlanDomain().getShftstwg();

		for (int i = 0; i < WorkbenchDomain.getRefs().length; i++) {
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);

			if (part instanceof LoadingGeneralView) {

				StowageViewCanvas drawCanvas = ((LoadingGeneralView) part).getDrawBay().getBayCanvas();
				removeShiftingContainerInfo( drawCanvas.getRootFigure(), stowage, shiftMode);

			} else if (part instanceof BayView) {

				BayViewCanvas drawCanvas = ((BayView) part).getDrawBay().getBayCanvas();
				removeShiftingContainerInfo(drawCanvas.getBayview(), stowage, shiftMode);

			} else if (part instanceof DeckHoldView) {

				DeckHoldViewCanvas drawCanvas = ((DeckHoldView) part).getDrawBay().getDhCanvas();
				removeShiftingContainerInfo(drawCanvas.getBayview(), stowage, shiftMode);

			} else if (part instanceof MovinsDrawView) {

				StowageViewCanvas drawCanvas = ((MovinsDrawView) part).getDrawBay().getBayCanvas();
				removeShiftingContainerInfo(drawCanvas.getRootFigure(), stowage, shiftMode);

			} else if (part instanceof ShipMonitoringBayView) {

				MonitoringDrawCanvas drawCanvas = ((ShipMonitoringBayView) part).getDrawBay().getBayCanvas();
				removeShiftingContainerInfo(drawCanvas.getBayview(), stowage, shiftMode);

			} else if (part instanceof ShipMonitoringView) {

				MonitoringDrawCanvas drawCanvas = ((ShipMonitoringView) part).getDrawBay().getBayCanvas();
				removeShiftingContainerInfo(drawCanvas.getBayview(), stowage, shiftMode);
			}
		}
	}

	/**
	 * Finds each cell whose name equals the stowage anywhere in the bay view tree. Mode S1 strips
	 * the plan and clears the paired-bay flags, S2 resets the plan to the shifted state, and any
	 * other mode leaves the cell untouched.
	 */
	public static void removeShiftingContainerInfo(BayViewFigure bvf, String stowage, String shiftMode) {

		List<IFigure> bvc = bvf.getChildren();

		for ( IFigure bi : bvc ) {

			if ( bi instanceof JobBayFigure ) {

				List<IFigure> jc = bi.getChildren();

        		for ( IFigure bi1 : jc ) {

        			if ( bi1 instanceof BayFigure ) {

            			List<IFigure> bc = bi1.getChildren();

                		for ( IFigure bci : bc ) {

                			if ( bci instanceof DeckHoldFigure ) {

                    			List<IFigure> dhc = bci.getChildren();

                    			for ( IFigure dhci : dhc ) {

                    				if ( dhci instanceof CellFigure ) {

                    					if ( ((CellFigure) dhci).getName().equals( stowage ) ) {

                    						if ( shiftMode.equals( "S1" ) ) {
												((CellFigure) dhci).setPlanDomain( null );
												((CellFigure) dhci).setCellText("");

												// Deck/hold view cells carry child info figures. The
												// loop runs over an array copy so that the live
												// child list can be changed while it is being
												// iterated.
												if ( ( (CellFigure)dhci ).isDhView() ) {
													for( Object obj : ( (CellFigure) dhci ).getChildren().toArray() ) {
														IFigure fig = (IFigure)obj;
														( (CellFigure) dhci ).getChildren().remove(fig);
														fig = null;
														obj = null;
													}
												}
												( (CellFigure) dhci ).repaint();

                                        		// Called after the plan domain is nulled, which leaves
                                        		// an empty one; see removeShiftingInfo.
                                        		isNotPlanCellDraw( ((CellFigure) dhci), false);

                    						} else if ( shiftMode.equals( "S2" ) ) {

                                        		removeShiftInfoOfCellFigure( ((CellFigure) dhci) );
                    						}
                    					}
                    				}
                    			}
                    			dhc = null;
                			}
                		}
            		}
            	}

			}
		}
	}

	/**
	 * Resets a cell's plan to the shifted state, but only when ValidationHandler reports a
	 * completed or in-progress plan status. Repaint and sequence reset run after the status check
	 * whether it passes or not.
	 */
	private static void removeShiftInfoOfCellFigure( final CellFigure cellFigure ) {

    	if ( ValidationHandler.isCompOrProgressPlanStatus( cellFigure.getPlanDomain() ) ) {

    		// A plan with no stowage returns early, skipping both the repaint and the sequence
    		// reset below.
    		if ( cellFigure.getPlanDomain().getStowage() == null ) {
    			return;
    		}

        	cellFigure.getPlanDomain().setPlanseq( "" );
    		// Queue name is bay + hold/deck + "-" + disload, e.g. stowage "030682", hold/deck "H"
    		// and disload "L" give "03H-L".
    		cellFigure.getPlanDomain().setQueuename(
    				new StringBuilder(
    						cellFigure.getPlanDomain().getStowage().substring(0, 2)
    				).append(
    						cellFigure.getPlanDomain().getHoldDeck() ).append("-").append( cellFigure.getPlanDomain().getDisload() ).toString()
    		);
			// Status "S" is set together with clearing the sequence, date, time, twin/tandem and
			// shift fields.
			cellFigure.getPlanDomain().setPlanStatus( "S" );
			cellFigure.getPlanDomain().setPlandate( "" );
			cellFigure.getPlanDomain().setPlantime( "" );
			cellFigure.getPlanDomain().setTwintandem( "" );
			cellFigure.getPlanDomain().setTandemrow( "" );
			cellFigure.getPlanDomain().setStowageto( "" );
			cellFigure.getPlanDomain().setShftstwg("");

			cellFigure.getPlanDomain().setContNo("");
			cellFigure.getPlanDomain().setClassCode("");
			cellFigure.getPlanDomain().setOperator("");
			cellFigure.getPlanDomain().setStatus("");
			cellFigure.getPlanDomain().setCommodity("");
			// A container type of "HT" survives the reset; every other type is cleared.
			if ( !"HT".equals( cellFigure.getPlanDomain().getConttype() ) ) {
				cellFigure.getPlanDomain().setConttype("");
			}
			cellFigure.getPlanDomain().setOrginport("");
			cellFigure.getPlanDomain().setWeight("");

			cellFigure.setCellText( "" );
    		if ( cellFigure.isDhView() ) {
				for ( Object obj : cellFigure.getChildren().toArray() ) {
					IFigure fig = (IFigure)obj;
					cellFigure.getChildren().remove( fig );
					fig = null;
					obj = null;
				}

				// After its info children are removed, the deck/hold cell is put back to view mode
				// 0.
				cellFigure.setViewMode(0);
    		}
    	}

		repaintCellFigure( cellFigure );

		// Renumbers the planned sequence in the parent deck/hold for the plan's disload; the
		// parent must be a DeckHoldFigure.
		SelectCellHandler.resetSequence( (DeckHoldFigure)cellFigure.getParent(), cellFigure.getPlanDomain().getDisload() );
	}

	/**
	 * Mirrors a selection or plan change from cf onto same-named cells in other open views that
	 * show the same job. LoadingGeneralView matches view type "L", DischargingGeneralView "D" and
	 * MovinsDrawView "M". BayView, DeckHoldView and ShipMonitoringBayView compare their own
	 * dis/load value, and ShipMonitoringView accepts either "D" or "L".
	 */
	public static void selectCellOtherView(CellFigure cf, boolean selected, String method) {
		String viewType = cf.getViewType();
		for (int i = 0; i < WorkbenchDomain.getRefs().length; i++) {
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);

			if (part instanceof LoadingGeneralView) {

				StowageViewCanvas drawCanvas = ((LoadingGeneralView) part).getDrawBay().getBayCanvas();

				if ("L".equals(viewType)) {
					selectCellOtherView(drawCanvas.getRootFigure(), cf, selected, method);
				}

			}

			else if (part instanceof DischargingGeneralView) {
				StowageViewCanvas drawCanvas = ((DischargingGeneralView) part).getDrawBay().getBayCanvas();
				if ("D".equals(viewType)) {
					selectCellOtherView(drawCanvas.getRootFigure(), cf, selected, method);
				}
			}

			else if (part instanceof BayView) {

				BayViewCanvas drawCanvas = ((BayView) part).getDrawBay().getBayCanvas();
				// viewType is dereferenced here, so a null view type fails for these three view
				// kinds.
				if (viewType.equals(((BayView) part).getDisOrLoad()))
					selectCellOtherView(drawCanvas.getBayview(), cf, selected, method);

			}

			else if (part instanceof DeckHoldView) {

				DeckHoldViewCanvas drawCanvas = ((DeckHoldView) part).getDrawBay().getDhCanvas();
				if (viewType.equals(((DeckHoldView) part).getDisLoad()))
					selectCellOtherView(drawCanvas.getBayview(), cf, selected, method);

			}

			else if (part instanceof MovinsDrawView) {
				StowageViewCanvas drawCanvas = ((MovinsDrawView) part).getDrawBay().getBayCanvas();
				if ("M".equals(viewType))
					selectCellOtherView(drawCanvas.getRootFigure(), cf, selected, method);

			}

			else if (part instanceof ShipMonitoringBayView) {

				MonitoringDrawCanvas drawCanvas = ((ShipMonitoringBayView) part).getDrawBay().getBayCanvas();

				if (viewType.equals(((ShipMonitoringBayView) part).getDisOrLoad())) {
					selectCellOtherView(drawCanvas.getBayview(), cf, selected, method);
				}

			}

			else if (part instanceof ShipMonitoringView) {

				MonitoringDrawCanvas drawCanvas = ((ShipMonitoringView) part).getDrawBay().getBayCanvas();
				if ("D".equals(viewType) || "L".equals(viewType)) {
					selectCellOtherView(drawCanvas.getBayview(), cf, selected, method);
				}

			}

			part = null;
		}
	}

	/**
	 * Walks bay view → job bay → bay → deck/hold → cell and updates every cell named like cf.
	 * "SELECT" copies only the selection state. "PLAN" also hands over cf's plan domain and its
	 * text, depending on the plan mode.
	 */
	private static void selectCellOtherView( BayViewFigure bvf, CellFigure cf, boolean selected, String method ) {

		List<IFigure> bvc = bvf.getChildren();

		for ( IFigure jbi : bvc ) {

			if ( jbi instanceof JobBayFigure ) {

				List<IFigure> bc = jbi.getChildren();

				for ( IFigure bi : bc ) {

					if ( bi instanceof BayFigure ) {

						List<IFigure> dhc = bi.getChildren();

						for ( IFigure dhci : dhc ) {

							if ( dhci instanceof DeckHoldFigure ) {

								List<IFigure> cc = dhci.getChildren();

								for ( IFigure ci : cc ) {

									if ( ci instanceof CellFigure ) {
										if ( ((CellFigure)ci).getName().equals( cf.getName() ) ) {

											if ( method.equals( "SELECT" ) ) {
												( (CellFigure)ci).setSelectCell(selected);
												cf.getPlanDomain();
											} else if ( method.equals( "PLAN" ) ) {

												// Plan mode "P" shows the plan sequence as the cell
												// text, and mode "R" blanks it; other modes change
												// nothing but still reach the repaint.
												if ( cf.getPlanDomain().getPlanMode().equals( "P" ) ) {
													( (CellFigure)ci).setSelectCell(selected);
													( (CellFigure)ci).setPlanDomain(cf.getPlanDomain());
													( (CellFigure)ci).setCellText( NullChecker.fixNullString( cf.getPlanDomain().getPlanseq() ) );

													if ( ((CellFigure)ci).isDhView() ) {
														setDeckHoldViewPlanInfo( ((CellFigure)ci), "P" );
													}

												} else if ( cf.getPlanDomain().getPlanMode().equals( "R" ) ) {
													( (CellFigure)ci).setSelectCell(selected);
													( (CellFigure)ci).setCellText( "" );
													( (CellFigure)ci).setPlanDomain(cf.getPlanDomain());

													if ( ((CellFigure)ci).isDhView() ) {
														setDeckHoldViewPlanInfo( ((CellFigure)ci), "R" );
													}
												}
												// A positive over-slot code redraws the over-slot
												// marker on the target's deck/hold.
												if ( ( (CellFigure)ci ).getOverSlotCode() > 0) {
													SelectCellHandler.drawOverSlot( (DeckHoldFigure)dhci, ((CellFigure)ci), "I" );
												}

											}
											// Every matched cell is repainted, including for an
											// unknown method.
											repaintCellFigure( (CellFigure)ci );
										}
									}
								}
							}
						}
					}
				}
			}
			
		}
	}

	/**
	 * Refreshes a deck/hold view cell's info figures after planning. Every child is treated as a
	 * ContainerInfoFigure, and the loop's cast fails on any other child type.
	 */
	public static void setDeckHoldViewPlanInfo( CellFigure cell, String jobMode ) {

		List<ContainerInfoFigure> list = cell.getChildren();

		for ( ContainerInfoFigure figure : list ) {

			if ( figure.getName().equals( "SEQ" ) ) {
				// Only the first child named "SEQ" is restyled.
				Rectangle rect = figure.getBounds();

				figure.setFont( SWTResourceManager.getFont("Arial", 7, SWT.BOLD) );
				// Offset into the figure's bounds, e.g. x=100, y=50, w=40, h=20 gives position
				// (110, 54).
				figure.setPos( rect.x + rect.width/4, rect.y + rect.height/5 );
				// Job mode "R" blanks the sequence; any other mode shows the plan sequence.
				figure.setOutText( jobMode.equals( "R" ) ? "" : NullChecker.fixNullString( cell.getPlanDomain().getPlanseq() ) );
				figure.setName( figure.getName() );

				rect = null;
				break;
			}
		}

		// Loading cells then drop all info children, including the SEQ figure just updated, and
		// return to view mode 0.
		if ( cell.getPlanDomain().getDisload().equals( "L" ) ) {
			for ( Object obj : list.toArray() ) {
				ContainerInfoFigure fig = (ContainerInfoFigure)obj;
				cell.getChildren().remove(fig);
				fig = null;
				obj = null;
			}

			cell.setViewMode(0);
		}

		// Over value is copied from the plan before the over-slot check uses it.
		cell.setOverValue( cell.getPlanDomain().getOvervalue() );

		if ( cell.getOverSlotCode() > 0 ) {
			SelectCellHandler.drawOverSlot( (DeckHoldFigure)cell.getParent(), cell, "I" );
		}

		repaintCellFigure( cell );
	}

	public static void redrawContainerList(String vslCd, String method) {
	}

	/**
	 * Marks cells with the same row and tier in opposite-parity bays of the job bay, keeping only
	 * one side. An even bay marks cells in lower-numbered bays, and an odd bay marks cells in
	 * higher-numbered ones. Unlike isNotPlanCellDraw it uses no hatch profile and does not
	 * repaint.
	 */
	public void isNotPlanCellThroughCargoDraw(CellFigure cf, boolean notPlan) {

		String bayNo = cf.getName().substring(0, 2);
		JobBayFigure jb = (JobBayFigure) ((BayFigure) ((DeckHoldFigure) cf.getParent()).getParent()).getParent();
		List<IFigure> jc = jb.getChildren();

		if (!cf.isDhView()) {

        	for ( IFigure jci :  jc ) {

    			if ( jci instanceof BayFigure && isTargetBay( bayNo, (BayFigure)jci ) ) {

    				List<IFigure> bc = jci.getChildren();

            		for ( IFigure bci : bc ) {

            			if ( bci instanceof DeckHoldFigure ) {

                			List<IFigure> dhc = bci.getChildren();

                			for ( IFigure dhci : dhc ) {

                				if ( dhci instanceof CellFigure && ( (CellFigure)dhci ).getName().substring(2).equals( cf.getName().substring(2) ) ) {

                					if ( Integer.parseInt( bayNo ) % 2 == 0 ) {

                						// Example: from bay "02", cells in bay "01" are marked but
                						// not those in "03"; from bay "03", only bay "04" and
                						// above qualify.
                						if ( Integer.parseInt( ( (CellFigure)dhci ).getName().substring(0, 2) ) < Integer.parseInt( bayNo ) ) {
                							( (CellFigure)dhci ).setNotPlanning( notPlan );
                						}
                					} else {
                						if ( Integer.parseInt( ( (CellFigure)dhci ).getName().substring(0, 2) ) > Integer.parseInt( bayNo ) ) {
                							( (CellFigure)dhci ).setNotPlanning( notPlan );
                						}
                					}
                				}
                			}
                		}
            		}
    			}
        	}

		}
	}

	/**
	 * Recalculates the row and tier limits on the cell's own deck/hold once per open DeckHoldView
	 * or BayView. The part type only chooses the font size, so with several such views the same
	 * figures are recomputed repeatedly.
	 */
	public void caculateWeightLimit(CellFigure cell) {

		for (int i = 0; i < WorkbenchDomain.getRefs().length; i++) {
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
			if (part instanceof DeckHoldView) {

				redrawCaculateWeightLimitRow(cell, "DH");
				redrawCaculateWeightLimitTier(cell, "DH");

			}

			else if (part instanceof BayView) {

				redrawCaculateWeightLimitRow(cell, "B");
				redrawCaculateWeightLimitTier(cell, "B");

			}
		}

	}

	/**
	 * Recalculates the row and then the tier limit around one cell; type "DH" selects the larger
	 * font.
	 */
	public void caculateWeightLimit(CellFigure cell, String type) {

		redrawCaculateWeightLimitRow(cell, type);
		redrawCaculateWeightLimitTier(cell, type);

	}

	/**
	 * Recalculates every row and tier limit in one deck/hold figure.
	 */
	public void caculateWeightLimit(DeckHoldFigure deck, String type) {

		redrawCaculateWeightLimitRowDeckHoldFigure(deck, type);
		redrawCaculateWeightLimitTierDeckHoldFigure(deck, type);

	}

	/**
	 * Sums the container weight of every cell in the cell's row within its deck/hold and writes
	 * the remaining capacity to the limit figure named bay + "R" + row, e.g. "03R06". Nothing is
	 * drawn when no limit figure has that name.
	 */
	private void redrawCaculateWeightLimitRow(CellFigure cell, String type) {

		DeckHoldFigure deck = ((DeckHoldFigure) cell.getParent());
		LimitWeightFigure lw = null;
		HatchClearanceFigure hc = null;
		String bayNo = ((BayFigure) ((DeckHoldFigure) cell.getParent()).getParent()).getName();
		String rowNum = bayNo + "R" + cell.getName().substring(2, 4);
		double rowSumWeight = 0.0;

		List<ActivityFigure> list = deck.getChildren();

		for (IFigure figure : list) {

			if (figure instanceof CellFigure) {

				// Cells with no plan domain add nothing to the sum.
				if (((CellFigure) figure).getName().substring(2, 4).equals(cell.getName().substring(2, 4)) && ((CellFigure) figure).getPlanDomain() != null) {

					if ( "L".equals( NullChecker.fixNullString( ((CellFigure) figure).getPlanDomain().getDisload() ) ) ) {

						// Loading cells count only when they carry a plan sequence other than
						// zero; discharging cells always count, and any other disload is ignored.
						if ( !"0".equals( NullChecker.fixNullStringToZero( ((CellFigure) figure).getPlanDomain().getPlanseq() ) ) ) {
							rowSumWeight += ((CellFigure) figure).getPlanDomain().getContWeight();
						}

					} else if ( "D".equals( NullChecker.fixNullString( ((CellFigure) figure).getPlanDomain().getDisload() ) ) ) {
						rowSumWeight += ((CellFigure) figure).getPlanDomain().getContWeight();
					}

				}
				// Cells skip the limit-figure checks below.
				continue;
			}

			if (figure instanceof LimitWeightFigure) {

				if (((LimitWeightFigure) figure).getName().equals(rowNum))
					lw = (LimitWeightFigure) figure;

			} else if (figure instanceof HatchClearanceFigure) {

				if (((HatchClearanceFigure) figure).getName().equals(rowNum))
					hc = (HatchClearanceFigure) figure;
			}
		}

		double lwWeight = 0f;

		if (lw != null) {

			// Grouped format, e.g. 1234.5 becomes "1,234.5".
			DecimalFormat weight = new DecimalFormat("#,##0.0");

			if (type.equals("DH"))
				lw.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL));
			else
				lw.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.NORMAL));

			// Remaining = profile weight − stacked, e.g. profile "90" with 62.5 stacked gives
			// "27.5". The profile weight must be numeric, since parseDouble rejects an empty
			// string.
			lwWeight = Double.parseDouble(lw.getProfileWeight()) - rowSumWeight;
			lw.setWeight(weight.format(lwWeight));
			lw.setStackingWeight(weight.format(rowSumWeight));

			lwWeight = 0f;

			repaintLimitWeightFigure(lw);

			lw = null;

		}

		list = null;
	}

	/**
	 * Tier counterpart of the row calculation. The bay prefix is empty, so the target name is "T"
	 * + tier, e.g. "T82", and a cell matches when its name from index 4 equals "82".
	 */
	private void redrawCaculateWeightLimitTier(CellFigure cell, String type) {

		DeckHoldFigure deck = ((DeckHoldFigure) cell.getParent());
		LimitWeightFigure lw = null;
		String bayNo = "";
		String tierNum = bayNo + "T" + cell.getName().substring(4);
		double tierSumWeight = 0.0;

		List<ActivityFigure> list = deck.getChildren();

		for (IFigure figure : list) {
			if (figure instanceof CellFigure) {
				if (((CellFigure) figure).getName().substring(4).equals(tierNum.substring(1)) && ((CellFigure) figure).getPlanDomain() != null) {

					if ( "L".equals( NullChecker.fixNullString( ((CellFigure) figure).getPlanDomain().getDisload() ) ) ) {

						if ( !"0".equals( NullChecker.fixNullStringToZero( ((CellFigure) figure).getPlanDomain().getPlanseq() ) ) ) {
							tierSumWeight += ((CellFigure) figure).getPlanDomain().getContWeight();
						}

					} else if ( "D".equals( NullChecker.fixNullString( ((CellFigure) figure).getPlanDomain().getDisload() ) ) ) {
						tierSumWeight += ((CellFigure) figure).getPlanDomain().getContWeight();
					}

				}
				continue;
			}
			if (figure instanceof LimitWeightFigure) {

				if (((LimitWeightFigure) figure).getName().equals(tierNum))
					lw = (LimitWeightFigure) figure;

			}
		}

		double lwWeight = 0f;

		if (lw != null) {
			// No grouping separator here, unlike the row format.
			DecimalFormat weight = new DecimalFormat("###0.0");

			if (type.equals("DH"))
				lw.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL));
			else
				lw.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.NORMAL));

			lwWeight = Double.parseDouble(lw.getProfileWeight()) - tierSumWeight;
			lw.setWeight(weight.format(lwWeight));
			lw.setStackingWeight(weight.format(tierSumWeight));

			lwWeight = 0f;

			repaintLimitWeightFigure(lw);

			lw = null;
		}

		list = null;
	}

	/**
	 * Recalculates once for the first cell and again each time a cell's row differs from the last
	 * recalculated one. Rows are therefore handled once per contiguous run in child order, and a
	 * row that appears again later is simply recomputed.
	 */
	private void redrawCaculateWeightLimitRowDeckHoldFigure(DeckHoldFigure deck, String type) {
		String rowNum = "";
		int index = 0;

		List<ActivityFigure> list = deck.getChildren();

		for (IFigure figure : list) {

			if (figure instanceof CellFigure) {
				// index counts every child, so when the first child is not a cell, the empty
				// rowNum forces a recalculation at the first cell instead.
				if (index == 0) {
					redrawCaculateWeightLimitRow((CellFigure) figure, type);
					rowNum = ((CellFigure) figure).getName().substring(2, 4);
				} else if (!rowNum.equals(((CellFigure) figure).getName().substring(2, 4))) {
					redrawCaculateWeightLimitRow((CellFigure) figure, type);
					rowNum = ((CellFigure) figure).getName().substring(2, 4);
				}
			}
			index++;
			figure = null;
		}

		list = null;
	}

	/**
	 * Same run-based walk as the row version, keyed on the tier part of the cell name.
	 */
	private void redrawCaculateWeightLimitTierDeckHoldFigure(DeckHoldFigure deck, String type) {
		String tierNum = "";
		int index = 0;
		List<ActivityFigure> list = deck.getChildren();

		for (IFigure figure : list) {
			if (figure instanceof CellFigure) {
				if (index == 0) {
					redrawCaculateWeightLimitTier((CellFigure) figure, type);
					tierNum = ((CellFigure) figure).getName().substring(4);
				} else if (!tierNum.equals(((CellFigure) figure).getName().substring(4))) {
					redrawCaculateWeightLimitTier((CellFigure) figure, type);
					tierNum = ((CellFigure) figure).getName().substring(4);
				}
			}
			index++;
			figure = null;
		}

		list = null;
	}

	/**
	 * Adds a limit-weight label to the deck/hold, named "D" or "H" + id + weight. An empty weight
	 * leaves both weight fields empty; otherwise both start at the profile weight formatted as a
	 * whole number.
	 */
	public void createLimitWeight(String id, String weight, DeckHoldFigure deck, float profileWeight, int x, int y, int width, int height, Font font,
			String type) {

		// "##" rounds half-even to an integer, e.g. 85.6 gives "86" and 12.5 gives "12".
		DecimalFormat df = new DecimalFormat("##");
		LimitWeightFigure lw = new LimitWeightFigure();
		String deckHold = "DECK".equals(deck.getDeckOrHold()) ? "D" : "H";
		if (font != null)
			lw.setFont(font);

		lw.setBounds(new Rectangle(x, y, width, height));
		lw.setProfileWeight(weight.equals("") ? "" : df.format(profileWeight));
		lw.setWeight(weight.equals("") ? "" : df.format(profileWeight));
		lw.setName(deckHold + id + weight);
		deck.add(lw);

		lw = null;
		deckHold = null;
		df = null;
	}

	/**
	 * Adds a row label named "R" + row number; the overload below also sets a font.
	 */
	public void createRowNumber(VesselRowTypeDomain row, int x, int y, int width, int height, DeckHoldFigure dhf) {
		CellNumberFigure cn = new CellNumberFigure();
		cn.setBounds(new Rectangle(x, y, width, height));
		cn.setNum(row.getRowNo());
		cn.setName("R" + row.getRowNo());
		dhf.add(cn);
	}

	public void createRowNumber(VesselRowTypeDomain row, int x, int y, int width, int height, DeckHoldFigure dhf, Font f) {
		CellNumberFigure cn = new CellNumberFigure();
		cn.setBounds(new Rectangle(x, y, width, height));
		cn.setNum(row.getRowNo());
		cn.setName("R" + row.getRowNo());
		cn.setFont(f);
		dhf.add(cn);
	}

	/**
	 * Adds a tier label named "T" + tier number; the overload below also sets a font.
	 */
	public void createTierNumber(VesselTierTypeDomain tier, int x, int y, int width, int height, DeckHoldFigure dhf) {
		CellNumberFigure cn = new CellNumberFigure();
		cn.setBounds(new Rectangle(x, y, width, height));
		cn.setNum(tier.getTierNo());
		cn.setName("T" + tier.getTierNo());
		dhf.add(cn);
	}

	public void createTierNumber(VesselTierTypeDomain tier, int x, int y, int width, int height, DeckHoldFigure dhf, Font f) {
		CellNumberFigure cn = new CellNumberFigure();
		cn.setBounds(new Rectangle(x, y, width, height));
		cn.setNum(tier.getTierNo());
		cn.setName("T" + tier.getTierNo());
		cn.setFont(f);
		dhf.add(cn);
	}

	public void caculateWeightLimit(BayFigure bay, VesselHatchNoInfoDomain vhiInfo, DeckHoldFigure deck, String disload, String type) {

		// Only with a non-empty type does it collect the stacking-weight keys: size "40" for an
		// even bay name and "20" for an odd one, the active vessel and voyage, "D" or "H", the
		// disload and the bay number.
		if (!"".equals(NullChecker.fixNullString(type))) {
			HashMap<String, String> stackingWeight = new HashMap<String, String>();
			String size = Integer.parseInt(bay.getName()) % 2 == 0 ? "40" : "20";
			StringBuffer sb = new StringBuffer();

			sb.append(bay.getName());

			stackingWeight.put("size", size);
			stackingWeight.put("vessel", VesselCache.getActiveVessel());
			stackingWeight.put("voyage", VesselCache.getActiveVoyage());
			stackingWeight.put("deckhold", "DECK".equals(deck.getDeckOrHold()) ? "D" : "H");
			stackingWeight.put("disload", disload);
			stackingWeight.put("bayno", sb.toString());
		}
	}

	/**
	 * Copies stacked weights from lookup maps onto the deck/hold's limit labels. Name character 1
	 * selects the row or tier map, and the rest from index 2 is the key, e.g. "DR06" → row map,
	 * key "06".
	 */
	private void drawStackingWeight(DeckHoldFigure deck, HashMap<String, StackingWeightDomain> rowWeight, HashMap<String, StackingWeightDomain> tierWeight,
			String type) {

		List<ActivityFigure> list = deck.getChildren();

		for (IFigure figure : list) {

			if (figure instanceof LimitWeightFigure) {

				LimitWeightFigure lw = (LimitWeightFigure) figure;
				// An empty name yields "" for both parts and matches neither branch.
				String row_tier = lw.getName().length() > 0 ? lw.getName().substring(1, 2) : "";
				String id = lw.getName().length() > 0 ? lw.getName().substring(2) : "";

				if (type.equals("DH"))
					lw.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL));
				else
					lw.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.NORMAL));

				if ("R".equals(row_tier)) {
					// An id missing from the map leaves the label's previous stacked weight and
					// skips the repaint.
					if (rowWeight.get(id) != null) {
						lw.setStackingWeight(rowWeight.get(id).getWeightStr());
						repaintLimitWeightFigure(lw);
						lw = null;
					}
				}

				else if ("T".equals(row_tier)) {
					if (tierWeight.get(id) != null) {
						lw.setStackingWeight(tierWeight.get(id).getWeightStr());
						repaintLimitWeightFigure(lw);
						lw = null;
					}
				}
			}
		}

		list = null;
	}

	/**
	 * syncExec runs the repaint on the UI thread and blocks the caller until it finishes, so this
	 * can be called from background threads.
	 */
	private void repaintLimitWeightFigure(final LimitWeightFigure lw) {
		Display display = PlatformUI.getWorkbench().getDisplay();
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				lw.repaint();
			}
		});
	}

	/**
	 * Same UI-thread repaint for cells, shared by the static and instance methods.
	 */
	private static void repaintCellFigure(final CellFigure cf) {
		Display display = PlatformUI.getWorkbench().getDisplay();
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				cf.repaint();
			}
		});
	}
}
