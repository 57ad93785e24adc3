/*
 * Links bay table cells to YrdBayDefineDomain rows, using the STR_BAY_n labels from
 * YrdDefineColumn as property names. getValue reads the field for a label. modify writes back the
 * edited value, sets the row's changed flag only when the value differs, and always refreshes the
 * viewer. The size and cargo columns ignore the editor value: they open a CheckBoxList dialog
 * preset from the current comma-separated codes and store the codes left checked, joined with
 * commas. Both list boxes must be supplied through their setters before those columns are edited.
 */
package com.evratia.tos.pno.define.yard.bay;

import com.evratia.tos.dto.define.model.YrdBayDefineDomain;
import com.evratia.tos.pno.define.yard.YrdDefineColumn;
import com.evratia.tos.pno.define.yard.row.CheckBoxList;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Item;

public class BayCellModifier implements ICellModifier
{
	/**
	 * Refreshed at the end of every modify call so the table redraws from the domain objects.
	 */
	private Viewer viewer;
	private CheckBoxList sizeListBox;
	private CheckBoxList cgoListBox;


	/**
	 *  Constructor.
	 *
	 * @param viewer
	 */
	public BayCellModifier(Viewer viewer)
	{
		this.viewer = viewer;
	}

	/**
	 * modify dereferences this for the size column, so it must be set before that column can be
	 * edited.
	 */
	public void setSizeListBox(CheckBoxList sizeListBox)
	{
		this.sizeListBox = sizeListBox;
	}

	public void setCgoListBox(CheckBoxList cgoListBox)
	{
		this.cgoListBox = cgoListBox;
	}

	//****************************************************
	// ICellModifier interface methods started.
	//****************************************************
	/* (Intra-javadoc)
	 * @see org.eclipse.jface.viewers.ICellModifier#canModify(java.lang.Object, java.lang.String)
	 */
	@Override
	public boolean canModify(Object element, String property)
	{
		// Every cell reports as editable. That includes the ID, R/F direction, flag and separator
		// columns, where modify leaves the domain unchanged.
		return true;
	}

	/* (Intra-javadoc)
	 * @see org.eclipse.jface.viewers.ICellModifier#getValue(java.lang.Object, java.lang.String)
	 */
	@Override
	public Object getValue(Object element, String property)
	{
		// Any element other than a bay domain yields null here. modify instead unwraps a table
		// Item first, because JFace may hand it the item rather than the row object.
		if(!(element instanceof YrdBayDefineDomain))
			return null;

		YrdBayDefineDomain domain = (YrdBayDefineDomain)element;

		if(property.equals(YrdDefineColumn.STR_BAY_0))
		{
			// The first column exposes the changed flag as a Boolean, so that cell acts as the
			// row's edit mark.
			return domain.isChanged();
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_1))
		{
			return domain.getBayIdxNo();
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_2))
		{
			return domain.getBay20ftNm();
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_3))
		{
			return domain.getBay40ftNm();
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_4))
		{
			return domain.getCntrTpszCdCtnt();
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_5))
		{
			return domain.getCgoTpCd();
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_6))
		{
			return domain.getCntrDorDirCd();
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_7))
		{
			return domain.getUseFlg();
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_8))
		{
			return domain.getSeparatorCd();
		}

		return null;
	}

	/* (Intra-javadoc)
	 * @see org.eclipse.jface.viewers.ICellModifier#modify(java.lang.Object, java.lang.String, java.lang.Object)
	 */
	@Override
	public void modify(Object element, String property, Object value)
	{
		// An Item's data is taken as the row. Any other element is cast directly, and a non-bay
		// object throws ClassCastException.
		if (element instanceof Item)
			element = ((Item) element).getData();

		YrdBayDefineDomain domain = (YrdBayDefineDomain) element;
		if(property.equals(YrdDefineColumn.STR_BAY_0))
		{
			// Writing the checkbox value sets the flag directly, so unchecking it clears the mark
			// even after other edits.
			domain.setChanged((Boolean)value);
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_1))
		{

		}
		else if(property.equals(YrdDefineColumn.STR_BAY_2))
		{
			// The row is marked changed and the name stored only when the text differs, so
			// committing the same text leaves the row unmarked.
			String crntValue = NullChecker.fixNullString(domain.getBay20ftNm());

			if (!crntValue.equals((String) value))
			{
				domain.setChanged(true);
				domain.setBay20ftNm((String) value);
			}
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_3))
		{
			String crntValue = NullChecker.fixNullString(domain.getBay40ftNm());

			if (!crntValue.equals((String) value))
			{
				domain.setChanged(true);
				domain.setBay40ftNm((String) value);
			}
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_4))
		{
			String crntValue = NullChecker.fixNullString(domain.getCntrTpszCdCtnt());
			// For example, "20,40" presets the checks "20" and "40". An empty current value splits
			// into a single empty string, so the preset list then holds one empty entry.
			String values[] = crntValue.split(",");

			ArrayList list = new ArrayList();
			for (int i = 0; i < values.length; i++)
				list.add(values[i]);

			sizeListBox.setChkList(list);
			// The checked list is read back right after open returns and is taken as the new
			// value.
			sizeListBox.open();

			String nwStr = "";

			// Checked items are joined with commas and no spaces: ["20","45"] becomes "20,45", and
			// an empty list becomes "".
			for (int i = 0; i < sizeListBox.getChkList().size(); i++)
			{
				if (nwStr.length() > 0)
					nwStr += ",";

				nwStr += sizeListBox.getChkList().get(i);
			}

			// The comparison is on the whole string, so the same codes in a new order count as a
			// change. A current "20,40" that comes back as "40,20" marks the row changed.
			if (!crntValue.equals(nwStr))
			{
				domain.setChanged(true);
				domain.setCntrTpszCdCtnt(nwStr);
			}
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_5))
		{
			// As in the size column, the current cargo value presets the dialog's checks before
			// it opens.
			String crntValue = NullChecker.fixNullString(domain.getCgoTpCd());
			String values[] = crntValue.split(",");

			ArrayList list = new ArrayList();
			for (int i = 0; i < values.length; i++)
				list.add(values[i]);

			cgoListBox.setChkList(list);
			cgoListBox.open();

			String nwStr = "";

			// The checked cargo codes are joined with commas exactly as the size codes are.
			for (int i = 0; i < cgoListBox.getChkList().size(); i++)
			{
				if (nwStr.length() > 0)
					nwStr += ",";

				nwStr += cgoListBox.getChkList().get(i);
			}

			if (!crntValue.equals(nwStr))
			{
				domain.setChanged(true);
				domain.setCgoTpCd(nwStr);
			}
		}
		else if(property.equals(YrdDefineColumn.STR_BAY_6))
	    {


	    }
	    else if(property.equals(YrdDefineColumn.STR_BAY_7))
	    {

	    }
	    else if(property.equals(YrdDefineColumn.STR_BAY_8))
	    {

	    }

		// This also runs for columns whose branch makes no change, so every commit triggers a full
		// viewer refresh.
		viewer.refresh();
	}
	//****************************************************
	// ICellModifier interface methods finished.
	//****************************************************

}
