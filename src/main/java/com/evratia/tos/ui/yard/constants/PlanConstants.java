/*
 * Holds constants shared by the yard plan views: level codes, the key prefix and separator for job
 * models, pixel sizes of blocks, bays, rows and other cells, and the string names of fire and
 * command events. Each event or command constant is only a string, and for several of them the
 * text differs from the field name.
 */
package com.evratia.tos.ui.yard.constants;

public class PlanConstants {
	/**
	 * These level codes are 2 and 4, unlike SECTION 1 and LAYOUT 2 in IRequestAction, so the two
	 * sets of codes must not be mixed.
	 */
	public static final int SECTION = 2;
	public static final int LAYOUT = 4;

	public static final String JOB_MODEL_ID_PREFIX = "J:"; // job model 을 viewer
																												// 에 추가할 때 key 값의 prefix

	public static final String KEY_SEPERATOR = ":";

	/**
	 * A horizontal block is 430 by 62 and a vertical one 62 by 400, so the 62-pixel band of
	 * header, bay and row is the short side either way.
	 */
	public static final int BLOCK_LABEL_W = 60;
	public static final int BLOCK_LABEL_H = 30;
	public static final int BLOCK_HORIZONTAL_W = 430;
	public static final int BLOCK_HORIZONTAL_H = 62; // 2 + 40 + 20 => headr +
																										// bay band + row band
	public static final int BLOCK_VERTICAL_W = 62; // 2 + 40 + 20 => header + bay
																									// band + row band
	public static final int BLOCK_VERTICAL_H = 400;

	public static final int LAYOUT_BAY_WIDTH = 10;
	public static final int LAYOUT_BAY_HEIGHT = 12;

	public static final String LAYOUT_BLOCK_HORIZONTAL = "HORIZONTAL";
	public static final String LAYOUT_BLOCK_VERTICAL = "VERTICAL";

	public static final String LAYOUT_DIRECTION_BAY = "BAY";
	public static final String LAYOUT_DIRECTION_ROW = "ROW";

	public static final int LAYOUT_ROW_WIDTH = 10;
	public static final int LAYOUT_ROW_HEIGHT = 5;
	/**
	 * Twice LAYOUT_ROW_WIDTH: 2 × 10 = 20.
	 */
	public static final int LAYOUT_ROW_WIDTH_40 = 20;

	public static final int LAYOUT_JOBTYPE_WIDTH = 40;
	public static final int LAYOUT_JOBTYPE_HEIGHT = 55;

	public static final int LAYOUT_STATISTICS_WIDTH = 45;
	public static final int LAYOUT_STATISTICS_HEIGHT = 18;

	public static final int LAYOUT_REEFER_WIDTH = 4;

	/**
	 * These refresh event values are plain phrases with spaces, not copies of the field names.
	 */
	public static final String FIRE_REFRESH_VISUALS = "refresh visuals";
	public static final String FIRE_REFRESH_CHILDREN = "refresh children";
	public static final String FIRE_REFRESH_ALL_CHILDREN = "refresh all children";
	
	public static final String FIRE_BLOCK_POSITION_UPDATE = "FIRE_BLOCK_POSITION_UPDATE"; // GEF listener 에서 block 위치 이동된 것을 통보

	/**
	 * Boundary, coverage and restrict events each come in four kinds (create, update, delete and
	 * show/hide), and each value equals its field name.
	 */
	public final static String FIRE_BOUNDARY_CREATE = "FIRE_BOUNDARY_CREATE";
	public final static String FIRE_BOUNDARY_UPDATE = "FIRE_BOUNDARY_UPDATE";
	public final static String FIRE_BOUNDARY_DELETE = "FIRE_BOUNDARY_DELETE";
	public final static String FIRE_BOUNDARY_SHOW_HIDE = "FIRE_BOUNDARY_SHOW_HIDE";
	public final static String FIRE_COVERAGE_CREATE = "FIRE_COVERAGE_CREATE";
	public final static String FIRE_COVERAGE_UPDATE = "FIRE_COVERAGE_UPDATE";
	public final static String FIRE_COVERAGE_DELETE = "FIRE_COVERAGE_DELETE";
	public final static String FIRE_COVERAGE_SHOW_HIDE = "FIRE_COVERAGE_SHOW_HIDE";
	public final static String FIRE_RESTRICT_CREATE = "FIRE_RESTRICT_CREATE";
	public final static String FIRE_RESTRICT_UPDATE = "FIRE_RESTRICT_UPDATE";
	public final static String FIRE_RESTRICT_DELETE = "FIRE_RESTRICT_DELETE";
	public final static String FIRE_RESTRICT_SHOW_HIDE = "FIRE_RESTRICT_SHOW_HIDE";
	
	public final static String FIRE_CONTAINER_LOCATION_CHANGE = "FIRE_CONTAINER_LOCATION_CHANGE";
	
	public final static String FIRE_JOB_STATISTICS_MODEL = "change job statistics model";
	public final static String FIRE_YARD_JOB_STATISTICS_MODEL = "change yard job statistics model";

	// request commonParameter 를 담기 위한 사항들
	public static final String CMD_CREATE = "CMD_CREATE";
	/**
	 * Generic command names for create, update and delete; each value equals its field name.
	 */
	public static final String CMD_UPDATE = "CMD_UPDATE";
	public static final String CMD_DELETE = "CMD_DELETE";
	
	// Restrictor Commands
	public static final String CMD_RESTRICT_TIER_CREATE = "create restrict tier";
	
	/**
	 * YardZoomManager을 사용하는 viewer에서 사용하는 상수
	 */
	public static final String FIRE_ZOOM_IN_BAY		= "Yard Layout Zoom In";
	/**
	 * Paired with FIRE_ZOOM_IN_BAY; both values are phrases with spaces.
	 */
	public static final String FIRE_ZOOM_OUT_BAY	= "Yard Layout Zoom Out";

	/**
	 * Boundary Hold/Release
	 */
	public static final String CMD_HOLD = "boundary hold";
	/**
	 * Hold and release each have a plain form and a block form, making four command names in all.
	 */
	public static final String CMD_HOLD_BLOCK = "boundary hold - block";
	public static final String CMD_HOLD_RELEASE = "boundary hold release";
	public static final String CMD_HOLD_RELEASE_BLOCK = "boundary hold release - block";

	public static final String CMD_ASSIGN_DRIVING_LANE = "CMD_ASSIGN_DRIVING_LANE";

	/**
	 * Switches automatic coverage on or off; the two values differ only in the last word.
	 */
	public static final String CMD_AUTO_COVERAGE_ON = "auto coverage on";
	public static final String CMD_AUTO_COVERAGE_OFF = "auto coverage off";
}
