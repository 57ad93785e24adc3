/*
 * Base draw2d figure holding the label, stroke, fill, colour and image settings that its
 * subclasses paint with. A subclass's paintFigure crops a copy of its bounds and calls
 * setShapeProperty to apply antialiasing, line style and width. That call also shrinks the
 * rectangle by half the stroke, applies any alpha, draws the label and sets the fill and line
 * colours. The subclass then draws its own outline. drawText and drawImage place the label and
 * image inside a given rectangle.
 */
package com.evratia.tos.ui.gef.figures;

import com.evratia.util.NullChecker;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.TextUtilities;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class ShapeFigure extends Figure {

    private String lyutId;
    private Font labelFont;
    private Color labelColor;
    /**
     * Bit flags read by drawText: with a positive labelMargin, 1 and 4 choose the left or right
     * edge and 8 and 32 the top or bottom edge; without a margin only the exact values 1 and 4 are
     * recognised.
     */
    private int labelAlign;
    private int labelMargin;

    private int shapeLineStyle;
    private int shapeLineThickness;
    private int shapeLineAntialias;
    /**
     * Zero means no alpha is applied; any other value is passed to Graphics.setAlpha.
     */
    private int shapeAlpha;
    private int shapeZorder;
    private String shapeFigure;
    private Boolean shapeFill = false;

    private String cntrObject;
    private int cntrObjectSeq;
    private String cntrObjectNm;
    private String labelContents;
    private Boolean labelDisplay = true;
    private Color shapeBgColor;
    private Color shapeLnColor;
    private Boolean shapeBgColorPriority = false;
    private Boolean shapeLnColorPriority = false;
    private Boolean labelColorPriority = false;

    private Image shapeImage;

    public ShapeFigure() {
        // XYLayout places any child figures at the rectangles given as their constraints.
        setLayoutManager(new XYLayout());
    }

    @Override
    public Dimension getPreferredSize(int w, int h) {
        Dimension prefSize = super.getPreferredSize(w, h);
        Dimension defaultSize = new Dimension(100, 100);
        // Dimension.union keeps the larger width and height, so a preferred size of 40x150 becomes
        // 100x150; no shape is preferred smaller than 100 in either direction.
        prefSize.union(defaultSize);
        return prefSize;
    }

    protected void paintFigure(Graphics graphics) {
    }

    public void drawText(Graphics graphics, Rectangle rect) {
        if (getFontData() != null) {
            graphics.setFont(getFontData());
        }
        if (getLabelColor() != null) {
            graphics.setForegroundColor(getLabelColor());
        }

        String labelContents = getLabelContents();
        Dimension textSize = TextUtilities.INSTANCE.getTextExtents(labelContents, (getFontData() == null) ? getFont() : getFontData());
        // Clamping the text size to rect keeps the centring offsets below from going negative when
        // the text is larger than the rectangle.
        int fontHeight = rect.height <= textSize.height ? rect.height : textSize.height;
        int fontWidth = rect.width <= textSize.width ? rect.width : textSize.width;
        int fontPosX = 0;
        int fontPosY = 0;

        // With a margin the label is offset by labelMargin from the chosen edges; a coordinate
        // whose bits are both clear keeps its initial 0.
        if (labelMargin > 0) {
            if ((1 & labelAlign) > 0)
                fontPosX = rect.x + labelMargin;
            else if ((4 & labelAlign) > 0)
                fontPosX = rect.x + rect.width - fontWidth - labelMargin;

            if ((8 & labelAlign) > 0)
                fontPosY = rect.y + labelMargin;
            else if ((32 & labelAlign) > 0)
                fontPosY = rect.y + (rect.height - fontHeight) - labelMargin;
        } else {
            // Without a margin only labelAlign exactly 1 or 4 picks an edge, and any other value,
            // including combined flags, centres the text, while the vertical position is always
            // centred; a 40x12 text in a rect at (10,20) sized 100x50 lands at (40,39).
            if (1 == getLabelAlign()) {// Left
                fontPosX = rect.x;
                fontPosY = (rect.y + ((rect.height - fontHeight) / 2));
            } else if (4 == getLabelAlign()) {// Right
                fontPosX = rect.x + rect.width - fontWidth;
                fontPosY = (rect.y + ((rect.height - fontHeight) / 2));
            } else {
                fontPosX = rect.x + ((rect.width - fontWidth) / 2);
                fontPosY = rect.y + ((rect.height - fontHeight) / 2);
            }
        }

        graphics.setTextAntialias(SWT.ON);
        graphics.drawText(labelContents, fontPosX, fontPosY);
    }

    /**
     * Centres the image in rect without scaling it; a 40x20 image in a 100x100 rect at (0,0) is
     * drawn at (30,40), and nothing is drawn when no image is set.
     */
    public void drawImage(Graphics graphics, Rectangle rect) {
        Image image = this.getShapeImage();

        if (image != null) {
            org.eclipse.swt.graphics.Rectangle imageRect = image.getBounds();

            int xCord = rect.x + ((rect.width / 2) - (imageRect.width / 2));
            int yCord = rect.y + ((rect.height / 2) - (imageRect.height / 2));

            graphics.drawImage(image, xCord, yCord);
        }
    }

    @Override
    public String toString() {
        return "ShapeFigure";
    }

    public String getLyutId() {
        return lyutId;
    }

    public void setLyutId(String lyutId) {
        this.lyutId = lyutId;
    }

    public String getCntrObject() {
        return cntrObject;
    }

    public void setCntrObject(String cntrObject) {
        this.cntrObject = cntrObject;
    }

    public int getCntrObjectSeq() {
        return cntrObjectSeq;
    }

    public void setCntrObjectSeq(int cntrObjectSeq) {
        this.cntrObjectSeq = cntrObjectSeq;
    }

    public String getCntrObjectNm() {
        return cntrObjectNm;
    }

    public void setCntrObjectNm(String cntrObjectNm) {
        this.cntrObjectNm = cntrObjectNm;
    }

    public Font getFontData() {
        return labelFont;
    }

    public void setFontData(Font font) {
        this.labelFont = font;
    }

    public String getLabelContents() {
        // Hidden labels read as "", which is how the painting code decides to skip drawText.
        if (this.labelDisplay)
            return NullChecker.fixNullString(labelContents);
        else
            return "";
    }

    public void setLabelContents(String labelContents) {
        // Only this setter repaints; the other setters take effect at the next paint.
        this.labelContents = labelContents;
        this.repaint();
    }

    public Color getLabelColor() {
        if (this.labelColor == null)
            return getForegroundColor();
        return labelColor;
    }

    public void setLabelColor(Color labelColor) {
        this.labelColor = labelColor;
    }

    public int getLabelAlign() {
        return labelAlign;
    }

    public void setLabelAlign(int labelAlign) {
        this.labelAlign = labelAlign;
    }

    public int getLabelMargin() {
        return labelMargin;
    }

    public void setLabelMargin(int labelMargin) {
        this.labelMargin = labelMargin;
    }

    public int getShapeLineAntialias() {
        return shapeLineAntialias;
    }

    public void setShapeLineAntialias(int shapeLineAntialias) {
        this.shapeLineAntialias = shapeLineAntialias;
    }

    public int getShapeLineStyle() {
        return shapeLineStyle;
    }

    public void setShapeLineStyle(int shapeLineStyle) {
        this.shapeLineStyle = shapeLineStyle;
    }

    public int getShapeLineThickness() {
        return shapeLineThickness;
    }

    public void setShapeLineThickness(int shapeLineThickness) {
        this.shapeLineThickness = shapeLineThickness;
    }

    public int getShapeAlpha() {
        return shapeAlpha;
    }

    public void setShapeAlpha(int shapeAlpha) {
        this.shapeAlpha = shapeAlpha;
    }

    public int getShapeZorder() {
        return shapeZorder;
    }

    public void setShapeZorder(int shapeZorder) {
        this.shapeZorder = shapeZorder;
    }

    /**
     * Prepares graphics for a single-rectangle shape and shrinks rect in place, so the caller's
     * later polygon and text use the reduced area.
     */
    public void setShapeProperty(Graphics graphics, Rectangle rect) {
        graphics.setAntialias(this.shapeLineAntialias);
        // Line style 0 is treated as unset and mapped to solid lines.
        graphics.setLineStyle(this.shapeLineStyle == 0 ? SWT.LINE_SOLID : this.shapeLineStyle);
        graphics.setLineWidth(this.shapeLineThickness);

        // Half the stroke is taken off each side so a line centred on the edge stays inside;
        // thickness 5 crops 2 per side, shrinking width and height by 4.
        rect.crop(new Insets(this.shapeLineThickness / 2, this.shapeLineThickness / 2, this.shapeLineThickness / 2, this.shapeLineThickness / 2));

        if (this.shapeAlpha != 0)
            graphics.setAlpha(this.shapeAlpha);
        // The label is drawn here before the shape colours are set because drawText changes the
        // foreground colour, and setting the line colour afterwards keeps the outline from using
        // the label colour; the triangle and rectangle subclasses draw the label again after
        // filling.
        if (!"".equals(getLabelContents()))
            drawText(graphics, rect);
        graphics.setBackgroundColor(this.getShapeBgColor());
        graphics.setForegroundColor(this.getShapeLnColor());
    }

    /**
     * Variant for shapes made of several rectangles: it crops each one in place by half the
     * stroke, leaves line style 0 unmapped, sets no colours and calls drawText on the first
     * rectangle without checking the label, so the array must hold at least one element.
     */
    public void setShapeProperty(Graphics graphics, Rectangle[] rect) {
        graphics.setAntialias(this.shapeLineAntialias);
        graphics.setLineStyle(this.shapeLineStyle);
        graphics.setLineWidth(this.shapeLineThickness);

        for (int inx = 0; inx < rect.length; inx++)
            rect[inx].crop(new Insets(this.shapeLineThickness / 2, this.shapeLineThickness / 2, this.shapeLineThickness / 2, this.shapeLineThickness / 2));

        if (this.shapeAlpha != 0)
            graphics.setAlpha(this.shapeAlpha);
        drawText(graphics, rect[0]);
    }

    public String getShapeFigure() {
        return shapeFigure;
    }

    public void setShapeFigure(String shapeFigure) {
        this.shapeFigure = shapeFigure;
    }

    public Boolean getShapeFill() {
        return shapeFill;
    }

    public void setShapeFill(Boolean shapeFill) {
        this.shapeFill = shapeFill;
    }

    public Boolean getLabelDisplay() {
        return labelDisplay;
    }

    public void setLabelDisplay(Boolean labelDisplay) {
        this.labelDisplay = labelDisplay;
    }

    public Color getShapeBgColor() {
        if (this.shapeBgColor == null)
            return getBackgroundColor();
        return shapeBgColor;
    }

    public void setShapeBgColor(Color shapeBgColor) {
        this.shapeBgColor = shapeBgColor;
    }

    public Color getShapeLnColor() {
        if (this.shapeLnColor == null)
            return getForegroundColor();
        return shapeLnColor;
    }

    public void setShapeLnColor(Color shapeLnColor) {
        this.shapeLnColor = shapeLnColor;
    }

    public Boolean getShapeBgColorPriority() {
        return shapeBgColorPriority;
    }

    public void setShapeBgColorPriority(Boolean shapeBgColorPriority) {
        this.shapeBgColorPriority = shapeBgColorPriority;
    }

    public Boolean getShapeLnColorPriority() {
        return shapeLnColorPriority;
    }

    public void setShapeLnColorPriority(Boolean shapeLnColorPriority) {
        this.shapeLnColorPriority = shapeLnColorPriority;
    }

    public Boolean getLabelColorPriority() {
        return labelColorPriority;
    }

    public void setLabelColorPriority(Boolean labelColorPriority) {
        this.labelColorPriority = labelColorPriority;
    }

    public Image getShapeImage() {
        return shapeImage;
    }

    public void setShapeImage(Image image) {
        this.shapeImage = image;
    }
}
