/*
 * Supplies the cell text of the zone grid: column 0 is the zone resolved through the yard cache,
 * column 1 the CUD type, and any other index gets null. Images and colors are always null.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.audit.yard.policy.AuditYardRestrictZoneUo;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Renders AuditYardRestrictZoneUo rows; the zone (block index) is shown by its block name from the
 * yard cache.
 */
public class AuditYardRestPolicy4ZoneLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int index) {

		// The cast assumes the viewer input holds only AuditYardRestrictZoneUo rows, as the zone
		// composite's search supplies; any other element type throws here.
		AuditYardRestrictZoneUo auditYardRestrictZoneUo = (AuditYardRestrictZoneUo) element;

		switch (index) {
		case 0:
			// A block missing from the cache is shown by its zone id.
			YardBlockDomain yardBlockDomain = YardCache.getYardMap().getBlock(auditYardRestrictZoneUo.getZoneId());
			return yardBlockDomain == null ? auditYardRestrictZoneUo.getZoneId() : yardBlockDomain.getBlckNm();
		case 1:
			// The CUD type string is shown exactly as stored on the row.
			return auditYardRestrictZoneUo.getCudType();
		}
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
}
