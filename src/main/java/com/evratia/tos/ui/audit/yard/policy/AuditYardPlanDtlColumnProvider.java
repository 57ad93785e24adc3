/*
 * Builds the audit yard plan detail grid in two passes on the TGridColumnProvider base:
 * setColumnText gives a title to every COLUMNS constant, and createColumn creates the columns with
 * their widths and alignment and returns them in display order. Two boolean flags, set at
 * construction, decide whether the last two columns exist. The CATEGORY_NAME column is also kept
 * in a field so that its title can be changed later.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Columns of the audit yard plan detail grid. The label provider and the sorter read a column by
 * values()[index], so columns are added in enum order; the twin mode and target logic columns come
 * last and are added only when the view uses them.
 */
public class AuditYardPlanDtlColumnProvider extends TGridColumnProvider {

	/**
	 * Ordinals are the column indexes: DateTime is 0, RestrictGroup 18, TwinMode 19 and
	 * TargetLogic 20. Inserting or reordering a constant shifts the cases in the label provider
	 * and the sorter.
	 */
	public enum COLUMNS {
		DateTime, CudType, UserId, UserName, CATEGORY_NAME, Seq, Priority, Operator, Vessel, Voyage, Lane, DischPort,
		IsoLength, ContType, Commodity, Imdg, Dedication, MaxTier, RestrictGroup, TwinMode, TargetLogic
	}

	private TGridColumn categoryColumn;

	/**
	 * Set once in the constructor and never changed by this class; only createColumn reads them.
	 */
	private boolean useTwinMode;
	private boolean useTargetLogic;

	public AuditYardPlanDtlColumnProvider(TGridViewer tGridViewer, boolean useTwinMode, boolean useTargetLogic) {
		super(tGridViewer);
		this.useTwinMode = useTwinMode;
		this.useTargetLogic = useTargetLogic;
	}

	@Override
	protected void setColumnText() {
		// Titles that have a code are looked up through the ConfigurationFileHandler singleton on
		// every call, and each column takes either the full or the short name; the other titles
		// are fixed English text.
		inputColumnText(COLUMNS.DateTime, ConfigurationFileHandler.getInstance().getTitleDomain("D022").getFullName()); // event date
		inputColumnText(COLUMNS.CudType, ConfigurationFileHandler.getInstance().getTitleDomain("D023").getFullName()); // cud type
		inputColumnText(COLUMNS.UserId, ConfigurationFileHandler.getInstance().getTitleDomain("C040").getFullName()); // user id
		inputColumnText(COLUMNS.UserName, ConfigurationFileHandler.getInstance().getTitleDomain("C041").getFullName()); // user name
		inputColumnText(COLUMNS.CATEGORY_NAME, ConfigurationFileHandler.getInstance().getTitleDomain("D027").getFullName()); // category name
		inputColumnText(COLUMNS.Seq, ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName()); // seq. no
		inputColumnText(COLUMNS.Priority, "Priority");
		inputColumnText(COLUMNS.Operator, "Operator");
		inputColumnText(COLUMNS.Vessel, "Vessel");
		inputColumnText(COLUMNS.Voyage, "Voyage");
		inputColumnText(COLUMNS.Lane, "Lane");
		inputColumnText(COLUMNS.DischPort, "POD");
		inputColumnText(COLUMNS.IsoLength, "Size");
		inputColumnText(COLUMNS.ContType, "Type");
		inputColumnText(COLUMNS.Commodity, "Commodity");
		inputColumnText(COLUMNS.Imdg, "IMDG");
		inputColumnText(COLUMNS.Dedication, "Dedication");
		inputColumnText(COLUMNS.MaxTier, ConfigurationFileHandler.getInstance().getTitleDomain("Y023").getFullName()); // max tier
		inputColumnText(COLUMNS.RestrictGroup, ConfigurationFileHandler.getInstance().getTitleDomain("Y098").getShortName()); // restrict group
		// TwinMode and TargetLogic get titles even when createColumn will not create those
		// columns.
		inputColumnText(COLUMNS.TwinMode, "Twin Mode");
		inputColumnText(COLUMNS.TargetLogic, "Target Logic");
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// Widths are in pixels and the third argument is the SWT alignment style; the order of
		// adds here must match the COLUMNS order.
		columns.add(addColumn(COLUMNS.DateTime, 200, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CudType, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.UserId, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.UserName, 100, SWT.LEFT));
		// Kept so that setCategoryColumnName can change its title after the grid is built.
		categoryColumn = addColumn(COLUMNS.CATEGORY_NAME, 100, SWT.LEFT);
		columns.add(categoryColumn);
		columns.add(addColumn(COLUMNS.Seq, 130, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Priority, 60, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Operator, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Vessel, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Voyage, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Lane, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.DischPort, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.IsoLength, 60, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ContType, 60, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Commodity, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Imdg, 60, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Dedication, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.MaxTier, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.RestrictGroup, 150, SWT.CENTER));
		// With both flags on, TwinMode and TargetLogic end up at list positions 19 and 20, which
		// match their ordinals.
		if (useTwinMode) {
			columns.add(addColumn(COLUMNS.TwinMode, 80, SWT.CENTER));
		}
		if (useTargetLogic) {
			columns.add(addColumn(COLUMNS.TargetLogic, 100, SWT.CENTER));
		}
		return columns;
	}

	/**
	 * Delegates to the inherited addColumn and accepts only this provider's COLUMNS constants.
	 */
	private TGridColumn addColumn(COLUMNS column, int width, int style) {
		return super.addColumn(column, width, style);
	}

	/**
	 * Works only after createColumn has run, since categoryColumn is assigned there.
	 */
	public void setCategoryColumnName(String categoryColumnName) {
		// Calling it before createColumn throws NullPointerException, because categoryColumn is
		// still null at that point.
		this.categoryColumn.setText(categoryColumnName);
	}
}
