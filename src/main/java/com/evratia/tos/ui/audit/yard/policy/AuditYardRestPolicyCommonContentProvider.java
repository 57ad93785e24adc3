/*
 * Turns a List viewer input into the row array the grid draws, in list order; any other non-null
 * input type fails the cast.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.List;

/**
 * Content provider shared by the audit policy grids: the input is a List of audit rows; null input
 * gives no rows.
 */
public class AuditYardRestPolicyCommonContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object element) {
		if (element == null) {
			return new Object[0];
		}
		return ((List<?>) element).toArray();
	}
}
