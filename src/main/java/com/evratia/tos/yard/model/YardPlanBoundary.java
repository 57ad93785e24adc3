/*
 * Links a container-plan Boundary to a yard category plan and adds an order number, a direction, a
 * category name and two independent hold flags. The constructor creates an empty YardCategoryPlan
 * and Direction so a new instance returns objects from those getters. getBoundary returns the
 * instance itself, since it is its own Boundary. makeKey joins the category plan's classes, its
 * sequence and this boundary's order into one string key.
 */
package com.evratia.tos.yard.model;

import com.evratia.tos.container.plan.Boundary;

/**
 * The Class YardPlanBoundary.
 */
public class YardPlanBoundary  extends Boundary implements IYardPlanBoundary {
    
    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 3693275725765179144L;
    
    /** The category plan. */
    private IYardCategoryPlan categoryPlan;
    
    /** The order. */
    private int order;
    
    /** The direction. */
    private Direction direction;
    
    /** The is hold. */
    private boolean isHold = false;
    
    /**
     * Set independently of isHold; neither setter touches the other flag.
     */
    private boolean isBlockHold = false;
    
    private String categoryName;
    
    @Override
    public IYardCategoryPlan getCategoryPlan() {
        return this.categoryPlan;
    }
    
    public YardPlanBoundary() {
        // Defaults keep getCategoryPlan and getDirection from returning null until setters replace
        // them.
        this.categoryPlan = new YardCategoryPlan();
        this.direction = new Direction();
    }
    
    public void setCategoryPlan(IYardCategoryPlan categoryPlan) {
        this.categoryPlan = categoryPlan;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public Direction getDirection() {
        return direction;
    }

    @Override
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    @Override
    public boolean isHold() {
        return isHold;
    }

    @Override
    public void setHold(boolean isHold) {
        this.isHold = isHold;
    }

    @Override
    public Boundary getBoundary() {
        return this;
    }

	/**
	 * Gets the category name.
	 */
	@Override
	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * Sets the category name.
	 */
	@Override
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/**
	 * Make key.
	 * 
	 * @return the string
	 */
	public String makeKey() {
		// Parts are concatenated without separators, e.g. classes A1, sequence 2 and order 3 give
		// A123; a null category plan throws NullPointerException.
		return this.getCategoryPlan()
				.getClasses() + this.getCategoryPlan().getSeq()
				+ order;
	}
	
	public boolean isBlockHold() {
		return isBlockHold;
	}

	
	public void setBlockHold(boolean isBlockHold) {
		this.isBlockHold = isBlockHold;
	}
    
}
