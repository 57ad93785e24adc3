/*
 * Supplies the cell editor and value conversion for one column of the port code grid. The
 * constructor builds that column's editor: a text box with a length limit and input filters, a
 * check box, or a combo filled from the COUNTRY common codes. getValue and setValue translate
 * between the editor and the fields of a PortCodeUo row. When setValue sees a real change, it
 * tints the first selected grid item yellow and sets the row's update flag, then asks the viewer
 * to refresh that element.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class PortCodeCellEditingSupport extends TGridEditingSupport 
{

	/**
	 * Fixed per instance, and every switch below branches on it, so one instance serves exactly
	 * one column.
	 */
	private PortCodeColumnProvider.COLUMNS column;
	
	public PortCodeCellEditingSupport(ColumnViewer viewer, PortCodeColumnProvider.COLUMNS column) 
	{
		super(viewer);
		
		this.column = column;
		
		// Any failure while building the editor, such as the bean lookup for country codes, is
		// printed and swallowed, so the constructor still returns.
		try
		{
			switch (column) {
			
			// The text columns differ only in alignment, maximum length (5 here, 3 for the pure
			// code, 30 for the name, 10 and 100 for the area columns) and which ValidationUtil
			// filters are attached; the area name gets none.
			case Code:
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(5);
				ValidationUtil.setUpperType((Text)editor.getControl());
				ValidationUtil.setNotSpecialLetters((Text)editor.getControl());
				break;
			
			case Pure_Code:
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(3);
				ValidationUtil.setUpperType((Text)editor.getControl());
				ValidationUtil.setNotSpecialLetters((Text)editor.getControl());
				break;
			
			case Name:
				createTextEditor(SWT.LEAD);
				((Text) editor.getControl()).setTextLimit(30);
				ValidationUtil.setUpperType((Text)editor.getControl());
				ValidationUtil.setNotSpecialLetters((Text)editor.getControl());
				break;
			
			case Active:
				createCheckBoxEditor();
				break;
				
			case Country_Code:
				// The combo content is looked up by bean name from the shared context on each
				// construction of this column's support.
				CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager) ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");
				
				List<CommonComboCode> codeTypes = commonComboCodeManager.getListCommonComboCode("COUNTRY");
				
				// Passing true prepends an empty entry, so combo index 0 is a blank choice and
				// list entry i sits at index i+1.
				createComboEditor(getComboItems(codeTypes, /*All*/true));
                break;
				
			case Geographical_Area_Code:
				createTextEditor(SWT.LEAD);
				((Text) editor.getControl()).setTextLimit(10);
				ValidationUtil.setUpperType((Text)editor.getControl());
				break;
				
			case Geographical_Area_Name:
				createTextEditor(SWT.LEAD);
				((Text) editor.getControl()).setTextLimit(100);
				break;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The Code column offers an editor only on rows whose isNew is true, so existing rows cannot
	 * have their code changed here; returning null gives no editor. An element that is not a
	 * PortCodeUo fails the cast and also yields null.
	 */
	protected CellEditor getCellEditor(Object element) 
	{
		try
		{
			PortCodeUo rewp = (PortCodeUo) element;
	
			switch (column) {
			
			case Code:
				if(rewp.isNew())
					return editor;
				else
					return null;
			
			default:
				return editor;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Always true; the per-row restriction for Code is made in getCellEditor instead.
	 */
	protected boolean canEdit(Object element) 
	{
		return true; 
	}
	
	/**
	 * Returns each value in the form its editor expects: a String for text columns, a Boolean for
	 * Active, and an Integer combo index for Country_Code.
	 */
	protected Object getValue(Object element) 
	{
		
		try
		{
			PortCodeUo rewp = (PortCodeUo) element;
		
			switch (column) {
			case Code:
				return NullChecker.fixNullString(rewp.getCdgPortCode());
				
			case Pure_Code:
				return NullChecker.fixNullString(rewp.getCdgPortPurecode());
				
			case Name:
				return NullChecker.fixNullString(rewp.getCdgPortName());
				
			case Active:
				// True only when the stored flag is exactly "Y".
				return "Y".equals(NullChecker.fixNullString(rewp.getCdgActive()));
				
			case Country_Code:
				return getComboSelectionIndex(NullChecker.fixNullString(rewp.getCdgPortCountry()));
				
			case Geographical_Area_Code:
				return NullChecker.fixNullString(rewp.getCdgPortGpareacode()); 
				
			case Geographical_Area_Name:
				return NullChecker.fixNullString(rewp.getCdgPortGpareaname()); 
				
			default:
				return null;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Compares the old and new value before writing, so an edit that leaves the text unchanged
	 * does not mark the row.
	 */
	protected void setValue(Object element, Object value) 
	{
		try
		{
			boolean isModified = false;
		
			PortCodeUo rewp = (PortCodeUo) element;
			
			switch (column) {
			case Code: 
				isModified = isModified(rewp.getCdgPortCode(), (String)value);
				rewp.setCdgPortCode((String)value);
				break;
				
			case Pure_Code: 
				isModified = isModified(rewp.getCdgPortPurecode(), (String)value);
				rewp.setCdgPortPurecode((String)value);
				break;
				
			case Name: 
				isModified = isModified(rewp.getCdgPortName(), (String)value);
				rewp.setCdgPortName((String)value);
				break;
				
			case Active:
				// Only a Boolean changes the field, stored as "Y" or "N"; for example, unchecking
				// a "Y" row compares "Y" with "N", counts as a change and stores "N".
				if(value != null){
					if(value instanceof Boolean){
						isModified = isModified(rewp.getCdgActive(),(Boolean)value ? "Y" : "N");
						rewp.setCdgActive((Boolean) value ? "Y" : "N");
					}
				}
				
				break;
				
			case Country_Code: 
				// An index of -1 (no item selected) returns early, leaving the row untouched and
				// skipping the refresh at the end.
				if((Integer) value == -1)
					return;
				
				// The code for the chosen index goes into the country field, while the combo
				// control's item text at the same index becomes the country name shown in the
				// Country_Name column.
				isModified = isModified(rewp.getCdgPortCountry(), getComboSelectionText((Integer) value));
				rewp.setCdgPortCountry(getComboSelectionText((Integer) value));
				rewp.setCdgCNTRname(((Combo) editor.getControl()).getItem((Integer) value));
				
				break;
				
			case Geographical_Area_Code: 
				isModified = isModified(rewp.getCdgPortGpareacode(), (String)value);
				rewp.setCdgPortGpareacode((String)value);
				break;
				
			case Geographical_Area_Name: 
				isModified = isModified(rewp.getCdgPortGpareaname(), (String)value);
				rewp.setCdgPortGpareaname((String)value);
				break;
			}
			
			// Only the first selected grid item is tinted. The update flag set here is what
			// PortCodeTableLabelProvider reads to keep the row's other cells yellow.
			if(isModified){
				if(getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				rewp.setUptFlg(true);
			}
			
			getViewer().update(element, null);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns true whenever the null-normalised old value differs from the new value by
	 * String.equals; for example, old "KRPUS" and new "KRPUS" gives false.
	 */
	private boolean isModified(String oldValue, String newValue){
		if(NullChecker.fixNullString(oldValue).equals(newValue))
			return false;
		return true;
	}
	
	
	/**
	 * Builds a two-row table, with codes in row 0 and code names in row 1, aligned by index. With
	 * isAll, index 0 is an empty pair and every entry shifts up by one, so 3 codes yield arrays of
	 * length 4, and an empty list yields just the blank pair.
	 */
	private String[][] getComboItems(List<CommonComboCode> commonCodes, boolean isAll){
		String[][] list;
		
		if(isAll){
			list = new String[2][commonCodes.size() + 1];
			
			list[0][0] = "";
			list[1][0] = "";
						
			for(int i = 1; i <= commonCodes.size(); i++){
				list[0][i] = commonCodes.get(i-1).getCode();
				list[1][i] = commonCodes.get(i-1).getCodeName();
		        }
		}else{
			list = new String[2][commonCodes.size()];
			
		    for(int i=0;i<commonCodes.size();i++)
		    {
		    	list[0][i] = commonCodes.get(i).getCode();
		    	list[1][i] = commonCodes.get(i).getCodeName();
		    }
		}
				
		return list;
	}
	
	/**
	 * Same layout as getComboItems, but reads getCommCode and getCommCodeName from
	 * CommonCodeDomain items.
	 */
	private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> items, boolean isAll){
		String[][] list;
		
		if(isAll){
			list = new String[2][items.size() + 1];
			list[0][0] = "";
			list[1][0] = "";
						
			for(int i = 1; i <= items.size(); i++){
				list[0][i] = items.get(i-1).getCommCode();
				list[1][i] = items.get(i-1).getCommCodeName();
		        }
		}else{
			list = new String[2][items.size()];
			
		    for(int i=0;i<items.size();i++)
		    {
		    	list[0][i] = items.get(i).getCommCode();
		        list[1][i] = items.get(i).getCommCodeName();
		    }
		}
				
		return list;
	}
	
}
