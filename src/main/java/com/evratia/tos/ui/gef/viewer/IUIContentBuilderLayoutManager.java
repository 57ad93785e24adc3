package com.evratia.tos.ui.gef.viewer;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * UI Content Builder LayoutManager.
 */

public interface IUIContentBuilderLayoutManager<IPoint> {
	/**
	 * The type parameter named IPoint hides the IPoint interface; any type can be bound.
	 */
	void initialize();
	/** 只提供Layout算法.. 没有结合 Draw2D 和 GEF */
	Rectangle getLayout(IPoint ip);
}
