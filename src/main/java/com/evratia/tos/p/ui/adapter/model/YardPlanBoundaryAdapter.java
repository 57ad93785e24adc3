/*
 * Wraps a yard group factor record as an IYardPlanBoundary. The constructor accepts only
 * YardGrpFactorDomain and throws for anything else, so callers can test objects first with
 * understandObject. Direction, hold flag, order and category name are copied once when the adapter
 * is built. The boundary and the category plan are refilled from the wrapped record on every
 * getter call, reusing the same objects each time.
 */
package com.evratia.tos.p.ui.adapter.model;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.yard.model.Direction;
import com.evratia.tos.yard.model.IYardCategoryPlan;
import com.evratia.tos.yard.model.IYardPlanBoundary;
import com.evratia.tos.yard.model.YardCategoryPlan;
import com.evratia.util.NullChecker;

public class YardPlanBoundaryAdapter extends OpusObject implements IYardPlanBoundary {
	
	private static final long serialVersionUID = 1L;
	private YardGrpFactorDomain legacy;
	private IYardCategoryPlan categoryPlan = new YardCategoryPlan();
	private Direction direction;
	private Boundary boundary  = new Boundary();
	private boolean isHold;
	private int order;
	private String categoryName;
	
	public YardPlanBoundaryAdapter(Object legacy) {
		direction = new Direction();
		if (legacy instanceof YardGrpFactorDomain) {			
			this.legacy = (YardGrpFactorDomain)legacy;
			this.direction.setHorizontalDirection(this.legacy.getBayDirection());
			this.direction.setVerticalDirection(this.legacy.getRowDirection());
			String hold = this.legacy.getCypBayHold();
			// Only the exact string "Y" counts as held; "y", null and any other value give false.
			this.isHold = ("Y".equals(hold));// Y 면 참, 나머지 문자열이면 모두 false 처리
			this.order =  NullChecker.fixNullStringToZeroInt(this.legacy.getCypBayBorder());
			this.categoryName = NullChecker.fixNullString(this.legacy.getCateNm());
		} else
			throw new RuntimeException("Invalid Object Type : " + legacy.getClass());
	}
	

	@Override
	public Boundary getBoundary() {
		// Both ends use the same block index and differ only in bay and row. The one Boundary
		// instance gets new Locations on each call, so any reference returned earlier sees them
		// too.
		Location fmLoc = new Location(Location.YARD);
		fmLoc.setPsnIdxNo1(this.legacy.getBlckIdxNo());
		fmLoc.setPsnIdxNo2(this.legacy.getFmBayIdxNo());
		fmLoc.setPsnIdxNo3(this.legacy.getFmRowIdxNo());
		boundary.setFmLoc(fmLoc);
		
		Location toLoc = new Location(Location.YARD);
		toLoc.setPsnIdxNo1(this.legacy.getBlckIdxNo());
		toLoc.setPsnIdxNo2(this.legacy.getToBayIdxNo());
		toLoc.setPsnIdxNo3(this.legacy.getToRowIdxNo());
		boundary.setToLoc(toLoc);
		
		return boundary;
	}
	
	@Override
	public IYardCategoryPlan getCategoryPlan() {
		categoryPlan.setClasses(this.legacy.getCypPlanClass());
		// The id joins class, plan sequence and bay order with colons; for example class C,
		// sequence 2 and order 5 give "C:2:5".
		categoryPlan.setId(this.legacy.getCypPlanClass() + ":" + this.legacy.getCypPlanPseq() + ":" + this.legacy.getCypBayBorder());
		categoryPlan.getFilter().setFilterName(this.legacy.getCateNm());// 레전드 이름
		categoryPlan.setSeq(this.legacy.getCypPlanPseq()); 		
		
		
		return categoryPlan;
	}

	@Override
	public Direction getDirection() {
		return this.direction;
	}

	@Override
	public void setDirection(Direction direction) {
		this.direction = direction;
	}

	/**
	 * Lets callers check an object before building the adapter, because the constructor throws for
	 * any other type.
	 */
	public static boolean understandObject(Object obj) {
		return obj instanceof YardGrpFactorDomain;
	}

	@Override
	public boolean isHold() {
		return this.isHold;
	}

	@Override
	public void setHold(boolean isHolld) {
		this.isHold = isHolld;
	}

	@Override
	public int getOrder() {
		return this.order;
	}

	@Override
	public void setOrder(int order) {
	}

	@Override
	public String getCategoryName() {
		return categoryName;
	}

	@Override
	public void setCategoryName(String categoryName) {
	}

}
