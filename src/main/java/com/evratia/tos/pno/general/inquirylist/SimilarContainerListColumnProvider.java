/*
 * Defines the 29 columns of the similar-container inquiry grid and gives the TGridColumnProvider
 * base each column's width, alignment and header text. The COLUMNS enum is the shared index
 * between the classes. createColumn adds one column per constant in declaration order.
 * setColumnText gives each constant a header looked up by title key.
 * SimilarContainerListTableLabelProvider turns a grid column index back into a constant with
 * COLUMNS.values()[index], so the enum order, the createColumn order and the label provider's
 * cases must stay in step.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Column provider for the similar container inquiry list.
 */
public class SimilarContainerListColumnProvider extends TGridColumnProvider {

	/**
	 * Each constant's ordinal equals its grid column index, so inserting, removing or reordering a
	 * constant shifts every later column in the label provider, and createColumn must change the
	 * same way.
	 */
	public enum COLUMNS {
		Location, Pod, CntrNo, Stowage, SeqNo, Opr, Iso, Class, Wgt, Fm, Comm, Temp, Imdg, Clocation,
		Plocation, PlanWgt, Class2, YardBlock, Comm2, CntrType, CntrPoint, Oog, Alocation, Handle, IsPlanned, Vessel, Voyage,	RotaionNo, VesselNm
	}

	/**
	 * Hands the viewer to TGridColumnProvider; this class keeps no state of its own.
	 */
	public SimilarContainerListColumnProvider(TGridViewer tableViewer) {
		super(tableViewer);
	}

	/**
	 * 创建表格列属性
	 */
	public List<Item> createColumn() {
		List<Item> columnList = new ArrayList<Item>();
		// Columns are added in exactly the enum's declaration order, from Location at index 0 to
		// VesselNm at index 28, all centred, and the returned list keeps that order.
		columnList.add(addColumn(COLUMNS.Location, 90, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Pod, 60, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.CntrNo, 110, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Stowage, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.SeqNo, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Opr, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Iso, 50, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Class, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Wgt, 75, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Fm, 50, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Comm, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Temp, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Imdg, 70, SWT.CENTER));
		
		// Clocation through CntrPoint are still added, with a width of 0, so every later column
		// keeps the index its enum ordinal gives it; leaving them out would put Oog at index 13
		// and shift the label of every column after it.
		columnList.add(addColumn(COLUMNS.Clocation, 0, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Plocation, 0, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.PlanWgt, 0, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Class2, 0, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.YardBlock, 0, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Comm2, 0, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.CntrType, 0, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.CntrPoint,0, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Oog, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Alocation, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Handle, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.IsPlanned,80, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Vessel,80, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Voyage,80, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.RotaionNo, 90, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.VesselNm, 150, SWT.CENTER));
		return columnList;
	}
	
	/**
	 * Each header is set to the short name of the title domain found under a key, with one lookup
	 * through ConfigurationFileHandler.getInstance() per column.
	 */
	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.Location, ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName());
		inputColumnText(COLUMNS.Pod, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		inputColumnText(COLUMNS.CntrNo, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		inputColumnText(COLUMNS.Stowage, ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName());
		inputColumnText(COLUMNS.SeqNo, ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName());
		inputColumnText(COLUMNS.Opr, ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName());
		inputColumnText(COLUMNS.Iso, ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName());
		inputColumnText(COLUMNS.Class, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName());
		inputColumnText(COLUMNS.Wgt, ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName());
		inputColumnText(COLUMNS.Fm, ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName());
		inputColumnText(COLUMNS.Comm, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName());
		inputColumnText(COLUMNS.Temp, ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName());
		inputColumnText(COLUMNS.Imdg, ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName());
		
		inputColumnText(COLUMNS.Clocation, ConfigurationFileHandler.getInstance().getTitleDomain("C027").getShortName());
		inputColumnText(COLUMNS.Plocation, ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName());
		inputColumnText(COLUMNS.PlanWgt, ConfigurationFileHandler.getInstance().getTitleDomain("C050").getShortName());
		// Class2, YardBlock and Comm2 use the same keys as Class, Location and Comm, so each pair
		// shows the same header text.
		inputColumnText(COLUMNS.Class2, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName());
		inputColumnText(COLUMNS.YardBlock, ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName());
		inputColumnText(COLUMNS.Comm2, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName());
		inputColumnText(COLUMNS.CntrType, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
		inputColumnText(COLUMNS.CntrPoint, ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
		inputColumnText(COLUMNS.Oog, ConfigurationFileHandler.getInstance().getTitleDomain("C006").getShortName());
		inputColumnText(COLUMNS.Alocation, ConfigurationFileHandler.getInstance().getTitleDomain("C064").getShortName());
		inputColumnText(COLUMNS.Handle, ConfigurationFileHandler.getInstance().getTitleDomain("S016").getShortName());
		inputColumnText(COLUMNS.IsPlanned, ConfigurationFileHandler.getInstance().getTitleDomain("E001").getShortName());
		inputColumnText(COLUMNS.Vessel, ConfigurationFileHandler.getInstance().getTitleDomain("S001").getShortName());
		inputColumnText(COLUMNS.Voyage, ConfigurationFileHandler.getInstance().getTitleDomain("S002").getShortName());
		inputColumnText(COLUMNS.RotaionNo, ConfigurationFileHandler.getInstance().getTitleDomain("B046").getShortName());
		inputColumnText(COLUMNS.VesselNm, ConfigurationFileHandler.getInstance().getTitleDomain("C219").getShortName());
	}
	

}
