/*
 * Supplies the text for each grid cell from the record's number and description fields. No images
 * or colors are set, so cells use the grid defaults.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.define.code.property.ContainerPrefixISOCode;
import com.evratia.tos.pno.grid.TGridLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ContainerPrefixISOCodeTableLabelProvider extends TGridLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object object, int columnIndex) {
		ContainerPrefixISOCode containerPrefixISOCode = (ContainerPrefixISOCode) object;

		// The column index is mapped to a COLUMNS constant by its position, so the enum order must
		// match the order in which the columns are created. For example, index 1 maps to the
		// second constant. An index beyond the constants throws.
		switch (ContainerPrefixISOCodeColumnProvider.COLUMNS.values()[columnIndex]) {

		case Container_Number:
			return containerPrefixISOCode.getCdcPisoNumber();

		case ISO_TYPE:
			return containerPrefixISOCode.getCdcPisoTypeDesc();

		case Length:
			return containerPrefixISOCode.getCdcPisoLengthDesc();

		case Heigth:
			return containerPrefixISOCode.getCdcPisoHeightDesc();

		default:
			return null;
		}
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

}
