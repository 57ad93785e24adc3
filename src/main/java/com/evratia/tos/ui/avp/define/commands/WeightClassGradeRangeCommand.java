/*
 * Applies a horizontal drag or resize of one grade range band in a weight class row, hands the
 * width it gains or loses to the adjacent range, and then moves the matching grade bars to the
 * same spans. The dragged part's model is a range, so ranges are counted and paired, and the grade
 * with the same index suffix follows. setValue and setRequestType with "CMD_GRADE_RANGE_RESIZE"
 * must come before execute. One pass over the row's children finds the weight class x, the range
 * count and the matching grade. A second resizes the range pair and computes the boundary weight,
 * and a third copies x and width onto the grade pair and recomputes their container counts through
 * AvpUtil.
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

public class WeightClassGradeRangeCommand extends AbstractActionCommand  {

	/**
	 * Only "CMD_GRADE_RANGE_RESIZE" makes execute act.
	 */
	private String requestType;
	/**
	 * Edit part of the dragged range; execute casts its parent's model to WeightClassRowModel.
	 */
	EditPart part;
	/**
	 * Requested bounds; execute casts them to Rectangle and overwrites y and height, and sometimes
	 * x and width.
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
		// The first argument must be the dragged edit part and the second the requested rectangle;
		// otherwise the casts here or in execute fail.
		part = (EditPart)oldValue;
		constraint = newValue;
	}

	/**
	 * Left empty; the bounds come in through setValue.
	 */
	@Override
	public void setConstraint(Rectangle rect) {
		
	}

	@Override
	public void setModel(Object model) {
		
	}

	/**
	 * Execute
	 */
	public void execute() {
		if ("CMD_GRADE_RANGE_RESIZE".equals(getRequestType())) {
			Rectangle rect = (Rectangle) constraint;
			WeightClassRowModel rowModel = (WeightClassRowModel)part.getParent().getModel();
			
			// Rows with any class type other than "M" are left as they are.
			if (!"M".equals(rowModel.getClassType())) return;
			
			WeightClassGradeRangeModel oldGradeRangeModel = (WeightClassGradeRangeModel)part.getModel();
			String[] aryOldGradeId = oldGradeRangeModel.getId().split("_");
			// The index is the id's last underscore-separated token; a range with index 0 is never
			// resized.
			String oldGradeId = aryOldGradeId[aryOldGradeId.length-1];
			
			if ("0".equals(oldGradeId)) return; // Head Grade
			
			int oldXPos = oldGradeRangeModel.getLayout().x;
			int oldYPos = oldGradeRangeModel.getLayout().y;
			int oldWidth = oldGradeRangeModel.getLayout().width;
			int oldHeight = oldGradeRangeModel.getLayout().height;
			
			// y and height are pinned to the old values so a drag can only change x and width.
			rect.y = oldYPos;
			rect.height = oldHeight;
			
			if (oldWidth != rect.width) {
				// Grade Move/Resize Change Width Only
				
				if (rect.x < (oldXPos + oldWidth)) {
					WeightClassGradeRangeModel newGradeRangeModel = (WeightClassGradeRangeModel)part.getModel(); // Seleted Grade for Resize/Move after
					WeightClassGradeModel newGradeModel = null;
					String[] aryNewGradeId = newGradeRangeModel.getId().split("_");
					String newGradeId = aryNewGradeId[aryNewGradeId.length-1];
					int newGradeInx = Integer.parseInt(newGradeId);
					int newGradeMaxInx = 0;
					int weightClassXPos = 0;
					
					// First pass: count the ranges to find the last index, and keep the grade with
					// the same index for the third pass.
					List<UIBasicModel> rowModelList = rowModel.getChildren();
					for (UIBasicModel row : rowModelList) {
						String[] aryRowGradeId = row.getId().split("_");
						String rowGradeId = aryRowGradeId[aryRowGradeId.length-1];
						
						// Set WeightClassModel's Position
						if (row instanceof WeightClassModel) {
							weightClassXPos = row.getLayout().x;
						} else {
							// Set Max Grade Index
							if (row instanceof WeightClassGradeRangeModel) {
								newGradeMaxInx++;
							// Set WeightClassGradeModel for After Position Set
							} else if (row instanceof WeightClassGradeModel && newGradeId.equals(rowGradeId)) {
								newGradeModel = (WeightClassGradeModel)row;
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
						// Index 1 keeps its left edge: a moved x is reverted along with the width,
						// so changeWidth ends up zero.
						if (oldXPos != rect.x) {
							rect.x = oldXPos;
							rect.width = oldWidth;
						}
					} else if (newGradeInx == (newGradeMaxInx - 1)) {
						// The last range keeps its right edge: a right-edge drag is reverted.
						if (oldXPos == rect.x) {
							rect.x = oldXPos;
							rect.width = oldWidth;
						}
					}
					
					boolean leftChange = false;
					boolean rightChange = false; 
					int changeWidth = 0;
					
					// An equal x means the right edge was dragged; any other x is a left-edge
					// change.
					if (oldXPos == rect.x) {
						rightChange = true ;
					} else {
						leftChange = true;
					}
					
					// Example: old x 200 and width 60, requested x 200 and width 80, is a right
					// change of 20, so the next range starts 20 pixels later and is 20 pixels
					// narrower.
					changeWidth = rect.width - oldWidth;
					double weight = 0;
					// Zero-width defaults stop the third pass when no neighbour was accepted.
					Rectangle nextRect = new Rectangle();
					Rectangle prevRect = new Rectangle();
					
					for (UIBasicModel row : rowModelList) {
						
						if (!(row instanceof WeightClassGradeRangeModel)) continue;
							
						String[] aryRowGradeId = row.getId().split("_");
						String rowGradeId = aryRowGradeId[aryRowGradeId.length-1];
						
						// For a right drag, only the range whose index is one above the selected
						// index is adjusted.
						if (rightChange == true && Integer.parseInt(rowGradeId) == (newGradeInx + 1)) {
							nextRect = new Rectangle();
							nextRect.x = row.getLayout().x + changeWidth;
							nextRect.y = row.getLayout().y;
							nextRect.width = row.getLayout().width - changeWidth;
							nextRect.height = row.getLayout().height;
							
							// A neighbour width of zero or less rejects the drag: neither range
							// changes, and the loop goes on without a match.
							if (nextRect.width > 0) {
								if (newGradeRangeModel != null) {
									// The weight is read from the requested rectangle, so it
									// reflects the dragged right edge.
									weight = AvpUtil.getWeightForPosition(rowModel, (rect.x + rect.width) - 45); // 45 : Arrow Length, Head,Tail Length 
									newGradeRangeModel.setLayout(rect);
									newGradeRangeModel.setToWeight(weight);
									newGradeRangeModel.fireRefreshVisuals(newGradeRangeModel);
									
									((WeightClassGradeRangeModel)row).setLayout(nextRect);
									((WeightClassGradeRangeModel)row).setFromWeight(weight);
									((WeightClassGradeRangeModel)row).fireRefreshVisuals(row);
									break;
								}
							} 
						} 
						
						// For a left drag, the range one index below keeps its x, and its width
						// absorbs the change.
						if (leftChange == true && Integer.parseInt(rowGradeId) == newGradeInx - 1) {
							prevRect  = new Rectangle();
							prevRect.x = row.getLayout().x;
							prevRect.y = row.getLayout().y;
							prevRect.width = row.getLayout().width - changeWidth;
							prevRect.height = row.getLayout().height;
							
							if (prevRect.width > 0) {
								if (newGradeRangeModel != null) {
									// This weight comes from the dragged left edge, and it is
									// stored as the from-weight of this range because the left
									// border moved.
									weight = AvpUtil.getWeightForPosition(rowModel, rect.x - 45); // 45 : Arrow Length, Head,Tail Length 
									
									newGradeRangeModel.setLayout(rect);
									newGradeRangeModel.setFromWeight(weight);
									newGradeRangeModel.fireRefreshVisuals(newGradeRangeModel);
									
									((WeightClassGradeRangeModel)row).setLayout(prevRect);
									((WeightClassGradeRangeModel)row).setToWeight(weight);
									((WeightClassGradeRangeModel)row).fireRefreshVisuals(row);
									break;
								}
							}
						}
					}
					
					// Second pass: apply the x and width of the rectangles to the grade bars without the 10 pixel
					// offset. newGradeModel is not checked for null, so a row with no grade of the
					// same index throws NullPointerException here.
					for (UIBasicModel row : rowModelList) {
						
						if (row instanceof WeightClassGradeModel) {
							String[] aryRowGradeId = row.getId().split("_");
							String rowGradeId = aryRowGradeId[aryRowGradeId.length-1];
							
							// The right branch reuses the weight from the range pass. The grade
							// bars keep their own y and height and take only x and width from the
							// range rectangles.
							if (rightChange == true && Integer.parseInt(rowGradeId) == (newGradeInx + 1) && nextRect.width > 0) {
								newGradeModel.setLayout(new Rectangle(rect.x, newGradeModel.getLayout().y, rect.width, newGradeModel.getLayout().height));
								// Container counts are recomputed after each layout change, first
								// for the selected grade and then for its neighbour.
								HashMap<String, Object> cntrMap = AvpUtil.getCntrCountForGradePosition(rowModel, newGradeModel);
								newGradeModel.setCntrCount((Integer)cntrMap.get("TotCntrCount")); 
								newGradeModel.setCntrWeight((String)cntrMap.get("CntrWeight"));
								newGradeModel.setToWeight(weight);
								newGradeModel.fireRefreshVisuals(newGradeModel);
								
								((WeightClassGradeModel)row).setLayout(new Rectangle(nextRect.x, row.getLayout().y, nextRect.width, row.getLayout().height));
								HashMap<String, Object> cntrRightMap = AvpUtil.getCntrCountForGradePosition(rowModel, (WeightClassGradeModel)row);
								((WeightClassGradeModel)row).setCntrCount((Integer)cntrRightMap.get("TotCntrCount")); 
								((WeightClassGradeModel)row).setCntrWeight((String)cntrRightMap.get("CntrWeight"));
								((WeightClassGradeModel)row).setFromWeight(weight);
								((WeightClassGradeModel)row).fireRefreshVisuals(row);
								break;
							} 
								
							// The left branch recomputes the weight from the grade's new x, which
							// equals rect.x, so it matches the value stored on the ranges.
							if (leftChange == true && Integer.parseInt(rowGradeId) == (newGradeInx - 1) && prevRect.width > 0) {
								newGradeModel.setLayout(new Rectangle(rect.x, newGradeModel.getLayout().y, rect.width, newGradeModel.getLayout().height));
								HashMap<String, Object> cntrMap = AvpUtil.getCntrCountForGradePosition(rowModel, newGradeModel);
								newGradeModel.setCntrCount((Integer)cntrMap.get("TotCntrCount")); 
								newGradeModel.setCntrWeight((String)cntrMap.get("CntrWeight"));
								// The same 45 pixel offset as in the range pass, so the grade and
								// range boundaries carry equal weights.
								weight = AvpUtil.getWeightForPosition(rowModel, newGradeModel.getLayout().x - 45); // 45 : Arrow Length, Head,Tail Length 
								newGradeModel.setFromWeight(weight);
								newGradeModel.fireRefreshVisuals(newGradeModel);
								
								((WeightClassGradeModel)row).setLayout(new Rectangle(prevRect.x, row.getLayout().y, prevRect.width, row.getLayout().height));
								HashMap<String, Object> cntrLeftMap = AvpUtil.getCntrCountForGradePosition(rowModel, (WeightClassGradeModel)row);
								((WeightClassGradeModel)row).setCntrCount((Integer)cntrLeftMap.get("TotCntrCount")); 
								((WeightClassGradeModel)row).setCntrWeight((String)cntrLeftMap.get("CntrWeight"));
								((WeightClassGradeModel)row).setToWeight(weight);
								((WeightClassGradeModel)row).fireRefreshVisuals(row);
								break;
							}
						}
					}
					
				}
			}
		}
	}
	

}
