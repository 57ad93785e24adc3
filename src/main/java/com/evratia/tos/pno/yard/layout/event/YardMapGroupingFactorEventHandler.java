/*
 * Recolours the plan areas of the yard canvas to pick out one grouping-factor sequence or a set of
 * them. Each public entry point first resets every plan area to the colour mode used for the block
 * plan. It then puts areas into mode 99 with either the configured selected colour or light gray.
 * The root figure is read from YardMachinePositionInstanceDomain when the handler is constructed,
 * so that canvas must exist at that point, and a canvas replaced later is not seen. The counters
 * and figure fields are scratch state rewritten by each walk.
 */
package com.evratia.tos.pno.yard.layout.event;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ColorFilterIni;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.model.YardMachinePositionInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;

public class YardMapGroupingFactorEventHandler {
	
	private Color selectColor;
	private final YardMapFigure rootFigure = YardMachinePositionInstanceDomain.getInstance().getYardPlanMultianvas().getRootFigure();
	private YardBlockFigure blockFigure;
	private YardPlanAreaFigure yardPlanAreaFigure;
	private int rootFigureChildrenSize = 0; 
	private int blockFigureChildrenSize = 0;
	
	
	public YardMapGroupingFactorEventHandler(){
		
	}
	

	public void initialize(String factorClass, String pSeq){
		//Area 배경색 초기화 
		initializeYardBlockSelectArea();
		//선택한 Block을 제외한 나머지 색 Gray로 변경 
		selectAreaColorSetting(factorClass, pSeq);
	}

	public void initialize(String factorClass, String pSeq, String bayOrder){
		//Area 배경색 초기화 
		initializeYardBlockSelectArea();
		//선택한 Block을 제외한 나머지 색 Gray로 변경 
		selectAreaColorSetting(factorClass, pSeq, bayOrder);
	}
	
	/**
	 * The reset matters here. setPlanAreaColorSetting changes only areas missing from the map, so
	 * areas in the map keep the block-plan mode that initializeYardBlockSelectArea has just given
	 * them.
	 */
	public void setPlanAreaList(HashMap<String, String> pSeqMap){
		//Area 배경색 초기화 
		initializeYardBlockSelectArea();
		//선택한 Block을 제외한 나머지 색 Gray로 변경 
		setPlanAreaColorSetting(pSeqMap);
	}
	
	
	/**
	 * The mode comes from YardPlanJobDomain. For example, a block-plan mode of 3 is applied as 3,
	 * while 99 is applied as 0, so no area is left in selection mode after this runs.
	 */
	public void initializeYardBlockSelectArea(){
		rootFigureChildrenSize = 0;
		blockFigureChildrenSize = 0;
		rootFigureChildrenSize = rootFigure.getChildren().size();
		for(int i = 0; i < rootFigureChildrenSize; i++){
			this.blockFigure = (YardBlockFigure)rootFigure.getChildren().get(i);
			blockFigureChildrenSize = this.blockFigure.getChildren().size();
			for(int j = 0; j < blockFigureChildrenSize; j++){
				if(blockFigure.getChildren().get(j) instanceof YardPlanAreaFigure){
					this.yardPlanAreaFigure = (YardPlanAreaFigure)blockFigure.getChildren().get(j);

					// 선택 모드(99)이면 기본 모드(0)로 되돌린다
					this.yardPlanAreaFigure.setColorMode(
						YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan() == 99 
						? 0 : YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan()
					);

					this.yardPlanAreaFigure.repaint();
				}
			}

		}		
	}

	/**
	 * pSeq must be non-null because equals is called on it; the area's sequence goes through
	 * NullChecker.fixNullString before the comparison. Every plan area ends in mode 99. For pSeq
	 * "5", an area with sequence "5" gets the selected colour from ColorFilterIni, and one with
	 * "7" gets light gray.
	 */
	public void selectAreaColorSetting(String factorClass , String pSeq){
		rootFigureChildrenSize = 0;
		blockFigureChildrenSize = 0;
		rootFigureChildrenSize = rootFigure.getChildren().size();
		selectColor = SWTResourceManager.getColor(ColorFilterIni.getInstance().getSelectedColor());
		for(int i = 0; i < rootFigureChildrenSize; i++){
			this.blockFigure = (YardBlockFigure)rootFigure.getChildren().get(i);
			blockFigureChildrenSize = this.blockFigure.getChildren().size();
			for(int j = 0; j < blockFigureChildrenSize; j++){
				if(blockFigure.getChildren().get(j) instanceof YardPlanAreaFigure){
					this.yardPlanAreaFigure = (YardPlanAreaFigure)blockFigure.getChildren().get(j);		
					if(pSeq.equals(NullChecker.fixNullString(this.yardPlanAreaFigure.getAllocatedSeq()))){
						this.yardPlanAreaFigure.setSelectBgColor(
								selectColor);		
						this.yardPlanAreaFigure.setColorMode(99);
						this.yardPlanAreaFigure.repaint();
					}else{
						this.yardPlanAreaFigure.setSelectBgColor(
								ColorConstants.lightGray);		
						this.yardPlanAreaFigure.setColorMode(99);
						this.yardPlanAreaFigure.repaint();
					}
				}
			}
		}
	}
	/**
	 * Works like the two-argument form, but both sequence and bay order must match, and bayOrder
	 * must also be non-null. With pSeq "5" and bayOrder "2", an area at sequence 5, bay 1 turns
	 * light gray.
	 */
	public void selectAreaColorSetting(String factorClass , String pSeq, String bayOrder){
		this.rootFigureChildrenSize= 0;
		this.blockFigureChildrenSize = 0;
		this.rootFigureChildrenSize = this.rootFigure.getChildren().size();
		this.selectColor = SWTResourceManager.getColor(ColorFilterIni.getInstance().getSelectedColor());
		for(int i = 0; i < this.rootFigureChildrenSize; i++){
			this.blockFigure = (YardBlockFigure)this.rootFigure.getChildren().get(i);
			this.blockFigureChildrenSize = this.blockFigure.getChildren().size();
			for(int j = 0; j < this.blockFigureChildrenSize; j++){
				if(blockFigure.getChildren().get(j) instanceof YardPlanAreaFigure){
					this.yardPlanAreaFigure = (YardPlanAreaFigure)blockFigure.getChildren().get(j);		
					if(pSeq.equals(NullChecker.fixNullString(this.yardPlanAreaFigure.getAllocatedSeq())) && 
							bayOrder.equals(NullChecker.fixNullString(this.yardPlanAreaFigure.getAllocatedBayOrder()))){
						this.yardPlanAreaFigure.setSelectBgColor(
								selectColor);		
						this.yardPlanAreaFigure.setColorMode(99);
						this.yardPlanAreaFigure.repaint();
					}else{
						this.yardPlanAreaFigure.setSelectBgColor(
								ColorConstants.lightGray);		
						this.yardPlanAreaFigure.setColorMode(99);
						this.yardPlanAreaFigure.repaint();
					}
				}
			}
		}
	}
	
	/**
	 * Only areas whose sequence is missing from the map, or mapped to null, are set to light gray
	 * in mode 99; areas found in the map are left as they are. With keys "3" and "4", an area with
	 * sequence "3" keeps its current mode, and one with "5" turns gray.
	 */
	public void setPlanAreaColorSetting(HashMap<String, String> pSeqMap){
		rootFigureChildrenSize = 0;
		blockFigureChildrenSize = 0;
		rootFigureChildrenSize = rootFigure.getChildren().size();
		selectColor = SWTResourceManager.getColor(ColorFilterIni.getInstance().getSelectedColor());
		for(int i = 0; i < rootFigureChildrenSize; i++){
			this.blockFigure = (YardBlockFigure)rootFigure.getChildren().get(i);
			blockFigureChildrenSize = this.blockFigure.getChildren().size();
			for(int j = 0; j < blockFigureChildrenSize; j++){
				if(blockFigure.getChildren().get(j) instanceof YardPlanAreaFigure){
					this.yardPlanAreaFigure = (YardPlanAreaFigure)blockFigure.getChildren().get(j);
					
					if(null == pSeqMap.get(NullChecker.fixNullString(this.yardPlanAreaFigure.getAllocatedSeq()))){
						this.yardPlanAreaFigure.setSelectBgColor(
								ColorConstants.lightGray);		
						this.yardPlanAreaFigure.setColorMode(99);
						this.yardPlanAreaFigure.repaint();
					}
					
				}
			}

		}		
	}
}
