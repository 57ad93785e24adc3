package com.evratia.tos.define.operation.options;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for reading and maintaining the code tables behind the operation option screens; every
 * row is carried in a CodeRemarkDomain.
 */
public interface CodeRemarkControl {

	/**************************************************
	 * Operation Status code
	 */
	
    // Code class - Operation Status
    public ArrayList<CodeRemarkDomain> getCodeClass();
    
    // Code operator - Operation Status
    public ArrayList<CodeRemarkDomain> getCodeOperator();
    
    // Code vvd port  - Operation Status
    public ArrayList<CodeRemarkDomain> getCodevvdPort(CodeRemarkDomain param);
    
    /**
     * Takes the same kind of filter object as getCodevvdPort, but returns the operator setup rows.
     */
    public ArrayList<CodeRemarkDomain> getCodevvdOper(CodeRemarkDomain param);
    // Code port - Operation Status
    public ArrayList<CodeRemarkDomain> getCodePort();
    
    // Code size - Operation Status
    public ArrayList<CodeRemarkDomain> getCodeSize();
    
    // Code machine - Machine
    public ArrayList<CodeRemarkDomain> getCodeMachine();
    
    // Code weight - Machine
    public ArrayList<CodeRemarkDomain> getCodeWeight(CodeRemarkDomain param);
    /**
     * Overload that takes the two filter values directly and returns a plain List, where the other
     * overload returns an ArrayList.
     */
    public List<CodeRemarkDomain> getCodeWeight(String inCdcCode,String inVslCode);
    	
    
    // Lane Code combo - Occupation Rate
    public ArrayList<CodeRemarkDomain> getLaneCodeCombo();
    
    /**
     * Writes the vessel weight rank fields (the cdv group) of the given object.
     */
    public void updateVslWeightRank(CodeRemarkDomain CodeRemarkDomain);

    public void insertVslWeightRank(CodeRemarkDomain CodeRemarkDomain);
    
    /**
     * The only parameter is the from-coverage value, so the rows come back filtered by it.
     */
    public ArrayList<WaitTimeDomain> getWaitTime(String fromCoverage);
    
    public void insertWaitTime(WaitTimeDomain param);
    
    public void updateWaitTime(WaitTimeDomain param);
    
    public void deleteWaitTime(WaitTimeDomain param);
    
  }
