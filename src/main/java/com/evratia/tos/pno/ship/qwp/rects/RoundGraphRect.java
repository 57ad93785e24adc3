/*
 * Draws a round gauge: a title band across the top, a filled arc whose sweep shows where value
 * lies between minValue and maxValue, a tick every gapValue around the rim with labels for ticks
 * below value, and a border. setMinMaxGapValues derives gapCount and must run before setValue,
 * which turns value into arcAngle. paint reads these together with startAngle and arcDirection. A
 * value beyond maxValue wraps around: the arc takes the remainder, and the tick labels move up by
 * whole ranges.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.util.exception.NotAvailableValueException;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class RoundGraphRect extends ActivityRect {
	private static final Logger log = Logger.getLogger(RoundGraphRect.class);

	//FIELD
	private float minValue;
	private float maxValue;
	private float value;
	private float gapValue;
	/**
	 * Whole number of ticks, computed as the range divided by gapValue and truncated: range 0 to
	 * 100 with gap 10 gives 10, and with gap 30 gives 3.
	 */
	private int gapCount;

	private int startAngle = 0;
	/**
	 * Sweep in degrees set by setValue, between -359 and 359; the constructor's setValue call
	 * replaces the -1 default.
	 */
	private int arcAngle = -1;
	/**
	 * Multiplies both the arc sweep and each tick angle. SWT counts positive angles
	 * counter-clockwise, so the default of -1 draws clockwise from startAngle.
	 */
	private int arcDirection = -1;

	private Color valuableColor;
	private Color unvaluableColor;
	private Color fontColor;

	private Color titleColor;
	private Color titleBackColor;
	private Color borderColor;
	
	private String text = "";
	private String title = "";
	
	/**
	 * setMinMaxGapValues must run before setValue, which divides by the min-max range.
	 */
	public RoundGraphRect(String title, float minValue, float maxValue, float gapValue, float value,Color valueableColor, Color unvaluableColor){
		setTitle(title);
		setMinMaxGapValues(minValue, maxValue, gapValue);
		setGraphColor(valueableColor, unvaluableColor);
		setValue(value);
	}

	@Override
	public void paint(GC gc) {
	    try{
		
		//라벨도 여기에서 같이 그리자.
			Font font;
			int arcX,arcY,arcWidth,arcHeight;
			// The title font scales with width: a width of 120 gives size 10.
			font = SWTResourceManager.getFont ("Arial", width/12, SWT.BOLD);
			gc.setFont(font);
			
			//Title 영역
			Point size = null;
			int Xtitle,Ytitle;
			size = gc.textExtent(title);
			// Centres the title across the width; the band below it is as tall as the text.
			Xtitle = (width-size.x)/2 + x;
			Ytitle = y;
			gc.setBackground(getTitleBackColor());
			gc.setForeground(getTitleColor());			
			gc.fillRectangle(x,y,width,size.y);
			gc.drawString(title, Xtitle, Ytitle);
			
			//ROUNDGRAPH영역
			arcX      = x+(size.y/2);
			// The arc's box starts under the title band and is inset by half the band's height on
			// each side. With width 120, height 140 and a 20-pixel band, the box is 100 wide and
			// 120 high at x + 10.
			arcY      = y+size.y;
			arcWidth  = width-size.y;
			arcHeight = height-size.y;

			if(arcAngle < 0) {
				setValue(value); //arcAngle 재계산
			}
			else if(arcAngle>360) {
				setValue(value); //arcAngle 재계산
			}
			gc.setBackground(valuableColor);
			// The sweep is arcAngle times arcDirection: value 25 in 0 to 100 gives 90, drawn as
			// -90 with the default direction.
			gc.fillArc(arcX,arcY,arcWidth,arcHeight,startAngle,arcAngle*arcDirection);					
			
			//LINE그리기 -증가 원리 			
			int pX1 = 0,pY1 = 0;
			int pX2 = 0,pY2 = 0;			
			int pX3 = 0,pY3 = 0;
			// Integer division: gapCount 10 gives 36 degrees per tick, while gapCount 0 throws and
			// ends painting through the catch, which logs it.
			int gapAngle = 360/gapCount;

			// The label font scales with the arc width; a width of 100 gives size 6.
			font = SWTResourceManager.getFont ("Arial", arcWidth/15, SWT.NORMAL);
			gc.setFont(font);
			String pStr = "";
			int aroundCount = 0;
			for(int i=0 ; i < gapCount ; i ++){
				// Tick i sits gapAngle * i degrees from startAngle in arcDirection; with start 0,
				// direction -1 and 36 degrees, tick 1 is at -36.
				int netAngle = startAngle+arcDirection*gapAngle*i;

				//좌표산출
				pX1 = arcX+arcWidth/2+(int)(arcWidth/2*(Math.cos(Math.toRadians(netAngle))));				
				// The outer point lies on the ellipse and the inner point at 11/12 of the radius;
				// y is negated because screen y grows downward.
				pX2 = arcX+arcWidth/2+(int)(arcWidth/2*11/12*(Math.cos(Math.toRadians(netAngle))));
				pY1 = arcY+arcHeight/2+(int)(arcHeight/2*(Math.sin(Math.toRadians(netAngle))))*-1;
				pY2 = arcY+arcHeight/2+(int)(arcHeight/2*11/12*(Math.sin(Math.toRadians(netAngle))))*-1;				
				gc.drawLine(pX1, pY1, pX2, pY2);

				// Whole ranges that value has passed, used to shift the labels. Value 150 in 0 to
				// 100 gives 1, so the ticks read 100, 110 and so on, matching the wrapped
				// 180-degree arc.
				aroundCount = (int)((value-minValue)/(maxValue-minValue));
				pStr = Integer.toString((int)(minValue+i*gapValue+(int)((maxValue-minValue)*aroundCount)));
				Point textSize = gc.textExtent(pStr);
				
				//pStr의 좌표 산출
				if((netAngle == 0)){
					pX3 = pX2 - textSize.x;
					pY3 = pY2 - textSize.y/2;
				}
				else if(((netAngle > 0) && (netAngle < 90)) || ((-360 < netAngle) && (netAngle < -270))){
					pX3 = pX2 - textSize.x;
					pY3 = pY2;
				}
				else if((netAngle == 90) || (netAngle == -270)){
						pX3 = pX2 - textSize.x/2;
						pY3 = pY2;
				}
				else if(((90 < netAngle) && (netAngle < 180)) || ((-270 < netAngle) && (netAngle < -180))){
					pX3 = pX2;
					pY3 = pY2;
				}
				else if(netAngle == 180 || netAngle == -180){
					pX3 = pX2;
					pY3 = pY2 - textSize.y/2;
				}
				else if((90 < netAngle && netAngle < 270 ) || (-180< netAngle && netAngle < -90 )){
					pX3 = pX2;
					pY3 = pY2 - textSize.y;
				}
				else if((netAngle == 270) || (netAngle == -90)){
					pX3 = pX2 - textSize.x/2;
					pY3 = pY2 - textSize.y;
				}
				else if((90 < netAngle && netAngle < 360 ) || -90 < netAngle || netAngle < 0){
					pX3 = pX2 - textSize.x;
					pY3 = pY2 - textSize.y;
				}
				else {
					new NotAvailableValueException(gapAngle*i);
				}

			    if((minValue + i*gapValue + ((maxValue-minValue)*aroundCount))<value)
			    {    
			    	// Only ticks whose value is strictly below value get a label: for value 25 in
			    	// 0 to 100 with gap 10, ticks 0, 10 and 20.
			    	gc.setForeground(getFontColor());
			        gc.drawString(pStr, pX3, pY3);
				}
			}
			gc.setForeground(getBorderColor());
			// The border is drawn 2 pixels wide, then the line width is reset to 1 for later
			// drawing on the same GC.
			gc.setLineWidth(2);
			gc.drawRectangle(x, y, width, height);
			gc.setLineWidth(1);
	    }catch(Exception e){
	        // Any exception stops painting part way, leaving whatever font and colours were
	        // already set on the GC.
	        log.error(e, e);
	    }
	}
	
    //SETTER
    public void setMinMaxGapValues(float minValueParam, float maxValueParam, float gapValueParam) {
    	// Does not recompute arcAngle; call setValue after changing the range so the arc matches
    	// it.
    	minValue = minValueParam;
    	maxValue = maxValueParam;
    	gapValue = gapValueParam;
    	gapCount = (int)((maxValueParam - minValueParam)/gapValueParam);
    }	
    
    public void setValue(float valueParam) {
    	value = valueParam;    			
    	// The fraction of the range is multiplied by 360, truncated, then taken modulo 360. Value
    	// 25 in 0 to 100 gives 90, and value 100 gives 0, so a full range draws no arc. Value 150
    	// gives 180, and a value below minValue gives a negative sweep.
    	arcAngle = (int)(((valueParam-minValue)/(maxValue-minValue))*360)%360;
    }
    
    //GETTER
    public float getMinValue(){
    	return minValue;
    }
    
    public float getMaxValue(){
    	return maxValue;
    }
    
    public float getValue(){
    	return value;
    }
    
    public float getGapValue(){
    	return gapValue;
    }
	
    //COLOR
    public Color getValuableColor() {
        return valuableColor;
    }
    
    public void setGraphColor(Color valueableColor, Color unvaluableColor) {
        this.valuableColor = valueableColor;
        this.unvaluableColor = unvaluableColor;
    }
    
    public Color getUnvaluableColor() {
        return unvaluableColor;
    }
    
    public Color getTitleColor() {
        // Falls back to the rect's foreground colour when no title colour is set.
        if(titleColor != null) return titleColor;
        else                   return getForegroundColor();
    }
    
    public void setTitleColor(Color titleColor) {
        this.titleColor = titleColor;
    }
    
    
    //TEXT
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
    
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
    //ANGLE
    public int getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }
    
    public int getArcDirection() {
        return arcDirection;
    }

    //-1 or 1값이어야하므로 세터에서 관리함
    public void setArcDirection(int arcDirectionParam) {
    	// Any other value leaves arcDirection as it was.
    	if(arcDirectionParam == 1 || arcDirectionParam == -1){
    		arcDirection = arcDirectionParam;
    	}
    	else {
    		new NotAvailableValueException(arcDirectionParam);
    	}
    }

    //TITLE,BORDER COLOR
    public Color getTitleBackColor() {
        return titleBackColor;
    }
    
    public void setTitleBackColor(Color titleBackColor) {
        this.titleBackColor = titleBackColor;
    }
    
    public Color getBorderColor() {
        return borderColor;
    }
    
    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }
    
    public Color getFontColor() {
        return fontColor;
    }
    
    public void setFontColor(Color fontColor) {
        this.fontColor = fontColor;
    }
    
}
