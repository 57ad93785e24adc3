/*
 * Draws one vessel block for the berthing window print: a polygon with one lower corner cut off, a
 * status square coloured by voyage status, an optional dotted stern line, and eight labels placed
 * by XYLayout constraints. Callers set the size with setLayout before setDomain, setName and
 * setConfirm, because those place labels from width and height. setName and paintFigure read the
 * voyage domain, and setName reads the bitt list through getBridgePos, so both must be set first.
 * paintFigure and setDomain use the same berth side, so the status letter from setDomain lands
 * near the status square painted on that side.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.berth.model.BerthBittCodeDomain;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.view.BerthingWindowView;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

public class VesselPrintFigure extends Figure {
    private Label vesselLabel = new Label();
    private Label outServiceLabel = new Label();
    private Label confirmLabel = new Label();
    private Label brdgPosLabel = new Label();
    
    private Label berthTimeLabel = new Label();
    private Label berthSideLabel = new Label();
    private Label departTimeLabel = new Label();
    private Label vvdStatusLabel = new Label();

    private String name;

    private String vessel;
    private String voyage;

    /**
     * Created on first use by getModel, so paintFigure can read the stern offset even when no
     * model was set.
     */
    private VesselModel model;
    private int width;
    private int height;

    private int stern;
    private int brdgPos;

    private BerthVoyageDomain domain;
    private ArrayList<BerthBittCodeDomain> bittAry;
    
    /**
     * Fill colour for the hull polygon. It is used only while isShowLaneColor is true; otherwise
     * the hull is drawn as an outline.
     */
    private Color laneColor;
    private boolean isShowLaneColor;
    
    /**
     * Used only to derive the polygon offset dm in paintFigure.
     */
    private double zoom;
    
    /**
     * Vessel의 Figure를 구성하기 위한 Figure.<br>
     * <p>
     * Label, 외곽선 등을 이곳에서 생성하고 크기를 지정한다.<br>
     * <p>생성자에서 한번만 객체를 만들고, 변화가 필요한 부분의 값만 조정한다.</p>
     */
    public VesselPrintFigure(double zoom) {
    	
    	this.zoom = zoom;
    	
        XYLayout layout = new XYLayout();
        setLayoutManager(layout);

        setForegroundColor(ColorConstants.black);
        setFont(SWTResourceManager.getFont("Tahoma", 11, SWT.BOLD));

        vesselLabel.setForegroundColor(ColorConstants.black);
        this.brdgPosLabel.setFont(SWTResourceManager.getFont("Arial", 11, SWT.NORMAL));

        outServiceLabel.setForegroundColor(ColorConstants.black);
        outServiceLabel.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.NORMAL));

        confirmLabel.setForegroundColor(ColorConstants.red);
        confirmLabel.setFont(SWTResourceManager.getFont("Tahoma", 12, SWT.BOLD));
        
        berthTimeLabel.setFont(SWTResourceManager.getFont("Arial", 12, SWT.BOLD));
        berthTimeLabel.setForegroundColor(ColorConstants.red);
        berthSideLabel.setFont(SWTResourceManager.getFont("Tahoma", 12, SWT.BOLD));
        departTimeLabel.setFont(SWTResourceManager.getFont("Arial", 12, SWT.BOLD));
        departTimeLabel.setForegroundColor(ColorConstants.red);
        vvdStatusLabel.setFont(SWTResourceManager.getFont("Tahoma", 12, SWT.BOLD));
        
        // Index 0 puts each new label at the front of the child list, so vesselLabel ends up last
        // and is painted over the other labels where they overlap.
        add(this.vesselLabel, 0);
        add(this.brdgPosLabel, 0);
        add(this.outServiceLabel, 0);
        add(this.confirmLabel, 0);
        add(this.berthTimeLabel, 0);
        add(this.berthSideLabel, 0);
        add(this.departTimeLabel, 0);
        add(this.vvdStatusLabel, 0);
        
        // A non-opaque figure does not fill its bounds first, so the polygon and square drawn in
        // paintFigure are the only background.
        setOpaque(false);
    }
    
    public void setLaneColor(Color color) {
    	// A null colour switches paintFigure to outline mode.
    	isShowLaneColor = color != null;
    	laneColor = color;
    }
    
    protected void paintFigure(Graphics graphics){
    	
    	// Offset that separates the outline from the fill, growing with zoom: a zoom of 1.5 gives
    	// dm = 2.
    	int dm = (int) zoom + 1;
        int x = getBounds().x;
        int y = getBounds().y;
        int w = getBounds().width;
        int h = getBounds().height;

        String alongSide = domain.getBerthside();
        // Size of the cut corner: a block 60 high loses a 20 by 20 corner.
        int deq = h / 3;
        
        int[] position = null;
        int[] fillPosition = null;
        
        // Berth side "P" cuts the lower-left corner and any other value cuts the lower-right one.
        // The outline is shifted up by dm, while the fill starts dm below the top edge.
        if ("P".equals(alongSide)) {
        	position = new int[] { x, y - dm, x + w - dm, y - dm, x + w - dm, y + h - dm, x + deq - dm, y + h - dm, x, y + h - deq };
        	fillPosition =  new int[] { x, y + dm, x + w, y + dm, x + w, y + h - dm, x + deq, y + h - dm, x, y + h - deq };
        } else {
        	position = new int[] { x, y - dm, x + w - dm, y - dm, x + w - dm, y + h - deq, x + w - deq, y + h - dm, x, y + h - dm };
        	fillPosition =  new int[] { x, y + dm, x + w, y + dm, x + w, y + h - deq, x + w - deq, y + h - dm, x, y + h - dm };
        }
    	
        // vvd status
        String vvdStatus = this.domain.getStatus2();
        
        if (isShowLaneColor) {
        	
	        // The graphics background is set here because fillPolygon uses the current background
	        // colour; a departed vessel is filled with the departed colour instead of its lane
	        // colour.
	        if ("D".equals(vvdStatus)) {
	        	// departure
	        	graphics.setBackgroundColor(CColor.getBerthDepartured());
	        } else {
	        	graphics.setBackgroundColor(laneColor);
	        }
	        
        	graphics.fillPolygon(fillPosition);

        } else {
	        graphics.drawPolygon(position);
	        if ("P".equals(alongSide)) {
	            // Outline of the status square, at the top-right corner for "P" and the top-left
	            // corner otherwise, matching the square filled below.
	            graphics.drawRectangle(x + w - 27, y, 28, 28);
	        } else {
	            graphics.drawRectangle(x, y, 28, 28);
	        }
        
        }
        
        // Any other status leaves the background unchanged, so in lane mode the square takes the
        // lane colour, or the departed colour when the status is "D".
        if ("D".equals(vvdStatus)) {
        	// departure
        	graphics.setBackgroundColor(CColor.getBerthDepartured());
        } else if ("A".equals(vvdStatus)) {
        	// arrive
        	graphics.setBackgroundColor(CColor.getBerthArrived());
        } else if ("P".equals(vvdStatus)) {
        	// plan
        	graphics.setBackgroundColor(CColor.getBerthPlaned());
        } else if ("W".equals(vvdStatus)) {
        	// working
        	graphics.setBackgroundColor(CColor.getBerthWorking());
        }
        
        if (isShowLaneColor) {
        	
        	if ("P".equals(alongSide))
                graphics.fillRectangle(x + w - 25, y + dm, 25, 25);
            else
                graphics.fillRectangle(x, y + dm, 25, 25);

        } else {
        	
        	// In outline mode the inset is fixed at 2 pixels whatever the zoom, so the 25-pixel
        	// square stays inside the 28-pixel outline.
        	dm = 2;
        	
            if ("P".equals(alongSide))
                graphics.fillRectangle(x + w - 25, y + dm, 25, 25);
            else
                graphics.fillRectangle(x + dm, y + dm, 25, 25);
        }
        
        // The stern offset comes from the model, not from the stern field. Zero means no stern
        // line is drawn.
        if ( getModel().getStern() != 0 ) {
        	graphics.setLineStyle(SWT.LINE_DOT);
        	graphics.drawLine(x + getModel().getStern(), y, x + getModel().getStern(), y + h);
        }
    }

    /**
     * Vessel의 width/height를 설정한다.
     * 
     * @param rect Vessel의 Width, Height Rectangle
     */
    public void setLayout(Rectangle rect) {
        // Only the size is kept; the x and y of rect are ignored. The label setters that follow
        // read these values.
        this.width = rect.width;
        this.height = rect.height;
    }

    public String getName() {
        return name;
    }

    /**
     * Vessel Name을 설정한다.
     * <p>
     * 라벨로 선박, 항차, 교각을 표시한다.
     * 
     * @param name 선박명
     */
    public void setName(String name, int brdgPos, String outService) {
    	
    	String vslName = name;
        // The user voyage is appended as "name:voyage" only when rotation display is on and the
        // voyage is not empty. The result is also the name shown in the tooltip.
        if ( BerthingWindowView.isDisplayRotation() && !"".equals(StringUtil.fixNull(this.domain.getUserVoyage())) )
        	vslName += ":"+this.domain.getUserVoyage();

        this.name = vslName;
        String bridgePos = getBridgePos(brdgPos);
        
        // The text lengths feed the pixel estimates below; null text counts as length 0.
        int bridgePosLen = 0;
        if(bridgePos != null) bridgePosLen = bridgePos.length();
        
        int vslNameLen = 0;
        if(vslName != null) vslNameLen = vslName.length();
        
        int outServiceLen = 0;
        if(outService != null) outServiceLen = outService.length();
        
        // vessel's name
        this.vesselLabel.setText(vslName);
        this.vesselLabel.setLabelAlignment(PositionConstants.CENTER);
        
        // vessel's brdg pos
        this.brdgPosLabel.setText(bridgePos);
        this.brdgPosLabel.setLabelAlignment(PositionConstants.LEFT);

        // outservice
        this.outServiceLabel.setText(outService+" ");
        this.outServiceLabel.setLabelAlignment(PositionConstants.CENTER);
        
        String alongSide = this.domain.getBerthside();
        int deq = height / 3;
        
        if ("P".equals(alongSide)) {
        	// This local zoom is a pixel-per-character estimate for right-aligning the bridge
        	// position label, not the figure's zoom field.
        	int zoom = 10;
        	
	        // The left edge is estimated at about 10 pixels per character: a width of 300 and a
	        // 12-character name give x = 150 - 60 = 90.
	        setConstraint(vesselLabel, new Rectangle(width / 2 - (5 * vslNameLen), 0, -1, -1));
	        setConstraint(outServiceLabel, new Rectangle(width / 2 - (3 * outServiceLen), 15, -1, -1));
            
            // 폭/높이에 따라 교각 위치 라벨 배치
            if(width > 500) zoom = 9;
            else			zoom = 8;
            
            if(height > 50)	deq = 20;
            else		deq = 15;
            
	        // Right alignment from the estimate: width 400, a 12-character text and 8 pixels per
	        // character give x = 304. A height of 40 gives y = 40 - 15 = 25.
	        setConstraint(brdgPosLabel, new Rectangle(width - (zoom*bridgePosLen), height - deq, -1, -1));
	        
        } else {
	        setConstraint(vesselLabel, new Rectangle(width / 2 - (5 * vslNameLen), 0, -1, -1));
	        setConstraint(outServiceLabel, new Rectangle(width / 2 - (3 * outServiceLen), 15, -1, -1));
	        // On the other side the bridge position label sits at a fixed spot near the
	        // bottom-left corner.
	        setConstraint(brdgPosLabel, new Rectangle(10, height - 20, -1, -1));
        }
    }

    public String getVessel() {
        return vessel;
    }

    public String getVoyage() {
        return voyage;
    }

    public void setVessel(String vessel) {
        this.vessel = vessel;
    }

    public void setVoyage(String voyage) {
        this.voyage = voyage;
    }

    /**
     * 선박의 확정 여부를 표시한다.
     * 
     * @param confirm "Y"이면 '(C)' Text 표시
     */
    public void setConfirm(String confirm) {
        // Any value other than "Y" leaves the label untouched, so an earlier "(C)" stays on
        // screen.
        if ("Y".equals(confirm)) {
            confirmLabel.setText("(C)");
            setConstraint(confirmLabel, new Rectangle(width / 2 - 10, height - 18, -1, -1));
        }
    }

    public VesselModel getModel() {
    	if ( model == null ) model = new VesselModel();
        return model;
    }

    public void setModel(VesselModel model) {
        this.model = model;
    }

    public int getStern() {
        return stern;
    }

    public void setStern(int stern) {
        this.stern = stern;
    }

    public int getBrdgPos() {
        return brdgPos;
    }

    public void setBrdgPos(int brdgPos) {
        this.brdgPos = brdgPos;
    }

	public void setBittAry(ArrayList<BerthBittCodeDomain> bittAry) {
		this.bittAry = bittAry;
	}

	public BerthVoyageDomain getDomain() {
		return domain;
	}

	public void setDomain(BerthVoyageDomain domain, String[] ForeAftBitt) {
		
		this.domain = domain;
		String berthSide = null;
		
		// vvdStatusLabel 
        if(height < 50) vvdStatusLabel.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));
        else			vvdStatusLabel.setFont(SWTResourceManager.getFont("Tahoma", 12, SWT.BOLD));
        
        int deq = height / 3*1 / 2;
		
		// For "P" the times and side marker line up on the left edge and the status letter sits
		// top-right; otherwise they mirror to the right and the status goes top-left. In each case
		// the letter falls in the corner where paintFigure draws the status square.
		if ("P".equals(domain.getBerthside())) {
			berthSide = "\u25c0 P";
			// berthTime : 좌측 상단에 출력
			this.berthTimeLabel.setText(DateTimeUtil.getTimeTypeStr(this.domain.getBerthTime().substring(8, 12)));
			setConstraint(this.berthTimeLabel, new Rectangle(0, 0, -1, -1));
			// berthSide : 좌측 중앙에 출력.
			this.berthSideLabel.setText(berthSide);
			setConstraint(berthSideLabel, new Rectangle(5, height/2-10, -1, -1));
			// departTime : 좌측 하단에  출력
			this.departTimeLabel.setText(DateTimeUtil.getTimeTypeStr("".equals(NullChecker.fixNullString(domain.getDepatureTime()))?"":this.domain.getDepatureTime().substring(8, 12)));
			setConstraint(this.departTimeLabel, new Rectangle(0, height - 18, -1, -1));
			
			// status - working, departure
			this.vvdStatusLabel.setText(domain.getStatus2());
			// 17 pixels from the right edge puts the letter inside the 25-pixel status square.
			setConstraint(this.vvdStatusLabel, new Rectangle(width - 17, 3, -1, -1));
			
		} else {
			berthSide = "S \u25b6";
			// berthTime : 우측 상단에 출력
			this.berthTimeLabel.setText(DateTimeUtil.getTimeTypeStr(this.domain.getBerthTime().substring(8, 12)));
			setConstraint(this.berthTimeLabel, new Rectangle(width - 45, 0, -1, -1));
			// berthSide : 우측 중앙에 출력
			this.berthSideLabel.setText(berthSide);
			setConstraint(berthSideLabel, new Rectangle(width - 40, height/2-10, -1, -1));
			// departTime : 우측 하단에 출력
			this.departTimeLabel.setText(DateTimeUtil.getTimeTypeStr("".equals(NullChecker.fixNullString(domain.getDepatureTime()))?"":this.domain.getDepatureTime().substring(8, 12)));
			setConstraint(this.departTimeLabel, new Rectangle(width - 45, height - 18, -1, -1));
			
			// status - working, departure
			this.vvdStatusLabel.setText(domain.getStatus2());
			setConstraint(this.vvdStatusLabel, new Rectangle(8, 3, -1, -1));
		}
	}
	
    /**
     * Vessel에 표시될 ToolTip Figure를 생성한다.
     * 
     */
    private void createToolTip() {
        
        String at = "";
        String bt = "";
        String dt = "";

        // An actual time is shown when present; otherwise the estimated one is used, and a null or
        // empty estimate is formatted as an empty string.
        if (!"".equals(this.domain.getAta())) {
            at = " ATA:" + DateTimeUtil.getDateTimeTypeStr(this.domain.getAta().substring(0, 12), "-", ":") + " \n";
        } else {
            at = " ETA:" + DateTimeUtil.getDateTimeTypeStr("".equals(NullChecker.fixNullString(domain.getEta()))?"":this.domain.getEta().substring(0, 12), "-", ":") + " \n";
        }

        if (!"".equals(this.domain.getAtb())) {
            bt = " ATB:" + DateTimeUtil.getDateTimeTypeStr(this.domain.getAtb().substring(0, 12), "-", ":") + " \n";
        } else {
            bt = " ETB:" + DateTimeUtil.getDateTimeTypeStr("".equals(NullChecker.fixNullString(domain.getEtb()))?"":this.domain.getEtb().substring(0, 12), "-", ":") + " \n";
        }

        if (!"".equals(this.domain.getAtd())) {
            dt = " ATD:" + DateTimeUtil.getDateTimeTypeStr(this.domain.getAtd().substring(0, 12), "-", ":") + " \n";
        } else {
            dt = " ETD:" + DateTimeUtil.getDateTimeTypeStr("".equals(NullChecker.fixNullString(domain.getEtd()))?"":this.domain.getEtd().substring(0, 12), "-", ":") + " \n";
        }
        
        StringBuffer tipText = new StringBuffer();
        // The heading uses the name stored by setName, including any voyage suffix.
        tipText.append(" [" + this.name + "]" + "\n");

        tipText.append(" Lane(Opr):" + this.domain.getOutservice() + "(" + this.domain.getOperator() + ")" + "\n");

        tipText.append(at);
        tipText.append(bt);
        tipText.append(dt);

        String et = this.domain.getEtc();
        // Extra text is appended as it is, with no newline of its own.
        if (!"".equals(et)) {
            tipText.append(et);
        }

        tipText.append(" D:" + NullChecker.fixNullStringToZero(this.domain.getDisvan()) + " ");
        tipText.append(" L:" + NullChecker.fixNullStringToZero(this.domain.getLoadvan()) + " ");
        tipText.append(" S:" + NullChecker.fixNullStringToZero(this.domain.getShiftvan()) + "\n");

        tipText.append(" Remained D/L:" + this.domain.getRemainedQty() + " \n");
        // Shows the raw bridge position next to its nearest-bitt form from getBridgePos.
        tipText.append(" Bridge Positon:" + this.brdgPos + "(" + getBridgePos(this.brdgPos) + ") \n");
        tipText.append(" QC:" + this.domain.getGc() + "\n");

        tipText.append(" Remarks:" + this.domain.getRemark() + "");

        // A single Label holds the whole multi-line text, in a fixed-width font so the rows line
        // up.
        IFigure tipFigure = new Label(tipText.toString());
        tipFigure.setFont(SWTResourceManager.getFont("Courier New", 8, SWT.NORMAL));
        setToolTip(tipFigure);
    }

    private String getBridgePos(int brdgPos) {

        // bittAry must hold at least one entry, and each x position must parse as a float. Bitt 0
        // sets the starting gap.
        float offset = brdgPos - Float.parseFloat(bittAry.get(0).getCdvBittPositionx());
        float minGap = Math.abs(offset);
        // Bitts with no name are shown by number as "No.<n>"; named bitts as "Bitt <name>".
        String setBittNo = NullChecker.isNullOrEmpty(bittAry.get(0).getCdvBittName()) ? "No." + bittAry.get(0).getCdvBittNo() : "Bitt " + bittAry.get(0).getCdvBittName();
        // A zero offset takes the "-" branch. The rounded gap is printed as a double, so a gap of
        // 10 becomes "10.0m".
        String bridgePos = (offset > 0 ? setBittNo + "+" : setBittNo + "-") + Math.round(minGap * 100) / 100.0 + "m";

        // Bitt 0 seeds minGap and the result text; a later bitt replaces them only when it is
        // strictly nearer.
        for (int i = 1; i < bittAry.size(); i++) {
            offset = brdgPos - Float.parseFloat(bittAry.get(i).getCdvBittPositionx());
            float gap = Math.abs(offset);
            // A tie keeps the earlier bitt. Worked example: brdgPos 120 with bitts at 100 and 130
            // gives gaps 20 and 10, so the second bitt wins with offset -10, giving its label
            // followed by "-10.0m".
            if (gap < minGap) {
            	minGap = gap;
            	if(NullChecker.isNullOrEmpty(bittAry.get(i).getCdvBittName())){
            		setBittNo = "No." + bittAry.get(i).getCdvBittNo();
            	}else{
            		setBittNo = "Bitt " + bittAry.get(i).getCdvBittName();
            	}
            	
                // A positive offset means brdgPos lies to the right of the bitt, giving "+",
                // otherwise "-". The gap is rounded to two decimals, so 3.456 becomes 3.46.
                bridgePos = offset > 0 ? setBittNo + "+" : setBittNo + "-";
                bridgePos += Math.round(minGap * 100) / 100.0 + "m";
            }
        }
        return bridgePos;
    }

}
