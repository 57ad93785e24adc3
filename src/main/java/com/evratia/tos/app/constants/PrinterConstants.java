/*
 * Shared constant strings and numbers of the print screens. Since the option strings are matched
 * against combo text, changing one changes both what a combo shows and what it is compared with.
 */
package com.evratia.tos.app.constants;

/**
 * 출력(Print) 화면에서 쓰는 상수 정의: 양하/적하 구분, 색상 옵션과 Bay 전체 표시 옵션(콤보에 보이는 문자열 그대로
 * 비교한다), 용지 비율, 출력 모드.
 */
public class PrinterConstants {

	/** discharge / load choice; the print code takes the first letter ("D" or "L") */
	public static final String DISCHARGING = "Discharging";
	public static final String LOADING = "Loading";

	/** colour options and whole-bay text options, compared with the combo text */
	public static final String option_BLACK_WHITE = "Black & White";
	public static final String option_POD = "POD";
	public static final String option_POL = "POL";
	public static final String option_CLASS = "Class";
	public static final String option_OPERATOR = "Operator";
	public static final String option_FULLEMPTY = "Full/Empty";
	public static final String option_GC = "QC";
	public static final String option_WEIGHT_RANK = "Weight Rank";
	public static final String option_SIZE = "Size";
	public static final String option_NONE = "None";
	public static final String option_PORT = "Port";
	public static final String option_COMMODITY = "Commodity";
	public static final String option_PLAN = "Plan";

	/**
	 * Paper height to width ratio (A4, 297 / 210): a portrait page of height h is h / rate wide,
	 * and a landscape page of width w is w / rate high.
	 */
	public static final double VERTICAL_RATE_WIDTH_HEIGHT = 297.0 / 210.0;
	/**
	 * Same ratio as the portrait one: a portrait page 297 high is 297 / (297 / 210) = 210 wide,
	 * and a landscape page 297 wide is 210 high.
	 */
	public static final double HORIZONTAL_RATE_WIDTH_HEIGHT = 297.0 / 210.0;

	/** print preview direction: portrait */
	public static final int DIRECTION_VERTICAL = 1;

	/** open mode of a canvas container that draws for the printer */
	public static final String PRINTER_MODE = "PRINTER";
}
