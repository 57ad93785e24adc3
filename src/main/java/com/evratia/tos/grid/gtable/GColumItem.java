/*
 * Abstract grid element whose parent must be a GTable; subclasses supply its font.
 */
package com.evratia.tos.grid.gtable;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.graphics.Font;

public abstract class GColumItem extends ActivityRect {
	public abstract Font getFont();
	public GTable getGTable(){
		return (GTable) getParent();
	}
}
