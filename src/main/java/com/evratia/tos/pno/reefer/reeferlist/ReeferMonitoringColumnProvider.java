/*
 * Builds the reefer monitoring grid's columns and their header labels. createColumn adds one
 * column per COLUMNS constant, in declaration order, with a width and an alignment, and attaches a
 * ReeferMonitoringTableEditingSupport to the editable ones. setColumnText then fills in the header
 * text. COLUMNS is shared with the sorter and the editing support, which both switch on these
 * constants to reach the matching row field.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import static com.evratia.tos.pno.reefer.reeferlist.ReeferMonitoringColumnProvider.COLUMNS.*;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ReeferMonitoringColumnProvider extends TGridColumnProvider {
	
	public ReeferMonitoringColumnProvider(TGridViewer parent) {
		super(parent);
	}
	/**
	 * Declaration order matters because the sorter picks a constant with
	 * COLUMNS.values()[column.getColumnIdx()], so a grid column index is matched against this
	 * order. createColumn adds its columns in this same order.
	 */
	public enum COLUMNS {
		No,
		contNo,
		contPoint,
		displayJobcode,
		vvd,
		iso,
		operator,
		contStatus,	
		clocation,
		ediTemp,
		ediTempF,
		setTemp,
		setTempF,
		preDateTime,
		preTemp,
		preTempF,
		confirm,
		workTemp,
		workDateTime,
		airVent,
		airVentRate,
		remark,
		refRemark

	};

	@Override
	public List<Item> createColumn() {
		List<Item> list = new ArrayList<Item>();
		// A width of 0 keeps the row-number column from taking visible space. It gets no header
		// text and sorts as an empty string.
		list.add(addColumn(No, 0, SWT.RIGHT));
		list.add(addColumn(contNo, 100,SWT.CENTER));
		list.add(addColumn(contPoint, 50,SWT.CENTER));
		list.add(addColumn(displayJobcode, 80, SWT.CENTER));
		list.add(addColumn(vvd, 130,SWT.CENTER));
		list.add(addColumn(iso, 50,SWT.CENTER));
		list.add(addColumn(operator, 60,SWT.CENTER));
		list.add(addColumn(contStatus, 50,SWT.CENTER));
		list.add(addColumn(clocation, 90,SWT.CENTER));
		list.add(addColumn(ediTemp, 60,SWT.CENTER));
		list.add(addColumn(ediTempF, 60, SWT.CENTER));
		// Editable columns go through addColumnEdit. Columns added with plain addColumn and no
		// editing support stay read-only.
		list.add(addColumnEdit(setTemp, 60,SWT.CENTER));
		list.add(addColumn(setTempF, 60, SWT.CENTER));
		list.add(addColumn(preDateTime, 150, SWT.CENTER));
		list.add(addColumn(preTemp, 70,SWT.CENTER));
		list.add(addColumn(preTempF, 70,SWT.CENTER));
		
		// This does the same as addColumnEdit, written out in full. The editing support gives
		// confirm a checkbox that flips its flag on each edit.
		list.add(addColumn(confirm, 70,SWT.CENTER, new ReeferMonitoringTableEditingSupport(getTGridViewer(), confirm)));
		list.add(addColumnEdit(workTemp, 150, SWT.CENTER));
		list.add(addColumnEdit(workDateTime, 150, SWT.CENTER));
		list.add(addColumnEdit(airVent, 70, SWT.CENTER));
		list.add(addColumnEdit(airVentRate, 90, SWT.CENTER));
		list.add(addColumn(remark, 300, SWT.CENTER));
		list.add(addColumnEdit(refRemark, 300, SWT.CENTER));
		
		return list;
	}
	
	/**
	 * Wraps the four-argument addColumn with an editing support built for the same constant, so
	 * the editor and its getValue/setValue branch always match the column being added.
	 */
	private TGridColumn addColumnEdit(COLUMNS column, int width, int style) {
		return super.addColumn(column, width, style, new ReeferMonitoringTableEditingSupport(getTGridViewer(), column));
	};

	
	@Override
	protected void setColumnText() {
		//No 는 입력하지 않음
		inputColumnText(contNo, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		inputColumnText(contPoint, ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
		inputColumnText(displayJobcode, "Job Code");
		inputColumnText(vvd, ConfigurationFileHandler.getInstance().getTitleDomain("C020").getFullName());
		inputColumnText(iso, ConfigurationFileHandler.getInstance().getTitleDomain("C049").getFullName());
		inputColumnText(operator, ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName());
		inputColumnText(contStatus, ConfigurationFileHandler.getInstance().getTitleDomain("C012").getFullName());
		inputColumnText(clocation, ConfigurationFileHandler.getInstance().getTitleDomain("T041").getFullName());
		// Each temperature field and its F-suffixed counterpart appear as a pair, labelled (C) and
		// (F).
		inputColumnText(ediTemp, "EDI(C)");
		inputColumnText(ediTempF, "EDI(F)");
		inputColumnText(setTemp, "SET(C)");
		inputColumnText(setTempF, "SET(F)");
		inputColumnText(preDateTime, "Pre Date/Time");
		inputColumnText(preTemp, "Pre(C)");
		inputColumnText(preTempF, "Pre(F)");
		inputColumnText(confirm, "CFM");
		inputColumnText(workTemp, "Work(C)");
		inputColumnText(workDateTime, "Work Date/Time");
		inputColumnText(airVent, "AirVent");
		inputColumnText(airVentRate, "AirVent Rate");
		inputColumnText(remark, ConfigurationFileHandler.getInstance().getTitleDomain("C039").getFullName());
		inputColumnText(refRemark, "Reefer Remark");
	}
}
