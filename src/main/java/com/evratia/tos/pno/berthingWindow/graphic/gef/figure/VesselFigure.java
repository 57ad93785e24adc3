/*
 * Draws one vessel on the berthing window as a draw2d figure: a polygon with one lower corner cut
 * on the berthing side, a status-coloured square, an optional dotted alignment line, and text
 * labels placed by an XYLayout. Callers push state in through setters before painting. setLayout
 * caches the size that later label placement reads, and setDomain must come before setName,
 * setModel and painting because all of them read domain. setBittAry must precede setName and
 * setModel because getBridgePos reads the bitt list, and setName should precede setModel so the
 * tooltip shows the built name.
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

/**
 * Vessel Figure를 그린다.
 */
public class VesselFigure extends Figure {

	/**
	 * Each label is positioned later by setConstraint in setName, setConfirm or setDomain; a label
	 * only shows text once one of those setters has filled it.
	 */
	private Label vesselLabel = new Label();
	private Label outServiceLabel = new Label();
	private Label confirmLabel = new Label();
	private Label brdgPosLabel = new Label();
	private Label berthTimeLabel = new Label();
	private Label berthSideLabel = new Label();
	private Label departTimeLabel = new Label();
	private Label vvdStatusLabel = new Label();	
	
	/**
	 * Holds the displayed vessel text, including any ":voyage" suffix added in setName; the
	 * tooltip reuses it.
	 */
	private String name;
	private String vessel;
	private String voyage;
	private VesselModel model;
	/**
	 * width and height are cached by setLayout rather than read from bounds, so label placement
	 * uses 0 until setLayout has run; paintFigure reads stern from the model, not from this field.
	 */
	private int width, height, stern, brdgPos;
	private BerthVoyageDomain domain;
	private ArrayList<BerthBittCodeDomain> bittAry;
	
	private Color laneColor;
	/**
	 * True exactly when a non-null lane colour was given; it switches paintFigure between filled
	 * lane-colour mode and outline mode.
	 */
	private boolean isShowLaneColor;
	
	/** 확대 또는 축소 비율 */
	private double zoom;
	
	/**
	 * @param zoom 확대 또는 축소 비율
	 */
	public VesselFigure(double zoom) {
		
		// zoom is read only in paintFigure, where it becomes the pixel offset dm.
		this.zoom = zoom;
		
		// With XYLayout, each child's constraint rectangle gives its position, and a size of -1,-1
		// lets the label take its preferred size.
		XYLayout layout = new XYLayout();
		setLayoutManager(layout);  
		
		setForegroundColor(ColorConstants.black);
		setFont(SWTResourceManager.getFont("Tahoma", 11, SWT.BOLD));
		
		vesselLabel.setForegroundColor(ColorConstants.black);
		
		brdgPosLabel.setFont(SWTResourceManager.getFont("Arial", 11, SWT.NORMAL));
		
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
		
		
		// Inserting at index 0 puts each label ahead of the previous ones, so vesselLabel ends up
		// last in the child list and is painted on top.
		add(vesselLabel, 0);
		add(brdgPosLabel, 0);
		add(outServiceLabel, 0);
		add(confirmLabel,0);
		add(berthTimeLabel,0);
		add(berthSideLabel,0);
		add(departTimeLabel,0);
		add(vvdStatusLabel,0);
		
		setOpaque(false);
	}

	/**
	 * 선박의 polygon 색상을 설정한다.
	 *
	 * @param laneColor polygon 색상
	 */
	public void setLaneColor(Color laneColor){

		// A null colour turns off fill mode, so the next paint draws only the outline.
		if(laneColor!=null){
			this.isShowLaneColor = true;
		}else{
			this.isShowLaneColor = false;
		}
		this.laneColor = laneColor;
	}

	@Override
	protected void paintFigure(Graphics g) {

		int dm = 0;
		// The integer part of zoom plus one, e.g. zoom 1.5 gives dm 2; it shifts polygon vertices
		// and the status square by that many pixels.
		dm = (int)zoom+1;
		
		//사각 기본 선
		//		(x, y)------w------
		//		  |				   |
		//		  h				   |
		//		  |				   |
		//		  ---------------
		
		int x = getBounds().x;
		int y = getBounds().y;
		int w = getBounds().width;
		int h = getBounds().height;

		String alongSide = getModel().getAlongSide();

		// The cut corner spans a third of the height, e.g. h 60 gives 20: for "P" the edge runs
		// from (x+20, y+h-dm) to (x, y+40).
		int margin = (h/3);

		int[] position = null;
		int[] fillPosition = null;
		
		
		//Polygon 좌표 및 인덴트 설정
		if("P".equals(alongSide)) {
    		// Port side cuts the lower-left corner; any other value, including null, takes the
    		// else branch and cuts the lower-right corner.
    		position = new int[] {x,y-dm, x+w-dm,y-dm, x+w-dm,y+h-dm , x+margin-dm,y+h-dm , x,y+h-margin};
    		fillPosition = new int[] {x,y+dm, x+w,y+dm, x+w,y+h-dm , x+margin,y+h-dm , x,y+h-margin};
    		
		} else {

 			position = new int[] {x,y-dm, x+w-dm,y-dm, x+w-dm,y+h-margin , x+w-margin,y+h-dm , x,y+h-dm};
 			fillPosition = new int[] {x,y+dm, x+w,y+dm, x+w,y+h-margin , x+w-margin,y+h-dm , x,y+h-dm};
 			
		}

		// domain must already be set, and its status code picks both the fill colour and the
		// status-square colour.
		String vvdStatus = domain.getStatus2();

		if (isShowLaneColor){
			// Polygon 색상 설정
			if("D".equals(vvdStatus)){
				// 출항
				setBackgroundColor(CColor.getBerthDepartured());
			}else{
				// 나머지 : lane color
				setBackgroundColor(laneColor);
				
				// Reddish or pinkish lane colours switch both time labels to blue, e.g.
				// (200,50,100) passes this test and (180,40,40) passes the next one.
				if (laneColor.getRed() > 150 && laneColor.getGreen() < 150 && laneColor.getBlue() > 80){
					// 배경색에서 라벨이 잘 안보임. -> 라벨 파란색으로
					berthTimeLabel.setForegroundColor(ColorConstants.blue);
					departTimeLabel.setForegroundColor(ColorConstants.blue);
				}
				
				if (laneColor.getRed() > 100 && laneColor.getGreen() < 100 && laneColor.getBlue() < 100){
					// 배경색에서 라벨이 잘 안보임. -> 라벨 파란색으로
					berthTimeLabel.setForegroundColor(ColorConstants.blue);
					departTimeLabel.setForegroundColor(ColorConstants.blue);
				}
			}
			
			g.fillPolygon(fillPosition);	
		}else{
			// 기본 화면 : 외선
			g.drawPolygon(position);
			
			// 기본화면 : 작은 사각형 그림.
			if("P".equals(alongSide)) {
				// The outline square sits at the top corner away from the cut: top-right for port,
				// top-left otherwise.
				g.drawRectangle(x+w-27, y, 28, 28);
			} else {
				g.drawRectangle(x, y, 28, 28);
			}
		}

		// 접안 상태
		if("D".equals(vvdStatus)){		
			// 출항
			g.setBackgroundColor(CColor.getBerthDepartured());
		}else if("A".equals(vvdStatus)){ 
			// 입항
			g.setBackgroundColor(CColor.getBerthArrived());
		}else if("P".equals(vvdStatus)){ 
			// 접안예정
			g.setBackgroundColor(CColor.getBerthPlaned());
		}else if("W".equals(vvdStatus)){ 
			// on working
			g.setBackgroundColor(CColor.getBerthWorking());
		}	
		
		
		//사각형 칠하기

		if (isShowLaneColor){
			// 메인화면 : 사각형 (dm 좌표부터, 25 * 25)
			if("P".equals(alongSide)) {
				// In fill mode the 25x25 status square starts dm pixels below the top; a status
				// code outside D, A, P and W leaves the graphics background colour unchanged.
				g.fillRectangle(x+w-25,y+dm, 25, 25);
			} else {
				g.fillRectangle(x,y+dm, 25, 25);
			}
		}else{
			// 기본화면 : 사각형 (2 좌표부터, 25 * 25) 
			dm = 2;
			// In outline mode the offset is fixed at 2 so the filled square sits inside the 28x28
			// outline drawn above.
			if("P".equals(alongSide)) {
				g.fillRectangle(x+w-25,y+dm, 25, 25);
			} else {
				g.fillRectangle(x+dm,y+dm, 25, 25);
			}	
		}

		// 선석접안 정렬기준점.
		if (getModel().getStern() != 0) {
			// A stern of 0 means no reference line; otherwise a dotted vertical line is drawn at
			// x+stern across the full height.
			g.setLineStyle(SWT.LINE_DOT);
			g.drawLine(x + getModel().getStern(), y, x + getModel().getStern(), y + h);
		}
	}
	
	/**
	 * 부모로 부터 상속 받은 위치와 사이즈 설정
	 *  
	 * @param rect Figure의 크기/위치 객체 
	 */
	public void setLayout(Rectangle rect) {
		// Caches the size for later label placement, then hands the rectangle to the parent's
		// layout, so the figure must already have a parent.
		this.width = rect.width;
		this.height = rect.height;
		getParent().setConstraint(this, rect);
	}	
	
	/**
	 * @return name Vessel Name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name Vessel Name	
	 */
	public void setName(String name, int brdgPos, String outService) {

		// The voyage is appended only when the view shows rotation and the user voyage is
		// non-blank, e.g. "VSL" and "012" give "VSL:012".
		String vslName = name;
		
		// 선석화면 : 항차표시 TRUE
		if (BerthingWindowView.isDisplayRotation()){
			//항차 표시
			if(!"".equals(StringUtil.fixNull(domain.getUserVoyage()))){
				vslName +=":" + domain.getUserVoyage();
			}

		}
		this.name = vslName;
		
		String brdgStr = getBridgePos(brdgPos);
		// Text widths are estimated from character counts: about 5 px per character for the name,
		// 3 for the out-of-service text and x for the bridge text.
		int len = 0, len1 =0, len2 = 0;
		if (brdgStr != null) len = brdgStr.length();
		if(vslName != null) len1 = vslName.length();
		if(outService != null) len2 = outService.length();
		
		vesselLabel.setText(vslName);
		vesselLabel.setLabelAlignment(PositionConstants.LEFT);

		brdgPosLabel.setText(brdgStr);
		brdgPosLabel.setLabelAlignment(PositionConstants.LEFT);
		
		outServiceLabel.setText(outService +" ");
		outServiceLabel.setLabelAlignment(PositionConstants.LEFT);

		
		//left : P, right : S
		String alongSide = domain.getBerthside();
		int margin = (height/3);
		
		if("P".equals(alongSide)) {
			int x = 10;
			// The name is centred by estimate, e.g. width 300 and a 10-character name give x = 150
			// - 50 = 100.
			setConstraint(vesselLabel, new Rectangle(width / 2 - (5 * len1), 0, -1, -1)); //중앙
			setConstraint(outServiceLabel, new Rectangle((width / 2) - (3 * len2), 15, -1, -1));
			// The initial value of 10 is always overwritten with 9 or 8 px per character; for
			// example, width 400, bridge text of 12 characters and height 60 give the point (304,
			// 40).
			if(width > 500) x = 9;
			else {
				x = 8;
			}
			
			if (height > 50){
				margin = 20;
			}else{
				margin = 15;
			}
			
			
			setConstraint(brdgPosLabel, new Rectangle(width - (x * len), height - margin, -1, -1));
		} else {

			setConstraint(vesselLabel, new Rectangle(width / 2 - (5 * len1), 0, -1, -1)); //중앙
			setConstraint(outServiceLabel, new Rectangle((width / 2) - (3 * len2), 15, -1, -1));

			// On the other side the bridge label is fixed near the lower-left, 20 px above the
			// bottom.
			setConstraint(brdgPosLabel, new Rectangle(10, height - 20, -1, -1));
		}		
	}

	/**
	 * @return vessel
	 */
	public String getVessel() {
		return vessel;
	}

	/**
	 * @return voyage 
	 */
	public String getVoyage() {
		return voyage;
	}

	/**
	 * @param vessel
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	
	/**
	 * @param voyage
	 */
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	
	/**
	 * 선사의 확정정보 만들기 
	 *
	 * @param confirm 선사의 확정정보
	 */
	public void setConfirm(String confirm) {
		// Only "Y" sets the marker text; any other value leaves the label unchanged, so it keeps
		// whatever text it had.
		if("Y".equals(confirm)) {
			confirmLabel.setText("(C)");
			setConstraint(confirmLabel, new Rectangle(width/2-10, height-18, -1, -1));
		}
	}

	/**
	 * @return model이 null일경우 객체를 생성하고 null이 아닐경우 model을 Return
	 */
	public VesselModel getModel() {
		// Creates an empty model on demand so paintFigure can read the along-side value and stern
		// before setModel is called.
		if(model == null)
			model = new VesselModel();
		return model;
	}
	
	/**
	 * VesselModel Set
	 * 
	 * @param model VesselModel 
	 */
	public void setModel(VesselModel model) {

		this.model = model;
		
		// The tooltip is built once from the current domain, name, brdgPos and bittAry, so later
		// changes show only after setModel runs again.
		createToolTip();
	}
	
	/**
	 * @return stern Polygon FW Over bit X좌표
	 */
	public int getStern() {
		return this.stern;
	}
	
	/**
	 * @param stern Polygon FW Over bit X좌표
	 */
	public void setStern(int stern) {
		this.stern = stern;
	}

	/**
	 * @return brdgPos 접안위치
	 */
	public int getBrdgPos() {
		return this.brdgPos;
	}

	/**
	 * @param brdgPos 접안위치
	 */
	public void setBrdgPos(int brdgPos) {
		this.brdgPos = brdgPos;
	}
	
	public void setBittAry(ArrayList<BerthBittCodeDomain> bittAry){
		this.bittAry = bittAry;
	}
	
	/**
	 * @return domain BerthVoyageInfo 선박정보
	 */
	public BerthVoyageDomain getDomain() {
		return this.domain;
	}
	
	/**
	 * @param domain BerthVoyageInfo 선박정보
	 */
	public void setDomain(BerthVoyageDomain domain, String[] ForeAftBitt){
		this.domain = domain;
		String berthSide = null;
		//left : P, right : S
		if(height< 50){
			vvdStatusLabel.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));
		}else{
			vvdStatusLabel.setFont(SWTResourceManager.getFont("Tahoma", 12, SWT.BOLD));
		}
		int i = ((height / 3) * 1) / 2;
		
		if("P".equals(domain.getBerthside())) {
			berthSide = "\u25c0 P";
			// Characters 8 to 11 of the berth time are formatted, so the string needs at least 12
			// characters; an empty or null departure time is passed on as "".
			berthTimeLabel.setText(DateTimeUtil.getTimeTypeStr(domain.getBerthTime().substring(8,12)));
			setConstraint(berthTimeLabel, new Rectangle(0, 0, -1, -1));
			berthSideLabel.setText(berthSide);
			setConstraint(berthSideLabel, new Rectangle(5, height / 2 - 10 , -1, -1));
			departTimeLabel.setText(DateTimeUtil.getTimeTypeStr("".equals(NullChecker.fixNullString(domain.getDepatureTime())) ? "" : domain.getDepatureTime().substring(8,12)));
			setConstraint(departTimeLabel, new Rectangle(0, height - 18, -1, -1));
			vvdStatusLabel.setText(domain.getStatus2());
			// The status letter goes at the top corner away from the cut, at the same spot as the
			// painted status square.
			setConstraint(vvdStatusLabel, new Rectangle(width - 17, 3, -1, -1));								
			
		} else {
			berthSide ="S \u25b6";

			berthTimeLabel.setText(DateTimeUtil.getTimeTypeStr(domain.getBerthTime().substring(8,12)));
			setConstraint(berthTimeLabel, new Rectangle(width- 45, 0, -1, -1));
			berthSideLabel.setText(berthSide);
			setConstraint(berthSideLabel, new Rectangle(width - 40,height / 2 - 10 , -1, -1));
			departTimeLabel.setText(DateTimeUtil.getTimeTypeStr("".equals(NullChecker.fixNullString(domain.getDepatureTime())) ? "" : domain.getDepatureTime().substring(8,12)));
			setConstraint(departTimeLabel, new Rectangle(width - 45, height - 18, -1, -1));
			vvdStatusLabel.setText(domain.getStatus2());
			setConstraint(vvdStatusLabel, new Rectangle(8, 3, -1, -1));					
		}
	}
	
	/**
	 * 선박 간단 정보 표시
	 */
	private void createToolTip(){
		
		String et = "";
		String at = "";
		String bt = "";
		String dt = "";
		
		// For each event the actual time is used if it is non-empty, otherwise the estimate; only
		// the first 12 characters are formatted, and a null or empty estimate becomes "".
		if (!"".equals(domain.getAta())){
			at = " ATA:"+ DateTimeUtil.getDateTimeTypeStr(domain.getAta().substring(0, 12), "-", ":") +" \n";
		}else{
			at = " ETA:"+ DateTimeUtil.getDateTimeTypeStr("".equals(NullChecker.fixNullString(domain.getEta())) ? "" : domain.getEta().substring(0, 12), "-", ":") +" \n";	
		}
		
		if (!"".equals(domain.getAtb())){
			bt = " ATB:"+ DateTimeUtil.getDateTimeTypeStr(domain.getAtb().substring(0, 12), "-", ":") +" \n";
		}else{
			bt = " ETB:"+ DateTimeUtil.getDateTimeTypeStr("".equals(NullChecker.fixNullString(domain.getEtb())) ? "" : domain.getEtb().substring(0, 12), "-", ":") +" \n";
		}
		
		if (!"".equals(domain.getAtd())){
			dt = " ATD:"+ DateTimeUtil.getDateTimeTypeStr(domain.getAtd().substring(0, 12), "-", ":") +" \n";
		}else{
			dt = " ETD:"+ DateTimeUtil.getDateTimeTypeStr("".equals(NullChecker.fixNullString(domain.getEtd())) ? "" : domain.getEtd().substring(0, 12), "-", ":") +" \n";	
		}
		
		StringBuffer tipText = new StringBuffer();
		tipText.append(" ["+name+"]"+"\n");
		tipText.append(" Lane(Opr):"+ domain.getOutservice() +"("+ domain.getOperator() +")" +"\n");
		tipText.append(at);
		tipText.append(bt);
		tipText.append(dt);
		et = domain.getEtc();
		// The extra text is appended as given, with no line break added after it.
		if (!"".equals(et)) tipText.append(et);
		tipText.append(" D:"+ NullChecker.fixNullStringToZero(domain.getDisvan()) + " ");
		tipText.append(" L:"+ NullChecker.fixNullStringToZero(domain.getLoadvan()) + " ");
		tipText.append(" S:"+ NullChecker.fixNullStringToZero(domain.getShiftvan()) +"\n");
		tipText.append(" Remained D/L:"+ domain.getRemainedQty() +" \n");
		tipText.append(" Bridge Positon:"+ brdgPos +"("+ getBridgePos(brdgPos) +") \n");
		tipText.append(" QC:"+ domain.getGc() +"\n");
		tipText.append(" Remarks:"+ domain.getRemark());
		
		IFigure tipFigure = new Label(tipText.toString());
		tipFigure.setFont( SWTResourceManager.getFont("Courier New", 8, SWT.NORMAL));
		setToolTip(tipFigure);
	}
	
	/**
	 * @return brdgPos 접안위치
	 */
	private String getBridgePos(int brdgPos){
		// 접안바아 위치 계산
		float offset = brdgPos - Float.parseFloat(bittAry.get(0).getCdvBittPositionx());
		float minGap = Float.MAX_VALUE;
		String setBittNo = bittAry.get(0).getCdvBittNo();
		String bridgePos = "";
		float gap = 0;

		// Only a bitt strictly closer than every earlier one replaces the text, so on a tie the
		// first bitt in list order wins.
		for (int i = 0; i<bittAry.size(); i++){

			// Example: brdgPos 130 with bitts at 100 and 150 gives gaps 30 and 20, so the second
			// bitt wins with offset -20, giving "No.<bitt>-20.0m".
			offset = brdgPos - Float.parseFloat(bittAry.get(i).getCdvBittPositionx());
			gap = Math.abs(offset);
			if(gap < minGap ){
				minGap = gap;

				if(NullChecker.isNullOrEmpty(bittAry.get(i).getCdvBittName())){
					setBittNo = "No."+bittAry.get(i).getCdvBittNo();
				}else{
					setBittNo = "Bitt " + bittAry.get(i).getCdvBittName();
				}

				// The sign is "+" only when the position lies beyond the bitt; an exact match
				// gives "-".
				if (offset > 0)
					bridgePos = setBittNo + "+";
				else
					bridgePos = setBittNo + "-";
				
				// The gap is rounded to two decimals, e.g. 12.345 becomes round(1234.5) = 1235, so
				// the text ends in 12.35m.
				bridgePos = bridgePos + ((Math.round(minGap * 100))/100.0) + "m";
			}
		}

		return bridgePos;
	}
	
}
