/*
 * Per-column cell editing for a grid of CommonCodeUo rows. The constructor picks an editor type
 * and input limit for its column. getCellEditor lets the id column open only on new rows, and
 * getValue turns the row's field into the editor's value. setValue writes the edit back; on a real
 * change it colours the first selected grid row, sets the row's update flag, calls
 * setModifyMode(false) on the shared view and then refreshes the row. Date columns hold strings on
 * the row but Date objects in the editor, converted through one shared formatter.
 */
package com.evratia.tos.ui.define.common.code;

import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.common.code.CommonCodeColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.nebula.widgets.cdatetime.CDateTime;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class CommonCodeCellEditingSupport extends TGridEditingSupport{

	/**
	 * getValue parses stored date strings with this formatter and setValue formats with it, so a
	 * stored value that does not match DATE_TIME_SYS_FORMAT makes parse throw and getValue return
	 * null.
	 */
	private DateFormat dateTimeFormatDB = new SimpleDateFormat(OpusConstants.DATE_TIME_SYS_FORMAT);
	private COLUMNS column;
	private CommonCodeView commonCodeView;

	public CommonCodeCellEditingSupport(ColumnViewer viewer, COLUMNS column, CommonCodeView commonCodeView) {
		super(viewer);
		this.column = column;
		this.commonCodeView = commonCodeView;

		try {
			switch (column) {
			case CommonCodeId:
			case CommonCode:
			case ParentCommonCodeId:
			case DisplayCommonCode:
				// The casts below assume the editor just created wraps a Text control; the limit
				// caps how many characters can be typed, here 10.
				createTextEditor(SWT.CENTER);
				((Text)editor.getControl()).setTextLimit(10);
				break;
			case CodeName:
			case DisplayCodeName:
				createTextEditor(SWT.LEFT);
				((Text)editor.getControl()).setTextLimit(100);
				break;
			case DisplayOrderSequence:
				createTextEditor(SWT.CENTER);
				((Text)editor.getControl()).setTextLimit(10);
				// setValue parses this column with Integer.parseInt, so the text control is set to
				// a number type here.
				ValidationUtil.setNumberType((Text)editor.getControl());
				break;
			case CodeDescription:
				createTextEditor(SWT.LEFT);
				((Text)editor.getControl()).setTextLimit(500);
				break;
			case SubGroupId:
				createTextEditor(SWT.CENTER);
				((Text)editor.getControl()).setTextLimit(4);
				break;
			case StartActiveDate:
			case EndActiveDate:
				// The pattern only governs how the CDateTime control shows and reads dates;
				// storage uses dateTimeFormatDB.
				createDateTimeEditor();
				((CDateTime)editor.getControl()).setPattern("yyyy-MM-dd HH:mm:ss");
				break;
			case GroupId:
				createTextEditor(SWT.CENTER);
				((Text)editor.getControl()).setTextLimit(4);
				break;
			// BackColorContent and ForeColorContent have no case, so this constructor configures
			// no editor for them.
			default:
				break;
			}	
		} catch (Exception e) {
			// A failure here is printed and swallowed, so the column may be left without a
			// configured editor.
			e.printStackTrace();
		}
	}
	
	/**
	 * Returning null stops the cell from opening. CommonCodeId gets its editor only while the row
	 * is new, so existing ids can't be retyped. Any other column gets the editor built in the
	 * constructor. An element that is not a CommonCodeUo fails the cast, is printed and yields
	 * null.
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {
		
		try {
			CommonCodeUo commonCodeUo = (CommonCodeUo)element;
			switch (column) {
			case CommonCodeId:
				if(commonCodeUo.isNew())
					return editor;
				return null;
			default:
				return editor;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Always true; which cells really open is decided in getCellEditor.
	 */
	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	/**
	 * Text columns get a String with null turned into "". Columns with no case, such as GroupId
	 * and the colour columns, fall through and get null, as does any failed parse.
	 */
	@Override
	protected Object getValue(Object element) {

		try {
			CommonCodeUo commonCodeUo = (CommonCodeUo)element;
			switch (column) {
	        case CommonCodeId: return NullChecker.fixNullString(commonCodeUo.getCommonCodeId());
	        case CommonCode: return NullChecker.fixNullString(commonCodeUo.getCommonCode());
	        case ParentCommonCodeId: return NullChecker.fixNullString(commonCodeUo.getParentCommonCodeId());
	        case DisplayCommonCode: return NullChecker.fixNullString(commonCodeUo.getDisplayCommonCode());
	        case CodeName: return NullChecker.fixNullString(commonCodeUo.getCodeName());
	        // The Integer sequence goes through the private helper, so null becomes "".
	        case DisplayOrderSequence: return fixNullString(commonCodeUo.getDisplayOrderSequence());
	        case DisplayCodeName: return NullChecker.fixNullString(commonCodeUo.getDisplayCodeName());
	        case CodeDescription: return NullChecker.fixNullString(commonCodeUo.getCodeDescription());
	        case SubGroupId: return NullChecker.fixNullString(commonCodeUo.getSubGroupId());
	        case StartActiveDate:
	        	// An empty date gives "" rather than a Date, and setValue later ignores that
	        	// non-Date value.
	        	if("".equals(NullChecker.fixNullString(commonCodeUo.getStartActiveDate())))
	        		return "";
	        	else
	        		return dateTimeFormatDB.parse(NullChecker.fixNullString(commonCodeUo.getStartActiveDate()));
	        case EndActiveDate:
	        	if("".equals(NullChecker.fixNullString(commonCodeUo.getEndActiveDate())))
	        		return "";
	        	else
	        		return dateTimeFormatDB.parse(NullChecker.fixNullString(commonCodeUo.getEndActiveDate()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Each column either compares and sets a String, or, for dates, compares formatted strings.
	 * Only a detected change marks the row; the viewer row is refreshed either way.
	 */
	@Override
	protected void setValue(Object element, Object value) {
		
		try {
			boolean isModified = false;
			CommonCodeUo commonCodeUo = (CommonCodeUo)element;
			String dateTime = "";

			switch (column) {
	        // Text columns always store the new value, but isModified only turns true when it
	        // differs from the old value, with null taken as "".
	        case CommonCodeId: isModified = isModified(commonCodeUo.getCommonCodeId(), (String)value); commonCodeUo.setCommonCodeId((String)value); break;
	        case CommonCode: isModified = isModified(commonCodeUo.getCommonCode(), (String)value); commonCodeUo.setCommonCode((String)value); break;
	        case ParentCommonCodeId: isModified = isModified(commonCodeUo.getParentCommonCodeId(), (String)value); commonCodeUo.setParentCommonCodeId((String)value); break;
	        case DisplayCommonCode: isModified = isModified(commonCodeUo.getDisplayCommonCode(), (String)value); commonCodeUo.setDisplayCommonCode((String)value); break;
	        case CodeName: isModified = isModified(commonCodeUo.getCodeName(), (String)value); commonCodeUo.setCodeName((String)value); break;
	        case DisplayOrderSequence: isModified = isModified(fixNullString(commonCodeUo.getDisplayOrderSequence()), (String)value);
	        		// An empty entry stores null. "12" stores 12. Text that Integer.parseInt
	        		// rejects throws, leaving the row unchanged and skipping the refresh.
	        		if(NullChecker.isNullOrEmpty((String)value))
	        			commonCodeUo.setDisplayOrderSequence(null);
	        		else
	        			commonCodeUo.setDisplayOrderSequence(Integer.parseInt((String)value)); break;
	        case DisplayCodeName: isModified = isModified(commonCodeUo.getDisplayCodeName(), (String)value); commonCodeUo.setDisplayCodeName((String)value); break;
	        case CodeDescription: isModified = isModified(commonCodeUo.getCodeDescription(), (String)value); commonCodeUo.setCodeDescription((String)value); break;
	        case SubGroupId: isModified = isModified(commonCodeUo.getSubGroupId(), (String)value); commonCodeUo.setSubGroupId((String)value); break;
	        case StartActiveDate: 
	        	// A null from the date editor clears the field, and counts as a change only if a
	        	// date was stored before.
	        	if(value == null)
	        	{
	        		if(! "".equals(NullChecker.fixNullString(commonCodeUo.getStartActiveDate()))) isModified = true;
	        		commonCodeUo.setStartActiveDate("");
	        	} else
	        	{
	        		// Non-Date values, such as the "" that getValue returns for an empty date, are
	        		// ignored.
	        		if(value instanceof Date)
	        		{
	        			dateTime = dateTimeFormatDB.format((Date)value);
	        			// Comparing formatted strings means re-confirming the same instant neither
	        			// rewrites the field nor marks the row.
	        			if(! NullChecker.fixNullString(dateTime).equals(NullChecker.fixNullString(commonCodeUo.getStartActiveDate())))
		        		{
		        			isModified = true;
		        			commonCodeUo.setStartActiveDate(dateTime);
		        		}
	        		}
	        	}
	        	break;
	        case EndActiveDate: 
	        	if(value == null)
	        	{
	        		if(! "".equals(NullChecker.fixNullString(commonCodeUo.getEndActiveDate()))) isModified = true;
	        		commonCodeUo.setEndActiveDate("");
	        	} else
	        	{
	        		if(value instanceof Date)
	        		{
	        			dateTime = dateTimeFormatDB.format((Date)value);
	        			if(! NullChecker.fixNullString(dateTime).equals(NullChecker.fixNullString(commonCodeUo.getEndActiveDate())))
		        		{
		        			isModified = true;
		        			commonCodeUo.setEndActiveDate(dateTime);
		        		}
	        		}
	        	}
	        	break;
			}
			if(isModified) 
			{
				// Only the first selected grid item is coloured. The length check avoids indexing
				// an empty selection.
				if(this.getViewer().getGrid().getSelection().length > 0) {
					this.getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				commonCodeUo.setUptFlg(true);
				commonCodeView.setModifyMode(false);
			}
			this.getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * old null counts as "". A null newValue never equals it, so null always reports a change,
     * while old null with new "" reports none.
     */
    private boolean isModified(String oldValue, String newValue)
    {
    	if(NullChecker.fixNullString(oldValue).equals(newValue))
    		return false;
    	else
    		return true;
    }
	/**
	 * null returns "" without calling NullChecker, so an empty sequence compares equal to an empty
	 * editor string.
	 */
	private String fixNullString(Integer i) {
		if(i == null) return "";
		return NullChecker.fixNullString(i);
	}
}
