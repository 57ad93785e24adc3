/*
 * LayoutNode subclass adding no state; its constructor only calls the LayoutNode constructor.
 */
package com.evratia.graphic.gef.model.berth;

import com.evratia.graphic.gef.model.LayoutNode;

public class ImageModel extends LayoutNode
{

	public ImageModel()
	{
		super();
	}

}
