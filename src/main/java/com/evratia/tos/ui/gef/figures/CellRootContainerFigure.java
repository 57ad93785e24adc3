/*
 * Root container figure with an XY layout, a gray one-pixel line border and an opaque background,
 * which can paint a dotted grid over itself. The setters store the grid switch, spacing, spacing
 * mode and editor zoom level that paintFigure reads. In mode "S" the spacing is the pixel distance
 * between lines; in any other mode it is the number of divisions. Grid line width is derived from
 * the zoom level.
 */
package com.evratia.tos.ui.gef.figures;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

@SuppressWarnings({ "unchecked", "static-access" })
public class CellRootContainerFigure extends ShapeFigure  {
	
	private Boolean gridLineYn		= false;
	private	int		gridLineSpacing	= 10;
	private	String	gridLineSc		= "";
	// Grid line width is (int) of 1/zoom: zoom 2.0 gives (int) 0.5 = 0, zoom 0.5 gives 2.
	private double	editorZoomLevel = 0.0;

	// Stored and returned only; nothing here draws it.
	private IFigure primaryFigure;

	
	public CellRootContainerFigure() {

		setLayoutManager(new XYLayout());
		setForegroundColor(ColorConstants.gray);

		LineBorder lb = new LineBorder(1);
		setBorder(lb);
		setOpaque(true);
	}
	

	/**
	 * Returns the preferred size of the receiver, at least 100 x 100.
	 * 
	 * @see IFigure#getPreferredSize(int, int)
	 */
	public Dimension getPreferredSize(int w, int h) {

		// The union makes each side at least 100: a preferred size of 80x150 becomes 100x150.
		Dimension prefSize = super.getPreferredSize(w, h);

		Dimension defaultSize = new Dimension(100,100);

		prefSize.union(defaultSize);

		return prefSize;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
	 */
	protected void paintFigure(Graphics graphics) {

		Rectangle rect = this.getBounds().getCopy(); // 전체영역 길이
		
		// Shape properties are applied to the graphics before the fill, so the fill uses them.
		super.setShapeProperty(graphics, rect);
		
        if( super.getShapeFill() == true )
        	graphics.fillRectangle(rect);
        
        int	lw = graphics.getLineWidth();
        
        // The grid is painted after the fill, so it lies on top of the background.
        if(gridLineYn)
        {
        	graphics.setLineStyle(SWT.LINE_DOT);
        	graphics.setForegroundColor(ColorConstants.lightGray);
        	graphics.setLineWidth((int) Float.parseFloat(1/editorZoomLevel+""));
        	// Zero spacing skips the grid, which also keeps the divisions below from dividing by
        	// zero.
        	if(gridLineSpacing != 0)
        	{
        		// "S": gridLineSpacing is the distance between lines; otherwise it is the number of divisions
        		if("S".equals(gridLineSc))
        		{
        			// Width 199 and spacing 10 give 200/10 = 20, so lines are drawn at offsets 10
        			// to 190; the width-based count is used for both the horizontal and the
        			// vertical lines.
        			int gridLineCount	= Integer.parseInt(rect.width+1+"")/gridLineSpacing;
        			for(int inx1=1; inx1<gridLineCount; inx1++)
        			{
        				graphics.drawLine(rect.x+1, rect.y+(gridLineSpacing*inx1), rect.width+rect.x-1, rect.y+(gridLineSpacing*inx1));
        				graphics.drawLine(rect.x+(gridLineSpacing*inx1), rect.y+1, rect.x+(gridLineSpacing*inx1), rect.height+rect.y-1);
        			}        			
        		}
        		else
        		{
        			// Width 199 divided into 4 gives an interval of 200/4 = 50 and a count of
        			// 200/50 = 4, so lines are drawn at 50, 100 and 150.
        			int gridLineInterval	= Integer.parseInt(rect.width+1+"")/gridLineSpacing;
        			// A spacing larger than width+1 makes the interval 0, and then no grid is
        			// drawn.
        			if(gridLineInterval != 0)
        			{
        				int gridLineCount		= Integer.parseInt(rect.width+1+"")/gridLineInterval;
        				for(int inx1=1; inx1<gridLineCount; inx1++)
        				{
        					graphics.drawLine(rect.x+1, rect.y+(gridLineInterval*inx1), rect.width+rect.x-1, rect.y+(gridLineInterval*inx1));
        					graphics.drawLine(rect.x+(gridLineInterval*inx1), rect.y+1, rect.x+(gridLineInterval*inx1), rect.height+rect.y-1);
        				}
        			}
        		}
        	}
        }
        
	}
	
	public String toString() {
		return "CellRootContainerFigure";
	}

	@Override
	public void validate() {

		if (isValid()) {
			return;
		}

		super.validate();
	}

	// Children are placed relative to this figure's own origin, not the parent's.
	protected boolean useLocalCoordinates() {
		return true;
	}

	public void setGridLineYn(Boolean gridLineYn) {
		this.gridLineYn = gridLineYn;
	}

	public void setGridLineSpacing(int gridLineSpacing) {
		this.gridLineSpacing = gridLineSpacing;
	}

	public void setGridLineSc(String gridLineSc) {
		this.gridLineSc = gridLineSc;
	}

	public void setEditorZoomLevel(double editorZoomLevel) {
		this.editorZoomLevel = editorZoomLevel;
	}

	public IFigure getPrimaryFigure() {
		return primaryFigure;
	}

	public void setPrimaryFigure(IFigure primaryFigure) {
		this.primaryFigure = primaryFigure;
	}

	

}
