/*
 * Supplies cell text for system restrict member rows by column index: 0 is the date-time cut to 19
 * characters, 1 is the user id and 2 is the user name. No images and no custom colours are
 * returned.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.audit.yard.policy.AuditYardSystemRestrictMemberUo;
import com.evratia.tos.pno.grid.TGridLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AuditYardSysRestPolicy4GroupLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int index) {
		
		// Every element must be an AuditYardSystemRestrictMemberUo, otherwise the cast throws
		// ClassCastException.
		AuditYardSystemRestrictMemberUo auditYardSystemRestrictMemberUo = (AuditYardSystemRestrictMemberUo) element;
		
		switch (index) {
		
		case 0:
			return cutToSecond(auditYardSystemRestrictMemberUo.getDateTime());
			
		case 1:
			return auditYardSystemRestrictMemberUo.getUserId();

		case 2:
			return auditYardSystemRestrictMemberUo.getUserName();

		// Any index beyond the three defined columns gets null text.
		default:
			return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
	/**
	 * Keeps the first 19 characters of the date-time. A shorter string throws
	 * StringIndexOutOfBoundsException and a null value throws NullPointerException.
	 */
	private String cutToSecond(String dateTime) {
		return dateTime.substring(0, 19);
	}
}
