/*
 * A singleton that reads and writes yard color strings in the platform preference store under the
 * color keys from PreferenceConstants. Each getter returns TPlatformUI.getPreferencesString for
 * one key, and the setter of the same name stores a value under that same key. getRealData takes
 * the value part of a "key=value" line, falling back to a fixed color string when the text is
 * empty.
 */
package com.evratia.tos.app.config.ini;

import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.yard.monitoring.PreferenceConstants;
import com.evratia.util.NullChecker;

public class ColorFilterIni {
	
	private static ColorFilterIni instanse;
	
	/**
	 * Creates the instance only while the field is still null and otherwise returns the one
	 * already stored.
	 */
	public static ColorFilterIni getInstance(){
		if( instanse == null ){
			synchronized ( ColorFilterIni.class) {
				instanse = new ColorFilterIni();
			}
		}
		
		return instanse;
	}
	
	/**
	 * Returns everything after the first "=", for example "GATEIN=ff0000" gives "ff0000"; empty
	 * text after NullChecker.fixNullString gives the fixed default instead.
	 */
	public String getRealData( String txt ){
		
		txt = NullChecker.fixNullString(txt);
		
		if ( "".equals( txt )){
			return "408080";
		}
		
		// Without an "=", indexOf returns -1, so substring(0) below returns the whole text
		// unchanged.
		int index = txt.indexOf( "=" );
		
		txt = txt.substring( index + 1 );
		
		return txt;
	}
	
	public String getSelectedColor(){
		
		// Reads the same key that setSelectedColor writes; the value format is whatever the caller
		// stored.
		return TPlatformUI.getPreferencesString( PreferenceConstants.SELECTION_COLOR_KEY );
	}
	
	public String getNotSelectedColor(){
		
		return TPlatformUI.getPreferencesString( PreferenceConstants.NONESELECTION_COLOR_KEY );
	}
	
	public String getGateInColor(){
		
		return TPlatformUI.getPreferencesString(PreferenceConstants.GATEIN_COLOR_KEY);
	}
	
	public String getGateOutColor(){
		
		return  TPlatformUI.getPreferencesString(PreferenceConstants.GATEOUT_COLOR_KEY);
	}
	
	public String getMiyOutColor(){
		
		return   TPlatformUI.getPreferencesString(PreferenceConstants.MIYOUT_COLOR_KEY);
	}
	
	public String getMiyInColor(){
		
		return   TPlatformUI.getPreferencesString(PreferenceConstants.MIYIN_COLOR_KEY);
	}
	
	public String getDischargeColor(){
		
		return   TPlatformUI.getPreferencesString(PreferenceConstants.DISCHARGING_COLOR_KEY);
	}
	
	public String getLoadColor(){
		
		return  TPlatformUI.getPreferencesString(PreferenceConstants.LOADING_COLOR_KEY);
	}
	
	public String getRhColor(){
		
		return  TPlatformUI.getPreferencesString(PreferenceConstants.RH_COLOR_KEY);
	}
	
	// Setter()
	
	public void setSelectedColor( String selectedColor ){
		
		// Each setter pairs with the getter of the same name, so the two must keep using the same
		// key constant.
		TPlatformUI.setPreferences(PreferenceConstants.SELECTION_COLOR_KEY, selectedColor);
	}
	
	public void setNotSelectedColor( String notSelectedColor ){
		
		TPlatformUI.setPreferences(PreferenceConstants.NONESELECTION_COLOR_KEY, notSelectedColor);
	}
	
	public void setGateInColor( String gateInColor ){
		
		TPlatformUI.setPreferences(PreferenceConstants.GATEIN_COLOR_KEY, gateInColor);
	}
	
	public void setGateOutColor( String gateOutColor ){
		
		TPlatformUI.setPreferences(PreferenceConstants.GATEOUT_COLOR_KEY, gateOutColor);
	}
	
	public void setMiyOutColor( String miyOutColor ){
		
		TPlatformUI.setPreferences(PreferenceConstants.MIYOUT_COLOR_KEY, miyOutColor);
	}
	
	public void setMiyInColor( String miyInColor ){
		
		TPlatformUI.setPreferences(PreferenceConstants.MIYIN_COLOR_KEY, miyInColor);
	}
	
	public void setDischargeColor( String dischargeColor ){
		
		TPlatformUI.setPreferences(PreferenceConstants.DISCHARGING_COLOR_KEY, dischargeColor);
	}
	
	public void setLoadColor( String loadColor ){
		
		TPlatformUI.setPreferences(PreferenceConstants.LOADING_COLOR_KEY, loadColor);
	}
	
	public void setRhColor( String rhColor ){
		
		TPlatformUI.setPreferences(PreferenceConstants.RH_COLOR_KEY, rhColor);
	}
}
