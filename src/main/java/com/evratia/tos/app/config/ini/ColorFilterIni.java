/*
 * Reads and writes display colors through TPlatformUI preferences, one string key per color. Each
 * getter fetches the value stored under its key, and each setter stores its argument under the key
 * its paired getter reads. The vehicle colors take their keys from the back-color keys of
 * VehicleStatusColorKey L and U, not from literal strings. getRealData stands apart: it strips a
 * "key=" prefix from a line, or returns a fallback code when the text is empty. Callers reach all
 * of this through a lazily created shared instance.
 */
package com.evratia.tos.app.config.ini;

import com.evratia.tos.define.operation.options.VehicleStatusColorKey;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.util.NullChecker;

/**
 * Container상태에 따른 색상표현을 제어하실 수 있습니다.
 *
 */
public class ColorFilterIni {

	/**
	 * Regex for a literal caret; the backslash is needed because an unescaped caret anchors to the
	 * start of input.
	 */
	private static final String LINE_SPLITTER = "\\^";
	private static ColorFilterIni instanse;
	
	/**
	 * Creates the instance when none exists yet; later calls return the stored one.
	 */
	public static ColorFilterIni getInstance(){
		if(instanse == null){
			synchronized (ColorFilterIni.class) {
				instanse = new ColorFilterIni();
			}
		}
		return instanse;
	}

	/**
	 * After fixNullString, an empty result yields the fallback "408080"; otherwise everything
	 * after the first '=' is returned. Example: "COLOR=FF0000" gives "FF0000". With no '=',
	 * indexOf returns -1, so substring(0) returns the whole text.
	 */
	public String getRealData(String txt){
		txt = NullChecker.fixNullString(txt);
		return "".equals(txt) ? "408080" : txt.substring(txt.indexOf("=") + 1);
	}
	
	public String getSelectedColor() {
		return TPlatformUI.getPreferencesString("SELECTION_COLOR_KEY");
	}
	
	public String getNotSelectedColor() {
		return TPlatformUI.getPreferencesString("NONESELECTION_COLOR_KEY");
	}
	
	public String getGateInColor() {
		return TPlatformUI.getPreferencesString("GATEIN_COLOR_KEY");
	}
	public String getGateOutColor() {
		return TPlatformUI.getPreferencesString("GATEOUT_COLOR_KEY");
	}
	public String getMiyOutColor() {
		return TPlatformUI.getPreferencesString("MIYOUT_COLOR_KEY");
	}
	public String getMiyInColor(){
		return TPlatformUI.getPreferencesString("MIYIN_COLOR_KEY");
	}
	
	public String getDischargeColor(){
		return TPlatformUI.getPreferencesString("DISCHARGING_COLOR_KEY");
	}
	public String getLoadColor(){
		return TPlatformUI.getPreferencesString("LOADING_COLOR_KEY");
	}
	
	public String getRhColor(){
		return TPlatformUI.getPreferencesString("RH_COLOR_KEY");
	}
	public String getByPassColor(){
		return TPlatformUI.getPreferencesString("BYPASS_COLOR_KEY");
	}
	
	//Vehicle
	public String getOnChassisLoadColor(){
		// The key comes from VehicleStatusColorKey.L, so changing that constant's back-color key
		// moves this setting to a different preference.
		return TPlatformUI.getPreferencesString(VehicleStatusColorKey.L.getBackColorKey());
	}
	
	public String getUnLoadedColor(){
		return TPlatformUI.getPreferencesString(VehicleStatusColorKey.U.getBackColorKey());
	}
	
	
	public void setSelectedColor(String selectedColor) {
		TPlatformUI.setPreferences("SELECTION_COLOR_KEY", selectedColor);
	}
	
	public void setNotSelectedColor(String notSelectedColor) {
		TPlatformUI.setPreferences("NONESELECTION_COLOR_KEY", notSelectedColor);
	}
	
	
	public void setGateInColor(String gateInColor){
		TPlatformUI.setPreferences("GATEIN_COLOR_KEY", gateInColor);
	}
	
	public void setGateOutColor(String gateOutColor){
		TPlatformUI.setPreferences("GATEOUT_COLOR_KEY", gateOutColor);
	}
	
	public void setMiyOutColor(String miyOutColor){
		TPlatformUI.setPreferences("MIYOUT_COLOR_KEY", miyOutColor);
	}
	
	public void setMiyInColor(String miyInColor){
		TPlatformUI.setPreferences("MIYIN_COLOR_KEY", miyInColor);
	}
	
	public void setDischargeColor(String dischargeColor){
		TPlatformUI.setPreferences("DISCHARGING_COLOR_KEY", dischargeColor);
	}
	
	public void setLoadColor(String loadColor){
		TPlatformUI.setPreferences("LOADING_COLOR_KEY", loadColor);
	}
	
	public void setRhColor(String rhColor){
		TPlatformUI.setPreferences("RH_COLOR_KEY", rhColor);
	}
	
	public void setByPassColor(String byPassColor){
		TPlatformUI.setPreferences("BYPASS_COLOR_KEY", byPassColor);
	}
	
	
	public void setOnChassisLoadColor(String onChassisLoadColor){
		// Must use the same VehicleStatusColorKey.L key as getOnChassisLoadColor, or the stored
		// color is not read back.
		TPlatformUI.setPreferences(VehicleStatusColorKey.L.getBackColorKey() ,onChassisLoadColor );
	}
	
	public void setUnLoadedColor(String unLoadedColor){
		TPlatformUI.setPreferences(VehicleStatusColorKey.U.getBackColorKey(), unLoadedColor);
	}
	
	/**
	 * ON, OFF and SUSPEND machine status colors each use their own literal key.
	 */
	public void setMachineStatusONColor(String machineStatusONColor){
		TPlatformUI.setPreferences("MACHINE_STATUS_ON_COLOR_KEY", machineStatusONColor);
	}
	public String getMachineStatusONColor(){
		return TPlatformUI.getPreferencesString("MACHINE_STATUS_ON_COLOR_KEY");
	}
	public void setMachineStatusOFFColor(String machineStatusOFFColor){
		TPlatformUI.setPreferences("MACHINE_STATUS_OFF_COLOR_KEY", machineStatusOFFColor);
	}
	public String getMachineStatusOFFColor(){
		return TPlatformUI.getPreferencesString("MACHINE_STATUS_OFF_COLOR_KEY");
	}
	public void setMachineStatusSUSPENDColor(String machineStatusSUSPENDColor){
		TPlatformUI.setPreferences("MACHINE_STATUS_SUSPEND_COLOR_KEY", machineStatusSUSPENDColor);
	}
	public String getMachineStatusSUSPENDColor(){
		return TPlatformUI.getPreferencesString("MACHINE_STATUS_SUSPEND_COLOR_KEY");
	}
}
