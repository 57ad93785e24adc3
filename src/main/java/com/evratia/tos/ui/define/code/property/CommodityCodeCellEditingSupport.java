/*
 * Provides per-column cell editing for the commodity code grid. The constructor builds one editor
 * for its column: a two-character text field for Code, a 20-character text field for the
 * description, and a combo of ISO types for Default_ISO_Type; the color columns get none here.
 * getValue and setValue convert between CommodityCodeUo fields and what the editor shows, the
 * combo working with selection indexes. When setValue detects a real change it paints the first
 * selected grid row yellow and sets the row's update flag.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.tos.ui.define.code.property.CommodityCodeColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class CommodityCodeCellEditingSupport extends TGridEditingSupport {

	private COLUMNS column;

	public CommodityCodeCellEditingSupport(ColumnViewer viewer, COLUMNS column) {

		super(viewer);

		this.column = column;

		try {

			switch (column) {
			case Code:
				
				this.createTextEditor(SWT.CENTER);
				
				((Text) this.editor.getControl()).setTextLimit(2);
				
				// ValidationUtil attaches its upper-case and no-special-letters input rules to the
				// code field.
				ValidationUtil.setUpperType(((Text)this.editor.getControl()));
				ValidationUtil.setNotSpecialLetters(((Text)this.editor.getControl()));
				
				break;
			case Commodity_Description:
				this.createTextEditor(SWT.LEFT);
				((Text)  this.editor.getControl()).setTextLimit(20);
				
				break;
			case Default_ISO_Type:
				
				// The ISO type list is fetched once per editor instance from the context bean;
				// passing true puts an empty entry first so the field can be left blank.
				CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager) ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");
				List<CommonComboCode> codeTypes = commonComboCodeManager.getListCommonComboCode("ISO_TYPE");
				
				this.createComboEditor(this.getComboItems(codeTypes, true));
				
				break;
			default:
				break;
			}

		} catch (Exception e) {
			// A setup failure is only printed, leaving this column without a usable editor.
			e.printStackTrace();
		}

	}

	@Override
	protected CellEditor getCellEditor(Object element) {

		try {

			CommodityCodeUo commodityCodeUo = ((CommodityCodeUo) element);

			switch (this.column) {

			// Code is editable only on new rows, so a saved row's code cannot be changed; every
			// other column returns its editor.
			case Code:
				if (commodityCodeUo.isNew())
					return this.editor;
				else
					return null;
			default:
				return this.editor;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {

		try {

			CommodityCodeUo commodityCodeUo = ((CommodityCodeUo) element);

			switch (this.column) {
			case Code:

				return NullChecker.fixNullString(commodityCodeUo.getCdcCmmdCode());

			case Commodity_Description:

				return NullChecker.fixNullString(commodityCodeUo.getCdcCmmdName());
				
			case Default_ISO_Type:

				// The stored ISO code, with null turned into an empty string, is handed to the
				// base class to find its combo index.
				return this.getComboSelectionIndex(NullChecker.fixNullString(commodityCodeUo.getCdcCmmdIsotype()));

			default:
				return null;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;

	}

	@Override
	protected void setValue(Object element, Object value) {

		try {

			boolean isModified = false;

			CommodityCodeUo commodityCodeUo = ((CommodityCodeUo) element);

			switch (this.column) {

			case Code:

				isModified = this.isModified(commodityCodeUo.getCdcCmmdCode(), (String) value);
				commodityCodeUo.setCdcCmmdCode((String) value);

				break;
			case Commodity_Description:

				isModified = this.isModified(commodityCodeUo.getCdcCmmdName(), (String) value);
				commodityCodeUo.setCdcCmmdName((String) value);

				break;
			case Default_ISO_Type:

				// Only an Integer combo index is applied; it stores both the code text for that
				// index and the combo's item text as the description.
				if (value != null && value instanceof Integer) {

					isModified = this.isModified(commodityCodeUo.getCdcCmmdIsotype(), this.getComboSelectionText((Integer) value));
					commodityCodeUo.setCdcCmmdIsotype(this.getComboSelectionText((Integer) value));
					commodityCodeUo.setCdcCmmdIsotypeDesc(((Combo) this.editor.getControl()).getItem((Integer) value));

				}
				
				break;
			default:
				break;
			}

			// When changed, the background of the first selected grid item is set to the yellow
			// color constant.
			if (isModified) {
				if (this.getViewer().getGrid().getSelection().length > 0) {
					this.getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				commodityCodeUo.setUptFlg(true);
			}

			// The row is redrawn even when nothing changed.
			this.getViewer().update(element, null);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * A null old value counts as an empty string: old null and new "" give false, old "AB" and new
	 * "AC" give true, and a null new value always gives true.
	 */
	private boolean isModified(String oldValue, String newValue) {

		if (NullChecker.fixNullString(oldValue).equals(newValue)) {
			return false;
		}

		return true;
	}
	
	/**
	 * Return the items to be displayed in a combobox.
	 *
	 * @param commonCodes
	 *          the list of commoncodevo
	 *
	 * @return the String[][]
	 */
	private String[][] getComboItems(List<CommonComboCode> commonCodes, boolean isAll) {

	// =================================================================================================================================
	// Add the Choose option to the list by checking whether to add the option
	// =================================================================================================================================
	if (isAll) {

		// Row 0 holds codes and row 1 names; with isAll, index 0 is a blank pair and index i holds
		// code i-1, so three codes give arrays of length four.
		String[][] list = new String[2][commonCodes.size() + 1];

		// add option choose
		list[0][0] = "";
		list[1][0] = "";

		// add option selected from service
		for (int i = 1; i <= commonCodes.size(); i++) {

			list[0][i] = (commonCodes.get(i - 1)).getCode();
			list[1][i] = (commonCodes.get(i - 1)).getCodeName();
		}

		return list;
	}

	// =================================================================================================================================
	// If no setting is added, only the options selected from the service are
	// displayed
	// =================================================================================================================================
	String[][] list = new String[2][commonCodes.size()];

	// Without the blank entry, index i holds code i directly.
	for (int i = 0; i < commonCodes.size(); i++) {

		list[0][i] = (commonCodes.get(i)).getCode();
		list[1][i] = (commonCodes.get(i)).getCodeName();
	}

	return list;
	}
}
