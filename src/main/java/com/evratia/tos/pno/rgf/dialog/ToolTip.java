package com.evratia.tos.pno.rgf.dialog;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public abstract class ToolTip{
	
	private String name;
	protected ContentsCanvasContainer root;
	protected ActivityRect target;
	protected ArrayList<ActivityRect> targetList;
	protected VPoint openPoint;
	protected Composite parent;
	
	/**
	 * 하나의 대상 Rectangle에 대한 툴팁
	 * @param root
	 * @param target
	 * @param openPoint
	 */
	public ToolTip(ContentsCanvasContainer root, ActivityRect target, VPoint openPoint) {
		this.root = root;
		this.target = target;
		this.openPoint = openPoint;
		
		// The Composite is created before createContents so that subclasses can add their widgets
		// to parent.
		this.parent = new Composite(root.getCanvas(), SWT.NONE);
		// createContents is called from the constructor, so subclass fields are not yet
		// initialized when it runs.
		createContents();
	}
	/**
	 * 하나의 대상 Rectangle에 대한 툴팁을 지정한 크기로 만든다.
	 * @param root
	 * @param target
	 * @param openPoint
	 * @param toolTipSize
	 */
	public ToolTip(ContentsCanvasContainer root, ActivityRect target, VPoint openPoint,VPoint toolTipSize) {
		this.root = root;
		this.target = target;
		this.openPoint = openPoint;
		
		this.parent = new Composite(root.getCanvas(), SWT.NONE);
		createContents();
		// Bounds are set after the contents exist; the tooltip is placed 10 pixels right of and
		// below openPoint.
		this.parent.setBounds(openPoint.x+10,openPoint.y+10,toolTipSize.x,toolTipSize.y);
	}
	
	/**
	 * 여러 대상 Rectangle에 대한 툴팁
	 */
	public ToolTip(ContentsCanvasContainer root, ArrayList<ActivityRect> targetList,VPoint openPoint,VPoint toolTipSize) {
		this.root = root;
		this.targetList = targetList;
		this.openPoint = openPoint;
		
		this.parent = new Composite(root.getCanvas(), SWT.NONE);
		createContents();
		this.parent.setBounds(openPoint.x+10,openPoint.y+10,toolTipSize.x,toolTipSize.y);
 	}
	
	/**
	 * 마우스의 위치로 툴팁을 이동한다. 캔버스를 벗어나면 왼쪽에 표시한다.
	 * @param x
	 * @param y
	 */
	public void move(int x,int y){
		// If the tooltip would overflow the canvas on the right, it is flipped to the left of the
		// cursor: x=500 and width 200 on a 600-wide canvas gives x=310.
		if(x + parent.getSize().x > root.getCanvas().getSize().x){
			parent.setLocation(x+10-parent.getBounds().width, y+10);
		}else{
			parent.setLocation(x+10,y+10);
		}
	}
	
	/**
	 * Override in your subclass!!!
	 */
	protected abstract void createContents();
	
	public void dispose(){
		// The tooltip owns parent; disposing it also disposes every child widget.
		parent.dispose();
	}
	
	public boolean isDispose(){
		return parent.isDisposed();
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * @return the target
	 */
	public ActivityRect getTarget() {
		return target;
	}
	
	/**
	 * @param target the target to set
	 */
	public void setTarget(ActivityRect target) {
		this.target = target;
	}
	
	/**
	 * @return the root
	 */
	public ContentsCanvasContainer getRootContentsCanvasContainer() {
		return root;
	}
	/**
	 * @param root the root to set
	 */
	public void setRoot(ContentsCanvasContainer root) {
		this.root = root;
	}
	
	/**
	 * @return the targetList
	 */
	public ArrayList<ActivityRect> getTargetList() {
		return targetList;
	}
	
	/**
	 * @param targetList the targetList to set
	 */
	public void setTargetList(ArrayList<ActivityRect> targetList) {
		this.targetList = targetList;
	}
	
}
