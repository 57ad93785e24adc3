/*
 * Holds the color entries as public static, non-final String fields grouped under short headings,
 * with no initializers and no methods. Each field reads null until some code assigns it, and any
 * code can overwrite it later, so the value a reader sees depends on when it reads. Renaming a
 * field breaks every caller that refers to it by name.
 */
package com.evratia.tos.pno.rcp.constant;

/**
 * <p><strong>Description:</strong>
 * 该类主要完成对颜色的定义
 * </p>
 *
 */
public class ColorConstants {

    // 成组框
    public static String GROUP_TITLE;
    public static String GROUP_BG;
    public static String PGROUP_TITLE;       //标题字
    public static String PGROUP_TITLE_BG;    //标题背景 
    public static String PGROUP_BG;          //组背景
    // 页卡
    public static String TAB_TITLE;  	//选中标题字
    public static String TAB_TITLE_BG; //标题背景 
    public static String TAB_BG;       //  组背景

    // 输入框
    public static String INPUT_TXT;
    public static String INPUT_BG;
    public static String INPUT_REQUIRED;

    // 树
    public static String TREE_BG;
    public static String TREE_TXT;
    public static String TREE_TXT_MOUSEOVER;

    // 表格
    public static String GRID_BG;
    public static String GRID_HEADER_BG;
    public static String GRID_ROW_MOUSEOVER_BG;

    // 对话框
    public static String DIALOG_TITLE;
    public static String BLACK_GNRL;
    public static String WHITE_GNRL;
    public static String BLUE_GNRL;
    public static String BLUE_DARK;
    // 蓝色RYB - (T) or BYR - (QT)
    public static String BLUE_LIGHT1;
    public static String BLUE_LIGHT4;
    public static String GRAY_GNRL;
    public static String GRAY_LOW;
    public static String GRAY_LIGHT2;
    // 红色
    public static String RED_GNRL;
    public static String RED_DARK;
    // 紅色RYB - (T) or BYR - (QT)
    public static String RED_LIGHT3;

    //  浅灰色
    public static String LIGHT_GRAY;
    //  深蓝色
    public static String DARK_BLUE;
    // 黄色 
    public static String YELLO_GNRL;
    // 淡蓝色
    public static String CYAN_LIGHT;
    // 粉红色
    public static String PINK;
    // 橙色
    public static String ORANGE;
    public static String GREEN_DARK;
    public static String GREEN_LIGHT;
    // 水蓝色
    public static String GREEN_LIGHT2;
    // 谈青色
    public static String GREEN_LIGHT3;

    // 土黄色
    public static String KHAKI_DARK;

    /**
     * The CTL_ fields have no heading. Like the rest, they are separate fields even where the
     * names are close, as with CTL_RED1 and CTL_RED2, so one can change without the other.
     */
    public static String CTL_RED1;
    public static String CTL_BLUE1;
    public static String CTL_RED2;
    public static String CTL_BLUE2;
    public static String CTL_GREEN1;

    // 船预配 
    public static String UIGTE03VIEW_VALID;
    public static String UIGTE03VIEW_PROBLEM;

    // 车辆维护 
    public static String VMT_LBLBTN_GB;
    /**
     * The four VMT_CNTR_ fields differ only by the color in their names, and each is set and read
     * on its own.
     */
    public static String VMT_CNTR_BLUE;
    public static String VMT_CNTR_RED;
    public static String VMT_CNTR_GRAY;
    public static String VMT_CNTR_YELLOW;

    // 堆场计划
    public static String VSP_DIS_BG;
    public static String VSP_LOD_BG;
    public static String VSP_DIS_FG;
    public static String VSP_LOD_FG;

    // 堆场查询
    public static String YDP_LAYOUT_DSF;
    /**
     * YDP_LAYOUT_ has nine separate fields here. A tenth would need a new field, since the class
     * has no map or list to extend.
     */
    public static String YDP_LAYOUT_LST;
    public static String YDP_LAYOUT_GI;
    public static String YDP_LAYOUT_GO;
    public static String YDP_LAYOUT_RI;
    public static String YDP_LAYOUT_RO;
    public static String YDP_LAYOUT_RT;
    public static String YDP_LAYOUT_RF;
    public static String YDP_LAYOUT_R1;

}
