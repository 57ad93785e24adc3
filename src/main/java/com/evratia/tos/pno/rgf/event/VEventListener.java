package com.evratia.tos.pno.rgf.event;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import java.util.ArrayList;

import org.eclipse.swt.events.MouseEvent;

public class VEventListener{
	
	private String name;
	protected ContentsCanvasContainer root;
	protected ArrayList<VArea> targetAreas;
	protected ArrayList<ActivityRect> selectedRects;
	
	protected VArea selectedArea;
	/**
	 * Rectangle들이 최대로 선택 될 수 있는 개수
	 */
	protected int MAX_selectedRects=100;
	protected boolean isInEventArea=false;
	
	public VEventListener(){}
	
	public VEventListener(ContentsCanvasContainer root){		
		this.root = root;
		this.selectedRects = new ArrayList<ActivityRect>();
	}
	
	public VEventListener(ContentsCanvasContainer root,VArea theArea){		
		this.root = root;
		this.selectedRects = new ArrayList<ActivityRect>();
		addArea(theArea);
	}
	
	/**
	 * Raw Vector Data를 가공한 VArea들을 세팅 할 수 있도록 Setter를 만듬
	 * @See VArea.java
	 */
	public void addArea(VArea targetAreas){
		// The list is created lazily, so the no-argument constructor leaves targetAreas and
		// selectedRects null.
		if(this.targetAreas == null){
			this.targetAreas = new ArrayList<VArea>();
		}
		this.targetAreas.add(targetAreas);
	}
	
	/**
	 * 마우스 이벤트가 보이는 대상 Area 안에 있는지 확인하고, 있으면 selectedArea로 지정한다.
	 */
	protected boolean isInEventArea(MouseEvent e){
		boolean isInEventArea = false;
			 // 이벤트와 Rect가 일치 하는것을 찾음.
			for(int i=0; i<targetAreas.size(); i++){
				if(targetAreas.get(i) != null && targetAreas.get(i).isVisible()){
					// The hit box extends 5 pixels beyond the left and top edges, and the right
					// and bottom edges are inclusive.
					if(targetAreas.get(i).x -5 <= e.x && e.x <= targetAreas.get(i).x + targetAreas.get(i).width&&(targetAreas.get(i).y-5) <= e.y && e.y <= targetAreas.get(i).y+ targetAreas.get(i).height){
						selectedArea = targetAreas.get(i);
						// selectedArea is left unchanged when nothing matches.
						isInEventArea=true;
					}
				}		
		}
		return isInEventArea;
	}
	
	/**
	 * @return the targetAreas
	 */
	public ArrayList<VArea> getTargetAreas() {
		return targetAreas;
	}

	/**
	 * @return the selectedRects
	 */
	public ArrayList<ActivityRect> getSelectedRects() {
		return selectedRects;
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
	 * @return the mAX_selectedRects
	 */
	public int getMAX_selectedRects() {
		return MAX_selectedRects;
	}

	/**
	 * @param rects the mAX_selectedRects to set
	 */
	public void setMAX_selectedRects(int rects) {
		MAX_selectedRects = rects;
	}
	
	
	/**
	 * @return the root
	 */
	public ContentsCanvasContainer getParentCanvasContainer() {
		return root;
	}

	/**
	 * 특정한 Area가 targetAreas에 몇번째에 있는지 알아오는 녀석.
	 * @param selectedArea
	 * @return 위치, 없으면 -1
	 */
	public int indexOfTargetAreas(VArea selectedArea){
		int index = -1;
		
		for(int i=0; i<getTargetAreas().size(); i++){
			// Uses equals on the argument, so a null selectedArea throws; the first match wins.
			if(selectedArea.equals(getTargetAreas().get(i))){
				index = i;
				break;
			}
		}		
		return index;
	}
	
}
