/*
 * Recolors the cell figures of a ship plan view for the background color mode picked in a combo.
 * changeColor finds the view by its ID string, or by type for StowageGeneralView, and runs
 * changeColorByOption over that view's figure map with the view's OT flag. It then stores the
 * chosen index on the view. Each cell records the option first, and only cells that have a stowage
 * value are recolored from their plan domain or greyed out.
 */
package com.evratia.tos.app.sync.view.ship;

import com.evratia.tos.pno.ship.stowage.StowageGeneralView;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.view.BayView;
import com.evratia.tos.pno.ship.view.DeckHoldView;
import com.evratia.tos.pno.ship.view.DischargingGeneralView;
import com.evratia.tos.pno.ship.view.LoadingGeneralView;
import com.evratia.tos.pno.ship.view.MovinsDrawView;
import com.evratia.tos.pno.ship.view.ShipMonitoringBayView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;

public class ChangeBackColorHandler {

    /**
     * Fully qualified view ID that changeColor matches to decide which view class viewObj is cast
     * to.
     */
    private String viewID = "";
    /**
     * The view instance itself; it must be of the class named by viewID, or the cast in
     * changeColor fails.
     */
    private Object viewObj;
    private static final Logger log = Logger.getLogger(ChangeBackColorHandler.class);

    public ChangeBackColorHandler(Object obj, String viewId) {
        viewObj = obj;
        viewID  = viewId;
    }

    /**
     * comboIndex is applied to the cells and also saved on the view. An ID that matches no branch,
     * combined with a viewObj that is not a StowageGeneralView, changes nothing.
     */
    public void changeColor(int comboIndex) {
        if(viewID.equals("com.evratia.tos.pno.ship.view.BayView")) {
            changeColorByOption(((BayView)viewObj).getFigureMap(), ((BayView)viewObj).isOtCheck(), comboIndex);
            ((BayView)viewObj).setBackColorModeIndex(comboIndex);
        } else if(viewID.equals("com.evratia.tos.pno.ship.view.DeckHoldView")) {
            changeColorByOption(((DeckHoldView)viewObj).getFigureMap(), ((DeckHoldView)viewObj).isOtCheck(), comboIndex);
            ((DeckHoldView)viewObj).setBackColorModeIndex(comboIndex);
        } else if(viewID.equals("com.evratia.tos.pno.ship.view.DischargingGeneralView")) {
            changeColorByOption(((DischargingGeneralView)viewObj).getFigureMap(), ((DischargingGeneralView)viewObj).isOtCheck(), comboIndex);
            ((DischargingGeneralView)viewObj).setBackColorModeIndex(comboIndex);
        } else if(viewID.equals("com.evratia.tos.pno.ship.view.LoadingGeneralView")) {
            changeColorByOption(((LoadingGeneralView)viewObj).getFigureMap(), ((LoadingGeneralView)viewObj).isOtCheck(), comboIndex);
            ((LoadingGeneralView)viewObj).setBackColorModeIndex(comboIndex);
        } else if(viewID.equals("com.evratia.tos.pno.ship.view.MovinsDrawView")) {
            // MovinsDrawView cells are always recolored with the OT check on, whatever the view's
            // own flag is.
            changeColormovinsDrawView(comboIndex);
            ((MovinsDrawView)viewObj).setBackColorModeIndex(comboIndex);
        } else if(viewID.equals("com.evratia.tos.pno.ship.view.ShipMonitoringView")) {
            // Cells are recolored only when a bay is drawn, but the mode index is stored either
            // way.
            if(((ShipMonitoringView)viewObj).getDrawBay() != null){
                changeColorByOption(((ShipMonitoringView)viewObj).getFigureMap(), ((ShipMonitoringView)viewObj).isOtCheck(), comboIndex);
            }
            ((ShipMonitoringView)viewObj).setBackColorModeIndex(comboIndex);
        } else if(viewID.equals("com.evratia.tos.pno.ship.view.ShipMonitoringBayView")) {
            changeColorByOption(((ShipMonitoringBayView)viewObj).getFigureMap(), ((ShipMonitoringBayView)viewObj).isOtCheck(), comboIndex);
            ((ShipMonitoringBayView)viewObj).setBackColorModeIndex(comboIndex);
        } else if(viewObj instanceof StowageGeneralView) {
            changeColorByOption(((StowageGeneralView) viewObj).getFigureMap(), ((StowageGeneralView) viewObj).isOtCheck(), comboIndex);
            ((StowageGeneralView) viewObj).setBackColorModeIndex(comboIndex);
        }


    }

    private void changeColormovinsDrawView(int comboIndex) {
        MovinsDrawView movinsView = (MovinsDrawView)viewObj;
        changeColorByOption(movinsView.getFigureMap(), true, comboIndex);
    }

    /**
     * Walks every map entry, skips values that are not CellFigure instances and passes the rest,
     * with the same option, to the per-cell overload.
     */
    public void changeColorByOption(HashMap<String, CellFigure> figureMap, boolean otCheck, int colorOption) {
        for(String key : figureMap.keySet()) {
            IFigure figure = (IFigure)figureMap.get(key);
            if(! (figure instanceof CellFigure)) {
                continue;
            }
            changeColorByOption((CellFigure) figure, otCheck, colorOption);
        }
    }

    /**
     * With otCheck on, a cell whose class code is OT and whose disload flag is D gets a light gray
     * background. Every other cell with a stowage value takes its back and fore colors from the
     * plan domain, and each recolored cell is repainted.
     */
    private void changeColorByOption(CellFigure figure, boolean otCheck,
            int colorOption) {
        // The option is set before the stowage check, so cells that are skipped still hold the new
        // option for the two-argument overload.
        figure.setColorOption(colorOption);
        // When the stowage value, normalised by fixNullString, is empty, the cell keeps its colors
        // and is not repainted.
        if(NullChecker.fixNullString(figure.getPlanDomain().getStowage()).equals("")){
            return;
        }
        if(otCheck) {
            if(NullChecker.fixNullString(figure.getPlanDomain().getClassCode()).equals("OT") &&
                    NullChecker.fixNullString(figure.getPlanDomain().getDisload()).equals("D")) {
                figure.setBackColor(ColorConstants.lightGray);
                figure.repaint();
            } else {
                    figure.setBackColorDomain(figure.getPlanDomain());
                    figure.setForeColorDomain(figure.getPlanDomain());
                figure.repaint();
            }
        } else {
                figure.setBackColorDomain(figure.getPlanDomain());
                figure.setForeColorDomain(figure.getPlanDomain());
            figure.repaint();
        }
    }


    /**
     * Reapplies colors using the option each cell already holds rather than a new one, so cells
     * keep their own modes while otCheck is applied.
     */
    public void changeColorByOption(HashMap<String, CellFigure> figureMap, boolean otCheck) {
        for(String key : figureMap.keySet()) {
            IFigure figure = (IFigure)figureMap.get(key);
            if(! (figure instanceof CellFigure) ) {
                continue;
            }
            changeColorByOption((CellFigure) figure, otCheck, ((CellFigure) figure).getColorOption());
        }
    }
}
