package com.evratia.tos.ui.vessel.stowage.figures;

import com.evratia.tos.ui.gef.figures.ShapeFigure;

/**
 * 
 *         The slot figure for commodity
 */
public class CommodityFigure extends ShapeFigure {
	
}
