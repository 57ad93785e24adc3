/*
 * Keeps one shared store of yard machine state: the machine position list, two working lists,
 * three lookup maps, a figure map, a draw handler and two canvases. Callers reach it through
 * getInstance and read or swap each field with accessors. Position updates go through
 * setMachinePositionSync. It fills the list on the first non-empty load. After that it merges new
 * data into the existing entries by machine code, so the same list objects stay in place and are
 * updated through resetDomain.
 */
package com.evratia.tos.pno.yard.model;

import com.evratia.tos.dto.tlc.model.StsWorkingDomain;
import com.evratia.tos.dto.tlc.model.YardWorkingDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.yard.layout.YardPlanDrawHandler;
import com.evratia.tos.pno.yard.layout.canvas.YardPlanCanvas;
import com.evratia.tos.pno.yard.layout.figure.YardMachineFigure;

import java.util.ArrayList;
import java.util.HashMap;

public class YardMachinePositionInstanceDomain {
    /**
     * Shared instance returned by getInstance; null until the first request.
     */
    private static YardMachinePositionInstanceDomain gyiInstance = null;
    private ArrayList<YardMachineInfoDomain> machinePositionList;
    private ArrayList<YardWorkingDomain> aycWorkingList;
    private ArrayList<StsWorkingDomain> stsWorkingList;
    private YardPlanDrawHandler drawHandler;
    private HashMap<String, String> machnManagementMap;
    private HashMap<String, String> machineMap;
    private HashMap<String, YardMachineFigure> machineFigureMap;
    private YardPlanCanvas yardPlanMultianvas;
    private YardPlanCanvas yardPlanSingleCanvas;

    /**
     * Builds all three lists and all three maps empty, so their getters return usable collections
     * from the start; the draw handler and both canvases stay null until set.
     */
    public YardMachinePositionInstanceDomain() {
        machinePositionList = new ArrayList<YardMachineInfoDomain>();
        aycWorkingList = new ArrayList<YardWorkingDomain>();
        stsWorkingList = new ArrayList<StsWorkingDomain>();
        machnManagementMap = new HashMap<String, String>();
        machineMap = new HashMap<String, String>();
        machineFigureMap = new HashMap<String, YardMachineFigure>();

    }
    /**
     * The first call that finds the field null creates the instance; later calls return that same
     * object, so its lists and maps are shared by all getInstance callers.
     */
    public static YardMachinePositionInstanceDomain getInstance() {
        if(null == gyiInstance){
            synchronized(YardMachinePositionInstanceDomain.class){
                gyiInstance = new YardMachinePositionInstanceDomain();
            }
        }
        return gyiInstance;
    }

    public YardPlanDrawHandler getDrawHandler() {
        return drawHandler;
    }

    public void setDrawHandler(YardPlanDrawHandler drawHandler) {
        this.drawHandler = drawHandler;
    }

    public YardPlanCanvas getYardPlanMultianvas() {
        return yardPlanMultianvas;
    }

    public void setYardPlanMultianvas(YardPlanCanvas yardPlanMultianvas) {
        this.yardPlanMultianvas = yardPlanMultianvas;
    }

    public YardPlanCanvas getYardPlanSingleCanvas() {
        return yardPlanSingleCanvas;
    }

    public void setYardPlanSingleCanvas(YardPlanCanvas yardPlanSingleCanvas) {
        this.yardPlanSingleCanvas = yardPlanSingleCanvas;
    }

    /**
     * Recreates an empty list if a setter stored null, so callers and setMachinePositionSync get a
     * non-null list.
     */
    public ArrayList<YardMachineInfoDomain> getMachinePositionList() {
        if (null == machinePositionList) {
            machinePositionList = new ArrayList<YardMachineInfoDomain>();
        }
        return machinePositionList;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through either reference
     * are seen by both.
     */
    public void setMachinePositionList(ArrayList<YardMachineInfoDomain> machinePositionList) {
        this.machinePositionList = machinePositionList;
    }
    
    public ArrayList<YardWorkingDomain> getAycWorkingList() {
        if (null == aycWorkingList) {
        	aycWorkingList = new ArrayList<YardWorkingDomain>();
        }
        return aycWorkingList;
    }

    public void setAycWorkingList(ArrayList<YardWorkingDomain> aycWorkingList) {
        this.aycWorkingList = aycWorkingList;
    }

    public ArrayList<StsWorkingDomain> getStsWorkingList() {
        if (null == stsWorkingList) {
        	stsWorkingList = new ArrayList<StsWorkingDomain>();
        }
        return stsWorkingList;
    }

    public void setStsWorkingList(ArrayList<StsWorkingDomain> stsWorkingList) {
        this.stsWorkingList = stsWorkingList;
    }



    /**
     * When the current list is empty, the incoming list replaces it whole. Otherwise each incoming
     * entry updates the existing entry with the same machine code, and incoming machines with no
     * match are ignored. Example: current holds A and B, incoming holds A and C; A is updated and
     * C is dropped.
     */
    public void setMachinePositionSync(ArrayList<YardMachineInfoDomain> machinePositionList) {
        if(this.getMachinePositionList().size() != 0){
            for(YardMachineInfoDomain domain : machinePositionList){
                changeDomain(domain);
            }
        }else{
            this.setMachinePositionList(machinePositionList);
        }
    }

    /**
     * Linear scan that stops at the first match, so with duplicate codes only the earliest entry
     * is updated; equals is called on the incoming code, which therefore must not be null.
     */
    private void changeDomain(YardMachineInfoDomain domain){
        for(YardMachineInfoDomain iniDomain : this.getMachinePositionList()){
            if(domain.getMachineCode().equals(iniDomain.getMachineCode())){
                iniDomain.resetDomain(domain);
                break;
            }
        }
    }

    /**
     * Unlike the list getters, the map getters return whatever was last set, including null.
     */
    public HashMap<String, String> getMachineMap() {
        return machineMap;
    }

    public void setMachineMap(HashMap<String, String> machineMap) {
        this.machineMap = machineMap;
    }

    public HashMap<String, YardMachineFigure> getMachineFigureMap() {
        return machineFigureMap;
    }

    public void setMachineFigureMap(HashMap<String, YardMachineFigure> machineFigureMap) {
        this.machineFigureMap = machineFigureMap;
    }

    public HashMap<String, String> getMachnManagementMap() {
        return machnManagementMap;
    }

    public void setMachnManagementMap(HashMap<String, String> machnManagementMap) {
        this.machnManagementMap = machnManagementMap;
    }
}
