/*
 * Defines the column layout of a grid listing searched containers, on top of TGridColumnProvider.
 * One enum constant names each of the 28 columns and serves as the key for both its width and its
 * header. createColumn adds them in a fixed left-to-right order with fixed widths, all centered.
 * setColumnText assigns headers: a literal "No" for the sequence column, and for every other
 * column a name looked up by title code through ConfigurationFileHandler.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * <pre>
 * Class Name : SearchMultiContainerColumnProvider
 * Class Description : 
 * Table 칼럼 속성 클래스
 * </pre>
 */
public class SearchMultiContainerColumnProvider extends TGridColumnProvider {

	/**
	 * Each constant is used exactly once in createColumn and once in setColumnText; a new column
	 * needs an entry in both methods to get a width and a header.
	 */
	public enum COLUMNS {
		Sequence, ContainerNo, Location, PlanLocation, Stowage, InVVD, OutVVD, POD, ISO, Class, FullMty,
		Operator, Weight, Commodity, Temperature, IMDG, Handle, OOG, InRotationNo, OutRotationNo, POINT,
		ConCurrLocation, Npod, Fpod, Unno, Hold, Customer, GroupCode
	}
	
	/**
	 * The viewer is handed to the base class, which performs the column creation and header calls.
	 */
	public SearchMultiContainerColumnProvider( TGridViewer tGridViewer)
	{	
		super(tGridViewer);
	}
	
	/**
	 * The order of the add calls is the on-screen column order, and the returned list keeps that
	 * same order.
	 */
	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(this.addColumn(COLUMNS.Sequence, 50, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.ContainerNo, 120, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Location, 83, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.PlanLocation, 83, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Stowage, 83, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.InVVD, 110, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.OutVVD, 110, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.POD, 55, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.ISO, 43, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Class, 52, SWT.CENTER));		
		columns.add(this.addColumn(COLUMNS.FullMty, 42, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Operator, 45, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Weight, 80, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Commodity, 65, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Temperature, 56, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.IMDG, 80, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Handle, 80, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.OOG, 150, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.InRotationNo, 90, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.OutRotationNo, 90, SWT.CENTER));
		// Width 0 means the POINT column takes no horizontal space, though it is still created and
		// receives a header.
		columns.add(this.addColumn(COLUMNS.POINT, 0, SWT.CENTER));
		// At 30 this is the narrowest column shown, well under the 90 used by most of the trailing
		// columns.
		columns.add(this.addColumn(COLUMNS.ConCurrLocation,  30, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Npod, 90, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Fpod, 90, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Unno, 90, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Hold, 90, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.Customer, 90, SWT.CENTER));
		columns.add(this.addColumn(COLUMNS.GroupCode, 90, SWT.CENTER));
		
		return columns;
	}
	
	/**
	 * Each header except Sequence is the short name of the title domain for a code; getInstance is
	 * called afresh for every lookup.
	 */
	@Override
	protected void setColumnText() {
		this.inputColumnText(COLUMNS.Sequence, "No");
		this.inputColumnText(COLUMNS.ContainerNo, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		this.inputColumnText(COLUMNS.Location, ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName());
		this.inputColumnText(COLUMNS.PlanLocation, ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName());
		this.inputColumnText(COLUMNS.Stowage, ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName());
		this.inputColumnText(COLUMNS.InVVD, ConfigurationFileHandler.getInstance().getTitleDomain("C021").getShortName());
		this.inputColumnText(COLUMNS.OutVVD, ConfigurationFileHandler.getInstance().getTitleDomain("C022").getShortName());
		this.inputColumnText(COLUMNS.POD, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		this.inputColumnText(COLUMNS.ISO, ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName());
		this.inputColumnText(COLUMNS.Class, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName());
		this.inputColumnText(COLUMNS.FullMty, ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());
		this.inputColumnText(COLUMNS.Operator, ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName());
		this.inputColumnText(COLUMNS.Weight, ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName());
		this.inputColumnText(COLUMNS.Commodity, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName());
		this.inputColumnText(COLUMNS.Temperature, ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName());
		this.inputColumnText(COLUMNS.IMDG, ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName());
		this.inputColumnText(COLUMNS.Handle, ConfigurationFileHandler.getInstance().getTitleDomain("S016").getShortName());
		this.inputColumnText(COLUMNS.OOG, ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName());
		this.inputColumnText(COLUMNS.InRotationNo, ConfigurationFileHandler.getInstance().getTitleDomain("B047").getShortName());
		this.inputColumnText(COLUMNS.OutRotationNo, ConfigurationFileHandler.getInstance().getTitleDomain("B048").getShortName());
		this.inputColumnText(COLUMNS.POINT, ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
		this.inputColumnText(COLUMNS.ConCurrLocation, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
		this.inputColumnText(COLUMNS.Npod, ConfigurationFileHandler.getInstance().getTitleDomain("C110").getShortName());
		this.inputColumnText(COLUMNS.Fpod, ConfigurationFileHandler.getInstance().getTitleDomain("C025").getShortName());
		this.inputColumnText(COLUMNS.Unno, ConfigurationFileHandler.getInstance().getTitleDomain("C016").getShortName());
		this.inputColumnText(COLUMNS.Hold, ConfigurationFileHandler.getInstance().getTitleDomain("Y038").getShortName());
		this.inputColumnText(COLUMNS.Customer, ConfigurationFileHandler.getInstance().getTitleDomain("C113").getShortName());
		// GroupCode is the only column that takes the title's full name instead of its short name.
		this.inputColumnText(COLUMNS.GroupCode, ConfigurationFileHandler.getInstance().getTitleDomain("T132").getFullName());
	}
}
