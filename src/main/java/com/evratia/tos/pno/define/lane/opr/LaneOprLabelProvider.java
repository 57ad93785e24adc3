/*
 * Supplies the fonts, icon, colours and cell text for a table whose rows are LaneOperCodeDomain
 * objects. Changed rows get a check icon in column 0 and a yellow background in columns 1 and 2.
 * The stored hex colours paint column 3 in the operator's own colours. Columns 5 and 6 have empty
 * text and act as swatches for the background and foreground colour.
 */
package com.evratia.tos.pno.define.lane.opr;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.berth.model.LaneOperCodeDomain;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * Lane Operator Label Provider
 */

public class LaneOprLabelProvider  extends TableLabelProvider{

	/**
	 *
	 */
	public LaneOprLabelProvider() {
		super();
	}

	/**
	 * Table row Font Setting
	 * @param element
	 * @param index
	 * @return Font
	 */
	@Override
	public Font getFont(Object element, int index) {
		// Columns 1 and 3, the lane operation number and the operator code, are drawn bold. Every
		// other index, including unknown ones, falls through to the normal font.
		switch(index){
			case 1:
			case 3:
			return TerminalResources.getFont(FontConstants.TAHOMA_9_B);
		}
		return TerminalResources.getFont(FontConstants.TAHOMA_9_N);

	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// Only column 0 carries an image: the check icon for a row whose isChanged flag is set.
		// All other rows and columns get null, meaning no image.
		if(columnIndex == 0){
			LaneOperCodeDomain domain = (LaneOperCodeDomain)element;
			if (domain.isChanged())
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
		}
		return null;
	}

	public Color getBackground(Object element, int columnIndex) {

		switch (columnIndex) {

			case 1 :
			case 2 :
				LaneOperCodeDomain domain = (LaneOperCodeDomain)element;
				if (domain.isChanged())
					return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
				// Unchanged rows break out of the switch and end with null, which leaves the
				// table's default background.
				break;

			case 3 :
			case 5 :
			case 6 :
				if ( ! (element instanceof LaneOperCodeDomain)) return null;
				LaneOperCodeDomain data = (LaneOperCodeDomain)element;
				String clrCode =  "";
				// Column 6 shows the stored foreground colour as its background, while columns 3
				// and 5 show the stored background colour.
				if(columnIndex == 6)
					clrCode =  NullChecker.fixNullString(data.getCdgLnopFcolor());
				else
					clrCode =  NullChecker.fixNullString(data.getCdgLnopBcolor());


				return ColorConverter.hexToRgb(clrCode);

		}

		return null;

	}

	/**
	 * Operator Foreground color Logic Update
	 * @param element Object
	 * @param columnIndex int
	 * @return Color
	 */
	@Override
	public Color getForeground(Object element, int columnIndex) {
		switch (columnIndex) {
			case 3 :
				if ( ! (element instanceof LaneOperCodeDomain)) return null;
				LaneOperCodeDomain data = (LaneOperCodeDomain)element;
				// Together with getBackground, column 3 is written in the stored foreground colour
				// over the stored background colour. All other columns use the default foreground.
				String clrCode =  NullChecker.fixNullString(data.getCdgLnopFcolor());

				return ColorConverter.hexToRgb(clrCode);

		}
		return null;
	}




	/**
	 * Item text setting
	 * @param element Object
	 * @param columnIndex int
	 * @return String
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		if ( ! (element instanceof LaneOperCodeDomain)) return null;
		LaneOperCodeDomain data = (LaneOperCodeDomain) element;

		switch (columnIndex) {
			case 1 :
				return data.getCdgLnopNumber(); //lane operation
			case 2 :

				return  data.getCdgLnopLane(); //lane code
			case 3 :
				return data.getCdgLnopCode(); //operator code
			case 4 :
				return data.getCdgLnopOperinit(); //operator prefix
			case 5 :
				// Columns 5 and 6 hold no text, so only the background colour set in getBackground
				// is visible.
				return "";
			case 6 :
				return "";
		}
		// Column 0 and any index past 6 have no text.
		return null;
	}

}
