package com.evratia.tos.ui.yard.tools;

import com.evratia.tos.ui.gef.tools.GefMarqueeSelectionTool;

/**
 * 可以在编辑区域内拖动鼠标选择对象。
 */
public class BayViewSelectionTool extends GefMarqueeSelectionTool {
}
