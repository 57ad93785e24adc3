/*
 * Builds draw2d figures for printed output: a bold text label and a crane quantity table.
 * getCraneTableFigure places a root figure at the given origin and adds one bordered box per cell.
 * It lays out the header row first and then one row per map entry, moving a running y down by the
 * cell height. The root's width and height are set only after all rows exist, so the table's size
 * follows the number of cranes.
 */
package com.evratia.tos.cwp.ui.utils;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.util.NullChecker;

import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class CwpPrintUtils {

    private static ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);

    /**
     * Returns a 12 pt bold black label figure; no bounds are set here, so its size and position
     * are left to the caller or to a layout.
     */
    public static IFigure getTextFigure(String text) {
        RectangularShapeFigure titleFigure = new RectangularShapeFigure();
        titleFigure.setLabelContents(text);
        titleFigure.setForegroundColor(ColorConstants.black);
        titleFigure.setFont(SWTResourceManager.getFont("Arial", 12, SWT.BOLD));
        return titleFigure;
    }

    /**
     * Builds a four-column table (label, DIS, LOAD, TOTAL) with one header row plus one row per
     * crane, each cell 100 wide and 20 high; with two cranes the result is 400 wide and 60 high.
     */
    public static IFigure getCraneTableFigure(Map<String, DisLoadQuantityDomain> craneQtyMap, int origX, int origY) {
        int x = origX;
        int y = origY;
        int width = 100;
        int height = 20;

        RectangularShapeFigure rootFigure = new RectangularShapeFigure();
        // Only the origin is set now; width and height are filled in after the rows are counted,
        // at the end of the method.
        rootFigure.getBounds().x = x;
        rootFigure.getBounds().y = y;

        // This box is replaced in the first loop pass before it is ever added.
        RectangularShapeFigure boxFigure = new RectangularShapeFigure();
        boxFigure.setForegroundColor(ColorConstants.black);
        boxFigure.setFont(SWTResourceManager.getFont("Arial", 11, SWT.NORMAL));

        String[] header = new String[] { "", "DIS", "LOAD", "TOTAL" };

        for (int i = 0; i < header.length; i++) {
            boxFigure = new RectangularShapeFigure();
            // Header cells are placed left to right at x + i * 100, so with origX 0 the TOTAL
            // header starts at x 300.
            boxFigure.setBounds(new Rectangle(x + (i * width), y, width, height));
            boxFigure.setForegroundColor(ColorConstants.black);
            boxFigure.setFont(SWTResourceManager.getFont("Arial", 11, SWT.BOLD));
            boxFigure.setLabelContents(header[i]);
            boxFigure.setShapeLineThickness(1);
            rootFigure.add(boxFigure);
        }

        // rootHeight starts with the header row, so an empty map still gives a 400 x 20 figure
        // holding only the header.
        int rootHeight = height;
        // Moving y past the header puts the first crane row at origY + 20.
        y += height;

        // Rows follow the map's own key order, so the map type decides the crane order.
        for (String craneNo : craneQtyMap.keySet()) {

            // Each crane key must map to a non-null quantity, because the DIS cell below reads
            // from it without a check.
            DisLoadQuantityDomain craneQty = craneQtyMap.get(craneNo);

            boxFigure = new RectangularShapeFigure();
            boxFigure.setBounds(new Rectangle(x, y, width, height));
            boxFigure.setLabelContents(craneNo);
            boxFigure.setForegroundColor(ColorConstants.black);
            boxFigure.setFont(SWTResourceManager.getFont("Arial", 11, SWT.BOLD));
            boxFigure.setShapeLineThickness(1);
            rootFigure.add(boxFigure);

            boxFigure = new RectangularShapeFigure();
            boxFigure.setBounds(new Rectangle(x + width, y, width, height));
            boxFigure.setForegroundColor(ColorConstants.black);
            boxFigure.setFont(SWTResourceManager.getFont("Arial", 11, SWT.NORMAL));
            // DIS and LOAD show the raw remaining strings, while TOTAL parses them as numbers.
            boxFigure.setLabelContents(craneQty.getDischargingPlanRemain());
            boxFigure.setShapeLineThickness(1);
            rootFigure.add(boxFigure);

            boxFigure = new RectangularShapeFigure();
            boxFigure.setBounds(new Rectangle(x + (width * 2), y, width, height));
            boxFigure.setForegroundColor(ColorConstants.black);
            boxFigure.setFont(SWTResourceManager.getFont("Arial", 11, SWT.NORMAL));
            boxFigure.setLabelContents(craneQty.getLoadingPlanRemain());
            boxFigure.setShapeLineThickness(1);
            rootFigure.add(boxFigure);

            boxFigure = new RectangularShapeFigure();
            boxFigure.setBounds(new Rectangle(x + (width * 3), y, width, height));
            boxFigure.setForegroundColor(ColorConstants.black);
            boxFigure.setFont(SWTResourceManager.getFont("Arial", 11, SWT.NORMAL));
            // TOTAL counts a null remaining value as 0, e.g. "12" and null give "12".
            boxFigure.setLabelContents(
                String.valueOf(NullChecker.fixNullStringToZeroInt(craneQty.getDischargingPlanRemain())
                    + NullChecker.fixNullStringToZeroInt(craneQty.getLoadingPlanRemain())));
            boxFigure.setShapeLineThickness(1);
            rootFigure.add(boxFigure);

            // Both counters advance together, so rootHeight always equals the distance from origY
            // to the next free row.
            y += height;
            rootHeight += height;
        }

        // Width is fixed at four columns and height is the header plus one 20-high row per crane.
        rootFigure.getBounds().width = width * 4;
        rootFigure.getBounds().height = rootHeight;

        return rootFigure;
    }

}
