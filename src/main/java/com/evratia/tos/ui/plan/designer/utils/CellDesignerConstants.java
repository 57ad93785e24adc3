/*
 * Shared string and number constants for the cell designer. They cover editor and preview names,
 * shape model class names and their package, group and subgroup ids, figure color keys, table
 * combo keys, a default grid spacing, a zoom layout size, attribute types and comparison symbols.
 */
package com.evratia.tos.ui.plan.designer.utils;

public class CellDesignerConstants {

	public static final String CELL_DESIGN_EDITOR  = "EDITOR";
	public static final String CELL_DESIGN_PREVIEW = "PREVIEW";
	
	/**
	 * Except for the image entry, each value is the simple name of a model class that the palette
	 * creates. These values must be renamed together with those classes.
	 */
	public static final String SHAPE_MODEL_ELLIPSE      = "EllipticalShapeModel";
	public static final String SHAPE_MODEL_RECTANGLE    = "RectangularShapeModel";
	public static final String SHAPE_MODEL_RECTANGLEX   = "RectangularXShapeModel";
	public static final String SHAPE_MODEL_DIAMOND      = "DiamondShapeModel";
	public static final String SHAPE_MODEL_TRIANGLE     = "TriangleShapeModel";
	public static final String SHAPE_MODEL_IVTTRIANGLE  = "InvertTriangleShapeModel";
	public static final String SHAPE_MODEL_LTCTRIANGLE  = "LeftTopTriangleShapeModel";
	public static final String SHAPE_MODEL_LBCTRIANGLE  = "LeftBottomTriangleShapeModel";
	public static final String SHAPE_MODEL_RTCTRIANGLE  = "RightTopTriangleShapeModel";
	public static final String SHAPE_MODEL_RBCTRIANGLE  = "RightBottomTriangleShapeModel";
	public static final String SHAPE_MODEL_IMAGE        = "ImageShapeModel";
	
	/**
	 * Prefixing a SHAPE_MODEL_ name with this package gives a fully qualified class name. For
	 * example, MODEL_PATH plus SHAPE_MODEL_ELLIPSE gives
	 * com.evratia.tos.ui.plan.designer.models.EllipticalShapeModel, and the concatenation needs
	 * the trailing dot.
	 */
	public static final String MODEL_PATH = "com.evratia.tos.ui.plan.designer.models.";
	
	public static final String OBJECT_GROUP_ID = "5001";
	public static final String SHAPE_GROUP_ID = "5002";
	public static final String LAYOUT_MODE_GROUP_YARD_ID = "5003";
	public static final String LAYOUT_MODE_GROUP_VESSEL_ID = "5004";
	
	public static final String LAYOUT_MODE_SUBGRP_VIEW_ID = "VIEW";
	public static final String LAYOUT_MODE_SUBGRP_ZOOM_ID = "ZOOM";
	/**
	 * ViewModeComboContribution checks for this subgroup id. Only with this id do its combo items
	 * carry mode ids instead of layout ids.
	 */
	public static final String LAYOUT_MODE_SUBGRP_VIEWZOOM_ID = "VWZM";
	
	public static final String FIGURE_BACKGROUND_COLOR_ID = "FigureBackgroundColor"; 
	public static final String FIGURE_LABEL_COLOR_ID = "FigureLabelColor";
	public static final String FIGURE_LINE_COLOR_ID = "FigureLineColor";
	
	public static final String DYNAMIC_SHAPE_TABLECOMBO_MAP_TEXT_ID = "Text";
	public static final String DYNAMIC_SHAPE_TABLECOMBO_MAP_IMAGE_ID = "Image";
	public static final String DYNAMIC_SHAPE_TABLECOMBO_MAP_DATAVALUE_ID = "DataValue";
	
	
	public final static String GRID_LINE_SPACING_DEFAULT = "10";
	
	public final static Double CELL_EDITOR_ZOOM_LAYOUT_SIZE = 200.0d;
	
	public final static String ATTR_TYPE_DYNAMIC_SHAPE = "DS";
	public final static String ATTR_TYPE_LABEL_CASE    = "LC";
	
	/**
	 * Comparison operators are stored as text; not-equal is written as <>.
	 */
	public final static String ATTR_SYMBOL_EQUAL = "=";
	public final static String ATTR_SYMBOL_NOT_EQUAL = "<>";
	public final static String ATTR_SYMBOL_BIG = ">";
	public final static String ATTR_SYMBOL_SMALL = "<";
	public final static String ATTR_SYMBOL_BIG_EQUAL = ">=";
	public final static String ATTR_SYMBOL_SMALL_EQUAL = "<=";
}
