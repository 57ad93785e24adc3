package com.evratia.tos.designer.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * ClassName : CellLayoutObject <br>
 * Desription : Layout의 Object Model
 *
 */
public class CellLayoutObject extends OpusObject implements Serializable {

    /** serialVersionUID : long. */
    private static final long serialVersionUID = 3575439377210594195L;

    /**
     * The layout id, name and cell size are repeated here from CellLayout. Each object row can
     * then be read without loading its layout, but the copies are not kept in step by this class.
     */
    private String            lyutId;
    private String            lyutDpNm;
    private int               lyutCellSize;

    /**
     * A layout object is identified by objId together with objSeq. The same pair, with lyutId,
     * appears in CellLayoutObjectAttribute to tie attributes to their object.
     */
    private String            objId;
    private int               objSeq;
    private String            objNm;
    private String            objShape;

    /**
     * Position and size are whole-number ints. x and y are stored as given, with no clamping
     * against the layout bounds or lyutCellSize.
     */
    private int               xCordi;
    private int               yCordi;
    private int               width;
    private int               height;

    /**
     * opaque is held as a string, while alpha and layer are ints that default to 0. An object
     * whose layer is never set shares layer 0 with any object set to 0 explicitly.
     */
    private String            opaque;
    private int               alpha;
    private int               layer;

    private String            fontColor;
    private String            bgColor;
    private String            font;
    /**
     * fontAlign, lineThck and antialias are stored as ints with no range check, so their meaning
     * depends on whoever draws the object.
     */
    private int               fontAlign;
    private int               lineThck;
    private String            lineColor;
    private String            imgPath;
    private int               antialias;

    /**
     * Label and shape display settings, including the colour priority fields, are kept as strings.
     * Which colour source wins is decided by the code that reads these fields, not here.
     */
    private String            labelContents;
    private String            shapeFill;
    private String            labelDisplay;
    private String            labelFilterContents;
    private String            labelColorPriority;
    private String            shapeBgColorPriority;
    private String            shapeLnColorPriority;
    private String            legendUse;

    /**
     * <pre>
     * Layout Id를 반환한다.
     * </pre>
     *
     * @return the lyutId
     */
    public String getLyutId() {
        return this.lyutId;
    }

    /**
     * <pre>
     * Layout Id를 설정한다.
     * </pre>
     *
     * @param lyutId the lyutId to set
     */
    public void setLyutId(String lyutId) {
        this.lyutId = lyutId;
    }

    /**
     * <pre>
     * Layout 명을 반환한다.
     * </pre>
     *
     * @return the lyutDpNm
     */
    public String getLyutDpNm() {
        return this.lyutDpNm;
    }

    /**
     * <pre>
     * Layout 명을 설정한다.
     * </pre>
     *
     * @param lyutDpNm the lyutDpNm to set
     */
    public void setLyutDpNm(String lyutDpNm) {
        this.lyutDpNm = lyutDpNm;
    }

    /**
     * <pre>
     * Layout의 크기를 반환한다.(Cell Size)
     * </pre>
     *
     * @return the lyutCellSize
     */
    public int getLyutCellSize() {
        return this.lyutCellSize;
    }

    /**
     * <pre>
     * Layout의 크기를 설정한다.(Cell Size)
     * </pre>
     *
     * @param lyutCellSize the lyutCellSize to set
     */
    public void setLyutCellSize(int lyutCellSize) {
        this.lyutCellSize = lyutCellSize;
    }

    /**
     * <pre>
     * Object ID를 반환한다.
     * </pre>
     *
     * @return the objId
     */
    public String getObjId() {
        return this.objId;
    }

    /**
     * <pre>
     * Object ID를 설정한다.
     * </pre>
     *
     * @param objId the objId to set
     */
    public void setObjId(String objId) {
        this.objId = objId;
    }

    /**
     * <pre>
     * Object Seq를 반환한다.
     * </pre>
     *
     * @return the objSeq
     */
    public int getObjSeq() {
        return this.objSeq;
    }

    /**
     * <pre>
     * Object Seq를 설정한다.
     * </pre>
     *
     * @param objSeq the objSeq to set
     */
    public void setObjSeq(int objSeq) {
        this.objSeq = objSeq;
    }

    /**
     * <pre>
     * Object 명을 반환한다.
     * </pre>
     *
     * @return the objNm
     */
    public String getObjNm() {
        return this.objNm;
    }

    /**
     * <pre>
     * Object 명을 설정한다.
     * </pre>
     *
     * @param objNm the objNm to set
     */
    public void setObjNm(String objNm) {
        this.objNm = objNm;
    }

    /**
     * <pre>
     * Object Shape를 반환한다.
     * </pre>
     *
     * @return the objShape
     */
    public String getObjShape() {
        return this.objShape;
    }

    /**
     * <pre>
     * Object Shape를 설정한다.
     * </pre>
     *
     * @param objShape the objShape to set
     */
    public void setObjShape(String objShape) {
        this.objShape = objShape;
    }

    /**
     * <pre>
     * Object X좌표를 반환한다.
     * </pre>
     *
     * @return the xCordi
     */
    public int getXCordi() {
        // The accessor is named getXCordi and not getxCordi. Bean tools that infer property names
        // from accessors may report it as XCordi, which matters when mapping by name.
        return this.xCordi;
    }

    /**
     * <pre>
     * Object X좌표를 설정한다.
     * </pre>
     *
     * @param xCordi the xCordi to set
     */
    public void setXCordi(int xCordi) {
        this.xCordi = xCordi;
    }

    /**
     * <pre>
     * Object Y좌표를 반환한다.
     * </pre>
     *
     * @return the yCordi
     */
    public int getYCordi() {
        // Named getYCordi for the same reason as getXCordi, so tools that map by name may see the
        // property as YCordi.
        return this.yCordi;
    }

    /**
     * <pre>
     * Object Y좌표를 설정한다.
     * </pre>
     *
     * @param yCordi the yCordi to set
     */
    public void setYCordi(int yCordi) {
        this.yCordi = yCordi;
    }

    /**
     * <pre>
     * Object 넓이를 반환한다.
     * </pre>
     *
     * @return the width
     */
    public int getWidth() {
        return this.width;
    }

    /**
     * <pre>
     * Object 넓이를 설정한다.
     * </pre>
     *
     * @param width the width to set
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * <pre>
     * Object 높이를 반환한다.
     * </pre>
     *
     * @return the height
     */
    public int getHeight() {
        return this.height;
    }

    /**
     * <pre>
     * Object 높이를 설정한다.
     * </pre>
     *
     * @param height the height to set
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * <pre>
     * Opaque 값을 반환한다.
     * </pre>
     *
     * @return the opaque
     */
    public String getOpaque() {
        return this.opaque;
    }

    /**
     * <pre>
     * Opaque 값을 설정한다.
     * </pre>
     *
     * @param opaque the opaque to set
     */
    public void setOpaque(String opaque) {
        this.opaque = opaque;
    }

    /**
     * <pre>
     * Alpha 값을 반환한다.
     * </pre>
     *
     * @return the alpha
     */
    public int getAlpha() {
        return this.alpha;
    }

    /**
     * <pre>
     * Alpha 값을 설정한다.
     * </pre>
     *
     * @param alpha the alpha to set
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * <pre>
     * 레이어 값을 반환한다.
     * </pre>
     *
     * @return the layer
     */
    public int getLayer() {
        return this.layer;
    }

    /**
     * <pre>
     * 레이어 값을 설정한다.
     * </pre>
     *
     * @param layer the layer to set
     */
    public void setLayer(int layer) {
        this.layer = layer;
    }

    /**
     * <pre>
     * 글자 색을 반환한다.
     * </pre>
     *
     * @return the fontColor
     */
    public String getFontColor() {
        return this.fontColor;
    }

    /**
     * <pre>
     * 글자 색을 설정한다.
     * </pre>
     *
     * @param fontColor the fontColor to set
     */
    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    /**
     * <pre>
     * 배경 색을 반환한다.
     * </pre>
     *
     * @return the bgColor
     */
    public String getBgColor() {
        return this.bgColor;
    }

    /**
     * <pre>
     * 배경 색을 설정한다.
     * </pre>
     *
     * @param bgColor the bgColor to set
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * <pre>
     * 폰트를 반환한다.
     * </pre>
     *
     * @return the font
     */
    public String getFont() {
        return this.font;
    }

    /**
     * <pre>
     * 폰트를 설정한다.
     * </pre>
     *
     * @param font the font to set
     */
    public void setFont(String font) {
        this.font = font;
    }

    /**
     * <pre>
     * 폰트 정렬 값을 반환한다.
     * </pre>
     *
     * @return the fontAlign
     */
    public int getFontAlign() {
        return this.fontAlign;
    }

    /**
     * <pre>
     * 폰트 정렬 값을 설정한다.
     * </pre>
     *
     * @param fontAlign the fontAlign to set
     */
    public void setFontAlign(int fontAlign) {
        this.fontAlign = fontAlign;
    }

    /**
     * <pre>
     * 선 두께 설정값을 반환한다.
     * </pre>
     *
     * @return the lineThck
     */
    public int getLineThck() {
        return this.lineThck;
    }

    /**
     * <pre>
     * 선 두께 설정값을 설정한다.
     * </pre>
     *
     * @param lineThck the lineThck to set
     */
    public void setLineThck(int lineThck) {
        this.lineThck = lineThck;
    }

    /**
     * <pre>
     * 선 색을 반환한다.
     * </pre>
     *
     * @return the lineColor
     */
    public String getLineColor() {
        return this.lineColor;
    }

    /**
     * <pre>
     * 선 색을 설정한다.
     * </pre>
     *
     * @param lineColor the lineColor to set
     */
    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * <pre>
     * 이미지 경로를 반환한다.
     * </pre>
     *
     * @return the imgPath
     */
    public String getImgPath() {
        return this.imgPath;
    }

    /**
     * <pre>
     * 이미지 경로를 설정한다.
     * </pre>
     *
     * @param imgPath the imgPath to set
     */
    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * <pre>
     * 앤티 앨리어싱 값을 반환한다.
     * </pre>
     *
     * @return the antialias
     */
    public int getAntialias() {
        return this.antialias;
    }

    /**
     * <pre>
     * 앤티 앨리어싱 값을 설정한다.
     * </pre>
     *
     * @param antialias the antialias to set
     */
    public void setAntialias(int antialias) {
        this.antialias = antialias;
    }

    /**
     * <pre>
     * 라벨 내용을 반환한다.
     * </pre>
     *
     * @return the labelContents
     */
    public String getLabelContents() {
        return this.labelContents;
    }

    /**
     * <pre>
     * 라벨 내용을 설정한다.
     * </pre>
     *
     * @param labelContents the labelContents to set
     */
    public void setLabelContents(String labelContents) {
        this.labelContents = labelContents;
    }

    /**
     * <pre>
     * 쉐이프 색을 반환한다.
     * </pre>
     *
     * @return the shapeFill
     */
    public String getShapeFill() {
        return this.shapeFill;
    }

    /**
     * <pre>
     * 쉐이프 색을 설정한다.
     * </pre>
     *
     * @param shapeFill the shapeFill to set
     */
    public void setShapeFill(String shapeFill) {
        this.shapeFill = shapeFill;
    }

    /**
     * @return the labelDisplay
     */
    public String getLabelDisplay() {
        return this.labelDisplay;
    }

    /**
     * @param labelDisplay the labelDisplay to set
     */
    public void setLabelDisplay(String labelDisplay) {
        this.labelDisplay = labelDisplay;
    }

    /**
     * @return the labelFilterContents
     */
    public String getLabelFilterContents() {
        return this.labelFilterContents;
    }

    /**
     * @param labelFilterContents the labelFilterContents to set
     */
    public void setLabelFilterContents(String labelFilterContents) {
        this.labelFilterContents = labelFilterContents;
    }

    /**
     * @return the labelColorPriority
     */
    public String getLabelColorPriority() {
        return this.labelColorPriority;
    }

    /**
     * @param labelColorPriority the labelColorPriority to set
     */
    public void setLabelColorPriority(String labelColorPriority) {
        this.labelColorPriority = labelColorPriority;
    }

    /**
     * @return the shapeBgColorPriority
     */
    public String getShapeBgColorPriority() {
        return this.shapeBgColorPriority;
    }

    /**
     * @param shapeBgColorPriority the shapeBgColorPriority to set
     */
    public void setShapeBgColorPriority(String shapeBgColorPriority) {
        this.shapeBgColorPriority = shapeBgColorPriority;
    }

    /**
     * @return the shapeLnColorPriority
     */
    public String getShapeLnColorPriority() {
        return this.shapeLnColorPriority;
    }

    /**
     * @param shapeLnColorPriority the shapeLnColorPriority to set
     */
    public void setShapeLnColorPriority(String shapeLnColorPriority) {
        this.shapeLnColorPriority = shapeLnColorPriority;
    }

    /**
     * @return the legendUse
     */
    public String getLegendUse() {
        return this.legendUse;
    }

    /**
     * @param legendUse the legendUse to set
     */
    public void setLegendUse(String legendUse) {
        this.legendUse = legendUse;
    }

}
