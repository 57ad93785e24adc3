/*
 * Holds the editable state of a shape on the designer canvas other than a connection line: size,
 * location, label font, text, colour and alignment, line and fill styling, container attachment
 * and guide references. The constructor takes an ID from the subclass's getNewID and then applies
 * its defaults through the same setters an edit would use. Most setters return early when the new
 * value equals the current one and otherwise call firePropertyChange with one of the PROP_ names.
 * The property sheet reaches the object through getPropertyDescriptors and getPropertyValue, which
 * return grouped property sources, while setPropertyValue writes back only size and location.
 */
package com.evratia.tos.ui.plan.designer.models;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.plan.designer.models.properties.DimensionPropertySource;
import com.evratia.tos.ui.plan.designer.models.properties.LabelPropertySource;
import com.evratia.tos.ui.plan.designer.models.properties.LocationPropertySource;
import com.evratia.tos.ui.plan.designer.models.properties.ObjectPropertySource;
import com.evratia.tos.ui.plan.designer.models.properties.ShapePropertySource;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * <pre>
 * 연결선을 제외한 객체의 추상화 클래스
 * </pre>
 * 
 */
public abstract class CellStickerModel extends CellElementModel {

    static final long          serialVersionUID = 1L;

    /** 연결선이 그려질 수 있는 가이드 모델 */
    private CellGuideModel     verticalGuide;

    /** 연결선이 그려질 수 있는 가이드 모델 */
    private CellGuideModel     horizontalGuide;

    /** 프로퍼티 배열 */
    protected static IPropertyDescriptor[] descriptors      = null;

    /**
     * These five property-sheet IDs are assigned in the static block below rather than here; size
     * and location reuse their PROP_ strings, and the other three get keys of their own.
     */
    public static String       ID_SIZE;

    public static String       ID_LOCATION;

    public static String       ID_LABEL;

    public static String       ID_SHAPE;

    public static String       ID_OBJECT;

    /**
     * Event names that the setters below pass to firePropertyChange as the property name, one per
     * editable value.
     */
    public static final String PROP_SIZE                   = "size";

    public static final String PROP_LOCATION               = "location";

    public static final String PROP_LABEL_FONT_NAME        = "label font name";

    public static final String PROP_LABEL_TEXT             = "label text";

    public static final String PROP_LABEL_COLOR            = "label color";

    public static final String PROP_LABEL_ALIGN            = "label align";

    public static final String PROP_LABEL_DISPLAY          = "label display yn";

    public static final String PROP_LABEL_FILTER           = "label filter contents";

    public static final String PROP_LABEL_COLOR_PRIORITY   = "label color priority";

    public static final String PROP_LABEL_TEXT_CASE        = "label text case";

    public static final String PROP_SHAPE_BACK_COLOR       = "shape back color";

    public static final String PROP_SHAPE_LINE_COLOR       = "shape line color";

    public static final String PROP_SHAPE_LINE_STYLE       = "shape line style";

    public static final String PROP_SHAPE_LINE_THICK       = "shape line thick";

    public static final String PROP_SHAPE_LINE_ANTIALIAS   = "shape line antialias";

    public static final String PROP_SHAPE_ALPHA            = "shape alpha";

    public static final String PROP_SHAPE_OPAQUE           = "shape opaque";

    public static final String PROP_SHAPE_ZORDER           = "shape zorder";

    public static final String PROP_SHAPE_FIGURE           = "shape figure";

    public static final String PROP_OBJECT                 = "container object";

    public static final String PROP_LEGEND_USE             = "legend use";

    public static final String PROP_SHAPE_FILL             = "shape fill";

    public static final String PROP_SHAPE_DYNAMIC_SHAPE    = "shape dynamic";

    public static final String PROP_SHAPE_BGCOLOR_PRIORITY = "shape back color priority";

    public static final String PROP_SHAPE_LNCOLOR_PRIORITY = "shape line color priority";

    /** 도형의 크기 */
    protected Dimension        size                        = new Dimension(-1, -1);

    /** 도형의 위치 */
    protected Point            location                    = new Point(0, 0);

    static {
        // Because ID_SIZE and ID_LOCATION reuse PROP_SIZE and PROP_LOCATION, the same string names
        // the size or location entry in the property sheet and in the change event.
        ID_SIZE = PROP_SIZE;
        ID_LOCATION = PROP_LOCATION;
        ID_LABEL = "label";
        ID_SHAPE = "shapeComm";
        ID_OBJECT = "cntrObj";
        // There is one descriptor per group, and getPropertyValue returns the source behind each
        // ID; the array is static, so every instance of every subclass shares it.
        descriptors = new IPropertyDescriptor[] {
                new PropertyDescriptor(ID_SIZE, "SIZE"), new PropertyDescriptor(ID_LOCATION, "LOCATION"),
                new PropertyDescriptor(ID_LABEL, "LABEL"), new PropertyDescriptor(ID_SHAPE, "SHAPE"),
                new PropertyDescriptor(ID_OBJECT, "Container Object") };
    }

    /**
     * 주어진 클래스의 리소스에 맞는 이미지 생성
     * 
     * @param rsrcClass
     *            기준이 되는 클래스
     * @param name
     *            리소스 이름
     * @return 이미지 객체
     */
    protected static Image createImage( Class rsrcClass, String name ) {
        // The resource is looked up relative to rsrcClass's package, and the image is decoded with
        // no explicit device.
        InputStream stream = rsrcClass.getResourceAsStream(name);
        Image image = new Image(null, stream);
        // The stream is closed once the image has been decoded, and an IOException from close is
        // swallowed, so the image is still returned.
        try {
            stream.close();
        } catch (IOException ioe) {
        }
        return image;
    }

    /**
     * 기본 생성자
     */
    public CellStickerModel() {
        super();

        // getNewID runs here, inside the superclass constructor, before any subclass field
        // initializers or constructor body; the shown subclasses use a static per-class counter,
        // which is ready at this point.
        setID(getNewID());

        // Written straight into the field, which replaces the (-1, -1) starting size with 25x25
        // and raises no size event.
        size.width = 25;
        size.height = 25;

        // Takes the first FontData of an 8-point Tahoma font from the shared resource manager;
        // labelFontData is still null, so the guard in setLabelFontData lets this value through.
        setLabelFontData(SWTResourceManager.getFont("Tahoma", 8, SWT.NONE).getFontData()[0]);
        setLabelColor(ColorConstants.black);
        setLabelAlign(PositionConstants.CENTER);

        // Each default goes through its setter, so it is stored and announced only if it differs
        // from the field's starting value; int fields start at 0, so setShapeAlpha(0) returns
        // early and fires nothing.
        setShapeBackGroundColor(ColorConstants.white);
        setShapeLineColor(ColorConstants.black);
        setShapeLineStyle(SWT.LINE_SOLID);
        setShapeLineThickness(1);
        setShapeLineAntialias(SWT.ON);
        setShapeAlpha(0);
        setShapeOpaque(true);
        setShapeZorder(shapeZorder);

        // The Boolean fields start as null, so none of these first calls passes the == check, and
        // each one stores its value and fires.
        setShapeFill(false);

        setLabelDisplay(true);
        // labelFilterContents starts null, and the guard needs a non-null current value, so the
        // empty string is stored and announced.
        setLabelFilterContents("");

        setLabelColorPriority(false);
        setShapeBgColorPriority(false);
        setShapeLnColorPriority(false);

        setLegendUse(false);
    }

    /**
     * Returns true without looking at any field.
     */
    public boolean isPropertySet() {
        return true;
    }

    /**
     * Delegates to the subclass's getIconImage, so the result is whatever that method returns,
     * including null.
     */
    public Image getIcon() {
        return getIconImage();
    }

    public abstract Image getIconImage();

    /** Id */
    private String id;

    public String getID() {
        return id;
    }

    /**
     * Overwrites the ID with no event; the constructor is the one caller shown.
     */
    public void setID( String value ) {
        id = value;
    }

    /**
     * Called once per instance from the constructor, and its result becomes the ID stored by
     * setID.
     */
    protected abstract String getNewID();

    /**
     * 프로퍼티 기술자 배열을 반환한다.
     * 
     * @return 프로퍼티 기술자 배열
     */
    public IPropertyDescriptor[] getPropertyDescriptors() {
        // Returns the shared static array itself rather than a copy, so a caller that changes it
        // changes the descriptors of every instance.
        return descriptors;
    }

    /**
     * 지정한 프로퍼티의 값을 반환한다.
     * 
     * @param propName
     *            프로퍼티명
     * @return 프로퍼티값
     */
    public Object getPropertyValue( Object propName ) {
        // Size and location sources wrap the current Dimension and Point objects, while the label,
        // shape and object sources are given this model.
        if ( ID_SIZE.equals(propName) ) {
            return new DimensionPropertySource(getSize());
        } else if ( ID_LOCATION.equals(propName) ) {
            return new LocationPropertySource(getLocation());
        } else if ( ID_LABEL.equals(propName) ) {
            return new LabelPropertySource(this);
        } else if ( ID_SHAPE.equals(propName) ) {
            return new ShapePropertySource(this);
        } else if ( ID_OBJECT.equals(propName) ) {
            return new ObjectPropertySource(this);
        }
        // An ID that matches none of the five descriptors yields null.
        return null;
    }

    /**
     * 수평선 객체 반환
     * 
     * @return 수평선 객체
     */
    public CellGuideModel getHorizontalGuide() {
        return horizontalGuide;
    }

    /**
     * 수평선 객체 설정
     * 
     * @param hGuide
     *            수평선 객체
     */
    public void setHorizontalGuide( CellGuideModel hGuide ) {
        // Guides are stored as plain references; setting either one raises no change event.
        horizontalGuide = hGuide;
    }

    /**
     * 수직선 객체 반환
     * 
     * @return 수직선 객체
     */
    public CellGuideModel getVerticalGuide() {
        return verticalGuide;
    }

    /**
     * 수직선 객체 설정
     * 
     * @param vGuide
     *            수직선 객체
     */
    public void setVerticalGuide( CellGuideModel vGuide ) {
        verticalGuide = vGuide;
    }

    /**
     * 주어진 프로퍼티 id에 해당하는 값을 설정한다.
     * 
     * @param id
     *            프로퍼티 id
     * @param value
     *            설정할 값
     */
    public void setPropertyValue( Object id, Object value ) {
        // Only size and location are handled here, and any other ID is ignored; a value of the
        // wrong type throws ClassCastException at the cast.
        if ( ID_SIZE.equals(id) ) {
            setSize((Dimension) value);
        } else if ( ID_LOCATION.equals(id) ) {
            setLocation((Point) value);
        }
    }

    /**
     * 도형의 크기 반환
     * 
     * @return 도형의 크기
     */
    public Dimension getSize() {
        return size;
    }

    /**
     * 도형의 크기 설정
     * 
     * @param dim
     *            도형의 크기
     */
    public void setSize( Dimension dim ) {
        // Compared with equals, so a new Dimension with the same width and height is a no-op: with
        // a current 25x25, passing 25x25 returns, while 30x25 is stored and fires PROP_SIZE with
        // null as the old value.
        if ( size.equals(dim) ) {
            return;
        }
        // The passed object itself becomes the field, so if the caller later changes that
        // Dimension, the size changes with no event.
        size = dim;
        firePropertyChange(PROP_SIZE, null, size);
    }

    /**
     * 도형의 위치 반환
     * 
     * @return 도형의 위치
     */
    public Point getLocation() {
        return location;
    }

    /**
     * 도형의 위치 설정
     * 
     * @param point
     *            도형의 위치
     */
    public void setLocation( Point point ) {
        // Same rule as setSize: an equal Point is ignored, otherwise the given object is stored as
        // is and PROP_LOCATION fires with a null old value.
        if ( location.equals(point) ) return;
        location = point;
        firePropertyChange(PROP_LOCATION, null, location);
    }

    /**
     * 도형의 label 폰트 정보 반환
     * 
     * @return 도형의 label 폰트 정보
     */
    public FontData getLabelFontData() {
        return labelFontData;
    }

    /**
     * 도형의 label 폰트 설정
     * 
     * @param fontData
     *            도형의 label 폰트 정보
     */
    public void setLabelFontData( FontData fontData ) {
        // labelFontData starts null, so the first call always stores and fires, even when fontData
        // is null.
        if ( labelFontData != null && labelFontData.equals(fontData) ) {
            return;
        }
        labelFontData = fontData;
        firePropertyChange(PROP_LABEL_FONT_NAME, null, labelFontData);
    }

    /**
     * 도형의 label 내용을 반환
     * 
     * @return 도형의 label 내용
     */
    public String getLabelContents() {
        // A null text is reported as an empty string, so callers such as the subclasses' toString
        // never see null here.
        if ( labelContents == null ) return "";
        return labelContents;
    }

    /**
     * 도형의 label 내용을 설정
     * 
     * @param labelContents
     *            도형의 label 내용
     */
    public void setLabelContents( String labelContents ) {
        if ( this.labelContents != null && this.labelContents.equals(labelContents) ) {
            return;
        }
        // Unlike the other setters, this one passes the previous text as the old value instead of
        // null.
        String old = this.labelContents;
        this.labelContents = labelContents;
        firePropertyChange(PROP_LABEL_TEXT, old, this.labelContents);
    }

    /** 색상 */
    protected Color  labelColor;

    /** 정렬방향 */
    protected int    labelAlign;

    /** 배경 색상 */
    protected Color  shapeBackGroundColor;

    /** 선 색상 */
    protected Color  shapeLineColor;

    /** 선 스타일 */
    protected int    shapeLineStyle;

    /** 선 두께 */
    protected int    shapeLineThickness;

    /** 선 앤티에일리어스 */
    protected int    shapeLineAntialias;

    /** 투명도 */
    protected int    shapeAlpha;

    /** 배경 투명여부 */
    protected Boolean shapeOpaque;

    /** 도형 */
    protected String shapeFigure;

    /** 도형 속 내용 */
    protected String labelContents;

    /** Label font 값 */
    protected FontData labelFontData;

    /** 부착 컨테이너 객체 */
    protected String cntrObject;

    /** 레이아웃 Id */
    protected String lyutId;

    /** 부착 컨테이너 객체 일련번호 */
    protected int    cntrObjectSeq;

    /** 도형 채움여부 */
    protected Boolean shapeFill;

    /** 도형 z-order */
    protected int    shapeZorder;

    /** 범례 사용여부 */
    protected Boolean legendUse;

    /** 라벨표시여부 */
    protected Boolean labelDisplay;

    /** 라벨 필터 내용 */
    protected String labelFilterContents;

    /** 라벨색상 우선순위 */
    protected Boolean labelColorPriority;

    /** 도형 배경색상 우선순위 */
    protected Boolean shapeBgColorPriority;

    /** 도형 라인색상 우선순위 */
    protected Boolean shapeLnColorPriority;

    public Color getShapeBackGroundColor() {
        return shapeBackGroundColor;
    }

    public void setShapeBackGroundColor( Color shapeBackGroundColor ) {
        // Colours are compared with equals, and the null check lets the first assignment through
        // when the field is still unset.
        if ( this.shapeBackGroundColor != null && this.shapeBackGroundColor.equals(shapeBackGroundColor) ) {
            return;
        }
        this.shapeBackGroundColor = shapeBackGroundColor;
        firePropertyChange(PROP_SHAPE_BACK_COLOR, null, this.shapeBackGroundColor);
    }

    public Color getShapeLineColor() {
        return shapeLineColor;
    }

    public void setShapeLineColor( Color shapeLineColor ) {
        if ( this.shapeLineColor != null && this.shapeLineColor.equals(shapeLineColor) ) {
            return;
        }
        this.shapeLineColor = shapeLineColor;
        firePropertyChange(PROP_SHAPE_LINE_COLOR, null, this.shapeLineColor);
    }

    public int getShapeLineAntialias() {
        return shapeLineAntialias;
    }

    public void setShapeLineAntialias( int shapeLineAntialias ) {
        // For the int properties, the guard is a plain value comparison, so setting the same
        // number again fires nothing.
        if ( this.shapeLineAntialias == shapeLineAntialias ) {
            return;
        }
        this.shapeLineAntialias = shapeLineAntialias;
        firePropertyChange(PROP_SHAPE_LINE_ANTIALIAS, null, this.shapeLineAntialias);
    }

    public int getShapeLineStyle() {
        return shapeLineStyle;
    }

    public void setShapeLineStyle( int value ) {
        if ( shapeLineStyle == value ) return;
        shapeLineStyle = value;
        firePropertyChange(PROP_SHAPE_LINE_STYLE, null, shapeLineStyle);
    }

    public int getShapeLineThickness() {
        return shapeLineThickness;
    }

    public void setShapeLineThickness( int value ) {
        if ( shapeLineThickness == value ) return;
        shapeLineThickness = value;
        firePropertyChange(PROP_SHAPE_LINE_THICK, null, shapeLineThickness);
    }

    public int getShapeAlpha() {
        return shapeAlpha;
    }

    public void setShapeAlpha( int shapeAlpha ) {
        if ( this.shapeAlpha == shapeAlpha ) {
            return;
        }
        this.shapeAlpha = shapeAlpha;
        firePropertyChange(PROP_SHAPE_ALPHA, null, this.shapeAlpha);
    }

    public Boolean getShapeOpaque() {
        return shapeOpaque;
    }

    public void setShapeOpaque( Boolean shapeOpaque ) {
        if ( this.shapeOpaque == shapeOpaque ) {
            return;
        }
        this.shapeOpaque = shapeOpaque;
        firePropertyChange(PROP_SHAPE_OPAQUE, null, this.shapeOpaque);
    }

    public int getShapeZorder() {
        return shapeZorder;
    }

    public void setShapeZorder( int value ) {
        if ( shapeZorder == value ) return;
        shapeZorder = value;
        firePropertyChange(PROP_SHAPE_ZORDER, null, shapeZorder);
    }

    public String getCntrObject() {
        // An unset container object is reported as an empty string, in the same way as
        // getLabelContents.
        if ( cntrObject == null ) return "";
        return cntrObject;
    }

    public void setCntrObject( String cntrObject ) {
        if ( this.cntrObject != null && this.cntrObject.equals(cntrObject) ) {
            return;
        }
        this.cntrObject = cntrObject;
        firePropertyChange(PROP_OBJECT, null, this.cntrObject);
    }

    public Boolean getLegendUse() {
        return legendUse;
    }

    public void setLegendUse( Boolean legendUse ) {
        if ( this.legendUse == legendUse ) {
            return;
        }
        this.legendUse = legendUse;
        firePropertyChange(PROP_LEGEND_USE, null, this.legendUse);
    }

    public int getCntrObjectSeq() {
        return cntrObjectSeq;
    }

    public void setCntrObjectSeq( int value ) {
        // Returns early on an equal value, but unlike the other guarded setters it raises no
        // change event.
        if ( cntrObjectSeq == value ) return;
        cntrObjectSeq = value;
    }

    public String getShapeFigure() {
        return shapeFigure;
    }

    public void setShapeFigure( String shapeFigure ) {
        if ( this.shapeFigure != null && this.shapeFigure.equals(shapeFigure) ) {
            return;
        }
        this.shapeFigure = shapeFigure;
        firePropertyChange(PROP_SHAPE_FIGURE, null, this.shapeFigure);
    }

    public Boolean getShapeFill() {
        return shapeFill;
    }

    public void setShapeFill( Boolean shapeFill ) {
        if ( this.shapeFill == shapeFill ) {
            return;
        }
        this.shapeFill = shapeFill;
        firePropertyChange(PROP_SHAPE_FILL, null, this.shapeFill);
    }

    public Color getLabelColor() {
        return labelColor;
    }

    public void setLabelColor( Color value ) {
        if ( labelColor != null && labelColor.equals(value) ) return;
        labelColor = value;
        firePropertyChange(PROP_LABEL_COLOR, null, labelColor);
    }

    public int getLabelAlign() {
        return labelAlign;
    }

    public void setLabelAlign( int value ) {
        if ( labelAlign == value ) return;
        labelAlign = value;
        firePropertyChange(PROP_LABEL_ALIGN, null, labelAlign);
    }

    public Boolean getLabelDisplay() {
        return labelDisplay;
    }

    public void setLabelDisplay( Boolean labelDisplay ) {
        if ( this.labelDisplay == labelDisplay ) {
            return;
        }
        this.labelDisplay = labelDisplay;
        firePropertyChange(PROP_LABEL_DISPLAY, null, this.labelDisplay);
    }

    public String getLabelFilterContents() {
        return labelFilterContents;
    }

    public void setLabelFilterContents( String value ) {
        if ( labelFilterContents != null && labelFilterContents.equals(value) ) return;
        labelFilterContents = value;
        firePropertyChange(PROP_LABEL_FILTER, null, labelFilterContents);
    }

    public Boolean getLabelColorPriority() {
        return labelColorPriority;
    }

    public void setLabelColorPriority( Boolean value ) {
        if ( labelColorPriority == value ) return;
        labelColorPriority = value;
        firePropertyChange(PROP_LABEL_COLOR_PRIORITY, null, labelColorPriority);
    }

    public Boolean getShapeBgColorPriority() {
        return shapeBgColorPriority;
    }

    public void setShapeBgColorPriority( Boolean shapeBgColorPriority ) {
        if ( this.shapeBgColorPriority == shapeBgColorPriority ) {
            return;
        }
        this.shapeBgColorPriority = shapeBgColorPriority;
        firePropertyChange(PROP_SHAPE_BGCOLOR_PRIORITY, null, this.shapeBgColorPriority);
    }

    public Boolean getShapeLnColorPriority() {
        return shapeLnColorPriority;
    }

    public void setShapeLnColorPriority( Boolean shapeLnColorPriority ) {
        if ( this.shapeLnColorPriority == shapeLnColorPriority ) {
            return;
        }
        this.shapeLnColorPriority = shapeLnColorPriority;
        firePropertyChange(PROP_SHAPE_LNCOLOR_PRIORITY, null, this.shapeLnColorPriority);
    }

	public String getLyutId() {
		return lyutId;
	}

	public void setLyutId(String lyutId) {
		// Stored without an equality check and without a change event.
		this.lyutId = lyutId;
	}

}
