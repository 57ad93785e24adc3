/*
 * Draws a translucent coverage rectangle on the yard map. It labels the rectangle with the
 * allocated machine code and frames it in green when selected. Where it overlaps another coverage
 * figure under the same parent, it marks the overlap with a dashed red outline and a fill.
 * paintFigure reads the colour, font, selection and code fields, and drawIntersectionCoverage
 * compares this figure's bounds with its siblings' bounds, so the figure must have a parent before
 * it is painted. The bay, row and coverage index fields are only stored for callers.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rgf.CColor;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class YardCoverageAreaFigure extends YardActivityFigure {

    /**
     * The empty-string default means no label is drawn until a code is set.
     */
    private String allocatedMachineCode = ""; // Bay 설비번호
    private Color bgColor = ColorConstants.orange;
    private Color fgColor = ColorConstants.black;
    private Font font;
    private boolean isSelection = false;
    private String allocatedFromBay = ""; // Bay From
    private String allocatedToBay = ""; // Bay To
    private String allocatedFromRow = ""; // Row From
    private String allocatedToRow = ""; // Row To
	
	/**
	 * Stored for callers only; painting never reads it or the four coverage index fields.
	 */
	private int mncvSeq; // 설비 커버리지 순번
	private String cvrgFmPsnIdxNo1; // 커버리지 시작위치 인덱스넘버1
	private String cvrgFmPsnIdxNo2; // 커버리지 시작위치 인덱스넘버2
	private String cvrgToPsnIdxNo1; // 커버리지 종료위치 인덱스넘버1
	private String cvrgToPsnIdxNo2; // 커버리지 종료위치 인덱스넘버2
	
	public int getMncvSeq() {
		return mncvSeq;
	}

	public void setMncvSeq(int i) {
		this.mncvSeq = i;
	}
	

    public String getAllocatedFromBay() {
        return allocatedFromBay;
    }

    public void setAllocatedFromBay(String allocatedFromBay) {
        this.allocatedFromBay = allocatedFromBay;
    }

    public String getAllocatedToBay() {
        return allocatedToBay;
    }

    public void setAllocatedToBay(String allocatedToBay) {
        this.allocatedToBay = allocatedToBay;
    }

    public String getAllocatedFromRow() {
        return allocatedFromRow;
    }

    public void setAllocatedFromRow(String allocatedFromRow) {
        this.allocatedFromRow = allocatedFromRow;
    }

    public String getAllocatedToRow() {
        return allocatedToRow;
    }

    public void setAllocatedToRow(String allocatedToRow) {
        this.allocatedToRow = allocatedToRow;
    }

    /**
     * Drawing order matters because each step paints over the last: translucent fill, border,
     * overlap mark, centred label, then the selection frame on top.
     */
    public void paintFigure(Graphics g) {
        Rectangle r = bounds;
		
        // The font is fetched on the first paint and then reused, unless setFont supplied one
        // earlier.
        if (font == null) {
            font = SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD );
        }
        g.setFont(font);
		
        if (bgColor != null) {
            g.setBackgroundColor(bgColor);
        }
		
        if (fgColor != null) {
            g.setForegroundColor(fgColor);
        }

        //Yard Map 에서 화면에 표시한다.
        g.setAlpha(100);
        // Alpha 100 out of 255 keeps the fill translucent so the map beneath stays visible.
        g.fillRectangle(r);
        g.setLineWidth(1);
        // Subtracting one keeps the 1-pixel outline inside the bounds; for a 100-wide figure the
        // outline spans x to x+99.
        g.drawRectangle(r.x, r.y, r.width -1 , r.height -1);
		
		// Machine Group 간 Intersection Section 이 있는 경우 겹치는 영역을 색상으로 채워준다.
        this.drawIntersectionCoverage(g);

        if(!allocatedMachineCode.equals("")) {
            g.setAlpha(-1);
            g.setForegroundColor(fgColor);
            // The fixed offsets roughly centre the text; for bounds (0,0,200,60) the text starts
            // at (80,20).
            g.drawText(allocatedMachineCode, r.x + r.width / 2 - 20, r.y + r.height/2 - 10);
        }
		
        if(isSelection) {
            g.setAlpha(250);
            g.setLineStyle(SWT.LINE_SOLID);
            g.setForegroundColor(CColor.hexToRgb("#009900"));
            g.setLineWidth(3);
            // The 3-pixel frame is inset by one and shrunk by three so it stays inside the bounds;
            // a 100x40 figure gets a frame at (x+1, y+1, 97, 37).
            g.drawRectangle(r.x + 1, r.y + 1, r.width - 3, r.height - 3);
        }
		
    }
	
	/**
	 * Machine Group 간 Intersection Section 이 있는 경우 겹치는 영역을 색상으로 채워준다.
	 */
	private void drawIntersectionCoverage(Graphics g) {
		// The parent's children include this figure itself and figures of other types, so both are
		// filtered out below.
		List<IFigure> children = getParent().getChildren();
		Rectangle lRec = null, rRec = null, icRec = null;
    	
        for (IFigure fig : children) {
        
            if (!(fig instanceof YardCoverageAreaFigure)) continue;
            if (fig.equals(this)) continue;
            
            // The copy is shrunk by 2 on each side, so a sibling that only touches this figure, or
            // overlaps it by 2 pixels or less, is not treated as intersecting, and the sibling's
            // own bounds are left unchanged.
            if (this.intersects(fig.getBounds().getCopy().shrink(2,2))) {
            	// Orders the pair by x so the overlap runs from the right figure's left edge to
            	// the left figure's right edge; on equal x, this figure is taken as the left one.
            	if (this.bounds.x <= fig.getBounds().x) {
            		lRec = this.bounds;
            		rRec = fig.getBounds();
            	} else {
            		lRec = fig.getBounds();
            		rRec = this.bounds;
            	}
            	
    			// 겹치는 영역 생성
    			icRec = new Rectangle(
    					rRec.x, // x
    					rRec.y, // y
    					(lRec.x + lRec.width - rRec.x), // width
    					rRec.height); // height
        	
            	// If the computed overlap equals the sibling's whole bounds, the loop stops
            	// without drawing anything.
            	if (fig.getBounds().equals(icRec)) break;

                g.setLineStyle(SWT.LINE_DASH);
                g.setBackgroundColor(ColorConstants.lightGreen);
                g.setForegroundColor(ColorConstants.red);
                g.setLineWidth(3);
                g.setAlpha(-1);
                // The outline is inset by 4 pixels on each side, so the 3-pixel dashed line does
                // not cover the borders of the two figures.
                g.drawRectangle(icRec.x+4, icRec.y+4, icRec.width-8, icRec.height-8);

                // Intersection Section  으로 Draw2D 컴포넌트를 최초 1회 발견한 후 빠져나온다.
                // 2개 이상의 드로우2d component 가 동시에 겹치는 경우는 고려하지 않는다.
                g.setAlpha(100);
                g.fillRectangle(icRec.x+4, icRec.y+4, icRec.width-8, icRec.height-8);
				break;
            }
        }        
	}
	
    public void setBgColor(Color bgColor) {
        this.bgColor = bgColor;
    }
	
    public void setFgColor(Color fgColor) {
        this.fgColor = fgColor;
    }
	
    public void setFont(Font font) {
        this.font = font;
    }
	
    public String getAllocatedMachineCode() {
        return allocatedMachineCode;
    }

    public void setAllocatedMachineCode(String allocatedMachineCode) {
        this.allocatedMachineCode = allocatedMachineCode;
    }

    public boolean isSelection() {
        return isSelection;
    }

    public void setSelection(boolean isSelection) {
        this.isSelection = isSelection;
    }

	public String getCvrgFmPsnIdxNo1() {
		return cvrgFmPsnIdxNo1;
	}

	public void setCvrgFmPsnIdxNo1(String cvrgFmPsnIdxNo1) {
		this.cvrgFmPsnIdxNo1 = cvrgFmPsnIdxNo1;
	}

	public String getCvrgFmPsnIdxNo2() {
		return cvrgFmPsnIdxNo2;
	}

	public void setCvrgFmPsnIdxNo2(String cvrgFmPsnIdxNo2) {
		this.cvrgFmPsnIdxNo2 = cvrgFmPsnIdxNo2;
	}

	public String getCvrgToPsnIdxNo1() {
		return cvrgToPsnIdxNo1;
	}

	public void setCvrgToPsnIdxNo1(String cvrgToPsnIdxNo1) {
		this.cvrgToPsnIdxNo1 = cvrgToPsnIdxNo1;
	}

	public String getCvrgToPsnIdxNo2() {
		return cvrgToPsnIdxNo2;
	}

	public void setCvrgToPsnIdxNo2(String cvrgToPsnIdxNo2) {
		this.cvrgToPsnIdxNo2 = cvrgToPsnIdxNo2;
	}
}
