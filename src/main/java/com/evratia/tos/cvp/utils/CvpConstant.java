package com.evratia.tos.cvp.utils;

/**
 * The direction values are signed steps of +1 or -1, so a caller can multiply an index offset by
 * them to walk a numbering forward or backward.
 */
public class CvpConstant {
	
    // row 넘버링 순방향
    public final static int DIRECTION_ROW_LEFT_RIGHT = 1;
    // row 넘버링 역방향
    public final static int DIRECTION_ROW_RIGHT_LEFT = -1;

    // bay 넘버링 순방향
    public final static int DIRECTION_BAY_BOW_STERN = 1;
    // bay 넘버링 역방향
    public final static int DIRECTION_BAY_STERN_BOW = -1;
    
    /** 적치 방향 옵션 - bay 방향 */
    public static final String STOWAGE_DIRECTION_BAY = "DIRECTION_BAY";

    /** 적치 방향 옵션 - row 방향 */
    public static final String STOWAGE_DIRECTION_ROW = "DIRECTION_ROW";

    /**
     * 적치 옵션 - Twin 방식
     */
    public static final String STOWAGE_TWIN = "TWIN";

    /**
     * 적치 옵션 - Tandem 방식
     */
    public static final String STOWAGE_TANDEM = "TANDEM";

}
