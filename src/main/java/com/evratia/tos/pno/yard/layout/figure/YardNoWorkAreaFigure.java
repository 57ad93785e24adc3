/*
 * Draws a no-work area on the yard map. It paints a border in the foreground colour, an X when a
 * sequence is set and there is no reefer tunnel, a red selection frame, a tunnel mark chosen by
 * view mode, and an optional remark. The block, bay, row, tier, obstacle height, travel-over and
 * set-remove fields are only stored for callers. The tunnel image and its full size are looked up
 * once per instance when the figure is created.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rgf.CColor;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class YardNoWorkAreaFigure extends YardActivityFigure {

    private Color bgColor = ColorConstants.white;	
    private Color fgColor = ColorConstants.red;
    private Font font;
    private boolean isSelection = false; 
    private String allocatedBlock = ""; // Block ID
    private String allocatedSeq = ""; //No Work 순서 ID
    private String allocatedFromBay = ""; // Bay From
    private String allocatedToBay = ""; // Bay To
    private String allocatedFromRow = ""; // Row From
    private String allocatedToRow = ""; // Row To
    private String fromTier = ""; //시작Tier
    private String toTier = ""; //종료Tier
    private String reeferTunnel = ""; //Reefer Tunnel 여부
    private String remark; //Remark
    private String heightOfObstacle; //장애물 높이
    private String travelOver; //TRAVEL OVER 여부
    private String setRemove; //설정삭제여부
    private String openViewMode = ""; //옵션정보 표시여부
     
    /**
     * Looked up as each instance is created, so the plugin image must be loadable at that point.
     */
    Image imgTunnel = ResourceManager.getPluginImage("icons/yard/tunnel.png"); // Reefer Tunnel 이미지
    /**
     * The source rectangle covers the whole image, so the tunnel image is scaled to fill the
     * figure's bounds.
     */
    Rectangle imgSize = new Rectangle(0, 0, imgTunnel.getBounds().width, imgTunnel.getBounds().height);
    
	public YardNoWorkAreaFigure() {
		super();
	}
    
    public void paintFigure(Graphics g) {
        Rectangle r = bounds;
		
        if (font == null) {
            font = SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD );
        }
        g.setFont(font);
		
        if (fgColor != null) {
            g.setForegroundColor(fgColor);
        }
		
		g.setBackgroundColor(ColorConstants.white);

        g.setLineWidth(1);
        g.drawRectangle(r.x, r.y, r.width -1 , r.height -1);
		// The plain no-work X needs a non-empty sequence and an empty tunnel flag; areas with a
		// tunnel are handled by the view-mode branch below.
		if(!allocatedSeq.equals("") && "".equals(StringUtil.fixNull(reeferTunnel))){
			// The two diagonals run corner to corner within the 1-pixel-inset outline, forming an
			// X.
			g.drawLine(r.x,r.y,r.x+r.width-1,r.y+r.height-1);
			g.drawLine(r.x,r.y+r.height-1,r.x+r.width-1,r.y);
		}
		
        // When this frame is drawn, the tunnel mark and remark below inherit its #CC0000 colour
        // and 3-pixel width.
        if(isSelection) {
            g.setAlpha(250);
            g.setLineStyle(SWT.LINE_SOLID);
            g.setForegroundColor(CColor.hexToRgb("#CC0000"));
            g.setLineWidth(3);
            g.drawRectangle(r.x + 1 , r.y + 1 , r.width - 3, r.height - 3);
        }
        
        //If Tunnel Information exists, draw X Mark or Tunnel Image by view mode
		if(!"".equals(reeferTunnel)) { 
			// View mode "0" draws the same X as a plain no-work area, "1" draws the tunnel image
			// stretched over the bounds, and any other mode draws no tunnel mark.
			if ( "0".equals(openViewMode) ) {
				 g.drawLine(r.x,r.y,r.x+r.width-1,r.y+r.height-1);
				 g.drawLine(r.x,r.y+r.height-1,r.x+r.width-1,r.y);
			} else if ( "1".equals(openViewMode) ) {
				 g.drawImage(imgTunnel, imgSize, r);
			}
		}
		if(!"".equals(StringUtil.fixNull(remark))){
			// The remark starts 10 pixels in from the top-left corner and is not clipped or
			// wrapped to the bounds.
			g.drawText(remark, r.x + 10 , r.y + 10);
		}
		
    }

	public String getAllocatedBlock() {
		return allocatedBlock;
	}

	public void setAllocatedBlock(String allocatedBlock) {
		this.allocatedBlock = allocatedBlock;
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

    public String getAllocatedSeq() {
        return allocatedSeq;
    }

    public void setAllocatedSeq(String allocatedSeq) {
        this.allocatedSeq = allocatedSeq;
    }

    public boolean isSelection() {
        return isSelection;
    }

    public void setSelection(boolean isSelection) {
        this.isSelection = isSelection;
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

	public String getFromTier() {
		return fromTier;
	}

	public void setFromTier(String fromTier) {
		this.fromTier = fromTier;
	}

	public String getToTier() {
		return toTier;
	}

	public void setToTier(String toTier) {
		this.toTier = toTier;
	}

	public String getReeferTunnel() {
		return reeferTunnel;
	}

	public void setReeferTunnel(String reeferTunnel) {
		this.reeferTunnel = reeferTunnel;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getHeightOfObstacle() {
		return heightOfObstacle;
	}

	public void setHeightOfObstacle(String heightOfObstacle) {
		this.heightOfObstacle = heightOfObstacle;
	}

	public String getTravelOver() {
		return travelOver;
	}

	public void setTravelOver(String travelOver) {
		this.travelOver = travelOver;
	}

	public String getSetRemove() {
		return setRemove;
	}

	public void setSetRemove(String setRemove) {
		this.setRemove = setRemove;
	}

	public String getOpenViewMode() {
		return openViewMode;
	}

	public void setOpenViewMode(String openViewMode) {
		this.openViewMode = openViewMode;
	}
	

}
