/*
 * Orders audit-code rows by the grid column currently chosen for sorting. The base sorter's column
 * index is turned into a COLUMNS constant by ordinal. The matching string field of each row is
 * compared with the inherited collator, and the sign is flipped for descending order.
 */
package com.evratia.tos.ui.audit.code;

import com.evratia.tos.audit.code.AuditCode;
import com.evratia.tos.pno.grid.TGridSorter;

import org.eclipse.jface.viewers.Viewer;

public class AuditCodeSorter extends TGridSorter{
	
	public AuditCodeSorter() {
	}
	
	public AuditCodeSorter(boolean mode) {
		super(mode);
	}
	
	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		int rc = 0;
		AuditCode domain1 = (AuditCode) e1;
		AuditCode domain2 = (AuditCode) e2;

		// An index outside the enum range returns 0, so every pair compares equal and the rows
		// keep their current order.
		if (getColumnIdx() < 0 || getColumnIdx() >= AuditCodeColumnProvider.COLUMNS.values().length)
			return rc;

		AuditCodeColumnProvider.COLUMNS col = AuditCodeColumnProvider.COLUMNS.values()[getColumnIdx()];
		switch (col) {
			case CodeType : {
				rc = collator.compare(domain1.getAdtCodeCate(), domain2.getAdtCodeCate());
			}
			break;
			case Key : {
				rc = collator.compare(domain1.getAdtCodeKey(), domain2.getAdtCodeKey());
			}
			break;
			case Column : {
				rc = collator.compare(domain1.getColumn(), domain2.getColumn());
			}
			break;
			case NewValue : {
				rc = collator.compare(domain1.getNewValue(), domain2.getNewValue());
			}
			break;
			case OldValue : {
				rc = collator.compare(domain1.getOldValue(), domain2.getOldValue());
			}
			break;
			// Date and time are compared as collated text rather than parsed, so the order follows
			// the string form of the value.
			case DateTime : {
				rc = collator.compare(domain1.getAdtCodeDateTime(), domain2.getAdtCodeDateTime());
			}
			break;
			case CudType : {
				rc = collator.compare(domain1.getAdtCodeType(), domain2.getAdtCodeType());
			}
			break;
			case User : {
				rc = collator.compare(domain1.getAdtCodeUsr(), domain2.getAdtCodeUsr());
			}
			break;
			case UserID : {
				rc = collator.compare(domain1.getAdtCodeUsrId(), domain2.getAdtCodeUsrId());
			}
			break;
		}

		
		// Reverse the result when the direction is 1
		if (getDirection() == DESCENDING) {
			rc = -rc;
		}

		return rc;
	}

}
