/*
 * Parses settings held as "NAME=value" strings, where a value may list several items separated by
 * '^'. createPartControl parses the profile path and weight simulation lines in that order, and
 * the parsed values stay in local variables. The view creates no widgets.
 */
package com.evratia.tos.pno.ship.view;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class WeightSimulOptionView extends ViewPart {
	/**
	 * The settings lines, one "name=value" a line, in the order the set methods index them; no
	 * settings file is read, so each value is empty.
	 */
	private String[] iniFile = { "PROFILE PATH=", "WEIGHT SIMULATION=" };
	/**
	 * split takes a regular expression, and a bare ^ there would mean start of input, so it is
	 * escaped to match the literal character: "A^B" gives ["A", "B"].
	 */
	private static final String ITEM_SPLITTER = "\\^";
	
	public static final String ID = "com.evratia.tos.pno.ship.view.WeightSimulOptionView";
	
	@Override
	public void createPartControl(Composite parent) {
		setProfilePath("PROFILE PATH");

		setWeightSimulation("WEIGHT SIMULATION");
		
		initializeToolBar();
	}
	
	private void setProfilePath(String divName){
		// Dropping the length of divName plus "=" leaves the value: "PROFILE PATH=" is 13
		// characters, so "PROFILE PATH=x" gives "x". This works only when divName matches the
		// line's prefix exactly.
		String profile = iniFile[0].substring((divName+"=").length());
	}
	
	private void setWeightSimulation(String divName){
		String div = iniFile[1].substring((divName+"=").length());
		// An empty value still splits into one empty element, so the loop runs once.
		String[] conf = div.split(ITEM_SPLITTER);
		
		for (int i = 0 ; i < conf.length ; i++){
		}
	}
	
	private void setShipPlan(String divName){
		String shipPlan = iniFile[1].substring((divName+"=").length());
		shipPlan.split(ITEM_SPLITTER);
	}
	
	private void setYardPlan(String divName){
		String yardPlan = iniFile[3].substring((divName+"=").length());
		yardPlan.split(ITEM_SPLITTER);
	}
	
	private void setShipCell(String divName){
		String shipCell = iniFile[4].substring((divName+"=").length());
	}
	
	private void setYardCell(String divName){
		String yardCell = iniFile[5].substring((divName+"=").length());
		yardCell.split(ITEM_SPLITTER);
	}
	
	private void setThroughCargo(String divName){
		String throughCargo = iniFile[7].substring((divName+"=").length());
	}
	
	@Override
	public void setFocus() {
	}
	
	/**
	 * Initialize the toolbar.
	 * @category Initialize the tool bar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

}
