/*
 * Draws the axis of GC labels. addRects builds one LabelRect per entry of the creator's GC list,
 * coloured from that GC's background and foreground colours. draw stacks the labels top to bottom
 * in equal shares of the area height.
 */
package com.evratia.tos.pno.ship.productivity.areas;

import com.evratia.tos.dto.ship.model.GCProductivityDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.ship.productivity.GCProductivityCreator;
import com.evratia.tos.pno.ship.qwp.rects.LabelRect;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.GC;

public class GCProductivityQuantityAxislArea extends VArea implements GCProductivityVertical {

	private static final Logger log = Logger.getLogger(GCProductivityQuantityAxislArea.class);
	public GCProductivityQuantityAxislArea(String pointType, String drawDirection, int gap1, int gap2) {
		super(pointType,drawDirection,gap1,gap2);

	}

	public void addRects() {
		clearChildren();
		try
		{
		GCProductivityCreator gcProductivityCreator = (GCProductivityCreator)this.getParentFrame().getParent().getParent(); 
		LabelRect gcRect = null;
		for(GCProductivityDomain rt : gcProductivityCreator.getGcList() )
		{
			
			gcRect = new LabelRect();
			gcRect.setForegroundColor(CColor.hexToRgb(rt.getGcBackColor()));
			gcRect.setFontcolor(CColor.hexToRgb(rt.getGcForeColor()));
			gcRect.setBackgroundColor(CColor.hexToRgb(rt.getGcBackColor()));
			
			// The label text is the GC number from index 3 onward, and only when the number has at
			// least five characters; otherwise the text stays unset.
			if(rt.getGcNo()!= null && !"".equals(rt.getGcNo()) && rt.getGcNo().length()>=5)
			{
				gcRect.setText(rt.getGcNo().substring(3));
			}
			add(gcRect);
			
		}
		
		
		}
		catch(Exception e)
		{
			// Any failure, such as a failed creator cast, is logged and leaves whatever labels
			// were already added.
			log.error(e);
		}		

	}

	protected void draw(GC gc) {
		
		LabelRect gcRect = null;
		int children_size = this.getChildren().size();
		for(int i =0; i<this.getChildren().size();i++)
		{
			gcRect = (LabelRect)this.getChild(i);
			gcRect.width = this.width;
			// Shares use integer division: height 300 with three labels gives 100 pixels each at y
			// 0, 100 and 200. With no children the loop never runs, so there is no division by
			// zero.
			gcRect.height = this.height/children_size;
			gcRect.x=x;
			gcRect.y = i*this.height/children_size;
			
			gcRect.draw(gc);
			
		}

	}

	protected void setAreaHeight() {
		this.height = this.getParentFrame().height;
	}

	protected void setAreaWidth() {
		
		this.width = this.getParentFrame().width;
		
	}

}
