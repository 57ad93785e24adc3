/*
 * String keys for eight compass directions plus center, matching names for box edge and corner
 * points, and one-letter side codes; every member is static, so callers use them without an
 * instance.
 */
package com.evratia.tos.pno.rgf;

public class CDirection {
    
    private static CDirection cDirection;

    public static final String direction_north = "north";
    public static final String direction_northEast = "northEast";
    public static final String direction_east = "east";
    public static final String direction_southEast = "southEast";
    public static final String direction_south = "south";
    public static final String direction_southWest = "southWest";
    public static final String direction_west = "west";
    public static final String direction_northWest = "northWest";
    public static final String direction_center = "center";
    
    public static final String direction_centerfill = "centerfill";
    

    public static final String point_top = "top";
    public static final String point_topRight = "topRight";
    public static final String point_right = "right";
    public static final String point_bottomRight = "bottomRight";
    public static final String point_bottom = "bottom";
    public static final String point_bottomLeft = "bottomLeft";
    public static final String point_Left = "left";
    public static final String point_topLeft = "topLeft";
    /**
     * point_center and direction_center hold the same value "center", so a string compare cannot
     * tell which set a value came from.
     */
    public static final String point_center = "center";

    /**
     * starBoard and portSide are not final, so any code can reassign these side codes.
     */
    public static String starBoard = "S";
    public static String portSide = "P";

}
