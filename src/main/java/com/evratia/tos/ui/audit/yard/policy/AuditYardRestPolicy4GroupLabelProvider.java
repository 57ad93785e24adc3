/*
 * Maps restriction group audit rows to text by fixed column number, 0 to 6 in COLUMNS order; it
 * supplies no images or colors.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.audit.yard.policy.AuditYardRestrictGroupUo;
import com.evratia.tos.pno.grid.TGridLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Renders AuditYardRestrictGroupUo rows; case numbers follow the COLUMNS order in
 * AuditYardRestPolicy4GroupColumProvider.
 */
public class AuditYardRestPolicy4GroupLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int index) {

		// The cast expects every element to be an AuditYardRestrictGroupUo; any other type throws
		// ClassCastException.
		AuditYardRestrictGroupUo auditYardRestrictGroupUo = (AuditYardRestrictGroupUo) element;

		switch (index) {
		case 0:
			// The timestamp must be non-null and at least 19 characters long, or cutToSecond
			// throws.
			return cutToSecond(auditYardRestrictGroupUo.getDateTime());
		case 1:
			return auditYardRestrictGroupUo.getCudType();
		case 2:
			return String.valueOf(auditYardRestrictGroupUo.getId());
		case 3:
			return auditYardRestrictGroupUo.getDisplayName();
		case 4:
			return auditYardRestrictGroupUo.getDescription();
		case 5:
			return auditYardRestrictGroupUo.getUserId();
		case 6:
			return auditYardRestrictGroupUo.getUserName();
		}
		// Indexes above 6 fall through to this null text.
		return null;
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
	 * Keeps the first 19 characters, e.g. "2020-01-02 03:04:05.123" becomes "2020-01-02 03:04:05".
	 */
	private String cutToSecond(String dateTime) {
		return dateTime.substring(0, 19);
	}
}
