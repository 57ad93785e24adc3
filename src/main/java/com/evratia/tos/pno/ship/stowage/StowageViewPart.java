/*
 * Abstract base for stowage views. The view type ("L", "D" or "M") is fixed at construction and
 * turned into a load/discharge direction. The view registers with the vessel and common internal
 * event handlers when created and removes itself in dispose; in between, SELECT_CELL and
 * DESELECT_CELL events add or remove selections. Subclasses supply the cell figure map that
 * unhighlightStowage walks. getHighlightPropertyKey builds a key that groups plan entries by their
 * cargo attributes.
 */
package com.evratia.tos.pno.ship.stowage;

import com.evratia.tos.app.constants.event.CommonEventId;
import com.evratia.tos.app.constants.event.VesselEventId;
import com.evratia.tos.app.ui.draw2d.Draw2dViewPart;
import com.evratia.tos.app.ui.draw2d.SelectionFigure;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;

public abstract class StowageViewPart extends Draw2dViewPart {

	private static final Logger  log = Logger.getLogger(StowageViewPart.class);

	/**
	 * 적재,양화 타입 구분.
	 */
	public static final String Type_Loading = "L";
	public static final String Type_Discharging = "D";
	public static final String Type_Movins = "M";

	protected String viewType;

	public StowageViewPart(String viewType) {
		this.viewType = viewType;

		// Registering here means the view receives events from construction until dispose.
		OpusInternalEventHandler.getInstance(VesselEventId.class).addOpusEventListener(this);
		OpusInternalEventHandler.getInstance(CommonEventId.class).addOpusEventListener(this);
	}

	public void receiveInternalEvent(TEvent tEvent) {
		// The event's new value is passed to the selection handling; other property names are
		// ignored.
		if ("SELECT_CELL".equals(tEvent.getPropertyName())) {
			super.addSelection(tEvent.getNewValue());
		} else if ("DESELECT_CELL".equals(tEvent.getPropertyName())) {
			super.removeSelection(tEvent.getNewValue());
		}
	}

	public void receiveMDSEvent(TEvent tEvent) {
	}

	public void refresh(TEvent tEvent) {
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		super.initializeToolBar(toolbarManager);
	}

	@Override
	public void dispose() {
		// Unregisters from both handlers that the constructor registered with.
		OpusInternalEventHandler.getInstance(VesselEventId.class).removeListener(this);
		OpusInternalEventHandler.getInstance(CommonEventId.class).removeListener(this);
	}

	public String getViewType() {
		return viewType;
	}

	public String getDisLoad() {
		// Only "D" gives discharge; "L", "M", null or any other type gives "L".
		if ("D".equals(viewType)) {
			return "D";
		} else {
			// 양하가 아니면 적하로 본다. (MOVINS 포함)
			return "L";
		}
	}

	@Override
	protected void mouseDoubleClick(List<SelectionFigure> selection) {
		super.mouseDoubleClick(selection);
	}

	@Override
	protected void mouseDown(List<SelectionFigure> selection) {
		super.mouseDown(selection);
	}

	@Override
	protected void mouseUp(List<SelectionFigure> selection) {
		super.mouseUp(selection);
	}

	@Override
	public BayViewFigure getRootFigure() {
		return (BayViewFigure)super.getRootFigure();
	}

	/**
	 * Clears the highlight on every cell of the subclass's figure map and repaints each one.
	 */
	protected void unhighlightStowage() {
		HashMap<String, CellFigure> figureMap = getFigureMap();
		for(String key : figureMap.keySet()) {
			CellFigure cellFigure = figureMap.get(key);
			cellFigure.setHighlight(false);
			cellFigure.repaint();
		}
	}

	abstract public HashMap<String, CellFigure> getFigureMap();

	/**
	 * Returns "NONE" for anything that is not a ShipPlanDomain, or when the discharge port,
	 * container type or status is blank, or when ISO and size are both blank. Otherwise it returns
	 * port^type^size^commodity^status^overvalue; a blank size is derived from the ISO through
	 * ContainerUtil.getContSizeHC. E.g. port P1, type T, size 20, no commodity, status S, no
	 * overvalue gives "P1^T^20^^S^".
	 */
	protected String getHighlightPropertyKey(Object object) {
		ShipPlanDomain property = null;
		if (object instanceof ShipPlanDomain) {
			property = (ShipPlanDomain)object;

			if ("".equals(NullChecker.fixNullString(property.getDischport())) ||
					"".equals(NullChecker.fixNullString(property.getConttype())) ||
					("".equals(NullChecker.fixNullString(property.getIso()))&& "".equals(NullChecker.fixNullString(property.getContSize()))) ||
					"".equals(NullChecker.fixNullString(property.getStatus())) ) {
				return "NONE";
			} else {
				return NullChecker.fixNullString(property.getDischport()) + "^"
										  + NullChecker.fixNullString(property.getConttype()) + "^"
										  + (NullChecker.fixNullString(property.getContSize()).equals("")? ContainerUtil.getContSizeHC(property.getIso()) : property.getContSize()) + "^"
					                      + NullChecker.fixNullString(property.getCommodity()) + "^"
										  + NullChecker.fixNullString(property.getStatus()) + "^"
										  + NullChecker.fixNullString(property.getOvervalue());
			}
		} else {
			return "NONE";
		}
	}

}
