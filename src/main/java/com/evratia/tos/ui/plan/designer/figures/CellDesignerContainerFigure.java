/*
 * Paints a cell-layout container figure. It fills its own bounds, then draws each CellLayoutObject
 * in the list at its offset inside the figure, as a shape with an optional plugin image and a
 * clipped label. For each object, cellObjectsDrawFigure looks up two attribute lists through
 * CellDesignerUtil and resolves the label and the shape name. It then calls drawShapeBackground,
 * drawShapeLine, drawFigureForModel, the image step and drawText in that order, all on one shared
 * Graphics. Colors come from the dynamic shape attribute, from the object's own "r/g/b" strings,
 * or from the caller's fgColor and objColorMap, chosen by per-object priority flags. Drawing data
 * is supplied through the second constructor or the setters before the figure paints.
 */
package com.evratia.tos.ui.plan.designer.figures;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.designer.model.CellLayoutObject;
import com.evratia.tos.designer.model.CellLayoutObjectAttribute;
import com.evratia.tos.ui.gef.figures.ShapeFigure;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.List;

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

public class CellDesignerContainerFigure extends ShapeFigure {
	private Boolean gridLineYn = Boolean.FALSE;

	private int gridLineSpacing = 10;

	private String gridLineSc = "";

	private double editorZoomLevel = 0.0;
	
	private IFigure primaryFigure;
	
	/**
	 * Objects drawn by cellObjectsDrawFigure; while it is null, as after the no-argument
	 * constructor, nothing beyond the container's own fill is painted.
	 */
	private List<CellLayoutObject> objectList;
	
	/**
	 * Passed with each object's name to CellDesignerUtil.getLabelContentsValue to produce that
	 * object's label text.
	 */
	private ContainerParticular cntrParti;
	
	/**
	 * Label color used by drawText when an object's label color priority flag is not "true"; a
	 * matching FigureLabelColor entry in objColorMap replaces it.
	 */
	private Color fgColor;
	
	private Color bgColor;
	
	/**
	 * Keyed by object name; each value is cast to a HashMap of String to Color and read for the
	 * keys FigureBackgroundColor and FigureLabelColor.
	 */
	private HashMap<String, Object> objColorMap;
	
	/**
	 * Gives the figure an XYLayout, a gray foreground, a 1-pixel line border and an opaque
	 * background; no drawing data is set.
	 */
	public CellDesignerContainerFigure() {
		super();
        setLayoutManager(new XYLayout());
        setForegroundColor(ColorConstants.gray);
        setBorder(new LineBorder(1));
        setOpaque(true);
	}

	/**
	 * Applies the same layout, border and opacity as the default constructor and stores the data
	 * that paintFigure draws from.
	 */
	public CellDesignerContainerFigure( List<CellLayoutObject> objectList , 
										ContainerParticular cntrParti ,
										Color fgColor ,
										Color bgColor , 
										HashMap<String, Object> objColorMap ) {
		super();
        setLayoutManager(new XYLayout());
        setForegroundColor(ColorConstants.gray);
        setBorder(new LineBorder(1));
        setOpaque(true);
        
        this.objectList = objectList;
        this.cntrParti = cntrParti;
        this.fgColor = fgColor;
        this.bgColor = bgColor;
        this.objColorMap = objColorMap;
        
	}
	/**
	 * Enlarges the superclass size to at least 100 in each dimension, e.g. a computed 50x200
	 * becomes 100x200.
	 */
	public Dimension getPreferredSize(int w, int h) {
		Dimension prefSize = super.getPreferredSize(w, h);
		Dimension defaultSize = new Dimension(100, 100);

		prefSize.union(defaultSize);
		return prefSize;
	}

	/**
	 * Works on a copy of the bounds so the figure's own rectangle is never changed. The shape
	 * properties are set before the optional fill, and the objects are painted over that fill.
	 */
	protected void paintFigure(Graphics graphics) {
		Rectangle rect = getBounds().getCopy();
		
		super.setShapeProperty(graphics, rect);
		if(super.getShapeFill())
			graphics.fillRectangle(rect);
		
		graphics.getLineWidth();

		cellObjectsDrawFigure(graphics);
		
	}

	public String toString() {
		return "CellDesignerContainerFigure";
	}

	/**
	 * Returns early when the figure is already valid, so the superclass validation and layout run
	 * only after invalidation.
	 */
	public void validate() {
		if (isValid()) {
			return;
		}
		super.validate();
	}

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

	public void setObjectList(List<CellLayoutObject> objectList) {
		this.objectList = objectList;
	}

	public void setCntrParti(ContainerParticular cntrParti) {
		this.cntrParti = cntrParti;
	}

	public void setFgColor(Color fgColor) {
		this.fgColor = fgColor;
	}

	public void setBgColor(Color bgColor) {
		this.bgColor = bgColor;
	}

	public void setObjColorMap(HashMap<String, Object> objColorMap) {
		this.objColorMap = objColorMap;
	}

	/**
	 * Draws a diamond in a 10x10 box one pixel in from the figure's top-left corner. Cropping by 1
	 * on every side leaves an 8x8 box, and the four points are the midpoints of its edges, taken
	 * clockwise from the top.
	 */
	public void cellObjectsDrawFigure1(Graphics graphics){
		Rectangle rootRect = getBounds().getCopy();
		Rectangle rect = new Rectangle(rootRect.x + 1, rootRect.y + 1, 10 , 10);
		rect.crop(new Insets(1, 1, 1, 1));
		
		PointList points = new PointList();
		points.addPoint(new Point(rect.x + rect.width / 2, rect.y));
		points.addPoint(new Point(rect.x + rect.width, rect.y + rect.height / 2));
		points.addPoint(new Point(rect.x + rect.width / 2, rect.y + rect.height));
		points.addPoint(new Point(rect.x, rect.y + rect.height / 2));

		graphics.drawPolygon(points);
	}

	/**
	 * For each object, resolves the attributes, label and shape, sets the stroke state on the
	 * shared Graphics, and draws. Antialias, line width, alpha and colors are set again for every
	 * object, so no setting carries over from the one before. The font is set only when a label is
	 * drawn.
	 */
	public void cellObjectsDrawFigure(Graphics graphics){
		ContainerParticular cntrParticular = cntrParti;
		if (objectList != null) {
			String labelContents = "" ;
			for (CellLayoutObject object : objectList) {
				labelContents = "" ;
				
				// Both attribute lists are fetched with the same layout, object and sequence keys
				// and differ only in the type code; null keys are passed as empty strings.
				List<CellLayoutObjectAttribute> dynamicShapeAttributeList = CellDesignerUtil.getCellDesignLayoutAttributeList(NullChecker.fixNullString(object.getLyutId()),
						 NullChecker.fixNullString(object.getObjId()),
						 NullChecker.fixNullString(object.getObjSeq()),
						 "DS");
				
				List<CellLayoutObjectAttribute> labelCaseAttributeList = CellDesignerUtil.getCellDesignLayoutAttributeList(NullChecker.fixNullString(object.getLyutId()),
						 NullChecker.fixNullString(object.getObjId()),
						 NullChecker.fixNullString(object.getObjSeq()),
						 "LC");
				
				// A failure in resolving the label is printed and leaves labelContents as the
				// empty string, so the object is still drawn, just without text.
				try {
					labelContents = NullChecker.fixNullString(CellDesignerUtil.getLabelContentsValue(object.getObjNm(), cntrParticular));
				} catch (Exception e) {
					e.printStackTrace();
				} 
				
				// The dynamic shape attribute is chosen from the label value. Its display name
				// overrides the object's own shape when it is not empty.
				CellLayoutObjectAttribute dynamicShape = CellDesignerUtil.getObjectShape(dynamicShapeAttributeList, labelContents);
				
				String objectShape = NullChecker.fixNullString(dynamicShape.getAttrDpNm());
				
				if("".equals(objectShape)) {
					objectShape = object.getObjShape();
				}
				// Resolves the shape code to a model name, which decides below whether a plugin
				// image is drawn; drawFigureForModel resolves the same code again.
				String objectShapeRealName = NullChecker.fixNullString(CellDesignerUtil.getShapeModel(objectShape).getCommCodeNameDp());
				
				// The case rule is applied before the NULL test below, so the test sees the label
				// text after this mapping.
				labelContents = CellDesignerUtil.getObjectLabelContentsCase(labelCaseAttributeList, labelContents);
				
				// objects whose label resolves to "NULL" are not drawn
				if("NULL".equals(NullChecker.fixNullString(labelContents).toUpperCase())) {
					continue;
				}
				
				// Object coordinates are offsets from this figure's top-left corner, so the bounds
				// origin is added, e.g. bounds at (20, 30) and an object at (5, 5) give a
				// rectangle starting at (25, 35).
				Rectangle rootRect = getBounds().getCopy();
				Rectangle rect = new Rectangle(rootRect.x + object.getXCordi(), rootRect.y + object.getYCordi(),	object.getWidth(), object.getHeight());
				rect.crop(new Insets(0, 0, 0, 0));	
				
				graphics.setAntialias(object.getAntialias());
				graphics.setLineWidth(object.getLineThck());
				// Shrinks every side by half the line thickness, so a line centered on the edge
				// stays inside the object's area. A thickness of 4 turns a 40x30 box into 36x26,
				// moved in by 2; a thickness of 1 gives 0 and changes nothing.
				rect.crop(new Insets(object.getLineThck()/2, object.getLineThck()/2, object.getLineThck()/2, object.getLineThck()/2));
				
				// An alpha of 0 is not passed through; -1 is passed to setAlpha instead.
				if(object.getAlpha() != 0 )	graphics.setAlpha(object.getAlpha());
				else						graphics.setAlpha(-1);
				

				// The background step must run before drawFigureForModel, because it can switch
				// the object's shapeFill to "true" and drawFigureForModel reads that flag.
				drawShapeBackground(graphics, object, dynamicShape);
				drawShapeLine(graphics, object, dynamicShape);
				
				// drawFigureForModel crops rect in place, so the image and the text below use the
				// cropped rectangle. An unknown shape model throws and stops the loop for the
				// remaining objects.
				drawFigureForModel(objectShape, graphics, object, rect);
				
				// 이미지 그리기
				if(objectShapeRealName.equals("ImageShapeModel")) {
					drawImage(graphics,rect,ResourceManager.getPluginImage(CellDesignerUtil.getShapeModel(objectShape).getCommCodeDesc()));	
				}
				
				drawText(graphics, rect, object, dynamicShape, labelContents);
			}
		}
	}

	/**
	 * Picks the fill color. With the background priority flag set to "true", the dynamic shape's
	 * color is used if it is non-empty, otherwise the object's own. Without the flag, a
	 * FigureBackgroundColor from objColorMap wins and also sets the object's shapeFill to "true";
	 * otherwise the same dynamic-then-object order applies. Colors are "r/g/b" strings, e.g.
	 * "10/20/30" becomes getColor(10, 20, 30).
	 */
	public void drawShapeBackground(Graphics graphics  , CellLayoutObject object , CellLayoutObjectAttribute dynamicShape){
		if(Boolean.parseBoolean(object.getShapeBgColorPriority())){
			if(!"".equals(NullChecker.fixNullString(dynamicShape.getBgColor()))){
				graphics.setBackgroundColor(SWTResourceManager.getColor(Integer.parseInt(dynamicShape.getBgColor().split("/")[0]), Integer.parseInt(dynamicShape.getBgColor().split("/")[1]), Integer.parseInt(dynamicShape.getBgColor().split("/")[2])));
			}else{
				graphics.setBackgroundColor(SWTResourceManager.getColor(Integer.parseInt(object.getBgColor().split("/")[0]), Integer.parseInt(object.getBgColor().split("/")[1]), Integer.parseInt(object.getBgColor().split("/")[2])));
			}
		}else{
			if(objColorMap != null && objColorMap.get(object.getObjNm()) != null && ((HashMap<String, Color>)objColorMap.get(object.getObjNm())).get("FigureBackgroundColor") != null){
				object.setShapeFill("true");
				graphics.setBackgroundColor(((HashMap<String, Color>)objColorMap.get(object.getObjNm())).get("FigureBackgroundColor"));
			}else{
				if(!"".equals(NullChecker.fixNullString(dynamicShape.getBgColor()))){
					graphics.setBackgroundColor(SWTResourceManager.getColor(Integer.parseInt(dynamicShape.getBgColor().split("/")[0]), Integer.parseInt(dynamicShape.getBgColor().split("/")[1]), Integer.parseInt(dynamicShape.getBgColor().split("/")[2])));
				}else{
					graphics.setBackgroundColor(SWTResourceManager.getColor(Integer.parseInt(object.getBgColor().split("/")[0]), Integer.parseInt(object.getBgColor().split("/")[1]), Integer.parseInt(object.getBgColor().split("/")[2])));
				}
			}
		}
	}
	
	/**
	 * Sets the line color from the dynamic shape when it is non-empty, otherwise from the object's
	 * "r/g/b" line color; both branches of the priority flag follow that same order.
	 */
	public void drawShapeLine(Graphics graphics  , CellLayoutObject object , CellLayoutObjectAttribute dynamicShape){
		if(Boolean.parseBoolean(object.getShapeLnColorPriority())){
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
	 * Draws the label only when labelDisplay parses as "true" and the text is non-empty. The font
	 * comes from the object's "name/int/int" string, whose two integers are passed to getFont as
	 * size and style.
	 */
	public void drawText(Graphics graphics, Rectangle rect, CellLayoutObject object , CellLayoutObjectAttribute dynamicShape , String labelContents ){
		if(Boolean.parseBoolean(object.getLabelDisplay()) && !"".equals(labelContents)){
			graphics.setFont(SWTResourceManager.getFont(object.getFont().split("/")[0], Integer.parseInt(object.getFont().split("/")[1]), Integer.parseInt(object.getFont().split("/")[2])));
			// With label color priority, the dynamic shape color beats the object's font color.
			// Otherwise the caller's fgColor applies, a FigureLabelColor from objColorMap
			// overrides it, and colorYn records that one of them was used.
			if(Boolean.parseBoolean(object.getLabelColorPriority())){
				if(!"".equals(NullChecker.fixNullString(dynamicShape.getFgColor()))){
					graphics.setForegroundColor(SWTResourceManager.getColor(Integer.parseInt(dynamicShape.getFgColor().split("/")[0]), Integer.parseInt(dynamicShape.getFgColor().split("/")[1]), Integer.parseInt(dynamicShape.getFgColor().split("/")[2])));
				}else{
					graphics.setForegroundColor(SWTResourceManager.getColor(Integer.parseInt(object.getFontColor().split("/")[0]), Integer.parseInt(object.getFontColor().split("/")[1]), Integer.parseInt(object.getFontColor().split("/")[2])));
				}
			}else{
				String colorYn = ""; 
				if(fgColor != null){
					graphics.setForegroundColor(fgColor);
					colorYn = "Y";
				}
				
				if(objColorMap != null && objColorMap.get(object.getObjNm()) != null && ((HashMap<String, Color>)objColorMap.get(object.getObjNm())).get("FigureLabelColor") != null){
					graphics.setForegroundColor(((HashMap<String, Color>)objColorMap.get(object.getObjNm())).get("FigureLabelColor"));
					colorYn = "Y";
				}
				
				// The dynamic-shape or font-color fallback applies only when neither fgColor nor
				// objColorMap supplied a color.
				if("".equals(colorYn)){
					if(!"".equals(NullChecker.fixNullString(dynamicShape.getFgColor()))){
						graphics.setForegroundColor(SWTResourceManager.getColor(Integer.parseInt(dynamicShape.getFgColor().split("/")[0]), Integer.parseInt(dynamicShape.getFgColor().split("/")[1]), Integer.parseInt(dynamicShape.getFgColor().split("/")[2])));
					}else{
						graphics.setForegroundColor(SWTResourceManager.getColor(Integer.parseInt(object.getFontColor().split("/")[0]), Integer.parseInt(object.getFontColor().split("/")[1]), Integer.parseInt(object.getFontColor().split("/")[2])));
					}
				}
			}
				

			Dimension textSize = TextUtilities.INSTANCE.getTextExtents(labelContents, graphics.getFont());
			
			// Clamps the measured text size to the rectangle, so the offsets computed below are
			// never negative.
			int fontHeight = rect.height <= textSize.height ? rect.height : textSize.height;
			int fontWidth = rect.width <= textSize.width ? rect.width : textSize.width;
			
			int fontPosX = 0;
			int fontPosY = 0;
			
			// Alignment code 1 is left, 4 is right, and any other value centers. Vertical
			// placement is always centered: a box at x=10 with width 100 and text 40 wide gives
			// x=10 when left, 70 when right and 40 when centered.
			if(1 == object.getFontAlign()) {
				fontPosX = rect.x ;
				fontPosY = rect.y + (rect.height-fontHeight)/2;
			} else if(4 == object.getFontAlign()) {
				fontPosX = rect.x + rect.width - fontWidth ;
				fontPosY = rect.y + (rect.height-fontHeight)/2;
			} else {
				fontPosX = rect.x + (rect.width-fontWidth)/2 ;
				fontPosY = rect.y + (rect.height-fontHeight)/2;
			}
			graphics.setTextAntialias( SWT.ON);
			
			int subsLength = 0;
			
			// cut the label in proportion when it is wider than the shape
			if(rect.width < textSize.width){
				// Keeps a share of the characters equal to the share of the width that fits,
				// rounded up. For a 50-pixel box, 200-pixel text and 20 characters,
				// ceil(50/200*20)=5 characters are drawn.
				subsLength = (int)Math.ceil(Double.parseDouble(rect.width+"") / Double.parseDouble(textSize.width+"")  * labelContents.length());
			}else{
				subsLength = labelContents.length();
			}
			graphics.drawText(labelContents.substring(0, subsLength), fontPosX, fontPosY);
		}		
	}
	
	/**
	 * Centers the image in the rectangle: a 100x60 box at (0, 0) with a 20x20 image draws it at
	 * (40, 20). A null image draws nothing.
	 */
	public void drawImage(Graphics graphics, Rectangle rect, Image image){
		if(image != null){
			org.eclipse.swt.graphics.Rectangle imageRect = image.getBounds();
			int xCord = rect.x + (rect.width/2 - imageRect.width/2);
			int yCord = rect.y + (rect.height/2 - imageRect.height/2);
			graphics.drawImage(image, xCord, yCord);
		}
	}
	
	
	/**
	 * Draws the outline of the resolved shape model inside rect. It fills first when shapeFill
	 * parses as "true" and strokes only when the line width is above 0. The diamond crops rect by
	 * 1 on every side and the other shapes crop the right and bottom by 1. All crops change the
	 * caller's rect.
	 */
	public static void drawFigureForModel(String strModelCode , Graphics graphics, CellLayoutObject object , Rectangle rect) {
		String strModel = NullChecker.fixNullString(CellDesignerUtil.getShapeModel(strModelCode).getCommCodeNameDp());
		
		if("EllipticalShapeModel".equals(strModel)){
			rect.crop(new Insets(0, 0, 1, 1));
			// A round rectangle whose corner arcs equal the full width and height draws an ellipse
			// that fits the box.
			if(Boolean.parseBoolean(object.getShapeFill()))graphics.fillRoundRectangle(rect, rect.width, rect.height);
			if(graphics.getLineWidth() > 0 )graphics.drawRoundRectangle(rect, rect.width, rect.height);
		}else if("RectangularShapeModel".equals(strModel)){
			rect.crop(new Insets(0, 0, 1, 1));
			if(Boolean.parseBoolean(object.getShapeFill()))graphics.fillRectangle(rect);
			if(graphics.getLineWidth() > 0 )graphics.drawRectangle(rect);
		}else if("RectangularXShapeModel".equals(strModel)){
			rect.crop(new Insets(0, 0, 1, 1));
			if(Boolean.parseBoolean(object.getShapeFill()))graphics.fillRectangle(rect);
			if(graphics.getLineWidth() > 0 )graphics.drawRectangle(rect);
			// Two diagonals, corner to corner, make the X inside the rectangle, and they are drawn
			// even when the line width is 0.
			graphics.drawLine(new Point(rect.x, rect.y), new Point(rect.x + rect.width, rect.y + rect.height));
			graphics.drawLine(new Point(rect.x + rect.width, rect.y), new Point(rect.x, rect.y + rect.height));
		}else if("DiamondShapeModel".equals(strModel)){
			rect.crop(new Insets(1, 1, 1, 1));
			PointList points = new PointList();
			// The four diamond points are the midpoints of the top, right, bottom and left edges.
			points.addPoint(new Point(rect.x + rect.width / 2, rect.y));
			points.addPoint(new Point(rect.x + rect.width, rect.y + rect.height / 2));
			points.addPoint(new Point(rect.x + rect.width / 2, rect.y + rect.height));
			points.addPoint(new Point(rect.x, rect.y + rect.height / 2));

			if(Boolean.parseBoolean(object.getShapeFill()))graphics.fillPolygon(points);
			if(graphics.getLineWidth() > 0 )graphics.drawPolygon(points);
		}else if("TriangleShapeModel".equals(strModel)){
			rect.crop(new Insets(0, 0, 1, 1));
			PointList points = new PointList();
			points.addPoint(new Point(rect.x + rect.width / 2, rect.y));
			points.addPoint(new Point(rect.x + rect.width, rect.y + rect.height));
			points.addPoint(new Point(rect.x, rect.y + rect.height));
			
			if(Boolean.parseBoolean(object.getShapeFill()))	graphics.fillPolygon(points);
			if(graphics.getLineWidth() > 0 )graphics.drawPolygon(points);
		}else if("InvertTriangleShapeModel".equals(strModel)){
			rect.crop(new Insets(0, 0, 1, 1));
			PointList points = new PointList();
			points.addPoint(new Point(rect.x, rect.y));
			points.addPoint(new Point(rect.x + rect.width, rect.y));
			points.addPoint(new Point(rect.x + rect.width / 2, rect.y + rect.height));

			if(Boolean.parseBoolean(object.getShapeFill()))graphics.fillPolygon(points);
			if(graphics.getLineWidth() > 0 )graphics.drawPolygon(points);
		}else if("LeftTopTriangleShapeModel".equals(strModel)){
			rect.crop(new Insets(0, 0, 1, 1));
			PointList points = new PointList();
			points.addPoint(new Point(rect.x, rect.y));
			points.addPoint(new Point(rect.x + rect.width, rect.y));
			points.addPoint(new Point(rect.x, rect.y + rect.height));

			if(Boolean.parseBoolean(object.getShapeFill()))graphics.fillPolygon(points);
			if(graphics.getLineWidth() > 0 )graphics.drawPolygon(points);
		}else if("LeftBottomTriangleShapeModel".equals(strModel)){
			rect.crop(new Insets(0, 0, 1, 1));
			PointList points = new PointList();
			points.addPoint(new Point(rect.x, rect.y));
			points.addPoint(new Point(rect.x + rect.width, rect.y + rect.height));
			points.addPoint(new Point(rect.x, rect.y + rect.height));

			if(Boolean.parseBoolean(object.getShapeFill()))graphics.fillPolygon(points);
			if(graphics.getLineWidth() > 0 )graphics.drawPolygon(points);
		}else if("RightTopTriangleShapeModel".equals(strModel)){
			rect.crop(new Insets(0, 0, 1, 1));
			PointList points = new PointList();
			points.addPoint(new Point(rect.x, rect.y));
			points.addPoint(new Point(rect.x + rect.width, rect.y));
			points.addPoint(new Point(rect.x + rect.width, rect.y + rect.height));

			if(Boolean.parseBoolean(object.getShapeFill()))graphics.fillPolygon(points);
			if(graphics.getLineWidth() > 0 )graphics.drawPolygon(points);
		}else if("RightBottomTriangleShapeModel".equals(strModel)){
			rect.crop(new Insets(0, 0, 1, 1));
			PointList points = new PointList();
			points.addPoint(new Point(rect.x + rect.width, rect.y));
			points.addPoint(new Point(rect.x + rect.width, rect.y + rect.height));
			points.addPoint(new Point(rect.x, rect.y + rect.height));
			
			if(Boolean.parseBoolean(object.getShapeFill()))graphics.fillPolygon(points);
			if(graphics.getLineWidth() > 0 )graphics.drawPolygon(points);
		}else if("ImageShapeModel".equals(strModel)){
			rect.crop(new Insets(0, 0, 1, 1));
			if(Boolean.parseBoolean(object.getShapeFill()))graphics.fillRectangle(rect);
			if(graphics.getLineWidth() > 0 )graphics.drawRectangle(rect);
		}else{
			// Any model name not matched above, including an empty one, throws instead of drawing
			// nothing.
			throw new IllegalArgumentException();
	
		}
	}
	
	
}
