package com.evratia.tos.app.constants;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;

/**
 * Yard를 구성하는 component들을 표현하기 위한 상수 정의.
 * 
 *
 */
public class YardFigureConstants {

	/**
	 * Yard를 구성하는 component들을  draw시작위치 조정	 
	 */
	public static final int DRAW_START_POINT_X = 10; 
	public static final int DRAW_START_POINT_Y = 20; 
	
	/**
	 *  Yard를 구성하는 component들을  Size 정의
	 */
	public static final int ROW_WIDTH_SIZE = 10; // YardChart MAXX
	public static final int ROW_HEIGHT_SIZE = 5; // YardChart MAXX
	/**
	 * Small cell is 40 here versus 24 in YardConstants, so the two classes are not
	 * interchangeable.
	 */
	public static final int CELL_SMALL_SIZE = 40; // YardChart MAXX
	public static final int CELL_BIG_SIZE = 70; // YardChart CELL MAXX

	public static final int CODE_WIDTH_SIZE = 20; // YardChart MAXX
	public static final int CODE_HEIGHT_SIZE = 20; // YardChart MAXX
	public static final int BLOCK_CODE_WIDTH_SIZE = 30; // YardChart MAXX
	public static final int BLOCK_CODE_HEIGHT_SIZE = 50; // YardChart MAXX

	// summary box
	public static final int SUMMARY_BOX_WIDTH_SIZE = 10; // summary box의 width
	public static final int SUMMARY_BOX_HEIGHT_SIZE = 10; // summary box의 height

	/**
	 * ini 설정 Block 방향
	 * 16RL;Right->Left
	 * 16LR;Left -> Right
	 * yard chart 관련   
	 */
	public static final String BAY_DIRECT_RL = "1016RL"; // Bay Direction
	/**
	 * Must match the block direction setting values such as the "1016RL" default in BaseConfig.
	 */
	public static final String BAY_DIRECT_LR = "1016LR"; // Bay Direction
	
	/**
	 * Yard Block Row 방향
	 * AA;AA->ZZ
	 * ZZ; ZZ->AA
	 */
	public static final String ROW_DIRECT_TB = "1017TB"; // Row Direction
	public static final String ROW_DIRECT_BT = "1017BT"; // Row Direction
	

	/**
	 * Box 타입 
	 * S : Small, B:Big
	 */
	public static final String CELL_TYPE_SMALL = "S";
	public static final String CELL_TYPE_BIG = "B";
	
	
	/**
	 * ini 설정 : Yard Color
	 */
	public static final Color BLOCK_BG_COLOR = null; // block배경색
	public static final Color BLOCK_FG_COLOR = ColorConstants.white; // block글씨색

	public static final Color BAY_BG_COLOR = null; // bay 배경색
	public static final Color BAY_FG_COLOR = ColorConstants.white; // bay글씨색

	public static final Color ROW_BG_COLOR = ColorConstants.white; // row 배경색
	/**
	 * Colors from SWTResourceManager are created at class load time and need an SWT display.
	 */
	public static final Color ROW_FG_COLOR = SWTResourceManager.getColor(92, 92, 92); // row글씨색

	public static final Color ROW_PLAN_BG_COLOR = SWTResourceManager.getColor("DBDBDB");//cell panel 색
	
	public static final Color TIER_BG_COLOR = SWTResourceManager.getColor(240, 240, 240); // tier배경색
	public static final Color TIER_FG_COLOR = SWTResourceManager.getColor(20, 17, 6); // tier글씨색  					
	
	public static final Color BLOCK_CODE_BG_COLOR = ColorConstants.white; // block code 배경색
	public static final Color BLOCK_CODE_FG_COLOR = SWTResourceManager.getColor(19, 0, 105); // block code 글씨색
	
	public static final Color MACHINE_BG_COLOR = ColorConstants.yellow; //노란색 : RTG Bkgrnd
	public static final Color MACHINE_FG_COLOR = ColorConstants.gray; //회색 : RTG Text
	
	public static final Color DEFULT_FG_COLOR = ColorConstants.lightGray; //연한회색
	public static final Color DEFULT_BG_COLOR = ColorConstants.gray; //진한회색
	
}
