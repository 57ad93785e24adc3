/*
 * Builds five check-box toolbar actions that switch the container cells of a ship monitoring view
 * between overlay modes: weight, reefer, inbound plan, not arrived and hazardous. When an action
 * is checked, its run unchecks the other four through setCheckAction, then calls containerView
 * once for each of the five type codes, passing true only for its own code; when unchecked, it
 * clears only its own code. containerView takes the figure map from the view object given at
 * construction and hands it to redrawView, which sends every cell to the redraw method for that
 * code. Each redraw method sets the figure's display flags and cell text, then repaints it.
 */
package com.evratia.tos.pno.ship.monitoring.event;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.view.ShipMonitoringBayView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;

public class ShipMonitoringOptionHandler {

	/**
	 * Only ShipMonitoringView and ShipMonitoringBayView are recognised in containerView; any other
	 * object leaves the figure map empty, so the actions redraw nothing.
	 */
	private Object viewObj;
	/**
	 * Each field stays null until its getter runs, and calling a getter again replaces the stored
	 * instance. The other actions then uncheck only the newest instance.
	 */
	private Action weightViewAction, reeferViewAction, inboundViewAction, nonArriveViewAction, hazardousViewAction;
	/**
	 * Formats container weight with one decimal place, e.g. 23.456 becomes "23.5" and 12 becomes
	 * "12.0".
	 */
	private DecimalFormat df = new DecimalFormat("##0.0");
	
	/**
	 * Constructor
	 * @param viewObject
	 */
	public ShipMonitoringOptionHandler(Object viewObject, String disload) {
		// Only the view object is kept; the second argument is not stored.
		this.viewObj = viewObject;
	}
	
	/**
	 * Container Weight View
	 * @return
	 */
	public Action getContainerWeightView() {
		// The run body reads the field rather than a local, so it checks whichever instance the
		// field holds when the action fires.
		weightViewAction = new Action("Container Weight View", Action.AS_CHECK_BOX) {
			public void run() {
				// JFace toggles a check-box action before calling run, so isChecked is the state
				// after the click.
				if(weightViewAction.isChecked()) {
					setCheckAction(reeferViewAction, false);
					setCheckAction(hazardousViewAction, false);
					// Inbound and not-arrived actions may never have been created for this view;
					// setCheckAction also skips nulls.
					if(inboundViewAction != null) {
						setCheckAction(inboundViewAction, false);
					}
					if(nonArriveViewAction != null) {
						setCheckAction(nonArriveViewAction, false);
					}
					
					// setChecked does not invoke run on the other actions, so their overlays are
					// cleared here explicitly by code rather than by their own handlers.
					containerView(false, "R");
					containerView(false, "H");
					containerView(false, "I");
					containerView(true, "W");
					containerView(false, "N");
				} else {
					containerView(false, "W");
				}
			}
		};
		weightViewAction.setToolTipText("Container Weight View");
		weightViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/weight.png"));
		weightViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/weight.png"));
		return weightViewAction;
	}
	
	/**
	 * Reefer Container View
	 * @return
	 */
	public Action getReeferView() {
		// Same pattern as the weight action, with "R" as the only code drawn with true.
		reeferViewAction = new Action("Reefer Container View", Action.AS_CHECK_BOX) {
			public void run() {
				if(reeferViewAction.isChecked()) {
					setCheckAction(weightViewAction, false);
					setCheckAction(hazardousViewAction, false);
					if(inboundViewAction != null) {
						setCheckAction(inboundViewAction, false);
					}
					
					if(nonArriveViewAction != null) {
						setCheckAction(nonArriveViewAction, false);
					}
					containerView(false, "W");
					containerView(false, "I");
					containerView(true, "R");
					containerView(false, "H");
					containerView(false, "N");
				} else {
					containerView(false, "R");
				}
			}
		};
		reeferViewAction.setToolTipText("Reefer Container View");
		reeferViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/refer.png"));
		reeferViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/refer.png"));
		return reeferViewAction;
	}
	
	/**
	 * Inbound Plan Container View
	 * @return
	 */
	public Action getInboundPlanView() {
		// Same pattern as the weight action, with "I" as the only code drawn with true.
		inboundViewAction = new Action("Inbound Plan Container View", Action.AS_CHECK_BOX) {
			public void run() {
				if(inboundViewAction.isChecked()) {
					setCheckAction(weightViewAction, false);
					setCheckAction(reeferViewAction, false);
					setCheckAction(hazardousViewAction, false);
					
					if(nonArriveViewAction != null) {
						setCheckAction(nonArriveViewAction, false);
					}
					containerView(false, "W");
					containerView(false, "R");
					containerView(false, "H");
					containerView(true, "I");
					containerView(false, "N");
				} else {
					containerView(false, "I");
				}
			}
		};
		inboundViewAction.setToolTipText("Inbound Plan Container View");
		inboundViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/inbound_action.png"));
		inboundViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/inbound_action.png"));
		return inboundViewAction;
	}
	
	/**
	 * Not Arrived Container View
	 * @return
	 */
	public Action getNonArriveViewView() {
		// Same pattern as the weight action, with "N" as the only code drawn with true; the reefer
		// action is unchecked twice, which has no further effect.
		nonArriveViewAction = new Action("Not Arrived Container View", Action.AS_CHECK_BOX) {
			public void run() {
				if(nonArriveViewAction.isChecked()) {
					setCheckAction(reeferViewAction, false);
					setCheckAction(weightViewAction, false);
					setCheckAction(reeferViewAction, false);
					setCheckAction(hazardousViewAction, false);
					
					if(inboundViewAction != null) {
						setCheckAction(inboundViewAction, false);
					}
					containerView(false, "R");
					containerView(false, "H");
					containerView(false, "I");
					containerView(false, "W");
					containerView(true, "N");
				} else {
					containerView(false, "N");
				}
			}
		};
		nonArriveViewAction.setToolTipText("Not Arrived Container View");
		nonArriveViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/Type.png"));
		nonArriveViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/Type.png"));
		return nonArriveViewAction;
	}
	/**
	 * Hazardous Container View
	 * @return
	 */
	public Action getHarzardousView() {
		// Same pattern as the weight action, with "H" as the only code drawn with true.
		hazardousViewAction = new Action("Hazardous Container View", Action.AS_CHECK_BOX) {
			public void run() {
				if(hazardousViewAction.isChecked()) {
					setCheckAction(weightViewAction, false);
					if(inboundViewAction != null) {
						setCheckAction(inboundViewAction, false);
					}
					if(nonArriveViewAction != null) {
						setCheckAction(nonArriveViewAction, false);
					}
					setCheckAction(reeferViewAction, false);
					containerView(false, "W");
					containerView(false, "I");
					containerView(false, "R");
					containerView(false, "N");
					containerView(true, "H");
				} else {
					containerView(false, "H");
				}
			}
		};
		hazardousViewAction.setToolTipText("Hazardous Container View");
		hazardousViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/Hazardous.png"));
		hazardousViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/Hazardous.png"));
		return hazardousViewAction;
	}
	
	/**
	 * Control Container View Option
	 * @param viewOption
	 * @param type
	 */
	private void containerView(boolean viewOption, String type) {
		// Starts empty so that an unrecognised view object leads to an empty loop in redrawView.
		HashMap<String, CellFigure> figureMap = new HashMap<String, CellFigure>();
		if(viewObj instanceof ShipMonitoringView) {
			((ShipMonitoringView) viewObj).setWeightCheck(true);
			figureMap = ((ShipMonitoringView) viewObj).getFigureMap();
		} else if(viewObj instanceof ShipMonitoringBayView) {
			((ShipMonitoringBayView) viewObj).setWeightCheck(true);
			figureMap = ((ShipMonitoringBayView) viewObj).getFigureMap();
		}
		redrawView(figureMap, viewOption, type);
	}
	
	/**
	 * Container Option Display
	 * @param figureMap
	 * @param viewOption
	 * @param type
	 */
	public void redrawView(HashMap<String, CellFigure> figureMap, boolean viewOption, String type) {
		for(String key : figureMap.keySet()) {
			if("W".equals(type)) {
				redrawWeightView(figureMap.get(key), viewOption);
			} else if("R".equals(type)) {
				redrawReeferView(figureMap.get(key), viewOption);
			} else if("H".equals(type)) {
				redrawHazardousView(figureMap.get(key), viewOption);
			} else if("I".equals(type)) {
				redrawInboundView(figureMap.get(key), viewOption);
			} else if("N".equals(type)) {
				redrawNonArrivedView(figureMap.get(key), viewOption);
			} 
		}
	}
	
	/**
	 * Weight View
	 * @param figure
	 * @param viewOption
	 */
	private void redrawWeightView(CellFigure figure, boolean viewOption) {
		// Cells whose stowage is null or empty are skipped in both branches, so empty slots are
		// never redrawn.
		if(!"".equals(NullChecker.fixNullString(figure.getPlanDomain().getStowage()))) {
			if(viewOption) {
				// In a bay view, the child figures are removed and the weight flag is set on the
				// figure; in other views, only the font shrinks to 5-point Tahoma to fit the
				// number.
				if(figure.isBayView()) {
					figure.getChildren().removeAll(figure.getChildren());
					figure.setWgt(true);
				} else {
					figure.setFont(SWTResourceManager.getFont("Tahoma", 5, SWT.NORMAL));
				}
				
				figure.setWeightDisplay(true);
				figure.setInboundDisplay(false);
				figure.setReeferDisplay(false);
				figure.setNonArrivedDisplay(false);
				
				// The cell text becomes the formatted weight, e.g. a weight of 30.25 shows as
				// "30.2" under DecimalFormat's default half-even rounding.
				figure.setCellText(df.format(figure.getPlanDomain().getContWeight()));
				figure.repaint();
			} else {
				figure.setWeightDisplay(false);
				// Restores the default text: a plan status of "C" with disload "L" shows a bold
				// italic "C"; a "C" status with any other disload shows nothing; any other status
				// shows the plan sequence.
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))) {
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
						figure.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.BOLD | SWT.ITALIC));
						figure.setCellText("C");
					} else {
						figure.setCellText("");
					}
				} else {
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
				// The stowage test repeats the outer condition, so for bay views the children are
				// always removed and the weight flag cleared here.
				if(figure.isBayView() && !NullChecker.fixNullString(figure.getPlanDomain().getStowage()).equals("")) {
					figure.getChildren().removeAll(figure.getChildren());
					figure.setWgt(false);
				}
				
				figure.repaint();
			}
		}
	}
	
	/**
	 * Reefer Container View
	 * @param figure
	 * @param viewOption
	 */
	private void redrawReeferView(CellFigure figure, boolean viewOption) {
		if(!NullChecker.fixNullString(figure.getPlanDomain().getStowage()).equals("")) {
			// Only a commodity of exactly "R" gets the reefer overlay. When the view is switched
			// on, every other cell falls into the else branch and has its default text and font
			// restored.
			if(viewOption && "R".equals(NullChecker.fixNullString(figure.getPlanDomain().getCommodity()))) {
				figure.setCellText("");
				figure.setWeightDisplay(false);
				figure.setInboundDisplay(false);
				figure.setReeferDisplay(true);
				figure.setNonArrivedDisplay(false);
				figure.repaint();
			} else {
				// A null font resets the figure to its default font, undoing the smaller or bold
				// fonts set by the other modes.
				figure.setFont(null);
				figure.setReeferDisplay(false);
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))) {
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
						figure.setCellText("C");
					} else {
						figure.setCellText("");
					}
				} else {
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
				figure.repaint();
			}
		}
	}
	
	/**
	 * Hazardous Container View
	 * @param figure
	 * @param viewOption
	 */
	private void redrawHazardousView(CellFigure figure, boolean viewOption) {
		if(!NullChecker.fixNullString(figure.getPlanDomain().getStowage()).equals("")) {
			// Commodities "H", "RH" and "MH" count as hazardous. An "RH" cell is therefore marked
			// here but not in the reefer view, which matches "R" only.
			if(viewOption && 
				("H".equals(NullChecker.fixNullString(figure.getPlanDomain().getCommodity())) || 
				"RH".equals(NullChecker.fixNullString(figure.getPlanDomain().getCommodity())) ||
				"MH".equals(NullChecker.fixNullString(figure.getPlanDomain().getCommodity())))
			) {
				// Unlike the other "on" branches, this branch also sets the hazardous flag; the
				// other modes do not clear it.
				figure.setCellText("");
				figure.setWeightDisplay(false);
				figure.setInboundDisplay(false);
				figure.setReeferDisplay(false);
				figure.setNonArrivedDisplay(false);
				figure.setHazardousDisplay(true);
				figure.repaint();
			} else {
				figure.setFont(null);
				figure.setHazardousDisplay(false);
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))) {
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
						figure.setCellText("C");
					} else {
						figure.setCellText("");
					}
				} else {
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
				figure.repaint();
			}
		}
	}
	
	/**
	 * Not Arrived Container View
	 * @param figure
	 * @param viewOption
	 */
	private void redrawNonArrivedView(CellFigure figure, boolean viewOption) {
		if(!NullChecker.fixNullString(figure.getPlanDomain().getStowage()).equals("")) {
			// A cell is marked only if all four checks pass: the not-arrived flag is "Y", the
			// container number is non-empty, the disload is "L", and the class code is not S1 or
			// S2. Any failed check restores the default text.
			if(viewOption && 
				"Y".equals(NullChecker.fixNullString(figure.getPlanDomain().getNonArrive())) &&
					!"".equals(NullChecker.fixNullString(figure.getPlanDomain().getContNo())) &&
					"L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload())) &&
					notShiftContainer(NullChecker.fixNullString(figure.getPlanDomain().getClassCode()))
				) {
				figure.setCellText("");
				figure.setWeightDisplay(false);
				figure.setInboundDisplay(false);
				figure.setReeferDisplay(false);
				
				// A cell whose plan status is "C" shows a 7-point bold italic "C" instead of the
				// not-arrived overlay.
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))) {
					figure.setFont( SWTResourceManager.getFont("Tahoma", 7, SWT.BOLD | SWT.ITALIC));
					figure.setCellText("C");
					figure.setNonArrivedDisplay(false);
				} else {
					figure.setNonArrivedDisplay(true);
				}
				figure.repaint();
			} else {
				figure.setFont(null);
				figure.setNonArrivedDisplay(false);
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))) {
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
						figure.setCellText("C");
					} else {
						figure.setCellText("");
					}
				} else {
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
				figure.repaint();
			}
		}
	}
	
	/**
	 * Not Arrived Container 중 HandShift Container S1,S2가 아닌 낱개(Single) 컨테이너만 표시
	 * @param classCode
	 * @return
	 */
	private boolean notShiftContainer(String classCode) {
		// Any other value, including the empty string that fixNullString gives for null, counts as
		// a single container and returns true.
		if("S1".equals(classCode) || "S2".equals(classCode)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Inbound Plan Container View
	 * @param figure
	 * @param viewOption
	 */
	private void redrawInboundView(CellFigure figure, boolean viewOption) {
		// Cells with empty stowage or a plan sequence of "0" are skipped in both branches, so
		// turning the view off leaves their text as it was.
		if(!"".equals(NullChecker.fixNullString(figure.getPlanDomain().getStowage())) && !"0".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()))) {
			// A cell counts as inbound-planned if it has a location or an area, e.g. an empty
			// location with a non-empty area still qualifies.
			if(viewOption && 
				(!"".equals(NullChecker.fixNullString(figure.getPlanDomain().getLocation())) || !"".equals(NullChecker.fixNullString(figure.getPlanDomain().getArea())))
			) {
				figure.setCellText("");
				figure.setWeightDisplay(false);
				figure.setReeferDisplay(false);
				figure.setInboundDisplay(true);
				figure.setNonArrivedDisplay(false);
				figure.repaint();
			} else {
				figure.setFont(null);
				figure.setInboundDisplay(false);
				
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))) {
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
						figure.setCellText("C");
					} else {
						figure.setCellText("");
					}
				} else {
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
				figure.repaint();
			}
		}
	}
	
	/**
	 * CheckAction Setting
	 * @param action
	 * @param check
	 */
	private void setCheckAction(Action action, boolean check) {
		// Null actions are ignored, so callers can pass actions whose getter was never called.
		if(action != null) {
			action.setChecked(check);
		}
	}
}
