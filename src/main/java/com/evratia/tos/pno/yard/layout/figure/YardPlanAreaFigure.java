/*
 * Draws one yard plan area as a translucent rectangle whose colors come from a YardCypBayDomain
 * chosen by colorMode. It can also show a group-factor label, a thick border when selected, and a
 * direction icon. Callers set the allocated bay and row strings, colorMode, perspectiveId and the
 * domain, and paintFigure reads them on each repaint. Because setCellColor runs first in every
 * paint, the domain must be set before the figure is painted. Most setters only store a value;
 * setAllocatedGrpFactor and setAllocatedGrpFactorFilter also request a repaint.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class YardPlanAreaFigure extends YardActivityFigure {
    /**
     * Must stay non-null because paintFigure calls equals on it; the empty string means no label
     * is drawn.
     */
    private String      allocatedGrpFactor = "";
    private String      allocatedSeq = "";
    private String      allocatedMachineCode = "";
    private String      allocatedBayOrder = "";
    /**
     * "1016LR" or "1016RL" is combined with the row direction to pick one of four corner icons in
     * the "YardLayoutView" perspective; any other value draws no icon there.
     */
    private String      allocatedBayDirection = "";
    /**
     * paintFigure compares this against "1017TB" and "1017BT" to choose an icon; any other value
     * draws no icon.
     */
    private String      allocatedRowDirection = "";
    private String      allocatedFromBay = "";
    private String      allocatedToBay = "";
    private String      allocatedFromRow = "";
    private String      allocatedToRow = "";
    private String      allocatedSize = "";
    
    private String 		allocatedGrpFactorFilter = "";

    /**
     * These are starting values only; paintFigure overwrites bgColor and fgColor from colorMode
     * before drawing.
     */
    private Color       bgColor = ColorConstants.lightGray;
    private Color       fgColor = ColorConstants.black;

    /**
     * Used as the fill when colorMode is 99.
     */
    private Color       selectBgColor = ColorConstants.lightGray;
    private Color       selectFgColor = ColorConstants.black;

    /**
     * Null until the first paint, which then creates a Tahoma 10 bold font; passing null to
     * setFont makes the next paint create it again.
     */
    private Font        font = null;

    private boolean     isSelection = false;

    /**
     * Selects which pair of domain colors setCellColor applies.
     */
    private int         colorMode = 0;

	private YardCypBayDomain    yardCypBayDomain;
	private String key;
	
	private String perspectiveId = "";
	
	/**
	 * 구획Pallete에 대하여 속성정보를 반환한다.
	 * 
	 * @return
	 */
	public YardCypBayDomain getYardCypBayDomain() {
		return yardCypBayDomain;
	}

	/**
	 * 구획Pallete에 대하여 속성정보를 등록한다
	 * 
	 * @param yardCypBayDomain
	 */
	public void setYardCypBayDomain(YardCypBayDomain yardCypBayDomain) {
		this.yardCypBayDomain = yardCypBayDomain;
	}

	public YardPlanAreaFigure() {
        super();
    }

    public void paintFigure(Graphics g) {
        // bounds is the figure's own rectangle, and all drawing below is positioned relative to
        // it.
        Rectangle r = bounds;

        // Must run before the colors are applied, since it replaces both bgColor and fgColor for
        // the current colorMode.
        setCellColor();

        if (font == null) {
            font = SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD);
        }

        g.setFont(font);

        if (bgColor != null) g.setBackgroundColor(bgColor);
        if (fgColor != null) g.setForegroundColor(fgColor);

		// An alpha of 150 out of 255 makes the fill translucent, and that alpha stays set for the
		// outline and label drawn after it.
		g.setAlpha(150);
        g.fillRectangle(r);

        g.setLineWidth(1);
        // Width and height are reduced by one so the 1-pixel outline stays inside the bounds.
        g.drawRectangle(r.x, r.y, r.width-1, r.height-1);

        if (!allocatedGrpFactor.equals("")) {
            // The text starts at the horizontal centre and a quarter of the height down; for
            // bounds (100, 40, 60, 20) it is drawn at (129, 43).
            g.drawText(allocatedGrpFactor, r.x + r.width / 2 - 1, r.y + r.height / 4 - 2);
        }
        if(isSelection) {
        	// The selection border is nearly opaque, 3 pixels wide and inset by one pixel; the
        	// changed alpha, line width and color stay set for the icon drawing below.
        	g.setAlpha(250);
			g.setLineStyle(SWT.LINE_SOLID);
			g.setForegroundColor(CColor.hexToRgb("#330066"));
            g.setLineWidth(3);
			g.drawRectangle(r.x+1, r.y+1, r.width-3, r.height-3);
        }

        // Only this exact perspective id uses bay and row direction together; any other id,
        // including the default "", shows only a row-direction arrow.
        if( "YardLayoutView".equals(getPerspectiveId()) ) {
            if ("1016LR".equals(allocatedBayDirection) && "1017TB".equals(allocatedRowDirection)) {
                // Each icon anchors to the corner the plan starts from: left and top use a 2-pixel
                // inset, while right and bottom sit 16 pixels in from the edge, so with x 100 and
                // width 60 a right-side icon is drawn at x 144.
                g.drawImage(ResourceManager.getPluginImage("icons/yard/plan_right_down.png"), r.x + 2, r.y + 2);
            } else if ("1016RL".equals(allocatedBayDirection) && "1017TB".equals(allocatedRowDirection)) {
                g.drawImage(ResourceManager.getPluginImage("icons/yard/plan_left_down.png"), r.x + r.width - 16, r.y + 2);
            } else if ("1016LR".equals(allocatedBayDirection) && "1017BT".equals(allocatedRowDirection)) {
                g.drawImage(ResourceManager.getPluginImage("icons/yard/plan_right_up.png"), r.x + 2, r.y + r.height - 16);
            } else if ("1016RL".equals(allocatedBayDirection) && "1017BT".equals(allocatedRowDirection)) {
                g.drawImage(ResourceManager.getPluginImage("icons/yard/plan_left_up.png"), r.x + r.width - 16, r.y + r.height - 16);
            }
        } else {
            // A top-to-bottom row direction puts the arrow at the top-left; bottom-to-top puts it
            // 18 pixels in from the right edge.
            if ("1017TB".equals(allocatedRowDirection)) {
                g.drawImage(ResourceManager.getPluginImage("icons/yard/next.png"), r.x + 2, r.y + 2);
            } else if ("1017BT".equals(allocatedRowDirection)) {
                g.drawImage(ResourceManager.getPluginImage("icons/yard/previous.png"), r.x + r.width - 18, r.y + 2);
            }
        }
    }

    public String getAllocatedGrpFactor() {
        return allocatedGrpFactor;
    }

    /**
     * Repaints at once because this value is drawn as the label.
     */
    public void setAllocatedGrpFactor(String allocatedGrpFactor) {
        this.allocatedGrpFactor = allocatedGrpFactor;
        repaint();
    }
    
	/**
	 * The value set here is replaced by setCellColor at the start of the next paint.
	 */
	public void setBgColor(Color bgColor) {
		this.bgColor = bgColor;
	}

	public void setFgColor(Color fgColor) {
		this.fgColor = fgColor;
	}
	
	public void setFont(Font font) {
		this.font = font;
	}
	
	public String getAllocatedSeq() {
        return allocatedSeq;
    }

    public void setAllocatedSeq(String allocatedSeq) {
        this.allocatedSeq = allocatedSeq;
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

    /**
     * Does not repaint by itself; the border appears on the next paint.
     */
    public void setSelection(boolean isSelection) {
        this.isSelection = isSelection;
    }

    public String getAllocatedBayOrder() {
        return allocatedBayOrder;
    }

    public void setAllocatedBayOrder(String allocatedBayOrder) {
        this.allocatedBayOrder = allocatedBayOrder;
    }

    public String getAllocatedBayDirection() {
        return allocatedBayDirection;
    }

    public void setAllocatedBayDirection(String allocatedBayDirection) {
        this.allocatedBayDirection = allocatedBayDirection;
    }

    public String getAllocatedRowDirection() {
        return allocatedRowDirection;
    }

    public void setAllocatedRowDirection(String allocatedRowDirection) {
        this.allocatedRowDirection = allocatedRowDirection;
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

    public String getAllocatedSize() {
        return allocatedSize;
    }

    public void setAllocatedSize(String allocatedSize) {
        this.allocatedSize = allocatedSize;
    }

    /**
     * Resolves colors through SWTResourceManager.getColor from yardCypBayDomain: 0 uses the Pod
     * colors, 1 Vvd, 2 Class, 4 Oper, 6 Gc, and both 7 and 9 use the Lane colors. Mode 99 uses
     * selectBgColor with black text, and every other value, including 3, 5 and 8, falls back to
     * light gray on black. Every domain-backed mode needs yardCypBayDomain to be non-null.
     */
    private void setCellColor() {
		switch (colorMode) {
			case 0:
				bgColor = SWTResourceManager.getColor(yardCypBayDomain.getPodBgColor());
				fgColor = SWTResourceManager.getColor(yardCypBayDomain.getPodFgColor());
				break;
			case 1:
				bgColor = SWTResourceManager.getColor(yardCypBayDomain.getVvdBgColor());
				fgColor = SWTResourceManager.getColor(yardCypBayDomain.getVvdFgColor());
				break;
			case 2:
				bgColor = SWTResourceManager.getColor(yardCypBayDomain.getClassBgColor());
				fgColor = SWTResourceManager.getColor(yardCypBayDomain.getClassFgColor());
				break;
			case 4:
				bgColor = SWTResourceManager.getColor(yardCypBayDomain.getOperBgColor());
				fgColor = SWTResourceManager.getColor(yardCypBayDomain.getOperFgColor());
				break;
			case 6:
				bgColor = SWTResourceManager.getColor(yardCypBayDomain.getGcBgColor());
				fgColor = SWTResourceManager.getColor(yardCypBayDomain.getGcFgColor());
				break;
			case 7:
				bgColor = SWTResourceManager.getColor(yardCypBayDomain.getLaneBgColor());
				fgColor = SWTResourceManager.getColor(yardCypBayDomain.getLaneFgColor());
				break;
			case 9:
				bgColor = SWTResourceManager.getColor(yardCypBayDomain.getLaneBgColor());
				fgColor = SWTResourceManager.getColor(yardCypBayDomain.getLaneFgColor());
				break;
			case 99:
				bgColor = selectBgColor;
				fgColor = ColorConstants.black;
				break;
			default:
				bgColor = ColorConstants.lightGray;
				fgColor = ColorConstants.black;
		}
    }

    public int getColorMode() {
        return colorMode;
    }

    public void setColorMode(int colorMode) {
        this.colorMode = colorMode;
    }

    public Color getSelectBgColor() {
        return selectBgColor;
    }

    public void setSelectBgColor(Color selectBgColor) {
        this.selectBgColor = selectBgColor;
    }

    public Color getSelectFgColor() {
        return selectFgColor;
    }

    public void setSelectFgColor(Color selectFgColor) {
        this.selectFgColor = selectFgColor;
    }

	public String getAllocatedGrpFactorFilter() {
		return allocatedGrpFactorFilter;
	}

	public void setAllocatedGrpFactorFilter(String allocatedGrpFactorFilter) {
		this.allocatedGrpFactorFilter = allocatedGrpFactorFilter;
        repaint();
	}

	public String getKey() {
		// The stored key is passed through NullChecker.fixNullString before it is returned.
		return NullChecker.fixNullString(key);
	}

	public void setKey(String key) {
		this.key = key;
	}
	
	public String getBayRow() {
		// Concatenates from-bay, to-bay, from-row and to-row with no separator, each through
		// NullChecker.fixNullString; for "01", "05", "1" and "3" it returns "010513".
		StringBuffer sb = new StringBuffer();
		sb.append(NullChecker.fixNullString(getAllocatedFromBay()));
		sb.append(NullChecker.fixNullString(getAllocatedToBay()));
		sb.append(NullChecker.fixNullString(getAllocatedFromRow()));
		sb.append(NullChecker.fixNullString(getAllocatedToRow()));
		return sb.toString();
	}
	
	public String getPerspectiveId() {
		return perspectiveId;
	}

	public void setPerspectiveId(String perspectiveId) {
		this.perspectiveId = perspectiveId;
	}
}
