/*
 * Builds the shape models and draw2d figures that show one container as a cell, and turns edited
 * models back into stored layout objects. Layout objects and their "DS" and "LC" attributes come
 * from the cell designer cache. The cache keys are built from the terminal code, layout id, object
 * id, sequence and attribute type. Each object's label value is tested against those attribute
 * rules, which pick its shape and decide whether it is shown. When the cargo's over-dimensions
 * report isOOG, getCellObjectsFigure wraps the container figure in a larger figure with black
 * triangles and moves the calling edit part's model layout to match. Static fields hold the
 * services, code lists read once at class load, and the last fetched object and attribute lists;
 * every lookup overwrites those lists, so all callers share them.
 */
package com.evratia.tos.ui.plan.designer.utils;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.container.OverDimensions;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.IHaveContainerParticular;
import com.evratia.tos.core.util.ReflectionValueExtractor;
import com.evratia.tos.designer.ICellDesigner;
import com.evratia.tos.designer.model.CellLayout;
import com.evratia.tos.designer.model.CellLayoutObject;
import com.evratia.tos.designer.model.CellLayoutObjectAttribute;
import com.evratia.tos.designer.model.LayoutViewMode;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.gef.figures.CellRootContainerFigure;
import com.evratia.tos.ui.gef.figures.DiamondShapeFigure;
import com.evratia.tos.ui.gef.figures.EllipticalShapeFigure;
import com.evratia.tos.ui.gef.figures.InvertTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.LeftBottomTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.LeftTopTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.LeftTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.figures.RectangularXShapeFigure;
import com.evratia.tos.ui.gef.figures.RightBottomTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.RightTopTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.RightTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.ShapeFigure;
import com.evratia.tos.ui.gef.figures.TopTriangleShapeFigure;
import com.evratia.tos.ui.gef.figures.TriangleShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.designer.cache.ICellDesignerCache;
import com.evratia.tos.ui.plan.designer.figures.CellDesignerContainerFigure;
import com.evratia.tos.ui.plan.designer.figures.CellDesignerContainerLegendFigure;
import com.evratia.tos.ui.plan.designer.models.CellRootContainerModel;
import com.evratia.tos.ui.plan.designer.models.CellStickerModel;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * Stateless from the caller's view except for the static lists below, which each lookup replaces;
 * all methods are static.
 */
public class CellDesignerUtil {
	private static final Logger	log	= Logger.getLogger(CellDesignerUtil.class);

	/**
	 * Used only by getLayoutViewModeList; every other lookup in this class goes through the cell
	 * designer cache.
	 */
	private static ICellDesigner cellDesigner = OpusServiceFinder.getService(ICellDesigner.class);

	/**
	 * Supplies every layout object list and attribute list; the two getCellDesignLayout methods
	 * build its keys.
	 */
	private static ICellDesignerCache cellDesignerCache = OpusUIServiceFinder.getService(ICellDesignerCache.class);

	/**
	 * Read only while static fields initialize, to fill gTmlCd and the two common-code lists
	 * below.
	 */
	private static ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);


	/**
	 * Cell Layout가 사용중인 Object 내용을 받는다.
	 */
	static private String	gLyutId				= "";					/* selection, layout ID 확인 변수 */

	/**
	 * Captured once at class load; it prefixes every cache key and the view-mode query, so later
	 * changes in the code cache do not reach this class.
	 */
	static private String	gTmlCd				= codeCache.getInTerminalCode();

	/**
	 * Replaced on every getCellDesignLayoutObjectList call, and the same reference is handed back
	 * to the caller.
	 */
	static private List<CellLayoutObject>			gObjectList			= null;								/* Cell Layout가 사용중인 Object 리스트 */

	/**
	 * Replaced on every getCellDesignLayoutAttributeList call, like gObjectList.
	 */
	static private List<CellLayoutObjectAttribute>		gAttributeList		= null;

	/**
	 * Searched by code id in getObjectModel and by display name in getObjectId.
	 */
	static private List<ICommonCode> 		gObjectCodeList		= codeCache.getCommonCodes("5001");		/* CellObject보내야 될 항목 리스트 */

	/**
	 * Each shape code's display name is a model class simple name such as RectangularShapeModel;
	 * drawCellObjectsModel, getFigureForModel and getItemList all read this list.
	 */
	static private List<ICommonCode> 		gShapeCodeList		= codeCache.getCommonCodes("5002");		/* Figure 모양 리스트 */
	/**
	 * method to draw Model(모델을 리얼타임으로 그림)
	 *
	 * @param lyutId
	 * @param cntrParticular
	 * @param where
	 * @return
	 */
	public static CellRootContainerModel drawCellObjectsModel(String lyutId, ContainerParticular cntrParticular, String where) {
		// Returned in every caught case, so callers get a model that may have no children, or only
		// the children added before a failure.
		CellRootContainerModel parentModel = new CellRootContainerModel();

		CellStickerModel childModel = null;

		try {
			// An empty id skips drawing and returns the empty root; a null id is not equal to ""
			// and goes on to the cache lookup.
			if (!"".equals(lyutId)) { //Selection에 있을경우 그린다.

				List<CellLayoutObject> objectList = getCellDesignLayoutObjectList(lyutId);

				String labelContents = ""; //라벨에 출력할 내용(기본값은 사용자가 설정한 label content, object name)

				// With objects present the method returns inside this block; a parse or reflection
				// failure partway through leaves the children added so far.
				if (objectList != null && objectList.size() > 0) {
					for (CellLayoutObject object : objectList) {

						labelContents = ""; //값 초기화

						// DS rules choose a substitute shape and LC rules choose a label case;
						// both are keyed by the object's id and sequence within this layout.
						List<CellLayoutObjectAttribute> dynamicShapeAttributeList = getCellDesignLayoutAttributeList(
								lyutId, NullChecker.fixNullString(object
										.getObjId()), NullChecker
										.fixNullString(object.getObjSeq()), "DS");

						List<CellLayoutObjectAttribute> labelCaseAttributeList = getCellDesignLayoutAttributeList(
								lyutId, NullChecker.fixNullString(object
										.getObjId()), NullChecker
										.fixNullString(object.getObjSeq()), "LC");

						// The object name is evaluated by ReflectionValueExtractor against the
						// container particular; any exception it throws lands in the generic catch
						// below.
						labelContents = NullChecker
								.fixNullString(getLabelContentsValue(
										object.getObjNm(), cntrParticular));

						// In the editor and preview the stored design-time text replaces the
						// evaluated value, so the DS and LC rules are matched against that text
						// instead of live container data.
						if("EDITOR".equals(where) || "PREVIEW".equals(where)) {
							labelContents = object.getLabelContents(); //기본값으로 넣어준다.
						}

						// When no DS rule matches, an empty attribute comes back, its display name
						// is blank, and the object's own shape code is used.
						CellLayoutObjectAttribute dynamicShape = getObjectShape(
								dynamicShapeAttributeList, labelContents);


						String objectShape = NullChecker.fixNullString(dynamicShape.getAttrDpNm());
						if ("".equals(objectShape)){
							objectShape = object.getObjShape();
						}
						// Shape code to model class name through the shape common codes; an
						// unknown code makes getShapeModel return null, and the call on it throws
						// into the generic catch.
						String objectShapeRealName = NullChecker.fixNullString(getShapeModel(objectShape).getCommCodeNameDp());
						String objectShapeName = objectShapeRealName;

						// Image shapes are built as rectangular models; the real name is kept so
						// their line thickness can be dropped outside the editor.
						if(objectShapeRealName.equals("ImageShapeModel")){
							objectShapeName = "RectangularShapeModel";
						}

						// Only used for the hide test below; the text set on the model later is
						// labelContents, not this result.
						String labelCaseContents = getObjectLabelContentsCase(labelCaseAttributeList, labelContents);

						// An LC result of NULL in any case hides the object everywhere except the
						// editor. Example: an empty label meets an '=' rule with value 'null', so
						// the rule's display name is returned; if that name is 'Null', the object
						// is skipped.
						if(!"EDITOR".equals(where) && "NULL".equals(NullChecker.fixNullString(labelCaseContents).toUpperCase())){
							continue;
						}else{
							// The class is found by package name plus shape name, so each shape
							// display name must match a CellStickerModel subclass in that package
							// with a public no-argument constructor.
							childModel = ((CellStickerModel) Class
									.forName("com.evratia.tos.ui.plan.designer.models." + objectShapeName)
									.newInstance());
						}


						childModel.setLyutId(lyutId);
						childModel.setCntrObject(object.getObjId());
						childModel.setLegendUse(Boolean.parseBoolean(object.getLegendUse()));
						childModel.setCntrObjectSeq(object.getObjSeq());
						childModel.setLabelAlign(object.getFontAlign());
						// Colors are stored as "r/g/b"; for example "255/0/0" gives red. A missing
						// part or a non-number throws, ending the loop in the catch blocks.
						childModel.setLabelColor(SWTResourceManager.getColor(Integer.parseInt(object.getFontColor().split("/")[0]),Integer.parseInt(object.getFontColor().split("/")[1]),Integer.parseInt(object.getFontColor().split("/")[2])));
						// Fonts are stored as "name/height/style"; only the first FontData of the
						// resolved font is kept on the model.
						childModel.setLabelFontData(SWTResourceManager.getFont(object.getFont().split("/")[0], Integer.parseInt(object.getFont().split("/")[1]), Integer.parseInt(object.getFont().split("/")[2])).getFontData()[0]);
						childModel.setLabelDisplay(Boolean.parseBoolean(object.getLabelDisplay()));

						// Outside the editor labelDisplay false blanks the text; the editor keeps
						// the text whatever labelDisplay says.
						if(!"EDITOR".equals(where)){
							if(Boolean.parseBoolean(object.getLabelDisplay())){
								childModel.setLabelContents(labelContents);
							}else{
								childModel.setLabelContents("");
							}
						}else{
							childModel.setLabelContents(labelContents);
						}

						childModel.setLabelFilterContents(object.getLabelFilterContents());
						childModel.setLabelColorPriority(Boolean.parseBoolean(object.getLabelColorPriority()));
						childModel.setLocation(new Point(object.getXCordi(), object.getYCordi()));
						childModel.setSize(new Dimension(object.getWidth(), object.getHeight()));
						childModel.setShapeAlpha(object.getAlpha());
						childModel.setShapeLineAntialias(object.getAntialias());
						childModel.setShapeBackGroundColor(SWTResourceManager.getColor(Integer.parseInt(object.getBgColor().split("/")[0]),Integer.parseInt(object.getBgColor().split("/")[1]),Integer.parseInt(object.getBgColor().split("/")[2])));
						// The stored shape code is kept here even when a DS rule picked a
						// different model class above.
						childModel.setShapeFigure(object.getObjShape());
						childModel.setShapeLineColor(SWTResourceManager.getColor(Integer.parseInt(object.getLineColor().split("/")[0]),Integer.parseInt(object.getLineColor().split("/")[1]),Integer.parseInt(object.getLineColor().split("/")[2])));

						// Image shapes get no outline when shown outside the editor.
						if(!"EDITOR".equals(where) && objectShapeRealName.equals("ImageShapeModel")){
							childModel.setShapeLineThickness(0);
						}else{
							childModel.setShapeLineThickness(object.getLineThck());
						}

						childModel.setShapeOpaque(Boolean.parseBoolean(object.getOpaque()));
						childModel.setShapeZorder(object.getLayer());
						childModel.setShapeFill(Boolean.parseBoolean(object.getShapeFill()));
						childModel.setShapeBgColorPriority(Boolean.parseBoolean(object.getShapeBgColorPriority()));
						childModel.setShapeLnColorPriority(Boolean.parseBoolean(object.getShapeLnColorPriority()));

						// Children are added in object-list order.
						parentModel.addChild(childModel);
					}//for

					return parentModel;
				}
			} //Selection list가 있을 경우
		} catch (InstantiationException e) {
			log.error(
					"com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil drawCellObjectsModel InstantiationException",
					e);
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			log.error(
					"com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil drawCellObjectsModel IllegalAccessException",
					e);
		} catch (ClassNotFoundException e) {
			log.error(
					"com.evratia.tos.ui.plan.designer.utils.CellDesignPreview drawCellObjectsModel ClassNotFoundException",
					e);
		} catch (Exception e) {
			log.error(
					"com.evratia.tos.ui.plan.designer.utils.CellDesignPreview drawCellObjectsModel Exception",
					e);
		}

		return parentModel;
	}
	/**
	 * method to draw Figure(화면에 그려질 Figure)
	 *
	 * @param lyutId
	 * @param iCntrParti
	 * @return
	 */
	public static IFigure getCellObjectsFigure(String lyutId, IHaveContainerParticular iCntrParti, Color fgColor, Color bgColor, HashMap<String, Object> objColorMap){
		// Builds a fresh container figure from the layout's objects. If the cargo is isOOG, the
		// figure is wrapped with overhang markers whose side is the first object's lyutCellSize.
		ContainerParticular cntrParticular = iCntrParti.getContainerParticular();
		List<CellLayoutObject> objectList = getCellDesignLayoutObjectList(lyutId);

        CellDesignerContainerFigure containerFigure = new CellDesignerContainerFigure(objectList, cntrParticular, fgColor, bgColor, objColorMap);

		// A null bgColor leaves fill and background at the figure's own defaults.
		if (bgColor != null) {
			containerFigure.setShapeFill(true);
			containerFigure.setBackgroundColor(bgColor);
		}
		containerFigure.setForegroundColor(ColorConstants.darkGray);
		if (objectList != null) {
			try {
				// Any failure in this chain falls back to the plain container figure, as does an
				// empty object list when get(0) runs.
				OverDimensions overDims = cntrParticular.getInventory().getCntr().getCargo().getOverDim();
				if (!overDims.isOOG()) {
					return containerFigure;
				}
				// The cell size is stored on each object; the first object's value stands for the
				// whole layout.
				int designedSize = objectList.get(0).getLyutCellSize();
				return createOOGFigure(containerFigure, iCntrParti, designedSize);
			} catch (Exception e) {
				e.printStackTrace();
				return containerFigure;
			}
		}
		return containerFigure;
	}

	/**
	 * Reuses an existing figure. If it already wraps a primary figure from an earlier OOG pass,
	 * the wrapper and inner figure are emptied and the inner one gets the new data. Otherwise the
	 * figure itself is refilled.
	 */
	public static IFigure getCellObjectsFigure(CellDesignerContainerFigure containerFigure, String lyutId, IHaveContainerParticular iCntrParti, Color fgColor, Color bgColor, HashMap<String, Object> objColorMap){
		ContainerParticular cntrParticular = iCntrParti.getContainerParticular();
		List<CellLayoutObject> objectList = getCellDesignLayoutObjectList(lyutId);

		// Records whether the previous wrapper had a left triangle; the rebuild uses it to shift
		// the model layout only when a left overhang appears or disappears.
		String oldLeft = "";

		if (containerFigure.getPrimaryFigure() != null) {
			List child = containerFigure.getChildren();
			// Scans the wrapper's own children, where the triangle markers live, not the inner
			// figure's.
			for (int inx = 0; inx < child.size(); inx++) {
				if (child.get(inx) instanceof LeftTriangleShapeFigure) {
					oldLeft = "Y";
				}
			}

			((CellDesignerContainerFigure)containerFigure.getPrimaryFigure()).removeAll();
			// Emptying the wrapper also drops the old primary figure and markers; createOOGFigure
			// adds them back in the order it needs.
			containerFigure.removeAll();
			((CellDesignerContainerFigure)containerFigure.getPrimaryFigure()).setObjectList(objectList);
			((CellDesignerContainerFigure)containerFigure.getPrimaryFigure()).setCntrParti(cntrParticular);
			((CellDesignerContainerFigure)containerFigure.getPrimaryFigure()).setFgColor(fgColor);
			((CellDesignerContainerFigure)containerFigure.getPrimaryFigure()).setBgColor(bgColor);
			((CellDesignerContainerFigure)containerFigure.getPrimaryFigure()).setObjColorMap(objColorMap);

			if (bgColor != null) {
				((CellDesignerContainerFigure)containerFigure.getPrimaryFigure()).setShapeFill(true);
				((CellDesignerContainerFigure)containerFigure.getPrimaryFigure()).setBackgroundColor(bgColor);
			}
			((CellDesignerContainerFigure)containerFigure.getPrimaryFigure()).setForegroundColor(ColorConstants.darkGray);
		}else{
			// No wrapper exists, so this figure is refilled directly and may still be wrapped
			// below.
			containerFigure.removeAll();
			containerFigure.setObjectList(objectList);
			containerFigure.setCntrParti(cntrParticular);
			containerFigure.setFgColor(fgColor);
			containerFigure.setBgColor(bgColor);
			containerFigure.setObjColorMap(objColorMap);

			if (bgColor != null) {
				containerFigure.setShapeFill(true);
				containerFigure.setBackgroundColor(bgColor);
			}

			containerFigure.setForegroundColor(ColorConstants.darkGray);
		}


		try {
			OverDimensions overDims = cntrParticular.getInventory().getCntr().getCargo().getOverDim();
			// A plain figure without OOG is returned as is. A wrapper is rebuilt even when no
			// over-dimension is left, which shrinks it back to a single cell.
			if (!overDims.isOOG() && containerFigure.getPrimaryFigure() == null) {
				return containerFigure;
			}

			// An empty object list throws here and the catch returns containerFigure; in the
			// wrapper case it has just been emptied.
			int designedSize = objectList.get(0).getLyutCellSize();
			IFigure oogFig = null;

			if (containerFigure.getPrimaryFigure() != null) {
				oogFig = createOOGFigure(containerFigure,(CellDesignerContainerFigure)containerFigure.getPrimaryFigure(), iCntrParti, designedSize, oldLeft);
				oldLeft = "";
			} else {
				oogFig = createOOGFigure(containerFigure, iCntrParti, designedSize);
			}

			return oogFig;
		} catch (Exception e) {
			e.printStackTrace();
			return containerFigure;
		}
	}

	/**
	 * method to draw cell figures(cell layout에 존재하는 object)
	 * @param lyutId
	 * @return
	 */
	public static List<IFigure> getCellObjectsLegendFigure(String lyutId){
		// Builds legend entries for objects with legendUse true. An object gets one entry per LC
		// rule paired with each DS rule, or one per rule when only one kind exists, or one bare
		// entry when it has neither.
		List<IFigure> rtnList = new ArrayList<IFigure>();

		List<CellLayoutObject> objectList = getCellDesignLayoutObjectList(lyutId);

		// A null list from the cache is not guarded here and throws out of this method.
		for(CellLayoutObject object : objectList){
			if (!Boolean.parseBoolean(object.getLegendUse())) {
				continue;
			}

			List<CellLayoutObjectAttribute> dynamicLabelAttributeList = getCellDesignLayoutAttributeList(
					NullChecker.fixNullString(object.getLyutId()), NullChecker
							.fixNullString(object.getObjId()), NullChecker
							.fixNullString(object.getObjSeq()), "LC");

			// Example: two LC rules and three DS rules with descriptions give up to six entries
			// for one object.
			if(dynamicLabelAttributeList != null && dynamicLabelAttributeList.size() >0){
				for(CellLayoutObjectAttribute labelObj : dynamicLabelAttributeList){

					//Label이 있는 경우는 기본 Shape도 출력되어야 한다.
					List<CellLayoutObjectAttribute> dynamicShapeAttributeList = getCellDesignLayoutAttributeList(
							NullChecker.fixNullString(object.getLyutId()), NullChecker
									.fixNullString(object.getObjId()), NullChecker
									.fixNullString(object.getObjSeq()), "DS");

					// The DS list does not depend on labelObj, so each LC rule gets the same shape
					// list again.
					if(dynamicShapeAttributeList != null && dynamicShapeAttributeList.size() >0){
						for(CellLayoutObjectAttribute shapeObj : dynamicShapeAttributeList){
							// A pair is kept only when the label rule's display name is not NULL
							// and the shape rule has a description; the display name is read
							// without null fixing.
							if(!"NULL".equals(labelObj.getAttrDpNm().toUpperCase()) && !NullChecker.isNullOrEmpty(shapeObj.getAttrDesc())){
								CellDesignerContainerLegendFigure shapeLegendFigure = new CellDesignerContainerLegendFigure(object, labelObj, shapeObj);
								rtnList.add(shapeLegendFigure);
							}
						}
					}else{
						// A label rule without any shape rules is kept under the same NULL test,
						// but it needs its own description.
						if(!"NULL".equals(labelObj.getAttrDpNm().toUpperCase()) && !NullChecker.isNullOrEmpty(labelObj.getAttrDesc())){
							CellDesignerContainerLegendFigure shapeLegendFigure = new CellDesignerContainerLegendFigure(object, labelObj, null);
							rtnList.add(shapeLegendFigure);
						}
					}
				}
			}else{

				List<CellLayoutObjectAttribute> dynamicShapeAttributeList = getCellDesignLayoutAttributeList(
						NullChecker.fixNullString(object.getLyutId()), NullChecker
								.fixNullString(object.getObjId()), NullChecker
								.fixNullString(object.getObjSeq()), "DS");

				if(dynamicShapeAttributeList != null && dynamicShapeAttributeList.size() >0){
					for(CellLayoutObjectAttribute shapeObj : dynamicShapeAttributeList){
						// With no label rules, a shape rule needs a description to appear.
						if(!NullChecker.isNullOrEmpty(shapeObj.getAttrDesc())){
							CellDesignerContainerLegendFigure shapeLegendFigure = new CellDesignerContainerLegendFigure(object, null, shapeObj);
							rtnList.add(shapeLegendFigure);
						}
					}
				}else{
					// An object with no rules still gets one plain entry, so every legend-enabled
					// object is represented.
					CellDesignerContainerLegendFigure shapeLegendFigure = new CellDesignerContainerLegendFigure(object, null, null);
					rtnList.add(shapeLegendFigure);
				}

			}
		}
		return rtnList;
	}


	/**
	 * Creates a new wrapper that is larger than one cell by half a cell for each left, right or
	 * top overhang. It puts a black triangle in each margin and places the container so that it
	 * stays over the caller's original spot.
	 */
	static private IFigure createOOGFigure(IFigure containerFigure, IHaveContainerParticular iCntrParti, int designedSize){
		ContainerParticular cntrParticular = iCntrParti.getContainerParticular();

		OverDimensions overDims = cntrParticular.getInventory().getCntr().getCargo().getOverDim();
		int x = 0;
		int y = 0;
		int width = designedSize;
		int height = designedSize;

		// Left
		if (overDims.isOverLeft()) {
			// x is half the original width, which is still designedSize at this point; integer
			// division means size 25 gives a margin of 12.
			x = width / 2;
			width += designedSize / 2;
		}
		// Right
		if (overDims.isOverRight()) {
			// A right overhang only widens the wrapper; the container keeps its x.
			width += designedSize / 2;
		}

		// Top
		if (overDims.isOverTop()) {
			// Example at size 40 with left, right and top: x = 20, width = 80, y = 20, height =
			// 60.
			y = (height) / 2;
			height += height / 2;
		}

		CellDesignerContainerFigure oogFig = new CellDesignerContainerFigure();
		oogFig.setShapeFill(false);
		oogFig.setBorder(null);
		oogFig.setShapeLineThickness(0);
		// setSize fixes the wrapper bounds before children are laid out by the constraints that
		// follow.
		oogFig.setSize(width, height);

		int startX = 0; // Container Figure의 X 좌표 기준 시작점

		// Left Figure
		if (overDims.isOverLeft()) {
			LeftTriangleShapeFigure leftOverFig = new LeftTriangleShapeFigure();
			leftOverFig.setOpaque(true);
			leftOverFig.setShapeFill(true);
			leftOverFig.setSize(designedSize / 2, designedSize);
			leftOverFig.setBackgroundColor(ColorConstants.black);
			leftOverFig.setShapeLineAntialias(SWT.ON);

			oogFig.add(leftOverFig);
			// The triangle sits below the top margin when there is one, so it lines up with the
			// container: (0, 20, 20, 40) at size 40.
			oogFig.setConstraint(leftOverFig, new Rectangle(startX, overDims.isOverTop() ? designedSize / 2 : 0, designedSize / 2, designedSize));

			// Skips the left margin plus the container width, so a right triangle lands at 0 + 40
			// + 20 = 60 when size is 40.
			startX = startX + designedSize + (designedSize / 2);
		}

		// Right Figure
		if (overDims.isOverRight()) {
			RightTriangleShapeFigure rightOverFig = new RightTriangleShapeFigure();
			rightOverFig.setOpaque(true);
			rightOverFig.setShapeFill(true);
			rightOverFig.setSize(designedSize / 2, designedSize);
			rightOverFig.setBackgroundColor(ColorConstants.black);
			rightOverFig.setShapeLineAntialias(SWT.ON);

			oogFig.add(rightOverFig);
			// Without a left overhang the right triangle starts right after the container, at x =
			// designedSize.
			oogFig.setConstraint(rightOverFig,
					new Rectangle((overDims.isOverLeft() ? startX : designedSize), (overDims.isOverTop() ? designedSize / 2 : 0), designedSize / 2, designedSize));
		}

		// Top Figure
		if (overDims.isOverTop()) {
			TopTriangleShapeFigure topOverFig = new TopTriangleShapeFigure();
			topOverFig.setOpaque(true);
			topOverFig.setShapeFill(true);
			topOverFig.setSize(designedSize, designedSize / 2);
			topOverFig.setBackgroundColor(ColorConstants.black);
			topOverFig.setShapeLineAntialias(SWT.ON);

			oogFig.add(topOverFig);
			// The top triangle spans the container's width and starts after the left margin, for
			// example (20, 0, 40, 20).
			oogFig.setConstraint(topOverFig,
					new Rectangle(overDims.isOverLeft() ? designedSize / 2 : 0, 0, designedSize, designedSize / 2));
		}

		// Main Container Color Figure add.
		oogFig.add(containerFigure);
		// The container sits at the margin offsets, for example (20, 20, 40, 40) when left and top
		// are both over.
		oogFig.setConstraint(containerFigure,
				new Rectangle(x, y, designedSize, designedSize));
		// Marks the inner figure; the second getCellObjectsFigure overload and
		// setFigureColorChange look for it.
		oogFig.setPrimaryFigure(containerFigure);

		// With an edit part, the model layout moves up and left by the margins and takes the
		// wrapper size. Example: layout (100, 100, 40, 40) at size 40 with all three overhangs
		// becomes (80, 80, 80, 60).
		if( iCntrParti instanceof BasicEditPart){
			UIBasicModel callModel  = ((BasicEditPart)iCntrParti).getModel();
			Rectangle  layout = callModel.getLayout();
			Rectangle expandLayout = new Rectangle(layout.x - x , layout.y - y,width,  height);
			callModel.setLayout(expandLayout);
		}

		// Fore Figure
		if (overDims.isOverFore()) {
			// Added after the container, so it is painted over the container's top half rather
			// than in a margin.
			InvertTriangleShapeFigure foreOverFig = new InvertTriangleShapeFigure();
			foreOverFig.setOpaque(true);
			foreOverFig.setShapeFill(true);
			// Partial alpha lets the container's colors show through the fore marker.
			foreOverFig.setShapeAlpha(100);
			foreOverFig.setSize(designedSize, designedSize / 2);
			foreOverFig.setBackgroundColor(ColorConstants.black);
			foreOverFig.setShapeLineAntialias(SWT.ON);

			oogFig.add(foreOverFig);
			oogFig.setConstraint(foreOverFig,
					new Rectangle(overDims.isOverLeft() ? designedSize / 2 : 0, overDims.isOverTop() ? designedSize / 2 : 0, designedSize, designedSize / 2));
		}

		return oogFig;
	}

	/**
	 * Rebuilds an existing wrapper in place instead of creating a new one, using the same geometry
	 * as the other createOOGFigure. It adjusts the model layout against its current bounds,
	 * comparing the left overhang before and after.
	 */
	static private IFigure createOOGFigure(CellDesignerContainerFigure oogFig, CellDesignerContainerFigure containerFigure, IHaveContainerParticular iCntrParti, int designedSize, String oldLeft){
		ContainerParticular cntrParticular = iCntrParti.getContainerParticular();

		OverDimensions overDims = cntrParticular.getInventory().getCntr().getCargo().getOverDim();
		int x = 0;
		int y = 0;
		int width = designedSize;
		int height = designedSize;

		// "Y" when a left overhang exists now; it is compared with oldLeft to see whether the left
		// margin changed.
		String isLeft = ""; // 기존이미지가 있을경우 이미지의 위치 변화를 갖기위해서...

		// Left
		if (overDims.isOverLeft()) {
			x = width / 2;
			width += designedSize / 2;
			isLeft = "Y";
		}
		// Right
		if (overDims.isOverRight()) {
			width += designedSize / 2;
		}

		// Top
		if (overDims.isOverTop()) {
			y = (height) / 2;
			height += height / 2;
		}

		// The wrapper was emptied by the caller, so only its fill, border and size are reset
		// before the children are added again.
		oogFig.setShapeFill(false);
		oogFig.setBorder(null);
		oogFig.setShapeLineThickness(0);
		oogFig.setSize(width, height);

		int startX = 0; // Container Figure의 X 좌표 기준 시작점

		// Left Figure
		if (overDims.isOverLeft()) {
			LeftTriangleShapeFigure leftOverFig = new LeftTriangleShapeFigure();
			leftOverFig.setOpaque(true);
			leftOverFig.setShapeFill(true);
			leftOverFig.setSize(designedSize / 2, designedSize);
			leftOverFig.setBackgroundColor(ColorConstants.black);
			leftOverFig.setShapeLineAntialias(SWT.ON);

			oogFig.add(leftOverFig);
			oogFig.setConstraint(leftOverFig, new Rectangle(startX, overDims.isOverTop() ? designedSize / 2 : 0, designedSize / 2, designedSize));

			startX = startX + designedSize + (designedSize / 2);
		}

		// Right Figure
		if (overDims.isOverRight()) {
			RightTriangleShapeFigure rightOverFig = new RightTriangleShapeFigure();
			rightOverFig.setOpaque(true);
			rightOverFig.setShapeFill(true);
			rightOverFig.setSize(designedSize / 2, designedSize);
			rightOverFig.setBackgroundColor(ColorConstants.black);
			rightOverFig.setShapeLineAntialias(SWT.ON);

			oogFig.add(rightOverFig);
			oogFig.setConstraint(rightOverFig,
					new Rectangle((overDims.isOverLeft() ? startX : designedSize), (overDims.isOverTop() ? designedSize / 2 : 0), designedSize / 2, designedSize));
		}

		// Top Figure
		if (overDims.isOverTop()) {
			TopTriangleShapeFigure topOverFig = new TopTriangleShapeFigure();
			topOverFig.setOpaque(true);
			topOverFig.setShapeFill(true);
			topOverFig.setSize(designedSize, designedSize / 2);
			topOverFig.setBackgroundColor(ColorConstants.black);
			topOverFig.setShapeLineAntialias(SWT.ON);

			oogFig.add(topOverFig);
			oogFig.setConstraint(topOverFig,
					new Rectangle(overDims.isOverLeft() ? designedSize / 2 : 0, 0, designedSize, designedSize / 2));
		}

		// Main Container Color Figure add.
		oogFig.add(containerFigure);
		oogFig.setConstraint(containerFigure,
				new Rectangle(x, y, designedSize, designedSize));
		// Keeps the primary link so the next rebuild again takes the wrapper path in
		// getCellObjectsFigure.
		oogFig.setPrimaryFigure(containerFigure);

		if( iCntrParti instanceof BasicEditPart){
			UIBasicModel callModel  = ((BasicEditPart)iCntrParti).getModel();
			// Here x becomes a layout shift rather than a child offset. At size 40, a left
			// overhang that appears gives x = -20, one that disappears gives x = +20, and no
			// change gives 0.
			Rectangle  layout = callModel.getLayout();

			//x 값을 이전 이미지의 Left 여부와 비교해서 보정

			if (!(oldLeft.equals(isLeft))) { //기존 이미지와 비교해서 달라졌을 경우...
				if(!"Y".equals(oldLeft)) { //이전이 Y가 아니면...(움직였을경우...)
					x = -x;
				}else{ //이전이 Y면 (복귀..)
					x = designedSize/2;
				}
			}else{
				x = 0;
			}

			// y keeps the bottom edge fixed: new y = old y + old height - new height. For example,
			// (80, 80, 80, 60) losing its top overhang at size 40 gets y = 80 + 60 - 40 = 100.
			Rectangle expandLayout = new Rectangle(layout.x + (x), layout.y + (layout.height - height),width,  height);
			callModel.setLayout(expandLayout);
		}

		// Fore Figure
		if (overDims.isOverFore()) {
			InvertTriangleShapeFigure foreOverFig = new InvertTriangleShapeFigure();
			foreOverFig.setOpaque(true);
			foreOverFig.setShapeFill(true);
			foreOverFig.setShapeAlpha(100);
			foreOverFig.setSize(designedSize, designedSize / 2);
			foreOverFig.setBackgroundColor(ColorConstants.black);
			foreOverFig.setShapeLineAntialias(SWT.ON);

			oogFig.add(foreOverFig);
			oogFig.setConstraint(foreOverFig,
					new Rectangle(overDims.isOverLeft() ? designedSize / 2 : 0, overDims.isOverTop() ? designedSize / 2 : 0, designedSize, designedSize / 2));
		}

		return oogFig;
	}


	/**
	 * Object Name을 받아 리플렉션으로 label 내용을 채운다.
	 */
	public static String getLabelContentsValue(String objectName, ContainerParticular cntrParticular) throws Exception {
		// A null result gives an empty string; evaluation exceptions go to the caller, and
		// drawCellObjectsModel catches them.
		String rntValue = "";

		Object rtnObj = ReflectionValueExtractor.evaluate(objectName, cntrParticular);

		if (rtnObj != null) {
			rntValue = rtnObj.toString();
		}

		return rntValue;
	}

	/**
	 * 레이아웃 id를 사용해 사용하는 Object List 받아오기
	 *
	 * @param lyutId
	 * @return
	 */
	public static List<CellLayoutObject> getCellDesignLayoutObjectList(String lyutId) {

		// Writes both shared fields, so a concurrent or nested caller sees whichever layout was
		// looked up last.
		gLyutId = lyutId;

		// The key is terminal code, underscore, layout id; terminal T1 and layout L5 give "T1_L5".
		gObjectList = cellDesignerCache
				.getCellLayoutObjectListForLyutId(gTmlCd + "_"
						+ gLyutId);

		return gObjectList;
	}

	/**
	 * 레이아웃 id와 Object Id로 사용하는 Attribute List 받아오기
	 *
	 * @param lyutId
	 * @return
	 */
	public static List<CellLayoutObjectAttribute> getCellDesignLayoutAttributeList(String lyutId,
			String objId, String objSeq, String attrType) {
		// The key adds object id, sequence and attribute type, for example "T1_L5_OBJ_1_DS"; null
		// parts become the text "null" in the key.
		gAttributeList = cellDesignerCache
				.getCellLayoutAttributeListForObjId(gTmlCd + "_"
						+ lyutId + "_" + objId + "_" + objSeq
						+ "_" + attrType);

		return gAttributeList;
	}

	/**
	 * 사용할 Shape 불러오기
	 */
	public static CellLayoutObjectAttribute getObjectShape_OLD(List<CellLayoutObjectAttribute> attributeList, String labelContents) {
		// Matches by case-insensitive equality only, with the first match winning; attribute
		// symbols are not consulted.
		if(attributeList == null){
			return new CellLayoutObjectAttribute();
		}

		for (CellLayoutObjectAttribute attribute : attributeList) {
			if (NullChecker.fixNullString(labelContents).toUpperCase().equals(
					NullChecker.fixNullString(attribute.getAttrValue())
							.toUpperCase())) {
				return attribute;
			}
		}

		return new CellLayoutObjectAttribute(); //넘겨줄 것이 없을경우 비어있는 CellLayoutObjectAttribute를 넘겨준다.
	}

	/**
	 * 사용할 Shape 불러오기(Symbol을 사용)
	 */
	public static CellLayoutObjectAttribute getObjectShape(List<CellLayoutObjectAttribute> attributeList, String labelContents) {
		// Returns the first attribute, in list order, whose rule holds for the label. A symbol
		// outside the six known ones never matches, and no match gives an empty attribute rather
		// than null.
		if(attributeList == null)
		{
			return new CellLayoutObjectAttribute();
		}

		for (CellLayoutObjectAttribute attribute : attributeList) {
			if ("=".equals(NullChecker.fixNullString(attribute.getAttrSymbol()))) {
				// '=' and '<>' compare as numbers only when both sides parse as numbers, so "5.0"
				// equals "5". Otherwise they compare as case-insensitive text, so "abc" equals
				// "ABC".
				if (!"".equals(NullChecker.fixNullString(labelContents)) && NumberUtil.isNumber(NullChecker.fixNullString(labelContents)) && NumberUtil.isNumber(NullChecker.fixNullString(attribute.getAttrValue()))){ //숫자형 비교
					if(NumberUtil.getStrTodouble(NullChecker.fixNullString(labelContents)) == NumberUtil.getStrTodouble(NullChecker.fixNullString(attribute.getAttrValue()))){
						return attribute;
					}
				}else{ //일반문자열 비교
					if(NullChecker.fixNullString(labelContents).toUpperCase().equals(NullChecker.fixNullString(attribute.getAttrValue()).toUpperCase())){
						return attribute;
					}
				}
			} else if ("<>".equals(NullChecker.fixNullString(attribute.getAttrSymbol()))) {
				if (!"".equals(NullChecker.fixNullString(labelContents)) && NumberUtil.isNumber(NullChecker.fixNullString(labelContents)) && NumberUtil.isNumber(NullChecker.fixNullString(attribute.getAttrValue()))){ //숫자형 비교
					if(NumberUtil.getStrTodouble(NullChecker.fixNullString(labelContents)) != NumberUtil.getStrTodouble(NullChecker.fixNullString(attribute.getAttrValue()))){
						return attribute;
					}
				}else{ //일반문자열 비교
					// With text comparison, an empty label against a non-empty value matches '<>'
					// immediately.
					if(!NullChecker.fixNullString(labelContents).toUpperCase().equals(NullChecker.fixNullString(attribute.getAttrValue()).toUpperCase())){
						return attribute;
					}
				}
			} else if (">".equals(NullChecker.fixNullString(attribute.getAttrSymbol()))) {
				// The ordering symbols always go through NumberUtil.getStrTodouble with no
				// isNumber check, so how non-numeric text compares depends on that helper.
				if (NumberUtil.getStrTodouble(NullChecker.fixNullString(labelContents)) > NumberUtil.getStrTodouble(NullChecker.fixNullString(attribute.getAttrValue()))){
					return attribute;
				}
			} else if ("<".equals(NullChecker.fixNullString(attribute.getAttrSymbol()))){
				if (NumberUtil.getStrTodouble(NullChecker.fixNullString(labelContents)) < NumberUtil.getStrTodouble(NullChecker.fixNullString(attribute.getAttrValue()))){
					return attribute;
				}
			}else if (">=".equals(NullChecker.fixNullString(attribute.getAttrSymbol()))){
				if (NumberUtil.getStrTodouble(NullChecker.fixNullString(labelContents)) >= NumberUtil.getStrTodouble(NullChecker.fixNullString(attribute.getAttrValue()))){
					return attribute;
				}
			}else if("<=".equals(NullChecker.fixNullString(attribute.getAttrSymbol()))){
				if (NumberUtil.getStrTodouble(NullChecker.fixNullString(labelContents)) <= NumberUtil.getStrTodouble(NullChecker.fixNullString(attribute.getAttrValue()))){
					return attribute;
				}
			}
		}

		return new CellLayoutObjectAttribute(); //넘겨줄 것이 없을경우 비어있는 CellLayoutObjectAttribute를 넘겨준다.
	}

	/**
	 * 사용할 Label Contents 불러오기
	 */
	public static String getObjectLabelContentsCase(List<CellLayoutObjectAttribute> attributeList, String labelContents) {
		// A null rule list leaves the text unchanged.
		if(attributeList == null){
			return labelContents;
		}

		// A working copy, because an empty label is rewritten below while the original is still
		// needed for the no-match result.
		String strLabel = labelContents;

		for (CellLayoutObjectAttribute attribute : attributeList) {
			// Same rule order and comparison as getObjectShape, but it returns the matching rule's
			// display name, with null fixed to "".
			if ("=".equals(NullChecker.fixNullString(attribute.getAttrSymbol()))) {
				if (!"".equals(NullChecker.fixNullString(strLabel)) && NumberUtil.isNumber(NullChecker.fixNullString(strLabel)) && NumberUtil.isNumber(NullChecker.fixNullString(attribute.getAttrValue()))){ //숫자형 비교
					if(NumberUtil.getStrTodouble(NullChecker.fixNullString(strLabel)) == NumberUtil.getStrTodouble(NullChecker.fixNullString(attribute.getAttrValue()))){
						return NullChecker.fixNullString(attribute.getAttrDpNm());
					}
				}else{ //일반문자열 비교
					// An empty label becomes "NULL" before the text comparison, so an '=' rule
					// with value 'null' catches empty labels. The rewrite then stays in effect for
					// every later rule in the loop.
					if("".equals(NullChecker.fixNullString(strLabel))){
						strLabel = "NULL";
					}
					if(NullChecker.fixNullString(strLabel).toUpperCase().equals(NullChecker.fixNullString(attribute.getAttrValue()).toUpperCase())){
						return NullChecker.fixNullString(attribute.getAttrDpNm());
					}
				}
			} else if ("<>".equals(NullChecker.fixNullString(attribute.getAttrSymbol()))) {
				if (!"".equals(NullChecker.fixNullString(strLabel)) && NumberUtil.isNumber(NullChecker.fixNullString(strLabel)) && NumberUtil.isNumber(NullChecker.fixNullString(attribute.getAttrValue()))){ //숫자형 비교
					if(NumberUtil.getStrTodouble(NullChecker.fixNullString(strLabel)) != NumberUtil.getStrTodouble(NullChecker.fixNullString(attribute.getAttrValue()))){
						return NullChecker.fixNullString(attribute.getAttrDpNm());
					}
				}else{ //일반문자열 비교
					if("".equals(NullChecker.fixNullString(strLabel))){
						strLabel = "NULL";
					}
					if(!NullChecker.fixNullString(strLabel).toUpperCase().equals(NullChecker.fixNullString(attribute.getAttrValue()).toUpperCase())){
						return NullChecker.fixNullString(attribute.getAttrDpNm());
					}
				}
			} else if (">".equals(NullChecker.fixNullString(attribute.getAttrSymbol()))) {
				// Ordering rules compare numerically, the same as in getObjectShape.
				if (NumberUtil.getStrTodouble(NullChecker.fixNullString(strLabel)) > NumberUtil.getStrTodouble(NullChecker.fixNullString(attribute.getAttrValue()))){
					return NullChecker.fixNullString(attribute.getAttrDpNm());
				}
			} else if ("<".equals(NullChecker.fixNullString(attribute.getAttrSymbol()))){
				if (NumberUtil.getStrTodouble(NullChecker.fixNullString(strLabel)) < NumberUtil.getStrTodouble(NullChecker.fixNullString(attribute.getAttrValue()))){
					return NullChecker.fixNullString(attribute.getAttrDpNm());
				}
			}else if (">=".equals(NullChecker.fixNullString(attribute.getAttrSymbol()))){
				if (NumberUtil.getStrTodouble(NullChecker.fixNullString(strLabel)) >= NumberUtil.getStrTodouble(NullChecker.fixNullString(attribute.getAttrValue()))){
					return NullChecker.fixNullString(attribute.getAttrDpNm());
				}
			}else if("<=".equals(NullChecker.fixNullString(attribute.getAttrSymbol()))){
				if (NumberUtil.getStrTodouble(NullChecker.fixNullString(strLabel)) <= NumberUtil.getStrTodouble(NullChecker.fixNullString(attribute.getAttrValue()))){
					return NullChecker.fixNullString(attribute.getAttrDpNm());
				}
			}
		}

		// No match gives back the original text, even when strLabel was rewritten to NULL.
		return labelContents; //주어진 attribute가 없다면 주어진 lable contents 그대로 사용한다.
	}

	/**
	 * 새로만든 Layout에 Model 값을 Object beans로 적용
	 */
	public static CellLayoutObject getCellLayoutObjectInfo(CellStickerModel childModel, CellLayout layoutObject) {
		// Reverses the model building in drawCellObjectsModel. Colors become "r/g/b", the font
		// becomes "name/height/style", and booleans become "true" or "false", so the stored object
		// can be parsed back the same way.
		CellLayoutObject object = new CellLayoutObject();

		object.setTerminalCode(layoutObject.getTerminalCode());
		object.setLyutId(layoutObject.getLyutId());
		object.setLyutDpNm(layoutObject.getLyutDpNm());
		object.setObjId(childModel.getCntrObject());
		object.setLegendUse(childModel.getLegendUse().toString());
		object.setObjSeq(childModel.getCntrObjectSeq());
		// Stores the model's shape figure code, which drawCellObjectsModel reads back as objShape.
		object.setObjShape(childModel.getShapeFigure());
		object.setXCordi(childModel.getLocation().x);
		object.setYCordi(childModel.getLocation().y);
		object.setWidth(childModel.getSize().width);
		object.setHeight(childModel.getSize().height);
		object.setOpaque(childModel.getShapeOpaque().toString());
		object.setAlpha(childModel.getShapeAlpha());
		object.setLayer(childModel.getShapeZorder());
		object.setFontColor(childModel.getLabelColor().getRed()+"/"+childModel.getLabelColor().getGreen()+"/"+childModel.getLabelColor().getBlue());
		object.setBgColor(childModel.getShapeBackGroundColor().getRed()+"/"+childModel.getShapeBackGroundColor().getGreen()+"/"+childModel.getShapeBackGroundColor().getBlue());
		// Height and style come from the FontData, matching the order getFont is given when the
		// model is rebuilt.
		object.setFont(childModel.getLabelFontData().getName()+"/"+childModel.getLabelFontData().getHeight()+"/"+childModel.getLabelFontData().getStyle());
		object.setFontAlign(childModel.getLabelAlign());
		object.setLineThck(childModel.getShapeLineThickness());
		// The label and filter texts are trimmed before storing; a null text throws here.
		object.setLabelContents(childModel.getLabelContents().trim());
		object.setLabelDisplay(childModel.getLabelDisplay().toString());
		object.setLabelFilterContents(childModel.getLabelFilterContents().trim());
		object.setLabelColorPriority(childModel.getLabelColorPriority().toString());
		object.setAntialias(childModel.getShapeLineAntialias());
		object.setLineColor(childModel.getShapeLineColor().getRed()+"/"+childModel.getShapeLineColor().getGreen()+"/"+childModel.getShapeLineColor().getBlue());
		object.setShapeFill(childModel.getShapeFill().toString());
		object.setShapeBgColorPriority(childModel.getShapeBgColorPriority().toString());
		object.setShapeLnColorPriority(childModel.getShapeLnColorPriority().toString());
		// Authorship ids come from the layout, not the model.
		object.setCreateUserId(layoutObject.getCreateUserId());
		object.setUpdateUserId(layoutObject.getUpdateUserId());

		return object;
	}

	/**
	 * return object code for code id passed
	 *
	 * @param objectCode
	 * @return
	 */
	public static ICommonCode getObjectModel(String objectCode) {
		// Linear search in list order; the first id match wins, null comes back when nothing
		// matches, and a null objectCode throws.
		for (int inx1 = 0; inx1 < gObjectCodeList.size(); inx1++) {
			ICommonCode code = gObjectCodeList
					.get(inx1);

			if (objectCode.equals(code.getCommCodeId())) {
				return code;
			}
		}

		return null;
	}

	/**
	 * The same search as getObjectModel, but matching the display name instead of the id.
	 */
	public static ICommonCode getObjectId(String objectCode) {
		for (int inx1 = 0; inx1 < gObjectCodeList.size(); inx1++) {
			ICommonCode code = gObjectCodeList
					.get(inx1);

			if (objectCode.equals(code.getCommCodeNameDp())) {
				return code;
			}
		}

		return null;
	}

	/**
	 * return shape code for code id passed
	 *
	 * @param strModelCode
	 * @return
	 */
	public static ICommonCode getShapeModel(String strModelCode) {
		// The callers in this class call getCommCodeNameDp on the result directly, so an unknown
		// code makes them throw.
		for (int inx1 = 0; inx1 < gShapeCodeList.size(); inx1++) {
			ICommonCode code = gShapeCodeList
					.get(inx1);

			if (strModelCode.equals(code.getCommCodeId())) {
				return code;
			}
		}

		return null;
	}

	/**
	 * return shape code for model name passed
	 *
	 * @param strModelName
	 * @return
	 */
	public static ICommonCode getShapeId(String strModelName) {
		// Reverse lookup from a model class name to its shape code entry; null when absent.
		for (int inx1 = 0; inx1 < gShapeCodeList.size(); inx1++) {
			ICommonCode code = gShapeCodeList
					.get(inx1);

			if (strModelName.equals(code.getCommCodeNameDp())) {
				return code;
			}
		}

		return null;
	}

	/**
	 * shape code에 해당하는 새 Figure를 만든다.
	 *
	 * @param strModelCode
	 * @return
	 */
	public static IFigure getFigureForModel(String strModelCode) {
		// An unknown code throws from getShapeModel's null result before the name checks run.
		String strModel = NullChecker.fixNullString(getShapeModel(strModelCode).getCommCodeNameDp());

		if ("EllipticalShapeModel".equals(strModel)) {
			return new EllipticalShapeFigure();
		} else if ("RectangularShapeModel".equals(strModel)) {
			return new RectangularShapeFigure();
		} else if ("RectangularXShapeModel".equals(strModel)) {
			return new RectangularXShapeFigure();
		} else if ("DiamondShapeModel".equals(strModel)) {
			return new DiamondShapeFigure();
		} else if ("TriangleShapeModel".equals(strModel)) {
			return new TriangleShapeFigure();
		} else if ("InvertTriangleShapeModel".equals(strModel)) {
			return new InvertTriangleShapeFigure();
		} else if ("LeftTopTriangleShapeModel".equals(strModel)) {
			return new LeftTopTriangleShapeFigure();
		} else if ("LeftBottomTriangleShapeModel".equals(strModel)) {
			return new LeftBottomTriangleShapeFigure();
		} else if ("RightTopTriangleShapeModel".equals(strModel)) {
			return new RightTopTriangleShapeFigure();
		} else if ("RightBottomTriangleShapeModel".equals(strModel)) {
			return new RightBottomTriangleShapeFigure();
		}else if ("ImageShapeModel".equals(strModel)) {
			// Image shapes are drawn as plain rectangles, the same substitution
			// drawCellObjectsModel makes for models.
			return new RectangularShapeFigure();
		}else {
			// Any display name not listed above is rejected, so each new shape code needs a branch
			// here.
			throw new IllegalArgumentException();
		}
	}

	public static String[][] getSymbolItemList(){

		// Only rows 0 and 1 are filled, each with the six symbols that getObjectShape and
		// getObjectLabelContentsCase understand; rows 2 to 5 stay null.
		String[][] list = new String[6][6];

		list[0][0] = "=";	list[1][0] = "=";
		list[0][1] = "<>";	list[1][1] = "<>";
		list[0][2] = ">";	list[1][2] = ">";
		list[0][3] = "<";	list[1][3] = "<";
		list[0][4] = ">=";	list[1][4] = ">=";
		list[0][5] = "<=";	list[1][5] = "<=";

		return list;
	}

	/**
	 * get shape item list(Text, Image, DataValue)
	 *
	 * @return
	 */
	public static List getItemList() {
		// Returns one map per shape code, in code-list order. Text holds the code name, Image
		// holds the image ResourceManager loads from the code description, and DataValue holds the
		// code id.
		List list = new ArrayList ();

		HashMap<String, Object> map = new HashMap<String, Object>();

		for (int inx = 0; inx < gShapeCodeList.size(); inx++) {
			ICommonCode domain = gShapeCodeList.get(inx);

			map = new HashMap<String, Object>();
			map.put("Text", domain.getCommCodeName());
			map.put("Image", ResourceManager.getPluginImage(domain.getCommCodeDesc()));
			map.put("DataValue", domain.getCommCodeId());

			list.add(map);
		}

		return list;
	}

	/**
	 * Get Layout List data
	 *
	 * @return
	 */
	public static List<LayoutViewMode> getLayoutViewModeList(String groupId, String subGroupId) {
		// Queries the cell designer service on every call instead of the cache, filtered by
		// terminal, group and subgroup.
		LayoutViewMode domain = new LayoutViewMode();
		domain.setTerminalCode(gTmlCd);
		domain.setGroupId(groupId);
		domain.setSubGroupId(subGroupId);

		List<LayoutViewMode> lyutList = cellDesigner
				.getCellDesignLayoutViewModeList(domain);

		return lyutList;
	}

	public static int getLayoutCellSize(String lyutId) {
		// A null list from the cache throws at size(); an empty layout gives 0.
		List<CellLayoutObject> objectList = getCellDesignLayoutObjectList(lyutId);

		if (objectList.size() >0) {
			return objectList.get(0).getLyutCellSize();
		}else{
			return 0;
		}
	}

	/**
	 * Copies bounds, identity, label and shape settings from one ShapeFigure to another and
	 * returns the target itself. Both arguments must be ShapeFigures or the casts throw
	 * ClassCastException.
	 */
	public static IFigure changeFigureContents(IFigure originalFigure, IFigure targetFigure){
		originalFigure = (ShapeFigure)originalFigure;
		targetFigure = (ShapeFigure)targetFigure;
		ShapeFigure returnFigure = (ShapeFigure) targetFigure;

		// Bounds are copied first so the target takes the original's exact place before the other
		// settings are applied.
		returnFigure.setBounds(originalFigure.getBounds());
		returnFigure.setCntrObject(((ShapeFigure)originalFigure).getCntrObject());
		returnFigure.setCntrObjectNm(((ShapeFigure)originalFigure).getCntrObjectNm());
		returnFigure.setCntrObjectSeq(((ShapeFigure)originalFigure).getCntrObjectSeq());
		returnFigure.setFontData(((ShapeFigure)originalFigure).getFontData());
		returnFigure.setLabelColor(((ShapeFigure)originalFigure).getLabelColor());
		returnFigure.setLabelColorPriority(((ShapeFigure)originalFigure).getLabelColorPriority());
		returnFigure.setLabelDisplay(((ShapeFigure)originalFigure).getLabelDisplay());
		// The target gets a fresh XYLayout, so constraints from any previous layout manager are
		// not carried over.
		returnFigure.setLayoutManager(new XYLayout());
		returnFigure.setLyutId(((ShapeFigure)originalFigure).getLyutId());
		returnFigure.setParent(((ShapeFigure)originalFigure).getParent());
		returnFigure.setShapeAlpha(((ShapeFigure)originalFigure).getShapeAlpha());
		returnFigure.setShapeBgColor(((ShapeFigure)originalFigure).getShapeBgColor());
		returnFigure.setShapeBgColorPriority(((ShapeFigure)originalFigure).getShapeBgColorPriority());
		returnFigure.setShapeFill(((ShapeFigure)originalFigure).getShapeFill());
		returnFigure.setShapeLineAntialias(((ShapeFigure)originalFigure).getShapeLineAntialias());
		returnFigure.setShapeLnColor(((ShapeFigure)originalFigure).getShapeLnColor());
		returnFigure.setShapeLnColorPriority(((ShapeFigure)originalFigure).getShapeLnColorPriority());
		returnFigure.setShapeZorder(((ShapeFigure)originalFigure).getShapeZorder());

		return returnFigure;
	}

	/**
	 * parentFigure must be a CellRootContainerFigure. When it wraps a primary figure, the markers
	 * are skipped and the container's own shapes are recolored.
	 */
	public static void setFigureColorChange(IFigure parentFigure, String objectId, HashMap<String, Object> requestMap){
		List<IFigure> children = null;

		if (((CellRootContainerFigure)parentFigure).getPrimaryFigure() != null) { //Primary Figure의 자식 Figure를 바꾼다.
			children = ((CellRootContainerFigure)parentFigure).getPrimaryFigure().getChildren();
		}else{
			children = parentFigure.getChildren();
		}

		// Label children are skipped; any other child that is not a ShapeFigure throws at the
		// cast.
		for(IFigure child : children){
			if(child instanceof Label) continue;

			ShapeFigure childFigure = (ShapeFigure)child;

			// Matches by object name, so every shape bound to the same object is recolored at
			// once.
			if(objectId.equals(childFigure.getCntrObjectNm())){
				// Each key in requestMap is optional; only the colors present are applied.
				if(requestMap.get("FigureBackgroundColor") != null) {
					childFigure.setShapeBgColor((Color)requestMap.get("FigureBackgroundColor"));
					// Fill is turned on so the new background is visible even on shapes designed
					// without fill.
					childFigure.setShapeFill(true);
				}

				if(requestMap.get("FigureLineColor") != null) {
					childFigure.setShapeLnColor((Color)requestMap.get("FigureLineColor"));
					// A line color also forces thickness 1, so the outline shows even where the
					// design had 0.
					childFigure.setShapeLineThickness(1);
				}

				if(requestMap.get("FigureLabelColor") != null) {
					childFigure.setLabelColor((Color)requestMap.get("FigureLabelColor"));
				}
			}
		}
	}

	/**
	 *
	 * @param lyutId
	 */
	public static void setGLyutId(String lyutId) {
		// Writes the same shared field that getCellDesignLayoutObjectList overwrites on each
		// lookup.
		gLyutId = lyutId;
	}

	/**
	 * choose layout id to draw cell layout object for vessel in terminal map
	 *
	 * @param selectionItem
	 * @param zoomLevel
	 */
	public static String getLyutIdForVessel(int selectionItem, double zoomLevel) {
		// Among view modes whose modeId equals the selection, a zoom at or above a mode's maxZoom
		// picks the mode whose zoomId equals that maxZoom. A zoom at or below minZoom picks the
		// mode whose zoomId equals minZoom. Otherwise the nearest zoomId wins, and an empty string
		// means nothing matched.
		String rtnValue = "";

		// Zoom limits and ids are parsed with Double.parseDouble, so a null or non-numeric value
		// throws out of this method.
		List<LayoutViewMode> lyutList = getLayoutViewModeList("5004", "VWZM");
		int itemCnt = 0;
		// The first pass only counts matching modes, to size the arrays for the second pass.
		for (int inx0 = 0; inx0 < lyutList.size(); inx0++) {
			LayoutViewMode domain = lyutList.get(inx0);
			if((selectionItem+"").equals(domain.getModeId())) itemCnt++;
		}

		// The arrays are sized for every matching entry, but only entries inside the zoom range
		// are filled. Unfilled slots hold 0.0 and a null id, and the minimum search looks only at
		// the filled ones.
		double[] arrSu = new double[itemCnt];
		String[] arrLyutId = new String[itemCnt];
		int arrInx = 0;

		for (int inx1 = 0; inx1 < lyutList.size(); inx1++) {
			LayoutViewMode domain = lyutList.get(inx1);

			if ((selectionItem+"").equals(domain.getModeId())) {
				// A later qualifying mode overwrites rtnValue, so the last boundary match in list
				// order wins.
				if (zoomLevel >= Double.parseDouble(domain.getMaxZoom())) { //최대 ZoomIn으로 했을때 값 있는지 최대 ZoomInId과 비교
					if (Double.parseDouble(domain.getZoomId()) == Double.parseDouble(domain.getMaxZoom())) {
						rtnValue = domain.getLyutId();
					}
				} else if (zoomLevel <= Double.parseDouble(domain.getMinZoom())) {	//최대 ZoomOut으로 했을때 값 있는지 최소 ZoomOutId과 비교
					if (Double.parseDouble(domain.getZoomId()) == Double.parseDouble(domain.getMinZoom())) {
						rtnValue = domain.getLyutId();
					}
				} else { //ZoomId와 요청 zoomLevel의 차이값 저장
					// Example: zoom 1.3 with zoomIds 1.0 and 1.5 inside range gives differences
					// 0.3 and 0.2, so the second layout is chosen.
					arrSu[arrInx] = Math.abs(Double.parseDouble(domain.getZoomId()) -zoomLevel);
					arrLyutId[arrInx] = domain.getLyutId();
					arrInx++;
				}
			}
		}

		 // Layout id가 설정되지 않았을경우 차이값 중에서 가장 작은 값의 layout을 설정한다.
		if ("".equals(rtnValue) && arrSu != null && arrInx > 0) {
			// The strict comparison keeps the earlier entry on ties.
			double minValue = arrSu[0];
			int minInx = 0;

			for (int inx2 = 0; inx2 <arrInx; inx2++) {
				if (!"".equals(NullChecker.fixNullString(arrSu[inx2]))){
					if (minValue > arrSu[inx2]) {
						minValue = arrSu[inx2];
						minInx = inx2;
					}
				}
			}
			// Only filled slots were compared, so the chosen id is never one of the unfilled null
			// slots.
			rtnValue = arrLyutId[minInx];
		}

		return rtnValue;
	}
}
