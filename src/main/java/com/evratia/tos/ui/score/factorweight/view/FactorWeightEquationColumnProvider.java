/*
 * Defines the four equation grid columns and their header text, hiding the id and apply columns
 * for non-admin users.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * 
 * score equation column provider
 *
 */
public class FactorWeightEquationColumnProvider extends TGridColumnProvider {

	/**
	 * Set once from the constructor; decides whether the id and apply columns get a visible width.
	 */
	boolean isAdmin = false;
	
	//column enumeration value define
	public enum COLUMNS
	{
		/**
		 * Column order here matches the order createColumn adds them.
		 */
		ID, Name,  Apply, ParentFactorId
	}

	public FactorWeightEquationColumnProvider(TGridViewer tGridViewer, boolean isAdmin) {
		super(tGridViewer);
		this.isAdmin = isAdmin;
	}

	@Override
	protected void setColumnText() {
		
		inputColumnText(COLUMNS.ID, "Equation Id");
		inputColumnText(COLUMNS.Name, getHeaderNm("T135"));	
		inputColumnText(COLUMNS.Apply, getHeaderNm("Y069"));
		inputColumnText(COLUMNS.ParentFactorId, "Parent Factor");
	}

	@Override
	protected List<Item> createColumn() {
		TGridColumn tGridColumn;
		List<Item> columns = new ArrayList<Item>();
		// Admins get 100 for the id and apply columns; everyone else gets 0, which hides them,
		// while name (250) and parent factor (200) always show.
		int width = 100;
		if(!isAdmin) width = 0;
		
		tGridColumn = addColumn(COLUMNS.ID, width, SWT.LEFT);
		columns.add(tGridColumn);
		tGridColumn = addColumn(COLUMNS.Name, 250, SWT.LEFT);
		columns.add(tGridColumn);
		if(!isAdmin) width = 0;
		tGridColumn = addColumn(COLUMNS.Apply, width, SWT.CENTER);
		columns.add(tGridColumn);
		tGridColumn = addColumn(COLUMNS.ParentFactorId, 200, SWT.LEFT);
		columns.add(tGridColumn);
		return columns;
	}
	
	/**
	 * 
	 * get view header name
	 * 
	 * @param titCd
	 * @return
	 */
	private String getHeaderNm(String titCd)
	{
		// Header text comes from the title domain's short name for the given code.
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
	}
	
	private TGridColumn addColumn(COLUMNS columnEnum, int width, int alignment)
	{	
		return super.addColumn(columnEnum, width, alignment);
	}
}
