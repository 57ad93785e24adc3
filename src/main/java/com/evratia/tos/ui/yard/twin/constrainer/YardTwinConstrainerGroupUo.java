/*
 * Adapts a twin constraint configuration group into a grid row. Each getter reads from the wrapped
 * group at call time.
 */
package com.evratia.tos.ui.yard.twin.constrainer;

import com.evratia.process.dto.Model;
import com.evratia.tos.yard.twin.constraintconfig.YardTwinConstraintConfigGroup;

/**
 * Grid row that wraps a twin constraint configuration group; id, name and description are read
 * from the group.
 */
public class YardTwinConstrainerGroupUo extends Model {

	private static final long serialVersionUID = 1L;

	/**
	 * Set once in the constructor; a null group makes getId, getName and getDesc throw
	 * NullPointerException.
	 */
	private YardTwinConstraintConfigGroup delegate;

	public YardTwinConstrainerGroupUo(YardTwinConstraintConfigGroup group) {
		delegate = group;
	}

	public YardTwinConstraintConfigGroup getDelegate() {
		return delegate;
	}

	/**
	 * Reads through on every call, so the row reflects changes made to the group later.
	 */
	public String getId() {
		return delegate.getId();
	}

	public String getName() {
		return delegate.getName();
	}

	public String getDesc() {
		return delegate.getDesc();
	}
}
