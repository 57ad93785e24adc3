/*
 * Supplies NatTable cell values for WorkloadCoverageZoneDefDomain rows by column position. The
 * column index selects the Column constant at that ordinal, from seqNo at 0 to bayOffset at 3, and
 * the domain's matching getter value is returned. setDataValue ignores edits, and rows are
 * identified through the base class hash-code row id accessor.
 */
package com.evratia.tos.control.ui.views.define;

import com.evratia.tos.control.model.define.WorkloadCoverageZoneDefDomain;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

public class WorkloadCoverageZoneDefPropertyAccessor extends GenericColumnPropertyAccessor<WorkloadCoverageZoneDefDomain> {

	public WorkloadCoverageZoneDefPropertyAccessor(IColumnPropertyRegister register) {
		super(register);
	}

	@Override
	public Object getDataValue(WorkloadCoverageZoneDefDomain domain, int columnIndex) {
		// An index outside 0 to 3 throws ArrayIndexOutOfBoundsException here.
		switch (Column.values()[columnIndex])
		{
		case seqNo:
			return domain.getSeqNo();

		case zoneName:
			return domain.getZoneName();

		case workCntThreshold:
			return domain.getWorkCntThreshold();

		case bayOffset:
			return domain.getBayOffset();

		default:
			return "";
		}
	}

	@Override
	public void setDataValue(WorkloadCoverageZoneDefDomain domain, int columnIndex, Object newValue) {

	}

	@Override
	public IRowIdAccessor<WorkloadCoverageZoneDefDomain> getRowIdAccessor() {
		return super.getHashCodeRowIdAccessor();
	}

	public enum Column
	{
		seqNo,
		zoneName,
		workCntThreshold,
		bayOffset;
	}
}
