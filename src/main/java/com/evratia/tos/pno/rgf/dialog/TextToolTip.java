/*
 * Shows a target rect's information as read-only multi-line text in a tooltip panel. The
 * superclass constructor creates the panel and runs createContents, which fills the text through
 * the subclass's setText; the panel is then placed 10 pixels right of and below the open point.
 * setTarget refreshes the text.
 */
package com.evratia.tos.pno.rgf.dialog;

import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Text;

/**
 * 대상 Rectangle의 정보를 Text필드로 보여주는 툴팁
 */
public abstract class TextToolTip extends ToolTip{
	
	/**
	 * Has no initializer, which would reset it after the superclass constructor set it.
	 */
	protected Text text;
	
	/**
	 * Rectangle의 이름을 Text필드로 하는 간단한 툴팁
	 * @param root
	 * @param target
	 * @param openPoint
	 * @param toolTipSize
	 */
	public TextToolTip(ContentsCanvasContainer root, ActivityRect target, VPoint openPoint,VPoint toolTipSize) {
		super(root, target, openPoint);
		this.parent.setBounds(openPoint.x+10,openPoint.y+10,toolTipSize.x,toolTipSize.y);
	}

	@Override
	protected void createContents() {
		try{
			parent.setLayout(new GridLayout());
			text = new Text(parent, SWT.MULTI);
			
			GridData menuCanvasGridData = new GridData(SWT.FILL, SWT.FILL,true, true);
			text.setLayoutData(menuCanvasGridData);
			text.setVisible(true);
			text.setEditable(false);
			text.setBackground(CColor.getToolTip());
			text.setForeground(CColor.getBlue());
			parent.setBackground(CColor.getToolTip());
			
			// Runs inside the superclass constructor, so setText cannot yet see fields its
			// subclass constructor assigns.
			setText(target);
		}catch(Exception e){
		}		
 	}
	
	@Override
	public void setTarget(ActivityRect target){
		this.target = target;
		setText(target);
	}
	
	public abstract void setText(ActivityRect rect);
}
