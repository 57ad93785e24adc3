package com.evratia.tos.ui.vessel.stowage.figures;

import com.evratia.tos.ui.gef.figures.RectangularXShapeFigure;

/**
 * The rectangle representation for an occupied slot.
 *
 */
public class OccupySlotFigure extends RectangularXShapeFigure {
	
}
