/*
 * Defines the crane working list grid's 22 columns and their headers. The COLUMNS enum fixes the
 * order. createColumn adds one column per constant in that same order, each with a pixel width and
 * an SWT alignment. The label provider turns a column index back into a constant through
 * COLUMNS.values()[index]. setColumnText fills each header either with a fixed label or with a
 * short or full name looked up by title code in ConfigurationFileHandler.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class CraneWorkingListDialogColumnProvider extends TGridColumnProvider {
 
	/**
	 * Constant order is column order. Adding, removing or moving a constant shifts every index
	 * that the label provider, and the dialog's column-4 container lookup, rely on, so
	 * createColumn must change with it.
	 */
	public enum COLUMNS {
		TwinTandem,Seq, Dl, Comm, CNTRNo, CLocation, PLocation, YT, ISO, POD, Stowage, Shift, Act, itv, yc, 
		CompletedDate, InOutDate,Temp,IMDG,Class,FM,ErrorMsg}

	public CraneWorkingListDialogColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	/**
	 * ColummnProvider을 셋팅한다.
	 */

	public List<Item> createColumn() {
		// The order of addColumn calls here must equal the enum order. For example, CNTRNo is
		// added fifth, so it has index 4, which is its ordinal.
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(COLUMNS.TwinTandem, 60, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Seq, 40, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.Dl, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Comm, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CNTRNo, 95, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CLocation, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.PLocation, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.YT, 60, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ISO, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.POD, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Stowage, 68, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Shift, 68, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Act, 60, SWT.CENTER));
		columns.add(addColumn(COLUMNS.itv, 60, SWT.CENTER));
		columns.add(addColumn(COLUMNS.yc, 60, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CompletedDate, 130, SWT.CENTER));
		columns.add(addColumn(COLUMNS.InOutDate, 130, SWT.CENTER));

		columns.add(addColumn(COLUMNS.Temp, 50, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.IMDG, 50, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.Class, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.FM, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ErrorMsg, 120, SWT.LEFT));
		return columns;
	}

	/**
	 * Column Header를 셋팅한다.
	 */
	@Override
	protected void setColumnText() {

		// Each code passed to getTitleDomain selects one title entry, and each column uses either
		// getShortName or getFullName as written: the full name for Comm, CNTRNo and YT, and the
		// short name for the rest.
		inputColumnText(COLUMNS.TwinTandem, "TW");
		inputColumnText(COLUMNS.Seq, ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName());
		inputColumnText(COLUMNS.Dl, ConfigurationFileHandler.getInstance().getTitleDomain("S003").getShortName());
		inputColumnText(COLUMNS.Comm, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());
		inputColumnText(COLUMNS.CNTRNo, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getFullName());
		inputColumnText(COLUMNS.CLocation, "C.Location");
		inputColumnText(COLUMNS.PLocation, "P.Location");
		inputColumnText(COLUMNS.YT, ConfigurationFileHandler.getInstance().getTitleDomain("T035").getFullName());
		inputColumnText(COLUMNS.ISO, ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName());
		inputColumnText(COLUMNS.POD, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		inputColumnText(COLUMNS.Stowage, ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName());
		inputColumnText(COLUMNS.Shift, ConfigurationFileHandler.getInstance().getTitleDomain("B020").getShortName());
		inputColumnText(COLUMNS.Act, "Act.GC");
		inputColumnText(COLUMNS.itv, "ITV");
		inputColumnText(COLUMNS.yc, "YC");
		inputColumnText(COLUMNS.CompletedDate, "Completed Date");
		inputColumnText(COLUMNS.InOutDate, "In/Out Date");

		inputColumnText(COLUMNS.Temp, ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName());
		inputColumnText(COLUMNS.IMDG, ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName());
		inputColumnText(COLUMNS.Class, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName());
		inputColumnText(COLUMNS.FM, ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());
		inputColumnText(COLUMNS.ErrorMsg, "Error Des.");

	}

}
