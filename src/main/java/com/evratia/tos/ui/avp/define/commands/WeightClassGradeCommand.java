/*
 * Applies a horizontal drag or resize of one grade bar in a weight class row, and gives the width
 * it gains or loses to the adjacent grade so the two bars stay edge to edge. setValue must supply
 * the edit part and the requested rectangle, and setRequestType must supply "CMD_GRADE_RESIZE",
 * before execute runs; any other request type does nothing. execute walks the row model's children
 * three times. The first pass finds the weight class x, the grade count and the matching range
 * model. The second resizes the grade pair and recomputes their container counts and weights
 * through AvpUtil. The third moves the matching pair of range models to the same spans.
 */
package com.evratia.tos.ui.avp.define.commands;

import com.evratia.tos.ui.avp.define.models.WeightClassGradeModel;
import com.evratia.tos.ui.avp.define.models.WeightClassGradeRangeModel;
import com.evratia.tos.ui.avp.define.models.WeightClassModel;
import com.evratia.tos.ui.avp.define.models.WeightClassRowModel;
import com.evratia.tos.ui.avp.define.utils.AvpUtil;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;

public class WeightClassGradeCommand extends AbstractActionCommand  {

	/**
	 * Command name checked by execute; only "CMD_GRADE_RESIZE" makes it act.
	 */
	private String requestType;
	/**
	 * Edit part of the dragged grade: its model is the grade and its parent's model is the row.
	 * Set by setValue.
	 */
	EditPart part;
	/**
	 * Requested new bounds, cast to Rectangle in execute and changed in place there.
	 */
	Object constraint;
	
	/**
	 * Get Request Type
	 * @return
	 */
	public String getRequestType() {
		return requestType;
	}

	/**
	 * Set Request Type
	 * @param requestType
	 */
	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}
	
	/**
	 * Set Value
	 * @param oldValue
	 * @param newValue
	 */
	public void setValue(Object oldValue, Object newValue) {
		// The old value is taken as the dragged edit part and the new value as the requested
		// rectangle; a non-EditPart first argument throws ClassCastException here.
		part = (EditPart)oldValue;
		constraint = newValue;
	}

	/**
	 * Left empty; the rectangle reaches this command through setValue instead.
	 */
	@Override
	public void setConstraint(Rectangle rect) {
		
	}

	/**
	 * Left empty; execute reads the model from the stored edit part.
	 */
	@Override
	public void setModel(Object model) {
		
	}

	/**
	 * Execute
	 */
	public void execute() {
		if ("CMD_GRADE_RESIZE".equals(getRequestType())) {
			Rectangle rect = (Rectangle) constraint;
			WeightClassRowModel rowModel = (WeightClassRowModel)part.getParent().getModel();
			// Only rows whose class type is "M" are editable; any other row leaves every model
			// unchanged.
			if (!"M".equals(rowModel.getClassType())) return;
			WeightClassGradeModel oldGradeModel = (WeightClassGradeModel)part.getModel();
			// The grade index is the last underscore-separated token of the id, so an id ending in
			// "_3" gives index 3. Range models carry the same suffix, which lets the two kinds be
			// paired.
			String[] aryOldGradeId = oldGradeModel.getId().split("_");
			String oldGradeId = aryOldGradeId[aryOldGradeId.length-1];
			
			if ("0".equals(oldGradeId)) return; // Head Grade
			
			int oldXPos = oldGradeModel.getLayout().x;
			int oldYPos = oldGradeModel.getLayout().y;
			int oldWidth = oldGradeModel.getLayout().width;
			int oldHeight = oldGradeModel.getLayout().height;
			
			// Vertical movement is discarded, so only x and width can change.
			rect.y = oldYPos;
			rect.height = oldHeight;
			
			if (oldWidth != rect.width) {
				// Grade Move/Resize Change Width Only
				
				if (rect.x < (oldXPos + oldWidth)) {
					WeightClassGradeModel newGradeModel = (WeightClassGradeModel)part.getModel(); // Seleted Grade for Resize/Move after
					WeightClassGradeRangeModel newGradeRangeModel = null;
					String[] aryNewGradeId = newGradeModel.getId().split("_");
					String newGradeId = aryNewGradeId[aryNewGradeId.length-1];
					int newGradeInx = Integer.parseInt(newGradeId);
					int newGradeMaxInx = 0;
					int weightClassXPos = 0;
					
					// First pass: record the weight class x, count the grade children (the last
					// grade's index is this count minus one), and keep the range model whose index
					// matches.
					List<UIBasicModel> rowModelList = rowModel.getChildren();
					for (UIBasicModel row : rowModelList) {
						String[] aryRowGradeId = row.getId().split("_");
						String rowGradeId = aryRowGradeId[aryRowGradeId.length-1];
						
						// Set WeightClassModel's Position
						if (row instanceof WeightClassModel) {
							weightClassXPos = row.getLayout().x;
						} else {
							// Set Max Grade Index
							if (row instanceof WeightClassGradeModel) {
								newGradeMaxInx++;
							// Set WeightClassGradeRangeModel for After Position Set
							} else if (row instanceof WeightClassGradeRangeModel && newGradeId.equals(rowGradeId)) {
								newGradeRangeModel = (WeightClassGradeRangeModel)row;
							}	
						}
					}
					
					// Head Grade Move Isn't Possible
					if (newGradeInx == 0) {
						if (weightClassXPos > rect.x) {
							rect.width = (oldWidth + oldXPos) - weightClassXPos; 
							rect.x = weightClassXPos;
						}
					} else if (newGradeInx == 1) {
						// The grade at index 1 keeps its left edge. A moved x is reverted together
						// with the width, so changeWidth ends up zero and only a right-edge drag
						// can take effect.
						if (oldXPos != rect.x) {
							rect.x = oldXPos;
							rect.width = oldWidth;
						}
					} else if (newGradeInx == (newGradeMaxInx - 1)) {
						// The last grade keeps its right edge: a drag that leaves x unchanged is
						// reverted, so only its left edge can move.
						if (oldXPos == rect.x) {
							rect.x = oldXPos;
							rect.width = oldWidth;
						}
					}
					
					boolean leftChange = false;
					boolean rightChange = false; 
					int changeWidth = 0;
					
					// An unchanged x means the right edge was dragged; otherwise the left edge
					// moved.
					if (oldXPos == rect.x) {
						rightChange = true ;
					} else {
						leftChange = true;
					}
					
					// Positive when the grade grows. Example: old x 100 and width 50, requested x
					// 80 and width 70, is a left change of 20, so the previous grade loses 20
					// pixels from its right side.
					changeWidth = rect.width - oldWidth;
					double weight = 0;
					// Both start with zero width, which keeps the range pass from acting when no
					// neighbour was accepted.
					Rectangle nextRect = new Rectangle();
					Rectangle prevRect = new Rectangle();
					
					for (UIBasicModel row : rowModelList) {
						
						if (!(row instanceof WeightClassGradeModel)) continue;
							
						String[] aryRowGradeId = row.getId().split("_");
						String rowGradeId = aryRowGradeId[aryRowGradeId.length-1];
						
						// Right edge: the next grade's x shifts by changeWidth and its width
						// shrinks by the same amount, so its right edge stays put.
						if (rightChange == true && Integer.parseInt(rowGradeId) == (newGradeInx + 1)) {
							nextRect = new Rectangle();
							nextRect.x = row.getLayout().x + changeWidth;
							nextRect.y = row.getLayout().y;
							nextRect.width = row.getLayout().width - changeWidth;
							nextRect.height = row.getLayout().height;
							
							// A neighbour squeezed to zero or negative width rejects the drag, and
							// no model changes.
							if (nextRect.width > 0) {
									// The new layout goes in first because the weight lookup below
									// reads it back through getLayout.
									newGradeModel.setLayout(rect);
									HashMap<String, Object> cntrMap = AvpUtil.getCntrCountForGradePosition(rowModel, newGradeModel);
									newGradeModel.setCntrCount((Integer)cntrMap.get("TotCntrCount")); 
									newGradeModel.setCntrWeight((String)cntrMap.get("CntrWeight"));
									// The weight at the new right edge, less the 45 pixel offset,
									// becomes this grade's to-weight and the next grade's
									// from-weight, so both share one boundary weight.
									weight = AvpUtil.getWeightForPosition(rowModel, (newGradeModel.getLayout().x + newGradeModel.getLayout().width) - 45); // 45 : Arrow Length, Head,Tail Length 
									newGradeModel.setToWeight(weight);
									newGradeModel.fireRefreshVisuals(newGradeModel);
									
									((WeightClassGradeModel)row).setLayout(nextRect);
									HashMap<String, Object> cntrRightMap = AvpUtil.getCntrCountForGradePosition(rowModel, (WeightClassGradeModel)row);
									((WeightClassGradeModel)row).setCntrCount((Integer)cntrRightMap.get("TotCntrCount")); 
									((WeightClassGradeModel)row).setCntrWeight((String)cntrRightMap.get("CntrWeight"));
									((WeightClassGradeModel)row).setFromWeight(weight);
									((WeightClassGradeModel)row).fireRefreshVisuals(row);
									break;
							} 
						} 
						
						// Left edge: the previous grade keeps its x and loses changeWidth from its
						// width, so its right edge follows the dragged left edge.
						if (leftChange == true && Integer.parseInt(rowGradeId) == (newGradeInx - 1)) {
							prevRect  = new Rectangle();
							prevRect.x = row.getLayout().x;
							prevRect.y = row.getLayout().y;
							prevRect.width = row.getLayout().width - changeWidth;
							prevRect.height = row.getLayout().height;
							
							if (prevRect.width > 0) {
									newGradeModel.setLayout(rect);
									HashMap<String, Object> cntrMap = AvpUtil.getCntrCountForGradePosition(rowModel, newGradeModel);
									newGradeModel.setCntrCount((Integer)cntrMap.get("TotCntrCount")); 
									newGradeModel.setCntrWeight((String)cntrMap.get("CntrWeight"));
									// Here the weight at the new left edge, less the offset, is
									// this grade's from-weight and the previous grade's to-weight.
									weight = AvpUtil.getWeightForPosition(rowModel, newGradeModel.getLayout().x - 45); // 45 : Arrow Length, Head,Tail Length 
									newGradeModel.setFromWeight(weight);
									newGradeModel.fireRefreshVisuals(newGradeModel);
									
									((WeightClassGradeModel)row).setLayout(prevRect);
									HashMap<String, Object> cntrLeftMap = AvpUtil.getCntrCountForGradePosition(rowModel, (WeightClassGradeModel)row);
									((WeightClassGradeModel)row).setCntrCount((Integer)cntrLeftMap.get("TotCntrCount")); 
									((WeightClassGradeModel)row).setCntrWeight((String)cntrLeftMap.get("CntrWeight"));
									((WeightClassGradeModel)row).setToWeight(weight);
									((WeightClassGradeModel)row).fireRefreshVisuals(row);
								break;
							} 
						}
					}
					
					// Third pass: copy the accepted spans onto the range models, which sit 10
					// pixels higher and are 10 taller than their grades. For example, a grade rect
					// of (100, 40, 50, 20) gives a range of (100, 30, 50, 30).
					for (UIBasicModel row : rowModelList) {
						
						if (row instanceof WeightClassGradeRangeModel) {
							String[] aryRowGradeId = row.getId().split("_");
							String rowGradeId = aryRowGradeId[aryRowGradeId.length-1];
							
							// Acts only when the grade pass accepted the neighbour's width and a
							// range with the selected index was found; the boundary weight from
							// that pass is reused.
							if (rightChange == true && Integer.parseInt(rowGradeId) == (newGradeInx + 1) && nextRect.width > 0 && newGradeRangeModel != null) {
								Rectangle rangeRect = new Rectangle();
								rangeRect.setLocation(rect.x, rect.y - 10).setSize(rect.width, rect.height + 10);
								newGradeRangeModel.setLayout(rangeRect);
								newGradeRangeModel.setToWeight(weight);
								newGradeRangeModel.fireRefreshVisuals(newGradeRangeModel);
								
								Rectangle rangeNextRect = new Rectangle();
								rangeNextRect.setLocation(nextRect.x, nextRect.y - 10).setSize(nextRect.width, nextRect.height + 10);
								((WeightClassGradeRangeModel)row).setLayout(rangeNextRect);
								((WeightClassGradeRangeModel)row).setFromWeight(weight);
								((WeightClassGradeRangeModel)row).fireRefreshVisuals(row);
								break;
							} 
							
							if (leftChange == true && Integer.parseInt(rowGradeId) ==  (newGradeInx - 1) && prevRect.width > 0 && newGradeRangeModel != null) {
								Rectangle rangeRect = new Rectangle();
								rangeRect.setLocation(rect.x, rect.y - 10).setSize(rect.width, rect.height + 10);
								newGradeRangeModel.setLayout(rangeRect);
								newGradeRangeModel.setFromWeight(weight);
								newGradeRangeModel.fireRefreshVisuals(newGradeRangeModel);
								
								Rectangle rangePrevRect = new Rectangle();
								rangePrevRect.setLocation(prevRect.x, prevRect.y - 10).setSize(prevRect.width, prevRect.height + 10);
								((WeightClassGradeRangeModel)row).setLayout(rangePrevRect);
								((WeightClassGradeRangeModel)row).setToWeight(weight);
								((WeightClassGradeRangeModel)row).fireRefreshVisuals(row);
								break;
							}
						}
					}
					
				}
			}
		}
	}
	

}
