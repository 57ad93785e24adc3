package com.evratia.tos.pno.rgf.area;

import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.graphics.GC;

/**
 * 
 * Create to get a paintable area.
 */
public abstract class VArea extends ActivityRect {
	
	protected boolean isAutoZoom=true;
	protected double horizontalDrawRate;
	/**
	 * Area 사이의 X축, Y축 간격
	 */
	protected int xGap,yGap;
	
	/**
	 * 다음 area를 그리는 방향을 알려줌
	 */
	private String drawDirection;
	
	
	/**
	 * 이 area가 어디를 기준으로 그려지는지를 알려줌
	 */
	private String pointType;
	
	/**
	 * 어떤 Area로 부터 이 area가 그려질지를 알려줌
	 */
	private VArea pointArea;
	
	/**
	 * 드로잉을 시작 하는 초기 포인트
	 */
	protected VPoint initalPoint;
	
	/**
	 * Define Construction style.
	 */
	protected String constructType;
	
	/**
	 * 특정 VRectangle의 위치를 기반으로 하여 Area를 처리 할 때 Target Rectangle
	 */
	protected VRectangle pointRectangle;
	
	/**
	 * 각 Area는 Short Key값을 지정할 수 있다.
	 */
	protected String shortKey;
	
	/**
	 * dynamicAreaBased  : dynamic rectangle
	 * fixedAreaBased	 : fixed rectangle
	 */
	protected class ConstructorType{
		/**
		 * These values are only compared in setPointRectangle to choose where the anchor rectangle
		 * comes from.
		 */
		public final static String DYNAMIC_AREA_BASED = "dynamicAreaBased";
		public final static String FIXED_AREA_BASED = "fixedAreaBased";
		public final static String DEFAULT = "DEFAULT";
	}
	
	public VArea(){
		setName(getClass().getName());
		constructType = ConstructorType.DEFAULT;
	}
	
	/**
	 * Area생성시 사용한다.
	 * @param drawDirection 다음 Area의 그리는 방향을 정해준다. 정해진 값들로만 넣어 주어야 한다.
	 * @param pointType 이 Areat가 그려지는 기준점을 지정해 준다. 지정된 값 이외의 것을
	 * 넣을 경우 defalt값으로 bottom이 채택된다. 
	 * @param xGap Area사이에 X축으로 간격을 둔다
	 * @param yGap Area사이에 y축으로 간격을 둔다.
	 */
	public VArea(String pointType,String drawDirection,int xGap,int yGap){
		setName(getClass().getName());
		this.pointType=pointType;
		this.drawDirection=drawDirection;
		this.xGap=xGap;
		this.yGap=yGap;
		constructType = ConstructorType.DYNAMIC_AREA_BASED;
	}
	
	/**
	 * 특정 area기준으로 그릴 areat를 지정한다.
	 * @param pointArea
	 * @param pointType
	 * @param drawDirection
	 * @param xGap
	 * @param yGap
	 */
	public VArea(VArea pointArea,String pointType,String drawDirection,int xGap,int yGap){
		setName(getClass().getName());
		this.pointArea=pointArea;
		this.pointType=pointType;
		this.drawDirection=drawDirection;
		this.xGap=xGap;
		this.yGap=yGap;
		constructType = ConstructorType.FIXED_AREA_BASED;
	}
	
	@Override
	public void paint(GC gc) {		
		// Order matters: width and height must be set before set_Area_xy, which reads them from
		// getBounds() to place the area.
		setAreaWidth();
		setAreaHeight();
		// set_Area_xy reads pointType, drawDirection and pointRectangle, so an area built with the
		// no-argument constructor needs these set first or this call fails on null.
		set_Area_xy();
		draw(gc);
	}
	
	protected abstract void addRects();
	/**
	 * Area의 width를 정한다.
	 */
	protected abstract void setAreaWidth();
	
	/**
	 * Area의 height를 정한다.
	 */
	protected abstract void setAreaHeight() ;
	
	/**
	 * 이눔이 Paint에서 쓰여질거다.
	 * @param gc
	 */
	protected abstract void draw(GC gc);
	
	
	
	public void redraw(){
		if(isVisible()){
			// A fresh GC is made on the parent canvas and disposed after drawing; this draws
			// without recomputing size or position.
			GC gc = new GC(getParentFrame().getParentCanvas());
			gc.setBackground(CColor.getDefaultBackColor());
			gc.setForeground(CColor.getDefaultForeColor());
			draw(gc);
			gc.dispose();
		}
	}
	
	/**
	 * 특정 방향으로 그리도록 위치를 잡아준다.
	 */
	protected void set_Area_xy(){
		// Size is read from the current bounds, so setAreaWidth and setAreaHeight must already
		// have stored the new width and height.
		int paintW = getBounds().width;
		int paintH = getBounds().height;
		
		setInitialPoint();
		
		int x, y;
		// drawDirection names which side of the initial point the area extends to; for example,
		// west with point (100,50) and size 40x20 gives x=60, y=40.
		if(drawDirection.equals("west")){
			x=initalPoint.x-paintW;
			y=initalPoint.y-(paintH/2);
		}else if(drawDirection.equals("northWest")){
			x=initalPoint.x-paintW;
			y=initalPoint.y-paintH;
		}else if(drawDirection.equals("north")){
			x=initalPoint.x-(paintW/2);
			y=initalPoint.y-paintH;
		}else if(drawDirection.equals("northEast")){
			x=initalPoint.x;
			y=initalPoint.y-paintH;
		}else if(drawDirection.equals("east")){
			x=initalPoint.x;
			y=initalPoint.y-(paintH/2);
		}else if(drawDirection.equals("southEast")){
			x=initalPoint.x;
			y=initalPoint.y;
		}else if(drawDirection.equals("south")){
			x=initalPoint.x-(paintW/2);
			y=initalPoint.y;
		}else if(drawDirection.equals("southWest")){
			x=initalPoint.x-paintW;
			y=initalPoint.y;
		}else if(drawDirection.equals("center")){
			x=initalPoint.x-(paintW/2);
			y=initalPoint.y-(paintH/2);
		}else{
			x=initalPoint.x-(paintW/2);
			y=initalPoint.y-(paintH/2);
		}
		// Only yGap shifts the result; xGap is stored but not applied here.
		y+=yGap;
		
		setBounds(new VRectangle(x,y,paintW,paintH));
	}	
	
	/**
	 * 초기 Assign된 포인트로 부터 초기 포인트를 알아낸다.
	 */
	private void setInitialPoint(){
		// pointRectangle must be set through setPointRectangle before painting, or every branch
		// fails on null.
		if(pointType.equals("top")){
			initalPoint=pointRectangle.getTop();
		}else if(pointType.equals("topRight")){
			initalPoint=pointRectangle.getTopRight();
		}else if(pointType.equals("right")){
			initalPoint=pointRectangle.getRight();
		}else if(pointType.equals("bottomRight")){
			initalPoint=pointRectangle.getBottomRight();
		}else if(pointType.equals("bottom")){
			initalPoint=pointRectangle.getBottom();
		}else if(pointType.equals("bottomLeft")){
			initalPoint=pointRectangle.getBottomLeft();
		}else if(pointType.equals("left")){
			initalPoint=pointRectangle.getLeft();
		}else if(pointType.equals("topLeft")){
			initalPoint=pointRectangle.getTopLeft();
		}else if(pointType.equals("center")){
			initalPoint=pointRectangle.getCenter();
		}else{
			initalPoint=pointRectangle.getBottom();
		}
	}

	/**
	 * @return the pointRectangle
	 */
	public VRectangle getPointRectangle() {
		return pointRectangle;
	}

	/**
	 * @param pointRectangle the pointRectangle to set
	 */
	public void setPointRectangle(VRectangle pointRectangle) {
		// With the DEFAULT construct type neither branch runs, so the argument is ignored and
		// pointRectangle stays unchanged.
		if(ConstructorType.DYNAMIC_AREA_BASED.equals(constructType)){
			this.pointRectangle = pointRectangle;
		}else if(ConstructorType.FIXED_AREA_BASED.equals(constructType)){
			// In fixed mode the argument is ignored and the anchor is taken from pointArea's
			// bounds as they are at the time of this call.
			this.pointRectangle = pointArea.getBounds();
		}
	}

	protected String initial;

	public void setInitial(String i) {
		this.initial=i;
	}

	public String getInitial() {
		return initial;
	}

	/**
	 * 특정 Rect를 돌아다니면서 속성을 변경 시킬 때 필요한 값을 다음 Rect에게 전달해줄때 사용
	 */
	public void setDrawRate(double drawRate) {
		this.horizontalDrawRate =drawRate;
	}

	/**
	 * 특정 Rect를 돌아다니면서 속성을 변경 시킬 때 필요한 값을 다음 Rect에게 전달해줄때 사용
	 */
	public double getDrawRate() {
		return horizontalDrawRate;
	}

	public VFrame getParentFrame() {
		// The cast fails unless the parent is a VFrame.
		return (VFrame)getParent();
	}
	
	/**
	 * @return the shortKey
	 */
	public String getShortKey() {
		return shortKey;
	}

	/**
	 * @param shortKey the shortKey to set
	 */
	public void setShortKey(String shortKey) {
		this.shortKey = shortKey;
	}

	/**
	 * @return the horizontalDrawRate
	 */
	public double getHorizontalDrawRate() {
		return horizontalDrawRate;
	}

	/**
	 * @param horizontalDrawRate the horizontalDrawRate to set
	 */
	public void setHorizontalDrawRate(double horizontalDrawRate) {
		this.horizontalDrawRate = horizontalDrawRate;
	}

}
