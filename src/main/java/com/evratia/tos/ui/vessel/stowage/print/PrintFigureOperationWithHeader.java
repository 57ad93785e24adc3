/*
 * Prints one or more draw2d figures over printer pages, with a centered header at the top and a
 * remark lower down on each page. Each constructor fills figureList and sets the print source to a
 * blank figure sized to the largest figure, and that source drives the scaling in
 * setupPrinterGraphicsFor. The grid constructor first packs the figures into composites of col by
 * row cells. printPages tiles each figure across pages and then moves it back to where it was.
 */
package com.evratia.tos.ui.vessel.stowage.print;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PrintFigureOperation;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.widgets.Display;

public class PrintFigureOperationWithHeader extends PrintFigureOperation {
	
	private final String headerText;
	private final String remarkText;

	/**
	 * Share of the source height left after the 50-unit top margin, set in printPages before
	 * scaling; e.g. height 500 gives (500-50)/500 = 0.9.
	 */
	private double fixRate = 0d;
	private List<IFigure> figureList = new ArrayList<IFigure>();


	public PrintFigureOperationWithHeader(Printer p, IFigure srcFigure, String headerText, String remarkText) {
		super(p);
		setPrintSource(srcFigure);
		this.headerText = headerText;
		this.remarkText = remarkText;
		figureList.add(srcFigure);
	}

	public PrintFigureOperationWithHeader(Printer p, List<IFigure> srcFigures, String headerText, String remarkText) {
		super(p);
		setPrintSource(getSourceFigure(srcFigures));
		this.headerText = headerText;
		this.remarkText = remarkText;
		// The caller's list itself is kept, not copied, and is printed in its own order.
		this.figureList = srcFigures;
	}

	/**
	 * Packs the figures in list order into composites of col*row cells, filled row by row, and
	 * prints those composites instead of the figures.
	 */
	public PrintFigureOperationWithHeader(Printer p, List<IFigure> figureList, String headerText, String remarkText, int col, int row) {
		super(p);
		this.headerText = headerText;
		this.remarkText = remarkText;
		List<IFigure> figures = new ArrayList<IFigure>();

	    int idx = 0;
	    // Each pass takes the next col*row figures, e.g. col 2, row 3 and 7 figures give one group
	    // of 6 and one of 1.
	    for( int i = 0; i < figureList.size(); i = i+(row*col) ){

	            List<IFigure> childList = new ArrayList<IFigure>();
	            for( int x=0; x<row; x++ ){
	                    for( int y=0; y<col; y++ ){
	                            idx = i+(x*col)+y;
	                            // This break ends a short row, and the matching break after the
	                            // inner loop stops further rows once the list runs out.
	                            if( idx >= figureList.size() ){  break;  }

	                            IFigure child = figureList.get( idx );
	                            childList.add( child );
	                    }
	                    if( idx >= figureList.size() ){  break;  }
	            }
	            // The source is set per group, so the cells of this composite are sized to the
	            // largest figure in the group.
	            setPrintSource( getSourceFigure( childList ) );

	            IFigure rootFigure = this.createRootFigure(col, row);
	            for( int x=0; x<row; x++ ){
	                    for( int y=0; y<col; y++ ){
	                            idx = i+(x*col)+y;
	                            if( idx >= figureList.size() ){  break;  }

	                            IFigure child = figureList.get( idx );
	                            // The column index y is passed as resetChildLayout's x, and the
	                            // row index x as its y.
	                            this.resetChildLayout(child, y, x);
	                            rootFigure.add(child);
	                    }
	                    if( idx >= figureList.size() ){  break;  }
	            }
	            figures.add(rootFigure);
	    }
	    // The final source is sized to the largest composite, so all composites share one scale
	    // when printed.
	    setPrintSource( this.getSourceFigure(figures) );
	    this.figureList = figures;
	}

	/**
	 * The composite is col cells wide and row cells high, each cell being the current source's
	 * size; e.g. 200x100 cells with col 2, row 3 give 400x300.
	 */
	private IFigure createRootFigure(int col, int row) {

		RectangularShapeFigure rootFigure = new RectangularShapeFigure();
		rootFigure.setBounds( new Rectangle( getPrintSource().getBounds().x,
				getPrintSource().getBounds().y,
				getPrintSource().getBounds().width * col,
				getPrintSource().getBounds().height * row) );
		Font font = ResourceManager.getFont("Arial", 7, SWT.BOLD);
		rootFigure.setFont( font );
		rootFigure.setForegroundColor( ColorConstants.black );
		rootFigure.setBackgroundColor( ColorConstants.white );

		return rootFigure;
	}

	private void resetChildLayout(IFigure iFigure, int x, int y) {

		// Moves the child's top-left to the source origin plus x cells across and y down; e.g. a
		// child at x 30 with cell width 200 and x 1 moves by (0-30)+200 = 170, to x 200.
		int transX = (getPrintSource().getBounds().x - iFigure.getBounds().x) + (getPrintSource().getBounds().width * x);
		int transY = (getPrintSource().getBounds().y - iFigure.getBounds().y) + (getPrintSource().getBounds().height * y);
		iFigure.translate( transX, transY );
	}

	private IFigure getSourceFigure(List<IFigure> figureList) {
		IFigure sourceFigure = new RectangularShapeFigure();
		// Width and height grow separately to the largest found, so an empty list leaves 0x0.
		sourceFigure.setBounds(new Rectangle(0,	0, 0 ,0));
		sourceFigure.setFont( ResourceManager.getFont("Arial", 7, SWT.BOLD) );
		sourceFigure.setForegroundColor( ColorConstants.black );
		sourceFigure.setBackgroundColor( ColorConstants.white );

		for (IFigure figure : figureList) {
			if (sourceFigure.getBounds().width < figure.getBounds().width) {
				sourceFigure.getBounds().width = figure.getBounds().width;
			}
			if (sourceFigure.getBounds().height < figure.getBounds().height) {
				sourceFigure.getBounds().height = figure.getBounds().height;
			}
		}
		return sourceFigure;
	}

	@Override
	protected void printPages() {
		Graphics graphics = getFreshPrinterGraphics();

		Font headerTextFont = SWTResourceManager.getFont("Arial", 25, SWT.BOLD);
		Font remarkTextFont = SWTResourceManager.getFont("Arial", 14, SWT.NORMAL);

		int marginY = 50;
		fixRate = (double) (getPrintSource().getBounds().height - marginY) / getPrintSource().getBounds().height;

		// Scaling is set once from the print source, so every figure in the list is printed at the
		// same scale.
		setupPrinterGraphicsFor(graphics, getPrintSource());

		for (IFigure figure : figureList) {
			Rectangle orgBounds = figure.getBounds().getCopy();
			Rectangle bounds = figure.getBounds();
			// Moves the figure's own bounds up by the margin to leave room for the header;
			// orgBounds keeps the old place to restore afterwards.
			bounds = bounds.translate(0, -marginY);
			int x = bounds.x, y = bounds.y;
			Rectangle clipRect = new Rectangle();
			// Pages advance across by the clip width and then down by the clip height until the
			// figure's area is covered.
			while (y < (bounds.y + bounds.height)) {
				while (x < (bounds.x + bounds.width)) {
					// Each page's translate and clip are undone by the matching popState, so the
					// next page starts from the scaled base state.
					graphics.pushState();
					getPrinter().startPage();

					graphics.translate(-x, -y);
					graphics.getClip(clipRect);
					clipRect.setLocation(x, y);
					graphics.clipRect(clipRect);

					figure.paint(graphics);
					graphics.setForegroundColor( ColorConstants.black );
					graphics.setFont(headerTextFont);
					// The header is centered using the average character width times its length,
					// an estimate that drifts for uneven text.
					graphics.drawText(headerText, clipRect.x + (clipRect.width/2) - ((graphics.getFontMetrics().getAverageCharWidth()*headerText.length()) / 2), clipRect.y+6 );
					graphics.setFont(remarkTextFont);

					graphics.drawText(remarkText, clipRect.x + (clipRect.width/2) - ((graphics.getFontMetrics().getAverageCharWidth()*remarkText.length()) / 2), clipRect.height-50 );

					getPrinter().endPage();
					graphics.popState();
					// The next page starts where this page's clip ends.
					x += clipRect.width;
				}
				x = bounds.x;
			    y += clipRect.height;
			}
			// Restores the figure to its bounds before printing.
			bounds.setLocation(orgBounds.x, orgBounds.y);
			figure.repaint();
		}

	}

	/**
	 * Display.getCurrent() is used, so this must run on the UI thread. The print region is turned
	 * into screen units by dividing by the printer-to-screen DPI ratio, and each chosen scale is
	 * multiplied back by it; e.g. 600 dpi over 96 gives 6.25.
	 */
	protected void setupPrinterGraphicsFor(Graphics graphics, IFigure figure) {
		double dpiScale = (double) getPrinter().getDPI().x / Display.getCurrent().getDPI().x;
		Rectangle printRegion = getPrintRegion();
		printRegion.width = (int) (printRegion.width / dpiScale);
		printRegion.height = (int) (printRegion.height / dpiScale);

		Rectangle bounds = figure.getBounds();
		double xScale = (double) printRegion.width / bounds.width;
		// The height fit is cut by fixRate and a further 2%, e.g. fixRate 0.9 leaves 0.882 of the
		// plain fit.
		double yScale = (double) printRegion.height / bounds.height * fixRate * 0.98;

		switch (getPrintMode()) {
		case PrintFigureOperation.FIT_PAGE:
			double scale = Math.min(xScale, yScale);
			graphics.scale(scale * dpiScale);
			break;
		case PrintFigureOperation.FIT_WIDTH:
			graphics.scale(xScale * dpiScale);
			break;
		case PrintFigureOperation.FIT_HEIGHT:
			graphics.scale(yScale * dpiScale);
			break;
		// Tile and any unknown mode apply only the DPI ratio, so the figure prints at its screen
		// size.
		case PrintFigureOperation.TILE:
		default:
			graphics.scale(dpiScale);
			break;
		}
		graphics.setForegroundColor( figure.getForegroundColor() );
		graphics.setBackgroundColor( figure.getBackgroundColor() );
		graphics.setFont( figure.getFont() );
	}

}
