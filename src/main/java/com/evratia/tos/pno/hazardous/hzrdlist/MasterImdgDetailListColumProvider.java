/*
 * Defines the six columns of the master IMDG detail grid and their header texts, most of them
 * looked up by code from ConfigurationFileHandler's title domains.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MasterImdgDetailListColumProvider extends TGridColumnProvider {
	public MasterImdgDetailListColumProvider(TGridViewer arrangedViewer) {
		super(arrangedViewer);
	}

	/**
	 * Declaration order equals both the order in which createColumn adds columns and the index
	 * MasterImdgDetailListLabelProvider uses, so all three must change together.
	 */
	public enum COLUMNS {
		Comfirm, Status, UNNo, IMDG, Package_Group, Master
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		// Every column gets the same numeric argument, 110; only Package_Group is left-aligned.
		columns.add(addColumn(COLUMNS.Comfirm, 110, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Status, 110, SWT.CENTER));
		columns.add(addColumn(COLUMNS.UNNo, 110, SWT.CENTER));
		columns.add(addColumn(COLUMNS.IMDG, 110, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Package_Group, 110, SWT.LEFT));
		columns.add(addColumn(COLUMNS.Master, 110, SWT.CENTER));

		return columns;
	}

	@Override
	protected void setColumnText() {
		// Each header except Master comes from the title domain for a code; Package_Group takes
		// that domain's short name, while the others take the full name.
		inputColumnText(COLUMNS.Comfirm,
				ConfigurationFileHandler.getInstance().getTitleDomain("U027").getFullName());
		inputColumnText(COLUMNS.Status, ConfigurationFileHandler.getInstance().getTitleDomain("T155").getFullName());
		inputColumnText(COLUMNS.UNNo, ConfigurationFileHandler.getInstance().getTitleDomain("C016").getFullName());
		inputColumnText(COLUMNS.IMDG, ConfigurationFileHandler.getInstance().getTitleDomain("T161").getFullName());
		inputColumnText(COLUMNS.Package_Group,
				ConfigurationFileHandler.getInstance().getTitleDomain("T162").getShortName());
		inputColumnText(COLUMNS.Master, "Master");
	}

}
