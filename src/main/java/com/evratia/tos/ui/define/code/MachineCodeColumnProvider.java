/*
 * Builds the column set for the machine code grid and fills in its header titles. createColumn
 * adds each column with a width and centered alignment. Editable columns go through addColumnEdit,
 * which attaches a MachineCodeTableEditingSupport bound to that column's COLUMNS constant. The
 * rest use the inherited addColumn with no editing support. setColumnText then fills each header
 * from the configuration's title lookup. The COLUMNS constants are the shared key between this
 * provider and the editing support, which switches on them to choose an editor and to read and
 * write model fields.
 */
package com.evratia.tos.ui.define.code;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MachineCodeColumnProvider extends TGridColumnProvider {

	/**
	 * Each constant is a column key. It is passed to addColumn, addColumnEdit and inputColumnText
	 * here, and MachineCodeTableEditingSupport matches on it in its constructor, getValue and
	 * setValue. Renaming or removing a constant therefore needs matching changes in that class.
	 */
	public enum COLUMNS {
		Code, Type, Height, Weight, Capacity, Status, Status2, BackColor, ForeColor, OnOff, LastDateTime, Number,
		YTPoolName, ARMGCCurrentPos, ARMGCTargetPos, RFIDDateTime, YTPath, FromCoverag, ToCoverag, VirtualCrane,
		AutoType, FromCoverag2, ToCoverag2, FromCable, ToCable, MachineConsole, UptFlg
	}
	
	/**
	  * create column constructor. <br/>
	  * 
	  * @param tGridViewer
	  */
	public MachineCodeColumnProvider(TGridViewer tGridViewer) {
		// The viewer handed to the superclass is the one addColumnEdit later obtains through
		// getTGridViewer for each editing support.
		super(tGridViewer);
	}

	/**
	 * create column <p>
	 */
	public List<Item> createColumn() {
		// The returned list holds the created columns in the same order as the add calls below.
		List<Item> columns = new ArrayList<Item>();
		// Code is editable, but the editing support caps its text at 6 characters. Its setValue
		// also ignores the edit when the row's update flag is "R" or "N".
		columns.add(addColumnEdit(COLUMNS.Code, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Type, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Height, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Weight, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Capacity, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Status, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Status2, 100, SWT.CENTER));
		// BackColor and ForeColor use the inherited addColumn, so no editing support is attached
		// here, even though the editing support has read and write cases for them.
		columns.add(addColumn(COLUMNS.BackColor, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ForeColor, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.OnOff, 100, SWT.CENTER));
		// Date-time columns get 120 pixels instead of the usual 100.
		columns.add(addColumn(COLUMNS.LastDateTime, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Number, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.YTPoolName, 100, SWT.CENTER));
		// The two position columns get the widest width, 150.
		columns.add(addColumn(COLUMNS.ARMGCCurrentPos, 150, SWT.CENTER));	
		columns.add(addColumn(COLUMNS.ARMGCTargetPos, 150, SWT.CENTER));	
		columns.add(addColumn(COLUMNS.RFIDDateTime, 120, SWT.CENTER));	
		columns.add(addColumn(COLUMNS.YTPath, 100, SWT.CENTER));	
		columns.add(addColumnEdit(COLUMNS.FromCoverag, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.ToCoverag, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.VirtualCrane, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.AutoType, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.FromCoverag2, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.ToCoverag2, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.FromCable, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.ToCable, 100, SWT.CENTER));
		// MachineConsole is the last editable column, also at width 120.
		columns.add(addColumnEdit(COLUMNS.MachineConsole, 120, SWT.CENTER));

		return columns;
	}
	
	/**
	 * Each call builds a separate MachineCodeTableEditingSupport. Its constructor picks a text or
	 * combo editor from columnEnum, so every editable column owns its own editor instance.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment,
				new MachineCodeTableEditingSupport(getTGridViewer(), columnEnum));
	}
	
	/**
	 * Title 가 들어갈 Column에 텍스트를 설정합니다.
	 * 
	 */
	@Override
	protected void setColumnText() {
		// Each header comes from getTitleDomain(key) on the configuration singleton. Some columns
		// take getShortName and others getFullName; for example, Height uses the short name while
		// Weight uses the full name.
		inputColumnText(COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		inputColumnText(COLUMNS.Type, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
		inputColumnText(COLUMNS.Height, ConfigurationFileHandler.getInstance().getTitleDomain("T102").getShortName());
		inputColumnText(COLUMNS.Weight, ConfigurationFileHandler.getInstance().getTitleDomain("C087").getFullName());
		inputColumnText(COLUMNS.Capacity, ConfigurationFileHandler.getInstance().getTitleDomain("Y220").getShortName());
		inputColumnText(COLUMNS.Status, ConfigurationFileHandler.getInstance().getTitleDomain("C012").getFullName());
		inputColumnText(COLUMNS.Status2, ConfigurationFileHandler.getInstance().getTitleDomain("Y136").getFullName());
		inputColumnText(COLUMNS.BackColor, ConfigurationFileHandler.getInstance().getTitleDomain("B035").getFullName());
		inputColumnText(COLUMNS.ForeColor, ConfigurationFileHandler.getInstance().getTitleDomain("B036").getFullName());
		inputColumnText(COLUMNS.OnOff, ConfigurationFileHandler.getInstance().getTitleDomain("T033").getShortName());
		inputColumnText(COLUMNS.LastDateTime,
				ConfigurationFileHandler.getInstance().getTitleDomain("T131").getShortName());
		inputColumnText(COLUMNS.Number, ConfigurationFileHandler.getInstance().getTitleDomain("Y137").getFullName());
		inputColumnText(COLUMNS.YTPoolName, ConfigurationFileHandler.getInstance().getTitleDomain("Y138").getFullName());
		inputColumnText(COLUMNS.ARMGCCurrentPos,
				ConfigurationFileHandler.getInstance().getTitleDomain("Y139").getFullName());
		inputColumnText(COLUMNS.ARMGCTargetPos,
				ConfigurationFileHandler.getInstance().getTitleDomain("Y140").getFullName());
		inputColumnText(COLUMNS.RFIDDateTime,
				ConfigurationFileHandler.getInstance().getTitleDomain("Y141").getFullName());
		// From here on every title except RFIDDateTime's uses the short name.
		inputColumnText(COLUMNS.YTPath, ConfigurationFileHandler.getInstance().getTitleDomain("T074").getShortName());
		inputColumnText(COLUMNS.FromCoverag,
				ConfigurationFileHandler.getInstance().getTitleDomain("Y142").getShortName());
		inputColumnText(COLUMNS.ToCoverag, ConfigurationFileHandler.getInstance().getTitleDomain("Y143").getShortName());
		inputColumnText(COLUMNS.VirtualCrane,
				ConfigurationFileHandler.getInstance().getTitleDomain("Y044").getShortName());
		inputColumnText(COLUMNS.AutoType, ConfigurationFileHandler.getInstance().getTitleDomain("Y144").getShortName());
		inputColumnText(COLUMNS.FromCoverag2,
				ConfigurationFileHandler.getInstance().getTitleDomain("Y145").getShortName());
		inputColumnText(COLUMNS.ToCoverag2,
				ConfigurationFileHandler.getInstance().getTitleDomain("Y146").getShortName());
		inputColumnText(COLUMNS.FromCable, ConfigurationFileHandler.getInstance().getTitleDomain("Y147").getShortName());
		inputColumnText(COLUMNS.ToCable, ConfigurationFileHandler.getInstance().getTitleDomain("Y148").getShortName());
		inputColumnText(COLUMNS.MachineConsole,
				ConfigurationFileHandler.getInstance().getTitleDomain("Y149").getShortName());
	}
}
