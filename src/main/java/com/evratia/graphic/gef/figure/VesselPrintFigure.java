/*
 * Draws one vessel as a printable Draw2D box on a berth-plan chart. paintFigure paints the shapes:
 * a five-sided hull with one lower corner cut off, chosen by the domain's berth side, a 32-pixel
 * square colored by voyage status, and a dotted stern line when the model has a stern offset.
 * Child labels carry the name, bridge position, lane text, times, side and status, and XYLayout
 * constraints place them. Those constraints read width and height, so setLayout must run before
 * setDomain and setName, and setName reads the domain, so setDomain must come first. setLaneColor
 * chooses between filled and outline painting.
 */
package com.evratia.graphic.gef.figure;

import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.berth.model.BerthBittCodeDomain;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berth.view.BerthPlanChartView;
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

	private Label vesselLabel    = new Label();
	private Label outServiceLabel    = new Label();
	private Label confirmLabel    = new Label();
	private Label brdgPosLabel = new Label();
	private Label berthTimeLabel = new Label();
	private Label berthSideLabel = new Label();
	private Label departTimeLabel = new Label();
	private Label vvdStatusLabel = new Label();
	private String name;
	private String vessel;
	private String voyage;
	private VesselModel model;
	/**
	 * Width and height are cached by setLayout and used only for label constraints; paintFigure
	 * reads getBounds() instead.
	 */
	private int width, height;
	private int stern;
	private int brdgPos;
	
	private BerthVoyageDomain domain;
	
	private ArrayList<BerthBittCodeDomain> bittAry;
	
	private Color laneColor;
	/**
	 * This is true exactly when the last setLaneColor call received a non-null color.
	 */
	private boolean isShowLaneColor;
	
	private double zoom;
	private IFigure parent;
	
	/**
	 * Each label is added at index 0, so the child list ends up reversed, with vesselLabel last;
	 * Draw2D paints children in list order, so the vessel name is drawn over the others.
	 */
	public VesselPrintFigure(double value, IFigure rootFigure) {
		super();
		
		zoom = value;
		parent = rootFigure;
		
		XYLayout xy = new XYLayout();
		this.setLayoutManager(xy);
		this.setForegroundColor(ColorConstants.black);
		this.setFont( SWTResourceManager.getFont("Tahoma", 18, SWT.BOLD));

		vesselLabel.setForegroundColor(ColorConstants.black);
		brdgPosLabel.setFont( SWTResourceManager.getFont("Arial", 18, SWT.NORMAL));
		outServiceLabel.setForegroundColor(ColorConstants.black);
		outServiceLabel.setFont( SWTResourceManager.getFont("Tahoma", 18, SWT.NORMAL));
		confirmLabel.setForegroundColor(ColorConstants.red);
		confirmLabel.setFont( SWTResourceManager.getFont("Tahoma", 18, SWT.BOLD));
		berthTimeLabel.setFont( SWTResourceManager.getFont("Arial", 18, SWT.BOLD));
		berthTimeLabel.setForegroundColor(ColorConstants.red);
		berthSideLabel.setFont( SWTResourceManager.getFont("Tahoma", 18, SWT.BOLD));
		departTimeLabel.setFont( SWTResourceManager.getFont("Arial", 18, SWT.BOLD));
		departTimeLabel.setForegroundColor(ColorConstants.red);
		vvdStatusLabel.setFont( SWTResourceManager.getFont("Tahoma", 18, SWT.BOLD));
		
		this.add(vesselLabel, 0);
		this.add(brdgPosLabel, 0);
		this.add(outServiceLabel, 0);
		this.add(confirmLabel, 0);
		this.add(berthTimeLabel, 0);
		this.add(berthSideLabel, 0);
		this.add(departTimeLabel, 0);
		this.add(vvdStatusLabel, 0);

		setOpaque(false);
	}

	public void setLaneColor(Color color){
		if(color != null){
			isShowLaneColor = true;
		}else{
			isShowLaneColor = false;
		}
		
		laneColor = color;
	}
	
	@Override
	protected void paintFigure(Graphics g) {
		// dm is a small stroke offset that grows with zoom; for example, zoom 1.5 gives (int) 1.5
		// + 1 = 2.
		int dm = (int) zoom + 1;
		int x = this.getBounds().x;
		int y = this.getBounds().y;
		int w = this.getBounds().width;
		int h = this.getBounds().height;
		String alongSide = domain.getBerthside();
		// This is the length of the cut corner; a 60-pixel-high box gets a 10-pixel cut.
		int margin = h / 6;
		int[] position = null;
		int[] fillPosition = null;
		// Berth side "P" cuts the lower-left corner and any other value cuts the lower-right; the
		// fill polygon starts at y + dm instead of y - dm and spans the full width w.
		if("P".equals(alongSide)){
			position = new int[] {x, y - dm, x + w - dm, y - dm, 
					 			  x + w - dm, y + h - dm, 
					 			  x + margin - dm, y + h - dm, 
					 			  x, y + h - margin};
			fillPosition = new int[] {x, y + dm, x + w, y + dm, 
	 				  				  x + w, y + h - dm, 
	 				  				  x + margin, y + h - dm, 
	 				  				  x, y + h - margin};
		}else{
			position = new int[] {x, y - dm, x + w - dm, y - dm, 
					 			  x +w - dm, y + h - margin, 
					 			  x +w - margin, y + h - dm, 
					 			  x, y + h - dm};
			fillPosition = new int[] {x, y + dm, 
									  x +w, y + dm, 
		 				  			  x +w, y + h - margin, 
		 				  			  x + w - margin, y + h - dm, 
		 				  			  x, y + h - dm};
		}
		
		String vvdStatus = domain.getStatus2();
		// A departed status ("D") overrides the lane color, so departed vessels fill with the
		// departured color.
		if(isShowLaneColor){
			if("D".equals(vvdStatus)){
				g.setBackgroundColor(CColor.getBerthDepartured());
			}else{
				g.setBackgroundColor(laneColor);
			}
			
			g.fillPolygon(fillPosition);
		}else{
			g.drawPolygon(position);
			
			// In outline mode the status square's frame goes at the top-right for side "P" and at
			// the top-left otherwise, matching the corners used by the labels in setDomain.
			if("P".equals(alongSide)){
				g.drawRectangle(x + w - 31, y, 32, 32);
			}else{
				g.drawRectangle(x, y, 32, 32);
			}
			
		}
		
		// An unmatched status leaves the background as it already was, which is the lane or
		// departured color in fill mode.
		if("D".equals(vvdStatus)){
			g.setBackgroundColor(CColor.getBerthDepartured());
		}else if("A".equals(vvdStatus)){
			g.setBackgroundColor(CColor.getBerthArrived());
		}else if("P".equals(vvdStatus)){
			g.setBackgroundColor(CColor.getBerthPlaned());
		}else if("W".equals(vvdStatus)){
			g.setBackgroundColor(CColor.getBerthWorking());
		}
		
		if(isShowLaneColor){
			if("P".equals(alongSide)){
				g.fillRectangle(x + w - 32, y + dm, 32, 32);
			}else{
				g.fillRectangle(x, y + dm, 32, 32);
			}
		}else{
			// In outline mode dm is forced to 2 so the filled square sits just inside its 32-pixel
			// frame; for side "P", x + w - 35 insets it from the right edge.
			dm = 2;
			if("P".equals(alongSide)){
				g.fillRectangle(x + w - 35, y + dm, 32, 32);
			}else{
				g.fillRectangle(x + dm, y + dm, 32, 32);
			}			
		}
		
		//STERN
		if(this.getModel().getStern() != 0) {
			g.setLineStyle(SWT.LINE_DOT);
			g.drawLine(x+this.getModel().getStern(), y, x+this.getModel().getStern(), y+h);
		}
	}

	/**
	 * Only the size is kept; r.x and r.y are ignored because placement comes from the parent's
	 * layout.
	 */
	public void setLayout(Rectangle r) {
		width  = r.width;
		height = r.height;
		
	}

	public String getName() {
		return name;
	}

	/**
	 * This requires domain and a non-empty bittAry, because it reads the berth side and user
	 * voyage and calls getBridgePos; the display name gets ":" plus the user voyage only when
	 * rotation display is on and that voyage is non-empty.
	 */
	public void setName(String str, int brdgPos, String outService) {
		String vslName = str;
		
		if(BerthPlanChartView.isDisplayRotation() && !"".equals(StringUtil.fixNull(this.domain.getUserVoyage()))){
			vslName = vslName + ":" + this.domain.getUserVoyage();
		}
		
		
		this.name = vslName;
		
		String bridgePos = getBridgePos(brdgPos);
		
		int bridgePosLen = 0;
		if(bridgePos != null){
			bridgePosLen = bridgePos.length();
		}
		
		int vslNameLen = 0;
		if(vslName != null){
			vslNameLen = vslName.length();
		}
		int outServiceLen = 0;
		if(outService != null){
			outServiceLen = outService.length();
		}
		
		vesselLabel.setText(vslName);
		vesselLabel.setLabelAlignment(PositionConstants.CENTER);
		
		brdgPosLabel.setText(bridgePos);
		brdgPosLabel.setLabelAlignment(PositionConstants.LEFT);
		
		// The label shows outService followed by a trailing space.
		outServiceLabel.setText(outService + " ");
		outServiceLabel.setLabelAlignment(PositionConstants.CENTER);
		
		String alongSide = domain.getBerthside();

		int margin = height / 3;
		if("P".equals(alongSide)){
			int x = 10;

			// Centering assumes about 7 pixels per name character; with width 400 and a
			// 10-character name, the label starts at x = 200 - 70 = 130, and the lane text, at 5
			// pixels per character, goes on the row at y = 30.
			setConstraint(vesselLabel, new Rectangle(width / 2 - ( 7 * vslNameLen), 0, -1, -1));
			setConstraint(outServiceLabel, new Rectangle(width / 2 - ( 5 * outServiceLen), 30, -1, -1));
			
			if(width > 500){
				x = 13;
			}else{
				x = 13;
			}
			
			if(height > 50){
				margin = 35;
			}else{
				margin = 35;
			}
			// The bridge position is right-aligned by estimate at 13 pixels per character, so
			// "No.5+1.25m" (10 characters) starts at width - 130, 35 pixels above the bottom.
			setConstraint(brdgPosLabel, new Rectangle(width - x * bridgePosLen, height - margin, -1, -1));
		}else{
			setConstraint(vesselLabel, new Rectangle(width / 2 - ( 7 * vslNameLen), 0, -1, -1));
			setConstraint(outServiceLabel, new Rectangle(width / 2 - ( 5 * outServiceLen), 30, -1, -1));
			// On the other side the bridge position is simply left-anchored at x = 10.
			setConstraint(brdgPosLabel, new Rectangle(10, height - 35, -1, -1));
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

	public void setConfirm(String confirm) {
		// Only "Y" sets the "(C)" text and position; any other value leaves the label as it was.
		if("Y".equals(confirm)){
			confirmLabel.setText("(C)");
			setConstraint(confirmLabel, new Rectangle(width / 2 - 10, height - 18, -1, -1));
		}
	}
	
	public VesselModel getModel() {
		// The model is created lazily, so paintFigure always gets a non-null model, with a default
		// stern.
		if(model == null)
			model = new VesselModel();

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
	
	/**
	 * This reads width and height for label positions, so setLayout must come first; the berth
	 * time must be at least 12 characters long because the characters at indexes 8 to 11 are
	 * shown.
	 */
	public void setDomain(BerthVoyageDomain domain, String[] ForeAftBitt) {
		this.domain = domain;
		
		String berthSide = null;
		
		if(height < 50){
			vvdStatusLabel.setFont( SWTResourceManager.getFont("Tahoma", 18, SWT.BOLD));
		}else{
			vvdStatusLabel.setFont( SWTResourceManager.getFont("Tahoma", 18, SWT.BOLD));
		}

		int h = (height / 3*1)/2;
		if("P".equals(domain.getBerthside())){
			berthSide = "◀ P";
			
			berthTimeLabel.setText(DateTimeUtil.getTimeTypeStr(domain.getBerthTime().substring(8, 12)));
			setConstraint(berthTimeLabel, new Rectangle(0, 0, -1, -1));
			
			berthSideLabel.setText(berthSide);
			setConstraint(berthSideLabel, new Rectangle(5, height/2 - 10, -1, -1));
			
			// A null or empty departure time passes "" to getTimeTypeStr instead of taking a
			// substring.
			departTimeLabel.setText(DateTimeUtil.getTimeTypeStr("".equals(NullChecker.fixNullString(domain.getDepatureTime()))?"":domain.getDepatureTime().substring(8, 12)));
			
			setConstraint(departTimeLabel, new Rectangle(0, height - 40, -1, -1));
			vvdStatusLabel.setText(domain.getStatus2());
			// The status letter sits in the same corner as the status square painted by
			// paintFigure: top-right for "P" and top-left otherwise.
			setConstraint(vvdStatusLabel, new Rectangle(width - 20, 3, -1, -1));
		}else{
			berthSide = "S ▶";
			
			berthTimeLabel.setText(DateTimeUtil.getTimeTypeStr(domain.getBerthTime().substring(8, 12)));
			setConstraint(berthTimeLabel, new Rectangle(width-70, 0, -1, -1));
			
			berthSideLabel.setText(berthSide);
			setConstraint(berthSideLabel, new Rectangle(width-60, height/2 - 10, -1, -1));
			
			departTimeLabel.setText(DateTimeUtil.getTimeTypeStr("".equals(NullChecker.fixNullString(domain.getDepatureTime()))?"":domain.getDepatureTime().substring(8, 12)));
			
			setConstraint(departTimeLabel, new Rectangle(width-70, height - 40, -1, -1));
			vvdStatusLabel.setText(domain.getStatus2());
			setConstraint(vvdStatusLabel, new Rectangle(8, 3, -1, -1));
		}
	}
	
	/**
	 * Each actual time (ATA/ATB/ATD) takes precedence over its estimate when it is non-empty; the
	 * actuals are compared to "" directly, so they must be non-null, and a non-empty value must be
	 * at least 12 characters because its first 12 are formatted.
	 */
	private void createToolTip(){
		String at = "";
		String bt = "";
		String dt = "";
		
		if(!"".equals(domain.getAta())){
			at = " ATA:" + DateTimeUtil.getDateTimeTypeStr(domain.getAta().substring(0, 12), "-", ":") + " \n";
		}else{
			at = " ETA:" + DateTimeUtil.getDateTimeTypeStr("".equals(NullChecker.fixNullString(domain.getEta())) ? "" : domain.getEta().substring(0, 12), "-", ":") + " \n";
		}
		
		if(!"".equals(domain.getAtb())){
			bt = " ATB:" + DateTimeUtil.getDateTimeTypeStr(domain.getAtb().substring(0, 12), "-", ":") + " \n";
		}else{
			bt = " ETB:" + DateTimeUtil.getDateTimeTypeStr("".equals(NullChecker.fixNullString(domain.getEtb())) ? "" : domain.getEtb().substring(0, 12), "-", ":") + " \n";
		}
		
		if(!"".equals(domain.getAtd())){
			dt = " ATD:" + DateTimeUtil.getDateTimeTypeStr(domain.getAtd().substring(0, 12), "-", ":") + " \n";
		}else{
			dt = " ETD:" + DateTimeUtil.getDateTimeTypeStr("".equals(NullChecker.fixNullString(domain.getEtd())) ? "" : domain.getEtd().substring(0, 12), "-", ":") + " \n";
		}
		
		StringBuffer tipText = new StringBuffer();
		// The header uses name as set by setName, which includes any appended user voyage.
		tipText.append(" [" + name + "]" + "\n");
		tipText.append(" Lane(Opr):" + domain.getOutservice() + "(" + domain.getOperator() + ")" + "\n");
		tipText.append(at);
		tipText.append(bt);
		tipText.append(dt);
		
		String et = domain.getEtc();
		if(!"".equals(et)){
			tipText.append(et);
		}
		
		// Null van counts are shown as zero.
		tipText.append(" D:" + NullChecker.fixNullStringToZero(domain.getDisvan()) + " ");
		tipText.append(" L:" + NullChecker.fixNullStringToZero(domain.getLoadvan()) + " ");
		tipText.append(" S:" + NullChecker.fixNullStringToZero(domain.getShiftvan()) + "\n");
		tipText.append(" Remained D/L:" + domain.getRemainedQty() + " " + "\n");
		// This uses the brdgPos field from setBrdgPos, which can differ from the value last passed
		// to setName.
		tipText.append(" Bridge Positon:" + this.brdgPos + "(" + this.getBridgePos(brdgPos) + ")" + " " + "\n");
		tipText.append(" QC:" + domain.getGc() + "\n");
		tipText.append(" Remarks:" + domain.getRemark());

		// Courier New is monospaced, so the text lines keep their alignment in the tooltip.
		IFigure tipFigure = new Label(tipText.toString());
		tipFigure.setFont( SWTResourceManager.getFont("Courier New", 8, SWT.NORMAL));

		this.setToolTip(tipFigure);
	}
	
	// Finds the bitt nearest to the bridge position and formats the offset from it, e.g. "No.5+1.25m"
	private String getBridgePos(int brdgPos) {
		// bittAry must hold at least one entry, and each bitt position string must parse as a
		// float; the first bitt seeds the search.
		float signedGap = brdgPos - Float.parseFloat(bittAry.get(0).getCdvBittPositionx());
		float minGap = Math.abs(signedGap);
    	
		String bittNo = "No." + bittAry.get(0).getCdvBittNo();
		
		float tempGap = 0;
		String bridgePos = ((signedGap > 0) ? bittNo + "+" : bittNo + "-") + (Math.round(minGap * 100) / 100.0) + "m";
		
		// The strict less-than keeps the earliest bitt when two are equally close.
		for(int i=1; i<this.bittAry.size(); i++){
			signedGap = brdgPos - Float.parseFloat(bittAry.get(i).getCdvBittPositionx());

			tempGap = Math.abs(signedGap);
			
			if(tempGap < minGap){
				minGap = tempGap;
				
				bittNo = "No." + bittAry.get(i).getCdvBittNo();
				
				// A positive signedGap means the bridge lies beyond the bitt, so the offset gets "+".
				// For example, brdgPos 105 against a bitt at 100 gives "No.5+5.0m".
				bridgePos = (signedGap > 0) ? bittNo + "+" : bittNo + "-";
				
				// Rounding keeps two decimals: a gap of 1.256 gives Math.round(125.6) = 126, which
				// becomes 1.26; a gap of exactly 0 gets "-", since only a positive gap gets "+".
				bridgePos += (Math.round(minGap * 100) / 100.0) + "m";
			}
		}
		
    	return bridgePos;
    }	
}
