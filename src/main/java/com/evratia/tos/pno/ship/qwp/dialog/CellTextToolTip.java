package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.rects.ContainerRect;

/**
 * Cell Text Tool Tip 
 */
public class CellTextToolTip extends TextToolTip{

    /**
     * Constructor Method
     * 
     * @param root				Parent CanvasContainer
     * @param target             	LabelData
     * @param openPoint         	Base point of position to open Dialog
     * @param size             		Dialog Size
     */
	public CellTextToolTip(ContentsCanvasContainer root, ActivityRect target, VPoint openPoint, VPoint size) {
		super(root, target, openPoint, size);
	}
	
	/**
	 * The tooltip shows the rect's name, then the container's stowage and its position in its
	 * queue when a container is attached.
	 */
	public void setText(ActivityRect target) {
		try{
			ContainerRect ctnr = (ContainerRect)target;
			StringBuffer sb = new StringBuffer();
			sb.append(ctnr.getName());
			if(ctnr.getContainer()!=null){
				sb.append("\n").append(ctnr.getContainer().getStowage());
				sb.append("\n").append(ctnr.indexOfQueue()); 
			}
			this.text.setText(sb.toString());
		}catch(Exception ex){

		}
	}
}
