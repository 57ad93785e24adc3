/*
 * Renders each audit-code row for the grid, one column at a time, by mapping the column index to
 * COLUMNS by ordinal. Text comes from the row's fields with a few changes: BOOLEAN values show as
 * Y or N, COLOR values are painted as the cell background instead of text, and I, U and D codes
 * are spelled out. The Column field is replaced by a display name looked up in the property list
 * passed to the constructor.
 */
package com.evratia.tos.ui.audit.code;

import com.evratia.tos.audit.code.AuditCode;
import com.evratia.tos.audit.meta.Property;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AuditCodeTableLabelProvider extends TGridLabelProvider {
	private List<Property> propertyList;

	public AuditCodeTableLabelProvider(List<Property> propertyList) {
		this.propertyList = propertyList;
	}

	@Override
	public Color getBackground(Object obj, int col) {
		AuditCode domain = (AuditCode) obj;
		final AuditCodeColumnProvider.COLUMNS columns = AuditCodeColumnProvider.COLUMNS.values()[col];
		switch (columns) {
			case NewValue: {
				if (NullChecker.isNullOrEmpty(domain.getNewValue())) {
					return null;
				}
				// A COLOR row stores a hex string, and ColorConverter.hexToRgb turns it into the
				// cell's background colour.
				if ("COLOR".equals(domain.getColumnType())) {
					return ColorConverter.hexToRgb(domain.getNewValue());
				}
			}
			case OldValue: {
				if (NullChecker.isNullOrEmpty(domain.getOldValue())) {
					return null;
				}
				if ("COLOR".equals(domain.getColumnType())) {
					return ColorConverter.hexToRgb(domain.getOldValue());
				}
			}
		}
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object o, int columnIndex) {
		AuditCode domain = (AuditCode) o;
		final AuditCodeColumnProvider.COLUMNS columns = AuditCodeColumnProvider.COLUMNS.values()[columnIndex];
		switch (columns) {
			case CodeType: {
				return NullChecker.fixNullString(domain.getAdtCodeCate());
			}
			case Key: {
				return NullChecker.fixNullString(domain.getAdtCodeKey());
			}
			case Column: {
				return getColumn(domain.getAdtCodeCate(), domain.getColumn());
			}
			case NewValue: {
				if (NullChecker.isNullOrEmpty(domain.getNewValue())) {
					return null;
				}
				// Only the exact string "1" reads as Y. Any other non-empty value, such as "0" or
				// "true", shows N.
				if ("BOOLEAN".equals(domain.getColumnType())) {
					return "1".equals(NullChecker.fixNullString(domain.getNewValue())) ? "Y" : "N";
				}
				// Colour values return no text because getBackground shows them as the cell colour
				// instead.
				if ("COLOR".equals(domain.getColumnType())) {
					return null;
				}
				return NullChecker.fixNullString(domain.getNewValue());
			}
			case OldValue: {
				if (NullChecker.isNullOrEmpty(domain.getOldValue())) {
					return null;
				}
				if ("BOOLEAN".equals(domain.getColumnType())) {
					return "1".equals(NullChecker.fixNullString(domain.getOldValue())) ? "Y" : "N";
				}
				if ("COLOR".equals(domain.getColumnType())) {
					return null;
				}
				return NullChecker.fixNullString(domain.getOldValue());
			}
			case DateTime: {
				return NullChecker.fixNullString(domain.getAdtCodeDateTime());
			}
			// Any code other than I, U or D reaches the break and then the final return null.
			case CudType: {
				if ("I".equals(domain.getAdtCodeType())) {
					return "Insert";
				} else if ("U".equals(domain.getAdtCodeType())) {
					return "Update";
				} else if ("D".equals(domain.getAdtCodeType())) {
					return "Delete";
				}
			}
			break;
			case User: {
				return NullChecker.fixNullString(domain.getAdtCodeUsr());
			}
			case UserID: {
				return NullChecker.fixNullString(domain.getAdtCodeUsrId());
			}
		}
		return null;
	}

	/**
	 * Scans the property list for an entry whose entity type equals the code category and whose id
	 * equals the column name, and returns its display name. If nothing matches, or the list is
	 * empty, the cell text is null.
	 */
	private String getColumn(String codeCate, String column) {
		for (Property property : propertyList) {
			if (property.getEntityType().equals(codeCate) && property.getId().equals(column)) {
				return property.getDisplayName();
			}
		}
		return null;
	}

}
