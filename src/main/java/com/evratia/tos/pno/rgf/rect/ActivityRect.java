/*
 * Models a drawable rectangle that is also a node in a tree, carrying colours, visibility,
 * selection and enabled flags, and an optional domain object. The child list is created lazily.
 * add links each child back through setParent, and sibling lookups go through the parent's list,
 * so they need a parent. Removal and clearing leave the removed children's parent links untouched.
 * paint draws one node, paintChildren walks the tree depth-first, and the Canvas overloads open a
 * GC of their own and dispose it.
 */
package com.evratia.tos.pno.rgf.rect;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.VRectangle;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Canvas;

public class ActivityRect extends VRectangle implements Cloneable {
	/** Rectangle Name **/
	private String name;
	/**
	 * 前景色：如文本色
	 */
	protected Color foregroundColor = CColor.getBlack();
	/**
	 * 背景色，绘制的矩形的颜色
	 */
	protected Color backgroundColor = CColor.getWhite();
	/**
	 * 边框色
	 */
	protected Color borderColor = CColor.getBlack();
	/**The parent Rectangle Mode**/
	private ActivityRect parent;
	/**a array list to save the children**/
	private ArrayList<ActivityRect> children;
	/**This mode visible**/
	private boolean isVisible = true;
	/**This mode is selected**/
	private boolean isSelected = false;
	/**This mode is enabled**/
	private boolean isEnabled = true;
	protected int border = 3;
	/**业务数据**/
	protected OpusDomain domain;
	public ActivityRect() {
		
	}

	public ActivityRect(String name) {
		this.name = name;
	}

	public ActivityRect(String name, Color foregroundColor,
			Color backgroundColor) {
		this.name = name;
		this.foregroundColor = foregroundColor;
		this.backgroundColor = backgroundColor;
	}

	public ActivityRect(String name, Color foregroundColor,
			Color backgroundColor, Color borderColor) {
		this.name = name;
		this.foregroundColor = foregroundColor;
		this.backgroundColor = backgroundColor;
		this.borderColor = borderColor;
	}

	/*************************setBounds AND GetBounds************************************/
	public VRectangle getBounds(){
		// Returns a fresh rectangle, so changing it does not move this node; use setBounds for
		// that.
		return new VRectangle(x,y,width,height);
	}
	
	public void setBounds(VRectangle rect){
		x= rect.x;
		y=rect.y;
		width=rect.width;
		height=rect.height;
	}
	/*************************Get And Set point************************************/
	public void setPoint(int x ,int y){
		this.x = x;
		this.y = y;
	}
	
	public VPoint getPoint(){
		return new VPoint(x,y);
	}
	/************************Set Size*************************************/
	public void setSize(int width,int height){
		this.width = width;
		this.height = height;
	}
	/************************Get And Set Color*************************************/
	public Color getBackgroundColor() {
		return backgroundColor;
	}

	public Color getForegroundColor() {
		return foregroundColor;
	}

	public Color getBorderColor() {
		return borderColor;
	}
	
	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	public void setForegroundColor(Color foregroundColor){
		this.foregroundColor = foregroundColor;
	}
	public void setBorderColor(Color borderColor){
		this.borderColor = borderColor;
	}
	/************************Get And Set Name************************************/
	public String getName() {
		// A null name is replaced by the empty string and stored, so name comparisons on children
		// never meet a null.
		if(name==null){
			name = "";
		}
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**********************Get And Set Children********************************************/
	public ArrayList<ActivityRect> getChildren(){
		if(children==null){
			children = new ArrayList<ActivityRect>();
		}
		return children;
	}	
	public void setChildren(ArrayList<ActivityRect> children){
		this.children = children;
	}	
	/**
	 * 获得一个克隆品
	 * @return
	 */
	public ActivityRect clone(){
		try {
			// Object.clone copies fields shallowly, so the clone shares the parent, colours,
			// domain and the child objects themselves, and those children still name this node as
			// their parent.
			ActivityRect clone = (ActivityRect)super.clone();
			// The clone gets its own child list, so adding or removing a child on it leaves this
			// node's children as they are.
			if (children != null) {
				clone.children = new ArrayList<ActivityRect>(children);
			}
			return clone;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
	/*****************************Use his index to find his child***********************************************/
	public ActivityRect  getChild(int index){
		// An index outside the list throws IndexOutOfBoundsException; on a node without children
		// any index fails.
		if(this.children==null){
			this.children = new ArrayList<ActivityRect> ();
		}
		return this.children.get(index);
	}
	/**
	 * change the child.
	 * @param index
	 * @param child
	 */
	public void setChild(int index,ActivityRect child){
		// Replacement happens only for an existing index; a larger index is silently ignored, and
		// the replaced child keeps its old parent link.
		if(index<getChildren().size()){
			children.set(index, child);
			child.setParent(this);
		}
	}
	/*************************Use his class as mark to find his child*************************************************/
	public ActivityRect getChild(Object object){
		// The argument is matched against each child's runtime Class, and the first exact match
		// wins, so subclasses of the given class do not match. This reads the list directly, so
		// the list must already exist.
		int index = -1;

		int children_size = children.size();
		for(int i=0;i<children_size;i++){
			if(this.children.get(i).getClass().equals(object)){
				index = i;
				break;
			}
		}
		return index < 0 ? null : this.children.get(index);
	} 
	/**********************************Use his name to find his child********************************************************/
	public ActivityRect getChild(String name){
		int index =-1;

		// A missing name returns null; a list that was never created is created first.
		int children_size = getChildren().size();
		for(int i=0;i<children_size;i++){
			if(this.children.get(i).getName().equals(name)){
				index = i;
				break;
			}
		}
		return index < 0 ? null : this.children.get(index);	
	}	
	/*******************************************************************************************/
	/**
	 * get the last child of current rectangle.
	 * @return
	 */
	public ActivityRect getLastChild(){
		// Throws when the list is empty or was never created.
		return this.children.get(this.children.size()-1);
	}
	/********************************get nextbrother***************************************************************/
	public ActivityRect getNextBrother(){

		// With three siblings, a node at index 0 gets index 1, while the node at index 2 fails the
		// test 2 < 2 and gets null.
		if(indexOf() < getParent().getChildren().size()-1){
			return getParent().getChild(indexOf()+1);
		}else{
			return null;
		}
	}	
	/**************************get formerbrother*******************************************************************/
	public ActivityRect getFormerBother(){

		// Index 0, or -1 when the parent's list does not hold this node, yields null.
		if(this.indexOf()>0){
			if(this.indexOf()>0){
				return getParent().getChild(this.indexOf()-1);				
			}
		}
		return null;
	}
	/************************get Brother at *index***********************************************************************/
	public ActivityRect getBrother(int index){

		// Out-of-range indices return null instead of throwing.
		if(index>=0&&index<getParent().getChildren().size()){
			return getParent().getChild(index);		
		}else{
			return null;
		}	
	}
	/************************get the size of brother*************************************************************************/	
	public int getBrotherCount(){
		return getParent().getChildren().size();
	}
	/*******************************get the index of myself in the parent Rectangle**********************************************/
	public int indexOf(){
		// Matches by equals in the parent's list and returns -1 when this node has been removed
		// from it. Each sibling method calls this, so each needs a parent.
		return getParent().getChildren().indexOf(this);
	}	
	/**************************find wheather is mychild*******************************************************************/
	public boolean isChild(ActivityRect childRect){
		boolean isChild = false;
		// Creates the children list when it was never created.
		int children_size = getChildren().size();
		for(int i=0;i<children_size;i++){
			// Matches by equals, not by identity.
			if(this.children.get(i).equals(childRect)){
				isChild = true;
				break;
			}
		}
		return isChild;
	}
	/*********************************check it has children or not***********************************************************/
	public boolean beChildren(){
		boolean beChildren = false;
		// Reads the field directly, so asking does not create an empty list.
		if(this.children!=null&&this.children.size()>0){
			beChildren = true;
		}
		return beChildren;	
	}	
	/***********************find wheather is mychild************************************************************************/
	public boolean isChild(String name){
		boolean isChild = false;
		// Creates the children list when it was never created.
		int children_size = getChildren().size();
		for(int i=0;i<children_size;i++){
			if(children.get(i).getName().equals(name)){
				isChild = true;
				break;
			}
		}
		return isChild;
	}	
	/**********************************add array list child****************************************************************/
	public void add(ActivityRect child){
		if(this.children==null){
			this.children = new ArrayList<ActivityRect>();
		}
		this.children.add(child);
		child.setParent(this);
	}
	/********************************add child at index******************************************************************/
	public void add(int index,ActivityRect child){
		// An index at or beyond the size appends: with two children, index 5 puts the child at
		// position 2. A negative index reaches ArrayList.add and throws.
		if(index<getChildren().size()){
			getChildren().add(index, child);
			child.setParent(this);
		}else{
			add(child);
		}
	}
	/**************************************remove index***************************************************************/
	public void remove(int index){
		// Only the list changes; the removed child still names this node as its parent.
		getChildren().remove(index);
	}
	/*********************************remove child name**********************************************************************/
	public void remove(String name){
		int children_size = getChildren().size();
		// Only the first child with that name is removed. The loop stops at once, because its
		// bound was taken before the list shrank.
		for(int i=0;i<children_size;i++){
			if(getChild(i).getName().equals(name)){
				remove(i);
				break;
			}
		}		
	}
	/*************************clear Children******************************************************************************/
	public void clearChildren(){
		if(children!=null){
			this.children.clear();
		}
	}
	/*********************************clear Grand children*****************************************************************/
	public void clearGrandChildren(){
		if(children!=null){
			// Direct children stay; only their own child lists are emptied.
			int children_size = getChildren().size();
			for(int i=0;i<children_size;i++){
				getChild(i).clearChildren();
			}		
		}
	}	
	/***************************Getter and Setter Visible*****************************************************************/
	public boolean isVisible() {
		return isVisible;
	}
	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}
	
	public void changeVisible(){
		if(this.isVisible){
			this.isVisible = false;
		}else{
			this.isVisible = true;
		}
	}
/*************************************selected**************************************************************************/
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
/**************************************enabled*************************************************************************/
	public boolean isEnabled() {
		return isEnabled;
	}
	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	/******************************get parent*****************************************************************/
	public ActivityRect getParent() {
		return parent;
	}
	/*******************************set the parent*********************************************************/
	public void setParent(ActivityRect parent) {
		this.parent = parent;
	}

	/**********************************初始绘制************************************************************************/
	public void paint(GC gc) {
		// Hidden nodes draw nothing. A selected node is filled with its background and then framed
		// by three outlines: a dark gray ring inset by 1, a white dotted ring inset by 2, and a
		// solid dark gray border.
		if (this.isVisible) {
			if (this.isSelected) {
				// 绘制背景
				gc.setLineWidth(1);// 设置线的宽度
				gc.setForeground(CColor.getSelectionColor());
				gc.setForeground(CColor.getDarkGray());
				gc.setBackground(getBackgroundColor());
				gc.fillRectangle(this.getRectangle());
				// 绘制阴影边框

				gc.drawRectangle(x + 1, y + 1, width - 2, height - 2);

				// 绘制框体
				gc.setForeground(CColor.getWhite());
				// The dotted style is reset to solid afterwards so that later drawing on the same
				// GC is not dotted.
				gc.setLineStyle(SWT.LINE_DOT);
				gc.drawRectangle(x + 2, y + 2, width - 4, height - 4);

				gc.setLineStyle(SWT.LINE_SOLID);
				gc.setForeground(CColor.getDarkGray());
				gc.drawRectangle(this.getRectangle());
			} else {
				// Drawing the outline first in the default back colour erases any selection border
				// left from an earlier selected paint. The fill and outline then use this node's
				// own colours.
				gc.setLineWidth(1);// 设置线的宽度
				// 首先去掉选择的效果
				gc.setForeground(CColor.getDefaultBackColor());
				gc.drawRectangle(this.getRectangle());
				// 选择是FOREGROUND颜色
				gc.setForeground(this.getForegroundColor());
				gc.setBackground(this.getBackgroundColor());
				// 把自身绘制上去
				gc.fillRectangle(this.getRectangle());
				gc.drawRectangle(this.getRectangle());
			}
		}
	}
	
	/**
	 * 绘制子控件
	 */
	public void paintChildren(GC gc) {
		// Draws this node before its children, so children appear over their parent. A node with
		// no child list paints only itself, because the failure is caught. Any other exception is
		// swallowed and stops the rest of the walk.
		paint(gc);
		try {
			int children_size = children.size();
			if (children != null && children.size() > 0) {
				for (int i = 0; i < children_size; i++) {
					children.get(i).paintChildren(gc);
				}
			}
		} catch (Exception e) {

		}
	}
	
	/**
	 * 根据选择状态动态改变控件被选择或去选的状态
	 */
	public void paintSelection(GC gc) {
		// Draws the same three selection outlines as a selected paint, without the fill, so
		// selection can be shown without redrawing the contents.
		gc.setForeground(CColor.getDarkGray());
		gc.drawRectangle(x + 1, y + 1, width - 2, height - 2);
		gc.setForeground(CColor.getWhite());
		gc.setLineStyle(SWT.LINE_DOT);
		gc.drawRectangle(x + 2, y + 2, width - 4, height - 4);
		gc.setLineStyle(SWT.LINE_SOLID);
		gc.setForeground(CColor.getDarkGray());
		gc.drawRectangle(this.getRectangle());
	}
	
	/**
	 * 根据选择状态动态改变控件被选择或去选的状态
	 */
	public void paintSelection(Canvas parentCanvas) {
		// The GC is disposed right after use because it holds a native resource.
		GC gc = new GC(parentCanvas);
		paintSelection(gc);
		gc.dispose();
	}
	/**
	 * 根据选择状态动态改变控件被选择或去选的状态
	 */
	public void paintDeselection(GC gc) {
		// Overdraws both inner rings in the background colour and the border in the foreground
		// colour, bringing back the look of an unselected paint.
		gc.setForeground(getBackgroundColor());
		gc.drawRectangle(x + 1, y + 1, width - 2, height - 2);
		gc.setForeground(getBackgroundColor());
		gc.drawRectangle(x + 2, y + 2, width - 4, height - 4);
		gc.setForeground(getForegroundColor());
		gc.drawRectangle(this.getRectangle());
	}
	/**
	 * 根据选择状态动态改变控件被选择或去选的状态
	 */
	public void paintDeselection(Canvas parentCanvas) {
		GC gc = new GC(parentCanvas);
		paintDeselection(gc);
		gc.dispose();
	}
	
	public void repaint(Canvas parentCanvas) {
		// First clears the area to the canvas background, then fills and outlines it in this
		// node's colours. Children are not repainted.
		GC gc = new GC(parentCanvas);
		// 先去掉
		gc.setBackground(parentCanvas.getBackground());
		gc.fillRectangle(this.getRectangle());
		// 再设置各个色调，再重画
		gc.setBackground(getBackgroundColor());
		gc.setForeground(getForegroundColor());
		gc.fillRectangle(this.getRectangle());
		gc.drawRectangle(this.getRectangle());
		gc.dispose();
	}
	
	public void erase(Canvas parentCanvas) {
		try {
			// Fills the area with the canvas background and outlines it in the canvas foreground.
			// Any failure, such as a disposed canvas, is ignored.
			GC gc = new GC(parentCanvas);
			gc.setBackground(parentCanvas.getBackground());
			gc.setForeground(parentCanvas.getForeground());
			gc.fillRectangle(this.getRectangle());
			gc.drawRectangle(this.getRectangle());
			gc.dispose();
		} catch (Exception e) {
		}
	}

	public OpusDomain getDomain() {
		return domain;
	}
	public void setDomain(OpusDomain domain) {
		this.domain = domain;
	}
	
}
