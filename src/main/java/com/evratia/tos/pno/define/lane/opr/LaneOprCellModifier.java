/*
 * JFace cell modifier for LaneOperCodeDomain rows, keyed by the column properties COL0, SEQ, OPR,
 * PREFIX, BC and FC. getValue turns domain fields into editor values: an operator code becomes its
 * index in codeAry, and hex color strings become RGB. modify turns editor values back into domain
 * fields, marks the row changed only when a value actually differs, and then refreshes the viewer.
 */
package com.evratia.tos.pno.define.lane.opr;

import com.evratia.tos.dto.berth.model.LaneOperCodeDomain;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Item;

/* 
 ****************************************************************************
 * @FileName		: LaneOprCellModifier.java 
 *
 ****************************************************************************
 */
public class LaneOprCellModifier implements ICellModifier {
	private Viewer viewer;
	/**
	 * Operator codes in the same order as the operator combo editor's items; positions must match
	 * because edits are exchanged as indexes.
	 */
	private String[] codeAry;

	public LaneOprCellModifier(Viewer viewer, String[] strAry) {
		this.viewer = viewer;
		codeAry = strAry;
	}

	public boolean canModify(Object element, String property) {
		// Every cell reports itself editable, including SEQ, although modify ignores SEQ.
		return true;
	}

	public Object getValue(Object element, String property) {
		if (!(element instanceof LaneOperCodeDomain))
			return null;

		LaneOperCodeDomain domain = (LaneOperCodeDomain) element;

		if (property.equals("COL0")) {
			return domain.isChanged();
		} else if (property.equals("SEQ")) {
			return domain.getCdgLnopNumber();
		} else if (property.equals("OPR")) {
			// A code that is not in codeAry returns null, so the combo editor shows no selection.
			int idx = getCodeIndex(NullChecker.fixNullString(domain.getCdgLnopCode()));
			if (idx >= 0)
				return idx;
			else
				return null;
		} else if (property.equals("PREFIX")) {
			return NullChecker.fixNullString(domain.getCdgLnopOperinit());
		} else if (property.equals("BC")) {
			if (domain.getCdgLnopBcolor() != null) {
				// The stored hex string is converted to a Color, and its RGB is handed to the
				// color editor.
				Color color = ColorConverter.hexToRgb(domain.getCdgLnopBcolor());
				return color.getRGB();
			} else
				return null;
		} else if (property.equals("FC")) {
			if (domain.getCdgLnopFcolor() != null) {
				Color color = ColorConverter.hexToRgb(domain.getCdgLnopFcolor());
				return color.getRGB();
			} else
				return null;
		} else {
			return null;
		}
	}

	public void modify(Object element, String property, Object value) {
		String strValue;

		// The viewer may pass the table Item rather than the row, so its data is unwrapped first.
		if (element instanceof Item)
			element = ((Item) element).getData();

		LaneOperCodeDomain domain = (LaneOperCodeDomain) element;

		if (property.equals("COL0")) {
			domain.setChanged((Boolean) value);
		} else if (property.equals("OPR")) {
			int index = ((Integer) value).intValue();
			// A negative index leaves the stored operator code unchanged.
			if (index >= 0) {
				String newValue = codeAry[index];
				strValue = NullChecker.fixNullString(domain.getCdgLnopCode());
				// Comparing first keeps re-selecting the same operator from flagging the row as
				// changed.
				if (!strValue.equals(newValue)) {
					domain.setChanged(true);
					domain.setCdgLnopCode(newValue);
				}
			}
		} else if (property.equals("PREFIX")) {
			strValue = NullChecker.fixNullString(domain.getCdgLnopOperinit());
			if (!strValue.equals((String) value)) {
				domain.setChanged(true);
				domain.setCdgLnopOperinit((String) value);
			}
		} else if (property.equals("BC") || property.equals("FC")) {
			// A null value leaves both colors untouched.
			if (value != null) {
				Color color = SWTResourceManager.getColor((RGB) value);
				// RGB is converted back into the hex form that getValue reads.
				String newValue = ColorConverter.rgbToHex(color);
				if (property.equals("BC")) {
					strValue = NullChecker.fixNullString(domain.getCdgLnopBcolor());
					if (!strValue.equals(newValue)) {
						domain.setChanged(true);
						domain.setCdgLnopBcolor(newValue);
					}
				} else if (property.equals("FC")) {
					strValue = NullChecker.fixNullString(domain.getCdgLnopFcolor());
					if (!strValue.equals(newValue)) {
						domain.setChanged(true);
						domain.setCdgLnopFcolor(newValue);
					}
				}
			}
		}

		// Runs after every call, even when no field changed.
		viewer.refresh();
	}

	/**
	 * Linear scan that returns the first matching position, or -1 when the code is absent.
	 */
	private int getCodeIndex(String code) {
		for (int i = 0; i < codeAry.length; i++) {
			if (codeAry[i].equals(code))
				return i;
		}

		return -1;
	}
}
