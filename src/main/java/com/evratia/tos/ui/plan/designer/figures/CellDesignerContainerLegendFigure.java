/*
 * Draws one cell-layout object as a legend swatch inside a bordered, opaque draw2d figure: its
 * shape with fill and outline colours, an optional image and a clipped, aligned label. paintFigure
 * fills the figure's own bounds, then cellObjectsDrawFigure works out the object's box and picks
 * the label text and shape code from the optional label and shape attributes or from the object
 * itself. It then calls drawShapeBackground, drawShapeLine, drawFigureForModel, drawImage and
 * drawText in that order on one Graphics, so colours set by earlier steps are the ones later
 * drawing uses. Colour choice also reads the fgColor field and a per-object colour map that
 * callers set from outside.
 */
package com.evratia.tos.ui.plan.designer.figures;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.designer.model.CellLayoutObject;
import com.evratia.tos.designer.model.CellLayoutObjectAttribute;
import com.evratia.tos.ui.gef.figures.ShapeFigure;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.TextUtilities;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CellDesignerContainerLegendFigure extends ShapeFigure{

	/**
	 * Held only for callers through getPrimaryFigure and setPrimaryFigure; painting in this class
	 * never reads it.
	 */
	private IFigure primaryFigure;	
	/**
	 * The object being drawn; when null, cellObjectsDrawFigure draws nothing beyond the figure's
	 * own fill.
	 */
	private CellLayoutObject object;
	/**
	 * When set, its display name replaces the object's label text, and figureDesc uses its
	 * description if no shape attribute is set.
	 */
	private CellLayoutObjectAttribute labelAttribute;
	/**
	 * When set, its display name is the shape code to draw and its colours compete with the
	 * object's own; when null, the object's shape is used.
	 */
	private CellLayoutObjectAttribute shapeAttribute;
	
	
	/**
	 * Label colour override read by drawText when the object does not give label colours priority;
	 * a colour-map entry for the object overrides it.
	 */
	private Color fgColor;
	private Color bgColor;
	
	/**
	 * Keyed by object name; each value is itself a map whose FigureBackgroundColor and
	 * FigureLabelColor entries, when present, hold Color values that override the object's
	 * background and label colours.
	 */
	private HashMap<String, Object> objColorMap;
	
	/**
	 * Leaves object null, so nothing but the figure's fill is painted until setObject is called.
	 */
	public CellDesignerContainerLegendFigure() {
		super();
		setLayoutManager(new XYLayout());
		setForegroundColor(ColorConstants.gray);
		setBorder(new LineBorder(1));
		setOpaque(true);
	}
	
	/**
	 * Either attribute may be null; cellObjectsDrawFigure then falls back to the object's own
	 * label and shape.
	 */
	public CellDesignerContainerLegendFigure(CellLayoutObject object, CellLayoutObjectAttribute labelAttribute , CellLayoutObjectAttribute shapeAttribute ) {
		super();
		setLayoutManager(new XYLayout());
		setForegroundColor(ColorConstants.gray);
		setBorder(new LineBorder(1));
		setOpaque(true);
		
		this.object = object;
		this.labelAttribute = labelAttribute;
		this.shapeAttribute = shapeAttribute;
	}

	/**
	 * Each dimension is at least 100: a superclass preference of 80 by 150 becomes 100 by 150.
	 */
	public Dimension getPreferredSize(int w, int h) {
        Dimension prefSize = super.getPreferredSize(w, h);
        Dimension defaultSize = new Dimension(100, 100);
        prefSize.union(defaultSize);
        return prefSize;
	}
	
	/**
	 * Works on a copy of the bounds so the shape-property setup cannot move the figure; the
	 * background fill happens before the object is drawn on top of it.
	 */
	protected void paintFigure(Graphics graphics) {
		
		Rectangle rect = getBounds().getCopy();
		
		//Extenal Shape 공통 사항
		super.setShapeProperty(graphics, rect);
		
		//Fill 상태에서 background 색상 표현하기 위함.		
		if (super.getShapeFill()) {
			graphics.fillRectangle(rect);
		}
		
		graphics.getLineWidth();
		
        cellObjectsDrawFigure(graphics);
	}
	
    public String toString() {
		return "CellDesignerContainerFigure";
	}
    
    /**
     * Skips the superclass pass when the figure is already valid.
     */
    public void validate() {
		if (isValid()) {
			return;
		}
		super.validate();
	}
    
	/**
	 * Children of this figure are placed relative to its own origin, which matches the XYLayout
	 * set in the constructors.
	 */
	protected boolean useLocalCoordinates() {
		return true;
	}
	
	public IFigure getPrimaryFigure() {
		return primaryFigure;
	}
	public void setPrimaryFigure(IFigure primaryFigure) {
		this.primaryFigure = primaryFigure;
	}
	
	
	/**
	 * @return the object
	 */
	public CellLayoutObject getObject() {
		return object;
	}

	/**
	 * @param object the object to set
	 */
	public void setObject(CellLayoutObject object) {
		this.object = object;
	}
	/**
	 * @param fgColor the fgColor to set
	 */
	public void setFgColor(Color fgColor) {
		this.fgColor = fgColor;
	}
	/**
	 * @param bgColor the bgColor to set
	 */
	public void setBgColor(Color bgColor) {
		this.bgColor = bgColor;
	}
	
	/**
	 * @param objColorMap the objColorMap to set
	 */
	public void setObjColorMap(HashMap<String, Object> objColorMap) {
		this.objColorMap = objColorMap;
	}
	
	/**
	 * Returns the legend caption: the shape attribute's description first, then the label
	 * attribute's; with neither attribute, the object model looked up by the object's id supplies
	 * its display name, which requires object to be set.
	 */
	public String figureDesc(){
		if(labelAttribute == null && shapeAttribute == null)
			return NullChecker.fixNullString(CellDesignerUtil.getObjectModel(object.getObjId()).getCommCodeNameDp());
		
		if(shapeAttribute != null){
			return NullChecker.fixNullString(shapeAttribute.getAttrDesc());	
		}else if(labelAttribute != null){
			return NullChecker.fixNullString(labelAttribute.getAttrDesc());	
		}
    	
		return "";
		
	}
	
	
	public void cellObjectsDrawFigure(Graphics graphics){
		
		// Without an object the method returns without drawing anything.
		if(object != null){
			
			String nullYn = ""; //LABEL_CONTENTS가 Null일 경우 형상을 그리지 않기 위함.
			String labelContents = NullChecker.fixNullString(object.getLabelContents());
			
			// Label text comes from the label attribute's display name when one is set, otherwise
			// from the object.
			if(labelAttribute == null){
				labelContents = NullChecker.fixNullString(object.getLabelContents());
			}else{
				labelContents = NullChecker.fixNullString(labelAttribute.getAttrDpNm());
			}
			
			//shape 속성이 없으면 객체의 기본 shape 적용
			CellLayoutObjectAttribute dynamicShape = shapeAttribute;
			String objectShape = "";
			// After this block dynamicShape is never null: an attribute created with no arguments
			// is used when none was given, so the colour helpers can read it without null checks.
			if(dynamicShape == null) {
				objectShape = object.getObjShape();
				dynamicShape = new CellLayoutObjectAttribute();
			}else{
				objectShape = NullChecker.fixNullString(shapeAttribute.getAttrDpNm());
			}
			// The shape code is resolved to a model name that drives the image step below;
			// drawFigureForModel resolves the same code again on its own.
			String objectShapeRealName = NullChecker.fixNullString(CellDesignerUtil.getShapeModel(objectShape).getCommCodeNameDp());
 			
			// A label of NULL in any letter case turns off all drawing for the object, not only
			// the text.
			if("NULL".equals(NullChecker.fixNullString(labelContents).toUpperCase()))
				nullYn = "Y";
			
			if(!"Y".equals(nullYn)){
				Rectangle rootRect = getBounds().getCopy();
				// The object's box is offset from the figure's bounds by the object's x and y
				// coordinates and sized by its width and height.
				Rectangle rect = new Rectangle(rootRect.x + object.getXCordi(), rootRect.y + object.getYCordi(), object.getWidth(),object.getHeight());
				rect.crop(new Insets(0, 0, 0, 0)); 
				
		    	// Background and foreground colours are set before drawFigureForModel because its
		    	// fill and outline use whatever the graphics holds; drawText later replaces the
		    	// foreground for the label.
		    	graphics.setAntialias(object.getAntialias());
		        //Border 설정
		        graphics.setLineWidth(object.getLineThck());
		        // Shrinks the box by half the line thickness on every side so the stroke stays
		        // inside it; a thickness of 4 turns a 50-wide box into 46, and with integer
		        // division a thickness of 3 insets by 1.
		        rect.crop(new Insets(object.getLineThck()/2, object.getLineThck()/2, object.getLineThck()/2, object.getLineThck()/2)); 
		        
		        // An alpha of 0 is not passed as given; -1 goes to the graphics instead.
		        if(object.getAlpha() != 0 ){
		        	graphics.setAlpha(object.getAlpha());
				}else{
					graphics.setAlpha(-1);
				}
		    	//Shape 배경색상설정
		    	drawShapeBackground(graphics , object , dynamicShape);
		    	
		    	//Shape 테두리색상설정
		    	drawShapeLine(graphics , object , dynamicShape);
		    	
		    	//형상 그리기
				drawFigureForModel(objectShape , graphics, object, rect);
				
		    	//이미지
		    	if(objectShapeRealName.equals("ImageShapeModel")){
		    		
		    		// The image is loaded from the plugin using the shape model's description, and
		    		// is centred in the box that drawFigureForModel has already cropped.
		    		drawImage(graphics, rect, ResourceManager.getPluginImage(CellDesignerUtil.getShapeModel(objectShape).getCommCodeDesc()));
		    		
		    	}
				
				// Reuses the cropped rect, so the label aligns to the shape's drawn area; an
				// unknown shape code makes drawFigureForModel throw before this runs.
				drawText(graphics , rect , object , dynamicShape , labelContents);
			}
		}

	}
	
	/**
	 * With the object's background-priority flag true, the attribute's colour wins when non-empty,
	 * else the object's; otherwise a FigureBackgroundColor entry in objColorMap under the object's
	 * name comes first. Colour strings are three slash-separated integers, so 255/128/0 gives red
	 * 255, green 128 and blue 0.
	 */
	public void drawShapeBackground(Graphics graphics , CellLayoutObject object , CellLayoutObjectAttribute dynamicShape){
		//Color Priority Label vs Shape
    	if(Boolean.parseBoolean(object.getShapeBgColorPriority())){
			// Label 우선
    		if(!"".equals(NullChecker.fixNullString(dynamicShape.getBgColor()))){
    			graphics.setBackgroundColor(SWTResourceManager.getColor(Integer.parseInt(dynamicShape.getBgColor().split("/")[0]), Integer.parseInt(dynamicShape.getBgColor().split("/")[1]), Integer.parseInt(dynamicShape.getBgColor().split("/")[2])));
    		}else{
    			graphics.setBackgroundColor(SWTResourceManager.getColor(Integer.parseInt(object.getBgColor().split("/")[0]), Integer.parseInt(object.getBgColor().split("/")[1]), Integer.parseInt(object.getBgColor().split("/")[2])));
    		}
    	}else{
    		if(objColorMap != null && objColorMap.get(object.getObjNm()) != null && ((HashMap)objColorMap.get(object.getObjNm())).get("FigureBackgroundColor") != null){
    			// Forces the object's shape fill on so drawFigureForModel fills with the mapped
    			// colour; this changes the object itself, not only this paint.
    			object.setShapeFill("true");
    			graphics.setBackgroundColor((Color)((HashMap)objColorMap.get(object.getObjNm())).get("FigureBackgroundColor"));
    		
    		}else if(!"".equals(NullChecker.fixNullString(dynamicShape.getBgColor()))){
    			graphics.setBackgroundColor(SWTResourceManager.getColor(Integer.parseInt(dynamicShape.getBgColor().split("/")[0]), Integer.parseInt(dynamicShape.getBgColor().split("/")[1]), Integer.parseInt(dynamicShape.getBgColor().split("/")[2])));
    		}else{
    			graphics.setBackgroundColor(SWTResourceManager.getColor(Integer.parseInt(object.getBgColor().split("/")[0]), Integer.parseInt(object.getBgColor().split("/")[1]), Integer.parseInt(object.getBgColor().split("/")[2])));
    		}
    	}
		
	}
	
	
	/**
	 * Sets the outline colour: whichever way the object's line-priority flag is set, a non-empty
	 * attribute line colour is used, otherwise the object's own.
	 */
	public void drawShapeLine(Graphics graphics , CellLayoutObject object , CellLayoutObjectAttribute dynamicShape){
    	
    	//Color Priority Label vs Shape
    	if(Boolean.parseBoolean(object.getShapeLnColorPriority())){
			// Label 우선
    		if(!"".equals(NullChecker.fixNullString(dynamicShape.getLineColor()))){
    			graphics.setForegroundColor(SWTResourceManager.getColor(Integer.parseInt(dynamicShape.getLineColor().split("/")[0]), Integer.parseInt(dynamicShape.getLineColor().split("/")[1]), Integer.parseInt(dynamicShape.getLineColor().split("/")[2])));
    		}else{
    			graphics.setForegroundColor(SWTResourceManager.getColor(Integer.parseInt(object.getLineColor().split("/")[0]), Integer.parseInt(object.getLineColor().split("/")[1]), Integer.parseInt(object.getLineColor().split("/")[2])));
    		}
    		
    	}else{
    		if(!"".equals(NullChecker.fixNullString(dynamicShape.getLineColor()))){
    			graphics.setForegroundColor(SWTResourceManager.getColor(Integer.parseInt(dynamicShape.getLineColor().split("/")[0]), Integer.parseInt(dynamicShape.getLineColor().split("/")[1]), Integer.parseInt(dynamicShape.getLineColor().split("/")[2])));
    		}else{
    			graphics.setForegroundColor(SWTResourceManager.getColor(Integer.parseInt(object.getLineColor().split("/")[0]), Integer.parseInt(object.getLineColor().split("/")[1]), Integer.parseInt(object.getLineColor().split("/")[2])));
    		}
    	}
	}

	
	/**
	 * Draws nothing when the object's label-display flag is not true or the text is empty.
	 */
	public void drawText(Graphics graphics , Rectangle rect , CellLayoutObject object , CellLayoutObjectAttribute dynamicShape , String labelContents){
		//LABEL 텍스트 표현.... Label Display 여부에 따라서
    	if(Boolean.parseBoolean(object.getLabelDisplay()) && !"".equals(labelContents)){
	    	
	    	// The font string holds name, size and style separated by slashes.
	    	graphics.setFont(SWTResourceManager.getFont(object.getFont().split("/")[0], Integer.parseInt(object.getFont().split("/")[1]), Integer.parseInt(object.getFont().split("/")[2])  ));
	    	//Color Priority Label vs Shape
	    	if(Boolean.parseBoolean(object.getLabelColorPriority())){
				// Label 우선
	    		if(!"".equals(NullChecker.fixNullString(dynamicShape.getFgColor()))){
	    			graphics.setForegroundColor(SWTResourceManager.getColor(Integer.parseInt(dynamicShape.getFgColor().split("/")[0]), Integer.parseInt(dynamicShape.getFgColor().split("/")[1]), Integer.parseInt(dynamicShape.getFgColor().split("/")[2])));
	    		}else{
	    			graphics.setForegroundColor(SWTResourceManager.getColor(Integer.parseInt(object.getFontColor().split("/")[0]), Integer.parseInt(object.getFontColor().split("/")[1]), Integer.parseInt(object.getFontColor().split("/")[2])));
	    		}
	    		
	    	}else{
	    		// Records whether the fgColor field or the colour map already chose a colour; the
	    		// map entry is applied after fgColor and so overrides it.
	    		String colorYn = "";
	    		if(fgColor != null){
	    			graphics.setForegroundColor(fgColor);
	    			colorYn = "Y";
	    		}
	    		
	    		if(objColorMap != null && objColorMap.get(object.getObjNm()) != null && ((HashMap)objColorMap.get(object.getObjNm())).get("FigureLabelColor") != null){
	    			graphics.setForegroundColor((Color)((HashMap)objColorMap.get(object.getObjNm())).get("FigureLabelColor"));
	    			colorYn = "Y";
    			}
	    		// Only when neither override applied does it fall back to the attribute's
	    		// foreground colour, then the object's font colour.
	    		if("".equals(colorYn)){
		    		if(!"".equals(NullChecker.fixNullString(dynamicShape.getFgColor()))){
		    			graphics.setForegroundColor(SWTResourceManager.getColor(Integer.parseInt(dynamicShape.getFgColor().split("/")[0]), Integer.parseInt(dynamicShape.getFgColor().split("/")[1]), Integer.parseInt(dynamicShape.getFgColor().split("/")[2])));
		    		}else{
		    			graphics.setForegroundColor(SWTResourceManager.getColor(Integer.parseInt(object.getFontColor().split("/")[0]), Integer.parseInt(object.getFontColor().split("/")[1]), Integer.parseInt(object.getFontColor().split("/")[2])));
		    		}
	    		}
		    	
	    	}
	    	
			Dimension textSize = TextUtilities.INSTANCE.getTextExtents(labelContents, graphics.getFont());
			
			// Measured text larger than the box is clamped to the box size, so alignment never
			// places text above or left of the box.
			int fontHeight = (rect.height <= textSize.height?rect.height:textSize.height);
			int fontWidth = (rect.width <= textSize.width?rect.width:textSize.width);
			
			int fontPosX = 0;
			int fontPosY = 0;
		    // Alignment code 1 puts the text at the box's left edge, 4 against its right edge, and
		    // anything else centres it; vertical placement is always centred. Centring 40-wide
		    // text in a box at x 10 that is 100 wide gives x = 10 + 60/2 = 40.
		    if(1 == object.getFontAlign()){ //좌
		    	fontPosX = rect.x ;
		    	fontPosY = (rect.y) + ((rect.height-fontHeight)/2);
		    }else if(4 == object.getFontAlign()){ //우
		    	fontPosX = (rect.x + rect.width)-fontWidth ;
		    	fontPosY = (rect.y) + ((rect.height-fontHeight)/2);
		    }else{ //중간
		    	fontPosX = (rect.x) + ((rect.width-fontWidth)/2);
		    	fontPosY = (rect.y) + ((rect.height-fontHeight)/2);
		    }
		    
		    graphics.setTextAntialias(SWT.ON);
		    
			int subsLength = 0;
			// Text wider than the box keeps a share of its characters equal to the share of width
			// that fits, rounded up; a box 50 wide for text 200 wide with 20 characters keeps
			// ceil(50/200*20) = 5 characters. This treats all characters as equally wide.
			if(rect.width < textSize.width){
				subsLength = (int)Math.ceil(Double.parseDouble(""+rect.width)/Double.parseDouble(""+textSize.width)*(labelContents).length());
			}else{
				subsLength = (labelContents).length();
			}
			
			graphics.drawText(labelContents.substring(0,subsLength), fontPosX, fontPosY);
    	}
		
	}
	
	/**
	 * Centres the image on the box by its pixel size, so an image larger than the box overhangs it
	 * on every side; a null image draws nothing.
	 */
	public void drawImage(Graphics graphics , Rectangle rect , Image image){
		
		if(image!=null){
			
			org.eclipse.swt.graphics.Rectangle  imageRect= image.getBounds();
			
			int xCord = rect.x + ((rect.width/2) - (imageRect.width/2));
			int yCord =  rect.y + ((rect.height/2) - (imageRect.height/2));
			
			graphics.drawImage(image, xCord,  yCord);
		}	
		
	}
	
	/**
	 * Static and reads only its arguments. The code is looked up to a model name; each known name
	 * crops rect, fills only when the object's shape fill parses as true, and outlines only when
	 * the current line width is above 0. rect is changed in place, so callers then see the cropped
	 * box.
	 */
	public static void drawFigureForModel(String strModelCode , Graphics graphics, CellLayoutObject object, Rectangle rect){
		
		String strModel = NullChecker.fixNullString(CellDesignerUtil.getShapeModel(strModelCode).getCommCodeNameDp()); 
		
		// 형상 그리는 부분
		if("EllipticalShapeModel".equals(strModel)){				
			// Trims one pixel off the right and bottom so the outline, which reaches those edges,
			// stays within the box; every later branch except the diamond uses the same trim.
			rect.crop(new Insets(0, 0, 1, 1));
			// A round rectangle whose corner arcs equal the full width and height draws an
			// ellipse.
			if(Boolean.parseBoolean(object.getShapeFill()))
				graphics.fillRoundRectangle(rect, rect.width, rect.height);
			if (graphics.getLineWidth() > 0)
				graphics.drawRoundRectangle(rect, rect.width, rect.height);
		}else if("RectangularShapeModel".equals(strModel)){			
			rect.crop(new Insets(0, 0, 1, 1));
			if(Boolean.parseBoolean(object.getShapeFill()))
				graphics.fillRectangle(rect);
			if (graphics.getLineWidth() > 0)
				graphics.drawRectangle(rect);
		}else if("RectangularXShapeModel".equals(strModel)){			
			rect.crop(new Insets(0, 0, 1, 1));
			if(Boolean.parseBoolean(object.getShapeFill()))
				graphics.fillRectangle(rect);
			if (graphics.getLineWidth() > 0)
				graphics.drawRectangle(rect);
			// Two corner-to-corner diagonals draw the X across the rectangle.
			graphics.drawLine(new Point(rect.x, rect.y), new Point(rect.x + rect.width,rect.y + rect.height)); // p1 - p2
			graphics.drawLine(new Point(rect.x + rect.width,rect.y), new Point(rect.x, rect.y + rect.height));  // p3 - p4
		} else if ("DiamondShapeModel".equals(strModel)) {

			// The diamond is trimmed one pixel on every side, and its corners sit at the midpoints
			// of the four edges.
			rect.crop(new Insets(1, 1, 1, 1));
			PointList points = new PointList();

			points.addPoint(new Point(rect.x + (rect.width / 2), rect.y));
			points.addPoint(new Point((rect.x + rect.width), rect.y + (rect.height / 2)));
			points.addPoint(new Point((rect.x + rect.width / 2), (rect.y + rect.height)));
			points.addPoint(new Point(rect.x, rect.y + rect.height / 2));

			if(Boolean.parseBoolean(object.getShapeFill()))
				graphics.fillPolygon(points);
			if (graphics.getLineWidth() > 0)
				graphics.drawPolygon(points);
		} else if ("TriangleShapeModel".equals(strModel)) {

			rect.crop(new Insets(0, 0, 1, 1));
			PointList points = new PointList();
			// Apex at top centre, base along the bottom edge.
			points.addPoint(new Point(rect.x + (rect.width / 2), rect.y));
			points.addPoint(new Point((rect.x + rect.width), rect.y + rect.height));
			points.addPoint(new Point(rect.x, rect.y + rect.height));

			if(Boolean.parseBoolean(object.getShapeFill()))			
				graphics.fillPolygon(points);
			if (graphics.getLineWidth() > 0)
				graphics.drawPolygon(points);

		} else if ("InvertTriangleShapeModel".equals(strModel)) {

			rect.crop(new Insets(0, 0, 1, 1));
			PointList points = new PointList();
			// Base along the top edge, point at bottom centre.
			points.addPoint(new Point(rect.x, rect.y));
			points.addPoint(new Point(rect.x + rect.width, rect.y));
			points.addPoint(new Point((rect.x + (rect.width / 2)),
					(rect.y + rect.height)));

			if(Boolean.parseBoolean(object.getShapeFill()))
				graphics.fillPolygon(points);
			if (graphics.getLineWidth() > 0)
				graphics.drawPolygon(points);
		} else if ("LeftTopTriangleShapeModel".equals(strModel)) {

			rect.crop(new Insets(0, 0, 1, 1));

			PointList points = new PointList();
			// Right angle at the top-left corner.
			points.addPoint(new Point(rect.x, rect.y));
			points.addPoint(new Point(rect.x + rect.width, rect.y));
			points.addPoint(new Point(rect.x, (rect.y + rect.height)));

			if(Boolean.parseBoolean(object.getShapeFill()))			
				graphics.fillPolygon(points);
			if (graphics.getLineWidth() > 0)
				graphics.drawPolygon(points);
		} else if ("LeftBottomTriangleShapeModel".equals(strModel)) {

			rect.crop(new Insets(0, 0, 1, 1));

			PointList points = new PointList();
			// Right angle at the bottom-left corner.
			points.addPoint(new Point(rect.x, rect.y));
			points.addPoint(new Point((rect.x + rect.width), (rect.y + rect.height)));
			points.addPoint(new Point(rect.x, (rect.y + rect.height)));

			if(Boolean.parseBoolean(object.getShapeFill()))			
				graphics.fillPolygon(points);
			if (graphics.getLineWidth() > 0)
				graphics.drawPolygon(points);

		} else if ("RightTopTriangleShapeModel".equals(strModel)) {

			rect.crop(new Insets(0, 0, 1, 1));

			PointList points = new PointList();
			// Right angle at the top-right corner.
			points.addPoint(new Point(rect.x, rect.y));
			points.addPoint(new Point((rect.x + rect.width), rect.y));
			points.addPoint(new Point((rect.x + rect.width), (rect.y + rect.height)));

			if(Boolean.parseBoolean(object.getShapeFill()))			
				graphics.fillPolygon(points);
			if (graphics.getLineWidth() > 0)
				graphics.drawPolygon(points);
		} else if ("RightBottomTriangleShapeModel".equals(strModel)) {

			rect.crop(new Insets(0, 0, 1, 1));

			PointList points = new PointList();
			// Right angle at the bottom-right corner.
			points.addPoint(new Point((rect.x + rect.width), rect.y));
			points.addPoint(new Point((rect.x + rect.width), (rect.y + rect.height)));
			points.addPoint(new Point(rect.x, (rect.y + rect.height)));

			if(Boolean.parseBoolean(object.getShapeFill()))			
				graphics.fillPolygon(points);
			if (graphics.getLineWidth() > 0)
				graphics.drawPolygon(points);			
		}else if ("ImageShapeModel".equals(strModel)) {			
			// Image shapes draw only a rectangle frame here; the image itself is drawn by the
			// caller.
			rect.crop(new Insets(0, 0, 1, 1));
			if(Boolean.parseBoolean(object.getShapeFill()))
				graphics.fillRectangle(rect);
			if (graphics.getLineWidth() > 0)
				graphics.drawRectangle(rect);
		} else {
			// Reached for any model name not matched above; cellObjectsDrawFigure does not catch
			// it, so painting of that object stops here.
			throw new IllegalArgumentException();
		}		
	}	
}
